/*
 * Finds by trial the yearly rate at which equal yearly deposits grow to a given maturity amount.
 * setValues must be called first. calculateIRR lays out the deposits, rejects a maturity amount
 * smaller than the total deposited, and projects the end value at a trial rate. It first moves the
 * rate in whole-percent steps until the projection reaches the target, then refines it in smaller
 * steps and stores the result, rounded to two places, in myield. The result getters and
 * getYieldValue only read myield.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;

public class IRR {
    private int mInvestmentPeriod;

    private double mAmountInvested;

    private int mMaturityAfter;

    private double mMaturityAmount;

    private double myield;

    private double mPredictiveRate;

    private double mCalReturn;

    private double mCalDiff;

    public void calculateIRR() throws Exception {
        int i;
        double calInvestment = 0;
        // There is one slot per year up to maturity. Years past the investment period hold 0, and
        // if mInvestmentPeriod exceeds mMaturityAfter only mMaturityAfter deposits count.
        double yearlyInvestment[] = new double[mMaturityAfter];
        double amountInvest = 0;

        // calculating investment rows and columns
        for (i = 0; i < mMaturityAfter; i++) {
            if (i < mInvestmentPeriod) {
                yearlyInvestment[i] = mAmountInvested;
                calInvestment = calInvestment + yearlyInvestment[i];
            } else {
                yearlyInvestment[i] = 0;
                calInvestment = calInvestment + yearlyInvestment[i];
            }
        }

        amountInvest = calInvestment;

        // A total exactly equal to the maturity amount is allowed through.
        if (amountInvest > mMaturityAmount) {
            throw new Exception(
                    "Maturity amount should be greater than Total Investment Amount.");
        }
        // The search starts at 1%.
        mPredictiveRate = 1;
        mCalReturn = 0;
        mCalDiff = 0;
        double posVal = 0, negVal = 0;
        boolean iniDif = true, signDif = true;
        while (true) {
            mCalReturn = applyRate(yearlyInvestment, mMaturityAfter, mPredictiveRate);
            // previous difference, compared with the new one
            double tempDifCal = mCalDiff;
            mCalDiff = mMaturityAmount - mCalReturn;
            // On the first pass the previous difference is set 10 above the current one, so the
            // first comparison counts as an improvement.
            if (iniDif) {
                tempDifCal = mCalDiff + 10;
                iniDif = false;
            }
            if (!signDif) {
                // fine search between negVal and posVal
                if (mPredictiveRate < negVal) {
                    // During the fine search the rate is reset to negVal, the lower bound,
                    // whenever it moves below it or above posVal.
                    mPredictiveRate = negVal;
                } else if (mPredictiveRate > posVal) {
                    mPredictiveRate = negVal;
                }
                double calDif = mCalDiff;
                // While the projection is still more than 1 short: if the gap grew, the rate drops
                // by 0.1. Otherwise it rises in steps of 0.01 to 0.0001, depending on the gap size
                // and on how large the gain over the deposits is.
                if (calDif != 0 && !(calDif <= 1)) {
                    if (!(calDif <= tempDifCal)) {
                        if (calDif > 0) {
                            mPredictiveRate = mPredictiveRate - 0.1;
                            continue;
                        }
                        mPredictiveRate = mPredictiveRate + 0.1;
                        continue;
                    }
                    if (!(calDif > 0)) {
                        if (calDif > -10) {
                            mPredictiveRate = mPredictiveRate + 0.001;
                            continue;
                        }
                        mPredictiveRate = mPredictiveRate + 0.01;
                        continue;
                    }
                    if (calDif < 10) {
                        if (!(calDif < 1)) {
                            mPredictiveRate = mPredictiveRate + 0.0001;
                            continue;
                        }
                    } else {
                        if (calDif < 100) {
                            mPredictiveRate = mPredictiveRate + 0.0001;
                        }
                        if (!(calDif < 1000)) {
                            if (calDif > 1000) {
                                if ((mMaturityAmount - mAmountInvested * mInvestmentPeriod) > 9999999) {
                                    mPredictiveRate = mPredictiveRate + 0.0001;
                                    continue;
                                }
                                mPredictiveRate = mPredictiveRate + 0.01;
                            }
                            continue;
                        }
                        if (!((mMaturityAmount - mAmountInvested * mInvestmentPeriod) > 9999999)) {
                            mPredictiveRate = mPredictiveRate + 0.001;
                            continue;
                        }
                    }
                } else if (mCalDiff != 0
                        && (mMaturityAmount - mAmountInvested * mInvestmentPeriod) > 99999) {
                    mPredictiveRate = mPredictiveRate - 0.0001;
                }
                // If rounding throws, myield keeps its previous value.
                try {
                    myield = MathFunctions.roundValue(mPredictiveRate, 2);
                } catch (Exception e) {

                }
                return;
            }
            // coarse search in steps of 1 until the sign of the difference changes
            double calDif = mCalDiff;
            // While the projection is short and the gap has not grown, the rate rises by 1. At the
            // first rate that reaches the target, the last two rates become the bracket and the
            // search moves to the fine stage starting from the lower one.
            if (calDif <= tempDifCal) {
                if (calDif > 0) {
                    mPredictiveRate = mPredictiveRate + 1;
                    continue;
                }
                posVal = mPredictiveRate;
                negVal = mPredictiveRate - 1;
                mPredictiveRate = negVal;
                // The stored difference becomes -(calDif + 10), which the next pass uses as the
                // previous gap. For example, -50 becomes 40.
                mCalDiff = (calDif - -10) * -1;
                signDif = false;
                continue;
            }
            // If the gap grew, the rate steps back by 1 and the coarse search goes on.
            mPredictiveRate = mPredictiveRate - 1;
        }
    }

    /**
     * Each year the deposit is added first and then the whole running total earns the rate.
     * Example: 1000 for 2 years at 10% gives 1100 after the first year and (1100 + 1000) * 1.1 =
     * 2310 after the second.
     */
    private double applyRate(double yearlyInvestment[], int years, double predictedRateCal) {
        double addVal = 0;
        int r = 0;
        while (r < years) {
            addVal = addVal + yearlyInvestment[r];
            addVal = addVal + ((addVal * predictedRateCal) / 100);
            r++;
        }
        return addVal;
    }

    /**
     * The amounts are cut to whole numbers by a long cast, and the yield is shown as calculateIRR
     * rounded it.
     */
    public String getResults() {
        Common common = new Common();
        String IRRresult = "";
        IRRresult = IRRresult + "Investment Period: " + mInvestmentPeriod
                + " years\nAmount Invested: "
                + common.stringToCommaSeperated("" + (long) mAmountInvested)
                + " p.a.\nMaturity After: " + mMaturityAfter
                + " years\nMaturity Amount: "
                + common.stringToCommaSeperated("" + (long) mMaturityAmount)
                + "\nYield (IRR): " + myield + " %";
        return IRRresult;
    }

    public String getEmailResults() {
        Common common = new Common();
        String IRRresult = "";
        IRRresult = IRRresult + "Investment Period: " + mInvestmentPeriod
                + " years\nAmount Invested: "
                + common.stringToCommaSeperated("" + (long) mAmountInvested)
                + " p.a.\nMaturity After: " + mMaturityAfter
                + " years\nMaturity Amount: "
                + common.stringToCommaSeperated("" + (long) mMaturityAmount)
                + "\nYield (IRR): " + myield + " %";
        return IRRresult;
    }

    /**
     * Only stores the inputs. calculateIRR has to run before myield means anything.
     */
    public void setValues(int investmentPried, double amountInvested,
            int maturityAfter, double maturityAmount) {
        mInvestmentPeriod = investmentPried;
        mAmountInvested = amountInvested;
        mMaturityAfter = maturityAfter;
        mMaturityAmount = maturityAmount;
    }

    public String getYieldValue() {
        return myield+"";
    }
}
