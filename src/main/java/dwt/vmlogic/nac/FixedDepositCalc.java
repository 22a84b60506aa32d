/*
 * Computes the maturity value of a fixed deposit under a chosen compounding frequency and formats
 * a summary of it. setValues reads the term unit and the compounding frequency by their first
 * letter, converts the term to years and splits the annual rate per compounding period, then calls
 * calculateFD. getResults and getEmailResults build the same text. Each of them also rounds the
 * maturity amount into maturityAmt, which getMaturityAmt returns, so getMaturityAmt gives 0 until
 * one of them has run.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;

public class FixedDepositCalc {

	private int mCF;

	public static final int YEARLY = 1;

	public static final int HALF_YEARLY = 2;

	public static final int QUATERLY = 4;

	public static final int MONTHLY = 12;

	public static final int DAILY = 365;

	private double mRate;

	private double mPeriod;

	private double mPrinciple;

	private double mMaturityAmount;

	private int mTerm;

	private String mIntrestRate;

	private int mTermIn;

	private long maturityAmt;

	public void setValues(double amount, int term, String termIn,
			float interestRate, String compoundingFre) throws Exception {
		this.mTerm = term;
		this.mPrinciple = amount;
		int compoundFre = fetchTerm(compoundingFre);
		// The compounding frequency maps Y to 1, M to 12 and Q to 4. H and D both end up as 2,
		// because any code other than Y, M or Q falls to half-yearly.
		mCF = QUATERLY;
		if (compoundFre == YEARLY) {
			mCF = YEARLY;
		} else if (compoundFre == MONTHLY) {
			mCF = MONTHLY;
		} else if (compoundFre != QUATERLY) {
			mCF = HALF_YEARLY;
		}
		compoundFre = mCF;

		mTermIn = fetchTerm(termIn);
		// The term is converted to years. Y is taken as-is and M is divided by 12, so 18 months
		// gives 1.5. Any other unit, Q and H included, is divided by 365.
		if (mTermIn == YEARLY) {
			mPeriod = (float) term;
		} else if (mTermIn == MONTHLY) {
			mPeriod = (double) term / MONTHLY;
		} else {
			mPeriod = (double) term / DAILY;
		}

		// This is the percent rate for one compounding period, for example 8% compounded quarterly
		// gives 2.
		mRate = (double) interestRate / compoundFre;
		mIntrestRate = interestRate + "";
		calculateFD();
	}

	public void calculateFD() {
		// The factor 1 + mRate/100 is applied once per compounding period, mPeriod * mCF times.
		// Example: 10000 at 8% quarterly for 1 year gives 10000 * 1.02^4, about 10824.32.
		mMaturityAmount = mPrinciple
				* MathFunctions.pow(1d + mRate / 100d, mPeriod * mCF);
	}

	public String getResults() throws Exception {

		Common common = new Common();
		maturityAmt = (long) MathFunctions.roundValue(mMaturityAmount, 0);
		String comp = "";
		// The label for the term unit follows mTermIn as fetchTerm returned it, not the unit
		// setValues used for the period.
		if (mTermIn == QUATERLY) {
			comp = " Quaterly";
		} else if (mTermIn == HALF_YEARLY) {
			comp = " Half Yearly";
		} else if (mTermIn == MONTHLY) {
			comp = " Months";
		} else if (mTermIn == DAILY) {
			comp = " Days";
		} else {
			comp = " Years";
		}
		StringBuilder text = new StringBuilder();
		text.append("Amount Invested: ");
		text.append(common.stringToCommaSeperated(""
				+ (long) mPrinciple));
		text.append("\nTerm: ");
		text.append(mTerm);
		text.append(comp + "\n");
		text.append("Interest Rate: ");
		text.append(mIntrestRate.trim());
		text.append(" %");
		comp = "";
		if (mCF == QUATERLY) {
			comp = " Quaterly";
		} else if (mCF == HALF_YEARLY) {
			comp = " Half Yearly";
		} else if (mCF == MONTHLY) {
			comp = " Monthly";
		} else {
			comp = " Yearly";
		}
		text.append("\nCompounding: ");
		text.append(comp);
		text.append("\nMaturity Amount: ");
		text.append(common.stringToCommaSeperated(""
				+ maturityAmt));
		return text.toString();
	}

	public String getEmailResults() throws Exception {

		Common common = new Common();
		// The rounding is repeated here so that maturityAmt is set whichever text getter is
		// called.
		maturityAmt = (long) MathFunctions.roundValue(mMaturityAmount, 0);
		String comp = "";
		if (mTermIn == QUATERLY) {
			comp = " Quaterly";
		} else if (mTermIn == HALF_YEARLY) {
			comp = " Half Yearly";
		} else if (mTermIn == MONTHLY) {
			comp = " Months";
		} else if (mTermIn == DAILY) {
			comp = " Days";
		} else {
			comp = " Years";
		}

		StringBuilder text = new StringBuilder();
		text.append("Amount Invested: ");
		text.append(common.stringToCommaSeperated(""
				+ (long) mPrinciple));
		text.append("\nTerm: ");
		text.append(mTerm);
		text.append(comp + "\n");
		text.append("Interest Rate: ");
		text.append(mIntrestRate.trim());
		text.append(" %");
		comp = "";
		if (mCF == QUATERLY) {
			comp = " Quaterly";
		} else if (mCF == HALF_YEARLY) {
			comp = " Half Yearly";
		} else if (mCF == MONTHLY) {
			comp = " Monthly";
		} else {
			comp = " Yearly";
		}
		text.append("\nCompounding: ");
		text.append(comp);
		text.append("\nMaturity Amount: ");
		text.append(common.stringToCommaSeperated(""
				+ maturityAmt));
		return text.toString();
	}

	/**
	 * Only the first character is read, and case matters. An unknown letter throws an Exception,
	 * and an empty string fails inside charAt.
	 */
	private int fetchTerm(String str) throws Exception {
		int temp;
		switch (str.charAt(0)) {
		case 'Q':
			temp = QUATERLY;
			break;
		case 'H':
			temp = HALF_YEARLY;
			break;
		case 'M':
			temp = MONTHLY;
			break;
		case 'D':
			temp = DAILY;
			break;
		case 'Y':
			temp = YEARLY;
			break;
		default:
			throw new Exception("Term type is not valid");
		}
		return temp;
	}

	public String getMaturityAmt() {
		return maturityAmt + "";
	}
}
