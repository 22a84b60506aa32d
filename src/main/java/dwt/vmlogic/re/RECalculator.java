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

public class RECalculator {

	// static variables
	public static int maxreturnyearLen;
	
	public static double[] loanValueAmtArray;
	public static double[] surrValueAmtArray;

	public static double[] surrValue;
	public static double[] loanValue;
	public static double[] GAaddition;
	public static double[] taxSavedAmtArr;
	
	
	public static int maxRiskCoverLen;
	

	public static double payupto;
	
	public static boolean isReduction;

	// instance variables
	double dblGA;

	boolean isFirstPlanRead = false;
	public int currPlanNo = 0;
	public long totalPremium = 0; // Accumulates total premium amount
	public long totalDAB = 0; // Accumulates total DAB amount
	double firstSumNeeded = 0.0;
	Hashtable<Integer, Long> existingLiabilityHT = null;
	Hashtable<Integer, Long> existingCashFlowHT = null;

	Vector<Integer> prefPlanVector = null;

	// Arrays
	int[] termArr = null;
	int[] planArr = null;
	double[] dabSumArr = null;
	double[] premiumArr = null;
	double[] dabpremiumArr = null;
	double[] sumNeededArr = null;

	public static double[] netPremAmtArr;

	public double[] amtNeededArr;

	private boolean flagifPremLesser = false;

	

	public RECalculator() {
	}

	/**
	 * prefPlansOrder sets the order in which getAnotherPlanNo falls back to other plans.
	 */
	public RECalculator(String liabilityKeyArr[], String liabilityValuesArr[], String cashFlowKeyArr[], String cashFlowValuesArr[], String[] prefPlansOrder) {
		existingLiabilityHT = getHT(liabilityKeyArr, liabilityValuesArr);
		existingCashFlowHT = getHT(cashFlowKeyArr, cashFlowValuesArr);
		prefPlanVector = getVectorFromArray(prefPlansOrder);
	}

	/**
	 * Returns one entry per year, sorted by year. From baseyear the amount grows by rate percent a
	 * year, e.g. 100000 at rate 5 gives 100000, 105000, 110250.
	 */
	public TreeMap<Integer,Double>  getAmountNeededArray(Long amountNeeded_obj,float rate,int horizon_year,int first_year,int baseyear,int lastyear,int meanOf){

		int first_year_sum_req;
		double returnarray[]=null;
		TreeMap<Integer,Double> AmountNeededtMap = new TreeMap<Integer,Double>();

		// The amount is needed from baseyear onwards; earlier years get zero
		first_year_sum_req=baseyear;

		// The array holds one slot per year from horizon_year+first_year to lastyear, so baseyear
		// must not be earlier than horizon_year+first_year, or k runs past the end.
		returnarray= new double[lastyear-horizon_year-first_year+1];


		// The amount grows at the given rate each year. If meanOf is more than 1,
		// the amount of the last year is divided by its settlement option factor.
		int k=0;


		for(int r=horizon_year+first_year;r<first_year_sum_req;r++){
			returnarray[k]=0;
			AmountNeededtMap.put(new Integer(r),new Double(0));

			k++;

		}

		for(int r=first_year_sum_req;r<=lastyear;r++){

			// When baseyear is also the last year, that single year's amount is divided by its
			// settlement option factor and scaled by 1000, then rounded.
			if(r==first_year_sum_req&& first_year_sum_req==lastyear&&meanOf>1){
				returnarray[k]=amountNeeded_obj.longValue();
				SettlementOption stlOption= new SettlementOption("",(long)returnarray[k],meanOf,"Y");
				double settOptionFactor= stlOption.getFactor("Y");
				returnarray[k]=Math.round(returnarray[k]/settOptionFactor*1000);
				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}
			else if(r==first_year_sum_req){
				returnarray[k]=amountNeeded_obj.longValue();

				AmountNeededtMap.put(new Integer(r),new Double(returnarray[k]));

			}
			else if(meanOf>1&&r==lastyear){

				// Growth uses the previous year's stored value, which has not been divided by the
				// factor, because only the last year is.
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
			curs = db.rawQuery("select planname from slplanmast where ? between miniage and maxiage and trim(plannumb) = ?",new String[] { entryAge + "",planNo+""});

			boolean planChanged;
			if (curs != null && curs.getCount() > 0) {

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

				curs = db.rawQuery(matuFactoQ, null);

				// planChanged stays true only if the requested plan's own factors were found. It
				// is cleared as soon as the loop moves to a preferred plan.
				planChanged = true;
				// Try the preferred plans in order until one has factors
				while (curs.getCount() <= 0) {
					curs.close();

					this.currPlanNo = getAnotherPlanNo(planNo,this.currPlanNo);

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
				// If the entry age is outside the plan's age range, or the plan is unknown, one
				// preferred plan is tried and there is no further retry.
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
				curs = db.rawQuery(matuFactoQ1, null);
			}

			// currPlanNo names the plan whose factors were actually read. getFinalSumNeeded checks
			// the minimum sum against it.
			if (planChanged)
				this.currPlanNo = planNo;

			// An empty cursor reports isAfterLast, so with no rows the method returns 0. With
			// several rows the last one wins.
			if (curs != null && !curs.isAfterLast()) {

				curs.moveToFirst();
				do {
					long sumAssuredFrom = 0;
					long sumAssuredTo = 0;
					double tempSumNeeded = 0;

					// Only bonus code "0" checks the result against the row's sum assured range.
					if (bonusCode.equalsIgnoreCase("0")) {

						sumAssuredFrom = Long.parseLong(curs.getString(1));
						sumAssuredTo = Long.parseLong(curs.getString(2));
						tempSumNeeded = getSumNeeded(polAmt, Float
								.parseFloat(curs.getString(0)));
						sumneeded = isSumNeededValid(
								getRoundOfSumNeeded(tempSumNeeded,
										5000D), sumAssuredFrom,
										sumAssuredTo);
					} else {
						// This turns a scenario value f into 1 + f/1000, e.g. 250 gives 1.25.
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
	
	public long getPremPayable(double sumAssured, float premiumFactor) {
		long premPayable = 0;
		try {
			// The premium factor is per 1000 of sum assured, e.g. 500000 at 45.5 gives 22750.
			premPayable = Math.round(sumAssured * premiumFactor / 1000);
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		return premPayable;
	}
	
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
	
	public double getFinalSumNeeded(int entryAge, int policyTerm,
			int premiumTerm, String bonusOption, int planNo, double sumAssured){
		double sumNeeded =  getSumNeededValue(policyTerm, premiumTerm, bonusOption, planNo, sumAssured,entryAge);
		
		// This must run after getSumNeededValue, which sets currPlanNo.
		if(isSumLessThanMinSum(sumNeeded,currPlanNo)){
			// Get min sum assured for the selected plan.
			long minSumAssured = getMinSumAmount(currPlanNo);
			sumNeeded = minSumAssured;
		}
		return sumNeeded;
	}

	/**
	 * startIndex is inclusive and stopIndex exclusive. If start is not below stop, the sum is 0.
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
	 * Returns 0 when no further preferred plan exists. It also returns 0 if the preferred list is
	 * null, since the exception is caught.
	 */
	public int getAnotherPlanNo(int mainPlan, int currPlanNo1) {
		Vector<Integer> prefPlansVect = getPrefPlansVector();
		int anotherPlan = 0;
		try {

			if (currPlanNo1 == 0) {
				int indexOfPlan = prefPlansVect
						.indexOf(new Integer(mainPlan));

				// If the main plan heads the list, the second entry is next. Otherwise the first
				// entry is used, including when the main plan is not in the list.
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
				// A current plan that is not in the list gives index 0, so the search restarts at
				// the first entry.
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
	 * Years with no entry, or a missing table, count as 0.
	 */
	public long getExistingCashFlowAmt(int year) {
		Hashtable<Integer, Long> ctashInHT = getExistingCashFlow();
		long cashInAmt = 0;
		if (ctashInHT != null && ctashInHT.containsKey(new Integer(year))) {
			cashInAmt = (ctashInHT.get(new Integer(year))).longValue();
		}

		return cashInAmt;
	}

	public long getExistingLiabilityAmt(int year) {
		Hashtable<Integer, Long> liabilityHT = getExistingLiability();
		long liabilityAmt = 0;
		if (liabilityHT != null && liabilityHT.containsKey(new Integer(year))) {

			liabilityAmt = (liabilityHT.get(new Integer(year))).longValue();
		}
		return liabilityAmt;
	}

	/**
	 * This changes the given map in place. It needs both tables, so the object must come from the
	 * five-argument constructor.
	 */
	public double[] getAmtNeededArrAdjustingCashFlwAndLiab(TreeMap<Integer,Double> amtNeed){

			Hashtable<Integer, Long> cashflwHT = getExistingCashFlow();

			Enumeration<Integer> enu = cashflwHT.keys();
			// For cash flow - Amount is deducted from the amount needed for the
			// particular year.
			while (enu.hasMoreElements()) {
				// Cash flow is applied only to years already in the map; other years are ignored.
				// Nothing is floored at zero.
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
			// TreeMap keys iterate in ascending year order, so the array index follows the years.
			// For example, 100000 needed with 30000 cash flow and 10000 liability gives 80000.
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
	private double[] annuPremIncomePhase;
	
	private double[] annuPremDABIncomePhase;
	private int count;
	private double[] guarReturnAmtArr;
	private double[] nonGuarReturnAmtArr;
	private Date date;

}
