package dwt.vmlogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dwt.vmlogic.op.MaturityWise;
import dwt.vmlogic.op.OPCommom;
import dwt.vmlogic.op.PremiumBudgetWise;
import dwt.vmlogic.op.ProductReturns;
import dwt.vmlogic.op.YieldCalc;
import dwt.vmlogic.utility.BLCommon;

/** The plan comparison screens' calculators, run as the OP screen runs them. */
@RunWith(RobolectricTestRunner.class)
public class OpTest {

	@Before
	public void setUp() {
		Rows.install();
		BLCommonTest.plan14();
		OPCommom.fromActivity = "OP";
		MaturityWise.maturityRowsVector.clear();
		PremiumBudgetWise.premiumReturnsVector.clear();
		PremiumBudgetWise.erroMSG = "";
		ProductReturns.planCompareAllDataVector.clear();
	}

	/** The screens fill the plan rows for age 30 and term 20 first. */
	private static void planRows(OPCommom op, String... plans) {
		ArrayList<String> names = new ArrayList<String>();
		for (String p : plans)
			names.add("Plan " + p);
		op.getNoOfPremAndMatRowsGrid("20", 30, new ArrayList<String>(Arrays.asList(plans)), names, names);
	}

	@Test
	public void maturityWiseFindsSumAssured() {
		MaturityWise mw = new MaturityWise();
		planRows(mw, "14");
		// maturity = SA × (1 + 40 × 20 / 1000 + 30 / 1000) = 1.83 SA, so 366000 needs 200000
		mw.showMaturityCalculation(1, 30, 20, "true", "false", 366000, "0", "", "");
		assertEquals(1, MaturityWise.maturityRowsVector.size());
		String[] row = MaturityWise.maturityRowsVector.get(0)[0];
		assertArrayEquals(new String[] { "14/20/20", "20", "200000", "9300", "366000", "160000", "6000" }, Arrays.copyOf(row, 7));
	}

	private static Vector<String> vector(String... s) {
		return new Vector<String>(Arrays.asList(s));
	}

	private static void budget(PremiumBudgetWise pb, String premium, String mode, String... plans) {
		String[] ppts = new String[plans.length];
		Arrays.fill(ppts, "20");
		ArrayList<String> tax = new ArrayList<String>();
		for (String p : plans)
			tax.add("N");
		pb.showPremiumBudgetCalc("30", premium, "20", new ArrayList<String>(Arrays.asList(plans)), vector(plans), vector(ppts),
				plans.length, "false", null, mode, 0, tax, "0", "", "");
	}

	@Test
	public void premiumBudgetBuysSumAssured() {
		PremiumBudgetWise pb = new PremiumBudgetWise();
		planRows(pb, "14");
		// 10000 affords the start of plan 14's top slab (100001 and up, rebate 2): rate 50 less 3 % mode
		// rebate (1.5) and 2 = 46.5: 10000 / 46.5 × 1000 → 215000; its premium 215 × 50 − 322.5 − 430 =
		// 9997.5 ≤ 10000, plus 4.5 % tax; maturity 215000 × 1.83
		budget(pb, "10000", "Yearly", "14");
		assertEquals(1, PremiumBudgetWise.premiumReturnsVector.size());
		String[] row = PremiumBudgetWise.premiumReturnsVector.get(0)[0];
		assertArrayEquals(new String[] { "14/20/20", "215000", "10447", "393450", "172000", "6450" }, Arrays.copyOf(row, 6));
	}

	@Test
	public void planWithoutRateIsDroppedAndBudgetBelowMinimumPremium() {
		Rows.plan(99);
		PremiumBudgetWise pb = new PremiumBudgetWise();
		planRows(pb, "99", "14");
		// 2000 cannot pay for the least sum 50000 of plan 14: 50 × 50 less 3 %
		budget(pb, "2000", "Yearly", "99", "14");
		assertEquals("Minimum Premium should be 2425", PremiumBudgetWise.erroMSG);
		assertEquals(0, PremiumBudgetWise.premiumReturnsVector.size());
		// plan 99 has no rate row and is taken out of the lists
		assertEquals(Arrays.asList("Plan 14"), OPCommom.plansNames);
	}

	@Test
	public void halfYearlyBudgetBuysTwoInstalmentsWorth() {
		OPCommom.fromActivity = "NEWBAL";
		PremiumBudgetWise pb = new PremiumBudgetWise();
		planRows(pb, "14");
		// rate 50 less half the 1.5 % rebate (0.75) and slab rebate 2 = 47.25: 5000 / 47.25 × 1000 × 2
		// instalments = 211640 → 210000
		budget(pb, "5000", "Half-Yearly", "14");
		assertEquals("210000", PremiumBudgetWise.premiumReturnsVector.get(0)[0][1]);
	}

	@Test
	public void productReturnsRow() {
		new ProductReturns().showProductCalculation(30, 20, 20, 14, 200000, "Yearly", 0, "0", "0", "0", "0", "0", "false", "0", "", "0");
		assertEquals(1, ProductReturns.planCompareAllDataVector.size());
		String[] row = ((String[][]) ProductReturns.planCompareAllDataVector.get(0))[0];
		// premium 9300 with 4.5 % tax; maturity 200000 + bonus 160000 + FAB 6000
		assertArrayEquals(new String[] { "14/20/20", "9719", "366000", "160000", "6000", "0", "Yearly" }, Arrays.copyOf(row, 7));
	}

	@Test
	public void yieldCountsSurvivalBenefits() {
		Rows.plan(106, "SBRateTabl", 1);
		int[][] sb = { { 5, 20 }, { 10, 20 }, { 15, 60 } };
		for (int[] r : sb)
			Rows.vmp("SLSBRate1", "PlanNumb", 106, "SBYear", r[0], "SBRate", r[1], "Type", "A");
		new BLCommon().cashflow2(106, 30, "00000000", 15, 12, "100000", "0", "1");
		// 12 premiums (10450, then 10225 net of the later tax) less the benefits at years 5 and 10,
		// grown at 5 % over 16 years = 147201, plus the 40000 paid out before maturity
		assertEquals(5.0, new YieldCalc(106, 12, 15, 10450, 187201, 100000, 30, 5).getYieldValue(), 0.02);
	}
}
