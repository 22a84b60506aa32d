package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BLCommon {

    public static float pwbRate;
    public static float pwbRate178;
    public static double hPrems159;
    public static double mPrems159;
    public static double oPrems159;
    public static double qPrems159;
    public static double sPrems159;

    public static double ylyRebaForPWB;
    public static double hlyRebaForPWB;

    public static double ylyRebaForTerm;
    public static double hlyRebaForTerm;
    public static double hlyRebaForCIR;
    public static double ylyRebaForCIR;
    private static double extrapremiumrate;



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
}
