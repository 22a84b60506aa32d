package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.Vector;

/**
 * Looks up annuity and loyalty-addition rates from the rate tables, and maps annuity option
 * letters to display text. Every description method also stores its result in the static
 * pensionOption.
 */
public class BLCommon {
	/**
	 * Static, so it is shared by all instances and holds the text from whichever description
	 * method ran last.
	 */
	public static String pensionOption;
	private double mAnnuityRateMly;
	private double mAnnuityRateQly;
	private double mAnnuityRateHly;
	private double mAnnuityRateYly;
	private String mPensionOptions;	
	
	public double getAnnuityRate(String pPensionOption , String pAGeOFInProposer, String pPlanNumber, int pDeferPeri, int pAGeOFProposerYDefa, String date)
	{
		// All four rates are reset first, so a lookup that finds no row leaves them at 0.0 rather
		// than at the previous call's values.
		mAnnuityRateMly		= 0.0;
		mAnnuityRateQly		= 0.0;
		mAnnuityRateHly		= 0.0;
		mAnnuityRateYly		= 0.0;
		Vector<String[]> vctReqDataForAnnuityPlans = getRequiredDataForAnnuityPlans(pPensionOption, pAGeOFInProposer,
				pPlanNumber,pDeferPeri,pAGeOFProposerYDefa,date);
		
		if (vctReqDataForAnnuityPlans.size() > 0)
		{
			for (int col = 0; col < vctReqDataForAnnuityPlans.size(); col++) {
				String[] arrStrTemp =vctReqDataForAnnuityPlans.elementAt(col);
				for (int i = 0; i < arrStrTemp.length; i++) {
					// Indexes 0 to 3 follow the select's column order M, Q, H, Y. When several
					// rows match, the last row's values remain.
					mAnnuityRateMly	  = Double.parseDouble(arrStrTemp[0]);
					mAnnuityRateQly	  = Double.parseDouble(arrStrTemp[1]);
					mAnnuityRateHly	  = Double.parseDouble(arrStrTemp[2]);
					mAnnuityRateYly	  = Double.parseDouble(arrStrTemp[3]);
					}
				
			}
		}
		return 0;
	}
	
public double getAnnuityRateDefe(String pPensionOption , String pAGeOFInProposer, String pPlanNumber, int pDeferPeri, int pAGeOFProposerYDefa, String date)
	{
		mAnnuityRateYly		= 0.0;
		Vector<String[]> vctReqDataForAnnuityPlans = getRequiredDataForAnnuityPlans(pPensionOption, pAGeOFInProposer,pPlanNumber,pDeferPeri,pAGeOFProposerYDefa,date);
		
		if (vctReqDataForAnnuityPlans.size() > 0)
		{
			for (int col = 0; col < vctReqDataForAnnuityPlans.size(); col++) {
				String[] arrStrTemp =vctReqDataForAnnuityPlans.elementAt(col);
				for (int i = 0; i < arrStrTemp.length; i++) {
					// Keeps 96% of the Y rate, e.g. 1250 becomes 1200. The last matching row wins,
					// and with no rows the result is 0.0.
					mAnnuityRateYly	  = (Double.parseDouble(arrStrTemp[3])*96)/100;	
				}
			}
					
		}
		return mAnnuityRateYly;
	}

	/**
	 * The plan number picks the rate table. A plan that does not parse as an int, or any query
	 * failure, ends in the catch below, so an empty vector comes back instead of an exception.
	 */
	private Vector<String[]> getRequiredDataForAnnuityPlans(String pPensionOption, String pAGeofProp,String plan,int dferment,int depeAge,String date) {
		DBConnection dbconnect = new DBConnection();
		SQLiteDatabase vmSqlDatabase = dbconnect.getDBConnection();
		Vector<String[]> vctOverAllReqData = new Vector<String[]>();
		Cursor cursor = null;

		try
		{
			
			if(Integer.parseInt(plan) ==114)
			{
				 // Plan 114 is keyed on age at vesting, depeAge plus the deferment. For example,
				 // 55 + 10 looks up DepeAge 65. The proposer's age argument is not used here.
				 cursor = vmSqlDatabase.rawQuery("select M, Q, H, Y from SLAnnuRate4_114 where AnnuOpti = ? and DepeAge = ? ", new
							String[] {pPensionOption, String.valueOf(depeAge+dferment)});
			}
			else if(Integer.parseInt(plan)==850)
			{
				// A deferment of 0 drops the DefePeri filter, so rows for every deferment period
				// of that age pair match. The date is bound as a string and must fall between
				// StarDate and EndDate inclusive.
				if (dferment==0) {
					cursor = vmSqlDatabase.rawQuery("select M, Q, H, Y ,DefePeri from [SLAnnuRate6] where (AgeX=? and AgeY=?) and Annuopti=? and ?>= StarDate and ? <=EndDate" ,new
							String[] {pAGeofProp,String.valueOf(depeAge),pPensionOption,date,date});	
				}else
				{
					cursor = vmSqlDatabase.rawQuery("select M, Q, H, Y ,DefePeri from [SLAnnuRate6] where (AgeX=? and AgeY=?) and Annuopti=? and DefePeri=? and ?>= StarDate and ? <=EndDate" ,new
							String[] {pAGeofProp,String.valueOf(depeAge),pPensionOption,String.valueOf(dferment),date,date});
				}
				
			}
			else
			{
				// All other plans are keyed on option and age only, with no deferment or date
				// filter.
				cursor = vmSqlDatabase.rawQuery("select M, Q, H, Y from SLAnnuRate2_189_136 where AnnuOpti = ? and Age = ? ", new
						String[] {pPensionOption, pAGeofProp});
			}

			int totalrecords = cursor.getCount();
			for (int i = 0; i < totalrecords; i++)
			{
				// Only the first four columns are copied. DefePeri, which the 850 queries also
				// select, is not kept.
				String strTempArr[]=new String[4];
				cursor.moveToPosition(i);
				strTempArr[0] =cursor.getString(0);
				strTempArr[1] =cursor.getString(1);
				strTempArr[2] =cursor.getString(2);
				strTempArr[3] =cursor.getString(3);
				vctOverAllReqData.addElement(strTempArr);
				cursor.moveToNext();
			}

		}

		catch (Exception sqle)
		{
			// Errors are only printed. Rows gathered before the failure are still returned.
			sqle.printStackTrace();
		}
		finally
		{
			if (vmSqlDatabase != null)
				vmSqlDatabase.close();
			if (cursor != null)
				cursor.close();
		}

		return vctOverAllReqData;

	}

	
	public String getAnnuityDescription()
	{
	String strAnnuityDesc = "";
	
	// An unmatched letter leaves the text empty, and that empty text is still stored in
	// pensionOption.
	if(mPensionOptions.equals("A"))
		strAnnuityDesc = "Annuity for Life";
	else if(mPensionOptions.equals("B"))
	 strAnnuityDesc = "Annuity for Min. 5 years and life thereafter";
	 else if(mPensionOptions.equals("C"))
	strAnnuityDesc = "Annuity for Min 10 years and life thereafter";
	 else if(mPensionOptions.equals("D"))
	strAnnuityDesc = "Annuity for Min 15 years and life thereafter";
	 else if(mPensionOptions.equals("E"))
    strAnnuityDesc = "Annuity for Min 20 years and life thereafter";
	 else if(mPensionOptions.equals("F"))
    strAnnuityDesc = "Annuity for Life with Return Of Purchase price on death";
	 else if(mPensionOptions.equals("G"))
    strAnnuityDesc = "Immediate Annuity increasing at 3 % p.a (simple) payable for life";
	 else if(mPensionOptions.equals("H"))
    strAnnuityDesc = "Annuity for Life and thereafter 50% to spouse";
	 else if(mPensionOptions.equals("I"))
    strAnnuityDesc = "Annuity for Life and thereafter 100% to spouse";
	 else if(mPensionOptions.equals("J"))
    strAnnuityDesc = "Annuity for Life and thereafter 100% to spouse with return Of Purchase price on death";
	pensionOption	= strAnnuityDesc;
	return strAnnuityDesc;
}
	
	public String getAnnuityDescription850(String pensionOoptions)
	{
	String strAnnuityDesc = "";
	
	if(pensionOoptions.equals("A"))
		strAnnuityDesc = "Annuity for Life";
	else if(pensionOoptions.equals("B"))
	 strAnnuityDesc = "Annuity with guaranteed period of 5 years and life thereafter";
	 else if(pensionOoptions.equals("C"))
	strAnnuityDesc = "Annuity with guaranteed period of 10 years and life thereafter";
	 else if(pensionOoptions.equals("D"))
	strAnnuityDesc = "Annuity with guaranteed period of 15 years and life thereafter";
	 else if(pensionOoptions.equals("E"))
    strAnnuityDesc = "Annuity with guaranteed period of 20 years and life thereafter";
	 else if(pensionOoptions.equals("F"))
    strAnnuityDesc = "Annuity for life with return of purchase price";
	 else if(pensionOoptions.equals("G"))
    strAnnuityDesc = "Annuity for life increasing at a simple rate of 3% p.a.";
	 else if(pensionOoptions.equals("H"))
    strAnnuityDesc = "Joint Life Annuity for life with a provision for 50% of the annuity to the Secondary Annuitant on death of the Primary Annuitant";
	 else if(pensionOoptions.equals("I"))
    strAnnuityDesc = "Joint Life Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives";
	 else if(pensionOoptions.equals("J"))
    strAnnuityDesc = "Joint Life Annuity for life with a provision for 100% of the annuity payable as long as one of the Annuitant survives and return of Purchase Price on death of last survivor";
	pensionOption	= strAnnuityDesc;
	return strAnnuityDesc;
}
	/**
	 * Maps full option labels back to their codes. The match is exact, so spelling and case must
	 * agree with the labels character for character. Anything else gives "", and a null label
	 * throws NullPointerException.
	 */
	public String getAnnuitycode849(String strOption)
	{
		String straColumn = "";

		if (strOption.equals("A - For Life"))
			straColumn = "A";
		else if (strOption.equals("B - Min 5. years and life thereafter"))
			straColumn = "B";
		else if (strOption.equals("C - Min. 10 years and life thereafter"))
			straColumn = "C";
		else if (strOption.equals("D - Min 15. years and life thereafter"))
			straColumn = "D";
		else if (strOption.equals("E - Min 20. years and life thereafter"))
			straColumn = "E";
		else if (strOption.equals("F - For life with return of purchase price on Death"))
			straColumn = "F";
		else if (strOption.equals("G - Immediate Annuity increasing at 3 % per annum (simple) payble for life"))
			straColumn = "G";
		else if (strOption.equals("H - For life and thereafter 50% to spouse"))
			straColumn = "H";
		else if (strOption.equals("I - For life and thereafter 100% to spouse"))
			straColumn = "I";
		else if (strOption.equals("J - For life of proposer and spouse with return of purchase price on death of last survior"))
			straColumn = "J";
		else if (strOption.equals("Option 1"))
			straColumn = "1";
		else if (strOption.equals("Option 2"))
			straColumn = "2";

		return straColumn;

	}
	
	public String getAnnuityDescriptionforSingle(String strOption)
	{
	String strAnnuityDesc = "";
	
	if(strOption.equals("A")) 
		strAnnuityDesc = "Estimated yearly pension for Life Time";
	else if(strOption.equals("B"))
	 strAnnuityDesc = "Estimated yearly pension for Min. 5 years and life thereafter";
	 else if(strOption.equals("C"))
	strAnnuityDesc = "Estimated yearly pension for Min 10 years and life thereafter";
	 else if(strOption.equals("D"))
	strAnnuityDesc = "Estimated yearly pension for Min 15 years and life thereafter";
	 else if(strOption.equals("E"))
    strAnnuityDesc = "Estimated yearly pension for Min 20 years and life thereafter";
	 else if(strOption.equals("F"))
    strAnnuityDesc = "Estimated yearly pension for Life with Return Of Purchase price on death";
	 else if(strOption.equals("G"))
    strAnnuityDesc = "Estimated Immediate yearly pension increasing at 3 % p.a (simple) payable for life";
	 else if(strOption.equals("H"))
    strAnnuityDesc = "Estimated yearly pension for Life and thereafter 50% to spouse";
	 else if(strOption.equals("I"))
    strAnnuityDesc = "Estimated yearly pension for Life and thereafter 100% to spouse";
	 else if(strOption.equals("J"))
    strAnnuityDesc = "Estimated yearly pension for Life and thereafter 100% to spouse with return Of Purchase price on death";
	pensionOption	= strAnnuityDesc;
	return strAnnuityDesc;
} 
	
	
	  
	  public String getAnnuDescForJTPlus(String strOption) {
	   String strAnnuityDesc = "";
	   if (strOption.equals("A"))
	    strAnnuityDesc = "Life Time";
	   else if (strOption.equals("B"))
	    strAnnuityDesc = "5 Year";
	   else if (strOption.equals("C"))
	    strAnnuityDesc = "10 Year";
	   else if (strOption.equals("D"))
	    strAnnuityDesc = "15 Year";
	   else if (strOption.equals("E"))
	    strAnnuityDesc = "20 Year";
	   else if (strOption.equals("F"))
	    strAnnuityDesc = "Returns of Purchase Price";
	   else if (strOption.equals("G"))
	    strAnnuityDesc = "Increasing at 3%";
	   else if (strOption.equals("H"))
	    strAnnuityDesc = "Joint Life 50%";
	   else if (strOption.equals("I"))
	    strAnnuityDesc = "Joint Life 100%";
	   else if (strOption.equals("J"))
	    strAnnuityDesc = "Joint Life 100% with Returns of Purchase Price";
	                  
	   pensionOption = strAnnuityDesc;
	   return strAnnuityDesc;
	  }
	  
	  
	  
	  public String getAnnuDescForSathi(String strOption) {
	   String strAnnuityDesc = "";
	   if (strOption.equals("A"))
	    strAnnuityDesc = "for your life.";
	   else if (strOption.equals("B"))
	    strAnnuityDesc = "for 5 years or your life whichever is later.";
	   else if (strOption.equals("C"))
	    strAnnuityDesc = "for 10 years or your life whichever is later.";
	   else if (strOption.equals("D"))
	    strAnnuityDesc = "for 15 years or your life whichever is later.";
	   else if (strOption.equals("E"))
	    strAnnuityDesc = "for 20 years or your life whichever is later.";
	   else if (strOption.equals("F"))
	    strAnnuityDesc = "throughout your life, in case of your unfortunate deceased your nominee will get";
	   else if (strOption.equals("G"))
	    strAnnuityDesc = "for your life increasing by 3% every year.";
	   else if (strOption.equals("H"))
	    strAnnuityDesc = "for your life thereafter 50% to spouse life.";
	   else if (strOption.equals("I"))
	    strAnnuityDesc = "for your life thereafter 100% to spouse life";
	   else if (strOption.equals("J"))
	    strAnnuityDesc = "for your life and your spouse life.";
	                  
	   pensionOption = strAnnuityDesc;
	      return strAnnuityDesc;
	  }
	
	  public String getAnnuDescForplan(String strOption) {
		   String strAnnuityDesc = "";
		   if (strOption.equals("A"))
		    strAnnuityDesc = "for your life.";
		   else if (strOption.equals("B"))
		    strAnnuityDesc = "for 5 years or your life whichever is later.";
		   else if (strOption.equals("C"))
		    strAnnuityDesc = "for 10 years or your life whichever is later.";
		   else if (strOption.equals("D"))
		    strAnnuityDesc = "for 15 years or your life whichever is later.";
		   else if (strOption.equals("E"))
		    strAnnuityDesc = "for 20 years or your life whichever is later.";
		   else if (strOption.equals("F"))
		    strAnnuityDesc = "throughout your life.";
		   else if (strOption.equals("G"))
		    strAnnuityDesc = "for your life increasing by 3% every year.";
		   else if (strOption.equals("H"))
		    strAnnuityDesc = "for your life thereafter 50% to spouse life.";
		   else if (strOption.equals("I"))
		    strAnnuityDesc = "for your life thereafter 100% to spouse life";
		   else if (strOption.equals("J"))
		    strAnnuityDesc = "for your life and your spouse life.";
		                  
		   pensionOption = strAnnuityDesc;
		      return strAnnuityDesc;
		  }
/**
 * Zero and negative amounts show as "NA". For example, 0 gives "NA" and 1500 gives "1500".
 */
private String checkAmount(long amount)
{
	if(amount > 0)
		return String.valueOf(amount);
	return "NA";
}

/**
 * Reads the plan's loyalty rate table number from SLPlanMast, then builds the rate query from the
 * table number and the scenario. The rate is parsed as an int, so a text such as "2.5" throws and
 * ends in the catch. The method returns 0 when the plan has no row, the table number is not 1 to
 * 3, nothing matches, or anything fails.
 */
public int getLARate(int planNo, int prempolicyyear, int premTerm, int term, String leftNodeScenario){

	DBConnection dbconObj = new DBConnection();
	SQLiteDatabase vmDatabase = dbconObj.getDBConnection();
	// Separate connection that holds the user-defined rates in ULLoyaAddiRate2.
	SQLiteDatabase mvmpDatabase = dbconObj.getVMPTabConnection();
	int rate = 0;
	Cursor cursor = null;
	try{
		String qry = "select LoyaAddiRateTabl from SLPlanMast where PlanNumb=?";
		String colName = "LoyaRate";
		int rateTableNo =0;
		cursor =vmDatabase.rawQuery(qry, new String[]{String.valueOf(planNo).trim()});
		if(cursor!= null && cursor.getCount() >0)
		{
			cursor.moveToFirst();
			// If SLPlanMast has no row for the plan, rateTableNo stays 0 and none of the branches
			// below run.
			rateTableNo =Integer.parseInt(cursor.getString(cursor.getColumnIndex("LoyaAddiRateTabl")));
			cursor.close();
		}
		
		Log.v("Loyalti rate table and scenario :: ", rateTableNo+", "+leftNodeScenario);
		if(rateTableNo== 1){
			String strArgs [] = {String.valueOf(planNo),String.valueOf(premTerm),String.valueOf(prempolicyyear)};
			// no query is run for table 1; the plan-master cursor is walked and 0 is returned
			if(cursor!= null && cursor.getCount() >0)
			{
				cursor.moveToFirst();
				while(!cursor.isAfterLast()){
					if(!(cursor.isNull(cursor.getColumnIndex(colName)))){
						rate =Integer.parseInt(cursor.getString(cursor.getColumnIndex(colName)));
					}
					Log.v("Loyalti rate  :: ", rate+"");
					cursor.moveToNext();
				}
			}
			return 0;
		
		}else if(rateTableNo== 2){
			if(leftNodeScenario.equals("6%")){
				qry = "select sixper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
				colName = "sixper";
			}else if(leftNodeScenario.equals("10%")){
				qry = "select tenper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
				colName = "tenper";
				
			}else if(leftNodeScenario.equals("UD")){
				qry = "select UserRate from ULLoyaAddiRate2 where PlanNumb = ? and PoliYear = ?";
				colName = "UserRate";
			}else if(leftNodeScenario.equals("0%")){
				// colName is left at its initial "LoyaRate", which matches this query's column.
				qry = "select LoyaRate from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
			}else{
				qry = "";
				colName = "";
			}
			String strArgs [] = null;	
			// Under the "0%" scenario, plans 816 and 916 read the rates stored under plan 175. The
			// arguments are bound in the order PlanNumb, Term, PremTerm of the SLLoyaAddiRate2
			// queries.
			if(planNo == 816 || planNo==916){
				if(leftNodeScenario.equals("0%"))
					strArgs = new String []{"175", String.valueOf(prempolicyyear), String.valueOf(premTerm)};
				else
					strArgs = new String []{String.valueOf(planNo), String.valueOf(prempolicyyear), String.valueOf(premTerm)};
			}else{
				strArgs = new String []{String.valueOf(planNo), String.valueOf(prempolicyyear), String.valueOf(premTerm)};
			}
			// User-defined rates come from the second connection, and every other scenario reads
			// the main database.
			if(leftNodeScenario.equals("UD")){
				cursor =mvmpDatabase.rawQuery(qry, strArgs);
			}else{
				cursor =vmDatabase.rawQuery(qry, strArgs);
			}
			if(cursor!= null && cursor.getCount() >0)
			{
				cursor.moveToFirst();
				while(!cursor.isAfterLast()){
					if(!(cursor.isNull(cursor.getColumnIndex(colName)))){
						rate =Integer.parseInt(cursor.getString(cursor.getColumnIndex(colName)));
					}
					Log.v("Loyalti rate  :: ", rate+"");
					cursor.moveToNext();
				}
			}
			cursor.close();
			vmDatabase.close();
		}else if(rateTableNo== 3){
			
			// PercRate8 is the default query, so "8" only needs to set colName.
			String qry3 = "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";
			if(leftNodeScenario.equals("4")){
				qry3 = "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";
				colName = "PercRate4";
			}else if(leftNodeScenario.equals("8")){
				colName = "PercRate8";
			}else if(leftNodeScenario.equals("0%")){
				qry3 = "select UserRate from ULLoyaAddiRate2 where PlanNumb = ? and PoliYear = ?";
				colName = "UserRate";
			} else if(leftNodeScenario.equals("L")){
				// colName keeps its initial "LoyaRate" here.
				qry3 = "select LoyaRate from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura";
			} else {
				colName = "";
			}
			// These plans replace the queries above with versions that also filter on PremTerm.
			// Scenarios that are not listed here keep the earlier choice.
			if((planNo == 841 )||(planNo == 847 )||(planNo == 848 )||(planNo == 947 )||(planNo == 948))
			{
				if(leftNodeScenario.equals("4")){
					qry3= "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and PremTerm=?";
					colName = "PercRate4";
				}else if(leftNodeScenario.equals("8")){
					qry3= "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and PremTerm=?";
					colName = "PercRate8";
				}else if((leftNodeScenario.equals("0")) || (leftNodeScenario.equals("0%"))){
					qry3 = "SELECT UserRate from ULLoyaAddiRate2 where PlanNumb  = ? and PoliYear = ? and PremTerm = ?";
					colName = "UserRate";
				}
			}
			// Plan 853 also filters on Term as well as PremTerm.
			if(planNo == 853){
				if(leftNodeScenario.equals("4")){
					qry3= "select PercRate4 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and Term=? and PremTerm=?";
					colName = "PercRate4";
				}else if(leftNodeScenario.equals("8")){
					qry3= "select PercRate8 from SLLoyaAddiRate3 where PlanNumb = ? and ? between StarDura and EndDura and Term=?  and PremTerm=?";
					colName = "PercRate8";
				}else if((leftNodeScenario.equals("0")) || (leftNodeScenario.equals("0%"))){
					qry3 = "SELECT UserRate from ULLoyaAddiRate2 where PlanNumb  = ? and PoliYear = ? and Term = ? and PremTerm = ?";
					colName = "UserRate";
				}
			}
			String []strArgs = null;
			// The argument count must match the placeholders of the query chosen above: 4 for plan
			// 853, 3 for the PremTerm plans, and 2 otherwise.
			if((planNo == 853)){
				strArgs = new String[]{String.valueOf(planNo), String.valueOf(prempolicyyear),String.valueOf(term), String.valueOf(premTerm)};
			}else if((planNo == 841 )||(planNo == 847 )||(planNo == 848 )||(planNo == 947 )||(planNo == 948))
			{
				strArgs = new String[]{String.valueOf(planNo), String.valueOf(prempolicyyear), String.valueOf(premTerm)};
			}else{
				strArgs = new String[]{String.valueOf(planNo), String.valueOf(prempolicyyear)};
			}
			// Both "0%" and "0" read user-defined rates from the second connection.
			if((leftNodeScenario.equals("0%")) || (leftNodeScenario.equals("0")))
			{
				cursor =mvmpDatabase.rawQuery(qry3, strArgs);
			}else{
				cursor =vmDatabase.rawQuery(qry3, strArgs);
			}
			if(cursor!= null && cursor.getCount() >0)
			{
				cursor.moveToFirst();
				// Null rate cells are skipped, so the last non-null row's value is the one
				// returned.
				while(!cursor.isAfterLast()){
					if(!(cursor.isNull(cursor.getColumnIndex(colName)))){
						rate =Integer.parseInt(cursor.getString(cursor.getColumnIndex(colName)));
					}
					Log.v("Loyalti rate  :: ", rate+"");
					cursor.moveToNext();
				}
			}
			cursor.close();
			vmDatabase.close();
		}
		
		
	}catch(Exception ex){
		ex.printStackTrace();
	}
	finally
	{
		// Runs on every path, including the early return for table 1 and after an exception.
		if (cursor != null)
			cursor.close();
		if (vmDatabase != null)
			vmDatabase.close();
		if (mvmpDatabase != null)
			mvmpDatabase.close();
	}
	return rate;
}
}
