/*
 * Works out the lump sum needed to fund a yearly payment that grows with inflation over a number
 * of years, and can also build a year-by-year table of that fund running down. calculate first
 * grows the given amount by inflation from age up to nextBirthDay. It then adds the present value
 * of that first payment and of each later inflated payment. getResults and getEmailResult copy the
 * payment and corpus into requiredPension and requiredCorpus. getPension and getCorpus report
 * those copies, so they return 0 until one of the two getters has run.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.MathFunctions;

import java.lang.reflect.Array;

public class ChildsProtectionCalc {

	private double mCorpusRequired;

	private double mPensionNeeded, mPensionRequiredAtRequirementAge;

	private double mPVPensionNeeded;

	private double mIntrestRate;

	private double mInflationRate;

	private String mEmailResults;

	private String mName;

	private String mGender;

	private String mResults;

	private String[][] viewWorkingData;

	private String[] viewWorkingHeaders;

	private boolean viewWorking;

	public void calculate(int age, int nextBirthDay, int workingYears,
			double amount, double interestRate, double inflationRate)

	throws Exception {

		// The inflation rate arrives in percent and is scaled to a fraction here. The period count
		// is the number of years from age to nextBirthDay.
		mPensionRequiredAtRequirementAge = MathFunctions.futureValue(
				inflationRate / 100d, (nextBirthDay - age), 0d, amount);

		mPensionNeeded = mPensionRequiredAtRequirementAge;
		// From here on interestRate is a fraction, for example 8 becomes 0.08. inflationRate stays
		// in percent and is scaled by 0.01 wherever it is used.
		interestRate = interestRate * 0.01d;

		// The first payment is taken over zero periods, so it enters the sum undiscounted.
		mPVPensionNeeded = MathFunctions.presentValue(interestRate, 0, 0d,
				mPensionNeeded, 0d);

		mCorpusRequired = 0d;
		double pensionPerYear = mPensionRequiredAtRequirementAge;
		// Adds workingYears more payments, so workingYears + 1 payments are counted in all. With
		// 5% inflation a payment of 100 becomes 105 and then 110.25, each discounted by i -
		// nextBirthDay periods.
		for (int i = nextBirthDay + 1; i <= nextBirthDay + workingYears; i++) {
			mPensionNeeded = mPensionNeeded + inflationRate * 0.01d
					* mPensionNeeded;
			double tempPresentValueAmount = MathFunctions
					.presentValue(interestRate,
							(i - nextBirthDay), 0d, mPensionNeeded, 0d);
			mPVPensionNeeded = mPVPensionNeeded + tempPresentValueAmount;
		}

		mCorpusRequired = mPVPensionNeeded;

		// Start of working
		if (viewWorking) {
			int length = workingYears;
			viewWorkingHeaders = new String[6];
			viewWorkingHeaders[0] = "Age";
			viewWorkingHeaders[1] = "Opening Bal.";
			viewWorkingHeaders[2] = "Income W'd";
			viewWorkingHeaders[3] = "Closing Bal.";
			viewWorkingHeaders[4] = "Interest";
			viewWorkingHeaders[5] = "Carry Fwd.";

			// One row per working year, with one column for each header.
			viewWorkingData = (String[][]) Array.newInstance(String.class,
					new int[] { length, viewWorkingHeaders.length });

			// working logic
			double corpus = mCorpusRequired - mPensionRequiredAtRequirementAge;
			// The opening balance is the corpus after the first payment has been taken, plus one
			// year of interest on what is left.
			corpus = corpus + (corpus * interestRate);
			int j = 0;

			double incomeWithdrawl = mPensionRequiredAtRequirementAge;
			for (int index = nextBirthDay + 1; index <= nextBirthDay
					+ workingYears; index++) {
				double closingBal = 0d;
				// just increasing income withdrawal based on inflationRate
				incomeWithdrawl = incomeWithdrawl + inflationRate * 0.01d
						* (incomeWithdrawl);

				// Near the end the balance can fall below zero. The closing, interest and
				// carry-forward columns print "0" for any value under 1.
				closingBal = corpus - incomeWithdrawl;

				double interest = closingBal * interestRate;
				double carryFwd = closingBal + interest;
				viewWorkingData[j][0] = (index) + "";
				viewWorkingData[j][1] = MathFunctions.round(corpus) + "";
				viewWorkingData[j][2] = MathFunctions.round(incomeWithdrawl)
						+ "";
				// closing balance
				if (closingBal < 1) {
					viewWorkingData[j][3] = "0";
				} else {
					viewWorkingData[j][3] = MathFunctions.round(closingBal) + "";
				}
				// interest
				if (closingBal < 1) {
					viewWorkingData[j][4] = "0";
				} else {
					viewWorkingData[j][4] = MathFunctions.round(interest) + "";
				}
				// carry fwd
				if (carryFwd < 1) {
					viewWorkingData[j][5] = "0";
				} else {
					viewWorkingData[j][5] = MathFunctions.round(carryFwd) + "";
				}
				// The carry-forward amount becomes the next row's opening balance.
				corpus = carryFwd;
				j++;
			}

		}// end of if
	}

	/**
	 * Besides returning mResults, this getter fills the fields that getPension and getCorpus read.
	 */
	public String getResults() {
		requiredPension = mPensionRequiredAtRequirementAge;
		requiredCorpus = mCorpusRequired;
		return mResults;
	}

	public String getEmailResult() {
		requiredPension = mPensionRequiredAtRequirementAge;
		requiredCorpus = mCorpusRequired;
		return mEmailResults;
	}

	/**
	 * The cast to long drops the fraction, so 1234.9 prints as 1234. The value is also written to
	 * standard output.
	 */
	public String getPension() {
		System.out.println(String.valueOf((long)requiredPension));
		return String.valueOf((long)requiredPension);
	}

	public String getCorpus() {
		System.out.println(String.valueOf((long)requiredCorpus));
		return String.valueOf((long)requiredCorpus);
	}
	
	private double requiredCorpus,requiredPension; 

}
