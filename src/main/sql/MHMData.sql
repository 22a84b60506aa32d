-- Quotation store of licence.Controller (asset MHMData.db). Controller.copy reads Version.VersID as the
-- versionCode it was stamped with and writes two values back (VersID, DispText); it reads the service-tax
-- percentage from UCSettings (setting 2001, which it sets to 18).
CREATE TABLE Version (VersID TEXT(255), DispText TEXT(255));
INSERT INTO Version VALUES ('1', '1.0');
CREATE TABLE [UCSettings] ([GrouNa] TEXT(25),[SettCo] INTEGER,[SettDe] TEXT(255),[SettVa] TEXT(100));
INSERT INTO UCSettings VALUES ('Service Tax', 2001, 'Service Tax (%)', '18');

CREATE TABLE UHQuotMast (QuotId NUMERIC, QuotNumb TEXT, QuotDate TEXT, CustSalu TEXT, CustName TEXT, MembId NUMERIC, ProdId NUMERIC,
  ZoneId NUMERIC, PlanId NUMERIC, NumbOfYear NUMERIC, BasiPrem NUMERIC, Para1 TEXT, Para2 TEXT, Para3 TEXT, VoluDedu NUMERIC,
  CoPayPerc NUMERIC, FamiDisc NUMERIC, GrosPrem NUMERIC, ServTax NUMERIC, NetPrem NUMERIC, AddOn1 TEXT, AddOn2 TEXT, AddOn3 TEXT,
  SumInsu Integer DEFAULT 0, Frequency VARCHAR(50));
CREATE TABLE UHQuotDetaIndi (QuotID NUMERIC, MembName TEXT, DOB TEXT, Age NUMERIC, MembId NUMERIC, SumInsu NUMERIC, Deductible NUMERIC,
  DailCash NUMERIC, Premium NUMERIC, NoClaiYear NUMERIC, Para1 TEXT, Para2 TEXT, Para3 TEXT, AddOn1 TEXT, AddOn2 TEXT, AddOn3 TEXT,
  PlanID Integer DEFAULT 0, Para4 VARCHAR(10), Para5 VARCHAR(10), Para6 VARCHAR(10));
