package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Vector;
import dwt.vmlogic.pc.PC_Queries;
import android.util.Log;
import dwt.vmlogic.re.RECalculator;
import java.util.Calendar;
import dwt.vmlogic.op.YieldCalc;
import java.util.Date;
import dwt.vmlogic.op.OPCommom;
import dwt.vmlogic.op.PremiumBudgetWise;

public class BLCommon {
	/**
	 * Percentage added on top of premiums. getCIRPrem807 unboxes it, so it must be set before that
	 * call or a NullPointerException follows.
	 */
    public static Double ServiceTax;
    public static Double ServiceTaxFirst;
    public static Double ServiceTaxSubSequent;
    public static Double ServiceTaxAnnuity;
    public static Vector<String[]> totalReturnsUlip = new Vector<String[]>();
	/**
	 * This vector is static, so records from every instance and call accumulate in it. The four
	 * lists below belong to each instance.
	 */
    public static Vector<String[]> mmAllDataVector = new Vector<String[]>();
    public static Double ylyBonuCode;
    public static Double termBonuCode;
	/**
	 * This field is never assigned in this class. It is only read into the "in step of" text, so
	 * that text shows 0 unless it is set elsewhere first.
	 */
    public static int termStep;
	/**
	 * Static, so it is shared by every instance. Only getBonusRate with bonus type "F" sets it,
	 * and callers read it right after that call to add stepRate per year to the forward bonus
	 * rate.
	 */
    public static int stepRate;
    public static long cashFlowBlCommon;
    public static long totalReturns;
    public static long yearly186_first, yearly186_sub, fundValue,
            amt178LifeTime;
    public static long finalSA;
    public static long yearlyAnnuity;

    public static double sPrems159;

    public static double qPrems159;

	/**
	 * Fields are filled from SLTermRideRate2 rows in ascending PaymMode order, positions 0 to 4.
	 * They are not reset per call.
	 */
	/*
	 * Modal premiums handed to the term rider calculation of plan 159
	 */
    public static double hPrems159;

    public static double mPrems159;

    public static double oPrems159;
    public static long half_yearly186_first;
    public static long half_yearly186_sub;

    public static double TermRiderExtrRate;
    public static float pwbRate, pwbRate178;

	/**
	 * These fields are static, so every instance and thread shares one pair of values. Each call
	 * overwrites what the previous call left. Callers read the result here after calling
	 * setTermRange.
	 */
    public static int termMin;
    public static int termMax;

	/**
	 * Set by getModePremiumWithouST to the rounded premium of the requested mode.
	 */
    public static long premModewiseWithoutST;

    public static ArrayList<Long> premiumWithoutST;
    public static long mPremBudWithServiceTax;

    public static String yrlyPremium;
    public static String halfYrlyPremium;
    public static String quaterlyPermium;
    public static String monthlyPremium;
    public static String rs;
    public static long Bonus;
    public static long FAB;
	/**
	 * Holds the amount added to basicSA by the most recent getMaturityAmtForAnnuityPlans call.
	 */
    public static long GAmount;
    private static double extrapremiumrate;

    public static double hlyRebaForCIR;
    public static double hlyRebaForTerm;
    public static double hlyRebaForPWB;
    public static double ylyRebaForCIR;
		/**
		 * These rebates are passed to every term-rider premium, so they must be set before
		 * reCalculate.
		 */
    public static double ylyRebaForTerm;
    public static double ylyRebaForPWB;
    public static double Rebate;
    public static double Rebate1;
    public static boolean isHnadicap;
    public static double loyltiAdiRateTabl;
    public static int sbTable;
	/**
	 * Static, so one value is shared by every BLCommon instance.
	 */
    private static long CDBPremium;
    public static double monthlyNCO;

	/**
	 * Mode letters read by getAllPremiumWithoutSTPolicyDataEntry: Y, H, Q, M, S and O. This must
	 * be set before that call, because a null value throws at the first contains.
	 */
    public static String paymModes;
	/**
	 * Static, so it is shared by all instances and holds the text from whichever description
	 * method ran last.
	 */
    public static String pensionOption;

    public static String[] retAges;
    public static String[] retAmount;
    public static String[] termRangeTempPlan102;

    private String MediReqment;
	/**
	 * Every branch of getPPT assigns its result here as well as returning it, so the next call on
	 * the same instance replaces it.
	 */
    ArrayList<String> dataArr;
	/**
	 * Set by getModePremium. A value of -1 means the minimum premium check is skipped.
	 */
    private int dependantAge;
    private int mAge;
    private long mAnnuityAmtHly;
    private long mAnnuityAmtMly;
    private long mAnnuityAmtQly;
    private long mAnnuityAmtYly;
    private double mAnnuityRateHly;
    private double mAnnuityRateMly;
    private double mAnnuityRateQly;
    private double mAnnuityRateYly;
    private double mIncentiveRateHly;
    private double mIncentiveRateMly;
    private double mIncentiveRateQly;
    private double mIncentiveRateYly;
    private String mMode;
    private String mPensionOptions;
    private long mPremiumBudget;
	/**
	 * This is only set when PlanNumber is found. Otherwise it keeps the value from an earlier call
	 * on the same instance.
	 */
    int planPositionForSpinner;
    private double premiumBudget;
    public int proposerAge;
/**
 * Set by getBonusRate and then read by getBonus (plans 41 and 50) and getTermBonusRate (plans 5,
 * 41 and 50). getBonusRate must run first on the same instance.
 */
    private int term_val;
    double sumReba = 0.0;
		/**
		 * One entry per plan is appended in row order, and these lists are never cleared. A fresh
		 * BLCommon per calculation keeps the indexes aligned with j.
		 */
    ArrayList<String> arrayListYLYPrem = new ArrayList<String>();
    ArrayList<String> arrayListHLYPrem = new ArrayList<String>();
    ArrayList<String> arrayListQlyPrem = new ArrayList<String>();
    ArrayList<String> arrayListMlyPrem = new ArrayList<String>();
    ArrayList<String> arrayListDailyPrem = new ArrayList<String>();

    /**
     * Returns TablName from the first master row for the plan and rate type. It returns null when
     * no row matches or the query fails, so callers must handle null.
     */
    public String getExtraPremiumTable(String planNumber,
                                       String rateType) {
        // Each call opens its own connection, and the finally block closes it together with the
        // cursor on every path.
        SQLiteDatabase database1 = new DBConnection().getDBConnection();

        Cursor cursor = null;
        String ptablName = null;
        try {

            String query = "Select TablName,TermRideTablName From SLExtrRateTablMast Mast Inner Join  SLExtrRateTabl Tabl On Mast.ExtrRateTabl =Tabl.ExtrRateTabl where PlanNumb= ? and RateType = ?";
            cursor = database1
                    .rawQuery(
                            query,
                            new String[]{
                                    planNumber, rateType
                            });

            cursor.moveToFirst();

            ptablName = cursor.getString(0);

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database1 != null)
                database1.close();
            if (cursor != null)
                cursor.close();
        }
        return ptablName;
    }


    /**
     * Finds the plan's extra-premium table, reads the ExtrRate for the given keys, scales it by
     * extrClass and passes it to MathFunctions.roundValue with 2 places. Ages are bound as the
     * given string.
     */
    public double getExtraPremiumRate(int planNumber, String rateType,
                                      String age, int term, int premTerm, int extrClass) throws Exception {

        SQLiteDatabase database1 = new DBConnection().getDBConnection();

        Cursor cursor = null;
        String query = "";
        double extraRate = 0;

        try {
            String query1 = "Select TablName,TermRideTablName From SLExtrRateTablMast Mast Inner Join  SLExtrRateTabl Tabl On Mast.ExtrRateTabl =Tabl.ExtrRateTabl where PlanNumb= ? and RateType = ?";
            cursor = database1
                    .rawQuery(
                            query1,
                            new String[]{
                                    String.valueOf(planNumber), rateType
                            });

            cursor.moveToFirst();

            String tname = cursor.getString(0);
            cursor.getString(1);
            cursor.close();
            // The table name from the master row decides the lookup keys. SLExtrRate5 and
            // SLExtrRate8 also need the premium term, SLExtrRate9 needs the class, and all others
            // use age and term alone. The name is joined into the SQL because a table name cannot
            // be a bound parameter.
            if (tname.equalsIgnoreCase("SLExtrRate5") ||
                    tname.equalsIgnoreCase("SLExtrRate8")) {
                query = "SELECT  age,Term,  ExtrRate From " + tname + " Where PlanNumb=? And Age=? And Term =? And PremTerm=? ";
                cursor = database1
                        .rawQuery(
                                query,
                                new String[]{
                                        String.valueOf(planNumber), String.valueOf(age), String.valueOf(term), String.valueOf(premTerm)
                                });
            } else if (tname.equalsIgnoreCase("SLExtrRate9")) {
                // These rows are already picked by class through getClass(extrClass), so the
                // multiplier ladder below is not applied to them.
                query = "SELECT  age,Term,  ExtrRate From " + tname + " Where PlanNumb=? And Age=? And Term =?  and ExtrClass=? ";
                cursor = database1
                        .rawQuery(
                                query,
                                new String[]{
                                        String.valueOf(planNumber), String.valueOf(age), String.valueOf(term), String.valueOf(getClass(extrClass))
                                });
            } else {
                query = "SELECT  age,Term,  ExtrRate From " + tname + " Where PlanNumb=? And Age=? And Term =? ";
                cursor = database1
                        .rawQuery(
                                query,
                                new String[]{
                                        String.valueOf(planNumber), String.valueOf(age), String.valueOf(term)
                                });
            }


            cursor.moveToFirst();
            // On an empty result moveToFirst leaves no current row, so the count check keeps the
            // rate at 0 when nothing matches.
            if (cursor != null && cursor.getCount() > 0) {

                extraRate = cursor.getDouble(2);
            }
            cursor.close();
            // The extra class scales the rate, except for tables that are already keyed by class
            if (!tname.equalsIgnoreCase("SLExtrRate9")) {
                // The class picks a multiplier: 0 clears the rate, 1 keeps it, 2 to 4 multiply by
                // the class itself, then 5 gives 6, 6 gives 8, 7 gives 10, 8 gives 12, 9 gives 16
                // and 10 gives 20. Any other class leaves the table rate unscaled. For example, a
                // rate of 1.5 at class 6 becomes 12.0.
                switch (extrClass) {
                    case 0:
                        extraRate = 0;
                        break;
                    case 1:
                        break;
                    case 2:
                        extraRate = extraRate * 2;
                        break;
                    case 3:
                        extraRate = extraRate * 3;
                        break;
                    case 4:
                        extraRate = extraRate * 4;
                        break;
                    case 5:
                        extraRate = extraRate * 6;
                        break;
                    case 6:
                        extraRate = extraRate * 8;
                        break;
                    case 7:
                        extraRate = extraRate * 10;
                        break;
                    case 8:
                        extraRate = extraRate * 12;
                        break;
                    case 9:
                        extraRate = extraRate * 16;
                        break;
                    case 10:
                        extraRate = extraRate * 20;
                        break;
                }
            } else {
                extraRate = extraRate * 1;
            }

        } catch (Exception e) {
            // A lookup failure is turned into a rate of 0 rather than thrown. This covers no
            // master row for the plan, or a table or column that cannot be read.
            extraRate = 0.0;
            e.printStackTrace();
        } finally {
            if (database1 != null)
                database1.close();
            if (cursor != null) {
                cursor.close();
            }
        }
        return MathFunctions.roundValue(extraRate,2);
    }

    /**
     * Reads the rider extra rate from the TermRideTablName in the first master row for the plan,
     * whatever the rate type. extraClass selects the RideRateCode row, and mod, not extraClass,
     * chooses the multiplier. The result is not rounded.
     */
    public static double getExtraTermRate(int planNumber, String age,
                                          int ridtermType, int premTerm, int extraClass, int mod) {
        SQLiteDatabase database1 = new DBConnection().getDBConnection();

        Cursor cursor = null;
        String query = "";
        double extraRate = 0;

        try {
            String query1 = "Select TermRideTablName From SLExtrRateTablMast Mast Inner Join  SLExtrRateTabl Tabl On Mast.ExtrRateTabl =Tabl.ExtrRateTabl where PlanNumb= ? ";

            cursor = database1
                    .rawQuery(
                            query1,
                            new String[]{
                                    String.valueOf(planNumber)
                            });

            cursor.moveToFirst();

            String tname = cursor.getString(0);
            cursor.close();

            // equalsIgnoreCase(null) returns false, so this branch runs whenever tname is not
            // null. A null tname throws inside the try, and the result is 0.
            if (!tname.equalsIgnoreCase(null)) {

                query = "SELECT  RideRate From " + tname + " Where RideRateCode=? And Age=? And RideTerm =? and RidePremTerm= ?";
                cursor = database1
                        .rawQuery(
                                query,
                                new String[]{
                                        String.valueOf(extraClass), age, String.valueOf(ridtermType), String.valueOf(premTerm)
                                });

                cursor.moveToFirst();
                if (cursor != null && cursor.getCount() > 0) {

                    extraRate = cursor.getDouble(0);
                }

                cursor.close();
            }
            // mod uses the same ladder as the plan rate: 0 zeroes the rate, 5 gives six times, 10
            // gives twenty times, and unlisted values keep the looked-up rate. For example, 0.8
            // with mod 9 becomes 12.8.
            switch (mod) {
                case 0:
                    extraRate = 0;
                    break;
                case 1:
                    extraRate = extraRate * 1;
                    break;
                case 2:
                    extraRate = extraRate * 2;
                    break;
                case 3:
                    extraRate = extraRate * 3;
                    break;
                case 4:
                    extraRate = extraRate * 4;
                    break;
                case 5:
                    extraRate = extraRate * 6;
                    break;
                case 6:
                    extraRate = extraRate * 8;
                    break;
                case 7:
                    extraRate = extraRate * 10;
                    break;
                case 8:
                    extraRate = extraRate * 12;
                    break;
                case 9:
                    extraRate = extraRate * 16;
                    break;
                case 10:
                    extraRate = extraRate * 20;
                    break;
            }
        } catch (Exception e) {
            extraRate = 0.0;
            e.printStackTrace();
        } finally {
            if (database1 != null)
                database1.close();
            if (cursor != null)
                cursor.close();
        }
        return extraRate;
    }

/**
 * getPremiumRate also writes the static fields paymModes, sbTable and loyltiAdiRateTabl, so they
 * hold the plan from the last call.
 */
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
			plans.add(premRate);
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

  /**
   * Returns twelve values in a fixed order that callers read by index: 0 single premium rate, 1
   * yearly rebate, 2 half-yearly rebate, 3 sum rebate, 4 yearly bonus code, 5 term bonus code, 6
   * term cover, 7 rider premium rate, 8 treatyRateOneTabl (always 0 here), 9 maximum sum, 10
   * minimum sum, 11 loyalty addition rate table. Any exception gives an empty list, because the
   * values are only added after every lookup has finished. The call also overwrites the static
   * paymModes, sbTable and loyltiAdiRateTabl and Constants.TABLENAME.
   */
  public ArrayList<Double> getPremiumRatePolicyDataEntry(int age, int term,
                                                             int premTerm,
                                                             int planNumb,
                                                             long sumAssured,
                                                             int sbOption,
                                                             String options,
                                                             String reportDate,
                                                             String htmAffFlag, int dependentAge) {
      Cursor cursor = null;
      ArrayList<Double> premiumRateReturn = new ArrayList<Double>();
      String premRateTabl = "";
      double yearlyReba = 0;
      double halfYearlyReba = 0;
      double sumReba = 0;

      double yearlyBonuCode = 0;
      double termBonuCode = 0;
      double riderPremiumRate = 0;
      double singlePremiumRate = 0;
      double termCover = 0;
      double treatyRateOneTabl = 0;

      double sumRebaCode = 0;
      // Each call opens its own connection, and the finally block closes it on both success and
      // failure.
      SQLiteDatabase db = new DBConnection().getDBConnection();
      try {
          String selectQuery_master =
              "select PremRateTabl,YlyReba,HlyReba,SumRebaCode,PaymMode,YlyBonuCode," +
              "TermBonuCode ,SBRateTabl ,MaxiSum ,MiniSum ,LoyaAddiRateTabl from SLPlanMast where trim(PlanNumb)=?";
          cursor = db.rawQuery(selectQuery_master, new String[]{String.valueOf(planNumb)});
          // If no SLPlanMast row matches the plan, the cursor is empty and the first column read
          // throws, so the method returns an empty list.
          cursor.moveToFirst();
          // Plan 186 leaves premRateTabl empty and Constants.TABLENAME unchanged, because it reads
          // its rates through its own query.
          if ((planNumb != 186) && (!cursor.isNull(cursor.getColumnIndex("PremRateTabl")))) {
              premRateTabl = cursor.getString(cursor.getColumnIndex("PremRateTabl"));
              // Case 114 builds its query from Constants.TABLENAME, so it depends on this
              // assignment having run first.
              Constants.TABLENAME = "SLPremRate" + premRateTabl;
          }
          // A null or empty column gives 0, but non-numeric text makes parseDouble throw and
          // empties the result.
          yearlyReba = (!cursor.isNull(cursor.getColumnIndex("YlyReba")) && cursor.getString(cursor.getColumnIndex("YlyReba")).length() != 0) ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("YlyReba"))) : 0;
          halfYearlyReba = (!cursor.isNull(cursor.getColumnIndex("HlyReba")) && cursor.getString(cursor.getColumnIndex("HlyReba")).length() != 0) ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("HlyReba"))) : 0;
          sumRebaCode =
                  ((!cursor.isNull(cursor.getColumnIndex("SumRebaCode"))) && cursor.getString(cursor.getColumnIndex("SumRebaCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                   getString(cursor.
                                                                                                                                                                             getColumnIndex("SumRebaCode"))) :
                  0;
          // A null pay mode defaults to "Y". The default rebate lookup then uses it as a substring
          // pattern, for example "%Y%".
          if (cursor.isNull(cursor.getColumnIndex("PaymMode"))) {
              this.paymModes = "Y";
          } else {
              this.paymModes = cursor.getString(cursor.getColumnIndex("PaymMode"));
          }

          yearlyBonuCode =
                  (!cursor.isNull(cursor.getColumnIndex("YlyBonuCode")) && cursor.getString(cursor.getColumnIndex("YlyBonuCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                     getString(cursor.
                                                                                                                                                                               getColumnIndex("YlyBonuCode"))) :
                  0;
          termBonuCode =
                  (!cursor.isNull(cursor.getColumnIndex("TermBonuCode")) && cursor.getString(cursor.getColumnIndex("TermBonuCode")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                       getString(cursor.
                                                                                                                                                                                 getColumnIndex("TermBonuCode"))) :
                  0;
          // A null or empty SB table gives 0.
          if (cursor.isNull(cursor.getColumnIndex("SBRateTabl"))) {
              sbTable = 0;
          } else if (cursor.getString(cursor.getColumnIndex("SBRateTabl")).length() == 0) {
              sbTable = 0;
          } else {
              sbTable = Integer.parseInt(cursor.getString(cursor.getColumnIndex("SBRateTabl")));
          }

          // These three columns are parsed without a null or empty check, so a blank value throws
          // and the whole result is empty.
          double maxSA = Double.parseDouble(cursor.getString(cursor.getColumnIndex("MaxiSum")));
          double minSA = Double.parseDouble(cursor.getString(cursor.getColumnIndex("MiniSum")));
          loyltiAdiRateTabl=Double.parseDouble(cursor.getString(cursor.getColumnIndex("LoyaAddiRateTabl")));
          cursor.close();

          // plan 89 is rated on the age adjusted for the partner
          if (planNumb == 89) {
              age = getPartnerAge(age, dependentAge);
          }

          switch (planNumb) {
          case 186:
              cursor =
                      db.rawQuery(PC_Queries.PC_QUERY_PREMRATE186
                                   , new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm), String.valueOf(planNumb)});

              cursor.moveToFirst();
              // If several rows match, the last row wins. If no row matches, both rates stay 0.
              while (!cursor.isAfterLast()) {
                  singlePremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRateFirst")) && cursor.getString(cursor.getColumnIndex("PremRateFirst")).length() != 0 ? Double.parseDouble(cursor.
                                                                                                                                                                              getString(cursor.
                                                                                                                                                                                        getColumnIndex("PremRateFirst"))) :
                          0;
                  riderPremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRateSub")) && cursor.getString(cursor.getColumnIndex("PremRateSub")).length() != 0 ? Double.parseDouble(cursor.
                                                                                                                                                                            getString(cursor.
                                                                                                                                                                                      getColumnIndex("PremRateSub"))) :
                          0;


                  cursor.moveToNext();
              }

              break;
          case 171:
              // Plan 171 has no rate table lookup. Only terms 5 and 10 get a rate, and any other
              // term yields 0.
              if (term == 5) {
                  singlePremiumRate = 995;
              } else if (term == 10) {
                  singlePremiumRate = 976;
              } else {
                  riderPremiumRate = 0.00;
                  singlePremiumRate = 0.00;
              }

              break;
          case 165:
              singlePremiumRate = 0;
              riderPremiumRate = 0;
              break;
          case 114:
              int cAge;
              // The dependant age is mapped to a band key: below 10 gives 9, 10 to 19 gives 19,
              // and anything else gives 99. For example, 15 gives 19.
              if (dependantAge < 10) {
                  cAge = 9;
              } else if (dependantAge > 9 && dependantAge < 20) {
                  cAge = 19;
              } else {
                  cAge = 99;
              }
              String query =
                  "select premrate from " + Constants.TABLENAME + " where age1 = ? and age2 = ? and term = ? ";
              cursor = db.rawQuery(query, new String[]{String.valueOf(age), String.valueOf(cAge), String.valueOf(term)});
              break;
          case 834:
          case 934:
              String singlePrem =
                  "select PremRate from SLExtrRate10 where age = ? and term = ? and premterm = ? and trim(PlanNumb)=? and SBOption = " +
                  sbOption;


              cursor =
                      db.rawQuery(singlePrem, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm),
                                                           String.valueOf(planNumb)});

              break;
          case 818:
              String query1 =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor =
                      db.rawQuery(query1, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(term),
                                                       String.valueOf(planNumb)});
              break;
          case 853:
              String premiumRate =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?  and Options=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor =
                      db.rawQuery(premiumRate, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm),
                                                            String.valueOf(planNumb), String.valueOf(options)});
              break;
          default:
              String premiumRate1 =
                  "select PremRate from  SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;

              cursor = db.rawQuery(premiumRate1, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(premTerm), String.valueOf(planNumb)});
              break;
          }


          // Plans 186, 171 and 165 have already set their rates and opened no rate cursor, so they
          // skip this read.
          if (planNumb != 186 && planNumb != 171 && planNumb != 165) {
              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  // With no matching row the loop does not run and the rate stays 0. With several
                  // rows the last row wins.
                  singlePremiumRate =
                          !cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getCount() > 0 && cursor.getString(cursor.getColumnIndex("PremRate")).length() !=
                          0 ? Double.parseDouble(cursor.getString(cursor.getColumnIndex("PremRate"))) : 0;
                  cursor.moveToNext();
              }
          }
          cursor.close();


          // In this second pass the same tables are queried with a one-year term (114) or a
          // one-year premium term (the others) to get the term cover rate. Plans 186, 171 and 165
          // keep termCover at 0.
          switch (planNumb) {
          case 186:

              break;
          case 171:
          case 165:
              break;
          case 114:
              int cAge;
              if (dependantAge < 10) {
                  cAge = 9;
              } else if (dependantAge > 9 && dependantAge < 20) {
                  cAge = 19;
              } else {
                  cAge = 99;
              }
              String query =
                  "select premrate from " + Constants.TABLENAME + " where age1 = ? and age2 = ? and term = ?";


              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(age), String.valueOf(cAge), String.valueOf(1)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  termCover =
                          (!cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getString(cursor.getColumnIndex("PremRate")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("PremRate"))) :
                          0;
                  cursor.moveToNext();
              }

              cursor.close();

              break;
          default:
              String premiumRate =
                  "select PremRate from SLPremRate" + premRateTabl + " where age = ? and term = ? and premterm = ? and trim(PlanNumb)=?";
              Constants.TABLENAME = "SLPremRate" + premRateTabl;
              cursor = db.rawQuery(premiumRate, new String[]{String.valueOf(age), String.valueOf(term), String.valueOf(1), String.valueOf(planNumb)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  termCover =
                          (!cursor.isNull(cursor.getColumnIndex("PremRate")) && cursor.getString(cursor.getColumnIndex("PremRate")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("PremRate"))) :
                          0;
                  cursor.moveToNext();
              }
              cursor.close();
              break;
          }
          switch (planNumb) {
          case 853:
              String query = "";
              String[] selectionArg = null;
              // Plan 853 picks rebate mode "O" when the premium term is 1 and "L" otherwise.
              if (premTerm == 1) {
                  selectionArg =
                          new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured),
                                       "O"};
              } else {
                  selectionArg =
                          new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured),
                                       "L"};
              }
              // Sum assured must lie within the inclusive starsum to endsum band. For example,
              // 250000 matches a band from 200000 to 299999.
              query = "select SumReba from SLSumReba4 where sumrebacode= ? and starsum <= ? and endsum >= ? and Mode=?";

              cursor = db.rawQuery(query, selectionArg);
              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  sumReba =
                          (!cursor.isNull(cursor.getColumnIndex("SumReba")) && cursor.getString(cursor.getColumnIndex("SumReba")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("SumReba"))) :
                          0;
                  cursor.moveToNext();
              }

              break;
          default:
              // Looks up the rebate code for the plan whose date range contains reportDate and
              // whose Modes contains the pay mode. This result replaces the code read from
              // SLPlanMast.
              query =
                      "select SumRebaTabl,SumRebaCode from [SLSumRebaTabl] where trim(PlanNumb)=? and ?>=[StarDate] and ?<=[EndDate] and  Modes like ?";
              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(planNumb), String.valueOf(reportDate), String.valueOf(reportDate),
                                                      "%" + paymModes + "%"});
              // When no row matches, the cursor is after last at once, so the SLPlanMast code is
              // kept. Column 1 is SumRebaCode.
              if (!cursor.isAfterLast()) {
                  cursor.moveToFirst();
                  sumRebaCode = cursor.getInt(1);
              }
              // If no band contains the sum assured, sumReba stays 0.
              query = "select SumReba from SLSumReba1 where sumrebacode= ? and starsum <= ? and endsum >= ?";
              cursor =
                      db.rawQuery(query, new String[]{String.valueOf(sumRebaCode), String.valueOf(sumAssured), String.valueOf(sumAssured)});

              cursor.moveToFirst();
              while (!cursor.isAfterLast()) {
                  sumReba =
                          (!cursor.isNull(cursor.getColumnIndex("SumReba")) && cursor.getString(cursor.getColumnIndex("SumReba")).length() != 0) ? Double.parseDouble(cursor.
                                                                                                                                                                      getString(cursor.
                                                                                                                                                                                getColumnIndex("SumReba"))) :
                          0;
                  cursor.moveToNext();
              }
              break;
          }
          // Keep this add order in step with the index list above; inserting or reordering shifts
          // every later value for callers.
          premiumRateReturn.add(singlePremiumRate);
          premiumRateReturn.add(yearlyReba);
          premiumRateReturn.add(halfYearlyReba);
          premiumRateReturn.add(sumReba);
          premiumRateReturn.add(yearlyBonuCode);
          premiumRateReturn.add(termBonuCode);
          premiumRateReturn.add(termCover);
          premiumRateReturn.add(riderPremiumRate);
          premiumRateReturn.add(treatyRateOneTabl);
          premiumRateReturn.add(maxSA);
          premiumRateReturn.add(minSA);
          premiumRateReturn.add(loyltiAdiRateTabl);
      } catch (Exception e) {
          e.printStackTrace();
      } finally {
          if (db != null) {
              db.close();
          }
          if (cursor != null) {
              cursor.close();
          }
      }
      return premiumRateReturn;
  }

    // Reads the rider rate tables of the plan and fills the rider rate array.
    public static float[] getRidersRate(int planCode, int age, int term, int premTerm,
                                         int propCalcAge, String smoke, int extraPremTerm,
                                         int ridTerm, int extraRidTerm, boolean isLowSA, String sex) {

        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Result slots used below are 0 (rider 1), 2 and 3 (rider 2), 4 and 5 (rider 3), 12 and 13
        // (rider 7), 14 (rider 8) and 16 (rider 16). Any slot without a matching rate row stays 0.
        float[] rateCodeArr = new float[] {0,0,0,0,0,
                0,0,0,0,0,
                0,0,0,0,0,
                0,0};
        int[] rateCodes;
        int[] rideCodes ;
        int[] rateTables;
        double[] ylyRebate;
        double[] hlyRebate;
        int tempTerm;
        // For plan 162, the term and premium term are replaced by the helper results before any
        // lookup. Queries then use tempTerm in place of term.
        if(planCode==162){
            tempTerm = checkTermCondn(term,age);
            premTerm = checkPPTCondn(term,age,premTerm,tempTerm);
        }
        else
            tempTerm = term;
        db = new DBConnection().getDBConnection();
        try {
            int paymode = 0;
            // This reads one row per rider attached to the plan, in RideCode order. With no rows
            // the loop below does nothing and an all-zero array is returned.
            cursor = db.rawQuery("select RideCode, RideRateTabl, RideRateCode, YlyReba, HlyReba, MiniSum," +
                    "MaxiSum, MiniMatuAge, MaxiMatuAge, MiniTerm, MaxiTerm,  RideCeasAge  " +
                    " from SLRideRateTabl" +
                    " where trim(PlanNumb)=?" +
                    " order by RideCode",
                    new String[]{"" + planCode});
            cursor.moveToFirst();
            rideCodes = new int[cursor.getCount()];
            rateTables = new int[cursor.getCount()];
            rateCodes = new int[cursor.getCount()];
            ylyRebate = new double[cursor.getCount()];
            hlyRebate = new double[cursor.getCount()];
            int counter1 = 0;
            while (!cursor.isAfterLast()) {
                // Integer.parseInt and Double.parseDouble throw on a null or non-numeric column.
                // The catch then ends the whole method.
                rideCodes[counter1] = Integer.parseInt(cursor.getString(cursor.getColumnIndex("RideCode")));
                rateTables[counter1] = Integer.parseInt(cursor.getString(cursor.getColumnIndex("RideRateTabl")));
                rateCodes[counter1] = Integer.parseInt(cursor.getString(cursor.getColumnIndex("RideRateCode")));
                ylyRebate[counter1] = Double.parseDouble(cursor.getString(cursor.getColumnIndex("YlyReba")));
                hlyRebate[counter1] = Double.parseDouble(cursor.getString(cursor.getColumnIndex("HlyReba")));
                counter1++;
                cursor.moveToNext();
            }
            cursor.close();
            // Each rider code fills only its own slots. If a rider code appears in two rows, the
            // later row overwrites the earlier one.
            for (int counter = 0; counter <= rideCodes.length - 1; counter++) {
                switch (rideCodes[counter]) {
                    case 1:
                        // Rider 1 copies the PWB rebates only below age 18 and rider 8 only above
                        // 18. At exactly 18 neither copies them, so the statics keep whatever an
                        // earlier call left.
                        if (age < 18) {
                            ylyRebaForPWB = ylyRebate[counter];
                            hlyRebaForPWB = hlyRebate[counter];
                        }
                        // The shared table name is set before the query, so it still names this
                        // rider's table even when no rate row is found.
                        Constants.TABLENAME = "SLPremWaivRideRate" + rateTables[counter];
                        if (rateTables[counter] == 1) {
                            if (planCode == 184 || planCode == 185 || planCode == 178 || planCode == 832 || planCode == 834
                                    || planCode == 936 || planCode == 914  || planCode == 945 || planCode == 848 ||
                                    planCode == 932 || planCode == 934 || planCode == 948) {

                                if (planCode == 914  || planCode == 936 || planCode == 945 || planCode == 948) {
                                   // The deferment period runs to age 25 but is capped at the
                                   // premium term. For example, age 10 with premTerm 12 gives 15,
                                   // which is capped to 12. Age 15 gives 10.
                                   int defepriod = 25 - age;
                                    if(defepriod > premTerm )
                                        paymode = premTerm;
                                    else
                                        paymode = defepriod;
                                } else if ( premTerm == 0)
                                    paymode = 0;
                                 else
                                    paymode = premTerm;
                            }
                            else if(planCode == 41)
                                paymode = 21-age;
                            else
                                paymode = 18 - age;
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate1"
                                            + " where RideRateCode=? and PropStarAge<=? and PropEndAge>=? and DefePeri=?",
                                    new String[]{"" + rateCodes[counter], "" + propCalcAge,
                                            "" + propCalcAge, "" + paymode});
                        } else if (rateTables[counter] == 2)
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate2"
                                            + " where  RideRateCode=? and Age =? and RideTerm =?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + tempTerm});
                        else if (rateTables[counter] == 3)
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate3"
                                            + " where  RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + tempTerm,
                                            "" + premTerm});
                        else
                            break;
                        cursor.moveToFirst();
                        // If several rows match, the last one wins. If none match, slot 0 and
                        // pwbRate keep their previous values.
                        while (!cursor.isAfterLast()) {
                            rateCodeArr[0] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                            // pwbRate is updated only from table 1. Tables 2 and 3 fill slot 0
                            // alone.
                            if (rateTables[counter] == 1)
                                pwbRate = rateCodeArr[0];
                            cursor.moveToNext();
                        }
                        cursor.close();
                        break;
                    case 2:
                        // Unlike the PWB riders, the term rider rebates are copied at every age.
                        ylyRebaForTerm = ylyRebate[counter];
                        hlyRebaForTerm = hlyRebate[counter];
                        Constants.TABLENAME = "SLTermRideRate" + rateTables[counter];
                        if (rateTables[counter] == 1){
                            // Slot 2 holds the rate for the extra rider premium term. Slot 3 holds
                            // the rate for a premium term of 1, taken from the same table.
                            cursor = db.rawQuery("select RideRate from SLTermRideRate1"
                                            + " where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + ridTerm, "" + extraRidTerm});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[2] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                cursor.moveToNext();
                            }
                            cursor.close();
                            cursor = db.rawQuery("select RideRate from SLTermRideRate1"
                                            + " where RideRateCode= ? and Age = ? and RideTerm = ? and RidePremTerm = ?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + ridTerm, "1"});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[3] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }else if (rateTables[counter] == 2) {
                            // Terms above 18 use a deferment eight years shorter, so term 25
                            // queries DefePeri 17. Terms of 18 or less use the term itself.
                            if (tempTerm > 18){
                                paymode = tempTerm - 8;
                            }
                            else
                                paymode = tempTerm;
                            // Rows are ordered by PaymMode and read by position 0 to 5, so the
                            // first five go to the five static premiums and the sixth to slot 2.
                            // At least six matching rows are needed; with fewer, reading a missing
                            // position throws, and the catch below returns the array as filled so
                            // far.
                            cursor = db.rawQuery("select PaymMode, RideRate from SLTermRideRate2 " +
                                    "where RideRateCode=? and PropStarAge <= ? and PropEndAge >=? " +
                                    "and DefePeri = ? order by PaymMode",
                                    new String[]{"" + rateCodes[counter], "" + propCalcAge, "" + propCalcAge, "" + paymode});
                            cursor.moveToFirst();
                            cursor.moveToPosition(0);
                            hPrems159 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToPosition(1);
                            mPrems159 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToPosition(2);
                            oPrems159 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToPosition(3);
                            qPrems159 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToPosition(4);
                            sPrems159 = Double.parseDouble(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToPosition(5);
                            rateCodeArr[2] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.close();
                        }
                        // The extra term rate goes to a private static, not the result array.
                        // Plans 845 and 945 skip it, so the value from an earlier call stays.
                        if (planCode != 845 && planCode != 945) {
                            extrapremiumrate =
                                    getExtraTermRate(planCode, "" + age, ridTerm, extraRidTerm, rateCodes[counter],extraPremTerm);
                        }
                        break;
                    case 3:
                        Constants.TABLENAME = "SLDABRideRate" + rateTables[counter];
                        if (rateTables[counter] == 1){
                            cursor = db.rawQuery("select RideRate from SLDABRideRate1 where trim(PlanNumb)=? and RideRateCode=?",
                                    new String[]{"" + planCode, String.valueOf(rateCodes[counter])});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                // Plans 8 and 846 fill only slot 5. Plans 136 and 114 copy one
                                // rate into both slots. All other plans fill slot 4 and add 0.5 to
                                // it for a low sum assured.
                                if(planCode==8 || planCode==846){
                                    rateCodeArr[5] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                }
                                else if(planCode==136 || planCode==114) {
                                    rateCodeArr[4] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                    rateCodeArr[5] = rateCodeArr[4];
                                }
                                else {
                                    rateCodeArr[4] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                    if(isLowSA)
                                        rateCodeArr[4] = rateCodeArr[4] + 0.5F;
                                }
                                cursor.moveToNext();
                            }
                            cursor.close();
                        } else if (rateTables[counter] == 2) {
                            // Plans 845 and 945 look up a rider term five years shorter than the
                            // policy term, so term 20 queries RideTerm 15. The later slot 5 query
                            // uses the unshortened term for every plan.
                            if (planCode == 845 || planCode == 945)
                                cursor = db.rawQuery("select RideRate from SLDABRideRate2 " +
                                        " where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
                                        new String[]{"" + planCode, "" + rateCodes[counter], "" + (tempTerm - 5), "" + premTerm});
                            else
                                cursor = db.rawQuery("select RideRate from SLDABRideRate2 " +
                                        " where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
                                        new String[]{"" + planCode, "" + rateCodes[counter], "" + tempTerm, "" + premTerm});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[4] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                if(isLowSA)
                                    rateCodeArr[4] = rateCodeArr[4] + 0.5F;
                                cursor.moveToNext();
                            }
                            cursor.close();

                            // Slot 5 is the single-pay rate, premium term 1. It also gets the 0.5
                            // low sum assured loading.
                            cursor = db.rawQuery("select RideRate from SLDABRideRate2 " +
                                            " where trim(PlanNumb)=? and RideRateCode = ? and RideTerm = ? and RidePremTerm = ?",
                                    new String[]{"" + planCode, "" + rateCodes[counter], "" + tempTerm, "1"});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[5] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                if(isLowSA) {
                                    rateCodeArr[5] = rateCodeArr[5] + 0.5F;
                                }
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        ylyRebaForCIR = ylyRebate[counter];
                        hlyRebaForCIR = hlyRebate[counter];
                        Constants.TABLENAME = "SLCritIllnRideRate" + rateTables[counter];
                        if(rateTables[counter]==1){
                            // A premium term of 1 selects rows whose Modes end in O. Any other
                            // term selects rows whose Modes end in YHQMS. Both follow the SQL LIKE
                            // rule for a leading %.
                            if(premTerm ==1)
                                cursor = db.rawQuery("select RideRate from SLCritIllnRiderate1 "
                                                + "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =?" +
                                                " and Modes like ?",
                                        new String[]{"" + rateCodes[counter],"" + age, ""+ tempTerm,"" + premTerm,"%O"});
                        else
                            cursor = db.rawQuery("select RideRate from SLCritIllnRiderate1 "
                                            + "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =?" +
                                            " and Modes like ?",
                                    new String[]{"" + rateCodes[counter],"" + age, ""+ tempTerm,"" + premTerm,"%YHQMS"});
                        }else if(rateTables[counter]==3){
                                // These plans match on the policy term, the premium term and Modes
                                // ending in YHQM. Other plans match on ridTerm, extraRidTerm and
                                // Modes ending in YHQMO. Both also filter on sex.
                                if (planCode == 845 || planCode == 847 || planCode == 848 || planCode == 945 || planCode == 947 || planCode == 948)
                                    cursor = db.rawQuery("select RideRate from SLCritIllnRiderate3 "
                                                    + "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?" +
                                                    " and Gender=?",
                                            new String[]{"" + rateCodes[counter], "" + age, "" + tempTerm, "" + premTerm, "%YHQM",""+sex});
                                else
                                    cursor = db.rawQuery("select RideRate from SLCritIllnRiderate3 "
                                                    + "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =? and Modes like ?" +
                                                    " and Gender=?",
                                            new String[]{"" + rateCodes[counter], "" + age, "" + ridTerm, "" + extraRidTerm, "%YHQMO",""+sex});
                            } else
                                break;
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            rateCodeArr[12] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                            cursor.moveToNext();
                        }
                        cursor.close();

                        // Only table 1 has a single-pay rate, stored in slot 13. Table 3 leaves
                        // slot 13 at 0.
                        if(rateTables[counter]==1){
                            cursor = db.rawQuery("select RideRate from SLCritIllnRiderate1 "
                                            + "where RideRateCode=? and Age =? and RideTerm=? and RidePremTerm =?" +
                                            " and Modes like ?",
                                    new String[]{"" + rateCodes[counter],"" + age, ""+ tempTerm,"1", "%O"});
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[13] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }
                        break;
                    case 8:
                        if (age > 18) {
                            ylyRebaForPWB = ylyRebate[counter];
                            hlyRebaForPWB = hlyRebate[counter];
                        }
                        Constants.TABLENAME = "SLPremWaivRideRate" + rateTables[counter];
                        if (rateTables[counter] == 1) {
                            // Rider 8 uses the premium term as the deferment only for these four
                            // plans. It has no age 25 cap.
                            if(planCode == 184 || planCode == 185 || planCode == 178 || planCode == 834){
                                if ( premTerm == 0)
                                    paymode = 0;
                                else
                                    paymode = premTerm;
                            }
                            else if(planCode == 41)
                                paymode = 21-age;
                            else
                                paymode = 18 - age;
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate1"
                                            + " where RideRateCode=? and PropStarAge<=? and PropEndAge>=? and DefePeri=?",
                                    new String[]{"" + rateCodes[counter], "" + propCalcAge,
                                            "" + propCalcAge, "" + paymode});
                        } else if (rateTables[counter] == 2)
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate2"
                                            + " where  RideRateCode=? and Age =? and RideTerm =?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + tempTerm});
                        else if (rateTables[counter] == 3)
                            cursor = db.rawQuery("select RideRate from SLPremWaivRideRate3"
                                            + " where  RideRateCode=? and Age =? and RideTerm =? and RidePremTerm=?",
                                    new String[]{"" + rateCodes[counter], "" + age, "" + tempTerm,
                                            "" + premTerm});
                        // Only rate tables 1 to 3 are queried above
                        if (rateTables[counter] >= 1 && rateTables[counter] <= 3) {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                rateCodeArr[14] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                cursor.moveToNext();
                            }
                            cursor.close();
                        }
                        // Rows arrive in RideCode order, so this runs after rider 1 and replaces
                        // any pwbRate set there. If no rate row matched, slot 14 is still 0 and
                        // that 0 is written. Plan 178 keeps its rate in pwbRate178 instead.
                        if(planCode!=178)
                            pwbRate = rateCodeArr[14];
                        else
                            pwbRate178 = rateCodeArr[14];
                        break;
                        case 16:
                            Constants.TABLENAME = "SLDABRideRate" + rateTables[counter];
                            if (rateTables[counter] == 1) {
                                cursor = db.rawQuery("select RideRate from SLDABRideRate1 where trim(PlanNumb)=? and RideRateCode=?",
                                        new String[]{"" + planCode, String.valueOf(rateCodes[counter])});
                                cursor.moveToFirst();
                                while (!cursor.isAfterLast()) {
                                    // Slot 16 is read only from table 1, by plan and rate code,
                                    // with no age or term filter.
                                    rateCodeArr[16] = Float.parseFloat(cursor.getString(cursor.getColumnIndex("RideRate")));
                                    cursor.moveToNext();
                                }
                            }
                            cursor.close();
                            break;
                    default:
                        break;
                }
            }
            // On an exception the method still returns the same array, with only the slots filled
            // before the failure.
            return rateCodeArr;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The finally block always closes the database. It also closes the last cursor opened,
            // even if the loop failed partway.
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return rateCodeArr;
    }

/**
 * Holds rider rate lookups plus static fields that keep values between calls until overwritten.
 */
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

	/**
	 * Products 816 and 916 use the term-based tiers. Others get sumReba per thousand of sum
	 * assured. From 10,000,000 up the sum is scaled down a further 1000, so the result matches the
	 * thousands form used for pricing. For example, 20,000,000 gives 20 * sumReba.
	 */
	public double getHighSumRebate(int productCode, double sumAssured,
			double sumReba, int term, double baseRate) {
		if (productCode == 816 || productCode == 916)
			return getHighSumRebate816(sumAssured, term, baseRate);

		else {
			if (sumAssured >= 10000000) {
				System.out.println("sumReba " + sumReba);
				sumAssured = sumAssured / 1000;
			}

			return ((sumAssured / 1000) * sumReba);
		}
	}

	/**
	 * This returns nothing and writes the static Rebate and Rebate1 instead. Sums below 200,000
	 * give zero for both. Below 1,000,000 only options 3, 4 and 5 earn a rebate. From 1,000,000
	 * up, Rebate is 15 for any option, but Rebate1 is set only for options 3 to 5.
	 */
	private void getHighSumRebate186(long sumAssured, int option) {
		// The reset must come first, or values from the previous call would survive for options
		// and sums that match no tier.
		Rebate = 0;
		Rebate1 = 0;
		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 3)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 3)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 3)
			Rebate = 12.5;
		else if (sumAssured >= 1000000)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 3)
			Rebate1 = 3.75;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 3)
			Rebate1 = 5;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 3)
			Rebate1 = 6.25;
		else if (sumAssured >= 1000000 && option == 3)
			Rebate1 = 7.5;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 4)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 4)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 4)
			Rebate = 12.5;
		else if (sumAssured >= 1000000 && option == 4)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 4)
			Rebate1 = 2.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 4)
			Rebate1 = 3.3;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 4)
			Rebate1 = 4.15;
		else if (sumAssured >= 1000000 && option == 4)
			Rebate1 = 5;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 5)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 5)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 5)
			Rebate = 12.5;
		else if (sumAssured >= 1000000 && option == 5)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 5)
			Rebate1 = 1.85;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 5)
			Rebate1 = 2.5;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 5)
			Rebate1 = 3.1;
		else if (sumAssured >= 1000000 && option == 5)
			Rebate1 = 3.75;
	}

	/**
	 * Tiers: 50,000 to 99,999 earns 5%, 100,000 to 199,999 earns 7%, and 200,000 or more earns 8%.
	 * Below 50,000 the result is 0. For example, 100,000 at singleRate 50 gives 0.07 * 100 * 50 =
	 * 350.
	 */
	private double getHighSumRebate175(long sumAssured, int option,
			double singleRate) {
		Rebate = 0;
		double sumReba = 0;
		if (sumAssured >= 50000 && sumAssured <= 99999) {
			Rebate = 5;
			sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
		} else if (sumAssured >= 100000 && sumAssured <= 199999) {
			Rebate = 7;
			sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
		} else if (sumAssured >= 200000) {
			if (sumAssured >= 10000000) {
				Rebate = 8;
				sumReba = (Rebate / 100) * (sumAssured / 1000.0) / 1000
						* singleRate;
			} else {
				Rebate = 8;
				sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
			}
		}
		System.out.println("sss" + sumReba);
		return sumReba;
	}

	/**
	 * Only terms 9, 12 and 15 have tiers; any other term, or a sum below the first tier, returns
	 * 0. The rate is rounded to 2 places before it is applied. For example, term 9, baseRate 45
	 * and sum 100,000 give 2.7 * 100 = 270. An exception from roundValue is printed and leaves the
	 * result at 0.
	 */
	private double getHighSumRebate816(double sumAssured, int term,
			double baseRate) {
		Rebate = 0;
		double sumReba = 0;
		if (term == 9) {
			if (sumAssured >= 75000 && sumAssured < 150000) {
				Rebate = 6;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* sumAssured / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 150000) {
				if (sumAssured >= 10000000) {
					Rebate = 8;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 8;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else if (term == 12) {
			if (sumAssured >= 100000 && sumAssured < 200000) {
				Rebate = 4;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* (sumAssured) / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 200000) {
				if (sumAssured >= 10000000) {
					Rebate = 6;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 6;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else if (term == 15) {
			if (sumAssured >= 150000 && sumAssured < 300000) {
				Rebate = 3;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* (sumAssured) / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 300000) {
				if (sumAssured >= 10000000) {
					Rebate = 5;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 5;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		System.out.println("sss" + sumReba);
		return sumReba;
	}

	/**
	 * The charge is 2 per thousand from 300,000 up, so 500,000 gives 1000. From 10,000,000 up it
	 * is counted in thousands, to match the scaled premium.
	 */
	private double getHighSumRebate812(long sumAssured) {
		Rebate = 0;
		if (sumAssured >= 300000) {
			if (sumAssured >= 10000000) {
				Rebate = 2;
				return (sumAssured / 1000.0 / 1000.0) * Rebate;
			} else {
				Rebate = 2;
				return (sumAssured / 1000.0) * Rebate;
			}
		} else
			return 0;
	}

	/**
	 * This is the single-premium form of the rate above, at 5 per thousand, so 500,000 gives 2500.
	 */
	private double getHighSumRebate812Single(long sumAssured) {
		Rebate = 0;
		if (sumAssured >= 300000) {
			if (sumAssured >= 10000000) {
				Rebate = 5;
				return (sumAssured / 1000.0 / 1000.0) * Rebate;
			} else {
				Rebate = 5;
				return (sumAssured / 1000.0) * Rebate;
			}
		} else
			return 0;
	}

	/**
	 * paymModes must be set before this is called, since every mode check reads it. As a side
	 * effect, this overwrites the static ylyBonuCode and termBonuCode.
	 */
	public ArrayList<Long> getAllPremium(int pt, int term, int sa_ptry_age,
			int option, long sumAssured, String paymode, long doAnn_1,
			int age, double vt, int mode, String dateOfBirth, String gender,
			String dateOfProposal) {
		ArrayList<Long> PremiumAll = new ArrayList<Long>();
		this.dependantAge = age;
		ArrayList<Double> printCode = getPremiumRate(term, sa_ptry_age, option,
				pt, sumAssured, mode, dateOfBirth, gender, dateOfProposal);

		Double baseRate = printCode.get(0);
		Double yearlyL = printCode.get(1);
		Double halfYearlyL = printCode.get(2);
		double sumReba = printCode.get(3).doubleValue();
		ylyBonuCode = printCode.get(4);
		termBonuCode = printCode.get(5);
		Double singleRate = printCode.get(6);

		Double baseRate_all = printCode.get(7);
		Double pwt = printCode.get(8);

		// Very large sums are priced in thousands; code tells concate which form is used
		double premSumAssured;
		int code;
		if (sumAssured >= 10000000) {
			premSumAssured = sumAssured / 1000.0;
			code = 0;
		} else {
			premSumAssured = sumAssured;
			code = 1;
		}

		double mortCharge = 0;
		double mortChargesingle = 0;
		// For product 149 the charge is the sum of both rebates.
		if (pt == 149)
			mortCharge = getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate) + getDABPremiumRebate(sumAssured, sa_ptry_age, doAnn_1);
		else if (pt == 812 || pt == 818) {
			mortCharge = getHighSumRebate812(sumAssured);
			mortChargesingle = getHighSumRebate812Single(sumAssured);
		}
		else if (pt == 190){
			// Product 190 gets a rebate only when single premium is offered, and its yearly and
			// half-yearly premiums pass 0 instead of mortCharge.
			if (paymModes.contains("O"))
				mortCharge= getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
						baseRate); 
			else 
				mortCharge = 0;
			mortChargesingle = 0;
		}
		else
			mortCharge= getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate);

		double mortCharge178 = 0;
		if (pt == 178)
			mortCharge178 = getHighSumRebate178(sumAssured, 1);

		double mortCharge162 = 0;
		if (pt == 162)
			mortCharge162 = getHighSumRebate162(sumAssured, option);

		double mortCharge175 = 0;
		if (pt == 175 && option == 1)
			mortCharge175 = getHighSumRebate175(sumAssured, option, singleRate);

		double mortCharge807 = 0;
		double mortCharge807Single = 0;
		if (pt == 807) {
			mortCharge807 = getHighSumRebate807(sumAssured);
			mortCharge807Single = getHighSumRebate807Single(sumAssured);
		}

		// Product 186 is priced separately below, with first and later yearly and half-yearly
		// amounts.
		if (pt != 186) {
			if (paymModes.contains("Y")) {
				long prem;
				if (pt == 190)
					prem = MathFunctions.concate(
									getYearly(premSumAssured,
											baseRate.doubleValue(),
											yearlyL.doubleValue(), 0, vt),
											code);
				else if (pt == 807)
					prem = MathFunctions.concate(
							getYearly(premSumAssured,
									baseRate.doubleValue(),
									yearlyL.doubleValue(), mortCharge807, vt),
									code);

				else
					prem = MathFunctions.concate(
									getYearly(premSumAssured,
											baseRate.doubleValue(),
											yearlyL.doubleValue(), mortCharge,
											vt), code);

				// Entries are inserted by index, so each mode block must add exactly one element
				// in the order 0 to 5. That keeps the Y, H, Q, M, S, O positions fixed, with 0 for
				// modes that are not offered.
				PremiumAll.add(0, checkMinimumPremium(prem,
						"yearly"));
			} else
				PremiumAll.add(0, (long) 0);

			if (paymModes.contains("H")) {
				long prem;
				if (pt == 190)
					prem = MathFunctions.concate(getHalfYearly(
											premSumAssured, baseRate.doubleValue(),
											halfYearlyL.doubleValue(), 0, vt),
											code);
				else if (pt == 807)
					prem = MathFunctions.concate(getHalfYearly(premSumAssured,
									baseRate.doubleValue(),
									halfYearlyL.doubleValue(), mortCharge807,
									vt), code);

				else
					prem = MathFunctions.concate(getHalfYearly(premSumAssured,
									baseRate.doubleValue(),
									halfYearlyL.doubleValue(), mortCharge, vt),
									code);

				PremiumAll.add(1, checkMinimumPremium(prem,
						"hprem"));
			} else
				PremiumAll.add(1, (long) 0);

			if (paymModes.contains("Q")) {
				long prem;
				if (pt == 807)
					prem = MathFunctions.concate(getQuarterly(premSumAssured,
									baseRate.doubleValue(), mortCharge807, vt),
									code);

				else
					prem = MathFunctions.concate(getQuarterly(premSumAssured,
									baseRate.doubleValue(), mortCharge, vt),
									code);

				PremiumAll.add(2, checkMinimumPremium(prem,
						"qprem"));
			} else
				PremiumAll.add(2, (long) 0);

			if (paymModes.contains("M")) {
				long prem;
				if (pt == 162)
					prem = MathFunctions.concate(getSSS(premSumAssured,
											baseRate.doubleValue(), mortCharge,
											vt), code);

				else if (pt == 167)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue() / 12
									- mortCharge / 12, code);

				else if (pt == 807)
					prem = MathFunctions.concate(getSSS(premSumAssured,
									baseRate.doubleValue(), mortCharge807, vt),
									code);

				else if (pt == 136)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue() / 12
									- mortCharge / 12, code);

				else
					prem = MathFunctions.concate(getSSS(premSumAssured,
							baseRate.doubleValue(), mortCharge, vt), code);

				PremiumAll.add(3, checkMinimumPremium(prem,
						"mprem"));
			} else
				PremiumAll.add(3, (long) 0);
			if (paymModes.contains("S"))
				PremiumAll.add(
						4,
						checkMinimumPremium(MathFunctions.concate(
								getSSS(premSumAssured, baseRate.doubleValue(),
										mortCharge, vt), code), "pprem"));
			else
				PremiumAll.add(4, (long) 0);

			if (paymModes.contains("O")) {
				long prem;
				// Product 171 discounts by slab. Between 50,000 and 100,000 it takes off 1% of the
				// excess over 50,000, so 80,000 becomes 79,700. Above 100,000 it takes off 1.5% of
				// the excess over 100,001 plus 500, so 200,001 becomes 198,001.
				if (pt == 171) {
					long premAmot = MathFunctions.concate(baseRate.doubleValue()
							* (premSumAssured / 1000), code);

					double premAmot1 = premAmot;
					if (premAmot1 > 50000 && premAmot1 <= 100000) {
						premAmot = MathFunctions
								.roundOF((premAmot1 - (premAmot1 - 50000) * 1 / 100));

					} else if (premAmot > 100000) {

						// Here the amount is handled in thousands, so 100.001 and .5 are the
						// thousands forms of 100,001 and 500.
						if (premAmot >= 10000000) {
							double premAmot2 = premAmot1 / 1000;
							premAmot = MathFunctions
									.concate((premAmot2 - ((((premAmot2 - 100.001) * 1.5 / 100)) + .5)));
						} else
							premAmot = MathFunctions
									.roundOF((premAmot1 - (((premAmot1 - 100001) * 1.5 / 100) + 500)));
					}

					prem = premAmot;
				}

				else if (pt == 178)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge178, code);

				else if (pt == 162)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge162, code);

				else if (pt == 175)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue()
									- mortCharge175, code);

				else if (pt == 807)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge807Single, code);

				else if (pt == 812 || pt == 818)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									+ (premSumAssured / 1000)
									* vt - mortChargesingle, code);

				else {
					prem = MathFunctions.concate(
									((premSumAssured / 1000)
											* singleRate.doubleValue())
											+ ((premSumAssured / 1000) * vt)
											- mortCharge, code);

				}
				PremiumAll.add(5, checkMinimumPremium(prem,
						"sprem"));
			} else
				PremiumAll.add(5, (long) 0);
		}

		else {
			// This must run before the lines below, because they read the static Rebate and
			// Rebate1 it sets.
			getHighSumRebate186(sumAssured, option);

			// Example: baseRate 60, yearlyL 2, Rebate 15 and sum assured 1,000,000 give (60 - 1.2
			// - 15) * 1000 = 43,800 before concate.
			yearly186_first = MathFunctions.concate((baseRate
					.doubleValue()
					- (yearlyL.doubleValue() / 100) * baseRate.doubleValue() - Rebate)
					* premSumAssured / 1000, code);

			yearly186_sub = MathFunctions.concate((baseRate_all
					.doubleValue()
					- (yearlyL.doubleValue() / 100) * baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000, code);


			// For product 186 the list holds four entries, not six. Entries 0 and 2 use baseRate
			// with Rebate, and entries 1 and 3 use baseRate_all with Rebate1. The half-yearly
			// entries are halved. None of these entries passes through checkMinimumPremium.
			PremiumAll.add(
					0,
					MathFunctions.concate((baseRate.doubleValue()
							- (yearlyL.doubleValue() / 100)
							* baseRate.doubleValue() - Rebate)
							* premSumAssured / 1000, code));

			PremiumAll
			.add(1, MathFunctions.concate((baseRate_all.doubleValue()
					- (yearlyL.doubleValue() / 100)
					* baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000, code));

			PremiumAll.add(
					2,
					MathFunctions.concate((baseRate.doubleValue()
							- (halfYearlyL.doubleValue() / 100)
							* baseRate.doubleValue() - Rebate)
							* premSumAssured / 1000 / 2, code));

			PremiumAll
			.add(3, MathFunctions.concate((baseRate_all.doubleValue()
					- (halfYearlyL.doubleValue() / 100)
					* baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000 / 2, code));
		}

		return PremiumAll;
	}

	/**
	 * Unlike getAllPremium, results here are doubles with the PDC loading added, and they skip
	 * checkMinimumPremium. premiumWithoutST is replaced with a new empty list on every call.
	 */
	public ArrayList<Double> getAllPremiumWithoutST(int pt, int term,
			int sa_ptry_age, int option, long sumAssured, String paymode,
			long doAnn_1, double vt, int mode, boolean isPdc, String mature,
			String gender, String dateOfProposal) {
		ArrayList<Double> PremiumAllWOST = new ArrayList<Double>();
		ArrayList<Double> printCode = getPremiumRate(term, sa_ptry_age, option,
				pt, sumAssured, mode, mature, gender, dateOfProposal);
		premiumWithoutST = new ArrayList<Long>();

		Double baseRate = printCode.get(0);
		Double yearlyL = printCode.get(1);
		Double halfYearlyL = printCode.get(2);
		double sumReba = printCode.get(3).doubleValue();
		ylyBonuCode = printCode.get(4);
		termBonuCode = printCode.get(5);
		Double singleRate = printCode.get(6);

		Double baseRate_all = printCode.get(7);
		Double pwt = printCode.get(8);

		// Very large sums are priced in thousands; code tells concate which form is used
		double premSumAssured;
		int code;
		if (sumAssured >= 10000000) {
			premSumAssured = sumAssured / 1000.0;
			code = 0;
		} else {
			premSumAssured = sumAssured;
			code = 1;
		}

		double mortCharge = 0;
		double mortChargesingle = 0;
		// Product 855 applies the same rebate rule twice: against baseRate for instalments and
		// against singleRate for single premium.
		if (pt == 855) {
			mortCharge = getHighSumRebate855(sumAssured, sumReba, baseRate);
			mortChargesingle = getHighSumRebate855(sumAssured, sumReba,
					singleRate);
		}
		else if (pt == 807) {
			// results are not used for this product
			getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
		}
		else if (pt == 812 || pt == 818) {
			mortCharge = getHighSumRebate812(sumAssured);
			mortChargesingle = getHighSumRebate812Single(sumAssured);
		} else
			mortCharge = getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate);

		long extraPre = 0;
		// The loading is 1.5 per thousand of the full sum assured, not the scaled one. For 500,000
		// it is 750. Below, long division truncates the share per instalment: 375 half-yearly, 187
		// quarterly and 62 monthly.
		if (isPdc)
			extraPre = (long) ((sumAssured * 1.5) / 1000);

		if (paymModes.contains("Y"))
			PremiumAllWOST.add(
					0,
					(double) MathFunctions.concate(
							getYearly(premSumAssured, baseRate.doubleValue(),
									yearlyL.doubleValue(), mortCharge, vt), code)
									+ extraPre);
		else
			PremiumAllWOST.add(0, (double) 0);

		if (paymModes.contains("H")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getHalfYearly_853(premSumAssured, baseRate.doubleValue(),
								halfYearlyL.doubleValue(), mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getHalfYearly(premSumAssured, baseRate.doubleValue(),
								halfYearlyL.doubleValue(), mortCharge, vt), code);
			PremiumAllWOST.add(1, (double) prem + extraPre / 2);
		} else
			PremiumAllWOST.add(1, (double) 0);

		if (paymModes.contains("Q")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getQuarterly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getQuarterly(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			PremiumAllWOST.add(2, (double) prem + extraPre / 4);
		} else
			PremiumAllWOST.add(2, (double) 0);

		if (paymModes.contains("M")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getMonthly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getSSS(premSumAssured, baseRate.doubleValue(), mortCharge,
								vt), code);
			PremiumAllWOST.add(3, (double) prem + extraPre / 12);
		} else
			PremiumAllWOST.add(3, (double) 0);

		// Product 853 prices the S mode with the monthly formula.
		if (paymModes.contains("S")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getMonthly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getSSS(premSumAssured, baseRate.doubleValue(), mortCharge,
								vt), code);
			PremiumAllWOST.add(4, (double) prem + extraPre / 12);
		} else
			PremiumAllWOST.add(4, (double) 0);

		if (paymModes.contains("O")) {
			if (pt == 812 || pt == 818) {
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortChargesingle,
								code)
								+ extraPre);
			} else if (pt == 855) {
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortChargesingle,
								code) + extraPre);
			} else
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortCharge,
								code) + extraPre);
		} else
			PremiumAllWOST.add(5, (double) 0);
		return PremiumAllWOST;
	}

/**
 * Static fields here hold results of the latest call on any instance, such as ylyBonuCode,
 * termBonuCode, premModewiseWithoutST and the 186 figures. Read them straight after the call that
 * sets them.
 */
	/**
	 * Returns the premium of every payment mode for a policy data entry,
	 * 0 for the modes that paymModes does not contain.
	 *         Composition of returned values:
	 *         index  Mode
	 *         0	  Yearly
	 *         1	  Half-Yearly
	 *         2	  Quarterly
	 *         3	  Monthly
	 *         4	  SSS
	 *         5	  Single
	 */
	public ArrayList<Double> getAllPremiumWithoutSTPolicyDataEntry(int productCode, int plan, int term, int option, long sumAssured,
			String paymode, long dabAmount, double extraModalLoading, int dependantAge,boolean isServiceTax, String category, String gender, int policyDataEntryIndex) {

		ArrayList<Double> premiumRate;
		ArrayList<Double> premiumList = new ArrayList<Double>();

		// The rate list must hold at least nine entries, in this order: basic, yearly,
		// half-yearly, rebate, the two bonus codes, then three amounts. A null at index 3 throws
		// when unboxed to double.
		premiumRate = getPremiumRatePolicyDataEntry(plan, term, option, productCode, sumAssured, dependantAge, category, gender,paymode, policyDataEntryIndex);
		premiumWithoutST = new  ArrayList<Long>();

		Double basic = premiumRate.get(0);
		Double yly = premiumRate.get(1);
		Double hyly = premiumRate.get(2);
		double premiumRebate = premiumRate.get(3);
		ylyBonuCode =premiumRate.get(4);
		termBonuCode = premiumRate.get(5);
		Double amt = premiumRate.get(6);
		Double amt1 = premiumRate.get(7);
		Double amt2 = premiumRate.get(8);

		double Rebate812 = 0;
		double rebate = 0;

		double temp_premium = 0;
		double dab_premium_rebate = 0;
		int t = 1;
		int selected_round = 0;    

		// sums of 10000000 and more are scaled down by 1000 and rounded with flag 0
		if(sumAssured >= 10000000){
			// Example: 25000000 gives temp_premium 25000.0 and t 0, while 5000000 stays 5000000.0
			// with t 1.
			temp_premium = sumAssured/1000d;
			t=0;
		}else{
			temp_premium = sumAssured;
			t=1;
		}
		selected_round = t;

		if(productCode == 149){
			double high_sum = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
			dab_premium_rebate = getDABPremiumRebate(sumAssured,term,dabAmount);
			rebate = high_sum + dab_premium_rebate;
		}else{
			if(productCode == 190){
				if(paymode.equalsIgnoreCase("Single")){
					rebate = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
				}else{
					rebate = 0;
				}
			}else{
				rebate = getHighSumRebate(productCode,sumAssured,premiumRebate,term,basic);
			}
		}
		
		// These product-specific rebates replace the rebate worked out above, so they must come
		// after it. For 812 and 818, the block below replaces it again.
		if(productCode == 178 && option ==1){
			rebate = getHighSumRebate178(sumAssured,option);
		}
		
		if(productCode == 162 && option ==1){
			rebate = getHighSumRebate162(sumAssured,option);
		}
		
		if(productCode == 175 && option == 1){
			rebate = getHighSumRebate175(sumAssured,option, amt);
		}

		if(productCode == 807){
			getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
			Rebate812 = 0;
		}else if(productCode == 812 || productCode == 818){
			rebate = getHighSumRebate812(sumAssured);
			Rebate812 = getHighSumRebate812Single(sumAssured);
		}else{
			Rebate812 = 0;
		}

		long serviceTaxExtra = 0;
		if(isServiceTax){
			// Service tax uses the raw sumAssured, not the scaled temp_premium. The shares are
			// split with long division. For example, 100000 gives 150 a year, 75 half-yearly, 37
			// quarterly and 12 monthly.
			serviceTaxExtra =(long) ((sumAssured * 1.5) / 1000);
		}

		if(paymModes.contains("Y")){
			// Every mode block adds exactly one entry at its own index, 0 for modes that are not
			// offered. This keeps indices 0 to 5 aligned with the mode table above. add(index,
			// value) works here only because index equals the current size.
			premiumList.add(0,(double) MathFunctions.concate(getYearly(temp_premium, basic, yly, rebate, extraModalLoading), t)+serviceTaxExtra);
		}else
			premiumList.add(0,(double) 0);

		if(paymModes.contains("H")){
			if(productCode == 853){
				premiumList.add(1,(double) MathFunctions.concate(getHalfYearly_853(temp_premium, basic, hyly, rebate, extraModalLoading), t)+serviceTaxExtra/2);
			}else
				premiumList.add(1,(double) MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, rebate, extraModalLoading), t)+serviceTaxExtra/2);
		}
		else
			premiumList.add(1, (double) 0);

		if(paymModes.contains("Q")){
			if(productCode == 853){
				premiumList.add(2, (double) (MathFunctions.concate(getQuarterly_853(temp_premium, basic, rebate, extraModalLoading),t))+serviceTaxExtra/4);
			}else
				premiumList.add(2, (double) (MathFunctions.concate(getQuarterly(temp_premium, basic, rebate, extraModalLoading),t))+serviceTaxExtra/4);
		}else
			premiumList.add(2, (double)(0));

		if(paymModes.contains("M")){
			// Product codes are wrapped in commas on both sides so that, for example, 14 matches
			// only ",14," and not 814 or 145. Listed products take the SSS rate for monthly mode.
			if(",14,850,848,847,845,844,843,838,836,833,832,830,827,823,822,821,820,818,817,816,815,814,189,834,948,947,945,944,943,936,933,932,930,921,920,917,916,915,914,934,".contains(","+productCode+","))
				premiumList.add(3, (double) (MathFunctions.concate(getSSS(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12); 
			else if(productCode == 853){
				premiumList.add(3, (double) (MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
			}else
				premiumList.add(3, (double) (MathFunctions.concate(getMonthly(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
		}else
			premiumList.add(3, (double)(0));

		if(paymModes.contains("S")){
			if(productCode == 853){
				premiumList.add(4, (double) (MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);
			}else
				premiumList.add(4, (double) (MathFunctions.concate(getSSS(temp_premium, basic, rebate, extraModalLoading), t))+serviceTaxExtra/12);

		}else
			premiumList.add(4, (double)(0));

		if(paymModes.contains("O")){
			if(productCode == 812 || productCode == 818){
				// temp_premium is overwritten here, so the single-premium block has to stay last.
				// Any mode computed after it would see a value already divided by 1000.
				temp_premium = temp_premium/1000d;
				premiumList.add(5,(double)(MathFunctions.concate(((amt * temp_premium) + (extraModalLoading * temp_premium) - Rebate812),selected_round))+serviceTaxExtra);
			}else{
				temp_premium = temp_premium/1000d;
				premiumList.add(5,(double)(MathFunctions.concate(((amt * temp_premium) + (extraModalLoading * temp_premium) - rebate),selected_round))+serviceTaxExtra);
			}

		}else
			premiumList.add(5,(double) 0);

		return premiumList;
	}

	/**
	 * Returns the premium for the payment mode named by premiumMode; "All" is treated as yearly.
	 * Returns 0 for an unknown mode.
	 */
	public long getModePremium(int productCode, int plan, int term, int option, long sumAssured,
			String premiumMode, long dabAmount, int dependantAge, double extraModalLoading, int variant, boolean isServiceTax,
			String rateType, String rateTable, String paymode) {	
		// A dependantAge of -1 makes the yearly, half-yearly, quarterly, monthly, SSS and general
		// single branches skip checkMinimumPremium.
		this.dependantAge = dependantAge;
		long yly_prem = 0, hyly_prem = 0, qly_prem = 0, MSSS_Mth_prem = 0, temp_prem = 0, sng_prem = 0;
		long sng_prem_171 = 0;
		ArrayList<Double> brate;
		Double basic,yly,hyly,amt,amt1,amt2,rebate_;
		double Rebate812 = 0, Rebate162 = 0, Rebate178 = 0, Rebate175 = 0;
		long srv_tax = 0;
		double sngleHS_rebate807 = 0;

		brate = getPremiumRate(plan,term, option, productCode, sumAssured, variant, rateType, rateTable, paymode);
		basic = brate.get(0);
		yly=brate.get(1);
		hyly = (double) brate.get(2);
		rebate_ = brate.get(3);
		ylyBonuCode =brate.get(4);
		termBonuCode = brate.get(5);
		amt = brate.get(6);
		amt1 = brate.get(7);
		amt2 = brate.get(8);

		double temp_premium = 0;
		double dab_premium_rebate = 0;
		int t = 1;

		// sums of 10000000 and more are scaled down by 1000 and rounded with flag 0
		if(sumAssured >= 10000000){
			temp_premium = sumAssured/1000d;
			t=0;
		}else{
			temp_premium = sumAssured;
			t=1;
		}

		double rebate_onHSUL = 0;

		if(productCode == 855){
			rebate_onHSUL = getHighSumRebate855(sumAssured,rebate_,basic);
		}else{
			if(productCode == 149){
				double high_sum = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
				dab_premium_rebate = getDABPremiumRebate(sumAssured,term,dabAmount);
				rebate_onHSUL = high_sum + dab_premium_rebate;
			}else{
				if(productCode == 190){
					if(premiumMode.equalsIgnoreCase("Single")){
						rebate_onHSUL = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
					}else{
						rebate_onHSUL = 0;
					}
				}else{
					rebate_onHSUL = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
				}
			}
		}

		if(productCode == 178 && option ==1){
			Rebate178 = getHighSumRebate178(sumAssured,option);
		}
		if(productCode == 162 && option ==1){
			Rebate162 = getHighSumRebate162(sumAssured,option);
		}
		if(productCode == 175 && option == 1){
			Rebate175 = getHighSumRebate175(sumAssured,option, amt);
		}

		double HS_rebate_monthly807 = 0;

		if(productCode == 807){
			HS_rebate_monthly807 = getHighSumRebate807(sumAssured);
			sngleHS_rebate807 = getHighSumRebate807Single(sumAssured);

		}else if(productCode == 812 || productCode == 818){
			// For 812 and 818, this overrides the rebate chosen above, so it must stay after that
			// block.
			rebate_onHSUL = getHighSumRebate812(sumAssured);
			Rebate812 = getHighSumRebate812Single(sumAssured);
		}

		// Tax is split by mode, and an unrecognised mode gets 0. For example, 200000 gives 300 for
		// yearly or single, 150 half-yearly, 75 quarterly and 25 for monthly or SSS.
		if(isServiceTax){
			srv_tax =(long) ((sumAssured * 1.5) / 1000);
			if (premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))
			{
				srv_tax = srv_tax;
			}
			else if (premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly"))
			{
				srv_tax = (srv_tax)/2;
			}
			else if (premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly"))
			{
				srv_tax = (srv_tax)/4;
			}
			else if (premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("SSS"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng"))
			{
				srv_tax = srv_tax;
			}
			else{
				srv_tax = 0;
			}

		}


		// "All" is priced as yearly.
		if((premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))||premiumMode.equalsIgnoreCase("All"))
		{
			if(productCode == 186)
			{
				// This call is kept ahead of the formulas below, which read the static Rebate and
				// Rebate1.
				getHighSumRebate186(sumAssured, option);	
				// yly is a percentage of basic. For example, basic 50, yly 2, Rebate 1 and
				// temp_premium 500000 give (50 - 1 - 1) * 500 = 24000.
				yearly186_first = MathFunctions.concate(((basic - ((yly/100)*basic)-Rebate)*temp_premium/1000d), t); 
				yearly186_sub  = MathFunctions.concate(((amt1-((yly/100)*amt1)-Rebate1)*temp_premium/1000d), t);
				checkResult();
				// The 186 path returns without service tax and without the minimum premium check.
				yly_prem =  yearly186_first;
				return yly_prem;
			}
			else
			{
				if(productCode == 807){
					yly_prem = MathFunctions.concate(getYearly(temp_premium, basic, yly, HS_rebate_monthly807, extraModalLoading),t);
				}else{
					yly_prem = MathFunctions.concate(getYearly(temp_premium, basic, yly, rebate_onHSUL, extraModalLoading),t);
				}

				if(this.dependantAge == -1)
					return yly_prem + srv_tax;
				else
					return checkMinimumPremium(yly_prem,"yearly") + srv_tax;
			}
		} 
		else if((premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly")))
		{
			if(productCode == 186)
			{
				getHighSumRebate186(sumAssured, option);	
				// This is the same formula as the yearly 186 case, halved, using the half-yearly
				// percentage.
				half_yearly186_first = MathFunctions.concate(((basic -((hyly/100)*basic)-Rebate)*temp_premium/1000d)/2, t);
				half_yearly186_sub  = MathFunctions.concate(((amt1-((hyly/100)*amt1)-Rebate1)*temp_premium/1000d)/2, t);
				checkResult();
				hyly_prem = half_yearly186_first;
				return hyly_prem ;
			}
			else
			{
				if(productCode == 807){
					hyly_prem = MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly807, extraModalLoading),t);
				}else{
					if(productCode == 853){
						hyly_prem = MathFunctions.concate(getHalfYearly_853(temp_premium, basic, hyly, rebate_onHSUL, extraModalLoading),t);
					}else{
						hyly_prem = MathFunctions.concate(getHalfYearly(temp_premium, basic, hyly, rebate_onHSUL, extraModalLoading),t);
					}
				}
				if(this.dependantAge == -1)
					return hyly_prem + srv_tax;
				else
					return checkMinimumPremium(hyly_prem,"hprem") + srv_tax;
			}
		}

		else if((premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly")))
		{
			if(productCode == 807){
				qly_prem = MathFunctions.concate(getQuarterly(temp_premium, basic, HS_rebate_monthly807, extraModalLoading),t);
			}else{
				if(productCode == 853){
					qly_prem = MathFunctions.concate(getQuarterly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
				}else{
					qly_prem = MathFunctions.concate(getQuarterly(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
				}
			}
			if(this.dependantAge == -1)
				return qly_prem + srv_tax;
			else
				return checkMinimumPremium(qly_prem, "qprem") + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly")))
		{
			if(productCode == 162){
				MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			}else{
				if(productCode == 167){
					// For 167 and 136, the monthly premium is one twelfth of the annual basic
					// premium less one twelfth of the rebate. No extraModalLoading is added.
					MSSS_Mth_prem = MathFunctions.concate(((temp_premium/1000d*basic)/12) - (rebate_onHSUL/12),t);
				}else{
					if(productCode == 807){
						MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading),t);
					}else{
						if(productCode == 812 || productCode == 818){
							MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
						}else{
							if(productCode == 136){
								MSSS_Mth_prem = MathFunctions.concate(((temp_premium/1000d*basic)/12) - (rebate_onHSUL/12),t);
							}else{
								if(productCode == 853){
									MSSS_Mth_prem = MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
								}else{
									MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);}
							}
						}
					}
				}
			}

			if(this.dependantAge == -1)
				return MSSS_Mth_prem + srv_tax;
			else
				return checkMinimumPremium(MSSS_Mth_prem, "mprem") + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("SSS")))
		{
			// The SSS premium is computed for every product, then replaced for 853.
			MSSS_Mth_prem = MathFunctions.concate(getSSS(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			if(productCode == 853){
				MSSS_Mth_prem = MathFunctions.concate(getMonthly_853(temp_premium, basic, rebate_onHSUL, extraModalLoading),t);
			}
			if(this.dependantAge == -1)
				return MSSS_Mth_prem + srv_tax;
			else
				return checkMinimumPremium(MSSS_Mth_prem, "pprem") + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng")))
		{
			// These option-1 single premiums always go through checkMinimumPremium, whatever
			// dependantAge is.
			if(productCode == 178 && option ==1){
				temp_prem = MathFunctions.concate(((temp_premium/1000d * amt) - Rebate178), t); 
				return checkMinimumPremium(temp_prem,"sprem") + srv_tax;
			}else
				if(productCode == 162 && option ==1){
					temp_prem = MathFunctions.concate(((temp_premium/1000d * amt) - Rebate162), t);
					return checkMinimumPremium(temp_prem,"sprem") + srv_tax;
				}else
					if(productCode == 175 && option == 1){
						temp_prem = MathFunctions.concate((temp_premium/1000d * basic) - Rebate175,t);
						return checkMinimumPremium(temp_prem, "sprem") + srv_tax;
					}else

						if(productCode == 171){
							sng_prem_171 = MathFunctions.concate(basic * (temp_premium/1000d),t);

							// Slab discount for 171. Up to 50000 there is none. Above 50000 and up
							// to 100000 it is 1% of the excess over 50000, so 80000 becomes 79700.
							// Above 100000 it is 1.5% of the excess over 100001, plus 500.
							if(sng_prem_171 > 50000 && sng_prem_171 <= 100000){
								sng_prem_171 = MathFunctions.roundOF(sng_prem_171-(((sng_prem_171-50000.00)*1)/100));
							}else{
								if(sng_prem_171 > 100000){
									if(sng_prem_171 >= 10000000){
										// At 10000000 and more, the same slab is worked in
										// thousands: 100001 becomes 100.001 and 500 becomes 0.5.
										sng_prem_171 = MathFunctions.concate(((sng_prem_171/1000d)-((((sng_prem_171/1000d)-100.001)*1.5/100)+0.5)));
									}else{
										// Example: 200000 less (99999 * 1.5 / 100 + 500) =
										// 198000.015 before rounding.
										sng_prem_171 = MathFunctions.roundOF(sng_prem_171-((((sng_prem_171-100001.00)*1.5)/100)+500));
									}}
							}

							// Product 171 always applies the minimum premium check.
							return checkMinimumPremium(sng_prem_171, "sprem") + srv_tax;
						}
						else
						{
							if(productCode == 807){
								sng_prem = MathFunctions.concate(((amt * (temp_premium/1000d)) - sngleHS_rebate807), t);
							}else{
								if(productCode == 812 || productCode == 818){
									sng_prem = MathFunctions.concate((amt * (temp_premium/1000d)) + (extraModalLoading * (temp_premium/1000d)) - Rebate812, t); 
								}else{
									sng_prem= MathFunctions.concate((amt * (temp_premium/1000d)) + (extraModalLoading * (temp_premium/1000d)) - rebate_onHSUL, t);
								}
							}

							if(this.dependantAge == -1)
								return sng_prem + srv_tax;
							else
								return checkMinimumPremium(sng_prem,"sprem") + srv_tax;
						}
		} else  {
			return 0;
		} 
	}
	/**
	 * Returns the unrounded premium plus service tax, with no minimum premium check. "All" is not
	 * recognised here and gives 0.
	 */
	public double getModePremiumWithouST(int productCode, int plan, int term, int option, long sumAssured,
			String premiumMode, long dabAmount, double extraModalLoading, int dependantAge,boolean isServiceTax, String category, String gender, String paymode) 
	{
		double yly_prem = 0, hyly_prem = 0, qly_prem = 0, MSSS_Mth_prem = 0,  sng_prem = 0;
		ArrayList<Double> brate;
		Double basic,yly,hyly,amt,amt1,amt2,rebate_;
		long srv_tax = 0;

		brate = getPremiumRate(plan,term, option, productCode, sumAssured, dependantAge, category, gender,paymode);
		basic = brate.get(0);
		yly=brate.get(1);
		hyly = (double) brate.get(2);
		rebate_ = brate.get(3);

		ylyBonuCode =brate.get(4);
		termBonuCode = brate.get(5);
		amt = brate.get(6);
		amt1 = brate.get(7);
		amt2 = brate.get(8);

		double HS_rebate_monthly855 = 0;

		double temp_premium = 0;

		// No rounding flag is kept, since these results are not passed through concate.
		if(sumAssured >= 10000000){
			temp_premium = sumAssured/1000d;
		}else{
			temp_premium = sumAssured;
		}

		double HS_rebate_monthly807 = 0;

		if(productCode == 807){
			HS_rebate_monthly807 = getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
			
		}else if(productCode == 812 || productCode == 818){
			HS_rebate_monthly855 = getHighSumRebate812(sumAssured);
			getHighSumRebate812Single(sumAssured);
		}else{
			// Products other than 807, 812 and 818 take the general high-sum rebate.
			HS_rebate_monthly855 = getHighSumRebate(productCode,sumAssured,rebate_,term,basic);
		}

		if(isServiceTax){
			srv_tax =(long) ((sumAssured * 1.5) / 1000);
			if (premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly"))
			{
				srv_tax = srv_tax;
			}
			else if (premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly"))
			{
				srv_tax = (srv_tax)/2;
			}
			else if (premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly"))
			{
				srv_tax = (srv_tax)/4;
			}
			else if (premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("SSS"))
			{
				srv_tax = (srv_tax)/12;
			}
			else if (premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng"))
			{
				srv_tax = srv_tax;
			}
			else
				srv_tax = 0;

		}


		if((premiumMode.equalsIgnoreCase("Yearly")||premiumMode.equalsIgnoreCase("Yly")))
		{
			yly_prem = getYearly(temp_premium, basic, yly, HS_rebate_monthly855, extraModalLoading);
			premModewiseWithoutST=MathFunctions.roundOF(getYearly(temp_premium, basic, yly, HS_rebate_monthly807, extraModalLoading));
			return yly_prem + srv_tax;
		} 
		else if((premiumMode.equalsIgnoreCase("Half-Yearly")||premiumMode.equalsIgnoreCase("Half Yearly")||premiumMode.equalsIgnoreCase("Hly")))
		{
			
			if(productCode == 853){
				hyly_prem = getHalfYearly_853(temp_premium, basic, hyly, HS_rebate_monthly855, extraModalLoading);
			}else{
				hyly_prem = getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getHalfYearly(temp_premium, basic, hyly, HS_rebate_monthly807, extraModalLoading));
			return hyly_prem + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("Quarterly")||premiumMode.equalsIgnoreCase("Qly")))
		{
			if(productCode == 853){
				qly_prem = getQuarterly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				qly_prem = getQuarterly(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getQuarterly(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return qly_prem + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Monthly")||premiumMode.equalsIgnoreCase("Mly")))
		{
			if(productCode == 853){
				MSSS_Mth_prem =getMonthly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				MSSS_Mth_prem = getSSS(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return MSSS_Mth_prem + srv_tax;
		}

		else if((premiumMode.equalsIgnoreCase("SSS")))
		{
			if(productCode == 853){
				MSSS_Mth_prem = getMonthly_853(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}else{
				MSSS_Mth_prem = getSSS(temp_premium, basic, HS_rebate_monthly855, extraModalLoading);
			}
			premModewiseWithoutST=MathFunctions.roundOF(getSSS(temp_premium, basic, HS_rebate_monthly807, extraModalLoading));
			return MSSS_Mth_prem + srv_tax;
		}
		else if((premiumMode.equalsIgnoreCase("Single")||premiumMode.equalsIgnoreCase("Sng")))
		{

			// The single premium is priced per thousand of temp_premium, adding the loading per
			// thousand and then subtracting the rebate.
			double tempamt = temp_premium/1000d;
			sng_prem = (amt * tempamt) + (extraModalLoading * tempamt) - HS_rebate_monthly855;
			premModewiseWithoutST=MathFunctions.roundOF(sng_prem);
			return sng_prem + srv_tax;
		}
		else  {
			return 0;
		} 

	}
	/**
	 * Applies only to ages 18 to 35 inclusive with a term of 15 or 20, at 2.5 per thousand, so
	 * 400000 gives 1000. Otherwise the static value from the last qualifying call is returned, or
	 * 0 if there has been none.
	 */
	public long getCDBPremium(int age, int term, double sumAssured) {
		if(age>=18 && age<=35 &&(term==15 || term==20)) 
			CDBPremium=MathFunctions.normalround(2.5*(sumAssured/1000));
		return CDBPremium;
	}

/**
 * Bonus, term bonus and rider premium calculations, driven by per-plan rate tables read through
 * DBConnection. getBonusRate leaves state in stepRate and term_val that later calls read, so call
 * order on one instance matters.
 */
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
								// The rate falls by 1 a year and each year's rate is added, as in
								// getBonusForRiskcover: rate 10 over 3 years gives 10 + 9 + 8 = 27.
								purpose = bonusRate;
								for(int i=2;i<=bonusTerm1;i++)
								{
									purpose += bonusRate - (i - 1);
								}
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

	public long[] getCIRPrem807(int planNumber, double CIRSA, double CIRBUYBACK) {
		long[] cirpremnew = null;
		// The plan number is used directly as a rate per thousand of sum assured. For example,
		// plan 5 with CIRSA 200000 gives 0.005 * 200000 = 1000 a year.
		double cirper = planNumber / 1000.0;
		double cirPremium = cirper * CIRSA;
		double cirHalfYPremium = cirPremium / 2.0;
		double cirQuaPremium = cirPremium / 4.0;
		double cirMontPremium = cirPremium / 12.0;
		double cirbb = cirper * CIRBUYBACK;
		cirpremnew = new long[6];
		// Each slot adds ServiceTax percent before rounding. With ServiceTax 18, the yearly 1000
		// becomes 1180 and the half-yearly 500 becomes 590.
		cirpremnew[0] = MathFunctions.normalround(cirPremium
				+ ((cirPremium / 100) * ServiceTax));
		cirpremnew[1] = MathFunctions.normalround(cirHalfYPremium
				+ ((cirHalfYPremium / 100) * ServiceTax));
		cirpremnew[2] = MathFunctions.normalround(cirQuaPremium
				+ ((cirQuaPremium / 100) * ServiceTax));
		cirpremnew[3] = MathFunctions.normalround(cirMontPremium
				+ ((cirMontPremium / 100) * ServiceTax));
		// Slots 3 and 4 both hold the monthly premium.
		cirpremnew[4] = MathFunctions.normalround(cirMontPremium
				+ ((cirMontPremium / 100) * ServiceTax));
		// Slot 5 is the buy-back premium, priced with the same rate and tax.
		cirpremnew[5] = MathFunctions.normalround(cirbb
				+ ((cirbb / 100) * ServiceTax));

		return cirpremnew;

	}

	public ArrayList<Long> getPWBPrem(int planNumber, long[] RPMI,
			double[] Rider, long[] GST, double Prem, double BuyBackPrem0,
			double BuyBackPrem2) {
		ArrayList<Long> vecRPMRiderPrem = new ArrayList<Long>();
		// Rider and GST, when given, are read at the same index, so they must be at least as long
		// as RPMI.
		for (int i = 0; i <= RPMI.length - 1; i++) {

			// the first two entries are reduced by their buy-back percentages
			double premium = Prem;
			// BuyBackPrem2 only takes effect when BuyBackPrem0 is non-zero; a zero first
			// percentage leaves every entry at the full premium. For example, Prem 10000 with
			// BuyBackPrem0 10 makes entry 0 use 9000.
			if (BuyBackPrem0 != 0) {
				if (i == 0) {
					premium = Prem - ((BuyBackPrem0 / 100) * Prem);
				} else if (i == 1) {
					premium = Prem - ((BuyBackPrem2 / 100) * Prem);
				}
			}
			// Plan 192 adds the shared CDBPremium to every entry in place of the GST array, which
			// this branch ignores.
			if (planNumber == 192) {
				if (Rider == null && CDBPremium == 0) {// CDB
					vecRPMRiderPrem.add(MathFunctions
							.normalround(((RPMI[i]) / 100.0) * premium));

				} else {

					if (Rider == null) {// CDB
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + CDBPremium) / 100.0)
										* premium));

					} else if (CDBPremium == 0) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + Rider[i]) / 100.0)
										* premium));

					} else {
						vecRPMRiderPrem
								.add(MathFunctions
										.normalround(((RPMI[i] + Rider[i] + CDBPremium) / 100.0)
												* premium));

					}
				}

			} else {
				// For example, RPMI 2 and GST 1 on a premium of 9000 gives 3 / 100 * 9000 = 270.
				if (Rider == null && GST == null) {
					vecRPMRiderPrem.add(MathFunctions
							.normalround(((RPMI[i]) / 100.0) * premium));

				} else {
					if (Rider == null) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + GST[i]) / 100.0)
										* premium));

					} else if (GST == null) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + Rider[i]) / 100.0)
										* premium));

					} else {
						vecRPMRiderPrem
								.add(MathFunctions
										.normalround(((RPMI[i] + Rider[i] + GST[i]) / 100.0)
												* premium));

					}
				}

			}

		}
		return vecRPMRiderPrem;
	}

	/**
	 * Same breakdown as getPWBPrem, but unrounded and without the plan 192 CDBPremium case.
	 */
	public ArrayList<Double> getPWBPremWithoutST(int planNumber, long[] RPMI,
			double[] Rider, long[] GST, double Prem, double BuyBackPrem0,
			double BuyBackPrem2) {
		ArrayList<Double> vecRPMRiderPrem = new ArrayList<Double>();
		for (int i = 0; i <= RPMI.length - 1; i++) {

			// the first two entries are reduced by their buy-back percentages
			double premium = Prem;
			if (BuyBackPrem0 != 0) {
				if (i == 0) {
					premium = Prem - ((BuyBackPrem0 / 100) * Prem);
				} else if (i == 1) {
					premium = Prem - ((BuyBackPrem2 / 100) * Prem);
				}
			}
			if (Rider == null && GST == null) {
				vecRPMRiderPrem.add(((RPMI[i]) / 100.0) * premium);

			} else {
				if (Rider == null) {
					vecRPMRiderPrem.add(((RPMI[i] + GST[i]) / 100.0) * premium);

				} else if (GST == null) {
					vecRPMRiderPrem.add(((RPMI[i] + Rider[i]) / 100.0) * premium);

				} else {
					vecRPMRiderPrem.add(((RPMI[i] + Rider[i] + GST[i]) / 100.0)
							* premium);

				}
			}

		}
		return vecRPMRiderPrem;
	}


	public Vector<String> getSB(int planNumber, int year, int term,
			int premTerm, long modalPrem, int searchFor, String planCat) {
		String strAfter = "";
		String strBefore = "";
		String[] strAck1 = null;
		String[] strAck = null;
		String type = "";
		Vector<String> vecSB = new Vector<String>();
		SQLiteDatabase database = new DBConnection().getDBConnection();
		Cursor rs = null;

		try {
			// These plans read their rates in descending SBYear order; all other plans read
			// ascending.
			if ((planNumber == 184) || (planNumber == 185) || (planNumber == 103)
					|| (planNumber == 168) || (planNumber == 834)
					||( planNumber== 934)) {

				// Plans 834 and 934 always query SLSBRate2 filtered by planCat as Type, whatever
				// searchFor is.
				if ((planNumber == 834) || (planNumber == 934)) {
					String sql = "select SBYear, SBRate, [Type] from SLSBRate2 where trim(PlanNumb)"
							+ " = ? and [Type] = ? Order by SBYear Asc";
					rs = database.rawQuery(sql, new String[] {
							String.valueOf(planNumber), String.valueOf(planCat) });

				} else {
					if (searchFor == 1) {
						strBefore = "select SBYear,SBRate,Type from SLSBRate1 "
								+ "where trim(PlanNumb) = ? "
								+ "Order by SBYear Desc";
						rs = database
								.rawQuery(
										strBefore,
										new String[] { new StringBuilder().append(
												planNumber).toString() });

					} else if (searchFor == 2) {
						strAfter = "select SBYear,SBRate,Type from SLSBRate2 "
								+ "where trim(PlanNumb) = ? "
								+ "and Term = ? and PremTerm =? "
								+ "Order by SBYear Desc";
						rs = database.rawQuery(strAfter, new String[] {
								String.valueOf(planNumber),
								String.valueOf(term), String.valueOf(premTerm) });
					}
				}
			} else {
				if (searchFor == 1) {

					strBefore = "select SBYear,SBRate,Type from SLSBRate1 "
							+ "where trim(PlanNumb) = ? "
							+ "Order by SBYear";
					rs = database
							.rawQuery(strBefore,
									new String[] { new StringBuilder().append(
											planNumber).toString() });

				} else if (searchFor == 2) {

					strAfter = "select SBYear,SBRate,Type from SLSBRate2 "
							+ "where trim(PlanNumb) = ? "
							+ "and Term = ? and PremTerm = ? "
							+ "Order by SBYear";
					rs = database.rawQuery(strAfter, new String[] {
							String.valueOf(planNumber), String.valueOf(term),
							String.valueOf(premTerm) });
				}
			}

			if (rs != null) {
				rs.moveToFirst();
				int rowCount = rs.getCount();
				strAck1 = new String[rowCount];
				strAck = new String[rowCount];
				if (rowCount != 0) {
					// Type is taken from the first row only and applies to every row. Plan 834
					// leaves it empty.
					if (planNumber != 834) {
						type = rs.getString(rs.getColumnIndex("Type"));
					}
				}
				int i = 0;
				while (!rs.isAfterLast()) {
					strAck1[i] = rs.getString(rs.getColumnIndex("SBYear"));
					strAck[i] = rs.getString(rs.getColumnIndex("SBRate"));

					i++;
					rs.moveToNext();
				}
				rs.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is closed even when the query fails. The exception is only printed,
			// and processing continues with whatever was read.
			if (database != null) {
				database.close();
			}
		}
		// The returned vector alternates amount and year, two elements per rate row.
		String[] strYear = new String[strAck1.length];
		String[] strModalSBAck = new String[strAck1.length];
		if (searchFor == 1) {
			// Plans 845 and 945 are not in the descending list above, so they read SLSBRate1 in
			// ascending order. Years run from year + premTerm, but the second entry's year is
			// replaced by "100".
			if ((planNumber == 845) || (planNumber == 945)) {
				try {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = new StringBuilder().append(
								year + premTerm + i).toString();
						if (i == 1) {
							strYear[i] = "100";
						}
						strModalSBAck[i] = new StringBuilder().append(
								(Integer.parseInt(strAck[i]) * modalPrem) / 100)
								.toString();
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Type A adds the table year to the start year, B uses the table year as it is,
				// and C counts back from year + term.
				if (type.equals("A")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString(Integer
								.parseInt(strAck1[i])
								+ year);
						// SBRate must parse as a whole number. For example, rate 20 on a modal
						// premium of 5000 gives 20 * 5000 / 100 = 1000; the long division drops
						// any fraction.
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} else if (type.equals("B")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = strAck1[i];
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} else if (type.equals("C")) {
					int actualTerm = year + term;
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString((actualTerm - Integer
								.parseInt(strAck1[i])));
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}

				} else if (type.equals("E")) {
					// Type E ignores the table rates and yields one entry of 5.5% of the modal
					// premium at year + term, cut to an int: 5000 gives 275.
					int actualTerm = year + term;
					for (int i = 0; i < 1; i++) {
						strYear[i] = Integer.toString((actualTerm));
						strModalSBAck[i] = Long
								.toString(((int) ((modalPrem * 5.5) / 100)));
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}

				}
			}
		} else if (searchFor == 2) {
			if ((planNumber == 834) || (planNumber == 934)) {
				for (int i = 0; i < strAck1.length; i++) {
					strYear[i] = Integer.toString(Integer
							.parseInt(strAck1[i]));
					strModalSBAck[i] = Long
							.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
					vecSB.addElement(strModalSBAck[i]);
					vecSB.addElement(strYear[i]);
				}
			} else {
				if (type.equals("A")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString(Integer
								.parseInt(strAck1[i])
								+ year);
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				}
			}
		}
		return vecSB;

	}

	/**
	 * The arrays are parallel, one element per plan at the same index. Slot [0] is "Yes" when the
	 * combined sum assured reaches 2,500,000, and slot [1] is the comma-separated list of medical
	 * tests.
	 */
	public String[] calcMedicalReqmentArr(double SumAtRisk[], int planCode[],
			int age, int Altage, int smokingstatus[], double BaseSumAssured[],
			double ExtraSum[], double Premium[], String workType[],
			String entryage[], int term[]) {
		String finalMedicalReqment[] = new String[2];
		String medicalrequirement = "";
		double SumB = 0;
		double SumC = 0;
		int isRestECG = 0;
		int riskfactor = 0;
		int mediTest = 0;
		String strr;
		double mSumAssured = 0;
		double ActualSumAssured = 0;
		String mUrineTest = "";
		try {
			for (int i = 0; i < planCode.length; i++) {
				if (planCode[i] == 855) {
					mediTest = planCode[i];
					// For plan 855, the first entryage value other than empty or "S" is kept as
					// the urine flag.
					if (mUrineTest.equalsIgnoreCase("")
							|| mUrineTest.equalsIgnoreCase("S")) {
						mUrineTest = entryage[i];
					}

				}
				// Plan 807 switches every later age check to Altage.
				if(planCode[i]==807){
					age=Altage;
				}
				if (planCode[i] == 189) {
					// This writes zero into the caller's BaseSumAssured array.
					BaseSumAssured[i] = 0;
				}
				if (planCode[i] == 192 && isRestECG == 0) {
					isRestECG = 1;
				}
				if (Premium[i] > 0 && riskfactor == 0) {
					riskfactor = 1;
				}
				// At 10,000,000 and above, base and sum at risk are both taken per thousand. A
				// smoking status of 0, 1 or above 5 subtracts nothing for sum at risk.
				if (BaseSumAssured[i] >= 10000000) {
					mSumAssured = (((BaseSumAssured[i] / 1000) * getFactorSA(
									planCode[i], term[i], workType[i])) - (((smokingstatus[i] > 5)
											|| (smokingstatus[i] == 0) || (smokingstatus[i] == 1) ? 0
											: (SumAtRisk[i] / 1000))));
					mSumAssured = (mSumAssured < 0) ? 0 : mSumAssured;
					mSumAssured = MathFunctions.concate(mSumAssured);

					// Plans 41 and 50 feed category B, and 102 and 159 feed category C. All plans
					// add to ActualSumAssured.
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						SumB = mSumAssured + SumB + ExtraSum[i] + Premium[i];
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						SumC = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					}
					ActualSumAssured = mSumAssured + ActualSumAssured
							+ ExtraSum[i] + Premium[i];
				} else {
					mSumAssured = (BaseSumAssured[i] * getFactorSA(planCode[i],
							term[i], workType[i]))
							- (((smokingstatus[i] > 5) || (smokingstatus[i] == 0) || (smokingstatus[i] == 1) ? 0
									: (SumAtRisk[i])));
					mSumAssured = MathFunctions
							.normalround((mSumAssured < 0) ? 0 : mSumAssured);
					ActualSumAssured = mSumAssured + ActualSumAssured
							+ ExtraSum[i] + Premium[i];
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						SumB = mSumAssured + SumB + ExtraSum[i] + Premium[i];
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						SumC = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					}

				}

			}
			System.out.println("SUM Assured-A" + ActualSumAssured);
			System.out.println("SUM Assured-b" + SumB);
			System.out.println("SUM Assured-c" + SumC);
			if (ActualSumAssured >= 2500000) {
				strr = "Yes";
			} else {
				strr = "No";
			}
			// Under 18, each plan gets its own lookup and the results are merged.
			if (age < 18) {
				for (int i = 0; i < planCode.length; i++) {
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						// EndSum 0 marks a band with no upper limit. ", " is folded to "," so that
						// entries can be matched as ",name," further down. If several rows match,
						// the last one is kept.
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "B",
								new StringBuilder().append(SumB).toString(),
								new StringBuilder().append(SumB).toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "C",
								new StringBuilder().append(SumC).toString(),
								new StringBuilder().append(SumC).toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					} else {
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "A",
								new StringBuilder().append(ActualSumAssured)
										.toString(),
								new StringBuilder().append(ActualSumAssured)
										.toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					}
					// MediReqment is an instance field, so on a reused object this merge starts
					// from the previous call's result. A result that contains, or is contained in,
					// the list so far is not appended.
					if (MediReqment == null) {
						MediReqment = medicalrequirement;
					} else if (medicalrequirement.indexOf(MediReqment) >= 0
							|| MediReqment.contains(medicalrequirement)) {

					} else {
						MediReqment = new StringBuilder().append(
								MediReqment).toString()
								+ ","
								+ medicalrequirement;

					}
				}
			} else {
				String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
						+ "and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
				SQLiteDatabase db = new DBConnection().getDBConnection();
				String arr[] = new String[] { "A",
						new StringBuilder().append(ActualSumAssured)
								.toString(),
						new StringBuilder().append(ActualSumAssured)
								.toString(),
						new StringBuilder().append(age).toString(),
						new StringBuilder().append(age).toString() };
				// Plan 855 with a total above 100,000,000 uses category T instead of A.
				if (mediTest == 855 && ActualSumAssured > 100000000) {
					String newarr[] = new String[] { "T",
							new StringBuilder().append(ActualSumAssured)
									.toString(),
							new StringBuilder().append(ActualSumAssured)
									.toString(),
							new StringBuilder().append(age).toString(),
							new StringBuilder().append(age).toString() };
					arr = newarr;

				}
				Cursor rs = db.rawQuery(sql, arr);
				if (rs.getCount() > 0) {
					rs.moveToFirst();
					MediReqment = rs.getString(0);
				}
				// Appended even when no row was found; MediReqment is then null and the text
				// begins with "null".
				if (mediTest == 855 && mUrineTest.equalsIgnoreCase("N")) {
					MediReqment = MediReqment
							+ ", Urine Continine Test(UCT}";
				}
				rs.close();
				db.close();
				// Wrapping the list in commas lets each test be found whole. It is built once,
				// before any tests are appended.
				String str;
				if (MediReqment == null) {
					MediReqment = "";
					str = "," + MediReqment + ",";
				} else {
					str = "," + MediReqment + ",";
				}
				System.out.println("Medical details:::" + str);
				System.out.println("mActualSumAssured " + ActualSumAssured);
				System.out.println("mAge " + age);
				// When any plan has a premium and age is over 35, these tests are added if the
				// lookup did not list them.
				if (riskfactor != 0 && age > 35) {
					if (str.indexOf(",Rest ECG,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "Rest ECG";
						System.out.println("In If 1 :::" + MediReqment);

					}
					if (str.indexOf(",HB%,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "Hb%";
						System.out.println("In If 2 :::" + MediReqment);

					}
					if (str.indexOf(",FBS,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "FBS";
						System.out.println("In If 3 :::" + MediReqment);

					}
					if (str.indexOf("Not Applicable,") >= 0) {
						// Dropping the first 15 characters removes a leading "Not Applicable," (14
						// characters plus the comma).
						MediReqment = MediReqment.substring(15,
								MediReqment.length());

					}

				}
				// When plan 192 is also present, Rest ECG, Haemogram and BST are added on the same
				// basis.
				if ((riskfactor != 0 && isRestECG != 0) && age > 35) {
					if (str.indexOf(",Rest ECG,") < 0) {
						MediReqment = MediReqment + "," + "Rest ECG";

					}
					if (str.indexOf(",Haemogram,") < 0) {
						MediReqment = MediReqment + "," + "Haemogram";

					}

					if (str.indexOf(",BST,") < 0) {
						MediReqment = MediReqment + "," + "BST";

					}
					if (str.indexOf("Not Applicable,") >= 0) {
						MediReqment = MediReqment.substring(15,
								MediReqment.length());
					}

				}
			}
			MediReqment = MediReqment.trim();
			// Appended tests start with a comma when the lookup gave nothing; this drops it.
			if (MediReqment.indexOf(",") == 0) {
				MediReqment = MediReqment.substring(1,
						MediReqment.length());
			}
			finalMedicalReqment[0] = strr;
			finalMedicalReqment[1] = MediReqment;

		} catch (Exception exception) {
			exception.printStackTrace();

		}

		// An exception before this point leaves [1] null, which reports "No" and "Not Applicable".
		if (finalMedicalReqment[1] != null) {
			finalMedicalReqment[1] = finalMedicalReqment[1].trim();
			// A literal "null" counts as no requirement.
			if (finalMedicalReqment[1].trim().equals("null")) {
				finalMedicalReqment[1] = "Not Applicable";
			} else if (finalMedicalReqment[1].trim().equals("")) {
				finalMedicalReqment[1] = "Not Applicable";
			} else {

				// Commas are widened back to ", " for display.
				finalMedicalReqment[1] = finalMedicalReqment[1].replaceAll(",",
						", ");

			}
		} else {
			finalMedicalReqment[1] = "Not Applicable";
			finalMedicalReqment[0] = "No";

		}
		return finalMedicalReqment;

	}

	public float getPremiumFactor(int PlanCode, int Age, int Sex, int Term, double Amount) {
		float factorFinal = 0;
		ArrayList<Double> data;
		try {
			data = getPremiumRate(PlanCode, Age, Sex, Term, (long) Amount, 0, "", "", "");

			double basePR = data.get(0);
			double inlineRebate = data.get(1);
			double offlinerebate = data.get(3);

			// Index 1 is a percentage of basePR. For example, 50 - 50*2/100 - 1 = 48. Index 2 is
			// not used, and any exception returns 0.
			factorFinal = (float) (basePR - (basePR * inlineRebate) / 100 - offlinerebate);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return factorFinal;

	}

	public String[] calcMedicalReqment(long Amount, int PlanCode, int age1, int age, int Term, long SumAssured,
			long horPremium, int ecg, String coirider) {

		String[] cabgmedreq = new String[2];
		int medage;
		// Plan 807 uses age, and every other plan uses age1.
		if (PlanCode == 807) {
			medage = age;

		} else {
			medage = age1;

		}
		String hopitalcash = "No";
		try {
			long medsal;
			double dums = 0;

			long discountactuallrisk;

			if (SumAssured >= 10000000) {
				discountactuallrisk = MathFunctions.concate(SumAssured / 1000 * getFactorSA(PlanCode, Term, "1")
						- (Term <= 5 && Term != 0 ? Amount / 1000.0 : 0));

				if (discountactuallrisk < 0) {
					cabgmedreq[0] = "No";
					cabgmedreq[1] = "Not Applicable";
					return cabgmedreq;
				}

			} else {
				// Amount is deducted only for terms 1 to 5. For example, 2,000,000 * 1 - 100,000
				// gives 1,900,000.
				dums = (SumAssured) * getFactorSA(PlanCode, Term, "1") - (Term <= 5 && Term != 0 ? Amount : 0);
				if (dums < 0) {
					cabgmedreq[0] = "No";
					cabgmedreq[1] = "Not Applicable";
					return cabgmedreq;

				}

				discountactuallrisk = MathFunctions.normalround(dums);
			}

			medsal = discountactuallrisk + horPremium + ecg;

			// A total of 2,500,000 or more marks hospital cash as "Yes".
			if (medsal >= 2500000) {
				hopitalcash = "Yes";
			}
			if (PlanCode != 901 && PlanCode != 902) {
				if (medage >= 18) {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();

					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "A", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						// When several rows match, the last one wins. MediReqment is an instance
						// field, so with no matching row it keeps the value from an earlier call
						// on this object.
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();

					String val;

					if (MediReqment == null)
						MediReqment = "";
					// Both ends get a comma so indexOf matches whole entries only, including the
					// first and last. val is built before the appends below, so each check sees
					// only the database row.
					val = "," + MediReqment + ",";

					if (ecg != 0 && medage > 35) {
						if (val.indexOf(",Rest ECG,") < 0 && PlanCode != 192) {
							MediReqment += "," + "Rest ECG";
						}
						if (val.indexOf(",Hb%,") < 0) {
							MediReqment += "," + "Hb%";
						}
						if (val.indexOf(",FBS,") < 0) {
							MediReqment += "," + "FBS";
						}
						if (val.indexOf("Not Applicable,") >= 0) {
							// "Not Applicable," is 15 characters long, so this drops the first 15
							// characters of the list.
							MediReqment = MediReqment.substring(15, MediReqment.length());
						}
					}

					// Plan 192 also passes the block above. Rest ECG is skipped there for 192, so
					// it is appended once here.
					if (PlanCode == 192 && ecg != 0 && medage > 35) {
						if (val.indexOf(",Rest ECG,") < 0) {
							MediReqment += "," + "Rest ECG";
						}
						if (val.indexOf(",Haemogram,") < 0) {
							MediReqment += "," + "Haemogram";
						}
						if (val.indexOf(",BST,") < 0) {
							MediReqment += "," + "BST";
						}
						if (val.indexOf("Not Applicable,") >= 0) {
							MediReqment = MediReqment.substring(15, MediReqment.length());
						}

					}

				} else if (PlanCode == 41 || PlanCode == 50) {

					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "B", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}

				else if (PlanCode == 102 || PlanCode == 159) {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "C", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}

				else {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "A", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}
			} else {
				DBConnection context = new DBConnection();
				SQLiteDatabase myWriteableDb = context.getDBConnection();
				Cursor cursor = myWriteableDb.rawQuery(
						"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
						new String[] { "901", medsal + "", medsal + "", medage + "", medage + "" });

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					MediReqment = cursor.getString(0);
					cursor.moveToNext();
				}
				cursor.close();
				myWriteableDb.close();

			}
			MediReqment = MediReqment.trim();

			// An empty database value followed by appended tests leaves a leading comma, e.g.
			// ",Rest ECG".
			if (MediReqment.indexOf(",") == 0) {
				MediReqment = MediReqment.substring(1, MediReqment.length());
			}

			cabgmedreq[0] = hopitalcash;
			cabgmedreq[1] = MediReqment;

		} catch (Exception e) {
			e.printStackTrace();
		}
		// If an exception is caught, the catch leaves cabgmedreq[0] null, and this turns a missing
		// list into "Not Applicable".
		if (cabgmedreq[1] != null) {
			cabgmedreq[1] = cabgmedreq[1].trim();

			if (cabgmedreq[1].trim().equals("null")) {
				cabgmedreq[1] = "Not Applicable";
			} else if (cabgmedreq[1].trim().equals("")) {
				cabgmedreq[1] = "Not Applicable";
			} else {
				// This restores the spacing that the query's replace removed, e.g. "Hb%,FBS"
				// becomes "Hb%, FBS".
				cabgmedreq[1] = cabgmedreq[1].replaceAll(",", ", ");
			}
		} else {
			cabgmedreq[1] = "Not Applicable";
		}
		return cabgmedreq;

	}

	/**
	 * Calls in this class pass "1", so they always get 1.
	 */
	private double getFactorSA(int PlanCode, int term, String smoker) {
		if (PlanCode == 855 && smoker.equalsIgnoreCase("2")) {
			if (term <= 10) {
				return 1.25;
			} else if (term > 10 && term <= 15) {
				return 1.5;
			} else {
				return 1.75;
			}
		}
		return 1;
	}

	// Sets termMin and termMax for the given age and product code and returns the range text,
	// or an empty string when the age is outside the product's limits.
	public String setTermRange(int age, int prodCode, String benefDesc, String channel) {
		// An unknown prodCode returns this empty string and leaves termMin and termMax untouched.
		// For a known code with the age outside its bands, termMin is still assigned but termMax
		// keeps the previous call's value.
		String rangeText = "";

		if (prodCode == 186) {
			termMin = 10;
			if (age >= 12 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 61) {
				// j walks ages 41 to 60 with i = j - 40, so termMax = 30 - (age - 40). Age 45
				// gives 25. Age 60 gives 10, which equals termMin and prints "(10)".
				for (int i = 1, j = 41; i <= 20; i++, j++) {
					if (j == age) {					
						termMax = 30 - i;
						if(termMin==termMax)
						{
							rangeText = "(" + termMin + ")";
						}
						else {
							rangeText = "(" + termMin + " to " + termMax + ")";
						}
						break;
					}
				}
			}
		} else if (prodCode == 103) {
			termMin = 18;
			if (age >= 18 && age <= 40) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 48) {
				// Same walk over ages 41 to 47. Age 47 gives 25 - 7 = 18, which equals termMin, so
				// the single-value form is printed.
				for (int i = 1, j = 41; i <= 7; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						if(termMin==termMax)
						{
							rangeText = "(" + termMin + ")";
						}
						else {
							rangeText = "(" + termMin + " to " + termMax + ")";
						}
						break;

					}
				}
			}
		} else if (prodCode == 190) {
			termMin = 5;
			if (age >= 18 && age <= 35) {
				termMax = 35;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 35 && age < 61) {
				for (int i = 1, j = 36; i <= 25; i++, j++) {
					if (j == age) {
						termMax = 35 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 90) {
			termMin = 5;
			if (age >= 18 && age <= 45) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 45 && age < 61) {
				for (int i = 1, j = 46; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 14) {
			termMin = 5;
			if (age >= 12 && age <= 20) {
				termMax = 55;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 20 && age < 66) {
				for (int i = 1, j = 21; i <= 45; i++, j++) {
					if (j == age) {
						termMax = 55 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 814 || prodCode == 914) {
			termMin = 12;
			// No age band applies here, and termMax shrinks with age. Age 45 gives min(35, 30) =
			// 30. Age 70 gives 5, which is below termMin.
			termMax = Math.min(35, 75 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 833 || prodCode == 933) {
			termMin = 13;
			termMax = Math.min(25, 65 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 827) {
			if (age > 50) {
				termMin = 10;
				// Age 55 gives 10 to 15. At age 60 both ends meet at 10, but the range form is
				// still printed.
				termMax = 70 - age;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else {
				termMin = 10;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + ")";
			}
		} else if (prodCode == 817 || prodCode == 917) {
			// Young ages raise the minimum. Age 5 gives max(10, 13) = 13 to min(25, 70) = 25.
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(25, 75 - age);

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}
		} else if (prodCode == 88 || prodCode == 133) {
			termMin = 15;
			if (age >= 18 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 51) {
				for (int i = 1, j = 41; i <= 10; i++, j++) {
					if (j == age) {
						termMax = 30 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 5) {
			termMin = 5;
			if (age >= 12 && age <= 15) {
				termMax = 55;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 15 && age < 61) {
				for (int i = 1, j = 16; i <= 45; i++, j++) {
					if (j == age) {
						termMax = 55 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 91) {
			termMin = 12;
			if (age >= 18 && age <= 40) {
				termMax = 30;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 51) {
				for (int i = 1, j = 41; i <= 10; i++, j++) {
					if (j == age) {
						termMax = 30 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 168) {
			termMin = 5;
			if (age >= 20 && age <= 45) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 45 && age < 61) {
				for (int i = 1, j = 46; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 149) {
			termMin = 5;
			if (age >= 18 && age < 66) {
				// Here i = age - 17, so termMax = 75 - age. Age 18 gives 57 and age 65 gives 10.
				for (int i = 1, j = 18; i <= 48; i++, j++) {
					if (j == age) {
						termMax = 58 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 815 || prodCode == 915) {
			termMin = 15;
			termMax = Math.min(35, 75 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 822) {
			termMin = 5;
			termMax = Math.min(25, 65 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 823) {
			termMin = 5;
			termMax = Math.min(35, 70 - age);
			rangeText = "(" + termMin + " to " + termMax + ")";
		} else if (prodCode == 162 || prodCode == 167) {

			termMin = 5;

			// Outside ages 18 to 65 the text stays empty, though termMin is still set to 5.
			if (age >= 18 && age <= 50) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 51 && age <= 55) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 56 && age <= 60) {
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 61 && age <= 65) {
				termMax = 10;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			}

		} else if (prodCode == 164) {
			termMin = 5;
			if (age >= 18 && age <= 40) {
				termMax = 25;
				rangeText = "(" + termMin + " to " + termMax + ")";

			} else if (age > 40 && age < 56) {
				for (int i = 1, j = 41; i <= 15; i++, j++) {
					if (j == age) {
						termMax = 25 - i;
						rangeText = "(" + termMin + " to " + termMax + ")";
						break;
					}
				}
			}
		} else if (prodCode == 48) {
			// benefDesc must be non-null for this product, since equalsIgnoreCase is called on it.
			if (benefDesc.equalsIgnoreCase("Single") || benefDesc.equalsIgnoreCase("All")) {
				termMin = 5;
				// Age 25 is taken by this band, so the next band only covers ages 15 to 24 and 26
				// to 29.
				if ((age >= 12 && age <= 14) || age == 25) {
					termMax = 50;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 15 && age <= 29 && age != 25) {
					termMax = 55;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age == 30) {
					termMax = 45;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 31 && age <= 35) {
					termMax = 40;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 36 && age <= 40) {
					termMax = 35;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 41 && age <= 45) {
					termMax = 30;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 46 && age <= 50) {
					termMax = 25;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 51 && age <= 55) {
					termMax = 20;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 56 && age <= 60) {
					termMax = 15;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 61 && age <= 65) {
					termMax = 10;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				}
			} else {

				termMin = 10;
				if (age >= 12 && age <= 50) {
					termMax = 25;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 51 && age <= 55) {
					termMax = 20;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 56 && age <= 60) {
					termMax = 15;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				} else if (age >= 61 && age <= 65) {
					termMax = 10;
					rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
				}
			}
		} else if (prodCode == 175 || prodCode == 816 || prodCode == 916) {
			termMin = 9;
			if (age >= 15 && age <= 60) {
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 61 && age <= 63) {
				termMax = 12;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 64 && age <= 66) {
				termMax = 9;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 847 || prodCode == 947) {
			termMin = 14;
			if (age >= 18 && age <= 45) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 46 && age <= 48) {

				termMax = 18;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 49 && age <= 51) {
				termMax = 16;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 52 && age <= 55) {
				termMax = 14;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 848 || prodCode == 948) {
			termMin = 14;
			if (age >= 8 && age <= 45) {
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";

			} else if (age >= 46 && age <= 48) {

				termMax = 18;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 49 && age <= 51) {
				termMax = 16;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 52 && age <= 55) {
				termMax = 14;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 178) {
			// Ages 0 to 2 get a single fixed term of 20, so only one value is printed.
			if (age >= 0 && age <= 2) {
				termMin = 20;
				termMax = 20;
				rangeText = "(" + termMin + ")";
			} else if (age >= 3 && age <= 7) {
				termMin = 15;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 8 && age <= 50) {
				termMin = 10;
				termMax = 20;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 51 && age <= 55) {
				termMin = 10;
				termMax = 15;
				rangeText = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
			} else if (age >= 56 && age <= 60) {
				termMin = 10;
				termMax = 10;
				rangeText = "(" + termMin + ")";
			}
		} else if (prodCode == 835 || prodCode == 935) {
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(20, 60 - age);

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}

		} else if (prodCode == 849 || prodCode == 852) {
			termMin = Math.max(10, 18 - age);
			termMax = Math.min(25, 85 - age);
			// channel must be non-null for these codes. Channel "2" replaces the computed maximum
			// for ages under 35, so age 33 gives 10. Age 35 and over keeps min(25, 85 - age).
			if (channel.equalsIgnoreCase("2")) {

				if (age < 26) {
					termMax = 25;
				} else if (age < 31) {
					termMax = 20;
				} else if (age < 35) {
					termMax = 10;
				}
			}

			if (termMin == termMax) {
				rangeText = "(" + termMin + ")";
			} else {

				rangeText = "(" + termMin + " to " + termMax + ")";
			}

		} else if (prodCode == 811) {
			if (age <= 40) {
				termMin = 10;
				termMax = 20;

				rangeText = "(" + termMin + " to " + termMax + ")";
			} else if (age > 40 && age < 50) {
				termMin = 10;
				// Age 45 gives 10 to 15. Ages 50 and over fall to a fixed 10, and there is no
				// lower age limit.
				termMax = 60 - age;

				rangeText = "(" + termMin + " to " + termMax + ")";
			} else {
				termMin = 10;
				termMax = 10;
				rangeText = "(" + termMin + ")";
			}

		} else if (prodCode == 834 || prodCode == 934) {
			// Both ends take the same value, 25 - age. Age 10 gives 15, shown as "(15 to 15)".
			termMax = termMin = 25 - age;
			rangeText = "(" + termMin + " to " + termMax + ")";

		} else if (prodCode == 845 || prodCode == 945) {
			// A single fixed term results; age 40 gives 60.
			termMax = termMin = 100 - age;
			rangeText = "(" + termMin + ")";

		}

		return rangeText;
	}

/**
 * Every call overwrites the static termMin, termMax and termStep, so they hold the range of the
 * most recent call, not of a given plan. When a branch returns without setting them, or when its
 * query finds no rows, the previous call's values remain.
 */
    /**
     * Builds the displayed term range for a plan and entry age, reading the
     * premium rate tables where needed.
     */
    public String getTermRange(int attAge, int planNumb, String attMode, boolean attTermRange, String attOption, String attGender, String attSmoker) {
        // The empty string is returned when no branch produces a range.
        String termRange = "";
        DBConnection dbconn = new DBConnection();
        SQLiteDatabase db = dbconn.getDBConnection();
        try {
            Cursor c = null;

            // These plans always use a step of 1.
            if (planNumb == 807 || planNumb == 165 || planNumb == 812
                    || planNumb == 835 || planNumb == 811 || planNumb == 814
                    || planNumb == 935 || planNumb == 820 || planNumb == 821
                    || planNumb == 815 || planNumb == 817 || planNumb == 822
                    || planNumb == 823 || planNumb == 818 || planNumb == 827
                    || planNumb == 830 || planNumb == 833 || planNumb == 834
                    || planNumb == 836 || planNumb == 838 || planNumb == 841
                    || planNumb == 841 || planNumb == 843 || planNumb == 844
                    || planNumb == 845 || planNumb == 853 || planNumb == 855
                    || planNumb == 914 || planNumb == 920 || planNumb == 921
                    || planNumb == 915 || planNumb == 917 || planNumb == 933
                    || planNumb == 934 || planNumb == 936 || planNumb == 943
                    || planNumb == 944 || planNumb == 945 || planNumb == 849
                    || planNumb == 852) {
                // A step of 1 sends the plan into the table-lookup branch further down. Other
                // plans take their step from getTermSteps, and a plan whose step is not 1 gets its
                // table name from SLPlanMast.
                termStep = 1;
            } else {
                termStep = getTermSteps(planNumb);
            }


            if (planNumb == 807) {
                // The minimum is at least 8, and the term ends by age 25. For example, age 5 gives
                // "(13 to 20)", age 12 gives "(8 to 13)", and age 17 gives "(8)".
                termMin = Math.max(18 - attAge, 8);
                termMax = 25 - attAge;
                if (termMin == termMax) {
                    termRange = "(" + termMax + ")";
                } else {
                    termRange = "(" + termMin + " to " + termMax + ")";
                }
                return termRange;
            }
            if (planNumb == 171) {

                // Ages 13-65 get 5 to 10, and ages 66-70 get only 5. Other ages return "" and
                // leave the static range untouched.
                if ((attAge >= 13) && (attAge <= 65)) {
                    termMin = 5;
                    termMax = 10;
                    termRange = "(" + termMin + " to " + termMax + " in step of " + termStep + ")";
                    return termRange;
                } else if ((attAge >= 66) && (attAge <= 70)) {
                    termMin = 5;
                    termMax = 5;
                    return "(" + termMax + ")";
                } else {
                    return termRange;
                }
            }
            if (planNumb == 165) {

                if ((attAge >= 12) && (attAge <= 35)) {
                    termMin = 10;
                    termMax = 35;
                    return "(" + termMin + " to " + termMax + ")";
                } else if (attAge > 35 && attAge < 61) {
                    try {
                        // Age 60 allows only the 10-year term.
                        if (attAge == 60) {
                            termMin = 10;
                            termMax = 10;
                            return "(" + termMin + ")";
                        }
                        termMin = 10;
                        // Ages 36-59 take the upper bound from getTermRangeof165, which is called
                        // once for the text and again for termMax. If that value is not a number,
                        // the catch returns "" after termMin has already been set to 10.
                        termRange = "(" + termMin + " to " + getTermRangeof165(attAge) + ")";
                        termMax = Integer.parseInt(getTermRangeof165(attAge));
                        if (!termRange.equals("")) {
                            return termRange;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                } else {
                    return termRange;
                }
                return termRange;
            }
            // Plans with one fixed term show that single value. Plans 820 and 920 are also in the
            // step-1 list but return here first.
            if (planNumb == 75 || planNumb == 107 || planNumb == 820 || planNumb == 920) {
                termMin = 20;
                termMax = 20;
                return "(" + termMax + ")";
            } else if (planNumb == 93 || planNumb == 108 || planNumb == 821 || planNumb == 921) {
                termMin = 25;
                termMax = 25;
                return "(" + termMax + ")";
            } else if (planNumb == 106) {
                termMin = 15;
                termMax = 15;
                return "(" + termMax + ")";
            } else if (planNumb == 826 || planNumb == 831) {
                termMin = 12;
                termMax = 12;
                return "(" + termMin + ")";
            } else if (planNumb == 832 || planNumb == 932) {
                // The term runs to age 25 with a single choice, e.g. age 10 gives "(15)".
                termMax = termMin = 25 - attAge;
                return "(" + termMax + ")";
            } else if (planNumb == 837) {
                termMin = 15;
                termMax = 15;
                return "(" + termMin + ")";
            } else if (planNumb == 846) {
                termMin = 12;
                termMax = 12;
                return "(" + termMin + ")";
            }
            if (planNumb == 102) {
                String termRange102[][] = getTermRangeFor102();
                // The age is matched against column 0 as text. If no row matches, the loop ends
                // and the method falls through to return the empty termRange.
                for (int j = 0; j < termRange102.length; j++) {
                    String a = (new StringBuilder(String.valueOf(attAge)).toString());
                    if (a.equals(termRange102[j][0])) {
                        if (attTermRange) {
                            String s = termRange102[j][1];
                            String[] split = s.split(",");
                            // This expects the text to have at least four comma-separated parts.
                            // The minimum is taken between the opening "(" and "to" of the first
                            // part, and the maximum from the fourth part up to ")".
                            String t1 = split[0].substring(1, split[0].indexOf("to"));
                            termMin = Integer.parseInt(t1.trim());
                            String t2 = split[3].substring(0, split[3].indexOf(")"));
                            termMax = Integer.parseInt(t2.trim());
                            return termRange102[j][1];
                        } else {
                            String term_range = null;
                            String term_range1 = null;
                            String term_range2 = null;
                            if (!attMode.equalsIgnoreCase("Single")) {
                                // The range text is cut at fixed character positions: 13 for ages
                                // 0-4, 17 for ages 5-9, otherwise up to the last ')'. The maximum
                                // is read from the two digits just before each cut. These paths
                                // set only termMax, so termMin keeps its previous value.
                                term_range = termRange102[j][1].substring(0, 13).trim();
                                if (attAge >= 0 && attAge <= 4) {
                                    int max_limit = Integer.parseInt(termRange102[j][1].substring(11, 13));
                                    termMax = max_limit;
                                    term_range1 = termRange102[j][1].substring(0, 13).trim();
                                    return (term_range1 + ")");
                                } else if (attAge >= 5 && attAge <= 9) {
                                    int max_limit1 = Integer.parseInt(termRange102[j][1].substring(15, 17));
                                    termMax = max_limit1;
                                    term_range2 = termRange102[j][1].substring(0, 17).trim();
                                    return (term_range2 + ")");
                                } else {
                                    String term_range3 = null;
                                    int max_limit2 = Integer.parseInt(termRange102[j][1].substring(19, termRange102[j][1].lastIndexOf(')')));
                                    termMax = max_limit2;
                                    term_range3 = termRange102[j][1].substring(0, termRange102[j][1].lastIndexOf(')')).trim();
                                    return (term_range3 + ")");
                                }
                            } else {
                                return termRange102[j][1];
                            }
                        }
                    }
                }
            } else if (planNumb == 186 || planNumb == 190 || planNumb == 90 || planNumb == 103 || planNumb == 14 || planNumb == 88 || planNumb == 133 || planNumb == 91 || planNumb == 149 || planNumb == 168 || planNumb == 162 || planNumb == 164 || planNumb == 167 || planNumb == 5 || planNumb == 48 || planNumb == 175 || planNumb == 178 || planNumb == 835 || planNumb == 935 || planNumb == 811 || planNumb == 814 || planNumb == 815 || planNumb == 816 || planNumb == 817 || planNumb == 822 || planNumb == 823 || planNumb == 827 || planNumb == 833 || planNumb == 845 || planNumb == 847 || planNumb == 848 || planNumb == 914 || planNumb == 915 || planNumb == 916 || planNumb == 917 || planNumb == 933 || planNumb == 945 || planNumb == 947 || planNumb == 948 || planNumb == 849 || planNumb == 852) {
                return setTermRange(attAge, planNumb, attMode, attOption);
            } else {
                if (planNumb == 114) {
                    c = null;
                    try {
                        String params[] = {(new StringBuilder(String.valueOf(planNumb))).toString(), (new StringBuilder(String.valueOf(attAge))).toString()};
                        // Terms come from SLPremrate2 for the exact entry age, ordered so the
                        // first and last rows give the bounds.
                        c = db.rawQuery("select distinct term from SLPremrate2 where CAST(planNumb as integer) = ? and age1 = ? order by term", params);
                        if (!attMode.equals("Single")) {
                            if (c != null) {
                                // Outside single mode, the second distinct term (position 1)
                                // becomes the minimum, so the smallest term is skipped. Single
                                // mode below starts at the first row.
                                c.moveToPosition(1);
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                c.moveToLast();
                                termMax = c.getInt(c.getColumnIndex("Term"));
                            }
                        } else {
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                c.moveToLast();
                                termMax = c.getInt(c.getColumnIndex("Term"));
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (c != null)
                            c.close();
                        if (db != null)
                            db.close();
                    }
                    // When min equals max, a single term is shown, e.g. "(10)". Otherwise the text
                    // includes the step, e.g. "(5 to 20 in step of 5)".
                    if (termMin == termMax) {
                        termRange = "(" + termMax + ")";
                    } else {
                        termRange = "(" + termMin + " to " + termMax
                                + " in step of " + termStep + ")";
                    }
                    return termRange;
                }
                if (planNumb == 834 || planNumb == 934) {
                    termMax = termMin = 25 - attAge;
                    return "(" + termMin + ")";
                }

                if (termStep == 1) {
                    if (planNumb == 2) {
                        c = null;
                        try {
                            // Only the first (smallest) term is read, and min and max are made
                            // equal.
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb) ='2' and Age = ? order by Term", new String[]{String.valueOf(attAge)});
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                            }
                            c.close();
                            termMax = termMin;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        return "(" + termMax + ")";
                    }
                    if (planNumb == 8) {
                        c = null;
                        try {
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge)});
                            if (c != null) {
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                            }
                            c.close();
                            termMax = termMin;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        return "(" + termMax + ")";
                    } else if (planNumb == 812 || planNumb == 818) {
                        c = null;
                        try {
                            c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge)});
                            // An empty result leaves termMin and termMax as they were before this
                            // call.
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 853) {
                        c = null;
                        try {
                            c = db.rawQuery("Select distinct Term  from SLPremrate11 where trim(PlanNumb)= ?  and Age= ? and Options=? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge), (new StringBuilder(String.valueOf(attOption))).toString()});
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 855) {
                        c = null;
                        try {
                            // For this plan the term list also depends on option, gender and
                            // smoker status.
                            c = db.rawQuery("Select distinct Term  from SLPremrate9 where trim(PlanNumb)= ?  and Age= ? and Option=? and gender =? and smoker=? order by Term", new String[]{(new StringBuilder(String.valueOf(planNumb))).toString(), String.valueOf(attAge), (new StringBuilder(String.valueOf(attOption))).toString(), (new StringBuilder(String.valueOf(attGender))).toString(), (new StringBuilder(String.valueOf(attSmoker))).toString()});
                            if (c != null && c.getCount() > 0) {
                                c.moveToFirst();
                                termMin = c.getInt(0);
                                c.moveToLast();
                                termMax = c.getInt(0);
                                Log.v("Termmin and termmax :: ", (new StringBuilder(String.valueOf(termMin))).append(",").append(termMax).toString());
                            }
                            c.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else if (planNumb == 159 || planNumb == 184 || planNumb == 185 || planNumb == 189 || planNumb == 89 || planNumb == 136 || planNumb == 830 || planNumb == 834 || planNumb == 836 || planNumb == 838 || planNumb == 841 || planNumb == 843 || planNumb == 844 || planNumb == 934 || planNumb == 936 || planNumb == 943 || planNumb == 944) {

                        // Plan number and age are passed as text parameters. PlanNumb is trimmed
                        // in SQL so padded values still match.
                        String params[] = {String.valueOf(planNumb), String.valueOf(attAge)};

                        try {
                            if (planNumb == 830 || planNumb == 836
                                    || planNumb == 936 || planNumb == 841) {

                                // These plans list every available term, comma separated.
                                c = null;
                                String term = "";
                                c = db.rawQuery("Select distinct Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", params);
                                // With no rows, moveToFirst fails and getInt throws. The catch
                                // below then leads to the range left over from an earlier call
                                // being returned.
                                c.moveToFirst();
                                termMin = c.getInt(c.getColumnIndex("Term"));
                                while (!c.isAfterLast()) {
                                    term = term
                                            + c.getString(c
                                            .getColumnIndex("Term"))
                                            + ",";
                                    termMax = c.getInt(c.getColumnIndex("Term"));
                                    c.moveToNext();

                                }

                                // The term list is returned without parentheses or step text, e.g.
                                // terms 10, 15, 20 give "10,15,20". The substring drops the
                                // trailing comma.
                                return term.substring(0, term.length() - 1);

                            } else {
                                c = null;
                                c = db.rawQuery("Select Term  from SLPremrate1 where trim(PlanNumb)= ?  and Age= ? order by Term", params);

                                if (c != null && c.getCount() != 0) {
                                    c.moveToFirst();
                                    termMin = c.getInt(c.getColumnIndex("Term"));
                                    c.moveToLast();
                                    termMax = c.getInt(c.getColumnIndex("Term"));
                                }
                                c.close();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (db != null)
                                db.close();
                        }
                        if (termMin == termMax) {

                            return "(" + termMax + ")";

                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    } else {
                        // No lookup here; reports the range already held in termMin and termMax.
                        if (termMin == termMax) {
                            return "(" + termMax + ")";
                        } else {
                            return "(" + termMin + " to " + termMax + ")";
                        }
                    }
                } else {
                    c = null;
                    try {
                        //Step 1: get the premium rate table from SLPlanMast.
                        String tableNo = null;
                        // Step 1 runs first because the rate table name it yields is stored before
                        // the range query in step 2.
                        c = db.rawQuery("select PremRateTabl from SLPlanMast where trim(PlanNumb)= ?",
                                new String[]{String.valueOf(planNumb)});
                        c.moveToFirst();
                        while (!c.isAfterLast()) {
                            tableNo = c.getString(c
                                    .getColumnIndex("PremRateTabl"));
                            c.moveToNext();
                        }
                        c.close();

                        // This sets the shared Constants.TABLENAME from PremRateTabl. If several
                        // rows match, the last one wins. If none match, tableNo stays null and the
                        // name becomes "SLPremRatenull".
                        Constants.TABLENAME = "SLPremRate" + tableNo;

                        //Step 2: get min and max term
                        String params[] = {String.valueOf(planNumb), String.valueOf(attAge)};
                        c = db.rawQuery(
                                PC_Queries.PC_QUERY_GETTERMRANGE_3(),
                                params);

                        if (c != null && c.getCount() != 0) {
                            c.moveToFirst();
                            termMin = c.getInt(0);
                            c.moveToLast();
                            termMax = c.getInt(0);
                        }

                        c.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (db != null)
                            db.close();
                    }
                    if (termMin == termMax) {
                        return "(" + termMax + ")";
                    } else {
                        // These plans show the range without the "in step of" text even though
                        // their step is not 1.
                        if (!(planNumb == 58 || planNumb == 835 || planNumb == 935
                                || planNumb == 849 || planNumb == 852))
                            return "(" + termMin + " to " + termMax
                                    + " in step of " + termStep + ")";
                        else
                            return "(" + termMin + " to " + termMax + ")";
                    }
                }
            }

        } catch (Exception xcpn) {
            // Any exception not caught by an inner handler yields an empty range.
            xcpn.printStackTrace();
            return "";
        } finally {
            if (null != db) {
                db.close();
            }

        }

        return termRange;
    }

	public int getTermSteps(int planNumber) {
		// Size 949 covers plan numbers 0..948. Unlisted plans in that range return 0, and any
		// other number throws ArrayIndexOutOfBoundsException.
		int A[] = new int[949];
		A[90] = 1;
		A[102] = 1;
		A[103] = 1;
		A[159] = 1;
		A[168] = 1;
		A[184] = 1;
		A[185] = 1;
		A[14] = 1;
		A[48] = 5;
		A[88] = 1;
		A[89] = 1;
		A[91] = 1;
		A[133] = 1;
		A[149] = 1;
		A[75] = 1;
		A[93] = 1;
		A[106] = 1;
		A[107] = 1;
		A[108] = 1;
		A[178] = 5;
		A[179] = 4;
		A[192] = 5;
		A[162] = 5;
		A[164] = 1;
		A[167] = 5;
		A[186] = 1;
		A[190] = 1;
		A[171] = 5;
		A[175] = 3;

		A[2] = 1;
		A[5] = 1;
		A[8] = 1;
		A[41] = 5;
		A[50] = 5;
		A[114] = 5;
		A[136] = 1;
		A[43] = 6;

		A[816] = 3;
		A[822] = 1;
		A[823] = 1;
		A[826] = 1;
		A[831] = 1;
		A[832] = 1;
		A[834] = 1;
		A[837] = 1;
		A[846] = 1;
		A[847] = 4;
		A[848] = 4;
		A[916] = 3;
		A[922] = 1;
		A[923] = 1;
		A[926] = 1;
		A[931] = 1;
		A[932] = 1;
		A[934] = 1;
		A[937] = 1;
		A[946] = 1;
		A[947] = 4;
		A[948] = 4;
		return A[planNumber];

	}

	public String[][] getTermRangeFor102() {
		String termRanges[][] = new String[13][2];
		// Each row i holds i and the row-0 bounds shifted down by i, with the lower bound held at
		// 15 from row 5 on. Row 6 gives 20-6=14, raised to 15, and 30-6=24.
		termRanges[0][0] = "0";
		termRanges[0][1] = "(20 to 30, 35, 40, 45)";
		termRanges[1][0] = "1";
		termRanges[1][1] = "(19 to 29, 34, 39, 44)";
		termRanges[2][0] = "2";
		termRanges[2][1] = "(18 to 28, 33, 38, 43)";
		termRanges[3][0] = "3";
		termRanges[3][1] = "(17 to 27, 32, 37, 42)";
		termRanges[4][0] = "4";
		termRanges[4][1] = "(16 to 26, 31, 36, 41)";
		termRanges[5][0] = "5";
		termRanges[5][1] = "(15 to 25, 30, 35, 40)";
		termRanges[6][0] = "6";
		termRanges[6][1] = "(15 to 24, 29, 34, 39)";
		termRanges[7][0] = "7";
		termRanges[7][1] = "(15 to 23, 28, 33, 38)";
		termRanges[8][0] = "8";
		termRanges[8][1] = "(15 to 22, 27, 32, 37)";
		termRanges[9][0] = "9";
		termRanges[9][1] = "(15 to 21, 26, 31, 36)";
		termRanges[10][0] = "10";
		termRanges[10][1] = "(15 to 20, 25, 30, 35)";
		termRanges[11][0] = "11";
		termRanges[11][1] = "(15 to 19, 24, 29, 34)";
		termRanges[12][0] = "12";
		termRanges[12][1] = "(15 to 18, 23, 28, 33)";
		return termRanges;
	}

	// Maximum term for plan 165 at the given age
	public static String getTermRangeof165(int age)  throws NullPointerException  {
		String termRanges[] = null;
		int j = 0;
		try{
			// Ages of 11 or less are rejected with a NullPointerException, which the catch below
			// rethrows to the caller unchanged.
			if (age <= 11 ) {
				throw new NullPointerException();
			}
			else if( age > 11 && age <= 30 ) {
				// Ages 12 to 30 get the full range 3..40, so the result is always "40".
				termRanges = new String[38];
				for (int i = 3; i <= 40; i++) {
					termRanges[j] = "" + i;
					j++;
				}
			}
			else if( age > 30 ) {
				// k equals 68 - age and the last entry is k + 2 = 70 - age, so age 40 gives k = 28
				// and returns "30". Age 68 gives an empty array, so the index -1 below throws
				// ArrayIndexOutOfBoundsException. Any older age gives a negative size and throws
				// NegativeArraySizeException.
				int k = (41 - (age-30) ) - 3;
				termRanges = new String[k];
				for( int i = 3; i <= k+2; i++ ) {
					termRanges[j] = "" + i;
					j++;
				}
			}
			return termRanges[termRanges.length-1];
		}catch(NullPointerException e) {
			throw e;
		}
	}


	/**
	 * 
	 * @param term
	 *            // Term
	 * @param premMode
	 *            //SInGLE , MONTHLY
	 * @param planNo
	 *            // Plan Number
	 * @param age
	 *            // Age
	 * @param minTerm
	 *            min term code
	 * @param maxTerm
	 *            max term Code
	 * @param option
	 *            plan option
	 * @param sex
	 *            gender
	 * @param smoker
	 *            smoker status
	 * @return the premium paying terms
	 */
	public ArrayList<String> getPPT(String term, String premMode,
			String planNo, String age, int minTerm, int maxTerm,
			String option, String sex, String smoker) {

		// term must be a plain integer string, otherwise Integer.parseInt throws
		// NumberFormatException before any branch runs.
		int termPtint = Integer.parseInt(term);

		String ppt = null;

		if (planNo.equals("102")) {
			// getPptAgeWise's result is not returned here; it reaches the caller through the final
			// return.
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);

		} else if (planNo.equals("159")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("184")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("185")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("165") || planNo.equals("103")) {

			// The paying term equals the policy term, and it is returned without checking minTerm
			// or maxTerm.
			dataArr = new ArrayList<String>();

			dataArr.add("" + termPtint);

			return dataArr;
		} else if (planNo.equals("2")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);

		} else if (planNo.equals("186") || planNo.equals("167")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				dataArr = new ArrayList<String>();
				// Inside the allowed range the options are always 3, 4 and 5, whatever the term.
				dataArr.add("3");
				dataArr.add("4");
				dataArr.add("5");
				return dataArr;
			}

		} else if (planNo.equals("190") || planNo.equals("164")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {
				dataArr = new ArrayList<String>();
				// Non-single modes offer single pay and the full term. Single mode offers "1"
				// only.
				if (!premMode.equalsIgnoreCase("Single")) {
					dataArr.add("1");
					dataArr.add(term);
				}else{
					dataArr.add("1");
				}

				return dataArr;
			}
		} else if (planNo.equals("168")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// Terms 5 to 9 have a single-pay-only option regardless of premium mode.
				if (termPtint >= 5 && termPtint <= 9) {
					dataArr = new ArrayList<String>();
					dataArr.add("1");
					return dataArr;
				}

				int ageForTerm = 10;
				int tempPpt = 7;

				// The loop walks term 10..25 with ppt 7..22, so the paying term is always term -
				// 3, for example 12 gives "9". Terms above 25 never match and fall through to the
				// final return.
				for (int i = 1; i <= 16; i++) {

					if (ageForTerm == termPtint) {
						ppt = tempPpt + "";
						String tpt = termPtint + "";
						dataArr = new ArrayList<String>();
						if (!premMode.equalsIgnoreCase("Single")) {
							dataArr.add("1");
							dataArr.add(ppt);
							dataArr.add(tpt);
						}else{
							dataArr.add("1");
						}

						return dataArr;
					}
					ageForTerm += 1;
					tempPpt += 1;
				}
			}
		} else if (planNo.equals("162")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// Only terms 5, 10, 15, 20 and 25 produce a list. Other in-range terms fall
				// through.
				if (termPtint == 5) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 10) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 15) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 20) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
						dataArr.add("12");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 25) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
						dataArr.add("12");
						dataArr.add("16");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				}
			}

		} else if (planNo.equals("106")) {

			if (termPtint == 15) {
				dataArr = new ArrayList<String>();
				dataArr.add("12");
				return dataArr;
			}

		} else if (planNo.equals("107")) {

			if (termPtint == 20) {
				dataArr = new ArrayList<String>();
				dataArr.add("15");
				return dataArr;
			}

		} else if (planNo.equals("108")) {

			if (termPtint == 25) {
				dataArr = new ArrayList<String>();
				dataArr.add("18");
				return dataArr;
			}

		} else if (planNo.equals("48")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// These terms allow only a single payment.
				if (termPtint == 5 || termPtint == 30 || termPtint == 35
						|| termPtint == 40 || termPtint == 45
						|| termPtint == 50 || termPtint == 55) {
					dataArr = new ArrayList<String>();
					dataArr.add("1");
					return dataArr;
				} else if (termPtint == 10) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 15) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 20) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
						dataArr.add("15");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 25) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
						dataArr.add("15");
						dataArr.add("20");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				}

			}
		} else if (planNo.equals("178")) {


			if (termPtint == 10||termPtint == 15||termPtint == 20) {
				dataArr = new ArrayList<String>();
				if (!premMode.equalsIgnoreCase("Single")) {
					dataArr.add("1");
					dataArr.add("6");
					dataArr.add(term);
				}else{
					dataArr.add("1");
				}
				// Both paths return the same list, so age does not change the result.
				if(Integer.parseInt(age)<18)
				      return dataArr;
				else{
					return dataArr;
				}
			}

		}
		else if (planNo.equals("175")||planNo.equals("171") ) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {
				dataArr = new ArrayList<String>();
				dataArr.add("1");
				return dataArr;
			}
		}

		else if (planNo.equalsIgnoreCase("853")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select distinct premterm from slpremrate11 where trim(planNumb)= ? and age = ? and term = ? ",
								new String[] { planNo, age, termPtint + "" });
				if (cursor != null) {
					// On Android an empty cursor reports isAfterLast() as true before moveToFirst,
					// so an empty result leaves dataArr empty.
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				// A failed query is only logged. The list built so far, possibly empty, is still
				// returned.
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		}
		else if (planNo.equalsIgnoreCase("855")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select distinct premterm from slpremrate9 where trim(planNumb)= ? and age = ? and term = ? and option =? and gender=? and smoker=? order by premterm desc",
								new String[] { planNo, age, termPtint + "",
										option + "", sex + "", smoker + "" });
				if (cursor != null) {
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		}

		else if (planNo.equals("136") || planNo.equalsIgnoreCase("812") || planNo.equalsIgnoreCase("818")) {

			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where trim(planNumb)= ? and age = ? and term = ? order by PremTerm",
								new String[] { planNo, age, termPtint + "" });
				if (cursor != null) {
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							// ArrayList.remove(Object) drops only the first "1". The query has no
							// distinct, so a repeated "1" would remain.
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("833") || planNo.equalsIgnoreCase("933")) {

			dataArr = new ArrayList<String>();
			// Paying term is the policy term minus 3, so 15 gives "12". Terms of 3 or less add one
			// empty string, so the list is never empty.
			int ppt1 = termPtint - 3;
			if (ppt1 > 0) {
				dataArr.add(ppt1 + "");
			} else {
				dataArr.add("");
			}

			return dataArr;

		}else if (planNo.equalsIgnoreCase("807")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and plannumb=807 order by premterm",
								new String[] { termPtint + "", age + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						// Rows whose premterm is "1" are skipped, so single pay is never offered
						// here.
						if (!cursor.getString(0).trim().equals("1")) {
							dataArr.add(cursor.getString(0).trim());
						}
						cursor.moveToNext();

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("845")||planNo.equalsIgnoreCase("945")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and plannumb=845 order by premterm",
								new String[] { termPtint + "", age + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						if (!cursor.getString(0).trim().equals("1")) {
							dataArr.add(cursor.getString(0).trim());
						}
						cursor.moveToNext();

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("834")||planNo.equalsIgnoreCase("934")) {

			// ppt is fixed and is = 20-age

			dataArr = new ArrayList<String>();
			// The paying term is 20 minus age, so age 5 gives "15". Age 20 gives "0" and older
			// ages give negative values, with no check.
			dataArr .add((20-(Integer.parseInt(age)))+"");
			return dataArr;

		} else {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and trim(PlanNumb)=? order by premterm",
								new String[] { termPtint + "", age + "", planNo });

				// dataArr is only replaced when the query returns rows.
				if (cursor != null && cursor.getCount() > 0) {
					dataArr = new ArrayList<String>();
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						
						dataArr.add(cursor.getString(0).trim());
						cursor.moveToNext();
						System.out.println("CheckPremium");

					}

				}

				// For plans 830 and 930 the query result is discarded and replaced with the fixed
				// options 8 and 9.
				if (planNo.equals("830") || planNo.equalsIgnoreCase("930")) {
					dataArr = new ArrayList<String>();
					dataArr.add("8");
					dataArr.add("9");
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

		}
		return dataArr;

	}

	public ArrayList<String> getPptAgeWise(String strTable, String strPlanCode,
			int Pol_term, String strMode) {
		SQLiteDatabase dbConnection = new DBConnection().getDBConnection();
		ArrayList<String> list = new ArrayList<String>();

		try {
			Constants.TABLENAME = strTable;
			String[] str = { strPlanCode, strMode, String.valueOf(Pol_term) };
			Cursor cursor1 = dbConnection.rawQuery(
					PC_Queries.PC_QUERY_GETPPT_AGEWISE(), str);
			if (cursor1 != null) {
				cursor1.moveToFirst();
				while (!cursor1.isAfterLast()) {
					list.add(cursor1.getString(cursor1
							.getColumnIndex("PremTerm")));
					cursor1.moveToNext();
				}
				cursor1.close();
			}

			// An empty result is returned as null, but after an exception the list gathered so far
			// is returned instead. The connection is closed in every case.
			if (list.size() == 0) {
				list = null;
			}
			return list;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbConnection != null)
				dbConnection.close();
		}
		return list;
	}

	public long cashflow1(int PlanCode, int pol_term, String strPrem,
			int strPPT, int strAge, String strSA, String strMode, int strGender) {
		// GAmount is static and is reset so branches that never set it add 0.
		GAmount = 0;
		RECalculator rCal = new RECalculator();

		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}
		// Bonus and FAB are static. For modes "0%" and "L" they are not recomputed and keep
		// whatever an earlier call left.
		if (!(strMode.equalsIgnoreCase("0%")) && !(strMode.equalsIgnoreCase("L"))) {

			Bonus = getBonus(PlanCode, pol_term, strPrem, strPPT, strAge, strSA,
					ylyBonuCode, strMode, strGender);
			FAB = getTermBonus(PlanCode, strPPT, strSA, termBonuCode,
					strMode, pol_term, strPPT);
		}

		if (PlanCode == 162) {
			// Between 500000 and 999999 the amount is 250 per thousand of SA, so 600000 gives
			// 150000.
			if (Long.parseLong(strSA) >= 500000	&& Long.parseLong(strSA) <= 999999) {
				GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000));

			} else {
				GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000 / 1000));
				// Appending "000" multiplies by 1000, so the result is in whole thousands. For
				// example, an SA of 2000000 gives 250 * 2.0 = 500, which becomes 500000.
				GAmount = Long.parseLong(Long.toString(GAmount) + "000");
			}

			long returns = Bonus + FAB;
			// FAB+Bonus(returns)+strSA+GAmount
			return returns + Long.parseLong(strSA) + GAmount;
		}
		else if (PlanCode == 167) {
			GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000 / 1000));
			GAmount = Long.parseLong(Long.toString(GAmount) + "000");

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA) + GAmount;
		}

		// SA plus compound interest over the term
		else if (PlanCode == 171) {

			if (strPPT == 5) {
				// GAmount is SA * (rate^ppt - 1), for example (1.05^5 - 1) * 100000 ≈ 27628. Any
				// ppt other than 5 or 10 leaves GAmount at 0.
				GAmount = MathFunctions.normalround((MathFunctions.pow((1.05), strPPT) - 1) * Long.parseLong(strSA));
			} else if (strPPT == 10) {
				GAmount = MathFunctions.normalround((MathFunctions.pow((1.055), strPPT) - 1) * Long.parseLong(strSA));
			}

			return Long.parseLong(strSA) + GAmount;
		}
		else if (PlanCode == 827 || PlanCode == 831 || PlanCode == 837
				|| PlanCode == 843 || PlanCode == 844 || PlanCode == 846
				|| PlanCode == 853 || PlanCode == 943 || PlanCode == 944) {

			// Only SA is returned. FAB and finalSA are set as side effects for callers that read
			// them.
			long sumAsish = Long.parseLong(strSA);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			finalSA = sumAsish;
			return sumAsish;
		}

		else if (PlanCode == 818) {
			// The multiplication comes before the division so the truncation happens once. For
			// example, 100000 gives 25000.
			GAmount = Long.parseLong(strSA) * 250 / 1000;

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA) + GAmount;
		}

		else {

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA);

		}

	}

	public long cashflow2(int PlanCode, int pol_term, String strPrem,
			int strPPT, int strAge, String strSA, String strMode, String strGender) {

		long SATOT = 0;
		GAmount = 0;
		long payout = 0;
		RECalculator rCal = new RECalculator();
		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}

		if (!(strMode.equalsIgnoreCase("0%")) && !(strMode.equalsIgnoreCase("L"))) {
			Bonus = getBonus(PlanCode, pol_term, strPrem, strPPT, strAge, strSA,
					ylyBonuCode, strMode, 0);
			
			FAB = getTermBonus(PlanCode, strPPT, strSA, termBonuCode,
					strMode, pol_term, strPPT);
		}
		Vector<String> seqVector = new Vector<String>();
		seqVector = getSB(PlanCode, pol_term, strPPT, strAge,
				Long.parseLong(strSA), sbTable, strGender);

		retAmount = new String[seqVector.size() / 2];
		retAges = new String[seqVector.size() / 2];

		// getSB returns amounts and ages interleaved: even positions are amounts and odd positions
		// are ages, so retAmount[i] and retAges[i] form one pair. SATOT adds up every amount.
		for (int l = 0, i = 0, j = 0; l <= seqVector.size() - 1; l++) {
			if (l % 2 == 0) {
				retAmount[i] = seqVector.get(l);
				SATOT += Double.parseDouble(retAmount[i++].trim());

			} else {
				retAges[j++] = seqVector.get(l);
			}
		}
		if (PlanCode == 178) {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);
			long amt178 = 0;
			int l;
			for (l = 0; l < retAmount.length; l++) {
				amt178 += Double.parseDouble(retAmount[l].trim());
			}
			int totalTerm = pol_term + strPPT;
			// Yearly payouts from the end of the term up to age 100
			long lifeTimeTotal = 0;
			// This adds amt178 once per year until age 100, which is (100 - totalTerm) times. It
			// adds nothing when totalTerm is 100 or more.
			for (int i = (100 - (totalTerm)); i > 0; i--) {
				lifeTimeTotal += amt178;
			}
			// The 178 branch of calYieldValue reads amt178LifeTime, so cashflow2 has to run first
			// for plan 178.
			amt178LifeTime = amt178;
			totalReturns = Bonus + FAB + lifeTimeTotal + Long.parseLong(strSA);
			return payout;

		} else if (PlanCode == 184) {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);
			totalReturns = SATOT + Bonus + FAB;
			// SA is divided by 100 before multiplying, so this is 15% of SA rounded down to the
			// hundred. 150000 gives 22500.
			finalSA = 15 * (Long.parseLong(strSA) / 100) + FAB;
			return payout;

		} else if (PlanCode == 841) {
			// Long.parseLong needs a whole-number string here, while the other branches use
			// Double.parseDouble.
			payout = Long.parseLong(retAmount[retAmount.length - 1]);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			totalReturns = SATOT + FAB;
			finalSA = payout;
			return payout;

		} else if (PlanCode == 847 || PlanCode == 848 || PlanCode == 947
				|| PlanCode == 948) {

			payout = Long.parseLong(retAmount[retAmount.length - 1]);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			
			GAmount = BcCommon.getGAmountForRiskCover(Double.parseDouble(strSA), PlanCode , strPPT, strPPT);

			finalSA = payout + FAB + GAmount;
			totalReturns = SATOT + FAB + GAmount;

			return payout + FAB + GAmount;
		}
		else {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);

			if (PlanCode == 845) {
				// The first amount is counted once for each age from retAges[0] through 99
				// inclusive, then the last amount is added. For example, 1000 from age 60 gives 40
				// * 1000 plus the last amount.
				SATOT = (int) Double
						.parseDouble(retAmount[0])
						* (99 - Integer.parseInt(retAges[0]) + 1)
						+ (int) Double
								.parseDouble(retAmount[retAmount.length - 1]);
			}
			totalReturns = SATOT + Bonus + FAB;
			finalSA = payout;
			return payout;

		}
	}

	public long cashflow3(int PlanCode, int pol_termm, int ppt, int strAge,
			String sa, Long annualPrem, Long amt, String strcrorePremMode) {
		long payout = 0;
		GAmount = 0;
		RECalculator rCal = new RECalculator();
		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}

		Vector<String> seqVector = new Vector<String>();
		seqVector = getSB(PlanCode, pol_termm, ppt, strAge,
				Long.parseLong(sa), sbTable, "");
		retAmount = new String[seqVector.size() / 2];
		retAges = new String[seqVector.size() / 2];
		int SATOT = 0;
		int firstAmt = 0;
		for (int l = 0, i = 0, j = 0; l <= seqVector.size() - 1; l++) {
			if (l % 2 == 0) {
				retAmount[i] = seqVector.get(l);
				// After the loop, firstAmt holds the last amount, which the 179 branch uses.
				firstAmt = (int) Double.parseDouble(retAmount[i]);
				SATOT += firstAmt;
				i++;
			} else {
				retAges[j++] = seqVector.get(l);
			}
		}
		if (PlanCode == 159) {
			int BPAmt = 0;
			// This is 75 per thousand of SA per premium year. For example, ppt 10 and SA 100000
			// give 75000.
			BPAmt = (int) MathFunctions
					.normalround(ppt * 75 * (Long.parseLong(sa) / (double) 1000));

			payout = (Long.parseLong(sa) / 100 * 0) + BPAmt;

			cashFlowBlCommon = SATOT + payout;

			finalSA = (Long.parseLong(sa) / 100 * 0) + BPAmt;

		}
		
		// The plan codes in these ifs do not overlap, so at most one branch runs. Any other code
		// returns 0 and leaves cashFlowBlCommon and finalSA unchanged.
		if (PlanCode == 175 || PlanCode == 816 || PlanCode == 916) {

			payout = amt;
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, ppt, strAge, ppt,
					strcrorePremMode);
			long laAmt = BcCommon.getLAAmt(PlanCode, ppt, r,
					Long.parseLong(sa));
			cashFlowBlCommon = SATOT + payout + laAmt;
			finalSA = payout + laAmt;
		}

		if (PlanCode == 826 || PlanCode == 831) {
			payout = Long.parseLong(sa);

			cashFlowBlCommon = SATOT + payout + 0;
			finalSA = payout;
		}

		if (PlanCode == 179) {// payout = annual premium * ppt - total survival benefits + last survival benefit
			cashFlowBlCommon = annualPrem * ppt;
			payout = cashFlowBlCommon - (SATOT) + firstAmt;
			
			finalSA = payout;
		}

		return payout;
	}

	public long cashflow4(int PlanCode, int pol_term, int years, int ppt,
			String sa, String strPrem, String strMode) {

		GAmount = 0;
		int order = 2;

		if (strMode.equalsIgnoreCase("Yearly") || strMode.equalsIgnoreCase("Yly") || strMode.equalsIgnoreCase("All")) {
			order = 1;
		}

		long perm, premP = 0;
		double bonusTotal = 0.0;
		long bonusAmt = 0;
		// Premiums are annualised: half-yearly amounts are doubled. The first year uses the
		// *_first values and later years use the *_sub values. These statics have to be set before
		// the call.
		perm = (order == 1) ? yearly186_first : (half_yearly186_first * 2);

		for (int total = 0, GSA = 0; total < years; total++) {
			// Premiums accumulate only during the first ppt years, but the bonus keeps accruing
			// for all the years.
			if (GSA < ppt) {
				premP = premP + perm;
				perm = (order == 1) ? yearly186_sub : (half_yearly186_sub * 2);
				GSA++;
			}

			// Each year adds 3 per 100000 of the premiums paid so far. For example, premP 1000000
			// adds 30.
			bonusTotal += premP / 100.0 * 3 / 1000;
			bonusAmt = MathFunctions.concate(bonusTotal);
		}
		Bonus = bonusAmt;
		FAB = premP;

		return bonusAmt + premP;
	}

	private double getDABPremiumRebate(long sumAssured, int term, long existingSA) {
		double rebate = 0.0;
		// The rebate rate per thousand depends on the term band. A term under 5 gives rate 0.
		double rate = (term >= 5 && term <= 9) ? 2.25
				: (term >= 10 && term <= 14) ? 1.5
				: (term >= 15 && term <= 19) ? 1.25
				: (term >= 20 && term <= 24) ? 1.15
				: (term >= 25) ? 1.0 : 0.0;
		double eligibleAmt;
		// Large sums are compared in thousands
		if (sumAssured >= 10000000L) {
			double saThousands = sumAssured / 1000.0;
			double totalThousands = existingSA / 1000.0 + saThousands;
			double limit = 500;
			// The rebate applies only to the part of the total SA above 500000, capped at the new
			// SA. For example, existing 300000 plus new 400000 gives 200000 eligible, and at term
			// 12 that is 200 * 1.5 = 300.
			if (totalThousands >= limit) {
				eligibleAmt = Math.min(totalThousands - limit, saThousands);
			} else {
				eligibleAmt = 0.0;
			}
		} else {
			long totalSA = existingSA + sumAssured;
			long limit = 500000;
			if (totalSA >= limit) {
				eligibleAmt = Math.min(totalSA - limit, sumAssured);
			} else {
				eligibleAmt = 0.0;
			}
		}
		return (eligibleAmt > 0.0) ? eligibleAmt / 1000.0 * rate : rebate;
	}

	public long checkMinimumPremium(long premium, String strMode) {
		// These are per-mode minimum premiums. An unrecognised mode returns the premium unchanged.
		if (strMode.equalsIgnoreCase("yearly") && premium < 1200) {
			return 1200;
		}
		if (strMode.equalsIgnoreCase("hprem") && premium < 600) {
			return 600;
		}
		if (strMode.equalsIgnoreCase("qprem") && premium < 300) {
			return 300;
		}
		if (strMode.equalsIgnoreCase("mprem") && premium < 75) {
			return 75;
		}
		if (strMode.equalsIgnoreCase("pprem") && premium < 75) {
			return 75;
		}
		if (strMode.equalsIgnoreCase("sprem") && premium < 75) {
			return 75;
		}
		return premium;
	}

	public void checkResult() {
		// This raises the static plan 186 premiums to the yearly and half-yearly minimums.
		if (yearly186_first < 1200) {
			yearly186_first = 1200;
		}
		if (half_yearly186_first < 600) {
			half_yearly186_first = 600;
		}
		if (yearly186_sub < 1200) {
			yearly186_sub = 1200;
		}
		if (half_yearly186_sub < 600) {
			half_yearly186_sub = 600;
		}
	}

	public int getPartnerAge(int fellowAge, int customerAge) {
		int ageDiff, ageAdditive = 0;
		int minAge = Math.min(fellowAge, customerAge);
		String[][] ageDiff89 = getAgeDiff_89();
		ageDiff = (fellowAge - customerAge);
		ageDiff = (ageDiff >= 0) ? ageDiff : (customerAge - fellowAge);
		// The age difference is looked up in the table and the additive is added to the younger
		// age. For example, ages 40 and 45 differ by 5, giving 40 + 3 = 43. A difference above 30
		// adds 0.
		for (int i = 0; i < ageDiff89.length; i++) {
			if (ageDiff == Integer.parseInt(ageDiff89[i][0])) {
				ageAdditive = Integer.parseInt(ageDiff89[i][1]);
			}
		}
		return (minAge + ageAdditive);
	}

	public String[][] getAgeDiff_89() {
		String[][] ageDiff89 = { { "1", "1" }, { "2", "1" }, { "3", "2" },
				{ "4", "2" }, { "5", "3" }, { "6", "3" }, { "7", "4" },
				{ "8", "5" }, { "9", "5" }, { "10", "6" }, { "11", "7" },
				{ "12", "8" }, { "13", "8" }, { "14", "9" }, { "15", "10" },
				{ "16", "11" }, { "17", "11" }, { "18", "12" }, { "19", "13" },
				{ "20", "14" }, { "21", "15" }, { "22", "16" }, { "23", "17" },
				{ "24", "18" }, { "25", "19" }, { "26", "20" }, { "27", "21" },
				{ "28", "22" }, { "29", "23" }, { "30", "24" }, { "0", "0" } };
		return ageDiff89;
	}

	public ArrayList<Long> getAllPremWidServiceTax(ArrayList<Double> unitPrem,
			long sgstPremium, int planCode) {
		double servTaxVal = 0.0;
		// Unboxing the static tax Double throws NullPointerException if it was never set.
		if (planCode == 822 || planCode == 823 || planCode == 855) {
			servTaxVal = ServiceTax;
		} else {
			if (planCode == 189) {
				servTaxVal = ServiceTaxAnnuity;
			} else {
				servTaxVal = ServiceTaxFirst;
			}
		}
		ArrayList<Long> premList = new ArrayList<Long>();
		int extra = 0;
		for (int i = 0; i < unitPrem.size(); i++) {
			if (unitPrem.get(i) >= 9500000) {
				// This writes the scaled value back into the caller's list.
				unitPrem.set(i, unitPrem.get(i) / 1000);
				extra = 0;
			} else {
				extra = 1;
			}
			premList.add(MathFunctions.concate(
					(unitPrem.get(i) + ((unitPrem.get(i)) / 100) * servTaxVal),
					extra));
		}
		return premList;
	}

	public long getSpecificModePrem(double yearlyPrem, long sgstPremium,
			int planCode) {

		double servTaxVal = 0.0;
		if (planCode == 822 || planCode == 823 || planCode == 855) {
			servTaxVal = ServiceTax;
		} else if (planCode == 189) {
			servTaxVal = ServiceTaxAnnuity;
		} else {
			servTaxVal = ServiceTaxFirst;
		}
		// Large amounts are scaled down by 1000 before rounding
		int extra = 0;
		// The scaling test uses 10000000 before tax but 9500000 after tax.
		if (yearlyPrem >= 10000000) {
			yearlyPrem = yearlyPrem / 1000;
		} else {
			extra = 1;
		}
		double serviceTax = (yearlyPrem) / 100 * servTaxVal;
		Log.v("Service tax is::", "" + serviceTax);
		yearlyPrem = yearlyPrem + Math.round(serviceTax);
		if (yearlyPrem >= 9500000) {
			yearlyPrem = yearlyPrem / 1000;
			extra = 0;
		}
		long returnPrem = MathFunctions.concate(yearlyPrem, extra);
		Log.v("Premium with St::", "" + returnPrem);
		return returnPrem;
	}

	// For DAB
	public long[] getDABPremWidServiceTax(double[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions
					.normalround(unitPrem[i]
							+ ((unitPrem[i]) / 100) * ServiceTaxFirst);
		}
		return premList;
	}

	public long[] getDABPremWidServiceTax855(double[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100) * ServiceTax);
		}
		return premList;
	}

	public long[] getTermRiderPremWidServiceTax(long[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100.0) * ServiceTaxFirst);
		}
		return premList;
	}

	// For CIR
	public long[] getCIRPremWidServiceTax(long[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100.0) * ServiceTaxFirst);
		}
		return premList;
	}

	// For PWB
	public ArrayList<Long> getPWBPremWidServiceTax(ArrayList<Double> unitPrem) {
		ArrayList<Long> premList = new ArrayList<Long>();
		for (int i = 0; i < unitPrem.size(); i++) {
			premList.add(MathFunctions.normalround(unitPrem.get(i)
					+ ((unitPrem.get(i)) / 100) * ServiceTaxFirst));
		}
		return premList;
	}

	public double calYieldValue(int planCode, int pol_term, int age,
			long premium, long sumAssrd, long premAmt, int strAge,
			String strGender, int termBonus, int termBonus2, String bonusType) {
		double yeildValue = 0.0;
		// These plans always return 0.
		if (!(planCode == 190 || planCode == 164 || planCode == 179
				|| planCode == 822 || planCode == 823)) {
			// If an exception is thrown, the value so far is returned without the 0..99.99 clamp.
			try {
				if (planCode == 178) {

					YieldCalc tImicalc = new YieldCalc(planCode, pol_term, age,
							premium, sumAssrd, premAmt, strAge, termBonus);
					
					// This overwrites the static Bonus and FAB that the cashflow methods set.
					Bonus = getBonus(planCode, strAge, strGender, age, pol_term,String.valueOf(premAmt), termBonus, "D", 0);
					FAB = getTermBonus(planCode, age,String.valueOf(premAmt), termBonus2, bonusType, strAge, age);
					

					yeildValue = YieldCalc.getIRR(tImicalc
							.getCashFlowArrayFor178(strAge, pol_term,
									age, premium, Bonus + FAB,
									amt178LifeTime, premAmt));

					yeildValue = MathFunctions.roundValue(yeildValue, 2);
				} else {
					YieldCalc tImicalc = new YieldCalc(planCode, pol_term, age,
							premium, sumAssrd, premAmt, strAge, termBonus);
					yeildValue = tImicalc.getYieldValue();
				}
			} catch (Exception e) {
				e.getMessage();
				return yeildValue;
			}
			if (yeildValue > 100.00) {
				yeildValue = 99.99;
			} else if (yeildValue < 0.0) {
				yeildValue = 0.00;
			}
		}
		return yeildValue;
	}

	public long yrlyPremAmt(String strMode, long annualPrem) {
		// This annualises the premium by the number of instalments per year. Single-premium modes
		// stay unchanged, and any unrecognised mode gives 0.
		if (!(strMode.equalsIgnoreCase("Yearly")
				|| strMode.equalsIgnoreCase("Yly") || strMode.equalsIgnoreCase("All"))) {
			if (strMode.equalsIgnoreCase("Half-Yearly")
					|| strMode.equalsIgnoreCase("Half Yearly")
					|| strMode.equalsIgnoreCase("Hly"))
				annualPrem = annualPrem * 2;
			else if (strMode.equalsIgnoreCase("Quarterly")
					|| strMode.equalsIgnoreCase("Qly"))
				annualPrem = annualPrem * 4;
			else if (strMode.equalsIgnoreCase("Monthly")
					|| strMode.equalsIgnoreCase("SSS")
					|| strMode.equalsIgnoreCase("Mly"))
				annualPrem = annualPrem * 12;
			else if (!(strMode.equalsIgnoreCase("Single")
					|| strMode.equalsIgnoreCase("Sng")))
				annualPrem = 0;
			
		}
		return annualPrem;
	}

	private static int checkTermCondn(int pol_term, int strAge) {
		int i = 0, j = 0;
		// The term is cut so age plus term stays within 70, then rounded down to a multiple of 5.
		// For example, age 48 and term 30 give 22, which becomes 20. A result of 0 (for example
		// age 67) falls back to pol_term.
		if (strAge + pol_term > 70) {
			i = 70 - strAge;
			j = i % 5;
			if (j != 0) {
				i = i - j;
			}
		}
		return (i != 0 ? i : pol_term);
	}

	// If the customer Age + Term is > 70 and the ppt is not in the allowed list,
	// fall back to the last value of the ppt list
	private static int checkPPTCondn(int pol_term, int strAge, int ppt,
			int pname) {
		if (pol_term + strAge > 70) {
			BLCommon blcom = new BLCommon();
			ArrayList<String> strPPTDetails = blcom.getPPT( String.valueOf(pname), "All", "162",
							String.valueOf(strAge), Integer.parseInt(blcom.getMinTerm("162")),
							Integer.parseInt(blcom.getMaxTerm("162")), "",
							"", "");
			if (!strPPTDetails.contains(String.valueOf(ppt))) {
				ppt = Integer
						.parseInt(strPPTDetails.get(strPPTDetails.size() - 1));
			}
		}
		return ppt;
	}

/**
 * Inputs and results live in fields, many of them static, so every instance shares them. A caller
 * reads one call's results back from the statics before another call overwrites them.
 */
	public ArrayList<String> calBMI(String ft, String in, String wt) {

		ArrayList<String> res = new ArrayList<String>();

		// Text before the quote mark is parsed. Without the mark, indexOf returns -1 and substring
		// throws. For 5' 7" and 70 kg, height is 170.18 cm and bmi is about 24.17, which is Normal
		// weight.
		String feet = ft.substring(0, ft.indexOf("'"));
		String inch = in.substring(0, in.indexOf("\""));

		double cent = (Integer.parseInt(feet) * 30.48)
				+ (Integer.parseInt(inch) * 2.54);

		double kgs = Integer.parseInt(wt);
		double mts = cent / 100.0;

		double bmi = kgs / (mts * mts);

		// The rounded value replaces bmi before banding. If rounding throws, the unrounded bmi is
		// kept.
		try {
			String str_bmi = MathFunctions.roundValue(bmi, 2) + "";
			bmi = MathFunctions.roundValue(bmi, 2);
		} catch (Exception e) {
		}

		// The band stays empty only when bmi is NaN, which needs zero weight and zero height;
		// every other value falls in one band.
		String bmi_stats = "";

		if (bmi < 18.5) {

			bmi_stats = "Underweight";

		} else if (18.5 <= bmi && bmi < 25) {

			bmi_stats = "Normal weight";

		} else if (25 <= bmi && bmi < 30) {

			bmi_stats = "Overweight";

		} else if (30 <= bmi && bmi < 35) {

			bmi_stats = "Class I Obese";

		} else if (35 <= bmi && bmi < 40) {

			bmi_stats = "Class II Obese";

		} else if (bmi >= 40) {

			bmi_stats = "Morbidly Obese";

		}

		// The list always holds two entries: the bmi text, then the band.
		res.add(bmi + "");
		res.add(bmi_stats);

		return res;
	}

	public double startCalNCO(String age, String prBud, String mode,
			String pensionType, String proCode, String dependantAge,
			String ageADD) {

		mAge = Integer.parseInt(age);
		mPremiumBudget = Long.parseLong(prBud);
		this.mPensionOptions = pensionType;
		this.dependantAge = Integer.parseInt(dependantAge);

		// Product 189 keeps the requested mode. Other products add ageADD to the age and calculate
		// every mode.
		if (Integer.parseInt(proCode) == 189) {
			this.mMode = mode;
		} else {
			this.mAge = Integer.parseInt(age) + Integer.parseInt(ageADD);
			this.mMode = "All";
		}

		getAnnuityRate(pensionType, mAge + "", proCode,
				Integer.parseInt(ageADD), this.dependantAge, "");

		// step down through the slabs until the annuity falls below the budget
		for (long i = 1000000; i >= 250000; i = i - 250000) {

			// Slab amounts 1,000,000, 750,000, 500,000 and 250,000 are tried in turn, and the
			// incentive rates are reloaded for each amount i before the test.
			getIncentiveRate(Integer.parseInt(proCode), i);
			long test = MathFunctions
					.roundOF((i * ((mAnnuityRateMly + mIncentiveRateMly) / 1000.0)));
			// The first slab whose monthly figure i*(rate+incentive)/1000 is below the budget
			// stops the loop, and its incentive stays loaded for calcNCOMly.
			if (test < mPremiumBudget) {
				break;
			}
			// Cleared only when a slab fails. If no slab passes, the loop ends with the monthly
			// incentive at 0, so calcNCOMly uses the bare annuity rate.
			mIncentiveRateMly = 0;
		}

		calcNCOMly(Long.parseLong(prBud));

		return monthlyNCO;
	}

	private void calcNCOMly(long premiumBudget) {

		// Inverts the rate. With a budget of 1,000 and a combined rate of 60, the result is
		// 1000*(12/60)*1000 = 200,000. A zero combined rate gives Infinity, not an exception,
		// because the division is done in double.
		monthlyNCO = premiumBudget
				* (12.0 / (mAnnuityRateMly + mIncentiveRateMly)) * 1000;

	}


	public String startCalForAnnuityPlans(String age, String prBud, String mode,
			String pensionType, String proCode, String dependantAge,
			String ageADD, String isDeferred) {

		// Product 818 raises the budget by 3% and rounds it, so 100000 becomes 103000. Only this
		// path accepts a decimal budget; the others need Long.parseLong to succeed.
		if (Integer.parseInt(proCode) == 818) {
			System.out.println(" 818 premBudget " + prBud);
			prBud = Math.round(Double.parseDouble(prBud)
					+ (Double.parseDouble(prBud) * 0.03)) + "";
			System.out.println(" 818 premBudget2 " + prBud);
		}
		mAge = Integer.parseInt(age);
		mPremiumBudget = Long.parseLong(prBud);
		this.mPensionOptions = pensionType;
		this.dependantAge = Integer.parseInt(dependantAge);
		if (Integer.parseInt(proCode) == 189
				|| Integer.parseInt(proCode) == 850) {
			this.mMode = mode;
		} else {
			this.mAge = Integer.parseInt(age) + Integer.parseInt(ageADD);
			this.mMode = "All";
		}

		getIncentiveRate(Integer.parseInt(proCode), Long.parseLong(prBud));

		getAnnuityRate(pensionType, mAge + "", proCode,
				Integer.parseInt(ageADD), Integer.parseInt(dependantAge),
				isDeferred);

		getAnnuityAll(Long.parseLong(prBud), proCode, pensionType);
		return BLCommon.rs;
	}


	public String startCalForAnnuity828(String prBud, String mode) {

		// ServiceTaxFirst must be set first, or unboxing throws NullPointerException. The taxed
		// budget is only stored, and the premium formulas use the untaxed prBud. For example,
		// 1,000,000 yearly gives 93806.9, which rounds to 93807.
		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));
		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (93.8069) / 1000)
					+ "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (91.7045)
					/ 1000 / 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math.round(Long.parseLong(prBud) * (90.6767)
					/ 1000 / 4)
					+ "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (90) / 1000.0 / 12)
					+ "";

		}

		// Results go to the static premium strings. Only the one for the given mode is set, and an
		// unrecognised mode sets none.
		return "";

	}

	public String startCalForAnnuity842(String prBud, String mode) {

		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));

		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (83) / 1000.0) + "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (81.3) / 1000
					/ 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math
					.round(Long.parseLong(prBud) * (80.5) / 1000 / 4) + "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (80) / 1000.0 / 12)
					+ "";
		}

		return "";
	}

	public String startCalForAnnuity856(String prBud, String mode) {

		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));

		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (76.6) / 1000) + "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (75.2) / 1000
					/ 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math
					.round(Long.parseLong(prBud) * (74.5) / 1000 / 4) + "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (74) / 1000.0 / 12)
					+ "";
		}

		return "";
	}

	public void getAnnuityAll(long mPremBudWithServiceTax, String proCode,
			String pensionType) {

		// Only the static copy gets the ServiceTaxAnnuity percent, and it appears only in the
		// message text. The calc methods below receive the parameter, which never has the tax
		// added. ServiceTaxAnnuity must be set before a 189 call, because unboxing a null Double
		// throws NullPointerException.
		if (Integer.parseInt(proCode) == 189) {

			BLCommon.mPremBudWithServiceTax = (long) (mPremBudWithServiceTax + ((mPremBudWithServiceTax / 100.0) * ServiceTaxAnnuity));
		} else {
			BLCommon.mPremBudWithServiceTax = mPremBudWithServiceTax;
		}

		// mMode is null until a startCal method sets it, and equals() on it would then throw. For
		// 850 in All mode, rs is not rebuilt and keeps its previous value.
		if (mMode.equals("All")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityMly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityQly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityHly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityYly_850(mPremBudWithServiceTax, pensionType);

			} else {

				calcAnnuityMly(mPremBudWithServiceTax);
				calcAnnuityQly(mPremBudWithServiceTax);
				calcAnnuityHly(mPremBudWithServiceTax);
				calcAnnuityYly(mPremBudWithServiceTax);

				rs = "Your Annuity for the Premium Budget Rs. "
						+ BLCommon.mPremBudWithServiceTax
						+ " and for Annuity Option '" + getAnnuityDescription()
						+ "' is as follows ::" + "\nMonthly- "
						+ checkAmount(mAnnuityAmtMly) + "\nQuarterly- "
						+ checkAmount(mAnnuityAmtQly) + "\nHalf Yearly- "
						+ checkAmount(mAnnuityAmtHly) + "\nYearly- "
						+ checkAmount(mAnnuityAmtYly);
			}

		} else if (mMode.equals("Monthly") || mMode.equalsIgnoreCase("Mly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityMly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityMly(mPremBudWithServiceTax);
			}

			rs = "Your Monthly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtMly);

		} else if (mMode.equals("Quarterly") || mMode.equalsIgnoreCase("Qly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityQly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityQly(mPremBudWithServiceTax);
			}

			rs = "Your Quarterly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtQly);

		} else if (mMode.equals("Half-Yearly") || mMode.equalsIgnoreCase("Hly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityHly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityHly(mPremBudWithServiceTax);
			}
			rs = "Your Half-Yearly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtHly);

		} else if (mMode.equals("Yearly") || mMode.equalsIgnoreCase("Yly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityYly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityYly(mPremBudWithServiceTax);
			}

			rs = "Your Yearly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtYly);
		}

		// All four strings are overwritten even when only one mode was calculated, so the others
		// come from earlier calls, or from 0 on a fresh instance.
		yrlyPremium = this.checkAmount(mAnnuityAmtYly);
		halfYrlyPremium = this.checkAmount(mAnnuityAmtHly);
		quaterlyPermium = this.checkAmount(mAnnuityAmtQly);
		monthlyPremium = this.checkAmount(mAnnuityAmtMly);

	}

	private void calcAnnuityMly(long premiumBudget) {

		// Up to 9,000,000 the amount goes through MathFunctions.roundOF; above that, the cast
		// truncates toward zero. A budget of 1,000,000 at a combined rate of 60 gives 5,000 a
		// month.
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtMly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateMly + mIncentiveRateMly) / 12.0 / 1000.0)));
		} else {
			this.mAnnuityAmtMly = (long) (premiumBudget * ((mAnnuityRateMly + mIncentiveRateMly) / 12.0 / 1000.0));
		}
		// yearlyAnnuity is static and the last calc wins. In All mode the yearly calc runs last.
		BLCommon.yearlyAnnuity = this.mAnnuityAmtMly * 12;
	}

	private void calcAnnuityQly(long premiumBudget) {

		if (mPremiumBudget <= 9000000) {
			this.mAnnuityAmtQly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateQly + mIncentiveRateQly) / 4.0 / 1000.0)));
		} else {
			this.mAnnuityAmtQly = (long) (premiumBudget * ((mAnnuityRateQly + mIncentiveRateQly) / 4.0 / 1000.0));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtQly * 4;
	}

	private void calcAnnuityHly(long premiumBudget) {

		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtHly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateHly + mIncentiveRateHly) / 2.0 / 1000.0)));
		} else {
			this.mAnnuityAmtHly = (long) (premiumBudget * ((mAnnuityRateHly + mIncentiveRateHly) / 2.0 / 1000.0));
		}

		BLCommon.yearlyAnnuity = this.mAnnuityAmtHly * 2;
	}


	public long calcAnnuityYly(long premiumBudget) {

		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtYly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)));
		} else {
			this.mAnnuityAmtYly = (long) (premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtYly;
		return BLCommon.yearlyAnnuity;
	}


	private void calcAnnuityMly_850(long premiumBudget, String pensionOpt) {

		double mnly = 0;
		// Options 1 and 2 derive every payout from the yearly rate, less a loading taken from the
		// rate only (4% monthly, 3% quarterly, 2% half-yearly). Option 2 with isHnadicap skips the
		// loading. With a yearly rate of 80 and an incentive of 1.3, the monthly rate is
		// 80+1.3-3.2 = 78.1, so a 1,200,000 budget pays 7,810 a month.
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			// A zero yearly rate also clears the incentive, so the payout is 0 rather than the
			// incentive alone.
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateMly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				mnly = this.mAnnuityRateYly + this.mIncentiveRateMly;
			} else {
				// yearly rate reduced by 4% for monthly payout
				mnly = ((this.mAnnuityRateYly + this.mIncentiveRateMly) - (this.mAnnuityRateYly * 4.0 / 100.0));
			}
		} else {

			if (this.mAnnuityRateMly == 0) {
				this.mIncentiveRateMly = 0;
			}

			mnly = (this.mAnnuityRateMly + this.mIncentiveRateMly);
		}
		// Both branches use Math.round, so the 9,000,000 limit changes nothing here.
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtMly = (Math
					.round((premiumBudget * (mnly / 12 / 1000))));
		} else {
			this.mAnnuityAmtMly = (Math
					.round((premiumBudget * (mnly / 12 / 1000))));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtMly * 12;
	}

	private void calcAnnuityQly_850(long premiumBudget, String pensionOpt) {
		double qly = 0;
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateQly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				qly = this.mAnnuityRateYly + this.mIncentiveRateQly;
			} else {
				// yearly rate reduced by 3% for quarterly payout
				qly = ((this.mAnnuityRateYly + this.mIncentiveRateQly) - (this.mAnnuityRateYly * 3.0 / 100.0));

			}
		} else {
			if (this.mAnnuityRateQly == 0) {
				this.mIncentiveRateQly = 0;
			}
			qly = (this.mAnnuityRateQly + this.mIncentiveRateQly);
		}
		if (mPremiumBudget <= 9000000) {
			this.mAnnuityAmtQly = Math
					.round((premiumBudget * (qly / 4 / 1000)));
		} else {
			this.mAnnuityAmtQly = Math
					.round((premiumBudget * (qly / 4 / 1000)));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtQly * 4;
	}

	private void calcAnnuityHly_850(long premiumBudget, String pensionOpt) {
		double hly = 0;
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateHly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				hly = this.mAnnuityRateYly + this.mIncentiveRateHly;
			} else {
				// yearly rate reduced by 2% for half-yearly payout
				hly = ((this.mAnnuityRateYly + this.mIncentiveRateHly) - (this.mAnnuityRateYly * 2.0 / 100.0));

			}
		} else {
			if (this.mAnnuityRateHly == 0) {
				this.mIncentiveRateHly = 0;
			}
			hly = (this.mAnnuityRateHly + this.mIncentiveRateHly);
		}
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtHly = Math
					.round((premiumBudget * (hly / 2 / 1000)));
		} else {
			this.mAnnuityAmtHly = Math
					.round((premiumBudget * (hly / 2 / 1000)));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtHly * 2;
	}

	public long calcAnnuityYly_850(long premiumBudget, String pensionOpt) {

		if (this.mAnnuityRateYly == 0) {
			this.mIncentiveRateYly = 0;
		}
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtYly = ((Math
					.round((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)))));
		} else {
			this.mAnnuityAmtYly = ((Math
					.round((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)))));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtYly;

		return BLCommon.yearlyAnnuity;

	}

	/**
	 * All four rates are reset first. Budgets below every slab (500,000 for 850, 250,000
	 * otherwise) and product 114 therefore get zero incentive. Slab bounds are inclusive and
	 * contiguous. Results are left in the fields, and the return value is always 0.
	 */
	public double getIncentiveRate(int proCode, long premBudWithST) {

		this.mIncentiveRateMly = 0.0;
		this.mIncentiveRateQly = 0.0;
		this.mIncentiveRateHly = 0.0;
		this.mIncentiveRateYly = 0.0;

		if (proCode == 850) {

			if (premBudWithST >= 500000 && premBudWithST <= 999999) {

				mIncentiveRateMly = 1.3;
				mIncentiveRateQly = 1.35;
				mIncentiveRateHly = 1.4;
				mIncentiveRateYly = 1.5;

			} else if (premBudWithST >= 1000000 && premBudWithST <= 2499999) {

				mIncentiveRateMly = 1.9;
				mIncentiveRateQly = 1.95;
				mIncentiveRateHly = 2.0;
				mIncentiveRateYly = 2.1;

			} else if (premBudWithST >= 2500000 && premBudWithST <= 4999999) {

				mIncentiveRateMly = 2.25;
				mIncentiveRateQly = 2.3;
				mIncentiveRateHly = 2.35;
				mIncentiveRateYly = 2.45;

			} else if (premBudWithST >= 5000000 && premBudWithST <= 9999999) {

				mIncentiveRateMly = 2.4;
				mIncentiveRateQly = 2.45;
				mIncentiveRateHly = 2.5;
				mIncentiveRateYly = 2.6;

			} else if (premBudWithST >= 10000000) {

				mIncentiveRateMly = 2.5;
				mIncentiveRateQly = 2.55;
				mIncentiveRateHly = 2.6;
				mIncentiveRateYly = 2.7;

			}

		} else if(proCode==114){
			return 0.0;
		}else {

			if (premBudWithST >= 250000 && premBudWithST <= 499999) {

				this.mIncentiveRateMly = 2.9;
				this.mIncentiveRateQly = 3.35;
				this.mIncentiveRateHly = 3.45;
				this.mIncentiveRateYly = 3.75;

			} else if (premBudWithST >= 500000 && premBudWithST <= 749999) {

				this.mIncentiveRateMly = 3.5;
				this.mIncentiveRateQly = 3.6;
				this.mIncentiveRateHly = 3.7;
				this.mIncentiveRateYly = 4;

			} else if (premBudWithST >= 750000 && premBudWithST <= 999999) {

				this.mIncentiveRateMly = 3.8;
				this.mIncentiveRateQly = 3.9;
				this.mIncentiveRateHly = 4;
				this.mIncentiveRateYly = 4.3;

			} else if (premBudWithST >= 1000000) {

				this.mIncentiveRateMly = 3.9;
				this.mIncentiveRateQly = 3.95;
				this.mIncentiveRateHly = 4.05;
				this.mIncentiveRateYly = 4.35;

			}
		}

		return 0;
	}

/**
 * Looks up annuity and loyalty-addition rates from the rate tables, and maps annuity option
 * letters to display text. Every description method also stores its result in the static
 * pensionOption.
 */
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
				cursor =mvmpDatabase.rawQuery(qry, new String[]{strArgs[0], strArgs[1]});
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
			// Scenarios these plans do not override ("L" and the default) keep a two-placeholder
			// query, so the list is cut to the query's placeholders.
			strArgs = java.util.Arrays.copyOf(strArgs, qry3.length() - qry3.replace("?", "").length());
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
				Cursor c4=db1.rawQuery(sqlUD,new String[]{val[0], val[1]});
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

/**
 * GAmount and ServiceTaxSubSequent are static, so every instance and caller shares them.
 */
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

		/**
		 * Recomputes a stored combination quotation for a new age and amount. With
		 * purposeOfInsurance "Premium", sum is split as a premium and each plan's sum assured is
		 * derived from its share. Otherwise sum is split as sum assured, in proportion to the
		 * quoted sums of the quotation year.
		 */
		public void reCalculate(String combid, int age, long sum, int policyday, int policymonth, int policyyear, int calday, int calmonth, int calyear, String Name, String CustNo, String Intermediary, String purposeOfInsurance)
			{
				DBConnection connection = new DBConnection();
				// The vector is static, so every instance shares it. It is emptied at the start of
				// each call.
				mmAllDataVector.clear();
				PremiumBudgetWise objPremBudget = new PremiumBudgetWise();
				Cursor cursorCombAgeMapp = null;
				Cursor cursorCombDet = null;
				Cursor cursorCombQuatDeta = null;
				SQLiteDatabase connection1 = null;

				ArrayList<Double> arrBasicPrem = new ArrayList<Double>();
				ArrayList<Double> arrInstPrem = new ArrayList<Double>();
				ArrayList<Long> arrBasicSum = new ArrayList<Long>();
				ArrayList<Long> arrHRiderSum = new ArrayList<Long>();
				ArrayList<Long> arrTRiderSum = new ArrayList<Long>();
				ArrayList<Integer> arrCombpclanId = new ArrayList<Integer>();
				ArrayList<Long> arrAllPrem = new ArrayList<Long>();
				ArrayList<Long> arrAllPremT = new ArrayList<Long>();
				ArrayList<Long> arrRiderPremH = new ArrayList<Long>();
				ArrayList<Long> arrRiderPremT = new ArrayList<Long>();
				ArrayList<String> arrlytAnnuityOpt = new ArrayList<String>();
				ArrayList<Long> arrSubPremWithST = new ArrayList<Long>();
				ArrayList<String> arrPlanNumb = new ArrayList<String>();
				Vector<String> vecPremTrm = new Vector<String>();
				Vector<String> vecPlanNumb = new Vector<String>();
				ArrayList<String> arrIncrement = new ArrayList<String>();

				SQLiteDatabase conApp = null;
				try
					{

						conApp = connection.getExpressTabConnection();

						connection1 = connection.getDBConnection();
						// The age must lie inside AgeFrom..AgeTo, both ends inclusive. Only the
						// first matching row is used, and its second column is the CombSubID.
						cursorCombAgeMapp = conApp.rawQuery(" Select * From SLExprCombAgeMapp Where CombId= ? and " + age + " >=AgeFrom and " + age + "<=AgeTo", new String[] { combid });

						int combSubId = 0;
						if (cursorCombAgeMapp != null)
							{
								if (cursorCombAgeMapp.getCount() > 0)
									{
										cursorCombAgeMapp.moveToFirst();
										combSubId = cursorCombAgeMapp.getInt(1);

										cursorCombDet = conApp.rawQuery(" Select * From SLExprCombQuotMast Where CombId= ? and  CombSubID=" + combSubId, new String[] { combid });

										// EC00000005 rows are walked in term order and all others
										// in combplanid order. Plan 189 uses the premiums of the
										// rows before it, so this order decides what it sees.
										if (combid.equalsIgnoreCase("EC00000005"))
											{
												cursorCombQuatDeta = conApp.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID=" + combSubId + "  order by term", new String[] { combid });
											}
										else
											{
												cursorCombQuatDeta = conApp.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID=" + combSubId + " order by combplanid", new String[] { combid });
											}
									}
							}
						// If no age band matched, this cursor is null and the call throws here.
						// The outer catch prints it, and mmAllDataVector stays empty as cleared
						// above.
						cursorCombQuatDeta.moveToFirst();

						int quotyr = 0;

						// A fresh cursor is after last only when it is empty. In that case quotyr
						// stays 0 and no plan counts as a quotation-year plan.
						if (cursorCombDet.isAfterLast() != true)
							{
								cursorCombDet.moveToFirst();
								// The year is taken from the first four characters of QuotDate, so
								// the date text must begin with the year.
								quotyr = Integer.parseInt(cursorCombDet.getString(cursorCombDet.getColumnIndex("QuotDate")).substring(0, 4));
							}

						if (purposeOfInsurance.equalsIgnoreCase("Premium"))
							{
								String getPremStr = "0";
								double subsPrem = 0;
								double cumulInstPremOnSub = 0;
								SQLiteDatabase connAnnuity = null;

								// First pass: premium of every plan as quoted
								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										double getSubsPrem;
										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));

										int quotyrSub = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										System.out.println("commyear" + quotyrSub);
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										long basSum = cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum"));
										String mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));

										if (planNumb == 165)
											getSubsPrem = getPremiumOnSumForSpecificMode165(mode, basSum);
										else if (planNumb == 189 && quotyrSub == quotyr)
											{
												Cursor curAnnuRate = null;
												double annuValue = 0;
												try
													{
														connAnnuity = connection.getDBConnection();
														// The rate is found by annuity option and exact age.
														// With no row, annuValue stays 0.
														String strGetAnnuRate = "select Y from SLAnnuRate2_189_136 where AnnuOpti is '" + cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")) + "'  and age=" + age;
														curAnnuRate = connAnnuity.rawQuery(strGetAnnuRate, null);
														if (curAnnuRate != null)
															{
																if (curAnnuRate.getCount() > 0)
																	{
																		curAnnuRate.moveToFirst();
																		annuValue = curAnnuRate.getDouble(0);
																	}
															}
													}
												catch (Exception e)
													{
														e.printStackTrace();
													}
												finally
													{
														if (connAnnuity != null)
															connAnnuity.close();
														if (cursorCombAgeMapp != null)
															curAnnuRate.close();
													}

												BLCommon obj = new BLCommon();
												// subsPrem holds the taxed premiums of the
												// non-single plans met so far in this pass. Example:
												// 50000 at annuity rate 80 gives 50000 / 80 * 1000 =
												// 625000. A nonzero incentive rate is added to the
												// rate before dividing.
												double drnew = subsPrem / annuValue * 1000;
												double dr = obj.getIncentiveRate(drnew);

												if (dr != 0)
													getSubsPrem = Math.round(subsPrem / (annuValue + dr) * 1000);
												else
													getSubsPrem = Math.round(drnew);
												// Plan 189's figure is never below 100000.
												if (getSubsPrem < 100000)
													getSubsPrem = 100000;
											}
										else if (planNumb == 189 && quotyrSub != quotyr)
											getSubsPrem = 0;
										else
											getSubsPrem = getModePremium(planNumb, age, basPrmTrm, premTrm, basSum, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), 0, 0.0, 0, false, "", "", "");

										arrBasicPrem.add(getSubsPrem);

										// Only plans starting in the quotation year carry the quoted instalment difference
										double instPremBase;
										// Only plans starting in the quotation year keep the
										// quoted gap between InstPrem and BasiPrem. Example: 10000
										// + (10600 - 10000) = 10600.
										if (quotyr == quotyrSub)
											instPremBase = getSubsPrem + (cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("InstPrem")) - cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("BasiPrem")));
										else
											instPremBase = 0;

										double BasicPremOGP = getSpecificModePrem(instPremBase, basSum, planNumb);

										arrInstPrem.add(BasicPremOGP);
										arrlytAnnuityOpt.add(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")));

										if (!mode.equalsIgnoreCase("Single"))
											subsPrem += Math.round(getSubsPrem + (ServiceTaxSubSequent / 100 * getSubsPrem));

										// This total is the denominator of every plan's share in
										// the second pass.
										cumulInstPremOnSub += Math.round(BasicPremOGP);
										System.out.println("newInstPremium " + BasicPremOGP);

										cursorCombQuatDeta.moveToNext();
									}

								// Both passes walk the same cursor from the first row, so index j
								// in the second pass matches the list entries built in the first.
								// The row order chosen by the query above must stay the same.
								cursorCombQuatDeta.moveToFirst();

								double instPremOnSubSumwoST = 0;
								double cumulSubsPrem = 0;
								double sub186 = 0;
								long riderSum = 0, cumRider150CISum = 0, cumRider150HRSum = 0, cumRiderTermSum = 0, tRyRiderSum = 0;
								Cursor cursorSLPlanMast = null;
								Cursor cursorCombQuotRide = null;

								// Second pass: split the requested amount over the plans by their share of the instalment premium
								for (int j = 0; j < arrBasicPrem.size(); j++)
									{

										// Second pass splits sum by each plan's share of the
										// first-pass instalment total. Example: basic 9000,
										// instalment 10000, total 40000, sum 20000 gives ratio 90,
										// share 25, curSumIns 5000 and newInstPremiumOGP 4500. A
										// zero instalment here yields NaN or Infinity, and
										// Math.round turns NaN into 0.
										double currSubsPrem = arrBasicPrem.get(j) / arrInstPrem.get(j) * 100;
										double currSubsPremOGP = arrInstPrem.get(j) / cumulInstPremOnSub * 100;
										double curSumIns = sum * currSubsPremOGP / 100;
										double newInstPremiumOGP = currSubsPrem * curSumIns / 100;

										long instPremOnSub = Math.round(newInstPremiumOGP);
										System.out.println(instPremOnSub + " " + currSubsPremOGP + " " + curSumIns + " " + arrInstPrem.get(j) + " " + arrBasicPrem.get(j));

										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										String mode;

										if (planNumb != 189)
											{
												mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
											}
										else
											{
												mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")));
											}

										// Closes the previous plan's cursor before asking again
										// for this plan.
										if (cursorSLPlanMast != null)
											cursorSLPlanMast.close();

										String[] args = { String.valueOf(planNumb) };
										cursorSLPlanMast = connection1.rawQuery("Select MiniAge,MaxiAge , MiniSum, MaxiSum, SumMult, PaymMode,MatuSettOpti,ServTaxAppl from SLPlanMast where trim(PlanNumb)=?", args);

										int plansubyear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));

										double newInstPremium = 0;
										long instPremOnSubSum;

										if (planNumb == 165)
											{

												long modval = MathFunctions.round(instPremOnSub / (MathFunctions.getDiviFact(mode) * 1.0));
												System.out.println("lngmodval" + modval);

												// Rounds the mode premium down to a multiple of 50,
												// then multiplies by 250. Example: modval 1234 gives
												// 1200 * 250 = 300000. The result is then raised to
												// 62500 or capped at MaxiSum, and rounded down to
												// SumMult.
												long premForSum = (modval - modval % 50) * 250;

												if (cursorSLPlanMast != null && cursorSLPlanMast.getCount() > 0)
													{

														cursorSLPlanMast.moveToFirst();
														if (premForSum < 62500)
															{
																premForSum = 62500;
															}
														else if (premForSum > cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum")))
															{
																premForSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum"));
															}

														// A SumMult of 0 throws ArithmeticException in long
														// remainder, which ends the whole calculation in the
														// outer catch.
														premForSum = premForSum - premForSum % (cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("SumMult")));

													}

												instPremOnSubSum = premForSum;
												newInstPremium = getPremiumOnSumForSpecificMode165(mode, premForSum);
											}
										else if (planNumb == 189 && quotyr == plansubyear)
											{
												Cursor curAnnuRate = null;
												double annuValue = 0;
												try
													{
														connAnnuity = connection.getDBConnection();
														curAnnuRate = null;
														curAnnuRate = connAnnuity.rawQuery("select Y from SLAnnuRate2_189_136 where AnnuOpti is '" + arrlytAnnuityOpt.get(j) + "'  and age=" + age, null);
														if (curAnnuRate != null)
															{
																if (curAnnuRate.getCount() > 0)
																	{
																		curAnnuRate.moveToFirst();
																		annuValue = curAnnuRate.getDouble(0);
																	}
															}
													}
												catch (Exception e)
													{
														e.printStackTrace();
													}
												finally
													{
														if (connAnnuity != null)
															connAnnuity.close();
														if (cursorCombAgeMapp != null)
															curAnnuRate.close();
													}

												BLCommon obj = new BLCommon();
												// cumulSubsPrem is built from the recalculated
												// premiums of earlier rows, not from the first-pass
												// figures.
												double drnew = cumulSubsPrem / annuValue * 1000;
												double dr = obj.getIncentiveRate(drnew);
												long annuPrem;
												if (dr == 0)
													annuPrem = Math.round(drnew);
												else
													annuPrem = Math.round(cumulSubsPrem / (annuValue + dr) * 1000);

												double annuSum = annuPrem;
												if (annuSum < 100000)
													annuSum = 100000;

												startCalForAnnuityPlans(String.valueOf(age), String.valueOf(MathFunctions.round(annuSum)), mode, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), "189", "0", "0", "");
												// Any mode other than Monthly, Quarterly or Yearly
												// reads halfYrlyPremium. getPremStr lives outside
												// the loop, so later rows pass on the last plan-189
												// value.
												getPremStr = mode.equalsIgnoreCase("Monthly") ? monthlyPremium : mode.equalsIgnoreCase("Quarterly") ? quaterlyPermium : mode.equalsIgnoreCase("Yearly") ? yrlyPremium : halfYrlyPremium;
												instPremOnSubSum = (long) annuSum;
												newInstPremium = getSpecificModePrem(annuSum, instPremOnSubSum, planNumb);
											}
										else if (planNumb == 189 && quotyr != plansubyear)
											{
												newInstPremium = 0;
												instPremOnSubSum = 0;
											}
										else
											{
												// The budget calculator is given this plan alone,
												// with one placeholder name and type in the shared
												// OPCommom lists.
												arrPlanNumb.clear();
												vecPremTrm.clear();
												vecPlanNumb.clear();
												arrPlanNumb.add(String.valueOf(planNumb));
												vecPremTrm.addElement(String.valueOf(premTrm));
												vecPlanNumb.addElement(String.valueOf(planNumb));
												arrIncrement.add("");
												OPCommom.plansNames = new ArrayList<>();
												OPCommom.plansType = new ArrayList<>();
												OPCommom.plansNames.add("");
												OPCommom.plansType.add("");

												objPremBudget.showPremiumBudgetCalc(String.valueOf(age), String.valueOf(instPremOnSub), String.valueOf(basPrmTrm), arrPlanNumb, vecPlanNumb, vecPremTrm, 1, "False", null, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), arrIncrement, "4", "", "");

												if (PremiumBudgetWise.premiumReturnsVector != null && PremiumBudgetWise.premiumReturnsVector.size() > 0)
													{
														// The sum assured is read from entry [0][1] of the
														// first result. The shared vector is emptied
														// afterwards so the next plan cannot read this
														// result.
														instPremOnSubSum = Long.parseLong(PremiumBudgetWise.premiumReturnsVector.elementAt(0)[0][1]);
														PremiumBudgetWise.premiumReturnsVector.removeAllElements();
													}
												else
													instPremOnSubSum = 0;

												if (cursorSLPlanMast != null)
													if (cursorSLPlanMast.getCount() > 0)
														{

															cursorSLPlanMast.moveToFirst();

															if (instPremOnSubSum < cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MiniSum")))
																instPremOnSubSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MiniSum"));
															else if (instPremOnSubSum > cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum")))
																instPremOnSubSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum"));

															// Example: 123456 with SumMult 5000 becomes 120000.
															// A SumMult of 0 throws ArithmeticException here as
															// well.
															instPremOnSubSum = instPremOnSubSum - instPremOnSubSum % cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("SumMult"));

														}

												if (planNumb == 807)
													{
														instPremOnSubSumwoST = getModePremiumWithouST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");
														newInstPremium = getSpecificModePrem(instPremOnSubSumwoST, instPremOnSubSum, planNumb);
														ArrayList<Double> arrSubPrem = getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");

														arrSubPremWithST = getAllPremWidServiceTax(arrSubPrem, instPremOnSubSum, planNumb);

													}
												else if (planNumb != 165)
													{
														instPremOnSubSumwoST = getModePremium(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), 0, 0.0, 0, false, "", "", "");
														newInstPremium = getSpecificModePrem(instPremOnSubSumwoST, instPremOnSubSum, planNumb);
														ArrayList<Double> arrSubPrem = getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");

														arrSubPremWithST = getAllPremWidServiceTax(arrSubPrem, instPremOnSubSum, planNumb);

													}

												// sub186 is not reset per plan, so rows after a
												// plan-186 row repeat its value.
												if (planNumb == 186)
													{
														sub186 = yearly186_sub;
													}
											}

										if (!mode.equalsIgnoreCase("Single"))
											{
												cumulSubsPrem += Math.round(instPremOnSubSumwoST + (ServiceTaxSubSequent / 100 * instPremOnSubSumwoST));
											}

										arrCombpclanId.add(cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")));
										arrBasicSum.add(instPremOnSubSum);
										arrBasicPrem.set(j, newInstPremium);
										arrInstPrem.set(j, newInstPremium);

										// getAllPremWidServiceTax results are read as yearly,
										// half-yearly, quarterly and monthly, in that order. Plan
										// 189 fills only the yearly slot.
										if (arrSubPremWithST.size() > 0 && planNumb != 189)
											{
												arrayListYLYPrem.add("" + arrSubPremWithST.get(0));
												arrayListHLYPrem.add("" + arrSubPremWithST.get(1));
												arrayListQlyPrem.add("" + arrSubPremWithST.get(2));
												arrayListMlyPrem.add("" + arrSubPremWithST.get(3));
												arrayListDailyPrem.add("0");
											}
										else
											{
												if (planNumb != 189)
													{

														arrayListYLYPrem.add("0");
														arrayListHLYPrem.add("0");
														arrayListQlyPrem.add("0");
														arrayListMlyPrem.add("0");
														arrayListDailyPrem.add("0");

													}
												else
													{
														arrayListYLYPrem.add(newInstPremium + "");
														arrayListHLYPrem.add("0");
														arrayListQlyPrem.add("0");
														arrayListMlyPrem.add("0");
														arrayListDailyPrem.add("0");
													}
											}

										if (cursorCombQuotRide != null)
											cursorCombQuotRide.close();

										cursorCombQuotRide = conApp.rawQuery("select RideCode FROM SLExprCombQuotRide Where CombId= ? and  CombSubID=" + combSubId + " and  CombPlanID=" + cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")), new String[] { combid });

										if (cursorCombQuotRide != null)
											if (cursorCombQuotRide.getCount() > 0)
												cursorCombQuotRide.moveToFirst();

										float[] premOnRid;

										if (planNumb == 807)
											{
												premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

											}
										else
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

										// One zero placeholder per plan, so set(j, …) in the rider
										// switch always has an entry to replace.
										arrHRiderSum.add((long) 0);
										arrAllPrem.add((long) 0);
										arrTRiderSum.add((long) 0);
										arrAllPremT.add((long) 0);
										arrRiderPremH.add((long) 0);
										arrRiderPremT.add((long) 0);

										// An empty rider cursor reports isAfterLast as true, so a
										// plan with no riders skips this loop.
										while (cursorCombQuotRide.isAfterLast() != true)
											{

												int ridCode = cursorCombQuotRide.getInt(0);

												switch (ridCode)
													{
														case 2:
															{

																double rateTR = premOnRid[2];
																double rate150TR = premOnRid[3];
																long termSum;

																// The running term-rider total only decides whether
																// this plan gets a term rider at all; it is not
																// subtracted from the amount. Sums under 100000 get
																// none, and larger sums are capped at 2500000.
																if (cumRiderTermSum < 2500000 && planNumb != 159)
																	{

																		if (instPremOnSubSum > 2500000)
																			termSum = 2500000;
																		else if (instPremOnSubSum >= 100000)
																			termSum = instPremOnSubSum;
																		else
																			termSum = 0;

																	}
																else if (cumRiderTermSum < 100000 && planNumb == 159)
																	{
																		// Plan 159 gets 20% of its sum, capped at 100000.
																		// Example: 400000 gives 80000, and 600000 gives
																		// 120000, which is cut to 100000.
																		termSum = (long) (instPremOnSubSum * 0.2);

																		if (termSum > 100000)
																			termSum = 100000;
																	}
																else
																	{
																		termSum = 0;
																	}

																// Rounded down to 25000 here and to 10000 in the sum
																// branch. Example: 2480000 becomes 2475000 here but
																// stays 2480000 there.
																tRyRiderSum = termSum - termSum % 25000;

																if (rateTR == 0 && rate150TR == 0)
																	{
																		arrTRiderSum.set(j, (long) 0);
																		arrAllPremT.set(j, (long) 0);
																	}
																else
																	{

																		long riderPrem = addTermRiderToPremium(j, planNumb, (int) tRyRiderSum, rateTR, rate150TR, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), BLCommon.ylyRebaForTerm, BLCommon.hlyRebaForTerm);

																		arrTRiderSum.set(j, tRyRiderSum);
																		arrRiderPremT.set(j, riderPrem);
																		arrAllPremT.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		arrInstPrem.set(j, newInstPremium + riderPrem);
																	}
															}
															break;
														case 3:
															{

																double hrate = Double.parseDouble(String.valueOf(premOnRid[4]));
																double h150rate = Double.parseDouble(String.valueOf(premOnRid[5]));

																if (cumRider150CISum < 5000000 && (planNumb != 149 || planNumb != 815))
																	{

																		// Gives the part of the 5000000 total still free, no
																		// more than this plan's sum. Example: 4200000 used
																		// and a sum of 1000000 gives 800000.
																		riderSum = 5000000 - cumRider150CISum;

																		if (riderSum >= instPremOnSubSum)
																			riderSum = instPremOnSubSum;
																	}
																else if (cumRider150HRSum >= 500000 || (planNumb != 149 && planNumb == 815))
																	{

																		riderSum = 0;
																	}
																else
																	{

																		// Same rule with the 500000 total.
																		riderSum = 500000 - cumRider150HRSum;

																		if (riderSum >= instPremOnSubSum)
																			riderSum = instPremOnSubSum;
																	}
																if (hrate == 0 && h150rate == 0)
																	{
																		arrHRiderSum.set(j, riderSum);
																		arrAllPrem.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem;
																		if (planNumb == 149 && planNumb == 815)
																			riderPrem = 0;
																		else
																			riderPrem = addDABRiderToPremium(j, planNumb, riderSum, hrate, h150rate, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
																		arrHRiderSum.set(j, riderSum);
																		arrRiderPremH.set(j, riderPrem);
																		arrAllPrem.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		arrInstPrem.set(j, newInstPremium + riderPrem);
																	}
															}
															break;
													}
												cursorCombQuotRide.moveToNext();
											}

										// Plans 149 and 815 count toward the 500000 total; all
										// others count toward the 5000000 total. Once the smaller
										// total is above 500000 it is held at 500000 instead of
										// growing.
										if (planNumb != 149 && planNumb != 815)
											cumRider150CISum += riderSum;
										else
											{
												if (cumRider150HRSum > 500000)
													cumRider150HRSum = 500000;
												else
													cumRider150HRSum += riderSum;
											}
										cumRiderTermSum += tRyRiderSum;

										// Daily premium is the instalment divided by 365 and
										// rounded to 2 places. set(j) relies on one entry per plan
										// having been appended earlier in this iteration, starting
										// from empty lists.
										arrayListDailyPrem.set(j, String.valueOf(MathFunctions.roundValue(arrInstPrem.get(j) / 365.0, 2)));

										String conTransferDate = getDatePickerinStr(calday, calmonth, calyear, false);
										int commYear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										int conMonth = policymonth + 1;
										// Later plans start commYear - quotyr years after the
										// policy year. Example: a plan starting 2 years after the
										// quotation year gets policyyear + 2.
										int conYear = policyyear + (commYear - quotyr);
										String conAge = calcAge(conTransferDate, getDatePickerinStr(policyday, conMonth, conYear, false), true);
										String conCommDate = getDatePickerinStr(policyday, conMonth, conYear, true);
										String conPayModes;
										// The premium branch stores short mode codes; the sum
										// branch stores the full mode name.
										if (mode.equalsIgnoreCase("Yearly"))
											conPayModes = "Yly";
										else if (mode.equalsIgnoreCase("Half-Yearly"))
											conPayModes = "Hly";
										else if (mode.equalsIgnoreCase("Quarterly"))
											conPayModes = "QYly";
										else if (mode.equalsIgnoreCase("Monthly"))
											conPayModes = "Mly";
										else if (mode.equalsIgnoreCase("Single"))
											conPayModes = "Sng";
										else
											conPayModes = mode;

										addDataToVector(String.valueOf(planNumb), "", String.valueOf(basPrmTrm), String.valueOf(premTrm), conPayModes, String.valueOf(MathFunctions.round(arrInstPrem.get(j))), "" + arrBasicSum.get(j), CustNo, Name, arrAllPrem.get(j), arrHRiderSum.get(j), arrTRiderSum.get(j), 0, 0, 0L, 0L, "" + arrRiderPremH.get(j), "" + arrRiderPremT.get(j), "0", "0", String.valueOf(MathFunctions.round(arrBasicPrem.get(j))), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")), "0", String.valueOf(sub186), getPremStr, getPremStr, "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuInstYear")), conCommDate, conAge, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuAge")), Intermediary, arrayListHLYPrem.get(j), arrayListQlyPrem.get(j), arrayListMlyPrem.get(j), arrayListDailyPrem.get(j), arrayListYLYPrem.get(j));

										cursorCombQuatDeta.moveToNext();
									}
							}
						else
							{
								String planNumbForMaxSum = "(";
								double totalSum = 0;

								// Sum assured of the quotation year and the list of plans in the combination
								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										if (quotyr == Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4)))
											totalSum += cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum"));
										planNumbForMaxSum = planNumbForMaxSum + cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Plan")) + ",";
										cursorCombQuatDeta.moveToNext();
									}

								String planList = planNumbForMaxSum.substring(0, planNumbForMaxSum.length() - 1) + ")";
								SQLiteDatabase dbConnection = connection.getDBConnection();
								// planList is the collected plan numbers with the trailing comma
								// replaced, e.g. "(165,189," becomes "(165,189)".
								String sqlMaxSumMult = "select max(SumMult) from [SLPlanMast] where planNumb in " + planList;
								System.out.println("sql1 " + sqlMaxSumMult);
								Cursor cursorMaxSumMult = dbConnection.rawQuery(sqlMaxSumMult, null);

								int maxSumMult;
								if (cursorMaxSumMult != null)
									{
										if (cursorMaxSumMult.getCount() > 0)
											{
												cursorMaxSumMult.moveToFirst();
												maxSumMult = cursorMaxSumMult.getInt(0);
											}
										else
											maxSumMult = 0;
									}
								else
									maxSumMult = 0;

								cursorCombQuatDeta.moveToFirst();
								Cursor cursorCombQuotRide = null;
								long cumTrmRider = 0, riderSum = 0, cumRider150HRSum = 0, cumRider150CISum = 0, tRyRiderSum = 0;
								int j = 0;

								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										// Share of the requested amount, bounded and rounded up to the largest sum multiple
										double calcSum = Math.round(sum * (cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum")) * 100L / totalSum) / 100.0);
										if (calcSum < 100000)
											calcSum = 100000;
										else if (calcSum > 1999999999)
											calcSum = 1999999999;
										double sumMult = maxSumMult;
										// Rounds up to the next multiple of the largest SumMult
										// among the plans. Example: 250001 with 5000 becomes
										// 255000. An exact multiple is kept.
										double remainder = calcSum % sumMult;
										if (remainder != 0)
											calcSum = calcSum - remainder + sumMult;

										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));
										long basSum = Math.round(calcSum);
										// Plan 822 at a sum of 2500000 or more is priced and
										// stored as plan 823.
										if (planNumb == 822 && basSum >= 2500000)
											planNumb = 823;
										int plansubyear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										System.out.println("commyear" + plansubyear);
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										String mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
										long others = cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others"));
										double newInstPremium = getSpecificModePrem(getModePremium(planNumb, age, basPrmTrm, premTrm, basSum, mode, others, 0, 0.0, 0, false, "", "", ""), basSum, planNumb);

										String conTransferDate = getDatePickerinStr(calday, calmonth, calyear, false);
										int commYear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										int conMonth = policymonth + 1;
										int conYear = policyyear + (commYear - quotyr);
										String conAge = calcAge(conTransferDate, getDatePickerinStr(policyday, conMonth, conYear, false), true);
										String conCommDate = getDatePickerinStr(policyday, conMonth, conYear, true);

										ArrayList<Long> arrAllPremWithST = getAllPremWidServiceTax(getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, basSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", ""), basSum, planNumb);
										arrayListYLYPrem.add("" + arrAllPremWithST.get(0));
										arrayListHLYPrem.add("" + arrAllPremWithST.get(1));
										arrayListQlyPrem.add("" + arrAllPremWithST.get(2));
										arrayListMlyPrem.add("" + arrAllPremWithST.get(3));
										arrayListDailyPrem.add("0");

										if (cursorCombQuotRide != null)
											cursorCombQuotRide.close();

										cursorCombQuotRide = conApp.rawQuery("select RideCode FROM SLExprCombQuotRide Where CombId= ? and  CombSubID=" + combSubId + " and  CombPlanID=" + cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")), new String[] { combid });

										if (cursorCombQuotRide != null)
											if (cursorCombQuotRide.getCount() > 0)
												cursorCombQuotRide.moveToFirst();

										float[] premOnRid;

										if (planNumb == 807)
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");
										else
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

										arrHRiderSum.add((long) 0);
										arrAllPrem.add((long) 0);
										arrTRiderSum.add((long) 0);
										arrAllPremT.add((long) 0);
										arrRiderPremH.add((long) 0);
										arrRiderPremT.add((long) 0);

										while (cursorCombQuotRide.isAfterLast() != true)
											{
												int ridCode = cursorCombQuotRide.getInt(0);

												switch (ridCode)
													{
														case 2:
															{
																double rateTR = premOnRid[2];
																double rate150TR = premOnRid[3];
																long termSum;

																if (cumTrmRider < 2500000 && planNumb != 159)
																	{
																		if (basSum > 2500000)
																			termSum = 2500000;
																		else if (basSum >= 100000)
																			termSum = basSum;
																		else
																			termSum = 0;
																	}
																else if (cumTrmRider < 100000 && planNumb == 159)
																	{
																		termSum = (long) (basSum * 0.2);
																		if (termSum > 100000)
																			termSum = 100000;
																	}
																else
																	termSum = 0;

																tRyRiderSum = termSum - termSum % 10000;

																if (rateTR == 0 && rate150TR == 0)
																	{
																		arrTRiderSum.set(j, (long) 0);
																		arrAllPremT.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem = addTermRiderToPremium(j, planNumb, (int) tRyRiderSum, rateTR, rate150TR, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), BLCommon.ylyRebaForTerm, BLCommon.hlyRebaForTerm);
																		arrTRiderSum.set(j, tRyRiderSum);
																		arrRiderPremT.set(j, riderPrem);
																		arrAllPremT.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		newInstPremium += riderPrem;
																	}
															}
															break;
														case 3:
															{
																double hrate = Double.parseDouble(String.valueOf(premOnRid[4]));
																double h150rate = Double.parseDouble(String.valueOf(premOnRid[5]));

																if (cumRider150CISum < 5000000 && (planNumb != 149 || planNumb != 815))
																	{
																		riderSum = 5000000 - cumRider150CISum;
																		if (riderSum >= basSum)
																			riderSum = basSum;
																	}
																else if (cumRider150HRSum >= 500000 || (planNumb != 149 && planNumb == 815))
																	{
																		riderSum = 0;
																	}
																else
																	{
																		riderSum = 500000 - cumRider150HRSum;
																		if (riderSum >= basSum)
																			riderSum = basSum;
																	}

																if (hrate == 0 && h150rate == 0)
																	{
																		arrHRiderSum.set(j, riderSum);
																		arrAllPrem.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem;
																		if (planNumb == 149 && planNumb == 815)
																			riderPrem = 0;
																		else
																			riderPrem = addDABRiderToPremium(j, planNumb, riderSum, hrate, h150rate, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
																		arrHRiderSum.set(j, riderSum);
																		arrRiderPremH.set(j, riderPrem);
																		arrAllPrem.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		newInstPremium += riderPrem;
																	}
															}
															break;
													}
												cursorCombQuotRide.moveToNext();
											}

										if (planNumb != 149 && planNumb != 815)
											cumRider150CISum += riderSum;
										else
											{
												if (cumRider150HRSum > 500000)
													cumRider150HRSum = 500000;
												else
													cumRider150HRSum += riderSum;
											}
										cumTrmRider += tRyRiderSum;

										addDataToVector(String.valueOf(planNumb), "", String.valueOf(basPrmTrm), String.valueOf(premTrm), mode, String.valueOf(MathFunctions.round(newInstPremium)), String.valueOf(basSum), CustNo, Name, arrAllPrem.get(j), arrHRiderSum.get(j), arrTRiderSum.get(j), 0, 0, 0L, 0L, "" + arrRiderPremH.get(j), "" + arrRiderPremT.get(j), "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")), "0", String.valueOf(0.0), "0", "0", "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuInstYear")), conCommDate, conAge, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuAge")), Intermediary, "" + arrAllPremWithST.get(1), "" + arrAllPremWithST.get(2), "" + arrAllPremWithST.get(3), String.valueOf(MathFunctions.roundValue(newInstPremium / 365.0, 2)), "" + arrAllPremWithST.get(0));

										j++;
										cursorCombQuatDeta.moveToNext();
									}
							}

					}
				catch (Exception e)
					{
						e.printStackTrace();
					}
				finally
					{
						if (conApp != null)
							conApp.close();
						if (connection1 != null)
							connection1.close();
						if (cursorCombAgeMapp != null)
							cursorCombAgeMapp.close();
					}
			}

	private void addDataToVector(String polcode, String planname, String pcno,
			String dob1, String gender, String dob2, String gender2,
			String combipreccode, String rop, long annrat, long halfyrrat,
			long quatyrrat, int mod, int pt, long sums, long tempcheckrate,
			String id, String TR, String DAB, String basepp, String taxM,
			String taxQ, String taxH, String taxY, String basemodepremX,
			String plancode, String polcd2, String pt2, String ropDesc,
			String f5year, String basedcp, String TRP, String DABP, String LEG,
			String freqDesc, String premwithoutTRDAP, String extra1,
			String extra2, String extra3, String extra4) {
		try {
			// Records with an empty polcode or pcno are dropped without notice. A null argument
			// throws, and the exception is only printed.
			if (polcode.length() > 0 && pcno.length() > 0) {
				// The field order differs from the parameter order. gender2 comes before dob2,
				// tempcheckrate sits at both positions 11 and 21, and position 10 is always "0".
				// Readers index these records by position.
				String[] rec = { polcode, pcno, dob1, gender, gender2,
						String.valueOf(dob2), Long.toString(halfyrrat),
						Long.toString(quatyrrat), Integer.toString(pt),
						Integer.toString(mod), "0",
						Long.toString(tempcheckrate), Long.toString(sums),
						Long.toString(annrat), taxM, combipreccode, rop, id,
						TR, DAB, basepp, Long.toString(tempcheckrate),
						planname, taxQ, taxH, taxY, basemodepremX, plancode,
						polcd2, pt2, ropDesc, f5year, basedcp, TRP,
						String.valueOf(DABP), LEG, freqDesc,
						premwithoutTRDAP, extra1, extra2, extra3, extra4 };
				mmAllDataVector.addElement(rec);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private long addTermRiderToPremium(int i, int plno, int TermROP,
			double SA1, double SA2, String frq, double premcharge,
			double premLoading) {
		long TRpremSelected;
		TRpremSelected = 0;
		if (!(TermROP == 0)) {
			long[] trRates;
			// Plan 159 uses the static modal premiums, which must be filled beforehand. SA2,
			// premcharge and premLoading are ignored for it.
			if (plno == 159) {
				trRates = getTermRiderPrem159(TermROP, SA1,
						BLCommon.hPrems159, BLCommon.qPrems159,
						BLCommon.mPrems159, BLCommon.sPrems159,
						BLCommon.oPrems159);
			} else {
				trRates = getTermRiderPrem(TermROP, SA1, SA2, premcharge,
						premLoading);
			}
			trRates = getTermRiderPremWidServiceTax(trRates);

			// Each list must already hold a numeric string at index i, and the rider premium is
			// added to it. Calling this twice for the same i adds it twice. The S and O rates are
			// only returned, never stored in a list.
			this.arrayListYLYPrem.set(i, ""
					+ (Long.parseLong(this.arrayListYLYPrem.get(i)) + trRates[0]));
			this.arrayListHLYPrem.set(i, ""
					+ (Long.parseLong(this.arrayListHLYPrem.get(i)) + trRates[1]));
			this.arrayListQlyPrem.set(i, ""
					+ (Long.parseLong(this.arrayListQlyPrem.get(i)) + trRates[2]));
			this.arrayListMlyPrem.set(i, ""
					+ (Long.parseLong(this.arrayListMlyPrem.get(i)) + trRates[3]));
			// The mode checks are independent. A frq other than Y/H/Q/M/S/O returns 0, yet the
			// four lists have still been updated.
			if (frq.equalsIgnoreCase("Y")) {
				TRpremSelected = trRates[0];
			}

			if (frq.equalsIgnoreCase("H")) {
				TRpremSelected = trRates[1];
			}

			if (frq.equalsIgnoreCase("Q")) {
				TRpremSelected = trRates[2];
			}

			if (frq.equalsIgnoreCase("M")) {
				TRpremSelected = trRates[3];
			}

			if (frq.equalsIgnoreCase("S")) {
				TRpremSelected = trRates[4];
			}

			if (frq.equalsIgnoreCase("O")) {
				TRpremSelected = trRates[5];
			}

		}
		return TRpremSelected;
	}

	/**
	 * Adds the accidental death benefit rider premiums of the plan to the
	 * yearly, half-yearly, quarterly and monthly premium lists at index i.
	 * 
	 * @param i
	 *            : index value for the arrayListYLYPrem / arrayListHLYPrem /
	 *            arrayListQlyPrem / arrayListMlyPrem
	 * @param plno
	 *            : plan number
	 * @param DABROP
	 *            : rider sum; no premium is added when it is 0
	 * @param SA1
	 *            : SA passed in function to get Premiums
	 * @param SA2
	 *            : SA2 passed in function to get Premiums
	 * @param frq
	 *            : Mode Y/H/Q/M/S/O for which you want premium
	 * @return the rider premium for the selected mode
	 */
	private long addDABRiderToPremium(int i, int plno, long DABROP, double SA1,
			double SA2, String frq) {
		long DABpremSelected = 0;

		if (!(DABROP == 0)) {
			long[] DABRates;
			if (plno == 807) {
				DABRates = getDABPremWidServiceTax(getDABPremWithouST(DABROP,
						SA1, SA2));
			} else if (plno == 812 || plno == 818) {

				// For plans 812 and 818 the yearly rider premium is one per thousand of rider sum
				// plus ServiceTaxFirst percent. For example, DABROP 100000 gives 100, and at 15
				// percent that becomes 115, so the unrounded modal figures are 57.5, 28.75 and
				// 9.58. ServiceTaxFirst must be set before this runs, because unboxing a null
				// Double throws.
				double annualPrem = (DABROP / (double) 1000) * 1;
				annualPrem = annualPrem + annualPrem / 100
						* ServiceTaxFirst;

				DABRates = new long[6];
				DABRates[0] = MathFunctions.normalround(annualPrem);
				DABRates[1] = MathFunctions
						.normalround(annualPrem / 2);
				DABRates[2] = MathFunctions
						.normalround(annualPrem / 4);
				DABRates[3] = MathFunctions
						.normalround(annualPrem / 12);
				// Mode S reuses the monthly figure, and mode O is always 0 for these plans.
				DABRates[4] = MathFunctions
						.normalround(annualPrem / 12);
				DABRates[5] = 0;

			} else if (plno == 165) {
				DABRates = getDABRate165(DABROP);
			} else if (plno == 48) {
				// Plan 48 passes SA1 as both sums and skips the getDABPremWidServiceTax step.
				DABRates = getDABPrem(DABROP, SA1, SA1);
			} else {
				DABRates = getDABPremWidServiceTax(getDABPremWithouST(DABROP,
						SA1, SA2));
			}

			this.arrayListYLYPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListYLYPrem.get(i)) + DABRates[0]));
			this.arrayListHLYPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListHLYPrem.get(i)) + DABRates[1]));
			this.arrayListQlyPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListQlyPrem.get(i)) + DABRates[2]));
			this.arrayListMlyPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListMlyPrem.get(i)) + DABRates[3]));
			if (frq.equalsIgnoreCase("Y")) {
				DABpremSelected = DABRates[0];
			}
			if (frq.equalsIgnoreCase("H")) {
				DABpremSelected = DABRates[1];
			}
			if (frq.equalsIgnoreCase("Q")) {
				DABpremSelected = DABRates[2];
			}
			if (frq.equalsIgnoreCase("M")) {
				DABpremSelected = DABRates[3];
			}
			if (frq.equalsIgnoreCase("S")) {
				DABpremSelected = DABRates[4];
			}
			if (frq.equalsIgnoreCase("O")) {
				DABpremSelected = DABRates[5];
			}
		}
		return DABpremSelected;
	}

	public long getReturnsAsPerPlan(int plno, String ageselected,
			int modeselected, int ppterm, int PT, long SA, String premdate,
			String stdat, String stdate, int sop, String loanrepayterm,
			int totalPrem) {
		long returnValue = 0;

		// A plan number outside every group below returns 0.
		if (plno == 90 || plno == 102 || plno == 14 || plno == 48
				|| plno == 88 || plno == 89 || plno == 91 || plno == 133
				|| plno == 149 || plno == 162 || plno == 167 || plno == 2
				|| plno == 5 || plno == 171 || plno == 8 || plno == 41
				|| plno == 50 || plno == 814 || plno == 815 || plno == 817
				|| plno == 853 || plno == 914 || plno == 915 || plno == 917) {

			getModePremium(plno, PT, modeselected, ppterm, SA,
					"Y", 0, 0, 0, totalPrem, false, "", "", "");
			returnValue = cashflow1(plno, PT, ageselected, modeselected,
					ppterm, String.valueOf(SA), premdate, sop);
		} else if (plno == 168 || plno == 103 || plno == 184 || plno == 185
				|| plno == 106 || plno == 107 || plno == 108 || plno == 178
				|| plno == 192 || plno == 75 || plno == 93 || plno == 820
				|| plno == 821 || plno == 816 || plno == 920 || plno == 921
				|| plno == 916) {

			getModePremium(plno, PT, modeselected, ppterm, SA,
					"Y", 0, 0, 0, totalPrem, false, "", "", "");
			returnValue = cashflow2(plno, PT, ageselected, modeselected,
					ppterm, String.valueOf(SA), premdate, loanrepayterm);
		} else if (plno == 159 || plno == 179 || plno == 175 || plno == 186
				|| plno == 807) {
			// these plans return no figure here
		} else if (plno == 165) {
			long returnFigure = 0;
			// Integer division drops any remainder. For example, SA 500000 gives mortalityChgRate
			// 2000 and mortalityCharge 40.0.
			long mortalityChgRate = SA / 250;
			double mortalityCharge = mortalityChgRate / 50.0;
			BLCommon bl = new BLCommon();

			long msarate = bl.getMSARates165(PT, modeselected, mortalityChgRate);
			// The extra figure is added only when stdat reads "true", ignoring case. Otherwise the
			// result is msarate alone.
			if (stdat.equalsIgnoreCase("true")) {
				long[] SAretn = bl.getLArate165(mortalityCharge,
						stdate, modeselected, msarate);
				if (stdate.equals("6%")) {

					returnFigure = SAretn[0];
				} else if (stdate.equals("10%")) {
					returnFigure = SAretn[0];
				} else {
					returnFigure = SAretn[0];
				}
			}
			returnValue = msarate + returnFigure;

		}
		return returnValue;

	}

	public static String calcAge(String b_date, String sa_date,
			boolean addSixMonths) {
		int saDay = 0;
		int saMon = 0;
		int saYear = 0;

		// without a reference date today's date is used
		if (sa_date == null) {
			Calendar c = Calendar.getInstance();
			String month = new Integer(c.get(Calendar.MONTH)).toString();

			String day = new Integer(c.get(Calendar.DATE)).toString();
			if (day.length() == 1) {
				day = "0" + day;
			}

			// Calendar months run from 0 to 11, so one is added. The zero padding is lost again
			// when parseInt reads the value back.
			month = Integer.toString(Integer.parseInt(month) + 1);
			if (month.length() == 1) {
				month = "0" + month;
			}
			saDay = Integer.parseInt(day);
			saMon = Integer.parseInt(month);
			saYear = c.get(Calendar.YEAR);
		} else {
			// Both dates are read as ddMMyyyy, meaning two digits for the day, two for the month,
			// then the year.
			saDay = Integer.parseInt(sa_date.substring(0, 2));
			saMon = Integer.parseInt(sa_date.substring(2, 4));
			saYear = Integer.parseInt(sa_date.substring(4));
		}
		Date current = MathFunctions.convert(getDatePickerinStr(saDay, saMon,
				saYear, true));
		String bDay = b_date.substring(0, 2);
		String bMon = b_date.substring(2, 4);
		String bYear = b_date.substring(4);
		Date date1 = MathFunctions.convert(getDatePickerinStr(
				Integer.parseInt(bDay), Integer.parseInt(bMon),
				Integer.parseInt(bYear), true));

		int[] diffArr = MathFunctions.getDiffInYMD(date1, current);
		int returnValue = diffArr[0];
		if (b_date.equals("00000000") || b_date.equals("")) {
			returnValue = diffArr[0];
		}

		else {
			// When addSixMonths is set, six or more completed months past the last birthday count
			// as one more year.
			if (addSixMonths) {
				if (diffArr[1] >= 6) {
					returnValue++;
				}
			}
		}

		return returnValue + "";
	}

	private ArrayList<String> getPremAllocationCharge(int plno, int PT,
			int SA_ROP, long dollarSA, String freq, long moDcp) {
		DBConnection dbHelper = new DBConnection();
		int iMult = MathFunctions.getMultFact(Common.getFullModeForm(freq));
		SA_ROP = SA_ROP * iMult;
		ArrayList<String> returnids = new ArrayList<String>();
		int planno = plno;
		SQLiteDatabase dbCon = null;
		Cursor cursor = null;

		try {
			dbCon = dbHelper.getDBConnection();

			// SA_ROP is scaled by the mode factor, so each pass looks up the rate for one premium
			// count. A count with no matching row adds nothing, so the list can be shorter than
			// the count and later positions shift. A zero rate adds "0"; any other rate adds moDcp
			// × (1 − rate).
			for (int i = 1; i <= SA_ROP; ++i) {
				try {
					int noPrems = i;
					String query = "Select Allorate from SLAlloRate  where PlanNumb ="
							+ planno
							+ " and "
							+ PT
							+ " between StarPremTerm and endPremTerm "
							+ " and starprem <= "
							+ dollarSA
							+ " and endprem>="
							+ dollarSA
							+ " and NosPremPaidStar<="
							+ noPrems
							+ " and NosPremPaidEnd>="
							+ noPrems
							+ " and Mode like ? ";

					// Only freq is bound, and as a LIKE pattern it matches any Mode value
					// containing it. The other values are concatenated into the query.
					cursor = dbCon.rawQuery(query, new String[] { "%" + freq
							+ "%" });

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						double alloAmount = cursor.getDouble(0);
						if (alloAmount != 0) {
							double dCharges = moDcp * (1 - cursor.getDouble(0));
							returnids.add(dCharges + "");
						} else {
							returnids.add("0");
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (dbCon != null) {
				dbCon.close();

			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return returnids;

	}

	private ArrayList<String> getMortaltyCharges(int plno, int age, int SA_ROP) {
		DBConnection dbHelper = new DBConnection();

		ArrayList<String> returnids = new ArrayList<String>();

		SQLiteDatabase dbCon = null;
		Cursor cursor = null;
		try {
			dbCon = dbHelper.getDBConnection();
			// One risk rate is read per year, with age rising by one each pass. Ages with no row
			// are skipped, so the list can be shorter than SA_ROP.
			for (int i = 1; i <= SA_ROP; i++) {

				try {

					String query = "select RiskRate from SLUnitRate Where PlanNumb = "
							+ plno + " and age=" + age + "";

					cursor = dbCon.rawQuery(query, null);

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						returnids.add(cursor.getString(0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}

				}
				age = age + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbCon != null)
				dbCon.close();
		}
		return returnids;
	}

	private ArrayList<String> getCICharges(int plno, int age, int SA_ROP) {
		DBConnection dbHelper = new DBConnection();

		ArrayList<String> returnids = new ArrayList<String>();

		SQLiteDatabase dbCon = null;
		Cursor cursor = null;
		try {
			dbCon = dbHelper.getDBConnection();
			// One critical illness rate is read per year from the starting age. Ages with no row
			// are skipped, so the list can be shorter than SA_ROP.
			for (int i = 1; i <= SA_ROP; i++) {

				try {

					String query = "select CritillnRate from SLUnitRate Where PlanNumb = "
							+ plno + " and age=" + age + "";

					cursor = dbCon.rawQuery(query, null);

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						returnids.add(cursor.getString(0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}

				}
				age = age + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbCon != null) {
				dbCon.close();
			}
		}
		return returnids;
	}

	/**
	 * Builds one admin charge per policy year, from 1 to terms, as strings rounded to 5 places. It
	 * returns the entries built so far if the connection fails.
	 */
	private ArrayList<String> getAdminAlloCharges(int plannumb, int startAge,
			int terms, long sumAssured, String modePremium) {
		SQLiteDatabase db = null;
		DBConnection con = new DBConnection();
		ArrayList<String> AdminAlloCharges = new ArrayList<String>();
		double admincharges = 0.0;
		try {
			db = con.getDBConnection();
			for (int j = 1; j <= terms; j++) {
				Cursor cursor = null;
				try {

					cursor = db.rawQuery(
							"select AdmnChgs,CompPerc from SLPoliAdmnChgs where PlanNumb = "
									+ plannumb + " and " + j
									+ " between PoliYearFrom and PoliYearUpto",
							null);

					// A year with no matching row adds no entry, so every later entry moves down
					// one index. The caller reads entries by year (i-1).
					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						// For plan 811, years 1 to 6 take the table value. From year 7 the
						// previous year's charge grows 3%, for example 60 becomes 61.8.
						if (plannumb == 811) {
							if (j > 6) {
								admincharges = admincharges + 0.03
										* admincharges;
								admincharges = MathFunctions.roundValue(
										admincharges, 5);
								AdminAlloCharges.add(admincharges + "");

							} else {
								admincharges = cursor.getDouble(0);
								AdminAlloCharges.add(admincharges + "");
							}
						} else if (plannumb == 835 || plannumb == 935) {
							if (j >= 6) {
								if (j == 6) {
									// Year 6 restarts from the table value. Years after 6 then
									// compound 3% a year from it.
									admincharges = MathFunctions.roundValue(
											cursor.getDouble(0), 5);

								} else {
									admincharges = admincharges + 0.03
											* admincharges;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
								}
								AdminAlloCharges.add(admincharges + "");

							} else {
								if (j == 1) {
									// The caller passes annualPremium as sumAssured. Years 1 and 2
									// are capped at 100 and 70. For example, a table value of 0.1
									// on 20000 in mode Y gives 0.1*20000*1/100 = 20.
									admincharges = (cursor.getDouble(0)
											* (sumAssured * getKCharges(modePremium)) / 100);
									admincharges = admincharges < 100 ? admincharges
											: 100;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
									AdminAlloCharges.add(admincharges + "");

								} else if (j == 2) {
									admincharges = (cursor.getDouble(0)
											* (sumAssured * getKCharges(modePremium)) / 100);
									admincharges = admincharges < 70 ? admincharges
											: 70;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
									AdminAlloCharges.add(admincharges + "");

								} else {

									// Years 3 to 5 read index j-2, which is the previous year's
									// entry, and grow it by 3%. For example, 70 in year 2 becomes
									// 72.1 in year 3.
									admincharges = Double
											.parseDouble(AdminAlloCharges
													.get(j - 2));
									admincharges = MathFunctions.roundValue(
											admincharges * 1.03, 5);
									AdminAlloCharges.add(admincharges + "");

								}
								System.out.println("dbladmincharges "
										+ admincharges);
							}
						} else {
							// For other plans, year 1 takes the table value and later years
							// compound it by 3%. A later year still needs a table row to add its
							// entry.
							if (j > 1) {
								admincharges = admincharges + 0.03
										* admincharges;
								admincharges = MathFunctions.roundValue(
										admincharges, 5);
								AdminAlloCharges.add(admincharges + "");

							} else {
								admincharges = cursor.getDouble(0);
								AdminAlloCharges.add(admincharges + "");
							}
						}

					}

				} catch (Exception e1) {
					e1.printStackTrace();
				} finally {
					if (cursor != null)
						cursor.close();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();

		}

		return AdminAlloCharges;
	}

	/**
	 * Maps a mode letter to a multiplier. An unknown mode gives 0, which makes the year 1 and 2
	 * charges for 835 and 935 zero.
	 */
	private double getKCharges(String modePremium) {
		double nth = 0;
		if (modePremium.equalsIgnoreCase("Y")) {
			nth = 1;
		} else if (modePremium.equalsIgnoreCase("H")) {

			nth = 1.6;
		} else if (modePremium.equalsIgnoreCase("Q")) {
			nth = 2.6;
		} else if (modePremium.equalsIgnoreCase("M")) {
			nth = 7.0;
		}

		return nth;

	}

	/**
	 * Returns 0 when the fund has no row or the query fails. For example, an annual rate of 0.0135
	 * becomes about 0.001118 a month.
	 */
	private double GetFundManageCharges(int fundid) {
		DBConnection con = new DBConnection();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		double fundmgnt = 0;
		try {
			db = con.getDBConnection();

			try {

				cursor = db.rawQuery(" Select FMCRate From SLFMCRate"
						+ " Where FundID= " + fundid, null);

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					fundmgnt = cursor.getDouble(0);
					// Monthly equivalent of the annual rate
					fundmgnt = Math.pow(1 + fundmgnt, (double) 1 / 12) - 1;
				}

			} catch (Exception e1) {
				e1.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();

		}

		return fundmgnt;

	}

	public Vector<String[]> calcUlipBenifitillustrationLIC(int planNumb,
			int startAge, int terms, int premTerms, long premium,
			long sumAssured, String modePremium, int fundId, long annualPremium,
			long dabAmount, long S, String rateType, int riders_fund,
			boolean riders_flag) {

		// The shared static vector is cleared here and returned itself. A later call empties the
		// rows an earlier caller still holds.
		totalReturnsUlip.clear();

		if (dabAmount < 0)
			dabAmount = 0;
		if (S < 0)
			S = -1;
		else if (S == 0)
			S = 0;
		else
			S = 1;
		if (modePremium.equalsIgnoreCase("O"))
			premTerms = 1;
		ArrayList<String> InvestmentCharges = new ArrayList<String>();
		InvestmentCharges = getPremAllocationCharge(planNumb, terms,
				premTerms, premium, modePremium, annualPremium);

		ArrayList<String> adminAllocharges = new ArrayList<String>();

		adminAllocharges = getAdminAlloCharges(planNumb, startAge, terms,
				annualPremium, modePremium);

		ArrayList<String> mortcharges = new ArrayList<String>();
		mortcharges = getMortaltyCharges(planNumb, startAge, terms);

		double fundmgchar = GetFundManageCharges(fundId);

		double growthrate = 0.04;

		double annualgrowthrate = 0.08;
		// These are monthly equivalents of the annual rates. 4% becomes about 0.3274% a month, and
		// 8% about 0.6434%.
		growthrate = Math.pow(1 + growthrate, (double) 1 / 12) - 1;
		annualgrowthrate = Math.pow(1 + annualgrowthrate, (double) 1 / 12) - 1;

		double growthrate_rider = 0;
		if (riders_flag) {
			growthrate_rider = Math.pow(1 + riders_fund / 100.0,
					(double) 1 / 12) - 1;
		}

		// ServiceTax must be set before this call: it is unboxed here, outside the try, so a null
		// value throws instead of being caught. It is a percentage, divided by 100 below.
		double tax = ServiceTax;
		try {
			tax = tax / 100;

			boolean flag = true;
			double mortRate = 0.0;

			double prmCal = premTerms * premium;
			int len = 2;

			if (rateType.equals("6%")) {
				len = 1;
			} else if (rateType.equals("10%")) {
				growthrate = annualgrowthrate;

				len = 1;
			} else if (riders_flag) {
				len = 3;
			}
			// One illustration pass per growth rate
			for (int j = 0; j < len; j++) {
				if (j == 1)
					growthrate = annualgrowthrate;
				else if (j == 2) {
					growthrate = growthrate_rider;

				}

				double prmcalj = prmCal;

				int tempagevalue = startAge;
				double premPaid = 0.0;
				double admincharges = 0.0;
				double mortcharglife = 0.0;
				double fundmgntall = 0.0;
				double servicetallcharglife = 0.0;
				double closingbFundValue = 0.0;
				double dab_charges = 0;
				double AllocationAMt = 0;
				double firstFundValue = 0;
				int prmlen = 0;
				int mortlen = 1;

				long INST_PRM = 0;
				for (int i = 1; i <= terms; i++) {

					AllocationAMt = 0.0;
					admincharges = 0.0;
					mortcharglife = 0.0;
					fundmgntall = 0.0;
					servicetallcharglife = 0.0;
					firstFundValue = 0.0;

					dab_charges = 0;

					for (int k = 1; k <= 12; k++) {

						double premPaidAfterAlloCharg = 0.0;
						double Alloc1 = 0;
						double Alloc = 0;
						if (modePremium.equalsIgnoreCase("Y")) {
							// prmlen advances once per installment. InvestmentCharges therefore
							// needs one entry per installment over premTerms years, for example 12
							// per year in mode M.
							if (k == 1 && i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}

						} else if (modePremium.equalsIgnoreCase("H")) {
							if ((k == 1 || k == 7) && i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;

							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("Q")) {
							if ((k == 1 || k == 4 || k == 7 || k == 10)
									&& i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}

						} else if (modePremium.equalsIgnoreCase("M")) {
							if (i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("S")) {
							if (i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("O")) {
							// Mode O forces premTerms to 1 above, so the single premium is
							// credited only in month 1 of year 1.
							if (k == 1 && i == premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						}
						INST_PRM = (long) premPaidAfterAlloCharg;

						Alloc = MathFunctions.roundValue(Alloc1, 4);

						double admcharCal = 0.0;
						// From here Alloc1 holds the premium net of the allocation charge. The
						// charge itself is added to AllocationAMt only when a premium was paid.
						Alloc1 = premPaidAfterAlloCharg - Alloc;
						if (Alloc1 != 0)
							AllocationAMt = AllocationAMt
									+ (premPaidAfterAlloCharg - Alloc1);

						// With an empty list the admin charge is 0. Otherwise year i's charge is
						// deducted in each of its 12 months.
						if (adminAllocharges.size() > 0) {
							admcharCal = Double.parseDouble(adminAllocharges
									.get(i - 1));
						}

						admincharges = admincharges + admcharCal;
						System.out.println("PoliAdminCharges " + admcharCal);

						double costofcover = 0;
						double pdab1 = 0;
						double Servtxonpdab1 = 0;
						double onepremium = 0;
						double fmc = 0;

						if (planNumb == 811) {

							costofcover = (Alloc + admcharCal) * tax;

							prmcalj = prmcalj - premPaidAfterAlloCharg;
							premPaid = premPaid + premPaidAfterAlloCharg;

							// For 811 the sum at risk is the greater of sumAssured and 105% of
							// premiums paid, plus the premiums still to be paid.
							onepremium = 1.05 * premPaid;
							onepremium = sumAssured > onepremium ? sumAssured
									: onepremium;
							onepremium = onepremium + prmcalj;
						} else if (planNumb == 835 || planNumb == 849
								|| planNumb == 852 || planNumb == 935) {
							prmcalj = prmcalj - premPaidAfterAlloCharg;
							premPaid = premPaid + premPaidAfterAlloCharg;
							if (planNumb == 849 || planNumb == 852) {
								if (tempagevalue >= 70) {
									dab_charges = dab_charges + 0;
									pdab1 = 0;
								} else {

									// This is the monthly DAB charge. For example, dabAmount
									// 100000 gives 100/30 ≈ 3.333. Plans 849 and 852 charge
									// nothing from age 70.
									pdab1 = ((double) dabAmount / 1000)
											* (1.0 / 30);
									dab_charges = dab_charges + pdab1;

								}
							} else {

								pdab1 = ((double) dabAmount / 1000)
										* (1.0 / 30);
								dab_charges = dab_charges + pdab1;
							}

							costofcover = (pdab1 + Servtxonpdab1) * tax;

							onepremium = 1.05 * premPaid;
							onepremium = sumAssured > onepremium ? sumAssured
									: onepremium;
							// For these plans the sum at risk is the greater of sumAssured and
							// 105% of premiums paid, minus the fund after this month's deductions.
							onepremium = onepremium
									- (closingbFundValue + Alloc1 - costofcover
											- (tax + 1) * admcharCal - pdab1 - Servtxonpdab1);

						}

						if (startAge < 8) {

							RECalculator reCalculator = new RECalculator();
							if (i <= reCalculator.getRiskStartYr(startAge, 8, 2)) {
								onepremium = 0;
								flag = false;
								// Before risk cover starts, no sum at risk is charged and mortlen
								// is reset to 0. The year-end increment then makes the first
								// covered year read mortcharges index 0.
								mortlen = 0;
							} else {
								mortRate = Double.parseDouble(mortcharges
										.get(mortlen - 1));
								flag = true;
							}

						} else {
							mortRate = Double.parseDouble(mortcharges
									.get(mortlen - 1));
							flag = true;
						}

						// A fund larger than the cover gives a negative sum at risk. Clamping it
						// to 0 stops the mortality charge from becoming a credit.
						if (onepremium < 0) {
							onepremium = 0;
						}

						// This is the monthly charge per thousand. For example, 500000 at a rate
						// of 1.2 gives 500000/12*0.0012 = 50.
						double mortalitychar = (onepremium / 12)
								* (mortRate / 1000);
						mortalitychar = MathFunctions.roundValue(
								mortalitychar, 4);
						System.out.println("mortDeduction " + mortalitychar);
						mortcharglife = mortcharglife + mortalitychar;

						double servicetaxofmortcharge = mortalitychar
								* tax;
						servicetaxofmortcharge = MathFunctions.roundValue(
								servicetaxofmortcharge, 4);

						System.out.println("a+b+c+d " + mortalitychar);
						System.out.println("Serv.Tax on (e) "
								+ servicetaxofmortcharge);

						double totalalloadmcharge = (Alloc + admcharCal);
						double totservice = totalalloadmcharge * tax;
						double servicetaxofallochar = MathFunctions.roundValue(
								totservice, 4);
						System.out.println("Allo+admin "
								+ (totalalloadmcharge + servicetaxofallochar));

						// The order each month is: deduct charges, add growth on the net amount,
						// then take FMC and its tax from the grown fund.
						double netAmt = closingbFundValue + Alloc1
								- (admcharCal + mortalitychar
										+ servicetaxofmortcharge + costofcover
										+ pdab1 + Servtxonpdab1 + servicetaxofallochar);
						System.out.println("NetAmt " + netAmt);

						double gtout = MathFunctions.roundValue(
								(netAmt * growthrate), 4);
						double fundBeforeFmc = netAmt + gtout;

						System.out.println("Growth on Fund " + gtout);
						System.out.println("Fund before FMC"
								+ fundBeforeFmc);

						double FMCCcharges = fundBeforeFmc
								* fundmgchar;

						fmc = MathFunctions.roundValue(FMCCcharges, 4);
						fundmgntall = fundmgntall + fmc;
						System.out.println("FMC" + fmc);

						double servicetaxonFMCErg = fmc * tax;

						servicetaxonFMCErg = MathFunctions.roundValue(
								servicetaxonFMCErg, 4);
						System.out.println("Service tax FMC"
								+ servicetaxonFMCErg);

						servicetallcharglife = servicetallcharglife
								+ servicetaxonFMCErg + servicetaxofmortcharge
								+ costofcover + servicetaxofallochar;

						closingbFundValue = fundBeforeFmc - (fmc)
								- (servicetaxonFMCErg);
						closingbFundValue = MathFunctions.roundValue(
								closingbFundValue, 4);
						if (firstFundValue == 0.0)
							firstFundValue = closingbFundValue;
						System.out.println("Fund at end " + closingbFundValue);
					}
					long cn = 0;
					long j_b = 0;
					// The additions are a percentage of premium, using long division that
					// truncates. For example, 849 in year 6 with premium 25000 gives 3*25000/100 =
					// 750. They are added after month 12 and before the death benefit.
					if (planNumb == 849) {
						if (i == 6)
							j_b = (3 * premium) / 100;
						else if (i == 10)
							j_b = (4 * premium) / 100;
						else if (i == 15)
							j_b = (5 * premium) / 100;
						else if (i == 20)
							j_b = (6 * premium) / 100;
						else if (i == 25)
							j_b = (7 * premium) / 100;

					} else if (planNumb == 852) {
						if (i == 6)
							j_b = (5 * premium) / 100;
						else if (i == 10)
							j_b = (10 * premium) / 100;
						else if (i == 15)
							j_b = (15 * premium) / 100;
						else if (i == 20)
							j_b = (20 * premium) / 100;
						else if (i == 25)
							j_b = (25 * premium) / 100;

					}
					if (planNumb == 849 || planNumb == 852)
						cn = j_b;
					// mortcharges is indexed by policy year, so mortlen moves only once per year.
					mortlen++;
					closingbFundValue = closingbFundValue + cn;

					double deathBenefit;
					// Plan 849 always passes 1 as the year argument.
					if (planNumb == 849)
						deathBenefit = CalculateDeathBenefit(planNumb,
								closingbFundValue, sumAssured, premium, 1,
								flag);
					else
						deathBenefit = CalculateDeathBenefit(planNumb,
								closingbFundValue, sumAssured, premium, i,
								flag);

					// Columns 8 and 10 both hold the closing fund value.
					String[] row = new String[14];

					row[0] = planNumb + "";

					row[1] = tempagevalue + "";

					row[2] = MathFunctions.round(premPaid) + "";

					row[3] = MathFunctions.round(AllocationAMt) + "";

					row[4] = MathFunctions.round(admincharges) + "";

					row[5] = MathFunctions.round(mortcharglife) + "";

					row[6] = MathFunctions.round(fundmgntall) + "";

					row[7] = MathFunctions.round(servicetallcharglife) + "";

					row[8] = MathFunctions.round(closingbFundValue) + "";

					row[9] = MathFunctions.round(deathBenefit) + "";

					row[10] = MathFunctions.round(closingbFundValue) + "";

					row[11] = rateType;

					row[12] = MathFunctions.round(INST_PRM) + "";

					row[13] = MathFunctions.round(dab_charges) + "";
					System.out.println("planNumb :: " + planNumb
							+ ", agevalue :: " + tempagevalue
							+ ", totalPremPaid :: " + premPaid
							+ ", allcation :: " + AllocationAMt
							+ ", adminCharges :: " + admincharges
							+ ", riskCharges :: " + mortcharglife
							+ ", fundmgntCharges :: " + fundmgntall
							+ ", STDeduction :: " + servicetallcharglife
							+ ", openingBalance :: " + closingbFundValue
							+ ", openingBalance :: "
							+ MathFunctions.round(closingbFundValue)
							+ ", deathbenefit"
							+ deathBenefit
							+ ", SurrValue :: "
							+ closingbFundValue
							+ ", InstPremium :: " + INST_PRM
							+ ", DABCHAGES :: " + dab_charges);
					totalReturnsUlip.addElement(row);

					tempagevalue++;
				}
				// Only the last pass's final fund survives in fundValue.
				fundValue = MathFunctions.round(closingbFundValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return totalReturnsUlip;
	}

	public static ArrayList<ArrayList<String>> getFundList(int plannumber) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		DBConnection con = new DBConnection();
		ArrayList<ArrayList<String>> fundList = new ArrayList<ArrayList<String>>();
		try {

			db = con.getDBConnection();

			try {
				cursor = db
						.rawQuery(
								"select fundid, funddesc from slulipfundmast where trim(plannumb) = ?",
								new String[] { plannumber + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						ArrayList<String> list = new ArrayList<String>();
						list.add(cursor.getString(0));
						list.add(cursor.getString(1));
						fundList.add(list);

						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}
		return fundList;
	}

	/**
	 * Input that matches no label is returned unchanged. "All" maps to Y.
	 */
	public static String getSingleCharMode(String modePremium) {
		if (modePremium.equalsIgnoreCase("Yearly")
				|| modePremium.equalsIgnoreCase("All")
				|| modePremium.equalsIgnoreCase("Yly")) {
			modePremium = "Y";
		} else if (modePremium.equalsIgnoreCase("Half Yearly")
				|| modePremium.equalsIgnoreCase("Hly")
				|| modePremium.equalsIgnoreCase("Half-Yearly")) {
			modePremium = "H";

		} else if (modePremium.equalsIgnoreCase("Quarterly")
				|| modePremium.equalsIgnoreCase("Qly")) {

			modePremium = "Q";
		} else if (modePremium.equalsIgnoreCase("Monthly")
				|| modePremium.equalsIgnoreCase("Mly")) {
			modePremium = "M";
		} else if (modePremium.equalsIgnoreCase("SSS")) {
			modePremium = "S";
		} else if (modePremium.equalsIgnoreCase("Single")
				|| modePremium.equalsIgnoreCase("Sng")) {
			modePremium = "O";
		}

		return modePremium;

	}

	/**
	 * Calculates the premium for each payment mode of a ULIP plan.
	 * 
	 * @param planNumb
	 * @param premium
	 * @return
	 */

	public ArrayList<Long> calcModePremiumForUlip(int planNumb, long premium) {
		// Returns six values in fixed order, with index 4 always 0. Plans not listed get an empty
		// list.
		ArrayList<Long> premiums = new ArrayList<Long>();
		long premHalf = premium / 2;
		long premQut = premium / 4;
		long premMonth = premium / 12;

		if (planNumb == 835 || planNumb == 935) {
			// The monthly amount has a floor of 3000 and is otherwise rounded up to a multiple of
			// 250. For example, 40000/12 = 3333 becomes 3500.
			if (premMonth < 3000) {
				premMonth = 3000;
			} else {
				long mod = premMonth % 250;
				Log.v("Mod is : ", mod + "");
				if (mod != 0) {
					premMonth = premMonth + (250 - mod);
				}
			}

			premiums.add(0, premium);
			premiums.add(1, premHalf);
			premiums.add(2, premQut);
			premiums.add(3, premMonth);
			premiums.add(4, 0l);
			premiums.add(5, premium);
		} else if (planNumb == 852) {

			if (premMonth < 3000) {
				premMonth = 3000;
			} else {
				long mod = premMonth % 250;
				Log.v("Mod is : ", mod + "");
				if (mod != 0) {
					premMonth = premMonth + (250 - mod);
				}
			}

			premiums.add(0, premium);
			premiums.add(1, premHalf);
			premiums.add(2, premQut);
			premiums.add(3, premMonth);
			premiums.add(4, 0l);
			premiums.add(5, premium);
		} else if (planNumb == 811) {
			// Yearly
			long YEarlyPremium = 15000;
			// The yearly amount has a floor of 15000.
			if (premium >= 15000)
				YEarlyPremium = premium;

			// Half Yearly
			if (premHalf < 10000)
				premHalf = 10000;

			// Quarterly
			if (premQut < 5000)
				premQut = 5000;

			/*
			 * Round up to a multiple of 250
			 */
			if (premMonth < 2000)
				premMonth = 2000;
			else if (premMonth > 8000) {
				premMonth = 8000;
			}
			long mod = premMonth % 250;

			if (mod != 0) {
				premMonth = premMonth + (250 - mod);
			}

			premiums.add(0, YEarlyPremium);
			premiums.add(1, premHalf);
			premiums.add(2, premQut);
			premiums.add(3, premMonth);
			premiums.add(4, 0l);
			premiums.add(5, 0l);

		}

		return premiums;
	}

    public double GetServiceTaxRatePremium(String strProductCode, String planno,int PolTerm)
    {
        DBConnection db = new DBConnection();
        Cursor glbrs =null;
        SQLiteDatabase dbInner=null;
        double ServiceTaxRate=0,ServiceTaxRateFirst=0,ServiceTaxRateSubSequent=0,ServiceTaxRateAnnuity=0;

        int intServiceTaxAppl=0;

        try
        {
            dbInner = db.getDBConnection();

            glbrs = dbInner.rawQuery("select servTaxAppl from SLPlanMast where PlanNumb = ?", new String[]{strProductCode});
            if (glbrs != null && glbrs.getCount() > 0)
            {
                glbrs.moveToFirst();
                intServiceTaxAppl= glbrs.getInt(0);

            }

            // Tax applies only when servTaxAppl is -1. A plan with no row leaves the flag at 0, so
            // no tax applies. The static percentages become fractions, so 18.0 becomes 0.18.
            if (intServiceTaxAppl==-1)
            {
                ServiceTaxRate = ServiceTax /100.00;
                ServiceTaxRateFirst = ServiceTaxFirst /100.00;
                ServiceTaxRateSubSequent = ServiceTaxSubSequent /100.00;
                ServiceTaxRateAnnuity = ServiceTaxAnnuity /100.00;
            }
            else
            {
                ServiceTaxRate = 0.00;
                ServiceTaxRateFirst = 0.00;
                ServiceTaxRateSubSequent = 0.00;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (dbInner != null) {
                dbInner.close();
            }

            if (glbrs != null) {
                glbrs.close();
            }
        }
        // Rates keep their initial 0 if the lookup throws, so every branch below then returns 0.
        // Codes 904, 905, 822 and 823 take the flat rate, and 189 takes the annuity rate. All
        // other codes choose by PolTerm: below 12 gives the first rate, 12 or more the subsequent
        // rate.
        if (strProductCode.equalsIgnoreCase("904") || strProductCode.equalsIgnoreCase("905")||strProductCode.equalsIgnoreCase("822")||strProductCode.equalsIgnoreCase("823"))
            return  ServiceTaxRate;
        else if (strProductCode.equalsIgnoreCase("189")) {
            return ServiceTaxRateAnnuity;
      } else
            if (PolTerm < 12)
                return ServiceTaxRateFirst;
            else
                return ServiceTaxRateSubSequent;


    }

    public double getIncentiveRate(double sumAssured)
    {
        double IncenRate = 0;
        DBConnection db = new DBConnection();
        Cursor dbCursor=null;
        SQLiteDatabase dbInner=null;
        try {
            dbInner = db.getDBConnection();
            // BETWEEN is inclusive at both ends. Index 4 is the fifth column of select *, so it
            // depends on the table's column order.
            dbCursor = dbInner.rawQuery("Select * from SLInceRate1_189_136 where "+ sumAssured +" between StarSum AND EndSum AND InceRateCode = 8 AND AnnuMode LIKE '%Y%'", null);
            if (dbCursor != null && dbCursor.getCount() > 0) {
                dbCursor.moveToFirst();
                IncenRate = dbCursor.getDouble(4);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }finally
        {
            if (dbInner!=null)
                dbInner.close();
            if (dbCursor!=null)
                dbCursor.close();
        }
        return IncenRate;
    }

    public double getIncentiveRate1(double sumAssured, double tmpGuarAddnToRate) {
        double rate = 0;
        DBConnection db = new DBConnection();
        Cursor dbCursor = null;
        SQLiteDatabase dbInner = null;
        try {
            dbInner = db.getDBConnection();
            dbCursor = dbInner.rawQuery("Select * from SLInceRate1_189_136 where InceRateCode = 8 AND AnnuMode LIKE '%Y%'", null);
            if (dbCursor != null && dbCursor.getCount() > 0) {
                dbCursor.moveToFirst();
                while (!dbCursor.isAfterLast()) {
                    // Every row whose threshold round(col2 * (col4 + addition) / 1000) is reached
                    // overwrites rate, so the last qualifying row in cursor order wins. Example:
                    // col2 100000, col4 5 and addition 2 give a threshold of 700, so a sumAssured
                    // of 700 or more picks 5.
                    if (sumAssured >= Math.round(dbCursor.getLong(2) * (dbCursor.getDouble(4) + tmpGuarAddnToRate) / 1000.00 / 1.00)) {
                        rate = dbCursor.getDouble(4);
                    }

                    dbCursor.moveToNext();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbInner != null)
                dbInner.close();
            if (dbCursor != null)
                dbCursor.close();
        }
        return rate;
    }

    /**
     * Sums from 200000 to 495000 get 2 per thousand, so 300000 gives 600. Sums of 500000 or more
     * get 3 per thousand, so 1000000 gives 3000. From 10000000 up, the extra division by 1000
     * makes 10000000 give 30. Sums from 495001 to 499999 match neither tier and get 0.
     */
    private double getHighSumRebate807(long sumAssured) {
        double rebate = 0;
        if (sumAssured >= 200000 && sumAssured <= 495000) {
            rebate = sumAssured / 1000.0 * 2.0;
        } else if (sumAssured >= 500000) {
            if (sumAssured >= 10000000)
                rebate = (sumAssured / 1000.0) / 1000.0 * 3.0;
            else
                rebate = sumAssured / 1000.0 * 3.0;
        }
        return rebate;
    }

    /**
     * Same tiers as getHighSumRebate807, at 4 and 6 per thousand.
     */
    private double getHighSumRebate807Single(long sumAssured) {
        double rebate = 0.00;

        if (sumAssured >= 200000 && sumAssured <= 495000) {
            rebate = sumAssured / 1000.0 * 4.0;
        } else if (sumAssured >= 500000) {
            if (sumAssured >= 10000000)
                rebate = (sumAssured / 1000.0) / 1000.0 * 6.0;
            else
                rebate = sumAssured / 1000.0 * 6.0;
        }
        return rebate;
    }

    /**
     * Example: ROP 50, factor 2 and sum 1000000 give 0.5 * 1000 * 2 = 1000. From 10000000 up, the
     * result is divided by a further 1000.
     */
    private double getHighSumRebate855(long sumAssured, double ropReturnsPercentage, double premiumFactor) {
        double rebate = 0;
        if (sumAssured >= 10000000) {
            rebate = (ropReturnsPercentage / 100.0) * (sumAssured / 1000.0) / 1000.0 * premiumFactor;
        } else {
            rebate = (ropReturnsPercentage / 100.0) * sumAssured / 1000.0 * premiumFactor;
        }
        return rebate;
    }

    /**
     * Any plan not listed ceases at 70. Plan 830 gets 69 only for a birth date of 8 December.
     */
    public static int getRideCeaseAge(int baseplanNo, int DOB_month, int DOB_day) {
        int ceaseAge;

        if (baseplanNo == 815 || baseplanNo == 814 || baseplanNo == 915 || baseplanNo == 914)
            ceaseAge = 70;
        else if (baseplanNo == 160)
            ceaseAge = 50;
        else if (baseplanNo == 903 || baseplanNo == 187)
            ceaseAge = 60;
        else if (baseplanNo == 830 && DOB_month == 12 && DOB_day == 8)
            ceaseAge = 69;
        else if (baseplanNo == 833 || baseplanNo == 933)
            ceaseAge = 65;
        else
            ceaseAge = 70;

        return ceaseAge;
    }

    /**
     * For 835, 935, 852 and 849, the guaranteed maximum is first raised to at least 105% of sum
     * times units. CalculatedDB1 is replaced only when the user entered the sum and the value does
     * not exceed that maximum. For 811, 100000 with 2 units gives at least 210000. Other plans
     * return 0.
     */
    public double CalculateDeathBenefit(int baseplanNo, double CalculatedDB1, double guaMaxCalculatedDB,
                                        long Sumass1, int noofunits, boolean userEnteredSumAss) {

        if (baseplanNo == 835 || baseplanNo == 935 || baseplanNo == 852
                || baseplanNo == 849) {
            double tmpMinDeathBenefit = Sumass1 * noofunits * 1.05;

            if (tmpMinDeathBenefit > guaMaxCalculatedDB)
                guaMaxCalculatedDB = tmpMinDeathBenefit;

            if (userEnteredSumAss && CalculatedDB1 <= guaMaxCalculatedDB)
                CalculatedDB1 = guaMaxCalculatedDB;
        } else if (baseplanNo == 811) {
            CalculatedDB1 = Sumass1 * noofunits * 1.05;

            if (CalculatedDB1 < guaMaxCalculatedDB)
                CalculatedDB1 = guaMaxCalculatedDB;
        } else
            CalculatedDB1 = 0.00;

        return CalculatedDB1;
    }

    /**
     * Steps by multiple and returns false only when a step lands exactly on sumassured. With
     * multiple 5000, 25000 gives false and 26000 gives true. A sumassured of 0 or less skips the
     * loop and returns true.
     */
    public boolean cheqSumMultiple(int multiple, long sumassured) {
        int i = 0;
        boolean r = false;

        while (i < sumassured) {
            i = i + multiple;
            if (i == sumassured) {
                r = true;
                break;
            }
        }
        if (r)
            return false;
        else
            return true;
    }

    /**
     * Codes 1 to 10 map to Roman numerals, and any other code gives "0".
     */
    public String getClass(int classcode) {
        String occclass;

        switch (classcode) {
            case 1:
                occclass = "I";
                break;
            case 2:
                occclass = "II";
                break;
            case 3:
                occclass = "III";
                break;
            case 4:
                occclass = "IV";
                break;
            case 5:
                occclass = "V";
                break;
            case 6:
                occclass = "VI";
                break;
            case 7:
                occclass = "VII";
                break;
            case 8:
                occclass = "VIII";
                break;
            case 9:
                occclass = "IX";
                break;
            case 10:
                occclass = "X";
                break;
            default:
                occclass = "0";
                break;
        }
        return occclass;
    }

    /**
     * Each entry is per thousand of sum assured. Entries 0 to 4 use Rate1 divided by 1, 2, 4, 12
     * and 12, and entry 5 uses Rate2. Example: 100000 at Rate1 1 gives 100, 50, 25, 8.33 and 8.33.
     */
    public double[] getDABPremWithouST(long sumassured, double Rate1, double Rate2)
    {
        double[] Premium = new double[6];

        Premium[0] = sumassured * Rate1 / 1000.00;
        Premium[1] = (Rate1 / 2.00) * sumassured / 1000.00;
        Premium[2] = (Rate1 / 4.00) * sumassured / 1000.00;
        Premium[3] = (Rate1 / 12.00) * sumassured / 1000.00;
        Premium[4] = (Rate1 / 12.00) * sumassured / 1000.00;
        Premium[5] = sumassured * Rate2 / 1000.00;
        return Premium;
    }

    /**
     * The ROP percentage reduces the tabular premium. Sum 100000, tab 50 and ROP 10 give (5000 -
     * 500) / 2 = 2250, before the bonus and rebate halves.
     */
    public double getHalfYearly(double sum, double HalfyearTab, double ROPPercentage, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * HalfyearTab - ROPPercentage / 100 * sum / 1000.0 * HalfyearTab) / 2.0 + (sum / 1000.0 * BonusAmt) / 2.0 - HighSumAssuredRebate / 2.0;
    }

    /**
     * The _853 variants add a loading on the tabular premium: 2% here, 3.5% monthly and 3%
     * quarterly. getMonthly uses 5%.
     */
    public double getHalfYearly_853(double sum, double HalfyearTab, double ROPPercentage, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * HalfyearTab + 0.02 * sum / 1000.0 * HalfyearTab) / 2.0 + (sum / 1000.0 * BonusAmt) / 2.0 - HighSumAssuredRebate / 2.0;
    }


    public double getHighSumRebate162(long strsumassured, int premiumpayingterm) {
        double rebate = 0;

        if (strsumassured >= 5000000) {
            if (strsumassured >= 10000000)
                rebate = (strsumassured / 1000.0) / 1000.0 * 2.0;
            else
                rebate = strsumassured / 1000.0 * 2.0;
        }

        return rebate;
    }

    public double getHighSumRebate178(long strsumassured, int policyterm) {
        double rebate = 0;
        if (strsumassured >= 200000 && strsumassured <= 499999 && policyterm == 1) {
            rebate = strsumassured / 1000.0 * 7.5;
        } else if (strsumassured >= 500000 && policyterm == 1) {
            if (strsumassured >= 10000000)
                rebate = (strsumassured / 1000.0) / 1000.0 * 12.5;
            else
                rebate = strsumassured / 1000.0 * 12.5;
        }
        return rebate;
    }

    public double getMonthly(double sum, double MonthlyTab, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * MonthlyTab + (0.05 * sum / 1000.0) * MonthlyTab) / 12.0 + (sum / 1000.0 * BonusAmt) / 12.0 - HighSumAssuredRebate / 12.0;
    }

    public double getMonthly_853(double sum, double MonthlyTab, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * MonthlyTab + (0.035 * sum / 1000.0) * MonthlyTab) / 12.0 + (sum / 1000.0 * BonusAmt) / 12.0 - HighSumAssuredRebate / 12.0;
    }

    public double getQuarterly(double sum, double QuarterlyTab, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0) * QuarterlyTab / 4.0 + (sum / 1000.0 * BonusAmt) / 4.0 - HighSumAssuredRebate / 4.0;
    }

    public double getQuarterly_853(double sum, double QuarterlyTab, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * QuarterlyTab + (0.03 * sum / 1000.0) * QuarterlyTab) / 4.0 + (sum / 1000.0 * BonusAmt) / 4.0 - HighSumAssuredRebate / 4.0;
    }


    public double getSSS(double Sumassured, double SingleTab, double HighSumAssuredRebate, double BonusAmt) {
        return (Sumassured / 1000.0) * SingleTab / 12.0 + (Sumassured / 1000.0 * BonusAmt) / 12.0 - HighSumAssuredRebate / 12.0;
    }

    public double getSingle(double Sumassured, double SingleTab, double HighSumAssuredRebate, double BonusAmt) {
        return (Sumassured / 1000.0) * SingleTab + (Sumassured / 1000.0 * BonusAmt) - HighSumAssuredRebate;
    }

    public double getYearly(double sum, double YearlyTab, double ROPPercentage, double HighSumAssuredRebate, double BonusAmt) {
        return (sum / 1000.0 * YearlyTab - ROPPercentage / 100 * sum / 1000.0 * YearlyTab) + (sum / 1000.0 * BonusAmt) - HighSumAssuredRebate;
    }
}
