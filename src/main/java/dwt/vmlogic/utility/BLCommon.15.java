package dwt.vmlogic.utility;

import java.util.ArrayList;

/**
 * Inputs and results live in fields, many of them static, so every instance shares them. A caller
 * reads one call's results back from the statics before another call overwrites them.
 */
public class BLCommon {

	private int mAge;
	public static double monthlyNCO;

	private long mPremiumBudget;

	private String mPensionOptions;

	private String mMode;

	private double mIncentiveRateMly;

	private double mIncentiveRateQly;

	private double mIncentiveRateHly;

	private double mIncentiveRateYly;

	public ArrayList<String> calBMI(String ft, String in, String wt) {

		ArrayList<String> res = new ArrayList<String>();

		// Text before the quote mark is parsed. Without the mark, indexOf returns -1 and substring
		// throws. For 5' 7" and 70 kg, height is 170.18 cm and bmi is about 24.17, which is Normal
		// weight.
		String feet = ft.substring(0, ft.indexOf("'"));
		String inch = in.substring(0, in.indexOf("\""));

		double cent = (Integer.parseInt(feet) * 30.48)
				+ (Integer.parseInt(inch) * 2.54);

		double kgs = Integer.parseInt(wt);
		double mts = cent / 100.0;

		double bmi = kgs / (mts * mts);

		// The rounded value replaces bmi before banding. If rounding throws, the unrounded bmi is
		// kept.
		try {
			String str_bmi = MathFunctions.roundValue(bmi, 2) + "";
			bmi = MathFunctions.roundValue(bmi, 2);
		} catch (Exception e) {
		}

		// The band stays empty only when bmi is NaN, which needs zero weight and zero height;
		// every other value falls in one band.
		String bmi_stats = "";

		if (bmi < 18.5) {

			bmi_stats = "Underweight";

		} else if (18.5 <= bmi && bmi < 25) {

			bmi_stats = "Normal weight";

		} else if (25 <= bmi && bmi < 30) {

			bmi_stats = "Overweight";

		} else if (30 <= bmi && bmi < 35) {

			bmi_stats = "Class I Obese";

		} else if (35 <= bmi && bmi < 40) {

			bmi_stats = "Class II Obese";

		} else if (bmi >= 40) {

			bmi_stats = "Morbidly Obese";

		}

		// The list always holds two entries: the bmi text, then the band.
		res.add(bmi + "");
		res.add(bmi_stats);

		return res;
	}

	public double startCalNCO(String age, String prBud, String mode,
			String pensionType, String proCode, String dependantAge,
			String ageADD) {

		mAge = Integer.parseInt(age);
		mPremiumBudget = Long.parseLong(prBud);
		this.mPensionOptions = pensionType;
		this.dependantAge = Integer.parseInt(dependantAge);

		// Product 189 keeps the requested mode. Other products add ageADD to the age and calculate
		// every mode.
		if (Integer.parseInt(proCode) == 189) {
			this.mMode = mode;
		} else {
			this.mAge = Integer.parseInt(age) + Integer.parseInt(ageADD);
			this.mMode = "All";
		}

		getAnnuityRate(pensionType, mAge + "", proCode,
				Integer.parseInt(ageADD), this.dependantAge, "");

		// step down through the slabs until the annuity falls below the budget
		for (long i = 1000000; i >= 250000; i = i - 250000) {

			// Slab amounts 1,000,000, 750,000, 500,000 and 250,000 are tried in turn, and the
			// incentive rates are reloaded for each amount i before the test.
			getIncentiveRate(Integer.parseInt(proCode), i);
			long test = MathFunctions
					.roundOF((i * ((mAnnuityRateMly + mIncentiveRateMly) / 1000.0)));
			// The first slab whose monthly figure i*(rate+incentive)/1000 is below the budget
			// stops the loop, and its incentive stays loaded for calcNCOMly.
			if (test < mPremiumBudget) {
				break;
			}
			// Cleared only when a slab fails. If no slab passes, the loop ends with the monthly
			// incentive at 0, so calcNCOMly uses the bare annuity rate.
			mIncentiveRateMly = 0;
		}

		calcNCOMly(Long.parseLong(prBud));

		return monthlyNCO;
	}

	private void calcNCOMly(long premiumBudget) {

		// Inverts the rate. With a budget of 1,000 and a combined rate of 60, the result is
		// 1000*(12/60)*1000 = 200,000. A zero combined rate gives Infinity, not an exception,
		// because the division is done in double.
		monthlyNCO = premiumBudget
				* (12.0 / (mAnnuityRateMly + mIncentiveRateMly)) * 1000;

	}

	public static long mPremBudWithServiceTax;
	public static String rs;

	public String startCalForAnnuityPlans(String age, String prBud, String mode,
			String pensionType, String proCode, String dependantAge,
			String ageADD, String isDeferred) {

		// Product 818 raises the budget by 3% and rounds it, so 100000 becomes 103000. Only this
		// path accepts a decimal budget; the others need Long.parseLong to succeed.
		if (Integer.parseInt(proCode) == 818) {
			System.out.println(" 818 premBudget " + prBud);
			prBud = Math.round(Double.parseDouble(prBud)
					+ (Double.parseDouble(prBud) * 0.03)) + "";
			System.out.println(" 818 premBudget2 " + prBud);
		}
		mAge = Integer.parseInt(age);
		mPremiumBudget = Long.parseLong(prBud);
		this.mPensionOptions = pensionType;
		this.dependantAge = Integer.parseInt(dependantAge);
		if (Integer.parseInt(proCode) == 189
				|| Integer.parseInt(proCode) == 850) {
			this.mMode = mode;
		} else {
			this.mAge = Integer.parseInt(age) + Integer.parseInt(ageADD);
			this.mMode = "All";
		}

		getIncentiveRate(Integer.parseInt(proCode), Long.parseLong(prBud));

		getAnnuityRate(pensionType, mAge + "", proCode,
				Integer.parseInt(ageADD), Integer.parseInt(dependantAge),
				isDeferred);

		getAnnuityAll(Long.parseLong(prBud), proCode, pensionType);
		return BLCommon.rs;
	}

	public static String yrlyPremium;
	public static String halfYrlyPremium;
	public static String quaterlyPermium;
	public static String monthlyPremium;
	public static Double ServiceTaxFirst;

	public String startCalForAnnuity828(String prBud, String mode) {

		// ServiceTaxFirst must be set first, or unboxing throws NullPointerException. The taxed
		// budget is only stored, and the premium formulas use the untaxed prBud. For example,
		// 1,000,000 yearly gives 93806.9, which rounds to 93807.
		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));
		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (93.8069) / 1000)
					+ "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (91.7045)
					/ 1000 / 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math.round(Long.parseLong(prBud) * (90.6767)
					/ 1000 / 4)
					+ "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (90) / 1000.0 / 12)
					+ "";

		}

		// Results go to the static premium strings. Only the one for the given mode is set, and an
		// unrecognised mode sets none.
		return "";

	}

	public String startCalForAnnuity842(String prBud, String mode) {

		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));

		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (83) / 1000.0) + "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (81.3) / 1000
					/ 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math
					.round(Long.parseLong(prBud) * (80.5) / 1000 / 4) + "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (80) / 1000.0 / 12)
					+ "";
		}

		return "";
	}

	public String startCalForAnnuity856(String prBud, String mode) {

		mPremBudWithServiceTax = (long) (Long.parseLong(prBud) + ((Long
				.parseLong(prBud) / 100.0) * ServiceTaxFirst));

		if (mode.equalsIgnoreCase("Yly") || mode.equalsIgnoreCase("Yearly")) {
			yrlyPremium = Math.round(Long.parseLong(prBud) * (76.6) / 1000) + "";
		} else if (mode.equalsIgnoreCase("Hly")
				|| mode.equalsIgnoreCase("Half-Yearly")) {
			halfYrlyPremium = Math.round(Long.parseLong(prBud) * (75.2) / 1000
					/ 2)
					+ "";
		} else if (mode.equalsIgnoreCase("Qly")
				|| mode.equalsIgnoreCase("Quarterly")) {
			quaterlyPermium = Math
					.round(Long.parseLong(prBud) * (74.5) / 1000 / 4) + "";
		} else if (mode.equalsIgnoreCase("Mly")
				|| mode.equalsIgnoreCase("Monthly")) {
			monthlyPremium = Math.round(Long.parseLong(prBud) * (74) / 1000.0 / 12)
					+ "";
		}

		return "";
	}

	public void getAnnuityAll(long mPremBudWithServiceTax, String proCode,
			String pensionType) {

		// Only the static copy gets the ServiceTaxAnnuity percent, and it appears only in the
		// message text. The calc methods below receive the parameter, which never has the tax
		// added. ServiceTaxAnnuity must be set before a 189 call, because unboxing a null Double
		// throws NullPointerException.
		if (Integer.parseInt(proCode) == 189) {

			BLCommon.mPremBudWithServiceTax = (long) (mPremBudWithServiceTax + ((mPremBudWithServiceTax / 100.0) * ServiceTaxAnnuity));
		} else {
			BLCommon.mPremBudWithServiceTax = mPremBudWithServiceTax;
		}

		// mMode is null until a startCal method sets it, and equals() on it would then throw. For
		// 850 in All mode, rs is not rebuilt and keeps its previous value.
		if (mMode.equals("All")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityMly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityQly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityHly_850(mPremBudWithServiceTax, pensionType);
				calcAnnuityYly_850(mPremBudWithServiceTax, pensionType);

			} else {

				calcAnnuityMly(mPremBudWithServiceTax);
				calcAnnuityQly(mPremBudWithServiceTax);
				calcAnnuityHly(mPremBudWithServiceTax);
				calcAnnuityYly(mPremBudWithServiceTax);

				rs = "Your Annuity for the Premium Budget Rs. "
						+ BLCommon.mPremBudWithServiceTax
						+ " and for Annuity Option '" + getAnnuityDescription()
						+ "' is as follows ::" + "\nMonthly- "
						+ checkAmount(mAnnuityAmtMly) + "\nQuarterly- "
						+ checkAmount(mAnnuityAmtQly) + "\nHalf Yearly- "
						+ checkAmount(mAnnuityAmtHly) + "\nYearly- "
						+ checkAmount(mAnnuityAmtYly);
			}

		} else if (mMode.equals("Monthly") || mMode.equalsIgnoreCase("Mly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityMly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityMly(mPremBudWithServiceTax);
			}

			rs = "Your Monthly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtMly);

		} else if (mMode.equals("Quarterly") || mMode.equalsIgnoreCase("Qly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityQly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityQly(mPremBudWithServiceTax);
			}

			rs = "Your Quarterly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtQly);

		} else if (mMode.equals("Half-Yearly") || mMode.equalsIgnoreCase("Hly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityHly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityHly(mPremBudWithServiceTax);
			}
			rs = "Your Half-Yearly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtHly);

		} else if (mMode.equals("Yearly") || mMode.equalsIgnoreCase("Yly")) {
			if (proCode.equalsIgnoreCase("850")) {
				calcAnnuityYly_850(mPremBudWithServiceTax, pensionType);
			} else {
				calcAnnuityYly(mPremBudWithServiceTax);
			}

			rs = "Your Yearly Annuity for the Premium Budget Rs. "
					+ BLCommon.mPremBudWithServiceTax
					+ " and for Annuity Option '" + getAnnuityDescription()
					+ "' is Rs." + checkAmount(mAnnuityAmtYly);
		}

		// All four strings are overwritten even when only one mode was calculated, so the others
		// come from earlier calls, or from 0 on a fresh instance.
		yrlyPremium = this.checkAmount(mAnnuityAmtYly);
		halfYrlyPremium = this.checkAmount(mAnnuityAmtHly);
		quaterlyPermium = this.checkAmount(mAnnuityAmtQly);
		monthlyPremium = this.checkAmount(mAnnuityAmtMly);

	}

	private void calcAnnuityMly(long premiumBudget) {

		// Up to 9,000,000 the amount goes through MathFunctions.roundOF; above that, the cast
		// truncates toward zero. A budget of 1,000,000 at a combined rate of 60 gives 5,000 a
		// month.
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtMly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateMly + mIncentiveRateMly) / 12.0 / 1000.0)));
		} else {
			this.mAnnuityAmtMly = (long) (premiumBudget * ((mAnnuityRateMly + mIncentiveRateMly) / 12.0 / 1000.0));
		}
		// yearlyAnnuity is static and the last calc wins. In All mode the yearly calc runs last.
		BLCommon.yearlyAnnuity = this.mAnnuityAmtMly * 12;
	}

	private void calcAnnuityQly(long premiumBudget) {

		if (mPremiumBudget <= 9000000) {
			this.mAnnuityAmtQly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateQly + mIncentiveRateQly) / 4.0 / 1000.0)));
		} else {
			this.mAnnuityAmtQly = (long) (premiumBudget * ((mAnnuityRateQly + mIncentiveRateQly) / 4.0 / 1000.0));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtQly * 4;
	}

	private void calcAnnuityHly(long premiumBudget) {

		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtHly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateHly + mIncentiveRateHly) / 2.0 / 1000.0)));
		} else {
			this.mAnnuityAmtHly = (long) (premiumBudget * ((mAnnuityRateHly + mIncentiveRateHly) / 2.0 / 1000.0));
		}

		BLCommon.yearlyAnnuity = this.mAnnuityAmtHly * 2;
	}

	public static long yearlyAnnuity;

	public long calcAnnuityYly(long premiumBudget) {

		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtYly = MathFunctions
					.roundOF((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)));
		} else {
			this.mAnnuityAmtYly = (long) (premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtYly;
		return BLCommon.yearlyAnnuity;
	}

	public static boolean isHnadicap = false;

	private void calcAnnuityMly_850(long premiumBudget, String pensionOpt) {

		double mnly = 0;
		// Options 1 and 2 derive every payout from the yearly rate, less a loading taken from the
		// rate only (4% monthly, 3% quarterly, 2% half-yearly). Option 2 with isHnadicap skips the
		// loading. With a yearly rate of 80 and an incentive of 1.3, the monthly rate is
		// 80+1.3-3.2 = 78.1, so a 1,200,000 budget pays 7,810 a month.
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			// A zero yearly rate also clears the incentive, so the payout is 0 rather than the
			// incentive alone.
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateMly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				mnly = this.mAnnuityRateYly + this.mIncentiveRateMly;
			} else {
				// yearly rate reduced by 4% for monthly payout
				mnly = ((this.mAnnuityRateYly + this.mIncentiveRateMly) - (this.mAnnuityRateYly * 4.0 / 100.0));
			}
		} else {

			if (this.mAnnuityRateMly == 0) {
				this.mIncentiveRateMly = 0;
			}

			mnly = (this.mAnnuityRateMly + this.mIncentiveRateMly);
		}
		// Both branches use Math.round, so the 9,000,000 limit changes nothing here.
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtMly = (Math
					.round((premiumBudget * (mnly / 12 / 1000))));
		} else {
			this.mAnnuityAmtMly = (Math
					.round((premiumBudget * (mnly / 12 / 1000))));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtMly * 12;
	}

	private void calcAnnuityQly_850(long premiumBudget, String pensionOpt) {
		double qly = 0;
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateQly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				qly = this.mAnnuityRateYly + this.mIncentiveRateQly;
			} else {
				// yearly rate reduced by 3% for quarterly payout
				qly = ((this.mAnnuityRateYly + this.mIncentiveRateQly) - (this.mAnnuityRateYly * 3.0 / 100.0));

			}
		} else {
			if (this.mAnnuityRateQly == 0) {
				this.mIncentiveRateQly = 0;
			}
			qly = (this.mAnnuityRateQly + this.mIncentiveRateQly);
		}
		if (mPremiumBudget <= 9000000) {
			this.mAnnuityAmtQly = Math
					.round((premiumBudget * (qly / 4 / 1000)));
		} else {
			this.mAnnuityAmtQly = Math
					.round((premiumBudget * (qly / 4 / 1000)));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtQly * 4;
	}

	private void calcAnnuityHly_850(long premiumBudget, String pensionOpt) {
		double hly = 0;
		if (pensionOpt.equalsIgnoreCase("1") || pensionOpt.equalsIgnoreCase("2")) {
			if (this.mAnnuityRateYly == 0) {
				this.mIncentiveRateHly = 0;
			}
			if (pensionOpt.equalsIgnoreCase("2") && isHnadicap) {
				hly = this.mAnnuityRateYly + this.mIncentiveRateHly;
			} else {
				// yearly rate reduced by 2% for half-yearly payout
				hly = ((this.mAnnuityRateYly + this.mIncentiveRateHly) - (this.mAnnuityRateYly * 2.0 / 100.0));

			}
		} else {
			if (this.mAnnuityRateHly == 0) {
				this.mIncentiveRateHly = 0;
			}
			hly = (this.mAnnuityRateHly + this.mIncentiveRateHly);
		}
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtHly = Math
					.round((premiumBudget * (hly / 2 / 1000)));
		} else {
			this.mAnnuityAmtHly = Math
					.round((premiumBudget * (hly / 2 / 1000)));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtHly * 2;
	}

	public long calcAnnuityYly_850(long premiumBudget, String pensionOpt) {

		if (this.mAnnuityRateYly == 0) {
			this.mIncentiveRateYly = 0;
		}
		if (premiumBudget <= 9000000) {
			this.mAnnuityAmtYly = ((Math
					.round((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)))));
		} else {
			this.mAnnuityAmtYly = ((Math
					.round((premiumBudget * ((mAnnuityRateYly + mIncentiveRateYly) / 1000.0)))));
		}
		BLCommon.yearlyAnnuity = this.mAnnuityAmtYly;

		return BLCommon.yearlyAnnuity;

	}

	/**
	 * All four rates are reset first. Budgets below every slab (500,000 for 850, 250,000
	 * otherwise) and product 114 therefore get zero incentive. Slab bounds are inclusive and
	 * contiguous. Results are left in the fields, and the return value is always 0.
	 */
	public double getIncentiveRate(int proCode, long premBudWithST) {

		this.mIncentiveRateMly = 0.0;
		this.mIncentiveRateQly = 0.0;
		this.mIncentiveRateHly = 0.0;
		this.mIncentiveRateYly = 0.0;

		if (proCode == 850) {

			if (premBudWithST >= 500000 && premBudWithST <= 999999) {

				mIncentiveRateMly = 1.3;
				mIncentiveRateQly = 1.35;
				mIncentiveRateHly = 1.4;
				mIncentiveRateYly = 1.5;

			} else if (premBudWithST >= 1000000 && premBudWithST <= 2499999) {

				mIncentiveRateMly = 1.9;
				mIncentiveRateQly = 1.95;
				mIncentiveRateHly = 2.0;
				mIncentiveRateYly = 2.1;

			} else if (premBudWithST >= 2500000 && premBudWithST <= 4999999) {

				mIncentiveRateMly = 2.25;
				mIncentiveRateQly = 2.3;
				mIncentiveRateHly = 2.35;
				mIncentiveRateYly = 2.45;

			} else if (premBudWithST >= 5000000 && premBudWithST <= 9999999) {

				mIncentiveRateMly = 2.4;
				mIncentiveRateQly = 2.45;
				mIncentiveRateHly = 2.5;
				mIncentiveRateYly = 2.6;

			} else if (premBudWithST >= 10000000) {

				mIncentiveRateMly = 2.5;
				mIncentiveRateQly = 2.55;
				mIncentiveRateHly = 2.6;
				mIncentiveRateYly = 2.7;

			}

		} else if(proCode==114){
			return 0.0;
		}else {

			if (premBudWithST >= 250000 && premBudWithST <= 499999) {

				this.mIncentiveRateMly = 2.9;
				this.mIncentiveRateQly = 3.35;
				this.mIncentiveRateHly = 3.45;
				this.mIncentiveRateYly = 3.75;

			} else if (premBudWithST >= 500000 && premBudWithST <= 749999) {

				this.mIncentiveRateMly = 3.5;
				this.mIncentiveRateQly = 3.6;
				this.mIncentiveRateHly = 3.7;
				this.mIncentiveRateYly = 4;

			} else if (premBudWithST >= 750000 && premBudWithST <= 999999) {

				this.mIncentiveRateMly = 3.8;
				this.mIncentiveRateQly = 3.9;
				this.mIncentiveRateHly = 4;
				this.mIncentiveRateYly = 4.3;

			} else if (premBudWithST >= 1000000) {

				this.mIncentiveRateMly = 3.9;
				this.mIncentiveRateQly = 3.95;
				this.mIncentiveRateHly = 4.05;
				this.mIncentiveRateYly = 4.35;

			}
		}

		return 0;
	}

	private int dependantAge;
	private double mAnnuityRateMly;

	private double mAnnuityRateQly;

	private double mAnnuityRateHly;

	private double mAnnuityRateYly;

	private long mAnnuityAmtMly;

	private long mAnnuityAmtQly;

	private long mAnnuityAmtHly;

	private long mAnnuityAmtYly;

	public static Double ServiceTaxAnnuity;

}
