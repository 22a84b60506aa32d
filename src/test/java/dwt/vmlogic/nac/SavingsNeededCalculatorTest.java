/*
 * Checks that the savings calculator, given a goal and monthly rate as text, returns the expected
 * monthly saving.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SavingsNeededCalculatorTest {

	@Test
	public void monthlySavingForAGoalInOneYear() throws Exception {
		SavingsNeededCalculator calc = new SavingsNeededCalculator();
		// 100 a month at 1% a month for 12 months: 100 * 1.01 * (1.01^12 - 1) / 0.01 = 1280.93
		// 100000 * 100 / 1280.93 = 7806.81 -> 7807
		calc.getValidFrmSavingsNeeded("100000", "", "1", 12f, "Ravi", "Mr.");
		// Inputs are given first; the result comes back as text rounded to a whole number.
		calc.calcSavingsNeeded();

		assertEquals("7807", calc.getNeededSavingPM());
	}
}
