package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Vector;

public class BLCommon {
	/**
	 * Percentage added on top of premiums. getCIRPrem807 unboxes it, so it must be set before that
	 * call or a NullPointerException follows.
	 */
	public static Double ServiceTax;
	private String MediReqment;

	public long[] getCIRPrem807(int planNumber, double CIRSA, double CIRBUYBACK) {
		long[] cirpremnew = null;
		// The plan number is used directly as a rate per thousand of sum assured. For example,
		// plan 5 with CIRSA 200000 gives 0.005 * 200000 = 1000 a year.
		double cirper = planNumber / 1000.0;
		double cirPremium = cirper * CIRSA;
		double cirHalfYPremium = cirPremium / 2.0;
		double cirQuaPremium = cirPremium / 4.0;
		double cirMontPremium = cirPremium / 12.0;
		double cirbb = cirper * CIRBUYBACK;
		cirpremnew = new long[6];
		// Each slot adds ServiceTax percent before rounding. With ServiceTax 18, the yearly 1000
		// becomes 1180 and the half-yearly 500 becomes 590.
		cirpremnew[0] = MathFunctions.normalround(cirPremium
				+ ((cirPremium / 100) * ServiceTax));
		cirpremnew[1] = MathFunctions.normalround(cirHalfYPremium
				+ ((cirHalfYPremium / 100) * ServiceTax));
		cirpremnew[2] = MathFunctions.normalround(cirQuaPremium
				+ ((cirQuaPremium / 100) * ServiceTax));
		cirpremnew[3] = MathFunctions.normalround(cirMontPremium
				+ ((cirMontPremium / 100) * ServiceTax));
		// Slots 3 and 4 both hold the monthly premium.
		cirpremnew[4] = MathFunctions.normalround(cirMontPremium
				+ ((cirMontPremium / 100) * ServiceTax));
		// Slot 5 is the buy-back premium, priced with the same rate and tax.
		cirpremnew[5] = MathFunctions.normalround(cirbb
				+ ((cirbb / 100) * ServiceTax));

		return cirpremnew;

	}

	public ArrayList<Long> getPWBPrem(int planNumber, long[] RPMI,
			double[] Rider, long[] GST, double Prem, double BuyBackPrem0,
			double BuyBackPrem2) {
		ArrayList<Long> vecRPMRiderPrem = new ArrayList<Long>();
		// Rider and GST, when given, are read at the same index, so they must be at least as long
		// as RPMI.
		for (int i = 0; i <= RPMI.length - 1; i++) {

			// the first two entries are reduced by their buy-back percentages
			double premium = Prem;
			// BuyBackPrem2 only takes effect when BuyBackPrem0 is non-zero; a zero first
			// percentage leaves every entry at the full premium. For example, Prem 10000 with
			// BuyBackPrem0 10 makes entry 0 use 9000.
			if (BuyBackPrem0 != 0) {
				if (i == 0) {
					premium = Prem - ((BuyBackPrem0 / 100) * Prem);
				} else if (i == 1) {
					premium = Prem - ((BuyBackPrem2 / 100) * Prem);
				}
			}
			// Plan 192 adds the shared CDBPremium to every entry in place of the GST array, which
			// this branch ignores.
			if (planNumber == 192) {
				if (Rider == null && CDBPremium == 0) {// CDB
					vecRPMRiderPrem.add(MathFunctions
							.normalround(((RPMI[i]) / 100.0) * premium));

				} else {

					if (Rider == null) {// CDB
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + CDBPremium) / 100.0)
										* premium));

					} else if (CDBPremium == 0) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + Rider[i]) / 100.0)
										* premium));

					} else {
						vecRPMRiderPrem
								.add(MathFunctions
										.normalround(((RPMI[i] + Rider[i] + CDBPremium) / 100.0)
												* premium));

					}
				}

			} else {
				// For example, RPMI 2 and GST 1 on a premium of 9000 gives 3 / 100 * 9000 = 270.
				if (Rider == null && GST == null) {
					vecRPMRiderPrem.add(MathFunctions
							.normalround(((RPMI[i]) / 100.0) * premium));

				} else {
					if (Rider == null) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + GST[i]) / 100.0)
										* premium));

					} else if (GST == null) {
						vecRPMRiderPrem.add(MathFunctions
								.normalround(((RPMI[i] + Rider[i]) / 100.0)
										* premium));

					} else {
						vecRPMRiderPrem
								.add(MathFunctions
										.normalround(((RPMI[i] + Rider[i] + GST[i]) / 100.0)
												* premium));

					}
				}

			}

		}
		return vecRPMRiderPrem;
	}

	/**
	 * Same breakdown as getPWBPrem, but unrounded and without the plan 192 CDBPremium case.
	 */
	public ArrayList<Double> getPWBPremWithoutST(int planNumber, long[] RPMI,
			double[] Rider, long[] GST, double Prem, double BuyBackPrem0,
			double BuyBackPrem2) {
		ArrayList<Double> vecRPMRiderPrem = new ArrayList<Double>();
		for (int i = 0; i <= RPMI.length - 1; i++) {

			// the first two entries are reduced by their buy-back percentages
			double premium = Prem;
			if (BuyBackPrem0 != 0) {
				if (i == 0) {
					premium = Prem - ((BuyBackPrem0 / 100) * Prem);
				} else if (i == 1) {
					premium = Prem - ((BuyBackPrem2 / 100) * Prem);
				}
			}
			if (Rider == null && GST == null) {
				vecRPMRiderPrem.add(((RPMI[i]) / 100.0) * premium);

			} else {
				if (Rider == null) {
					vecRPMRiderPrem.add(((RPMI[i] + GST[i]) / 100.0) * premium);

				} else if (GST == null) {
					vecRPMRiderPrem.add(((RPMI[i] + Rider[i]) / 100.0) * premium);

				} else {
					vecRPMRiderPrem.add(((RPMI[i] + Rider[i] + GST[i]) / 100.0)
							* premium);

				}
			}

		}
		return vecRPMRiderPrem;
	}

	/**
	 * Static, so one value is shared by every BLCommon instance.
	 */
	private static long CDBPremium;

	public Vector<String> getSB(int planNumber, int year, int term,
			int premTerm, long modalPrem, int searchFor, String planCat) {
		String strAfter = "";
		String strBefore = "";
		String[] strAck1 = null;
		String[] strAck = null;
		String type = "";
		Vector<String> vecSB = new Vector<String>();
		SQLiteDatabase database = new DBConnection().getDBConnection();
		Cursor rs = null;

		try {
			// These plans read their rates in descending SBYear order; all other plans read
			// ascending.
			if ((planNumber == 184) || (planNumber == 185) || (planNumber == 103)
					|| (planNumber == 168) || (planNumber == 834)
					||( planNumber== 934)) {

				// Plans 834 and 934 always query SLSBRate2 filtered by planCat as Type, whatever
				// searchFor is.
				if ((planNumber == 834) || (planNumber == 934)) {
					String sql = "select SBYear, SBRate, [Type] from SLSBRate2 where trim(PlanNumb)"
							+ " = ? and [Type] = ? Order by SBYear Asc";
					rs = database.rawQuery(sql, new String[] {
							String.valueOf(planNumber), String.valueOf(planCat) });

				} else {
					if (searchFor == 1) {
						strBefore = "select SBYear,SBRate,Type from SLSBRate1 "
								+ "where trim(PlanNumb) = ? "
								+ "Order by SBYear Desc";
						rs = database
								.rawQuery(
										strBefore,
										new String[] { new StringBuilder().append(
												planNumber).toString() });

					} else if (searchFor == 2) {
						strAfter = "select SBYear,SBRate,Type from SLSBRate2 "
								+ "where trim(PlanNumb) = ? "
								+ "and Term = ? and PremTerm =? "
								+ "Order by SBYear Desc";
						rs = database.rawQuery(strAfter, new String[] {
								String.valueOf(planNumber),
								String.valueOf(term), String.valueOf(premTerm) });
					}
				}
			} else {
				if (searchFor == 1) {

					strBefore = "select SBYear,SBRate,Type from SLSBRate1 "
							+ "where trim(PlanNumb) = ? "
							+ "Order by SBYear";
					rs = database
							.rawQuery(strBefore,
									new String[] { new StringBuilder().append(
											planNumber).toString() });

				} else if (searchFor == 2) {

					strAfter = "select SBYear,SBRate,Type from SLSBRate2 "
							+ "where trim(PlanNumb) = ? "
							+ "and Term = ? and PremTerm = ? "
							+ "Order by SBYear";
					rs = database.rawQuery(strAfter, new String[] {
							String.valueOf(planNumber), String.valueOf(term),
							String.valueOf(premTerm) });
				}
			}

			if (rs != null) {
				rs.moveToFirst();
				int rowCount = rs.getCount();
				strAck1 = new String[rowCount];
				strAck = new String[rowCount];
				if (rowCount != 0) {
					// Type is taken from the first row only and applies to every row. Plan 834
					// leaves it empty.
					if (planNumber != 834) {
						type = rs.getString(rs.getColumnIndex("Type"));
					}
				}
				int i = 0;
				while (!rs.isAfterLast()) {
					strAck1[i] = rs.getString(rs.getColumnIndex("SBYear"));
					strAck[i] = rs.getString(rs.getColumnIndex("SBRate"));

					i++;
					rs.moveToNext();
				}
				rs.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is closed even when the query fails. The exception is only printed,
			// and processing continues with whatever was read.
			if (database != null) {
				database.close();
			}
		}
		// The returned vector alternates amount and year, two elements per rate row.
		String[] strYear = new String[strAck1.length];
		String[] strModalSBAck = new String[strAck1.length];
		if (searchFor == 1) {
			// Plans 845 and 945 are not in the descending list above, so they read SLSBRate1 in
			// ascending order. Years run from year + premTerm, but the second entry's year is
			// replaced by "100".
			if ((planNumber == 845) || (planNumber == 945)) {
				try {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = new StringBuilder().append(
								year + premTerm + i).toString();
						if (i == 1) {
							strYear[i] = "100";
						}
						strModalSBAck[i] = new StringBuilder().append(
								(Integer.parseInt(strAck[i]) * modalPrem) / 100)
								.toString();
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Type A adds the table year to the start year, B uses the table year as it is,
				// and C counts back from year + term.
				if (type.equals("A")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString(Integer
								.parseInt(strAck1[i])
								+ year);
						// SBRate must parse as a whole number. For example, rate 20 on a modal
						// premium of 5000 gives 20 * 5000 / 100 = 1000; the long division drops
						// any fraction.
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} else if (type.equals("B")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = strAck1[i];
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				} else if (type.equals("C")) {
					int actualTerm = year + term;
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString((actualTerm - Integer
								.parseInt(strAck1[i])));
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}

				} else if (type.equals("E")) {
					// Type E ignores the table rates and yields one entry of 5.5% of the modal
					// premium at year + term, cut to an int: 5000 gives 275.
					int actualTerm = year + term;
					for (int i = 0; i < 1; i++) {
						strYear[i] = Integer.toString((actualTerm));
						strModalSBAck[i] = Long
								.toString(((int) ((modalPrem * 5.5) / 100)));
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}

				}
			}
		} else if (searchFor == 2) {
			if ((planNumber == 834) || (planNumber == 934)) {
				for (int i = 0; i < strAck1.length; i++) {
					strYear[i] = Integer.toString(Integer
							.parseInt(strAck1[i]));
					strModalSBAck[i] = Long
							.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
					vecSB.addElement(strModalSBAck[i]);
					vecSB.addElement(strYear[i]);
				}
			} else {
				if (type.equals("A")) {
					for (int i = 0; i < strAck1.length; i++) {
						strYear[i] = Integer.toString(Integer
								.parseInt(strAck1[i])
								+ year);
						strModalSBAck[i] = Long
								.toString((Integer.parseInt(strAck[i]) * modalPrem) / 100);
						vecSB.addElement(strModalSBAck[i]);
						vecSB.addElement(strYear[i]);
					}
				}
			}
		}
		return vecSB;

	}

	/**
	 * The arrays are parallel, one element per plan at the same index. Slot [0] is "Yes" when the
	 * combined sum assured reaches 2,500,000, and slot [1] is the comma-separated list of medical
	 * tests.
	 */
	public String[] calcMedicalReqmentArr(double SumAtRisk[], int planCode[],
			int age, int Altage, int smokingstatus[], double BaseSumAssured[],
			double ExtraSum[], double Premium[], String workType[],
			String entryage[], int term[]) {
		String finalMedicalReqment[] = new String[2];
		String medicalrequirement = "";
		double SumB = 0;
		double SumC = 0;
		int isRestECG = 0;
		int riskfactor = 0;
		int mediTest = 0;
		String strr;
		double mSumAssured = 0;
		double ActualSumAssured = 0;
		String mUrineTest = "";
		try {
			for (int i = 0; i < planCode.length; i++) {
				if (planCode[i] == 855) {
					mediTest = planCode[i];
					// For plan 855, the first entryage value other than empty or "S" is kept as
					// the urine flag.
					if (mUrineTest.equalsIgnoreCase("")
							|| mUrineTest.equalsIgnoreCase("S")) {
						mUrineTest = entryage[i];
					}

				}
				// Plan 807 switches every later age check to Altage.
				if(planCode[i]==807){
					age=Altage;
				}
				if (planCode[i] == 189) {
					// This writes zero into the caller's BaseSumAssured array.
					BaseSumAssured[i] = 0;
				}
				if (planCode[i] == 192 && isRestECG == 0) {
					isRestECG = 1;
				}
				if (Premium[i] > 0 && riskfactor == 0) {
					riskfactor = 1;
				}
				// At 10,000,000 and above, base and sum at risk are both taken per thousand. A
				// smoking status of 0, 1 or above 5 subtracts nothing for sum at risk.
				if (BaseSumAssured[i] >= 10000000) {
					mSumAssured = (((BaseSumAssured[i] / 1000) * getFactorSA(
									planCode[i], term[i], workType[i])) - (((smokingstatus[i] > 5)
											|| (smokingstatus[i] == 0) || (smokingstatus[i] == 1) ? 0
											: (SumAtRisk[i] / 1000))));
					mSumAssured = (mSumAssured < 0) ? 0 : mSumAssured;
					mSumAssured = MathFunctions.concate(mSumAssured);

					// Plans 41 and 50 feed category B, and 102 and 159 feed category C. All plans
					// add to ActualSumAssured.
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						SumB = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						SumC = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					}
					ActualSumAssured = mSumAssured + ActualSumAssured
							+ ExtraSum[i] + Premium[i];
				} else {
					mSumAssured = (BaseSumAssured[i] * getFactorSA(planCode[i],
							term[i], workType[i]))
							- (((smokingstatus[i] > 5) || (smokingstatus[i] == 0) || (smokingstatus[i] == 1) ? 0
									: (SumAtRisk[i])));
					mSumAssured = MathFunctions
							.normalround((mSumAssured < 0) ? 0 : mSumAssured);
					ActualSumAssured = mSumAssured + ActualSumAssured
							+ ExtraSum[i] + Premium[i];
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						SumB = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						SumC = mSumAssured + SumC + ExtraSum[i] + Premium[i];
					}

				}

			}
			System.out.println("SUM Assured-A" + ActualSumAssured);
			System.out.println("SUM Assured-b" + SumB);
			System.out.println("SUM Assured-c" + SumC);
			if (ActualSumAssured >= 2500000) {
				strr = "Yes";
			} else {
				strr = "No";
			}
			// Under 18, each plan gets its own lookup and the results are merged.
			if (age < 18) {
				for (int i = 0; i < planCode.length; i++) {
					if (((planCode[i] == 41) || (planCode[i] == 50))) {
						// EndSum 0 marks a band with no upper limit. ", " is folded to "," so that
						// entries can be matched as ",name," further down. If several rows match,
						// the last one is kept.
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "B",
								new StringBuilder().append(SumB).toString(),
								new StringBuilder().append(SumB).toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					} else if ((planCode[i] == 102) || (planCode[i] == 159)) {
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "C",
								new StringBuilder().append(SumC).toString(),
								new StringBuilder().append(SumC).toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					} else {
						String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
						SQLiteDatabase database = new DBConnection()
								.getDBConnection();
						Cursor rs = database.rawQuery(sql, new String[] { "A",
								new StringBuilder().append(ActualSumAssured)
										.toString(),
								new StringBuilder().append(ActualSumAssured)
										.toString(),
								new StringBuilder().append(age).toString(),
								new StringBuilder().append(age).toString() });
						rs.moveToFirst();
						while (!rs.isAfterLast()) {
							medicalrequirement = rs.getString(0);
							rs.moveToNext();
						}
						rs.close();
						database.close();
					}
					// MediReqment is an instance field, so on a reused object this merge starts
					// from the previous call's result. A result that contains, or is contained in,
					// the list so far is not appended.
					if (MediReqment == null) {
						MediReqment = medicalrequirement;
					} else if (medicalrequirement.indexOf(MediReqment) >= 0
							|| MediReqment.contains(medicalrequirement)) {

					} else {
						MediReqment = new StringBuilder().append(
								MediReqment).toString()
								+ ","
								+ medicalrequirement;

					}
				}
			} else {
				String sql = "select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
						+ "and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?";
				SQLiteDatabase db = new DBConnection().getDBConnection();
				String arr[] = new String[] { "A",
						new StringBuilder().append(ActualSumAssured)
								.toString(),
						new StringBuilder().append(ActualSumAssured)
								.toString(),
						new StringBuilder().append(age).toString(),
						new StringBuilder().append(age).toString() };
				// Plan 855 with a total above 100,000,000 uses category T instead of A.
				if (mediTest == 855 && ActualSumAssured > 100000000) {
					String newarr[] = new String[] { "T",
							new StringBuilder().append(ActualSumAssured)
									.toString(),
							new StringBuilder().append(ActualSumAssured)
									.toString(),
							new StringBuilder().append(age).toString(),
							new StringBuilder().append(age).toString() };
					arr = newarr;

				}
				Cursor rs = db.rawQuery(sql, arr);
				if (rs.getCount() > 0) {
					rs.moveToFirst();
					MediReqment = rs.getString(0);
				}
				// Appended even when no row was found; MediReqment is then null and the text
				// begins with "null".
				if (mediTest == 855 && mUrineTest.equalsIgnoreCase("N")) {
					MediReqment = MediReqment
							+ ", Urine Continine Test(UCT}";
				}
				rs.close();
				db.close();
				// Wrapping the list in commas lets each test be found whole. It is built once,
				// before any tests are appended.
				String str;
				if (MediReqment == null) {
					MediReqment = "";
					str = "," + MediReqment + ",";
				} else {
					str = "," + MediReqment + ",";
				}
				System.out.println("Medical details:::" + str);
				System.out.println("mActualSumAssured " + ActualSumAssured);
				System.out.println("mAge " + age);
				// When any plan has a premium and age is over 35, these tests are added if the
				// lookup did not list them.
				if (riskfactor != 0 && age > 35) {
					if (str.indexOf(",Rest ECG,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "Rest ECG";
						System.out.println("In If 1 :::" + MediReqment);

					}
					if (str.indexOf(",HB%,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "Hb%";
						System.out.println("In If 2 :::" + MediReqment);

					}
					if (str.indexOf(",FBS,") < 0) {
						MediReqment = new StringBuilder().append(MediReqment).toString()
								+ "," + "FBS";
						System.out.println("In If 3 :::" + MediReqment);

					}
					if (str.indexOf("Not Applicable,") >= 0) {
						// Dropping the first 15 characters removes a leading "Not Applicable," (14
						// characters plus the comma).
						MediReqment = MediReqment.substring(15,
								MediReqment.length());

					}

				}
				// When plan 192 is also present, Rest ECG, Haemogram and BST are added on the same
				// basis.
				if ((riskfactor != 0 && isRestECG != 0) && age > 35) {
					if (str.indexOf(",Rest ECG,") < 0) {
						MediReqment = MediReqment + "," + "Rest ECG";

					}
					if (str.indexOf(",Haemogram,") < 0) {
						MediReqment = MediReqment + "," + "Haemogram";

					}

					if (str.indexOf(",BST,") < 0) {
						MediReqment = MediReqment + "," + "BST";

					}
					if (str.indexOf("Not Applicable,") >= 0) {
						MediReqment = MediReqment.substring(15,
								MediReqment.length());
					}

				}
			}
			MediReqment = MediReqment.trim();
			// Appended tests start with a comma when the lookup gave nothing; this drops it.
			if (MediReqment.indexOf(",") == 0) {
				MediReqment = MediReqment.substring(1,
						MediReqment.length());
			}
			finalMedicalReqment[0] = strr;
			finalMedicalReqment[1] = MediReqment;

		} catch (Exception exception) {
			exception.printStackTrace();

		}

		// An exception before this point leaves [1] null, which reports "No" and "Not Applicable".
		if (finalMedicalReqment[1] != null) {
			finalMedicalReqment[1] = finalMedicalReqment[1].trim();
			// A literal "null" counts as no requirement.
			if (finalMedicalReqment[1].trim().equals("null")) {
				finalMedicalReqment[1] = "Not Applicable";
			} else if (finalMedicalReqment[1].trim().equals("")) {
				finalMedicalReqment[1] = "Not Applicable";
			} else {

				// Commas are widened back to ", " for display.
				finalMedicalReqment[1] = finalMedicalReqment[1].replaceAll(",",
						", ");

			}
		} else {
			finalMedicalReqment[1] = "Not Applicable";
			finalMedicalReqment[0] = "No";

		}
		return finalMedicalReqment;

	}

}
