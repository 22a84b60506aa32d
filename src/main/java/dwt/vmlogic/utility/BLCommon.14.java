package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import dwt.vmlogic.op.YieldCalc;
import dwt.vmlogic.pc.PC_Queries;
import dwt.vmlogic.re.RECalculator;

import java.util.ArrayList;
import java.util.Vector;

public class BLCommon {
	public static long FAB = 0;
	public static long Bonus = 0;
	public static long amt178LifeTime = 0;
	public static long finalSA = 0;
	public static long totalReturns = 0;
	public static long half_yearly186_sub = 0;
	public static long yearly186_sub = 0;
	public static long yearly186_first = 0;
	public static long half_yearly186_first = 0;

	public static long cashFlowBlCommon = 0;
	public static String[] retAges = null;
	public static String[] retAmount = null;

	public static Double ylyBonuCode = null;
	public static Double termBonuCode = null;
	public static int sbTable = 0;
	public static long GAmount = 0;
	public static Double ServiceTax;
	public static Double ServiceTaxFirst;
	public static Double ServiceTaxAnnuity;
	public ArrayList<String> getPptAgeWise(String strTable, String strPlanCode,
			int Pol_term, String strMode) {
		SQLiteDatabase dbConnection = new DBConnection().getDBConnection();
		ArrayList<String> list = new ArrayList<String>();

		try {
			Constants.TABLENAME = strTable;
			String[] str = { strPlanCode, strMode, String.valueOf(Pol_term) };
			Cursor cursor1 = dbConnection.rawQuery(
					PC_Queries.PC_QUERY_GETPPT_AGEWISE, str);
			if (cursor1 != null) {
				cursor1.moveToFirst();
				while (!cursor1.isAfterLast()) {
					list.add(cursor1.getString(cursor1
							.getColumnIndex("PremTerm")));
					cursor1.moveToNext();
				}
				cursor1.close();
			}

			// An empty result is returned as null, but after an exception the list gathered so far
			// is returned instead. The connection is closed in every case.
			if (list.size() == 0) {
				list = null;
			}
			return list;

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbConnection != null)
				dbConnection.close();
		}
		return list;
	}

	public long cashflow1(int PlanCode, int pol_term, String strPrem,
			int strPPT, int strAge, String strSA, String strMode, int strGender) {
		// GAmount is static and is reset so branches that never set it add 0.
		GAmount = 0;
		RECalculator rCal = new RECalculator();

		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}
		// Bonus and FAB are static. For modes "0%" and "L" they are not recomputed and keep
		// whatever an earlier call left.
		if (!(strMode.equalsIgnoreCase("0%")) && !(strMode.equalsIgnoreCase("L"))) {

			Bonus = getBonus(PlanCode, pol_term, strPrem, strPPT, strAge, strSA,
					ylyBonuCode, strMode, strGender);
			FAB = getTermBonus(PlanCode, strPPT, strSA, termBonuCode,
					strMode, pol_term, strPPT);
		}

		if (PlanCode == 162) {
			// Between 500000 and 999999 the amount is 250 per thousand of SA, so 600000 gives
			// 150000.
			if (Long.parseLong(strSA) >= 500000	&& Long.parseLong(strSA) <= 999999) {
				GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000));

			} else {
				GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000 / 1000));
				// Appending "000" multiplies by 1000, so the result is in whole thousands. For
				// example, an SA of 2000000 gives 250 * 2.0 = 500, which becomes 500000.
				GAmount = Long.parseLong(Long.toString(GAmount) + "000");
			}

			long returns = Bonus + FAB;
			// FAB+Bonus(returns)+strSA+GAmount
			return returns + Long.parseLong(strSA) + GAmount;
		}
		else if (PlanCode == 167) {
			GAmount = MathFunctions.normalround(250 * (Long.parseLong(strSA) / (double) 1000 / 1000));
			GAmount = Long.parseLong(Long.toString(GAmount) + "000");

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA) + GAmount;
		}

		// SA plus compound interest over the term
		else if (PlanCode == 171) {

			if (strPPT == 5) {
				// GAmount is SA * (rate^ppt - 1), for example (1.05^5 - 1) * 100000 ≈ 27628. Any
				// ppt other than 5 or 10 leaves GAmount at 0.
				GAmount = MathFunctions.normalround((MathFunctions.pow((1.05), strPPT) - 1) * Long.parseLong(strSA));
			} else if (strPPT == 10) {
				GAmount = MathFunctions.normalround((MathFunctions.pow((1.055), strPPT) - 1) * Long.parseLong(strSA));
			}

			return Long.parseLong(strSA) + GAmount;
		}
		else if (PlanCode == 827 || PlanCode == 831 || PlanCode == 837
				|| PlanCode == 843 || PlanCode == 844 || PlanCode == 846
				|| PlanCode == 853 || PlanCode == 943 || PlanCode == 944) {

			// Only SA is returned. FAB and finalSA are set as side effects for callers that read
			// them.
			long sumAsish = Long.parseLong(strSA);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			finalSA = sumAsish;
			return sumAsish;
		}

		else if (PlanCode == 818) {
			// The multiplication comes before the division so the truncation happens once. For
			// example, 100000 gives 25000.
			GAmount = Long.parseLong(strSA) * 250 / 1000;

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA) + GAmount;
		}

		else {

			long returns = Bonus + FAB;
			return returns + Long.parseLong(strSA);

		}

	}

	public long cashflow2(int PlanCode, int pol_term, String strPrem,
			int strPPT, int strAge, String strSA, String strMode, String strGender) {

		long SATOT = 0;
		GAmount = 0;
		long payout = 0;
		RECalculator rCal = new RECalculator();
		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}

		if (!(strMode.equalsIgnoreCase("0%")) && !(strMode.equalsIgnoreCase("L"))) {
			Bonus = getBonus(PlanCode, pol_term, strPrem, strPPT, strAge, strSA,
					ylyBonuCode, strMode, 0);
			
			FAB = getTermBonus(PlanCode, strPPT, strSA, termBonuCode,
					strMode, pol_term, strPPT);
		}
		Vector<String> seqVector = new Vector<String>();
		seqVector = getSB(PlanCode, pol_term, strPPT, strAge,
				Long.parseLong(strSA), sbTable, strGender);

		retAmount = new String[seqVector.size() / 2];
		retAges = new String[seqVector.size() / 2];

		// getSB returns amounts and ages interleaved: even positions are amounts and odd positions
		// are ages, so retAmount[i] and retAges[i] form one pair. SATOT adds up every amount.
		for (int l = 0, i = 0, j = 0; l <= seqVector.size() - 1; l++) {
			if (l % 2 == 0) {
				retAmount[i] = seqVector.get(l);
				SATOT += Double.parseDouble(retAmount[i++].trim());

			} else {
				retAges[j++] = seqVector.get(l);
			}
		}
		if (PlanCode == 178) {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);
			long amt178 = 0;
			int l;
			for (l = 0; l < retAmount.length; l++) {
				amt178 += Double.parseDouble(retAmount[l].trim());
			}
			int totalTerm = pol_term + strPPT;
			// Yearly payouts from the end of the term up to age 100
			long lifeTimeTotal = 0;
			// This adds amt178 once per year until age 100, which is (100 - totalTerm) times. It
			// adds nothing when totalTerm is 100 or more.
			for (int i = (100 - (totalTerm)); i > 0; i--) {
				lifeTimeTotal += amt178;
			}
			// The 178 branch of calYieldValue reads amt178LifeTime, so cashflow2 has to run first
			// for plan 178.
			amt178LifeTime = amt178;
			totalReturns = Bonus + FAB + lifeTimeTotal + Long.parseLong(strSA);
			return payout;

		} else if (PlanCode == 184) {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);
			totalReturns = SATOT + Bonus + FAB;
			// SA is divided by 100 before multiplying, so this is 15% of SA rounded down to the
			// hundred. 150000 gives 22500.
			finalSA = 15 * (Long.parseLong(strSA) / 100) + FAB;
			return payout;

		} else if (PlanCode == 841) {
			// Long.parseLong needs a whole-number string here, while the other branches use
			// Double.parseDouble.
			payout = Long.parseLong(retAmount[retAmount.length - 1]);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			totalReturns = SATOT + FAB;
			finalSA = payout;
			return payout;

		} else if (PlanCode == 847 || PlanCode == 848 || PlanCode == 947
				|| PlanCode == 948) {

			payout = Long.parseLong(retAmount[retAmount.length - 1]);
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, strPPT, strAge, strPPT,
					strMode);
			FAB = BcCommon.getLAAmt(PlanCode, strPPT, r,
					Long.parseLong(strSA));
			
			GAmount = BcCommon.getGAmountForRiskCover(Double.parseDouble(strSA), PlanCode , strPPT, strPPT);

			finalSA = payout + FAB + GAmount;
			totalReturns = SATOT + FAB + GAmount;

			return payout + FAB + GAmount;
		}
		else {
			payout = Bonus + FAB
					+ (int) Double.parseDouble(retAmount[retAmount.length - 1]);

			if (PlanCode == 845) {
				// The first amount is counted once for each age from retAges[0] through 99
				// inclusive, then the last amount is added. For example, 1000 from age 60 gives 40
				// * 1000 plus the last amount.
				SATOT = (int) Double
						.parseDouble(retAmount[0])
						* (99 - Integer.parseInt(retAges[0]) + 1)
						+ (int) Double
								.parseDouble(retAmount[retAmount.length - 1]);
			}
			totalReturns = SATOT + Bonus + FAB;
			finalSA = payout;
			return payout;

		}
	}

	public long cashflow3(int PlanCode, int pol_termm, int ppt, int strAge,
			String sa, Long annualPrem, Long amt, String strcrorePremMode) {
		long payout = 0;
		GAmount = 0;
		RECalculator rCal = new RECalculator();
		int[] ylyCode = rCal.getYlyAndTermBonuCode(PlanCode);
		if (ylyCode != null) {
			ylyBonuCode = Double.valueOf(ylyCode[0]);
			termBonuCode = Double.valueOf(ylyCode[1]);
			sbTable = ylyCode[2];
		}

		Vector<String> seqVector = new Vector<String>();
		seqVector = getSB(PlanCode, pol_termm, ppt, strAge,
				Long.parseLong(sa), sbTable, "");
		retAmount = new String[seqVector.size() / 2];
		retAges = new String[seqVector.size() / 2];
		int SATOT = 0;
		int firstAmt = 0;
		for (int l = 0, i = 0, j = 0; l <= seqVector.size() - 1; l++) {
			if (l % 2 == 0) {
				retAmount[i] = seqVector.get(l);
				// After the loop, firstAmt holds the last amount, which the 179 branch uses.
				firstAmt = (int) Double.parseDouble(retAmount[i]);
				SATOT += firstAmt;
				i++;
			} else {
				retAges[j++] = seqVector.get(l);
			}
		}
		if (PlanCode == 159) {
			int BPAmt = 0;
			// This is 75 per thousand of SA per premium year. For example, ppt 10 and SA 100000
			// give 75000.
			BPAmt = (int) MathFunctions
					.normalround(ppt * 75 * (Long.parseLong(sa) / (double) 1000));

			payout = (Long.parseLong(sa) / 100 * 0) + BPAmt;

			cashFlowBlCommon = SATOT + payout;

			finalSA = (Long.parseLong(sa) / 100 * 0) + BPAmt;

		}
		
		// The plan codes in these ifs do not overlap, so at most one branch runs. Any other code
		// returns 0 and leaves cashFlowBlCommon and finalSA unchanged.
		if (PlanCode == 175 || PlanCode == 816 || PlanCode == 916) {

			payout = amt;
			BLCommon BcCommon = new BLCommon();
			int r = BcCommon.getLARate(PlanCode, ppt, strAge, ppt,
					strcrorePremMode);
			long laAmt = BcCommon.getLAAmt(PlanCode, ppt, r,
					Long.parseLong(sa));
			cashFlowBlCommon = SATOT + payout + laAmt;
			finalSA = payout + laAmt;
		}

		if (PlanCode == 826 || PlanCode == 831) {
			payout = Long.parseLong(sa);

			cashFlowBlCommon = SATOT + payout + 0;
			finalSA = payout;
		}

		if (PlanCode == 179) {// payout = annual premium * ppt - total survival benefits + last survival benefit
			cashFlowBlCommon = annualPrem * ppt;
			payout = cashFlowBlCommon - (SATOT) + firstAmt;
			
			finalSA = payout;
		}

		return payout;
	}

	public long cashflow4(int PlanCode, int pol_term, int years, int ppt,
			String sa, String strPrem, String strMode) {

		GAmount = 0;
		int order = 2;

		if (strMode.equalsIgnoreCase("Yearly") || strMode.equalsIgnoreCase("Yly") || strMode.equalsIgnoreCase("All")) {
			order = 1;
		}

		long perm, premP = 0;
		double bonusTotal = 0.0;
		long bonusAmt = 0;
		// Premiums are annualised: half-yearly amounts are doubled. The first year uses the
		// *_first values and later years use the *_sub values. These statics have to be set before
		// the call.
		perm = (order == 1) ? yearly186_first : (half_yearly186_first * 2);

		for (int total = 0, GSA = 0; total < years; total++) {
			// Premiums accumulate only during the first ppt years, but the bonus keeps accruing
			// for all the years.
			if (GSA < ppt) {
				premP = premP + perm;
				perm = (order == 1) ? yearly186_sub : (half_yearly186_sub * 2);
				GSA++;
			}

			// Each year adds 3 per 100000 of the premiums paid so far. For example, premP 1000000
			// adds 30.
			bonusTotal += premP / 100.0 * 3 / 1000;
			bonusAmt = MathFunctions.concate(bonusTotal);
		}
		Bonus = bonusAmt;
		FAB = premP;

		return bonusAmt + premP;
	}

	private double getDABPremiumRebate(long sumAssured, int term, long existingSA) {
		double rebate = 0.0;
		// The rebate rate per thousand depends on the term band. A term under 5 gives rate 0.
		double rate = (term >= 5 && term <= 9) ? 2.25
				: (term >= 10 && term <= 14) ? 1.5
				: (term >= 15 && term <= 19) ? 1.25
				: (term >= 20 && term <= 24) ? 1.15
				: (term >= 25) ? 1.0 : 0.0;
		double eligibleAmt;
		// Large sums are compared in thousands
		if (sumAssured >= 10000000L) {
			double saThousands = sumAssured / 1000.0;
			double totalThousands = existingSA / 1000.0 + saThousands;
			double limit = 500;
			// The rebate applies only to the part of the total SA above 500000, capped at the new
			// SA. For example, existing 300000 plus new 400000 gives 200000 eligible, and at term
			// 12 that is 200 * 1.5 = 300.
			if (totalThousands >= limit) {
				eligibleAmt = Math.min(totalThousands - limit, saThousands);
			} else {
				eligibleAmt = 0.0;
			}
		} else {
			long totalSA = existingSA + sumAssured;
			long limit = 500000;
			if (totalSA >= limit) {
				eligibleAmt = Math.min(totalSA - limit, sumAssured);
			} else {
				eligibleAmt = 0.0;
			}
		}
		return (eligibleAmt > 0.0) ? eligibleAmt / 1000.0 * rate : rebate;
	}

	public long checkMinimumPremium(long premium, String strMode) {
		// These are per-mode minimum premiums. An unrecognised mode returns the premium unchanged.
		if (strMode.equalsIgnoreCase("yearly") && premium < 1200) {
			return 1200;
		}
		if (strMode.equalsIgnoreCase("hprem") && premium < 600) {
			return 600;
		}
		if (strMode.equalsIgnoreCase("qprem") && premium < 300) {
			return 300;
		}
		if (strMode.equalsIgnoreCase("mprem") && premium < 75) {
			return 75;
		}
		if (strMode.equalsIgnoreCase("pprem") && premium < 75) {
			return 75;
		}
		if (strMode.equalsIgnoreCase("sprem") && premium < 75) {
			return 75;
		}
		return premium;
	}

	public void checkResult() {
		// This raises the static plan 186 premiums to the yearly and half-yearly minimums.
		if (yearly186_first < 1200) {
			yearly186_first = 1200;
		}
		if (half_yearly186_first < 600) {
			half_yearly186_first = 600;
		}
		if (yearly186_sub < 1200) {
			yearly186_sub = 1200;
		}
		if (half_yearly186_sub < 600) {
			half_yearly186_sub = 600;
		}
	}

	public int getPartnerAge(int fellowAge, int customerAge) {
		int ageDiff, ageAdditive = 0;
		int minAge = Math.min(fellowAge, customerAge);
		String[][] ageDiff89 = getAgeDiff_89();
		ageDiff = (fellowAge - customerAge);
		ageDiff = (ageDiff >= 0) ? ageDiff : (customerAge - fellowAge);
		// The age difference is looked up in the table and the additive is added to the younger
		// age. For example, ages 40 and 45 differ by 5, giving 40 + 3 = 43. A difference above 30
		// adds 0.
		for (int i = 0; i < ageDiff89.length; i++) {
			if (ageDiff == Integer.parseInt(ageDiff89[i][0])) {
				ageAdditive = Integer.parseInt(ageDiff89[i][1]);
			}
		}
		return (minAge + ageAdditive);
	}

	public String[][] getAgeDiff_89() {
		String[][] ageDiff89 = { { "1", "1" }, { "2", "1" }, { "3", "2" },
				{ "4", "2" }, { "5", "3" }, { "6", "3" }, { "7", "4" },
				{ "8", "5" }, { "9", "5" }, { "10", "6" }, { "11", "7" },
				{ "12", "8" }, { "13", "8" }, { "14", "9" }, { "15", "10" },
				{ "16", "11" }, { "17", "11" }, { "18", "12" }, { "19", "13" },
				{ "20", "14" }, { "21", "15" }, { "22", "16" }, { "23", "17" },
				{ "24", "18" }, { "25", "19" }, { "26", "20" }, { "27", "21" },
				{ "28", "22" }, { "29", "23" }, { "30", "24" }, { "0", "0" } };
		return ageDiff89;
	}

	public ArrayList<Long> getAllPremWidServiceTax(ArrayList<Double> unitPrem,
			long sgstPremium, int planCode) {
		double servTaxVal = 0.0;
		// Unboxing the static tax Double throws NullPointerException if it was never set.
		if (planCode == 822 || planCode == 823 || planCode == 855) {
			servTaxVal = ServiceTax;
		} else {
			if (planCode == 189) {
				servTaxVal = ServiceTaxAnnuity;
			} else {
				servTaxVal = ServiceTaxFirst;
			}
		}
		ArrayList<Long> premList = new ArrayList<Long>();
		int extra = 0;
		for (int i = 0; i < unitPrem.size(); i++) {
			if (unitPrem.get(i) >= 9500000) {
				// This writes the scaled value back into the caller's list.
				unitPrem.set(i, unitPrem.get(i) / 1000);
				extra = 0;
			} else {
				extra = 1;
			}
			premList.add(MathFunctions.concate(
					(unitPrem.get(i) + ((unitPrem.get(i)) / 100) * servTaxVal),
					extra));
		}
		return premList;
	}

	public long getSpecificModePrem(double yearlyPrem, long sgstPremium,
			int planCode) {

		double servTaxVal = 0.0;
		if (planCode == 822 || planCode == 823 || planCode == 855) {
			servTaxVal = ServiceTax;
		} else if (planCode == 189) {
			servTaxVal = ServiceTaxAnnuity;
		} else {
			servTaxVal = ServiceTaxFirst;
		}
		// Large amounts are scaled down by 1000 before rounding
		int extra = 0;
		// The scaling test uses 10000000 before tax but 9500000 after tax.
		if (yearlyPrem >= 10000000) {
			yearlyPrem = yearlyPrem / 1000;
		} else {
			extra = 1;
		}
		double serviceTax = (yearlyPrem) / 100 * servTaxVal;
		Log.v("Service tax is::", "" + serviceTax);
		yearlyPrem = yearlyPrem + Math.round(serviceTax);
		if (yearlyPrem >= 9500000) {
			yearlyPrem = yearlyPrem / 1000;
			extra = 0;
		}
		long returnPrem = MathFunctions.concate(yearlyPrem, extra);
		Log.v("Premium with St::", "" + returnPrem);
		return returnPrem;
	}

	// For DAB
	public long[] getDABPremWidServiceTax(double[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions
					.normalround(unitPrem[i]
							+ ((unitPrem[i]) / 100) * ServiceTaxFirst);
		}
		return premList;
	}

	public long[] getDABPremWidServiceTax855(double[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100) * ServiceTax);
		}
		return premList;
	}

	public long[] getTermRiderPremWidServiceTax(long[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100.0) * ServiceTaxFirst);
		}
		return premList;
	}

	// For CIR
	public long[] getCIRPremWidServiceTax(long[] unitPrem) {
		long[] premList = new long[unitPrem.length];
		for (int i = 0; i < unitPrem.length; i++) {
			premList[i] = MathFunctions.normalround(unitPrem[i]
					+ ((unitPrem[i]) / 100.0) * ServiceTaxFirst);
		}
		return premList;
	}

	// For PWB
	public ArrayList<Long> getPWBPremWidServiceTax(ArrayList<Double> unitPrem) {
		ArrayList<Long> premList = new ArrayList<Long>();
		for (int i = 0; i < unitPrem.size(); i++) {
			premList.add(MathFunctions.normalround(unitPrem.get(i)
					+ ((unitPrem.get(i)) / 100) * ServiceTaxFirst));
		}
		return premList;
	}

	public double calYieldValue(int planCode, int pol_term, int age,
			long premium, long sumAssrd, long premAmt, int strAge,
			String strGender, int termBonus, int termBonus2, String bonusType) {
		double yeildValue = 0.0;
		// These plans always return 0.
		if (!(planCode == 190 || planCode == 164 || planCode == 179
				|| planCode == 822 || planCode == 823)) {
			// If an exception is thrown, the value so far is returned without the 0..99.99 clamp.
			try {
				if (planCode == 178) {

					YieldCalc tImicalc = new YieldCalc(planCode, pol_term, age,
							premium, sumAssrd, premAmt, strAge, termBonus);
					
					// This overwrites the static Bonus and FAB that the cashflow methods set.
					Bonus = getBonus(planCode, strAge, strGender, age, pol_term,String.valueOf(premAmt), termBonus, "D", 0);
					FAB = getTermBonus(planCode, age,String.valueOf(premAmt), termBonus2, bonusType, strAge, age);
					

					yeildValue = YieldCalc.getIRR(tImicalc
							.getCashFlowArrayFor178(strAge, pol_term,
									age, premium, Bonus + FAB,
									amt178LifeTime, premAmt));

					yeildValue = MathFunctions.roundValue(yeildValue, 2);
				} else {
					YieldCalc tImicalc = new YieldCalc(planCode, pol_term, age,
							premium, sumAssrd, premAmt, strAge, termBonus);
					yeildValue = tImicalc.getYieldValue();
				}
			} catch (Exception e) {
				e.getMessage();
				return yeildValue;
			}
			if (yeildValue > 100.00) {
				yeildValue = 99.99;
			} else if (yeildValue < 0.0) {
				yeildValue = 0.00;
			}
		}
		return yeildValue;
	}

	public long yrlyPremAmt(String strMode, long annualPrem) {
		// This annualises the premium by the number of instalments per year. Single-premium modes
		// stay unchanged, and any unrecognised mode gives 0.
		if (!(strMode.equalsIgnoreCase("Yearly")
				|| strMode.equalsIgnoreCase("Yly") || strMode.equalsIgnoreCase("All"))) {
			if (strMode.equalsIgnoreCase("Half-Yearly")
					|| strMode.equalsIgnoreCase("Half Yearly")
					|| strMode.equalsIgnoreCase("Hly"))
				annualPrem = annualPrem * 2;
			else if (strMode.equalsIgnoreCase("Quarterly")
					|| strMode.equalsIgnoreCase("Qly"))
				annualPrem = annualPrem * 4;
			else if (strMode.equalsIgnoreCase("Monthly")
					|| strMode.equalsIgnoreCase("SSS")
					|| strMode.equalsIgnoreCase("Mly"))
				annualPrem = annualPrem * 12;
			else if (!(strMode.equalsIgnoreCase("Single")
					|| strMode.equalsIgnoreCase("Sng")))
				annualPrem = 0;
			
		}
		return annualPrem;
	}

	private static int checkTermCondn(int pol_term, int strAge) {
		int i = 0, j = 0;
		// The term is cut so age plus term stays within 70, then rounded down to a multiple of 5.
		// For example, age 48 and term 30 give 22, which becomes 20. A result of 0 (for example
		// age 67) falls back to pol_term.
		if (strAge + pol_term > 70) {
			i = 70 - strAge;
			j = i % 5;
			if (j != 0) {
				i = i - j;
			}
		}
		return (i != 0 ? i : pol_term);
	}

	// If the customer Age + Term is > 70 and the ppt is not in the allowed list,
	// fall back to the last value of the ppt list
	private static int checkPPTCondn(int pol_term, int strAge, int ppt,
			int pname) {
		if (pol_term + strAge > 70) {
			BLCommon blcom = new BLCommon();
			ArrayList<String> strPPTDetails = blcom.getPPT( String.valueOf(pname), "All", "162",
							String.valueOf(strAge), Integer.parseInt(blcom.getMinTerm("162")),
							Integer.parseInt(blcom.getMaxTerm("162")), "",
							"", "");
			if (!strPPTDetails.contains(String.valueOf(ppt))) {
				ppt = Integer
						.parseInt(strPPTDetails.get(strPPTDetails.size() - 1));
			}
		}
		return ppt;
	}

}
