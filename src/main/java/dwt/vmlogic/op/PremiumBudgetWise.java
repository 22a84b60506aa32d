/*
 * Converts a premium budget into a quoted sum assured and premium for each selected plan, and
 * collects one result row per plan that qualifies. showPremiumBudgetCalc walks the parallel plan
 * lists, checks each plan's rates and limits, and hands off to checkPremSlab. checkPremSlab uses
 * getSlabSRData and getSA to turn the budget into a rounded sum assured, then calPremRateAddtoGrid
 * prices that sum, adds cash flow and optional yield, and addPremiumRowsToGrid appends the row to
 * a static vector. Instance fields (term, chkYield, chkBonus, netRate, slabNO, dabRebate, yield,
 * premCashFlow) carry state between these calls, so term must be set before any slab or
 * sum-assured lookup.
 */
package dwt.vmlogic.op;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.DBConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

/**
 * Relies on members inherited from OPCommom, such as fromActivity, plansNames, plansType, retAges,
 * retAmount, Bonus, FAB, GAmount, finalSA, getPremiumRate and getModePremium.
 */
public class PremiumBudgetWise extends OPCommom {

	/**
	 * netRate is overwritten by every getSA call and read later by the plan 807 pricing path;
	 * dabRebate holds the plan 149 DAB rebate per thousand for the current plan.
	 */
	private double netRate, dabRebate;
	/**
	 * Slab number last chosen by getSA. It starts at 0 and is not reset between plans, so a plan
	 * with no affordable slab keeps the previous plan's value.
	 */
	int slabNO = 0;
	/**
	 * term is set once per showPremiumBudgetCalc call and is read by getSA, the plan 816/916 slab
	 * query and the row key built in addPremiumRowsToGrid.
	 */
	String chkBonus, chkYield, term;
	double yield;

	/**
	 * Rate row returned by getPremiumRate. It is reassigned for each plan and read by index: 0 and
	 * 6 are rate sources, 1 and 2 are the yearly and half-yearly rebates, 5 is the slab value, and
	 * 9 and 10 are the minimum and maximum sum assured.
	 */
	ArrayList<Double> list = new ArrayList<Double>();

	/**
	 * These statics are shared by all instances. Results accumulate in premiumReturnsVector and
	 * the last error message stays in erroMSG until a caller changes them.
	 */
	public static boolean isRowIterationDone;
	public static Vector<String[][]> premiumReturnsVector = new Vector<String[][]>();
	public static String erroMSG = "";
	public long premCashFlow;

	public void showPremiumBudgetCalc(String age, String premium, String Term,
			ArrayList<String> plansselectedIndexLst,
			Vector<String> plansselectedValLst, Vector<String> plansPayModeLst,
			int sizeOfGrid, String chkYield,
			ArrayList<String> arrPlanFullName, String planMode,
			long sumassured, ArrayList<String> taxFlag, String chkBonus,
			String promoCode, String plansubBenefitCode) {

		try {

			int subbenoption;

			// With no selected plans, nothing runs and no error message is set.
			if (plansselectedIndexLst.size() > 0) {
				String getAge = String.valueOf(age);
				String attAge = new StringBuilder(getAge).toString();

				String getPremium;
				this.term = Term;
				this.chkYield = chkYield;
				yield = 0.0;
				this.chkBonus = chkBonus;
				Common common = new Common();
				// A single sub-benefit option, taken from plansubBenefitCode, applies to every
				// plan in this call.
				subbenoption = common.getSBOption(plansubBenefitCode);
				if (sizeOfGrid > 0) {
					double planrate = 0, planModerate = 0;
					int premSlab = 0;
					for (int i = 0; i < sizeOfGrid; i++) {
						String planCode = plansselectedValLst.elementAt(i);
						String mode = plansPayModeLst.elementAt(i);
						// For a tax-flagged plan, the budget has ServiceTax percent taken off and
						// is rounded. If ServiceTax were 15, a budget of 10000 would become 8500.
						if (taxFlag.get(i).equalsIgnoreCase("T")) {
							getPremium = String
									.valueOf(Math
											.round(((Double
													.parseDouble(premium))
													- Double
															.parseDouble(premium)
													* (BLCommon.ServiceTax / 100))));
							String adddedNorm;
							adddedNorm = new StringBuilder(getPremium)
									.toString();
							getPremium = adddedNorm;
						} else {

							getPremium = premium;
						}
						int policyCount = 0;

						// The call passes sum assured 0, so only the rate and limit values are
						// requested at this point.
						list = getPremiumRate(
								Integer.parseInt(age),
								Integer.parseInt(Term),
								Integer.parseInt(mode),
								Integer.parseInt(planCode),
								0,
								subbenoption,
								"",
								"",
								"");

						// A non-zero rate at index 0 wins. Outside the "OP" screen, index 6 is
						// used as a fallback, while the "OP" screen treats a missing rate as 0 and
						// drops the plan.
						if (null != list.get(0) && !list.get(0).equals(0D)) {
							planrate = list.get(0);
						} else if (!fromActivity.equalsIgnoreCase("OP")) {
							if (null != list.get(6)
									&& !list.get(6).equals(0D))
								planrate = list.get(6);
						} else
							planrate = 0;

						double yearRate = list.get(1);
						double halfYRate = list.get(2);
						list.get(4).doubleValue();
						int premSlab1 = (int) (double) list.get(5);
						// Yearly and half-yearly modes take their rebate from the rate row.
						// Monthly uses -5, which raises the net rate by 5 per thousand in getSA,
						// and every other mode gets no mode rebate.
						if (planrate != 0) {
							if (planMode.equalsIgnoreCase("Yearly")) {
								planModerate = (planrate * yearRate) / 100;
							} else if (planMode.equalsIgnoreCase("Half-Yearly") || planMode.equalsIgnoreCase("Half Yearly")) {
								planModerate = (planrate * halfYRate) / 100;
							} else if (planMode.equalsIgnoreCase("Monthly")) {
								planModerate = -5;
							} else {
								planModerate = 0;
							}
						}

						// A plan with no rate is removed from the four parallel lists.
						// Decrementing i and sizeOfGrid makes the next plan, now shifted into slot
						// i, the one processed on the next pass.
						if (planrate == 0) {
							plansselectedValLst.removeElementAt(i);
							plansPayModeLst.removeElementAt(i);
							plansNames.remove(i);
							plansType.remove(i);
							i--;
							sizeOfGrid--;

							// Raises the static completion flag once the loop index reaches the
							// last remaining row.
							if (i == sizeOfGrid - 1)
								isRowIterationDone = true;
						} else {
							if (i == sizeOfGrid - 1)
								isRowIterationDone = true;

							// sum assured limits of the plan
							double maxSA = list.get(10);
							double minSA = list.get(9);
							// The table limits are truncated to whole amounts before the per-plan
							// overrides below replace the maximum.
							long currentIterPlanMaxSA = (long) maxSA;
							long currentIterPlanMinSA = (long) minSA;

							// Plan 816 caps the maximum sum assured by term (50000 for term 12,
							// 70000 for term 15), and plan 818 in mode 1 caps it at 150000.
							if ((Integer.parseInt(planCode) == 816)
									&& Integer.parseInt(Term) == 12)
								currentIterPlanMaxSA = 50000L;
							else if ((Integer.parseInt(planCode) == 816)
									&& Integer.parseInt(Term) == 15)
								currentIterPlanMaxSA = 70000L;

							if ((Integer.parseInt(planCode) == 818)
									&& Integer.parseInt(mode) == 1)
								currentIterPlanMaxSA = 150000L;

							// Mode premium for the plan at its maximum sum assured. The budget
							// must reach this figure, otherwise the plan is skipped and erroMSG
							// reports this amount.
							long premModeAmt = getModePremium(
									Integer.parseInt(planCode),
									Integer.parseInt(age),
									Integer.parseInt(Term),
									Integer.parseInt(mode),
									currentIterPlanMaxSA, planMode, 0, 0, 0,
									subbenoption, false, "", "", "");
							if (Long.parseLong(getPremium) >= premModeAmt) {

								// Plan 149 logic
								double dabRebate = 0.0;
								long dabPremModeAmt = 0;
								long totDabBonusSum = 0;
								long incPremAmt = 0;
								// For plan 149, a fixed 500000 DAB block is priced first. If the
								// budget covers it, that premium is deducted and 500000 is added
								// back to the sum assured later. For example, a budget of 30000
								// with a DAB premium of 20000 leaves 10000 for the slab
								// calculation.
								if (planCode.equalsIgnoreCase("149")) {
									dabPremModeAmt = getModePremium(
											Integer.parseInt(planCode),
											Integer.parseInt(age),
											Integer.parseInt(Term),
											Integer.parseInt(mode), 500000,
											planMode, sumassured, 0, 0, 0,
											false, "", "", "");
									// The field is what getSA subtracts from the net rate, and the
									// local copy is what checkPremSlab receives as its dabRebate
									// argument.
									dabRebate = this.dabRebate = getDABPremRebateForPlan149(Integer
											.parseInt(Term));
									if (Long.parseLong(getPremium) >= dabPremModeAmt) {
										incPremAmt = Long
												.parseLong(getPremium)
												- dabPremModeAmt;
										// add 500000 sum assured
										totDabBonusSum = 500000;

										String updatedPremAmt = String
												.valueOf(incPremAmt);

										getPremium = new StringBuilder(
												updatedPremAmt).toString();

									} else {
										// If the DAB block is unaffordable, the rebate and the DAB
										// premium are cleared so that checkPremSlab prices the
										// plan without them.
										this.dabRebate = 0.0;
										dabRebate = 0.0;
										dabPremModeAmt = 0;
									}
								}

								// Plan 149 end

								String policyTerm = String.valueOf(Term);
								String attPolicyTerm = new StringBuilder(
										policyTerm).toString();

								// The pre-incremented count of 1 makes the slab search start at
								// slab 1.
								checkPremSlab(attAge, attPolicyTerm, planCode,
										mode, planrate, planModerate,
										++policyCount, getPremium,
										currentIterPlanMaxSA,
										currentIterPlanMinSA, dabRebate,
										dabPremModeAmt, totDabBonusSum, halfYRate,
										yearRate, premSlab, premSlab1, planMode,
										promoCode, premium,
										plansNames.get(i), subbenoption,
										plansubBenefitCode);

							} else {
								erroMSG = "Minimum Premium should be "
										+ premModeAmt;
							}
						}

						// Hands this plan's index-5 value on as premSlab for the next plan.
						// checkPremSlab passes both values into the error-row call.
						premSlab = premSlab1;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String[] getSlabSRData(String code, int slab) {

		// The returned array holds the slab's start sum, end sum and rebate as strings. A null
		// return means the plan has no slab with that number.
		String[] slabSR = new String[3];

		// For this group, slab 1 is the top band (from 100001, rebate 2) and slab 2 the lower one.
		// In contrast, plans 814, 815, 817 and 186 number their slabs upward from the lowest band.
		if (code.equals("5") || code.equals("14") || code.equals("48")
				|| code.equals("75") || code.equals("88") || code.equals("90")
				|| code.equals("91") || code.equals("93") || code.equals("102")
				|| code.equals("103") || code.equals("106")
				|| code.equals("107") || code.equals("108")
				|| code.equals("133")) {

			if (slab == 1) {
				slabSR[0] = "100001";
				slabSR[1] = "1999999999";
				slabSR[2] = "2";
			} else if (slab == 2) {
				slabSR[0] = "50001";
				slabSR[1] = "100000";
				slabSR[2] = "1";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("149")) {
			if (slab == 1) {
				slabSR[0] = "1000000";
				slabSR[1] = "1999999999";
				slabSR[2] = "1.75";
			} else if (slab == 2) {
				slabSR[0] = "500000";
				slabSR[1] = "999999";
				slabSR[2] = "1.5";
			} else if (slab == 3) {
				slabSR[0] = "300000";
				slabSR[1] = "499999";
				slabSR[2] = "1";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("162") || code.equals("167")) {
			if (slab == 1) {
				slabSR[0] = "5000000";
				slabSR[1] = "1999999999";
				slabSR[2] = "0.5";
			} else
				return null;
			return slabSR;
		}

		// For these codes, slab 1 is a zero-width band with no rebate.
		if (code.equals("164") || code.equals("190")) {
			if (slab == 1) {
				slabSR[0] = "0";
				slabSR[1] = "0";
				slabSR[2] = "0";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("168")) {

			if (slab == 1) {
				slabSR[0] = "105000";
				slabSR[1] = "1999999999";
				slabSR[2] = "2";
			} else
				return null;

			return slabSR;
		}

		if (code.equals("178")) {

			if (slab == 1) {
				slabSR[0] = "500000";
				slabSR[1] = "1999999999";
				slabSR[2] = "2.25";
			} else if (slab == 2) {
				slabSR[0] = "200000";
				slabSR[1] = "499999";
				slabSR[2] = "1.25";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("179")) {

			if (slab == 1) {
				slabSR[0] = "200000";
				slabSR[1] = "1999999999";
				slabSR[2] = "7.5";
			} else if (slab == 2) {
				slabSR[0] = "100000";
				slabSR[1] = "199999";
				slabSR[2] = "5";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("192")) {

			if (slab == 1) {
				slabSR[0] = "500000";
				slabSR[1] = "1999999999";
				slabSR[2] = "4";
			} else if (slab == 2) {
				slabSR[0] = "100000";
				slabSR[1] = "499999";
				slabSR[2] = "2";
			} else
				return null;
			return slabSR;
		}

		if (code.equals("807")) {
			if (slab == 1) {
				slabSR[0] = "500000";
				slabSR[1] = "1999999999";
				slabSR[2] = "3";
			} else if (slab == 2) {
				slabSR[0] = "200000";
				slabSR[1] = "495000";
				slabSR[2] = "2";
			} else
				return null;
			return slabSR;

		}

		if (code.equals("186") || code.equals("190")) {

			if (slab == 1) {
				slabSR[0] = "200000";
				slabSR[1] = "299999";
				slabSR[2] = "7.5";
			} else if (slab == 2) {
				slabSR[0] = "300000";
				slabSR[1] = "499999";
				slabSR[2] = "10";
			} else if (slab == 3) {
				slabSR[0] = "500000";
				slabSR[1] = "999999";
				slabSR[2] = "12.5";
			} else if (slab == 4) {
				slabSR[0] = "1000000";
				slabSR[1] = "1999999999";
				slabSR[2] = "15";
			} else
				return null;

			return slabSR;
		}

		if (code.equals("814") || code.equals("914") || code.equals("832") || code.equals("932")) {

			if (slab == 1) {
				slabSR[0] = "100000";
				slabSR[1] = "195000";
				slabSR[2] = "0.0";
			} else if (slab == 2) {
				slabSR[0] = "200000";
				slabSR[1] = "495000";
				slabSR[2] = "2.0";
			} else if (slab == 3) {
				slabSR[0] = "500000";
				slabSR[1] = "1999999999";
				slabSR[2] = "3.0";
			} else
				return null;

			return slabSR;
		}

		if (code.equals("815") || code.equals("915")) {

			if (slab == 1) {
				slabSR[0] = "50000";
				slabSR[1] = "95000";
				slabSR[2] = "0.0";
			} else if (slab == 2) {
				slabSR[0] = "100000";
				slabSR[1] = "195000";
				slabSR[2] = "18.0";
			} else if (slab == 3) {
				slabSR[0] = "200000";
				slabSR[1] = "295000";
				slabSR[2] = "25.0";
			} else if (slab == 4) {
				slabSR[0] = "300000";
				slabSR[1] = "1999999999";
				slabSR[2] = "30.0";
			} else
				return null;

			return slabSR;
		}

		if (code.equals("817") || code.equals("917")) {

			if (slab == 1) {
				slabSR[0] = "100000";
				slabSR[1] = "195000";
				slabSR[2] = "0.0";
			} else if (slab == 2) {
				slabSR[0] = "200000";
				slabSR[1] = "495000";
				slabSR[2] = "1.50";
			} else if (slab == 3) {
				slabSR[0] = "500000";
				slabSR[1] = "995000";
				slabSR[2] = "2.5";
			}
			else if (slab == 4) {
				slabSR[0] = "1000000";
				slabSR[1] = "1999999999";
				slabSR[2] = "3.0";
			} else
				return null;

			return slabSR;
		}

		// These plans read their bands from slsumreba3 for the current term field, so
		// showPremiumBudgetCalc must have set term first.
		if (code.equals("816") || code.equals("916")) {

			// slabs of these plans depend on the policy term
			Cursor dbCursor = null;
			SQLiteDatabase db = new DBConnection().getDBConnection();
			try {
				dbCursor = db.rawQuery(
						"select * from slsumreba3 where term=?",
						new String[] { new StringBuilder(String.valueOf(term)).toString() });

				if (dbCursor.getCount() > 0) {

					// A slab past the last row makes getString throw, and the exception is caught.
					// This branch then returns a non-null array with null entries instead of null.
					dbCursor.moveToPosition(slab - 1);

					slabSR[0] = dbCursor.getString(1);
					slabSR[1] = dbCursor.getString(2);
					slabSR[2] = dbCursor.getString(5);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (null != db)
					db.close();
				if (null != dbCursor)
					dbCursor.close();
			}
			return slabSR;

		}

		// other plans: slabs come from the rebate code of the plan
		Cursor dbCursor = null;
		SQLiteDatabase db = new DBConnection().getDBConnection();
		try {
			dbCursor = db
					.rawQuery(
							"select PremRateTabl,YlyReba,HlyReba,SumRebaCode,PaymMode,YlyBonuCode,TermBonuCode ,SBRateTabl ,MaxiSum ,MiniSum ,LoyaAddiRateTabl from SLPlanMast where trim(PlanNumb)=?",
							new String[] { code });

			// Looks up the plan's sum-rebate code in SLPlanMast. If no row exists, the throw is
			// caught and the method returns null through the check at the end.
			dbCursor.moveToFirst();
			String rateCode1 = dbCursor.getString(dbCursor
					.getColumnIndex("SumRebaCode"));

			String rateCode = new StringBuilder(String.valueOf(rateCode1)).toString();
			dbCursor.close();

			// The bands come from slsumreba1 sorted by end sum, so slab n is the n-th lowest band.
			dbCursor = db.rawQuery(
					"select * from slsumreba1 where SumRebaCode=?  order by endsum",
					new String[] { rateCode });

			if (dbCursor.getCount() > 0) {

				dbCursor.moveToPosition(slab - 1);

				// startSum
				slabSR[0] = dbCursor.getString(1);
				// endsum
				slabSR[1] = dbCursor.getString(2);
				// rebaAmt
				slabSR[2] = dbCursor.getString(3);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != db)
				db.close();
			if (null != dbCursor)
				dbCursor.close();
		}
		// Covers both a missing row and a caught exception, so the general path returns null
		// rather than an array of nulls.
		if (slabSR[0] == null)
			return null;
		return slabSR;
	}

	private void checkPremSlab(String age, String policyTerm, String planCode,
			String planMode, double planrate, double planModerate, int count,
			String getPremium, long maxSA, long minSA, double dabRebate,
			long premModeAmt, long totDabBonusSum, double halfYRate,
			double yearRate, int premSlab, int premSlab1, String planMode1,
			String promoCode, String premium, String planFullName,
			int subBenOption, String subBenefitCode) {

		try {

			// count is the slab number being tried. It grows by one on each recursive call below.
			int planNo = Integer.parseInt(planCode);
			String[] slabWidSRData = getSlabSRData(planCode, count);

			// Plan 816: the slab rebate is a percentage of the plan rate
			if (planNo == 816) {
				// For plan 816, the table's rebate is a percentage of the plan rate. For example,
				// a table value of 2 with a plan rate of 50 gives a rebate of 1.0.
				String getPremRate = slabWidSRData[2];
				double planRate = Double.parseDouble(getPremRate);
				double adplanRate = (planRate * planrate) / 100;

				String addedpremRate = new StringBuilder(
						String.valueOf(adplanRate)).toString();
				slabWidSRData[2] = addedpremRate;
				System.out.println("slabWidSR[2] " + slabWidSRData[2]);

			}

			// divSA is the multiple that getSA rounds the sum assured to. For example, plans 830
			// and 832 round to 10000, and any plan not listed rounds to 5000.
			int divSA = 0;

			if (planCode.equals("162") || planCode.equals("164") || planCode.equals("167") || planCode.equals("190")
					|| planCode.equals("848")
					|| planCode.equals("822") || planCode.equals("823"))
				divSA = 100000;
			else if (planCode.equals("830") || planCode.equals("833") || planCode.equals("933")
					|| planCode.equals("836") || planCode.equals("936") || planCode.equals("838")
					|| planCode.equals("832") || planCode.equals("932"))
				divSA = 10000;
			else if (planCode.equals("837") || planCode.equals("846"))
				divSA = 20000;
			else if (planCode.equals("845") || planCode.equals("945"))
				divSA = 25000;
			else if (planCode.equals("847") || planCode.equals("947"))
				divSA = 500000;
			else
				divSA = 5000;

			if (null != slabWidSRData) {

				// getSA picks its own slab and updates this.slabNO. The slab rate passed here is
				// used only when no slab is affordable.
				long slabSumAssured = getSA(getPremium, planrate, planModerate,
						slabWidSRData[2], divSA, this.dabRebate,
						planNo, planMode1, planMode,
						age, subBenOption);

				// Adds the 500000 DAB block back and charges the DAB rebate on the part above it.
				// For example, with SA 800000 and a rate of 1.5, the rebate is 300000 × 1.5 / 1000
				// = 450.
				if (planNo == 149) {
					slabSumAssured = slabSumAssured + totDabBonusSum;

					long sumassDabBonus = 0;
					if (slabSumAssured > totDabBonusSum)
						sumassDabBonus = slabSumAssured - totDabBonusSum;

					if (sumassDabBonus > slabSumAssured)
						sumassDabBonus = slabSumAssured;

					dabRebate = (sumassDabBonus * this.dabRebate) / 1000.00;
				}
				System.out.println("Actual SumAssured :: " + slabSumAssured);

				if (checkActualSARange(slabSumAssured, divSA, maxSA,
						minSA)) {

					// Fetches the bounds of the slab getSA chose. If the sum assured falls outside
					// them, the next slab number is tried, except for plans 164 and 190, which are
					// priced at once.
					String[] newSlabSR = getSlabSRData(planCode,
							this.slabNO);

					// A null slab, such as slabNO 0 when no slab was ever affordable, adds no row
					// and sets no message.
					if (newSlabSR != null) {
						long startSum = Long.parseLong(newSlabSR[0]);
						long endsum = Long.parseLong(newSlabSR[1]);

						if (slabSumAssured < startSum || slabSumAssured > endsum) {

							if (Integer.parseInt(planCode) == 164
									|| Integer.parseInt(planCode) == 190) {
								calPremRateAddtoGrid(age, policyTerm, yearRate,
										halfYRate, planCode, planMode,
										slabSumAssured, planrate, planModerate,
										newSlabSR[2], dabRebate, planMode1,
										promoCode, getPremium, planFullName, subBenOption, subBenefitCode);
							} else {
								// Recursion continues until getSlabSRData returns null for count,
								// at which point the else branch below prices the plan with a zero
								// slab rate.
								checkPremSlab(age, policyTerm, planCode,
										planMode, planrate, planModerate,
										++count, getPremium, maxSA, minSA,
										dabRebate, premModeAmt, totDabBonusSum,
										halfYRate, yearRate, premSlab, premSlab1,
										planMode1, promoCode, premium, planFullName, subBenOption, subBenefitCode);
							}

						} else {

							calPremRateAddtoGrid(age, policyTerm, yearRate,
									halfYRate, planCode, planMode,
									slabSumAssured, planrate, planModerate,
									newSlabSR[2], dabRebate, planMode1,
									promoCode, getPremium, planFullName, subBenOption, subBenefitCode);

						}
					}

				} else {
					String premAgeOptions = "";
					String premiumOptions = "";
					// Arrays.toString yields text such as "[25, 30]", and the substring strips the
					// brackets to give "25, 30".
					if (null != retAges && retAges.length > 0) {
						premAgeOptions = Arrays.toString(retAges);
						premAgeOptions = premAgeOptions.substring(
								premAgeOptions.indexOf("[") + 1,
								premAgeOptions.indexOf("]"));

						premiumOptions = Arrays.toString(retAmount);
						premiumOptions = premiumOptions.substring(
								premiumOptions.indexOf("[") + 1,
								premiumOptions.indexOf("]"));
					}
					erroMSG = "Please Enter Valid Premium";

					addPremiumRowsToGrid(planCode, planMode, 0, 0,
							premCashFlow, Bonus, FAB, GAmount, premSlab,
							premSlab1, new StringBuilder(String.valueOf(finalSA)).toString(),
							new StringBuilder(String.valueOf(this.yield))
									.toString(), premAgeOptions,
							premiumOptions, promoCode, planFullName);

				}
			} else {
				// The premModeAmt parameter carries the plan 149 DAB premium. When it is 0, no DAB
				// block was bought and the rebate is dropped.
				if (premModeAmt == 0)
					dabRebate = 0;

				long slabSumAssured = getSA(getPremium, planrate, planModerate,
						"0", divSA, dabRebate, planNo,
						planMode1, planMode, age, subBenOption);

				if (planNo == 149)
					slabSumAssured = slabSumAssured + totDabBonusSum;

				System.out.println("Actual SumAssured :: " + slabSumAssured);

				if (checkActualSARange(slabSumAssured, divSA, maxSA,
						minSA)) {
					// Unlike the slab branch above, this call passes premium, the budget before
					// any service-tax or plan 149 deduction, so the 105% filter compares against
					// that figure.
					calPremRateAddtoGrid(
							age,
							policyTerm,
							yearRate,
							halfYRate,
							planCode,
							planMode,
							slabSumAssured,
							planrate,
							planModerate,
							slabWidSRData != null ? slabWidSRData[2] : "",
							dabRebate, planMode1, promoCode, premium,
							planFullName, subBenOption, subBenefitCode);
				} else {
					erroMSG = "Please Enter Valid Premium";
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void calPremRateAddtoGrid(String age, String policyTerm,
			double yearlyRate, double hlyRate, String planCode,
			String planMode, long getSumAssured, double pRate1,
			double planModerate, String slabRate, double dabRebate,
			String planMode1, String promoCode, String premium,
			String fullPlanName, int subBenOption, String subBenefitCode) {

		// tempCol2 holds the modal premium for the derived sum assured and is what is stored in
		// the row's premium column.
		long tempCol2 = 0L;
		double tempPremiumAmt = 0D;
		try {

			if (planCode.equals("149")) {

				double slabRateDoub = 0;
				if (slabRate != null && slabRate.length() > 0) {
					slabRateDoub = Double.parseDouble(slabRate);
				}
				// For plan 149, the premium is (rate − slab rebate − mode rebate) × SA / 1000 −
				// DAB rebate. For example, rate 50, slab 1.5, mode rebate 1 and SA 600000 give
				// 28500, and a DAB rebate of 150 brings it to 28350.
				double tempRate = pRate1 - (slabRateDoub + planModerate);
				tempPremiumAmt = (tempRate * getSumAssured) / 1000.00;

				tempPremiumAmt = tempPremiumAmt - dabRebate;
				tempCol2 = (long) tempPremiumAmt;
			}
			else {

				double prm_dob = 0.0;

				if (planCode.equals("807")) {
					// Both operands are integers, so the division truncates: 250500 gives 250. The
					// premium then uses the netRate left by the last getSA call, plus ServiceTax
					// percent.
					prm_dob = getSumAssured / 1000;
					prm_dob = prm_dob * netRate; // nrate

					prm_dob += (prm_dob / 100) * BLCommon.ServiceTax;
					tempCol2 = (long) prm_dob;

				}

				else {

					// The planMode parameter here holds the numeric mode code. The premium is
					// computed as a yearly figure and then converted by getSpecificModePrem.
					double premiummode = new BLCommon().getModePremium(
							Integer.parseInt(planCode),
							Integer.parseInt(age), Integer.parseInt(policyTerm),
							Integer.parseInt(planMode), getSumAssured, "Yearly",
							0, 0, 0, subBenOption, false, "", "", "");
					prm_dob = premiummode;

					tempCol2 = new BLCommon().getSpecificModePrem(prm_dob,
							getSumAssured, Integer.parseInt(planCode));

					// Plans 822 and 823 keep the yearly figure at this point and are converted
					// only when the row is added in the "OP" branch.
					if ((Integer.parseInt(planCode) == 822)
							|| (Integer.parseInt(planCode) == 823))
						tempCol2 = (long) prm_dob;

				}

			}

			/*************************** cash flow ********************************/
			int typeTenureDiscount = 0, terminNtenurGap = 0;
			// The rate row is fetched again with the real sum assured, and its indices 4 and 5
			// feed the cash-flow call and the row.
			ArrayList<Double> listInC = getPremiumRate(Integer.parseInt(age),
					Integer.parseInt(policyTerm), Integer.parseInt(planMode),
					Integer.parseInt(planCode), getSumAssured, 0, "", "", "");
			typeTenureDiscount = (int) listInC.get(4).doubleValue();
			terminNtenurGap = (int) listInC.get(5).doubleValue();

			String sumAss = new StringBuilder().append(getSumAssured).toString();
			premCashFlow = new OPCommom().calculateCashFlow(
					typeTenureDiscount, terminNtenurGap, sumAss,
					Integer.parseInt(policyTerm), Integer.parseInt(planCode),
					Integer.parseInt(age), Integer.parseInt(planMode),
					planMode1, yearlyRate, hlyRate, tempCol2,
					"invisible", null, chkBonus, subBenefitCode);

			// These plans include FAB in the cash flow on top of the computed value.
			if (Integer.parseInt(planCode) == 827) {
				premCashFlow = premCashFlow + FAB;
			} else if (Integer.parseInt(planCode) == 837
					|| Integer.parseInt(planCode) == 843
					|| Integer.parseInt(planCode) == 943
					|| Integer.parseInt(planCode) == 944
					|| Integer.parseInt(planCode) == 844) {
				premCashFlow = premCashFlow + FAB;

			}

			// Yield is computed only when the flag is the string "true". Otherwise the row carries 0.
			if (chkYield.equals("true")) {
				String refMonth = "00000000";
				yield = calYieldValue(
						Integer.parseInt(planCode),
						Integer.parseInt(planMode),
						Integer.parseInt(policyTerm), tempCol2,
						premCashFlow, getSumAssured, Integer.parseInt(age),
						refMonth, typeTenureDiscount, terminNtenurGap, "8");
			}

			String premAgeOptions = "";
			String premiumOptions = "";
			if (null != retAges && retAges.length > 0) {
				premAgeOptions = Arrays.toString(retAges);
				premAgeOptions = premAgeOptions.substring(
						premAgeOptions.indexOf("[") + 1,
						premAgeOptions.indexOf("]"));

				premiumOptions = Arrays.toString(retAmount);
				premiumOptions = premiumOptions.substring(
						premiumOptions.indexOf("[") + 1,
						premiumOptions.indexOf("]"));
			}

			// For example, a budget of 10000 lists only rows whose premium is below 10500. Rows
			// with a zero sum assured are skipped on both screens.
			if (fromActivity.equalsIgnoreCase("OP")) {

				// only premiums up to 105% of the budget are listed
				if (getSumAssured > 0 && tempCol2 < Long
						.parseLong(premium) / 100.0 * 105.0) {

					tempCol2 = (Integer.parseInt(planCode) == 822)
							|| (Integer.parseInt(planCode) == 823) ? new BLCommon()
							.getSpecificModePrem(tempCol2,
									getSumAssured, Integer.parseInt(planCode))
							: tempCol2;

					addPremiumRowsToGrid(planCode, planMode, getSumAssured,
							tempCol2, premCashFlow, Bonus, FAB, GAmount,
							typeTenureDiscount, terminNtenurGap,
							new StringBuilder(String.valueOf(finalSA)).toString(),
							new StringBuilder(String.valueOf(this.yield))
									.toString(), premAgeOptions,
							premiumOptions, promoCode, fullPlanName);
				}

			} else {
				if (getSumAssured > 0) {
					addPremiumRowsToGrid(planCode, planMode, getSumAssured,
							tempCol2, premCashFlow, Bonus, FAB, GAmount,
							typeTenureDiscount, terminNtenurGap,
							new StringBuilder(String.valueOf(finalSA)).toString(),
							new StringBuilder(String.valueOf(this.yield))
									.toString(), premAgeOptions,
							premiumOptions, promoCode, fullPlanName);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void addPremiumRowsToGrid(String planCode, String mode,
			long sumassured, long quoMode, long cashFlow2, long BonusAmt,
			long FAB, long GAmount, int typeTenureDiscount,
			int terminNtenurGap, String finalSA, String string,
			String premAgeOptions, String premiumOptions, String promocode, String planFullName) {
		int count = 0;
		// The array literal below replaces the declared seven-column row, so each row has 15
		// columns. The first column is a key of plan, term and mode, such as "814/20/1".
		String[][] quotationdetail = new String[1][7];
		// Rows with an empty plan code or mode, or a non-positive sum assured or premium, are not
		// stored.
		if (planCode.length() > 0 && mode.length() > 0 && sumassured > 0
				&& quoMode > 0) {
			quotationdetail[count] = new String[] {
					new StringBuilder(String.valueOf(planCode)).append("/")
							.append(term).append("/").append(mode).toString(),
					new StringBuilder(String.valueOf(sumassured)).toString(),
					new StringBuilder(String.valueOf(quoMode)).toString(),
					new StringBuilder(String.valueOf(cashFlow2)).toString(),
					new StringBuilder(String.valueOf(BonusAmt)).toString(),
					new StringBuilder(String.valueOf(FAB)).toString(),
					new StringBuilder(String.valueOf(GAmount)).toString(),
					new StringBuilder(String.valueOf(typeTenureDiscount))
							.toString(),
					new StringBuilder(String.valueOf(terminNtenurGap))
							.toString(),
					new StringBuilder(String.valueOf(finalSA)).toString(),
					string, premAgeOptions, premiumOptions, promocode, planFullName };
			// Rows are only appended here, so the vector keeps growing across calls and instances
			// until a caller clears it.
			premiumReturnsVector.addElement(quotationdetail);

		}

	}

	public double getDABPremRebateForPlan149(int policyTerm) {
		double dabRbAmt = 0;

		// The rebate per thousand sum assured drops as the term grows. For example, term 12 gives
		// 1.5, and terms below 5 get 0.
		if (policyTerm >= 5 && policyTerm <= 9)
			dabRbAmt = 2.25;
		else if (policyTerm >= 10 && policyTerm <= 14)
			dabRbAmt = 1.5;
		else if (policyTerm >= 15 && policyTerm <= 19)
			dabRbAmt = 1.25;
		else if (policyTerm >= 20 && policyTerm <= 24)
			dabRbAmt = 1.15;
		else if (policyTerm >= 25)
			dabRbAmt = 1.0;

		return dabRbAmt;
	}

	/**
	 * Turns a premium budget into a sum assured: SA = premium / netRate × 1000. netRate is the
	 * plan rate less the mode rebate and the slab rebate, and for plan 149 also less the DAB
	 * rebate. Example: premium 12000 and netRate 48 give 250000. Slabs 4 down to 1 are tried; of
	 * those whose starting sum is affordable, the one with the largest starting sum supplies the
	 * rebate and sets this.slabNO, whichever way the plan numbers its slabs. If no slab is
	 * affordable, the slabRate argument is used. The term field is read, so it must be
	 * set first.
	 */
	public long getSA(String premium, double planrate, double planModerate,
			String slabRate, int divSA, double dabRebate, int planCode,
			String planMode, String modeCode, String age, int subBenOption)
			throws Exception {

		float sumAssuredRate = 0;
		double premiumAmount = 0D;
		long startSum;
		long bestStartSum = -1;
		// An empty slabRate makes parseFloat throw, which the callers catch.
		sumAssuredRate = Float.parseFloat(slabRate);
		premiumAmount = Double.parseDouble(premium);
		// take the slab with the largest starting sum that fits the premium
		for (int i = 4; i > 0; i--) {
			int x = i;
			String[] slabWidSRData = getSlabSRData(
					new StringBuilder(String.valueOf(planCode)).toString(), x);
			if (null != slabWidSRData) {
				startSum = Long.parseLong(slabWidSRData[0]);
				// a slab that starts no higher than the one found is not priced
				if (startSum > bestStartSum && getModePremium(planCode, Integer.parseInt(age),
						Integer.parseInt(term), Integer.parseInt(modeCode),
						startSum, planMode, 0, 0, 0, subBenOption, false, "",
						"", "") <= premiumAmount) {
					bestStartSum = startSum;
					sumAssuredRate = Float.parseFloat(slabWidSRData[2]);
					this.slabNO = x;
				}
			}
		}

		netRate = 0;
		long sumAssured = 0;
		if (planCode == 149)
			netRate = ((planrate) - (planModerate) - (sumAssuredRate) - dabRebate);
		else
			netRate = ((planrate) - (planModerate) - (sumAssuredRate));

		// A net rate of zero or less yields a sum assured of 0, which later stops the row from
		// being added.
		if (netRate > 0)
			sumAssured = (long) ((premiumAmount / netRate) * 1000);
		else
			sumAssured = 0;

		// The budget is a per-instalment amount, so the sum assured is scaled by the number of
		// instalments a year. For example, a monthly 1000 at netRate 48 gives 20833 × 12 = 249996.
		if (planMode.equalsIgnoreCase("Half Yearly") || planMode.equalsIgnoreCase("Half-Yearly"))
			sumAssured = sumAssured * 2;
		else if (planMode.equalsIgnoreCase("Quarterly"))
			sumAssured = sumAssured * 4;
		else if (planMode.equalsIgnoreCase("Monthly")
				|| planMode.equalsIgnoreCase("SSS"))
			sumAssured = sumAssured * 12;

		if (sumAssured > 0) {
			long quototent = 0;

			// round to the nearest multiple
			if (sumAssured > 100000 && planCode==834)
			{
				quototent = sumAssured % 10000;
				if (quototent > (10000 - quototent)) {
					sumAssured = sumAssured + (10000 - quototent);
				} else {
					sumAssured = sumAssured - quototent;
				}

			}
			   else if (sumAssured > 150000 && (planCode == 844 || planCode == 843)) {
					quototent = sumAssured % 10000;
					if (quototent > (10000 - quototent)) {
						sumAssured = sumAssured + (10000 - quototent);
					}	else {
						sumAssured = sumAssured - quototent;
					}

			   }
			else {
				quototent = sumAssured % divSA;
				if (quototent > (divSA - quototent)) {
					sumAssured = sumAssured + (divSA - quototent);
				} else {
					sumAssured = sumAssured - quototent;
				}

			}

		}
		return sumAssured;
	}

}
