package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Vector;

public class BLCommon {
    public static Double ServiceTax;
    public static Double ServiceTaxFirst;
    public static Double ServiceTaxSubSequent;
    public static Double ServiceTaxAnnuity;
    public static Vector<String[]> totalReturnsUlip = new Vector<String[]>();
    public static Vector<String[]> mmAllDataVector = new Vector<String[]>();
    public static Double ylyBonuCode;
    public static Double termBonuCode;
    public static int termStep;
    public static int stepRate;
    public static long cashFlowBlCommon;
    public static long totalReturns;
    public static long yearly186_first, yearly186_sub, fundValue,
            amt178LifeTime;
    public static long finalSA;
    public static long yearlyAnnuity;

    public static double sPrems159;

    public static double qPrems159;

    public static double hPrems159;

    public static double mPrems159;

    public static double oPrems159;
    public static long half_yearly186_first;
    public static long half_yearly186_sub;

    public static double TermRiderExtrRate;
    public static float pwbRate, pwbRate178;

    public static int termMin;
    public static int termMax;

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
    public static long GAmount;
    private static double extrapremiumrate;

    public static double hlyRebaForCIR;
    public static double hlyRebaForTerm;
    public static double hlyRebaForPWB;
    public static double ylyRebaForCIR;
    public static double ylyRebaForTerm;
    public static double ylyRebaForPWB;
    public static double Rebate;
    public static double Rebate1;
    public static boolean isHnadicap;
    public static double loyltiAdiRateTabl;
    public static int sbTable;
    private static long CDBPremium;
    public static double monthlyNCO;

    public static String paymModes;
    public static String pensionOption;

    public static String[] retAges;
    public static String[] retAmount;
    public static String[] termRangeTempPlan102;

    private String MediReqment;
    ArrayList<String> dataArr;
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
    int planPositionForSpinner;
    private double premiumBudget;
    public int proposerAge;
    private int term_val;
    double sumReba = 0.0;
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
}
