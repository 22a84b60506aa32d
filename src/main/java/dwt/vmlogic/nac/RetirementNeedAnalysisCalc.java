/*
 * Works out the yearly pension needed at retirement and the lump sum that can pay it for a set
 * number of years, then phrases both as customer messages. setValues loads ages, rates and today's
 * pension from UserDetails. calculate inflates that pension up to retirement age and adds the
 * discounted value of each later year's inflated pension to get the corpus. When viewWorking is
 * true it also builds a year-by-year table. getResults or getEmailResult must run after calculate,
 * and getPension and getCorpus only report values once one of those two has copied them across.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;
import dwt.vmlogic.utility.UserDetails;

public class RetirementNeedAnalysisCalc {

	//display wk out
	private boolean viewWorking;
	private double requiredPension ;
	private double requiredCorpus;

	private String[] viewWorkingHeaders;
	private String[][] viewWorkingData;


	private double 	mInflationRate,
	mIntrestRate,
	mAnnualPensionNeeded,
	mPensionNeeded, //during calculations variable
	mPVPensionNeeded,
	mCorpusRequired,
	mPensionRequiredAtRequirementAge;
	private int  	mPresentAge,
	mRetirementAge,
	mNoOfPensionNeeded;
	private String	mName,
	mGender,
	mEmailResults,
	mResults;

	public void calculate() throws Exception
	{


		// Passes inflation as a fraction and the years until retirement as the period count, with
		// today's annual pension as the amount; the result is the pension for the first retirement
		// year.
		mPensionRequiredAtRequirementAge = MathFunctions.futureValue(
				(mInflationRate/100),
				mRetirementAge - mPresentAge,
				0,
				mAnnualPensionNeeded);

		System.out.println("Savings Rate"+mIntrestRate);
		System.out.println("Inflation rate"+mInflationRate);

		System.out.println(
				"Age" +
				"\t\t"+
				"Opening Balance"+
				"\t\t"+
				"IncomeWithdrawn"+
				"\t\t"+
				"Closing Balance" +
				"\t\t"+
				"Savings Amount"+
				"\t\t"+
				"NetForwardedBalance"
		);

		mPensionNeeded = mPensionRequiredAtRequirementAge;
		//calculate the yearly pensions required
		//calculate the corpus required at the age of retirement
		//corpus required = present value of this future pensions written above
		//iterate and continiously add
		mPVPensionNeeded = MathFunctions.presentValue(mIntrestRate*0.01, (mRetirementAge-mRetirementAge), 0, mPensionNeeded, 0);

		mCorpusRequired = 0;

		// Runs mNoOfPensionNeeded times, so the corpus covers the first pension plus that many
		// later ones. Each pass grows the pension by one year of inflation and discounts it over
		// its years after retirement: 100000 at 5% becomes 105000 discounted over 1 year, then
		// 110250 over 2 years.
		for (int i = mRetirementAge+1; i <= mRetirementAge + mNoOfPensionNeeded; i++)
		{

			mPensionNeeded += mPensionNeeded*(mInflationRate*0.01);
			//present value of Pension needed
			double presentValue = MathFunctions.presentValue(mIntrestRate*0.01, (i-mRetirementAge), 0, mPensionNeeded, 0);
			mPVPensionNeeded += presentValue;
		}

		mCorpusRequired = mPVPensionNeeded;

		//initialise variables for view wk out
		if (viewWorking== true)
		{
			viewWorkingHeaders=new String[] {"Age","Opening Bal.","Income W'd","Closing Bal.","Interest","Carry Fwd."} ;
			viewWorkingData=new String[mNoOfPensionNeeded][viewWorkingHeaders.length] ;

			// The first pension is taken out of the corpus at retirement, and the remainder earns
			// one year's interest to form the opening balance of the first table row.
			double closingBal= mCorpusRequired- mPensionRequiredAtRequirementAge;
			double incomeWd=  mPensionRequiredAtRequirementAge;
			double closingBal1=  closingBal+ mIntrestRate*0.01*closingBal;

			for (int i = mRetirementAge+1,j=0; i <= mRetirementAge + mNoOfPensionNeeded; i++,j++) {

				// Each row inflates the withdrawal and subtracts it from the opening balance. What
				// is left earns interest, and that sum becomes the next row's opening balance at
				// the end of the loop.
				incomeWd += mInflationRate*0.01*incomeWd;
				closingBal= closingBal1-incomeWd;

				double interest= mIntrestRate*0.01*closingBal;
				double carryFwd= closingBal+interest;

				System.out.println(
						i + "\t\t" +
						MathFunctions.round(closingBal1)+","+closingBal1 + "\t\t" +
						MathFunctions.round(incomeWd)+","+incomeWd + "\t\t" +
						MathFunctions.round(closingBal)+","+closingBal + "\t\t" +
						MathFunctions.round(interest)+","+interest + "\t\t" +
						MathFunctions.round(carryFwd)+","+carryFwd
				);


				viewWorkingData[j][0]=""+i;
				viewWorkingData[j][1]=""+MathFunctions.round(closingBal1);
				viewWorkingData[j][2]=""+MathFunctions.round(incomeWd);
				// Balances below 1 are shown as "0", including negatives once the corpus runs out.
				// The interest column uses the closing balance test, not its own value.
				if(closingBal <1)
					viewWorkingData[j][3]="0";
				else
					viewWorkingData[j][3]=""+MathFunctions.round(closingBal);
				if(closingBal<1)
					viewWorkingData[j][4]="0";
				else
					viewWorkingData[j][4]=""+MathFunctions.round(interest);

				if(carryFwd<1)
					viewWorkingData[j][5]="0";
				else
					viewWorkingData[j][5]=""+MathFunctions.round(carryFwd);

				closingBal1=carryFwd;


			}
		}
	}

	public void setValues (UserDetails details)
	{
		// Each cast needs the exact key and boxed type; a missing key makes unboxing throw
		// NullPointerException, and another type throws ClassCastException.
		mName = (String) details.get("Name");
		mGender = (String) details.get("Gender");
		mPresentAge = ((Integer)details.get("Present Age")).intValue();
		mRetirementAge = ((Integer) details.get("Retirement Age")).intValue();
		mInflationRate = ((Double) details.get("Inflation Rate(%)")).doubleValue();
		mIntrestRate = ((Double) details.get("Interest Rate Annually(%)")).doubleValue();
		mNoOfPensionNeeded = ((Integer) details.get("No. of Years Pension Needed")).intValue();
		mAnnualPensionNeeded = ((Double) details.get("Annual Pension needed if you retire today")).doubleValue();
	}

	public String getResults()
	{
		// Any formatting exception is swallowed, which leaves mResults as it was, possibly null.
		// The pension is truncated by the long cast, while the corpus goes through
		// MathFunctions.round.
		try{
			Common common=new Common();
			mResults = mGender+" "+mName + ", "+ "Based on your inputs, at " +mRetirementAge + " your Pension needs will be Rs. "
			+ common.stringToCommaSeperated(String.valueOf(((long)mPensionRequiredAtRequirementAge)))
			+ " p.a." + " (inflating @ " + mInflationRate +"% p.a.)"

			+ "\n" + "To receive this pension upto age "+ (mRetirementAge + mNoOfPensionNeeded) +" you will need a corpus of Rs. "
			+ common.stringToCommaSeperated(String.valueOf(MathFunctions.round(mCorpusRequired)))
			+" at age " + mRetirementAge +" assuming an interest rate of " + mIntrestRate + "% p.a." + " Please let us know when we can meet to discuss further.";

		} catch(Exception	e){}

		// getPension and getCorpus read these copies, so they report 0 until this method or
		// getEmailResult has run.
		requiredPension = mPensionRequiredAtRequirementAge;
		requiredCorpus = mCorpusRequired;

		return mResults;
	} // end of getResult()

	public String getEmailResult()
	{
		Common common = new Common();
		try{
			mEmailResults = "Dear "+ mGender +" "+  mName + "," + "\n\n"+"Based on your inputs, " +"\n"+"at " +mRetirementAge + " your Pension needs will be Rs. "
			+ common.stringToCommaSeperated(String.valueOf(((long)mPensionRequiredAtRequirementAge)))
			+ " p.a." + " (inflating @ " + mInflationRate +"% p.a.)"

			+ "\n" + "To receive this pension upto age "+ (mRetirementAge + mNoOfPensionNeeded) +" you will need a corpus of Rs. "
			+ common.stringToCommaSeperated(String.valueOf(MathFunctions.round(mCorpusRequired)))
			+" at age " + mRetirementAge +" assuming an interest rate of " + mIntrestRate + "% p.a." + "\n\n" + "Please let us know when we can meet to discuss further.";

		} catch(Exception	e){e.printStackTrace();}

		requiredPension = mPensionRequiredAtRequirementAge;

		requiredCorpus = mCorpusRequired;

		return mEmailResults;
	} //end of getEmailResult()

	public String getPension()
	{
		return (String.valueOf((long)requiredPension));
	}

	public String getCorpus()
	{
		return (String.valueOf((long)requiredCorpus));
	}



}
