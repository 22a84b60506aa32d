package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class BLCommon {

	public static Double ServiceTaxFirst;
	/*
	 * Modal premiums handed to the term rider calculation of plan 159
	 */
	public static double hPrems159;
	public static double mPrems159;
	public static double oPrems159;
	public static double qPrems159;
	public static double sPrems159;

	/**
	 * This vector is static, so records from every instance and call accumulate in it. The four
	 * lists below belong to each instance.
	 */
	public static Vector<String[]> mmAllDataVector = new Vector<String[]>();
	ArrayList<String> arrayListYLYPrem = new ArrayList<String>();
	ArrayList<String> arrayListHLYPrem = new ArrayList<String>();
	ArrayList<String> arrayListQlyPrem = new ArrayList<String>();
	ArrayList<String> arrayListMlyPrem = new ArrayList<String>();

	private void addDataToVector(String polcode, String planname, String pcno,
			String dob1, String gender, String dob2, String gender2,
			String combipreccode, String rop, long annrat, long halfyrrat,
			long quatyrrat, int mod, int pt, long sums, long tempcheckrate,
			String id, String TR, String DAB, String basepp, String taxM,
			String taxQ, String taxH, String taxY, String basemodepremX,
			String plancode, String polcd2, String pt2, String ropDesc,
			String f5year, String basedcp, String TRP, String DABP, String LEG,
			String freqDesc, String premwithoutTRDAP, String extra1,
			String extra2, String extra3, String extra4) {
		try {
			// Records with an empty polcode or pcno are dropped without notice. A null argument
			// throws, and the exception is only printed.
			if (polcode.length() > 0 && pcno.length() > 0) {
				// The field order differs from the parameter order. gender2 comes before dob2,
				// tempcheckrate sits at both positions 11 and 21, and position 10 is always "0".
				// Readers index these records by position.
				String[] rec = { polcode, pcno, dob1, gender, gender2,
						String.valueOf(dob2), Long.toString(halfyrrat),
						Long.toString(quatyrrat), Integer.toString(pt),
						Integer.toString(mod), "0",
						Long.toString(tempcheckrate), Long.toString(sums),
						Long.toString(annrat), taxM, combipreccode, rop, id,
						TR, DAB, basepp, Long.toString(tempcheckrate),
						planname, taxQ, taxH, taxY, basemodepremX, plancode,
						polcd2, pt2, ropDesc, f5year, basedcp, TRP,
						String.valueOf(DABP), LEG, freqDesc,
						premwithoutTRDAP, extra1, extra2, extra3, extra4 };
				mmAllDataVector.addElement(rec);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private long addTermRiderToPremium(int i, int plno, int TermROP,
			double SA1, double SA2, String frq, double premcharge,
			double premLoading) {
		long TRpremSelected;
		TRpremSelected = 0;
		if (!(TermROP == 0)) {
			long[] trRates;
			// Plan 159 uses the static modal premiums, which must be filled beforehand. SA2,
			// premcharge and premLoading are ignored for it.
			if (plno == 159) {
				trRates = getTermRiderPrem159(TermROP, SA1,
						BLCommon.hPrems159, BLCommon.qPrems159,
						BLCommon.mPrems159, BLCommon.sPrems159,
						BLCommon.oPrems159);
			} else {
				trRates = getTermRiderPrem(TermROP, SA1, SA2, premcharge,
						premLoading);
			}
			trRates = getTermRiderPremWidServiceTax(trRates);

			// Each list must already hold a numeric string at index i, and the rider premium is
			// added to it. Calling this twice for the same i adds it twice. The S and O rates are
			// only returned, never stored in a list.
			this.arrayListYLYPrem.set(i, ""
					+ (Long.parseLong(this.arrayListYLYPrem.get(i)) + trRates[0]));
			this.arrayListHLYPrem.set(i, ""
					+ (Long.parseLong(this.arrayListHLYPrem.get(i)) + trRates[1]));
			this.arrayListQlyPrem.set(i, ""
					+ (Long.parseLong(this.arrayListQlyPrem.get(i)) + trRates[2]));
			this.arrayListMlyPrem.set(i, ""
					+ (Long.parseLong(this.arrayListMlyPrem.get(i)) + trRates[3]));
			// The mode checks are independent. A frq other than Y/H/Q/M/S/O returns 0, yet the
			// four lists have still been updated.
			if (frq.equalsIgnoreCase("Y")) {
				TRpremSelected = trRates[0];
			}

			if (frq.equalsIgnoreCase("H")) {
				TRpremSelected = trRates[1];
			}

			if (frq.equalsIgnoreCase("Q")) {
				TRpremSelected = trRates[2];
			}

			if (frq.equalsIgnoreCase("M")) {
				TRpremSelected = trRates[3];
			}

			if (frq.equalsIgnoreCase("S")) {
				TRpremSelected = trRates[4];
			}

			if (frq.equalsIgnoreCase("O")) {
				TRpremSelected = trRates[5];
			}

		}
		return TRpremSelected;
	}

	/**
	 * Adds the accidental death benefit rider premiums of the plan to the
	 * yearly, half-yearly, quarterly and monthly premium lists at index i.
	 * 
	 * @param i
	 *            : index value for the arrayListYLYPrem / arrayListHLYPrem /
	 *            arrayListQlyPrem / arrayListMlyPrem
	 * @param plno
	 *            : plan number
	 * @param DABROP
	 *            : rider sum; no premium is added when it is 0
	 * @param SA1
	 *            : SA passed in function to get Premiums
	 * @param SA2
	 *            : SA2 passed in function to get Premiums
	 * @param frq
	 *            : Mode Y/H/Q/M/S/O for which you want premium
	 * @return the rider premium for the selected mode
	 */
	private long addDABRiderToPremium(int i, int plno, long DABROP, double SA1,
			double SA2, String frq) {
		long DABpremSelected = 0;

		if (!(DABROP == 0)) {
			long[] DABRates;
			if (plno == 807) {
				DABRates = getDABPremWidServiceTax(getDABPremWithouST(DABROP,
						SA1, SA2));
			} else if (plno == 812 || plno == 818) {

				// For plans 812 and 818 the yearly rider premium is one per thousand of rider sum
				// plus ServiceTaxFirst percent. For example, DABROP 100000 gives 100, and at 15
				// percent that becomes 115, so the unrounded modal figures are 57.5, 28.75 and
				// 9.58. ServiceTaxFirst must be set before this runs, because unboxing a null
				// Double throws.
				double annualPrem = (DABROP / (double) 1000) * 1;
				annualPrem = annualPrem + annualPrem / 100
						* ServiceTaxFirst;

				DABRates = new long[6];
				DABRates[0] = MathFunctions.normalround(annualPrem);
				DABRates[1] = MathFunctions
						.normalround(annualPrem / 2);
				DABRates[2] = MathFunctions
						.normalround(annualPrem / 4);
				DABRates[3] = MathFunctions
						.normalround(annualPrem / 12);
				// Mode S reuses the monthly figure, and mode O is always 0 for these plans.
				DABRates[4] = MathFunctions
						.normalround(annualPrem / 12);
				DABRates[5] = 0;

			} else if (plno == 165) {
				DABRates = getDABRate165(DABROP);
			} else if (plno == 48) {
				// Plan 48 passes SA1 as both sums and skips the getDABPremWidServiceTax step.
				DABRates = getDABPrem(DABROP, SA1, SA1);
			} else {
				DABRates = getDABPremWidServiceTax(getDABPremWithouST(DABROP,
						SA1, SA2));
			}

			this.arrayListYLYPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListYLYPrem.get(i)) + DABRates[0]));
			this.arrayListHLYPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListHLYPrem.get(i)) + DABRates[1]));
			this.arrayListQlyPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListQlyPrem.get(i)) + DABRates[2]));
			this.arrayListMlyPrem.set(
					i,
					""
							+ (Long.parseLong(this.arrayListMlyPrem.get(i)) + DABRates[3]));
			if (frq.equalsIgnoreCase("Y")) {
				DABpremSelected = DABRates[0];
			}
			if (frq.equalsIgnoreCase("H")) {
				DABpremSelected = DABRates[1];
			}
			if (frq.equalsIgnoreCase("Q")) {
				DABpremSelected = DABRates[2];
			}
			if (frq.equalsIgnoreCase("M")) {
				DABpremSelected = DABRates[3];
			}
			if (frq.equalsIgnoreCase("S")) {
				DABpremSelected = DABRates[4];
			}
			if (frq.equalsIgnoreCase("O")) {
				DABpremSelected = DABRates[5];
			}
		}
		return DABpremSelected;
	}

	public long getReturnsAsPerPlan(int plno, String ageselected,
			int modeselected, int ppterm, int PT, long SA, String premdate,
			String stdat, String stdate, int sop, String loanrepayterm,
			int totalPrem) {
		long returnValue = 0;

		// A plan number outside every group below returns 0.
		if (plno == 90 || plno == 102 || plno == 14 || plno == 48
				|| plno == 88 || plno == 89 || plno == 91 || plno == 133
				|| plno == 149 || plno == 162 || plno == 167 || plno == 2
				|| plno == 5 || plno == 171 || plno == 8 || plno == 41
				|| plno == 50 || plno == 814 || plno == 815 || plno == 817
				|| plno == 853 || plno == 914 || plno == 915 || plno == 917) {

			getModePremium(plno, PT, modeselected, ppterm, SA,
					"Y", 0, 0, 0, totalPrem, false, "", "", "");
			returnValue = cashflow1(plno, PT, ageselected, modeselected,
					ppterm, String.valueOf(SA), premdate, sop);
		} else if (plno == 168 || plno == 103 || plno == 184 || plno == 185
				|| plno == 106 || plno == 107 || plno == 108 || plno == 178
				|| plno == 192 || plno == 75 || plno == 93 || plno == 820
				|| plno == 821 || plno == 816 || plno == 920 || plno == 921
				|| plno == 916) {

			getModePremium(plno, PT, modeselected, ppterm, SA,
					"Y", 0, 0, 0, totalPrem, false, "", "", "");
			returnValue = cashflow2(plno, PT, ageselected, modeselected,
					ppterm, String.valueOf(SA), premdate, loanrepayterm);
		} else if (plno == 159 || plno == 179 || plno == 175 || plno == 186
				|| plno == 807) {
			// these plans return no figure here
		} else if (plno == 165) {
			long returnFigure = 0;
			// Integer division drops any remainder. For example, SA 500000 gives mortalityChgRate
			// 2000 and mortalityCharge 40.0.
			long mortalityChgRate = SA / 250;
			double mortalityCharge = mortalityChgRate / 50.0;
			BLCommon bl = new BLCommon();

			long msarate = bl.getMSARates165(PT, modeselected, mortalityChgRate);
			// The extra figure is added only when stdat reads "true", ignoring case. Otherwise the
			// result is msarate alone.
			if (stdat.equalsIgnoreCase("true")) {
				long[] SAretn = bl.getLArate165(mortalityCharge,
						stdate, modeselected, msarate);
				if (stdate.equals("6%")) {

					returnFigure = SAretn[0];
				} else if (stdate.equals("10%")) {
					returnFigure = SAretn[0];
				} else {
					returnFigure = SAretn[0];
				}
			}
			returnValue = msarate + returnFigure;

		}
		return returnValue;

	}

	public static String calcAge(String b_date, String sa_date,
			boolean addSixMonths) {
		int saDay = 0;
		int saMon = 0;
		int saYear = 0;

		// without a reference date today's date is used
		if (sa_date == null) {
			Calendar c = Calendar.getInstance();
			String month = new Integer(c.get(Calendar.MONTH)).toString();

			String day = new Integer(c.get(Calendar.DATE)).toString();
			if (day.length() == 1) {
				day = "0" + day;
			}

			// Calendar months run from 0 to 11, so one is added. The zero padding is lost again
			// when parseInt reads the value back.
			month = Integer.toString(Integer.parseInt(month) + 1);
			if (month.length() == 1) {
				month = "0" + month;
			}
			saDay = Integer.parseInt(day);
			saMon = Integer.parseInt(month);
			saYear = c.get(Calendar.YEAR);
		} else {
			// Both dates are read as ddMMyyyy, meaning two digits for the day, two for the month,
			// then the year.
			saDay = Integer.parseInt(sa_date.substring(0, 2));
			saMon = Integer.parseInt(sa_date.substring(2, 4));
			saYear = Integer.parseInt(sa_date.substring(4));
		}
		Date current = MathFunctions.convert(getDatePickerinStr(saDay, saMon,
				saYear, true));
		String bDay = b_date.substring(0, 2);
		String bMon = b_date.substring(2, 4);
		String bYear = b_date.substring(4);
		Date date1 = MathFunctions.convert(getDatePickerinStr(
				Integer.parseInt(bDay), Integer.parseInt(bMon),
				Integer.parseInt(bYear), true));

		int[] diffArr = MathFunctions.getDiffInYMD(date1, current);
		int returnValue = diffArr[0];
		if (b_date.equals("00000000") || b_date.equals("")) {
			returnValue = diffArr[0];
		}

		else {
			// When addSixMonths is set, six or more completed months past the last birthday count
			// as one more year.
			if (addSixMonths) {
				if (diffArr[1] >= 6) {
					returnValue++;
				}
			}
		}

		return returnValue + "";
	}

	private ArrayList<String> getPremAllocationCharge(int plno, int PT,
			int SA_ROP, long dollarSA, String freq, long moDcp) {
		DBConnection dbHelper = new DBConnection();
		int iMult = MathFunctions.getMultFact(Common.getFullModeForm(freq));
		SA_ROP = SA_ROP * iMult;
		ArrayList<String> returnids = new ArrayList<String>();
		int planno = plno;
		SQLiteDatabase dbCon = null;
		Cursor cursor = null;

		try {
			dbCon = dbHelper.getDBConnection();

			// SA_ROP is scaled by the mode factor, so each pass looks up the rate for one premium
			// count. A count with no matching row adds nothing, so the list can be shorter than
			// the count and later positions shift. A zero rate adds "0"; any other rate adds moDcp
			// × (1 − rate).
			for (int i = 1; i <= SA_ROP; ++i) {
				try {
					int noPrems = i;
					String query = "Select Allorate from SLAlloRate  where PlanNumb ="
							+ planno
							+ " and "
							+ PT
							+ " between StarPremTerm and endPremTerm "
							+ " and starprem <= "
							+ dollarSA
							+ " and endprem>="
							+ dollarSA
							+ " and NosPremPaidStar<="
							+ noPrems
							+ " and NosPremPaidEnd>="
							+ noPrems
							+ " and Mode like ? ";

					// Only freq is bound, and as a LIKE pattern it matches any Mode value
					// containing it. The other values are concatenated into the query.
					cursor = dbCon.rawQuery(query, new String[] { "%" + freq
							+ "%" });

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						double alloAmount = cursor.getDouble(0);
						if (alloAmount != 0) {
							double dCharges = moDcp * (1 - cursor.getDouble(0));
							returnids.add(dCharges + "");
						} else {
							returnids.add("0");
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (dbCon != null) {
				dbCon.close();

			}
			if (cursor != null) {
				cursor.close();
			}
		}
		return returnids;

	}

	private ArrayList<String> getMortaltyCharges(int plno, int age, int SA_ROP) {
		DBConnection dbHelper = new DBConnection();

		ArrayList<String> returnids = new ArrayList<String>();

		SQLiteDatabase dbCon = null;
		Cursor cursor = null;
		try {
			dbCon = dbHelper.getDBConnection();
			// One risk rate is read per year, with age rising by one each pass. Ages with no row
			// are skipped, so the list can be shorter than SA_ROP.
			for (int i = 1; i <= SA_ROP; i++) {

				try {

					String query = "select RiskRate from SLUnitRate Where PlanNumb = "
							+ plno + " and age=" + age + "";

					cursor = dbCon.rawQuery(query, null);

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						returnids.add(cursor.getString(0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}

				}
				age = age + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbCon != null)
				dbCon.close();
		}
		return returnids;
	}

	private ArrayList<String> getCICharges(int plno, int age, int SA_ROP) {
		DBConnection dbHelper = new DBConnection();

		ArrayList<String> returnids = new ArrayList<String>();

		SQLiteDatabase dbCon = null;
		Cursor cursor = null;
		try {
			dbCon = dbHelper.getDBConnection();
			// One critical illness rate is read per year from the starting age. Ages with no row
			// are skipped, so the list can be shorter than SA_ROP.
			for (int i = 1; i <= SA_ROP; i++) {

				try {

					String query = "select CritillnRate from SLUnitRate Where PlanNumb = "
							+ plno + " and age=" + age + "";

					cursor = dbCon.rawQuery(query, null);

					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToFirst();
						returnids.add(cursor.getString(0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (cursor != null) {
						cursor.close();
					}

				}
				age = age + 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbCon != null) {
				dbCon.close();
			}
		}
		return returnids;
	}

}
