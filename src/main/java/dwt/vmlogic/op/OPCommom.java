/*
 * Builds plan-comparison rows and computes cash flows for insurance plans from SQLite plan tables.
 * getNoOfPremAndMatRowsGrid fills four static parallel collections (plansNames, planPremVector,
 * pptPremVector, plansType), one entry per eligible plan and premium-paying-term pair.
 * getPlanPremVector and getpptPremVector hand two of those collections out, so they reflect the
 * latest grid call. calculateCashFlow picks a routine from fixed plan-number lists and, for some
 * routines, reads the result from inherited shared fields such as totalReturns and
 * cashFlowBlCommon. Each query opens its own DBConnection and closes it in finally.
 */
package dwt.vmlogic.op;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;

import java.util.ArrayList;
import java.util.Vector;

public class OPCommom extends BLCommon {

	/**
	 * PPT list from getPPT for the plan being processed in the grid loop; set back to null after
	 * each plan.
	 */
	ArrayList<String> data = null;
	 ArrayList<String> planname=null;
	public static long la165 = 0L;
	/**
	 * Set only on the plan 807 path of calculateCashFlow and read later by ProductReturns when it
	 * builds a grid row, so it keeps the last 807 value until overwritten.
	 */
	public static long la807 = 0L;
	
	public static String fromActivity = "";
	/**
	 * Index i of plansNames, plansType, planPremVector and pptPremVector describes the same row;
	 * static, so all instances share them.
	 */
	public static ArrayList<String> plansNames;
	public static ArrayList<String> plansType;
	public static Vector planPremVector;
	public static Vector pptPremVector;
	
	
	// =========================================================================
	// Name : getNoOfPremAndMatRowsGrid Description : Retrieves number of Rows
	// of Term and PPT to invest. Parameters : Term, age, plan numbers,
	// plan names, plan types. Ret.Type: int
	// =========================================================================
	public int getNoOfPremAndMatRowsGrid(String termval, int agevalue,
			ArrayList<String> planNumComp, ArrayList<String> planNaComp, ArrayList<String> planTypeComp) {
		
		// Fresh collections on every call, so rows from an earlier call are dropped rather than
		// appended to.
		planPremVector = new Vector();
		pptPremVector = new Vector();
		data = new ArrayList<String>();
		plansNames = new ArrayList<String>();
		plansType = new ArrayList<String>();
		
		
		// Age at maturity, checked against the maturity-age bounds: age 30 with term "20" gives
		// 50.
		int maxAge = agevalue + Integer.parseInt(termval);
		String existingPlans = "";
		SQLiteDatabase db = new DBConnection().getDBConnection();
		Cursor rs = null;
		String strGetPlans = "select PlanNumb , PlanName from SLPlanMast where "
				+ "MiniAge<=? and MaxiAge>=? and MiniMatuAge<=? and MaxiMatuAge>=? and (SpecPlan like '%P%'"
				+ " or SpecPlan like '%M%') and LtdPPTPlans not like '%L%' "
				+ "order by Cast (PlanNumb as integer)";

		try {
			// Placeholders bind in order: entry age twice, then maturity age twice.
			rs = db.rawQuery(strGetPlans, new String[] {"" + agevalue, "" + agevalue, maxAge + "", maxAge + ""});
			rs.getCount();
			if(rs != null){
				rs.moveToFirst();
			while(!rs.isAfterLast()){
				String planName = rs.getString(0);
				String planName2 = rs.getString(1);
				// Numbers are wrapped in commas so the later indexOf matches whole numbers only:
				// plans 2 and 5 give ",2,,5,", which contains ",5," but not ",25,".
				existingPlans += "," + planName +",";
				rs.moveToNext();
				
			}
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			if(db!=null)
				db.close();
			if(rs!= null)
				rs.close();
		}
		
		// Assumes planNaComp and planTypeComp are at least as long as planNumComp; null or empty
		// plan numbers are skipped.
		for (int i = 0; i < planNumComp.size(); i++) {
			if (planNumComp.get(i) != null && planNumComp.get(i).length() > 0) {
				String  planNumber = planNumComp.get(i).trim();
				String  planName = planNaComp.get(i).trim();
				String  planType = planTypeComp.get(i).trim();
				
				// 0 when the lookup fails, which drops the plan because age plus any positive term
				// exceeds it.
				int premCeasAge = getCeaseAge(planNumber);
				
				// Plans not returned by the query get one row per PPT from getPPT; plans the query
				// returned get a single row whose PPT is the term itself.
				if(existingPlans.indexOf("," + planNumber +",")<0){
				/* Get  Term Range */
				
				getTermRange(agevalue, Integer.parseInt(planNumber), "Yearly", false, "", "", "");// for Yearly ppt for Premium & Maturity Amount
				
				// termMin and termMax are inherited fields, passed right after the getTermRange
				// call for this plan.
				this.data = getPPT(termval, "Yearly", planNumber, "" +agevalue, termMin, termMax, "", "", "");

				if (this.data != null && this.data.size() > 0) {
					
					for(int pptCount=0;pptCount<this.data.size();pptCount++){
						String ppt = this.data.get(pptCount);
						// A row is kept only if premiums stop by the cease age: age 30, ppt "15",
						// cease age 60 gives 45, kept; ppt "35" gives 65, dropped.
						int premCeasAge2 = agevalue + Integer.parseInt(ppt);
						
						if(premCeasAge2 <=premCeasAge){
							plansNames.add(planName);
							planPremVector.addElement(planNumber);
							pptPremVector.addElement(ppt);
							plansType.add(planType);
							}
					}
					
				}
				
				this.data=null;
			}else{
				int premCeasAge2 = agevalue + Integer.parseInt(termval);
				if(premCeasAge2 <=premCeasAge){
					plansNames.add(planName);
					planPremVector.addElement(planNumber);
					pptPremVector.addElement(termval);
					plansType.add(planType);
					}
			}
			
			}
		}
		
		// Row count, equal to the size of each of the four parallel collections.
		return pptPremVector.size();
	}

	/**********************************************************************
	 * Name : getPlanPremVector 
	 * Description : This function will return Planpptvector. 
	 * Parameters : void 
	 * Return Type : returns planpptvector in the vector format. 
	 * Exceptions: none
	 **********************************************************************/
	public Vector<String> getPlanPremVector() {
		
		return planPremVector;
		
	}
	
	/**********************************************************************
	 * Name : getpptPremVector 
	 * Description : This function will return pptpremvectorData. 
	 * Parameters : void 
	 * Return Type : returns pptpremvectorData in the vector format. 
	 * Exceptions: none
	 **********************************************************************/

	public Vector<String> getpptPremVector() {
		return pptPremVector;

	}
	
/**
 * Reads PremCeasAge for the plan, matching PlanNumb as an integer; an empty result or unparsable
 * value throws inside the try and leaves 0.
 */
private int getCeaseAge(String planNumber){
		
		SQLiteDatabase db = new DBConnection().getDBConnection();
		Cursor rs = null;
		int ret=0;
		String strCeaseAge = "select PremCeasAge from SLPlanMast where CAST(PlanNumb as integer) = ?";

		try {
			rs = db.rawQuery(strCeaseAge, new String[] {planNumber});
			if(rs != null){
				rs.moveToFirst();
				ret = Integer.parseInt(rs.getString(rs.getColumnIndex("PremCeasAge")));
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			if(db!=null){
				db.close();
				if(rs!=null)
					rs.close();
			}
		}

		return ret;
	}



	/**********************************************************************
	 * Name : checkActualSARange 
	 * Description : checks whether actual SA is a multiple of the given value
	 * and within the min and max range. 
	 * Parameters :sumassured,term,mini,maxi. 
	 * Return Type :True if actual SA is within min and max range else false. 
	 * Exceptions: null
	 **********************************************************************/
	public boolean checkActualSARange(long sumassured, int term, long mini,
			long maxi) {
		// True only when the sum assured is an exact multiple of term and lies in [mini, maxi]
		// inclusive: 250000 with term 5000, range 100000 to 500000 gives true, 252500 gives false.
		// A term of 0 throws in the remainder, is caught, and gives false.
		boolean ret = false;
		try {
			if (cheqSumMultiple(term, sumassured) == false
					&& (sumassured >= mini && sumassured <= maxi)) {
				ret = true;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return ret;
	}

	/**********************************************************************
	 * Name : cheqSumMultiple 
	 * Description : This method used to check whether sum assured is a multiple. 
	 * Parameters : 1.Multiples
	 * 				2.Sum assured 
	 * Return Type : true if sum assured is not a multiple
	 * Exceptions : 
	 **********************************************************************/
	@Override
	public boolean cheqSumMultiple(int multi, long sumassured) {

		boolean ret = false;
		// True means not a multiple: 105000 with multi 1000 leaves 0, so false.
		ret = (sumassured % multi) != 0 ? true : false;
		return ret;
	}
	
	// Each group of plans uses its own cash flow routine
	public long calculateCashFlow(int sas,
			int loyaltyAddSumAssure, String multiple, int term,
			int plan, int policyTerm, int premPayTerm, String premPayMode,
			double loadpremrate, double premotherloadingRate,
			long derivedModalPremAmount, String ppt, String fromAge,
			String maturityAge, String riderSA) {
		long cashFlow = 0;
	
		try {
			// Plan numbers are matched inside comma-wrapped lists so 2 does not match 102; the
			// first list containing the plan wins, and a plan in no branch returns 0.
			if (",90,102,14,48,88,89,91,133,149,162,167,2,5,814,817,815,827,830,831,833,836,837,838,843,844,846,818,853,914,917,915,927,930,931,933,936,937,938,943,944,".indexOf(","+plan+",") != -1) {
				cashFlow = cashflow1(plan,policyTerm,"00000000",term,premPayTerm,
						multiple, maturityAge,0);
			}
			else if (",168,103,184,185,106,107,108,178,192,75,93,820,821,826,832,845,841,847,848,834,920,921,926,932,945,941,947,948,934,".indexOf(","+plan+",") != -1) {
				// cashflow2's result is read from the inherited totalReturns field, so it must run
				// before that read.
				cashflow2(plan, policyTerm,"00000000", term,
						premPayTerm, multiple,maturityAge, riderSA);
				cashFlow = totalReturns;
			}
			else if (",159,179,175,816,916,".indexOf(","+plan+",") != -1) {
				// Stays 0 except for plan 179, whose modal premium is scaled to a year:
				// half-yearly times 2, quarterly times 4, monthly or SSS times 12.
				long annualPremium = 0;
				if(plan == 179){
				annualPremium = getModePremium(plan, policyTerm, term, premPayTerm,
						Long.parseLong(multiple), premPayMode, 0L, 0, 0.0,
						0, false, "", "", "");
				if(premPayMode.equalsIgnoreCase("Half-Yearly"))
					annualPremium = annualPremium * 2;
				else if(premPayMode.equalsIgnoreCase("Quarterly"))
					annualPremium = annualPremium * 4;
				else if(premPayMode.equalsIgnoreCase("Monthly") || premPayMode.equalsIgnoreCase("SSS"))
					annualPremium = annualPremium * 12;
				}
				Double baseTax = 0.0;
				new BLCommon();
				baseTax = 1 + (BLCommon.ServiceTaxFirst / 100);
				// Removes tax from the derived modal premium: a ServiceTaxFirst of 15 makes
				// baseTax 1.15, so 11500 becomes 10000.
				long dervivedModalPremAmountwithoutTax = Math.round((derivedModalPremAmount ) / baseTax);
			
				cashflow3(plan, policyTerm, term, premPayTerm,
						multiple, annualPremium, dervivedModalPremAmountwithoutTax, maturityAge);
				// cashflow3 leaves its result in the static cashFlowBlCommon.
				cashFlow = BLCommon.cashFlowBlCommon;
				}
			else if(plan == 171){
				cashFlow = cashflow1(plan, policyTerm, "00000000", term, premPayTerm,
						multiple, maturityAge,0);
			}
			else if(plan == 807){
				
				// Inherited Bonus and FAB are zeroed so a plan 807 row carries no stale values
				// from an earlier plan.
				Bonus = 0;
				FAB = 0;
				
				la807  = getLA_For807( multiple, premPayTerm, term, ""+plan);
				
				// Sum assured plus loyalty addition: "100000" with an addition of 5000 gives
				// 105000.
				cashFlow = Long.parseLong(multiple) + la807;
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cashFlow;
	}

	/**
	 * Reads the tenper rate for plan, term and premium term from SLLoyaAddiRate2 and multiplies it
	 * by the sum assured in thousands. Integer division drops the part below 1000: SA "250500"
	 * gives 250, and a rate of 40 gives 10000. No matching row or a parse failure returns 0.
	 */
	private long getLA_For807(String sA, int premPayTerm, int term, String plan) {
		
		SQLiteDatabase db = new DBConnection().getDBConnection();
		Cursor rs = null;
		long ret=0L;
		
		try {
			double LA_rateS = loyltiAdiRateTabl;
			
			String riderquery = "select tenper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
			rs = db.rawQuery(riderquery, new String[] { plan ,term+"" ,premPayTerm+""});
			
			rs.moveToFirst();
			
			long LA = Long.parseLong(rs.getString(0)) * (Long.parseLong(sA)/1000);
			
			rs.close();
			
			return LA;
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			if(db!=null)
				db.close();
			if(rs!= null)
				rs.close();
		}
		return ret;
	}

	
	

}
