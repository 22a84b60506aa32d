-- Health-insurance data of licence.DBAdapter (asset dta.iso). Tables and columns are the ones its SQL names.
-- Version.VersID must equal the app's versionCode, or DBAdapter copies the asset again on every start.
-- No product, rate or company rows: nothing here grants a tier or a company.
-- SHInsuMast.InsuID is spelled as ActivateCompanies reads it by name (Cursor.getColumnIndex is case-sensitive).

CREATE TABLE Version (WhatsNew TEXT,VersID TEXT(255), DispText TEXT(255));
INSERT INTO Version VALUES ('', '1', '1.0');

CREATE TABLE SHInsuMast (InsuID NUMERIC, InsuName TEXT, InsuShorName TEXT, InsuLogoName TEXT, Available NUMERIC,
  ShowInMenu NUMERIC, ShowInComparison NUMERIC);
CREATE TABLE SHProdMast (ProdID NUMERIC, InsuID NUMERIC, ProdName TEXT, ProdShorName TEXT, MultZone NUMERIC, MultPlan NUMERIC,
  PeriAvai NUMERIC, MultYearCalc NUMERIC, EntrLoad NUMERIC, famiDisc NUMERIC, VoluDedu NUMERIC, CoPayDisc NUMERIC, PremRateTabl TEXT,
  FormFormat TEXT, ProdSyno TEXT, NoClaiDisc NUMERIC, IsTopUp NUMERIC, IsDailCash NUMERIC, RowLeveRoun NUMERIC, GrosPremRoun NUMERIC,
  ServTaxRoun NUMERIC, NetPremRoun NUMERIC, ServTax NUMERIC, MembLevePlan NUMERIC, ProdCateID NUMERIC, ProdType TEXT,
  InstFreq NUMERIC, HideProd NUMERIC);
CREATE TABLE SHProdCateMapp (ProdID NUMERIC, CateId NUMERIC);
CREATE TABLE SHProdCateMastNew (CateId NUMERIC);
CREATE TABLE SHProdZoneMast (ZoneId NUMERIC, ProdId NUMERIC, ZoneTitl TEXT, ZoneDesc TEXT);
CREATE TABLE SHProdPlanMast (PlanId NUMERIC, ProdId NUMERIC, PlanTitl TEXT, PlanDesc TEXT, HidePlan NUMERIC);
CREATE TABLE SHParaMast (ParaId NUMERIC, ProdId NUMERIC, ParaNumb NUMERIC, ParaValu TEXT, ParaValuType TEXT, DiscOrLoad TEXT,
  ParaCapt TEXT, IndiLeve NUMERIC, DefaValu TEXT, PlanId NUMERIC, StarSum NUMERIC, EndSum NUMERIC, Deductible NUMERIC,
  StarAge NUMERIC, EndAge NUMERIC);
CREATE TABLE SHParaMast1 (ParaNumb NUMERIC, ParaValu TEXT, ParaCapt TEXT, ProdId NUMERIC, IndiLeve NUMERIC, StarAge NUMERIC,
  EndAge NUMERIC, StarSum NUMERIC, EndSum NUMERIC);
CREATE TABLE SHCalcStepMast (ActiID NUMERIC, ActiDesc TEXT, Remarks TEXT);
CREATE TABLE SHPremCalcStep (ActiId NUMERIC, ParaNumb NUMERIC, ApplOn TEXT, Rounding NUMERIC, ProdId NUMERIC, StepNumb NUMERIC);
CREATE TABLE SHPremRateIndi (RateId NUMERIC, ProdId NUMERIC, ZoneId NUMERIC, NoOfYear NUMERIC, PlanId NUMERIC, StarAge NUMERIC,
  EndAge NUMERIC, SumInsu NUMERIC, Deductible NUMERIC, DailCash NUMERIC, Premium NUMERIC, gender TEXT);
CREATE TABLE SHPremRateFloa1 (RateId NUMERIC, ProdId NUMERIC, ZoneId NUMERIC, NoOfYear NUMERIC, PlanId NUMERIC, StarAge NUMERIC,
  EndAge NUMERIC, SumInsu NUMERIC, Deductible NUMERIC, DailCash NUMERIC, Premium NUMERIC, NoOfAdul NUMERIC, NoOfChil NUMERIC);
CREATE TABLE SHPremRateFloa2 (RateId NUMERIC, ProdId NUMERIC, ZoneId NUMERIC, NoOfYear NUMERIC, PlanId NUMERIC, StarAge NUMERIC,
  EndAge NUMERIC, SumInsu NUMERIC, Deductible NUMERIC, DailCash NUMERIC, Premium NUMERIC, gender TEXT, AddiMembPrem NUMERIC);
CREATE TABLE SHPremRateFactor (ProdId NUMERIC, PlanId NUMERIC, SumInsu NUMERIC, Deductible NUMERIC, Factor NUMERIC);
CREATE TABLE SHEntrLoadRule (ProdID NUMERIC, StarAge NUMERIC, EndAge NUMERIC, StarSum NUMERIC, EndSum NUMERIC);
CREATE TABLE SHNoClaiDiscRule (ProdID NUMERIC, StarAge NUMERIC, EndAge NUMERIC, StarSum NUMERIC, EndSum NUMERIC);
CREATE TABLE SHMultYearDiscRule (ProdId NUMERIC, NoOfYear NUMERIC, Discount NUMERIC, CalcSameAge NUMERIC);
CREATE TABLE SHFamiDiscRule (RuleId NUMERIC, ProdId NUMERIC, StarNumb NUMERIC, EndNumb NUMERIC, Discount NUMERIC);
CREATE TABLE SHVoluDeduDiscRule (RuleId NUMERIC, ProdId NUMERIC, StarSum NUMERIC, EndSum NUMERIC, Deductible NUMERIC, Discount NUMERIC);
CREATE TABLE SHInstFreq (RuleId NUMERIC, ProdId NUMERIC, Frequency TEXT, Loading NUMERIC, ValueType TEXT);
CREATE TABLE SHCoPayDiscRule (RuleId NUMERIC, ProdId NUMERIC, PlanId NUMERIC, CoPayPerc NUMERIC, Discount NUMERIC);
CREATE TABLE SHProdAddOnMapp (MappId NUMERIC, ProdId NUMERIC, AddOnId NUMERIC, PlanID NUMERIC);
CREATE TABLE SHAddOnCoverHHSF (AddOnID NUMERIC, PlanID NUMERIC, StarAge NUMERIC, EndAge NUMERIC, Premium NUMERIC);
CREATE TABLE SHAddOnCoverECP (AirAmbu NUMERIC, Premium NUMERIC, NoOfAdul NUMERIC, SumInsu NUMERIC);
CREATE TABLE SHAddOnCoveRate1 (AddOnId NUMERIC, SumInsu NUMERIC, Premium NUMERIC, StarAge NUMERIC, EndAge NUMERIC);
CREATE TABLE SHAddOnCoveRate2 (AddOnId NUMERIC, SumInsu NUMERIC, Premium NUMERIC, StarAge NUMERIC, EndAge NUMERIC, NoOfAdul NUMERIC,
  NoOfChil NUMERIC);
CREATE TABLE SHProdBene (BeneID NUMERIC, ProdID NUMERIC, PlanID NUMERIC, Benefit TEXT);
CREATE TABLE SHProdBeneMast (BeneID NUMERIC, BeneDesc TEXT);

CREATE TABLE UHQuotMast (QuotId NUMERIC, QuotNumb TEXT, QuotDate TEXT, CustSalu TEXT, CustName TEXT, MembId NUMERIC, ProdId NUMERIC,
  ZoneId NUMERIC, PlanId NUMERIC, NumbOfYear NUMERIC, BasiPrem NUMERIC, Para1 TEXT, Para2 TEXT, Para3 TEXT, VoluDedu NUMERIC,
  CoPayPerc NUMERIC, FamiDisc NUMERIC, GrosPrem NUMERIC, ServTax NUMERIC, NetPrem NUMERIC, AddOn1 TEXT, AddOn2 TEXT, AddOn3 TEXT,
  SumInsu Integer DEFAULT 0, Frequency VARCHAR(50));
CREATE TABLE UHQuotDetaIndi (QuotID NUMERIC, MembName TEXT, DOB TEXT, Age NUMERIC, MembId NUMERIC, SumInsu NUMERIC, Deductible NUMERIC,
  DailCash NUMERIC, Premium NUMERIC, NoClaiYear NUMERIC, Para1 TEXT, Para2 TEXT, Para3 TEXT, AddOn1 TEXT, AddOn2 TEXT, AddOn3 TEXT,
  PlanID Integer DEFAULT 0, Para4 VARCHAR(10), Para5 VARCHAR(10), Para6 VARCHAR(10));
CREATE TABLE UHQuotDetaFloa (QuotId NUMERIC, DOB TEXT, Age NUMERIC, SumInsu NUMERIC, Deductible NUMERIC, DailCash NUMERIC,
  NoOfAdul NUMERIC, NoOfChil NUMERIC);
