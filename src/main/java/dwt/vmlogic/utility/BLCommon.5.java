package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds rider rate lookups plus static fields that keep values between calls until overwritten.
 */
public class BLCommon {
    public static float pwbRate, pwbRate178;
	private static double extrapremiumrate;
	public static double ylyRebaForPWB,hlyRebaForPWB,ylyRebaForTerm,hlyRebaForTerm, 
			ylyRebaForCIR,hlyRebaForCIR;
	
	/**
	 * Fields are filled from SLTermRideRate2 rows in ascending PaymMode order, positions 0 to 4.
	 * They are not reset per call.
	 */
	public static double hPrems159,mPrems159,oPrems159,qPrems159,sPrems159;
	



	/**
	 * Looks up the rate of every rider configured for the plan and returns them in a 17-slot
	 * array. It also writes the static rebate and rate fields as side effects and opens and closes
	 * its own database connection.
	 */
	public static float[] getRidersRatePolicyDataEntry(int plan, 
			int mPropStarAge, int mTerm, int mPremTerm, int mQuotePropAge, 
			String mModeCode, int mQuoteMode, int mBaseRideTerm, 
			int mBaseRidePremTerm, boolean relation, String mQuoteEntryGender, String strISI, 
			int mHomeInsurancePDAge) {
		float FPWB, FTPD, FZTA, FZTB, FEET159, FTTR, FCI, FHI, FHBPCL, FHEDCPS, FDCB, FHICB, FWOP1, FWOP2, FWOP, PNDAB,PNADD;
		FPWB = FTPD = FZTA = FZTB = FEET159 = FTTR = FCI = FHI = FHBPCL = FHEDCPS = FDCB = FHICB = FWOP1 = FWOP2 = FWOP = PNDAB = PNADD = 0.00F;
		// Slots follow the order of the names above, e.g. index 0 is FPWB, 12 FWOP1, 14 FWOP and
		// 16 PNADD. A slot no rider fills stays 0.
		float[] ridersrate={FPWB, FTPD, FZTA, FZTB, FEET159, FTTR, FCI, FHI, FHBPCL, FHEDCPS, FDCB, FHICB, FWOP1, FWOP2, FWOP, PNDAB,PNADD };

		if(plan==162){
			// Compute both values before overwriting mTerm, because checkPPTCondn needs the
			// original term as well as the new one.
			int condition11 = checkTermCondn(mTerm, mHomeInsurancePDAge);
			int condition12 = checkPPTCondn(mTerm, mHomeInsurancePDAge, mPremTerm, condition11);
			mTerm = condition11;
			mPremTerm = condition12;
		}

		DBConnection db_conn = new DBConnection();
		SQLiteDatabase connection = db_conn.getDBConnection();
		Cursor rs = null;

		try {
			rs = connection
					.rawQuery(
							"select RideCode, RideRateTabl, RideRateCode, YlyReba, HlyReba, MiniSum,MaxiSum, MiniMatuAge, MaxiMatuAge, MiniTerm, MaxiTerm,  RideCeasAge  from SLRideRateTabl where trim(PlanNumb)=? order by RideCode",
							new String[]{String.valueOf(plan)});
			// With no rows for the plan the arrays are empty and the loop below ends at once, so
			// all slots are returned as 0.
			rs.moveToFirst();
			int ridercode[] = new int[rs.getCount()];
			int rideratetable[] = new int[rs.getCount()];
			int ridercoderate[] = new int[rs.getCount()];
			double yrlyreba[] = new double[rs.getCount()];
			double halfyreba[] = new double[rs.getCount()];
			int i = 0;
			while (!rs.isAfterLast()) {
				// Columns are parsed as text. A null or non-numeric value throws and is handled by
				// the catch.
				ridercode[i] = Integer.parseInt(rs.getString(rs.getColumnIndex("RideCode")));
				rideratetable[i] = Integer.parseInt(rs
						.getString(rs.getColumnIndex("RideRateTabl")));
				ridercoderate[i] = Integer.parseInt(rs
						.getString(rs.getColumnIndex("RideRateCode")));
				yrlyreba[i] = Double.parseDouble(rs.getString(rs.getColumnIndex("YlyReba")));
				halfyreba[i] = Double.parseDouble(rs.getString(rs.getColumnIndex("HlyReba")));
				i++;
				rs.moveToNext();
			}
			rs.close();
			int i1 = 0;
			// An exception in any rider's branch skips every later rider in RideCode order. The
			// caller still gets the partly filled array, with no sign that anything failed.
			do {
				if (i1 > ridercode.length - 1)
					break;
				switch (ridercode[i1]) {
				default:
					break;

				case 7: 
					ylyRebaForCIR = yrlyreba[i1];
					hlyRebaForCIR = halfyreba[i1];

					// Each branch records its table family and number. The value left behind is
					// the one from the last rider that set it.
					Constants.TABLENAME = (new StringBuilder())
							.append("SLCritIllnRideRate")
							.append(rideratetable[i1]).toString();

					if (rideratetable[i1] == 1) {
						// LIKE with a leading % matches a suffix. Premium term 1 selects Modes
						// ending in O, any other term selects Modes ending in YHQMS.
						if (mPremTerm == 1) rs = connection.rawQuery("select RideRate from SLCritIllnRiderate1 where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?",
								new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mPropStarAge), String.valueOf(mTerm), String.valueOf(mPremTerm), "%O"});
						else
							rs = connection.rawQuery("select RideRate from SLCritIllnRiderate1 where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?",
									new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mPropStarAge), String.valueOf(mTerm), String.valueOf(mPremTerm), "%YHQMS"});
						rs.moveToFirst();
						// Every loop like this keeps only the last matching row. No match leaves
						// the slot at 0.
						while (!rs.isAfterLast()) {
							ridersrate[12] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
						
						// This lookup fixes RidePremTerm at 1 whatever mPremTerm is, so slot 13
						// always holds the single-premium rate. The same pattern fills slot 5 and
						// slot 3.
						rs = connection.rawQuery("select RideRate from SLCritIllnRiderate1 where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?",
								new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mPropStarAge), String.valueOf(mTerm), "1", "%O"});
						
						rs.moveToFirst();
						
						while (!rs.isAfterLast()) {
							ridersrate[13] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 3) {
						if (plan==845|| plan==847 || plan == 848 || plan ==945|| plan==948 || plan == 947)
							rs = connection.rawQuery("select RideRate from SLCritIllnRiderate3 where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ? and Gender=?",
								new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mPropStarAge), String.valueOf(mTerm), String.valueOf(mPremTerm), "%YHQM", String.valueOf(mQuoteEntryGender)});
						else rs = connection.rawQuery("select RideRate from SLCritIllnRiderate3 where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ? and Gender=?",
								new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mPropStarAge), String.valueOf(mTerm), String.valueOf(mPremTerm), "%YHQMO", String.valueOf(mQuoteEntryGender)});
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[12] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					}
					break;

				case 16:
					Constants.TABLENAME = (new StringBuilder())
							.append("SLDABRideRate")
							.append(rideratetable[i1]).toString();

					if (rideratetable[i1] == 1) {

						rs = connection
								.rawQuery(
										"select RideRate from SLDABRideRate1 where trim(PlanNumb)=? and RideRateCode=?",
										new String[]{String.valueOf(plan),String.valueOf(ridercoderate[i1])});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[16] = Float
									.parseFloat(rs.getString(rs
											.getColumnIndex("RideRate")));

							rs.moveToNext();

						}
					}
					rs.close();

					break;

				case 1: /* 1 PWB */
					// The age tests are strict. Rider 1 needs an age below 18 and rider 8 one
					// above 18, so at exactly 18 neither sets the PWB rebates and the previous
					// call's values remain.
					if (mHomeInsurancePDAge < 18) {					
						ylyRebaForPWB=yrlyreba[i1];
						hlyRebaForPWB=halfyreba[i1];
					}

					Constants.TABLENAME = (new StringBuilder())
							.append("SLPremWaivRideRate")
							.append(rideratetable[i1]).toString();

					if (rideratetable[i1] == 1) {
						int hometermhome = 0;
						// For these plans the premium term serves as the deferment period.
						if (plan==184 || plan==185 || plan==178 || plan==832 || plan==932|| plan==834 || plan==934 || plan==848 || plan==948) {
							if (mPremTerm == 0) hometermhome = 0;
							else hometermhome = mPremTerm;
						} else if(plan==41){
							// The deferment period is derived from the age, e.g. age 7 gives 21 -
							// 7 = 14 here and 18 - 7 = 11 below.
							hometermhome = 21 - mHomeInsurancePDAge;
						} else {
							hometermhome = 18 - mHomeInsurancePDAge;	
						}
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate1 where RideRateCode=? and PropStarAge<=? and PropEndAge>=? and DefePeri=?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mQuotePropAge), String.valueOf(mQuotePropAge), String.valueOf(hometermhome)});
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[0] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));
							pwbRate = ridersrate[0];
							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 2) {
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate2 where  RideRateCode=? and Age =? and RideTerm =?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mHomeInsurancePDAge), String.valueOf(mTerm)});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[0] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 3) {
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate3 where  RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mHomeInsurancePDAge), String.valueOf(mTerm), String.valueOf(mPremTerm)});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[0] = Float
									.parseFloat(rs.getString(rs
											.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					}

					break;

				case 8:
					if (mHomeInsurancePDAge > 18) {
						ylyRebaForPWB=yrlyreba[i1];
						hlyRebaForPWB=halfyreba[i1];
					}

					Constants.TABLENAME = (new StringBuilder())
							.append("SLPremWaivRideRate")
							.append(rideratetable[i1]).toString();

					if (rideratetable[i1] == 1) {
						int hometermhome = 0;
						if (plan==184 || plan==185 || plan==178 || plan==834 || plan==934) {
							if (mPremTerm == 0) hometermhome = 0;
							else hometermhome = mPremTerm;
						} else if(plan==41){
							hometermhome = 21 - mHomeInsurancePDAge;
						} else {
							hometermhome = 18 - mHomeInsurancePDAge;	
						}
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate1 where RideRateCode=? and PropStarAge<=? and PropEndAge>=? and DefePeri=?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mQuotePropAge), String.valueOf(mQuotePropAge), String.valueOf(hometermhome)});
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[14] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 2) {
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate2 where  RideRateCode=? and Age =? and RideTerm =?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mHomeInsurancePDAge), String.valueOf(mTerm)});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[14] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 3) {
						rs = connection
								.rawQuery(
										"select RideRate from SLPremWaivRideRate3 where  RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mHomeInsurancePDAge), String.valueOf(mTerm), String.valueOf(mPremTerm)});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[14] = Float
									.parseFloat(rs.getString(rs
											.getColumnIndex("RideRate")));
							rs.moveToNext();

						}
						rs.close();
					}
					// Plan 178 keeps its rate in pwbRate178 so that pwbRate is left untouched.
					if (plan==178) {
						pwbRate178=ridersrate[14];
					} else {
						// Rows come ordered by RideCode, so rider 8 runs after rider 1. For plans
						// other than 178 its rate therefore overwrites the pwbRate that rider 1
						// set.
						pwbRate=ridersrate[14];
					}

					break;

				case 3:
					Constants.TABLENAME = (new StringBuilder())
							.append("SLDABRideRate")
							.append(rideratetable[i1]).toString();
					if (rideratetable[i1] == 1) {

						rs = connection
								.rawQuery(
										"select RideRate from SLDABRideRate1 where trim(PlanNumb)=? and RideRateCode=?",
										new String[]{String.valueOf(plan),String.valueOf(ridercoderate[i1])});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							// Plans 8 and 846 fill only slot 5, plans 136 and 114 copy one rate
							// into slots 4 and 5, and all other plans fill slot 4.
							if (plan == 8 || plan == 846) {
								ridersrate[5] = Float
										.parseFloat(rs.getString(rs
												.getColumnIndex("RideRate")));
							} else if (plan == 136 || plan == 114) {
								ridersrate[4] = Float
										.parseFloat(rs.getString(rs
												.getColumnIndex("RideRate")));
								ridersrate[5] = ridersrate[4];
							} else {
								ridersrate[4] = Float
										.parseFloat(rs.getString(rs
												.getColumnIndex("RideRate")));
								// When relation is true, 0.5 is added to the table rate, e.g. 1.2
								// becomes 1.7.
								if (relation) 	ridersrate[4] += 0.5f;
							}

							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 2) {
						if (plan==845 || plan==945)
							rs = connection
								.rawQuery(
										"select RideRate from SLDABRideRate2  where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
										new String[]{String.valueOf(plan),String.valueOf(ridercoderate[i1]),String.valueOf(mTerm - 5),String.valueOf(mPremTerm)});
						else rs = connection
								.rawQuery(
										"select RideRate from SLDABRideRate2  where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
										new String[]{String.valueOf(plan),String.valueOf(ridercoderate[i1]),String.valueOf(mTerm), String.valueOf(mPremTerm)});

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[4] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
							if (relation) 	ridersrate[4] += 0.5f;
							rs.moveToNext();
						}
						rs.close();
						rs = connection
								.rawQuery("select RideRate from SLDABRideRate2  where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
										new String[]{String.valueOf(plan), String.valueOf(ridercoderate[i1]), String.valueOf(mTerm), "1" });

						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[5] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
							if (relation) 	ridersrate[5] += 0.5f;
							rs.moveToNext();
						}
						rs.close();
					}
					break;

				case 4:
					break;

				case 5:
					break;

				case 6:
					break;

				case 2: /* 2 TTR */
					ylyRebaForTerm = yrlyreba[i1];
					hlyRebaForTerm = halfyreba[i1];

					Constants.TABLENAME = (new StringBuilder())
							.append("SLTermRideRate")
							.append(rideratetable[i1]).toString();

					if (rideratetable[i1] == 1) {
	
						rs = connection
								.rawQuery(
										"select RideRate from SLTermRideRate1 where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?",
										new String[]{String.valueOf(ridercoderate[i1]),String.valueOf(mHomeInsurancePDAge),String.valueOf(mBaseRideTerm),String.valueOf(mBaseRidePremTerm)});

						rs.moveToFirst();

						while (!rs.isAfterLast()) {
							ridersrate[2] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));

							rs.moveToNext();

						}
						rs.close();

						rs = connection.rawQuery("select RideRate from SLTermRideRate1 where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?",
										new String[]{String.valueOf(ridercoderate[i1]),String.valueOf(mHomeInsurancePDAge),String.valueOf(mBaseRideTerm),"1"});
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							ridersrate[3] = Float.parseFloat(rs
									.getString(rs.getColumnIndex("RideRate")));

							rs.moveToNext();

						}
						rs.close();
					} else if (rideratetable[i1] == 2) {

						int hometermhome = 0;
						if (mTerm > 18) {
							// Terms over 18 are shortened by 8, e.g. 25 looks up deferment 17. A
							// term of 18 or less is used as is.
							hometermhome = mTerm - 8;
						} else {
							hometermhome = mTerm;
						}

						rs = connection
								.rawQuery(
										"select PaymMode, RideRate from SLTermRideRate2 where RideRateCode=? and PropStarAge <= ? and PropEndAge >=? and DefePeri = ? order by PaymMode",
										new String[]{String.valueOf(ridercoderate[i1]), String.valueOf(mQuotePropAge), String.valueOf(mQuotePropAge), String.valueOf(hometermhome)});
						// one rate per payment mode, read in PaymMode order
						rs.moveToFirst();
						// Needs at least six rows. With fewer, moveToPosition returns false and
						// getString throws; the catch then stops the whole rider loop. Fields and
						// slots not reached keep their earlier values.
						rs.moveToPosition(0);
						hPrems159 = Double.parseDouble(rs.getString(rs.getColumnIndex("RideRate")));
						rs.moveToPosition(1);
						mPrems159 = Double.parseDouble(rs.getString(rs.getColumnIndex("RideRate")));
						rs.moveToPosition(2);
						oPrems159 = Double.parseDouble(rs.getString(rs.getColumnIndex("RideRate")));
						rs.moveToPosition(3);
						qPrems159 = Double.parseDouble(rs.getString(rs.getColumnIndex("RideRate")));
						rs.moveToPosition(4);
						sPrems159 = Double.parseDouble(rs.getString(rs.getColumnIndex("RideRate")));
						rs.moveToPosition(5);
						ridersrate[2] = Float.parseFloat(rs.getString(rs.getColumnIndex("RideRate")));
						rs.close();
					}

					if (plan != 845 && plan != 945) {
						// Plans 845 and 945 leave extrapremiumrate at whatever an earlier call
						// stored.
						extrapremiumrate = getExtraTermRate(plan, String.valueOf(mHomeInsurancePDAge),
								mBaseRideTerm, mBaseRidePremTerm, ridercoderate[i1], mQuoteMode);
					}
	
					break;
				}
	
				i1++;
			} while (true);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if ( connection != null ) connection.close ( );
			if ( rs != null ) rs.close ( );
		}

		return ridersrate;

	}
	
}
