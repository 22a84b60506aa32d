-- Rate database of dwt.vmlogic (asset VMPSysTab.iso, installed as VMPSysTab.db).
-- Tables and columns are the ones the SQL of dwt.* names. No rate rows: they are the callers' input.
-- Numbers are NUMERIC, so the text the code binds (e.g. '5.0') compares as a number.

CREATE TABLE Version (WhatsNew TEXT,VersID TEXT(255), DispText TEXT(255));
INSERT INTO Version VALUES ('', '0.1', '1.0');

CREATE TABLE SLPlanMast (PlanNumb NUMERIC, PlanName TEXT, PremRateTabl NUMERIC, YlyReba NUMERIC, HlyReba NUMERIC,
  SumRebaCode NUMERIC, PaymMode TEXT, YlyBonuCode NUMERIC, TermBonuCode NUMERIC, SBRateTabl NUMERIC, MaxiSum NUMERIC,
  MiniSum NUMERIC, LoyaAddiRateTabl NUMERIC, MiniAge NUMERIC, MaxiAge NUMERIC, MiniMatuAge NUMERIC, MaxiMatuAge NUMERIC,
  SumMult NUMERIC, MatuSettOpti TEXT, ServTaxAppl NUMERIC, LoanAvaiAge NUMERIC, PremCeasAge NUMERIC, SpecPlan TEXT,
  LtdPPTPlans TEXT, BackDateInteRate NUMERIC, BackDateMiniInte NUMERIC, BackDateLean NUMERIC);

-- premium rates: SLPremRate<PremRateTabl of SLPlanMast>
CREATE TABLE SLPremRate1 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, PremRate NUMERIC);
CREATE TABLE SLPremRate2 (PlanNumb NUMERIC, Age1 NUMERIC, Age2 NUMERIC, Term NUMERIC, PremRate NUMERIC);
CREATE TABLE SlPremRate8 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, PremRateFirst NUMERIC, PremRateSub NUMERIC);
CREATE TABLE SLPremRate9 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, Option TEXT, Gender TEXT, Smoker TEXT, PremRate NUMERIC);
CREATE TABLE SLPremRate11 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, Options TEXT, PremRate NUMERIC);

-- extra premium: SLExtrRateTabl names the table (TablName, TermRideTablName) of a plan
CREATE TABLE SLExtrRateTablMast (ExtrRateTabl NUMERIC, TablName TEXT, TermRideTablName TEXT);
CREATE TABLE SLExtrRateTabl (PlanNumb NUMERIC, RateType TEXT, ExtrRateTabl NUMERIC);
CREATE TABLE SLExtrRate5 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, ExtrRate NUMERIC);
CREATE TABLE SLExtrRate8 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, ExtrRate NUMERIC);
CREATE TABLE SLExtrRate9 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, ExtrClass NUMERIC, ExtrRate NUMERIC);
CREATE TABLE SLExtrRate10 (PlanNumb NUMERIC, Age NUMERIC, Term NUMERIC, PremTerm NUMERIC, SBOption NUMERIC, PremRate NUMERIC);

-- sum rebates (slsumreba1 and slsumreba3 are also read by column position: 1 StarSum, 2 EndSum, 3 / 5 SumReba)
CREATE TABLE SLSumReba1 (SumRebaCode NUMERIC, StarSum NUMERIC, EndSum NUMERIC, SumReba NUMERIC);
CREATE TABLE SLSumReba2 (SumRebaCode NUMERIC, StarSum NUMERIC, EndSum NUMERIC, RebaRateFirst NUMERIC, RebaRateSub NUMERIC);
CREATE TABLE SLSumReba3 (Term NUMERIC, StarSum NUMERIC, EndSum NUMERIC, RebaRateFirst NUMERIC, RebaRateSub NUMERIC, SumReba NUMERIC);
CREATE TABLE SLSumReba4 (SumRebaCode NUMERIC, StarSum NUMERIC, EndSum NUMERIC, Mode TEXT, SumReba NUMERIC);
CREATE TABLE SLSumReba5 (SumRebaCode NUMERIC, StarSum NUMERIC, EndSum NUMERIC, StarAge NUMERIC, EndAge NUMERIC, Option TEXT, SumReba NUMERIC);
CREATE TABLE SLSumRebaTabl (PlanNumb NUMERIC, StarDate TEXT, EndDate TEXT, Modes TEXT, SumRebaTabl NUMERIC, SumRebaCode NUMERIC);

-- riders
CREATE TABLE SLRideRateTabl (PlanNumb NUMERIC, RideCode NUMERIC, RideRateTabl NUMERIC, RideRateCode NUMERIC, YlyReba NUMERIC,
  HlyReba NUMERIC, MiniSum NUMERIC, MaxiSum NUMERIC, MiniMatuAge NUMERIC, MaxiMatuAge NUMERIC, MiniTerm NUMERIC, MaxiTerm NUMERIC,
  RideCeasAge NUMERIC);
CREATE TABLE SLPremWaivRideRate1 (RideRateCode NUMERIC, PropStarAge NUMERIC, PropEndAge NUMERIC, DefePeri NUMERIC, RideRate NUMERIC);
CREATE TABLE SLPremWaivRideRate2 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RideRate NUMERIC);
CREATE TABLE SLPremWaivRideRate3 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, RideRate NUMERIC);
CREATE TABLE SLTermRideRate1 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, RideRate NUMERIC);
CREATE TABLE SLTermRideRate2 (RideRateCode NUMERIC, PropStarAge NUMERIC, PropEndAge NUMERIC, DefePeri NUMERIC, PaymMode TEXT, RideRate NUMERIC);
CREATE TABLE SLDABRideRate1 (PlanNumb NUMERIC, RideRateCode NUMERIC, RideRate NUMERIC);
CREATE TABLE SLDABRideRate2 (PlanNumb NUMERIC, RideRateCode NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, RideRate NUMERIC);
CREATE TABLE SLCritIllnRiderate1 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, Modes TEXT, RideRate NUMERIC);
CREATE TABLE SLCritIllnRiderate2 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, RideTermStar NUMERIC,
  RideTermEnd NUMERIC, RidePremTermStar NUMERIC, RidePremTermEnd NUMERIC, Modes TEXT, RideRate NUMERIC);
CREATE TABLE SLCritIllnRiderate3 (RideRateCode NUMERIC, Age NUMERIC, RideTerm NUMERIC, RidePremTerm NUMERIC, Modes TEXT, Gender TEXT, RideRate NUMERIC);

-- bonus (scenario columns of slbonuscenario1 and SLFABScenario1 hold the encrypted text the code decrypts)
CREATE TABLE SLYlyBonuRate (YlyBonuCode NUMERIC, StarTerm NUMERIC, EndTerm NUMERIC, StarPremTerm NUMERIC, EndPremTerm NUMERIC, BonuRate NUMERIC);
CREATE TABLE SLTermBonuRate (TermBonuCode NUMERIC, Term NUMERIC, StarSum NUMERIC, EndSum NUMERIC, TermBonuRate NUMERIC);
CREATE TABLE SLBonuScenario (PlanNumb NUMERIC, StarAge NUMERIC, EndAge NUMERIC, StarTerm NUMERIC, EndTerm NUMERIC, PoliYear NUMERIC,
  Scenario4 NUMERIC, Scenario8 NUMERIC, FABScen4 NUMERIC, FABScen8 NUMERIC);
CREATE TABLE SLBonuScenario1 (PlanNumb NUMERIC, StarAge NUMERIC, EndAge NUMERIC, StarPremTerm NUMERIC, EndPremTerm NUMERIC,
  Scenario4 TEXT, Scenario8 TEXT);
CREATE TABLE SLFABScenario1 (PlanNumb NUMERIC, PoliYear NUMERIC, Scenario4 TEXT, Scenario8 TEXT);
CREATE TABLE SLMatuFact (PlanNumb NUMERIC, Term NUMERIC, PremTerm NUMERIC, StarMatu NUMERIC, EndMatu NUMERIC, StarSum NUMERIC,
  EndSum NUMERIC, FabLa NUMERIC, MatuFact NUMERIC);

-- survival benefit, medical, loyalty, mortality
CREATE TABLE SLSBRate1 (PlanNumb NUMERIC, SBYear NUMERIC, SBRate NUMERIC, Type TEXT);
CREATE TABLE SLSBRate2 (PlanNumb NUMERIC, Term NUMERIC, PremTerm NUMERIC, SBYear NUMERIC, SBRate NUMERIC, Type TEXT);
CREATE TABLE SLMediReqi (PlanCate TEXT, StarSum NUMERIC, EndSum NUMERIC, StarAge NUMERIC, EndAge NUMERIC, Requirements TEXT);
CREATE TABLE SLLoyaAddiRate1 (PlanNumb NUMERIC, StarDura NUMERIC, EndDura NUMERIC, StarTerm NUMERIC, EndTerm NUMERIC, Term NUMERIC,
  PremTerm NUMERIC, LoyaRate NUMERIC, sixper NUMERIC, tenper NUMERIC);
CREATE TABLE SLLoyaAddiRate2 (PlanNumb NUMERIC, Term NUMERIC, PremTerm NUMERIC, LoyaRate NUMERIC, sixper NUMERIC, tenper NUMERIC);
CREATE TABLE SLLoyaAddiRate3 (PlanNumb NUMERIC, StarDura NUMERIC, EndDura NUMERIC, Term NUMERIC, PremTerm NUMERIC, LoyaRate NUMERIC,
  PercRate4 NUMERIC, PercRate8 NUMERIC);
CREATE TABLE SLRate165 (Age NUMERIC, Term NUMERIC, MatuSumAssu NUMERIC);
CREATE TABLE SLMortRate (PlanNumb NUMERIC, Age NUMERIC, InsuType TEXT, MHCBRate NUMERIC, FHCBRate NUMERIC);

-- annuity (SLInceRate1_189_136 is also read by column position: 2 StarSum, 4 InceRate)
CREATE TABLE SLAnnuRate2_189_136 (AnnuOpti TEXT, Age NUMERIC, M NUMERIC, Q NUMERIC, H NUMERIC, Y NUMERIC);
CREATE TABLE SLAnnuRate4_114 (AnnuOpti TEXT, DepeAge NUMERIC, M NUMERIC, Q NUMERIC, H NUMERIC, Y NUMERIC);
CREATE TABLE SLAnnuRate6 (AgeX NUMERIC, AgeY NUMERIC, AnnuOpti TEXT, DefePeri NUMERIC, StarDate TEXT, EndDate TEXT,
  M NUMERIC, Q NUMERIC, H NUMERIC, Y NUMERIC);
CREATE TABLE SLInceRate1_189_136 (InceRateCode NUMERIC, AnnuMode TEXT, StarSum NUMERIC, EndSum NUMERIC, InceRate NUMERIC);

-- ULIP
CREATE TABLE SLAlloRate (PlanNumb NUMERIC, StarPremTerm NUMERIC, EndPremTerm NUMERIC, StarPrem NUMERIC, EndPrem NUMERIC,
  NosPremPaidStar NUMERIC, NosPremPaidEnd NUMERIC, Mode TEXT, AlloRate NUMERIC);
CREATE TABLE SLUnitRate (PlanNumb NUMERIC, Age NUMERIC, RiskRate NUMERIC, CritIllnRate NUMERIC);
CREATE TABLE SLPoliAdmnChgs (PlanNumb NUMERIC, PoliYearFrom NUMERIC, PoliYearUpto NUMERIC, AdmnChgs NUMERIC, CompPerc NUMERIC);
CREATE TABLE SLFMCRate (FundID NUMERIC, FMCRate NUMERIC);
CREATE TABLE SLULIPFundMast (PlanNumb NUMERIC, FundID NUMERIC, FundDesc TEXT);

-- surrender and loan (SLSurrValuTablMast names further factor tables: Term/PlanNumb/PPT, Duration, Factor)
CREATE TABLE SLSurrValu10 (Age NUMERIC, StarDate TEXT, EndDate TEXT, Factor1 NUMERIC, Factor2 NUMERIC);
CREATE TABLE SLSurrDefeAnnuPeri (DefePeri NUMERIC, StarDate TEXT, EndDate TEXT, Factor NUMERIC);
CREATE TABLE SLGSVFact (PlanNumb NUMERIC, Modes TEXT, PoliTerm NUMERIC, PoliYear NUMERIC, GSVBonuFact NUMERIC, GSVFact NUMERIC);
CREATE TABLE SLLoanFact (PlanNumb NUMERIC, StarPoliTerm NUMERIC, EndPoliTerm NUMERIC, StarPoliYear NUMERIC, EndPoliYear NUMERIC,
  FactInforce NUMERIC, FactPaidUp NUMERIC);
CREATE TABLE SLSurrValuTabl (PlanNumb NUMERIC, SurrValuTabl NUMERIC);
CREATE TABLE SLSurrValuTablMast (SurrValuTabl NUMERIC, TablName TEXT);
CREATE TABLE SLSurrValu2 (Age NUMERIC, Duration NUMERIC, Factor NUMERIC);
CREATE TABLE SLPaidRateProcCode (PlanNumb NUMERIC, ProcCode NUMERIC);

-- income tax, back-dating, revival, settlement option (dates are yyyy-MM-dd text)
CREATE TABLE SLTaxSlabs (Type TEXT, StartLimit NUMERIC, MaxLimit NUMERIC, ApplAmt NUMERIC, Rate NUMERIC);
CREATE TABLE SLLateFeeRate (PlanNumb NUMERIC, CompDateStar TEXT, CompDateEnd TEXT, CalcDateStar TEXT, CalcDateEnd TEXT,
  LateFeeRate NUMERIC, FactCode TEXT);
CREATE TABLE SLReviFact (PaymMode TEXT, NumbOfPremDue NUMERIC, ExtrMontDue NUMERIC, FactCode TEXT, Factor NUMERIC);
CREATE TABLE SLSettOpti (Mode TEXT, NumbOfYears NUMERIC, SettFact NUMERIC);
