/*
 * Quotes back-dating interest for a policy whose commencement date is earlier than the calculation
 * date, returning a text summary and keeping a second form of it for e-mail. CalcBackDating drives
 * the work: it loads the plan's interest rate, minimum interest and backDateLean from SLPlanMast
 * through getBackDateValues, then sums interest according to the mode. It then counts the premiums
 * due with getNoofPremium, which relies on getmonthDiff. Results stay in fields that the getters
 * read afterwards, so the getters return nothing meaningful before a call. The premium count and
 * payable amounts are static, so every instance sees the latest calculation made by any instance.
 */
package dwt.vmlogic.ic;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.MathFunctions;

import java.util.Calendar;
import java.util.Date;

public class BackDating {

	/**
	 * Loaded from the plan master row. backDateMiniInte acts as a floor on the interest, and
	 * backDateLean picks how many months are taken off the counted period.
	 */
	public int backDateMiniInte,backDateLean;
	public double backDateIntRate;
	private String planMode;
	/**
	 * Package-visible dates set on each CalcBackDating call and read later by getNoofPremium and
	 * getmonthDiff, so those helpers need a prior call.
	 */
	Date DateofComm,DateofCaln;
	private static int noOfPremium;
	private static long nettPayable,backDatingInterAmt;
	public static long mTotalPrem;
	private String mResult,mEmailResult;
	/**
	 * Set by getBackDateValues when the lookup throws; CalcBackDating checks it and stops with an
	 * exception.
	 */
	private boolean backDateValuesFailed;
	
	/**
	 * Calculate Back Dated Interest 
	 */
	public String CalcBackDating(int planNo, long prem, String mode,
			Date dateofcaln, Date dateofcomm) throws Exception{

		planMode = mode;
		DateofComm = dateofcomm;
		DateofCaln = dateofcaln;
		double backDateInterest = 0;

		Calendar cal = Calendar.getInstance();
		int dateDiff;
		System.out.println("in ic vmtab**  : \nDateofComm : "
				+ DateofComm + "\nDateofCaln : " + DateofCaln + "\nplanMode : "
				+ planMode);
		getBackDateValues(planNo);
		if (backDateValuesFailed)
			throw new Exception("Back dating values could not be loaded for plan " + planNo);
		// dividefactor is the step in months between premiums for the mode. It is used both to
		// walk instalment dates and to turn a month gap into a premium count.
		int dividefactor = MathFunctions.getDiviFact(mode);
		int betdate = 0;

		if (mode.equals("SSS")) {
			dateDiff = MathFunctions.dateDiff(DateofComm,
					DateofCaln, "d");
			// Day-based simple interest: with prem 1000, rate 9 and 73 days, 1000 × 0.09 × 0.2 =
			// 18.
			backDateInterest = prem * (backDateIntRate / 100)
					* (dateDiff / 365.0);

			// The minimum applies only to a nonzero result with a nonzero rate, so zero interest
			// stays at 0.
			if ((backDateInterest < backDateMiniInte)
					&& (backDateInterest != 0) && (backDateIntRate != 0))
				backDateInterest = backDateMiniInte;

			Date s_temp = MathFunctions
					.dateAdd("m", DateofComm, dividefactor);
			while (s_temp.getTime() < DateofCaln.getTime()) {
				s_temp = MathFunctions.dateAdd("m", s_temp,
						dividefactor);
			}
		}// end of if SSS
		else {
	
			// Index 0 is scaled by 12 and added to index 1 to give a month count, and index 2
			// above 14 adds one more month. For {1, 2, 20} this gives 2 + 12 = 14, then 15.
			int ikPrevarr[] = MathFunctions.getDiffInYMD(DateofComm, DateofCaln);
			
			if (ikPrevarr[0] == 0) {
				betdate = ikPrevarr[1];
			} else {
				betdate = ikPrevarr[1] + (ikPrevarr[0] * 12);
			}
			if(ikPrevarr[2]>14)
				betdate=betdate+1;
		
			cal.setTime(DateofComm);

			// A backDateLean of -1 takes three months off when commencement falls in April, May,
			// July or August, and one month otherwise; Calendar.MONTH is zero-based, hence x++. A
			// value of 0 takes one month off, and any other value takes none.
			if (backDateLean == -1) {
				int x = cal.get(Calendar.MONTH);
				x++;
				if (x == 4 || x == 5 || x == 7 || x == 8)
					betdate = betdate - 3;
				else
					betdate = betdate - 1;
			} else if (backDateLean == 0)
				betdate = betdate - 1;

			// Interest is charged on the first premium over betdate months. For example, prem
			// 1000, rate 9 and betdate 6 give 1000 × 0.09 × 0.5 = 45. A count of zero or below
			// gives no interest and skips the instalment loop.
			if (betdate > 0) {
			
				backDateInterest = MathFunctions.roundValue(prem
						* (backDateIntRate / 100) * (betdate / 12.0), 4);
				Date s_temp = MathFunctions
						.dateAdd("m", DateofComm, dividefactor);

				// Each later instalment date before the calculation date adds interest on one
				// premium for its own remaining months. Those months use the same 14-day round-up,
				// less one month, and the sum is rounded to four places after each step.
				while (s_temp.getTime() < DateofCaln.getTime()) {

					int ikPrevarr1[] = MathFunctions.getDiffInYMD(s_temp,
							DateofCaln);
					betdate = ikPrevarr1[1] + (ikPrevarr1[0] * 12);	
					if(ikPrevarr1[2]>14)
						betdate=betdate+1;
					betdate = betdate - 1;

					if (betdate > 0)
						backDateInterest = MathFunctions
								.roundValue(
										backDateInterest
												+ prem
												* (backDateIntRate / 100)
												* (betdate / 12.0), 4);
					s_temp = MathFunctions.dateAdd("m", s_temp,
							dividefactor);
				}
				// Unlike the SSS branch, this floor does not test for zero interest, only for a
				// nonzero rate.
				if ((backDateInterest < backDateMiniInte)
						&& (backDateIntRate != 0))
					backDateInterest = backDateMiniInte;

			} else
				backDateInterest = 0;
		}

		// Interest is rounded once with normalround and added to noOfPremium × prem. The same
		// figure fills the static fields read by the getters and both text results.
		noOfPremium = getNoofPremium();
		mTotalPrem = noOfPremium * prem;
		backDatingInterAmt = MathFunctions.normalround(backDateInterest);
		nettPayable = (noOfPremium * prem)
				+ MathFunctions.normalround(backDateInterest);
		mEmailResult = "\n\nYour Back Dating Int. Quotation is: \nPlan- " +planNo+
		"\nMode- "+ mode +
		"\nNo. of Prems Payable- "+ noOfPremium +
		"\nTotal Prem Due- "+ mTotalPrem +
		"\nInt. Rate-  "+ backDateIntRate+
		"\nBackdating Int.- "+ MathFunctions.normalround(backDateInterest)+
		"\nNett Payable- "+ ((noOfPremium * prem)+ MathFunctions.normalround(backDateInterest));
				
		mResult = "\nPlan- " +planNo+
		"\nMode- "+ mode +
		"\nNo. of Prems Payable- "+ noOfPremium +
		"\nTotal Prem Due- "+ mTotalPrem +
		"\nInt. Rate-  "+ backDateIntRate+
		"\nBackdating Int.- "+ MathFunctions.normalround(backDateInterest)+
		"\nNett Payable- "+ ((prem * noOfPremium)+ MathFunctions.normalround(backDateInterest));		

		return mResult;
	}	


	public String getEmailString(){
		return mEmailResult;
	}
	
	/**
	 * Get Number of Premium 
	 */
	private int getNoofPremium() {

		// Single mode counts one premium. Other modes divide the month gap by the premium interval
		// with integer division and add one, so 7 months at a 3-month step gives 7 / 3 + 1 = 3.
		int dividefactor = MathFunctions.getDiviFact(planMode);

		if (planMode.equals("Single")) {
			noOfPremium = 1;
		} else {
			int mnDiff = getmonthDiff();
			noOfPremium = (mnDiff / dividefactor) + 1;
			System.out.println("Total No of Prem : " + noOfPremium + "&&"
					+ dividefactor);
		}

		return noOfPremium;
	}
	
	/**
	 * get Month Difference between two dates
	 */
	private int getmonthDiff() {
		// Returns whole years times 12 plus leftover months between the two dates, in either
		// order. Both dates are first rendered as ddMMyyyy strings for MathFunctions.comparedates.
		String s_Currentdate = "", s_bCurrentdate = "";
		Calendar cal = Calendar.getInstance();
		cal.setTime(DateofCaln);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(DateofComm);

		String s_Cdate = Integer.toString(cal.get(Calendar.DATE));
		if (s_Cdate.length() == 1)
			s_Cdate = "0" + s_Cdate;
		String s_Cmonth = Integer.toString(cal.get(Calendar.MONTH) + 1);
		if (s_Cmonth.length() == 1)
			s_Cmonth = "0" + s_Cmonth;
		String s_Cyear = Integer.toString(cal.get(Calendar.YEAR));

		String s_Ccdate = Integer.toString(cal2.get(Calendar.DATE));
		if (s_Ccdate.length() == 1)
			s_Ccdate = "0" + s_Ccdate;
		
		String s_cmonth = Integer.toString(cal2.get(Calendar.MONTH) + 1);
		if (s_cmonth.length() == 1)
			s_cmonth = "0" + s_cmonth;
		
		String s_cyear = Integer.toString(cal2.get(Calendar.YEAR));
		s_Currentdate = s_Cdate + s_Cmonth + s_Cyear;
		s_bCurrentdate = s_Ccdate + s_cmonth + s_cyear;
		Date s_BDate, s_tempDate;
		int yrs = 0;
		int comperdate = MathFunctions.comparedates(s_Currentdate,
				s_bCurrentdate);
		// whether the calculation date lies after the commencement date
		boolean calnAfterComm = comperdate == 1;
		if (comperdate == 1) {
			// Whole years are the year gap, less one if the later date has not yet reached the
			// earlier date's month and day.
			yrs = Integer.parseInt(s_Cyear) - Integer.parseInt(s_cyear);

			if (Integer.parseInt(s_Cmonth) < Integer.parseInt(s_cmonth)) {
				yrs--;
			} else if ((Integer.parseInt(s_Cmonth) == Integer
					.parseInt(s_cmonth))
					&& (Integer.parseInt(s_Cdate) < Integer.parseInt(s_Ccdate))) {
				yrs--;
			}
		}
		else {
			yrs = Integer.parseInt(s_cyear) - Integer.parseInt(s_Cyear);
			if (Integer.parseInt(s_cmonth) < Integer.parseInt(s_Cmonth)) {
				yrs--;
			} else if ((Integer.parseInt(s_cmonth) == Integer
					.parseInt(s_Cmonth))
					&& (Integer.parseInt(s_Ccdate) < Integer.parseInt(s_Cdate)))
				yrs--;
		}

		if (comperdate == 1) {
			// The earlier date's day and month are moved into the later date's year to get the
			// last anniversary. A 29 February becomes the 28th when that year is not a multiple of
			// 4, so the parsed date exists.
			if (Integer.parseInt(s_Ccdate) == 29
					&& Integer.parseInt(s_cmonth) == 2) {
				if (Integer.parseInt(s_Cyear) % 4 == 0) {
					s_BDate = MathFunctions.convert("" + s_Ccdate + "/"
							+ s_cmonth + "/" + s_Cyear);
				} else {
					s_BDate = MathFunctions.convert("28/" + s_cmonth
							+ "/" + s_Cyear);
				}
			} else {
				s_BDate = MathFunctions.convert("" + s_Ccdate + "/"
						+ s_cmonth + "/" + s_Cyear);
			}
		} else {

			if (Integer.parseInt(s_Cdate) == 29
					&& Integer.parseInt(s_Cmonth) == 2) {
				if (Integer.parseInt(s_cyear) % 4 == 0) {
					s_BDate = MathFunctions.convert("" + s_Cdate + "/"
							+ s_Cmonth + "/" + s_cyear);
				} else {
					s_BDate = MathFunctions.convert("28/" + s_Cmonth
							+ "/" + s_cyear);
				}
			} else {
				s_BDate = MathFunctions.convert("" + s_Cdate + "/"
						+ s_Cmonth + "/" + s_cyear);
			}
		}
		Calendar cal3 = Calendar.getInstance();
		cal3.setTime(s_BDate);
		String s2_cyear = Integer.toString(cal3.get(Calendar.YEAR));
		String s2_cmonth = Integer.toString(cal3.get(Calendar.MONTH) + 1);
		if (s2_cmonth.length() == 1)
			s2_cmonth = "0" + s2_cmonth;
		String s2_cdate = Integer.toString(cal3.get(Calendar.DATE));
		if (s2_cdate.length() == 1)
			s2_cdate = "0" + s2_cdate;

		// comperdate is reused below for a new comparison, so the first direction is kept in
		// calnAfterComm. If the anniversary lands after the later date, it is moved back one year.
		if (comperdate == 1) {
			comperdate = MathFunctions.comparedates(s2_cdate + s2_cmonth
					+ s2_cyear, s_Currentdate);
			if (comperdate == 1)
				s_tempDate = MathFunctions.dateAdd("y", s_BDate, -1);
			else
				s_tempDate = s_BDate;
		} else {
			comperdate = MathFunctions.comparedates(s2_cdate + s2_cmonth
					+ s2_cyear, s_bCurrentdate);
			if (comperdate == 1)
				s_tempDate = MathFunctions.dateAdd("y", s_BDate, -1);
			else
				s_tempDate = s_BDate;
		}
		Calendar cal4 = Calendar.getInstance();
		cal4.setTime(s_tempDate);
		String s3_cyear = Integer.toString(cal4.get(Calendar.YEAR));
		String s3_cmonth = Integer.toString(cal4.get(Calendar.MONTH) + 1);
		if (s3_cmonth.length() == 1)
			s3_cmonth = "0" + s3_cmonth;

		String s3_cdate = Integer.toString(cal4.get(Calendar.DATE));
		if (s3_cdate.length() == 1)
			s3_cdate = "0" + s3_cdate;

		int mnts1 = 0;
		if (calnAfterComm) {
			// Leftover months run from the anniversary's month to the later date's month, wrapping
			// the year, less one when the anniversary day is past the later date's day. From
			// 15/11/2022 to 10/03/2023 that is 12 − 11 + 3 = 4, then 3. An anniversary equal to
			// the later date leaves 0.
			if (MathFunctions.comparedates(s3_cdate + s3_cmonth + s3_cyear, s_Currentdate) != 0
					&& (!s_Cmonth.equals(s3_cmonth) || !s3_cyear.equals(s_Cyear))) {
			if (Integer.parseInt(s_Cmonth) > Integer.parseInt(s3_cmonth))
				mnts1 = Integer.parseInt(s_Cmonth) - Integer.parseInt(s3_cmonth);
			else
				mnts1 = (12 - (Integer.parseInt(s3_cmonth))) + Integer.parseInt(s_Cmonth);
			
			if (Integer.parseInt(s3_cdate) > Integer.parseInt(s_Cdate))
				mnts1--;
			}

			System.out.println("get Month Diff 1 : "
					+ ((yrs * 12) + mnts1));
		} else {
			// Mirror of the branch above, with the commencement date as the later date.
			if (comperdate != 0
					&& (!s3_cmonth.equals(s_cmonth) || !s3_cyear.equals(s_cyear))) {
			if (Integer.parseInt(s_cmonth) > Integer.parseInt(s3_cmonth))
				mnts1 = Integer.parseInt(s_cmonth) - Integer.parseInt(s3_cmonth);
			else
				mnts1 = (12 - (Integer.parseInt(s3_cmonth))) + Integer.parseInt(s_cmonth);
			
			if (Integer.parseInt(s3_cdate) > Integer.parseInt(s_Ccdate))
				mnts1--;
			}

			System.out.println("get Month Diff 2 : "
					+ ((yrs * 12) + mnts1));
		}

		return ((yrs * 12) + mnts1);
	}
	
	/**
	 * get Back date Values
	 */
	public void getBackDateValues(int planno) {
		// Cleared first so a failure from an earlier call does not linger.
		backDateValuesFailed = false;

		SQLiteDatabase db=null;
		DBConnection vps = new DBConnection();
		db= vps.getDBConnection();
		
		try {

			String backdate_query = "select BackDateInteRate,BackDateMiniInte,BackDateLean "
				+ "from SLPlanMast where CAST(trim(PLANNUMB) as Integer)=?";

			System.out.println("****plan Number : " + planno);
			String[] selectionArgs = { "" + planno+"" };
			
			// The plan number is bound as a parameter and matched against PLANNUMB trimmed and
			// cast to an integer, so stored padding or leading zeros still match.
			Cursor  cur1= db.rawQuery(backdate_query,selectionArgs);
			System.out.println("****IC_QUERY_BACKDATING : " + backdate_query+" selectionArgs : "+selectionArgs );
			
			// Every matching row is read and the last one wins. With no row, the fields keep the
			// values they already had, which are zero on a fresh instance.
			cur1.moveToFirst();
			while (!cur1.isAfterLast())
			{
				backDateIntRate = Double.parseDouble(cur1.getString(cur1.getColumnIndex("BackDateInteRate")));
				backDateMiniInte = Integer.parseInt(cur1.getString(cur1.getColumnIndex("BackDateMiniInte")));
				backDateLean = Integer.parseInt(cur1.getString(cur1.getColumnIndex("BackDateLean")));
				cur1.moveToNext();
			}
			
	
			System.out.println("backDateIntRate : " +backDateIntRate+" backDateMiniInte : "+backDateMiniInte+" backDateLean : "+backDateLean);
		
			cur1.close();
		} catch (Exception e) {

			// Errors are printed and recorded in backDateValuesFailed.
			e.printStackTrace();
			// A failure in the query or in parsing a column sets the flag, and the connection is
			// closed in finally either way.
			backDateValuesFailed = true;
		} finally {
			if (db != null)
				db.close();
		}
	}
	
	public int getNoOfPremium(){
		return noOfPremium;
	}	
	
	public double getbackDateIntRate(){
		return backDateIntRate;
	}
	
	public long getbackDatingInterAmt(){
		return backDatingInterAmt;
	}
	
	public long getNettPayable(){
		return nettPayable;
	}
}
