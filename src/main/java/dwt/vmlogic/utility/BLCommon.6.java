package dwt.vmlogic.utility;

import java.util.ArrayList;

public class BLCommon {

	public static String paymModes;

	private int dependantAge;
	public static ArrayList<Long> premiumWithoutST;
	public static Double ylyBonuCode, termBonuCode;

	public static double Rebate;
	public static double Rebate1;

	public static long yearly186_first;
	public static long yearly186_sub;

	/**
	 * Products 816 and 916 use the term-based tiers. Others get sumReba per thousand of sum
	 * assured. From 10,000,000 up the sum is scaled down a further 1000, so the result matches the
	 * thousands form used for pricing. For example, 20,000,000 gives 20 * sumReba.
	 */
	public double getHighSumRebate(int productCode, double sumAssured,
			double sumReba, int term, double baseRate) {
		if (productCode == 816 || productCode == 916)
			return getHighSumRebate816(sumAssured, term, baseRate);

		else {
			if (sumAssured >= 10000000) {
				System.out.println("sumReba " + sumReba);
				sumAssured = sumAssured / 1000;
			}

			return ((sumAssured / 1000) * sumReba);
		}
	}

	/**
	 * This returns nothing and writes the static Rebate and Rebate1 instead. Sums below 200,000
	 * give zero for both. Below 1,000,000 only options 3, 4 and 5 earn a rebate. From 1,000,000
	 * up, Rebate is 15 for any option, but Rebate1 is set only for options 3 to 5.
	 */
	private void getHighSumRebate186(long sumAssured, int option) {
		// The reset must come first, or values from the previous call would survive for options
		// and sums that match no tier.
		Rebate = 0;
		Rebate1 = 0;
		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 3)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 3)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 3)
			Rebate = 12.5;
		else if (sumAssured >= 1000000)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 3)
			Rebate1 = 3.75;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 3)
			Rebate1 = 5;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 3)
			Rebate1 = 6.25;
		else if (sumAssured >= 1000000 && option == 3)
			Rebate1 = 7.5;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 4)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 4)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 4)
			Rebate = 12.5;
		else if (sumAssured >= 1000000 && option == 4)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 4)
			Rebate1 = 2.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 4)
			Rebate1 = 3.3;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 4)
			Rebate1 = 4.15;
		else if (sumAssured >= 1000000 && option == 4)
			Rebate1 = 5;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 5)
			Rebate = 7.5;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 5)
			Rebate = 10;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 5)
			Rebate = 12.5;
		else if (sumAssured >= 1000000 && option == 5)
			Rebate = 15;

		if (sumAssured >= 200000 && sumAssured <= 299999 && option == 5)
			Rebate1 = 1.85;
		else if (sumAssured >= 300000 && sumAssured <= 499999 && option == 5)
			Rebate1 = 2.5;
		else if (sumAssured >= 500000 && sumAssured <= 999999 && option == 5)
			Rebate1 = 3.1;
		else if (sumAssured >= 1000000 && option == 5)
			Rebate1 = 3.75;
	}

	/**
	 * Tiers: 50,000 to 99,999 earns 5%, 100,000 to 199,999 earns 7%, and 200,000 or more earns 8%.
	 * Below 50,000 the result is 0. For example, 100,000 at singleRate 50 gives 0.07 * 100 * 50 =
	 * 350.
	 */
	private double getHighSumRebate175(long sumAssured, int option,
			double singleRate) {
		Rebate = 0;
		double sumReba = 0;
		if (sumAssured >= 50000 && sumAssured <= 99999) {
			Rebate = 5;
			sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
		} else if (sumAssured >= 100000 && sumAssured <= 199999) {
			Rebate = 7;
			sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
		} else if (sumAssured >= 200000) {
			if (sumAssured >= 10000000) {
				Rebate = 8;
				sumReba = (Rebate / 100) * (sumAssured / 1000.0) / 1000
						* singleRate;
			} else {
				Rebate = 8;
				sumReba = (Rebate / 100) * sumAssured / 1000 * singleRate;
			}
		}
		System.out.println("sss" + sumReba);
		return sumReba;
	}

	/**
	 * Only terms 9, 12 and 15 have tiers; any other term, or a sum below the first tier, returns
	 * 0. The rate is rounded to 2 places before it is applied. For example, term 9, baseRate 45
	 * and sum 100,000 give 2.7 * 100 = 270. An exception from roundValue is printed and leaves the
	 * result at 0.
	 */
	private double getHighSumRebate816(double sumAssured, int term,
			double baseRate) {
		Rebate = 0;
		double sumReba = 0;
		if (term == 9) {
			if (sumAssured >= 75000 && sumAssured < 150000) {
				Rebate = 6;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* sumAssured / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 150000) {
				if (sumAssured >= 10000000) {
					Rebate = 8;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 8;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else if (term == 12) {
			if (sumAssured >= 100000 && sumAssured < 200000) {
				Rebate = 4;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* (sumAssured) / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 200000) {
				if (sumAssured >= 10000000) {
					Rebate = 6;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 6;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else if (term == 15) {
			if (sumAssured >= 150000 && sumAssured < 300000) {
				Rebate = 3;
				try {
					sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
							* (sumAssured) / 1000;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (sumAssured >= 300000) {
				if (sumAssured >= 10000000) {
					Rebate = 5;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* (sumAssured / 1000) / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Rebate = 5;
					try {
						sumReba = MathFunctions.roundValue((Rebate * baseRate / 100), 2)
								* sumAssured / 1000;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		System.out.println("sss" + sumReba);
		return sumReba;
	}

	/**
	 * The charge is 2 per thousand from 300,000 up, so 500,000 gives 1000. From 10,000,000 up it
	 * is counted in thousands, to match the scaled premium.
	 */
	private double getHighSumRebate812(long sumAssured) {
		Rebate = 0;
		if (sumAssured >= 300000) {
			if (sumAssured >= 10000000) {
				Rebate = 2;
				return (sumAssured / 1000.0 / 1000.0) * Rebate;
			} else {
				Rebate = 2;
				return (sumAssured / 1000.0) * Rebate;
			}
		} else
			return 0;
	}

	/**
	 * This is the single-premium form of the rate above, at 5 per thousand, so 500,000 gives 2500.
	 */
	private double getHighSumRebate812Single(long sumAssured) {
		Rebate = 0;
		if (sumAssured >= 300000) {
			if (sumAssured >= 10000000) {
				Rebate = 5;
				return (sumAssured / 1000.0 / 1000.0) * Rebate;
			} else {
				Rebate = 5;
				return (sumAssured / 1000.0) * Rebate;
			}
		} else
			return 0;
	}

	/**
	 * paymModes must be set before this is called, since every mode check reads it. As a side
	 * effect, this overwrites the static ylyBonuCode and termBonuCode.
	 */
	public ArrayList<Long> getAllPremium(int pt, int term, int sa_ptry_age,
			int option, long sumAssured, String paymode, long doAnn_1,
			int age, double vt, int mode, String dateOfBirth, String gender,
			String dateOfProposal) {
		ArrayList<Long> PremiumAll = new ArrayList<Long>();
		this.dependantAge = age;
		ArrayList<Double> printCode = getPremiumRate(term, sa_ptry_age, option,
				pt, sumAssured, mode, dateOfBirth, gender, dateOfProposal);

		Double baseRate = printCode.get(0);
		Double yearlyL = printCode.get(1);
		Double halfYearlyL = printCode.get(2);
		double sumReba = printCode.get(3).doubleValue();
		ylyBonuCode = printCode.get(4);
		termBonuCode = printCode.get(5);
		Double singleRate = printCode.get(6);

		Double baseRate_all = printCode.get(7);
		Double pwt = printCode.get(8);

		// Very large sums are priced in thousands; code tells concate which form is used
		double premSumAssured;
		int code;
		if (sumAssured >= 10000000) {
			premSumAssured = sumAssured / 1000.0;
			code = 0;
		} else {
			premSumAssured = sumAssured;
			code = 1;
		}

		double mortCharge = 0;
		double mortChargesingle = 0;
		// For product 149 the charge is the sum of both rebates.
		if (pt == 149)
			mortCharge = getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate) + getDABPremiumRebate(sumAssured, sa_ptry_age, doAnn_1);
		else if (pt == 812 || pt == 818) {
			mortCharge = getHighSumRebate812(sumAssured);
			mortChargesingle = getHighSumRebate812Single(sumAssured);
		}
		else if (pt == 190){
			// Product 190 gets a rebate only when single premium is offered, and its yearly and
			// half-yearly premiums pass 0 instead of mortCharge.
			if (paymModes.contains("O"))
				mortCharge= getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
						baseRate); 
			else 
				mortCharge = 0;
			mortChargesingle = 0;
		}
		else
			mortCharge= getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate);

		double mortCharge178 = 0;
		if (pt == 178)
			mortCharge178 = getHighSumRebate178(sumAssured, 1);

		double mortCharge162 = 0;
		if (pt == 162)
			mortCharge162 = getHighSumRebate162(sumAssured, option);

		double mortCharge175 = 0;
		if (pt == 175 && option == 1)
			mortCharge175 = getHighSumRebate175(sumAssured, option, singleRate);

		double mortCharge807 = 0;
		double mortCharge807Single = 0;
		if (pt == 807) {
			mortCharge807 = getHighSumRebate807(sumAssured);
			mortCharge807Single = getHighSumRebate807Single(sumAssured);
		}

		// Product 186 is priced separately below, with first and later yearly and half-yearly
		// amounts.
		if (pt != 186) {
			if (paymModes.contains("Y")) {
				long prem;
				if (pt == 190)
					prem = MathFunctions.concate(
									getYearly(premSumAssured,
											baseRate.doubleValue(),
											yearlyL.doubleValue(), 0, vt),
											code);
				else if (pt == 807)
					prem = MathFunctions.concate(
							getYearly(premSumAssured,
									baseRate.doubleValue(),
									yearlyL.doubleValue(), mortCharge807, vt),
									code);

				else
					prem = MathFunctions.concate(
									getYearly(premSumAssured,
											baseRate.doubleValue(),
											yearlyL.doubleValue(), mortCharge,
											vt), code);

				// Entries are inserted by index, so each mode block must add exactly one element
				// in the order 0 to 5. That keeps the Y, H, Q, M, S, O positions fixed, with 0 for
				// modes that are not offered.
				PremiumAll.add(0, checkMinimumPremium(prem,
						"yearly"));
			} else
				PremiumAll.add(0, (long) 0);

			if (paymModes.contains("H")) {
				long prem;
				if (pt == 190)
					prem = MathFunctions.concate(getHalfYearly(
											premSumAssured, baseRate.doubleValue(),
											halfYearlyL.doubleValue(), 0, vt),
											code);
				else if (pt == 807)
					prem = MathFunctions.concate(getHalfYearly(premSumAssured,
									baseRate.doubleValue(),
									halfYearlyL.doubleValue(), mortCharge807,
									vt), code);

				else
					prem = MathFunctions.concate(getHalfYearly(premSumAssured,
									baseRate.doubleValue(),
									halfYearlyL.doubleValue(), mortCharge, vt),
									code);

				PremiumAll.add(1, checkMinimumPremium(prem,
						"hprem"));
			} else
				PremiumAll.add(1, (long) 0);

			if (paymModes.contains("Q")) {
				long prem;
				if (pt == 807)
					prem = MathFunctions.concate(getQuarterly(premSumAssured,
									baseRate.doubleValue(), mortCharge807, vt),
									code);

				else
					prem = MathFunctions.concate(getQuarterly(premSumAssured,
									baseRate.doubleValue(), mortCharge, vt),
									code);

				PremiumAll.add(2, checkMinimumPremium(prem,
						"qprem"));
			} else
				PremiumAll.add(2, (long) 0);

			if (paymModes.contains("M")) {
				long prem;
				if (pt == 162)
					prem = MathFunctions.concate(getSSS(premSumAssured,
											baseRate.doubleValue(), mortCharge,
											vt), code);

				else if (pt == 167)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue() / 12
									- mortCharge / 12, code);

				else if (pt == 807)
					prem = MathFunctions.concate(getSSS(premSumAssured,
									baseRate.doubleValue(), mortCharge807, vt),
									code);

				else if (pt == 136)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue() / 12
									- mortCharge / 12, code);

				else
					prem = MathFunctions.concate(getSSS(premSumAssured,
							baseRate.doubleValue(), mortCharge, vt), code);

				PremiumAll.add(3, checkMinimumPremium(prem,
						"mprem"));
			} else
				PremiumAll.add(3, (long) 0);
			if (paymModes.contains("S"))
				PremiumAll.add(
						4,
						checkMinimumPremium(MathFunctions.concate(
								getSSS(premSumAssured, baseRate.doubleValue(),
										mortCharge, vt), code), "pprem"));
			else
				PremiumAll.add(4, (long) 0);

			if (paymModes.contains("O")) {
				long prem;
				// Product 171 discounts by slab. Between 50,000 and 100,000 it takes off 1% of the
				// excess over 50,000, so 80,000 becomes 79,700. Above 100,000 it takes off 1.5% of
				// the excess over 100,001 plus 500, so 200,001 becomes 198,001.
				if (pt == 171) {
					long premAmot = MathFunctions.concate(baseRate.doubleValue()
							* (premSumAssured / 1000), code);

					double premAmot1 = premAmot;
					if (premAmot1 > 50000 && premAmot1 <= 100000) {
						premAmot = MathFunctions
								.roundOF((premAmot1 - (premAmot1 - 50000) * 1 / 100));

					} else if (premAmot > 100000) {

						// Here the amount is handled in thousands, so 100.001 and .5 are the
						// thousands forms of 100,001 and 500.
						if (premAmot >= 10000000) {
							double premAmot2 = premAmot1 / 1000;
							premAmot = MathFunctions
									.concate((premAmot2 - ((((premAmot2 - 100.001) * 1.5 / 100)) + .5)));
						} else
							premAmot = MathFunctions
									.roundOF((premAmot1 - (((premAmot1 - 100001) * 1.5 / 100) + 500)));
					}

					prem = premAmot;
				}

				else if (pt == 178)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge178, code);

				else if (pt == 162)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge162, code);

				else if (pt == 175)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* baseRate.doubleValue()
									- mortCharge175, code);

				else if (pt == 807)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									- mortCharge807Single, code);

				else if (pt == 812 || pt == 818)
					prem = MathFunctions.concate(
									(premSumAssured / 1000)
									* singleRate.doubleValue()
									+ (premSumAssured / 1000)
									* vt - mortChargesingle, code);

				else {
					prem = MathFunctions.concate(
									((premSumAssured / 1000)
											* singleRate.doubleValue())
											+ ((premSumAssured / 1000) * vt)
											- mortCharge, code);

				}
				PremiumAll.add(5, checkMinimumPremium(prem,
						"sprem"));
			} else
				PremiumAll.add(5, (long) 0);
		}

		else {
			// This must run before the lines below, because they read the static Rebate and
			// Rebate1 it sets.
			getHighSumRebate186(sumAssured, option);

			// Example: baseRate 60, yearlyL 2, Rebate 15 and sum assured 1,000,000 give (60 - 1.2
			// - 15) * 1000 = 43,800 before concate.
			yearly186_first = MathFunctions.concate((baseRate
					.doubleValue()
					- (yearlyL.doubleValue() / 100) * baseRate.doubleValue() - Rebate)
					* premSumAssured / 1000, code);

			yearly186_sub = MathFunctions.concate((baseRate_all
					.doubleValue()
					- (yearlyL.doubleValue() / 100) * baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000, code);


			// For product 186 the list holds four entries, not six. Entries 0 and 2 use baseRate
			// with Rebate, and entries 1 and 3 use baseRate_all with Rebate1. The half-yearly
			// entries are halved. None of these entries passes through checkMinimumPremium.
			PremiumAll.add(
					0,
					MathFunctions.concate((baseRate.doubleValue()
							- (yearlyL.doubleValue() / 100)
							* baseRate.doubleValue() - Rebate)
							* premSumAssured / 1000, code));

			PremiumAll
			.add(1, MathFunctions.concate((baseRate_all.doubleValue()
					- (yearlyL.doubleValue() / 100)
					* baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000, code));

			PremiumAll.add(
					2,
					MathFunctions.concate((baseRate.doubleValue()
							- (halfYearlyL.doubleValue() / 100)
							* baseRate.doubleValue() - Rebate)
							* premSumAssured / 1000 / 2, code));

			PremiumAll
			.add(3, MathFunctions.concate((baseRate_all.doubleValue()
					- (halfYearlyL.doubleValue() / 100)
					* baseRate_all.doubleValue() - Rebate1)
					* premSumAssured / 1000 / 2, code));
		}

		return PremiumAll;
	}

	/**
	 * Unlike getAllPremium, results here are doubles with the PDC loading added, and they skip
	 * checkMinimumPremium. premiumWithoutST is replaced with a new empty list on every call.
	 */
	public ArrayList<Double> getAllPremiumWithoutST(int pt, int term,
			int sa_ptry_age, int option, long sumAssured, String paymode,
			long doAnn_1, double vt, int mode, boolean isPdc, String mature,
			String gender, String dateOfProposal) {
		ArrayList<Double> PremiumAllWOST = new ArrayList<Double>();
		ArrayList<Double> printCode = getPremiumRate(term, sa_ptry_age, option,
				pt, sumAssured, mode, mature, gender, dateOfProposal);
		premiumWithoutST = new ArrayList<Long>();

		Double baseRate = printCode.get(0);
		Double yearlyL = printCode.get(1);
		Double halfYearlyL = printCode.get(2);
		double sumReba = printCode.get(3).doubleValue();
		ylyBonuCode = printCode.get(4);
		termBonuCode = printCode.get(5);
		Double singleRate = printCode.get(6);

		Double baseRate_all = printCode.get(7);
		Double pwt = printCode.get(8);

		// Very large sums are priced in thousands; code tells concate which form is used
		double premSumAssured;
		int code;
		if (sumAssured >= 10000000) {
			premSumAssured = sumAssured / 1000.0;
			code = 0;
		} else {
			premSumAssured = sumAssured;
			code = 1;
		}

		double mortCharge = 0;
		double mortChargesingle = 0;
		// Product 855 applies the same rebate rule twice: against baseRate for instalments and
		// against singleRate for single premium.
		if (pt == 855) {
			mortCharge = getHighSumRebate855(sumAssured, sumReba, baseRate);
			mortChargesingle = getHighSumRebate855(sumAssured, sumReba,
					singleRate);
		}
		else if (pt == 807) {
			// results are not used for this product
			getHighSumRebate807(sumAssured);
			getHighSumRebate807Single(sumAssured);
		}
		else if (pt == 812 || pt == 818) {
			mortCharge = getHighSumRebate812(sumAssured);
			mortChargesingle = getHighSumRebate812Single(sumAssured);
		} else
			mortCharge = getHighSumRebate(pt, sumAssured, sumReba, sa_ptry_age,
					baseRate);

		long extraPre = 0;
		// The loading is 1.5 per thousand of the full sum assured, not the scaled one. For 500,000
		// it is 750. Below, long division truncates the share per instalment: 375 half-yearly, 187
		// quarterly and 62 monthly.
		if (isPdc)
			extraPre = (long) ((sumAssured * 1.5) / 1000);

		if (paymModes.contains("Y"))
			PremiumAllWOST.add(
					0,
					(double) MathFunctions.concate(
							getYearly(premSumAssured, baseRate.doubleValue(),
									yearlyL.doubleValue(), mortCharge, vt), code)
									+ extraPre);
		else
			PremiumAllWOST.add(0, (double) 0);

		if (paymModes.contains("H")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getHalfYearly_853(premSumAssured, baseRate.doubleValue(),
								halfYearlyL.doubleValue(), mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getHalfYearly(premSumAssured, baseRate.doubleValue(),
								halfYearlyL.doubleValue(), mortCharge, vt), code);
			PremiumAllWOST.add(1, (double) prem + extraPre / 2);
		} else
			PremiumAllWOST.add(1, (double) 0);

		if (paymModes.contains("Q")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getQuarterly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getQuarterly(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			PremiumAllWOST.add(2, (double) prem + extraPre / 4);
		} else
			PremiumAllWOST.add(2, (double) 0);

		if (paymModes.contains("M")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getMonthly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getSSS(premSumAssured, baseRate.doubleValue(), mortCharge,
								vt), code);
			PremiumAllWOST.add(3, (double) prem + extraPre / 12);
		} else
			PremiumAllWOST.add(3, (double) 0);

		// Product 853 prices the S mode with the monthly formula.
		if (paymModes.contains("S")) {
			long prem;
			if (pt == 853)
				prem = MathFunctions.concate(
						getMonthly_853(premSumAssured, baseRate.doubleValue(),
								mortCharge, vt), code);
			else
				prem = MathFunctions.concate(
						getSSS(premSumAssured, baseRate.doubleValue(), mortCharge,
								vt), code);
			PremiumAllWOST.add(4, (double) prem + extraPre / 12);
		} else
			PremiumAllWOST.add(4, (double) 0);

		if (paymModes.contains("O")) {
			if (pt == 812 || pt == 818) {
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortChargesingle,
								code)
								+ extraPre);
			} else if (pt == 855) {
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortChargesingle,
								code) + extraPre);
			} else
				PremiumAllWOST.add(
						5,
						(double) MathFunctions.concate(
								(premSumAssured / 1000) * singleRate.doubleValue()
								+ (premSumAssured / 1000) * vt - mortCharge,
								code) + extraPre);
		} else
			PremiumAllWOST.add(5, (double) 0);
		return PremiumAllWOST;
	}

}
