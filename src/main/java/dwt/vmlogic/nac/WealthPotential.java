/*
 * Estimates the net income a person will earn until retirement and the life cover needed to
 * replace it. setVlaues loads income, tax, expenses, rates, ages and existing cover from
 * UserDetails. calculate projects each year's income minus tax and expenses, totals them and their
 * present values, and subtracts existing cover. It stores the figures as strings along with
 * ready-made messages. Any exception inside calculate is printed and swallowed, so the getters
 * return whatever was last stored, which is null on a fresh object.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;
import dwt.vmlogic.utility.UserDetails;

import java.util.Calendar;
import java.util.Date;

public class WealthPotential {

	private double 	mAnnualIncome,
	mSelfExpenses,
	mAnnualTax,
	mExistingInsurance;
	private double 	mAnnualGrowth;
	private float 	mInflationRate,
	mInterestRateInvestment;
	private byte 	mPresentAge,
	mRetirementAge;

	private String 	mTotalNetWealth,
	mPresentValue,
	mFutureRequired,
	mName,
	mResults,
	mEmailResult,
	mMsgString;
	private String 	mGender;
	private int		mTablesRow;
	private int 	mCount;
	private int     mYear,	mNoOfStages, mPeriod;


	public void calculate() {
		try
		{
			// Starting at -1 makes the first year's discount period zero, since mCount is
			// incremented before it is used.
			mCount = -1;

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(System.currentTimeMillis()));
			mYear = calendar.get(Calendar.YEAR);
			double 	mInitLife = mYear,
			mInitAnnualIncome = mAnnualIncome,
			mInitAnnualTax = mAnnualTax,
			mInitSelfExpenses = mSelfExpenses;
			mNoOfStages = 1;

			// This is the number of years until retirement. If retirement age is not above present
			// age, the loop does not run and every total stays zero.
			try
			{   mPeriod = (int)mRetirementAge - (int)mPresentAge -0;}
			catch(Exception ex)
			{ mPeriod = (int)mRetirementAge - (int)mPresentAge ;}

			double netWealth = 0, // net wealth accumulated for x years
			tempPV = 0; // calculated everytime and keeps on adding to pv

			//actual start
			for (int idx = 1; idx <= mPeriod; idx++) {
				mCount++;

				double growthRate = 0;
				try {
					growthRate = mAnnualGrowth;
				} catch (NumberFormatException e) {
				}
				catch (NullPointerException e1) {

				} catch (ArrayIndexOutOfBoundsException e2) {

				}
				// The first year uses the entered figures. Later years grow income and tax by the
				// growth rate and expenses by inflation, so an income of 500000 at 10% becomes
				// 550000, then 605000.
				if (idx != 1) {
					mInitAnnualIncome = mInitAnnualIncome +
					((mInitAnnualIncome) * growthRate / 100) ;
				}
				if (idx != 1) {
					mInitAnnualTax = mInitAnnualTax +
					((mInitAnnualTax) * growthRate / 100);
				}

				if (idx != 1) {
					mInitSelfExpenses = mInitSelfExpenses
					+ ((mInitSelfExpenses * mInflationRate /
					 100));
				}

				double netIncome = mInitAnnualIncome
				- mInitAnnualTax
				- mInitSelfExpenses;
				netWealth += netIncome;
				// Each year's net income, which may be negative, is discounted at the savings rate
				// over mCount years and added to the running present value.
				tempPV += MathFunctions.presentValue(mInterestRateInvestment / 100.0,
													 mCount, 0, netIncome, 0);

			}//end of for loop
			//round off the present value
			tempPV = (long) (tempPV * MathFunctions.pow1(10.0, -2) + 0.5) / MathFunctions.pow1(10.0, -2);
			double futureRequired = 0;

			// Extra cover is reported only when the present value exceeds existing cover;
			// otherwise it stays zero.
			if (tempPV - mExistingInsurance > 0) {
				futureRequired = tempPV - mExistingInsurance;
			}


			mTotalNetWealth = "" + netWealth;
			this.mPresentValue = "" + tempPV;
			this.mFutureRequired = "" + futureRequired;


			// These whole-number versions feed the messages and getters, while the strings above
			// keep the full double text.
			totalWealth=String.valueOf((long)MathFunctions.roundValue(netWealth,0));
			totalReqInsureAmt=String.valueOf((long)MathFunctions.roundValue(tempPV,0));
			totalAdditionalInsureAmt=String.valueOf((long)MathFunctions.roundValue(futureRequired,0));
			Common common=new Common();


			// The second sentence appears only when existing cover is positive.
			mResults = 	"" + mGender +" "+ mName + ", " + "" + "In the next "
			+(mRetirementAge-mPresentAge) +" years you have a potential to generate a wealth of Rs."
			+common.stringToCommaSeperated(String.valueOf(totalWealth)) + " for your family." +
			" To ensure that this wealth is generated even in your absence, you need to be insured for Rs. "
			+ common.stringToCommaSeperated(String.valueOf(totalReqInsureAmt)) + " ." +
			( (mExistingInsurance > 0 )
					? ("\nSince you are already insured for Rs. ")
						+common.stringToCommaSeperated(String.valueOf((long)mExistingInsurance))
							+ ", an additional cover of Rs."
							+common.stringToCommaSeperated(String.valueOf(totalAdditionalInsureAmt))
							+ " is required to protect your potential wealth."
							: "")
							;



			mEmailResult = "Dear " + mGender + " " + mName + ",\n\nIn the next "
			+(mRetirementAge-mPresentAge) +" years you have a potential to generate a wealth of Rs."
			+common.stringToCommaSeperated(String.valueOf(totalWealth)) + " for your family." +
			" To ensure that this wealth is generated even in your absence, you need to be insured for Rs. "
			+ common.stringToCommaSeperated(String.valueOf(totalReqInsureAmt)) + " ." +
			( (mExistingInsurance > 0 )
					? ("\nSince you are already insured for Rs. ")
						+common.stringToCommaSeperated(String.valueOf((long)mExistingInsurance))
							+ ", an additional cover of Rs."
							+common.stringToCommaSeperated(String.valueOf(totalAdditionalInsureAmt))
							+ " is required to protect your potential wealth."
							: "")
							;



		} catch (Exception e) {
			e.printStackTrace();

		}

	} //end of method calculate()



	public String getResults() {
		// Before calculate has built mResults, string concatenation renders it as "null".
		return mResults + " Please let us know when can we meet to discuss this matter further.";
	}



	public String getEmailResults()
	{
		return mEmailResult + " \n\nPlease let us know when can we meet to discuss this matter further.";
	}

	public String getTotalNetWealth() {
		return mTotalNetWealth;
	}
	public String getPresentValue() {
		return mPresentValue;
	}
	public String getFutherRequired() {
		return mFutureRequired;
	}

	public void setVlaues(UserDetails details) {
		try {
			mName = (String) details.get("Name");
			mGender = (String) details.get("Gender");
			// Each value must be stored under this exact key with this boxed type. A wrong type
			// throws ClassCastException and a missing key throws NullPointerException on unboxing,
			// and neither is caught here.
			mPresentAge = (Byte) details.get("Present Age");
			mRetirementAge = (Byte) details.get("Retirement Age");

			mAnnualIncome = (Double) details.get("Annual Income");
			mSelfExpenses = (Double) details.get("Expenses on Self");
			mAnnualTax = (Double)details.get("Annual Tax on Income");

			mInflationRate = (Float)details.get("Inflation Rate(%)");
			mInterestRateInvestment = (Float)details.get("Savings Interest Rate(%)");

			mExistingInsurance = (Double) details.get("Existing Life Cover");

			mAnnualGrowth = (Double) details.get("Expected Annual Growth in Income(%)");
		} catch (NumberFormatException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Only calculate sets these, so they stay null until it has run through.
	 */
	private String totalWealth,totalReqInsureAmt,totalAdditionalInsureAmt;


	public String getTotalWealth() {
		return totalWealth;
	}



	public String getTotalReqInsureAmt() {
		return totalReqInsureAmt;
	}



	public String getAdditionalInsureAmt() {
		return totalAdditionalInsureAmt;
	}
}
