/*
 * Builds the yearly figures of a life insurance illustration. One path takes a schedule of amounts
 * needed per year, grown at a rate and adjusted for existing cash flows and liabilities, and walks
 * it backwards to size one policy per year, each covering its own need plus the premiums of all
 * later policies. Other methods compute, per product and per year, risk cover, surrender and loan
 * values, premiums with service tax and tax saved, accidental benefits and total returns, mostly
 * from SQLite tables and BLCommon rates. Results pass through static and instance fields, so call
 * order matters: getRiskCoverAmountArray sets payupto, maxRiskCoverLen and maxreturnyearLen, which
 * getRiskCoverAmt, getSurrenderValue, CalcLoanAvailable and getTotalReturns read. Likewise
 * getTotalSumDesiredIncomeWise must run before getAnnuPremOfIncomePhase, and that before
 * getAnnualPremiumAmtArrRE.
 */
package dwt.vmlogic.re;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.ic.SettlementOption;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import dwt.vmlogic.utility.MathFunctions;
import java.util.ArrayList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The static result arrays and lengths belong to the class, not to an instance, so RECalculator
 * objects used one after another see each other's figures. Read them through the getters before
 * starting the next calculation. The instance fields hold the state of the backward sum-needed
 * walk for one set of inputs.
 */
public class RECalculator {

	// static variables
	public static int maxreturnyearLen;
	
	/**
	 * Loan value per illustration year, summed over all products; index i-1 holds year i. Only
	 * getRiskCoverAmountArray allocates and fills it.
	 */
	public static double[] loanValueAmtArray;
	/**
	 * Surrender value per illustration year, summed over all products, with the same indexing and
	 * lifetime as loanValueAmtArray.
	 */
	public static double[] surrValueAmtArray;

	/**
	 * Working slot for one product's surrender value in one year. getRiskCoverAmountArray writes
	 * it for each product and at once adds it into surrValueAmtArray, so afterwards each entry
	 * holds the value of the last product handled for that year.
	 */
	public static double[] surrValue;
	/**
	 * Same role as surrValue, for the loan value that feeds loanValueAmtArray.
	 */
	public static double[] loanValue;
	/**
	 * Copy of dblGA taken at the end of each illustration year. Only getRiskCoverAmt850 changes
	 * dblGA, so years without such a product repeat the last value computed.
	 */
	public static double[] GAaddition;
	/**
	 * Yearly tax saved on premiums. Each getAnnualPremiumAmtArr variant reallocates it and
	 * getTaxSavedAmtArr returns it; entries are accumulated with +=, so they only hold meaningful
	 * values right after the call that created them.
	 */
	public static double[] taxSavedAmtArr;
	
	
	/**
	 * polMaxTermNo + 1 (at least 2) from the last getRiskCoverAmountArray call; getTotalReturns
	 * uses it as the minimum return-array length for the annuity plans.
	 */
	public static int maxRiskCoverLen;
	

	/**
	 * Per-product value copied from freeLookPeriod[k] inside getRiskCoverAmountArray, or 0.0 when
	 * that array is null. getRiskCoverAmt, getSurrenderValue and CalcLoanAvailable read it as a
	 * limiting policy year for plans 845, 945, 847 and 947; a value of 0 or below switches those
	 * rules off.
	 */
	public static double payupto;
	
	public static boolean isReduction;

	// instance variables
	double dblGA;

	boolean isFirstPlanRead = false;
	/**
	 * Plan whose factors produced the last result of getSumNeededValue. It is the requested plan
	 * when its own rows were used or when no alternative existed, otherwise the last preferred
	 * plan tried, or 0 when alternatives were tried and none had rows. getFinalSumNeeded and
	 * getTotalSumDesiredIncomeWise read it right after that call to pick the minimum sum and the
	 * premium rates.
	 */
	public int currPlanNo = 0;
	/**
	 * Total of the yearly premiums, including DAB premium and first-year service tax, from the
	 * last getTotalSumDesiredIncomeWise run. getTotalSumPremBudgetWise and
	 * getAnnuPremOfIncomePhase depend on it.
	 */
	public long totalPremium = 0; // Accumulates total premium amount
	/**
	 * Total DAB premium from the same run, used by getAnnuPremOfIncomePhase.
	 */
	public long totalDAB = 0; // Accumulates total DAB amount
	/**
	 * Sum assured of the earliest year of the last backward walk, set when remArrSize reaches 1.
	 * It stays 0 for a one-year schedule, because that year is handled by the last-year branch.
	 */
	double firstSumNeeded = 0.0;
	/**
	 * Year-to-amount maps built by the five-array constructor. With the no-argument constructor
	 * they stay null: getAmtNeededArrAdjustingCashFlwAndLiab then fails when it calls keys() on
	 * null, while the single-year getters return 0.
	 */
	Hashtable<Integer, Long> existingLiabilityHT = null;
	Hashtable<Integer, Long> existingCashFlowHT = null;

	/**
	 * Preferred plan numbers in the caller's order. getAnotherPlanNo walks this list to find a
	 * fallback plan when the requested plan has no factor rows.
	 */
	Vector<Integer> prefPlanVector = null;

	// Arrays
	int[] termArr = null;
	/**
	 * These per-year arrays, like termArr above, are indexed chronologically (0 = earliest year).
	 * getTotalSumDesiredIncomeWise fills them from the last year backwards, and each call replaces
	 * them.
	 */
	int[] planArr = null;
	double[] dabSumArr = null;
	double[] premiumArr = null;
	double[] dabpremiumArr = null;
	double[] sumNeededArr = null;

	/**
	 * Yearly premium net of tax saved, filled together with taxSavedAmtArr by the premium array
	 * methods.
	 */
	public static double[] netPremAmtArr;

	/**
	 * Amount needed per year after the cash flow and liability adjustment, in ascending year
	 * order; the backward walk reads it from the end.
	 */
	public double[] amtNeededArr;

	/**
	 * Guard of the premium loops in getTotalSumDesiredIncomeWise. It is false whenever those loops
	 * exit, so each later year starts with it false.
	 */
	private boolean flagifPremLesser = false;

	

	/**
	 * Leaves the liability, cash flow and preferred-plan fields null.
	 * getAmtNeededArrAdjustingCashFlwAndLiab cannot be used from such an instance, and
	 * getAnotherPlanNo always returns 0 because its NullPointerException is caught.
	 */
	public RECalculator() {
	}

	/**
	 * The key and value arrays are paired by index: liabilityKeyArr[i] is a year and
	 * liabilityValuesArr[i] its amount, and the same holds for cash flows. prefPlansOrder gives
	 * plan numbers as strings. Text that does not parse makes this constructor throw
	 * NumberFormatException.
	 */
	public RECalculator(String liabilityKeyArr[], String liabilityValuesArr[], String cashFlowKeyArr[], String cashFlowValuesArr[], String[] prefPlansOrder) {
		existingLiabilityHT = getHT(liabilityKeyArr, liabilityValuesArr);
		existingCashFlowHT = getHT(cashFlowKeyArr, cashFlowValuesArr);
		prefPlanVector = getVectorFromArray(prefPlansOrder);
	}

	/**
	 * Returns a year-keyed schedule of the amount needed. Years from horizon_year + first_year to
	 * baseyear - 1 map to 0, baseyear maps to amountNeeded_obj, and each later year grows by rate
	 * percent over the one before. Example: horizon 30, first 5, base 37, last 40, rate 10, amount
	 * 100000, meanOf 1 gives 35→0, 36→0, 37→100000, 38→110000, 39→121000, 40→133100. baseyear must
	 * not be below horizon_year + first_year, or the second loop runs past the array sized for
	 * that span.
	 */
	public TreeMap<Integer,Double>  getAmountNeededArray(Long amountNeeded_obj,float rate,int horizon_year,int first_year,int baseyear,int lastyear,int meanOf){

		int first_year_sum_req;
		double returnarray[]=null;
		TreeMap<Integer,Double> AmountNeededtMap = new TreeMap<Integer,Double>();

		// The amount is needed from baseyear onwards; earlier years get zero
		first_year_sum_req=baseyear;

		returnarray= new double[lastyear-horizon_year-first_year+1];


		// The amount grows at the given rate each year. If meanOf is more than 1,
		// the amount of the last year is divided by its settlement option factor.
		int k=0;


		// k tracks the array slot and r the calendar year, so slot k always equals r -
		// (horizon_year + first_year).
		for(int r=horizon_year+first_year;r<first_year_sum_req;r++){
			returnarray[k]=0;
			AmountNeededtMap.put(new Integer(r),new Double(0));

			k++;

		}

		for(int r=first_year_sum_req;r<=lastyear;r++){

			// When baseyear equals lastyear, the single year is both first and last, so the
			// settlement adjustment applies to the unadjusted amount rather than to a grown one.
			if(r==first_year_sum_req&& first_year_sum_req==lastyear&&meanOf>1){
				returnarray[k]=amountNeeded_obj.longValue();
				SettlementOption stlOption= new SettlementOption("",(long)returnarray[k],meanOf,"Y");
				double settOptionFactor= stlOption.getFactor("Y");
				// The factor is applied per thousand: the amount is divided by it, multiplied by
				// 1000 and rounded. With a factor of 500, 100000 becomes 200000.
				returnarray[k]=Math.round(returnarray[k]/settOptionFactor*1000);
				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}
			else if(r==first_year_sum_req){
				returnarray[k]=amountNeeded_obj.longValue();

				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}
			else if(meanOf>1&&r==lastyear){

				// Each slot is the previous slot times (1 + rate/100), so at rate 10 the values
				// from 100000 run 110000, 121000, 133100; only the last year then gets the
				// settlement division.
				returnarray[k]=returnarray[k-1]+(returnarray[k-1]*rate)/100;
				SettlementOption stlOption= new SettlementOption("",(long)returnarray[k],meanOf,"Y");
				double settOptionFactor= stlOption.getFactor("Y");
				returnarray[k]=Math.round(returnarray[k]/settOptionFactor*1000);
				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}else{
				returnarray[k]=returnarray[k-1]+(returnarray[k-1]*rate)/100;

				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}
			k++;

		}
		

		return AmountNeededtMap;
		
		
	}
	/**
	 * Divides polAmt by a maturity or bonus-scenario factor read for planNo, or for a preferred
	 * fallback plan when planNo has no rows. It first resets currPlanNo to 0 and ends with it
	 * naming the plan used. Bonus code "0" divides by the maturity factor, rounds up to the next
	 * 5000 and keeps the result inside the row's sum range; the other codes use 1 + scenario/1000
	 * as the divisor. When several rows match, the last row's result is returned.
	 */
	public double getSumNeededValue(int PolTerm, int premTerm, String bonusCode,
			int planNo, double polAmt, int entryAge) {

		Cursor curs = null;
		SQLiteDatabase db = null;
		double sumneeded = 0;
		String matuFactoQ = null;
		try {
			this.currPlanNo = 0;
			DBConnection dbOjb = new DBConnection();
			db = dbOjb.getDBConnection();
			System.out.println("bonus "+bonusCode);
			// The plan must have a slplanmast row whose age band contains entryAge. Otherwise the
			// else branch below moves straight to the next preferred plan and tries it only once,
			// without the retry loop.
			curs = db.rawQuery("select planname from slplanmast where ? between miniage and maxiage and trim(plannumb) = ?",new String[] { entryAge + "",planNo+""});

			boolean planChanged;
			if (curs != null && curs.getCount() > 0) {

				// Codes "4" and "8" read the sum of the Scenario and FABScen columns for the
				// policy year equal to the term; any other code reads SLMatuFact by polAmt range,
				// term and premium term.
				if (bonusCode.equalsIgnoreCase("4")) {
					matuFactoQ = "select Scenario4+FABScen4  from SLBonuScenario where "
							+ PolTerm
							+ " between starterm and endterm and plannumb= "
							+ planNo
							+ " and poliyear = "
							+ PolTerm
							+ " and "
							+ entryAge + " between StarAge and EndAge";
				} else if (bonusCode.equalsIgnoreCase("8")) {
					matuFactoQ = "select Scenario8+FABScen8  from SLBonuScenario where "
							+ PolTerm
							+ " between starterm and endterm and plannumb= "
							+ planNo
							+ " and poliyear = "
							+ PolTerm
							+ " and "
							+ entryAge + " between StarAge and EndAge";
				} else {
					matuFactoQ = "select matufact,starsum,endsum from SLMatuFact where "
							+ polAmt
							+ " between starmatu and endmatu and plannumb= "
							+ planNo
							+ " and term = "
							+ PolTerm
							+ " and premterm = " + premTerm + " and fabla=-1 ";
				}

				// The plan-check cursor is closed before the variable is reused for the factor
				// query.
				curs.close();
				curs = db.rawQuery(matuFactoQ, null);

				// planChanged stays true if the requested plan's own factors were found, or if no
				// preferred plan was left to try. It is cleared as soon as the loop moves to a
				// preferred plan.
				planChanged = true;
				// Try the preferred plans in order until one has factors; getAnotherPlanNo gives 0
				// once the list is used up, and the search stops there with no sum.
				while (curs.getCount() <= 0) {
					// Each empty cursor is closed before the next query. With preferred list [12,
					// 14, 20] and planNo 12, the loop tries 14, then 20, then stops with
					// currPlanNo 0.
					curs.close();

					this.currPlanNo = getAnotherPlanNo(planNo,this.currPlanNo);
					if (this.currPlanNo == 0) {
						curs = null;
						break;
					}

					if (bonusCode.equalsIgnoreCase("4")) {
						matuFactoQ = "select Scenario4+FABScen4  from SLBonuScenario where "
								+ PolTerm
								+ " between starterm and endterm and plannumb= "
								+ this.currPlanNo
								+ " and poliyear = "
								+ PolTerm
								+ " and "
								+ entryAge + " between StarAge and EndAge";
					} else if (bonusCode.equalsIgnoreCase("8")) {
						matuFactoQ = "select Scenario8+FABScen8  from SLBonuScenario where "
								+ PolTerm
								+ " between starterm and endterm and plannumb= "
								+ this.currPlanNo
								+ " and poliyear = "
								+ PolTerm
								+ " and "
								+ entryAge + " between StarAge and EndAge";
					} else {

						matuFactoQ = "select matufact,starsum,endsum from SLMatuFact where "
								+ polAmt
								+ " between starmatu and endmatu and plannumb= "
								+ this.currPlanNo
								+ " and term = "
								+ PolTerm
								+ " and premterm = "
								+ premTerm
								+ " and fabla=-1 ";
					}

					curs = db.rawQuery(matuFactoQ, null);
					planChanged = false;

				}

			} else {
				planChanged = false;
				this.currPlanNo = getAnotherPlanNo(planNo,this.currPlanNo);

				String matuFactoQ1 = "";

				if (bonusCode.equalsIgnoreCase("4")) {
					matuFactoQ1 = "select Scenario4+FABScen4  from SLBonuScenario where "
							+ PolTerm
							+ " between starterm and endterm and plannumb= "
							+ this.currPlanNo
							+ " and poliyear = "
							+ PolTerm
							+ " and "
							+ entryAge + " between StarAge and EndAge";
				} else if (bonusCode.equalsIgnoreCase("8")) {

					matuFactoQ1 = "select Scenario8+FABScen8  from SLBonuScenario where "
							+ PolTerm
							+ " between starterm and endterm and plannumb= "
							+ this.currPlanNo
							+ " and poliyear = "
							+ PolTerm
							+ " and "
							+ entryAge + " between StarAge and EndAge";

				} else {
					matuFactoQ1 = "select matufact,starsum,endsum from SLMatuFact where "
							+ polAmt
							+ " between starmatu and endmatu and plannumb= "
							+ this.currPlanNo
							+ " and term = "
							+ PolTerm
							+ " and premterm = "
							+ premTerm
							+ " and fabla=-1 ";
				}
				if (curs != null)
					curs.close();
				curs = db.rawQuery(matuFactoQ1, null);
			}

			// planChanged is still true here only when the requested plan's rows were used or no
			// alternative existed; in both cases currPlanNo then names planNo.
			if (planChanged)
				this.currPlanNo = planNo;

			// A fresh cursor sits before its first row, and isAfterLast is true only when it has
			// no rows, so an empty result leaves sumneeded at 0.
			if (curs != null && !curs.isAfterLast()) {

				curs.moveToFirst();
				do {
					long sumAssuredFrom = 0;
					long sumAssuredTo = 0;
					double tempSumNeeded = 0;

					if (bonusCode.equalsIgnoreCase("0")) {

						// Columns 1 and 2 hold the sum range of the SLMatuFact row; a result
						// outside that range falls back to the range minimum through
						// isSumNeededValid.
						sumAssuredFrom = Long.parseLong(curs.getString(1));
						sumAssuredTo = Long.parseLong(curs.getString(2));
						tempSumNeeded = getSumNeeded(polAmt, Float
								.parseFloat(curs.getString(0)));
						sumneeded = isSumNeededValid(
								getRoundOfSumNeeded(tempSumNeeded,
										5000D), sumAssuredFrom,
										sumAssuredTo);
					} else {
						// Turns a scenario value into a divisor. Scenario 250 gives (25000 +
						// 100000) / 100000 = 1.25, so polAmt 500000 needs 400000, and rounding
						// lifts that to 405000 because getRoundOfSumNeeded adds 5000 after
						// truncating to a multiple.
						double val = (curs.getFloat(0) * 100) + 100000F;
						String numToStr = (val / 100000D) + "";

						tempSumNeeded = getSumNeeded(polAmt, Float
								.parseFloat(numToStr));

						sumneeded = getRoundOfSumNeeded(
								tempSumNeeded, 5000D);
					}

					curs.moveToNext();
				} while (!curs.isAfterLast());
			}
			this.isFirstPlanRead = false;
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (curs != null)
				curs.close();
			if (db != null)
				db.close();
		}

		return sumneeded;
	}
	
	/**
	 * Premium from a per-thousand rate: sum assured times factor divided by 1000, rounded. 200000
	 * at 45.5 gives 9100.
	 */
	public long getPremPayable(double sumAssured, float premiumFactor) {
		long premPayable = 0;
		try {
			premPayable = Math.round(sumAssured * premiumFactor / 1000);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		return premPayable;
	}
	
	/**
	 * Same per-thousand formula as getPremPayable, with the rate looked up by
	 * BLCommon.getPremiumFactor for age, terms, mode and sum; any failure returns 0.
	 */
	public long getFinalPremPayable(int entryAge, int policyTerm,
			int premiumTerm, int modeOfPayment, double sumAssured) {
		long finalPremPayable = 0;
		try {
			BLCommon blComm = new BLCommon();
			float premFactor = blComm.getPremiumFactor(entryAge, policyTerm,
					premiumTerm, modeOfPayment, sumAssured);
			finalPremPayable = Math.round((sumAssured * premFactor) / 1000);
		} catch (Exception exception) {

			exception.printStackTrace();
		}

		return finalPremPayable;
	}
	
	/**
	 * Runs getSumNeededValue, then checks the result against the minimum sum of currPlanNo, the
	 * plan that call actually used, so the two calls must stay together in this order. Plans
	 * without a listed minimum have 0 and keep their sum; for plan 807 a sum of 60000 becomes
	 * 100000.
	 */
	public double getFinalSumNeeded(int entryAge, int policyTerm,
			int premiumTerm, String bonusOption, int planNo, double sumAssured){
		double sumNeeded =  getSumNeededValue(policyTerm, premiumTerm, bonusOption, planNo, sumAssured,entryAge);
		
		if(isSumLessThanMinSum(sumNeeded,currPlanNo)){
			// Get min sum assured for the selected plan.
			long minSumAssured = getMinSumAmount(currPlanNo);
			sumNeeded = minSumAssured;
		}
		return sumNeeded;
	}

	/**
	 * Sums premiumArr over the half-open range [startIndex, stopIndex); equal indices give 0.
	 */
	public double getSumOfPremiumAmt(double[] premiumArr, int startIndex, int stopIndex) {
		double premiumSum = 0.0;
		for (int i = startIndex; i < stopIndex; i++) {
			premiumSum += premiumArr[i];
		}
		return premiumSum;
	}
	
	public Vector<Integer> getPrefPlansVector() {
		return prefPlanVector;
	}

	/**
	 * Returns the plan to try after currPlanNo1, or 0 when none is left. With currPlanNo1 at 0 it
	 * starts the walk: if mainPlan heads the list it returns the second entry (0 for a one-entry
	 * list), otherwise the first entry, which is also the result when mainPlan is absent. Later
	 * calls return the entry after currPlanNo1. With [12, 14, 20] and main 14 the calls give 12,
	 * then 14 itself, then 20, then 0. A null or empty list throws inside the try and yields 0.
	 */
	public int getAnotherPlanNo(int mainPlan, int currPlanNo1) {
		Vector<Integer> prefPlansVect = getPrefPlansVector();
		int anotherPlan = 0;
		try {

			if (currPlanNo1 == 0) {
				int indexOfPlan = prefPlansVect
						.indexOf(new Integer(mainPlan));

				if (indexOfPlan == 0) {
					++indexOfPlan;
					if (indexOfPlan < prefPlansVect.size())
						anotherPlan = (prefPlansVect.elementAt(indexOfPlan))
						.intValue();
				} else {
					anotherPlan = (prefPlansVect.elementAt(0))
					.intValue();
				}
			} else {
				int indexOfPlan = prefPlansVect
						.indexOf(new Integer(currPlanNo1)) + 1;
				if (indexOfPlan < prefPlansVect.size())
					anotherPlan = (prefPlansVect.elementAt(indexOfPlan))
					.intValue();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return anotherPlan;

	}

	public Hashtable<Integer, Long> getExistingLiability() {
		return existingLiabilityHT;
	}

	public Hashtable<Integer, Long> getExistingCashFlow() {
		return existingCashFlowHT;
	}

	/**
	 * Returns the cash flow for that year, or 0 when the map is null or has no entry for the year.
	 */
	public long getExistingCashFlowAmt(int year) {
		Hashtable<Integer, Long> ctashInHT = getExistingCashFlow();
		long cashInAmt = 0;
		if (ctashInHT != null && ctashInHT.containsKey(new Integer(year))) {
			cashInAmt = (ctashInHT.get(new Integer(year))).longValue();
		}

		return cashInAmt;
	}

	/**
	 * Liability counterpart of getExistingCashFlowAmt, with the same 0 default.
	 */
	public long getExistingLiabilityAmt(int year) {
		Hashtable<Integer, Long> liabilityHT = getExistingLiability();
		long liabilityAmt = 0;
		if (liabilityHT != null && liabilityHT.containsKey(new Integer(year))) {

			liabilityAmt = (liabilityHT.get(new Integer(year))).longValue();
		}
		return liabilityAmt;
	}

	/**
	 * Adjusts the schedule in place and flattens it. Each cash flow year present in amtNeed is
	 * reduced by its cash flow and each liability year is increased; map years outside the
	 * schedule are ignored, and the caller's map changes too. Values come out in ascending year
	 * order because amtNeed is a TreeMap: a need of 133100 in year 40 with cash flow 30000 and
	 * liability 5000 becomes 108100. A negative last-year value counts as no need in the backward
	 * walk; in earlier years it offsets later premiums.
	 */
	public double[] getAmtNeededArrAdjustingCashFlwAndLiab(TreeMap<Integer,Double> amtNeed){

			Hashtable<Integer, Long> cashflwHT = getExistingCashFlow();

			Enumeration<Integer> enu = cashflwHT.keys();
			// For cash flow - Amount is deducted from the amount needed for the
			// particular year.
			while (enu.hasMoreElements()) {
				int key = enu.nextElement().intValue();
				if (amtNeed.containsKey(new Integer(key))) {
					double oldVal = amtNeed.get(new Integer(key)).doubleValue();
					double newVal = oldVal - cashflwHT.get(new Integer(key)).longValue();
					amtNeed.put(new Integer(key), new Double(newVal));
				}
			}

			Hashtable<Integer, Long> liabilityHT = getExistingLiability();
			enu = liabilityHT.keys();
			// For liability - Amount is added to the amount needed for the
			// particular year.
			while (enu.hasMoreElements()) {
				int key = enu.nextElement().intValue();
				if (amtNeed.containsKey(new Integer(key))) {
					double oldVal = amtNeed.get(new Integer(key)).doubleValue();
					double newVal= oldVal + liabilityHT.get(new Integer(key)).longValue();
					amtNeed.put(new Integer(key), new Double(newVal));

				}
			}
			Iterator keySetIt = amtNeed.keySet().iterator();
			int pos = 0;
			double[] amountNeedArr = new double[amtNeed.size()];
			while (keySetIt.hasNext()) {
				int key = ((Integer) keySetIt.next()).intValue();
				amountNeedArr[pos] = amtNeed.get(new Integer(key)).doubleValue();
				pos++;
			}
			return amountNeedArr;
		
	}
	/**
	 * Premium still to be paid after each year of the consecutive premium array.
	 * getAnnuPremOfIncomePhase builds it and getAnnualPremiumAmtArrRE uses it in income-phase
	 * years.
	 */
	private double[] annuPremIncomePhase;
	
	/**
	 * DAB counterpart of annuPremIncomePhase.
	 */
	private double[] annuPremDABIncomePhase;
	/**
	 * Number of trailing zero-sum years, counted from the last year backwards, in the last walk.
	 */
	private int count;
	/**
	 * This and the next field hold the guaranteed and non-guaranteed returns of the last product
	 * handled by getTotalReturns; each product's arrays replace the earlier ones.
	 */
	private double[] guarReturnAmtArr;
	private double[] nonGuarReturnAmtArr;
	/**
	 * Scratch due date written by calculateReturns189.
	 */
	private Date date;


    /**
     * Sizes one policy per year of the adjusted schedule, walking from the last year to the first.
     * The last year's policy covers that year's need. Each earlier year covers its own need plus
     * the yearly premiums of all later policies, and the return value is the total of all sums
     * assured. Example with needs [0, 50000, 100000]: year 3 is sized for 100000 with premium P3,
     * year 2 for 50000 + P3, and year 1 for P2 + P3 even though its own need is 0.
     */
    public long getTotalSumDesiredIncomeWise(int entryAge,int term,int premTerm,int option,long sumNeeded1,
            float rate,int incomeTerm,int startYear,int incomeType,String riderStr,long dabBase,
            int incomeMode)
    {
        int arrSize=0;
        long desiredSum = 0,totPremium = 0,totDAB = 0;
        long tempPremium = 0,tempDabPremium = 0;
        float dabPremium;
        double tempSumNeeded = 0,tempDabSum=0,dabSum=0;
        boolean prevSumZero = false;

        // The schedule spans years entryAge + incomeTerm to incomeType, starts its amount at
        // startYear, grows it at rate, and uses incomeMode as meanOf.
        amtNeededArr=getAmtNeededArrAdjustingCashFlwAndLiab(getAmountNeededArray(sumNeeded1,rate,entryAge,incomeTerm,startYear,incomeType,incomeMode));

        arrSize = amtNeededArr.length;

        dabpremiumArr = new double[arrSize];
        dabSumArr = new double[arrSize];
        premiumArr = new double[arrSize];
        sumNeededArr = new double[arrSize];

        //------ Array Objects---------
        termArr= new int[arrSize];
        planArr= new int[arrSize];//arr with same plan Numb
        //----------------------------

        double modePremium[] = new double[arrSize];
        // One slot per year except the last, indexed remArrSize-2. A one-year schedule gets an
        // empty array, which is why the last-year write below is guarded.
        double sumAmungstPrem[] = new double[arrSize-1];

        count = 0;

        int remArrSize = arrSize,yearCnt=1;
        double sumNeeded=0,premSum=0;
        BLCommon bl = new BLCommon();
        while(yearCnt<=arrSize)
        {
            //---now traverse back in amount_needed_Array
            tempSumNeeded = amtNeededArr[arrSize-yearCnt];

            // The first pass, with remArrSize equal to arrSize, handles the last year, where no
            // later premiums exist.
            if(remArrSize == arrSize) //for last year of the term i.e n years
            {
                if(tempSumNeeded > 0)
                {
                    // riderStr goes in as the bonus code and option as the plan number of
                    // getFinalSumNeeded; the earlier-year branch passes them the same way.
                    sumNeeded = getFinalSumNeeded(entryAge,term,premTerm,riderStr,option,tempSumNeeded);
                    tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;

                    // The top of the loop prices the current sum, and a yearly premium of 1200 or
                    // more breaks out. Below 1200 the sum is lifted to the next multiple of 5000
                    // above it and the loop prices it again, so the sum rises in 5000 steps until
                    // the premium reaches 1200. dabSum grows on every pricing, including repeated
                    // ones, and getProperDabValue limits each increment.
                    while(!flagifPremLesser)
                    {
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");

                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        // DAB premium is charged per thousand of the DAB sum
                        dabPremium = (long)(0.001*tempDabSum);
                        // The DAB premium is the whole-number part of one thousandth of the DAB
                        // sum: 150400 gives 150, because the long cast drops the fraction before
                        // rounding.
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        // Service tax at BLCommon.ServiceTaxFirst percent is added on the premium
                        // including DAB. At a rate of 4.5, 9100 becomes 9100 + 410 = 9510, since
                        // 409.5 rounds up.
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));
                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        if(!flagifPremLesser)
                            break;

                        // Yearly premium below 1200: round the sum and recompute
                        sumNeeded=getRoundOfSumNeeded(sumNeeded,5000);
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");

                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        flagifPremLesser=true;
                        flagifPremLesser=false;
                    }//END While
                }
                else{
                    sumNeeded = 0;tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;
                }

                // In a multi-year schedule the last slot of sumAmungstPrem is cleared, because no
                // later premiums fund the last year.
                if(amtNeededArr.length > 1)
                    sumAmungstPrem[remArrSize-2] = 0;

                // Starts the run of zero years from the end; prevSumZero lets the earlier-year
                // branch extend the run only while it stays unbroken.
                if(sumNeeded <= 0)
                {
                    count++;
                    prevSumZero = true;
                }
            }
            else
            {
                //Now tempSumNeeded=amountNeededArray[arrSize-yearCnt];
                //Now premSum=mode Ammount recived for next years according to plans & policTerm
                premSum = getSumOfPremiumAmt(modePremium,arrSize-yearCnt+1,amtNeededArr.length);

                // premSum adds modePremium from the next year to the end, that is, the premiums of
                // every later policy already sized. Slot remArrSize-2 is valid down to remArrSize
                // 2; at remArrSize 1 (the earliest year) slot 0 is used instead, the same slot the
                // second year used.
                if(remArrSize >= 2)
                {
                    sumAmungstPrem[remArrSize-2] = tempSumNeeded + premSum;
                    sumNeeded = sumAmungstPrem[remArrSize-2];
                }
                else{ //ForTopPlan only
                    sumAmungstPrem[remArrSize-1] = tempSumNeeded + premSum;
                    sumNeeded = sumAmungstPrem[remArrSize-1];
                }
                if(sumNeeded>0)
                {
                    sumNeeded = getFinalSumNeeded(entryAge,term,premTerm,riderStr,option,sumNeeded);
                    tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;
                    while(!flagifPremLesser)
                    {
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");
                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        if(!flagifPremLesser)
                            break;

                        sumNeeded=getRoundOfSumNeeded(sumNeeded,5000);

                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");
                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        flagifPremLesser=true;
                        flagifPremLesser=false;
                    }//END While
                    prevSumZero = false;
                }
                else
                {
                    // A zero year only adds to count while every later year was also zero.
                    if(prevSumZero)
                        count++;
                    tempPremium = 0;
                    tempDabPremium = 0;
                    tempDabSum = 0;
                    sumNeeded = 0;
                }
                // remArrSize 1 is the earliest year of the schedule.
                if(remArrSize == 1)
                    firstSumNeeded=sumNeeded;
            }//End Else

            // Totals and arrays are written at remArrSize-1, the chronological index of the year
            // just sized; modePremium then feeds premSum for the earlier years still to come.
            desiredSum += (long)sumNeeded;
            totPremium += tempPremium;
            totDAB += tempDabPremium;

            modePremium[remArrSize-1]=tempPremium;

            premiumArr[remArrSize-1] = tempPremium;
            dabpremiumArr[remArrSize-1] = tempDabPremium;
            sumNeededArr[remArrSize-1] = sumNeeded;
            termArr[remArrSize-1]=term;
            planArr[remArrSize-1]=currPlanNo;
            dabSumArr[remArrSize-1]=tempDabSum;

            // Each step back shortens the term and premium term by one, so termArr runs from its
            // smallest value in the earliest year to the full term in the last year.
            term--;premTerm--;
            yearCnt++;remArrSize--;
        }//end while

        // getTotalPremium, getTotalSumPremBudgetWise and getAnnuPremOfIncomePhase read these
        // stored totals afterwards.
        totalPremium = totPremium;
        totalDAB = totDAB;
        return desiredSum;
    }

    /**
     * For each year i, takes the running total of dConsPrem[0..i] and stores what remains of
     * totalPremium, so it must run after getTotalSumDesiredIncomeWise. Example: totalPremium 30000
     * with premiums [10000, 10000, 10000] gives [20000, 10000, 0]. The DAB side stores totalDAB
     * minus the running DAB total when that total is positive, totalDAB when it is zero, and the
     * negative total itself otherwise. dCumDAB must be at least as long as dConsPrem.
     */
    public void getAnnuPremOfIncomePhase(double dConsPrem[], double dCumDAB[]){

        annuPremIncomePhase = new double[dConsPrem.length];
        annuPremDABIncomePhase = new double[dConsPrem.length];

        int a;
        long yrPrem;

        long yrCumDAB;

        for(int i=0;i<dConsPrem.length;i++){
            a = 0;yrPrem=0;yrCumDAB = 0;
            // Adding a double into a long total truncates each partial sum toward zero, so
            // fractional premiums are dropped as they accumulate.
            while(a<=i){
                yrPrem += dConsPrem[a];
                yrCumDAB += dCumDAB[a];
                a++;
            }
            annuPremIncomePhase[i] = totalPremium - yrPrem;
            if(yrCumDAB == 0)
                annuPremDABIncomePhase[i] = totalDAB;
            else if (yrCumDAB > 0)
                annuPremDABIncomePhase[i] = totalDAB - yrCumDAB;
            else
                annuPremDABIncomePhase[i] = yrCumDAB;
        }
    }

    /**
     * Rescales the desired sum to a premium budget. A first run prices desiredSum; the sum is then
     * multiplied by premBudget / total premium and floored to a whole thousand, and a second run
     * prices that sum and is returned. Example: 1000000 costing 50000 with a budget of 25000 gives
     * 2500000 / 50000 = 50, then 50 × 1000000 / 100 / 1000 = 500, so 500000. The second run
     * replaces every array and total of the first, and the first run must give a positive total
     * premium for the ratio to mean anything.
     */
    public long getTotalSumPremBudgetWise(int entryAge,int term,int premTerm,int option,long premBudget,
            long desiredSum,float rate,int incomeTerm,int startYear,int incomeType,String riderStr
            ,long dabBase,int incomeMode)
    {

        //fist find out total Premium Budget of desired sum Asured
        long totSumAsured = 0;
        long totPremBudget = 0;

        getTotalSumDesiredIncomeWise(entryAge,term,premTerm,option,desiredSum,rate
                ,incomeTerm,startYear,incomeType,riderStr
                ,dabBase,incomeMode);

        long totPrm = getTotalPremium();
        totPremBudget = 100 * premBudget;
        totSumAsured = (long) (((double)totPremBudget/totPrm)*desiredSum/100/1000)*1000;

        return getTotalSumDesiredIncomeWise(entryAge,term,premTerm,option,totSumAsured,rate
                ,incomeTerm,startYear,incomeType,riderStr
                ,dabBase,incomeMode);
    }

    public long getTotalPremium(){
        return totalPremium;
    }

    /**
     * Builds a year-to-amount map from parallel string arrays. Null keys are skipped, blank key or
     * value pairs are skipped, and a later duplicate key replaces the earlier one. bSt must be at
     * least as long as aSt and hold non-null values wherever aSt does; non-numeric text throws
     * NumberFormatException to the caller.
     */
    private Hashtable<Integer, Long> getHT(String[] aSt, String[] bSt)
    {
        int a=0;
        long b=0;
        Hashtable<Integer, Long > ht1 = new Hashtable<Integer, Long>();
        if(aSt!=null)
            for (int i=0; i<aSt.length; i++)
            {
                if(aSt[i]!=null)
                {
                    String aSt1=aSt[i].trim();
                    String bSt1=bSt[i].trim();
                    if(aSt1.length() > 0 && bSt1.length() > 0)
                    {
                        a=Integer.parseInt(aSt1);
                        b=Long.parseLong(bSt1);
                        ht1.put(new Integer(a), new Long(b));
                    }
                }
            }
        return ht1;
    }

    public double getDesiredSumAtFirstYr()
    {
        return firstSumNeeded;
    }

    /**
     * Parses plan numbers in order and skips null entries. Duplicates are kept, so
     * getAnotherPlanNo only ever finds the first position of a repeated plan.
     */
    private Vector<Integer> getVectorFromArray(String[] aSt) {

        Vector<Integer> vDetail = new Vector<Integer>();
        if(aSt!=null)
            for(int i=0;i<aSt.length;i++)
            {
                if(aSt[i]!=null)
                {
                    int i1 = Integer.parseInt(aSt[i].trim());
                    vDetail.add(new Integer(i1));
                }
            }
        return vDetail;
    }
    /**
     * True only when the sum is strictly below the minimum for the plan number passed in; the
     * polTerm parameter carries a plan number here.
     */
    private boolean isSumLessThanMinSum(double sumAssured,int polTerm)
    {
        boolean flagSumLtMinSum = false;
        long minSumAmount = getMinSumAmount(polTerm);
        if(sumAssured < minSumAmount)
            flagSumLtMinSum = true;
        return flagSumLtMinSum;
    }

    /**
     * Returns the sum on which risk is computed, as a multiple of desiredSum chosen by policy year
     * pt. Codes 106, 107, 108 and 838 step the multiple up in five-year bands and give 0 past
     * their last band: code 107 gives twice the sum at pt 12 and 0 at pt 21. Every other code uses
     * the flat factor from getRiskFact, which is 0 for codes missing from its table.
     */
    public double getSAForRiskCover(double desiredSum,int riskCovCode,int pt)
    {
        /*
		 * Implementation of risk code i.e to define actual sum assured on which
		 * risk is calculated
		 */

        switch(riskCovCode)
        {
            case 106 :
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>5 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>10 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 107:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else if(pt>=16 && pt<=20)
                    desiredSum = 2.5 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 108:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else if(pt>=16 && pt<=20)
                    desiredSum = 2.5 * desiredSum;
                else if(pt>=21 && pt<=25)
                    desiredSum = 3.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 838:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.25 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=16 && pt <=20)
                    desiredSum = 2.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;

            default :
                desiredSum = getRiskFact(riskCovCode) * desiredSum;
                break;
        }
        return desiredSum;
    }
    /**
     * Looks riskCovCode up in a code-to-factor table by string comparison and parses the factor:
     * 820 gives 1.25 and 88 gives 2. The scan runs to the end, so a later row with the same code
     * would win, and a code not in the table returns 0.
     */
    public double getRiskFact(int riskCovCode)
    {
        double riskFact = 0;
        String arr849[][] = {
                {"2","1"},{"5","1"},{"8","1"},{"14","1"},{"41","1"},{"43","1"},{"48","1"},{"50","1"},{"52","1"},{"58","1"},
                {"75","1"},{"88","2"},{"89","1"},{"90","0"},{"91","1"},{"93","1"},{"102","1"},{"103","1"},{"114","1"},{"133","3"},
                {"136","1"},{"149","1"},{"159","1"},{"162","1"},{"164","1"},{"167","1"},{"168","1"},{"171","1"},{"175","1"},{"178","1"},{"179","1"},
                {"184","1"},{"185","1"},{"186","1"},{"189","1"},{"190","1"},{"192","1"},{"807","1"},{"812","1"},{"814","1"},
                {"820","1.25"},{"821","1.25"},{"816","1"},{"815","1.25"},{"817","1"},{"822","1"},{"823","1"},{"818","1"},{"827","1"},{"830","1.25"},
                {"832","1"},{"833","1.1"},{"834","1.25"},{"836","1"},{"841","1"},{"845","1"},{"846","1"},
                {"844","1.1"},{"843","1"},{"847","1.25"},{"848","1.25"},{"855","1"},{"914","1"},{"920","1.25"},{"921","1.25"},{"916","1"},
                {"915","1.25"},{"917","1"},{"932","1"},{"933","1.1"},{"934","1.25"},{"936","1"},{"945","1"},{"946","1"},
                {"944","1.1"},{"943","1"},{"947","1.25"},{"948","1.25"}};

        for (int i = 0; i <arr849.length; i++) {
            if(arr849[i][0].equals(String.valueOf(riskCovCode))){
                riskFact = Double.parseDouble(arr849[i][1]);
            }
        }
        return riskFact;
    }

    /**
     * Reads the yearly bonus code, terminal bonus code and SB rate table number of a plan from the
     * first SLPLANMAST row. It returns null when there is no row or the query fails; a parse
     * failure after the array is created leaves the remaining entries at 0. The while loop runs at
     * most once because of the break.
     */
    public int[] getYlyAndTermBonuCode(int planNumb)
    {
        Cursor cd = null;
        SQLiteDatabase db = null;
        int[] arrRet=null;
        String Qry = "select ylyBonuCode, termBonuCode,SBRateTabl from SLPLANMAST where trim(planNumb)= '"+planNumb+"'";
        try{
            db=new DBConnection().getDBConnection();
            cd = db.rawQuery(Qry, null);
            if((cd != null)&&(cd.getCount() > 0))
            {
                while(!cd.isAfterLast())
                {
                    arrRet=new int[3];
                    cd.moveToFirst();
                    arrRet[0]=Integer.parseInt(cd.getString(0));
                    arrRet[1]=Integer.parseInt(cd.getString(1));
                    arrRet[2]=Integer.parseInt(cd.getString(2));
                    break;
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }finally
        {
            if(cd!=null)
                cd.close();
            if(db!=null)
                db.close();
        }
        return arrRet;
    }


    
    public double getRiskCoverAmt850(int currPlanCode,int policyTerm,int D_PAY,int term,String payPeriod,String fp,
                                     String annuOption,String issue_age,long sum,String anviversaryDt,Date issueDate,int askingYear)
    {
        // The death date is the issue date plus askingYear - 1 years and the return date falls a
        // year later; year_diff counts whole years from the anniversary date to that return date.
        Date Asking_Del_Death_Dt = MathFunctions.dateAdd("y", issueDate, askingYear-1);
        Date Asking_Del_Sur_Return_Dt = MathFunctions.dateAdd("y",Asking_Del_Death_Dt, 1);

        int year_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), Asking_Del_Sur_Return_Dt, "y");

        BLCommon bl=new BLCommon();

        // An empty issue_age leaves the age at "0"; otherwise the age is computed between the two
        // dates with their slashes removed.
        String aage = "0";
        if(!issue_age.toString().equalsIgnoreCase("")){
            aage = BLCommon.calcAge(issue_age.toString().replace("/", ""), anviversaryDt.toString().replace("/", ""), false);
        }

        // The branches below read BLCommon.yearlyAnnuity after this call, and they take the
        // annuity rate from getAnnuityRateDefe.
        bl.startCalForAnnuityPlans(String.valueOf(policyTerm),String.valueOf(sum), fp,
                annuOption, String.valueOf(currPlanCode),String.valueOf(aage), String.valueOf(D_PAY),MathFunctions.getyyyymmdd(anviversaryDt));

        double dAnnuityRate = bl.getAnnuityRateDefe(annuOption, String.valueOf(policyTerm),
                String.valueOf(currPlanCode),  D_PAY, Integer.parseInt(aage),MathFunctions.getyyyymmdd(anviversaryDt));

        double return_amt=0.0;
        if(D_PAY>0){
            if ((dAnnuityRate>0)&&(year_diff<=D_PAY)){
                // Monthly addition per thousand of sum: 1000000 at rate 60 gives 5000 a month, and
                // 24 elapsed months make 120000. The else branch counts the months of the full
                // D_PAY years instead.
                dblGA=((sum*dAnnuityRate)/12.0)/1000.0;
                int month_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), Asking_Del_Sur_Return_Dt, "m");
                dblGA=Math.round(dblGA*month_diff);
            }
            else{
                dblGA=((sum*dAnnuityRate)/12.0)/1000.0;
                int month_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), MathFunctions.dateAdd("y",  ConvertToDate(anviversaryDt), D_PAY), "m");
                dblGA=Math.round(dblGA*month_diff);
            }
            int diffInYr = 0;
            double tmpRtrnAmt = 0.0;
            // Annuities already paid are taken off: the years from the (D_PAY - 1)th anniversary
            // to the death date, times the yearly annuity.
            if(year_diff > D_PAY)
            {
                Date annReduChkDt = MathFunctions.dateAdd("y", ConvertToDate(anviversaryDt), (D_PAY - 1));
                diffInYr = MathFunctions.dateDiff(annReduChkDt,Asking_Del_Death_Dt,"y");
                tmpRtrnAmt = (diffInYr * BLCommon.yearlyAnnuity);
            }
            // start of calculation of return_amt

            return_amt=sum+dblGA-tmpRtrnAmt;
            // With sum 1000000, a return of 1050000 is lifted to the 1100000 floor.
            if(return_amt < ((sum * 1.1)))
            {
                return_amt = (sum * 1.1);
            }
        }else{

            if(annuOption.equalsIgnoreCase("B")){
                if(year_diff<=5)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("C")){
                if(year_diff<=10)
                    return_amt = BLCommon.yearlyAnnuity;
                else return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("D")){
                if(year_diff<=15)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }
            else if(annuOption.equalsIgnoreCase("E")){
                if(year_diff<=20)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("F")){
                return_amt = sum;
            }else if(annuOption.equalsIgnoreCase("I")||annuOption.equalsIgnoreCase("J")){
                return_amt = BLCommon.yearlyAnnuity;
            }else if(annuOption.equalsIgnoreCase("H")){
                return_amt = Math.round(BLCommon.yearlyAnnuity / 2.0);
            }
        }
        return return_amt;
    }

	/**
	 * Combines a plan-specific base cover with bonus, terminal bonus and guaranteed additions
	 * through calRiskCoverAmt for one policy year. Bonus and terminal bonus come from BLCommon
	 * using the plan's bonus codes; the base cover comes from getSAForRiskCover or a plan rule
	 * below. With isRiskCover true, as getSurrenderValue passes it, the base cover and terminal
	 * bonus are left out, so the result is the accrued bonus, plus guaranteed additions for plans
	 * 818, 847, 848, 947 and 948. It reads the static payupto, and errors return what was reached,
	 * usually 0.
	 */
	public double getRiskCoverAmt(int plancode,int term,int insuranceCoverTerm,int paymentTerm, double sa, int polyear,String style,String sex,double substd, double rcb,double rcg, String instBasis, long year,int ESBFormulaType,double teminstPremWithout,double ContMaxBenefit,boolean isRiskCover,String modecd,String paymode,String Service_tax_Flag_swarnima,String termVarPlan)
	{
		double riskCoverAmt = 0;
		try{

			int[] ylyAndTermBonuCode=getYlyAndTermBonuCode(plancode);
			double yby=0;
			double termBonuCode=0;

			// Without a plan master row, both bonus codes stay 0.
			if(ylyAndTermBonuCode!=null){
				yby=ylyAndTermBonuCode[0];
				termBonuCode=ylyAndTermBonuCode[1];
			}
			long bonusForRiskcover=0;long termBonusForRiskCover=0;long GAmountForRiskCover=0;
			double saforRiskCover=0;
			BLCommon blCommon=new BLCommon();
			// Example for 845/945 with payupto 5, paymentTerm 10 and polyear 7: polyear is first
			// pulled back to 6, then the first branch takes half of sa (5/10) and sets polyear to
			// 5 for the bonus and terminal bonus calls below. Past paymentTerm, sa itself is
			// reduced, which lowers every later use of sa in this call.
			if(plancode==845||plancode==945)
			{
				// premiums paid only up to payupto years: sum assured is scaled by payupto/paymentTerm
				if(payupto>0&&polyear>payupto && polyear<=paymentTerm)polyear=(int)payupto+1;
				if(polyear >= payupto + 1&&polyear<=paymentTerm && payupto >0){
					double d = payupto/paymentTerm;
					d=d*1.0;
					saforRiskCover =sa*d;	
					polyear=(int)payupto;
				}
				else if(polyear>paymentTerm&&payupto >0){
					double d = payupto/paymentTerm;
					d=d*1.0;
					sa =sa*d;
					saforRiskCover =sa;	
				}
				else
					saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
			}


			if(plancode == 50)
				 bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else if(plancode == 41)
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else if(plancode==833 || plancode== 933)
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);
			else
				bonusForRiskcover=blCommon.getBonusForRiskcover(plancode, term, style,insuranceCoverTerm,paymentTerm, String.valueOf((long)sa), yby, polyear, instBasis,ESBFormulaType,isRiskCover);


			// For 847/947 past payupto, the cover becomes 125% of sa scaled by payupto/paymentTerm
			// (sa 100000, payupto 4, term 8 gives 62500), and guaranteed additions stop growing at
			// payupto. With payupto at 0, the normal factor and the current year are used.
			if ( payupto>0 && polyear> payupto && payupto <= insuranceCoverTerm && ( plancode == 847 || plancode == 947)) {
				if (payupto > 0 && polyear > payupto) {
					double fixedAddition = ((sa * 125) / 100) * (payupto / paymentTerm);
					saforRiskCover = fixedAddition;
				}
				GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa, plancode, (int)payupto, insuranceCoverTerm);
			} else if(payupto==0&&( plancode == 847 || plancode == 947)){
				saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
				GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa,plancode,polyear,insuranceCoverTerm);
			}
			else GAmountForRiskCover=blCommon.getGAmountForRiskCover(sa,plancode,polyear,insuranceCoverTerm);


			// Plans 845/945 take terminal bonus on the reduced cover and adjusted year from above;
			// other plans use the full sa.
			if(plancode == 833 || plancode== 933)
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)sa), termBonuCode, instBasis, term, insuranceCoverTerm);
			else if(plancode == 845 || plancode==945){
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)saforRiskCover), termBonuCode, instBasis, term, polyear);

			}
			else
				termBonusForRiskCover=blCommon.getTermBonusForRiskCover(plancode, insuranceCoverTerm, String.valueOf((long)sa), termBonuCode, instBasis, term, polyear);


			// Plan 189 only gets a base cover when the sex argument is F or J; otherwise it is 0.
			if (plancode == 189) {


				if (sex.equalsIgnoreCase("F") ||sex.equalsIgnoreCase("J")) {


					saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
				} 
					else
						saforRiskCover =0;

				}

			else if (plancode==828)
				saforRiskCover=Math.round(teminstPremWithout/((BLCommon.ServiceTaxFirst.doubleValue()/100)+1));
			else if(plancode == 842)
				saforRiskCover = Math.round(sa);

			else if(plancode==826 ||plancode==831||plancode==837 || plancode==846)
			{
			// These plans derive the cover from the premium. The rate at index 6 of getPremiumRate
			// is applied per thousand of the sum; sums of 10000000 or more are divided by 1000
			// first with separator 0, smaller sums use separator 1. MathFunctions.concate adjusts
			// the product, and the cover is ten times it, rounded.
			ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm,1, plancode,Math.round(sa),0,"","","");
			Double Premrate=(Double)al1.get(6);
			int seprator=0;
			long  temp_SA=0;
			if(Math.round(sa)>=10000000){
				temp_SA=(long)(Math.round(sa)/1000.0);
			}
			else
			{
				temp_SA=Math.round(sa);
				seprator=1;
			}
			double b= (temp_SA/1000.0d)*Premrate.doubleValue();
			b=MathFunctions.concate(b,seprator);
			saforRiskCover=Math.round(b*10);
			}
			
			else if(plancode==853)
			{
				
				// Plan 853 takes the rate at index 6 when paymentTerm is 1 and the rate at index 0
				// otherwise, then loads it for the payment mode before computing the per-thousand
				// premium.
				ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm,paymentTerm, plancode,Math.round(sa),0,modecd,"","");
				Double Premrate;
				int seprator=0;
				if(paymentTerm==1)
				{
					Premrate=(Double)al1.get(6);
				}
				else
				{
					Premrate=(Double)al1.get(0);
				}

				long  temp_SA=0;
				double b=0;
				if(Math.round(sa)>=10000000){
					temp_SA=(long)(Math.round(sa)/1000.0);
				}
				else
				{
					temp_SA=Math.round(sa);
					seprator=1;
				}
				 {
					 // Mode loadings are 2% half-yearly, 3% quarterly and 3.5% monthly or SSS; a
					 // rate of 50 becomes 51, 51.5 or 51.75.
					 if (paymode.equalsIgnoreCase("Half-Yearly") || paymode.equalsIgnoreCase("Half Yearly") || paymode.equalsIgnoreCase("Hly"))Premrate=Premrate+(Premrate*2/100);
					 if (paymode.equalsIgnoreCase("Quarterly") || paymode.equalsIgnoreCase("Qly"))Premrate=Premrate+(Premrate*3/100);
					 if (paymode.equalsIgnoreCase("Monthly") || paymode.equalsIgnoreCase("Mly"))Premrate=Premrate+(Premrate*3.5/100);
					 if (paymode.equalsIgnoreCase("SSS"))Premrate=Premrate+(Premrate*3.5/100);
					 b= (temp_SA/1000.0d)*Premrate.doubleValue();;
					 b=MathFunctions.concate(b,seprator);
				 }
				 // The cover is seven times the premium for mode code "2" and ten times otherwise,
				 // but never below the (possibly divided) sum.
				 if(modecd.equalsIgnoreCase("2"))
					saforRiskCover=Math.max(Math.round(b*7),temp_SA);
				 else
				 saforRiskCover=Math.max(Math.round(b*10),temp_SA);
			}

			else if(plancode==855){
						// Plan 855 keeps sa as its base; only mode code "2" from year 6 raises it,
						// so year 8 gives 1.3 × sa.
						ArrayList al1=blCommon.getPremiumRate(term,insuranceCoverTerm, paymentTerm, plancode,Math.round(sa),0,modecd,Service_tax_Flag_swarnima,termVarPlan);
						Double Premrate;
						if(paymentTerm==1)
						{
							Premrate=(Double)al1.get(6);
						}
						else
						{
							Premrate=(Double)al1.get(0);
						}
						long  temp_SA=0;
						int withFract=0;
						if(Math.round(sa)>=10000000){
							temp_SA=(long)(Math.round(sa)/1000.0);
							withFract=0;
						}
						else
						{
							temp_SA=Math.round(sa);
							withFract=1;
						}
						if (paymode.equalsIgnoreCase("Half-Yearly") || paymode.equalsIgnoreCase("Half Yearly") || paymode.equalsIgnoreCase("Hly"))Premrate=Premrate+(Premrate*2/100);
						MathFunctions.concate((temp_SA/1000.0d)*Premrate.doubleValue(),withFract);
						if(modecd.equalsIgnoreCase("2") && polyear>=6)
						{
							if(polyear<16)// extra 10% of SA per year from the 6th to the 15th year, double SA afterwards
							sa=sa+((sa*10)*(polyear-5))/100;
							else
							sa=2*sa;	
						}
						saforRiskCover=sa;
				}
			
					
			
			else
			{
				// Plans 833/933 add 10% of sa for each year still to run: sa 100000, cover term 20
				// and year 5 give 110000 (factor 1.1) + 150000 = 260000. Plans 845/945 and 847/947
				// keep the base fixed above.
				if(plancode==833|| plancode== 933)
					saforRiskCover = (getSAForRiskCover(sa, plancode, polyear)+(sa*(.10)*(insuranceCoverTerm -polyear)));
				else if(plancode==845|| plancode== 945)
					saforRiskCover = saforRiskCover;
				else if(plancode==847||plancode==947)
					saforRiskCover = saforRiskCover;
				else  saforRiskCover =getSAForRiskCover(sa, plancode, polyear);
			}
			 // substd is added to the base cover before combining; getRiskCoverAmountArray passes
			 // paidPremium[k] here.
			 saforRiskCover += substd;
			 
			 if(isRiskCover){

					 if(plancode != 818 && plancode != 847 && plancode != 848 && plancode != 947 && plancode != 948)
						riskCoverAmt=calRiskCoverAmt(0,bonusForRiskcover,0,plancode,polyear,0,year, term, insuranceCoverTerm);
					 else
						riskCoverAmt=calRiskCoverAmt(0,bonusForRiskcover,0,plancode,polyear,GAmountForRiskCover,year, term, insuranceCoverTerm);
				}else{
						riskCoverAmt=calRiskCoverAmt(saforRiskCover,bonusForRiskcover,termBonusForRiskCover,plancode,polyear,GAmountForRiskCover,year, term, insuranceCoverTerm);
				}
		
		}catch(Exception e){
			e.printStackTrace();
		}
		return  riskCoverAmt;
	}

/*
* Calculates the risk cover, surrender and loan amounts of every illustration year
* for the selected products.
*/
	/**
	 * returns the risk cover amount of every illustration year, summed over all given products.
	 * The yearly surrender and loan values are stored in the static arrays of this class.
	 */
	public double[] getRiskCoverAmountArray(double[] sumAssured, int[] policyTerms, int[] payTerms, int[] prdCodes, int calcYear, String siggannualIncome, double[] premiums, String[] operMode, String[] operMode2, double[] paidPremium, double[] sumAssuredArr, double[] addSumAssured, double[] basicInstPremium, String strTableName, long[] genAnnuPaymentArr, String LoanRate,String strLoanFlag,long[] supplBenefitArr,byte[] mirClaimTerm, int[] option, int calcAge, int nMaturityRange, int[] mdrtYr, int[] meanAges, String OptionInSisList, double[] modePremiumArr, String[] strSBOption, double[] mirdivAmoArray, int mPayMode, boolean mirdpdtipstatus, String mirDdpdtbenefitAmt, String mirDdpdtbenefitPer,double[] preAmt, String[] strAISBParty, String LIPIsuueDT,String[] Tomonth,String[] date2, double[] freeLookPeriod,String planName, String[] PlanList)
	{
		Vector vecForRiderPrem = new Vector();
		// A date written with dashes is rewritten with slashes; a dash at the very start is left
		// alone because the test needs an index above 0.
		if (siggannualIncome.indexOf("-")>0)
		{
			siggannualIncome = siggannualIncome.replace('-', '/');
		}
		// Number of illustration years per product: 100 - calcYear for the whole-life list (and
		// for every product when mirdpdtipstatus is set), 9 for 842, term - 1 for 855, term +
		// term/2 - 1 for 179/841 (20 gives 29), term + 7 for 184/185 (15 gives 22), and the term
		// itself otherwise. Products 5 and 114 use maturity ages instead.
		int[] maxPolicyTerms=new int [prdCodes.length];
		for(int i=0;i<prdCodes.length;i++)
		{
			// Product 43 changes the caller's policyTerms array itself, to 1 for terms up to 12
			// and 2 above.
			if(prdCodes[i]==43)
			{
				if(policyTerms[i]<=12)
				{
					policyTerms[i]=1;
				}
				else 
				{
					policyTerms[i]=2;
				}
			}

			if( prdCodes[i]==178 || prdCodes [i]==149 || prdCodes[i]==815|| prdCodes[i]==915 ||
				prdCodes[i]==189|| prdCodes[i]==818|| prdCodes[i]==828 || prdCodes[i]==850
				|| mirdpdtipstatus)
			{
				maxPolicyTerms[i]=100-calcYear;
			}
			else if(prdCodes [i]==842)
			{
				maxPolicyTerms[i]=9;
			}
			else if(prdCodes [i]==855)
			{
				maxPolicyTerms[i]=policyTerms[i]-1;
			}
			else if(prdCodes [i]==179 || prdCodes [i]==841)
			{
				maxPolicyTerms[i]=policyTerms[i];
				maxPolicyTerms[i]=maxPolicyTerms[i]+(maxPolicyTerms[i]/2-1);
			}
			else if(prdCodes [i]==184 || prdCodes [i]==185)
			{
				maxPolicyTerms[i]=policyTerms[i];
				maxPolicyTerms[i]=maxPolicyTerms[i]+7;
			}
			else
			{
				if(prdCodes[i]==5)
				{
					if(mdrtYr==null)
					{
						maxPolicyTerms[i]=80-calcYear;
					}
					else
					{
						maxPolicyTerms[i]=mdrtYr[i]-calcYear;
					}
				}
				else if(prdCodes[i]==114)
				{
					maxPolicyTerms[i]=100-calcYear;
				}
				else
				{
					maxPolicyTerms[i]=policyTerms[i];
					// Products 802/811 get their ULIP benefit illustration here; vecForRiderPrem
					// keeps only the last such product's vector, which is read later as the cover
					// source.
					if(prdCodes[i]==802 || prdCodes[i]==811)
					{
						BLCommon objBLCom=new BLCommon();
						String singleCharMode = BLCommon.getSingleCharMode(operMode2[i]);
						vecForRiderPrem = objBLCom.calcUlipBenifitillustrationLIC(prdCodes[i], option[i], policyTerms[i], payTerms[i], (long)basicInstPremium[i], (long)sumAssured[i], singleCharMode, meanAges[i], (long)basicInstPremium[i]/MathFunctions.getMultFact(operMode2[i]), (long)modePremiumArr[i], (long)sumAssuredArr[i], OptionInSisList, 0, false);
					}
				}
			}
		}
		maxreturnyearLen=0;
		// years between the calculation age and the entry age of the first product
		int years;
		// Both branches set years to option[0] - calcYear: option[0] - calcAge - (calcYear -
		// calcAge) simplifies to it, and the else branch has calcYear equal to calcAge.
		if(option!=null && calcYear!=nMaturityRange && prdCodes[0]!=178 && prdCodes[0]!=149 && prdCodes[0]!=5 && prdCodes[0]!=114
			&& prdCodes[0]!=189 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=818 && prdCodes[0]!=845 && prdCodes[0]!=945
			&& prdCodes[0]!=850 && !mirdpdtipstatus)
		{
			if(calcYear!=calcAge)
			{
				years=option[0]-calcAge-(calcYear-calcAge);
			}
			else
			{
				years=option[0]-calcAge;
			}
		}
		else
		{
			years=0;
		}
		int polMaxTermNo;
		int maxReturnYear;
		// With several products, polMaxTermNo ends as the largest maxPolicyTerms[i] + offset.
		// Without mirClaimTerm every product reaches the final assignment, so maxReturnYear ends
		// equal to polMaxTermNo. With mirClaimTerm, each branch keeps the larger claim-extended
		// end and continues; products 149, 179, 815, 915 and 841 use policy term plus claim term
		// instead.
		if(policyTerms.length>1)
		{
			polMaxTermNo=maxPolicyTerms[0]+years;
			if(mirClaimTerm!=null)
			{
				if(prdCodes[0]!=149 && prdCodes[0]!=179 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=841)
				{
					maxReturnYear=mirClaimTerm[0]+polMaxTermNo;
				}
				else
				{
					maxReturnYear=policyTerms[0]+mirClaimTerm[0];
				}
			}
			else
			{
				maxReturnYear=0;
			}
			for(int i=1;i<maxPolicyTerms.length;i++)
			{
				int termYears;
				// Same offset rule as for the first product, except that product 828 is also
				// excluded; every excluded product starts at offset 0.
				if(option!=null && calcYear!=nMaturityRange && prdCodes[i]!=178 && prdCodes[i]!=149 && prdCodes[i]!=5 && prdCodes[i]!=114
					&& prdCodes[i]!=189 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=818 && prdCodes[i]!=828
					&& prdCodes[i]!=845 && prdCodes[i]!=945 && prdCodes[i]!=850 && !mirdpdtipstatus)
				{
					if(calcYear!=calcAge)
					{
						termYears=option[i]-calcAge-(calcYear-calcAge);
					}
					else
					{
						termYears=option[i]-calcAge;
					}
				}
				else
				{
					termYears=0;
				}
				if(maxPolicyTerms[i]+termYears > polMaxTermNo)
				{
					polMaxTermNo=maxPolicyTerms[i]+termYears;
					if(mirClaimTerm!=null)
					{
						if(maxReturnYear > mirClaimTerm[i]+polMaxTermNo)
							continue;
						if(prdCodes[i]!=149 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=179 && prdCodes[i]!=841)
						{
							maxReturnYear=mirClaimTerm[i]+polMaxTermNo;
						}
						else
						{
							maxReturnYear=policyTerms[i]+mirClaimTerm[i];
						}
						continue;
					}
				}
				else if(maxPolicyTerms[i]+termYears!=polMaxTermNo)
				{
					if(mirClaimTerm!=null)
					{
						if(maxReturnYear > maxPolicyTerms[i]+termYears+mirClaimTerm[i])
							continue;
						if(prdCodes[i]!=149 && prdCodes[i]!=179 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=841)
						{
							maxReturnYear=maxPolicyTerms[i]+termYears+mirClaimTerm[i];
						}
						else
						{
							maxReturnYear=policyTerms[i]+mirClaimTerm[i];
						}
						continue;
					}
				}
				else if(mirClaimTerm!=null)
				{
					if(maxReturnYear > mirClaimTerm[i]+polMaxTermNo)
						continue;
					if(prdCodes[i]!=149 && prdCodes[i]!=815 && prdCodes[i]!=915 && prdCodes[i]!=179 && prdCodes[i]!=841)
					{
						maxReturnYear=mirClaimTerm[i]+polMaxTermNo;
					}
					else
					{
						maxReturnYear=policyTerms[i]+mirClaimTerm[i];
					}
					continue;
				}
				maxReturnYear=polMaxTermNo;
			}
		}
		else
		{
			// A single product's end is its own length plus offset; without mirClaimTerm the
			// return span equals it.
			polMaxTermNo=maxPolicyTerms[0]+years;
			if(mirClaimTerm!=null)
			{
				if(prdCodes[0]!=149 && prdCodes[0]!=179 && prdCodes[0]!=815 && prdCodes[0]!=915 && prdCodes[0]!=841)
				{
					maxReturnYear=mirClaimTerm[0]+polMaxTermNo;
				}
				else
				{
					maxReturnYear=policyTerms[0]+mirClaimTerm[0];
				}
			}
			else
			{
				maxReturnYear=polMaxTermNo;
			}
		}
		// The risk cover spans polMaxTermNo + 1 years, at least 2. The return span is one more
		// than maxReturnYear when it equals polMaxTermNo, maxReturnYear itself when it differs,
		// and the risk cover length when maxReturnYear is 0.
		int riskCoverLen=polMaxTermNo+1;
		if(riskCoverLen==1)
		{
			riskCoverLen++;
		}
		maxRiskCoverLen=riskCoverLen;
		if(maxReturnYear!=0)
		{
			if(maxReturnYear==polMaxTermNo)
			{
				maxreturnyearLen=maxReturnYear+1;
			}
			else
			{
				maxreturnyearLen=maxReturnYear;
			}
		}
		else
		{
			maxreturnyearLen=maxRiskCoverLen;
		}
		// riskCoverLen is already at least 2 here, so lastTerm equals riskCoverLen.
		int lastTerm = riskCoverLen==1 ? riskCoverLen+1 : riskCoverLen;
		if(sumAssured!=null && sumAssured.length>0 && policyTerms!=null && policyTerms.length>0)
		{
			// The arrays span the longer of the return span and lastTerm; reallocating the static
			// arrays discards the previous call's values.
			int lastIndexLength=maxreturnyearLen;
			if(lastTerm>lastIndexLength)
			{
				lastIndexLength=lastTerm;
			}
			double[] riskCoverAmtArr=new double[lastIndexLength];
			surrValueAmtArray=new double[lastIndexLength]; 
			loanValueAmtArray=new double[lastIndexLength]; 
			loanValue=new double[lastIndexLength];
			surrValue=new double[lastIndexLength];
			GAaddition=new double[lastIndexLength];
			double[] SArr=new double[policyTerms.length];
			long loanAmt=0;
			double valA=0.0;
			double valB=0.0;
			double valC=0.0;
			double valD=0.0;
			// j starts at 1 and rises with i at the end of each year, so it always equals i.
			int j=1;
			for(int i=1;i<=lastIndexLength;i++)
			{
				double loanamount=0.0;
				double gurenteedurity=0.0;
				double surrendervalue=0.0;
				for(int k=0;k<policyTerms.length;k++)
				{
					// startYear is the product's entry age (option[k], or calcAge when option is
					// null). a is the number of illustration years before the product starts; it
					// reduces to option[k] - calcYear and, unlike the offset above, has no product
					// exclusions.
					int startYear;
					if(option==null)
					{
						startYear=calcAge;
					}
					else
					{
						startYear=option[k];
					}
					int maturityYear = mdrtYr==null?80:mdrtYr[k];
					int a;
					if(option!=null && calcYear!=nMaturityRange)
					{
						a = calcYear!=calcAge ? option[k]-calcAge-(calcYear-calcAge) : option[k]-calcAge;
					}
					else
					{
						a=0;
					}
					// When an input array is null, the value from the previous product (initially
					// 0) is used, because these variables live outside the loops.
					if(paidPremium!=null)
					{
						valA=paidPremium[k];
					}
					if(sumAssuredArr!=null)
					{
						valB=sumAssuredArr[k];
					}
					if(addSumAssured!=null)
					{
						valC=addSumAssured[k];
					}
					if(mirdivAmoArray!=null)
					{
						valD=mirdivAmoArray[k];
					}
					// payupto is set before any call for this product, since getRiskCoverAmt,
					// getSurrenderValue and CalcLoanAvailable read it.
					if(freeLookPeriod!=null)
					{
						payupto=freeLookPeriod[k];
					}
					else
					{
						payupto=0.0;
					}
					double sumAssuredVal=sumAssured[k];
					int term=policyTerms[k];
					int payTerm=payTerms[k];
					int prdCode=prdCodes[k];
					// valA is dropped past a year limit. If more than 35 years remain to age 75,
					// the limit is year 35; otherwise it is the year in which age 76 is passed.
					// Entry age 30 stops after year 35 and entry age 45 stops from year 32. For
					// 845/945 with payupto set, years beyond payupto also drop it.
					if(payupto != 0 && (prdCode == 845 || prdCode == 945))
					{
						if(75 - startYear > 35)
						{
							if(j > 35 || j > payupto)
							{
								valA = 0.0;
							}
						}
						else if(startYear + j > 76 || j > payupto)
						{
							valA = 0.0;
						}
					}
					else if(75 - startYear > 35 ? j > 35 : startYear + j > 76)
					{
						valA = 0.0;
					}
					// The issue date exists only when strAISBParty is given. It comes from
					// LIPIsuueDT, and an unparsable date becomes the current date.
					Date issueDate;
					if(strAISBParty!=null)
					{
						ConvertToDate(strAISBParty[k]);
						issueDate=ConvertToDate(LIPIsuueDT);
						ConvertToDate(Tomonth[k]);
					}
					else
					{
						issueDate=null;
					}
					String gurenteedurityFlag ="";
					// For these products the cover rule needs the option flag from operMode.
					if((prdCode==114 || prdCode==136 || prdCode==189 || prdCode==818 || prdCode==828 || prdCode==842 || prdCode==850)
						&& operMode!=null && operMode.length>0)
					{
						gurenteedurityFlag=operMode[k];	
					}
					// Products 189, 828 and 842 have their term stretched to lastTerm, so every
					// illustration year falls in the within-term branch.
					if(prdCode==189 || prdCode==828 || prdCode==842)
					{
						term=lastTerm;
					}
					double premium = premiums[k];
					double basicPrem = basicInstPremium[k];
					double preAmtVal = preAmt[k];
					System.out.println("basicPrem  " + basicPrem);
					// When operMode2 is shorter than sumAssured, its first entry serves as the
					// mode for every product.
					String strMode = operMode2.length < sumAssured.length ? operMode2[0] : operMode2[k];
					double annuPayment;
					if(prdCode==165)
					{
						annuPayment=genAnnuPaymentArr[k];
					}
					else
					{
						annuPayment=0.0;
					}
					// A product only contributes once its start offset a has passed; before that
					// it adds nothing to year i.
					if(i-1 >=a)
					{
						// year is the product's own policy year: j itself when there is no offset,
						// otherwise j - a.
						int year = a == 0 ? j : j - a;
						if(year<=term)
						{
							// Before risk starts, the cover is the premiums paid so far.
							// getRiskStartYr(startYear, 7, 2) is min(7 - startYear, 2), so entry
							// age 5 uses premiums for 2 years, age 6 for 1 year, and age 7 or more
							// never.
							if(prdCode==102 || prdCode==159)
							{
								if(year <= getRiskStartYr(startYear,7,2))
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
								else
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
							}
							else if(prdCode==178)
							{
								// Product 178 is covered from the start for entry age 12 or more;
								// younger entries show premiums paid for min(7 - age, 2) years
								// first.
								if(startYear >= 12)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear < 12)
								{
									if(year > getRiskStartYr(startYear,7,2))
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
									}
								}
							}
							else if(prdCode==184 || prdCode==185)
							{
								// Entry age 12 is covered at once, and ages 10 and 11 show
								// premiums paid until age 12 is reached. Entries below 10 show
								// premiums for min(5 - age, 2) years, which is never positive from
								// age 5.
								if(startYear == 12)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear >= 10)
								{
									if(startYear == 10 || startYear == 11)
									{
										if(startYear + year <= 12)
										{
											SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
										}
										else
										{
											SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
										}
									}
								}
								else if(year > getRiskStartYr(startYear,5,2))
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==817 || prdCode==832 || prdCode==917 || prdCode==932)
							{
								// Below entry age 8 the premium is recomputed for the mode and
								// annualised by yrlyPremAmt; that yearly premium drives both the
								// premium-multiple years and the later cover.
								if(startYear >= 8)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,term,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,"","","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year > nStartYr)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
								}
							}
							else if(prdCode==834 || prdCode==845 || prdCode==934 || prdCode==945)
							{
								// 845/945 pass payTerm as the payment term, while 834/934 pass
								// term.
								if(startYear >= 8)
								{
									if(prdCode!=834 && prdCode!=934)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,payTerm,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,getSBOption(strSBOption[k]),false,"","","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
									else if(prdCode!=834 && prdCode!=934)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,"","","","");
									}
								}
								// after the paying term the cover is the sum assured plus the paid premium value
								if(mPayMode == 1)
								{
									if(j > payTerm)
									{
										SArr[k] = sumAssuredVal + valA;
									}
								}
							}
							else if(prdCode==831 || prdCode==837 || prdCode==846)
							{
								// After year 5 these products add the year's loan amount to the
								// cover. loanAmt keeps its last value across later years and
								// products, and it also goes into getRiskCoverAmt as that method's
								// year argument.
								if(startYear >= 8)
								{
									if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
										BLCommon objBLCom=new BLCommon();
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,year,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
								else if(startYear < 8)
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,term,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,"","","");
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, basiPrem, strMode);
									}
									else if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basiPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basiPrem,valD,false,"","","","");
										loanAmt = BLCommonTempObj.getLAAmt(prdCode,year,BLCommonTempObj.getLARate(prdCode,year,year,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
							}
							else if(prdCode==853)
							{
								// Plan 853 follows the same split as the previous group but passes
								// the mode and date2[k], so the mode-loaded premium rule applies.
								if(startYear >= 8)
								{
									if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,"","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,"","");
										BLCommon objBLCom=new BLCommon();
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
								else
								{
									BLCommon BLCommonTempObj = new BLCommon();
									int nStartYr = getRiskStartYr(startYear,8,2);
									double basiPrem = BLCommonTempObj.getModePremium(prdCode,startYear,term,payTerm,Long.parseLong(String.valueOf(Math.round(sumAssuredVal))),strMode,0L,0,0.0,0,false,date2[k],"","");
									double modeBasicPrem = BLCommonTempObj.yrlyPremAmt(strMode,Long.parseLong(String.valueOf(Math.round(basiPrem))));
									if(year <= nStartYr)
									{
										SArr[k] = getPrmiumMutiValue(year, modeBasicPrem, strMode);
									}
									else if(year <= 5)
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,date2[k],strMode,"","");
									}
									else
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,modeBasicPrem,valD,false,date2[k],strMode,"","");
										loanAmt = BLCommonTempObj.getLAAmt(prdCode,year,BLCommonTempObj.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
										SArr[k] += loanAmt;
									}
								}
							}
							else if(prdCode==855)
							{
								// Product 855 also passes the plan name and its list entry for the
								// premium-rate lookup.
								SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,date2[k],strMode,planName,PlanList[k]);
							}
							else if(prdCode==50)
							{
								// Cover starts at age 18. With entry age 10, year 9 is the first
								// covered year and is passed as policy year 1 (9 - 8); earlier
								// years show premiums paid.
								int norserery = 18-startYear;
								if((year + startYear - 1)  >= 18)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year-norserery,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==41)
							{
								// Same as product 50, but cover starts at age 21.
								int norserery = 21-startYear;
								if((year + startYear - 1)  >= 21)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year-norserery,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getPrmiumMutiValue(year, basicPrem, strMode);
								}
							}
							else if(prdCode==165)
							{
								BLCommon objBLCom=new BLCommon();
								// Before year 10 the cover is sa plus 12 × sa/250 per elapsed year
								// plus valA, so sa 25000 in year 4 gives 25000 + 3600 + valA. From
								// year 10 a loan amount is added when strLoanFlag is "true";
								// otherwise a one-slot zero array keeps it at 0.
								if(year < 10)
								{
									SArr[k] = sumAssuredVal + (year - 1) * (sumAssuredVal / 250.0 * 12.0) + valA;
								}
								else
								{
									long[] lArate165;
									if(strLoanFlag.equalsIgnoreCase("true"))
									{
										lArate165 = objBLCom.getLArate165(annuPayment / 50.0, LoanRate, year, objBLCom.getMSARates165(startYear, year, (long)annuPayment));
									}
									else
									{
										lArate165 = new long[1];
									}
									SArr[k] = (year - 1) * (sumAssuredVal / 250.0 * 12.0) + sumAssuredVal + lArate165[0] + valA;
								}
							}
							else if(prdCode==186)
							{
								// The cover is sa plus BLCommon.Bonus, read right after cashflow4
								// for this year.
								new BLCommon().cashflow4(prdCode, startYear, year, payTerm, String.valueOf(sumAssuredVal), strTableName, strMode);
								SArr[k] = Math.round(BLCommon.Bonus + sumAssuredVal);
							}
							else if(prdCode==802 || prdCode==811 )
							{
								// cover taken from the ULIP benefit illustration of the year
								SArr[k] = Double.parseDouble(((String[])vecForRiderPrem.elementAt(year-1))[9]);
							}
							else if (prdCode==816 || prdCode==827|| prdCode==826 || prdCode==837||prdCode==841  || prdCode==843|| prdCode==844 
									|| prdCode==846 || prdCode==847 || prdCode==848|| prdCode==948|| prdCode==947 || prdCode==944 || prdCode==943
									|| prdCode==916)
							{
								// Same year-5 split as the 831 group, with the loan rate based on
								// payTerm.
								if(year <= 5)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,payTerm,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									BLCommon objBLCom=new BLCommon();
									// loan amount is frozen at the pay-up year once it has passed
									if(payupto > 0.0 && (j > payupto && payupto <= term && (prdCode == 847 || prdCode == 947)))
									{
										int laRate = objBLCom.getLARate(prdCode,(int)payupto,payTerm,term,LoanRate);
										loanAmt = objBLCom.getLAAmt(prdCode,(int)payupto,laRate,(long)sumAssuredVal);
									}
									else
									{
										loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,year,payTerm,term,LoanRate),(long)sumAssuredVal);
									}
									SArr[k] += loanAmt;
								}
							}
							else if(prdCode==815 || prdCode==915)
							{
								// The cover is computed while the attained age stays within 75 and
								// within the term; after that the plain sum assured is shown.
								int ageAtYear = year + startYear;
								if(ageAtYear <= 75 && ageAtYear <= startYear + term)
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
								{
									SArr[k] = sumAssuredVal;
								}
							}
							else if(prdCode==850)
							{
								// Product 850 uses getRiskCoverAmt850. Its positional arguments
								// fill policyTerm with startYear, D_PAY with term, annuOption with
								// the option flag and sum with the basic premium.
								SArr[k] = getRiskCoverAmt850(prdCode,startYear, term,payTerm,siggannualIncome,strMode,gurenteedurityFlag,Tomonth[k],Math.round(basicPrem),strAISBParty[k],issueDate,year);
							}
							else
							{
								SArr[k] = getRiskCoverAmt(prdCode,startYear,term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
							}
							// Surrender and loan values come back as [loan, surrender]; product
							// 189 has neither and gets zeros.
							BLCommon objectBLC=new BLCommon();
							if(prdCode!=189)
							{
								double[] surrenderValue;
								if(prdCode==850)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"",""  , strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,Tomonth[k],strAISBParty[k],LIPIsuueDT,gurenteedurityFlag,"","","");
								}
								else if(prdCode==855)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"",  "", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,null, null, null, gurenteedurityFlag,date2[k],planName,PlanList[k]);
								}
								else
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt ,(strSBOption!=null)?strSBOption[k]:"", LoanRate ,siggannualIncome,null, null, null, gurenteedurityFlag,"",",","");
								}
								if(surrenderValue!=null)
								{
									loanValue[(i-1)] = surrenderValue[0];
									surrValue[(i-1)]=surrenderValue[1];
								}
							}
							else
							{
								loanValue[(i-1)] = 0;
								surrValue[(i-1)]=0;
							}
						}
						else
						{
							// Past the term, 178/149/815/915 show sa plus the loan amount up to
							// one year beyond maxPolicyTerms; 179/841 show half of sa up to term +
							// term/2; 184/185 show sa up to maxPolicyTerms. Product 5 shows its
							// computed cover while the age stays within its maturity year (0 in
							// the final year), 850 its annuity cover, 818 the term-year cover for
							// flag F or J, and every other product 0.
							if(prdCode==178 || prdCode==149 || prdCode==815 || prdCode==915)
							{
								if(strLoanFlag.equalsIgnoreCase("true"))
								{
									BLCommon objBLCom=new BLCommon();
									loanAmt = objBLCom.getLAAmt(prdCode,year,objBLCom.getLARate(prdCode,term,payTerm,term,LoanRate),(long)sumAssuredVal);
								}
								if(year<=maxPolicyTerms[k]+1)
									SArr[k] = sumAssuredVal+loanAmt;
								else
									SArr[k] = 0;
							}
							else if(prdCode==179 || prdCode==841)
							{
								if(year <= policyTerms[k]+policyTerms[k]/2)
									SArr[k] = sumAssuredVal/2;
								else
									SArr[k] = 0;
							}
							else if(prdCode==184 || prdCode==185)
							{
								if(year <= maxPolicyTerms[k])
									SArr[k] = sumAssuredVal;
								else
									SArr[k] = 0;
							}
							else if(prdCode==5)
							{
								if(year==lastTerm)
									SArr[k] = 0;
								else if(year + startYear <= maturityYear )
								{
									SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
								}
								else
									SArr[k] = 0;
							}
							else if(prdCode!=189 && !(prdCode==828 || prdCode==842))
							{
								if(prdCode==850 )
								{
									SArr[k] = getRiskCoverAmt850(prdCode,startYear, term,payTerm,siggannualIncome,strMode,gurenteedurityFlag,Tomonth[k] ,Math.round(basicPrem),strAISBParty[k],issueDate,year);
								}
								else if(prdCode==818)
								{
									if(gurenteedurityFlag.equalsIgnoreCase("F")||gurenteedurityFlag.equalsIgnoreCase("J") )
									{
										SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,term,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
									}
									else
									{
										SArr[k] =0;
									}
								}
								else
								{
									SArr[k] = 0;
								}
							}
							else
							{
								SArr[k] = getRiskCoverAmt(prdCode,startYear, term,term,sumAssuredVal,year,siggannualIncome,gurenteedurityFlag,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");
							}

							// cover of the additional rider
							if(mirdpdtipstatus)
								SArr[k] += getRiskCoverAmt(189,startYear,term,term,Double.parseDouble(mirDdpdtbenefitAmt),year,siggannualIncome,mirDdpdtbenefitPer,valA,valB,valC,strTableName,loanAmt,maturityYear,basicPrem,valD,false,"","","","");

							BLCommon objectBLC=new BLCommon();
							if(prdCode!=189)
							{
								double[] surrenderValue;
								if(prdCode==850)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,Tomonth[k],strAISBParty[k],LIPIsuueDT,gurenteedurityFlag,"","","");
								}
								else if(prdCode==855)
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"","", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,null, null, null, gurenteedurityFlag,date2[k],planName,PlanList[k]);
								}
								else
								{
									surrenderValue = getSurrenderValue(prdCode,term, payTerm, strMode,preAmtVal, sumAssuredVal,  year,  startYear,"", "", strTableName,maturityYear,loanAmt,(strSBOption!=null)?strSBOption[k]:"", LoanRate,siggannualIncome,"", "","", gurenteedurityFlag,"","","");
								}
								if(surrenderValue!=null)
								{
									loanValue[(i-1)] = surrenderValue[0];
									surrValue[(i-1)]=surrenderValue[1];
								}
							}
							else
							{
								loanValue[(i-1)] = 0;
								surrValue[(i-1)]=0;
							}
						}
						// The year's totals collect each started product's cover, surrender value
						// and loan value.
						surrendervalue+=surrValue[i-1];
						loanamount+=loanValue[i-1];
						gurenteedurity+=SArr[k];
					}
				}
				// riskCoverAmtArr and the static totals are indexed i-1 for illustration year i.
				riskCoverAmtArr[i-1]=gurenteedurity;
				RECalculator.surrValueAmtArray[i-1]=surrendervalue;
				RECalculator.loanValueAmtArray[i-1]=loanamount;
				RECalculator.GAaddition[i-1]=dblGA;
				j+=1;
			}
			return riskCoverAmtArr;
		}
		return null;
	}

	/**
	 * Parses dd/MM/yyyy; an unparsable string prints the error and returns the current date and
	 * time.
	 */
	private Date ConvertToDate(String date)
	{
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		Date DateVal=new Date();
		try{
			
			try{
				DateVal=format.parse(date);
				
			}catch(ParseException e){
				
				e.printStackTrace();
			}}catch(android.net.ParseException e){
				
				e.printStackTrace();
			}
			 
	  
	   return DateVal;

	}
	
	/**
	 * Computes two values for plan 850, which getSurrenderValue stores with their order swapped.
	 * Only risk codes F, J, 1 and 2 are valued; other codes give zeros. The first value mixes the
	 * yearly annuity and 110% of amount through age-based factors from SLSurrValu10, scaled by a
	 * deferment factor while still deferred, with a percentage floor for codes 1 and 2. The second
	 * value is 80% of the first, capped, and is given only in one date case.
	 */
	long[] CalcSurrenderValueFor850(Double amount, int term, String EntryDate, String dob1, String commDate, String riskCode,
			String dob2, int pyNum) {

		Date dob1Cal, dob2Cal, entryDateCal, commDateCal;
		Date maturityDate;
		int deferedPeriod;
		long[] surrValues = new long[2];
		double factor1 = 0.0d;
		double factor2 = 0.0d;
		String age;
		
		dob1Cal = ConvertToDate(dob1);
		dob2Cal = ConvertToDate(dob2);
		entryDateCal = ConvertToDate(EntryDate);
		commDateCal = ConvertToDate(commDate);

		// maturityDate is the entry date plus pyNum - 1 years; deferedPeriod counts the years from
		// commencement to one year after it.
		maturityDate = MathFunctions.dateAdd("y", entryDateCal, pyNum - 1);
		deferedPeriod = MathFunctions.dateDiff(commDateCal, MathFunctions.dateAdd("y", maturityDate, 1), "y");

		age = BLCommon.calcAge(dob1.toString().replace("/", ""), commDate.toString().replace("/", ""), false);
													

		if (riskCode.equalsIgnoreCase("F") || riskCode.equalsIgnoreCase("J") || riskCode.equalsIgnoreCase("1")
				|| riskCode.equalsIgnoreCase("2")) {
			String age2nd;
			String aCharAge = "0";

			if (!dob2.toString().equalsIgnoreCase("")) {
				age2nd = BLCommon.calcAge(dob2.toString().replace("/", "").toString(),
						commDate.toString().replace("/", ""), false);
				

				// When a second date of birth is given, compareDates decides which date of birth
				// sets the factor age; without one, dob1 is used.
				if (MathFunctions.compareDates(dob1Cal, dob2Cal) != 2) {
					aCharAge = dob2;
				} else {
					aCharAge = dob1;
				}
			} else {

				age2nd = "0";

				aCharAge = dob1;
			}

			// The factor age is the age at commencement plus term while term exceeds the years
			// elapsed to maturityDate, and otherwise the age at the entry date plus pyNum.
			if (term > 0) {
				if (term > MathFunctions.dateDiff(commDateCal, maturityDate, "y")) {
					

					aCharAge = new StringBuilder(String.valueOf(Integer.parseInt(BLCommon.calcAge(
							aCharAge.toString().replace("/", ""), commDate.toString().replace("/", ""), false)) + term))
									.toString();

				} else {

					aCharAge = new StringBuilder(String.valueOf(
							Integer.parseInt(BLCommon.calcAge(aCharAge.toString().replace("/", ""),
									EntryDate.toString().replace("/", ""), false)) + pyNum))
											.toString();

				}
			} else {

				aCharAge = new StringBuilder(String.valueOf(
						Integer.parseInt(BLCommon.calcAge(aCharAge.toString().replace("/", ""),
								EntryDate.toString().replace("/", ""), false)) + pyNum))
										.toString();
			}

			String commDate1 = MathFunctions.getyyyymmdd(commDate);

			// Both factors default to 0 when no row matches the age and date window; the
			// commencement date is compared as text against StarDate and EndDate.
			String sql = "SELECT Factor1, Factor2 FROM SLSurrValu10 WHERE Age= " + aCharAge + " and '" + commDate1
					+ "'>= StarDate and '" + commDate1 + "' <=EndDate";
			DBConnection DBConnection = new DBConnection();
			SQLiteDatabase db = DBConnection.getDBConnection();
			Cursor cur = db.rawQuery(sql, null);

			if (!cur.isAfterLast()) {
				// Move to first row
				cur.moveToFirst();
				factor1 = cur.getDouble(cur.getColumnIndex("Factor1"));

				factor2 = cur.getDouble(cur.getColumnIndex("Factor2"));
			}

			cur.close();

			
			// The deferment factor is looked up by term minus deferedPeriod and stays 0 without a
			// matching row.
			int deferPeriod = (term - deferedPeriod);

			String sqlSelect = "SELECT Factor FROM SLSurrDefeAnnuPeri WHERE DefePeri = " + deferPeriod + " and '"
					+ commDate1 + "'>= StarDate and '" + commDate1 + "' <=EndDate";
			Cursor surrDefeAnnuPeriFactorCur = db.rawQuery(sqlSelect, null);

			double dFactor = 0.0d;

			if (!surrDefeAnnuPeriFactorCur.isAfterLast()) {
				// Move to first row
				surrDefeAnnuPeriFactorCur.moveToFirst();
				dFactor = surrDefeAnnuPeriFactorCur.getDouble(surrDefeAnnuPeriFactorCur.getColumnIndex("Factor"));
			}
			surrDefeAnnuPeriFactorCur.close();
			db.close();
			
			int dateDiff = MathFunctions.dateDiff(commDateCal, maturityDate, "y");
			BLCommon blcommon = new BLCommon();
			blcommon.startCalForAnnuityPlans(age, new StringBuilder(String.valueOf(Math.round(amount))).toString(),
							"Yearly", riskCode, "850", new StringBuilder(String.valueOf(age2nd)).toString(),
							new StringBuilder(String.valueOf(term)).toString(), commDate1);
			
			// dAnnuity is the yearly annuity times the years from commencement to maturityDate.
			double dAnnuity = BLCommon.yearlyAnnuity * dateDiff;
			double cnnuAnnuity = BLCommon.yearlyAnnuity;
			

			// First value: factor1 × yearly annuity + factor2 × 110% of amount, multiplied by
			// dFactor only while term exceeds the elapsed years.
			if (term > 0) {
				if (term > MathFunctions.dateDiff(commDateCal, maturityDate, "y")) {
					surrValues[0] = Math
							.round(dFactor * ((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1))));
				} else {
					surrValues[0] = Math.round((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1)));

				}
			} else {
				surrValues[0] = Math.round((factor1 * cnnuAnnuity) + (factor2 * (amount.doubleValue() * 1.1)));

			}

			// Codes 1 and 2 get a floor of 75% of amount for pyNum 1 to 3 and 90% after that, less
			// the annuities paid once the elapsed years pass term; amount 1000000 in year 2 gives
			// at least 750000.
			if (riskCode.equalsIgnoreCase("1") || riskCode.equalsIgnoreCase("2")) {

				double aPercent = 0.0d;
				if (pyNum == 1 || pyNum == 2 || pyNum == 3) {
					aPercent = 0.75d;
				} else {
					aPercent = 0.9d;
				}

				long cond2 = 0;
				
				if (MathFunctions.dateDiff(commDateCal, maturityDate, "y") > term) {
					cond2 = Math.round(aPercent * amount - dAnnuity);
				} else {
					cond2 = Math.round(aPercent * amount);
				}

				if (surrValues[0] < cond2) {
					surrValues[0] = cond2;
				}

			}

			// Second value: 80% of the first, capped at half the yearly annuity times 100/9.5 (an
			// annuity of 19000 caps it at 100000). It is 0 unless compareDates returns 1 for
			// maturityDate against commencement plus 99 - age years.
			double tempAmount = surrValues[0] * 0.8;
			
			if (MathFunctions.compareDates(maturityDate,
					MathFunctions.dateAdd("y", commDateCal, 99 - Integer.parseInt(age))) == 1) {

				double extrValue = (cnnuAnnuity / 2.0 * 100.0 / 9.5);
				
				if (tempAmount > Math.round(extrValue)) {
					tempAmount = Math.round(extrValue);
				}
			} else {
				tempAmount = 0;
			}
			surrValues[1] = (long) tempAmount;
			

		} else {
			surrValues[0] = 0;
			surrValues[1] = 0;
		}

		
		return surrValues;
	}

	/**
	 * Returns [loan, surrender] for one policy year. The accrued bonus comes from getRiskCoverAmt
	 * with isRiskCover true and is turned into two totals, ceiling1 and ceiling2. The guaranteed
	 * route adds ceiling × bonus factor to the GSV; the special route applies the SSV percentage
	 * to the paid-up value plus ceiling. The larger result is the surrender value, and
	 * CalcLoanAvailable derives the loan from it. Plans 815/915, 845/945, 850 and 855 have their
	 * own rules, and errors return whatever was set, usually zeros.
	 */
	public double[] getSurrenderValue(int plancode, int terminfo, int installment, String paymentMode,
			double instalamount, double amount, int polYear, int aage, String RefusedAge, String RefusedAge2,
			String covrtype, int HOOption, long assuredSA, String BenamtOption, String covrtype4, String dob1,
			String dob2, String commDate, String EntryDate, String riskCode, 
			String rateCode1, String rateCode2, String rateCode3) {
		double surVal = 0, accBVal = 0;
		double[] surrValues = new double[2];
		BLCommon blCommon = new BLCommon();
		try {

			String pmode = paymentMode;
			
			// Modes become one letter for the factor tables, where they are matched with LIKE; an
			// unrecognised mode is passed on unchanged.
			if (paymentMode.equalsIgnoreCase("All")) {

				pmode = "Y";
			} else if (paymentMode.equalsIgnoreCase("Yearly") || paymentMode.equalsIgnoreCase("Yly")) {
				pmode = "Y";
			} else if (paymentMode.equalsIgnoreCase("Half-Yearly") || paymentMode.equalsIgnoreCase("Hly")) {
				pmode = "H";

			} else if (paymentMode.equalsIgnoreCase("Quarterly") || paymentMode.equalsIgnoreCase("Qly")) {
				pmode = "Q";
			} else if (paymentMode.equalsIgnoreCase("Monthly") || paymentMode.equalsIgnoreCase("Mly")) {
				pmode = "M";
			} else if (paymentMode.equalsIgnoreCase("SSS")) {
				pmode = "S";
			} else if (paymentMode.equalsIgnoreCase("Single") || paymentMode.equalsIgnoreCase("Sng")) {
				pmode = "O";
			}

			String covertype = covrtype;
			// These plans take their cover type from covrtype4.
			if (plancode == 827 || plancode == 816 || plancode == 846 || plancode == 847 || plancode == 848
					|| plancode == 853 || plancode == 916 || plancode == 947 || plancode == 948) {
				covertype = covrtype4;
			}

			// The positional arguments put aage in term, covertype in instBasis, assuredSA in
			// year, HOOption in ESBFormulaType and instalamount in teminstPremWithout of
			// getRiskCoverAmt.
			double annualRiskCover = getRiskCoverAmt(plancode, aage, terminfo, installment, amount, polYear, "", "",
					0.0, 0.0, 0.0, covertype,
					assuredSA, HOOption, instalamount, 0.0d, true, "", pmode, "", "");
					

			long paidupamount = 0;

			// For 845/847/945/947, the paid-up value stops growing at payupto once the year passes
			// it.
			if (plancode == 845 || plancode == 847 || plancode == 945 || plancode == 947) {

				if (polYear <= payupto || payupto <= 0) {
					paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
							polYear);

				} else {

					paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
							(int) payupto);

				}

			} else {
				paidupamount = calcPaidupValue(plancode, terminfo, installment, pmode, instalamount, amount,
						polYear);

				
			}
			// Both totals start as the whole accrued bonus; only the listed plans with cover type
			// "0" or "F" reshape them below.
			long annualRiskCoverCeiling1 = MathFunctions.round(annualRiskCover);
			long annualRiskCoverCeiling2 = MathFunctions.round(annualRiskCover);

			if (plancode == 814 || plancode == 838 || plancode == 818 || plancode == 815 || plancode == 817
					|| plancode == 820 || plancode == 821 || plancode == 834 || plancode == 845 || plancode == 833
					|| plancode == 836 || plancode == 830 || plancode == 832 || plancode == 914 || plancode == 915
					|| plancode == 917 || plancode == 920 || plancode == 921 || plancode == 934 || plancode == 945
					|| plancode == 933 || plancode == 936 || plancode == 932) {

				// The total is first turned into a yearly bonus. Plan 818 removes guaranteed
				// additions and spreads the rest over the years beyond 5; 845/945 divide by
				// payupto once past it, or by the year within the paying term; other plans divide
				// by the year.
				if (covertype.equalsIgnoreCase("0") || covertype.equalsIgnoreCase("F")) {

					long BamntRiskCvrTemp;
					if (plancode == 818) {
						BamntRiskCvrTemp = blCommon.getGAmountForRiskCover(amount, plancode, polYear, terminfo);
						annualRiskCover = annualRiskCover - BamntRiskCvrTemp;

						if (polYear > 5) {
							annualRiskCover = annualRiskCover / (polYear - 5);
						}
					} else {
						if ((plancode == 845 || plancode == 945) && polYear > payupto && payupto > 0) {
							annualRiskCover = Math.round(annualRiskCover / payupto);
						} else {
							if ((plancode == 845 || plancode == 945) && polYear <= installment) {

								annualRiskCover = annualRiskCover / polYear;
							} else {
								if (plancode != 845 && plancode != 945) {
									annualRiskCover = annualRiskCover / polYear;
								}
							}
						}
						System.out.println("bonus " + annualRiskCover);
						BamntRiskCvrTemp = 0;
					}

					// no bonus in the first policy years

					if ((polYear <= 2 && (plancode == 815 || plancode == 915)) ||

							(polYear <= (2) && (plancode == 833 || plancode == 933)) || ((polYear <= (3)

									&& plancode != 833 && plancode != 818 && plancode != 815 && plancode != 817

									&& plancode != 845 && plancode != 945 && plancode != 917 && plancode != 915
									&& plancode != 933))) {
						// No bonus counts in the first 2 years for 815/915 and 833/933, or in the
						// first 3 years for the other listed plans. Plans 817, 818, 845, 917 and
						// 945 are never zeroed here.
						annualRiskCoverCeiling1 = 0;
						annualRiskCoverCeiling2 = 0;
					} else {

						if (plancode == 845 || plancode == 945) {

						} else {
							// For most plans ceiling1 counts polYear - 2 years of yearly bonus and
							// ceiling2 counts polYear - 1; a yearly 5000 in year 6 gives 20000 and
							// 25000. For 845/945, ceiling1 keeps the whole total.
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 2) * annualRiskCover);
						}

						if ((plancode == 845 || plancode == 945) && polYear > payupto && payupto > 0) {
							annualRiskCoverCeiling2 = MathFunctions.round((payupto - 1) * annualRiskCover);
						} else {
							if ((plancode == 845 || plancode == 945) && polYear > installment) {

								// Past the paying term, 845/945 spread the total over installment
								// + (polYear - installment)/2 years. Installment 10 in year 14
								// gives 12 years, and ceiling2 counts 11 of those yearly amounts.
								double dAnerage = installment + (1 + polYear - 1 - installment) / (2.0);

								annualRiskCover = (annualRiskCover / dAnerage);

								annualRiskCoverCeiling2 = MathFunctions.round((dAnerage - 1) * annualRiskCover);

							} else {
								if ((plancode != 845 && plancode != 945)) {
									annualRiskCoverCeiling2 = MathFunctions.round((polYear - 1) * annualRiskCover);
									
								} else {
									annualRiskCoverCeiling2 = MathFunctions.round((polYear - 1) * annualRiskCover);
								}
							}
						}

						// 833/933 count one more year in each total; 818 counts the years beyond 7
						// and beyond 6 and adds back the guaranteed additions.
						if ((plancode == 833 || plancode == 933)) {
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 1) * annualRiskCover);
							annualRiskCoverCeiling2 = MathFunctions.round(polYear * annualRiskCover);
						}

						if (plancode == 818) {
							annualRiskCoverCeiling1 = MathFunctions.round((polYear - 7) * annualRiskCover)
									+ BamntRiskCvrTemp;
							annualRiskCoverCeiling2 = BamntRiskCvrTemp
									+ MathFunctions.round((annualRiskCover) * (polYear - 6));
						}

					}

				}

			}

			// For these plans the guaranteed value uses payupto premium years once the year passes
			// it.
			if (polYear > payupto && payupto > 0
					&& (plancode == 847 || plancode == 845 || plancode == 947 || plancode == 945)) {

				surVal = calcGSVValue(plancode, terminfo, installment, pmode, instalamount, polYear, (int) payupto);
				
			} else {
				surVal = calcGSVValue(plancode, terminfo, installment, pmode, instalamount, polYear, polYear);
				
			}

			// 845/945 have no GSV after the paying term.
			if ((plancode == 845 || plancode == 945) && polYear > installment) {
				surVal = 0;
			}

			
			double dSurrRender = 0;

			if (plancode == 815 || plancode == 915) {

				dSurrRender = 0;

			} else {
				dSurrRender = getSSVFActor(plancode, terminfo, installment, pmode, instalamount, polYear);
				
			}

			double bonusFactor = GetGSVBonuFactor(plancode, terminfo, installment, pmode, instalamount, polYear);

			double firstSurVal;
			// Cover types "8" and "4" weight ceiling1 with the bonus factor; other types use the
			// SSV percentage.
			if (covertype.equalsIgnoreCase("8") || covertype.equalsIgnoreCase("4")) {
				firstSurVal = surVal + ((annualRiskCoverCeiling1) * bonusFactor);
			} else {
				firstSurVal = surVal + ((annualRiskCoverCeiling1) * (dSurrRender / 100.0));
			}

			// guaranteed surrender value with the attached bonus
			if ((plancode == 845 || plancode == 945)) {
				// The guaranteed route uses ceiling1 for 845/945 and ceiling2 for other plans; GSV
				// 30000 with ceiling2 25000 and factor 0.2 gives 35000.
				surVal = surVal + ((annualRiskCoverCeiling1) * bonusFactor);
			} else {
				surVal = surVal + ((annualRiskCoverCeiling2) * bonusFactor);
			}

			// special surrender value on the paid-up amount with the attached bonus
			double paidupWithBonus = paidupamount + annualRiskCoverCeiling1;
			double firstAccBVal = paidupWithBonus * (dSurrRender / 100.0);

			if (plancode != 845 && plancode != 945) {
				// Special route example: paid-up 60000 plus ceiling2 25000 at an SSV of 50 gives
				// 42500.
				accBVal = (paidupamount + annualRiskCoverCeiling2) * (dSurrRender / 100.0);
			} else {
				// 845/945 build the special value from a base plus terminal bonus. After the
				// paying term, the base is 90% of amount plus ceiling1 when payupto is 0, or 90%
				// of paid-up with bonus otherwise; within the term it is the SSV percentage of
				// paid-up with bonus. Terminal bonus is taken on the paid-up value once past
				// payupto.
				int[] bonusCodes = getYlyAndTermBonuCode(plancode);
				int termBonusCode;
				if (bonusCodes != null) {
					termBonusCode = bonusCodes[1];
				} else {
					termBonusCode = 0;
				}

				long termBonus;
				double ssvAmount;
				if (polYear > installment) {
					if (polYear > payupto && payupto > 0) {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(paidupamount)), termBonusCode, covertype, aage, polYear);
					} else {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(amount)), termBonusCode, covertype, aage, polYear);
					}
					if (payupto == 0) {
						ssvAmount = (amount + annualRiskCoverCeiling1) * 0.9;
					} else {
						ssvAmount = 0.9 * paidupWithBonus;
					}
				} else {
					if (polYear > payupto && payupto > 0) {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(paidupamount)), termBonusCode, covertype, aage, polYear);
					} else {
						termBonus = blCommon.getTermBonusForRiskCover(plancode, terminfo,
								String.valueOf(Math.round(amount)), termBonusCode, covertype, aage, polYear);
					}
					ssvAmount = paidupWithBonus * dSurrRender / 100.0;
				}
				accBVal = ssvAmount + termBonus;
			}

			// Cover types 8 and 4 drop the special route, except for plans 846, 845 and 945.
			if (plancode != 846 && plancode != 845 && plancode != 945
					&& (covertype.equalsIgnoreCase("8") || covertype.equalsIgnoreCase("4"))) {
				accBVal = 0;
				firstAccBVal = 0;
			}

			// 815 and 915 replace the special route with their own valuation.
			if (plancode == 815) {

				accBVal = calcSurrVauefor815(paidupamount, aage, annualRiskCoverCeiling1, annualRiskCoverCeiling2,
						terminfo, installment, pmode, instalamount, polYear);
				
			}

			if (plancode == 915) {
				accBVal = calcSurrVauefor915(paidupamount, aage, annualRiskCoverCeiling1, annualRiskCoverCeiling2,
						terminfo, installment, pmode, instalamount, polYear);

				
			}

			if (plancode == 820 || plancode == 821 || plancode == 832 || plancode == 834 || plancode == 841
					|| plancode == 847 || plancode == 848 || plancode == 920 || plancode == 921 || plancode == 932
					|| plancode == 934 || plancode == 947 || plancode == 948) {

				new BLCommon().cashflow2(plancode, aage, "", terminfo, installment,
						"" + Math.round(amount), covertype, BenamtOption);

				// survival benefits already paid out before the current policy year
				long totalFollowingSA = 0;

				// BLCommon.retAmount and retAges are read after cashflow2. Amounts whose age is
				// below aage + polYear count as already paid and are subtracted, with both values
				// floored at 0.
				int count = BLCommon.retAmount.length;
				for (int i = 0; i < count; i++) {

					if (Integer.parseInt(BLCommon.retAges[i]) < (aage + polYear)) {
						totalFollowingSA = totalFollowingSA + Long.parseLong(BLCommon.retAmount[i]);
					}
				}

				firstSurVal = firstSurVal - totalFollowingSA;
				surVal = surVal - totalFollowingSA;

				if (firstSurVal < 0) {

					firstSurVal = 0;
				}

				if (surVal < 0) {
					surVal = 0;
				}

			}

			Math.round(firstSurVal < firstAccBVal ? firstAccBVal : firstSurVal);

			// the higher of the two surrender values applies
			long surrenderValue = Math.round(surVal < accBVal ? accBVal : surVal);

			// Plan 850 takes its values from CalcSurrenderValueFor850, swapped into the [loan,
			// surrender] order.
			if (plancode == 850) {

				long sValues[];
				sValues = CalcSurrenderValueFor850(instalamount, terminfo, EntryDate, dob1, commDate, riskCode,
						dob2, polYear);

				surrValues[0] = sValues[1];
				surrValues[1] = sValues[0];
			
			
			} else {
				// 845/945 use the paid-up loan factor once past payupto and the in-force factor
				// otherwise.
				if (plancode == 845 || plancode == 945) {
					if (payupto > 0 && polYear > payupto) {
						surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue,
								aage, amount, false);
						
					} else {
						surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue,
								aage, amount, true);
						
					}
				} else {
					surrValues[0] = CalcLoanAvailable(plancode, terminfo, installment, polYear, surrenderValue, aage,
							amount, true);
					
				}

				surrValues[1] = surrenderValue;
			

			}

			// 845/945 have no loan or surrender value once the year passes 100 - aage.
			if ((plancode == 845 || plancode == 945) && (polYear > (100 - aage))) {
				surrValues[0] = 0;
				surrValues[1] = 0;
				
			}

			// 817/917 have no values after the term.
			if ((plancode == 817 || plancode == 917) && (polYear > terminfo)) {

				surrValues[0] = 0;
				surrValues[1] = 0;
				
			}

			// Plan 855 replaces the surrender value with a rate-based formula and sets the loan to
			// 0. The base is the per-thousand gap between the rate for this premium term and the
			// full-term rate, times (100 - deduction)%, times a year percentage (65% to year 9,
			// 70% to year 14, 75% after), times the years paid. Only whole thousands of amount are
			// used.
			if (plancode == 855) {
				BLCommon cl = new BLCommon();
				long roundedAmount = Math.round(amount);
				int sbOption = getSBOption(BenamtOption);

				ArrayList<Double> premiumRate = cl.getPremiumRate(aage, terminfo, installment, plancode, roundedAmount,
						sbOption, rateCode1, rateCode2, rateCode3);
				double premRate = premiumRate.get(0).doubleValue();
				double deductionPercent = premiumRate.get(3).doubleValue();
				double fullTermRate = cl.getPremiumRate(aage, terminfo, terminfo, plancode,
						Math.round(amount), getSBOption(BenamtOption), rateCode1, rateCode2, rateCode3).get(0);

				surrValues[0] = 0;

				
				// Regular pay gives nothing in the first 2 years for premium terms under 10, or
				// the first 3 years for 10 or more. Within the term, year 5 with rates 60 and 40,
				// no deduction and amount 500000 gives 0.65 × 5 × 20 × 500 = 32500; after the
				// term, installment years are used, scaled by the remaining share of the term.
				if (installment > 1) {

					if (polYear <= 2 && installment < 10) {

						surrValues[0] = 0;
						surrValues[1] = 0;
					} else {

						if (polYear <= 3 && installment >= 10) {

							surrValues[0] = 0;
							surrValues[1] = 0;
						} else {

							if (polYear <= installment) {

								if (polYear > 2 && polYear <= 9) {

									surrValues[1] = Math.round((100.0 - deductionPercent) * 0.65 / 100.0 * (polYear)
											* (premRate - fullTermRate) * (Math.round(amount) / 1000));

								} else {

									if (polYear >= 10 && polYear <= 14) {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.7 / 100.0
												* (polYear) * (premRate - fullTermRate) * (Math.round(amount) / 1000));

									} else {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.75 / 100.0
												* (polYear) * (premRate - fullTermRate) * (Math.round(amount) / 1000));

									}
								}
							} else {

								if (polYear <= 9) {

									surrValues[1] = Math.round((100.0 - deductionPercent) * 0.65 / 100.0 * (installment)
											* (premRate - fullTermRate)
											* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
											* (Math.round(amount) / 1000));

								} else {

									if (polYear >= 10 && polYear <= 14) {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.7 / 100.0
												* (installment) * (premRate - fullTermRate)
												* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
												* (Math.round(amount) / 1000));

									} else {

										surrValues[1] = Math.round((100.0 - deductionPercent) * 0.75 / 100.0
												* (installment) * (premRate - fullTermRate)
												* (((double) (terminfo - polYear)) / ((double) (terminfo - installment)))
												* (Math.round(amount) / 1000));

									}
								}
							}
							if (surrValues[1] < 0) {

								surrValues[1] = 0;
							}
						}
					}

				} else {

					// Single pay uses 75%, 80%, 85% and then 90% of the full rate times the share
					// of the term remaining: term 10, year 1, rate 800 and amount 250000 give 0.75
					// × 0.9 × 800 × 250 = 135000.
					if (polYear == 1) {

						surrValues[1] = Math.round(0.75 * (100.0 - deductionPercent) / 100.0
								* (((double) (terminfo - polYear)) / (terminfo)) * premRate
								* (Math.round(amount) / 1000));

					} else {

						if (polYear == 2) {

							surrValues[1] = Math.round(0.8 * (100.0 - deductionPercent) / 100.0
									* (((double) (terminfo - polYear)) / (terminfo)) * premRate
									* (Math.round(amount) / 1000));

						} else {

							if (polYear == 3) {

								surrValues[1] = Math.round(0.85 * (100.0 - deductionPercent) / 100.0
										* (((double) (terminfo - polYear)) / (terminfo)) * premRate
										* (Math.round(amount) / 1000));

							} else {

								surrValues[1] = Math.round(0.9 * (100.0 - deductionPercent) / 100.0
										* (((double) (terminfo - polYear)) / (terminfo)) * premRate
										* (Math.round(amount) / 1000));

							}
						}
					}
				}

				if (surrValues[1] < 0) {

					surrValues[1] = 0;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return surrValues;
	}

    /**
     * GSV bonus factor for a plan, term and paid-up year, with the mode matched by LIKE on the
     * mode letter. When no row matches, reading the column throws and the catch leaves 0.
     */
    public double GetGSVBonuFactor(int planno, int term,int pterm,  String modes, double bsa, int paidupyear) {
        SQLiteDatabase db = null;
        Cursor gsvcur = null;
        double gsvfact = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {

            gsvcur = db.rawQuery("SELECT GSVBonuFact FROM [SLGSVFact] WHERE [PlanNumb] = '" + planno + "' " +
                    "AND MODES LIKE ? " +
                    " AND [PoliTerm] = '" + term + "' AND [PoliYear] = '" + paidupyear + "'",
                    new String[]{"%" + modes + "%"});

            if (gsvcur != null) {
                gsvcur.moveToFirst();
                gsvfact = (gsvcur.getDouble(gsvcur.getColumnIndex("GSVBonuFact")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (db != null) {
                db.close();
            }

            if (gsvcur != null) {
                gsvcur.close();
            }
        }

        return gsvfact;
    }

    /**
     * Loan is the surrender value sv times the in-force or paid-up factor of the SLLoanFact row
     * for the term and year. It is then set to 0 while entry age plus year stays within
     * LoanAvaiAge. Without a factor row, the exception skips every later rule and 0 is returned.
     */
    public long CalcLoanAvailable(int planno, int term, int pterm, int paidupyear, long sv, int ppage, double bsa,boolean isinforce) {
        SQLiteDatabase db = null;
        Cursor loancur = null , lac = null;
        long loanavail = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {
            loancur = db.rawQuery("SELECT FactInforce,FactPaidUp FROM SLLoanFact " +
                    " Where PlanNumb=" + planno + " AND " + term + " BETWEEN StarPoliTerm AND EndPoliTerm" +
                    "  AND " + paidupyear + " BETWEEN StarPoliYear AND EndPoliYear", null);
            if(loancur != null) {
                loancur.moveToFirst();

                if (isinforce) {
                    loanavail = (Math.round((sv * (loancur.getDouble(loancur.getColumnIndex("FactInforce"))))));
                } else {
                    loanavail = (Math.round((sv * (loancur.getDouble(loancur.getColumnIndex("FactPaidUp"))))));
                }
            }



            lac = db.rawQuery("SELECT LoanAvaiAge FROM SLPlanMAst  Where PlanNumb=" + planno, null);
            if (lac != null) {
                lac.moveToFirst();
                if ((ppage + paidupyear) <= lac.getInt(0)) {
                    loanavail = 0;

                }
            }

            // Past the paying term, 845/945 cap the loan at ten times payupto × bsa / pterm × 4%:
            // payupto 5, bsa 100000 and pterm 10 give 2000 and a cap of 20000. With payupto 0 the
            // cap uses bsa × 4%, giving 40000.
            if(planno == 845 || planno == 945){

                if(paidupyear > pterm){
                    // loan is capped relative to the premium paid so far
                    if(payupto > 0) {
                        if ((10 * loanavail / 100) > (payupto * bsa / pterm * 1.00 * 8 / 200)) {
                            loanavail = Math.round((payupto * bsa / pterm * 1.00 * 8 / 200) * 10);
                        }
                    }else{
                        if ((10 * loanavail / 100) > (bsa * 8 / 200)) {
                            loanavail = Math.round((bsa * 8 / 200) * 10);
                        }
                    }
                }

            }

            // 815/915 give no loan after the term.
            if(planno == 815 || planno == 915){
                if(paidupyear > term){
                    loanavail = 0;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (db != null){
                db.close();
            }
            if (loancur != null){
                loancur.close();
            }
            if (lac != null){
                lac.close();
            }
        }
        return loanavail;
    }

    /**
     * Special surrender percentage for a plan and year; plans 815, 818 and 915 get 0 before year
     * 3. The plan's table type and table name come from the master tables. Type 1 keys the table
     * by term and Duration year - 1 (the year itself for 833/933), type 3 also keys by plan, and
     * type 9 keys by premium term and year (1 before year 3). Any other type, or a missing row,
     * gives 0.
     */
    private double getSSVFActor(int planno,int planterm,int planpt,String type,double bsa,int curyr){
        SQLiteDatabase db = null;
        Cursor gsvcur = null;
        int a=0;
        String b="";
        double sacpi = 0.0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();

        if(curyr < 3 && (planno == 815 || planno== 818 || planno == 915)) {
            db.close();
            return 0.0;
        }

        try {

            gsvcur = db.rawQuery(" SELECT SV.SurrValuTabl,SVMAST.TablName FROM [SLSurrValuTabl] AS SV INNER JOIN " +
                    "[SLSurrValuTablMast] AS SVMAST WHERE SV.PlanNumb = '" +planno+ "'" +
                    "  AND SV.SurrValuTabl = SVMAST.SurrValuTabl", null);


            if(gsvcur != null) {
                gsvcur.moveToFirst();
                a = gsvcur.getInt(gsvcur.getColumnIndex("SurrValuTabl"));
                b = gsvcur.getString(gsvcur.getColumnIndex("TablName"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {

            if(gsvcur != null){
                gsvcur.close();
            }
        }

        int py=0;

        try {
            // the surrender value table type decides how the factor table is keyed
            switch(a){
                case 1:
                    if(planno == 833  || planno == 933){
                        py = curyr;
                    }else{
                        py = (curyr - 1);
                    }
                    try{

                        gsvcur = db.rawQuery("SELECT Factor FROM '"+b+"' WHERE Term='" +planterm+ "' AND [Duration]='" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {

                            gsvcur.moveToFirst();

                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case 3 :


                    if(planno == 833  || planno == 933){
                        py = curyr;
                    }else{
                        py = (curyr - 1);
                    }
                    try{

                        gsvcur = db.rawQuery("SELECT Factor FROM '" + b + "' WHERE PlanNumb = '" + planno + "' " +
                                "AND Term='" + planterm + "' AND Duration = '" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {
                            gsvcur.moveToFirst();
                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 9:

                    try{

                        if(curyr >= 3) {
                            py = curyr;
                        }else{
                            py = 1;
                        }
                        gsvcur = db.rawQuery("SELECT Factor FROM '"+b+"' WHERE PPT = '" +planpt+ "' AND Duration = '" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {
                            gsvcur.moveToFirst();
                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        } finally {

            if (db != null) {
                db.close();
            }

            if (gsvcur != null) {
                gsvcur.close();
            }
        }

        return sacpi;
    }

    /**
     * Within the term, the value is (paid-up + ceiling2) × SSV% plus the paid-up value discounted
     * at 8% a year over the remaining premium years, times the SLSurrValu2 factor at age + term;
     * pt 10 in year 4 discounts by 1.08^-7, about 0.583. After the term it is the paid-up value
     * times the factor at the attained age, and no factor row gives 0.
     */
    private long calcSurrVauefor815(double sumas_rider, int age, double pr_mb, double pr_ab, int term,
                                    int pt, String mode, double bsa, int curyr) {
        SQLiteDatabase db = null;
        long sv = 0;
        double sn_sa = 0;
        Cursor cur = null;
        db = new DBConnection().getDBConnection();

        sn_sa  = sumas_rider + pr_ab;



        if(curyr <= term) {
            double sacpi = getSSVFActor(815, term, pt, mode, bsa, curyr);

            sn_sa = sn_sa * sacpi / 100.00;

            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + term) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sn_sa + Math.pow(1.08,(pt -(curyr - 1)) *-1) *sumas_rider * (cur.getDouble(0) / 100.00));
            }

        }else{
            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + curyr - 1) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sumas_rider *cur.getDouble(0) / 100.00);
            }
        }


        if (cur != null)
            cur.close();
        db.close();
        return sv;
    }

    /**
     * Same valuation as calcSurrVauefor815, but with the SSV factor read for plan 915.
     */
    private long calcSurrVauefor915(double sumas_rider, int age, double pr_mb, double pr_ab, int term,
                                    int pt, String mode, double bsa, int curyr) {
        SQLiteDatabase db = null;
        long sv = 0;
        double sn_sa = 0;
        Cursor cur = null;
        db = new DBConnection().getDBConnection();

        sn_sa  = sumas_rider + pr_ab;



        if(curyr <= term) {
            double sacpi = getSSVFActor(915, term, pt, mode, bsa, curyr);

            sn_sa = sn_sa * sacpi / 100.00;

            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + term) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sn_sa + Math.pow(1.08,(pt -(curyr - 1)) *-1) * sumas_rider * (cur.getDouble(0) / 100.00));
            }
        }else{
            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + curyr - 1) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sumas_rider *cur.getDouble(0) / 100.00);
            }
        }


        if (cur != null)
            cur.close();
        db.close();
        return sv;
    }

    /**
     * GSV is the instalment premium × premium years counted (capped at pterm) × the GSVFact for
     * the year: 20000 × 6 × 0.3 = 36000. No matching row gives 0.
     */
    private long calcGSVValue(int planno, int term, int pterm, String mode, double bsa, int paidupyear,int ppage) {
        SQLiteDatabase db = null;
        Cursor cur = null;
        long gsvvale = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try{
            if(ppage > pterm){
                ppage = pterm;
            }
            cur = db.rawQuery("SELECT GSVFact FROM SLGSVFact WHERE plannumb= " + planno + " "
                    + "AND Modes Like ? AND  PoliTerm = "
                    + term + " AND  PoliYear = " + paidupyear, new String[]{"%" + mode + "%"});

            if(!cur.isAfterLast()){
                cur.moveToFirst();
                gsvvale = Math.round(bsa * ppage * cur.getDouble(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (db != null){

                db.close();
            }
            if (cur != null) {
                cur.close();
            }
        }

        return gsvvale;
    }

    /**
     * Paid-up value by the plan's procedure code. GN gives paidupyear/pterm of paidupsa (SA
     * 500000, pterm 10, year 4 gives 200000) and all of it after pterm. A1 gives the full value
     * from year 2. A6 gives bsa from year 2 for 816/916; for other plans it gives bsa in year 1
     * and paidupsa later. B5 gives a 40%, 30%, 20% or 10% share for pterm 10, 12, 14 or 16 (pterm
     * 12, SA 600000, year 6 gives 90000). Other codes give 0.
     */
    private long calcPaidupValue(int planno, int term, int pterm, String mode, double bsa, double paidupsa, int paidupyear) {
        SQLiteDatabase db = null;
        Cursor ppatypcur = null;
        long paidupvalue = 0;

        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {

            ppatypcur = db.rawQuery("SELECT ProcCode FROM SLPaidRateProcCode WHERE plannumb=" +planno, null);
            if (!ppatypcur.isAfterLast()) {
                ppatypcur.moveToFirst();

                if(ppatypcur.getString(0).equalsIgnoreCase("GN")){
                    if(paidupyear > pterm){
                        paidupvalue = (long)paidupsa;
                    }else{
                        paidupvalue = (long) (paidupyear * paidupsa / pterm);
                    }

                }
                else if(ppatypcur.getString(0).equalsIgnoreCase("A1")){
                   if((paidupyear-1) >= 1){
                       paidupvalue = Math.round(paidupsa);
                   }
                }
                else if(ppatypcur.getString(0).equalsIgnoreCase("A6")){
                    if(planno == 816 || planno == 916){
                        if((paidupyear-1) >= 1){
                            paidupvalue = Math.round(bsa);
                        }
                    } else {
                        if ((paidupyear - 1) >= 1) {
                            paidupvalue = Math.round(paidupsa);
                        } else {
                            paidupvalue = Math.round(bsa);
                        }
                    }
                }else if(ppatypcur.getString(0).equalsIgnoreCase("B5")){
                    if((paidupyear-1) >= 1){
                        if(pterm == 10){
                            paidupvalue =  paidupyear * Math.round(paidupsa * 0.4) / pterm;
                        } else if(pterm == 12){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.3) / pterm;
                        } else if(pterm == 14){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.2) / pterm;
                        } else if(pterm == 16){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.1) / pterm;
                        }
                    }

                }else {
                    paidupvalue = 0;
                }


            }

            // no paid-up value in the first year for GN and A3 procedures
            if(paidupyear < 2) {
                // Without a procedure row, reading the code here throws and 0 is returned.
                if (ppatypcur.getString(0).equalsIgnoreCase("GN") || ppatypcur.getString(0).equalsIgnoreCase("A3")) {
                    paidupvalue = 0;
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }finally{
            if (db != null){

                db.close();
            }
            if (ppatypcur != null){
                ppatypcur.close();
            }
        }

        return paidupvalue;
    }

	/**
	 * Premium payable per year, summed over products with service tax, also filling taxSavedAmtArr
	 * and netPremAmtArr. The length is 101 - issueAge + 2 × waiverOfPremCess + 1, where
	 * waiverOfPremCess is replaced by 9 when the first product is 842 and by maxIssueAge -
	 * minIssueMage otherwise. Each product's years are shifted by its rider age offset. Null or
	 * empty premium or term arrays return null.
	 */
	public double[] getAnnualPremiumAmtArr855(int[] term,
			double[] annualPremAmtArr, double[] basePremAmtArr,
			int[] premiumTerm, int[] productCodeArr, int issueAge,
			long flatExtperyear[], long extPremAmtperMile[], String corptTaxBenifit,
			float taxPercentage, long taxMaxLimitPerYr, String[] itsModeArr,
			double[] sumAssuredArr, int waiverOfPremCess,
			int[] additinalriderCeaseAge, int minIssueMage, int maxIssueAge,
			double extraPrem[], String[] muliticode, String[] multiterm,
			boolean isOpenforecast, String serviceTaxApplicatbleDate) {

		int invArrySize = 0;
		if(annualPremAmtArr==null || annualPremAmtArr.length<=0)
			return null;
		if(term==null || term.length<=0)
			return null;
		if (productCodeArr[0] == 842)
			waiverOfPremCess = 9;
		else
			waiverOfPremCess = maxIssueAge - minIssueMage;
		invArrySize = 101 - issueAge + 2 * waiverOfPremCess + 1;
		double returnPremAmtan[] = new double[invArrySize];
		double taxSaved[] = new double[invArrySize];
		RECalculator.taxSavedAmtArr = new double[invArrySize];
		RECalculator.netPremAmtArr = new double[invArrySize];
		double taxSavedAmt = 0;
		int finalmaxValue = 0;
		for (int i = 0; i < productCodeArr.length; i++) {
			int fileEndValue;
			int currentRiderAge;
			int currentInvArrySize;
			int maturityYear;

			if (additinalriderCeaseAge == null)
				currentRiderAge = minIssueMage;
			else
				currentRiderAge = additinalriderCeaseAge[i];

			// The offset reduces to additinalriderCeaseAge[i] - issueAge in both branches; it is 0
			// without that array or when issueAge equals maxIssueAge.
			if (additinalriderCeaseAge != null && issueAge != maxIssueAge)
			{
				if (issueAge == minIssueMage) {
					currentInvArrySize = additinalriderCeaseAge[i] - minIssueMage;
				}
				else
				{
					currentInvArrySize = (additinalriderCeaseAge[i] - minIssueMage)
					- (issueAge - minIssueMage);
				}
			} else {
				currentInvArrySize = 0;
			}
			int product = productCodeArr[i];

			maturityYear = term[i];
			// Single-premium products count one year, and product 43 counts one or two.
			if (product == 189 || product == 828 || product == 842 || product == 850)
				maturityYear = 1;
			if (product == 43)
			{
				if (maturityYear <= 12)
					maturityYear = 1;
				else
					maturityYear = 2;
			}
			int premTerm = premiumTerm[i];
			double sumAssured = sumAssuredArr[i];
			String itsMode = itsModeArr[i];
			if (product == 189 || product == 842 || product == 850)
				itsMode = "Sng";
			long flatExt;
			if (flatExtperyear != null)
				flatExt = flatExtperyear[i];
			else
				flatExt = 0L;
			long extPremAmt;
			if (extPremAmtperMile != null)
				extPremAmt = MathFunctions.getMultFact(itsMode) * extPremAmtperMile[i];
			else
				extPremAmt = 0L;
			int rideCeaseAge = BLCommon.getRideCeaseAge(product, maturityYear, premTerm);

			// Years to fill: 100 - issueAge for 178, term + term/2 + 1 for 179, term + 7 for
			// 184/185, up to age 80 or 101 for 5 and 114, and term + 1 otherwise.
			if (product == 178)
				fileEndValue = 100 - issueAge;
			else if (product == 179)
				fileEndValue = term[i] + term[i] / 2 + 1;
			else if (product == 184 || product == 185)
				fileEndValue = term[i] + 7;
			else if (product == 5)
				fileEndValue = 80 - issueAge + 1;
			else if (product == 114)
				fileEndValue = 101 - issueAge + 1;
			else
				fileEndValue = term[i] + 1;

			// the last product runs up to the longest term seen so far
			int maxEndValue = fileEndValue + currentInvArrySize;
			if (finalmaxValue >= maxEndValue)
				maxEndValue = finalmaxValue;
			if (i == productCodeArr.length - 1)
				fileEndValue = maxEndValue;


			double accPremium[] = new double[fileEndValue + currentInvArrySize
			* 2];
			int dabTerm = rideCeaseAge - currentRiderAge;
			ArrayList taxBaseList = new ArrayList();
			double tottl=annualPremAmtArr[i];
			double basepre = basePremAmtArr[i];
			int abc;
			if (product == 855)
					abc = dabTerm + 1;
			else
			abc=0;

			// premiums net of service tax
			double netTottl;
			double netBasePre;
			// Example: a gross premium of 10450 at a first-year rate of 4.5 gives 10000. Products
			// 822, 823 and 855 also net the base premium at the ServiceTax rate.
			if (product != 822 && product != 823 && product != 855) {
				if (product != 189 && product != 850)
					netTottl = Math.round(tottl / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
				else
					netTottl = Math.round(tottl / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
				netBasePre = basepre;
			} else {
				netTottl = Math.round(tottl / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
				netBasePre = Math.round(basepre / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
			}
			if(corptTaxBenifit.equalsIgnoreCase("TRUE") && product != 189 && product != 828 && product != 842){
				if(itsMode.equalsIgnoreCase("Sng") || itsMode.equalsIgnoreCase("Single")){
					if(product==817 || product==917 || product==816
							 || product==916 || product == 853 ||product == 855)
					 taxSavedAmt=Math.min(sumAssured*0.1,netTottl+basepre);
				}
			}
			double curBasePre = 0.0;
			// tottl starts as the gross premium and keeps its value from year to year unless a
			// branch sets it, so a year with no matching rule repeats the previous amount.
			for (int k = 1; k <= fileEndValue + currentInvArrySize; k++) {
				if (k <= maturityYear) {
					if (k <= premTerm) {
						if (product != 162 && product != 168 && product != 178 && product != 807 && product != 812 && product != 814
								&& product != 820 && product != 821 && product != 815 && product != 817 && product != 818 && product != 816
								&& product != 822 && product != 823 && product != 827 && product != 828 && product != 189 && product != 830
								&& product != 832 && product != 833 && product != 834 && product != 836 && product != 838 && product != 841
								&& product != 843 && product != 844 && product != 842 && product != 845 && product != 847 && product != 848
								&& product != 850 && product != 853 && product != 855 && product != 914 && product != 920 && product != 921
								&& product != 915 && product != 917 && product != 916 && product != 930 && product != 932 && product != 933
								&& product != 934 && product != 936 && product != 943 && product != 944 && product != 945 && product != 947
								&& product != 948) {
							if (product != 41 && product != 50 && product != 102 && product != 159) {
								if (product == 186) {
									if (k > 1)
										tottl=0;
								} else {
									System.out.println("189 dabTerm "+dabTerm);
									if (k > dabTerm && (product != 189 || product != 828 || product != 850))
										tottl = netTottl - flatExt;
								}
							} else if (k > premTerm) {
								tottl = netTottl - extPremAmt;
							}
						} else if (product != 807 && product != 812 && product != 814 && product != 820 && product != 821 && product != 815
								&& product != 818 && product != 822 && product != 823 && product != 827 && product != 828 && product != 189
								&& product != 830 && product != 832 && product != 833 && product != 834 && product != 836 && product != 838
								&& product != 841 && product != 843 && product != 844 && product != 842 && product != 845 && product != 847
								&& product != 848 && product != 850 && product != 853 && product != 855 && product != 914 && product != 920
								&& product != 921 && product != 915 && product != 917 && product != 916 && product != 930 && product != 932
								&& product != 933 && product != 934 && product != 936 && product != 943 && product != 944 && product != 945
								&& product != 947 && product != 948) {
							if (flatExt > 0L && (k > abc && maturityYear + currentRiderAge > rideCeaseAge))
								tottl = netTottl - flatExt;
						} else if (k != 1) {
							long serviceTaxAmt;
							if (product != 815 && product != 814 && product != 915 && product != 914) {
								if (product == 822 || product == 823 || product == 855) {
									tottl = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netTottl) + netTottl;
									basepre = netBasePre + Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netBasePre);
									if (basepre > 0 && k <= abc)
										tottl += basepre;
								} else {
									if (product != 189 && product != 850)
										serviceTaxAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netTottl);
									else
										serviceTaxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netTottl);
									tottl = serviceTaxAmt + netTottl;
								}
							} else if (flatExt <= 0L || k > abc) {
								double grossTottl = BLCommon.ServiceTaxSubSequent / 100.0 * netTottl + netTottl;
								double flatAmt = flatExt;
								tottl = Math.round(grossTottl - (flatAmt - BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * flatAmt));
							} else {
								serviceTaxAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netTottl);
								tottl = serviceTaxAmt + netTottl;
							}
						} else if (product != 822 && product != 823 && product != 855) {
							long serviceTaxAmt;
							if (product != 189 && product != 850) {
								if (product == 828 || product == 842) {
									tottl = netTottl;
								} else {
									serviceTaxAmt = Math.round(BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * netTottl);
									tottl = serviceTaxAmt + netTottl;
								}
							} else {
								serviceTaxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netTottl);
								tottl = serviceTaxAmt + netTottl;
							}
						} else {
							tottl = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netTottl) + netTottl;
							basepre = netBasePre + Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netBasePre);
							tottl += basepre;
						}
					} else {
						tottl=0;
					}
				} else {
					tottl=0;
				}

				// premium of this year without service tax, used for the tax benefit
				double grossPrem;
				if (tottl != 0.0) {
					grossPrem = annualPremAmtArr[i];
					curBasePre = basePremAmtArr[i];
				} else {
					grossPrem = tottl;
				}
				double netPrem;
				if (product != 822 && product != 823 && product != 855) {
					if (product != 189 && product != 850)
						netPrem = Math.round(grossPrem / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
					else
						netPrem = Math.round(grossPrem / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
				} else {
					netPrem = Math.round(grossPrem / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					curBasePre = Math.round(curBasePre / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					if (basepre > 0 && k <= abc)
						netPrem += curBasePre;
				}
				if (corptTaxBenifit.equalsIgnoreCase("TRUE")) {
					if (product != 189 && product != 828 && product != 842) {
						if (itsMode.equalsIgnoreCase("Sng") || itsMode.equalsIgnoreCase("Single")) {
							if (product == 817 || product == 816 || product == 917 || product == 916)
								taxSavedAmt = Math.min(0.1 * sumAssured, netPrem);
							else if (product == 846 || product == 850 || product == 853 || product == 855)
								taxSavedAmt = Math.min(sumAssured * 0.2, netPrem);
							else
								taxSavedAmt = netPrem;
						} else {
							taxSavedAmt = netPrem;
						}
					} else {
						taxSavedAmt = 0;
					}
				}

				accPremium[k - 1 + currentInvArrySize] = Math.round(tottl);
				returnPremAmtan[k - 1 + currentInvArrySize] += accPremium[k - 1
						+ currentInvArrySize];
				taxSaved[k - 1 + currentInvArrySize] += taxSavedAmt;
				if (corptTaxBenifit.equalsIgnoreCase("TRUE")) {
					if(productCodeArr.length==1){
						RECalculator.taxSavedAmtArr[k-1]+=(double)Math.round(calTaxSavedAmt(taxSaved[k-1],taxPercentage,taxMaxLimitPerYr,product));
						RECalculator.netPremAmtArr[k-1]+=(double)Math.round(getNettPremAmt(returnPremAmtan[k-1],RECalculator.taxSavedAmtArr[k-1]));
					}
					else if(i == productCodeArr.length - 1){
						RECalculator.taxSavedAmtArr[k-1]+=(double)Math.round(calTaxSavedAmt(taxSaved[k-1],taxPercentage,taxMaxLimitPerYr,product));
						RECalculator.netPremAmtArr[k-1]+=(double)Math.round(getNettPremAmt(returnPremAmtan[k-1],RECalculator.taxSavedAmtArr[k-1]));
					}
				}
			}
			finalmaxValue = maxEndValue;
		}
		return returnPremAmtan;
	}

	public double[] getAnnualPremiumAmtArr(int pptArr[], double premAmtArr[], double premDABArr[], int payTermArr[],
			int rideArr[], int issueAge, long refundAmtArr[], long refundSurrenderAmtArr[], String taxFlagArr,
			float taxFactor, long taxCap, String payMode[], double sumAssureArr[], int waiverOfTerm,
			int riderAgeArr[], int baseAge, int secondAge, double CDBBaseAnnuArr[],
			String timesBasicPreAmt[],String refundTimesBasicPreAmt[],boolean isSwissFamilyOptionSel,String typeofCDBSelected_arr)
	{
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			int ageDiff = secondAge - baseAge;
			int ageOffset = ageDiff < 0 ? 0 : ageDiff;
			int natInt = rideArr[0] == 842 ? 9 : ageOffset;
			int internal = 101 - issueAge;
			int maxLength = internal + natInt * 2 + 1;
			double[] premPerYearArr = new double[maxLength];
			double[] taxableAmtArr = new double[maxLength];
			taxSavedAmtArr = new double[maxLength];
			netPremAmtArr = new double[maxLength];
			double taxableAmt = 0.0;
			int prevMaxTerm = 0;

			for (int k = 0; k < rideArr.length; k++) {
				int riderAge;
				if (riderAgeArr == null) {
					riderAge = baseAge;
				} else {
					riderAge = riderAgeArr[k];
				}
				// shift of this rider's years relative to the issue age
				int ageShift;
				if (riderAgeArr != null && issueAge != secondAge) {
					if (issueAge != baseAge) {
						ageShift = riderAgeArr[k] - baseAge - (issueAge - baseAge);
					} else {
						ageShift = riderAgeArr[k] - baseAge;
					}
				} else {
					ageShift = 0;
				}
				int ride = rideArr[k];
				int ppt = pptArr[k];
				if (ride == 189 || ride == 828 || ride == 842 || ride == 850) {
					ppt = 1;
				}
				if (ride == 43) {
					if (ppt <= 12) {
						ppt = 1;
					} else {
						ppt = 2;
					}
				}
				int payTerm = payTermArr[k];
				double sumAssured = sumAssureArr[k];
				String mode = payMode[k];
				if (ride == 189 || ride == 842 || ride == 850) {
					mode = "Sng";
				}
				long refundAmt;
				if (refundAmtArr != null) {
					refundAmt = refundAmtArr[k];
				} else {
					refundAmt = 0L;
				}
				long refundTimesAmt;
				if (refundTimesBasicPreAmt != null) {
					long refundTimes = Long.parseLong(refundTimesBasicPreAmt[k]);
					refundTimesAmt = MathFunctions.getMultFact(mode) * refundTimes;
				} else {
					refundTimesAmt = 0L;
				}
				long surrenderAmt;
				if (refundSurrenderAmtArr != null) {
					long surrender = refundSurrenderAmtArr[k];
					surrenderAmt = MathFunctions.getMultFact(mode) * surrender;
				} else {
					surrenderAmt = 0L;
				}
				int ceaseAge = BLCommon.getRideCeaseAge(ride, ppt, payTerm);
				int termYears;
				if (ride == 178) {
					termYears = 100 - issueAge;
				} else if (ride == 179) {
					int rawPpt = pptArr[k];
					termYears = rawPpt + rawPpt / 2;
					termYears++;
				} else if (ride == 184 || ride == 185) {
					termYears = pptArr[k] + 7;
				} else if (ride == 5) {
					termYears = 80 - issueAge;
					termYears++;
				} else if (ride == 114) {
					termYears = internal + 1;
				} else {
					termYears = pptArr[k];
					termYears++;
				}
				int maxTerm = termYears + ageShift;
				if (prevMaxTerm >= maxTerm) {
					maxTerm = prevMaxTerm;
				}
				if (k == rideArr.length - 1) {
					termYears = maxTerm;
				}
				double[] tempPremiumPayable = new double[ageShift * 2 + termYears];
				int ceaseAgeTerm = ceaseAge - riderAge;
				int cdbAgeTerm = 40 - riderAge;
				int maxNoOfTerms;
				if (ride == 192) {
					maxNoOfTerms = 60 - riderAge;
				} else {
					maxNoOfTerms = payTerm;
				}
				int premTerm;
				int pptLimit;
				if (ride == 162 || ride == 168 || ride == 178 || ride == 807 || ride == 815 || ride == 814 || ride == 833
						|| ride == 933 || ride == 915 || ride == 834 || ride == 934 || ride == 914) {
					int pptCeaseTerm = ride == 162 ? ceaseAgeTerm - ceaseAgeTerm % 5 : ceaseAgeTerm;
					if (ppt + riderAge > ceaseAge) {
						BLCommon blCommon = new BLCommon();
						ArrayList<String> pptList = blCommon.getPPT(String.valueOf(pptCeaseTerm), "All",
								String.valueOf(ride), String.valueOf(riderAge),
								Integer.parseInt(blCommon.getMinTerm(String.valueOf(ride))),
								Integer.parseInt(blCommon.getMaxTerm(String.valueOf(ride))), "", "", "");
						if (!pptList.contains(String.valueOf(payTerm))) {
							pptLimit = Integer.parseInt(pptList.get(pptList.size() - 1));
							premTerm = payTerm;
						} else {
							pptLimit = payTerm;
							premTerm = pptLimit;
						}
					} else {
						pptLimit = payTerm;
						premTerm = pptLimit;
					}
				} else if (ride == 41 || ride == 50 || ride == 102 || ride == 159) {
					pptLimit = 0;
					premTerm = ride != 41 ? 18 - riderAge : 21 - riderAge;
				} else {
					pptLimit = 0;
					premTerm = payTerm;
				}
				if (ride == 855) {
					pptLimit = ceaseAgeTerm + 1;
				}
				double premiumAmt = premAmtArr[k];
				double basePremiumAmt = premAmtArr[k];
				long cdbBenefitAmt;
				long cdbPremium;
				if (ride == 192) {
					double cdbBaseAnnu = CDBBaseAnnuArr[k];
					cdbPremium = new BLCommon().getCDBPremium(riderAge, ppt, cdbBaseAnnu);
					long cdbTimes = Long.parseLong(timesBasicPreAmt[k]);
					cdbBenefitAmt = MathFunctions.getMultFact(mode) * cdbTimes;
				} else {
					cdbPremium = 0L;
					cdbBenefitAmt = 0L;
				}
				double premiumDABAmt = ride == 186 ? premDABArr[k] : 0.0;
				// premium without tax
				long roundAmt;
				if (ride != 822 && ride != 823 && ride != 855) {
					if (ride != 189 && ride != 850) {
						roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
					} else {
						roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0));
					}
				} else {
					roundAmt = Math.round(premiumAmt / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
				}
				double netPremiumAmt = roundAmt;
				if (taxFlagArr.equalsIgnoreCase("TRUE") && ride != 189 && ride != 828 && ride != 842) {
					if (!mode.equalsIgnoreCase("Sng") && !mode.equalsIgnoreCase("Single")) {
						double fullPremiumAmt = premAmtArr[k];
					} else if (ride == 817 || ride == 816 || ride == 917 || ride == 916 || ride == 853 || ride == 855) {
						Math.min(sumAssured * 0.1, netPremiumAmt);
					}
				}
				for (int i = 1; i <= termYears + ageShift; i++) {
					if (i <= ppt) {
						if (i > payTerm) {
							premiumAmt = 0.0;
						} else if (ride != 162 && ride != 168 && ride != 178 && ride != 807 && ride != 812 && ride != 814
								&& ride != 820 && ride != 821 && ride != 815 && ride != 817 && ride != 818 && ride != 816
								&& ride != 822 && ride != 823 && ride != 827 && ride != 828 && ride != 189 && ride != 830
								&& ride != 832 && ride != 833 && ride != 834 && ride != 836 && ride != 838 && ride != 841
								&& ride != 843 && ride != 844 && ride != 842 && ride != 845 && ride != 847 && ride != 848
								&& ride != 850 && ride != 853 && ride != 855 && ride != 914 && ride != 920 && ride != 921
								&& ride != 915 && ride != 917 && ride != 916 && ride != 930 && ride != 932 && ride != 933
								&& ride != 934 && ride != 936 && ride != 943 && ride != 944 && ride != 945 && ride != 947
								&& ride != 948) {
							if (ride != 41 && ride != 50 && ride != 102 && ride != 159) {
								if (ride == 186) {
									if (i > 1) {
										premiumAmt = premiumDABAmt;
									}
								} else if (ride == 192 && (cdbPremium > 0L || cdbBenefitAmt > 0L)) {
									if (i > cdbAgeTerm) {
										premiumAmt = basePremiumAmt - cdbPremium;
									}
									if (i > maxNoOfTerms) {
										premiumAmt = netPremiumAmt - cdbBenefitAmt;
									}
								} else {
									System.out.println("189 dabTerm " + ceaseAgeTerm);
									if (i > ceaseAgeTerm && (ride != 189 || ride != 828 || ride != 850)) {
										premiumAmt = netPremiumAmt - refundAmt;
									}
								}
							} else if (i > premTerm) {
								premiumAmt = netPremiumAmt - surrenderAmt;
							}
						} else if (ride != 807 && ride != 812 && ride != 814 && ride != 820 && ride != 821 && ride != 815
								&& ride != 818 && ride != 822 && ride != 823 && ride != 827 && ride != 828 && ride != 189
								&& ride != 830 && ride != 832 && ride != 833 && ride != 834 && ride != 836 && ride != 838
								&& ride != 841 && ride != 843 && ride != 844 && ride != 842 && ride != 845 && ride != 847
								&& ride != 848 && ride != 850 && ride != 853 && ride != 855 && ride != 914 && ride != 920
								&& ride != 921 && ride != 915 && ride != 917 && ride != 916 && ride != 930 && ride != 932
								&& ride != 933 && ride != 934 && ride != 936 && ride != 943 && ride != 944 && ride != 945
								&& ride != 947 && ride != 948) {
							if (refundAmt > 0L && (i > pptLimit && ppt + riderAge > ceaseAge)) {
								premiumAmt = netPremiumAmt - refundAmt;
							}
						} else {
							long taxAmt;
							if (i == 1) {
								if (ride != 822 && ride != 823 && ride != 855) {
									if (ride != 189 && ride != 850) {
										if (ride == 828 || ride == 842) {
											premiumAmt = netPremiumAmt;
										} else {
											taxAmt = Math.round(BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * netPremiumAmt);
											premiumAmt = taxAmt + netPremiumAmt;
										}
									} else {
										taxAmt = Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netPremiumAmt);
										premiumAmt = taxAmt + netPremiumAmt;
									}
								} else {
									taxAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt);
									premiumAmt = taxAmt + netPremiumAmt;
								}
							} else if (ride == 815 || ride == 814 || ride == 915 || ride == 914) {
								if (refundAmt > 0L && i <= pptLimit) {
									premiumAmt = Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netPremiumAmt)
											+ netPremiumAmt;
								} else {
									double premiumWithTax = BLCommon.ServiceTaxSubSequent / 100.0 * netPremiumAmt + netPremiumAmt;
									double refund = refundAmt;
									premiumAmt = Math.round(premiumWithTax
											- (refund - BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * refund));
								}
							} else if (ride != 822 && ride != 823 && ride != 855) {
								taxAmt = ride != 189 && ride != 850
										? Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * netPremiumAmt)
										: Math.round(BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 * netPremiumAmt);
								premiumAmt = taxAmt + netPremiumAmt;
							} else if (refundTimesAmt <= 0L || i > pptLimit) {
								premiumAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt) + netPremiumAmt
										- refundTimesAmt;
							} else {
								taxAmt = Math.round(BLCommon.ServiceTax.doubleValue() / 100.0 * netPremiumAmt);
								premiumAmt = taxAmt + netPremiumAmt;
							}
						}
					} else {
						premiumAmt = 0.0;
					}
					double grossAmt;
					if (premiumAmt != 0.0) {
						grossAmt = premAmtArr[k];
					} else {
						grossAmt = premiumAmt;
					}
					double baseAmt = ride != 822 && ride != 823 && ride != 855
							? ride != 189 && ride != 850
							? Math.round(grossAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0))
							: Math.round(grossAmt / (BLCommon.ServiceTaxAnnuity.doubleValue() / 100.0 + 1.0))
							: Math.round(grossAmt / (BLCommon.ServiceTax.doubleValue() / 100.0 + 1.0));
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						if (ride != 189 && ride != 828 && ride != 842) {
							if (mode.equalsIgnoreCase("Sng") || mode.equalsIgnoreCase("Single")) {
								if (ride == 817 || ride == 816 || ride == 917 || ride == 916) {
									taxableAmt = Math.min(0.1 * sumAssured, baseAmt);
								} else if (ride == 846 || ride == 850 || ride == 853) {
									taxableAmt = Math.min(sumAssured * 0.2, baseAmt);
								} else {
									taxableAmt = baseAmt;
								}
							} else {
								taxableAmt = baseAmt;
							}
						} else {
							taxableAmt = 0.0;
						}
					}
					int index = i + ageShift - 1;
					tempPremiumPayable[index] = Math.round(premiumAmt);
					premPerYearArr[index] += tempPremiumPayable[index];
					taxableAmtArr[index] += taxableAmt;
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						if (rideArr.length == 1) {
							int yearIndex = i - 1;
							taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(taxableAmtArr[yearIndex],
									taxFactor, taxCap, ride));
							netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(premPerYearArr[yearIndex],
									taxSavedAmtArr[yearIndex]));
						} else if (k == rideArr.length - 1) {
							int yearIndex = i - 1;
							taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(taxableAmtArr[yearIndex],
									taxFactor, taxCap, ride));
							netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(premPerYearArr[yearIndex],
									taxSavedAmtArr[yearIndex]));
						}
					}
				}
				prevMaxTerm = maxTerm;
			}
			return premPerYearArr;
		}
		return null;
	}

	
	
	public double[] getAnnualPremiumAmtArrRE(int[] pptArr, double[] premAmtArr, int[] payTermArr, int[] rideArr,
			int issueAge,double[] premDABArr,long[] refundValueArr, int incomePhaseAge,String taxFlagArr,float taxFactor,
			long taxFactorOrig) {
		double[] premiumPayableRiderWiseArr = null;
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			for (int j = 0; j <1; j++) {
				int ppt = pptArr[j];
				int payTerm = payTermArr[j];
				premiumPayableRiderWiseArr = new double[101];
				taxSavedAmtArr = new double[101];
				netPremAmtArr = new double[101];
				int incomePhaseIndex = 0;
				for (int i = 1; i <= 101 && annuPremIncomePhase.length != incomePhaseIndex; i++) {
					double empTotalPremPerYear = 0.0;
					for (int r = 0; r < pptArr.length; r++) {
						int ceaseAge = BLCommon.getRideCeaseAge(rideArr[j], pptArr[r], payTermArr[r]);
						int ceaseAgeTerm = ceaseAge - issueAge;
						int payTermTemp;
						if (pptArr[r] + issueAge > ceaseAge) {
							BLCommon blCommon = new BLCommon();
							ArrayList<String> payTermListTemp = blCommon.getPPT(String.valueOf(ceaseAgeTerm), "All",
									String.valueOf(rideArr[j]), String.valueOf(issueAge),
									Integer.parseInt(blCommon.getMinTerm(String.valueOf(rideArr[j]))),
									Integer.parseInt(blCommon.getMaxTerm(String.valueOf(rideArr[j]))), "", "", "");
							payTermTemp = payTermListTemp.contains(String.valueOf(payTermArr[r])) ? payTermArr[r]
									: Integer.parseInt(payTermListTemp.get(payTermListTemp.size() - 1));
						} else {
							payTermTemp = payTermArr[r];
						}
						double tempPremAmt = premAmtArr[r];
						double premDABAmt = premDABArr[r];
						// income phase premiums apply from the income phase age onwards
						if (incomePhaseAge != 0 && i + issueAge - 1 >= incomePhaseAge) {
							tempPremAmt = annuPremIncomePhase[incomePhaseIndex];
							premDABAmt = annuPremDABIncomePhase[incomePhaseIndex];
						}
						if (i > 1) {
							double basePremAmt = Math.round(tempPremAmt / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
							if (premDABAmt > 0.0 && i <= payTermTemp) {
								tempPremAmt = basePremAmt + Math.round(BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * basePremAmt);
							} else {
								tempPremAmt = Math.round(basePremAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * basePremAmt
										- (premDABAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * premDABAmt));
							}
						}
						if (i <= ppt) {
							if (i <= payTerm) {
								empTotalPremPerYear += tempPremAmt;
								continue;
							}
						} else if (i + issueAge - 1 >= incomePhaseAge) {
							empTotalPremPerYear = tempPremAmt;
							continue;
						}
						empTotalPremPerYear = 0.0;
					}
					if (incomePhaseAge != 0 && i + issueAge - 1 >= incomePhaseAge) {
						incomePhaseIndex++;
					}
					int yearIndex = i - 1;
					premiumPayableRiderWiseArr[yearIndex] = empTotalPremPerYear;
					long lastTaxableAmt = i == 1
							? Math.round(empTotalPremPerYear / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0))
							: Math.round(empTotalPremPerYear / (BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 + 1.0));
					if (taxFlagArr.equalsIgnoreCase("TRUE")) {
						taxSavedAmtArr[yearIndex] += (double) Math.round(calTaxSavedAmt(lastTaxableAmt, taxFactor, taxFactorOrig, 0));
						netPremAmtArr[yearIndex] += (double) Math.round(getNettPremAmt(empTotalPremPerYear,
								taxSavedAmtArr[yearIndex]));
					}
				}
			}
			return premiumPayableRiderWiseArr;
		}
		return premiumPayableRiderWiseArr;
	}
	
	
	public double[] getAnnualPremiumAmtArrSC(int pptArr[], double premAmtArr[], int rideArr[],int limitAge,String taxFlagArr,float taxFactor,
			long taxFactorOrig) {
		if (premAmtArr != null && premAmtArr.length > 0 && pptArr != null && pptArr.length > 0) {
			double[] premPerYearArr = new double[101];
			taxSavedAmtArr= new double[101];
			netPremAmtArr= new double[101];

			for (int i = 1; i <= 101; i++) {
				double temp = 0;
				double tempTaxableAmt =0 ;
				for (int k = 0; k < pptArr.length; k++) {
					double premiumAmt_temp = premAmtArr[k];
					double premiumAmt = premAmtArr[k];
					long roundAmt;
					if (i == 1 && rideArr[k] == 807) {
						roundAmt = Math.round(premiumAmt + BLCommon.ServiceTaxFirst.doubleValue() / 100.0 * premiumAmt);
						premiumAmt = roundAmt;
					} else if (i > 1 && rideArr[k] == 807) {
						roundAmt = Math.round(premiumAmt + BLCommon.ServiceTaxSubSequent.doubleValue() / 100.0 * premiumAmt);
						premiumAmt = roundAmt;
					}
					
					if(i <= limitAge) {
						if (i > pptArr[k] && pptArr[k] > 0) {
							tempTaxableAmt = 0.0;
						} else {
							tempTaxableAmt += premiumAmt_temp;
							temp += premiumAmt;
						}
					}
				}
				premPerYearArr[i - 1]  =  temp;
				if(taxFlagArr.equalsIgnoreCase("TRUE")) {
					taxSavedAmtArr[i-1] += (double) Math.round(calTaxSavedAmt(tempTaxableAmt,taxFactor, taxFactorOrig,0));
					netPremAmtArr[i - 1] += (double) Math.round(getNettPremAmt(temp, taxSavedAmtArr[i - 1]));
				}
			}
			return premPerYearArr;
		}

		return null;
	}

    public double[] getAccidentalBenefitAmtArr(final int[] vipradars, final double[] susAmt, final int[] plancode, final int piyear, final int[] cessaryear, final double[] fpgguarReturnAmtArr, final int[] ridParent, final int phInsYr, final int riskcoveryear, final double[] guaBenAmt) {
        if (susAmt == null || susAmt.length <= 0 || vipradars == null || vipradars.length <= 0) {
            return null;
        }
        final int allYrSize = fpgguarReturnAmtArr.length;
        final double[] addArr = new double[101];
        for (int allCnt = 0, arlen = plancode.length; allCnt < arlen; ++allCnt) {
            double amount = 0.0;
            final int parvipradars = (ridParent == null) ? phInsYr : ridParent[allCnt];
            int npval = 0;
            if (ridParent != null && piyear != riskcoveryear) {
                if (piyear != phInsYr) {
                    npval = ridParent[allCnt] - phInsYr - (piyear - phInsYr);
                }
                else {
                    npval = ridParent[allCnt] - phInsYr;
                }
            }
            final int p = plancode[allCnt];
            int c = cessaryear[allCnt];
            int v = vipradars[allCnt];
            if (p == 43) {
                if (v <= 12) {
                    v = 1;
                }
                else {
                    v = 2;
                }
            }
            final double[] tempAddArr = new double[allYrSize];
            final int yrs = BLCommon.getRideCeaseAge(p, v, c);
            amount = susAmt[allCnt];
            if (amount == 0.0 && guaBenAmt != null) {
                amount = guaBenAmt[allCnt];
            }
            if (p == 149) {
                v = 70 - parvipradars + 1;
            }
            for (int k = 1; k <= allYrSize; ++k) {
                // cap the benefit term at the rider cease age
                if (p == 162 || p == 168 || p == 178 || p == 807) {
                    if (v + parvipradars > yrs) {
                        v = yrs - parvipradars;
                    }
                }
                else if (p == 845 || p == 945 || p == 853) {
                    v = yrs - parvipradars + 1;
                }
                else if (p == 855) {
                    if (v + parvipradars > yrs) {
                        c = yrs - parvipradars + 1;
                        v = c;
                    }
                }
                else if (p != 149 && c + parvipradars > yrs) {
                    c = yrs - parvipradars + 1;
                    v = c;
                }
                int year = 0;
                if (npval == 0) {
                    year = k;
                }
                else {
                    year = k - npval;
                }
                double annAmt = 0.0;
                if (year <= v && year > 0) {
                    annAmt += amount;
                }
                if (allCnt == 0) {
                    if (p == 855) {
                        if (k <= c) {
                            tempAddArr[k - 1] = annAmt + fpgguarReturnAmtArr[k - 1];
                        }
                        else {
                            tempAddArr[k - 1] = fpgguarReturnAmtArr[k - 1];
                        }
                    }
                    else {
                        tempAddArr[k - 1] = annAmt + fpgguarReturnAmtArr[k - 1];
                    }
                }
                else {
                    tempAddArr[k - 1] = annAmt;
                }
                addArr[k - 1] += tempAddArr[k - 1];
            }
        }
        return addArr;
    }

    public double[] getTotalReturns(final int[] vipradars, final double[] susAmt, final int[] plancode, final String[] annuityAmt, final String[] sysDate, final int[] cessaryear, final int prevVipradars, final long terminalbonosval, final String entDate, final double[] fndValDef, final double[] seAmtDef, final String curCode, final String sicAmt, final long[] baseAmt, final String[] sbpolicyname, final String vestingDate, final long spl, final boolean b, final byte[] instamt, final int[] ridParent, final int phInsYr, final int riskcoveryear, final int[] crtAge, final String[] chartName, final double[] ppAmt, final String[] SbAmt, final int int_mod, final boolean b2, final String curCode2, final String annuityRate, final String cashflow) {
        this.guarReturnAmtArr = null;
        this.nonGuarReturnAmtArr = null;
        String policyDate = null;
        int maxYear = 0;
        if (entDate.indexOf("-") > 0) {
            policyDate = entDate.replace('-', '/');
        }
        else {
            policyDate = entDate;
        }
        maxYear = riskcoveryear - phInsYr;
        if (maxYear < 0) {
            maxYear = 0;
        }
        if (plancode[0] == 842) {
            maxYear = 9;
        }
        if (plancode != null && plancode.length > 0) {
            final int riskYearLen = 101 - prevVipradars;
            final double[] retArr = new double[riskYearLen + maxYear * 2 + 1];
            final double[] retArr2 = new double[riskYearLen + maxYear * 2 + 1];
            long Maturityamount = 0L;
            for (int allCnt = 0, arlen = plancode.length; allCnt < arlen; ++allCnt) {
                final int parvipradars = (ridParent == null) ? phInsYr : ridParent[allCnt];
                int npval = 0;
                if (ridParent != null && prevVipradars != riskcoveryear) {
                    if (prevVipradars != phInsYr) {
                        npval = ridParent[allCnt] - phInsYr - (prevVipradars - phInsYr);
                    }
                    else {
                        npval = ridParent[allCnt] - phInsYr;
                    }
                }
                if (susAmt == null || susAmt.length <= 0 || vipradars == null || vipradars.length <= 0) {
                    continue;
                }
                int x = 0;
                String arraybyagename = "";
                String arraybyagename_subtype = "";
                final int p = plancode[allCnt];
                final int v2 = vipradars[allCnt];
                final int c = cessaryear[allCnt];
                final int sbtype = this.getSbTable(p);
                final double v = susAmt[allCnt];
                final double annguarantepremium = seAmtDef[allCnt];
                long quoteval = (long)ppAmt[allCnt];
                int agegpremiumpaysTobeuse = 0;
                if (crtAge == null) {
                    agegpremiumpaysTobeuse = 80;
                }
                else {
                    agegpremiumpaysTobeuse = crtAge[allCnt];
                }
                if (p == 114 || p == 136 || p == 189 || p == 812 || p == 818 || p == 828 || p == 842 || p == 850) {
                    arraybyagename = annuityAmt[allCnt];
                    arraybyagename_subtype = sysDate[allCnt];
                }
                long guaranteepremiappni = 0L;
                if (p == 165) {
                    guaranteepremiappni = baseAmt[allCnt];
                }
                long[] annAmt = null;
                if (p == 189 || p == 828 || p == 842 || p == 850) {
                    annAmt = this.calculateReturns189(arraybyagename, sbpolicyname[allCnt]);
                    System.out.println("annuityAmt " + arraybyagename);
                }
                else {
                    annAmt = this.calculateReturns189(arraybyagename, "Yly");
                }
                final BLCommon common = new BLCommon();
                Vector<String> sbvector = new Vector<String>();
                if (sbtype != 0) {
                    sbvector = common.getSB(p, parvipradars, v2, c, (long)v, sbtype, SbAmt[allCnt]);
                }
                // the survival benefit vector alternates amount and vesting year
                final String[] premiumTennure = new String[sbvector.size() / 2];
                final String[] nvpVestingYr = new String[sbvector.size() / 2];
                int premTenCnt = 0;
                int vestCnt = 0;
                for (int b3 = 0; b3 <= sbvector.size() - 1; ++b3) {
                    if (b3 % 2 == 0) {
                        premiumTennure[premTenCnt] = sbvector.get(b3);
                        ++premTenCnt;
                    }
                    else {
                        nvpVestingYr[vestCnt] = sbvector.get(b3);
                        ++vestCnt;
                    }
                }
                int arlen2 = 0;
                if (p != 178 && p != 149 && p != 815 && p != 915) {
                    if (p == 179) {
                        final int saRed = v2 / 2;
                        arlen2 = v2 + saRed;
                        ++arlen2;
                    }
                    else if (p == 184 || p == 185) {
                        arlen2 = v2 + 7;
                    }
                    else if (p == 5) {
                        final int subYear = v2;
                        arlen2 = agegpremiumpaysTobeuse - prevVipradars;
                        ++arlen2;
                    }
                    else if (p == 114) {
                        arlen2 = riskYearLen + 1;
                    }
                    else {
                        arlen2 = v2;
                        ++arlen2;
                    }
                }
                else {
                    arlen2 = 100 - prevVipradars;
                    ++arlen2;
                }
                if (p == 189 || p == 818 || p == 828 || p == 842 || p == 850) {
                    final int annRetLen = RECalculator.maxreturnyearLen;
                    arlen2 = maxRiskCoverLen;
                    if (annRetLen >= arlen2) {
                        arlen2 = annRetLen;
                    }
                    if (arlen2 == 1) {
                        ++arlen2;
                    }
                }
                this.guarReturnAmtArr = new double[arlen2 + npval];
                this.nonGuarReturnAmtArr = new double[arlen2 + npval];
                final double v3 = susAmt[allCnt];
                int term = vipradars[allCnt];
                final int policyOption = plancode[allCnt];
                if (chartName != null && chartName.length > 0 && chartName[allCnt] != null && chartName[allCnt].length() > 0) {
                    x = Integer.parseInt(chartName[allCnt]);
                }
                if (p == 842) {
                    term = 9;
                }
                if (p == 43) {
                    if (term <= 12) {
                        term = 1;
                    }
                    else {
                        term = 2;
                    }
                }
                int calAgecnt = 0;
                for (int k = 0; k < arlen2; ++k) {
                    double guarAmtEx = 0.0;
                    double nonGuarAmt = 0.0;
                    if (k == term && p != 178 && p != 43) {
                        if (p == 136 || p == 812 || p == 818 || p == 850) {
                            if (arraybyagename.length() > 0) {
                                guarAmtEx = Double.parseDouble(arraybyagename);
                            }
                            else {
                                guarAmtEx = 0.0;
                            }
                            if (p == 850) {
                                calAgecnt = 3;
                            }
                        }
                        else if (p == 162 || p == 167 || p == 171) {
                            if (p == 162 || p == 167) {
                                guarAmtEx = common.getGAmountForRiskCover(v3, p, 5, term);
                            }
                            else {
                                guarAmtEx = common.getGAmountForRiskCover(v3, p, term, term);
                            }
                            guarAmtEx += v3;
                        }
                        else if (p == 175 || p == 816 || p == 916) {
                            if (quoteval == 0L) {
                                quoteval = (long)ppAmt[allCnt];
                            }
                            double billAmt = Math.round(quoteval / (BLCommon.ServiceTaxFirst.doubleValue() / 100.0 + 1.0));
                            if (p == 916) {
                                billAmt = (long)seAmtDef[allCnt];
                            }
                            guarAmtEx = billAmt;
                        }
                        else if (p != 5 && p != 58 && p != 190) {
                            if (p != 164 && p != 186 && p != 822) {
                                if (p != 823) {
                                    if (p != 855) {
                                        if (p == 114) {
                                            Maturityamount = common.getMaturityForGuarantedRet(v3, p, term, term);
                                            guarAmtEx = Maturityamount * 0.2;
                                        }
                                        else if (p == 149) {
                                            guarAmtEx = v3;
                                        }
                                        else if (p == 159) {
                                            guarAmtEx = common.getGAmountForRiskCover(v3, p, term, term);
                                        }
                                        else if (p == 165) {
                                            guarAmtEx = guaranteepremiappni;
                                        }
                                        else if (p == 189 || p == 828) {
                                            guarAmtEx = annAmt[1];
                                        }
                                        else if (p == 818 || p == 850) {
                                            guarAmtEx = 0.0;
                                        }
                                        else if (p == 802 || p == 811) {
                                            guarAmtEx = BLCommon.fundValue;
                                        }
                                        else if (sbvector.size() <= 0 || (p == 178 || p == 184 || p == 185)) {
                                            guarAmtEx = v3;
                                        }
                                        else if (p == 179) {
                                            int nframbb = 0;
                                            for (int j = 0; j < nvpVestingYr.length - 1; ++j) {
                                                nframbb += Integer.parseInt(premiumTennure[j]);
                                            }
                                            guarAmtEx = term * annguarantepremium - nframbb;
                                        }
                                        else {
                                            guarAmtEx = Double.parseDouble(premiumTennure[premiumTennure.length - 1]);
                                            if (p == 847 || p == 848 || p == 947 || p == 948) {
                                                guarAmtEx += (double)common.getGAmountForRiskCover(v3, p, term, term);
                                            }
                                        }
                                    }
                                    else {
                                        guarAmtEx = 0.0;
                                    }
                                }
                                else {
                                    guarAmtEx = 0.0;
                                }
                            }
                            else {
                                guarAmtEx = 0.0;
                            }
                        }
                        else {
                            guarAmtEx = 0.0;
                        }
                    }
                    else {
                        guarAmtEx = 0.0;
                    }
                    if ((p == 189 || p == 828) && k == 0) {
                        guarAmtEx = annAmt[0];
                    }
                    if (p == 178 && k > term) {
                        if (k == arlen2 - 1) {
                            long AMT_FOR_YEAR = 0L;
                            if (curCode.equalsIgnoreCase("TRUE")) {
                                final BLCommon commonval = new BLCommon();
                                final int ret_year = commonval.getLARate(policyOption, term, c, term, sicAmt);
                                if (ret_year != 0) {
                                    AMT_FOR_YEAR = commonval.getLAAmt(policyOption, 100 - parvipradars, ret_year, (long)v);
                                }
                            }
                            guarAmtEx = 5.5 * v3 / 100.0 + v3 + AMT_FOR_YEAR;
                        }
                        else if (b) {
                            guarAmtEx = 5.5 * v3 / 100.0 + spl;
                        }
                        else {
                            guarAmtEx = 5.5 * v3 / 100.0;
                        }
                    }
                    if ((p == 845 || p == 945) && k >= c) {
                        if (k != arlen2 - 1) {
                            guarAmtEx = 8.0 * v3 / 100.0;
                        }
                        else {
                            guarAmtEx = v3;
                        }
                    }
                    else if (p == 149) {
                        if (k == arlen2 - 1) {
                            guarAmtEx = v3;
                        }
                    }
                    else if ((p == 815 || p == 915) && k == arlen2 - 1) {
                        guarAmtEx = v3 / 100.0 * 96.55;
                    }
                    if (p == 5 && k == arlen2 - 1) {
                        guarAmtEx = v3;
                    }
                    if (p == 114 && k > term) {
                        final BLCommon common2 = new BLCommon();
                        common2.getIncentiveRate(p, Maturityamount);
                        common2.getAnnuityRate(arraybyagename_subtype, parvipradars + term + "", policyOption + "", term, x, "");
                        guarAmtEx = common2.calcAnnuityYly(Maturityamount);
                    }
                    else if (sbvector.size() > 0 && (p != 178 || p != 184 || p != 185)) {
                        if (p == 832 || p == 932 || p == 841) {
                            for (int j2 = 0; j2 < nvpVestingYr.length; ++j2) {
                                if (k == Integer.parseInt(nvpVestingYr[j2]) - parvipradars) {
                                    guarAmtEx = Double.parseDouble(premiumTennure[j2]);
                                }
                            }
                        }
                        else if (p == 816 || p == 916 || p == 845 || p == 945) {
                            if (p != 845 && p != 945) {
                                for (int pol = 0; pol < nvpVestingYr.length; ++pol) {
                                    if (k == Integer.parseInt(nvpVestingYr[pol]) - parvipradars) {
                                        guarAmtEx = Double.parseDouble(premiumTennure[pol]);
                                    }
                                }
                            }
                        }
                        else {
                            for (int pol = 0; pol < nvpVestingYr.length - 1; ++pol) {
                                if (k == Integer.parseInt(nvpVestingYr[pol]) - parvipradars) {
                                    guarAmtEx = Double.parseDouble(premiumTennure[pol]);
                                }
                            }
                        }
                    }
                    if (k == 0 && p != 842) {
                        this.guarReturnAmtArr[k + npval] = guarAmtEx;
                    }
                    else if (p != 149 && p != 178 && p != 5 && p != 815 && p != 915) {
                        if (p == 818 && k <= term) {
                            this.guarReturnAmtArr[k + npval] = 0.0;
                        }
                        else if (p == 850 && k < term) {
                            this.guarReturnAmtArr[k + npval] = 0.0;
                        }
                        else {
                            long PY = 0L;
                            if (p == 189 || p == 818 || p == 850 || p == 828 || p == 842) {
                                if (arraybyagename_subtype.equalsIgnoreCase("G")) {
                                    // growing annuity: 3% more every year
                                    PY = Math.round(annAmt[1] + calAgecnt * annAmt[1] / 100.0);
                                    calAgecnt += 3;
                                }
                                else {
                                    PY = annAmt[1];
                                }
                                if (arraybyagename_subtype.equalsIgnoreCase("1") || arraybyagename_subtype.equalsIgnoreCase("2")) {
                                    guarAmtEx = 0.0;
                                }
                            }
                            this.guarReturnAmtArr[k + npval] = guarAmtEx + PY;
                        }
                    }
                    else if (k == arlen2 - 1) {
                        this.guarReturnAmtArr[k] = guarAmtEx + annAmt[1];
                    }
                    else {
                        this.guarReturnAmtArr[k + npval] = guarAmtEx + annAmt[1];
                    }
                    if (k == term) {
                        if (policyOption == 184 || policyOption == 185) {
                            if (policyOption == 184) {
                                nonGuarAmt = this.getFabAmt(policyOption, term, v3, vestingDate, parvipradars);
                            }
                            else {
                                nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                            }
                        }
                        else if (p == 5 || p == 43 || p == 165 || p == 812 || p == 818 || p == 850) {
                            nonGuarAmt = 0.0;
                        }
                        else if (p == 186) {
                            nonGuarAmt = common.cashflow4(policyOption, parvipradars, term, c, v3 + "", vestingDate, sbpolicyname[allCnt]);
                        }
                        else {
                            nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, c, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                        }
                        if ((policyOption == 845 || policyOption == 945) && int_mod == 1) {
                            nonGuarAmt = 0.0;
                        }
                    }
                    else if (policyOption == 184) {
                        if (k == term - 5) {
                            final double fab_allocation_amt = this.getFabAmt(policyOption, term, v3, vestingDate, parvipradars);
                            double nongua_kivoda = 0.0;
                            nongua_kivoda = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                            nonGuarAmt = nongua_kivoda - fab_allocation_amt;
                        }
                    }
                    else if (p == 5 && k == arlen2 - 1) {
                        nonGuarAmt = this.getNonGuarReturnAmt(policyOption, parvipradars, term, term, v3, policyDate, curCode, sicAmt, vestingDate, agegpremiumpaysTobeuse);
                        System.out.println("5nonGuarReturnAmt" + nonGuarAmt);
                    }
                    final int last = arlen2 - 1;
                    if (k == last && p == 5) {
                        this.nonGuarReturnAmtArr[k] = nonGuarAmt;
                    }
                    else {
                        this.nonGuarReturnAmtArr[k + npval] = nonGuarAmt;
                    }
                    if (((p != 149 && p != 815 && p != 915) || k != last) && (p != 178 || k != last)) {
                        if (p == 5 && k == last) {
                            retArr[k] += this.guarReturnAmtArr[k];
                            retArr[k] += this.nonGuarReturnAmtArr[k];
                            retArr2[k] = this.guarReturnAmtArr[k] + this.nonGuarReturnAmtArr[k];
                        }
                        else if (((p != 149 && p != 815 && p != 915) || k + npval == last) && (p != 178 || k + npval == last) && (p != 5 || k + npval == last)) {
                            if (p != 149 && p != 815 && p != 915 && p != 178 && p != 5) {
                                retArr[k + npval] += this.guarReturnAmtArr[k + npval];
                                retArr[k + npval] += this.nonGuarReturnAmtArr[k + npval];
                                retArr2[k + npval] = this.guarReturnAmtArr[k + npval] + this.nonGuarReturnAmtArr[k + npval];
                            }
                        }
                        else {
                            retArr[k + npval] += this.guarReturnAmtArr[k + npval];
                            retArr[k + npval] += this.nonGuarReturnAmtArr[k + npval];
                            retArr2[k + npval] = this.guarReturnAmtArr[k + npval] + this.nonGuarReturnAmtArr[k + npval];
                        }
                    }
                    else {
                        retArr[k] += this.guarReturnAmtArr[k];
                        retArr[k] += this.nonGuarReturnAmtArr[k + npval];
                        retArr2[k] = this.guarReturnAmtArr[k] + this.nonGuarReturnAmtArr[k + npval];
                    }
                }
                if (instamt != null && instamt[allCnt] != 0) {
                    // spread the final payout into yearly instalments
                    int innVypmnt = 0;
                    if (p == 179 || p == 149 || p == 815 || p == 915) {
                        innVypmnt = term + npval;
                    }
                    else if (p == 5) {
                        innVypmnt = arlen2 - 1;
                    }
                    else {
                        innVypmnt = arlen2 - 1 + npval;
                    }
                    retArr[innVypmnt] -= this.guarReturnAmtArr[innVypmnt] + this.nonGuarReturnAmtArr[innVypmnt];
                    final SettlementOption se = new SettlementOption("", (long)retArr2[innVypmnt], instamt[allCnt], "Yearly");
                    se.calcSettlementOption();
                    final String installment = se.getInstallmentAmt();
                    for (int mtLen = innVypmnt; mtLen < innVypmnt + instamt[allCnt]; ++mtLen) {
                        retArr[mtLen] += Double.parseDouble(installment);
                    }
                }
                if (b2) {
                    int tmpYr = 0;
                    if (p == 815 || p == 915) {
                        tmpYr = term + npval;
                    }
                    else {
                        tmpYr = arlen2 - 1 + npval;
                    }
                    final long[] arrAnnyAmt = this.calculateReturns189(annuityRate, curCode2);
                    long PY2 = arrAnnyAmt[1];
                    for (int iCnt = tmpYr + 1; iCnt < retArr.length - 1; ++iCnt) {
                        if (cashflow.equalsIgnoreCase("G")) {
                            PY2 = Math.round(arrAnnyAmt[1] + calAgecnt * arrAnnyAmt[1] / 100.0);
                            calAgecnt += 3;
                        }
                        retArr[iCnt] += (double)PY2;
                    }
                }
            }
            return retArr;
        }
        return  null;
    }

	private long[] calculateReturns189(String pAmount, String pMode)
	{
		int diviFact = MathFunctions.getDiviFact(pMode);
		Calendar currentCal = Calendar.getInstance();
		Calendar dueCal = Calendar.getInstance();
		currentCal.setTime(new Date());
		int currentYear = currentCal.get(Calendar.YEAR);
		long amount = Long.parseLong(pAmount == null || pAmount.length() == 0 || pAmount.equals("") ? "0" : pAmount);
		long[] retArr = new long[2];
		Date prevDate = new Date();
		long nextYearAmt = 0L;
		long currentYearAmt = 0L;
		// Step through the due dates, summing the instalments falling in this year and the next.
		for (int i = 0; i >= 0; i++)
		{
			if (i == 0 && !"Mly".equals(pMode))
				this.date = MathFunctions.dateAdd("m", prevDate, diviFact - 1);
			else
				this.date = MathFunctions.dateAdd("m", prevDate, diviFact);
			dueCal.setTime(this.date);
			prevDate = this.date;
			int dueYear = dueCal.get(Calendar.YEAR);
			if (dueYear == currentYear)
				currentYearAmt += amount;
			else if (dueYear == currentYear + 1)
				nextYearAmt += amount;
			else if (dueYear >= currentYear + 2)
				break;
		}
		retArr[0] = currentYearAmt;
		retArr[1] = nextYearAmt;
		return retArr;
	}
	
	public double[] getGuarantedRetn(){
		return guarReturnAmtArr;
	}
	
	public double[] getNonGuarantedRetn(){
		return nonGuarReturnAmtArr;
	}
	
	private int getSbTable(int pPlan)
	{
		SQLiteDatabase db = new DBConnection().getDBConnection();
		int sbTable = 0;
		Cursor cursor = null;
		try
		{
			cursor = db.rawQuery("select SBRateTabl from SLPlanMast where trim(PlanNumb) = ?", new String[]{String.valueOf(pPlan)});
			if (cursor != null && !cursor.isAfterLast())
			{
				cursor.moveToFirst();
				sbTable = cursor.getInt(cursor.getColumnIndex("SBRateTabl"));
			}
			cursor.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}
		return sbTable;
	}
	
	public long getNonGuarReturnAmt(int pPlan,int pentryAge,int pTerm,int ppApplTerm,double inSumAssured,
			   String inpPFMode,String pFlagLA, String pLALoadingVal,String pOverRiderCode, int ExclPeriod)
	{			
		int[] bonuArr = null;
		int ylyBonuCode = 0;
		int termBonuCode = 0;
		bonuArr = getYlyAndTermBonuCode(pPlan);
		if(bonuArr!=null)
		{
			ylyBonuCode = bonuArr[0];
			termBonuCode = bonuArr[1];
		}
		long bonuamt = 0;
		BLCommon blNonGuarCom=new BLCommon();
		if(pPlan==50){
			pOverRiderCode.equalsIgnoreCase("F");
			bonuamt = blNonGuarCom.getBonusForRiskcover(pPlan,pentryAge,inpPFMode,pTerm,ppApplTerm,String.valueOf((long)inSumAssured),
					ylyBonuCode,(pTerm-(18-pentryAge)),"D",ExclPeriod,false);
		}else if(pPlan==41)
		{
			pOverRiderCode.equalsIgnoreCase("F");
			bonuamt = blNonGuarCom.getBonusForRiskcover(pPlan,pentryAge,inpPFMode,pTerm,ppApplTerm,String.valueOf((long)inSumAssured),
					ylyBonuCode,(pTerm-(21-pentryAge)),"D",ExclPeriod,false);
		}
		else 
			bonuamt = blNonGuarCom.getBonus(pPlan,pentryAge,inpPFMode,pTerm,ppApplTerm,String.valueOf((long)inSumAssured),
				    ylyBonuCode,pOverRiderCode,ExclPeriod);
		long fabamt =0;
		
		if(termBonuCode>0){
			if(pPlan==50){
				fabamt = blNonGuarCom.getTermBonusForRiskCover(pPlan,(pTerm-(18-pentryAge)),""+(long)inSumAssured,termBonuCode,"8",pentryAge,pTerm);
			}else if(pPlan==41)
			{
				fabamt = blNonGuarCom.getTermBonusForRiskCover(pPlan,(pTerm-(21-pentryAge)),""+(long)inSumAssured,termBonuCode,"8",pentryAge,pTerm);
			}else{
				fabamt = blNonGuarCom.getTermBonus(pPlan,pTerm,""+(long)inSumAssured,termBonuCode,pOverRiderCode,pentryAge,pTerm);
			}
		}
		
		
		if(pFlagLA.equalsIgnoreCase("TRUE")){
			double laAmount = 0;
			int laRate = 0;
			if(pPlan!=0&&pPlan!=178){
				BLCommon lablFAB=new BLCommon();
				laRate = lablFAB.getLARate(pPlan,pTerm,ppApplTerm,pTerm,pLALoadingVal);
				if(laRate!=0){
					laAmount = lablFAB.getLAAmt(pPlan,100-pentryAge,laRate,(long)inSumAssured);
				}
				bonuamt += fabamt + (long)laAmount;
			}else
			{
				bonuamt += fabamt;
			}
		}else
		{
			bonuamt += fabamt;
		}
		return bonuamt;
	}
	
	public double[] getAccidentalBenefitAmtWithRiskCoverArr(double[] rcArr, double[] abArr) {
		double[] finalArray = new double[abArr.length];
		for (int i = 0; i < abArr.length; i++) {
			finalArray[i] = abArr[i] + rcArr[i];
		}
		return finalArray;
	}
	
	public double[] getTaxSavedAmtArr(double[] pAnnulisedPremiumAmtArr,float pTaxRate,long pMaxTaxEligibleAmt){
		return taxSavedAmtArr;
	}
	
	public double[] getNettPremAmtArr(double[] pAnnulisedPremiumAmtArr,double[] pTaxSavedArr){
		return netPremAmtArr;
	}
	
	public double[] getLoanValue(){
		return loanValue;
	}
	
	public double[] getSurrenderValue(){
		return surrValue;
	}
	
	public double[] getLoanValueArray(){
		return loanValueAmtArray;
	}
	
	public double[] getSurrenderValueArray(){
		return surrValueAmtArray;
	}
	
	public double[] getGA850(){
		return GAaddition;
	}
	
	public double[] getTotalReturnArr(double[] pguarValArr, double[] pnonguarValArr) {
		
		double[] retnArrData = null;
			if(pguarValArr!=null){
				retnArrData = new double[pguarValArr.length];
				for (int i = 0; i < pguarValArr.length; i++) {
					retnArrData[i] = pguarValArr[i] + pnonguarValArr[i];
				}

			}
		   return retnArrData;
	}
	
	public double[] getNetCashFlowArr(double[] pTotalPremArr, double[] pTotalbenifitArr, double[] lifeRiskPremAmtArr,double[] riderPremAmtArray,boolean riderOption ) {
		
		double[] netCashFlowArrData = null;
		
		if(pTotalPremArr != null && pTotalbenifitArr != null) 
		{
			netCashFlowArrData = new double[pTotalPremArr.length];
		
			for( int i=0; i<pTotalPremArr.length;i++)
			{
				double tempTotalbenifitAmt = pTotalPremArr[i];
				double tempTotalPremAmt = pTotalbenifitArr[i] ;

				if(!riderOption){
				netCashFlowArrData[i] = (tempTotalbenifitAmt-tempTotalPremAmt) - lifeRiskPremAmtArr[i] + riderPremAmtArray[i];
				}else{
					netCashFlowArrData[i] = (tempTotalbenifitAmt-tempTotalPremAmt);
				}
			}
		}
		return netCashFlowArrData;
	}
	
	public double[] getPremiumArrData(){
		return premiumArr;
	}
	
	public double[] getdabPremiumArrData(){
		return dabpremiumArr;
	}
	
	public double[] getSumNeededArrData(){
		return sumNeededArr;
	}
	
	public int[] getTermArrData(){
		return termArr;
	}
	
	public int[] getPlanArrData(){
		return planArr;
	}
	
	public double[] getDabSumArrData(){
		return dabSumArr;
	}
	
	public int getRiskStartYr(int strtYr, int maturityAge, int age){
		return Math.min(maturityAge-strtYr, age);
	}
	
	private double getPrmiumMutiValue(int termRowData, double prmValue, String modalFactor){
		if(!modalFactor.equalsIgnoreCase("Sng")&&!modalFactor.equalsIgnoreCase("Single"))
			prmValue  = prmValue*termRowData;
		return prmValue;
	}
	
	private long getFabAmt(int pplanCode,int pTerm,double sumAssured,String pfabValue,int pAge)
	{			
		long fabamt = 0;
		
		int[] bonuArr = null;
		int termBonuCode1 = 0;

        bonuArr = getYlyAndTermBonuCode(pplanCode);
		if(bonuArr!=null)
		{
			 termBonuCode1 = bonuArr[1];
		}
     
		BLCommon blfabCom=new BLCommon();
		fabamt = blfabCom.getTermBonus(pplanCode,pTerm,""+(long)sumAssured,termBonuCode1,pfabValue,pAge,pTerm);
			
		return fabamt;
	}
	
	public double[] getExistingLiabilityAgeArray(String[] exisiting_AgeData){
		double[] retDoubJrr = new double[exisiting_AgeData.length];
		for(int i=0;i<retDoubJrr.length;i++){
			retDoubJrr[i] = Double.parseDouble(exisiting_AgeData[i]);
		}
		return retDoubJrr;
	}
	public double[] getExistingLiabilityArray(String[] exisiting_AgeData, String[] exisiting_SumAssured,
			String[] exisiting_CickBackBonus, String[] exisiting_MaturityYr, int spouseAge, int pSTerm,
			int pModeFactorValue,int maxPolicyYear){
		double[] remainingInstallMentArray=new double[maxPolicyYear];
	
		return remainingInstallMentArray;
	}
	
	public int getSBOption(String sb){
		int retData = 1;
		if(sb!=null){
			if(sb.equals("B")) 
				retData = 2;
			else if(sb.equals("C")) 
				retData = 3;
			else if(sb.equals("D")) 
				retData = 4;
		}
		return retData;
	}
	private double calRiskCoverAmt(double abValue, long lrValue,long spValueL,int pPlan,int yearValue,long rPlanTerm,double riderValue,int saTerm, int pTerm)
	{
		if(pPlan==43||pPlan==52||pPlan==58||pPlan==103||pPlan==164
				||pPlan==168||pPlan==175||pPlan==190||pPlan==807
				||pPlan==189||pPlan==822||pPlan==823||pPlan==843
				||pPlan==844||pPlan==943||pPlan==944||pPlan==855)
		{
			// no risk cover is added for these plans
		}
		else if(pPlan==106)
		{
			if((yearValue<=5)||(yearValue>5&&yearValue<=10))
				abValue+=lrValue;
			else if(yearValue>10&&yearValue<=15)
				abValue+=lrValue+spValueL;
			else
				abValue=0;
		}
		else if(pPlan==107||pPlan==108)
		{
			if(yearValue<=5||((yearValue)>=6&&yearValue<=(10)))
				abValue+=lrValue;
			else if(((yearValue)>=11&&yearValue<=(15))||((yearValue)>=16&&yearValue<=(20))||(pPlan==108&&(yearValue)>=21&&yearValue<=(25)))
				abValue+=lrValue+spValueL;	
			else
				abValue=0;
		}
		else if(pPlan==162||pPlan==167
				||pPlan==812||pPlan==818)
		{
			if(yearValue<=5)
			{
				abValue+=rPlanTerm;
			}else if(pPlan==812||pPlan==818)
			{
				abValue+=lrValue+spValueL+rPlanTerm;
			}else
			{
				abValue+=lrValue;
			}
		}
		else if(pPlan==847||pPlan==848
				||pPlan==947||pPlan==948)
		{

			if(yearValue<=5)
			{
				abValue+=rPlanTerm;
			}else
			{
				abValue+=lrValue+rPlanTerm;
			}
		}
		else if(pPlan==171||pPlan==114
				||pPlan==136||pPlan==159)
		{
			   abValue+=+rPlanTerm+riderValue;
		       if(pPlan==114)
			   {
				   abValue *=0.20;
			   }
		}
		else if(pPlan==178)
		{
			abValue+=lrValue;
		}else if(pPlan==89)
		{
			abValue+=lrValue+spValueL;
		}else if(pPlan==179)
		{
			abValue+=0;
		}else if(pPlan==184||pPlan==185)
		{
			int checkYr=saTerm+pTerm-5;
			int lastYr=yearValue+(saTerm-1);
			if(lastYr<checkYr)
				abValue+=lrValue+spValueL;
			else if(lastYr>=checkYr)
			{
				if(pPlan==184)
					abValue+=spValueL;
				else
					abValue+=lrValue+spValueL;
			}
		}
		else if(pPlan==90)
		{
			abValue+=0;
		}
		else
		{
			abValue+=lrValue+spValueL;
		}
		return abValue;
	}
	
	private long getMinSumAmount(int pPlan)
	{
		if(pPlan==814||pPlan==815)
			return 100000L;
		else if(pPlan==88||pPlan==133)
			return 50000L;
		else if(pPlan==815||pPlan==915)
			return 100000L;
		else if(pPlan==165)
			return 250L;
		else if(pPlan==807)
			return 100000L;
		else if(pPlan==90)
			return 50000L;
		else
			return 0L;
		
	}
	
	private double getProperDabValue(double dabAmt,long annualPrem,double lifeRiskAmt)
	{
		if(dabAmt>=annualPrem)
		{
			return 0;
		}
		else if(lifeRiskAmt<=annualPrem)
		{
			if(dabAmt>=annualPrem)
				return 0;
			else if((dabAmt+lifeRiskAmt)>=annualPrem)
				return annualPrem-dabAmt;
			else
				return lifeRiskAmt;
		}
		else if(lifeRiskAmt>annualPrem)
		{
			return annualPrem;
		}
		return 0;
	}

	public double calTaxSavedAmt(double annualisedPremiumAmt,float taxSavingRate,long maxEligibleLimit,int age){
		double taxSavedAmt = 0;
		double loadedMinAmt=0;
		if(annualisedPremiumAmt > 0){
			loadedMinAmt= maxEligibleLimit;
			if(annualisedPremiumAmt>loadedMinAmt){
				taxSavedAmt=maxEligibleLimit*taxSavingRate;
			}else
			{
				taxSavedAmt=annualisedPremiumAmt*taxSavingRate;
			}
			taxSavedAmt=taxSavedAmt/100;
		}
		return taxSavedAmt;
	}
	
	public double[] getExistingCashFlowAmtArray(){
		double[] cashflowJrrValues=null;
		return cashflowJrrValues;
	}
	
	public double getNettPremAmt(double pAnnulisedPremiumAmtArr,double pTaxSavedArr){
		double retData = 0;
		if(pAnnulisedPremiumAmtArr>0){
			retData = pAnnulisedPremiumAmtArr - pTaxSavedArr ;   
		}
		return retData;
	}
	public double getRoundOfSumNeeded(double pSumNeed,double factorVal)
	{
		double retSpsRiskCover = 0;
		if(pSumNeed <= 0){
			return 0;
		}
		double amt = pSumNeed;
		retSpsRiskCover = (amt - amt%factorVal) + 5000;
		return retSpsRiskCover;
	}
	
	public double getRoundOfSumNeeded1(double pSumNeed,double factorVal)
	{
		double retSpsRiskCover = 0;
		double amt = pSumNeed;
		retSpsRiskCover = (amt - amt%factorVal) -5000;
		return retSpsRiskCover;
	}
	
	public double getSumNeeded(double inRiskCoverRange, float rclFactor) {
		double retRiskCoverAmt = 0;
		retRiskCoverAmt = inRiskCoverRange / rclFactor;
		return retRiskCoverAmt;
	}
	
	public double isSumNeededValid(double sumNeeded,long minAssuredAmt,long maxAssuredAmt){
		double minumumAmt = minAssuredAmt;
		double maximumAmt = maxAssuredAmt;

		if (sumNeeded >= minumumAmt && sumNeeded<= maximumAmt) {	
			return sumNeeded; 
		} else {
			return minumumAmt; 
		}
	}	
}
