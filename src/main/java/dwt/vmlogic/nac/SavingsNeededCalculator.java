/*
 * Turns a savings goal, a current balance, a term in years and an annual interest rate into the
 * monthly amount to save, and wraps it in messages. getValidFrmSavingsNeeded must parse the inputs
 * first. calcSavingsNeeded then sets mInvestPM, which the message methods and getNeededSavingPM
 * only read.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;

public class SavingsNeededCalculator {

	private int 		mGoalInYr;
	private long		mCurrSavingBal;
	private long		mGoal;
	private float	mIntRate;
	private double 	mInvestPM;
	private String	gender, name;

	public SavingsNeededCalculator() {
		mGoalInYr = 0;
		mCurrSavingBal = mGoal = 0;
		mIntRate = 0;
	}

	// future value of saving 100 every month at the monthly rate,
	// used to scale the amount still needed into a monthly saving
	public void calcSavingsNeeded() throws Exception {
		double fv = 0,
		m = 100,
		aTOm = (double)this.mIntRate / 12;

		// With m at 100, interest on m at aTOm percent equals aTOm itself, so this is the first
		// month's deposit plus interest; at 12% a year, aTOm is 1 and fv starts at 101.
		fv += m + (aTOm);
		// Adds the remaining mGoalInYr*12 - 1 months, each depositing 100 and earning a month's
		// interest on the new total. A term of 0 leaves only the first month.
		for (int i = 1; i < this.mGoalInYr * 12; i++) {
			fv = fv + m + (fv + m) * aTOm/100;
		}

		// Scales the 100-per-month result to the shortfall. A goal of 10000 with no savings over 1
		// year at 12% gives fv of about 1280.9, so about 780.7 a month before rounding.
		this.mInvestPM = MathFunctions.normalround((this.mGoal -
												this.mCurrSavingBal) * 100 / fv);
	}

	public String getResults()	{
		Common common=new Common();
		// A term of 0 or 1 takes the singular "year". Messages start with a comma, and the monthly
		// amount is truncated to int.
		if (this.mGoalInYr == 0 || this.mGoalInYr == 1 ) {
			return ", you have a target to receive Rs. " + common.stringToCommaSeperated(String.valueOf(mGoal)) +" after " + mGoalInYr + " year" + " & your present savings is Rs. "
			+common.stringToCommaSeperated(String.valueOf(mCurrSavingBal)) + ". To reach this goal you need to save @  "
			+common.stringToCommaSeperated(String.valueOf(((int)mInvestPM))) + " pm at an interest of " + mIntRate + "% .\n\nPlease feel free to contact me for investment advise.";
		} else {
		return ", you have a target to receive Rs. " + common.stringToCommaSeperated(String.valueOf(mGoal)) +" after " + mGoalInYr + " years" + " & your present savings is Rs. "
		+common.stringToCommaSeperated(String.valueOf(mCurrSavingBal)) + ". To reach this goal you need to save @  "
		+common.stringToCommaSeperated(String.valueOf(((int)mInvestPM))) + " pm at an interest of " + mIntRate + "% .\n\nPlease feel free to contact me for investment advise.";

		}
	}

	public String getEmailResults()	{
		Common common=new Common();

		if (this.mGoalInYr == 0 || this.mGoalInYr == 1) {
			return ",\n\nYou have a target to receive Rs. " + common.stringToCommaSeperated(String.valueOf(mGoal)) +" after " + mGoalInYr + " year" + " & your present savings is Rs. "
			+common.stringToCommaSeperated(String.valueOf(mCurrSavingBal)) + ".\nTo reach this goal you need to save @  "
			+common.stringToCommaSeperated(String.valueOf(((int)mInvestPM))) + " pm at an interest of " + mIntRate + "% .\n\nPlease feel free to contact me for investment advise.";

		} else {
		return ",\n\nYou have a target to receive Rs. " + common.stringToCommaSeperated(String.valueOf(mGoal)) +" after " + mGoalInYr + " years" + " & your present savings is Rs. "
		+common.stringToCommaSeperated(String.valueOf(mCurrSavingBal)) + ".\nTo reach this goal you need to save @  "
		+common.stringToCommaSeperated(String.valueOf(((int)mInvestPM))) + " pm at an interest of " + mIntRate + "% .\n\nPlease feel free to contact me for investment advise.";

		}
	}

	public void getValidFrmSavingsNeeded(String _amt, String _savingBal,
										String _yr, float intRate,String _name,String _gender) {
		try {
			this.name=_name;
			this.gender=_gender;
			this.mGoal = Long.parseLong(_amt);

			// An empty balance counts as zero. Any parse failure is printed and rethrown, and
			// fields set before it keep their new values.
			if(_savingBal.equals(""))
				this.mCurrSavingBal = 0;
			else
				this.mCurrSavingBal = Long.parseLong(_savingBal);

			this.mGoalInYr = (Integer.parseInt(_yr));
			this.mIntRate = intRate;
		} catch (NumberFormatException e) {
		    	e.printStackTrace();
    			throw e;
		}
	}

	public String getNeededSavingPM() {
		return (String.valueOf((long)this.mInvestPM));
	}

}
