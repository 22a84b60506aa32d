/*
 * RecurringDepositCalculator grows each deposit from its own period at the period rate (the yearly
 * rate divided by the periods in a year). It leaves the maturity amount and interest in fields
 * once getResults runs, and getResults returns the text that lists the inputs.
 */
package dwt.vmlogic.nac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecurringDepositCalculatorTest {

	@Test
	public void quarterlyDepositsOverYears() throws Exception {
		RecurringDepositCalculator calc = new RecurringDepositCalculator();
		// 10000 a quarter at 8% (2% a quarter) for 1 year:
		// 10200; +10000 -> 20604; +10000 -> 31216.08; +10000 -> 42040.40
		calc.setValues(8f, "Quarterly", "Years", 1, 10000d);
		calc.getResults();

		// The fraction of 42040.40 is dropped in the whole-number maturity amount.
		assertEquals(42040, calc.maturityAmt);
		// Interest earned is the maturity amount less the four deposits of 10000: 42040 − 40000 =
		// 2040.
		assertEquals(2040, calc.interestEarned);
	}

	@Test
	public void monthlyDepositsOverMonths() throws Exception {
		RecurringDepositCalculator calc = new RecurringDepositCalculator();
		// 1000 a month at 1% a month for 12 months, each deposit earning from its month:
		// 1000 * 1.01 * (1.01^12 - 1) / 0.01 = 12809.33
		calc.setValues(12f, "Monthly", "Months", 12, 1000d);
		String results = calc.getResults();

		assertEquals(12809, calc.maturityAmt);
		// The term is shown in the unit it was given in, months here.
		assertTrue(results, results.contains("Term: 12 Months"));
	}

	@Test
	public void rateShowsAsGiven() throws Exception {
		RecurringDepositCalculator calc = new RecurringDepositCalculator();
		calc.setValues(7.5f, "Monthly", "Months", 12, 1000d);
		// The rate keeps its fraction in both the screen and e-mail texts.
		assertTrue(calc.getResults(), calc.getResults().contains("Interest Rate: 7.5 %p.a."));
		assertTrue(calc.getEmailResults(), calc.getEmailResults().contains("Interest Rate: 7.5 %p.a."));
	}
}
