/*
 * Estimates the yearly yield of an installment plan, in percent. calculateIRR builds yearly cash
 * flows from the installment and the later-year premium. For plans in plansWithSBReturns it also
 * uses interim returns from the inherited retAges and retAmount arrays. It then searches for the
 * rate at which those flows, compounded yearly, reach the maturity amount. getYieldValue runs that
 * search and restores the maturity amount, which the search reduces. The static getIRR and
 * getIRRNew instead solve a ready-made flow array, such as the one getCashFlowArrayFor178 builds.
 */
package dwt.vmlogic.op;

import dwt.vmlogic.re.RECalculator;
import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;

import java.util.Calendar;
import java.util.Vector;

public class YieldCalc extends BLCommon {
	private int planNo;
	private int mInvestmentPeriod; // total no of installments
	private int mMaturityAfter; // maturity after xyz years

	private double mAmountInvested; // in Rs. per annum(installment amount)
	private double mMaturityAmount; // Maturity Amount in Rs.
	/**
	 * Two-place result of the search; it stays 0 until a search finishes and keeps its old value
	 * if one fails.
	 */
	private double myield;
	private double mPredictiveRate;
	private double mCalReturn;
	/**
	 * Maturity amount minus the compounded value of the flows at the trial rate; positive means
	 * the trial rate still falls short.
	 */
	private double mCalDiff;
	boolean isSBReturnsAvailable = false;
	int mYlyBonuCode;

	long sa = 0;
	int age = 0;
	/**
	 * Plan numbers have a comma on each side, so the lookup matches whole numbers only.
	 */
	private String plansWithSBReturns = ",159,179,175,168,103,184,185,106,107,108,178,192,75,93,816,916,920,921,820,821,";

	public YieldCalc(int planNo, int mInvestmentPeriod, int mMaturityAfter,
			long mAmountInvested, long mMaturityAmount, long sa, int age,
			int yblcode) {
		this.planNo = planNo;
		this.mInvestmentPeriod = mInvestmentPeriod;
		this.mMaturityAfter = mMaturityAfter;
		this.mAmountInvested = mAmountInvested;
		this.mMaturityAmount = mMaturityAmount;

		this.sa = sa;
		this.age = age;
		this.mYlyBonuCode = yblcode;

	}

	/**
	 * Any failure here, including the maturity check below, is printed and ends the call with
	 * myield unchanged.
	 */
	private void calculateIRR() throws Exception {
		try {

			isSBReturnsAvailable = getSBReturnsAvailabilityFlag(planNo);
			int i;
			int intCount;
			double lotsOfFunds;
			int firstCallFlag = 1;
			double[] cashFlow = null;

			if (isSBReturnsAvailable) {
				// The extra slot holds the first payment at index 0, followed by years 1 to
				// mMaturityAfter.
				cashFlow = new double[mMaturityAfter + 1];
			} else {
				if (planNo == 5) {
					// Plan 5 always runs to age 80, and the changed field stays changed after the
					// call.
					mMaturityAfter = 80 - age;
					cashFlow = new double[mMaturityAfter];
				} else {
					cashFlow = new double[mMaturityAfter];
				}
			}

			if (isSBReturnsAvailable) {
				lotsOfFunds = 0.0;

				cashFlow[0] = mAmountInvested; // At started we have to pay
												// investment amount
				Calendar calen = Calendar.getInstance();
				int currentyear = calen.get(calen.YEAR);

				Vector years = new Vector(); // holds investment years for which
												// Sum assured return are
												// calculated
				if (planNo != 175
						&& planNo != 816
						&& planNo != 916) {

					// Most plans skip the last age and map each age to a year one earlier than
					// plans 175, 816 and 916 do; e.g. age 30 and entry 40 give currentyear+9 here
					// against currentyear+10 there.
					for (i = 0; i < (retAges.length - 1); i++) {

						years.addElement(Integer.parseInt("" + retAges[i])
								+ currentyear - (1 + age));

					}
				} else {
					System.out.println("retAges.length " + retAges.length);
					for (i = 0; i < retAges.length; i++) {

						years.addElement(Integer.parseInt("" + retAges[i])
								+ currentyear - age);

					}
				}

				Vector lastRetYearsDetails = new Vector(); // holds the return
															// amounts for the
															// years above
				if (planNo != 175
						&& planNo != 816
						&& planNo != 916) {
					// Amounts line up by index with the years vector, so both skip their last
					// entry for the same plans; plan 184 adds Bonus to the first return.
					for (i = 0; i < (retAmount.length - 1); i++) {
						if (planNo == 184) {
							if (i == 0) {
								lastRetYearsDetails
										.addElement(Double
												.parseDouble(""
														+ retAmount[i])
												+ Bonus);
							} else {
								lastRetYearsDetails
										.addElement(Double.parseDouble(""
												+ retAmount[i]));
							}
						} else {
							lastRetYearsDetails.addElement(Double
									.parseDouble("" + retAmount[i]));
						}

					}
				} else {
					for (i = 0; i < (retAmount.length); i++) {
						lastRetYearsDetails.addElement(Double
								.parseDouble("" + retAmount[i]));

					}

				}

				double SumOfSurrenderReturn = 0;
				for (i = 0; i < lastRetYearsDetails.size(); i++) {

					SumOfSurrenderReturn = SumOfSurrenderReturn
							+ Double.parseDouble(String
									.valueOf((Double) lastRetYearsDetails
											.elementAt(i)));

				}
				// Interim returns are taken off the target, so the search only has to cover the
				// remainder.
				mMaturityAmount = (mMaturityAmount - SumOfSurrenderReturn);

				calen = Calendar.getInstance();
				currentyear = calen.get(calen.YEAR);

				// If any return year equals the final year, every year below is treated as
				// premium-only.
				int endyear = currentyear + mMaturityAfter;
				// Year i maps to calendar year currentyear+i-1; while premiums are due, that
				// year's return is netted against the premium, and afterwards it enters as a
				// negative flow.
				for (i = 1; i <= mMaturityAfter; i++) {
					int givenyear = currentyear + i - 1;
					if (years.contains(new Integer(givenyear))) {

						int y = years.indexOf(new Integer(givenyear));

						if (!(years.contains(new Integer(endyear)))) {
							if (i <= (mInvestmentPeriod - 1)) {
								double npvv = Double.parseDouble(String
										.valueOf((Double) lastRetYearsDetails
												.elementAt(y)));
								cashFlow[i] = getpremiumforSubsequentYear(mAmountInvested)
										- npvv;

							} else {
								// only the return is received this year
								cashFlow[i] = 0 - Double
										.parseDouble(String
												.valueOf((Double) lastRetYearsDetails
														.elementAt(y)));
							}
						} else {

							if (i <= (mInvestmentPeriod - 1)) {
								cashFlow[i] = getpremiumforSubsequentYear(mAmountInvested);
							} else {
								cashFlow[i] = 0;
							}
						}
					} else {
						if (i <= (mInvestmentPeriod - 1)) {
							cashFlow[i] = getpremiumforSubsequentYear(mAmountInvested);
						} else {
							cashFlow[i] = 0;
						}
					}
				}

			} else {
				// for plan 5
				if (planNo == 5) {
					for (i = 0, lotsOfFunds = 0.0; i < mMaturityAfter; i++) {
						if (i >= mInvestmentPeriod)
							cashFlow[i] = 0;
						else {
							cashFlow[i] = mAmountInvested;

						}
						lotsOfFunds += cashFlow[i];
					}
				} else {

					for (i = 0, lotsOfFunds = 0.0; i < mMaturityAfter; i++) {
						if (i < mInvestmentPeriod) {
							if (i == 0)
								cashFlow[i] = mAmountInvested;
							else
								cashFlow[i] = getpremiumforSubsequentYear(mAmountInvested);
						} else
							cashFlow[i] = 0;

						lotsOfFunds += cashFlow[i];
					}
				}

			}
			// For SB plans lotsOfFunds stays 0, so this only fails there when the reduced maturity
			// amount is negative.
			if (lotsOfFunds > mMaturityAmount) {
				throw new Exception(
						"Maturity amount should be greater than Total Investment Amount.");
			}

			mPredictiveRate = 1;
			mCalReturn = 0;
			mCalDiff = 0;

			double dummy = 0;

			if (isSBReturnsAvailable) {
				intCount = mMaturityAfter + 1;
			} else {
				intCount = mMaturityAfter;
			}

			// first phase steps the rate by whole percents until the target
			// is passed, then the second phase refines between the locked
			// bounds
			int checkflag = 1;
			double LockedMIN = 0;
			double LockedMAX = 0;
			while (true) {

				double anslen = 0;

				// Each pass adds a year's flow, then grows the running total by the trial rate;
				// e.g. flows 1000 and 1000 at 10% give 1100, then 2310.
				for (i = 0, anslen = 0.0; i < intCount; i++) {
					anslen = anslen + cashFlow[i];
					anslen = anslen + (anslen * mPredictiveRate / 100);
				}

				mCalReturn = anslen;
				dummy = mCalDiff;
				mCalDiff = mMaturityAmount - mCalReturn;

				// With no previous difference on the first pass, dummy is set 10 above it, so that
				// pass counts as an improvement.
				if (firstCallFlag == 1) {
					dummy = mCalDiff + 10;
					firstCallFlag = 0;

				}

				// Phase one raises the rate by 1 while the difference shrinks and stays positive,
				// and lowers it by 1 if the difference grows.
				if (checkflag == 1) {
					double testuniqe = mPredictiveRate;
					if (mCalDiff <= dummy) {
						// Once the compounded value reaches the target, the previous whole rate
						// and this one become the locked bounds.
						if (!(mCalDiff > 0)) {

							LockedMIN = mPredictiveRate - 1;

							mPredictiveRate = LockedMIN;

							// The stored -(diff+10) makes the next pass see any positive
							// difference as a rise, so that pass steps down 0.1; the clamp on
							// later passes restores LockedMIN before the small upward steps.
							mCalDiff = (mCalDiff - (0 - 10)) * -1;
							LockedMAX = testuniqe;

							--checkflag;
							continue;
						}
						mPredictiveRate = mPredictiveRate + 1;
					} else {
						mPredictiveRate = mPredictiveRate - 1;
					}

				} else {
					// Above LockedMAX, plan 93 falls back to the upper bound and other plans to
					// the lower.
					if (mPredictiveRate < LockedMIN) {
						mPredictiveRate = LockedMIN;
					} else if (mPredictiveRate > LockedMAX) {
						if (planNo == 93) {
							mPredictiveRate = LockedMAX;
						} else {
							mPredictiveRate = LockedMIN;
						}

					}

					if (mCalDiff != 0) {
						// While more than 1 short, the step size depends on the gap and on how far
						// maturity exceeds total installments: gaps under 10 add 0.0001, and gaps
						// of 10 to 100 add both 0.0001 and 0.001. A surplus above 9999999 ends the
						// search once the gap is under 1000.
						if (mCalDiff > 1) {
							double backup = mPredictiveRate;
							if (mCalDiff <= dummy) {
								if (mCalDiff > 0) {
									if (mCalDiff < 10) {
										if (mCalDiff < 1) {
											break;
										} else {
											mPredictiveRate = mPredictiveRate + 0.0001;
										}
									} else {
										if (mCalDiff < 100) {
											mPredictiveRate = mPredictiveRate + 0.0001;
										}

										if (mCalDiff < 1000) {
											if ((mMaturityAmount - (mAmountInvested * mInvestmentPeriod)) > 9999999) {
												break;
											} else {
												mPredictiveRate = mPredictiveRate + 0.001;
											}
										} else if (mCalDiff > 1000) {
											if ((mMaturityAmount - (mAmountInvested * mInvestmentPeriod)) > 9999999) {
												mPredictiveRate = mPredictiveRate + 0.0001;
											} else {
												mPredictiveRate = mPredictiveRate + 0.01;
											}
										}
									}
								} else {

									mPredictiveRate = backup;
									if ((mCalDiff) > -10) {
										mPredictiveRate = mPredictiveRate + 0.001;
									} else {
										mPredictiveRate = mPredictiveRate + 0.01;
									}
								}
							} else {

								if (mCalDiff > 0) {
									mPredictiveRate = mPredictiveRate - 0.1;
								} else {
									mPredictiveRate = mPredictiveRate + 0.1;
								}
							}

						} else {
							// Within 1 of the target or past it the search ends, with the rate
							// first trimmed by 0.0001 when the surplus exceeds 99999.
							if ((mMaturityAmount - (mAmountInvested * mInvestmentPeriod)) > 99999) {
								mPredictiveRate = mPredictiveRate - 0.0001;
							}
							break;
						}
					} else {
						// maturity amount is equal to installment premium[IRR
						// is zero]
						break;
					}
				}

			}

		} catch (Exception e) {
			// The caller then sees the previous or default yield.
			e.printStackTrace();
			return;
		}

		try {
			myield = MathFunctions.roundValue(mPredictiveRate, 2);
		} catch (Exception e) {
		}

	}

	/**
	 * The long casts truncate amounts; for plan 5, the years shown after a yield call are 80 minus
	 * age.
	 */
	public String getResults() {

		return "Investment Period: " + mInvestmentPeriod + " years"
				+ "\nAmount Invested: " + (long) mAmountInvested
				+ " p.a." + "\nMaturity After: " + mMaturityAfter + " years"
				+ "\nMaturity Amount: " + (long) mMaturityAmount
				+ "\nYield (IRR): " + myield + " %";
	}

	public double getYieldValue() {
		// Saving and restoring the maturity amount lets repeated calls start from the same target,
		// since calculateIRR reduces it.
		double maturityAmount = mMaturityAmount;
		try {
			calculateIRR();
		} catch (Exception e) {
			e.getMessage();
		} finally {
			mMaturityAmount = maturityAmount;
		}

		return myield;
	}

	public boolean getSBReturnsAvailabilityFlag(int planNo) {
		// With commas around the number, 75 matches ",75," but 17 does not match, even though 175
		// is listed.
		return ((plansWithSBReturns.indexOf("," + planNo + ",")) != -1);
	}

	/**
	 * Builds the cash-flow array for plan 178: yearly installments as
	 * outflows, the sum assured at maturity, then a yearly amount up to the
	 * end with the final amount added in the last year.
	 * @return double[], or null if the array could not be created
	 */
	public double[] getCashFlowArrayFor178(int ta, int mInvestmentPeriod,
			int mMaturityAfter, long annualInstallment, long sa, long premiumAmount, long realAmount) {
		double[] cashFlow = null;
		try {

			// Indexes run from 0 to 101 - ta; e.g. ta 60 gives 42 slots. A negative size leads to
			// the catch with null, and an index past the end leads to the catch with a partly
			// filled array.
			cashFlow = new double[100 - ta + 2];
			int i = 0;
			for (; i < mInvestmentPeriod; i++) {
				cashFlow[i] = -1 * annualInstallment;
			}
			// This loop continues from where the installment loop stopped, so when mMaturityAfter
			// is below mInvestmentPeriod no sum assured is placed.
			for (; i <= mMaturityAfter; i++) {
				if (i == mMaturityAfter) {
					cashFlow[i] = sa;
				} else {
					cashFlow[i] = 0.00;
				}
			}
			for (; i < cashFlow.length; i++) {
				if (i == cashFlow.length - 1) {
					cashFlow[i] = realAmount + premiumAmount + 0;
				} else {
					cashFlow[i] = premiumAmount;
				}
			}
			return cashFlow;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cashFlow;

	}

	/**
	 * Calculates the IRR (in percent) of the given cash flows using Newton's
	 * method.
	 */
	public static double getIRR(final double[] cashFlows) {
		// Starts at 10% and stops once a step moves the rate by at most 1e-7; e.g. for flows -100
		// and 110 the NPV at 0.1 is 0, so 10.0 is returned at once.
		double rate = 0.1D;
		for (int i = 0;; ++i) {
			// After 20 steps the unconverged rate is returned, with infinity reported as 0.
			if (i >= 20) {
				if (Double.isInfinite(rate)) {
					rate = 0.0D;
				}
				return rate * 100.0D;
			}
			double factor = 1.0D + rate;
			double npv = 0.0D;
			double derivative = 0.0D;
			for (int j = 0; j < cashFlows.length; ++j) {
				double flow = cashFlows[j];
				double discount = MathFunctions.pow1(factor, j);
				npv += flow / discount;
				// Each derivative term is -j*flow/(1+r)^(j+1).
				derivative += -j * flow / (discount * factor);
			}
			double nextRate = rate - npv / derivative;
			if (Math.abs(nextRate - rate) <= 1.0E-7D) {
				if ((rate == 0.0D) && (Math.abs(nextRate) <= 1.0E-7D)) {
					rate = 0.0D;
				} else {
					rate = nextRate * 100.0D;
				}
				return rate;
			}
			rate = nextRate;
		}
	}

	// Calculate Investment Yield Formula
	public static double getIRRNew(double[] cashFlows) {
		int i;
		// The final amount sits at i+1, so cashFlows needs at least i+2 entries.
		if (RECalculator.maxreturnyearLen == 101)
			i = RECalculator.maxreturnyearLen - 2;
		else
			i = RECalculator.maxreturnyearLen - 1;

		double realamnt = cashFlows[i + 1];
		double recalculateamt = 0.0D;

		for (int j = 0; j <= i; j++) {
			// Outflows are negated and compounded to the year after index i, at 10% for this first
			// pass.
			recalculateamt += -1.0D * cashFlows[j]
					* MathFunctions.pow1(1.1D, i - j + 1);
		}

		double k1 = 0.1D;
		double k2 = 0.2D;

		double k3 = 0.0D;
		// k1 is the latest trial rate, k3 the one before, and k2 the upper bound. When the
		// compounded outflows at k1 exceed the final amount, the bound drops to k1 and the next
		// trial is taken midway from k3. Otherwise the trial is midway between k1 and k2; e.g. if
		// 10% falls short, 15% comes next.
		while (!(Math.abs(k3 - k2) < 1.0E-005D)) {
			if (recalculateamt > realamnt) {
				k2 = k1;
				k1 = k3;
			}

			double mid = (k1 + k2) / 2.0D;
			recalculateamt = 0.0D;

			for (int j = 0; j <= i; j++) {
				recalculateamt += -1.0D * cashFlows[j]
						* MathFunctions.pow1(mid + 1.0D, i - j + 1);
			}

			k3 = k1;
			k1 = mid;
		}

		double r = 0.0D;
		try {
			// The result is k3, rounded to six places and scaled to percent; a rounding error,
			// infinity or NaN gives 0.
			r = k3;
			r = MathFunctions.roundValue(r, 6);

			r *= 100.0D;
		} catch (Exception j) {
			j.printStackTrace();
			r = 0.0D;
		}
		if (Double.isInfinite(r)) {
			return 0.0D;
		}
		if (Double.isNaN(r)) {
			return 0.0D;
		}
		return r;
	}

	/**
	 * Both steps round to whole numbers; e.g. 10300 with a first-year rate of 3 gives 10000, then
	 * 10150 with a subsequent rate of 1.5.
	 */
	private double getpremiumforSubsequentYear(double amt) {

		// strip the first-year service tax, then add the subsequent-year tax
		double invAmt = Math.round(amt
				/ (1 + (ServiceTaxFirst.doubleValue() / 100.00)));
		return Math.round(invAmt
				+ ((ServiceTaxSubSequent.doubleValue() / 100) * invAmt));
	}
}
