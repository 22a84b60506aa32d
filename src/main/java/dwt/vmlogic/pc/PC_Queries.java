/*
 * Holds the SQL text for plan, premium rate, rebate, loyalty addition, rider, bonus, survival
 * benefit and annuity lookups, with each value left as a ? placeholder for the caller to bind in
 * order. Most entries are fixed strings. The static methods rebuild their text on every call from
 * Constants.TABLENAME, so they read whichever table that value names at the moment of the call.
 * PC_QUERY_PREMRATE186 instead joins Constants.SLPREMRATE8 once, when the field is initialised.
 * Columns compared through trim() or CAST tolerate padded stored values, while the plain
 * comparisons need an exact match.
 */
package dwt.vmlogic.pc;

import dwt.vmlogic.utility.Constants;

/**
 * Every member is public and static, so callers use the strings without creating an instance.
 */
public class PC_Queries {

	/**
	 * The same age is bound to both placeholders, so a plan is listed when its age band contains
	 * it: age 30 matches MiniAge 18 and MaxiAge 50. The IN list then keeps only the fixed set of
	 * plan numbers, cast to integers so padded or text values still compare and sort numerically.
	 */
	public static final String PLAN_LIST_OF_BI_QUERY = "select  PlanName, PlanNumb from SLPlanMast "
			+ "where MiniAge <= ? and MaxiAge >= ? "
			+ "and CAST(PlanNumb as integer) in(2,5,14,41,43,48,50,58,75,88,89,90,91,93,102,103,106,107,108,114,136,133,149,159,162,164,165,167,168,171,175,178,179,184,185,190,192,807) "
			+ "order by CAST(PlanNumb as integer)";

	/**
	 * Binds the payment mode first, then the number of years; trim() lets a padded stored Mode
	 * match an unpadded argument.
	 */
	public static final String IC_QUERY_SETTOPT = "select SettFact from SLSettOpti"
			+ " where trim(Mode)=? and NumbOfYears=?";

	/**
	 * Trimming and casting the stored plan number lets an integer argument match a value kept as
	 * padded text.
	 */
	public static final String IC_QUERY_BACKDATING = "select BackDateInteRate,BackDateMiniInte,BackDateLean from SLPlanMast where CAST(trim(PLANNUMB) as Integer)=?";

	/**
	 * The first argument must fall inside the CompDate range and the second inside the CalcDate
	 * range, both inclusive because of between; the plan number is bound last and compared after
	 * trimming.
	 */
	public static final String IC_REV_GET_LATEFEE_QUERY = "select LateFeeRate,FactCode from SLLateFeeRate where ? between CompDateStar and CompDateEnd and ? between CalcDateStar and CalcDateEnd and trim(PlanNumb)= ?";
	/**
	 * All four arguments are exact matches; FactCode is the same column that the late fee query
	 * returns.
	 */
	public static final String IC_REV_GET_FACTOR_QUERY = "select Factor from SLReviFact where PaymMode = ? and NumbOfPremDue = ? and ExtrMontDue = ? and FactCode = ?";

	/**
	 * Takes the plan number as an integer, since the stored value is cast before comparing.
	 */
	public static final String OP_GET_CEASE_AGE_QUERY = "select PremCeasAge from SLPlanMast where CAST(PlanNumb as integer) = ?";

	/**
	 * PlanNumb is compared without trim, so the argument must equal the stored value exactly.
	 */
	public static final String OP_GET_LA807_QUERY = "select tenper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";

	// ///////////////PC Queries//////////////////////////

	public static final String PC_QUERY_DETAILS_PLANNUMBER = "Select MiniAge,MaxiAge , MiniSum, MaxiSum, SumMult, PaymMode,MatuSettOpti,ServTaxAppl from SLPlanMast where trim(PlanNumb)=?";

	/**
	 * The plan number is fixed in the text, so only the age is bound.
	 */
	public static final String PC_QUERY_GETTERMRANGE_1 = "Select Term  from SLPremrate1 where trim(PlanNumb) ='2' and Age = ? order by Term";

	public static final String PC_QUERY_GETTERMRANGE_2 = "Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term";
	/**
	 * Built on each call, so this and the other queries on Constants.TABLENAME read the table that
	 * was set last.
	 */
	public static String PC_QUERY_GETTERMRANGE_3() { return "Select Term  from "
			+ Constants.TABLENAME + " where trim(PlanNumb)= ?  and Age= ? order by Term"; }

	/**
	 * Matches PC_QUERY_GETTERMRANGE_2 except that distinct returns each term once when several
	 * rows share it.
	 */
	public static final String PC_QUERY_GETTERMRANGE_DISTINCT = "Select distinct Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term";

	public static final String PC_QUERY_GET_LTD_PLANS = "Select PlanNumb from SLPlanMast where LtdPPTPlans=?";

	/**
	 * Binds the term first and the plan number second, the reverse of the column order in the
	 * select list.
	 */
	public static String PC_QUERY_PREMRATE1() { return "select PremRate from "
			+ Constants.TABLENAME + " where term = ? "
			+ "and trim(PlanNumb)=?"; }
	
	
	/**
	 * Binds age, term, premium term and then plan number, in that order.
	 */
	public static String PC_QUERY_PREMRATE() { return "select PremRate from "
			+ Constants.TABLENAME + " where age = ? and term = ? and premterm = ? "
			+ "and trim(PlanNumb)=?"; }
	/**
	 * Constants.SLPREMRATE8 is joined into this text once, at class initialisation, unlike the
	 * table-name methods above.
	 */
	public static final String PC_QUERY_PREMRATE186 = "select PremRateFirst , PremRateSub from " + Constants.SLPREMRATE8 + " where age = ? and term = ? and premterm = ?"
			+ " and trim(PlanNumb)=?";

	/**
	 * The sum is bound twice, so a band matches when StarSum <= sum <= EndSum: a sum of 250000
	 * falls in a 200000 to 499999 band.
	 */
	public static final String PC_QUERY_SUMREBA = "select SumReba from SLSumReba1 where sumrebacode= ? and starsum <= ? and endsum >= ?";
	public static final String PC_QUERY_SUMREBA_186 = "select RebaRateFirst,RebaRateSub from SLSumReba2 where sumrebacode= ? and starsum <= ? and endsum >= ?";
	public static final String PC_QUERY_SUMREBA_853 = "select SumReba from SLSumReba4 where sumrebacode= ? and starsum <= ? and endsum >= ? and Mode=?";
	/**
	 * Bind order is rebate code, sum, sum, age, age, option; sum and age are each bound twice to
	 * select the band that contains them.
	 */
	public static final String PC_QUERY_SUMREBA_855 = "select SumReba from SLSumReba5 where sumrebacode= ? and starsum <= ? and endsum >= ? and StarAge<=? and EndAge>=? and option=?";
	
	/**
	 * Returns eleven columns for one plan; a caller reading them by position depends on this
	 * column order.
	 */
	public static final String PC_QUERY_PREMRATETABL = "select PremRateTabl,YlyReba,HlyReba,SumRebaCode,PaymMode,YlyBonuCode,TermBonuCode ,SBRateTabl ,MaxiSum ,MiniSum ,LoyaAddiRateTabl from SLPlanMast where trim(PlanNumb)=?";

	/**
	 * Ordering by RideCode returns a plan's riders in the same sequence on every call.
	 */
	public static final String PC_QUERY_SLRIDERRATETABL = "select RideCode, RideRateTabl, RideRateCode, YlyReba, HlyReba, MiniSum,"
			+ "MaxiSum, MiniMatuAge, MaxiMatuAge, MiniTerm, MaxiTerm,  RideCeasAge  from SLRideRateTabl where trim(PlanNumb)=? order by RideCode";

	/**
	 * The same duration and term bounds logic applies: the second and third arguments must each
	 * lie within their inclusive ranges.
	 */
	public static final String PC_QUERY_LARATE1 = "select LoyaRate from SLLoyaAddiRate1 where "
			+ "PlanNumb = ? and ? between StarDura and EndDura and ? between StarTerm and EndTerm";
	public static final String PC_QUERY_LARATE2_UD = "select UserRate from ULLoyaAddiRate2 where PlanNumb = ? and PoliYear = ?";
	/**
	 * The 853 variant also filters on Term and PremTerm, while the 841 variant below filters on
	 * PremTerm alone; arguments follow that order.
	 */
	public static final String PC_QUERY_LARATE2_UD_853 = "SELECT UserRate from ULLoyaAddiRate2 where PlanNumb  = ? and PoliYear = ? and Term = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE2_UD_841 = "SELECT UserRate from ULLoyaAddiRate2 where PlanNumb  = ? and PoliYear = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE3_L = "select LoyaRate from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";
	public static final String PC_QUERY_LARATE3_8 = "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";

	public static final String PC_QUERY_LARATE3_4 = "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";
	/**
	 * Binds plan number, duration, term and premium term; the 841 form below drops the term.
	 */
	public static final String PC_QUERY_LARATE3_8_853 = "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and Term=?  "
			+ "and PremTerm=?";
	public static final String PC_QUERY_LARATE3_8_841 = "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and PremTerm=?";

	public static final String PC_QUERY_LARATE3_4_853 = "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura"
			+ " and Term=? and PremTerm=?";
	public static final String PC_QUERY_LARATE3_4_841 = "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura"
			+ " and PremTerm=?";

	/**
	 * These four queries differ only in the table and the rate column read, tenper or sixper, and
	 * bind plan number, term and premium term in that order.
	 */
	public static final String PC_QUERY_LARATE1_10 = "select tenper from SLLoyaAddiRate1 where PlanNumb = ? and Term = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE1_6 = "select sixper from SLLoyaAddiRate1 where PlanNumb = ? and Term = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE2_10 = "select tenper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE2_6 = "select sixper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
	public static final String PC_QUERY_LARATE = "select LoyaRate from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";

	/**
	 * Sorts by numeric plan number with the highest first.
	 */
	public static final String MM_QUERY_PLANNO_N_NAME = "select PlanNumb,PlanName from SLPlanMast where MiniAge <= ? and MaxiAge >= ? order by CAST(PlanNumb as integer) desc";

	public static final String GET_LOYADDIRATETABLE = "select LoyaAddiRateTabl from SLPlanMast where PlanNumb=?";

	/**
	 * EndSum = 0 means the band has no upper limit. replace() turns ", " into "," so "A, B" comes
	 * back as "A,B" for splitting without leading spaces. The sum and the age are each bound
	 * twice.
	 */
	public static final String PC_QUERY_MEDICAL_REQUIREMENT = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ?  and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";

	/**
	 * Joins the master and table lists on ExtrRateTabl, then filters by plan number and rate type.
	 */
	public static final String PC_QUERY_EXTRAPREM_TABLE_NAME = "Select TablName,TermRideTablName From SLExtrRateTablMast Mast Inner Join  SLExtrRateTabl Tabl On Mast.ExtrRateTabl =Tabl.ExtrRateTabl where PlanNumb= ? and RateType = ?";
	public static final String PC_QUERY_EXTRARIDEPREM_TABLE_NAME = "Select TermRideTablName From SLExtrRateTablMast Mast Inner Join  SLExtrRateTabl Tabl On Mast.ExtrRateTabl =Tabl.ExtrRateTabl where PlanNumb= ? ";

	/**
	 * The proposer's age is bound twice to find the age band that contains it, followed by the
	 * deferment period.
	 */
	public static final String PC_QUERY_PREMWAIVRIDER1_MULTIPLE_PPT = "select RideRate from SLPremWaivRideRate1 where RideRateCode=? and PropStarAge<=? and PropEndAge>=? and DefePeri=?";
	public static final String PC_QUERY_PREMWAIVRIDER2_MULTIPLE_PPT = "select RideRate from SLPremWaivRideRate2 where  RideRateCode=? and Age =? and RideTerm =?";
	public static final String PC_QUERY_PREMWAIVRIDER3_MULTIPLE_PPT = "select RideRate from SLPremWaivRideRate3 where  RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?";

	public static final String PC_QUERY_DABRIDERATE2_SINGLE_PPT = "select RideRate from SLDABRideRate2 "
			+ " where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?";
	public static final String PC_QUERY_DABRIDERATE2_MULTIPLE_PPT = "select RideRate from SLDABRideRate2 "
			+ " where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?";
	public static final String PC_QUERY_DABRIDERATE1_MUTIPLE_PPT = "select RideRate from SLDABRideRate1"
			+ " where trim(PlanNumb)=? and RideRateCode=?";

	/**
	 * Modes uses like, so the caller's pattern decides whether wildcards widen the match.
	 */
	public static final String PC_QUERY_CIRRIDERATE1_SINGLE_PPT = "select RideRate from SLCritIllnRiderate1 "
			+ "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?";
	public static final String PC_QUERY_CIRRIDERATE1_MULTIPLE_PPT = "select RideRate from SLCritIllnRiderate1 "
			+ "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?";
	public static final String PC_QUERY_CIRRIDERATE2_SINGLE_PPT = "select RideRate from SLCritIllnRiderate2 "
			+ "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?";
	/**
	 * Uses term and premium term ranges instead of exact values, so term, term, premium term and
	 * premium term are bound in that order before the mode pattern.
	 */
	public static final String PC_QUERY_CIRRIDERATE2_MULTIPLE_PPT = "select RideRate from SLCritIllnRiderate2 "
			+ "where RideRateCode = ? and Age = ? and RideTermStar <= ? and RideTermEnd >= ? and "
			+ "RidePremTermStar <= ?  and RidePremTermEnd >= ? and Modes like ?";
	public static final String PC_QUERY_CIRRIDERATE3_MULTIPLE_PPT = "select RideRate from SLCritIllnRiderate3 "
			+ "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ? and Gender=?";

	public static final String PC_QUERY_TERMRIDERATE1_SINGLE_PPT = "select RideRate from SLTermRideRate1 where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?";
	public static final String PC_QUERY_TERMRIDERATE1_MULTIPLE_PPT = "select RideRate from SLTermRideRate1 where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?";
	/**
	 * Can return several rows, one per payment mode, sorted by PaymMode.
	 */
	public static final String PC_QUERY_TERMRIDERATE2_MULTIPLE_PPT = "select PaymMode, RideRate from SLTermRideRate2 where RideRateCode=? and PropStarAge <= ? and PropEndAge >=? and DefePeri = ? order by PaymMode";

	public static final String PC_QUERY_TERMRIDERRATE_165 = "select RideRate from SLTermRideRate1 where RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?";
	public static final String PC_QUERY_MSARATE165 = "select MatuSumAssu from SLRate165 where age =? and term =?";

	public static final String PC_QUERY_GETTERMRANGE_TABLE = "select PremRateTabl from SLPlanMast where trim(PlanNumb)= ?";

	/**
	 * Term and premium term are each bound twice to pick the row whose ranges contain them; the
	 * 178 variants below drop the term range.
	 */
	public static final String PC_QUERY_GETBONUSRATE_D = "select BonuRate from SLYlyBonuRate where  YlyBonuCode= ? and StarTerm <= ? and EndTerm >= ? and StarPremTerm <= ? and EndPremTerm >= ?";
	public static final String PC_QUERY_GETBONUSRATE_F = "select ForeBonuRate,StepRate from ULForeBonuRate where  YlyBonuCode= ? and StarTerm <= ? and EndTerm >= ? and StarPremTerm <= ? and EndPremTerm >= ?";
	public static final String PC_QUERY_GETBONUSRATE178_D = "select BonuRate from SLYlyBonuRate where  YlyBonuCode= ? and StarPremTerm <= ? and EndPremTerm >= ?";
	public static final String PC_QUERY_GETBONUSRATE178_F = "select ForeBonuRate,StepRate from ULForeBonuRate where  YlyBonuCode= ? and StarPremTerm <= ? and EndPremTerm >= ?";

	/**
	 * Matches the exact term, then the sum band that contains the sum, which is bound twice.
	 */
	public static final String PC_QUERY_GETTERMBONUSRATE = "select TermBonuRate from SLTermBonuRate where TermBonuCode = ? and Term = ? and StarSum <= ? and EndSum >= ?";
	/**
	 * Rows come back in ascending SBYear order; the _184 variants below return the same rows in
	 * descending order.
	 */
	public static final String PC_QUERY_GETSBYEARATE1 = "select SBYear,SBRate,Type from SLSBRate1 where trim(PlanNumb) = ? Order by SBYear";
	public static final String PC_QUERY_GETSBYEARATE2 = "select SBYear,SBRate,Type from SLSBRate2 where trim(PlanNumb) = ? and Term = ? and PremTerm =? Order by SBYear";

	public static final String PC_QUERY_GETSBYEARATE1_184 = "select SBYear,SBRate,Type from SLSBRate1 where trim(PlanNumb) = ? Order by SBYear Desc";
	public static final String PC_QUERY_GETSBYEARATE2_184 = "select SBYear,SBRate,Type from SLSBRate2 where trim(PlanNumb) = ? and Term = ? and PremTerm =? Order by SBYear Desc";
	public static final String PC_QUERY_GETTERMRANGE_853 = "Select distinct Term  from SLPremrate11 where trim(PlanNumb)= ?  and Age= ? and Options=? order by Term";
	/**
	 * Adds option, gender and smoker filters, bound in that order after plan number and age.
	 */
	public static final String PC_QUERY_GETTERMRANGE_855 = "Select distinct Term  from SLPremrate9 where trim(PlanNumb)= ?  and Age= ? and Option=? and gender =? and smoker=? order by Term";

	/**
	 * Selects four rate columns by name for one annuity option and age.
	 */
	public static final String GET_ANNUITY_RATES_QUERY_114 = "select M, Q, H, Y from SLAnnuRate4_114 where AnnuOpti = ? and DepeAge = ? ";

	public static final String GET_RATES_QUERY_189 = "select M, Q, H, Y from SLAnnuRate2_189_136 where AnnuOpti = ? and Age = ? ";

	/**
	 * The bracket-quoted table name is part of the SQL text. The date is bound twice and must lie
	 * between StarDate and EndDate inclusive; the Annuity1 form also fixes DefePeri.
	 */
	public static final String GET_RATES_QUERY_Annuity = "select M, Q, H, Y ,DefePeri from [SLAnnuRate6] where (AgeX=? and AgeY=?) and Annuopti=? and ?>= StarDate and ? <=EndDate";

	public static final String GET_RATES_QUERY_Annuity1 = "select M, Q, H, Y ,DefePeri from [SLAnnuRate6] where (AgeX=? and AgeY=?) and Annuopti=? and DefePeri=? and ?>= StarDate and ? <=EndDate";

	/**
	 * PaymMode is matched with the caller's pattern, while the SpecPlan filter is fixed in the
	 * text; age and sum are each bound twice against their min and max columns.
	 */
	public static final String PLAN_LIST_OF_PROD_RETURN_QUERY = "select  PlanName, PlanNumb from SLPlanMast "
			+ "where MiniAge <= ? and MaxiAge >= ? "
			+ "and MiniSum <= ? and MaxiSum >= ? and PaymMode like ? and SpecPlan like '%N%' "
			+ "order by CAST(PlanNumb as integer)";

	/**
	 * Rebuilt on each call like the other Constants.TABLENAME queries; binds plan number, age and
	 * term and returns premium terms in ascending order.
	 */
	public static String PC_QUERY_GETPPT_AGEWISE() { return "select PremTerm from " + Constants.TABLENAME + " where trim(planNumb)= ? and age = ? and term = ? order by PremTerm"; }

}
