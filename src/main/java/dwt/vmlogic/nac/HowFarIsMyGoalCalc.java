/*
 * Estimates how many months of regular saving with interest it takes to pass a savings goal, and
 * states the result in years and months. getValidFrmMyGoal parses the text inputs into fields.
 * calcHowFarIsMyGoal then steps month by month and sets mYear and mMonths. getResults and
 * getEmailResult build the message and store the duration phrase for getReqDurationForGoal, which
 * returns null until one of them has run.
 */
package dwt.vmlogic.nac;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.MathFunctions;

public class HowFarIsMyGoalCalc {
    private long mGoal;

    private long mCurrSavingBal;

    private long mMlySaving;

    private float mIntRate;

    private int mYear;

    private int mMonths;

    private String mName;

    private String mGender;
    private String requiredDuration;

    public void getValidFrmMyGoal(String goal, String currentSavings,
            String monthlySaving, float rate_Inflation, String personName, String gender) {
        try {
            // The goal and the monthly saving must be numeric text. An empty current-savings field
            // means 0. A parse failure is printed and then rethrown to the caller.
            mGoal = Long.parseLong(goal);
            if (currentSavings.equals("")) {
                mCurrSavingBal = 0;
            } else {
                mCurrSavingBal = Long.parseLong(currentSavings);
            }
            mMlySaving = Long.parseLong(monthlySaving);
            mIntRate = rate_Inflation;
            mName = personName;
            mGender = gender;
        } catch (NumberFormatException exp) {
            exp.printStackTrace();
            throw exp;

        }

    }

    public void calcHowFarIsMyGoal() throws Exception {
        int goalDistance = 0;
        long monthlyYield = 0;
        long netSaving = 0;
        long monthlySavingBal = 0;
        long netSaving1 = 0;

        // Interest for one month is the amount divided by 100 times the annual rate over 12, then
        // rounded. 1000 at 12% gives 10. In the first month only the new saving earns it, and the
        // opening savings do not.
        monthlyYield = MathFunctions.round(mMlySaving / 100.0 * (mIntRate / 12.0));
        netSaving = mCurrSavingBal + mMlySaving + monthlyYield;

        goalDistance = 1;
        netSaving1 = netSaving;
        // Runs while the goal is not exceeded, so reaching it exactly costs another month. A goal
        // below the first month's balance gives 1 month. Each pass must raise the balance,
        // otherwise the goal cannot be reached and an exception is thrown.
        while (mGoal >= netSaving1) {
            goalDistance++;
            // Each later month adds the saving first and then earns interest on the whole balance.
            monthlySavingBal = netSaving1 + mMlySaving;
            monthlyYield = MathFunctions.round(monthlySavingBal / 100.0 * (mIntRate / 12.0));
            if (monthlySavingBal + monthlyYield <= netSaving1) {
                throw new Exception("Goal cannot be reached with the given saving and rate");
            }
            netSaving1 = monthlySavingBal + monthlyYield;
        }
        // The month count is split into years and months, so 27 gives 2 years and 3 months.
        // goalDistance is at least 1.
        mYear = (int) (goalDistance / 12.0);
        mMonths = goalDistance - (mYear * 12);
    }

    public String getResults() {
        Common common = new Common();
        String value = "";
        // value is empty, so the message starts with a comma.
        String benift = value + ", you have goal to save Rs. "
                + common.stringToCommaSeperated("" + mGoal)
                + " & your present savings is Rs. "
                + common.stringToCommaSeperated(mCurrSavingBal + "")
                + " . If you save @  "
                + common.stringToCommaSeperated(mMlySaving + "")
                + " pm at an interest of "
                + mIntRate
                + "% ,\nYou will reach your goal in ";
        String duration;
        // Sets the wording: years and months when both are nonzero, "year" for 0 or 1 whole years,
        // "years" otherwise, and the singular "month" for 0 or 1 months alone.
        if (mMonths != 0 && mYear != 0) {
            duration = mYear + " years & " + mMonths + " months";
        } else if (mMonths == 0 && (mYear == 1 || mYear == 0)) {
            duration = mYear + " year";
        } else if (mMonths == 0) {
            duration = mYear + " years";
        } else if (mYear == 0 && (mMonths == 1 || mMonths == 0)) {
            duration = mMonths + " month";
        } else if (mYear == 0) {
            duration = mMonths + " months";
        } else if (mMonths == 0 && mYear == 0) {
            duration = "0" + " month";
        } else {
            duration = "0" + " month";
        }
        // Keeps the phrase for getReqDurationForGoal. The same value is written again by
        // getEmailResult.
        requiredDuration = duration;
        benift =
                benift + duration
                        + "\n\nPlease feel free to contact me for investment advise.";
        return benift;
    }

    /**
     * Builds the same figures as getResults, with extra line breaks for email.
     */
    public String getEmailResult() {
        Common common = new Common();
        String value = "";
        String benift = value + ",\n\nYou have goal to save Rs. "
                + common.stringToCommaSeperated("" + mGoal)
                + " & your present savings is Rs. "
                + common.stringToCommaSeperated(mCurrSavingBal + "")
                + " .\n If you save @  "
                + common.stringToCommaSeperated(mMlySaving + "")
                + " pm at an interest of "
                + mIntRate
                + "% ,\nYou will reach your goal in ";
        String duration;
        if (mMonths != 0 && mYear != 0) {
            duration = mYear + " years & " + mMonths + " months";
        } else if (mMonths == 0 && (mYear == 1 || mYear == 0)) {
            duration = mYear + " year";
        } else if (mMonths == 0) {
            duration = mYear + " years";
        } else if (mYear == 0 && (mMonths == 1 || mMonths == 0)) {
            duration = mMonths + " month";
        } else if (mYear == 0) {
            duration = mMonths + " months";
        } else if (mMonths == 0 && mYear == 0) {
            duration = "0" + " month";
        } else {
            duration = "0" + " month";
        }
        requiredDuration = duration;
        benift =
                benift + duration
                        + "\n\nPlease feel free to contact me for investment advise.";
        return benift;
    }

    public String getReqDurationForGoal() {
        return requiredDuration;
    }
}
