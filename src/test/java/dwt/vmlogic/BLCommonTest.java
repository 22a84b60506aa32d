package dwt.vmlogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.MathFunctions;

/** The premium engine, on rate rows inserted per test. */
@RunWith(RobolectricTestRunner.class)
public class BLCommonTest {

	private final BLCommon bl = new BLCommon();

	@Before
	public void setUp() {
		Rows.install();
	}

	/** Plan 14 at age 30, term 20: rate 50 per thousand (single 600), sum rebate 2 per thousand above 100000, bonus 40 and FAB 30 per thousand. */
	static void plan14() {
		Rows.plan(14);
		Rows.vmp("SLPremRate1", "PlanNumb", 14, "Age", 30, "Term", 20, "PremTerm", 20, "PremRate", 50);
		Rows.vmp("SLPremRate1", "PlanNumb", 14, "Age", 30, "Term", 20, "PremTerm", 15, "PremRate", 55);
		Rows.vmp("SLPremRate1", "PlanNumb", 14, "Age", 30, "Term", 20, "PremTerm", 1, "PremRate", 600);
		Rows.vmp("SLSumReba1", "SumRebaCode", 1, "StarSum", 100001, "EndSum", 999999999, "SumReba", 2);
		Rows.vmp("SLYlyBonuRate", "YlyBonuCode", 5, "StarTerm", 1, "EndTerm", 40, "StarPremTerm", 1, "EndPremTerm", 40, "BonuRate", 40);
		for (int term : new int[] { 15, 20 })
			Rows.vmp("SLTermBonuRate", "TermBonuCode", 5, "Term", term, "StarSum", 0, "EndSum", 999999999, "TermBonuRate", 30);
	}

	private long modePremium(long sa, String mode, int dependantAge) {
		return bl.getModePremium(14, 30, 20, 20, sa, mode, 0, dependantAge, 0.0, 0, false, "", "", "");
	}

	@Test
	public void premiumRateAndModePremiumsWithRebates() {
		plan14();
		assertEquals(Arrays.asList(50.0, 3.0, 1.5, 2.0, 5.0, 5.0, 600.0, 0.0, 0.0, 1e7, 50000.0, 0.0),
				bl.getPremiumRate(30, 20, 20, 14, 200000, 0, "", "", ""));
		// 200 thousands at 50 = 10000; yearly less 3 % and half-yearly less 1.5 %; sum rebate 400 spread over the instalments
		assertEquals(9300, modePremium(200000, "Yearly", 0));
		assertEquals(4725, modePremium(200000, "Half-Yearly", 0));
		assertEquals(2400, modePremium(200000, "Quarterly", 0));
		assertEquals(800, modePremium(200000, "Monthly", 0));
		assertEquals(119600, modePremium(200000, "Single", 0));
		// first-year tax 4.5 %: 9300 + 418.5 rounded
		assertEquals(9719, bl.getSpecificModePrem(9300, 200000, 14));
	}

	@Test
	public void sumBelowRebateBandAndMinimumPremium() {
		plan14();
		// no sum rebate up to 100000: 100 × 50 less 3 %
		assertEquals(4850, modePremium(100000, "Yearly", 0));
		// 20 × 50 less 3 % = 970 is raised to the yearly minimum 1200, unless the check is skipped (-1)
		assertEquals(1200, modePremium(20000, "Yearly", 0));
		assertEquals(970, modePremium(20000, "Yearly", -1));
	}

	@Test
	public void riderRatesAndPremiums() {
		Rows.vmp("SLRideRateTabl", "PlanNumb", 14, "RideCode", 2, "RideRateTabl", 1, "RideRateCode", 21, "YlyReba", 2, "HlyReba", 1);
		Rows.vmp("SLTermRideRate1", "RideRateCode", 21, "Age", 30, "RideTerm", 20, "RidePremTerm", 20, "RideRate", 1.2);
		Rows.vmp("SLTermRideRate1", "RideRateCode", 21, "Age", 30, "RideTerm", 20, "RidePremTerm", 1, "RideRate", 12.5);
		float[] rates = BLCommon.getRidersRate(14, 30, 20, 20, 30, "Y", 0, 20, 20, false, "M");
		assertEquals(1.2f, rates[2], 0);
		assertEquals(12.5f, rates[3], 0);
		// 100 thousands at 1.2 less the rider's 2 % yearly and 1 % half-yearly rebates; single at 12.5
		assertArrayEquals(new long[] { 118, 59, 30, 10, 10, 1250 },
				bl.getTermRiderPrem(100000, rates[2], rates[3], BLCommon.ylyRebaForTerm, BLCommon.hlyRebaForTerm));
	}

	@Test
	public void termRangeAndPremiumPayingTerms() {
		plan14();
		// plan 43 steps by 6 and keeps its terms in rate table 11, read after plan 14 used table 1
		Rows.plan(43, "PremRateTabl", 11);
		for (int term : new int[] { 10, 16, 22 })
			Rows.vmp("SLPremRate11", "PlanNumb", 43, "Age", 30, "Term", term, "PremTerm", term, "Options", "", "PremRate", 60);
		bl.getPremiumRate(30, 20, 20, 14, 200000, 0, "", "", "");
		assertEquals("(10 to 22 in step of 6)", bl.getTermRange(30, 43, "Yearly", false, "", "", ""));
		assertEquals(10, BLCommon.termMin);
		assertEquals(22, BLCommon.termMax);
		assertEquals(Arrays.asList("1", "15", "20"), bl.getPPT("20", "Yearly", "14", "30", 10, 30, "", "", ""));
	}

	@Test
	public void cashFlows() {
		plan14();
		// SA 200000 + bonus 40 × 20 years × 200 + FAB 30 × 200
		assertEquals(366000, bl.cashflow1(14, 30, "00000000", 20, 20, "200000", "0", 0));
		assertEquals(160000, BLCommon.Bonus);
		assertEquals(6000, BLCommon.FAB);

		// plan 106: survival benefits of 20 %, 20 % and 60 % of SA at years 5, 10 and 15 after age 30
		Rows.plan(106, "SBRateTabl", 1);
		int[][] sb = { { 5, 20 }, { 10, 20 }, { 15, 60 } };
		for (int[] r : sb)
			Rows.vmp("SLSBRate1", "PlanNumb", 106, "SBYear", r[0], "SBRate", r[1], "Type", "A");
		// payout = last benefit 60000 + bonus 40 × 15 × 100 + FAB 3000; total adds the first two benefits
		assertEquals(123000, bl.cashflow2(106, 30, "00000000", 15, 12, "100000", "0", "1"));
		assertEquals(163000, BLCommon.totalReturns);
		assertArrayEquals(new String[] { "35", "40", "45" }, BLCommon.retAges);
		assertArrayEquals(new String[] { "20000", "20000", "60000" }, BLCommon.retAmount);

		// plan 159: 75 per thousand per year of term, plus its survival benefit of 10 % at year 5
		Rows.plan(159, "SBRateTabl", 1);
		Rows.vmp("SLSBRate1", "PlanNumb", 159, "SBYear", 5, "SBRate", 10, "Type", "A");
		assertEquals(75000, bl.cashflow3(159, 30, 10, 10, "100000", 0L, 0L, "0"));
		assertEquals(85000, BLCommon.cashFlowBlCommon);
	}

	@Test
	public void yieldThroughYieldCalc() {
		// 1045 then 1045 / 1.045 × 1.0225 = 1022.5 → 1023 (first and later tax) paid at the start of
		// two years, at 10 %: 1045 × 1.21 + 1023 × 1.1 = 2389.75
		assertEquals(10.0, bl.calYieldValue(14, 2, 2, 1045, 2390, 100000, 30, "00000000", 5, 5, "8"), 0.02);
	}

	@Test
	public void annuityForABudget() {
		Rows.vmp("SLAnnuRate2_189_136", "AnnuOpti", "A", "Age", 60, "M", 76, "Q", 77, "H", 78, "Y", 80);
		// 100 thousands at 80, no incentive below 250000; the message shows the budget with 1.8 % tax
		assertEquals("Your Yearly Annuity for the Premium Budget Rs. 101800 and for Annuity Option "
				+ "'Annuity for Life' is Rs.8000", bl.startCalForAnnuityPlans("60", "100000", "Yearly", "A", "189", "0", "0", ""));
		assertEquals(8000, BLCommon.yearlyAnnuity);
	}

	@Test
	public void ulipIllustration() {
		// 95 % of a single yearly premium is allocated; the 5000 charge bears 18 % tax; the fund grows 4 % a year
		Rows.vmp("SLAlloRate", "PlanNumb", 800, "StarPremTerm", 1, "EndPremTerm", 10, "StarPrem", 0, "EndPrem", 999999999,
				"NosPremPaidStar", 1, "NosPremPaidEnd", 1, "Mode", "Y", "AlloRate", 0.95);
		Rows.vmp("SLUnitRate", "PlanNumb", 800, "Age", 30, "RiskRate", 1);
		Vector<String[]> rows = bl.calcUlipBenifitillustrationLIC(800, 30, 1, 1, 100000, 500000, "Y", 1, 100000, 0, 0, "6%", 0, false);
		assertEquals(1, rows.size());
		String[] year1 = rows.get(0);
		assertEquals("5000", year1[3]);
		assertEquals("900", year1[7]);
		// (100000 − 5000 − 900) × 1.04
		assertEquals("97864", year1[8]);
	}

	@Test
	public void medicalRequirements() {
		Rows.vmp("SLMediReqi", "PlanCate", "A", "StarSum", 2000001, "EndSum", 5000000, "StarAge", 36, "EndAge", 45, "Requirements", "MER, FMR");
		String[] req = bl.calcMedicalReqment(0, 14, 40, 40, 20, 3000000, 0, 1, "");
		// at and above 2500000 hospital cash is "Yes"; above 35 with ECG the three tests are added
		assertArrayEquals(new String[] { "Yes", "MER, FMR, Rest ECG, Hb%, FBS" }, req);
	}

	@Test
	public void medicalSumsAddUpPerCategory() {
		Rows.vmp("SLMediReqi", "PlanCate", "B", "StarSum", 0, "EndSum", 150000, "StarAge", 0, "EndAge", 17, "Requirements", "Age proof");
		Rows.vmp("SLMediReqi", "PlanCate", "B", "StarSum", 150001, "EndSum", 0, "StarAge", 0, "EndAge", 17, "Requirements", "MER");
		// two plan-41 policies of 100000 for a child of 10 make 200000 in category B
		String[] req = bl.calcMedicalReqmentArr(new double[2], new int[] { 41, 41 }, 10, 10, new int[2],
				new double[] { 100000, 100000 }, new double[2], new double[2], new String[] { "1", "1" },
				new String[] { "", "" }, new int[] { 20, 20 });
		assertEquals("MER", req[1]);

		// plan 855 for a smoker ("2") at term 12 counts 1.5 × SA: 1500000 lies in the 1.5 band
		Rows.vmp("SLMediReqi", "PlanCate", "A", "StarSum", 1, "EndSum", 1500000, "StarAge", 18, "EndAge", 60, "Requirements", "FMR");
		Rows.vmp("SLMediReqi", "PlanCate", "A", "StarSum", 1500001, "EndSum", 0, "StarAge", 18, "EndAge", 60, "Requirements", "MER");
		req = new BLCommon().calcMedicalReqmentArr(new double[1], new int[] { 855 }, 30, 30, new int[1],
				new double[] { 1000000 }, new double[1], new double[1], new String[] { "2" }, new String[] { "S" }, new int[] { 12 });
		assertArrayEquals(new String[] { "No", "FMR" }, req);
	}

	@Test
	public void expressComboRecalculatedForASum() {
		plan14();
		Rows.combo("SLExprCombAgeMapp", "CombId", "EC00000001", "CombSubID", 1, "AgeFrom", 18, "AgeTo", 60);
		Rows.combo("SLExprCombQuotMast", "CombId", "EC00000001", "CombSubID", 1, "QuotDate", "2026-01-01");
		Rows.combo("SLExprCombQuotDeta", "CombId", "EC00000001", "CombSubID", 1, "CombPlanID", 1, "Plan", 14, "Term", 20,
				"PremTerm", 20, "Mode", "Y", "Sum", 200000, "BasiPrem", 9300, "InstPrem", 9719, "CommDate", "2026-01-01",
				"AnnuOpti", "", "AnnuMode", "", "MatuAge", 50, "MatuInstYear", 0, "Others", 0);
		bl.reCalculate("EC00000001", 30, 300000, 1, 0, 2026, 1, 0, 2026, "Ravi", "C1", "Agent", "Sum");
		assertEquals(1, BLCommon.mmAllDataVector.size());
		String[] rec = BLCommon.mmAllDataVector.get(0);
		assertEquals("14", rec[0]);
		// the whole 300000 goes to the one plan: 300 × 50 less 3 % and 600 sum rebate = 13950, plus 4.5 % tax
		assertEquals("300000", rec[4]);
		assertEquals("14578", rec[5]);
	}

	@Test
	public void loyaltyAdditionRates() {
		// table 2, user-defined ("UD"): the user's rate for the plan and policy year, kept in TabMagicWP.db
		Rows.plan(830, "LoyaAddiRateTabl", 2);
		Rows.wp("ULLoyaAddiRate2", "PlanNumb", 830, "PoliYear", 20, "UserRate", 45);
		assertEquals(45, bl.getLARate(830, 20, 15, 20, "UD"));
		// table 3, scenario "L", for a plan whose other scenarios also match the premium term
		Rows.plan(841, "LoyaAddiRateTabl", 3);
		Rows.vmp("SLLoyaAddiRate3", "PlanNumb", 841, "StarDura", 1, "EndDura", 30, "LoyaRate", 35);
		assertEquals(35, bl.getLARate(841, 20, 15, 20, "L"));
		// 35 per thousand of 100000
		assertEquals(3500, bl.getLAAmt(841, 15, 35, 100000));
	}

	@Test
	public void roundingKeepsValuesOfTenMillionAndMore() {
		// Double.toString writes these as 1.23456789E7
		assertEquals(12345679, MathFunctions.roundOF(12345678.9));
		assertEquals(12345679, MathFunctions.concate(12345678.9, 1));
	}
}
