/*
 * The pension is the present need inflated to the target age. The corpus adds one more year's
 * inflated need, discounted at the interest rate. Both are read back truncated.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChildsProtectionCalcTest {

	@Test
	public void corpusFundsTheInflatedNeedAndOneMoreYear() throws Exception {
		ChildsProtectionCalc calc = new ChildsProtectionCalc();
		// age 8, need at 10: 100000 * 1.10^2 = 121000.
		// corpus at 5%: 121000 + 121000*1.10/1.05 = 121000 + 126761.90 = 247761.90
		calc.calculate(8, 10, 1, 100000d, 5d, 10d);
		calc.getResults();

		assertEquals("121000", calc.getPension());
		// 247761.90 is shown as 247761, so the fraction is dropped, not rounded.
		assertEquals("247761", calc.getCorpus());
	}
}
