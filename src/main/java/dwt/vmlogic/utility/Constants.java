/*
 * Keeps string literals in one place: short abbreviated keys such as "PremRate", values beginning
 * "SL" or "UL", plain-language category labels, and plan labels made of a number, a hyphen and a
 * name. The class has no methods or instance state, and callers read the static fields directly.
 * The final String fields are compile-time constants, so Java copies their values into each class
 * that reads them, and an edit takes effect only after those classes are recompiled. Several
 * fields share a value, so code comparing the strings cannot tell which field produced it.
 */
package dwt.vmlogic.utility;

public class Constants {

	public final static String MODE = "Mode";
	public final static String AGE = "Age";
	public final static String KEY = "dwtiplPT";
	public final static String NUMBOFYEARS = "NumbOfYears";
	public final static String NAME = "Name";
	public final static String PLANNUMB = "PlanNumb";
	public final static String SUM = "Sum";
	public final static String PREMIUM = "Premium";
	public final static String BIRTH_DATE = "BirtDate";
	public final static String TYPE = "Type";
	public final static String ACTIVITY = "Activity";
	public final static String PLAN = "Plan";
	public final static String BONUS = "Bonus";
	public final static String SBYEAR = "SBYear";
	/**
	 * Not final, unlike most fields here: any class can reassign it at run time, every later
	 * reader sees the new text, and callers read it on each access instead of getting a
	 * compiled-in copy.
	 */
	public static String SLPREMRATE8 = "SlPremRate8";
	public final static String LOYA_RATE = "LoyaRate";
	public final static String YIELD = "Yield";
	/**
	 * Values built as "SL" plus another key's value recur throughout, e.g. TABLSLTERMBONURATE
	 * "SLTermBonuRate" against TERMBONURATE "TermBonuRate", and TABLSLRIDERRATETABL
	 * "SLRideRateTabl" against RIDERATETABL "RideRateTabl".
	 */
	public final static String TABLPLANMAST = "SLPlanMast";
	public final static String TABLSLPREMRATE1 = "SLPremRate1";
	/**
	 * Unlike the abbreviated keys, these values are readable phrases with spaces, such as "Premium
	 * BudgetWise" below, and they match only by exact text, including spaces and capitals.
	 */
	public final static String MATURITY_AMTWISE = "Maturity AmountWise";
	public final static String NCO = "NCO";
	public final static String SINGLE_PLAN = "Single Plans";
	public final static String ENDOWMENT_PLAN = "Endowment Plans";
	public final static String WHOLE_LIFE_PLAN = "Whole Life Plans";
	public final static String MONEY_BACK_PLAN = "Money Back Plans";

	public final static String HEALTH_INSURANCE_PLAN = "Health Insurance Plans";
	public final static String CHILD_PROTECTION_PLAN = "Child Protection Plans";
	public final static String ULIP_PLAN = "Ulip Plans";
	public final static String RETIREMENT_SOLNS = "Retirement Solutions";
	public final static String PURE_PROTECTION_PLAN = "Pure Protection Plans";
	public final static String PREMIUM_BUDGET = "Premium BudgetWise";
	public final static String PLAN_FOR_HANDICAPPED = "Plans for Handicapped";
	public final static String PLAN_HIGH_NETWORTH = "Plans for High Networth";
	public final static String SPECIAL_PLAN = "Special Plans";
	/**
	 * Differs from DAB_A ("DAB") only by case, so String.equals treats the two as distinct while
	 * equalsIgnoreCase matches both.
	 */
	public final static String DAB = "dab";
	/**
	 * The four rate keys use two spellings, "PercRate4" and "PercRate8" versus "sixper" and
	 * "tenper", so building a key as "PercRate" + 6 yields "PercRate6", which no field here holds.
	 */
	public final static String FOUR_PERCENTAGE = "PercRate4";
	public final static String SIX_PERCENTAGE = "sixper";
	public final static String EIGHT_PERCENTAGE = "PercRate8";
	public final static String TEN_PERCENTAGE = "tenper";

	/**
	 * REQUIREMENTS and BUDGET use full words, while the keys after them shorten each word to about
	 * four letters, e.g. "InflRate" and "LoanAvai".
	 */
	public final static String REQUIREMENTS = "Requirements";
	public final static String BUDGET = "Budget";
	public final static String BONUS_RATE = "BonusRate";
	public final static String ANNUITY_MODE = "AnnuMode";
	public final static String ANNUITY_OPTION = "AnnuOpti";
	public final static String INFLATION_RATE = "InflRate";
	public final static String CIR = "CIR";
	public final static String AMOUNT_NEEDED = "AmtNeeded";
	public final static String CUST_AGE = "CustAge";
	public final static String IT_SLAB = "ITSlab";
	public final static String LOAN_AVAILABLE = "LoanAvai";
	public final static String RISK_COVER = "RiskCover";

	/**
	 * DAB_SUM uses the upper-case "DAB" of DAB_A, not the lower-case value of DAB.
	 */
	public final static String DAB_SUM = "DABSum";
	public final static String RIDERATE = "RideRate";
	public final static String RIDERATECODE = "RideRateCode";
	public final static String RIDERATETABL = "RideRateTabl";

	/**
	 * Also not final, so its value can be replaced at run time for every reader.
	 */
	public static String TABLENAME = "tableName";
	public final static String SUMREBA = "SumReba";
	public final static String SUMREBACODE = "SumRebaCode";
	/**
	 * Field names and values do not line up word for word: SUMREBAFIRST holds "RebaRateFirst" and
	 * SUMREBASUM holds "RebaRateSub", mirroring PREMRATEFIRST and PREMRATESUB ("PremRateFirst",
	 * "PremRateSub").
	 */
	public final static String SUMREBAFIRST = "RebaRateFirst";
	public final static String SUMREBASUM = "RebaRateSub";
	public final static String SUMMULT = "SumMult";
	/**
	 * These two values differ only by the leading "Yly" or "Hly"; QLY_PREM and HLY_PREM further
	 * down use the same kind of prefix.
	 */
	public final static String YLYREBA = "YlyReba";
	public final static String HLYREBA = "HlyReba";
	public final static String ANNU_AMOUNT = "AnnuAmou";
	/**
	 * "SLSettOpti" shares its "SettOpti" stem with MATUSETTOPTI's "MatuSettOpti".
	 */
	public final static String TABLSLSETTOPTI = "SLSettOpti";
	public final static String TABL_UL_QUOT_BENE_ILLU = "ULQuotBeneIllu";
	public final static String CASH_FLOW = "CashFlow";
	public final static String ILLU_ID = "IlluID";
	public final static String FUND_TYPE = "FundType";
	public final static String POLIYEAR = "PoliYear";
	public final static String AMOUNT = "Amount";
	public final static String TOTAL_RETURNS = "TotaRetu";
	public final static String BASIC_PREM = "BasiPrem";
	public final static String BONURATE = "BonuRate";
	public final static String TERMBONURATE = "TermBonuRate";
	public final static String TERMBONUCODE = "TermBonuCode";
	public final static String YLYBONUCODE = "YlyBonuCode";
	/**
	 * The number in "SLRate165" matches PLAN_165's label prefix, as "LA807" matches PLAN_807 and
	 * CHECK_LA165's "CheckBoxLA165" matches PLAN_165.
	 */
	public final static String TABLSLRATE165 = "SLRate165";
	public final static String LA_ULI_SCEN = "LAULIPScen";
	public final static String LA_ = "LA";
	public final static String LA807 = "LA807";
	/**
	 * Rider-rate values come unnumbered and in numbered variants, e.g. "SLDABRideRate" alongside
	 * "SLDABRideRate1" and "SLDABRideRate2", and each of them is a distinct key.
	 */
	public final static String TABLSLPREMWAIVRIDERATE = "SLPremWaivRideRate";
	public final static String TABLSLDABRIDERATE = "SLDABRideRate";
	public final static String TABLSLTERMRIDERATE = "SLTermRideRate";
	public final static String PROP_NAME = "PropName";
	public final static String TABLSLCRICTILLNRIDERATE = "SLCritIllnRideRate";
	public final static String TABLSLPREMWAIVRIDERATE1 = "SLPremWaivRideRate1";
	public final static String TABLSLPREMWAIVRIDERATE2 = "SLPremWaivRideRate2";
	public final static String TABLSLPREMWAIVRIDERATE3 = "SLPremWaivRideRate3";
	public final static String TABLSLDABRIDERATE1 = "SLDABRideRate1";
	public final static String TABLSLDABRIDERATE2 = "SLDABRideRate2";
	public final static String TABLSLTERMRIDERATE1 = "SLTermRideRate1";
	public final static String TABLSLTERMRIDERATE2 = "SLTermRideRate2";
	public final static String TABLSLCIRRIDERATE1 = "SLCritIllnRiderate1";
	public final static String TABLSLCIRRIDERATE2 = "SLCritIllnRiderate2";
	public final static String TABLSLCIRRIDERATE3 = "SLCritIllnRiderate3";
	public final static String ANNUITY_PREM = "AnnuPrem";
	/**
	 * Numbered 1, 2, 4 and 5; no field here holds "SLSumReba3".
	 */
	public final static String TABLSLSUMREBA1 = "SLSumReba1";
	public final static String TABLSLSUMREBA2 = "SLSumReba2";
	public final static String TABLSLSUMREBA4 = "SLSumReba4";
	public final static String TABLSLSUMREBA5 = "SLSumReba5";
	/**
	 * TABLSL_LOYA_RATE2 further down holds this same "SLLoyaAddiRate2", while
	 * TABLSLLOYAADDIRATE2_UD differs from it only by a "UL" prefix.
	 */
	public final static String TABLSLLOYAADDIRATE1 = "SLLoyaAddiRate1";
	public final static String TABLSLLOYAADDIRATE2 = "SLLoyaAddiRate2";
	public final static String TABLSLLOYAADDIRATE2_UD = "ULLoyaAddiRate2";
	public final static String TABLSLLOYAADDIRATE3 = "SLLoyaAddiRate3";
	public final static String TABLSLSBRATE1 = "SLSBRate1";
	public final static String TABLSLSBRATE2 = "SLSBRate2";
	public final static String TABLSLYLYBONURATE = "SLYlyBonuRate";
	/**
	 * Digits in these values echo plan numbers: "SLAnnuRate2_189_136" carries 189 and 136, as in
	 * PLAN_189 and PLAN_136, and "SLAnnuRate4_114" carries 114, as in PLAN_114.
	 */
	public final static String TABLSL_ANNU_RATE_189 = "SLAnnuRate2_189_136";
	public final static String TABLSL_ANNU_RATE_114 = "SLAnnuRate4_114";
	public final static String SOLUTION_BASIS = "SoluBasi";
	public final static String TABLSLTERMBONURATE = "SLTermBonuRate";
	public final static String TAX_SAVED = "TaxSaved";
	public final static String TABLSLRIDERRATETABL = "SLRideRateTabl";
	public final static String TABLSLMEDIREQ = "SLMediReqi";
	public final static String MATU_INST_YEAR = "MatuInstYear";
	public final static String ANNU_COMM = "AnnuComm";
	public final static String LATE_FEE_RATE = "LateFeeRate";
	public final static String SECTION_80C_LIMIT = "Sect80Climi";// Section 80C
																	// Limit
	public final static String SECTION_80D_LIMIT = "Sect80Dlimi";// Section 80D
																	// Limit
	public final static String EXTRA_CLASS = "ExtrClas";
	public final static String EXTRA_MONTHDUE = "ExtrMontDue";
	public final static String EXTRA_PREM_RATE = "ExtrPremRate";
	/**
	 * STEPRATE and STEP_RATE both hold "StepRate", so either name reaches the same key.
	 */
	public final static String STEPRATE = "StepRate";
	public final static String STEP_RATE = "StepRate";
	public final static String ENDPREMTERM = "EndPremTerm";
	public final static String ACCIDENTAL_COVER = "Accidental";
	public final static String BONUS_OPTION = "BonuOption";
	public final static String COMM_DATE = "CommDate";
	public final static String DAILY_PREM = "DailyPrem";
	public final static String ENDSUM = "EndSum";
	public final static String ENDTERM = "EndTerm";
	public final static String FACT_CODE = "FactCode";
	public final static String FACTOR = "Factor";
	public final static String FOREBONURATE = "ForeBonuRate";
	public final static String HLY_PREM = "HlyPrem";
	public final static String MATUSETTOPTI = "MatuSettOpti";
	/**
	 * Limits come in "Mini"/"Maxi" pairs for age, sum, term and maturity age, and each pair
	 * differs only by that prefix.
	 */
	public final static String MAXIAGE = "MaxiAge";
	public final static String MAXISUM = "MaxiSum";
	public final static String MAXITERM = "MaxiTerm";
	public final static String MINIAGE = "MiniAge";
	public final static String MINISUM = "MiniSum";
	public final static String MINITERM = "MiniTerm";
	public final static String MINIMATUAGE = "MiniMatuAge";
	public final static String MAXIMATUAGE = "MaxiMatuAge";
	public final static String NUMB_OF_PREMDUE = "NumbOfPremDue";
	public final static String PREM_CEASE_AGE = "PremCeasAge";
	public final static String PREMRATE = "PremRate";
	public final static String PREMRATEFIRST = "PremRateFirst";
	public final static String PREMRATESUB = "PremRateSub";
	public final static String PREMRATETABLE = "PremRateTabl";
	public final static String PLAN_NO = "PlanNo";
	public final static String PLAN_TERM_PPT = "PlanTermPpt";
	public final static String PPT = "PremTerm";
	public final static String RIDECEASAGE = "RideCeasAge";
	public final static String MONTHLY_PREM = "MonthlyPrem";
	public final static String NETT_PREMIUM = "NettPrem";
	public final static String SERVICE_TAX = "ServTax";
	public final static String PREMIUM_PAYABLE = "PremPayable";
	public final static String PAYMMODE = "PaymMode";
	public final static String QLY_PREM = "QlyPrem";
	public final static String TABLPLANDESC = "SLPlanDesc";
	/**
	 * Upper-case counterpart of DAB's "dab"; FAB_ ("Fab") and FAB_RATE ("FABRate") likewise spell
	 * the same letters in different case.
	 */
	public final static String DAB_A = "DAB";
	public final static String FAB_ = "Fab";
	public final static String FHCB_RATE = "FHCBRate";
	public final static String MHCB_RATE = "MHCBRate";
	public final static String SETTFACT = "SettFact";
	public final static String FAB_RATE = "FABRate";
	/**
	 * Each plan label is the plan number, a hyphen and a name, and the number also ends the field
	 * name, e.g. PLAN_189 starts "189-". Some names contain " - " themselves, as in PLAN_162, so
	 * recovering the number means splitting at the first hyphen only: split("-", 2)[0] on PLAN_162
	 * gives "162".
	 */
	public final static String PLAN_102 = "102-Jeevan Kishore";
	public final static String PLAN_103 = "103-Jeevan Chhaya";
	public final static String PLAN_106 = "106-Jeevan Surabhi 15 Yrs.";
	public final static String PLAN_107 = "107-Jeevan Surabhi 20 Yrs.";
	public final static String PLAN_108 = "108-Jeevan Surabhi 25 Yrs.";
	public final static String PLAN_114 = "114-Jeevan Aadhar";
	public final static String PLAN_133 = "133-Jeevan Mitra Triple Cover";
	public final static String PLAN_136 = "136-Jeevan Vishwas";
	public final static String PLAN_149 = "149-Jeevan Anand";
	public final static String PLAN_159 = "159-Komal Jeevan";
	public final static String PLAN_162 = "162-Jeevan Shree - I";
	public final static String PLAN_164 = "164-Anmol Jeevan - I";
	public final static String PLAN_165 = "165-Jeevan Saral";
	public final static String PLAN_167 = "167-Jeevan Pramukh";
	public final static String PLAN_168 = "168-Jeevan Anurag";
	public final static String PLAN_171 = "171-Bima Nivesh 2005";
	public final static String PLAN_175 = "175-Bima Bachat";
	public final static String PLAN_178 = "178-Jeevan Tarang";
	public final static String PLAN_179 = "179-New Bima Gold";
	public final static String PLAN_184 = "184-Child Career Plan";
	public final static String PLAN_185 = "185-Child Future Plan";
	public final static String PLAN_186 = "186-Jeevan Amrit";
	public final static String PLAN_189 = "189-Jeevan Akshay - VI";
	public final static String PLAN_190 = "190-Amulya Jeevan - I";
	public final static String PLAN_192 = "192-Jeevan Bharati - I";
	/**
	 * Plan numbers run from one to three digits, so sorting these labels as text places "14-..."
	 * before "2-..." and "102-..." before "14-...".
	 */
	public final static String PLAN_2 = "2-Whole Life With Profit";
	public final static String PLAN_41 = "41-CDA Endowment Vest 21";
	public final static String PLAN_43 = "43-Temporary Term Ass. 2 Yrs";
	public final static String PLAN_14 = "14-Endowment With Profit";
	public final static String PLAN_5 = "5-Ltd. Payment Whole Life Plan";
	public final static String PLAN_50 = "50-CDA Endowment Vest.18";
	public final static String PLAN_52 = "52-Mortgage Redemption";
	public final static String PLAN_58 = "58-Convertible Term Ass.";
	public final static String PLAN_75 = "75-Money Back 20 Years";
	public final static String PLAN_8 = "8-Single Premium Whole Life Plan";
	public final static String PLAN_802 = "802-Endowment Plus";
	public final static String PLAN_804 = "804-Samridhi Plus";
	public final static String PLAN_805 = "805-Bima Account I";
	public final static String PLAN_806 = "806-Bima Account II";
	public final static String PLAN_807 = "807-Jeevan Ankur";
	public final static String PLAN_808 = "808-Jeevan Vriddhi";
	public final static String PLAN_809 = "809-Jeevan Vaibhav";
	public final static String PLAN_88 = "88-Jeevan Mitra Double Cover";
	public final static String PLAN_89 = "89-Jeevan Saathi";
	public final static String PLAN_90 = "90-Marriage/Educational Ann.";
	public final static String PLAN_902 = "902-Health Protection Plus";
	public final static String PLAN_903 = "903-Jeevan Arogya";
	public final static String PLAN_91 = "91-New Jana Raksha Plan";
	public final static String PLAN_93 = "93-New Money Back 25 Yrs.";
	public final static String PLAN_48 = "48-Ltd. Payment Endowment Plan";
	public final static String CHECK_LA165 = "CheckBoxLA165";
	public static final String ISSERVICETAX = "ServTaxAppl";
	public static final String CASH_FLOW_YEAR = "CashFlowYear";
	public static final String CASH_FLOW_AGE = "CashFlowAge";
	public static final String CASH_IN = "CashIn";
	public static final String CASH_OUT = "CashOut";
	public static final String NETT_CASH_FLOW = "NettCashFlow";
	public static final String CASH_FLOW_TYPE = "CashFlowType";
	public static final String NON_GAUR_RETURNS = "NonGuarRetu";
	public static final String MATURITY_SA = "MatuSumAssu";
	public static final String INCOME_PERIOD = "IncoPeri";
	public static final String GAURANTED_RETURNS = "GuarRetu";
	/**
	 * Field names from here mix case (Year_Fund, Need_Age), while the values keep the capitalised,
	 * abbreviated style, e.g. "NeedAge".
	 */
	public static final String Year_Fund = "YearFund";
	public static final String Objective_Type = "Objective";
	public static final String Need_Age = "NeedAge";
	public static final String Proj_Cost = "ProjCost";
	public static final String Today_Cost = "TodayCost";
	public static final String Child_Name = "ChildName";
	/**
	 * Shares "Age" with AGE, as Child_BirDate shares "BirtDate" with BIRTH_DATE and
	 * Child_Salutation shares "Salutation" with SALUTATION, so a map keyed by these strings holds
	 * one entry for each pair.
	 */
	public static final String Child_Age = "Age";
	public static final String Child_BirDate = "BirtDate";
	public static final String Child_Salutation = "Salutation";
	public static final String Imme_Fund = "ImmeFund";
	public static final String PRODUCT_RET = "Product Returns";
	public static final String OTHERS = "Others";
	public static final String TermRider = "TermRider";
	public static final String SALUTATION = "Salutation";
	/**
	 * Repeats earlier values: PLAN_NUMB equals PLANNUMB, POLICY_YEAR equals POLIYEAR and
	 * ANNUAL_PREMIUM equals ANNUITY_PREM.
	 */
	public static final String PLAN_NUMB = "PlanNumb";
	public static final String POLICY_YEAR = "PoliYear";
	public static final String QUOT_NUMB = "QuotNumb";
	public static final String PLAN_NAME = "PlanName";
	public static final String G_AMUONT = "GAmount";
	public static final String ANNUAL_PREMIUM = "AnnuPrem";
	public static final String STARPREMTERM = "StarPremTerm";
	public static final String STATUS = "Status";
	public static final String SCENARIO = "Scenario";
	public static final String NOTE = "Note";
	/**
	 * The "UL"-prefixed values here relate to keys nearby: "ULQuotDeta" shares its stem with
	 * QUOT_DATA_ID's "QuotDetaId", and "ULForeBonuRate" is FOREBONURATE's "ForeBonuRate" with "UL"
	 * in front.
	 */
	public static final String TABL_UL_quotmast = "ULQuotMast";
	public static final String TABL_UL_QUOT_DATA = "ULQuotDeta";
	public static final String TABL_UL_QUOT_RIDE = "ULQuotRide";
	public static final String TABL_UL_QUOT_RE_CASHFLOW = "ULQuotRECashFlow";
	public static final String TABL_UL_FOREBONURATE = "ULForeBonuRate";
	public static final String QUOT_DATE = "QuotDate";
	public static final String STARTERM = "StarTerm";
	public static final String STARSUM = "StarSum";
	public static final String BACKDATELEAN = "BackDateLean";
	public static final String BACKDATEMINIINTE = "BackDateMiniInte";
	public static final String BACKDATEINTERATE = "BackDateInteRate";
	public static final String QUOT_ID = "QuotID";
	public static final String QUOT_DATA_ID = "QuotDetaId";
	/**
	 * Same "RideCode" as RIDECODE below.
	 */
	public static final String RIDER_CODE = "RideCode";
	public static final String QUOT_TYPE_ID = "QuotTypeID";

	public final static String TERM = "Term";

	/**
	 * Paired keys end in "Star" and "End", e.g. "CalcDateStar" and "CalcDateEnd"; the same "Star"
	 * stem begins STARTERM, STARSUM and STARPREMTERM.
	 */
	public final static String CALC_DATE_STAR = "CalcDateStar";
	public final static String CALC_DATE_END = "CalcDateEnd";
	public final static String COMP_DATE_STAR = "CompDateStar";
	public final static String COMP_DATE_END = "CompDateEnd";
	public final static String PLAN_PREF_ORDER = "PlanPrefOrde";

	/**
	 * "SLLateFeeRate" is LATE_FEE_RATE's "LateFeeRate" with the "SL" prefix.
	 */
	public final static String TABL_SL_LATEFEE_RATE = "SLLateFeeRate";

	public final static String TABL_SL_EXPR_Comb_Mast = "SLExprCombMast";
	public final static String TABL_SL_EXPR_COVER_PAGE = "SLExprComboCoverPage";
	public final static String TABL_EXPRESS_COMBO = "ExpressComboStatus";
	public final static String TABL_FAVOURITES = "Favourites";
	public final static String TABL_SL_BONUSCENARIO = "SlBonuScenario";
	public final static String TABL_SL_REVI_FACT = "SLReviFact";
	public final static String TABL_UC_SETTINGS = "UCSettings";
	public final static String TABLSL_LOYA_RATE2 = "SLLoyaAddiRate2";

	public static final String RIDECODE = "RideCode";
	public static final String RIDERS = "Riders";
	/**
	 * SBTABLE holds "SBRateTabl", which is SBRATE's "SBRate" plus "Tabl"; the same "Tabl" ending
	 * appears in PREMRATETABLE, RIDERATETABL and LOYA_ADDI_RATE_TABL.
	 */
	public static final String SBTABLE = "SBRateTabl";
	public static final String SBRATE = "SBRate";
	public static final String RET_AMT = "RetAmountString";
	public static final String RET_AGE = "RetiAge";
	public static final String USER_DEFINED = "UserRate";

	/**
	 * Several rider keys are a base key with "Ride" in front: "RidePremTerm" from PPT's
	 * "PremTerm", "RideTerm" from TERM and "RideSum" from SUM.
	 */
	public static final String RIDER_PPT = "RidePremTerm";
	public static final String RIDER_TERM = "RideTerm";
	public static final String RIDER_SUM = "RideSum";
	public static final String RIDER_PREMIUM = "RidePrem";
	public static final String LOYA_ADDI_RATE_TABL = "LoyaAddiRateTabl";
	public static final String FINALSA = "FinalSA";
	public static final String SURR_VALUE = "SurrValu";
	/**
	 * Distinct from ISSERVICETAX's "ServTaxAppl", so a lookup under one never finds entries stored
	 * under the other.
	 */
	public static final String APPLY_TAX = "ApplyTax";
	public static final String PWB = "PWB";

}
