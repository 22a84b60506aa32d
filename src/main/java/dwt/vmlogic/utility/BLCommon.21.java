package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import dwt.vmlogic.re.RECalculator;

import java.util.ArrayList;
import java.util.Vector;

@SuppressWarnings("unused")
public class BLCommon {
	public static Double ServiceTax;
	public static long fundValue;
	public static Vector<String[]> totalReturnsUlip = new Vector<String[]>();

	/**
	 * Builds one admin charge per policy year, from 1 to terms, as strings rounded to 5 places. It
	 * returns the entries built so far if the connection fails.
	 */
	private ArrayList<String> getAdminAlloCharges(int plannumb, int startAge,
			int terms, long sumAssured, String modePremium) {
		SQLiteDatabase db = null;
		DBConnection con = new DBConnection();
		ArrayList<String> AdminAlloCharges = new ArrayList<String>();
		double admincharges = 0.0;
		try {
			db = con.getDBConnection();
			for (int j = 1; j <= terms; j++) {
				Cursor cursor = null;
				try {

					cursor = db.rawQuery(
							"select AdmnChgs,CompPerc from SLPoliAdmnChgs where PlanNumb = "
									+ plannumb + " and " + j
									+ " between PoliYearFrom and PoliYearUpto",
							null);

					// A year with no matching row adds no entry, so every later entry moves down
					// one index. The caller reads entries by year (i-1).
					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						// For plan 811, years 1 to 6 take the table value. From year 7 the
						// previous year's charge grows 3%, for example 60 becomes 61.8.
						if (plannumb == 811) {
							if (j > 6) {
								admincharges = admincharges + 0.03
										* admincharges;
								admincharges = MathFunctions.roundValue(
										admincharges, 5);
								AdminAlloCharges.add(admincharges + "");

							} else {
								admincharges = cursor.getDouble(0);
								AdminAlloCharges.add(admincharges + "");
							}
						} else if (plannumb == 835 || plannumb == 935) {
							if (j >= 6) {
								if (j == 6) {
									// Year 6 restarts from the table value. Years after 6 then
									// compound 3% a year from it.
									admincharges = MathFunctions.roundValue(
											cursor.getDouble(0), 5);

								} else {
									admincharges = admincharges + 0.03
											* admincharges;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
								}
								AdminAlloCharges.add(admincharges + "");

							} else {
								if (j == 1) {
									// The caller passes annualPremium as sumAssured. Years 1 and 2
									// are capped at 100 and 70. For example, a table value of 0.1
									// on 20000 in mode Y gives 0.1*20000*1/100 = 20.
									admincharges = (cursor.getDouble(0)
											* (sumAssured * getKCharges(modePremium)) / 100);
									admincharges = admincharges < 100 ? admincharges
											: 100;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
									AdminAlloCharges.add(admincharges + "");

								} else if (j == 2) {
									admincharges = (cursor.getDouble(0)
											* (sumAssured * getKCharges(modePremium)) / 100);
									admincharges = admincharges < 70 ? admincharges
											: 70;
									admincharges = MathFunctions.roundValue(
											admincharges, 5);
									AdminAlloCharges.add(admincharges + "");

								} else {

									// Years 3 to 5 read index j-2, which is the previous year's
									// entry, and grow it by 3%. For example, 70 in year 2 becomes
									// 72.1 in year 3.
									admincharges = Double
											.parseDouble(AdminAlloCharges
													.get(j - 2));
									admincharges = MathFunctions.roundValue(
											admincharges * 1.03, 5);
									AdminAlloCharges.add(admincharges + "");

								}
								System.out.println("dbladmincharges "
										+ admincharges);
							}
						} else {
							// For other plans, year 1 takes the table value and later years
							// compound it by 3%. A later year still needs a table row to add its
							// entry.
							if (j > 1) {
								admincharges = admincharges + 0.03
										* admincharges;
								admincharges = MathFunctions.roundValue(
										admincharges, 5);
								AdminAlloCharges.add(admincharges + "");

							} else {
								admincharges = cursor.getDouble(0);
								AdminAlloCharges.add(admincharges + "");
							}
						}

					}

				} catch (Exception e1) {
					e1.printStackTrace();
				} finally {
					if (cursor != null)
						cursor.close();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();

		}

		return AdminAlloCharges;
	}

	/**
	 * Maps a mode letter to a multiplier. An unknown mode gives 0, which makes the year 1 and 2
	 * charges for 835 and 935 zero.
	 */
	private double getKCharges(String modePremium) {
		double nth = 0;
		if (modePremium.equalsIgnoreCase("Y")) {
			nth = 1;
		} else if (modePremium.equalsIgnoreCase("H")) {

			nth = 1.6;
		} else if (modePremium.equalsIgnoreCase("Q")) {
			nth = 2.6;
		} else if (modePremium.equalsIgnoreCase("M")) {
			nth = 7.0;
		}

		return nth;

	}

	/**
	 * Returns 0 when the fund has no row or the query fails. For example, an annual rate of 0.0135
	 * becomes about 0.001118 a month.
	 */
	private double GetFundManageCharges(int fundid) {
		DBConnection con = new DBConnection();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		double fundmgnt = 0;
		try {
			db = con.getDBConnection();

			try {

				cursor = db.rawQuery(" Select FMCRate From SLFMCRate"
						+ " Where FundID= " + fundid, null);

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					fundmgnt = cursor.getDouble(0);
					// Monthly equivalent of the annual rate
					fundmgnt = Math.pow(1 + fundmgnt, (double) 1 / 12) - 1;
				}

			} catch (Exception e1) {
				e1.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();

		}

		return fundmgnt;

	}

	public Vector<String[]> calcUlipBenifitillustrationLIC(int planNumb,
			int startAge, int terms, int premTerms, long premium,
			long sumAssured, String modePremium, int fundId, long annualPremium,
			long dabAmount, long S, String rateType, int riders_fund,
			boolean riders_flag) {

		// The shared static vector is cleared here and returned itself. A later call empties the
		// rows an earlier caller still holds.
		totalReturnsUlip.clear();

		if (dabAmount < 0)
			dabAmount = 0;
		if (S < 0)
			S = -1;
		else if (S == 0)
			S = 0;
		else
			S = 1;
		if (modePremium.equalsIgnoreCase("O"))
			premTerms = 1;
		ArrayList<String> InvestmentCharges = new ArrayList<String>();
		InvestmentCharges = getPremAllocationCharge(planNumb, terms,
				premTerms, premium, modePremium, annualPremium);

		ArrayList<String> adminAllocharges = new ArrayList<String>();

		adminAllocharges = getAdminAlloCharges(planNumb, startAge, terms,
				annualPremium, modePremium);

		ArrayList<String> mortcharges = new ArrayList<String>();
		mortcharges = getMortaltyCharges(planNumb, startAge, terms);

		double fundmgchar = GetFundManageCharges(fundId);

		double growthrate = 0.04;

		double annualgrowthrate = 0.08;
		// These are monthly equivalents of the annual rates. 4% becomes about 0.3274% a month, and
		// 8% about 0.6434%.
		growthrate = Math.pow(1 + growthrate, (double) 1 / 12) - 1;
		annualgrowthrate = Math.pow(1 + annualgrowthrate, (double) 1 / 12) - 1;

		double growthrate_rider = 0;
		if (riders_flag) {
			growthrate_rider = Math.pow(1 + riders_fund / 100.0,
					(double) 1 / 12) - 1;
		}

		// ServiceTax must be set before this call: it is unboxed here, outside the try, so a null
		// value throws instead of being caught. It is a percentage, divided by 100 below.
		double tax = ServiceTax;
		try {
			tax = tax / 100;

			boolean flag = true;
			double mortRate = 0.0;

			double prmCal = premTerms * premium;
			int len = 2;

			if (rateType.equals("6%")) {
				len = 1;
			} else if (rateType.equals("10%")) {
				growthrate = annualgrowthrate;

				len = 1;
			} else if (riders_flag) {
				len = 3;
			}
			// One illustration pass per growth rate
			for (int j = 0; j < len; j++) {
				if (j == 1)
					growthrate = annualgrowthrate;
				else if (j == 2) {
					growthrate = growthrate_rider;

				}

				double prmcalj = prmCal;

				int tempagevalue = startAge;
				double premPaid = 0.0;
				double admincharges = 0.0;
				double mortcharglife = 0.0;
				double fundmgntall = 0.0;
				double servicetallcharglife = 0.0;
				double closingbFundValue = 0.0;
				double dab_charges = 0;
				double AllocationAMt = 0;
				double firstFundValue = 0;
				int prmlen = 0;
				int mortlen = 1;

				long INST_PRM = 0;
				for (int i = 1; i <= terms; i++) {

					AllocationAMt = 0.0;
					admincharges = 0.0;
					mortcharglife = 0.0;
					fundmgntall = 0.0;
					servicetallcharglife = 0.0;
					firstFundValue = 0.0;

					dab_charges = 0;

					for (int k = 1; k <= 12; k++) {

						double premPaidAfterAlloCharg = 0.0;
						double Alloc1 = 0;
						double Alloc = 0;
						if (modePremium.equalsIgnoreCase("Y")) {
							// prmlen advances once per installment. InvestmentCharges therefore
							// needs one entry per installment over premTerms years, for example 12
							// per year in mode M.
							if (k == 1 && i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}

						} else if (modePremium.equalsIgnoreCase("H")) {
							if ((k == 1 || k == 7) && i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;

							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("Q")) {
							if ((k == 1 || k == 4 || k == 7 || k == 10)
									&& i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}

						} else if (modePremium.equalsIgnoreCase("M")) {
							if (i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("S")) {
							if (i <= premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
								prmlen++;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						} else if (modePremium.equalsIgnoreCase("O")) {
							// Mode O forces premTerms to 1 above, so the single premium is
							// credited only in month 1 of year 1.
							if (k == 1 && i == premTerms) {
								Alloc1 = Double
										.parseDouble(InvestmentCharges
												.get(prmlen));
								premPaidAfterAlloCharg = annualPremium;
							} else {
								Alloc1 = 0.0;
								premPaidAfterAlloCharg = 0;
							}
						}
						INST_PRM = (long) premPaidAfterAlloCharg;

						Alloc = MathFunctions.roundValue(Alloc1, 4);

						double admcharCal = 0.0;
						// From here Alloc1 holds the premium net of the allocation charge. The
						// charge itself is added to AllocationAMt only when a premium was paid.
						Alloc1 = premPaidAfterAlloCharg - Alloc;
						if (Alloc1 != 0)
							AllocationAMt = AllocationAMt
									+ (premPaidAfterAlloCharg - Alloc1);

						// With an empty list the admin charge is 0. Otherwise year i's charge is
						// deducted in each of its 12 months.
						if (adminAllocharges.size() > 0) {
							admcharCal = Double.parseDouble(adminAllocharges
									.get(i - 1));
						}

						admincharges = admincharges + admcharCal;
						System.out.println("PoliAdminCharges " + admcharCal);

						double costofcover = 0;
						double pdab1 = 0;
						double Servtxonpdab1 = 0;
						double onepremium = 0;
						double fmc = 0;

						if (planNumb == 811) {

							costofcover = (Alloc + admcharCal) * tax;

							prmcalj = prmcalj - premPaidAfterAlloCharg;
							premPaid = premPaid + premPaidAfterAlloCharg;

							// For 811 the sum at risk is the greater of sumAssured and 105% of
							// premiums paid, plus the premiums still to be paid.
							onepremium = 1.05 * premPaid;
							onepremium = sumAssured > onepremium ? sumAssured
									: onepremium;
							onepremium = onepremium + prmcalj;
						} else if (planNumb == 835 || planNumb == 849
								|| planNumb == 852 || planNumb == 935) {
							prmcalj = prmcalj - premPaidAfterAlloCharg;
							premPaid = premPaid + premPaidAfterAlloCharg;
							if (planNumb == 849 || planNumb == 852) {
								if (tempagevalue >= 70) {
									dab_charges = dab_charges + 0;
									pdab1 = 0;
								} else {

									// This is the monthly DAB charge. For example, dabAmount
									// 100000 gives 100/30 ≈ 3.333. Plans 849 and 852 charge
									// nothing from age 70.
									pdab1 = ((double) dabAmount / 1000)
											* (1.0 / 30);
									dab_charges = dab_charges + pdab1;

								}
							} else {

								pdab1 = ((double) dabAmount / 1000)
										* (1.0 / 30);
								dab_charges = dab_charges + pdab1;
							}

							costofcover = (pdab1 + Servtxonpdab1) * tax;

							onepremium = 1.05 * premPaid;
							onepremium = sumAssured > onepremium ? sumAssured
									: onepremium;
							// For these plans the sum at risk is the greater of sumAssured and
							// 105% of premiums paid, minus the fund after this month's deductions.
							onepremium = onepremium
									- (closingbFundValue + Alloc1 - costofcover
											- (tax + 1) * admcharCal - pdab1 - Servtxonpdab1);

						}

						if (startAge < 8) {

							RECalculator reCalculator = new RECalculator();
							if (i <= reCalculator.getRiskStartYr(startAge, 8, 2)) {
								onepremium = 0;
								flag = false;
								// Before risk cover starts, no sum at risk is charged and mortlen
								// is reset to 0. The year-end increment then makes the first
								// covered year read mortcharges index 0.
								mortlen = 0;
							} else {
								mortRate = Double.parseDouble(mortcharges
										.get(mortlen - 1));
								flag = true;
							}

						} else {
							mortRate = Double.parseDouble(mortcharges
									.get(mortlen - 1));
							flag = true;
						}

						// A fund larger than the cover gives a negative sum at risk. Clamping it
						// to 0 stops the mortality charge from becoming a credit.
						if (onepremium < 0) {
							onepremium = 0;
						}

						// This is the monthly charge per thousand. For example, 500000 at a rate
						// of 1.2 gives 500000/12*0.0012 = 50.
						double mortalitychar = (onepremium / 12)
								* (mortRate / 1000);
						mortalitychar = MathFunctions.roundValue(
								mortalitychar, 4);
						System.out.println("mortDeduction " + mortalitychar);
						mortcharglife = mortcharglife + mortalitychar;

						double servicetaxofmortcharge = (double) mortalitychar
								* tax;
						servicetaxofmortcharge = MathFunctions.roundValue(
								servicetaxofmortcharge, 4);

						System.out.println("a+b+c+d " + mortalitychar);
						System.out.println("Serv.Tax on (e) "
								+ servicetaxofmortcharge);

						double totalalloadmcharge = (Alloc + admcharCal);
						double totservice = (double) totalalloadmcharge * tax;
						double servicetaxofallochar = MathFunctions.roundValue(
								totservice, 4);
						System.out.println("Allo+admin "
								+ (totalalloadmcharge + servicetaxofallochar));

						// The order each month is: deduct charges, add growth on the net amount,
						// then take FMC and its tax from the grown fund.
						double netAmt = closingbFundValue + Alloc1
								- (admcharCal + mortalitychar
										+ servicetaxofmortcharge + costofcover
										+ pdab1 + Servtxonpdab1 + servicetaxofallochar);
						System.out.println("NetAmt " + netAmt);

						double gtout = MathFunctions.roundValue(
								(netAmt * growthrate), 4);
						double fundBeforeFmc = netAmt + gtout;

						System.out.println("Growth on Fund " + gtout);
						System.out.println("Fund before FMC"
								+ fundBeforeFmc);

						double FMCCcharges = (double) fundBeforeFmc
								* fundmgchar;

						fmc = MathFunctions.roundValue(FMCCcharges, 4);
						fundmgntall = fundmgntall + fmc;
						System.out.println("FMC" + fmc);

						double servicetaxonFMCErg = (double) fmc * tax;

						servicetaxonFMCErg = MathFunctions.roundValue(
								servicetaxonFMCErg, 4);
						System.out.println("Service tax FMC"
								+ servicetaxonFMCErg);

						servicetallcharglife = servicetallcharglife
								+ servicetaxonFMCErg + servicetaxofmortcharge
								+ costofcover + servicetaxofallochar;

						closingbFundValue = fundBeforeFmc - (fmc)
								- (servicetaxonFMCErg);
						closingbFundValue = MathFunctions.roundValue(
								closingbFundValue, 4);
						if (firstFundValue == 0.0)
							firstFundValue = closingbFundValue;
						System.out.println("Fund at end " + closingbFundValue);
					}
					long cn = 0;
					long j_b = 0;
					// The additions are a percentage of premium, using long division that
					// truncates. For example, 849 in year 6 with premium 25000 gives 3*25000/100 =
					// 750. They are added after month 12 and before the death benefit.
					if (planNumb == 849) {
						if (i == 6)
							j_b = (3 * premium) / 100;
						else if (i == 10)
							j_b = (4 * premium) / 100;
						else if (i == 15)
							j_b = (5 * premium) / 100;
						else if (i == 20)
							j_b = (6 * premium) / 100;
						else if (i == 25)
							j_b = (7 * premium) / 100;

					} else if (planNumb == 852) {
						if (i == 6)
							j_b = (5 * premium) / 100;
						else if (i == 10)
							j_b = (10 * premium) / 100;
						else if (i == 15)
							j_b = (15 * premium) / 100;
						else if (i == 20)
							j_b = (20 * premium) / 100;
						else if (i == 25)
							j_b = (25 * premium) / 100;

					}
					if (planNumb == 849 || planNumb == 852)
						cn = j_b;
					// mortcharges is indexed by policy year, so mortlen moves only once per year.
					mortlen++;
					closingbFundValue = closingbFundValue + cn;

					double deathBenefit;
					// Plan 849 always passes 1 as the year argument.
					if (planNumb == 849)
						deathBenefit = CalculateDeathBenefit(planNumb,
								closingbFundValue, sumAssured, premium, 1,
								flag);
					else
						deathBenefit = CalculateDeathBenefit(planNumb,
								closingbFundValue, sumAssured, premium, i,
								flag);

					// Columns 8 and 10 both hold the closing fund value.
					String[] row = new String[14];

					row[0] = planNumb + "";

					row[1] = tempagevalue + "";

					row[2] = MathFunctions.round(premPaid) + "";

					row[3] = MathFunctions.round(AllocationAMt) + "";

					row[4] = MathFunctions.round(admincharges) + "";

					row[5] = MathFunctions.round(mortcharglife) + "";

					row[6] = MathFunctions.round(fundmgntall) + "";

					row[7] = MathFunctions.round(servicetallcharglife) + "";

					row[8] = MathFunctions.round(closingbFundValue) + "";

					row[9] = MathFunctions.round(deathBenefit) + "";

					row[10] = MathFunctions.round(closingbFundValue) + "";

					row[11] = rateType;

					row[12] = MathFunctions.round(INST_PRM) + "";

					row[13] = MathFunctions.round(dab_charges) + "";
					System.out.println("planNumb :: " + planNumb
							+ ", agevalue :: " + tempagevalue
							+ ", totalPremPaid :: " + premPaid
							+ ", allcation :: " + AllocationAMt
							+ ", adminCharges :: " + admincharges
							+ ", riskCharges :: " + mortcharglife
							+ ", fundmgntCharges :: " + fundmgntall
							+ ", STDeduction :: " + servicetallcharglife
							+ ", openingBalance :: " + closingbFundValue
							+ ", openingBalance :: "
							+ MathFunctions.round(closingbFundValue)
							+ ", deathbenefit"
							+ deathBenefit
							+ ", SurrValue :: "
							+ closingbFundValue
							+ ", InstPremium :: " + INST_PRM
							+ ", DABCHAGES :: " + dab_charges);
					totalReturnsUlip.addElement(row);

					tempagevalue++;
				}
				// Only the last pass's final fund survives in fundValue.
				fundValue = MathFunctions.round(closingbFundValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return totalReturnsUlip;
	}

	public static ArrayList<ArrayList<String>> getFundList(int plannumber) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		DBConnection con = new DBConnection();
		ArrayList<ArrayList<String>> fundList = new ArrayList<ArrayList<String>>();
		try {

			db = con.getDBConnection();

			try {
				cursor = db
						.rawQuery(
								"select fundid, funddesc from slulipfundmast where trim(plannumb) = ?",
								new String[] { plannumber + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						ArrayList<String> list = new ArrayList<String>();
						list.add(cursor.getString(0));
						list.add(cursor.getString(1));
						fundList.add(list);

						cursor.moveToNext();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (db != null)
				db.close();
			if (cursor != null)
				cursor.close();
		}
		return fundList;
	}

	/**
	 * Input that matches no label is returned unchanged. "All" maps to Y.
	 */
	public static String getSingleCharMode(String modePremium) {
		if (modePremium.equalsIgnoreCase("Yearly")
				|| modePremium.equalsIgnoreCase("All")
				|| modePremium.equalsIgnoreCase("Yly")) {
			modePremium = "Y";
		} else if (modePremium.equalsIgnoreCase("Half Yearly")
				|| modePremium.equalsIgnoreCase("Hly")
				|| modePremium.equalsIgnoreCase("Half-Yearly")) {
			modePremium = "H";

		} else if (modePremium.equalsIgnoreCase("Quarterly")
				|| modePremium.equalsIgnoreCase("Qly")) {

			modePremium = "Q";
		} else if (modePremium.equalsIgnoreCase("Monthly")
				|| modePremium.equalsIgnoreCase("Mly")) {
			modePremium = "M";
		} else if (modePremium.equalsIgnoreCase("SSS")) {
			modePremium = "S";
		} else if (modePremium.equalsIgnoreCase("Single")
				|| modePremium.equalsIgnoreCase("Sng")) {
			modePremium = "O";
		}

		return modePremium;

	}

	/**
	 * Calculates the premium for each payment mode of a ULIP plan.
	 * 
	 * @param planNumb
	 * @param premium
	 * @return
	 */

	public ArrayList<Long> calcModePremiumForUlip(int planNumb, long premium) {
		// Returns six values in fixed order, with index 4 always 0. Plans not listed get an empty
		// list.
		ArrayList<Long> premiums = new ArrayList<Long>();
		long premHalf = premium / 2;
		long premQut = premium / 4;
		long premMonth = premium / 12;

		if (planNumb == 835 || planNumb == 935) {
			// The monthly amount has a floor of 3000 and is otherwise rounded up to a multiple of
			// 250. For example, 40000/12 = 3333 becomes 3500.
			if (premMonth < 3000) {
				premMonth = 3000;
			} else {
				long mod = premMonth % 250;
				Log.v("Mod is : ", mod + "");
				if (mod != 0) {
					premMonth = premMonth + (250 - mod);
				}
			}

			premiums.add(0, premium);
			premiums.add(1, (long) (premHalf));
			premiums.add(2, (long) (premQut));
			premiums.add(3, (long) (premMonth));
			premiums.add(4, 0l);
			premiums.add(5, premium);
		} else if (planNumb == 852) {

			if (premMonth < 3000) {
				premMonth = 3000;
			} else {
				long mod = premMonth % 250;
				Log.v("Mod is : ", mod + "");
				if (mod != 0) {
					premMonth = premMonth + (250 - mod);
				}
			}

			premiums.add(0, premium);
			premiums.add(1, (premHalf));
			premiums.add(2, (premQut));
			premiums.add(3, (premMonth));
			premiums.add(4, 0l);
			premiums.add(5, premium);
		} else if (planNumb == 811) {
			// Yearly
			long YEarlyPremium = 15000;
			// The yearly amount has a floor of 15000.
			if (premium >= 15000)
				YEarlyPremium = premium;

			// Half Yearly
			if (premHalf < 10000)
				premHalf = 10000;

			// Quarterly
			if (premQut < 5000)
				premQut = 5000;

			/*
			 * Round up to a multiple of 250
			 */
			if (premMonth < 2000)
				premMonth = 2000;
			else if (premMonth > 8000) {
				premMonth = 8000;
			}
			long mod = premMonth % 250;

			if (mod != 0) {
				premMonth = premMonth + (250 - mod);
			}

			premiums.add(0, YEarlyPremium);
			premiums.add(1, premHalf);
			premiums.add(2, premQut);
			premiums.add(3, premMonth);
			premiums.add(4, 0l);
			premiums.add(5, 0l);

		}

		return premiums;
	}

}
