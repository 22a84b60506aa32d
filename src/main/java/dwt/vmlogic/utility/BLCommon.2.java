package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.pc.PC_Queries;

import java.util.ArrayList;

/**
 * getPremiumRate also writes the static fields paymModes, sbTable and loyltiAdiRateTabl, so they
 * hold the plan from the last call.
 */
public class BLCommon {

	public static String paymModes;
	public static int sbTable;
	public static double loyltiAdiRateTabl;
	private int dependantAge;

/**
 * Returns twelve values in a fixed order (see where the list is filled); if any step throws, the
 * exception is printed and the list comes back empty, so callers get no partial result.
 */
public ArrayList<Double> getPremiumRate(int age, int term, int premTerm,
			int planNumber, long sumAssured, int sbOption, String option,String gender,String smoker) {

		SQLiteDatabase dbConnection = new DBConnection().getDBConnection();
		ArrayList<Double> plans = new ArrayList<Double>();
		double premRate = 0, sumReba = 0, yreba = 0, hreba = 0, sumrebas = 0;
		double ylyBonuCodes = 0, termBonuCodes = 0;
		double maxiSum = 0, miniSum = 0;
		Cursor cursor = null;
		double premRateFirst = 0, premRateRen = 0;
		try {
			cursor = dbConnection
					.rawQuery(
							"select PremRateTabl,YlyReba,HlyReba,SumRebaCode,PaymMode,YlyBonuCode,TermBonuCode "
									+ ",SBRateTabl "
									+ ",MaxiSum "
									+ ",MiniSum "
									+ ",LoyaAddiRateTabl from SLPlanMast"
									+ " where trim(PlanNumb)=?",
							new String[] { planNumber + "" });
			// If there is no SLPlanMast row, the first getString throws and the call returns an
			// empty list.
			cursor.moveToFirst();
			String premRateTabl = "";
			if (planNumber != 186) {
				if (!cursor.isNull(cursor.getColumnIndex("PremRateTabl"))) {
					premRateTabl = cursor.getString(cursor
							.getColumnIndex("PremRateTabl"));
					// Constants.TABLENAME is a static side effect; plan 186 never sets it, so it
					// keeps its previous value there.
					Constants.TABLENAME = "SLPremRate" + premRateTabl;
				}
			}
			if (!cursor.isNull(cursor.getColumnIndex("YlyReba"))
					&& cursor.getString(cursor.getColumnIndex("YlyReba"))
							.length() != 0)
				yreba = Double.parseDouble(cursor.getString(cursor
						.getColumnIndex("YlyReba")));
			if (!cursor.isNull(cursor.getColumnIndex("HlyReba"))
					&& cursor.getString(cursor.getColumnIndex("HlyReba"))
							.length() != 0)
				hreba = Double.parseDouble(cursor.getString(cursor
						.getColumnIndex("HlyReba")));
			if (!cursor.isNull(cursor.getColumnIndex("SumRebaCode"))
					&& cursor.getString(cursor.getColumnIndex("SumRebaCode"))
							.length() != 0)
				sumrebas = Double.parseDouble(cursor.getString(cursor
						.getColumnIndex("SumRebaCode")));
			// A null PaymMode defaults to "Y". An empty string is kept as it is.
			if (!cursor.isNull(cursor.getColumnIndex("PaymMode")))
				paymModes = cursor.getString(cursor
						.getColumnIndex("PaymMode"));
			else
				paymModes = "Y";
			if (!cursor.isNull(cursor.getColumnIndex("YlyBonuCode"))
					&& cursor.getString(cursor.getColumnIndex("YlyBonuCode"))
							.length() != 0)
				ylyBonuCodes = Double.parseDouble(cursor.getString(cursor
						.getColumnIndex("YlyBonuCode")));
			if (!cursor.isNull(cursor.getColumnIndex("TermBonuCode"))
					&& cursor.getString(cursor.getColumnIndex("TermBonuCode"))
							.length() != 0)
				termBonuCodes = Double.parseDouble(cursor.getString(cursor
						.getColumnIndex("TermBonuCode")));
			// A null or empty SBRateTabl gives 0. Any other value must parse as an int.
			if (!cursor.isNull(cursor.getColumnIndex("SBRateTabl"))) {
				if (cursor.getString(cursor.getColumnIndex("SBRateTabl"))
						.length() == 0) {
					sbTable = 0;
				} else {
					sbTable = Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("SBRateTabl")));
				}
			} else {
				sbTable = 0;
			}

			// Unlike the columns above, these three are parsed with no null or empty check, so
			// each must hold a number or the whole call returns an empty list.
			maxiSum = Double.parseDouble(cursor.getString(cursor
					.getColumnIndex("MaxiSum")));
			miniSum = Double.parseDouble(cursor.getString(cursor
					.getColumnIndex("MiniSum")));
			loyltiAdiRateTabl = Double.parseDouble(cursor.getString(cursor
					.getColumnIndex("LoyaAddiRateTabl")));
			cursor.close();
			
			String[] argss = {age+"",
					term+"",premTerm+"",
					planNumber+""
					};
			if(planNumber == 186){
				cursor = dbConnection.rawQuery(PC_Queries.PC_QUERY_PREMRATE186,argss);
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					premRateFirst = (!cursor.isNull(cursor
							.getColumnIndex("PremRateFirst")) && (cursor
							.getString(cursor.getColumnIndex("PremRateFirst"))
							.length() != 0)) ? Double.parseDouble(cursor
							.getString(cursor.getColumnIndex("PremRateFirst")))
							: 0;
					premRateRen = (!cursor.isNull(cursor
							.getColumnIndex("PremRateSub")) && (cursor
							.getString(cursor.getColumnIndex("PremRateSub"))
							.length() != 0)) ? Double.parseDouble(cursor
							.getString(cursor.getColumnIndex("PremRateSub")))
							: 0;

					cursor.moveToNext();
				}
			
			}else if(planNumber == 171){
				
				// Plan 171 takes a fixed first rate by term alone, with no table lookup; any term
				// other than 5 or 10 gives 0.
				if(term==5){
					premRateFirst = 995;
				}
				else if(term==10){
					premRateFirst = 976;
				}else{
					premRateFirst = 0;
				}
				
			}
			else if(planNumber == 165){
				premRateFirst = 0;
			}
			else {
				if (planNumber == 114) {
					int age2 = 99;
					int age3 = dependantAge;

					// Dependant age is grouped into bands: under 10 maps to 9, 10 to 19 maps to
					// 19, and anything else maps to 99. This matches the age2 key of the table.
					if (age3 < 10) {
						age2 = 9;
					} else if (age3 > 9 && age3 < 20) {
						age2 = 19;
					} else {
						age2 = 99;
					}
					// This reads Constants.TABLENAME, which was set from PremRateTabl earlier in
					// this call; if that column was null, the table name left by an earlier call
					// is used.
					String[] args = { age + "", age2 + "", term + "" };
					cursor = dbConnection
							.rawQuery("select premrate from " + Constants.TABLENAME
									+ " where age1 = ? and age2 = ? and term = ? ",args);
				} else {
					if (planNumber == 834 || planNumber == 934) {
						String[] args = { age + "", term + "", premTerm + "",
								planNumber + "" };
						cursor = dbConnection.rawQuery(
								"select PremRate from SLExtrRate10 where age = ? and term = ? and premterm = ? and trim(PlanNumb)=? and SBOption = "
										+ sbOption, args);

					} else if (planNumber == 818) {
						// Plan 818 binds term twice, so premterm is matched against the policy
						// term, not premTerm.
						String[] args = { age + "", term + "", term + "",
								planNumber + "" };
						Constants.TABLENAME = "SLPremRate" + premRateTabl;
						cursor = dbConnection
								.rawQuery(
										"select PremRate from  SLPremRate"
												+ premRateTabl
												+ " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?",
										args);
					} else if(planNumber ==853){
						String[] args = { age + "", term + "", premTerm + "",
								planNumber + "",option + "" };
						Constants.TABLENAME = "SLPremRate" + premRateTabl;
						cursor = dbConnection.rawQuery("select PremRate from  SLPremRate"
								+ premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?  and Options=?", args);
					}else if(planNumber ==855){
						String[] args = { age + "", term + "", premTerm + "",planNumber + "",option + "",gender + "",smoker + "" };
						Constants.TABLENAME = "SLPremRate" + premRateTabl;
						cursor = dbConnection.rawQuery("select PremRate from  SLPremRate"
								+ premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?  and Option=? and Gender=? and Smoker=?", args);
					}
					else {
						Constants.TABLENAME = "SLPremRate" + premRateTabl;
						cursor = dbConnection.rawQuery("select PremRate from  SLPremRate"
								+ premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?", argss);
					}

				}
				cursor.moveToFirst();
				// If there are several matching rows, each one overwrites the last, so the last
				// row wins. If there are none, the rate stays 0.
				while (!cursor.isAfterLast()) {
					premRateFirst = (!cursor.isNull(cursor
							.getColumnIndex("PremRate")) && cursor.getCount() > 0 && (cursor
							.getString(cursor.getColumnIndex("PremRate"))
							.length() != 0)) ? Double.parseDouble(cursor
							.getString(cursor.getColumnIndex("PremRate"))) : 0;

					cursor.moveToNext();
				}

			}

			cursor.close();
			
			// The second rate uses premium term 1 in the same rate table; for 186, 171 and 165 no
			// lookup is made and it stays 0.
			if(planNumber == 186 || planNumber == 171 || planNumber == 165){
				premRate = 0;
			}else {
			if (planNumber == 114) {
				int age2 = 99;
				int age3 = dependantAge;

				if (age3 < 10) {
					age2 = 9;
				} else if (age3 > 9 && age3 < 20) {
					age2 = 19;
				} else {
					age2 = 99;
				}
				String[] args = { age + "", age2 + "", "1" };
				cursor = dbConnection
						.rawQuery("select premrate from " + Constants.TABLENAME
								+ " where age1 = ? and age2 = ? and term = ?",args);

			}else if(planNumber ==855){
				
				String[] args = { age + "", term + "", 1 + "", planNumber+"" ,option+"",gender+"",smoker+""};
				Constants.TABLENAME = "SLPremRate" + premRateTabl;
				cursor = dbConnection.rawQuery("select PremRate from  SLPremRate"
						+ premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?  and Option=? and Gender=? and Smoker=?", args);
			}else {
				String[] args = { age + "", term + "", 1 + "", planNumber+"" };
				Constants.TABLENAME = "SLPremRate" + premRateTabl;
				cursor = dbConnection.rawQuery("select PremRate from SLPremRate"
					+ premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?",args);
			}
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				premRate = (!cursor.isNull(cursor.getColumnIndex("PremRate")) && (cursor
						.getString(cursor.getColumnIndex("PremRate")).length() != 0)) ? Double
						.parseDouble(cursor.getString(cursor
								.getColumnIndex("PremRate"))) : 0;

				cursor.moveToNext();
			}
			cursor.close();
			}

			// The sum rebate table depends on the plan: 855 also matches an age band and option,
			// 853 a mode, and the rest only the sum band. If no row matches, the rebate stays 0.
			if(planNumber ==855){
				cursor = dbConnection
						.rawQuery(
								"select SumReba from SLSumReba5 where sumrebacode= ? and starsum <= ? and endsum >= ? and StarAge<=? and EndAge>=? and option=?",
								new String[] { sumrebas + "", sumAssured + "",
										sumAssured + "",age+"",age+"" ,option+""});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				sumReba = (!cursor.isNull(cursor.getColumnIndex("SumReba")) && (cursor
						.getString(cursor.getColumnIndex("SumReba")).length() != 0)) ? Double
						.parseDouble(cursor.getString(cursor
								.getColumnIndex("SumReba"))) : 0;

				cursor.moveToNext();
			}
			}
			else if(planNumber ==853){
				// A premium term of 1 selects mode "O", and any other term selects mode "L".
				if (premTerm == 1) {
					cursor = dbConnection
							.rawQuery(
									"select SumReba from SLSumReba4 where sumrebacode= ? and starsum <= ? and endsum >= ? and Mode=?",
									new String[] { sumrebas + "", sumAssured + "",
											sumAssured + "","O"});
					
				}else{
					cursor = dbConnection
							.rawQuery(
									"select SumReba from SLSumReba4 where sumrebacode= ? and starsum <= ? and endsum >= ? and Mode=?",
									new String[] { sumrebas + "", sumAssured + "",
											sumAssured + "","L"});
				}
				
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					sumReba = (!cursor.isNull(cursor.getColumnIndex("SumReba")) && (cursor
							.getString(cursor.getColumnIndex("SumReba")).length() != 0)) ? Double
							.parseDouble(cursor.getString(cursor
									.getColumnIndex("SumReba"))) : 0;

					cursor.moveToNext();
				}
				
			}else{
			cursor = dbConnection
					.rawQuery(
							"select SumReba from SLSumReba1 where sumrebacode= ? and starsum <= ? and endsum >= ?",
							new String[] { sumrebas + "", sumAssured + "",
									sumAssured + "" });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				sumReba = (!cursor.isNull(cursor.getColumnIndex("SumReba")) && (cursor
						.getString(cursor.getColumnIndex("SumReba")).length() != 0)) ? Double
						.parseDouble(cursor.getString(cursor
								.getColumnIndex("SumReba"))) : 0;

				cursor.moveToNext();
			}
			}

			// Index order: 0 premRateFirst, 1 YlyReba, 2 HlyReba, 3 sum rebate, 4 YlyBonuCode, 5
			// TermBonuCode, 6 premRate (premium term 1), 7 premRateRen, 8 always 0, 9 MaxiSum, 10
			// MiniSum, 11 LoyaAddiRateTabl.
			plans.add(premRateFirst);
			plans.add(yreba);
			plans.add(hreba);
			plans.add(sumReba);
			plans.add(ylyBonuCodes);
			plans.add(termBonuCodes);
			plans.add((double) premRate);
			plans.add(premRateRen);
			plans.add((double) 0);
			plans.add(maxiSum);
			plans.add(miniSum);
			plans.add(loyltiAdiRateTabl);

			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is opened per call and always closed here, even after an exception.
			if (dbConnection != null)
				dbConnection.close();
			if (cursor != null)
				cursor.close();
		}
		return plans;
	}


}
