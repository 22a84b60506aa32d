package dwt.vmlogic.re;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class RECalculator {

    public double amtNeededArr[];
    private double annuPremIncomePhase[];
    private double annuPremDABIncomePhase[];
    double dblGA;
    public int currPlanNo=0;
    public long totalPremium=0,totalDAB=0;
    private int count;

    double firstSumNeeded=0.0;
    int termArr[]=null;
    int planArr[]=null;
    double dabSumArr[]=null;
    double premiumArr[]=null;
    double dabpremiumArr[]=null;
    double sumNeededArr[]=null;

    private boolean flagifPremLesser=false;
    
    public long getTotalSumDesiredIncomeWise(int entryAge,int term,int premTerm,int option,long sumNeeded1,
            float rate,int incomeTerm,int startYear,int incomeType,String riderStr,long dabBase,
            int incomeMode)
    {
        int arrSize=0;
        long desiredSum = 0,totPremium = 0,totDAB = 0;
        long tempPremium = 0,tempDabPremium = 0;
        float dabPremium;
        double tempSumNeeded = 0,tempDabSum=0,dabSum=0;
        boolean prevSumZero = false;

        amtNeededArr=getAmtNeededArrAdjustingCashFlwAndLiab(getAmountNeededArray(sumNeeded1,rate,entryAge,incomeTerm,startYear,incomeType,incomeMode));

        arrSize = amtNeededArr.length;

        dabpremiumArr = new double[arrSize];
        dabSumArr = new double[arrSize];
        premiumArr = new double[arrSize];
        sumNeededArr = new double[arrSize];

        //------ Array Objects---------
        termArr= new int[arrSize];
        planArr= new int[arrSize];//arr with same plan Numb
        //----------------------------

        double modePremium[] = new double[arrSize];
        // amtNeededArr must hold at least one element, because a length of arrSize-1 below zero
        // throws NegativeArraySizeException.
        double sumAmungstPrem[] = new double[arrSize-1];

        count = 0;

        int remArrSize = arrSize,yearCnt=1;
        double sumNeeded=0,premSum=0;
        BLCommon bl = new BLCommon();
        // Years are walked from last to first, so when a year is priced, modePremium already holds
        // the premiums of every later year. Each step back lowers term and premTerm by one. With
        // arrSize 3 and term 10, index 2 gets term 10, index 1 gets 9 and index 0 gets 8.
        while(yearCnt<=arrSize)
        {
            //---now traverse back in amount_needed_Array
            tempSumNeeded = amtNeededArr[arrSize-yearCnt];

            if(remArrSize == arrSize) //for last year of the term i.e n years
            {
                if(tempSumNeeded > 0)
                {
                    sumNeeded = getFinalSumNeeded(entryAge,term,premTerm,riderStr,option,tempSumNeeded);
                    tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;

                    // The loop is left through the break once the yearly premium, including DAB
                    // and tax, reaches 1200. dabSum carries over all years and passes, so
                    // getProperDabValue always sees the DAB already allotted.
                    while(!flagifPremLesser)
                    {
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");

                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        // DAB premium is charged per thousand of the DAB sum
                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        // Tax is applied to premium plus DAB and rounded. For example, a rate of 2
                        // turns 10,000 into 10,200.
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));
                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        if(!flagifPremLesser)
                            break;

                        // Yearly premium below 1200: round the sum and recompute
                        sumNeeded=getRoundOfSumNeeded(sumNeeded,5000);
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");

                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        flagifPremLesser=true;
                        flagifPremLesser=false;
                    }//END While
                }
                else{
                    sumNeeded = 0;tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;
                }

                // With a single year, sumAmungstPrem has no slots, so the write is skipped.
                if(amtNeededArr.length > 1)
                    sumAmungstPrem[remArrSize-2] = 0;

                // count counts the run of zero-sum years starting at the last year. The first
                // positive year clears prevSumZero, and later zero years are not counted.
                if(sumNeeded <= 0)
                {
                    count++;
                    prevSumZero = true;
                }
            }
            else
            {
                //Now tempSumNeeded=amountNeededArray[arrSize-yearCnt];
                //Now premSum=mode Ammount recived for next years according to plans & policTerm
                premSum = getSumOfPremiumAmt(modePremium,arrSize-yearCnt+1,amtNeededArr.length);

                // sumAmungstPrem has arrSize-1 slots, so index 0 is written both for the second
                // year and for the first year. The first year's value is the one that remains.
                if(remArrSize >= 2)
                {
                    sumAmungstPrem[remArrSize-2] = tempSumNeeded + premSum;
                    sumNeeded = sumAmungstPrem[remArrSize-2];
                }
                else{ //ForTopPlan only
                    sumAmungstPrem[remArrSize-1] = tempSumNeeded + premSum;
                    sumNeeded = sumAmungstPrem[remArrSize-1];
                }
                if(sumNeeded>0)
                {
                    sumNeeded = getFinalSumNeeded(entryAge,term,premTerm,riderStr,option,sumNeeded);
                    tempPremium = 0;tempDabPremium = 0;tempDabSum = 0;
                    while(!flagifPremLesser)
                    {
                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");
                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        if(!flagifPremLesser)
                            break;

                        sumNeeded=getRoundOfSumNeeded(sumNeeded,5000);

                        tempPremium = bl.getModePremium(currPlanNo,entryAge,term,premTerm,
                                (long)sumNeeded,"Yearly",0, -1,0.0,0,false,"","","");
                        tempDabSum = getProperDabValue(dabSum,dabBase,sumNeeded);
                        dabSum += tempDabSum;

                        dabPremium = (long)(0.001*tempDabSum);
                        tempPremium += Math.round(dabPremium);
                        tempDabPremium = Math.round(dabPremium);
                        tempPremium = tempPremium+ Math.round(tempPremium * (BLCommon.ServiceTaxFirst.doubleValue() / 100.0));

                        if(tempPremium<1200)
                            flagifPremLesser=true;

                        flagifPremLesser=true;
                        flagifPremLesser=false;
                    }//END While
                    prevSumZero = false;
                }
                else
                {
                    if(prevSumZero)
                        count++;
                    tempPremium = 0;
                    tempDabPremium = 0;
                    tempDabSum = 0;
                    sumNeeded = 0;
                }
                // This is only reached in the else branch, so with a single year firstSumNeeded
                // keeps its earlier value.
                if(remArrSize == 1)
                    firstSumNeeded=sumNeeded;
            }//End Else

            // Each year's sum is truncated to a whole amount before it is added.
            desiredSum += (long)sumNeeded;
            totPremium += tempPremium;
            totDAB += tempDabPremium;

            // This must be filled before the next (earlier) year calls getSumOfPremiumAmt.
            modePremium[remArrSize-1]=tempPremium;

            premiumArr[remArrSize-1] = tempPremium;
            dabpremiumArr[remArrSize-1] = tempDabPremium;
            sumNeededArr[remArrSize-1] = sumNeeded;
            termArr[remArrSize-1]=term;
            planArr[remArrSize-1]=currPlanNo;
            dabSumArr[remArrSize-1]=tempDabSum;

            term--;premTerm--;
            yearCnt++;remArrSize--;
        }//end while

        // getTotalPremium and getAnnuPremOfIncomePhase read these fields, so this method must run
        // first.
        totalPremium = totPremium;
        totalDAB = totDAB;
        return desiredSum;
    }

    /**
     * Each entry is the premium still due after year i. With dConsPrem {100,200,300} and
     * totalPremium 600, the result is 500, 300, 0. dCumDAB must be at least as long as dConsPrem.
     */
    public void getAnnuPremOfIncomePhase(double dConsPrem[], double dCumDAB[]){

        annuPremIncomePhase = new double[dConsPrem.length];
        annuPremDABIncomePhase = new double[dConsPrem.length];

        int a;
        long yrPrem;

        long yrCumDAB;

        for(int i=0;i<dConsPrem.length;i++){
            a = 0;yrPrem=0;yrCumDAB = 0;
            while(a<=i){
                // Compound assignment into a long truncates each partial sum.
                yrPrem += dConsPrem[a];
                yrCumDAB += dCumDAB[a];
                a++;
            }
            annuPremIncomePhase[i] = totalPremium - yrPrem;
            // A zero cumulative DAB keeps the full totalDAB, and a negative one is stored as it
            // is.
            if(yrCumDAB == 0)
                annuPremDABIncomePhase[i] = totalDAB;
            else if (yrCumDAB > 0)
                annuPremDABIncomePhase[i] = totalDAB - yrCumDAB;
            else
                annuPremDABIncomePhase[i] = yrCumDAB;
        }
    }

    /**
     * Pricing runs twice: once for desiredSum to get its premium, then for the sum scaled by
     * premBudget over that premium, rounded down to a multiple of 1000. The second run overwrites
     * every field. totPrm must be nonzero.
     */
    public long getTotalSumPremBudgetWise(int entryAge,int term,int premTerm,int option,long premBudget,
            long desiredSum,float rate,int incomeTerm,int startYear,int incomeType,String riderStr
            ,long dabBase,int incomeMode)
    {

        //fist find out total Premium Budget of desired sum Asured
        long totSumAsured = 0;
        long totPremBudget = 0;

        getTotalSumDesiredIncomeWise(entryAge,term,premTerm,option,desiredSum,rate
                ,incomeTerm,startYear,incomeType,riderStr
                ,dabBase,incomeMode);

        long totPrm = getTotalPremium();
        totPremBudget = (long)(100 * premBudget);
        // For example, premBudget 5000, totPrm 10,000 and desiredSum 1,000,000 give 500,000 /
        // 10,000 × 1,000,000 / 100 / 1000 = 500, which becomes 500,000.
        totSumAsured = (long) (((double)totPremBudget/totPrm)*desiredSum/100/1000)*1000;

        return getTotalSumDesiredIncomeWise(entryAge,term,premTerm,option,totSumAsured,rate
                ,incomeTerm,startYear,incomeType,riderStr
                ,dabBase,incomeMode);
    }

    public long getTotalPremium(){
        return totalPremium;
    }

    /**
     * aSt and bSt are parallel arrays, so bSt must be at least as long as aSt. Null or blank pairs
     * are skipped, a later duplicate key replaces the earlier one, and non-numeric text throws
     * NumberFormatException.
     */
    private Hashtable<Integer, Long> getHT(String[] aSt, String[] bSt)
    {
        int a=0;
        long b=0;
        Hashtable<Integer, Long > ht1 = new Hashtable<Integer, Long>();
        if(aSt!=null)
            for (int i=0; i<aSt.length; i++)
            {
                if(aSt[i]!=null)
                {
                    String aSt1=aSt[i].trim();
                    String bSt1=bSt[i].trim();
                    if(aSt1.length() > 0 && bSt1.length() > 0)
                    {
                        a=Integer.parseInt(aSt1);
                        b=Long.parseLong(bSt1);
                        ht1.put(new Integer(a), new Long(b));
                    }
                }
            }
        return ht1;
    }

    public double getDesiredSumAtFirstYr()
    {
        return firstSumNeeded;
    }

    /**
     * Null entries are skipped, and non-numeric text throws NumberFormatException.
     */
    private Vector<Integer> getVectorFromArray(String[] aSt) {

        Vector<Integer> vDetail = new Vector<Integer>();
        if(aSt!=null)
            for(int i=0;i<aSt.length;i++)
            {
                if(aSt[i]!=null)
                {
                    int i1 = Integer.parseInt(aSt[i].trim());
                    vDetail.add(new Integer(i1));
                }
            }
        return vDetail;
    }
    private boolean isSumLessThanMinSum(double sumAssured,int polTerm)
    {
        boolean flagSumLtMinSum = false;
        long minSumAmount = getMinSumAmount(polTerm);
        // The comparison is strict, so a sum equal to the minimum passes.
        if(sumAssured < minSumAmount)
            flagSumLtMinSum = true;
        return flagSumLtMinSum;
    }

    /**
     * Codes 106, 107, 108 and 838 scale the sum by policy-term band and give 0 beyond their top
     * band. For example, code 107 with pt 12 doubles the sum.
     */
    public double getSAForRiskCover(double desiredSum,int riskCovCode,int pt)
    {
        /*
		 * Implementation of risk code i.e to define actual sum assured on which
		 * risk is calculated
		 */

        switch(riskCovCode)
        {
            case 106 :
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>5 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>10 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 107:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else if(pt>=16 && pt<=20)
                    desiredSum = 2.5 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 108:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 2.0 * desiredSum;
                else if(pt>=16 && pt<=20)
                    desiredSum = 2.5 * desiredSum;
                else if(pt>=21 && pt<=25)
                    desiredSum = 3.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;
            case 838:
                if(pt <=5)
                    desiredSum = desiredSum;
                else if(pt>=6 && pt<=10)
                    desiredSum = 1.25 * desiredSum;
                else if(pt>=11 && pt <=15)
                    desiredSum = 1.5 * desiredSum;
                else if(pt>=16 && pt <=20)
                    desiredSum = 2.0 * desiredSum;
                else
                    desiredSum = 0.0;
                break;

            default :
                desiredSum = getRiskFact(riskCovCode) * desiredSum;
                break;
        }
        return desiredSum;
    }
    /**
     * An unknown code gives 0, and code 90 also maps to 0. For example, 833 gives 1.1.
     */
    public double getRiskFact(int riskCovCode)
    {
        double riskFact = 0;
        String arr849[][] = {
                {"2","1"},{"5","1"},{"8","1"},{"14","1"},{"41","1"},{"43","1"},{"48","1"},{"50","1"},{"52","1"},{"58","1"},
                {"75","1"},{"88","2"},{"89","1"},{"90","0"},{"91","1"},{"93","1"},{"102","1"},{"103","1"},{"114","1"},{"133","3"},
                {"136","1"},{"149","1"},{"159","1"},{"162","1"},{"164","1"},{"167","1"},{"168","1"},{"171","1"},{"175","1"},{"178","1"},{"179","1"},
                {"184","1"},{"185","1"},{"186","1"},{"189","1"},{"190","1"},{"192","1"},{"807","1"},{"812","1"},{"814","1"},
                {"820","1.25"},{"821","1.25"},{"816","1"},{"815","1.25"},{"817","1"},{"822","1"},{"823","1"},{"818","1"},{"827","1"},{"830","1.25"},
                {"832","1"},{"833","1.1"},{"834","1.25"},{"836","1"},{"841","1"},{"845","1"},{"846","1"},
                {"844","1.1"},{"843","1"},{"847","1.25"},{"848","1.25"},{"855","1"},{"914","1"},{"920","1.25"},{"921","1.25"},{"916","1"},
                {"915","1.25"},{"917","1"},{"932","1"},{"933","1.1"},{"934","1.25"},{"936","1"},{"945","1"},{"946","1"},
                {"944","1.1"},{"943","1"},{"947","1.25"},{"948","1.25"}};

        // The whole table is scanned, so if a code appeared twice, the last entry would win.
        for (int i = 0; i <arr849.length; i++) {
            if(arr849[i][0].equals(String.valueOf(riskCovCode))){
                riskFact = Double.parseDouble(arr849[i][1]);
            }
        }
        return riskFact;
    }

    /**
     * Only the first row is read, because the loop ends in a break. The function returns null when
     * no row matches or the query fails. If parsing fails after allocation, the partly filled
     * array is returned.
     */
    public int[] getYlyAndTermBonuCode(int planNumb)
    {
        Cursor cd = null;
        SQLiteDatabase db = null;
        int[] arrRet=null;
        String Qry = "select ylyBonuCode, termBonuCode,SBRateTabl from SLPLANMAST where trim(planNumb)= '"+planNumb+"'";
        try{
            db=new DBConnection().getDBConnection();
            cd = db.rawQuery(Qry, null);
            if((cd != null)&&(cd.getCount() > 0))
            {
                while(!cd.isAfterLast())
                {
                    arrRet=new int[3];
                    // A new cursor sits before the first row, so it must be moved before reading.
                    cd.moveToFirst();
                    arrRet[0]=Integer.parseInt(cd.getString(0));
                    arrRet[1]=Integer.parseInt(cd.getString(1));
                    arrRet[2]=Integer.parseInt(cd.getString(2));
                    break;
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }finally
        {
            // Cursor and connection are closed on every path.
            if(cd!=null)
                cd.close();
            if(db!=null)
                db.close();
        }
        return arrRet;
    }


    
    /**
     * The death date is issueDate plus askingYear-1 years, and the return date is one year later.
     */
    public double getRiskCoverAmt850(int currPlanCode,int policyTerm,int D_PAY,int term,String payPeriod,String fp,
                                     String annuOption,String issue_age,long sum,String anviversaryDt,Date issueDate,int askingYear)
    {
        Date Asking_Del_Death_Dt = MathFunctions.dateAdd("y", issueDate, askingYear-1);
        Date Asking_Del_Sur_Return_Dt = MathFunctions.dateAdd("y",Asking_Del_Death_Dt, 1);

        int year_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), Asking_Del_Sur_Return_Dt, "y");

        BLCommon bl=new BLCommon();

        String aage = "0";
        // An empty issue age leaves aage at "0", while a null one throws.
        if(!issue_age.toString().equalsIgnoreCase("")){
            aage = BLCommon.calcAge(issue_age.toString().replace("/", ""), anviversaryDt.toString().replace("/", ""), false);
        }

        bl.startCalForAnnuityPlans(String.valueOf(policyTerm),String.valueOf(sum), fp,
                annuOption, String.valueOf(currPlanCode),String.valueOf(aage), String.valueOf(D_PAY),MathFunctions.getyyyymmdd(anviversaryDt));

        double dAnnuityRate = bl.getAnnuityRateDefe(annuOption, String.valueOf(policyTerm),
                String.valueOf(currPlanCode),  D_PAY, Integer.parseInt(aage),MathFunctions.getyyyymmdd(anviversaryDt));

        double return_amt=0.0;
        // With deferment, the guaranteed addition is sum × rate / 12 / 1000 per month. For
        // example, 100,000 at rate 60 gives 500 a month, and 24 months give 12,000. The months are
        // counted to the return date, or capped at D_PAY years once that is passed.
        if(D_PAY>0){
            if ((dAnnuityRate>0)&&(year_diff<=D_PAY)){
                dblGA=((sum*dAnnuityRate)/12.0)/1000.0;
                int month_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), Asking_Del_Sur_Return_Dt, "m");
                dblGA=Math.round(dblGA*month_diff);
            }
            else{
                dblGA=((sum*dAnnuityRate)/12.0)/1000.0;
                int month_diff = MathFunctions.dateDiff(ConvertToDate(anviversaryDt), MathFunctions.dateAdd("y",  ConvertToDate(anviversaryDt), D_PAY), "m");
                dblGA=Math.round(dblGA*month_diff);
            }
            int diffInYr = 0;
            double tmpRtrnAmt = 0.0;
            // Past deferment, one yearlyAnnuity is deducted for each year from the (D_PAY-1)th
            // anniversary to the death date.
            if(year_diff > D_PAY)
            {
                Date annReduChkDt = MathFunctions.dateAdd("y", ConvertToDate(anviversaryDt), (D_PAY - 1));
                diffInYr = MathFunctions.dateDiff(annReduChkDt,Asking_Del_Death_Dt,"y");
                tmpRtrnAmt = (diffInYr * BLCommon.yearlyAnnuity);
            }
            // start of calculation of return_amt

            return_amt=sum+dblGA-tmpRtrnAmt;
            // The result is never below 110% of sum.
            if(return_amt < ((sum * 1.1)))
            {
                return_amt = (sum * 1.1);
            }
        }else{

            if(annuOption.equalsIgnoreCase("B")){
                if(year_diff<=5)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("C")){
                if(year_diff<=10)
                    return_amt = BLCommon.yearlyAnnuity;
                else return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("D")){
                if(year_diff<=15)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }
            else if(annuOption.equalsIgnoreCase("E")){
                if(year_diff<=20)
                    return_amt = BLCommon.yearlyAnnuity;
                else
                    return_amt = 0;
            }else if(annuOption.equalsIgnoreCase("F")){
                return_amt = sum;
            }else if(annuOption.equalsIgnoreCase("I")||annuOption.equalsIgnoreCase("J")){
                return_amt = BLCommon.yearlyAnnuity;
            }else if(annuOption.equalsIgnoreCase("H")){
                return_amt = Math.round(BLCommon.yearlyAnnuity / 2.0);
            }
        }
        return return_amt;
    }
}
