/*
 * Works out, for each candidate plan, the sum assured needed to reach a user-entered expected
 * maturity amount, and adds one grid row per qualifying plan. showMaturityCalculation can first
 * narrow the plan list with excludeLimitedPPtPlans, then reads each plan's premium rates and
 * passes them to checkMaturitySlab. checkMaturitySlab takes the cash flow at the minimum sum
 * assured, scales it to the expected maturity, rounds to a plan granularity, recomputes premium
 * and maturity, and then either records a row or sets erroMSG and zeroes actualSa and premium. The
 * steps share instance fields (age, term, the slab limits minSA, maxSA and matFAB, totalMaturity)
 * and static fields (maturityRowsVector, erroMSG, isRowIterationDone), and this class never resets
 * the static ones.
 */
package dwt.vmlogic.op;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class MaturityWise extends OPCommom
{

	/**
	 * Set to true when the loop reaches the last plan index and that plan passes the rate check;
	 * nothing in this class sets it back to false.
	 */
	public static boolean isRowIterationDone = false;

	public static Hashtable planNoWithNameMaturity = new Hashtable();
	/**
	 * Reset once per showMaturityCalculation call, not per plan; with the yield check on, each row
	 * gets the value computed for its own plan just before it is added.
	 */
	private double yield;

	/**
	 * Set by showMaturityCalculation and read by excludeLimitedPPtPlans (age + term as maturity
	 * age), getMaturityCashFlow and checkMaturitySlab.
	 */
	int term, age;

	String chkBonus, chkYield;

	ArrayList<String> planNumArray;

	/**
	 * Each element is a one-row table built by addMaturityRowsToGrid; rows accumulate across
	 * calls.
	 */
	public static Vector<String[][]> maturityRowsVector = new Vector<String[][]>();

	/**
	 * Static, so a message from one plan or call stays visible until other code overwrites it.
	 */
	public static String erroMSG = "";

	/**
	 * Rows of [start sum, end sum, rate] strings from getTermBonusRateData; getFABMinSAMaxSAData
	 * copies one row at a time into minSA, maxSA and matFAB.
	 */
	String[][] termBonusSlabData = null;
	String strMinSum, strMaxSum;
	long minSA, maxSA; /* Min and Max Sum Assured Slab limits */
	int matFAB;/* FAB Amount used in Cash Calculation */
	public String fabarrayElement = "";
	long matuExpected;// User Entered Expected Maturity
	/**
	 * Overwritten by every getMaturityCashFlow call with the raw calculated cash flow, before any
	 * plan-specific override of the return value.
	 */
	public double totalMaturity = 0.0;

	/**
	 * Result of the last checkMaturitySlab run; both are 0 when the amount is rejected outside the
	 * NEWBAL activity.
	 */
	public double actualSa = 0.0;
	public double premium = 0.0;

	public void showMaturityCalculation(int plannNo, int age, int term, String chkPlans, String chkYield,
			long maturityEntered, String chkBonus, String intialPremium, String sbString)
	{

		// plannNo is the number of plans to walk, an index bound into the parallel plan vectors,
		// not a plan number.
		this.chkYield = chkYield;
		yield = 0.0;

		this.age = age;
		this.term = term;
		this.matuExpected = maturityEntered;
		this.chkBonus = chkBonus;

		// age and term must be assigned first because the filter queries by age and age + term; it
		// rewrites planPremVector, pptPremVector and plansNames together, so index i stays aligned
		// across all three.
		if (!chkPlans.equalsIgnoreCase("true"))
		{
			excludeLimitedPPtPlans();
			plannNo = planPremVector.size();

		}

		// The SB option is derived once and reused for every plan's rate lookup.
		int sbOption = new Common().getSBOption(sbString);

		for (int i = 0; i < plannNo; i++)
		{

			String plan = (String) planPremVector.elementAt(i);

			String planNo = plan;

			String pptName = (String) pptPremVector.elementAt(i);

			// Indices of the returned list used below: 0 and 6 gate the plan, 1 is base premium, 2
			// the additional abatement, 4 and 5 bonus rates, 9 the maximum and 10 the minimum sum
			// assured.
			ArrayList<Double> premData = getPremiumRate(age, term, Integer.parseInt(pptName), Integer.parseInt(planNo),
					0L, sbOption, "", "", "");

			// A plan whose lookup gives zero at both index 0 and index 6 is skipped and adds no
			// row.
			if (premData.get(0) != 0 || premData.get(6) != 0)
			{

				int baseBonusRate = 0, aseBonusRate = 0;

				if (premData.get(5) != null)
					baseBonusRate = (int) premData.get(5).doubleValue();

				long maxSum = 0;
				long minSum = 0;

				if (premData.get(10) != null)
				{
					// These limits seed minSA and maxSA; checkMaturitySlab may replace them from
					// the slab table when the term is over 14.
					minSum = (long) premData.get(10).doubleValue();
					this.minSA = minSum;
				}

				if (premData.get(9) != null)
				{
					maxSum = (long) premData.get(9).doubleValue();
					this.maxSA = maxSum;
				}

				if (premData.get(10) != null)
				{
					minSum = (int) premData.get(10).doubleValue();
				}
				// For 816 and 916 the minimum depends only on the term: 9 gives 35000, 12 gives
				// 50000, any other term 70000, overriding the rate data.
				if ((planNo.equalsIgnoreCase("816")) || (planNo.equalsIgnoreCase("916")))
				{
					if (term == 9)
						minSum = 35000;
					else if (term == 12)
						minSum = 50000;
					else
						minSum = 70000;
				}

				double APremium = 0;
				double B4AddAbatement = 0;
				if (premData.get(4) != null)
					aseBonusRate = (int) premData.get(4).doubleValue();
				if (premData.get(1) != null)
					APremium = premData.get(1);

				if (premData.get(2) != null)
					B4AddAbatement = premData.get(2);

				int loyaltyPercentage = getBonusRate(Integer.parseInt(planNo), Integer.parseInt(pptName), term, age,
						"00000000", aseBonusRate, "D", 0);


				// The yearly rate is scaled by the policy term, e.g. 40 over a 20-year term gives
				// 800.
				loyaltyPercentage = loyaltyPercentage * term;

				if (i == plannNo - 1)
					isRowIterationDone = true;

				// A failure for one plan is printed and the loop continues with the next plan.
				try
				{
					// Method to check Maturity cash Slab
					checkMaturitySlab(planNo, maturityEntered, aseBonusRate, baseBonusRate, pptName, loyaltyPercentage,
							String.valueOf(term), String.valueOf(age), pptName, minSum, APremium, B4AddAbatement,
							intialPremium, maxSum, plansNames.get(i), sbString);
				}
				catch (Exception excep)
				{
					excep.printStackTrace();
				}

			}
		}
	}


	public String[][] getTermBonusRateData(int termBonuRateCode, String term2)
	{

		// Opens its own connection and closes it in finally. Rows are read in rate order into
		// columns 0 start sum, 1 end sum, 2 rate. The table has four rows; unused rows stay null
		// and read back as empty through getArrayElement.
		Cursor cursor = null;

		String starSum, endSum, termBonu, arrayDeclaration[][];
		String[][] termBonusData = null;

		String sl_query;

		SQLiteDatabase dbConnection = new DBConnection().getDBConnection();

		try
		{

			arrayDeclaration = new String[4][3];

			sl_query = "select StarSum,EndSum,TermBonuRate from SLTermBonuRate where TermBonuCode = ? and Term =? order by TermBonuRate";

			cursor = dbConnection.rawQuery(sl_query, new String[]
			{ termBonuRateCode + "", term2 });

			int count = cursor.getCount();

			int cnt = 0;
			for (int k = 0; k < count; k++)
			{

				cursor.moveToPosition(k);

				starSum = cursor.getString(cursor.getColumnIndex("StarSum"));
				endSum = cursor.getString(cursor.getColumnIndex("EndSum"));
				termBonu = cursor.getString(cursor.getColumnIndex("TermBonuRate"));

				arrayDeclaration[cnt][0] = starSum;
				arrayDeclaration[cnt][1] = endSum;
				arrayDeclaration[cnt][2] = termBonu;

				cnt++;


				cursor.moveToNext();
				// Assigned only inside the loop, so the method returns null when the query finds
				// no rows or fails.
				termBonusData = arrayDeclaration;
			}

			cursor.close();

		}
		catch (Exception e)
		{
			e.printStackTrace();

		}
		finally
		{

			if (cursor != null)
				cursor.close();
			if (dbConnection != null)
				dbConnection.close();
		}

		return termBonusData;
	}

	public String getArrayElement(String[][] to_check, int position, int loop)
	{

		// position selects the column and loop the row; the result is "" when the table is null,
		// has no rows, or the cell is null or empty.
		String arrayelement = "";

		if (to_check != null)
		{

			if (to_check.length > 0)
			{
				if ((to_check[loop][position] != null && !to_check[loop][position].equals("")))
				{
					arrayelement = to_check[loop][position];
				}

			}
		}
		return arrayelement;
	}




	private void getFABMinSAMaxSAData(int loopvalue)
	{

		// An empty cell leaves the previous field value untouched, so reading a null row keeps the
		// limits of the last real slab.
		fabarrayElement = getArrayElement(termBonusSlabData, 2, loopvalue);
		strMinSum = getArrayElement(termBonusSlabData, 0, loopvalue);
		strMaxSum = getArrayElement(termBonusSlabData, 1, loopvalue);

		if (fabarrayElement != null && fabarrayElement.length() > 0)
			matFAB = Integer.parseInt(fabarrayElement);
		if (strMinSum != null && strMinSum.length() > 0)
			minSA = Long.parseLong(strMinSum);
		if (strMaxSum != null && strMaxSum.length() > 0)
			maxSA = Long.parseLong(strMaxSum);

	}




	/**
	 * Method to get _maturityCashFlow
	 */
	private long getMaturityCashFlow(String planNo, int aseBonusRate, int baseBonusRate, long powerEntered, String ppt,
			long chkDefaultMode, String sbVal)
	{

		// Looks up the abatement rates again at SB option 0 and passes them to calculateCashFlow
		// in yearly mode with the given sum assured. It stores that result in totalMaturity, then
		// for listed plans returns the inherited finalSA, or finalSA + FAB, as they stand after
		// the call.
		long maturity = 0;

		double ratebaseAbate = 0.0, rateAddlAbate = 0.0;

		ArrayList<Double> premiumRateList = getPremiumRate(age, term, Integer.parseInt(ppt), Integer.parseInt(planNo),
				0L, 0, "", "", "");

		// Index 1 is the base abatement and index 2 the additional abatement, the same indices
		// showMaturityCalculation reads.
		ratebaseAbate = premiumRateList.get(1);

		rateAddlAbate = premiumRateList.get(2);



		maturity = calculateCashFlow(aseBonusRate, baseBonusRate, powerEntered + "", term, Integer.parseInt(planNo),
				age, Integer.parseInt(ppt), "Yearly", ratebaseAbate, rateAddlAbate,
				chkDefaultMode, "", "", chkBonus, sbVal);

		totalMaturity = maturity;



		// These plans return finalSA alone; 843, 943, 944, 916, 844, 816, 827 and 837 return
		// finalSA + FAB; every other plan returns the calculated cash flow.
		if (planNo.equalsIgnoreCase("820") || planNo.equalsIgnoreCase("920")
				|| (planNo.equalsIgnoreCase("921") || planNo.equalsIgnoreCase("821")
						|| (planNo.equalsIgnoreCase("948") || planNo.equalsIgnoreCase("848")
								|| (planNo.equalsIgnoreCase("947") || planNo.equalsIgnoreCase("932")
										|| (planNo.equalsIgnoreCase("934") || planNo.equalsIgnoreCase("945")
												|| (planNo.equalsIgnoreCase("847") || planNo.equalsIgnoreCase("832")
														|| (planNo.equalsIgnoreCase("834")
																|| planNo.equalsIgnoreCase("845"))))))))
		{
			maturity = finalSA;

		}
		else if ((planNo.equalsIgnoreCase("843")) || (planNo.equalsIgnoreCase("943"))
				|| (planNo.equalsIgnoreCase("944")))
		{
			maturity = finalSA + FAB;

		}
		else if (planNo.equalsIgnoreCase("916"))
		{
			maturity = finalSA + FAB;
		}
		else if ((planNo.equalsIgnoreCase("844")))
		{
			maturity = finalSA + FAB;
		}
		else if ((planNo.equalsIgnoreCase("816")))
		{
			maturity = finalSA + FAB;
		}
		else if ((planNo.equalsIgnoreCase("827")) || (planNo.equalsIgnoreCase("837")))
		{
			maturity = finalSA + FAB;
		}


		return maturity;
	}

	/**
	 * Used to find the slab limits of Sum Assured for Maturity
	 * 
	 * @return : void
	 */
	private void checkMaturitySlab(String planNo, long matuentered, int aseBonusRate, int baseBonusRate, String ppt,
			int loyaltyRate, String term, String age, String defaultppt, long minSum, double basePremium,
			double tobaseAbated, String intialpremium, long maxSum, String planname, String sbVal) throws Exception
	{
		// Row index into the slab table, shared by the three slab searches below; it is set to 0
		// before the second search and left as it stands for the third.
		int div = 0;

		try
		{
			int sbOption = new Common().getSBOption(sbVal);
			boolean iteration = false;
			// Slab limits are searched only for terms over 14 on plans other than 162 and 167;
			// otherwise minSA, maxSA and matFAB keep the values they already hold.
			if (!planNo.equalsIgnoreCase("162") && !planNo.equalsIgnoreCase("167") && Integer.parseInt(term) > 14)
			{

				// The base bonus rate serves as the TermBonuCode key.
				termBonusSlabData = getTermBonusRateData(baseBonusRate, term);

				if (termBonusSlabData != null)
				{
					getFABMinSAMaxSAData(0);

					// Walks the rows from 0 until minSum lies within [minSA, maxSA]; e.g. slabs
					// 100000–499999 and 500000–999999 with minSum 200000 stop at row 0. With no
					// match, the last row read stays in effect.
					while (!iteration)
					{
						if (minSum >= minSA && minSum <= maxSA)
						{
							iteration = true;
							continue;
						}
						div++;

						if (div >= termBonusSlabData.length)
							break;
						getFABMinSAMaxSAData(div);
					}

				}
				else
				{
					div = 0;
				}
			}

			int fromGetfabMinMaxSa = 0;

			fromGetfabMinMaxSa = matFAB;

			long chkDefaultMode = getModePremium(Integer.parseInt(planNo), this.age, this.term, Integer.parseInt(ppt),
					minSum, "Yearly", 0, 0, 0, sbOption, false, "", "", "");


			long modePrem = getSpecificModePrem(Double.parseDouble(chkDefaultMode + ""), minSum,
					Integer.parseInt(planNo));

			// For 816 the yearly premium is grossed up by ServiceTaxFirst percent before the cash
			// flow, e.g. 10000 at 4.5 becomes 10450.
			if ((planNo.equalsIgnoreCase("816")))
				chkDefaultMode = Math.round(
						chkDefaultMode + (BLCommon.ServiceTaxFirst.doubleValue() / 100.0) * (chkDefaultMode));

			// Maturity at the minimum sum assured; divided by minSum it gives maturity per unit of
			// sum assured, used to scale to the expected amount.
			double baseCashflow = getMaturityCashFlow(planNo, aseBonusRate, baseBonusRate, minSum, ppt, chkDefaultMode,
					sbVal);

			double estimateSA = minSum;
			double maturityEst = totalMaturity;
			double provisionalPrice = 0d;
			long minimumGran = 0;
			long sumAssuredCal = 0;
			long lowerSumAssured = 0;
			boolean breakflag = false;

			// Rounding step for the sum assured by plan; any plan not listed uses 5000.
			if (planNo.equals("162") || planNo.equals("164") || planNo.equals("167") || planNo.equals("190")
					|| planNo.equals("848"))

				minimumGran = 100000;

			else if (planNo.equals("830") || planNo.equals("833") || planNo.equals("933") || planNo.equals("936")
					|| planNo.equals("932") || planNo.equals("836") || planNo.equals("838") || planNo.equals("832"))

				minimumGran = 10000;
			else if (planNo.equals("837") || planNo.equals("846"))

				minimumGran = 20000;
			else if (planNo.equals("845") || planNo.equals("945"))

				minimumGran = 25000;
			else if (planNo.equals("847") || planNo.equals("947"))

				minimumGran = 500000;

			else

				minimumGran = 5000;

			// Sum assured needed for the expected maturity, rounded up and down to the plan's granularity
			provisionalPrice = (matuentered) / (baseCashflow / estimateSA);
			// Example: minSum 100000 with cash flow 150000 gives 1.5 per unit; an expected 400000
			// needs 266666.67; with step 5000, correctSA is 53, so sumAssuredCal is 270000 and
			// lowerSumAssured 265000.
			long correctSA = (long) provisionalPrice / minimumGran;
			// An exact multiple, such as 250000 giving 50 == 50.0, makes both amounts equal.
			if (correctSA == ((provisionalPrice) / minimumGran))
			{
				sumAssuredCal = correctSA * minimumGran;
				lowerSumAssured = sumAssuredCal;

			}
			else
			{

				sumAssuredCal = (1 + correctSA) * minimumGran;
				lowerSumAssured = correctSA * minimumGran;
			}

			// Outside the plan limits the cash flow at the minimum sum assured is kept
			if (sumAssuredCal < minSum)
			{
				sumAssuredCal = minSum;
				// breakflag skips the recalculation at the lower amount, so baseCashflow,
				// maturityEst and estimateSA keep their minimum-sum-assured values.
				breakflag = true;

			}
			else if (sumAssuredCal > maxSum)
			{
				breakflag = true;

			}

			if (!breakflag)
			{
				// Above 100000, plans 834 and 934 move an amount that is not a multiple of 10000
				// up by 5000, e.g. 265000 to 270000; 844, 944, 843 and 943 do the same above
				// 150000.
				if (sumAssuredCal > 100000 && (planNo.equals("834") || planNo.equals("934")))
				{
					int remainder = (int) (sumAssuredCal % 10000);

					if (remainder != 0)
						sumAssuredCal = sumAssuredCal + 5000;

				}
				if (sumAssuredCal > 150000 && (planNo.equals("844") || planNo.equals("944") || planNo.equals("843")
						|| planNo.equals("943")))
				{
					int remainder = (int) (sumAssuredCal % 10000);

					if (remainder != 0)
						sumAssuredCal = sumAssuredCal + 5000;

				}

				// Second slab search, restarting from row 0, for the slab that holds the
				// rounded-down sum assured.
				div = 0;
				if (!planNo.equalsIgnoreCase("162") && !planNo.equalsIgnoreCase("167"))
				{
					if (Integer.parseInt(term) > 14)
					{
						if (termBonusSlabData != null)
						{

							iteration = false;
							while (!iteration & div < termBonusSlabData.length)
							{

								getFABMinSAMaxSAData(div);

								if (lowerSumAssured >= minSA && lowerSumAssured <= maxSA)
								{
									iteration = true;
									continue;

								}
								div++;
								if (div >= termBonusSlabData.length)
									break;
								getFABMinSAMaxSAData(div);

							}
						}
					}
				}



				// Plan 149 prices the premium on the normal-rounded lower sum assured and rounds
				// it with roundOF; modePrem keeps its earlier value for this plan.
				if (planNo.equals("149") == true)
				{

					System.out.println("\nAge:: " + age + " Term::" + term + " PPT::" + ppt + " PlanNo::" + planNo);
					long actualPlanSA = 0;

					if (lowerSumAssured > 500000)
						actualPlanSA = lowerSumAssured - 500000;

					if (actualPlanSA < lowerSumAssured)
						actualPlanSA = actualPlanSA;
					else if (actualPlanSA == lowerSumAssured)
						actualPlanSA = actualPlanSA;
					else
						actualPlanSA = lowerSumAssured;

					long normalrounded = MathFunctions.normalround(lowerSumAssured);

					chkDefaultMode = getModePremium(Integer.parseInt(planNo), this.age, this.term, Integer.parseInt(ppt),
							normalrounded, "Yearly", 0, 0, 0, sbOption, false, "", "", "");
					chkDefaultMode = MathFunctions.roundOF(chkDefaultMode);
				}
				else
				{

					// The age string is String.valueOf of this.age from the only caller, so both
					// give the same age.
					chkDefaultMode = getModePremium(Integer.parseInt(planNo), Integer.parseInt(age), this.term,
							Integer.parseInt(ppt), lowerSumAssured, "Yearly", 0, 0, 0, sbOption, false, "", "", "");

					modePrem = getSpecificModePrem(Double.parseDouble(chkDefaultMode + ""), lowerSumAssured,
							Integer.parseInt(planNo));

				}


				// For 816 and 916 the taxed premium also becomes modePrem, which the yield
				// calculation uses.
				if ((planNo.equalsIgnoreCase("816")) || (planNo.equalsIgnoreCase("916")))
				{
					chkDefaultMode = Math.round(
							chkDefaultMode + (BLCommon.ServiceTaxFirst.doubleValue() / 100.0) * (chkDefaultMode));
					modePrem = chkDefaultMode;
				}

				// estimateSA becomes the lower amount, so it is kept below if this cash flow
				// already meets the expected maturity.
				baseCashflow = getMaturityCashFlow(planNo, aseBonusRate, baseBonusRate, (int) lowerSumAssured, ppt,
						chkDefaultMode, sbVal);
				maturityEst = totalMaturity;
				estimateSA = lowerSumAssured;
			}

			// Maturity still short of the expected amount: use the rounded-up sum assured
			if (baseCashflow < matuentered)
			{
				// Continues from the row the previous search stopped at, looking for the slab that
				// holds the rounded-up sum assured.
				if (!planNo.equalsIgnoreCase("162") && !planNo.equalsIgnoreCase("167") && Integer.parseInt(term) > 14
						&& termBonusSlabData != null)
				{
					iteration = false;
					while (!iteration)
					{
						if (sumAssuredCal >= minSA && sumAssuredCal <= maxSA)
						{
							iteration = true;
							continue;
						}
						div++;
						if (div >= termBonusSlabData.length)
							break;
						getFABMinSAMaxSAData(div);
					}
				}

				if (planNo.equals("149"))
				{
					chkDefaultMode = getModePremium(Integer.parseInt(planNo), this.age, this.term, Integer.parseInt(ppt),
							sumAssuredCal, "Yearly", 0, 0, 0, sbOption, false, "", "", "");
				}
				else
				{
					chkDefaultMode = getModePremium(Integer.parseInt(planNo), this.age, this.term, Integer.parseInt(ppt),
							sumAssuredCal, "Yearly", 0, 0, 0, sbOption, false, "", "", "");

					modePrem = getSpecificModePrem(Double.parseDouble(chkDefaultMode + ""), lowerSumAssured,
							Integer.parseInt(planNo));
				}

				if ((planNo.equalsIgnoreCase("816")) || (planNo.equalsIgnoreCase("916")))
				{
					chkDefaultMode = Math.round(
							chkDefaultMode + (BLCommon.ServiceTaxFirst.doubleValue() / 100.0) * (chkDefaultMode));
					modePrem = chkDefaultMode;
				}

				baseCashflow = getMaturityCashFlow(planNo, aseBonusRate, baseBonusRate, (int) sumAssuredCal, ppt,
						chkDefaultMode, sbVal);
				// This path rounds the maturity with MathFunctions.round; the other paths keep
				// totalMaturity as returned.
				maturityEst = MathFunctions.round(totalMaturity);
			}
			else
			{
				// The kept amount is lowerSumAssured after the recalculation, or minSum when
				// breakflag skipped it.
				sumAssuredCal = (long) estimateSA;
			}

			long normalModePrem = 0;
			if ((planNo.equalsIgnoreCase("816")) || (planNo.equalsIgnoreCase("916")))
			{

				// Removes the tax added earlier, e.g. 10450 / 1.045 gives 10000, so the row shows
				// the premium without tax.
				normalModePrem = Math.round(chkDefaultMode / ((BLCommon.ServiceTaxFirst.doubleValue() / 100.0) + 1));
			}
			else
				normalModePrem = chkDefaultMode;

			// For these plans the maturity shown is the return value of getMaturityCashFlow
			// (finalSA + FAB) rather than totalMaturity.
			if ((planNo.equalsIgnoreCase("827")) || (planNo.equalsIgnoreCase("837"))
					|| (planNo.equalsIgnoreCase("843")) || (planNo.equalsIgnoreCase("943"))
					|| (planNo.equalsIgnoreCase("844")) || (planNo.equalsIgnoreCase("944")))
				maturityEst = baseCashflow;


			// The result is accepted only inside the current slab limits minSA to maxSA.
			if ((sumAssuredCal >= minSA) && (sumAssuredCal <= maxSA))
			{
				// Integer arithmetic sets the limit at 150 percent of the expected amount, e.g.
				// 200000 gives 300000. Reaching it adds no row; outside NEWBAL the message reports
				// the maturity reached and the result is zeroed.
				if (baseCashflow >= 150L * matuentered / 100L)
				{

					if (OPCommom.fromActivity.equalsIgnoreCase("NEWBAL"))
					{
						actualSa = sumAssuredCal;
						premium = normalModePrem;
					}
					else
					{
						erroMSG = "Minimum Maturity Amount should not be less than " + Math.round(baseCashflow);
						actualSa = 0;
						premium = 0;
					}
				}

				else
				{
					// Plan 91 needs a sum assured of at most 1000000; any other plan needs a
					// positive premium. actualSa and premium are set below even when no row is
					// added.
					if ((planNo.equals("91") && sumAssuredCal <= 1000000)
							|| (!planNo.equals("91") && normalModePrem > 0))
					{

						String retAges2 = "";
						String retAmt2 = "";

						// The inherited arrays become comma-separated text by stripping the
						// brackets from Arrays.toString, e.g. [5, 10] becomes "5, 10".
						if (retAges != null && retAges.length > 0)
						{
							retAges2 = Arrays.toString(retAges);
							retAges2 = retAges2.substring(retAges2.indexOf("[") + 1, retAges2.indexOf("]"));

							retAmt2 = Arrays.toString(retAmount);
							retAmt2 = retAmt2.substring(retAmt2.indexOf("[") + 1, retAmt2.indexOf("]"));
						}


						// yield is a field. When the check is off, the row shows 0.
						if (chkYield.equals("true"))
						{
							System.out.println("finalMaturity " + maturityEst);
							// The yield uses modePrem, which is tax-inclusive for 816 and 916,
							// while the row shows normalModePrem.
							yield = calYieldValue(Integer.parseInt(planNo), Integer.parseInt(ppt), Integer.parseInt(term),
									modePrem, (long) maturityEst, sumAssuredCal, this.age, "00000000", aseBonusRate,
									baseBonusRate, "8");

						}

						// Bonus, FAB, GAmount and finalSA are the inherited values as left by the
						// last getMaturityCashFlow call.
						addMaturityRowsToGrid(planNo, ppt, sumAssuredCal, normalModePrem, (long) maturityEst,
								Bonus + "", FAB + "", GAmount + "", finalSA + "", yield + "", retAges2, retAmt2,
								intialpremium, planname);
					}

					actualSa = sumAssuredCal;
					premium = normalModePrem;

				}

			}
			else
			{

				if (OPCommom.fromActivity.equalsIgnoreCase("NEWBAL"))
				{
					actualSa = sumAssuredCal;
					premium = normalModePrem;
				}
				else
				{
					// The message computes the cash flow at maxSum from the untaxed premium; that
					// call also overwrites totalMaturity.
					erroMSG = "Maximum Maturity Amount should not be greater than " + Math.round((double)
							getMaturityCashFlow(planNo, aseBonusRate, baseBonusRate, (int) maxSum, ppt, normalModePrem, sbVal));
					actualSa = 0;
					premium = 0;
				}


			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Used to add the new Row to grid
	 * 
	 * @return : void
	 */
	public void addMaturityRowsToGrid(String planNo, String pptval, long sumAssuredCal, long modePrem,
			long maturity2, String bonus, String fab, String gAmount, String finalSA2, String yield2, String retAges2,
			String retAmt2, String initialpremium, String PlanName)
	{
		// The seven-column allocation is replaced by a 14-element row whose first cell joins plan,
		// term field and ppt, e.g. "814/20/20". No row is added when planNo or pptval is empty.
		String[][] array = new String[1][7];
		if (planNo.length() > 0 && pptval.length() > 0)
		{
			array[0] = new String[] { planNo + "/" + term + "/" + pptval, term + "", sumAssuredCal + "", modePrem + "",
					maturity2 + "", bonus, fab, gAmount, finalSA2, yield2, retAges2, retAmt2, initialpremium,PlanName
					};

			maturityRowsVector.addElement(array);

		}

	}

	public void excludeLimitedPPtPlans()
	{
		ArrayList<String> planNumbers = new ArrayList<String>();

		String limitedPremiumPlan = "L";

		// Age at maturity used against MiniMatuAge and MaxiMatuAge, e.g. age 30 with term 20 gives
		// 50.
		int plansWithAge = age + term;
		String planNo;
		String planName;
		Cursor mCursor = null;
		String sql;

		SQLiteDatabase dbConnection = new DBConnection().getDBConnection();
		try
		{

			// Selects plans whose entry and maturity age ranges cover the proposer, whose SpecPlan
			// contains P or M, and whose LtdPPTPlans has no "L".
			sql = "select PlanNumb , PlanName from SLPlanMast where MiniAge<=? and MaxiAge>=? and MiniMatuAge<=? "
					+ "and MaxiMatuAge>=? and (SpecPlan like '%P%' or SpecPlan like '%M%') and LtdPPTPlans not like "
					+ "'%" + limitedPremiumPlan + "%' order by Cast (PlanNumb as integer)";

			mCursor = dbConnection.rawQuery(sql, new String[]
			{ age + "", age + "", plansWithAge + "", plansWithAge + "" });

			int noOfRows = mCursor.getCount();

			if (mCursor != null)
			{
				mCursor.moveToFirst();

				while (!(mCursor.isAfterLast()))
				{
					planNo = mCursor.getString(0);
					planName = mCursor.getString(1);
					planNumbers.add(planNo);

					mCursor.moveToNext();

				}

			}

			mCursor.close();

		}
		catch (Exception err)
		{
			err.printStackTrace();

		}
		finally
		{

			if (dbConnection != null)
				dbConnection.close();
			if (mCursor != null)
				mCursor.close();

		}

		Vector planPrem = new Vector();
		Vector pptPrem = new Vector();
		ArrayList<String> plansTemp = new ArrayList<String>();

		boolean planFound = false;

		if (planPremVector != null)
		{

			for (int i = 0; i < planPremVector.size(); i++)
			{
				String planName2 = plansNames.get(i);
				planNo = (String) planPremVector.elementAt(i);
				String pptName2 = (String) pptPremVector.elementAt(i);

				if (planNo != null && planNo.length() > 0)
				{

					// planFound ends true only when a match breaks the loop; otherwise the last
					// comparison leaves it false. Matching trims both sides and ignores case.
					for (int k = 0; k < planNumbers.size(); k++)
					{

						if ((planNumbers.get(k)).trim().equalsIgnoreCase(planNo.trim()))
						{
							planFound = true;
							break;
						}
						else if (!(planNumbers.get(k)).trim().equalsIgnoreCase(planNo.trim()))
						{
							planFound = false;
						}

					}

					if (planFound)
					{

						planPrem.addElement(planNo);
						pptPrem.addElement(pptName2);
						plansTemp.add(planName2);
					}
				}

			}

			// The three inherited lists are replaced with filtered copies in their original order;
			// when planPremVector is null they are left unchanged.
			planPremVector = planPrem;
			pptPremVector = pptPrem;
			plansNames = plansTemp;

		}
	}

	public double getDABPremRebateForPlan149(int age)
	{
		double prmRebate = 0.0d;
		// Step table by age: 5–9 gives 2.25, 10–14 gives 1.50, 15–19 gives 1.25, 20–24 gives 1.15,
		// 25 and over gives 1; any age below 5 returns 0.0.
		if (age >= 5 && age <= 9)
			prmRebate = 2.25;
		else if (age >= 10 && age <= 14)
			prmRebate = 1.50;
		else if (age >= 15 && age <= 19)
			prmRebate = 1.25;
		else if (age >= 20 && age <= 24)
			prmRebate = 1.15;
		else if (age >= 25)
			prmRebate = 1;

		return prmRebate;
	}


}
