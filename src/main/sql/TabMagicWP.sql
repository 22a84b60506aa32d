-- TabMagicData/TabMagicWP.db (DBConnection.getVMPTabConnection): forward bonus and user loyalty rates that
-- BLCommon reads, and the quotation tables SaveQuoteData writes. No rate rows: they are the callers' input.

CREATE TABLE ULForeBonuRate (YlyBonuCode NUMERIC, StarTerm NUMERIC, EndTerm NUMERIC, StarPremTerm NUMERIC, EndPremTerm NUMERIC,
  ForeBonuRate NUMERIC, StepRate NUMERIC);
CREATE TABLE ULLoyaAddiRate2 (PlanNumb NUMERIC, PoliYear NUMERIC, Term NUMERIC, PremTerm NUMERIC, UserRate NUMERIC);

CREATE TABLE ULQuotMast (QuotID NUMERIC, QuotTypeID NUMERIC, QuotNumb TEXT, QuotDate TEXT, Salutation TEXT, Name TEXT,
  BirtDate TEXT, Age NUMERIC, Gender TEXT, EmailId TEXT, ITSlab NUMERIC, Sect80Climi NUMERIC, Sect80Dlimi NUMERIC, ExtrClas TEXT,
  Note TEXT, ApplyTax TEXT, ImagePath BLOB, StoryNo NUMERIC, QuoteComplete NUMERIC, LA TEXT, Scenario TEXT, Yield NUMERIC,
  MediReq TEXT, UlipScen TEXT, IsNew TEXT);
CREATE TABLE ULQuotDeta (QuotDetaId NUMERIC, QuotID NUMERIC, CommDate TEXT, commAge NUMERIC, Plan NUMERIC, Term NUMERIC,
  PremTerm NUMERIC, Mode TEXT, Sum NUMERIC, Premium NUMERIC, BasiPrem NUMERIC, YlyPrem NUMERIC, HlyPrem NUMERIC, QlyPrem NUMERIC,
  MonthlyPrem NUMERIC, mlyprem NUMERIC, DailyPrem NUMERIC, ServTax NUMERIC, BonuOpti TEXT, BonuRate NUMERIC, ExtrPremRate NUMERIC,
  StepRate NUMERIC, LAULIPScen TEXT, PropName TEXT, PropDOB TEXT, PropAge NUMERIC, Smoker TEXT, RateOption TEXT, sboption TEXT,
  Riders TEXT, Others TEXT, FundType TEXT, NCO NUMERIC, AnnuOpti TEXT, AnnuMode TEXT, AnnuAmou NUMERIC, AnnuComm NUMERIC,
  MatuAge NUMERIC, MatuInstYear NUMERIC);
CREATE TABLE ULQuotRide (QuotDetaId NUMERIC, RideCode NUMERIC, RideSum NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC,
  RidePrem NUMERIC);
CREATE TABLE ULQuotRE (QuotID NUMERIC, RetiAge NUMERIC, SoluBasi TEXT, Budget NUMERIC, IncoPeri NUMERIC, InflRate NUMERIC,
  PlanPrefOrde TEXT, dab NUMERIC, BonuOption TEXT, BonusRate NUMERIC);
CREATE TABLE ULQuotRECashFlow (QuotID NUMERIC, CashFlowType TEXT, CashFlowYear NUMERIC, CashFlowAge NUMERIC, Amount NUMERIC);
CREATE TABLE ULQuotBeneIllu (IlluID NUMERIC, QuotID NUMERIC, PoliYear NUMERIC, CustAge NUMERIC, RiskCover NUMERIC, Accidental NUMERIC,
  AnnuPrem NUMERIC, TaxSaved NUMERIC, NettPrem NUMERIC, TotaRetu NUMERIC, NettCashFlow NUMERIC, SurrValu NUMERIC, LoanAvai NUMERIC,
  CashIn NUMERIC, CashOut NUMERIC, Sum NUMERIC, PremPayable NUMERIC, Plan NUMERIC, Term NUMERIC, AmtNeeded NUMERIC, DABSum NUMERIC,
  CashLiquidity NUMERIC, CashWithDraw NUMERIC, Remarks TEXT);
CREATE TABLE ULQuotJT (QuotID NUMERIC, Term NUMERIC, Budget NUMERIC, basis TEXT);
CREATE TABLE ULMPQuotDetaJTPlus (QuotID NUMERIC, CommuPerc NUMERIC, AmtAvail NUMERIC, PurcPrice NUMERIC, AkshAnnu NUMERIC,
  TarangAnnu NUMERIC, TotalAnnu NUMERIC, PercSumAssu NUMERIC, RiskCover NUMERIC);
CREATE TABLE ULQuotSec_Chhaya (QuotID NUMERIC, Term NUMERIC, Budget NUMERIC, Gender TEXT, BonusOption TEXT, BonusRate TEXT);
CREATE TABLE ULQuotBal_Suraksha (QuotID NUMERIC, Name TEXT, Salutation TEXT, Age NUMERIC, StartAge NUMERIC, EndAge NUMERIC, DAB NUMERIC,
  TermRider NUMERIC, InflationRate NUMERIC, AddiTermInsu NUMERIC, ChildName TEXT, ChildRelation TEXT, Smoker TEXT);
CREATE TABLE ULQuoteBal_Suraksha_Plans (QuotID NUMERIC, QuotDetaId NUMERIC, Plan_No NUMERIC, Term NUMERIC, Age NUMERIC, PPt NUMERIC,
  FutureValue NUMERIC, AmountRequired NUMERIC, Sum NUMERIC, termRider NUMERIC, DAB NUMERIC, Purpose TEXT, Premium NUMERIC,
  MaturityAmt NUMERIC);
CREATE TABLE ULExprCombo (QuotID NUMERIC, Budget NUMERIC);
CREATE TABLE ULQuotSC (QuotID NUMERIC, ChildName TEXT, Salutation TEXT, BirtDate TEXT, Age NUMERIC, InflRate NUMERIC, ImmeFund TEXT,
  YearFund TEXT, Fab TEXT, LA TEXT, BonuOption TEXT, BonusRate NUMERIC, ImagePath BLOB);
CREATE TABLE ULMPQuotATM (QuotID NUMERIC, DAB NUMERIC, TermRider NUMERIC);
CREATE TABLE ULMPATMDeta (QuotID NUMERIC, SrNo NUMERIC, ObjeID NUMERIC, ObjeDesc TEXT, StarPeri NUMERIC, EndPeri NUMERIC,
  PresValu NUMERIC, InflRate NUMERIC, Premium NUMERIC, AnnuPrem NUMERIC, Sum NUMERIC, WithAmou NUMERIC, FutuValu NUMERIC,
  ChilName TEXT, ChilSalutation TEXT, ChilPresAge NUMERIC, NCO NUMERIC, PensOpti TEXT, WithYear NUMERIC);
CREATE TABLE ULQuotATMWithDrawal (QuotID NUMERIC, ObjeID NUMERIC, SrNo NUMERIC, ObjeYear NUMERIC, PropAge NUMERIC, ChildAge NUMERIC,
  WithAvai NUMERIC, AnnuAmou NUMERIC);
CREATE TABLE ULQuotObjective (QuotID NUMERIC, Objective TEXT, TodayCost NUMERIC, NeedAge NUMERIC, ProjCost NUMERIC);
CREATE TABLE JKSBasicData (QuotID NUMERIC);
CREATE TABLE JKSBenifitForcast (QuotID NUMERIC);
CREATE TABLE JKSDeathBeneForcast (QuotID NUMERIC);
CREATE TABLE JKSOptional (QuotID NUMERIC);
CREATE TABLE JKSSpouseData (QuotID NUMERIC);
