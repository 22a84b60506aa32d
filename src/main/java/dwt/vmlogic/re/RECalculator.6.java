package dwt.vmlogic.re;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.utility.DBConnection;

public class RECalculator {

    /**
     * Read by CalcLoanAvailable for plans 845 and 945 only. A value of zero or less makes the loan
     * cap use bsa alone instead of the premium-paid share.
     */
    public static double payupto;

    public double GetGSVBonuFactor(int planno, int term,int pterm,  String modes, double bsa, int paidupyear) {
        SQLiteDatabase db = null;
        Cursor gsvcur = null;
        double gsvfact = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {

            // Only modes is bound, and it is matched as a substring. The other values go into the
            // SQL text as quoted literals.
            gsvcur = db.rawQuery("SELECT GSVBonuFact FROM [SLGSVFact] WHERE [PlanNumb] = '" + planno + "' " +
                    "AND MODES LIKE ? " +
                    " AND [PoliTerm] = '" + term + "' AND [PoliYear] = '" + paidupyear + "'",
                    new String[]{"%" + modes + "%"});

            // If no row matches, the column read throws and is caught, so the method returns 0.
            if (gsvcur != null) {
                gsvcur.moveToFirst();
                gsvfact = (gsvcur.getDouble(gsvcur.getColumnIndex("GSVBonuFact")));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (db != null) {
                db.close();
            }

            if (gsvcur != null) {
                gsvcur.close();
            }
        }

        return gsvfact;
    }

    /**
     * This returns the loan as sv times the in-force or paid-up factor for the plan, term band and
     * year band. If any read throws, it returns what had been set so far, starting from 0.
     */
    public long CalcLoanAvailable(int planno, int term, int pterm, int paidupyear, long sv, int ppage, double bsa,boolean isinforce) {
        SQLiteDatabase db = null;
        Cursor loancur = null , lac = null;
        long loanavail = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {
            loancur = db.rawQuery("SELECT FactInforce,FactPaidUp FROM SLLoanFact " +
                    " Where PlanNumb=" + planno + " AND " + term + " BETWEEN StarPoliTerm AND EndPoliTerm" +
                    "  AND " + paidupyear + " BETWEEN StarPoliYear AND EndPoliYear", null);
            if(loancur != null) {
                loancur.moveToFirst();

                if (isinforce) {
                    // With sv 50000 and a factor of 0.9, the loan is 45000.
                    loanavail = (Math.round((sv * (loancur.getDouble(loancur.getColumnIndex("FactInforce"))))));
                } else {
                    loanavail = (Math.round((sv * (loancur.getDouble(loancur.getColumnIndex("FactPaidUp"))))));
                }
            }



            lac = db.rawQuery("SELECT LoanAvaiAge FROM SLPlanMAst  Where PlanNumb=" + planno, null);
            if (lac != null) {
                lac.moveToFirst();
                // This runs after the factor step so it can override it. The loan is zero while
                // ppage + paidupyear has not passed LoanAvaiAge. With ppage 30, paidupyear 2 and
                // LoanAvaiAge 32, the result is 0.
                if ((ppage + paidupyear) <= lac.getInt(0)) {
                    loanavail = 0;

                }
            }

            // The plan-specific rules come last, so they act on the amount left by the age check.
            if(planno == 845 || planno == 945){

                if(paidupyear > pterm){
                    // loan is capped relative to the premium paid so far
                    if(payupto > 0) {
                        // 10 * loanavail / 100 is long arithmetic and truncates, so 25009 gives
                        // 2500. With payupto 5, bsa 100000 and pterm 10, the limit is 5 * 100000 /
                        // 10 * 8 / 200 = 2000. Since 2500 exceeds it, the loan becomes 2000 * 10 =
                        // 20000.
                        if ((10 * loanavail / 100) > (payupto * bsa / pterm * 1.00 * 8 / 200)) {
                            loanavail = Math.round((payupto * bsa / pterm * 1.00 * 8 / 200) * 10);
                        }
                    }else{
                        // Here the limit is bsa * 0.04, so bsa 100000 caps the loan at 40000.
                        if ((10 * loanavail / 100) > (bsa * 8 / 200)) {
                            loanavail = Math.round((bsa * 8 / 200) * 10);
                        }
                    }
                }

            }

            // For plans 815 and 915, no loan is available once paidupyear is past the term.
            if(planno == 815 || planno == 915){
                if(paidupyear > term){
                    loanavail = 0;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (db != null){
                db.close();
            }
            if (loancur != null){
                loancur.close();
            }
            if (lac != null){
                lac.close();
            }
        }
        return loanavail;
    }

    /**
     * This returns the surrender factor as a percentage, or 0 when the table type is unhandled or
     * no row matches.
     */
    private double getSSVFActor(int planno,int planterm,int planpt,String type,double bsa,int curyr){
        SQLiteDatabase db = null;
        Cursor gsvcur = null;
        int a=0;
        String b="";
        double sacpi = 0.0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();

        // Plans 815, 818 and 915 get no factor in the first two years.
        if(curyr < 3 && (planno == 815 || planno== 818 || planno == 915))
            return 0.0;

        try {

            gsvcur = db.rawQuery(" SELECT SV.SurrValuTabl,SVMAST.TablName FROM [SLSurrValuTabl] AS SV INNER JOIN " +
                    "[SLSurrValuTablMast] AS SVMAST WHERE SV.PlanNumb = '" +planno+ "'" +
                    "  AND SV.SurrValuTabl = SVMAST.SurrValuTabl", null);


            if(gsvcur != null) {
                gsvcur.moveToFirst();
                a = gsvcur.getInt(gsvcur.getColumnIndex("SurrValuTabl"));
                b = gsvcur.getString(gsvcur.getColumnIndex("TablName"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }finally {

            if(gsvcur != null){
                gsvcur.close();
            }
        }

        int py=0;

        try {
            // the surrender value table type decides how the factor table is keyed
            switch(a){
                case 1:
                    // Duration is the completed years, curyr - 1, except for plans 833 and 933,
                    // which use curyr.
                    if(planno == 833  || planno == 933){
                        py = curyr;
                    }else{
                        py = (curyr - 1);
                    }
                    try{

                        // The table name comes from the master row read above.
                        gsvcur = db.rawQuery("SELECT Factor FROM '"+b+"' WHERE Term='" +planterm+ "' AND [Duration]='" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {

                            gsvcur.moveToFirst();

                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case 3 :


                    if(planno == 833  || planno == 933){
                        py = curyr;
                    }else{
                        py = (curyr - 1);
                    }
                    try{

                        gsvcur = db.rawQuery("SELECT Factor FROM '" + b + "' WHERE PlanNumb = '" + planno + "' " +
                                "AND Term='" + planterm + "' AND Duration = '" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {
                            gsvcur.moveToFirst();
                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 9:

                    try{

                        // Type 9 uses duration 1 for the first two years and curyr from year 3 on.
                        if(curyr >= 3) {
                            py = curyr;
                        }else{
                            py = 1;
                        }
                        gsvcur = db.rawQuery("SELECT Factor FROM '"+b+"' WHERE PPT = '" +planpt+ "' AND Duration = '" +py+ "'", null);

                        if (gsvcur != null && !gsvcur.isAfterLast()) {
                            gsvcur.moveToFirst();
                            sacpi = gsvcur.getDouble(gsvcur.getColumnIndex("Factor"));
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        } finally {

            if (db != null) {
                db.close();
            }

            if (gsvcur != null) {
                gsvcur.close();
            }
        }

        return sacpi;
    }

    /**
     * Within the term, the value is the factor share of the rider sum plus pr_ab, plus the rider
     * sum discounted at 8% and scaled by the age factor. After the term, only the age factor
     * applies. Exceptions here are not caught and reach the caller.
     */
    private long calcSurrVauefor815(double sumas_rider, int age, double pr_mb, double pr_ab, int term,
                                    int pt, String mode, double bsa, int curyr) {
        SQLiteDatabase db = null;
        long sv = 0;
        double sn_sa = 0;
        Cursor cur = null;
        db = new DBConnection().getDBConnection();

        sn_sa  = sumas_rider + pr_ab;



        if(curyr <= term) {
            double sacpi = getSSVFActor(815, term, pt, mode, bsa, curyr);

            sn_sa = sn_sa * sacpi / 100.00;

            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + term) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                // The discount covers pt - (curyr - 1) years. For example, pt 10 and curyr 4 give
                // 1.08^-7, about 0.5835. The cast to long truncates.
                sv = (long)(sn_sa + Math.pow(1.08,(pt -(curyr - 1)) *-1) *sumas_rider * (cur.getDouble(0) / 100.00));
            }

        }else{
            // Past the term, the age factor uses the age at the start of the current year.
            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + curyr - 1) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sumas_rider *cur.getDouble(0) / 100.00);
            }
        }


        return sv;
    }

    private long calcSurrVauefor915(double sumas_rider, int age, double pr_mb, double pr_ab, int term,
                                    int pt, String mode, double bsa, int curyr) {
        SQLiteDatabase db = null;
        long sv = 0;
        double sn_sa = 0;
        Cursor cur = null;
        db = new DBConnection().getDBConnection();

        sn_sa  = sumas_rider + pr_ab;



        if(curyr <= term) {
            double sacpi = getSSVFActor(915, term, pt, mode, bsa, curyr);

            sn_sa = sn_sa * sacpi / 100.00;

            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + term) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sn_sa + Math.pow(1.08,(pt -(curyr - 1)) *-1) * sumas_rider * (cur.getDouble(0) / 100.00));
            }
        }else{
            cur = db.rawQuery("SELECT Factor  FROM SLSurrValu2  WHERE Age = " + (age + curyr - 1) + " AND Duration >= 6", null);
            if(!cur.isAfterLast()){
                cur.moveToFirst();
                sv = (long)(sumas_rider *cur.getDouble(0) / 100.00);
            }
        }


        return sv;
    }

    /**
     * ppage is capped at pterm before it multiplies bsa and the factor. For example, ppage 12 with
     * pterm 10 uses 10, and bsa 1000 with a factor of 0.3 gives 3000.
     */
    private long calcGSVValue(int planno, int term, int pterm, String mode, double bsa, int paidupyear,int ppage) {
        SQLiteDatabase db = null;
        Cursor cur = null;
        long gsvvale = 0;
        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try{
            if(ppage > pterm){
                ppage = pterm;
            }
            cur = db.rawQuery("SELECT GSVFact FROM SLGSVFact WHERE plannumb= " + planno + " "
                    + "AND Modes Like ? AND  PoliTerm = "
                    + term + " AND  PoliYear = " + paidupyear, new String[]{"%" + mode + "%"});

            if(!cur.isAfterLast()){
                cur.moveToFirst();
                gsvvale = Math.round(bsa * ppage * cur.getDouble(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (db != null){

                db.close();
            }
            if (cur != null) {
                cur.close();
            }
        }

        return gsvvale;
    }

    /**
     * The procedure code decides the rule. GN pays paidupsa times the share of the premium term
     * passed, and the full amount after that term. A1 and A6 apply from year 2. B5 pays a fixed
     * fraction, set by pterm, of that share. Unknown codes give 0.
     */
    private long calcPaidupValue(int planno, int term, int pterm, String mode, double bsa, double paidupsa, int paidupyear) {
        SQLiteDatabase db = null;
        Cursor ppatypcur = null;
        long paidupvalue = 0;

        DBConnection dbconnect = new DBConnection();
        db = dbconnect.getDBConnection();
        try {

            ppatypcur = db.rawQuery("SELECT ProcCode FROM SLPaidRateProcCode WHERE plannumb=" +planno, null);
            if (!ppatypcur.isAfterLast()) {
                ppatypcur.moveToFirst();

                if(ppatypcur.getString(0).equalsIgnoreCase("GN")){
                    if(paidupyear > pterm){
                        paidupvalue = (long)paidupsa;
                    }else{
                        // paidupyear 4, paidupsa 100000 and pterm 10 give 40000. The cast
                        // truncates any fraction.
                        paidupvalue = (long) (paidupyear * paidupsa / pterm);
                    }

                }
                else if(ppatypcur.getString(0).equalsIgnoreCase("A1")){
                   if((paidupyear-1) >= 1){
                       paidupvalue = Math.round(paidupsa);
                   }
                }
                else if(ppatypcur.getString(0).equalsIgnoreCase("A6")){
                    // Plans 816 and 916 pay bsa from year 2 and nothing in year 1. Other A6 plans
                    // pay bsa in year 1 and paidupsa after that.
                    if(planno == 816 || planno == 916){
                        if((paidupyear-1) >= 1){
                            paidupvalue = Math.round(bsa);
                        }
                    } else {
                        if ((paidupyear - 1) >= 1) {
                            paidupvalue = Math.round(paidupsa);
                        } else {
                            paidupvalue = Math.round(bsa);
                        }
                    }
                }else if(ppatypcur.getString(0).equalsIgnoreCase("B5")){
                    if((paidupyear-1) >= 1){
                        if(pterm == 10){
                            // paidupyear 5, paidupsa 100000 and pterm 10 give 40000 * 5 / 10 =
                            // 20000 in long arithmetic. A pterm other than 10, 12, 14 or 16 leaves
                            // the value at 0.
                            paidupvalue =  paidupyear * Math.round(paidupsa * 0.4) / pterm;
                        } else if(pterm == 12){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.3) / pterm;
                        } else if(pterm == 14){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.2) / pterm;
                        } else if(pterm == 16){
                            paidupvalue = paidupyear * Math.round(paidupsa * 0.1) / pterm;
                        }
                    }

                }else {
                    paidupvalue = 0;
                }


            }

            // no paid-up value in the first year for GN and A3 procedures
            if(paidupyear < 2) {
                if (ppatypcur.getString(0).equalsIgnoreCase("GN") || ppatypcur.getString(0).equalsIgnoreCase("A3")) {
                    paidupvalue = 0;
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }finally{
            if (db != null){

                db.close();
            }
            if (ppatypcur != null){
                ppatypcur.close();
            }
        }

        return paidupvalue;
    }


}
