package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import dwt.vmlogic.re.RECalculator;
import java.util.Calendar;

/**
 * Bonus, term bonus and rider premium calculations, driven by per-plan rate tables read through
 * DBConnection. getBonusRate leaves state in stepRate and term_val that later calls read, so call
 * order on one instance matters.
 */
public class BLCommon {
	private static double extrapremiumrate;
	/**
	 * Static, so it is shared by every instance. Only getBonusRate with bonus type "F" sets it,
	 * and callers read it right after that call to add stepRate per year to the forward bonus
	 * rate.
	 */
	public static int stepRate;
/**
 * Set by getBonusRate and then read by getBonus (plans 41 and 50) and getTermBonusRate (plans 5,
 * 41 and 50). getBonusRate must run first on the same instance.
 */
private int term_val;
	
	/**
	 * Returns the accumulated bonus for riderSA. Any exception, such as a non-numeric riderSA,
	 * returns 0.
	 */
	public long getBonus(int planNumb,int age,String sumAssured,int term,int bonusTerm,String riderSA,double ppt,String bonusRateType,int endPolYear)
	{
		int bonusRate = 0;
		double purpose = 0.0;
		long finalBonusAmt = 0;
		try{
			if(planNumb == 162 || planNumb == 167 || planNumb == 184 || planNumb == 812 )
			{
				bonusRate=getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,bonusRateType,endPolYear);
				// These plans earn bonus only after the first 5 years. For example, term 20 gives
				// 15 bonus years.
				purpose = (term-5);
				if(bonusRateType.equalsIgnoreCase("F"))
				{
					if(bonusRate != 0)
						bonusRate = bonusRate + (stepRate*term);
				}
				purpose = purpose * bonusRate;
				// riderSA is scaled by 1/1000 twice. For example, riderSA "500000", 15 bonus years
				// and rate 40 give 0.5 * 600 = 300 before MathFunctions.concate.
				return MathFunctions.concate((Long.parseLong(riderSA)/1000.0)/1000.0 * purpose);
			}
			else
			{
				if(planNumb == 178){
				bonusRate=getBonusRate(planNumb,term,term,age,sumAssured,ppt,bonusRateType,endPolYear);
				}else{
					if(bonusRateType.equalsIgnoreCase("0"))
					{
						bonusRate =getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,"D",endPolYear);
					}else{
						bonusRate =getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,"F",endPolYear);
					}
				}
				// Uses the term that getBonusRate just adjusted for these plans.
				if(planNumb == 41 || planNumb == 50)
					 term = term_val;
				int bonusTerm1 = term;
				if(planNumb==5) {	
					bonusTerm1 = endPolYear - age;;
				}
				if(planNumb == 818){
					bonusTerm1 = bonusTerm1 - 5 ;
				}
				if(bonusRateType.equalsIgnoreCase("F") && bonusRate != 0){
					bonusRate = bonusRate + (stepRate*term);
				}
				System.out.println("bonus rate......"+bonusRate);
				
				if(bonusRateType.equalsIgnoreCase("0") || bonusRateType.equalsIgnoreCase("F"))
				{
					if(planNumb==845 || planNumb==945)
					{
						if(bonusTerm1 > bonusTerm)
						{
							if(RECalculator.isReduction)
							{
								for(int i=2;i<=bonusTerm1;i++)
								{
									bonusRate--;
								}
							}
							// Years beyond bonusTerm count at half rate. For example, rate 40,
							// bonusTerm 10 and bonusTerm1 16 give 40 * (10 + 3) = 520.
							purpose = (bonusRate * (bonusTerm + ((bonusTerm1 - bonusTerm) / 2.0D))) ;
						}
						else{
							if(RECalculator.isReduction)
							{
								for(int i=2;i<=bonusTerm1;i++)
								{
									bonusRate+=bonusRate-1;
								}
								purpose = bonusRate;
							}
							else
							{
								purpose = bonusTerm1 * bonusRate ;
							}
						}
					}
					else
					purpose = bonusTerm1 * bonusRate ;
				}
				else
				{
					if(planNumb==845 || planNumb==945)
					{
					// Here bonusRateType is a scenario number. A non-numeric value throws, and the
					// catch returns 0.
					purpose=getBonuRateUsingScenario(planNumb, bonusTerm, age, term, Integer.parseInt(bonusRateType), "bonus");
					}
					else
					{
						purpose=getBonuRateUsingScenario(planNumb, term, age, term, Integer.parseInt(bonusRateType), "bonus");
					}
				}
			}
			double finalRate = ((Long.parseLong(riderSA)/1000.0)/1000.0 * purpose);
			finalBonusAmt = MathFunctions.concate(finalRate);
			System.out.println("Final bonus amt......"+finalBonusAmt);
			return finalBonusAmt;
		}
		catch(Exception e)
		{
			return finalBonusAmt;
		}
	
	}
	/**
	 * Bonus accrued up to endPolYear, used for risk cover. An exception returns 0.
	 */
	public long getBonusForRiskcover(int planNumb,int age,String sumAssured,int term,int bonusTerm,String riderSA,double ppt,int endPolYear,String bonusRateType,int noOfRecs,boolean isAsPerTerm)
	{
		int bonusRate = 0;
		double purpose = 0.0;
		long finalBonusAmt = 0;
		int term_Val = 0;
		try{
			if(planNumb == 162 || planNumb == 167 || planNumb == 184 || planNumb == 812 )
			{
				if(planNumb == 184 || planNumb == 834)
				{
					bonusRate=getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,"D",noOfRecs);
					if(bonusRateType.equalsIgnoreCase("F")){
						// The forward rate grows by stepRate for each year after the first. For
						// example, rate 30, stepRate 2 and endPolYear 5 give (30 + 8) * 5 = 190.
						purpose =  (bonusRate + (stepRate * (endPolYear - 1))) * endPolYear;
					}
					else{
					purpose = endPolYear * bonusRate ;
					}
				}
				else
				{
				term_Val = endPolYear - 5;
				bonusRate=getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,"D",noOfRecs);
				if(bonusRateType.equalsIgnoreCase("F")){
					bonusRate = bonusRate + (stepRate * (endPolYear - 1));
				}
				if(endPolYear > 5)
				{
					purpose = (term_Val * bonusRate)+250;
				}
				else
				{
					purpose = term_Val * bonusRate ;
				}
				}
			}
			else
			{
				
				
				if(bonusRateType.equalsIgnoreCase("0") || bonusRateType.equalsIgnoreCase("F"))
				{
					if(planNumb==818)
						term_Val = endPolYear - 5;	
					else
						term_Val = endPolYear;
					if(planNumb==833 || planNumb==933)
					{
						if(isAsPerTerm)
						{
							term_Val = endPolYear;
						}
						else
						{
							term_Val = term;
						}
					}
					if(bonusRateType.equalsIgnoreCase("0"))
						bonusRate =getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,"D",noOfRecs);
					else
						bonusRate =getBonusRate(planNumb,bonusTerm,term,age,sumAssured,ppt,bonusRateType,noOfRecs);	
					if(bonusRateType.equalsIgnoreCase("F")){
						bonusRate = bonusRate + (stepRate * (endPolYear - 1));
				}
					if(planNumb==845 || planNumb==945)
					{
						if(term_Val > bonusTerm)
						{
							if(RECalculator.isReduction)
							{
								// The rate drops by 1 each year up to bonusTerm, and each later
								// year adds half of the last rate. For example, rate 10, bonusTerm
								// 3 and term_Val 5 give 10 + 9 + 8 + 4 + 4 = 35.
								double tempBonusRate = bonusRate;
								purpose = tempBonusRate;
								// the second loop continues counting where the first one stopped
								int i=2;
								for(;i<=bonusTerm;i++)
								{
									tempBonusRate--;
									purpose+=tempBonusRate;
								}
								for(;i<=term_Val;i++)
								{
									purpose+=tempBonusRate/2;
								}
							}
							else
							{
								// This is bonusTerm full years plus half weight for the years past
								// bonusTerm, since term_Val - 1 + 1 - bonusTerm equals term_Val -
								// bonusTerm.
								purpose = (bonusRate * (bonusTerm + ((term_Val - 1  +1 - bonusTerm) / 2.0D))) ;
							}
						}
						else{
							if(RECalculator.isReduction)
							{
								double tempBonusRate = bonusRate;
								purpose = tempBonusRate;
								for(int i=2;i<=term_Val;i++)
								{
									tempBonusRate--;
									purpose+=tempBonusRate;
								}
							}
							else
							{
								purpose = term_Val * bonusRate ;
							}
						}
					}
					else
					purpose = term_Val * bonusRate ;
				}
				else
				{
					if(planNumb==845 || planNumb==945)
					{
					purpose=getBonuRateUsingScenario(planNumb, bonusTerm, age, endPolYear, Integer.parseInt(bonusRateType), "bonus");
					}
					else
					{
						purpose=getBonuRateUsingScenario(planNumb, term, age, endPolYear, Integer.parseInt(bonusRateType), "bonus");
					}
				}
			}
			double finalRate = ((Long.parseLong(riderSA)/1000.0)/1000.0 * purpose);
			finalBonusAmt = MathFunctions.concate(finalRate);
			
			return finalBonusAmt;
		}
		catch(Exception e)
		{
			return finalBonusAmt;
		}
	
	}
/**
 * Scenario lookup for plans 845 and 945. The column is picked by the scenario number, the row
 * filters are bound as parameters, and only the first matching row is read. Any failure returns 0.
 */
private double getBonuRateUsingScenario1(int planNumb, int bonusTerm,
			int age, int endPolYear, int bonusRate,String type) {
		double afterBonus =0;
		DBConnection connect = new DBConnection();
		SQLiteDatabase db = connect.getDBConnection();
		String query;
		Cursor cursor = null;
		SecurityNetAndroid sn = new SecurityNetAndroid();
		try {
			if(type.equalsIgnoreCase("bonus"))
				query="select scenario"+bonusRate+" from slbonuscenario1 where plannumb = ?" +
					" and ? between starage and endage and ? between StarPremTerm  and EndPremTerm ";
			else
				query="select scenario"+bonusRate+" from SLFABScenario1  where plannumb = ?" +
						" and poliyear = ? ";
			if(type.equalsIgnoreCase("bonus"))
				cursor = db.rawQuery(query,new String[]{planNumb+"",age+"",bonusTerm+""});
			else
				cursor = db.rawQuery(query,new String[]{planNumb+"",endPolYear+""}); 
			if(cursor!=null && cursor.getCount()>0)
			{
				cursor.moveToFirst();
				// scenario rates are stored encrypted
				String sn1 = sn.decrypt("DECRYPTION_KEY_PLACEHOLDER",cursor.getString(0));
				afterBonus =  Double.parseDouble(sn1);

				Log.v(type+" Rate is :: ",afterBonus+"");
				if(type.equalsIgnoreCase("bonus")){
					if(endPolYear > bonusTerm){
						// Same half weighting after bonusTerm as in getBonus. For example, rate
						// 50, bonusTerm 10 and endPolYear 14 give 50 * 12 = 600.
						afterBonus =  afterBonus *  (bonusTerm+((endPolYear-bonusTerm) / 2.0D));
					}
					else{
						afterBonus =  afterBonus *  (endPolYear);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(db!=null)
				db.close();
			if(cursor!=null)
				cursor.close();
		}
		return afterBonus;
	}
	/**
	 * For "bonus" it reads column scenarioN, otherwise fabscenN, both from slbonuscenario. Plans
	 * 845 and 945 are delegated to getBonuRateUsingScenario1. No match or an error gives 0.
	 */
	private double getBonuRateUsingScenario(int planNumb, int bonusTerm,
			int age, int endPolYear, int bonusRate,String type) {
		double afterBonus =0;
		DBConnection connect = new DBConnection();
		SQLiteDatabase db = connect.getDBConnection();
		String query;
		if(planNumb==845 || planNumb==945)
		{
			afterBonus =  getBonuRateUsingScenario1(planNumb,bonusTerm,age,endPolYear,bonusRate,type);
			
		}
		else
		{
		if(type.equalsIgnoreCase("bonus"))
			query="select scenario"+bonusRate+" from slbonuscenario where plannumb = ?" +
				" and ? between starage and endage and ? between starterm and endterm and poliyear = ? ";
		else
			query="select fabscen"+bonusRate+" from slbonuscenario where plannumb = ?" +
					" and ? between starage and endage and ? between starterm and endterm and poliyear = ? ";
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(query,new String[]{planNumb+"",age+"",bonusTerm+"",endPolYear+""}); 
			if(cursor!=null && cursor.getCount()>0)
			{
				cursor.moveToFirst();
				afterBonus = cursor.getDouble(0); 
				Log.v(type+" Rate is :: ",afterBonus+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(db!=null)
				db.close();
			if(cursor!=null)
				cursor.close();
		}
		}
		return afterBonus;
	}
/**
 * Returns the yearly bonus rate, or 0 on any failure or when no row matches. With type "F" it also
 * sets stepRate, and for some plans it overwrites term_val.
 */
public int getBonusRate(int planNumb, int term, int term_val2, int age,String sumAssured, double ppt, String bonustype, int poliyear) {
		if(sumAssured.contains("/")){
			sumAssured = sumAssured.replace("/","");
		}
		int rate = 0;
		try{
		Cursor cursor=null;
		String query;
		DBConnection connection = new DBConnection();
		SQLiteDatabase vmpdb = connection.getVMPTabConnection();
		SQLiteDatabase db= connection.getDBConnection();
		
		this.term_val=term_val2; 
		try {
			if(planNumb == 2 || planNumb == 5 )
			{
			
				  // Term becomes the years from age to poliyear. For example, poliyear 60 and age
				  // 35 give 25.
				  term_val=poliyear- age;
				  term=term_val;
				
			}
			else if( planNumb== 41 || planNumb == 50){
				Calendar calendar = Calendar.getInstance();
				int currentYear = calendar.get(Calendar.YEAR);
				// term_val is reduced by (21 - age) for plan 41 or (18 - age) for plan 50. For
				// example, plan 41, age 5 and term_val 25 give 25 - 16 = 9.
				int year = (planNumb==41?(21-age):(18-age))+currentYear;
				if(year>1998){
					term_val=term_val-(year-currentYear);
					term=term_val;
				}
		}
			// With type "0", plan 818 takes plan 812's "D" rates.
			if(bonustype.equals("0") && planNumb == 818){
				bonustype = "D";
				planNumb = 812;
			}
				if(planNumb == 178)
				{
					query = "select BonuRate from SLYlyBonuRate where  YlyBonuCode= ? and StarPremTerm <= ? and " +
						"EndPremTerm >= ?";
					// ppt is bound as the text of a double, so 1 is sent as "1.0".
					String rateVal[] = {String.valueOf(ppt),String.valueOf(term),String.valueOf(term)};
					if(bonustype.equalsIgnoreCase("D"))
					cursor = db.rawQuery(query, rateVal);
					else if(bonustype.equalsIgnoreCase("F"))
					{
						query = "select ForeBonuRate,StepRate from ULForeBonuRate where  YlyBonuCode= ? and StarPremTerm <= ? and " +
						"EndPremTerm >= ?";
						// Forward rates and stepRate come from the VMPTab database, not the main
						// one.
						cursor = vmpdb.rawQuery(query, rateVal);
					}					
				}
				else
				{
					query = "select BonuRate from SLYlyBonuRate where  YlyBonuCode= ? and StarTerm <= ? and " +
				"EndTerm >= ? and StarPremTerm <= ? and " +
				"EndPremTerm >= ?";
					String rateVal[] = {String.valueOf(ppt),String.valueOf(term_val),String.valueOf(term_val),String.valueOf(term),String.valueOf(term)};
				if(bonustype.equalsIgnoreCase("D"))
					cursor = db.rawQuery(query, rateVal);
				else if(bonustype.equalsIgnoreCase("F"))
				{
					query = "select ForeBonuRate,StepRate from ULForeBonuRate where  YlyBonuCode= ? and StarTerm <= ? and " +
					"EndTerm >= ? and StarPremTerm <= ? and " +
					"EndPremTerm >= ?";
					cursor = vmpdb.rawQuery(query, rateVal);
				}
				}
			
			// Only "D" and "F" choose a query. Any other type ends in the inner catch with rate 0.
			cursor.moveToFirst();
			while (cursor.isAfterLast() == false) {
				// If several rows match, the last one wins.
				if(bonustype.equalsIgnoreCase("D"))
					rate= Integer.parseInt(cursor.getString(cursor.getColumnIndex("BonuRate")));
				else if(bonustype.equalsIgnoreCase("F"))
				{
					rate= Integer.parseInt(cursor.getString(cursor.getColumnIndex("ForeBonuRate")));
					stepRate=Integer.parseInt(cursor.getString(cursor.getColumnIndex("StepRate")));
				}
				cursor.moveToNext();
			}
			cursor.close();
		} catch ( Exception e) {		
			e.printStackTrace();
		}finally{
			if(vmpdb!=null){
				vmpdb.close();
			}
			if(db!=null){
				db.close();
			}
		}
	}
	catch(Exception e)
	{
		rate=0;
	}
		return rate;
		
	}
	/**
	 * Term bonus on sumAssured. "0" and "F" use the term bonus table. Any other bonusType must
	 * parse as an int, otherwise a NumberFormatException reaches the caller.
	 */
	public long getTermBonus(int planNumb, int term,String sumAssured, double ppt,String bonusType,int age,int policYear) {
		double purpose = 0.0;
		long termBonusrate = 0;
		if(bonusType.equalsIgnoreCase("0") || bonusType.equalsIgnoreCase("F"))
		{
			purpose = getTermBonusRate(planNumb,term,sumAssured,ppt);
		}
		else
		{
			purpose=getBonuRateUsingScenario(planNumb, term, age, policYear, Integer.parseInt(bonusType), "fab");
			
		}
		Log.v(" term and Term bonus rate::",term+", "+purpose);
		double finalRate = ((Long.parseLong(sumAssured)/ 1000.0) / 1000.0) * purpose;
		termBonusrate =MathFunctions.concate(finalRate);
		return termBonusrate;
	}
	public int getTermBonusRate(int planNumb, int term, String sumAssured, double ppt) {
		int rate = 0;
		try{
		if(planNumb == 5|| planNumb == 41 || planNumb == 50)
		 term=term_val;
		// The term is capped before the lookup: 40 when ppt is 1 and 25 when ppt is 2.
		if(ppt== 1 && term > 40)
			term=40;
		else if(ppt==2 && term > 25)
			term=25;   
		

		DBConnection connection = new DBConnection();
		SQLiteDatabase db = connection.getDBConnection();
		try {
			
			String query = "select TermBonuRate from SLTermBonuRate where TermBonuCode = ? and Term = ? " +
			"and StarSum <= ? and EndSum >= ?";
			// sumAssured is bound as text and matched against the StarSum and EndSum band.
			Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(ppt),String.valueOf(term),sumAssured,sumAssured});
			cursor.moveToFirst();
			while (cursor.isAfterLast() == false) {
				rate= Integer.parseInt(cursor.getString(cursor.getColumnIndex("TermBonuRate")));
				cursor.moveToNext();
			}
			cursor.close();
		} catch ( Exception e) {
			
			e.printStackTrace();
		}finally{
			if(db!=null){
				db.close();
			}
		}
		}
		catch(Exception e)
		{
			rate=0;
		}
		return rate;
	}
		/**
		 * Index order is 0 annual, 1 semi-annual, 2 quarterly, 3 monthly, 4 NACH, 5 single. Rates
		 * are per 1000. For example, sum 100000 and rate 1.5 give annual 150 and semi-annual 75.
		 */
		public long[] getDABPrem(long dabSumAssured, double dabRate,double critRiskPrem){
			long dabPrem[] = new long[6];
			dabPrem[0] = MathFunctions.normalround((dabSumAssured * dabRate) / 1000.0);// ANNUAL
			dabPrem[1] = MathFunctions.normalround((((dabRate / 2)*dabSumAssured) / 1000.0)); // SEMI_ANNUAL
			dabPrem[2] = MathFunctions.normalround((((dabRate / 4)*dabSumAssured) / 1000.0));// QUARTERLY
			dabPrem[3] = MathFunctions.normalround((((dabRate / 12)*dabSumAssured) / 1000.0));// MONTHLY
			// NACH uses the same amount as monthly.
			dabPrem[4] = MathFunctions.normalround((((dabRate / 12)*dabSumAssured) / 1000.0));// NACH
			dabPrem[5] = MathFunctions.normalround((critRiskPrem*dabSumAssured)/1000.0);// SINGLE

		return dabPrem;
	}

	public long[] getTermRiderPrem(int sumAssured, double termRate,double singleRate, double disAnnual,double disSemiA){
		
		long termRiderPrem[] = new long[6];
		
		// Discounts apply only to annual and semi-annual. For example, rate 2, disAnnual 2 and sum
		// 500000 give (2 - 0.04) * 500 = 980.
		termRiderPrem[0] = MathFunctions.normalround((termRate-((disAnnual/100)*termRate)+extrapremiumrate)* (sumAssured/1000.0)); //ANNUAL
		
		termRiderPrem[1] = MathFunctions.normalround((((termRate-((disSemiA/100)*termRate)+extrapremiumrate) * (sumAssured/1000.0))/2.0)); //SEMI_AN
		
		termRiderPrem[2] = MathFunctions.normalround((((extrapremiumrate+termRate)* (sumAssured/1000.0))/4.0)); //QUARTERLY
		
		termRiderPrem[3] = MathFunctions.normalround((((extrapremiumrate+termRate)* (sumAssured/1000.0))/12.0)); //MONTHLY
		
		termRiderPrem[4] = MathFunctions.normalround((((extrapremiumrate+termRate)* (sumAssured/1000.0))/12.0)); //NACH
		
		termRiderPrem[5] = MathFunctions.normalround(singleRate * (sumAssured / 1000.0)); //SINGLE

		return termRiderPrem;
	}
	public long[] getTermRiderPrem159(int sumAssured, double termRate,double annual,double semiannual,double quarterly,double monthly,double single){
		
		long termRiderPrem[] = new long[6];
		
		
		termRiderPrem[0] =  MathFunctions.normalround((termRate * (sumAssured / 1000.0))); //ANNUAL
		
		termRiderPrem[1] =  MathFunctions.normalround((((annual*(sumAssured / 1000.0))/2.0))); //SEMI_AN
		
		termRiderPrem[2] =  MathFunctions.normalround((((semiannual*(sumAssured / 1000.0))/4.0))); //QUATERLY
		
		termRiderPrem[3] =  MathFunctions.normalround((((quarterly*(sumAssured / 1000.0))/12.0))); //MONTHLY
		
		termRiderPrem[4] =  MathFunctions.normalround((((monthly*(sumAssured / 1000.0))/12.0))); //NACH
		
		termRiderPrem[5] =  MathFunctions.normalround((single * (sumAssured / 1000.0))); //SINGLE

		return termRiderPrem;
	}
	
	/**
	 * Plan 192 returns a one-element array with only the annual premium, so callers must not read
	 * past index 0.
	 */
	public long[] getCIRPrem(int sumAssured, double cirRate,double singleRate,int plannumbInt,double disAnnual,double disSemiA){
		long cirPrem[];
		if(plannumbInt==192) {
			cirPrem = new long[1];
		} else {
			cirPrem = new long[6];
		}
		if(plannumbInt==192) {
			cirPrem[0] =  MathFunctions.normalround((cirRate * (sumAssured / 1000.0))); //ANNUAL
		} else {
			cirPrem[0] = MathFunctions.normalround(((cirRate-((disAnnual/100)*cirRate)) * (sumAssured/1000.0))); //ANNUAL
			
			cirPrem[1] = MathFunctions.normalround((((cirRate-((disSemiA/100)*cirRate)) * (sumAssured/1000.0))/2.0)); //SEMI_AN
			
			cirPrem[2] = MathFunctions.normalround((((sumAssured/1000.0)*cirRate)/4.0)); //QUATERLY
			
			cirPrem[3] = MathFunctions.normalround((((sumAssured/1000.0)*cirRate)/12.0)); //MONTHLY
			
			cirPrem[4] = MathFunctions.normalround((((sumAssured/1000.0)*cirRate)/12.0)); //NACH
			
			cirPrem[5] = MathFunctions.normalround(singleRate* (sumAssured / 1000.0)); //SINGLE
		}

		return cirPrem;
	}
	public long[] getCIRPremPolicyDataEntry(int sumAssured, double cirRate,double singleRate,int plannumbInt,double disAnnual,double disSemiA){
		long cirPrem[];
		double annuMonRate = cirRate;
		// The leading and trailing commas make this an exact match, so 14 does not match 145.
		if(",14,850,848,847,845,844,843,838,836,833,832,830,827,823,822,821,820,818,817,816,815,814,189,834,".contains(","+plannumbInt+",")){
			// For the listed plans the monthly premium comes out as 0. Other plans load the
			// monthly rate by 5%, for example 4 becomes 4.2.
			annuMonRate=0;
		}else{
			annuMonRate = (cirRate+(5.0*cirRate/100.0));
		}
		if(plannumbInt==192) {
			cirPrem = new long[1];
		} else {
			cirPrem = new long[6];
		}
		if(plannumbInt==192) {
			cirPrem[0] =  MathFunctions.normalround((cirRate * (sumAssured / 1000.0))); //ANNUAL
		} else {
			cirPrem[0] = MathFunctions.normalround(((cirRate-((disAnnual/100)*cirRate)) * (sumAssured/1000.0))); //ANNUAL
			
			cirPrem[1] = MathFunctions.normalround((((cirRate-((disSemiA/100)*cirRate)) * (sumAssured/1000.0))/2.0)); //SEMI_AN
			
			cirPrem[2] = MathFunctions.normalround((((sumAssured/1000.0)*cirRate)/4.0)); //QUATERLY
			
			cirPrem[3] = MathFunctions.normalround((((sumAssured/1000.0)*annuMonRate)/12.0)); //MONTHLY
			
			cirPrem[4] = MathFunctions.normalround((((sumAssured/1000.0)*cirRate)/12.0)); //NACH
			
			cirPrem[5] = MathFunctions.normalround(singleRate* (sumAssured / 1000.0)); //SINGLE
		}

		return cirPrem;
	}

}
