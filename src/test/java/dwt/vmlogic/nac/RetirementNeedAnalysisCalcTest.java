/*
 * RetirementNeedAnalysisCalc inflates today's pension to the retirement age. The corpus is that
 * pension plus each later year's inflated pension discounted back at the interest rate, one term
 * for each year of pension needed. The calls go in order: setValues, calculate, then getResults.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import dwt.vmlogic.utility.UserDetails;
import org.junit.Test;

public class RetirementNeedAnalysisCalcTest {

	@Test
	public void pensionAtRetirementAndCorpus() throws Exception {
		UserDetails details = new UserDetails();
		details.put("Name", "Ravi");
		details.put("Gender", "Mr.");
		details.put("Present Age", 58);
		details.put("Retirement Age", 60);
		details.put("Inflation Rate(%)", 10d);
		details.put("Interest Rate Annually(%)", 5d);
		details.put("No. of Years Pension Needed", 2);
		details.put("Annual Pension needed if you retire today", 100000d);
		RetirementNeedAnalysisCalc calc = new RetirementNeedAnalysisCalc();
		calc.setValues(details);
		calc.calculate();
		calc.getResults();

		// 100000 * 1.10^2 = 121000 at 60;
		// corpus = 121000 + 133100/1.05 + 146410/1.05^2 = 121000 + 126761.90 + 132798.19 = 380560.09
		assertEquals("121000", calc.getPension());
		// 380560.09 is shown as 380560, with the fraction dropped.
		assertEquals("380560", calc.getCorpus());
	}
}
