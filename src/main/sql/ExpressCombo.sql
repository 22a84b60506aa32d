-- TabMagicData/ExpressCombo.db (DBConnection.getExpressTabConnection): Express Combo quotes that BLCommon
-- re-prices. SLExprCombAgeMapp is also read by column position (1 = CombSubID). No rows: they are the callers' input.
CREATE TABLE SLExprCombAgeMapp (CombId NUMERIC, CombSubID NUMERIC, AgeFrom NUMERIC, AgeTo NUMERIC);
CREATE TABLE SLExprCombQuotMast (CombId NUMERIC, CombSubID NUMERIC, QuotDate TEXT);
CREATE TABLE SLExprCombQuotDeta (CombId NUMERIC, CombSubID NUMERIC, CombPlanID NUMERIC, Plan NUMERIC, Term NUMERIC, PremTerm NUMERIC,
  Mode TEXT, Sum NUMERIC, BasiPrem NUMERIC, InstPrem NUMERIC, CommDate TEXT, AnnuOpti TEXT, AnnuMode TEXT, MatuAge NUMERIC,
  MatuInstYear NUMERIC, Others TEXT);
CREATE TABLE SLExprCombQuotRide (CombId NUMERIC, CombSubID NUMERIC, CombPlanID NUMERIC, RideCode NUMERIC);
