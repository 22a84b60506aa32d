package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BLCommon {

	public long getLAAmt(int planNumb, int premTerm, int term, long sumAssuredOL)
	{
		long totalAmt;
		
		if(planNumb==178)
		{
			// Plan 178 also multiplies by premTerm. Example: premTerm 5, term 10 and SA 100000
			// give 5000.
			totalAmt=Math.round(premTerm*term*(sumAssuredOL/1000.0));
		}
		else
		{
			totalAmt = Math.round(term*(sumAssuredOL/1000.0));
		}		

		return (totalAmt);

	}

	
	
	//<start> for bhavishya sampad plan no.- 165
	public long[] getLArate165(double sumAssuredOL,String poprate,int premterm,long lapamt){
		long totalAmt[];
		double callLAAmt_6 = 0.0;
		double callLAAmt_10 = 0.0;
		DBConnection ldb = new DBConnection();
		SQLiteDatabase db = ldb.getDBConnection(); 
		SQLiteDatabase db1 = ldb.getVMPTabConnection();
		String[] val = null;
 
			String sql6per="select sixper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
			String sql10per="select tenper from SLLoyaAddiRate2 where PlanNumb = ? and Term = ? and PremTerm = ?";
			String sqlUD="select UserRate from ULLoyaAddiRate2 where PlanNumb = ? and PoliYear = ?";
			// Term is bound to premterm and PremTerm to "0".
			val = new String[] { "165", Integer.toString(premterm),"0" };
			
			if(poprate.contentEquals("6%"))
			{
				Cursor c2=db.rawQuery(sql6per,val);
				c2.moveToFirst();
				// If several rows match, the last non-null one wins. With none, the rate stays 0.
				while (!c2.isAfterLast())
				{
					if (!(c2.isNull(c2.getColumnIndex("sixper"))))
					{
						callLAAmt_6 =Double.parseDouble(c2.getString(c2.getColumnIndex("sixper")));			
					}
					c2.moveToNext();
				}
				totalAmt = new long[1];
				// The rate and the sum assured are both per thousand, then halved. Concate scales
				// by 10^6. Example: rate 50 and SA 100000 give 0.05*100/2 = 2.5, which becomes
				// 2500000.
				totalAmt[0]=Concate((callLAAmt_6/1000.0)*(sumAssuredOL/1000.0)/2.0);
				c2.close();
				db.close();
				db1.close();
				return totalAmt;
			}
			else if(poprate.contentEquals("10%"))
			{
				Cursor c3=db.rawQuery(sql10per,val);
				c3.moveToFirst();
				while (!c3.isAfterLast())
				{
					if (!(c3.isNull(c3.getColumnIndex("tenper"))))
					{
						callLAAmt_6 =Double.parseDouble(c3.getString(c3.getColumnIndex("tenper")));			
					}
					c3.moveToNext();
				}
				totalAmt = new long[1];
				totalAmt[0]=Concate((callLAAmt_6/1000.0)*(sumAssuredOL/1000.0)/2.0);
				
				c3.close();
				db.close();
				db1.close();
				return totalAmt;
			}
			else if(poprate.contentEquals("UD"))		//user defined
			{
				Cursor c4=db1.rawQuery(sqlUD,val);
				c4.moveToFirst();
				while (!c4.isAfterLast())
				{
					if (!(c4.isNull(c4.getColumnIndex("UserRate"))))
					{
						callLAAmt_6 =Double.parseDouble(c4.getString(c4.getColumnIndex("UserRate")));			
					}
					c4.moveToNext();
				}
				totalAmt = new long[1];
				// The user rate applies to lapamt per thousand and is truncated, not passed
				// through Concate.
				totalAmt[0] = (long) (callLAAmt_6 * lapamt / 1000.0);
				c4.close();
				db1.close();
				return totalAmt;
			}
			else
			{
			Cursor c2=db.rawQuery(sql6per,val);
			c2.moveToFirst();
			while (!c2.isAfterLast())
			{
				if (!(c2.isNull(c2.getColumnIndex("sixper"))))
				{
					callLAAmt_6 =Double.parseDouble(c2.getString(c2.getColumnIndex("sixper")));			
				}
				c2.moveToNext();
			}
			
			c2.close();
			Cursor c3=db.rawQuery(sql10per,val);
			c3.moveToFirst();
			while (!c3.isAfterLast())
			{
				if (!(c3.isNull(c3.getColumnIndex("tenper"))))
				{
					callLAAmt_10 =Double.parseDouble(c3.getString(c3.getColumnIndex("tenper")));			
				}
				c3.moveToNext();
			}
			totalAmt = new long[2];
			double sumAssuredOLP6 = sumAssuredOL/1000.0;
			double sumAssuredOLP10 = sumAssuredOL/1000.0;
			totalAmt[0]=Concate((callLAAmt_6/1000.0)*sumAssuredOLP6/2.0);
			totalAmt[1] = Concate((callLAAmt_10/1000.0)*sumAssuredOLP10/2.0);
			c3.close();	
			db.close();
			db1.close();
			return totalAmt;
			}
		    
		}
	
	public long getMSARates165(int ageNB, int Term, long sumAssured){
		
		long msaAmt=0;
		int rate =0;
		DBConnection ldb = new DBConnection();
		SQLiteDatabase db = ldb.getDBConnection(); 
		
		String sql = "select MatuSumAssu from SLRate165 where age =? and term =?";
		Cursor c4=db.rawQuery(sql,new String[]{Integer.toString(ageNB),Integer.toString(Term)});
		c4.moveToFirst();
		while(!c4.isAfterLast())
		{
			if(!c4.isNull(c4.getColumnIndex("MatuSumAssu"))){
				rate = Integer.parseInt(c4.getString(c4.getColumnIndex("MatuSumAssu")));
			}
			c4.moveToNext();	
		}
		// The rate is per thousand and SA is taken per 100,000. Example: rate 1500 and SA 1000000
		// give 15.0, which becomes 15000000.
		msaAmt=Concate(((rate/1000.0)*((sumAssured/100.0)/1000.0)));
		
		c4.close();
		db.close();
		return msaAmt;
	}
	
	
	public ArrayList<Long> getPremiumForAll165(String selPayMod, long installmentPrem){
		
		ArrayList<Long> list = new ArrayList<Long>();
		long basPre_Y=0;
		long basPre_H=0;
		long basPre_Q=0;
		long basPre_M=0;
		// Any mode other than "All" leaves all four at 0. The order is yearly, half-yearly,
		// quarterly, monthly.
		if(selPayMod.equals("All")){
	
			// Yearly is 12 instalments less 2%: the 0.012 and /1000 cancel against Concate's 10^6.
			// Example: 1000 gives about 11760. Half-yearly is 6 instalments less 1%, about 5940.
			basPre_Y = Concate((0.012 * (installmentPrem/1000.0)) - ((2/100.0) * (0.012 * (installmentPrem/1000.0))));
			
			basPre_H = Concate((0.006 * (installmentPrem/1000.0)) - ((1/100.0) * (0.006 * (installmentPrem/1000.0))));
	
			basPre_Q = 3 * installmentPrem;
			
			basPre_M = 1 * installmentPrem;
		}
		
		list.add(basPre_Y);
		list.add(basPre_H);
		list.add(basPre_Q);
		list.add(basPre_M);
		

		return list;
	
	}
	
	public long getPremiumForSpecificMode165(String selPayMod, long installmentPrem){	
	
		if(selPayMod.equals("Yearly")){
			installmentPrem = Concate((0.012 * (installmentPrem/1000.0)) - ((2/100.0) * (0.012 * (installmentPrem/1000.0))));
		}else if(selPayMod.equals("Half-Yearly")){
			installmentPrem = Concate((0.006 * (installmentPrem/1000.0)) - ((1/100.0) * (0.006 * (installmentPrem/1000.0))));
		}else if(selPayMod.equals("Quarterly")){
			installmentPrem = 3 * installmentPrem;
		}else if(selPayMod.equals("Monthly")){
			installmentPrem = 1 * installmentPrem;  
		}else{
			installmentPrem = 0;
		}
		return installmentPrem;
	}
	
	/**
	 * Monthly premium is SA/250 and the other modes scale from it, each truncated. Example: SA
	 * 100000 gives 4704 yearly, 2376 half-yearly, 1200 quarterly and 400 monthly.
	 */
	public long getPremiumOnSumForSpecificMode165(String selPayMod, long sumAsured){	
		
		long basPre=0;
		if(selPayMod.equals("Yearly")){
			basPre = (long)(((sumAsured/250.0)*12.0) - ((2*(sumAsured/250.0)*12.0)/100.0));
		}else if(selPayMod.equals("Half-Yearly")){
			// The discounted yearly amount is truncated before the integer halving.
			basPre = (long)(((sumAsured/250.0)*12.0) - ((1*(sumAsured/250.0)*12.0)/100.0))/2;
		}else if(selPayMod.equals("Quarterly")){
			basPre = (long)(((sumAsured/250.0)*12.0)/4.0);
		}else if(selPayMod.equals("Monthly")){
			basPre = (long)(((sumAsured/250.0)*12.0)/12.0); 
		}else{
			basPre = 0;
		}
		return basPre;

	}
	
	/**
	 * Same scaling without truncation, stored in the order yearly, half-yearly, quarterly,
	 * monthly.
	 */
	public ArrayList<Double> getAllPremiumOnSum165(long sumAsured){	
		Double basPre_y =0.0;
		Double basPre_h =0.0;
		ArrayList<Double> list = new ArrayList<Double>();
			
		basPre_y = ((sumAsured/250.0)*12.0) - ((2*(sumAsured/250.0)*12.0)/100.0);
			
			basPre_h = ((((sumAsured/250.0)*12.0) - ((1*(sumAsured/250.0)*12.0)/100.0))/2.0);
			
		list.add(0, basPre_y);
		list.add(1, basPre_h);
		list.add(2, (sumAsured/250.0)*12.0/4.0);
		list.add(3, (sumAsured/250.0)*12.0/12.0);
		
		return list;

	}

	/**
	 * The rates are 0.1% of SA yearly, then half, quarter and a twelfth. Indexes 3 and 4 hold the
	 * same monthly amount. Example: SA 100000 gives 100, 50, 25 and 8.33 before rounding.
	 */
	public long[] getDABRate165(long sumAsured){	
		long[] list = new long[5];
		
		list[0]= MathFunctions.normalround(sumAsured*(0.001));
		list[1]= MathFunctions.normalround(sumAsured*(0.0005));
		list[2]= MathFunctions.normalround(sumAsured*(0.00025));
		list[3]= MathFunctions.normalround(sumAsured*(0.001/12.0));		
		list[4]= MathFunctions.normalround(sumAsured*(0.001/12.0));		
		
		return list;

	}
	
	public double getTermRiderRate165(int age,int term, int premTerm){
		
		double rateRet=0.0,AddBnftRate_6 = 0.0;
			DBConnection ldb = new DBConnection();
			SQLiteDatabase db = ldb.getDBConnection();
			
			Cursor c2 = db.rawQuery("select RideRate from SLTermRideRate1 where RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?",new String[]{"6",new StringBuilder(String.valueOf(age)).toString(),new StringBuilder(String.valueOf(term)).toString(),new StringBuilder(String.valueOf(premTerm)).toString()});
			c2.moveToFirst();
			while (!c2.isAfterLast())
			{
				if (!(c2.isNull(c2.getColumnIndex("RideRate"))))
				{
					AddBnftRate_6 =Double.parseDouble(c2.getString(c2.getColumnIndex("RideRate")));
					rateRet = AddBnftRate_6;
				}
				c2.moveToNext();
			}
			c2.close();
			db.close();
						
		return rateRet;
	}
	
	// Joins the integer digits with the leading fraction digits into one number,
	// carrying up where the fraction runs into 999
	private long Concate(double rate)
	{
		long conRate;
		System.out.println("Main MSA :: >>> "+rate);
		String testTemp =Double.toString(rate);
		String testTemp1 =testTemp.substring(testTemp.indexOf('.') + 1, testTemp.length());
		String testTemp3= testTemp1+"00000";
		String decTemp = testTemp3.substring(0,2); 
		String decTemp1  = testTemp3.substring(2,testTemp3.length());
		String dotTemp = testTemp.substring(0, testTemp.indexOf('.'));
		String finalStr = "";
		
		// A fraction of exactly six digits is already at the target scale, so it is glued on as it
		// stands. Example: 1.234567 gives 1234567. Six nines go down the carry path instead.
		if(testTemp1.length()==6 && !testTemp1.equals("999999"))
		{
		    finalStr = dotTemp+ testTemp1;
		    conRate = Long.parseLong(finalStr);
		    return conRate;
		}
		else{
			// A fraction starting with 999, or with 999 after its first two digits, rounds up into
			// the next hundredth, or into the integer part when those two digits are 99.
			if(testTemp3.substring(0,3).equals("999") || decTemp1.substring(0, 3).equals("999"))
				{
					
					if(decTemp.equals("99"))
						{
						if(dotTemp.length()==1)
							dotTemp =Integer.parseInt(dotTemp+9)+ 1 + "00000";
						else
							dotTemp =Integer.parseInt(dotTemp)+ 1 + "000000";
						}
					else
						{
						 if(decTemp.charAt(0)=='0')
							dotTemp = dotTemp+"0"+(Integer.parseInt(decTemp)+1) + "0000";
						 else
							dotTemp = dotTemp+(Integer.parseInt(decTemp)+1) + "0000";
						}
					
				}
			else
			{
				// This pads or cuts the fraction to six digits, so the result is the value times
				// 10^6. Example: 2.5 gives "2"+"50"+"0000" = 2500000.
				dotTemp = dotTemp+decTemp+decTemp1.substring(0,4);
			}

					conRate =Long.parseLong(dotTemp);
					return conRate;
			}
		
	}

	/*****************end bhavishya sampad*******************/
	
	// Returns the highest term offered for the given age
	public static String getTerm(int Age) throws NullPointerException{
	
		String[] str=null;
		int ageLimit=40;
		try{
		
		// Ages of 11 or less are rejected with NullPointerException. Ages 12 to 30 get terms 3 to
		// 40.
		if(Age>11)
		{
			if(Age<=30)
			{
				str=new String[38];
				for(int p=0,asgValue=3; p<str.length; p++,asgValue++)
				{
					str[p]=asgValue+"";
				}
			}
			else if(Age>30)
			{
				// Older ages allow 68-Age entries, so the last entry is 70-Age. Example: age 35
				// gives 33 entries ending at "35". At 68 or above no entry remains and indexing
				// fails.
				int x=(ageLimit-(Age-30)-2);
				str=new String[x];
				for(int p=0,asgValue=3; p<str.length; p++,asgValue++)
				{
					str[p]=asgValue+"";
				}
				
			}
		}
		else
			throw new NullPointerException();
		}
		catch(NullPointerException e)
		{
			throw e;
			
		}
	        return str[str.length-1];
	}
	
	public static String calcAge(String adob, boolean flag){
		 String aniversaryDOB ="";
		
		Calendar cal = Calendar.getInstance();
		int mn  =cal.get(Calendar.MONTH);
		int dd = cal.get(Calendar.DATE);
		String m = mn+"";
		String d = dd+"";
		if(d.trim().length()==1)
			d = "0"+d;
		// Calendar months run from 0, so one is added before formatting.
		mn =mn+ 1;
		m = mn+"";
		if(m.trim().length()==1)
			m = "0"+m;
		
		aniversaryDOB = getDatePickerinStr(Integer.parseInt(d),Integer.parseInt(m),cal.get(Calendar.YEAR),true);
		Date aniDt=MathFunctions.convert(aniversaryDOB);
		
		// adob is read as ddMMyyyy.
		d  = adob.substring(0,2);
		m   =adob.substring(2,4);
		String yr = adob.substring(4);
		Date dob_Date = MathFunctions.convert(getDatePickerinStr(Integer.parseInt(d),Integer.parseInt(m),Integer.parseInt(yr),true));
		
		
		int[] temp=MathFunctions.getDiffInYMD(dob_Date,aniDt);
		
		int yrs= temp[0];
		// With flag set, six or more months past the last birthday counts as the next year of age.
		String aDDYr =(flag==true&&temp[1]>=6)?(yrs+1)+"":yrs+"";
		// For "00000000" the plain completed years are returned, ignoring flag.
		return (adob.equals("00000000")||adob.equals(""))?yrs+"":aDDYr;
	}
	
	public static String getDatePickerinStr(int dayofMonth, int monthOfYear, int year,boolean flag)
    {
		String selectedDate="";
        // Day and month are padded to two digits. With flag set the result is dd/MM/yyyy,
        // otherwise ddMMyyyy.
        String tempDay = String.valueOf(dayofMonth).length()==1 ? "0"+String.valueOf(dayofMonth) : String.valueOf(dayofMonth);
        String tempMonth = String.valueOf(monthOfYear).length()==1 ? "0"+String.valueOf(monthOfYear) : String.valueOf(monthOfYear);
        selectedDate = tempDay + tempMonth + String.valueOf(year);
        if(flag)
    		selectedDate = selectedDate.substring(0, 2)+"/"+
    					selectedDate.substring(2, 4)+"/"+selectedDate.substring(4,selectedDate.length());
        return selectedDate;
    }

	

	/**
	 * rate is an annual percent and tenor a count of months. Example: 12, 100000 and 12 give about
	 * 8884, since the cast truncates. A rate of 0 gives 0/0 = NaN, which casts to 0.
	 */
	public long calculateEMI(String rate,long loanAmt,String tenor)
	{
		long emi2=0;
		double r = Double.parseDouble(rate)/12/100;
		double n = Double.parseDouble(tenor);
		double temp =MathFunctions.pow(1 + r,n);	
		emi2= (long)((loanAmt*r*(temp))/(temp-1));
		return emi2;
	}
	
	public double HSBRate(int planNo,int InsrAge,String insuType){
		DBConnection dbcon = new DBConnection();
		SQLiteDatabase db;
		db = dbcon.getDBConnection();
		String hsbSql ="";
		double rate =0;
		Cursor c = null;
		String[] val = new String[]{Integer.toString(planNo), Integer.toString(InsrAge),insuType};
		// Only "P" and "O" query the table, and any other type returns 0. A matching row must
		// exist, since the first row is read unchecked.
		if(insuType.equalsIgnoreCase("P"))
		{  
			hsbSql="select MHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
			c = db.rawQuery(hsbSql, val);
			c.moveToFirst();
			rate = Double.parseDouble(c.getString(c.getColumnIndex("MHCBRate")));
		}
		else if(insuType.equalsIgnoreCase("O"))
		{  
			hsbSql="select FHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
			c = db.rawQuery(hsbSql, val);
			c.moveToFirst();
			rate = Double.parseDouble(c.getString(c.getColumnIndex("FHCBRate")));
		}
		
			db.close();
			if(c!=null) c.close();
		
		
		return rate;
	}
	
	public double HSBRate(int planNo,int InsrAge,String insuType,String gender){
		DBConnection dbcon = new DBConnection();
		SQLiteDatabase db;
		db = dbcon.getDBConnection();
		String hsbSql ="";
		double rate =0;
		Cursor c = null;
		String[] val = new String[]{Integer.toString(planNo), Integer.toString(InsrAge),insuType};
		if(insuType.equalsIgnoreCase("P"))
		{  
			// The column is chosen by gender: "male" in any case reads MHCBRate, anything else
			// reads FHCBRate.
			if(gender.equalsIgnoreCase("male"))
			{
				hsbSql="select MHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
				c = db.rawQuery(hsbSql, val);
				c.moveToFirst();
				rate = Double.parseDouble(c.getString(c.getColumnIndex("MHCBRate")));
			}
			else
			{
				hsbSql="select FHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
				c = db.rawQuery(hsbSql, val);
				c.moveToFirst();
				rate = Double.parseDouble(c.getString(c.getColumnIndex("FHCBRate")));
			}
		}
		else if(insuType.equalsIgnoreCase("O"))
		{  
			if(gender.equalsIgnoreCase("male"))
			{
				hsbSql="select MHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
				c = db.rawQuery(hsbSql, val);
				c.moveToFirst();
				rate = Double.parseDouble(c.getString(c.getColumnIndex("MHCBRate")));
			}
			else
			{
				hsbSql="select FHCBRate  from SLMortRate where PlanNumb=? and Age=? and InsuType=?";
				c = db.rawQuery(hsbSql, val);
				c.moveToFirst();
				rate = Double.parseDouble(c.getString(c.getColumnIndex("FHCBRate")));
			}
		}
		
			db.close();
			if(c!=null) c.close();
		
		
		return rate;
	}
	
	public double termRiderRate903(int reqdAge,int reqdTerm){
		
		DBConnection ldb = new DBConnection();
		SQLiteDatabase db=ldb.getDBConnection();
		double rideRate2=0;
		Cursor c2=null;
		try{

			 // Premium term is bound to the same value as the term. Any exception leaves the last
			 // rate read, or 0.
			 c2=db.rawQuery("select RideRate from SLTermRideRate1 where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?",new String[]{"10",Integer.toString(reqdAge),Integer.toString(reqdTerm),Integer.toString(reqdTerm)});
			 c2.moveToFirst();  
			 while(!c2.isAfterLast())
			 { 					
				rideRate2=Float.parseFloat(c2.getString(c2.getColumnIndex("RideRate")));
				
				c2.moveToNext();												
			 }
			  
		   }catch(Exception e){
				e.printStackTrace();
		   }
		   finally{	
			   if(db!=null) db.close();	
			   if(c2!=null) c2.close();
							
		   }
		
		return rideRate2;
	}
	
	public long getGAmountForRiskCover(double a_data,int planNumb, int Term, int PremTerm){		
		
		long GAmount = 0;
		long sumAssured = (long) a_data;
		if(planNumb==162){
			if(sumAssured>=500000 && sumAssured<=999999){
			 	GAmount =MathFunctions.normalround(((50*Term * (sumAssured/1000.0))));
			}
			else{
				// Outside 500000 to 999999 the amount is rounded to whole thousands. Example: Term
				// 10 and SA 1234567 give 617.28, rounded to 617, which becomes 617000.
				long tempSA = MathFunctions.normalround(50*Term*(sumAssured/1000.0)/1000.0);
				String temp = Long.toString(tempSA)+"000";
				GAmount = Long.parseLong(temp);
			}
		}
		else if(planNumb==167||planNumb==812||planNumb==818){
			if(planNumb==812||planNumb==818)
			{
				// This is 50 per thousand per year, capped at 250 per thousand after year 5.
				if(Term<=5)
					GAmount=MathFunctions.normalround((50*Term * (sumAssured/1000.0)));
				else
					GAmount=MathFunctions.normalround((250 * (sumAssured/1000.0)));	
				
			}
			else
			{	
				long tempSA = MathFunctions.normalround(Term*50*(sumAssured/1000.0/1000.0));
				String temp = Long.toString(tempSA)+"000";
				GAmount = Long.parseLong(temp);
			}
		}
		else if(planNumb==171){
			// Growth is compounded at 5% or 5.5%. Any other PremTerm leaves 0.
			if(PremTerm==5)
				GAmount = MathFunctions.normalround(((MathFunctions.pow(1.05,Term) - 1)) * sumAssured);
			else if(PremTerm==10)
				GAmount = MathFunctions.normalround(((MathFunctions.pow(1.055,Term) - 1)) * sumAssured);
		}else if(planNumb==114||planNumb==136){
			double gaFac = 0.0;
			if(planNumb==114)
				gaFac=100;
			else if(planNumb==136)
				gaFac=60;
			else
				gaFac=0;					
			GAmount = (long) (gaFac * Term * (sumAssured/1000.0));
		}else if(planNumb==159){
			GAmount = MathFunctions.normalround(((75*Term) * (sumAssured/1000.0)));
		}
		else if(planNumb==847||planNumb==848||planNumb==947||planNumb==948)
		{
			if(Term<=5)
				GAmount=MathFunctions.normalround((50*Term * (sumAssured/1000.0)));
			else
			{
				// Years after the fifth earn 55 per thousand, counted up to PremTerm-4. Example:
				// PremTerm 12 and Term 10 give 250+55*3 = 415 per thousand.
				int diff=PremTerm-4;
				long amt_250=MathFunctions.normalround((250 * (sumAssured/1000.0)));
				if(Term>diff)
				{
					GAmount=MathFunctions.normalround((55*(diff-5) * (sumAssured/1000.0)))+amt_250;
				}
				else
				{
					GAmount=MathFunctions.normalround((55*(Term-5) * (sumAssured/1000.0)))+amt_250;
				}
			}
		}
		
		// Plans not listed return 0.
		return	GAmount;
	
	}
	
	public long getMaturityForGuarantedRet(double a_data,int planNumb, int Term, int PremTerm){
		
		long MaturityforGuaranteedRetireinc = 0,GAmount = 0;		
		GAmount = getGAmountForRiskCover(a_data,planNumb, Term, PremTerm);		 	
		MaturityforGuaranteedRetireinc = GAmount + 0;    //Maturity Benefit
    	double sumAssured = a_data;	
	 	// Maturity is the guaranteed amount plus the truncated sum assured.
	 	MaturityforGuaranteedRetireinc = MaturityforGuaranteedRetireinc + (long) sumAssured;
      
    	return MaturityforGuaranteedRetireinc;
	
	}
	
	public long getTermBonusForRiskCover(int planno, int proposedPolicyTerm, String sumAssuredOptioned,double premium,String bonusRateOptioned,int age,int premterm){
		
		
		double termbonusrate = 0;
		
		// Rates "0", "0%", "F" and "L" use the table rate. Anything else must parse as a whole
		// number, so "4%" would throw.
		if(bonusRateOptioned.equalsIgnoreCase("0") || bonusRateOptioned.equalsIgnoreCase("0%") ||bonusRateOptioned.equalsIgnoreCase("F") || bonusRateOptioned.equalsIgnoreCase("L"))
		{
			termbonusrate  = getTermBonusRate(planno, premterm,sumAssuredOptioned,premium);
		}
		else
		{
			 termbonusrate = getBonuRateUsingScenario(planno, proposedPolicyTerm, age, premterm,Integer.parseInt(bonusRateOptioned),"fab");		
					
		}
		
		Log.v(" term and Term bonus rate::", ""+proposedPolicyTerm+", "+termbonusrate);
		// The rate applies per thousand of SA, and the extra /1000 sets the scale expected by
		// MathFunctions.concate.
		double termbonus = termbonusrate*((Long.parseLong(sumAssuredOptioned)/1000.0)/1000);
		return MathFunctions.concate(termbonus);
	}
	public double getTermBonusForRiskCover845(int planno, int proposedPolicyTerm, String sumAssuredOptioned,double premium,String bonusRateOptioned,int age,int premterm){
	
	double termbonusrate = 0;
	
	if(bonusRateOptioned.equalsIgnoreCase("0") || bonusRateOptioned.equalsIgnoreCase("0%") ||bonusRateOptioned.equalsIgnoreCase("F") || bonusRateOptioned.equalsIgnoreCase("L"))
	{
		termbonusrate  = getTermBonusRate(planno, premterm,sumAssuredOptioned,premium);
	}
	else
	{
		 termbonusrate = getBonuRateUsingScenario(planno, proposedPolicyTerm, age, premterm,Integer.parseInt(bonusRateOptioned),"fab");		
				
	}
	
	Log.v(" term and Term bonus rate::", ""+proposedPolicyTerm+", "+termbonusrate);
	// Unlike the method above, SA may carry decimals and the raw double is returned.
	double termbonus = termbonusrate*((Double.parseDouble(sumAssuredOptioned)/1000)/1000);
	return termbonus;
}

	
}
