package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.op.OPCommom;
import dwt.vmlogic.op.PremiumBudgetWise;

import java.util.ArrayList;
import java.util.Vector;

	public class BLCommon
	{
		/**
		 * These rebates are passed to every term-rider premium, so they must be set before
		 * reCalculate.
		 */
		public static double ylyRebaForTerm;
		public static double hlyRebaForTerm;

		public static Double ServiceTaxSubSequent;

		public static String yrlyPremium = null;
		public static String halfYrlyPremium = null;
		public static String quaterlyPermium = null;
		public static String monthlyPremium = null;
		public static long yearly186_sub = 0;

		public static Vector<String[]> mmAllDataVector = new Vector<String[]>();

		/**
		 * One entry per plan is appended in row order, and these lists are never cleared. A fresh
		 * BLCommon per calculation keeps the indexes aligned with j.
		 */
		ArrayList<String> arrayListYLYPrem = new ArrayList<String>();
		ArrayList<String> arrayListHLYPrem = new ArrayList<String>();
		ArrayList<String> arrayListQlyPrem = new ArrayList<String>();
		ArrayList<String> arrayListMlyPrem = new ArrayList<String>();
		ArrayList<String> arrayListDailyPrem = new ArrayList<String>();

		/**
		 * Recomputes a stored combination quotation for a new age and amount. With
		 * purposeOfInsurance "Premium", sum is split as a premium and each plan's sum assured is
		 * derived from its share. Otherwise sum is split as sum assured, in proportion to the
		 * quoted sums of the quotation year.
		 */
		public void reCalculate(String combid, int age, long sum, int policyday, int policymonth, int policyyear, int calday, int calmonth, int calyear, String Name, String CustNo, String Intermediary, String purposeOfInsurance)
			{
				DBConnection connection = new DBConnection();
				// The vector is static, so every instance shares it. It is emptied at the start of
				// each call.
				mmAllDataVector.clear();
				PremiumBudgetWise objPremBudget = new PremiumBudgetWise();
				Cursor cursorCombAgeMapp = null;
				Cursor cursorCombDet = null;
				Cursor cursorCombQuatDeta = null;
				SQLiteDatabase connection1 = null;

				ArrayList<Double> arrBasicPrem = new ArrayList<Double>();
				ArrayList<Double> arrInstPrem = new ArrayList<Double>();
				ArrayList<Long> arrBasicSum = new ArrayList<Long>();
				ArrayList<Long> arrHRiderSum = new ArrayList<Long>();
				ArrayList<Long> arrTRiderSum = new ArrayList<Long>();
				ArrayList<Integer> arrCombpclanId = new ArrayList<Integer>();
				ArrayList<Long> arrAllPrem = new ArrayList<Long>();
				ArrayList<Long> arrAllPremT = new ArrayList<Long>();
				ArrayList<Long> arrRiderPremH = new ArrayList<Long>();
				ArrayList<Long> arrRiderPremT = new ArrayList<Long>();
				ArrayList<String> arrlytAnnuityOpt = new ArrayList<String>();
				ArrayList<Long> arrSubPremWithST = new ArrayList<Long>();
				ArrayList<String> arrPlanNumb = new ArrayList<String>();
				Vector<String> vecPremTrm = new Vector<String>();
				Vector<String> vecPlanNumb = new Vector<String>();
				ArrayList<String> arrIncrement = new ArrayList<String>();

				SQLiteDatabase conApp = null;
				try
					{

						conApp = connection.getExpressTabConnection();

						connection1 = connection.getDBConnection();
						// The age must lie inside AgeFrom..AgeTo, both ends inclusive. Only the
						// first matching row is used, and its second column is the CombSubID.
						cursorCombAgeMapp = conApp.rawQuery(" Select * From SLExprCombAgeMapp Where CombId= ? and " + age + " >=AgeFrom and " + age + "<=AgeTo", new String[] { combid });

						int combSubId = 0;
						if (cursorCombAgeMapp != null)
							{
								if (cursorCombAgeMapp.getCount() > 0)
									{
										cursorCombAgeMapp.moveToFirst();
										combSubId = cursorCombAgeMapp.getInt(1);

										cursorCombDet = conApp.rawQuery(" Select * From SLExprCombQuotMast Where CombId= ? and  CombSubID=" + combSubId, new String[] { combid });

										// EC00000005 rows are walked in term order and all others
										// in combplanid order. Plan 189 uses the premiums of the
										// rows before it, so this order decides what it sees.
										if (combid.equalsIgnoreCase("EC00000005"))
											{
												cursorCombQuatDeta = conApp.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID=" + combSubId + "  order by term", new String[] { combid });
											}
										else
											{
												cursorCombQuatDeta = conApp.rawQuery(" Select * From SLExprCombQuotDeta Where CombId= ? and  CombSubID=" + combSubId + " order by combplanid", new String[] { combid });
											}
									}
							}
						// If no age band matched, this cursor is null and the call throws here.
						// The outer catch prints it, and mmAllDataVector stays empty as cleared
						// above.
						cursorCombQuatDeta.moveToFirst();

						int quotyr = 0;

						// A fresh cursor is after last only when it is empty. In that case quotyr
						// stays 0 and no plan counts as a quotation-year plan.
						if (cursorCombDet.isAfterLast() != true)
							{
								cursorCombDet.moveToFirst();
								// The year is taken from the first four characters of QuotDate, so
								// the date text must begin with the year.
								quotyr = Integer.parseInt(cursorCombDet.getString(cursorCombDet.getColumnIndex("QuotDate")).substring(0, 4));
							}

						if (purposeOfInsurance.equalsIgnoreCase("Premium"))
							{
								String getPremStr = "0";
								double subsPrem = 0;
								double cumulInstPremOnSub = 0;
								SQLiteDatabase connAnnuity = null;

								// First pass: premium of every plan as quoted
								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										double getSubsPrem;
										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));

										int quotyrSub = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										System.out.println("commyear" + quotyrSub);
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										long basSum = cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum"));
										String mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));

										if (planNumb == 165)
											getSubsPrem = getPremiumOnSumForSpecificMode165(mode, basSum);
										else if (planNumb == 189 && quotyrSub == quotyr)
											{
												Cursor curAnnuRate = null;
												double annuValue = 0;
												try
													{
														connAnnuity = connection.getDBConnection();
														// The rate is found by annuity option and exact age.
														// With no row, annuValue stays 0.
														String strGetAnnuRate = "select Y from SLAnnuRate2_189_136 where AnnuOpti is '" + cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")) + "'  and age=" + age;
														curAnnuRate = connAnnuity.rawQuery(strGetAnnuRate, null);
														if (curAnnuRate != null)
															{
																if (curAnnuRate.getCount() > 0)
																	{
																		curAnnuRate.moveToFirst();
																		annuValue = curAnnuRate.getDouble(0);
																	}
															}
													}
												catch (Exception e)
													{
														e.printStackTrace();
													}
												finally
													{
														if (connAnnuity != null)
															connAnnuity.close();
														if (cursorCombAgeMapp != null)
															curAnnuRate.close();
													}

												BLCommon obj = new BLCommon();
												// subsPrem holds the taxed premiums of the
												// non-single plans met so far in this pass. Example:
												// 50000 at annuity rate 80 gives 50000 / 80 * 1000 =
												// 625000. A nonzero incentive rate is added to the
												// rate before dividing.
												double drnew = subsPrem / annuValue * 1000;
												double dr = obj.getIncentiveRate(drnew);

												if (dr != 0)
													getSubsPrem = Math.round(subsPrem / (annuValue + dr) * 1000);
												else
													getSubsPrem = Math.round(drnew);
												// Plan 189's figure is never below 100000.
												if (getSubsPrem < 100000)
													getSubsPrem = 100000;
											}
										else if (planNumb == 189 && quotyrSub != quotyr)
											getSubsPrem = 0;
										else
											getSubsPrem = getModePremium(planNumb, age, basPrmTrm, premTrm, basSum, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), 0, 0.0, 0, false, "", "", "");

										arrBasicPrem.add(getSubsPrem);

										// Only plans starting in the quotation year carry the quoted instalment difference
										double instPremBase;
										// Only plans starting in the quotation year keep the
										// quoted gap between InstPrem and BasiPrem. Example: 10000
										// + (10600 - 10000) = 10600.
										if (quotyr == quotyrSub)
											instPremBase = getSubsPrem + (cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("InstPrem")) - cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("BasiPrem")));
										else
											instPremBase = 0;

										double BasicPremOGP = getSpecificModePrem(instPremBase, basSum, planNumb);

										arrInstPrem.add(BasicPremOGP);
										arrlytAnnuityOpt.add(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")));

										if (!mode.equalsIgnoreCase("Single"))
											subsPrem += Math.round(getSubsPrem + (ServiceTaxSubSequent / 100 * getSubsPrem));

										// This total is the denominator of every plan's share in
										// the second pass.
										cumulInstPremOnSub += Math.round(BasicPremOGP);
										System.out.println("newInstPremium " + BasicPremOGP);

										cursorCombQuatDeta.moveToNext();
									}

								// Both passes walk the same cursor from the first row, so index j
								// in the second pass matches the list entries built in the first.
								// The row order chosen by the query above must stay the same.
								cursorCombQuatDeta.moveToFirst();

								double instPremOnSubSumwoST = 0;
								double cumulSubsPrem = 0;
								double sub186 = 0;
								long riderSum = 0, cumRider150CISum = 0, cumRider150HRSum = 0, cumRiderTermSum = 0, tRyRiderSum = 0;
								Cursor cursorSLPlanMast = null;
								Cursor cursorCombQuotRide = null;

								// Second pass: split the requested amount over the plans by their share of the instalment premium
								for (int j = 0; j < arrBasicPrem.size(); j++)
									{

										// Second pass splits sum by each plan's share of the
										// first-pass instalment total. Example: basic 9000,
										// instalment 10000, total 40000, sum 20000 gives ratio 90,
										// share 25, curSumIns 5000 and newInstPremiumOGP 4500. A
										// zero instalment here yields NaN or Infinity, and
										// Math.round turns NaN into 0.
										double currSubsPrem = arrBasicPrem.get(j) / arrInstPrem.get(j) * 100;
										double currSubsPremOGP = arrInstPrem.get(j) / cumulInstPremOnSub * 100;
										double curSumIns = sum * currSubsPremOGP / 100;
										double newInstPremiumOGP = currSubsPrem * curSumIns / 100;

										long instPremOnSub = Math.round(newInstPremiumOGP);
										System.out.println(instPremOnSub + " " + currSubsPremOGP + " " + curSumIns + " " + arrInstPrem.get(j) + " " + arrBasicPrem.get(j));

										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										String mode;

										if (planNumb != 189)
											{
												mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
											}
										else
											{
												mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")));
											}

										// Closes the previous plan's cursor before asking again
										// for this plan.
										if (cursorSLPlanMast != null)
											cursorSLPlanMast.close();

										String[] args = { String.valueOf(planNumb) };
										cursorSLPlanMast = connection1.rawQuery("Select MiniAge,MaxiAge , MiniSum, MaxiSum, SumMult, PaymMode,MatuSettOpti,ServTaxAppl from SLPlanMast where trim(PlanNumb)=?", args);

										int plansubyear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));

										double newInstPremium = 0;
										long instPremOnSubSum;

										if (planNumb == 165)
											{

												long modval = MathFunctions.round(instPremOnSub / (MathFunctions.getDiviFact(mode) * 1.0));
												System.out.println("lngmodval" + modval);

												// Rounds the mode premium down to a multiple of 50,
												// then multiplies by 250. Example: modval 1234 gives
												// 1200 * 250 = 300000. The result is then raised to
												// 62500 or capped at MaxiSum, and rounded down to
												// SumMult.
												long premForSum = (modval - modval % 50) * 250;

												if (cursorSLPlanMast != null && cursorSLPlanMast.getCount() > 0)
													{

														cursorSLPlanMast.moveToFirst();
														if (premForSum < 62500)
															{
																premForSum = 62500;
															}
														else if (premForSum > cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum")))
															{
																premForSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum"));
															}

														// A SumMult of 0 throws ArithmeticException in long
														// remainder, which ends the whole calculation in the
														// outer catch.
														premForSum = premForSum - premForSum % (cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("SumMult")));

													}

												instPremOnSubSum = premForSum;
												newInstPremium = getPremiumOnSumForSpecificMode165(mode, premForSum);
											}
										else if (planNumb == 189 && quotyr == plansubyear)
											{
												Cursor curAnnuRate = null;
												double annuValue = 0;
												try
													{
														connAnnuity = connection.getDBConnection();
														curAnnuRate = null;
														curAnnuRate = connAnnuity.rawQuery("select Y from SLAnnuRate2_189_136 where AnnuOpti is '" + arrlytAnnuityOpt.get(j) + "'  and age=" + age, null);
														if (curAnnuRate != null)
															{
																if (curAnnuRate.getCount() > 0)
																	{
																		curAnnuRate.moveToFirst();
																		annuValue = curAnnuRate.getDouble(0);
																	}
															}
													}
												catch (Exception e)
													{
														e.printStackTrace();
													}
												finally
													{
														if (connAnnuity != null)
															connAnnuity.close();
														if (cursorCombAgeMapp != null)
															curAnnuRate.close();
													}

												BLCommon obj = new BLCommon();
												// cumulSubsPrem is built from the recalculated
												// premiums of earlier rows, not from the first-pass
												// figures.
												double drnew = cumulSubsPrem / annuValue * 1000;
												double dr = obj.getIncentiveRate(drnew);
												long annuPrem;
												if (dr == 0)
													annuPrem = Math.round(drnew);
												else
													annuPrem = Math.round(cumulSubsPrem / (annuValue + dr) * 1000);

												double annuSum = annuPrem;
												if (annuSum < 100000)
													annuSum = 100000;

												startCalForAnnuityPlans(String.valueOf(age), String.valueOf(MathFunctions.round(annuSum)), mode, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), "189", "0", "0", "");
												// Any mode other than Monthly, Quarterly or Yearly
												// reads halfYrlyPremium. getPremStr lives outside
												// the loop, so later rows pass on the last plan-189
												// value.
												getPremStr = mode.equalsIgnoreCase("Monthly") ? monthlyPremium : mode.equalsIgnoreCase("Quarterly") ? quaterlyPermium : mode.equalsIgnoreCase("Yearly") ? yrlyPremium : halfYrlyPremium;
												instPremOnSubSum = (long) annuSum;
												newInstPremium = getSpecificModePrem(annuSum, instPremOnSubSum, planNumb);
											}
										else if (planNumb == 189 && quotyr != plansubyear)
											{
												newInstPremium = 0;
												instPremOnSubSum = 0;
											}
										else
											{
												// The budget calculator is given this plan alone,
												// with one placeholder name and type in the shared
												// OPCommom lists.
												arrPlanNumb.clear();
												vecPremTrm.clear();
												vecPlanNumb.clear();
												arrPlanNumb.add(String.valueOf(planNumb));
												vecPremTrm.addElement(String.valueOf(premTrm));
												vecPlanNumb.addElement(String.valueOf(planNumb));
												arrIncrement.add("");
												OPCommom.plansNames = new ArrayList<>();
												OPCommom.plansType = new ArrayList<>();
												OPCommom.plansNames.add("");
												OPCommom.plansType.add("");

												objPremBudget.showPremiumBudgetCalc(String.valueOf(age), String.valueOf(instPremOnSub), String.valueOf(basPrmTrm), arrPlanNumb, vecPlanNumb, vecPremTrm, 1, "False", null, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), arrIncrement, "4", "", "");

												if (PremiumBudgetWise.premiumReturnsVector != null && PremiumBudgetWise.premiumReturnsVector.size() > 0)
													{
														// The sum assured is read from entry [0][1] of the
														// first result. The shared vector is emptied
														// afterwards so the next plan cannot read this
														// result.
														instPremOnSubSum = Long.parseLong(PremiumBudgetWise.premiumReturnsVector.elementAt(0)[0][1]);
														PremiumBudgetWise.premiumReturnsVector.removeAllElements();
													}
												else
													instPremOnSubSum = 0;

												if (cursorSLPlanMast != null)
													if (cursorSLPlanMast.getCount() > 0)
														{

															cursorSLPlanMast.moveToFirst();

															if (instPremOnSubSum < cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MiniSum")))
																instPremOnSubSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MiniSum"));
															else if (instPremOnSubSum > cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum")))
																instPremOnSubSum = cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("MaxiSum"));

															// Example: 123456 with SumMult 5000 becomes 120000.
															// A SumMult of 0 throws ArithmeticException here as
															// well.
															instPremOnSubSum = instPremOnSubSum - instPremOnSubSum % cursorSLPlanMast.getLong(cursorSLPlanMast.getColumnIndex("SumMult"));

														}

												if (planNumb == 807)
													{
														instPremOnSubSumwoST = getModePremiumWithouST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");
														newInstPremium = getSpecificModePrem(instPremOnSubSumwoST, instPremOnSubSum, planNumb);
														ArrayList<Double> arrSubPrem = getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");

														arrSubPremWithST = getAllPremWidServiceTax(arrSubPrem, instPremOnSubSum, planNumb);

													}
												else if (planNumb != 165)
													{
														instPremOnSubSumwoST = getModePremium(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others")), 0, 0.0, 0, false, "", "", "");
														newInstPremium = getSpecificModePrem(instPremOnSubSumwoST, instPremOnSubSum, planNumb);
														ArrayList<Double> arrSubPrem = getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, instPremOnSubSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", "");

														arrSubPremWithST = getAllPremWidServiceTax(arrSubPrem, instPremOnSubSum, planNumb);

													}

												// sub186 is not reset per plan, so rows after a
												// plan-186 row repeat its value.
												if (planNumb == 186)
													{
														sub186 = yearly186_sub;
													}
											}

										if (!mode.equalsIgnoreCase("Single"))
											{
												cumulSubsPrem += Math.round(instPremOnSubSumwoST + (ServiceTaxSubSequent / 100 * instPremOnSubSumwoST));
											}

										arrCombpclanId.add(cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")));
										arrBasicSum.add(instPremOnSubSum);
										arrBasicPrem.set(j, newInstPremium);
										arrInstPrem.set(j, newInstPremium);

										// getAllPremWidServiceTax results are read as yearly,
										// half-yearly, quarterly and monthly, in that order. Plan
										// 189 fills only the yearly slot.
										if (arrSubPremWithST.size() > 0 && planNumb != 189)
											{
												arrayListYLYPrem.add("" + arrSubPremWithST.get(0));
												arrayListHLYPrem.add("" + arrSubPremWithST.get(1));
												arrayListQlyPrem.add("" + arrSubPremWithST.get(2));
												arrayListMlyPrem.add("" + arrSubPremWithST.get(3));
												arrayListDailyPrem.add("0");
											}
										else
											{
												if (planNumb != 189)
													{

														arrayListYLYPrem.add("0");
														arrayListHLYPrem.add("0");
														arrayListQlyPrem.add("0");
														arrayListMlyPrem.add("0");
														arrayListDailyPrem.add("0");

													}
												else
													{
														arrayListYLYPrem.add(newInstPremium + "");
														arrayListHLYPrem.add("0");
														arrayListQlyPrem.add("0");
														arrayListMlyPrem.add("0");
														arrayListDailyPrem.add("0");
													}
											}

										if (cursorCombQuotRide != null)
											cursorCombQuotRide.close();

										cursorCombQuotRide = conApp.rawQuery("select RideCode FROM SLExprCombQuotRide Where CombId= ? and  CombSubID=" + combSubId + " and  CombPlanID=" + cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")), new String[] { combid });

										if (cursorCombQuotRide != null)
											if (cursorCombQuotRide.getCount() > 0)
												cursorCombQuotRide.moveToFirst();

										float[] premOnRid;

										if (planNumb == 807)
											{
												premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

											}
										else
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

										// One zero placeholder per plan, so set(j, …) in the rider
										// switch always has an entry to replace.
										arrHRiderSum.add((long) 0);
										arrAllPrem.add((long) 0);
										arrTRiderSum.add((long) 0);
										arrAllPremT.add((long) 0);
										arrRiderPremH.add((long) 0);
										arrRiderPremT.add((long) 0);

										// An empty rider cursor reports isAfterLast as true, so a
										// plan with no riders skips this loop.
										while (cursorCombQuotRide.isAfterLast() != true)
											{

												int ridCode = cursorCombQuotRide.getInt(0);

												switch (ridCode)
													{
														case 2:
															{

																double rateTR = premOnRid[2];
																double rate150TR = premOnRid[3];
																long termSum;

																// The running term-rider total only decides whether
																// this plan gets a term rider at all; it is not
																// subtracted from the amount. Sums under 100000 get
																// none, and larger sums are capped at 2500000.
																if (cumRiderTermSum < 2500000 && planNumb != 159)
																	{

																		if (instPremOnSubSum > 2500000)
																			termSum = 2500000;
																		else if (instPremOnSubSum >= 100000)
																			termSum = instPremOnSubSum;
																		else
																			termSum = 0;

																	}
																else if (cumRiderTermSum < 100000 && planNumb == 159)
																	{
																		// Plan 159 gets 20% of its sum, capped at 100000.
																		// Example: 400000 gives 80000, and 600000 gives
																		// 120000, which is cut to 100000.
																		termSum = (long) (instPremOnSubSum * 0.2);

																		if (termSum > 100000)
																			termSum = 100000;
																	}
																else
																	{
																		termSum = 0;
																	}

																// Rounded down to 25000 here and to 10000 in the sum
																// branch. Example: 2480000 becomes 2475000 here but
																// stays 2480000 there.
																tRyRiderSum = termSum - termSum % 25000;

																if (rateTR == 0 && rate150TR == 0)
																	{
																		arrTRiderSum.set(j, (long) 0);
																		arrAllPremT.set(j, (long) 0);
																	}
																else
																	{

																		long riderPrem = addTermRiderToPremium(j, planNumb, (int) tRyRiderSum, rateTR, rate150TR, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), BLCommon.ylyRebaForTerm, BLCommon.hlyRebaForTerm);

																		arrTRiderSum.set(j, tRyRiderSum);
																		arrRiderPremT.set(j, riderPrem);
																		arrAllPremT.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		arrInstPrem.set(j, newInstPremium + riderPrem);
																	}
															}
															break;
														case 3:
															{

																double hrate = Double.parseDouble(String.valueOf(premOnRid[4]));
																double h150rate = Double.parseDouble(String.valueOf(premOnRid[5]));

																if (cumRider150CISum < 5000000 && (planNumb != 149 || planNumb != 815))
																	{

																		// Gives the part of the 5000000 total still free, no
																		// more than this plan's sum. Example: 4200000 used
																		// and a sum of 1000000 gives 800000.
																		riderSum = 5000000 - cumRider150CISum;

																		if (riderSum >= instPremOnSubSum)
																			riderSum = instPremOnSubSum;
																	}
																else if (cumRider150HRSum >= 500000 || (planNumb != 149 && planNumb == 815))
																	{

																		riderSum = 0;
																	}
																else
																	{

																		// Same rule with the 500000 total.
																		riderSum = 500000 - cumRider150HRSum;

																		if (riderSum >= instPremOnSubSum)
																			riderSum = instPremOnSubSum;
																	}
																if (hrate == 0 && h150rate == 0)
																	{
																		arrHRiderSum.set(j, riderSum);
																		arrAllPrem.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem;
																		if (planNumb == 149 && planNumb == 815)
																			riderPrem = 0;
																		else
																			riderPrem = addDABRiderToPremium(j, planNumb, riderSum, hrate, h150rate, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
																		arrHRiderSum.set(j, riderSum);
																		arrRiderPremH.set(j, riderPrem);
																		arrAllPrem.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		arrInstPrem.set(j, newInstPremium + riderPrem);
																	}
															}
															break;
													}
												cursorCombQuotRide.moveToNext();
											}

										// Plans 149 and 815 count toward the 500000 total; all
										// others count toward the 5000000 total. Once the smaller
										// total is above 500000 it is held at 500000 instead of
										// growing.
										if (planNumb != 149 && planNumb != 815)
											cumRider150CISum += riderSum;
										else
											{
												if (cumRider150HRSum > 500000)
													cumRider150HRSum = 500000;
												else
													cumRider150HRSum += riderSum;
											}
										cumRiderTermSum += tRyRiderSum;

										// Daily premium is the instalment divided by 365 and
										// rounded to 2 places. set(j) relies on one entry per plan
										// having been appended earlier in this iteration, starting
										// from empty lists.
										arrayListDailyPrem.set(j, String.valueOf(MathFunctions.roundValue(arrInstPrem.get(j) / 365.0, 2)));

										String conTransferDate = getDatePickerinStr(calday, calmonth, calyear, false);
										int commYear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										int conMonth = policymonth + 1;
										// Later plans start commYear - quotyr years after the
										// policy year. Example: a plan starting 2 years after the
										// quotation year gets policyyear + 2.
										int conYear = policyyear + (commYear - quotyr);
										String conAge = calcAge(conTransferDate, getDatePickerinStr(policyday, conMonth, conYear, false), true);
										String conCommDate = getDatePickerinStr(policyday, conMonth, conYear, true);
										String conPayModes;
										// The premium branch stores short mode codes; the sum
										// branch stores the full mode name.
										if (mode.equalsIgnoreCase("Yearly"))
											conPayModes = "Yly";
										else if (mode.equalsIgnoreCase("Half-Yearly"))
											conPayModes = "Hly";
										else if (mode.equalsIgnoreCase("Quarterly"))
											conPayModes = "QYly";
										else if (mode.equalsIgnoreCase("Monthly"))
											conPayModes = "Mly";
										else if (mode.equalsIgnoreCase("Single"))
											conPayModes = "Sng";
										else
											conPayModes = mode;

										addDataToVector(String.valueOf(planNumb), "", String.valueOf(basPrmTrm), String.valueOf(premTrm), conPayModes, String.valueOf(MathFunctions.round(arrInstPrem.get(j))), "" + arrBasicSum.get(j), CustNo, Name, arrAllPrem.get(j), arrHRiderSum.get(j), arrTRiderSum.get(j), 0, 0, 0L, 0L, "" + arrRiderPremH.get(j), "" + arrRiderPremT.get(j), "0", "0", String.valueOf(MathFunctions.round(arrBasicPrem.get(j))), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")), "0", String.valueOf(sub186), getPremStr, getPremStr, "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuInstYear")), conCommDate, conAge, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuAge")), Intermediary, arrayListHLYPrem.get(j), arrayListQlyPrem.get(j), arrayListMlyPrem.get(j), arrayListDailyPrem.get(j), arrayListYLYPrem.get(j));

										cursorCombQuatDeta.moveToNext();
									}
							}
						else
							{
								String planNumbForMaxSum = "(";
								double totalSum = 0;

								// Sum assured of the quotation year and the list of plans in the combination
								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										if (quotyr == Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4)))
											totalSum += cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum"));
										planNumbForMaxSum = planNumbForMaxSum + cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Plan")) + ",";
										cursorCombQuatDeta.moveToNext();
									}

								String planList = planNumbForMaxSum.substring(0, planNumbForMaxSum.length() - 1) + ")";
								SQLiteDatabase dbConnection = connection.getDBConnection();
								// planList is the collected plan numbers with the trailing comma
								// replaced, e.g. "(165,189," becomes "(165,189)".
								String sqlMaxSumMult = "select max(SumMult) from [SLPlanMast] where planNumb in " + planList;
								System.out.println("sql1 " + sqlMaxSumMult);
								Cursor cursorMaxSumMult = dbConnection.rawQuery(sqlMaxSumMult, null);

								int maxSumMult;
								if (cursorMaxSumMult != null)
									{
										if (cursorMaxSumMult.getCount() > 0)
											{
												cursorMaxSumMult.moveToFirst();
												maxSumMult = cursorMaxSumMult.getInt(0);
											}
										else
											maxSumMult = 0;
									}
								else
									maxSumMult = 0;

								cursorCombQuatDeta.moveToFirst();
								Cursor cursorCombQuotRide = null;
								long cumTrmRider = 0, riderSum = 0, cumRider150HRSum = 0, cumRider150CISum = 0, tRyRiderSum = 0;
								int j = 0;

								while (cursorCombQuatDeta.isAfterLast() != true)
									{
										// Share of the requested amount, bounded and rounded up to the largest sum multiple
										double calcSum = Math.round(sum * (cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Sum")) * 100L / totalSum) / 100.0);
										if (calcSum < 100000)
											calcSum = 100000;
										else if (calcSum > 1999999999)
											calcSum = 1999999999;
										double sumMult = maxSumMult;
										// Rounds up to the next multiple of the largest SumMult
										// among the plans. Example: 250001 with 5000 becomes
										// 255000. An exact multiple is kept.
										double remainder = calcSum % sumMult;
										if (remainder != 0)
											calcSum = calcSum - remainder + sumMult;

										int planNumb = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Plan"));
										long basSum = Math.round(calcSum);
										// Plan 822 at a sum of 2500000 or more is priced and
										// stored as plan 823.
										if (planNumb == 822 && basSum >= 2500000)
											planNumb = 823;
										int plansubyear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										System.out.println("commyear" + plansubyear);
										int basPrmTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("Term"));
										int premTrm = cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("PremTerm"));
										String mode = Common.getFullModeForm(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
										long others = cursorCombQuatDeta.getLong(cursorCombQuatDeta.getColumnIndex("Others"));
										double newInstPremium = getSpecificModePrem(getModePremium(planNumb, age, basPrmTrm, premTrm, basSum, mode, others, 0, 0.0, 0, false, "", "", ""), basSum, planNumb);

										String conTransferDate = getDatePickerinStr(calday, calmonth, calyear, false);
										int commYear = Integer.parseInt(cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("CommDate")).substring(0, 4));
										int conMonth = policymonth + 1;
										int conYear = policyyear + (commYear - quotyr);
										String conAge = calcAge(conTransferDate, getDatePickerinStr(policyday, conMonth, conYear, false), true);
										String conCommDate = getDatePickerinStr(policyday, conMonth, conYear, true);

										ArrayList<Long> arrAllPremWithST = getAllPremWidServiceTax(getAllPremiumWithoutST(planNumb, age, basPrmTrm, premTrm, basSum, mode, cumRider150HRSum, 0.0, 0, false, "", "", ""), basSum, planNumb);
										arrayListYLYPrem.add("" + arrAllPremWithST.get(0));
										arrayListHLYPrem.add("" + arrAllPremWithST.get(1));
										arrayListQlyPrem.add("" + arrAllPremWithST.get(2));
										arrayListMlyPrem.add("" + arrAllPremWithST.get(3));
										arrayListDailyPrem.add("0");

										if (cursorCombQuotRide != null)
											cursorCombQuotRide.close();

										cursorCombQuotRide = conApp.rawQuery("select RideCode FROM SLExprCombQuotRide Where CombId= ? and  CombSubID=" + combSubId + " and  CombPlanID=" + cursorCombQuatDeta.getInt(cursorCombQuatDeta.getColumnIndex("CombPlanID")), new String[] { combid });

										if (cursorCombQuotRide != null)
											if (cursorCombQuotRide.getCount() > 0)
												cursorCombQuotRide.moveToFirst();

										float[] premOnRid;

										if (planNumb == 807)
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");
										else
											premOnRid = getRidersRate(planNumb, age, basPrmTrm, premTrm, age, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), 0, basPrmTrm, premTrm, false, "");

										arrHRiderSum.add((long) 0);
										arrAllPrem.add((long) 0);
										arrTRiderSum.add((long) 0);
										arrAllPremT.add((long) 0);
										arrRiderPremH.add((long) 0);
										arrRiderPremT.add((long) 0);

										while (cursorCombQuotRide.isAfterLast() != true)
											{
												int ridCode = cursorCombQuotRide.getInt(0);

												switch (ridCode)
													{
														case 2:
															{
																double rateTR = premOnRid[2];
																double rate150TR = premOnRid[3];
																long termSum;

																if (cumTrmRider < 2500000 && planNumb != 159)
																	{
																		if (basSum > 2500000)
																			termSum = 2500000;
																		else if (basSum >= 100000)
																			termSum = basSum;
																		else
																			termSum = 0;
																	}
																else if (cumTrmRider < 100000 && planNumb == 159)
																	{
																		termSum = (long) (basSum * 0.2);
																		if (termSum > 100000)
																			termSum = 100000;
																	}
																else
																	termSum = 0;

																tRyRiderSum = termSum - termSum % 10000;

																if (rateTR == 0 && rate150TR == 0)
																	{
																		arrTRiderSum.set(j, (long) 0);
																		arrAllPremT.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem = addTermRiderToPremium(j, planNumb, (int) tRyRiderSum, rateTR, rate150TR, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")), BLCommon.ylyRebaForTerm, BLCommon.hlyRebaForTerm);
																		arrTRiderSum.set(j, tRyRiderSum);
																		arrRiderPremT.set(j, riderPrem);
																		arrAllPremT.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		newInstPremium += riderPrem;
																	}
															}
															break;
														case 3:
															{
																double hrate = Double.parseDouble(String.valueOf(premOnRid[4]));
																double h150rate = Double.parseDouble(String.valueOf(premOnRid[5]));

																if (cumRider150CISum < 5000000 && (planNumb != 149 || planNumb != 815))
																	{
																		riderSum = 5000000 - cumRider150CISum;
																		if (riderSum >= basSum)
																			riderSum = basSum;
																	}
																else if (cumRider150HRSum >= 500000 || (planNumb != 149 && planNumb == 815))
																	{
																		riderSum = 0;
																	}
																else
																	{
																		riderSum = 500000 - cumRider150HRSum;
																		if (riderSum >= basSum)
																			riderSum = basSum;
																	}

																if (hrate == 0 && h150rate == 0)
																	{
																		arrHRiderSum.set(j, riderSum);
																		arrAllPrem.set(j, (long) 0);
																	}
																else
																	{
																		long riderPrem;
																		if (planNumb == 149 && planNumb == 815)
																			riderPrem = 0;
																		else
																			riderPrem = addDABRiderToPremium(j, planNumb, riderSum, hrate, h150rate, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("Mode")));
																		arrHRiderSum.set(j, riderSum);
																		arrRiderPremH.set(j, riderPrem);
																		arrAllPrem.set(j, MathFunctions.getMultFact(mode) * riderPrem);
																		newInstPremium += riderPrem;
																	}
															}
															break;
													}
												cursorCombQuotRide.moveToNext();
											}

										if (planNumb != 149 && planNumb != 815)
											cumRider150CISum += riderSum;
										else
											{
												if (cumRider150HRSum > 500000)
													cumRider150HRSum = 500000;
												else
													cumRider150HRSum += riderSum;
											}
										cumTrmRider += tRyRiderSum;

										addDataToVector(String.valueOf(planNumb), "", String.valueOf(basPrmTrm), String.valueOf(premTrm), mode, String.valueOf(MathFunctions.round(newInstPremium)), String.valueOf(basSum), CustNo, Name, arrAllPrem.get(j), arrHRiderSum.get(j), arrTRiderSum.get(j), 0, 0, 0L, 0L, "" + arrRiderPremH.get(j), "" + arrRiderPremT.get(j), "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuOpti")), cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("AnnuMode")), "0", String.valueOf(0.0), "0", "0", "0", "0", "0", cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuInstYear")), conCommDate, conAge, cursorCombQuatDeta.getString(cursorCombQuatDeta.getColumnIndex("MatuAge")), Intermediary, "" + arrAllPremWithST.get(1), "" + arrAllPremWithST.get(2), "" + arrAllPremWithST.get(3), String.valueOf(MathFunctions.roundValue(newInstPremium / 365.0, 2)), "" + arrAllPremWithST.get(0));

										j++;
										cursorCombQuatDeta.moveToNext();
									}
							}

					}
				catch (Exception e)
					{
						e.printStackTrace();
					}
				finally
					{
						if (conApp != null)
							conApp.close();
						if (connection1 != null)
							connection1.close();
						if (cursorCombAgeMapp != null)
							cursorCombAgeMapp.close();
					}
			}
	}
