/*
 * IRR searches for the yearly rate that grows equal yearly investments to the given maturity
 * value. The result is read back as a text with one decimal place.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IRRTest {

	@Test
	public void yieldOfTwoYearlyInvestments() throws Exception {
		IRR irr = new IRR();
		// At 10%: 100000 -> 110000; + 100000 = 210000 -> 231000, so the yield is 10%.
		irr.setValues(2, 100000d, 2, 231000d);
		irr.calculateIRR();

		assertEquals("10.0", irr.getYieldValue());
	}
}
