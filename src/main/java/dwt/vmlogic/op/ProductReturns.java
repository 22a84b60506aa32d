/*
 * Builds rows for a plan-comparison grid from premiums, cash flows and yields.
 * showProductCalculation prices a plan with inherited premium routines, gets its cash flow from
 * calculateCashFlow, optionally computes a yield, and appends each result through addRowsToGrid.
 * rowMode 0 yields one row for the given term and PPT. rowMode 1 first has getNoOfProductRowsGrid
 * fill termvector and pptvector with term/PPT pairs, then yields one row per pair. Rows collect in
 * the static planCompareAllDataVector, which nothing here clears, so they build up across calls
 * and instances.
 */
package dwt.vmlogic.op;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

public class ProductReturns extends OPCommom

{
	private ArrayList<String> dataArr;
	private long cashFlowProdSingle;
	private long premAmt;
	/**
	 * termvector and pptvector are parallel: entry i of each gives the term and PPT of row i; both
	 * are rebuilt by getNoOfProductRowsGrid.
	 */
	private ArrayList<String> termvector;
	private ArrayList<String> pptvector;
	/**
	 * Reset to 0.0 at the start of each calculation, so rows without a yield request show 0.0.
	 */
	double yield;
	/**
	 * Static and written only in rowMode 1: true when no term/PPT pairs were found, false
	 * otherwise.
	 */
	public static boolean Error;
	/**
	 * Each element is a String[1][] holding one grid row.
	 */
	public static Vector planCompareAllDataVector = new Vector();

	public void showProductCalculation(int age, int policyTerm, int premPayTerm,
			int plan, long sumassured, String netPayableModalPrem, int rowMode,
			String RiderPolicyTerm, String RiderPremPayTerm,
			String RiderSumAssured, String termitem, String riderSA,
			String Is_YeildCalcReq, String bonus, String as000101, String ppt) {
			
		// Needs at least six entries: indexes 1 and 2 are the load and other-loading rates, 4 and
		// 5 are truncated to int, and null entries default to 0.
		ArrayList<Double> arr = getPremiumRate(age, policyTerm, premPayTerm, plan, sumassured, 0, "", "", "");
		
		yield = 0.0;
		double loadpremrate = 0.0;
		if(arr.get(1) != null){
			loadpremrate = arr.get(1);
		}
		
		double premotherloadingRate = 0.0;
		if(arr.get(2) != null){
			premotherloadingRate = arr.get(2);
		}
		
		int STfactor = 0;
		if(arr.get(4) != null){
			STfactor = arr.get(4).intValue();
		}
		
		int cessfactor = 0;
		if(arr.get(5) != null){
			cessfactor = arr.get(5).intValue();
		}
	
		if (rowMode == 0) {
			// Single-pay mode and plans 171 and 175 always use a PPT of 1.
			if (netPayableModalPrem.trim().equalsIgnoreCase("Single")
					|| plan == 171 || plan == 175)
				premPayTerm = 1;

			if (plan == 89) {
				// Plan 89 uses the younger age plus an age-difference addition
				int ageDiff =0; 
				// termitem is read as a second age and the absolute difference is taken: age 40
				// with termitem "35" gives 5, and the table row starting "5" sets the addition.
				// With no match the addition is 0, and a later matching row overwrites an earlier
				// one.
				ageDiff = age - Integer.parseInt(termitem);
				if (ageDiff<0){
					ageDiff = Integer.parseInt(termitem)-age;
				}
							
				String[][] age_89 = getAgeDiff_89();
				int ageToAdd = 0;
				for(int i=0;i<age_89.length;i++){
					if(ageDiff == Integer.parseInt(age_89[i][0])){
						ageToAdd = Integer.parseInt(age_89[i][1]);
					}
				}
			// Priced from the younger age plus the addition: 35 plus an addition of 2 gives 37.
			int finalAge = Math.min(age, Integer.parseInt(termitem));
			
			finalAge = finalAge + ageToAdd;
				premAmt = getModePremium(plan,
						finalAge, policyTerm, premPayTerm,
						sumassured, netPayableModalPrem, 0, 0, 0.0, 0,
						false, "", "", "");
				
				// Arguments bind by position: finalAge fills calculateCashFlow's policyTerm slot,
				// policyTerm its term slot, and bonus its maturityAge slot.
				cashFlowProdSingle = calculateCashFlow(
						STfactor, cessfactor, ""
								+ sumassured, policyTerm, plan,
								finalAge, premPayTerm,
						netPayableModalPrem, loadpremrate, premotherloadingRate,
						premAmt, RiderPolicyTerm, RiderPremPayTerm, bonus,
						ppt);
				long yearlyPremAmount = yrlyPremAmt(netPayableModalPrem,premAmt);

				if (Is_YeildCalcReq.equalsIgnoreCase("true")) {
					yield = calYieldValue(plan, premPayTerm, policyTerm,
							yearlyPremAmount, cashFlowProdSingle, sumassured,
							finalAge, "00000000", STfactor, cessfactor, "8");
				}
	} else{
				
				// The premium from getModePremiumWithouST is cast to long, dropping any fraction.
				if(plan == 807){
					/*
					 * Service tax is excluded for plan 807
					 */
					
					premAmt = (long) getModePremiumWithouST(plan, age, policyTerm,
							premPayTerm, sumassured, netPayableModalPrem, 0,
							0.0, 0, false, "", "", "");
					
					premAmt = getSpecificModePrem(premAmt,sumassured,plan);
					
				}else{
					premAmt = getModePremium(plan,
							age, policyTerm, premPayTerm,
							sumassured, netPayableModalPrem, 0, 0, 0.0, 0,
							false, "", "", "");
					
					premAmt = getSpecificModePrem(premAmt,sumassured,plan);
					
					}
				cashFlowProdSingle = calculateCashFlow(
						STfactor, cessfactor, ""
								+ sumassured, policyTerm, plan, age, premPayTerm,
						netPayableModalPrem, loadpremrate, premotherloadingRate,
						premAmt, RiderPolicyTerm, RiderPremPayTerm, bonus,
						ppt);

				// For these plans the inherited FAB is added on top of the calculated cash flow.
				if (plan == 827 || plan == 837 || plan == 844 | plan == 944 ||
						plan == 843 || plan == 943) {
						cashFlowProdSingle = cashFlowProdSingle + FAB;
					}
				
				long yearlyPremAmount = yrlyPremAmt(netPayableModalPrem,premAmt);

				if (Is_YeildCalcReq.equalsIgnoreCase("true")) {
					yield = calYieldValue(plan, premPayTerm, policyTerm,
							yearlyPremAmount, cashFlowProdSingle, sumassured,
							age, "00000000", STfactor, cessfactor, "8");
				}

			}
			String str_retAges  = "";
			String str_retAmount = "";

			
			
			// Arrays.toString gives "[60, 65]" and the substring strips the brackets to "60, 65";
			// a null or empty retAges leaves both strings empty.
			if(retAges != null && retAges.length > 0){
				str_retAges =  Arrays.toString(retAges);
				str_retAges = str_retAges.substring(str_retAges.indexOf("[")+1, str_retAges.indexOf("]"));
				str_retAmount =  Arrays.toString(retAmount);
				str_retAmount = str_retAmount.substring(str_retAmount.indexOf("[")+1, str_retAmount.indexOf("]"));
			}		

			// la807 is set only on plan 807's path, so rows for other plans carry the last value
			// computed, or 0 if none was.
			addRowsToGrid(plan + "", policyTerm + "", premPayTerm + "",
					premAmt, cashFlowProdSingle, Bonus + "", FAB + "",
					GAmount + "", netPayableModalPrem, "0", la807 + "",
					RiderPremPayTerm,  finalSA+"", sumassured+"", age + "", yield
							+ "",
							str_retAges ,
									str_retAmount, riderSA, as000101);
			
		} else if (rowMode == 1) {
			int noOfPremAndMatRowsGrid;
			// termStep is the inherited step between successive terms.
			noOfPremAndMatRowsGrid = getNoOfProductRowsGrid(policyTerm+"",
					premPayTerm+"", termStep, netPayableModalPrem,
					plan, age);
			// No pairs means Error is set and no row is added.
			if(noOfPremAndMatRowsGrid != 0)
			{
				int term;

				int premPay;	

					Error = false;
					
					for (int row = 0; row < noOfPremAndMatRowsGrid; row++) {
					
						// Term and PPT come from the same index of the parallel vectors; Single
						// mode and plans 171 and 175 replace the PPT with 1.
						term = Integer.parseInt(termvector.get(row));

					if (netPayableModalPrem.trim().equalsIgnoreCase("Single")
								|| plan == 171 || plan == 175) {
						premPay = 1;
					} else {
						premPay = Integer.parseInt(pptvector.get(row));
					}
					
					if(plan == 89){
						int ageDiff = age - Integer.parseInt(termitem);
						if (ageDiff<0){
							ageDiff = Integer.parseInt(termitem)-age;
						}
									
						String[][] age_89 = getAgeDiff_89();
						int ageToAdd = 0;
						for(int i=0;i<age_89.length;i++){
							if(ageDiff == Integer.parseInt(age_89[i][0])){
								ageToAdd = Integer.parseInt(age_89[i][1]);
							}
						}
					int finalAge = Math.min(age, Integer.parseInt(termitem));
					
					finalAge = finalAge + ageToAdd;
					
						premAmt = getModePremium(plan,
								finalAge, term, premPay,
								sumassured, netPayableModalPrem, 0, 0, 0.0,
								0, false, "", "", "");

						// Priced, cashed and yielded at finalAge, as in rowMode 0.
						cashFlowProdSingle = calculateCashFlow(
								STfactor, cessfactor, ""
										+ sumassured, term, plan,
										finalAge,
								premPay, netPayableModalPrem, loadpremrate,
								premotherloadingRate, premAmt, RiderPolicyTerm,
								RiderPremPayTerm, bonus, ppt);
						long yearlyPremAmount = yrlyPremAmt(
								netPayableModalPrem, premAmt);
							if (Is_YeildCalcReq.equalsIgnoreCase("true")) {
								yield = calYieldValue(plan, premPay, term,
									yearlyPremAmount, cashFlowProdSingle,
									sumassured,
									finalAge, "00000000",
									STfactor, cessfactor, "8");
							}
					} else {
						if(plan == 807){
							/*
							 * Service tax is excluded for plan 807
							 */
							
							premAmt = (long) getModePremiumWithouST(plan,
									age, term, premPay,
									sumassured, netPayableModalPrem, 0, 0.0,
									0, false, "", "", "");
							
							premAmt = getSpecificModePrem(premAmt,sumassured,plan);
							
						}else{
						premAmt = getModePremium(plan,
								age, term, premPay,
								sumassured, netPayableModalPrem, 0, 0, 0.0,
								0, false, "", "", "");

						premAmt = getSpecificModePrem(premAmt,sumassured,plan);
						
						}
						cashFlowProdSingle = calculateCashFlow(
								STfactor, cessfactor, ""
										+ sumassured, term, plan, age,
								premPay, netPayableModalPrem, loadpremrate,
								premotherloadingRate, premAmt, RiderPolicyTerm,
								RiderPremPayTerm, bonus, ppt);

						long yearlyPremAmount = yrlyPremAmt(
								netPayableModalPrem, premAmt);

						if (Is_YeildCalcReq.equalsIgnoreCase("true")) {
							yield = calYieldValue(plan, premPay, term,
									yearlyPremAmount, cashFlowProdSingle,
									sumassured, age, "00000000", STfactor,
									cessfactor, "8");
						}
					}
					String str_retAges  = "";
					String str_retAmount = "";

					
					if(retAges != null && retAges.length > 0){
						str_retAges =  Arrays.toString(retAges);
						str_retAges = str_retAges.substring(str_retAges.indexOf("[")+1, str_retAges.indexOf("]"));
						str_retAmount =  Arrays.toString(retAmount);
						str_retAmount = str_retAmount.substring(str_retAmount.indexOf("[")+1, str_retAmount.indexOf("]"));
					}	
					// One row per term/PPT pair, added in the order getNoOfProductRowsGrid
					// produced them.
					addRowsToGrid(plan + "", term + "", premPay + "", premAmt,
							cashFlowProdSingle, Bonus + "", FAB + "", GAmount
							+ "", netPayableModalPrem, "0", la807 + "",
							RiderPremPayTerm,  finalSA+"", sumassured+"", age + "",
									yield + "",
									str_retAges ,
											str_retAmount, riderSA, as000101);
				}
			}
			else
				Error = true;
		}
		return;
	}

	// ============================================================================================
	// Name : addRowsToGrid Description : These rows gets the data and store in
	// the grid Parameters : All grid values. Return Type : none.
	// ============================================================================================

	public void addRowsToGrid(String plan, String term, String premPayTerm, long premAmt,
			long cashFlowProdSingle, String bonus, String fab,
			String gAmount, String netPayableModalPrem, String string4,
			String la807, String riderPremPayTerm, String finalSA, String sumAssured,
			String age, String yield, String retAges, String retAmount, 
			String riderSA, String as000101)
	 {
		// One-row table; s[0] is replaced by an 18-field row whose first field joins plan, term
		// and PPT, as in "814/20/15".
		String[][] s = new String[1][2];
		// Integer-derived plan, term and PPT strings are never empty, so rows from
		// showProductCalculation always pass this check.
		if (plan.length() > 0 && term.length() > 0 && premPayTerm.length() > 0) {
			s[0] = new String[] { plan + "/" + term + "/" + premPayTerm, premAmt + "",
					cashFlowProdSingle + "", bonus, fab, gAmount,
					netPayableModalPrem,string4, la807, riderPremPayTerm, finalSA, sumAssured,
					age, yield, retAges, retAmount, riderSA, as000101};

			planCompareAllDataVector.addElement(s);

		}
	}

	/**
	 * Walks terms from termval up to pptval in steps of rowstoaddvar, which must be positive or
	 * the loop never ends: 10, 20 and step 5 give terms 10, 15 and 20. Each term adds one entry to
	 * termvector and pptvector per PPT kept.
	 */
	public int getNoOfProductRowsGrid(String termval, String pptval, int rowstoaddvar,
			String paytyp, int plan, int age) {

		termvector = new ArrayList<String>();
		pptvector = new ArrayList<String>();

		int termvalmin = Integer.parseInt(termval);// minterm
		int termpptmax = Integer.parseInt(pptval);// min ppt
		// Plans in this list take the term itself as ppt instead of looking it up
		String dontHandle = ",90,103,14,88,89,91,133,149,75,93,179,192,5,2,807,165,";
		// Plan 2 above age 40 is removed from the list, so it goes through the getPPT lookup.
		if(plan == 2 && age > 40){
			dontHandle = ",90,103,14,88,89,91,133,149,75,93,179,192,5,807,165,";
		}
		
		while (termvalmin <= termpptmax) {
			if (dontHandle.indexOf("," + plan + ",") < 0) {
			

				// termMin and termMax are inherited fields passed as bounds to the lookup.
				this.dataArr = getPPT(termvalmin + "", paytyp,
						plan + "", age + "", termMin,termMax,"","","");

				// Plan 830 keeps PPTs only for terms 12, 16 and 21.
				if(plan == 830){
					if(termvalmin != 12 && termvalmin !=16 && termvalmin !=21 ){
						this.dataArr.clear();
						
					}
				}
				if (this.dataArr.size() > 0) {
					String ppt1 = this.dataArr.get(0);
					String ppt = "";
					// Outside Single mode a leading "1" is dropped; only the first entry is
					// checked.
					if(!paytyp.equalsIgnoreCase("Single") && ppt1.equals("1")){
						this.dataArr.remove(this.dataArr.get(0));
					}
					if(paytyp.equalsIgnoreCase("Single")){
						// Walked from the end, so a removal does not skip the entry after it.
						for(int i=dataArr.size()-1;i>=0;i--){
							if(dataArr.get(i).equals("1")){
								
							}else{
								this.dataArr.remove(this.dataArr.get(i));
							}
						}
					}
					
					// Every remaining PPT is paired with the current term.
					for(int i=0;i<dataArr.size();i++){
							ppt = dataArr.get(i);
						
						pptvector.add(ppt);
						termvector.add(termvalmin+"");
					}

				}
			
			} else {
				String ppt;
				// Term and PPT are the same value: term 15 gives the pair (15, 15).
				ppt = termvalmin + "";
				pptvector.add(ppt);
				termvector.add(ppt);
			}
			termvalmin = termvalmin + rowstoaddvar;
			
			
		}
		// Number of pairs, equal to the size of both vectors.
		return pptvector.size();
	}

}
