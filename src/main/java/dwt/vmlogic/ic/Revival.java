/*
 * Works out what it costs to revive a lapsed policy: the premiums due, a late fee and a pay-before
 * date. calcRevival stores its inputs in fields and rejects two cases: a calculation date still
 * inside the grace period, and a first unpaid premium date (FUP) five or more whole years back. It
 * then reads an interest rate and factor code from SQLite and picks one of two fee paths,
 * depending on whether the last premium-payable date is already past. Both paths look up a revival
 * factor, compute one by hand when the lookup yields 0, and set the static results plus an email
 * text. The helpers read fields that calcRevival sets, so they only make sense after it has run.
 */
package dwt.vmlogic.ic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import dwt.vmlogic.utility.Common;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;

import java.util.Calendar;
import java.util.Date;

/**
 * Extends Common, which supplies getShortModeForm for the factor lookup.
 */
public class Revival extends Common{

	/**
	 * totalMonthDiff counts months elapsed, rounded up when more than 14 days are left over.
	 * mdiviFact is the number of months per premium for the mode. extraMonths counts the months
	 * past the last whole interval. noOfprem can be one less than noOfPremiums, and it sets how
	 * many premiums the manual factor sums.
	 */
	private int mPlan,totalMonthDiff,noOfprem,mdiviFact,extraMonths;
	private double intRate;
	/**
	 * PayUptoDate is the due date of the last premium counted, FUP plus mdiviFact times
	 * (noOfPremiums - 1) months.
	 */
	private Date FUPDate,DateofCaln,CommDate,PayUptoDate;
	/**
	 * factCode comes from SLLateFeeRate and is one of the keys into SLReviFact.
	 */
	private String mMode,factCode, mResult,mEmailResult;
	private long mPremAmt;
	/**
	 * Scratch calendars are reused across methods; cal, cal1 and cal2 are only created in
	 * calcRevival.
	 */
	private Calendar cal,cal1,cal2,cal4,cal5;
	/**
	 * Static, so every instance shares these and each calculation overwrites them;
	 * getNetAmtPayable adds the two.
	 */
	public static long totalPremium, lateFee;
	private Date LastPremPayableDate;
	/**
	 * Set by calcRevival; it chooses how calcRevivalFactorIfntFound counts months.
	 */
	private boolean flagScenario1;
	public static int noOfPremiums;
	public static String strPayBefore;
	/**
	 * True when the table lookup gave 0 and the factor was computed; in calcLateFee it changes the
	 * late-fee formula.
	 */
	private boolean calcFactorManualy;
	/**
	 * The FUP-to-calculation-date difference, indexed as years, months and days; calcLateFee and
	 * the manual factor reuse it.
	 */
	int[] diffFC;

	/**
	 * Returns a message when revival is refused, or an empty string on success, with results left
	 * in the static fields and mEmailResult.
	 */
	public String calcRevival(int pYearsInForce, int pPlan, long pprem, String pMode,
			Date pLastFupDate, Date pDateofCalculation, Date pCommDate) throws Exception {
		FUPDate = pLastFupDate;
		DateofCaln = pDateofCalculation;
		CommDate = pCommDate;
		mPlan = pPlan;
		mMode = pMode;
		mPremAmt = pprem;

		cal = Calendar.getInstance();
		cal1 = Calendar.getInstance();
		cal2 = Calendar.getInstance();


		// The grace date depends on mPlan, mMode and FUPDate, so those must be assigned before
		// this check.
		if (DateofCaln.getTime() <= calcGraceDate().getTime()) {

			mResult="This Policy is still within the grace period!";
			return mResult;
		}

		mdiviFact=MathFunctions.getDiviFact(mMode);

		// Also fills diffFC, which later steps depend on.
		if (CheckRevivalCondn()) {

			// Commencement plus the years in force, less one premium interval; for example, 20
			// years with mdiviFact 6 gives commencement + 20 years - 6 months.
			LastPremPayableDate = MathFunctions.dateSubtract("m",
					MathFunctions.dateAdd("y", CommDate, pYearsInForce), mdiviFact);

			System.out.println("last Premium Payable Date::"
					+ LastPremPayableDate);
			
			System.out.println("last Premium Payable Date::"
					+ LastPremPayableDate);

			// Must run before either fee path, since it sets factCode for the factor lookup and
			// intRate for the getFactor and manual calculations.
			intRate = calcRevivalIntRate();
			// Strictly earlier means the premium-paying term ended before the calculation date.
			if (LastPremPayableDate.getTime() < DateofCaln.getTime()) {
				flagScenario1 = true;
				return calcLateFee4Brance();
			} else {
				flagScenario1 = false;
				return calcLateFee();
			}

		} else {

			mResult="Premium is outstanding for more than 5 years ! Revival Calculation available upto 5 years only.";
			return mResult;
		}

		
	}

	/**
	 * Plans 153, 164, 177 and 190 get 15 days before the mode is looked at, even in yearly mode;
	 * Monthly and SSS also get 15 days; the yearly, half-yearly and quarterly spellings get one
	 * month.
	 */
	public Date calcGraceDate() {

		if (Integer.toString(mPlan).equals("153")
				|| Integer.toString(mPlan).equals("164")
				|| Integer.toString(mPlan).equals("177")
				|| Integer.toString(mPlan).equals("190")
				|| mMode.equals("Monthly") || mMode.equals("SSS")) {
			return MathFunctions.dateAdd("d", FUPDate, 15);

		} else if (mMode.equals("Yearly") || mMode.equals("Half-Yearly")
				|| mMode.equals("Half Yearly") || mMode.equals("Quarterly")) {
			return MathFunctions.dateAdd("m", FUPDate, 1);
		} else {
			return MathFunctions.convert("");
		}

	}
	/**
	 * Applies the same rules to its arguments and touches no fields.
	 */
	public Date calcGraceDate(int plan,Date fupdt,String mode) {

		if (Integer.toString(plan).equals("153")
				|| Integer.toString(plan).equals("164")
				|| Integer.toString(plan).equals("177")
				|| Integer.toString(plan).equals("190")
				|| mode.equals("Monthly") || mode.equals("SSS")) {
			return MathFunctions.dateAdd("d", fupdt, 15);

		} else if (mode.equals("Yearly") || mode.equals("Half-Yearly")
				|| mode.equals("Half Yearly") || mode.equals("Quarterly")) {
			return MathFunctions.dateAdd("m", fupdt, 1);
		} else {
			return MathFunctions.convert("");
		}

	}
	/**
	 * PayUptoDate must already be set by a fee path. When there are no extra months and
	 * PayUptoDate is strictly after the calculation date, the pay-before date is the day before
	 * PayUptoDate. Every other case falls back to checkValidUptoDate.
	 */
	public Date ValidUptoDate() {
		if(extraMonths==0)
		{
			if (dateEqual()) {
				
				return checkValidUptoDate();
				
			}
			else
			{
				if(PayUptoDate.getTime()>DateofCaln.getTime())
					return MathFunctions.dateAdd("d", PayUptoDate, -1);
				else
					return checkValidUptoDate();
			}
		}
		else
		{
			return checkValidUptoDate();
		}

	}

	/**
	 * Adds totalMonthDiff months to FUP, then 13 days. If that crosses into the next month and the
	 * starting month has 31 days, it adds one more. Example: 20 Jan becomes 2 Feb, and since
	 * January has 31 days the result is 3 Feb. 10 Mar becomes 23 Mar.
	 */
	public Date checkValidUptoDate() {
		cal4 = Calendar.getInstance();
		cal5 = Calendar.getInstance();
		Date dt, dt1;
		dt = MathFunctions.dateAdd("m", FUPDate, totalMonthDiff);
		cal4.setTime(dt);
		dt1 = MathFunctions.dateAdd("d", dt, 13);
		cal5.setTime(dt1);

		if ((cal4.get(Calendar.MONTH) + 1) != (cal5.get(Calendar.MONTH) + 1)) {
			if (MathFunctions.daysInMonth((cal4.get(Calendar.MONTH) + 1),
					cal4.get(Calendar.YEAR)) > 30) {

				return MathFunctions.dateAdd("d", dt1, 1);
			} else {
				return dt1;
			}
		} else {
			return dt1;
		}

	}

	/**
	 * Both dates are built as zero-padded year-month-day strings, which sort as text in date
	 * order, for the BETWEEN ranges. If rows match, the last one's rate and code win. With no row
	 * the rate stays 0 and factCode keeps its earlier value. Errors are printed and whatever was
	 * read so far is returned.
	 */
	public double calcRevivalIntRate() {
		double rate = 0;
		String commDate, calnDate;
		String commMonth, commDay, commYear;
		String calnMonth, calnDay, calnYear;
		cal.setTime(CommDate);
		commMonth = Integer.toString((cal.get(Calendar.MONTH)) + 1);
		commDay = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
		commYear = Integer.toString(cal.get(Calendar.YEAR));

		commDay = (commDay.length() == 1) ? ("0" + commDay) : commDay;
		commMonth = (commMonth.length() == 1) ? ("0" + commMonth) : commMonth;

		commDate = commYear + "-" + commMonth + "-" + commDay;

		cal1.setTime(DateofCaln);
		calnYear = Integer.toString(cal1.get(Calendar.YEAR));
		calnMonth = Integer.toString((cal1.get(Calendar.MONTH)) + 1);
		calnDay = Integer.toString(cal1.get(Calendar.DAY_OF_MONTH));

		calnDay = (calnDay.length() == 1) ? ("0" + calnDay) : calnDay;
		calnMonth = (calnMonth.length() == 1) ? ("0" + calnMonth) : calnMonth;

		calnDate = calnYear + "-" + calnMonth + "-" + calnDay;
		System.out.println(" in CalcrevivalIntRate CommDate :: "
				+ commDate + " Calndate:: " + calnDate);

		SQLiteDatabase mConn=new DBConnection().getDBConnection();
		Cursor rs = null;
		
		try {
		// A row matches when the commencement date and the calculation date each fall in their
		// ranges and the trimmed plan number equals mPlan.
		rs=mConn.rawQuery("select LateFeeRate,FactCode from SLLateFeeRate where ? between CompDateStar and CompDateEnd and ? between CalcDateStar and CalcDateEnd and trim(PlanNumb)= ?", new String[]{commDate+"",calnDate+"",mPlan+""});
			rs.moveToFirst();
			while (!rs.isAfterLast()) {
				
				Log.v("into ", "while loop");
				rate = rs.getDouble(rs.getColumnIndex("LateFeeRate"));
				factCode = rs.getString(rs.getColumnIndex("FactCode")).trim();
			
				System.out.println("Latefeerate :: " + rate + " afctCode :: "
						+ factCode);
				rs.moveToNext();
			}
			rs.close();
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			// The connection is closed whether or not the query succeeded.
			if (mConn != null) {
				mConn.close();
			}
			
			if(rs != null){
				rs.close();
			}
		}
	
		return rate;

	}
	

	/**
	 * Keyed on short mode, the static noOfPremiums, extraMonths and factCode, so the caller must
	 * set those first. Returns the last matching Factor, or 0 when there is no row or an error;
	 * callers take 0 to mean "compute manually".
	 */
	public double calcRevivalFactor(double pintrate) 
	{
		SQLiteDatabase mConn=new DBConnection().getDBConnection();
		double revivalFactor = 0;
		Cursor rs = null;
	
		try {
				
			String where[]=new String[]{getShortModeForm(mMode) ,noOfPremiums+"",extraMonths+"",factCode};

			System.out.println("In calcRevivalFactor  Mode:: "
					+ getShortModeForm(mMode) + "No of prems :: "
					+ noOfPremiums + "FactCode :: "+factCode);
			rs=mConn.rawQuery("select Factor from SLReviFact where PaymMode = ? and NumbOfPremDue = ? and ExtrMontDue = ? and FactCode = ?", where);
			rs.moveToFirst();
			while (!rs.isAfterLast()) {
				
				revivalFactor=rs.getDouble(rs.getColumnIndex("Factor"));
				rs.moveToNext();
			}
			rs.close();

		

		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			if (mConn != null) {
				mConn.close();
			}
			
			if(rs != null){
				rs.close();
			}
		}
		return revivalFactor;

	}

	/**
	 * intRate is cut to an int to choose a table, so 8.5 uses table 8 and 9.5 becomes 9, which
	 * gets 0. lFactor must be between 0 and 60; slot 0 holds 0.0.
	 */
	public double getFactor(int lFactor) {
		if ((int) intRate == 8) {
			return getFactor8(lFactor);
		} else if ((int) intRate == 7) {
			return getFactor7(lFactor);
		} else if ((int) intRate == 6) {
			return getFactor6(lFactor);
		} else {
			return 0;
		}
	}

	/**
	 * Compares day, month and year only, so the time of day is ignored; it overwrites cal4 and
	 * cal5.
	 */
	private boolean dateEqual() 
	{
		cal4 = Calendar.getInstance();
		cal5 = Calendar.getInstance();
		cal4.setTime(PayUptoDate);
		cal5.setTime(DateofCaln);
		if (cal4.get(Calendar.DAY_OF_MONTH) == cal5
				.get(Calendar.DAY_OF_MONTH)) {
			if (cal4.get(Calendar.MONTH) == cal5.get(Calendar.MONTH)) {
				if (cal4.get(Calendar.YEAR) == cal5.get(Calendar.YEAR)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * A fixed table for month counts 1 to 60, rebuilt on every call.
	 */
	private double getFactor7(int pmonth) {
		double factor[] = new double[61];
		factor[1] = 1.0063;
		factor[2] = 1.0125;
		factor[3] = 1.0188;
		factor[4] = 1.0250;
		factor[5] = 1.0313;
		factor[6] = 1.0375;
		factor[7] = 1.0440;
		factor[8] = 1.0505;
		factor[9] = 1.0570;
		factor[10] = 1.0634;
		factor[11] = 1.0699;
		factor[12] = 1.0764;
		factor[13] = 1.0831;
		factor[14] = 1.0899;
		factor[15] = 1.0966;
		factor[16] = 1.1033;
		factor[17] = 1.1100;
		factor[18] = 1.1168;
		factor[19] = 1.1238;
		factor[20] = 1.1308;
		factor[21] = 1.1377;
		factor[22] = 1.1447;
		factor[23] = 1.1517;
		factor[24] = 1.1587;
		factor[25] = 1.1659;
		factor[26] = 1.1732;
		factor[27] = 1.1804;
		factor[28] = 1.1877;
		factor[29] = 1.1949;
		factor[30] = 1.2022;
		factor[31] = 1.2097;
		factor[32] = 1.2172;
		factor[33] = 1.2247;
		factor[34] = 1.2323;
		factor[35] = 1.2398;
		factor[36] = 1.2473;
		factor[37] = 1.2551;
		factor[38] = 1.2629;
		factor[39] = 1.2707;
		factor[40] = 1.2785;
		factor[41] = 1.2863;
		factor[42] = 1.2941;
		factor[43] = 1.3022;
		factor[44] = 1.3103;
		factor[45] = 1.3184;
		factor[46] = 1.3265;
		factor[47] = 1.3345;
		factor[48] = 1.3426;
		factor[49] = 1.3510;
		factor[50] = 1.3594;
		factor[51] = 1.3678;
		factor[52] = 1.3762;
		factor[53] = 1.3846;
		factor[54] = 1.3929;
		factor[55] = 1.4016;
		factor[56] = 1.4103;
		factor[57] = 1.4190;
		factor[58] = 1.4277;
		factor[59] = 1.4364;
		factor[60] = 1.4451;
		return factor[pmonth];
	}

	/**
	 * Same layout as getFactor7: slots 1 to 60, with slot 0 left at 0.0.
	 */
	private double getFactor8(int pmonth) {
		double factor[] = new double[61];
		factor[1] = 1.0067;
		factor[2] = 1.0133;
		factor[3] = 1.0200;
		factor[4] = 1.0267;
		factor[5] = 1.0333;
		factor[6] = 1.0400;
		factor[7] = 1.0469;
		factor[8] = 1.0539;
		factor[9] = 1.0608;
		factor[10] = 1.0677;
		factor[11] = 1.0747;
		factor[12] = 1.0816;
		factor[13] = 1.0888;
		factor[14] = 1.0960;
		factor[15] = 1.1032;
		factor[16] = 1.1104;
		factor[17] = 1.1177;
		factor[18] = 1.1249;
		factor[19] = 1.1324;
		factor[20] = 1.1399;
		factor[21] = 1.1474;
		factor[22] = 1.1549;
		factor[23] = 1.1624;
		factor[24] = 1.1699;
		factor[25] = 1.1777;
		factor[26] = 1.1855;
		factor[27] = 1.1933;
		factor[28] = 1.2011;
		factor[29] = 1.2089;
		factor[30] = 1.2167;
		factor[31] = 1.2248;
		factor[32] = 1.2329;
		factor[33] = 1.2410;
		factor[34] = 1.2491;
		factor[35] = 1.2573;
		factor[36] = 1.2654;
		factor[37] = 1.2738;
		factor[38] = 1.2823;
		factor[39] = 1.2907;
		factor[40] = 1.2991;
		factor[41] = 1.3076;
		factor[42] = 1.3160;
		factor[43] = 1.3248;
		factor[44] = 1.3335;
		factor[45] = 1.3423;
		factor[46] = 1.3511;
		factor[47] = 1.3599;
		factor[48] = 1.3686;
		factor[49] = 1.3777;
		factor[50] = 1.3868;
		factor[51] = 1.3960;
		factor[52] = 1.4051;
		factor[53] = 1.4142;
		factor[54] = 1.4233;
		factor[55] = 1.4328;
		factor[56] = 1.4423;
		factor[57] = 1.4518;
		factor[58] = 1.4613;
		factor[59] = 1.4707;
		factor[60] = 1.4802;
		return factor[pmonth];
	}

	/**
	 * Same layout as getFactor7: slots 1 to 60, with slot 0 left at 0.0.
	 */
	private double getFactor6(int pmonth) {
		double factor[] = new double[61];
		factor[1] = 1.0050;
		factor[2] = 1.0100;
		factor[3] = 1.0150;
		factor[4] = 1.0200;
		factor[5] = 1.0250;
		factor[6] = 1.0300;
		factor[7] = 1.0352;
		factor[8] = 1.0403;
		factor[9] = 1.0455;
		factor[10] = 1.0506;
		factor[11] = 1.0558;
		factor[12] = 1.0609;
		factor[13] = 1.0662;
		factor[14] = 1.0715;
		factor[15] = 1.0768;
		factor[16] = 1.0821;
		factor[17] = 1.0874;
		factor[18] = 1.0927;
		factor[19] = 1.0982;
		factor[20] = 1.1036;
		factor[21] = 1.1091;
		factor[22] = 1.1146;
		factor[23] = 1.1200;
		factor[24] = 1.1255;
		factor[25] = 1.1311;
		factor[26] = 1.1368;
		factor[27] = 1.1424;
		factor[28] = 1.1480;
		factor[29] = 1.1536;
		factor[30] = 1.1593;
		factor[31] = 1.1651;
		factor[32] = 1.1709;
		factor[33] = 1.1767;
		factor[34] = 1.1825;
		factor[35] = 1.1883;
		factor[36] = 1.1941;
		factor[37] = 1.2001;
		factor[38] = 1.2060;
		factor[39] = 1.2120;
		factor[40] = 1.2180;
		factor[41] = 1.2240;
		factor[42] = 1.2299;
		factor[43] = 1.2360;
		factor[44] = 1.2422;
		factor[45] = 1.2483;
		factor[46] = 1.2545;
		factor[47] = 1.2606;
		factor[48] = 1.2668;
		factor[49] = 1.2731;
		factor[50] = 1.2795;
		factor[51] = 1.2858;
		factor[52] = 1.2921;
		factor[53] = 1.2985;
		factor[54] = 1.3048;
		factor[55] = 1.3113;
		factor[56] = 1.3178;
		factor[57] = 1.3244;
		factor[58] = 1.3309;
		factor[59] = 1.3374;
		factor[60] = 1.3439;
		return factor[pmonth];
	}

	/**
	 * Allows revival only when fewer than five whole years separate FUP and the calculation date;
	 * 5 years and 0 months is refused too.
	 */
	private boolean CheckRevivalCondn()
	{
		diffFC=MathFunctions.getDiffInYMD(FUPDate, DateofCaln);
		if (diffFC[0] > 5) 
		{
			return false;
		} 
		else if (diffFC[0] == 5) {
			return false;
		} else {
			return true;
		}

	}

	private String calcLateFee4Brance() throws Exception{

		System.out.println("<<<<<<<<<<Branch One Calculation>>>>>>>>>>");

			// Counts months from FUP to the last payable date, adding one when the day part is
			// above 14. Example: 2y 3m 20d gives 28 months, and with mdiviFact 6, noOfPremiums =
			// 28/6 + 1 = 5.
			int[] diffFupLast = MathFunctions.getDiffInYMD(FUPDate, LastPremPayableDate);
			int monthsDue;
			if (diffFupLast[2] > 14) {
				monthsDue = diffFupLast[0] * 12 + diffFupLast[1] + 1;
			} else {
				monthsDue = diffFupLast[0] * 12 + diffFupLast[1];
			}
	
			noOfprem = (monthsDue / mdiviFact)+1;
			noOfPremiums=(monthsDue / mdiviFact)+1;
			// No premium falls due after the term ends, so the factor lookup uses zero extra
			// months.
			extraMonths=0;
			// Measures from the last payable date, not FUP, for the five-year limit and for the
			// carry-forward period.
			int[] diffLastCaln=MathFunctions.getDiffInYMD(LastPremPayableDate, DateofCaln);
			if (diffLastCaln[0] > 5) {
	
				mResult="FUP Date should be less than or equal to Last Premium Payble Date";
				return mResult;
			} else if (diffLastCaln[0] <= 5) {
	
				if (diffLastCaln[0] == 5) {
					if (diffLastCaln[1] > 0) {
	
	
						mResult="Premium is outstanding for more than 5 years ! Revival Calculation available upto 5 years only.";
						return mResult;
	
					} else if (diffLastCaln[2] > 0) {
	
	
						mResult="Premium is outstanding for more than 5 years ! Revival Calculation available upto 5 years only.";
						return mResult;
	
	
					}
				} else {
					// Here totalMonthDiff holds only the months since the last payable date; the
					// months before it are added back further down.
					if (diffLastCaln[2] > 14) {
						totalMonthDiff = diffLastCaln[0] * 12 + diffLastCaln[1] + 1;
					} else {
						totalMonthDiff = diffLastCaln[0] * 12 + diffLastCaln[1];
					}
	
					PayUptoDate=MathFunctions.dateAdd("m",FUPDate,mdiviFact*(noOfPremiums-1));
					
					double revivalFactor = calcRevivalFactor(intRate);
	
					// A factor of 0 means no row was found. The manual factor values the premiums
					// up to the last payable date, then carries that value forward over remmonths.
					// It compounds whole half-years at intRate/200 and adds pro-rata interest for
					// the months left over. Example: 14 months gives 2 half-years plus 2/6 of a
					// half-year's interest.
					if (revivalFactor == 0) {
	
						calcFactorManualy = true;
						revivalFactor = calcRevivalFactorIfntFound(intRate);
	
						// Carry the premiums forward from the last payable date to the calculation date
						int remmonths = diffLastCaln[0] * 12 + diffLastCaln[1];
						if (diffLastCaln[2] > 14) {
							remmonths++;
						}
						int halfYears = remmonths / 6;
						double fv = MathFunctions.futureValue((intRate) / 200.0, halfYears, 0.0, (mPremAmt * revivalFactor));
						System.out.println("Invest amt :: " + fv);
	
						fv = fv + ((remmonths - (halfYears * 6)) / 6.0) * fv * ((intRate) / 200.0);
	
						System.out.println("Invest amt after :: " + fv);
	
						// Dividing by the premium turns the carried-forward amount back into a
						// per-premium factor.
						revivalFactor = fv / mPremAmt;
	
					} else {
						calcFactorManualy = false;
	
					}
					System.out.println("revivalFactor final  :: "+revivalFactor);
					totalPremium = mPremAmt * noOfPremiums;
	
					// The factor at 9.5 is used alone because getFactor truncates 9.5 to 9 and
					// returns 0, which would wipe out the fee. Other rates are scaled by getFactor
					// over the months since the last payable date, or by 1 when that count is 0.
					// Example: factor 5.2, premium 1000 and 5 premiums give a fee of 5200 - 5000 =
					// 200.
					if (intRate == 9.5) {
						lateFee = MathFunctions.normalround((MathFunctions.roundValue(revivalFactor, 6)* mPremAmt)- totalPremium);
						
					} else {
						lateFee = MathFunctions.normalround((MathFunctions.roundValue(revivalFactor * (totalMonthDiff == 0 ? 1 : getFactor(totalMonthDiff)), 6) * mPremAmt)
										- totalPremium);
					
					}
	
					cal.setTime(CommDate);
					cal1.setTime(FUPDate);
					// Lets checkValidUptoDate, which counts from FUP, cover both the months before
					// and the months after the last payable date.
					totalMonthDiff=totalMonthDiff+monthsDue;
					cal2.setTime(ValidUptoDate());
					
					int date1 = cal2.get(Calendar.DATE);
					String mdate1, mmonth;
					if ((String.valueOf(date1).length() == 1)) {
						mdate1 = "0" + String.valueOf(date1);
					} else {
						mdate1 = String.valueOf(date1);
					}
					
					int month1 = (cal2.get(Calendar.MONTH) + 1);
					if (String.valueOf(month1).length() == 1) {
						mmonth = "0" + String.valueOf(month1);
					} else {
						mmonth = String.valueOf(month1);
					}
					System.out.println("Lenght  "+ (cal2.get(Calendar.MONTH) + 1)+"0");
					
					// Zero-padded as dd/MM/yyyy, unlike the unpadded dates in the email text.
					String payby = ((String.valueOf(cal2.get(Calendar.DATE)).length() == 1) ? ("0" + cal2.get(Calendar.DATE)) : String.valueOf(cal2.get(Calendar.DATE)))
							+ "/"+ (String.valueOf((cal2.get(Calendar.MONTH) + 1)).length() == 1 ? "0" + (cal2.get(Calendar.MONTH) + 1) : String.valueOf((cal2.get(Calendar.MONTH) + 1)))
							+ "/" + cal2.get(Calendar.YEAR);
					mEmailResult = "\nPlan: "
						+ mPlan
						+ "\nComm. Date: "
						+ cal.get(Calendar.DATE)
						+ "/"
						+ (cal.get(Calendar.MONTH) + 1)
						+ "/"
						+ cal.get(Calendar.YEAR)
						+ "\nMode: "
						+ mMode
						+ "\nPremium: "
						+ mPremAmt
						+ "\nDue Since: "
						+ cal1.get(Calendar.DATE)
						+ "/"
						+ (cal1.get(Calendar.MONTH) + 1)
						+ "/"
						+ cal1.get(Calendar.YEAR)
						+ "\nNo.of Premiums due: "
						+ noOfPremiums
						+ "\nTotal Prem due: "
						+ totalPremium
						+ "\nLatefee: "
						+ lateFee
						+ "\nNett Amt. Payable: "
						+ (totalPremium + lateFee)
						+ "\nPay Before: "
						+ cal2.get(Calendar.DATE)
						+ "/"
						+ (cal2.get(Calendar.MONTH) + 1)
						+ "/" + cal2.get(Calendar.YEAR);
	
					strPayBefore=payby;
	
					return "";
				}
			}
			return "";
	
	
	}

	private String calcLateFee() throws Exception {

			// Example: diffFC {1, 4, 20} with mdiviFact 3 gives 17 months, noOfPremiums 6 and
			// extraMonths 17 - 15 = 2.
			if (diffFC[2] > 14) {
				totalMonthDiff = diffFC[0] * 12 + diffFC[1] + 1;
			} else {
				totalMonthDiff = diffFC[0] * 12 + diffFC[1];
			}
	
			noOfprem = totalMonthDiff / mdiviFact+1;
			noOfPremiums=totalMonthDiff / mdiviFact+1;
			extraMonths = totalMonthDiff - ((totalMonthDiff / mdiviFact) * mdiviFact);
			double revivalFactor = calcRevivalFactor(intRate);
	
			// Set before the checks below and before ValidUptoDate, both of which read it.
			PayUptoDate=MathFunctions.dateAdd("m",FUPDate,mdiviFact*(noOfPremiums-1));
	
			// Only noOfprem drops here, so the manual factor leaves out a premium whose due date
			// is still ahead; noOfPremiums is changed later.
			if (!dateEqual() && PayUptoDate.getTime()>DateofCaln.getTime())
			{
				noOfprem=noOfprem-1;
			}
	
			if (revivalFactor == 0) {
	
				calcFactorManualy = true;
				revivalFactor = calcRevivalFactorIfntFound(intRate);
	
			} else {
				calcFactorManualy = false;
	
			}
	
			// With no extra months there are three cases. When the calculation date is the due
			// date, every premium counts. When the last premium is not yet due, it is dropped from
			// the count and the total. Otherwise every premium counts.
			if(extraMonths==0)
			{
				if (dateEqual())
				{
					
					totalPremium = mPremAmt * noOfPremiums;
					lateFee = MathFunctions.normalround((revivalFactor*mPremAmt)-totalPremium);
				}else if(PayUptoDate.getTime()>DateofCaln.getTime())
				{
					if (calcFactorManualy) {
	
						// The manual factor already leaves out the not-yet-due premium, since it
						// uses noOfprem. The table factor was looked up with the full
						// noOfPremiums, so one premium (factor 1) is taken off it.
						lateFee = MathFunctions.normalround(revivalFactor*mPremAmt-mPremAmt*(noOfPremiums-1));
	
	
					} else {
						lateFee = MathFunctions.normalround((revivalFactor - 1)*mPremAmt-mPremAmt*(noOfPremiums-1));
	
					}
					// Decremented only after the fee, so the reported count and total leave out
					// the premium that is not yet due.
					noOfPremiums=noOfPremiums-1;
					totalPremium = mPremAmt * noOfPremiums;
					
				}
				else
				{
					
					totalPremium = mPremAmt * noOfPremiums;
					lateFee = MathFunctions.normalround((revivalFactor*mPremAmt)-totalPremium);
				}
			}
			else
			{
				
				totalPremium = mPremAmt * noOfPremiums;
				lateFee = MathFunctions.normalround((revivalFactor*mPremAmt)-totalPremium);
			}
	
			System.out.println("Late fee :: " + lateFee + " Total Prem " + totalPremium
					+ "Prem Amt " + mPremAmt);
			System.out.println("Revival Intrest :: " + revivalFactor + " No of Prem "
					+ noOfPremiums + " Total Amt Payable "
					+ (totalPremium + lateFee));
	
			cal.setTime(CommDate);
			cal1.setTime(FUPDate);
			// Here totalMonthDiff already counts from FUP, so no adjustment is needed.
			cal2.setTime(ValidUptoDate());
			
			int date1 = cal2.get(Calendar.DATE);
			String mdate1, mmonth;
			if ((String.valueOf(date1).length() == 1)) {
				mdate1 = "0" + String.valueOf(date1);
			} else {
				mdate1 = String.valueOf(date1);
			}
			
			int month1 = (cal2.get(Calendar.MONTH) + 1);
			if (String.valueOf(month1).length() == 1) {
				mmonth = "0" + String.valueOf(month1);
			} else {
				mmonth = String.valueOf(month1);
			}
			System.out.println("Lenght  "+ (cal2.get(Calendar.MONTH) + 1)+"0");
			
			String payby = ((String.valueOf(cal2.get(Calendar.DATE)).length() == 1) ? ("0" + cal2.get(Calendar.DATE)) : String.valueOf(cal2.get(Calendar.DATE)))
					+ "/"+ (String.valueOf((cal2.get(Calendar.MONTH) + 1)).length() == 1 ? "0" + (cal2.get(Calendar.MONTH) + 1) : String.valueOf((cal2.get(Calendar.MONTH) + 1)))
					+ "/" + cal2.get(Calendar.YEAR);
			mEmailResult = "\nPlan: "
					+ mPlan
					+ "\nComm. Date: "
					+ cal.get(Calendar.DATE)
					+ "/"
					+ (cal.get(Calendar.MONTH) + 1)
					+ "/"
					+ cal.get(Calendar.YEAR)
					+ "\nMode: "
					+ mMode
					+ "\nPremium: "
					+ mPremAmt
					+ "\nDue Since: "
					+ cal1.get(Calendar.DATE)
					+ "/"
					+ (cal1.get(Calendar.MONTH) + 1)
					+ "/"
					+ cal1.get(Calendar.YEAR)
					+ "\nNo.of Premiums due: "
					+ noOfPremiums
					+ "\nTotal Prem due: "
					+ totalPremium
					+ "\nLatefee: "
					+ lateFee
					+ "\nNett Amt. Payable: "
					+ (totalPremium + lateFee)
					+ "\nPay Before: "
					+ cal2.get(Calendar.DATE)
					+ "/"
					+ (cal2.get(Calendar.MONTH) + 1)
					+ "/" + cal2.get(Calendar.YEAR);
	
			strPayBefore=payby;
	
			return "";
	
	}
	/**
	 * Null until a calculation succeeds; afterwards it holds the text from the most recent
	 * successful path.
	 */
	public String getEmailString()
	{
		return mEmailResult;
	}

	// Sums the half-yearly compounded value of every outstanding premium
	public double calcRevivalFactorIfntFound(double pintrate) throws Exception {

		// Defaults to the calculation date; in the first scenario it is the last payable date. Its
		// only use is to choose the final rounding.
		Date tempFUP=DateofCaln;
		int totalMonth=0;
		int tmpMonth=0;
		double revfactor=0;
		int payuptomonth=0;
		double revfact;
		double revfactnew=0;
		
		if(flagScenario1)
		{
			// When the term has ended, months run from FUP to the last payable date. Otherwise
			// they come from diffFC, rounded as in calcLateFee.
			totalMonth = MathFunctions.dateDiff(FUPDate, LastPremPayableDate, "m");
			tempFUP=LastPremPayableDate;
		}
		else
		{
			if (diffFC[2] > 14) {
				totalMonth = diffFC[0] * 12 + diffFC[1] + 1;
			} else {
				totalMonth = diffFC[0] * 12 + diffFC[1];
			}
		}
		tmpMonth=totalMonth;
		double revfactornew=0;
		// Premium i is taken to be outstanding tmpMonth months, starting at totalMonth for the
		// oldest and dropping by mdiviFact each time. Each term is the value of 1 compounded over
		// whole half-years at pintrate/200, plus pro-rata interest for the months left over,
		// rounded to 6 places. Example: 8 months gives one half-year and 2/6 of a half-year's
		// interest.
		for (int i = 1; i <=noOfprem; i++) 
		{
			payuptomonth=(tmpMonth/6);
			revfactor = MathFunctions.fv((pintrate/100)/2, payuptomonth, 0.0, -1.0, 1) ;
			System.out.println(i+" Futuree Valur "+revfactor);
			
			revfact=revfactor + (((tmpMonth - (payuptomonth*6 )) / 6.0) *revfactor * ((pintrate/100)/2));
			
			revfactornew=MathFunctions.roundValue(revfact ,6);
			System.out.println(i+" Revival Factor "+revfactornew);
			revfactnew=revfactnew+ revfactornew ;
			tmpMonth=tmpMonth-mdiviFact;
		}
		// Dates before the fixed cutoff get 0.00005 added and are rounded to 4 places; later ones
		// are rounded to 5.
		if(tempFUP.getTime()<MathFunctions.convert("01/05/2012").getTime())
		{
			return MathFunctions.roundValue(revfactnew+0.00005, 4);
		}
		else
		{
			
			return MathFunctions.roundValue(revfactnew, 5);
		}
		
		
	}

	/**
	 * Reads the static fields, so it reflects the most recent calculation by any instance.
	 */
	public long getNetAmtPayable() {
		return totalPremium + lateFee;
	}
}
