/*
 * HowFarIsMyGoalCalc steps a monthly saving forward month by month until the balance reaches the
 * goal, and reports the time taken in years and months. The calls go in order: validation, the
 * calculation, then getResults.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HowFarIsMyGoalCalcTest {

	@Test
	public void goalIsPassedInTheThirteenthMonth() throws Exception {
		HowFarIsMyGoalCalc calc = new HowFarIsMyGoalCalc();
		// 1000 a month at 1% a month, yield rounded each month: 1010, 2030, 3060, ... 11683,
		// 12810 (month 12, still under 13000), 13948 (month 13) -> 1 year and 1 month.
		calc.getValidFrmMyGoal("13000", "", "1000", 12f, "Ravi", "Mr.");
		calc.calcHowFarIsMyGoal();
		calc.getResults();

		assertEquals("1 years & 1 months", calc.getReqDurationForGoal());
	}

	/**
	 * With no monthly saving the balance never grows. The timeout makes the test fail rather than
	 * hang if the calculation keeps looping instead of throwing.
	 */
	@Test(timeout = 5000, expected = Exception.class)
	public void aGoalThatNoSavingRaisesIsRefused() throws Exception {
		HowFarIsMyGoalCalc calc = new HowFarIsMyGoalCalc();
		calc.getValidFrmMyGoal("13000", "", "0", 12f, "Ravi", "Mr.");
		calc.calcHowFarIsMyGoal();
	}
}
