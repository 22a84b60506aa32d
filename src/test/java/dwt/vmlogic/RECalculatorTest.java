package dwt.vmlogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dwt.vmlogic.re.RECalculator;

/** The need planner, built with its five-array constructor. */
@RunWith(RobolectricTestRunner.class)
public class RECalculatorTest {

	private static final String[] NONE = new String[0];

	@Before
	public void setUp() {
		Rows.install();
	}

	/** Plan 90 at age 30: no mode or sum rebate, rate 40 at term 20 and 42 at 19; maturity 2.0 and 1.6 × SA. */
	private static void plan90() {
		Rows.plan(90, "YlyReba", 0, "SumRebaCode", 9);
		Rows.vmp("SLPremRate1", "PlanNumb", 90, "Age", 30, "Term", 20, "PremTerm", 20, "PremRate", 40);
		Rows.vmp("SLPremRate1", "PlanNumb", 90, "Age", 30, "Term", 19, "PremTerm", 19, "PremRate", 42);
		Rows.vmp("SLMatuFact", "PlanNumb", 90, "Term", 20, "PremTerm", 20, "StarMatu", 0, "EndMatu", 999999999, "StarSum", 0,
				"EndSum", 10000000, "FabLa", -1, "MatuFact", 2.0);
		Rows.vmp("SLMatuFact", "PlanNumb", 90, "Term", 19, "PremTerm", 19, "StarMatu", 0, "EndMatu", 999999999, "StarSum", 0,
				"EndSum", 10000000, "FabLa", -1, "MatuFact", 1.6);
	}

	private static RECalculator planner(String... prefs) {
		return new RECalculator(NONE, NONE, NONE, NONE, prefs);
	}

	/** Income of 100000 at age 30, growing 5 % to age 31; each year's need bought by plan 90. */
	private static long incomeWise(RECalculator re, long need) {
		return re.getTotalSumDesiredIncomeWise(30, 20, 20, 90, need, 5, 0, 30, 31, "0", 0, 1);
	}

	@Test
	public void sumNeededIncomeWise() {
		plan90();
		RECalculator re = planner("90");
		// last year: 105000 / 2.0 → 55000 (rounded up to the next 5000), premium 55 × 40 + 4.5 % = 2299;
		// first year: (100000 + 2299) / 1.6 → 65000, premium 65 × 42 + 4.5 % = 2853
		assertEquals(120000, incomeWise(re, 100000));
		assertArrayEquals(new double[] { 65000, 55000 }, re.getSumNeededArrData(), 0);
		assertArrayEquals(new double[] { 2853, 2299 }, re.getPremiumArrData(), 0);
	}

	@Test
	public void sumNeededBudgetWise() {
		plan90();
		// the premiums 5152 of 100000 scale a budget of 10304 to a need of 200000: last year
		// 210000 / 2.0 → 110000 (the next 5000 step, premium 4598), first (200000 + 4598) / 1.6 → 130000
		assertEquals(240000, planner("90").getTotalSumPremBudgetWise(30, 20, 20, 90, 10304, 100000, 5, 0, 30, 31, "0", 0, 1));
	}

	@Test
	public void sumsBelowThePlanMinimumAndPlansWithoutFactors() {
		plan90();
		// 21000 / 2.0 and (20000 + premium) / 1.6 fall below plan 90's least sum 50000
		RECalculator re = planner("90");
		assertEquals(100000, incomeWise(re, 20000));
		assertArrayEquals(new double[] { 50000, 50000 }, re.getSumNeededArrData(), 0);
		// term 18 has no factor for plan 90: the next preferred plan's factor is used (100000 / 1.25
		// → 85000), and with none left the search ends at the least sum
		Rows.plan(91);
		Rows.vmp("SLMatuFact", "PlanNumb", 91, "Term", 18, "PremTerm", 18, "StarMatu", 0, "EndMatu", 999999999, "StarSum", 0,
				"EndSum", 10000000, "FabLa", -1, "MatuFact", 1.25);
		assertEquals(85000, planner("90", "91").getFinalSumNeeded(30, 18, 18, "0", 90, 100000), 0);
		assertEquals(50000, planner("90").getFinalSumNeeded(30, 18, 18, "0", 90, 100000), 0);
	}

	@Test
	public void riskCoverSurrenderAndLoanValues() {
		BLCommonTest.plan14();
		// year 5: guaranteed surrender 9300 × 5 × 0.3 plus bonus 40000 × 0.1; loan 90 % of it
		Rows.vmp("SLGSVFact", "PlanNumb", 14, "Modes", "Y", "PoliTerm", 20, "PoliYear", 5, "GSVBonuFact", 0.1, "GSVFact", 0.3);
		Rows.vmp("SLLoanFact", "PlanNumb", 14, "StarPoliTerm", 1, "EndPoliTerm", 40, "StarPoliYear", 1, "EndPoliYear", 40,
				"FactInforce", 0.9, "FactPaidUp", 0.8);
		double[] cover = new RECalculator().getRiskCoverAmountArray(new double[] { 200000 }, new int[] { 20 }, new int[] { 20 },
				new int[] { 14 }, 30, "01/01/2026", new double[] { 9719 }, new String[] { "" }, new String[] { "Yearly" }, null, null,
				null, new double[] { 9300 }, "0", null, "", "", null, null, new int[] { 30 }, 30, 30, null, null, "",
				new double[] { 9719 }, null, null, 1, false, "", "", new double[] { 9300 }, null, null, null, null, null, "",
				new String[] { "14" });
		// SA 200000 plus the bonus of 40 per thousand a year so far, plus FAB 30 per thousand at year 20
		assertEquals(21, cover.length);
		assertEquals(208000, cover[0], 0);
		assertEquals(240000, cover[4], 0);
		assertEquals(366000, cover[19], 0);
		assertEquals(17950, RECalculator.surrValueAmtArray[4], 0);
		assertEquals(16155, RECalculator.loanValueAmtArray[4], 0);
	}

	@Test
	public void returnsAtMaturity() {
		BLCommonTest.plan14();
		double[] returns = new RECalculator().getTotalReturns(new int[] { 20 }, new double[] { 200000 }, new int[] { 14 },
				new String[] { "" }, new String[] { "" }, new int[] { 20 }, 30, 0, "01/01/2026", null, new double[] { 0 }, "", "",
				null, new String[] { "Yly" }, "0", 0, false, null, null, 30, 30, null, null, new double[] { 9719 },
				new String[] { "" }, 0, false, "", "", "");
		// SA 200000 + bonus 40 × 20 × 200 + FAB 30 × 200 at year 20, nothing before
		assertEquals(366000, returns[20], 0);
		assertEquals(366000, java.util.Arrays.stream(returns).sum(), 0);
	}
}
