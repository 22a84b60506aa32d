/*
 * FixedDepositCalc compounds a deposit at the period rate. The test reads the maturity amount
 * after getResults and expects an unknown term type to be refused when values are set.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FixedDepositCalcTest {

	@Test
	public void maturityCompoundsQuarterly() throws Exception {
		FixedDepositCalc calc = new FixedDepositCalc();
		// 8% quarterly = 2% a quarter over 2 years (8 quarters): 10000 * 1.02^8 = 11716.59
		calc.setValues(10000d, 2, "Years", 8f, "Quarterly");
		calc.getResults();

		// 11716.59 is shown as 11717, so this amount is rounded, not truncated.
		assertEquals("11717", calc.getMaturityAmt());
	}

	@Test
	public void unknownTermTypeIsRejected() {
		FixedDepositCalc calc = new FixedDepositCalc();

		// The check happens in setValues itself, before any result is asked for.
		Exception e = assertThrows(Exception.class, () -> calc.setValues(10000d, 2, "Weeks", 8f, "Quarterly"));
		assertEquals("Term type is not valid", e.getMessage());
	}
}
