package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;

import dwt.vmlogic.utility.UserDetails;
import org.junit.Test;

public class QuickHLVCalculatorTest {

	@Test
	public void lifeValueAndWhatIfYears() {
		UserDetails details = new UserDetails();
		details.put("Name", "Ravi");
		details.put("Gender", "Mr.");
		details.put("Present Age", (byte) 30);
		details.put("Retirement Age", (byte) 40);
		details.put("Family Expenses", 120000d);
		details.put("Inflation Rate(%)", 6f);
		details.put("Savings Interest Rate(%)", 8f);
		details.put("Existing Liquidable Savings", 200000d);
		details.put("Existing Life Cover", 500000d);
		details.put("Include What if analysis", Boolean.TRUE);
		details.put("Cash Provision", 300000d);
		QuickHLVCalculator calc = new QuickHLVCalculator();
		calc.setVlaues(details);
		calc.calculateHLV();

		// Sum that pays 10 yearly expenses of 120000 growing 6%, earning 8%:
		// 120000 * (1 - q^10) / (1 - q), q = 1.06/1.08 -> 120000 * 9.2064 = 1104770.
		// The search stops within 1% above that; rounded up to 50000 -> 1150000.
		assertEquals(1150000d, calc.mSumAssured, 0d);
		// Provision 300000: -120000 = 180000 +8% = 194400; -127200 = 67200 +8% = 72576 < 134832 -> 2 years.
		assertEquals(2, calc.years);

		// 20 yearly expenses earning 10% against 4% inflation: the balance keeps growing, so it never runs out.
		details.put("Inflation Rate(%)", 4f);
		details.put("Savings Interest Rate(%)", 10f);
		details.put("Cash Provision", 2400000d);
		calc = new QuickHLVCalculator();
		calc.setVlaues(details);
		calc.calculateHLV();
		assertEquals(-1, calc.years);
	}
}
