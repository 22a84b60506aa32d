package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.Vector;

/**
 * GAmount and ServiceTaxSubSequent are static, so every instance and caller shares them.
 */
public class BLCommon {
	/**
	 * Holds the amount added to basicSA by the most recent getMaturityAmtForAnnuityPlans call.
	 */
	public static long GAmount;
	public static Double ServiceTaxSubSequent;
	public int getTermBonusRateForRiskCover(int planCode, int age,String sumassured, double termBonusCode) {
		try {
		int policyterm = age;
		int TermBonuRate = 0;
		// The term used for the lookup is capped at 40 for code 1 and at 25 for code 2.
		if(termBonusCode==1 && age>40)
			policyterm=40;
		else if(termBonusCode==2 && age >25)
			policyterm=25;
			Cursor cursor=null;
			DBConnection dbconnection = new DBConnection();
			SQLiteDatabase db = dbconnection.getDBConnection();
			try {
				String query = "select TermBonuRate from SLTermBonuRate where TermBonuCode = ? and Term = ? and StarSum <= ? and EndSum >= ?";
				cursor = db.rawQuery(query, new String[]{String.valueOf(termBonusCode), String.valueOf(policyterm), sumassured, sumassured});
				cursor.moveToFirst();
				// When several rows match, the last one's rate wins. No row, or any exception,
				// gives 0.
				while(!cursor.isAfterLast()) {
					TermBonuRate = Integer.parseInt(cursor.getString(cursor.getColumnIndex("TermBonuRate")));
					cursor.moveToNext();
				}
				cursor.close();
			} catch(Exception exception) {
				exception.printStackTrace();
			} finally {
				if(db != null) {
					db.close();
				}
			}
			return TermBonuRate;
		} catch (Exception e) {
			return 0;
		}
	}
	/**
	 * Plans not listed give null. The first matching branch wins, so 822 and 823 return "5" from
	 * the first branch.
	 */
	public String getMinTerm(String plan){
		String minTerm=null;
		if(plan.equalsIgnoreCase("190")||plan.equalsIgnoreCase("90")||plan.equalsIgnoreCase("14")
				||plan.equalsIgnoreCase("5")||plan.equalsIgnoreCase("58")||plan.equalsIgnoreCase("149")
				||plan.equalsIgnoreCase("162")||plan.equalsIgnoreCase("167")
				||plan.equalsIgnoreCase("164")||plan.equalsIgnoreCase("171")
				||plan.equalsIgnoreCase("822")||plan.equalsIgnoreCase("823")){
			minTerm = "5";
		}
		else if(plan.equalsIgnoreCase("186")||plan.equalsIgnoreCase("136")||plan.equalsIgnoreCase("165")
				||plan.equalsIgnoreCase("168")||plan.equalsIgnoreCase("178")||plan.equalsIgnoreCase("835")
				||plan.equalsIgnoreCase("935")||plan.equalsIgnoreCase("849")||plan.equalsIgnoreCase("852")
				||plan.equalsIgnoreCase("811")){
			minTerm = "10";
		}
		else if(plan.equalsIgnoreCase("103")){
			minTerm = "18";
		}
		else if(plan.equalsIgnoreCase("88")||plan.equalsIgnoreCase("133")
				||plan.equalsIgnoreCase("106")||plan.equalsIgnoreCase("903")
				||plan.equalsIgnoreCase("102")||plan.equalsIgnoreCase("89")
				||plan.equalsIgnoreCase("48")||plan.equalsIgnoreCase("192")
				||plan.equalsIgnoreCase("815")||plan.equalsIgnoreCase("915")){
			minTerm = "15";
		}
		else if(plan.equalsIgnoreCase("91")||plan.equalsIgnoreCase("179")
				||plan.equalsIgnoreCase("814")||plan.equalsIgnoreCase("830")
				||plan.equalsIgnoreCase("914")||plan.equalsIgnoreCase("930")){
			minTerm= "12";
		}

		else if(plan.equalsIgnoreCase("2")||plan.equalsIgnoreCase("8")
				||plan.equalsIgnoreCase("114")||plan.equalsIgnoreCase("189")){
			minTerm= "0";
		}
		else if(plan.equalsIgnoreCase("175")){
			minTerm= "9";
		}
		else if(plan.equalsIgnoreCase("75")||plan.equalsIgnoreCase("107")
				||plan.equalsIgnoreCase("820")||plan.equalsIgnoreCase("920")){
			minTerm= "20";
		}
		else if(plan.equalsIgnoreCase("93")||plan.equalsIgnoreCase("108")
				||plan.equalsIgnoreCase("821")||plan.equalsIgnoreCase("921")){
			minTerm= "25";
		}
		else if(plan.equalsIgnoreCase("43")){
			minTerm= "6";
		}
		else if(plan.equalsIgnoreCase("159")||plan.equalsIgnoreCase("836")
				||plan.equalsIgnoreCase("936")){
			minTerm= "16";
		}
		else if(plan.equalsIgnoreCase("807")){
			minTerm= "8";
		}
		else if(plan.equalsIgnoreCase("184")||plan.equalsIgnoreCase("185")){
			minTerm= "11";
		}
		else if(plan.equalsIgnoreCase("822")||plan.equalsIgnoreCase("823")){
			minTerm= "5";
		}
		else if(plan.equalsIgnoreCase("818")){
			minTerm= "7";
		}
		return minTerm;
	}

	/**
	 * Plans not listed give null. The first matching branch wins, so 823 returns "35" and 822
	 * returns "25" from the earlier branches.
	 */
	public String getMaxTerm(String plan){
		String maxTerm=null;
		if(plan.equalsIgnoreCase("2")||plan.equalsIgnoreCase("8")
				||plan.equalsIgnoreCase("114")||plan.equalsIgnoreCase("189")){
			maxTerm = "0";
		}
		else if(plan.equalsIgnoreCase("58")){
			maxTerm = "7";
		}
		else if(plan.equalsIgnoreCase("171")){
			maxTerm= "10";
		}
		else if(plan.equalsIgnoreCase("75")||plan.equalsIgnoreCase("107")
				||plan.equalsIgnoreCase("178")||plan.equalsIgnoreCase("179")
				||plan.equalsIgnoreCase("192")||plan.equalsIgnoreCase("835")
				||plan.equalsIgnoreCase("935")||plan.equalsIgnoreCase("811")
				||plan.equalsIgnoreCase("820")||plan.equalsIgnoreCase("920")){

			maxTerm= "20";
		}
		else if(plan.equalsIgnoreCase("43")){
			maxTerm= "24";
		}
		else if(plan.equalsIgnoreCase("159")){
			maxTerm= "26";
		}			
		else if(plan.equalsIgnoreCase("184")||plan.equalsIgnoreCase("185")){
			maxTerm= "27";
		}
		else if(plan.equalsIgnoreCase("88")||plan.equalsIgnoreCase("89")
				||plan.equalsIgnoreCase("91")||plan.equalsIgnoreCase("133")
				||plan.equalsIgnoreCase("186")){
			maxTerm = "30";
		}

		else if(plan.equalsIgnoreCase("102")||plan.equalsIgnoreCase("165")||plan.equalsIgnoreCase("190")||
				plan.equalsIgnoreCase("815")||plan.equalsIgnoreCase("814")||plan.equalsIgnoreCase("915")
				||plan.equalsIgnoreCase("914")||plan.equalsIgnoreCase("823")){
			maxTerm = "35";

		}
		else if(plan.equalsIgnoreCase("136")){

			maxTerm = "40";
		}
		else if(plan.equalsIgnoreCase("5")||
				plan.equalsIgnoreCase("14")){

			maxTerm = "55";
		}
		else if(plan.equalsIgnoreCase("149")){

			maxTerm = "57";
		}
		else if(plan.equalsIgnoreCase("903")){

			maxTerm = "62";
		}
		else if(plan.equalsIgnoreCase("93")||plan.equalsIgnoreCase("108")
				||plan.equalsIgnoreCase("48")||plan.equalsIgnoreCase("162")
				||plan.equalsIgnoreCase("90")||plan.equalsIgnoreCase("103")
				||plan.equalsIgnoreCase("164")||plan.equalsIgnoreCase("167")
				||plan.equalsIgnoreCase("168") ||plan.equalsIgnoreCase("807")
				||plan.equalsIgnoreCase("821")|| plan.equalsIgnoreCase("921")
				||plan.equalsIgnoreCase("822")||plan.equalsIgnoreCase("852")
				||plan.equalsIgnoreCase("849")){
			maxTerm ="25";
		}
		else if(plan.equalsIgnoreCase("106")||plan.equalsIgnoreCase("175")){
			maxTerm = "15";
		}
		else if(plan.equalsIgnoreCase("818") ||plan.equalsIgnoreCase("823")){
			maxTerm= "35";

		}else if(plan.equalsIgnoreCase("822")||plan.equalsIgnoreCase("836") || plan.equalsIgnoreCase("936")){
			maxTerm= "25";
		}else if(plan.equalsIgnoreCase("830")){
			maxTerm= "21";
		}				
		return maxTerm;
	}

	/**
	 * Codes are matched case-sensitively; any other code, including lowercase, gives null.
	 */
	public String getPlanMode(String mode){
		String mode1=null;
		if(mode.equals("Y")) {
			mode1="Yearly";
		}
		if(mode.equals("H")) {
			mode1="Half-Yearly";
		}
		if(mode.equals("Q")) {
			mode1="Quarterly";
		}
		if(mode.equals("M")) {
			mode1="Monthly";
		}
		if(mode.equals("O")) {
			mode1="Single";
		}
		if(mode.equals("S")) {
			mode1="SSS";
		}
		return mode1;
	}
	/**
	 * Plans not listed give null.
	 */
	public String getPPTMin(String PlanNo){
		String PPT=null;
		if (PlanNo.equalsIgnoreCase("106")){
			PPT="12";
		}else if (PlanNo.equalsIgnoreCase("48")||PlanNo.equalsIgnoreCase("162")||PlanNo.equalsIgnoreCase("164")
				||PlanNo.equalsIgnoreCase("171")||PlanNo.equalsIgnoreCase("175")||PlanNo.equalsIgnoreCase("178")
				||PlanNo.equalsIgnoreCase("189")||PlanNo.equalsIgnoreCase("190")){
			PPT="1";
		}else if(PlanNo.equalsIgnoreCase("167")||PlanNo.equals("186")){
			PPT="3";				
		}else if(PlanNo.equalsIgnoreCase("184")||PlanNo.equalsIgnoreCase("185")){
			PPT="6";		
		}else if (PlanNo.equalsIgnoreCase("114")){
			PPT="10";
		}else if (PlanNo.equalsIgnoreCase("108")){
			PPT="18";
		}else if(PlanNo.equalsIgnoreCase("89")||PlanNo.equalsIgnoreCase("107")){
			PPT="15";
		}			
		return PPT;
	}
	/**
	 * Plans not listed give null.
	 */
	public String getPPTMAx(String PlanNo){
		String PPT=null;
		if (PlanNo.equalsIgnoreCase("106")){
			PPT="12";
		}else if(PlanNo.equalsIgnoreCase("107")){
			PPT="15";
		}else if (PlanNo.equalsIgnoreCase("108")){
			PPT="18";
		}else if(PlanNo.equalsIgnoreCase("89")||PlanNo.equalsIgnoreCase("171")||PlanNo.equalsIgnoreCase("175")
				||PlanNo.equalsIgnoreCase("189")){
			PPT="1";
		}else if(PlanNo.equalsIgnoreCase("167")||PlanNo.equalsIgnoreCase("186")){
			PPT="5";				
		}else if (PlanNo.equalsIgnoreCase("114")||PlanNo.equalsIgnoreCase("190")){
			PPT="35";
		}else if (PlanNo.equalsIgnoreCase("162")){
			PPT="16";
		}else if(PlanNo.equalsIgnoreCase("48")||PlanNo.equalsIgnoreCase("178")){
			PPT="20";
		}else if(PlanNo.equalsIgnoreCase("184")||PlanNo.equalsIgnoreCase("185")){
			PPT="22";		
		}else if(PlanNo.equalsIgnoreCase("164")){
			PPT="25";		
		}			
		return PPT;
	}

	/**
	 * This is only set when PlanNumber is found. Otherwise it keeps the value from an earlier call
	 * on the same instance.
	 */
	int planPositionForSpinner;
	/** Lists "PlanNumb-PlanName" entries from SLPlanMast for the plans open at the given age
	 * whose numbers appear in the comma-separated plan list, and remembers the spinner
	 * position of the given plan number.
	 * @param age
	 * @param strPlanNames
	 * @param PlanNumber
	 * @return
	 */
	public String[] getPlanNoWithName(int age, String strPlanNames,int PlanNumber) {
		DBConnection dbcon = new DBConnection();
		Cursor planSelectCursor = null;
		SQLiteDatabase db = dbcon.getDBConnection();
		String[] planDetails = null;
		try {
			// CAST sorts plan numbers numerically, highest first, not as text.
			String query = "select PlanNumb,PlanName from SLPlanMast where MiniAge <= ? and MaxiAge >= ? order by CAST(PlanNumb as integer) desc";
			planSelectCursor = db.rawQuery(query,new String[]{age+"",age+""});
			planSelectCursor.moveToFirst();
			if(!planSelectCursor.isAfterLast())
			{
				Vector<String> names = new Vector<String>();
				int count = 0;
				if (planSelectCursor.getCount() > 0) 
				{

					while (!planSelectCursor.isAfterLast()) 
					{
						String planno = planSelectCursor.getString(planSelectCursor.getColumnIndex("PlanNumb"));
						String planName = planSelectCursor.getString(planSelectCursor.getColumnIndex("PlanName"));
						// strPlanNames needs commas on both ends, e.g. ",48,162,", because every
						// plan number is looked up as ",n,".
						if(strPlanNames.indexOf(","+planno.trim()+",")!=-1)
						{
							planName = planno +"-"+planName;
							if(Integer.parseInt(planno.trim()) == PlanNumber){
								// count is the entry's index in the returned array, so the stored
								// position lines up with it.
								setPlanNumberForSpinner(count);
							}
							names.add(planName);
							count++;
						}		
						planSelectCursor.moveToNext();
					}
					planDetails = new String[names.size()];			
					for (int i = 0; i < names.size(); i++) 
					{
						planDetails[i] = names.elementAt(i);
					}		

				}
			}	
			planSelectCursor.close();
		} catch (final Exception ex) {
			ex.printStackTrace();
		} finally {
			if(db!=null)
			{
				db.close();
			}
			if(planSelectCursor!=null)
			{
				planSelectCursor.close();
			}
		}
		// This is null when no plan fits the age or when a query or parse throws.
		return planDetails;
	}
	private void setPlanNumberForSpinner(int pos){
		planPositionForSpinner = pos;
	}

	public int getPlanPositionForSpinner(){
		return planPositionForSpinner;
	}

	/**
	 * basicSA must parse as a long; otherwise NumberFormatException reaches the caller.
	 */
	public long getMaturityAmtForAnnuityPlans(String basicSA, int planNo,
			int policyTerms, int age, int ppt, String mode, String modeName) {
		int percent =0;
		// Plans other than 114, 136, 812 and 818 get percent 0, so their maturity amount is
		// basicSA alone.
		if(planNo == 114 )percent = 100;
		else if(planNo == 136) percent = 60;
		else if(planNo == 812||planNo == 818){percent = 50;}
		long maturityAmt = 0;
		// For 818 this is 5 * 50 * SA / 1000 = SA / 4 in long arithmetic; SA 100000 gives 25000.
		if(planNo == 818)
			GAmount= (5*percent*Long.parseLong(basicSA)/1000);
		else if(planNo != 812)
			GAmount = (percent*policyTerms*Long.parseLong(basicSA)/1000);
		else
		{
			// For 812 the same quarter of SA is worked out in double and then rounded, not
			// truncated.
			double Amount= (5*percent*(Long.parseLong(basicSA)/1000.0/1000.0))*1000.0;
			GAmount=MathFunctions.normalround(Amount);
		}
		Log.v("GAmount", GAmount+"");
		BLCommon blc=new BLCommon();
		if(planNo == 812||planNo == 818){
			long bonusinst = blc.getBonus(planNo, ppt, mode, policyTerms, age, basicSA, 19.0, modeName,0);
			long termBonusInst = blc.getTermBonus(planNo, policyTerms, basicSA, 1.0, modeName,ppt,policyTerms);
			maturityAmt = Long.parseLong(basicSA)+ GAmount+bonusinst+termBonusInst;
			Log.v("bonus and termbonus and total:: ", bonusinst+","+termBonusInst+","+maturityAmt);
		}else
			maturityAmt = Long.parseLong(basicSA)+ GAmount;
		return maturityAmt;
	}


	/**
	 * Returns 0 when there is no age mapping for CombId, and a partial sum if any row throws,
	 * since the outer catch swallows every exception.
	 */
	public double getMinPremium(String CombId,int Age,int term,int PPT,int Plan,int Option,int validationTerm,int RateId,String comm,String mode,int PayMode,String PlanMode){
			double Premium=0;
			DBConnection dbconnection = new DBConnection();
			try
			{
				SQLiteDatabase db,db1 = null;
				db=dbconnection.getExpressTabConnection();
				db1 = dbconnection.getDBConnection();
				String agemapping  = "";	
				//pass comb id and LA age to get comb subId
				agemapping = " Select * From SLExprCombAgeMapp Where CombId= ? and "+Age+" >=AgeFrom and "+Age+"<=AgeTo";
				Cursor age =  db.rawQuery(agemapping,new String[]{CombId});
				Cursor combmst =null;
				Cursor combdetail =null;
				if(age != null && age.getCount()>0)
				{
					age.moveToFirst();
					// Column 1 of the SLExprCombAgeMapp row is taken as CombSubId, so it depends
					// on that table's column order.
					int CombSubId=age.getInt(1);
					// need to pass comb id and sub id to get comb data
					combmst	= db.rawQuery(" Select * From SLExprCombQuotMast Where CombId= ? and  CombSubID="+CombSubId,new String[]{CombId});
					if(CombId.equalsIgnoreCase("EC00000005"))
						combdetail = db.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID="+CombSubId+"  order by term" ,new String[]{CombId});
					else
						combdetail = db.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID="+CombSubId+" order by combplanid" ,new String[]{CombId});
				}
				combdetail.moveToFirst();
				int combQuoteYear = 0;
				if(!combmst.isAfterLast())
				{
					combmst.moveToFirst();
					// QuotDate must start with a four-digit year. With no master row,
					// combQuoteYear stays 0 and no row matches it.
					combQuoteYear = Integer.parseInt(combmst.getString(combmst.getColumnIndex("QuotDate")).substring(0, 4));
				}
				if(PlanMode.equalsIgnoreCase("Premium")){
					double totalRateForTabcomboNetPrem = 0;
					long totalSumAccuired = 0;
				// Rows are summed in query order, so a plan 189 row only sees the running total of
				// the rows before it; this is why combdetail is ordered by term or by combplanid.
				while(!combdetail.isAfterLast())
					{
						int plan = combdetail.getInt(combdetail.getColumnIndex("Plan"));
						int commyear = Integer.parseInt(combdetail.getString(combdetail.getColumnIndex("CommDate")).substring(0, 4));
						System.out.println("commyear"+commyear);
						int term1 = combdetail.getInt(combdetail.getColumnIndex("Term"));
						int ppt1 = combdetail.getInt(combdetail.getColumnIndex("PremTerm"));
						long sumAssured = combdetail.getLong(combdetail.getColumnIndex("Sum"));
						mode = Common.getFullModeForm(combdetail.getString(combdetail.getColumnIndex("Mode")));
						double InstPremium = 0;
						String sagyog = "";
						if(plan == 165)// 165
							InstPremium = getPremiumOnSumForSpecificMode165(mode,sumAssured);
						else if(plan == 189 && combQuoteYear==commyear){// 189 plan
							Cursor rsGainAmt = null;
							double Yratefor136 = 0.0;
							try
							{
								db1 = dbconnection.getDBConnection();
								rsGainAmt = db1.rawQuery("select Y from SLAnnuRate2_189_136 where AnnuOpti is ?  and age="+Age,new String[]{combdetail.getString(combdetail.getColumnIndex("AnnuOpti"))});
								if(rsGainAmt != null && rsGainAmt.getCount()>0)
								{
									rsGainAmt.moveToFirst();
									Yratefor136 = rsGainAmt.getDouble(0);
								}
							}
							catch(Exception exception)
							{
								exception.printStackTrace();
							}
							finally
							{
								if(db1 != null)
								{
									db1.close();
								}
								if(age != null)
								{
									rsGainAmt.close();
								}
							}
							BLCommon blc = new BLCommon();
							double Sum189 = 1;
							double netSumYearlyIncluTotalFor168 = 0;
							// Sum189 is 1, so this is the running total of earlier non-Single
							// premiums with tax. E.g. total 5000 and Y 50 with no incentive rate
							// gives 5000 / 50 * 1000 = 100000.
							netSumYearlyIncluTotalFor168 = Sum189 * totalRateForTabcomboNetPrem;
							double netSumCalculatedFor136 = ((netSumYearlyIncluTotalFor168 / Yratefor136) * 1000);
							double Rate = 0;
							Rate = blc.getIncentiveRate(netSumCalculatedFor136);
							if(Rate != 0)
								netSumYearlyIncluTotalFor168 = Math.round(netSumYearlyIncluTotalFor168/(Yratefor136+Rate) * 1000);
							else
								netSumYearlyIncluTotalFor168 = Math.round(netSumCalculatedFor136);
							// The result is never below 100000.
							if (netSumYearlyIncluTotalFor168 < 100000)
							{
								netSumYearlyIncluTotalFor168 = 100000;
								
							}
							InstPremium = netSumYearlyIncluTotalFor168;
							sagyog= "";
						}
						else if(plan == 189 && (combQuoteYear != commyear))
							InstPremium = 0;
						else{
							sagyog= "";
							InstPremium = getModePremium(plan,Age,term1,ppt1, sumAssured, mode,
									combdetail.getLong(combdetail.getColumnIndex("Others")), 0, 0, PayMode,false,sagyog, "","");
						}
						double newInstPremium = 0;
						// only plans starting in the quotation year count towards the premium
						newInstPremium = getSpecificModePrem(combQuoteYear == commyear ? InstPremium : 0,sumAssured ,plan);
						// Single-mode premiums stay out of the running total. E.g. 10000 with
						// ServiceTaxSubSequent 2.5 adds 10250.
						if(!mode.equalsIgnoreCase("Single"))
							totalRateForTabcomboNetPrem = totalRateForTabcomboNetPrem
									+ Math.round(InstPremium + ((ServiceTaxSubSequent / 100) * InstPremium));
						Premium = Premium + Math.round(newInstPremium);
						totalSumAccuired = totalSumAccuired + sumAssured;
						System.out.println("newInstPremium "+newInstPremium);
						System.out.println("newInstPremium "+totalSumAccuired);
						combdetail.moveToNext();
					}
		}else		
			while(!combdetail.isAfterLast())
			{
				int commyear = Integer.parseInt(combdetail.getString(combdetail.getColumnIndex("CommDate")).substring(0, 4));
				if(combQuoteYear == commyear)
					Premium = Premium + combdetail.getLong(combdetail.getColumnIndex("Sum"));
				combdetail.moveToNext();
			}			
		}
		catch (Exception e) {
		}
		return Premium;		
    }

}
