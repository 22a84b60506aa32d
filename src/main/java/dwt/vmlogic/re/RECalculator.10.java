package dwt.vmlogic.re;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;
import java.util.Calendar;
import java.util.Date;

public class RECalculator{
	
	double[] dabpremiumArr= null;
	double[] dabSumArr= null;
	int[] termArr= null;
	int[] planArr= null;
	double[] premiumArr= null;
	double[] sumNeededArr= null;
	private double[] nonGuarReturnAmtArr;
	private double[] guarReturnAmtArr;
	public static double[] loanValueAmtArray;
	public static double[] surrValueAmtArray;
	public static double[] netPremAmtArr;
	public static double[] loanValue;
	public static double[] surrValue;
	public static double[] GAaddition;
	
	private Date date=null;
	
	public static double[] taxSavedAmtArr;
	
	/**
	 * Uses diviFact as the month step between due dates. Returns {total due in the current
	 * calendar year, total due in the next}. A null or empty amount counts as 0.
	 */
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
			// For every mode except "Mly", the first due date comes one month earlier than a full
			// step.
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
	
	/**
	 * Returns 0 when no plan row matches or the query fails. The plan number is matched against
	 * the trimmed column text.
	 */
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
	
	/**
	 * Plans 50 and 41 cut the term by the years left until age 18 or 21. For example, entry age 10
	 * and term 20 on plan 50 give 20-(18-10)=12.
	 */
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
		
		// The terminal bonus is added only when the plan has a positive term bonus code.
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
		
		
		// The LA amount is added only when the flag is "TRUE" and the plan is neither 0 nor 178.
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
	
	/**
	 * Output length follows abArr, so rcArr must be at least as long.
	 */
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
	
	/**
	 * Returns null when pguarValArr is null. pnonguarValArr must be at least as long.
	 */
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
	
	/**
	 * Each entry is premium minus benefit. Without riderOption, the life risk premium is
	 * subtracted and the rider premium added, so those arrays must match in length. Returns null
	 * if either main array is null.
	 */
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
	
	/**
	 * Example: strtYr 30, maturityAge 60, age 25 gives min(30, 25)=25.
	 */
	public int getRiskStartYr(int strtYr, int maturityAge, int age){
		return Math.min(maturityAge-strtYr, age);
	}
	
	/**
	 * Single-premium modes return the value unchanged.
	 */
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
	
	/**
	 * A non-numeric entry throws NumberFormatException.
	 */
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
	
	/**
	 * Null or any other text maps to 1.
	 */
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
			// Years 1 to 10 add lrValue, years 11 to 15 add both amounts, and later years reset
			// the result to 0.
			if((yearValue<=5)||(yearValue>5&&yearValue<=10))
				abValue+=lrValue;
			else if(yearValue>10&&yearValue<=15)
				abValue+=lrValue+spValueL;
			else
				abValue=0;
		}
		else if(pPlan==107||pPlan==108)
		{
			// Plan 108 keeps the combined amount through year 25, plan 107 through year 20.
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
				   // For plan 114 the whole sum is scaled to 20%.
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
			// Example: saTerm 3 and pTerm 20 give checkYr 18. Year 15 gives lastYr 17 and adds
			// both amounts. From year 16 on, plan 184 adds only spValueL.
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
	
	/**
	 * Plan 815 returns from the first branch. Unlisted plans get 0.
	 */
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
	
	/**
	 * Example with annualPrem 1000 and dabAmt 300: lifeRiskAmt 500 gives 500, 800 gives 700, and
	 * 1200 gives 1000.
	 */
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

	/**
	 * The rate is a percentage applied to the premium capped at the limit. Example: 200000 with
	 * limit 150000 at 30 gives 45000. A non-positive premium gives 0.
	 */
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
	
	/**
	 * A non-positive premium gives 0 regardless of the tax saved.
	 */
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
		// Example: 123456 with factor 10000 gives 120000+5000=125000.
		retSpsRiskCover = (amt - amt%factorVal) + 5000;
		return retSpsRiskCover;
	}
	
	public double getRoundOfSumNeeded1(double pSumNeed,double factorVal)
	{
		double retSpsRiskCover = 0;
		double amt = pSumNeed;
		// Example: 123456 with factor 10000 gives 115000. No guard applies here, so small amounts
		// can go negative.
		retSpsRiskCover = (amt - amt%factorVal) -5000;
		return retSpsRiskCover;
	}
	
	public double getSumNeeded(double inRiskCoverRange, float rclFactor) {
		double retRiskCoverAmt = 0;
		retRiskCoverAmt = inRiskCoverRange / rclFactor;
		return retRiskCoverAmt;
	}
	
	/**
	 * Bounds are inclusive. Anything outside them, including above the maximum, returns the
	 * minimum.
	 */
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
