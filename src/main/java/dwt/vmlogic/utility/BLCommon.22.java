package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BLCommon
{

    public static Double ServiceTax, ServiceTaxFirst, ServiceTaxSubSequent, ServiceTaxAnnuity;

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
