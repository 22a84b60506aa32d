/*
 * Static helpers that round doubles by reading their decimal text, scale values to thousandths, do
 * calendar arithmetic on dd/MM/yyyy and ddMMyyyy strings and on Date values, map frequency names
 * such as Monthly or Quarterly to factors, and compute compounded values. Most date arithmetic
 * rebuilds a day/month/year string and passes it to convert, which fills a fresh default-zone
 * Calendar, so the dates returned carry the current time of day. getDiffInYMD builds on dateDiff
 * and dateAdd, and calcDummyFUPDate chains calcEOM, dateAdd, compareDates and getDiviFact. There
 * are no fields, and each call works on its own Calendar instances.
 */
package dwt.vmlogic.utility;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MathFunctions 
{

	/**
	 * Splits the plain decimal text at the point and parses the fraction as a double, which adds
	 * one only when it is strictly above 0.5: 2.5 gives 2 and 2.51 gives 3. The integer part goes
	 * through Integer.parseInt, so it must fit in an int or NumberFormatException is thrown.
	 */
	public static long roundOF(double Val) 
	{	
		String str_val = plainString(Val);
		String myfinal = str_val.substring(0, str_val.length());
		String myfinal2 = myfinal.substring(0, myfinal.indexOf("."));
		String temp = myfinal.substring(myfinal.indexOf("."), myfinal.length());
		double p = Double.parseDouble(temp);
		return Integer.parseInt(myfinal2) + (p > 0.5 ? 1L : 0L);
	}

	// Decimal form without an exponent, always with at least one digit after the point
	private static String plainString(double Val)
	{
		BigDecimal bd = BigDecimal.valueOf(Val);
		// BigDecimal.valueOf reads Double.toString, so 1e10 has scale -9. Raising the scale to at
		// least 1 gives 10000000000.0, so the point that roundOF and concate(Val, 1) search for is
		// always there.
		return bd.setScale(Math.max(1, bd.scale())).toPlainString();
	}

	public static long normalround(double value) 
	{
		// Adds a half and floors, so halves go up: 2.5 gives 3 and -2.5 gives -2. The int cast
		// bounds the result to the int range before it is widened to long.
		return (int) Math.floor(value + 0.5d);
	}

	/**
	 * Returns the value times 1000 as a long, built from text: the integer digits followed by the
	 * fraction padded to three digits, so 12.5 gives 12500 and 12.34 gives 12340. Four or more
	 * fraction digits are rounded to three by the two helpers below.
	 */
	public static long concate(double Val) 
	{
		long result = 0;
		// Double.toString uses exponent notation from 10^7 upward and below 10^-3; that text
		// leaves non-digits in the pieces, and Long.parseLong then throws NumberFormatException.
		String str_val = Double.toString(Val);
		String myfinal = str_val.substring(0, str_val.indexOf('.'));
		String temp = str_val.substring((str_val.indexOf('.') + 1), str_val.length());

		if (temp.length() == 1) {
			myfinal += temp;
			myfinal += "00";
			result = Long.parseLong(myfinal);
		} else if (temp.length() == 2) {
			myfinal += temp;
			myfinal += "0";
			result = Long.parseLong(myfinal);
		} else if (temp.length() == 3) {
			myfinal += temp;
			result = Long.parseLong(myfinal);
		} else if (temp.length() == 4) {
			result = roundOfWith4thDigit(myfinal, temp);
		} else if (temp.length() >= 5) {
			result = roundOfWith4th5thDigit(myfinal, temp);
		}

		return result;
	}

	/**
	 * With check equal to 1 this rounds to a whole number exactly as roundOF does; any other check
	 * gives the thousandths scaling of concate(double).
	 */
	public static long concate(double Val, int check) 
	{

		long result = 0;
		if (check == 1) {
			String str_val = plainString(Val);
			String myfinal = str_val.substring(0, str_val.length());
			String myfinal2 = myfinal.substring(0, myfinal.indexOf("."));
			String temp = myfinal.substring(myfinal.indexOf("."), myfinal.length());
			double p = Double.parseDouble(temp);
			result = Integer.parseInt(myfinal2) + (p > 0.5 ? 1L : 0L);
		} else {
			String str_val = Double.toString(Val);
			
			String myfinal = str_val.substring(0, str_val.indexOf('.'));
			String temp = str_val.substring((str_val.indexOf('.') + 1), str_val.length());

			if (temp.length() == 1) {
				myfinal += temp;
				myfinal += "00";
				result = Long.parseLong(myfinal);
			} else if (temp.length() == 2) {
				myfinal += temp;
				myfinal += "0";
				result = Long.parseLong(myfinal);
			} else if (temp.length() == 3) {
				myfinal += temp;
				result = Long.parseLong(myfinal);
			} else if (temp.length() == 4) {
				result = roundOfWith4thDigit(myfinal, temp);
			} else if (temp.length() >= 5) {
				result = roundOfWith4th5thDigit(myfinal, temp);
			}
		}
		return result;
	}

	/**
	 * myfinal holds the integer digits and temp exactly four fraction digits. The first three are
	 * rounded by the fourth through roundOF, so only 6 to 9 round up: 12.3456 gives 345.6, then
	 * 346, then 12346, while a fourth digit of 5 leaves 345.
	 */
	public static long roundOfWith4thDigit(String myfinal, String temp)
	{
		String tempf = temp.substring(0, 3);
		temp = temp.substring(3, 4);

		// Round the first three decimals using the fourth one
		long f4thdig = roundOF(Double.parseDouble(tempf + "." + temp));

		// The rounded part is left-padded to three digits, so 7 becomes 007. A length of 4 can
		// only be 1000, reached from 999 with a fourth digit above 5; it carries into the integer
		// part, so 12 with 9996 gives 12999 plus 1, which is 13000.
		if (Long.toString(f4thdig).length() == 3) {
			myfinal += f4thdig;
		} else if (Long.toString(f4thdig).length() == 2) {
			myfinal += "0";
			myfinal += f4thdig;
		} else if (Long.toString(f4thdig).length() == 1) {
			myfinal += "00";
			myfinal += f4thdig;
		} else if (Long.toString(f4thdig).length() == 4) {
			myfinal = Long.toString(Long.parseLong(myfinal + tempf) + 1);
		} else {
			myfinal = "";
		}

		return Long.parseLong(myfinal);
	}

	/**
	 * Reads the fourth and fifth fraction digits as one two-digit number and rounds the first
	 * three up only above 50, so 51 carries while 50 does not; digits past the fifth are ignored.
	 * 1.23456 gives 234 plus 1, so 1235.
	 */
	public static long roundOfWith4th5thDigit(String myfinal, String temp) 
	{
		String nitem = temp.substring(0, 3);
		int comp = Integer.parseInt(temp.substring(3, 5));
		int fdigit = 0;
		if (comp > 50) {
			fdigit = Integer.parseInt(nitem) + 1;
		} else {
			fdigit = Integer.parseInt(nitem);
		}

		// Uses the same three-digit padding as roundOfWith4thDigit. 1000 arises only from 999; for
		// example, 2.99951 becomes 2999 plus 1, which is 3000.
		if (Integer.toString(fdigit).length() == 3) {
			myfinal += Integer.toString(fdigit);
		} else if (Integer.toString(fdigit).length() == 2) {
			myfinal += "0";
			myfinal += Integer.toString(fdigit);
		} else if (Long.toString(fdigit).length() == 1) {
			myfinal += "00";
			myfinal += Integer.toString(fdigit);
		} else if (Long.toString(fdigit).length() == 4) {
			myfinal = Long.toString(Long.parseLong(myfinal + nitem) + 1);
		} else {
			myfinal = "";
		}

		return Long.parseLong(myfinal);
	}

	// Month difference between two dd/MM/yyyy strings; a day gap over 14 counts as an extra month
	public static int getTotalMonthDiff(String from, String to) 
	{

		// Fields are cut at the first and last slash, so the day must precede the first slash and
		// the year follow the last. All three gaps are absolute, and diffinyears holds the day
		// gap.
		long M1 = Integer.parseInt(from.substring(from.indexOf("/") + 1, from.lastIndexOf('/')));
		long M2 = Integer.parseInt(to.substring(to.indexOf("/") + 1, to.lastIndexOf('/')));
		long D1 = Integer.parseInt(from.substring(0, from.indexOf("/")));
		long D2 = Integer.parseInt(to.substring(0, to.indexOf("/")));
		long Y1 = Integer.parseInt(from.substring(from.lastIndexOf('/') + 1));
		long Y2 = Integer.parseInt(to.substring(to.lastIndexOf('/') + 1));
		long years = (Math.max(Y1, Y2) - Math.min(Y1, Y2));
		long diff = (Math.max(M1, M2) - Math.min(M1, M2));
		long diffinyears = (Math.max(D1, D2) - Math.min(D1, D2));

		// When neither the month nor the day goes back, a day gap over 14 adds a month: 01/01/Y to
		// 20/03/Y+1 gives 2 months, plus 1 for the 19-day gap, plus 12, which is 15.
		if ((M1 <= M2) && (D1 <= D2)) {
			if (diffinyears > 14) {
				diff = diff + 1;
			}

			diff = (0) + diff + (years * (12));
		} else {
			// Here the day or the month goes back. Within one year, a day gap over 14 removes a
			// month: 20/03/Y to 05/05/Y gives 2 - 1 = 1. Across years, the month gap is added or
			// subtracted by month order before the same adjustment.
			if (diffinyears > 14) {
				if (years == 0) {
					diff = diff - 1;
				} else {
					diff = ((years * 12) + (M1 <= M2 ? diff : -diff)) - 1;
				}
			} else {
				if (years == 0) {
					diff = 0 + diff;
				} else {
					diff = ((years * 12) + (M1 <= M2 ? diff : -diff)) + (0);
				}
			}

		}
		return (int) diff;
	}

	public static int[] getDate(String date) 
	{
		// Returns day, month and year in that order, split at the first and last slash with no
		// range check. A string with no slash makes substring throw
		// StringIndexOutOfBoundsException.
		int mydate[] = { 0, 0, 0 };
		mydate[0] = Integer.parseInt(date.substring(0, date.indexOf("/")));
		mydate[1] = Integer.parseInt(date.substring(date.indexOf("/") + 1, date.lastIndexOf('/')));
		mydate[2] = Integer.parseInt(date.substring(date.lastIndexOf('/') + 1));
		return mydate;
	}

	// Returns 0 if dates are same
	// else returns 1 if Date1 < Date2
	// else returns 2 if Date1 > Date2
	public static int compareDates(Date d1, Date d2) 
	{
		int check = 0;

		// Compares full millisecond instants, so the same day at two different times is not equal.
		if (d1.getTime() < d2.getTime()) {
			check = 1;
		} else if (d1.getTime() > d2.getTime()) {
			check = 2;
		} else if (d1.getTime() == d2.getTime()) {
			check = 0;
		}

		return check;

	}

	/**
	 * Tests an inclusive range on calendar days. It is true when tocheck falls on either bound's
	 * day or strictly between them, whichever of d1 and d2 is earlier. Each date is first reduced
	 * to a ddMMyyyy string in the default time zone, so times of day are ignored.
	 */
	public static boolean compareDates(Date d1, Date d2, Date tocheck) 
	{
		boolean check = false;

		String d11;
		String d22;
		String tocheck2;

		Calendar cal = Calendar.getInstance();
		cal.setTime(d1);

		int d1month = cal.get(Calendar.MONTH);
		String d1month2 = new StringBuilder().append(d1month).toString();
		int d1date = cal.get(Calendar.DATE);
		String d1date2 = new StringBuilder().append(d1date).toString();

		if (d1date2.length() == 1) {
			d1date2 = "0" + d1date2;
		}

		int d1year = cal.get(Calendar.YEAR);

		// Calendar.MONTH counts from zero, hence the +1 before the zero padding that comparedates
		// needs at fixed positions.
		d1month2 = Integer.toString(Integer.parseInt(d1month2) + 1);

		if (d1month2.length() == 1) {
			d1month2 = "0" + d1month2;
		}

		d11 = "" + d1date2 + d1month2 + d1year;

		cal.setTime(d2);
		int d2month = cal.get(Calendar.MONTH);
		String d2month2 = new StringBuilder().append(d2month).toString();

		int d2date = cal.get(Calendar.DATE);
		String d2date2 = new StringBuilder().append(d2date).toString();

		if (d2date2.length() == 1) {
			d2date2 = "0" + d2date2;
		}

		int d2year = cal.get(Calendar.YEAR);

		d2month2 = Integer.toString(Integer.parseInt(d2month2) + 1);

		if (d2month2.length() == 1) {
			d2month2 = "0" + d2month2;
		}

		d22 = "" + d2date2 + d2month2 + d2year;

		cal.setTime(tocheck);
		int tocheckmonth = cal.get(Calendar.MONTH);
		String tocheckmonth2 = new StringBuilder().append(tocheckmonth).toString();

		int tocheckdate = cal.get(Calendar.DATE);
		String tocheckdate2 = new StringBuilder().append(tocheckdate).toString();

		if (tocheckdate2.length() == 1) {
			tocheckdate2 = "0" + tocheckdate2;
		}

		int tocheckyear = cal.get(Calendar.YEAR);

		tocheckmonth2 = Integer.toString(Integer.parseInt(tocheckmonth2) + 1);

		if (tocheckmonth2.length() == 1) {
			tocheckmonth2 = "0" + tocheckmonth2;
		}

		tocheck2 = "" + tocheckdate2 + tocheckmonth2 + tocheckyear;

		// comparedates returns 2 when its first date is earlier. The second branch covers d1
		// before and d2 after tocheck, and the third covers the reverse order.
		if (comparedates(d11, tocheck2) == 0 || comparedates(d22, tocheck2) == 0) {
			check = true;
		} else if (comparedates(d11, tocheck2) == 2 && comparedates(d22, tocheck2) == 1) {
			check = true;
		} else if ((comparedates(d11, tocheck2) == 1) && (comparedates(d22, tocheck2) == 2)) {
			check = true;
		} else {
			check = false;
		}

		return check;
	}

	public static Date convert(String date) 
	{
		int mydate[] = getDate(date);
		// The Calendar starts at the current instant and only year, month and day are set, so the
		// result keeps the time of day of the call. The default lenient Calendar rolls overflow:
		// day 32 of month 1 becomes day 1 of month 2, and day 0 becomes the last day of the month
		// before.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, mydate[2]);
		cal.set(Calendar.MONTH, mydate[1] - 1);
		cal.set(Calendar.DATE, mydate[0]);
		return cal.getTime();
	}

	public static int dateDiff(Date fromdate, Date todate, String option) 
	{
		int returnval = 0;

		// Divides the millisecond gap by 86,400,000 and rounds with normalround, so 10 days and 13
		// hours gives 11 and a one-hour daylight-saving shift is absorbed. A later fromdate gives
		// a negative count.
		if (option.equals("d")) {
			returnval = (int) (normalround((todate.getTime() - fromdate.getTime()) / (24 * 60 * 60 * 1000d)));
		} else if (option.equals("m")) {
			int Diffmonth = 0;
			int monthtalday = 0;
			int monthfromday = 0;

			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();

			cal1.setTime(fromdate);
			cal2.setTime(todate);

			int fromdate1 = cal1.get(Calendar.MONTH);
			int fromdate1year = cal1.get(Calendar.YEAR);

			fromdate1 = fromdate1 + 1;

			int todate1 = cal2.get(Calendar.MONTH);
			int todate1year = cal2.get(Calendar.YEAR);

			todate1 = todate1 + 1;

			int diffinyear = todate1year - fromdate1year;

			// Both terms count the months left in their year, so monthfromday - monthtalday equals
			// the to month minus the from month. The result is 12 times the year gap plus that
			// difference: from month 11 of one year to month 2 of the next gives 12 - 9 = 3.
			monthtalday = (12 - todate1);
			monthfromday = (12 - fromdate1);
			int mytotal = 0;

			if (diffinyear == 0) {
				if (monthfromday > monthtalday) {
					mytotal = monthfromday - monthtalday;
					Diffmonth = 0 + mytotal;
				}
				if (monthtalday > monthfromday) {
					mytotal = monthtalday - monthfromday;
					Diffmonth = 0 - mytotal;
				}
				if (monthtalday == monthfromday) {
					Diffmonth = 0;
				}
			} else {
				if (monthfromday > monthtalday) {
					mytotal = monthfromday - monthtalday;
					Diffmonth = (12 * diffinyear) + mytotal;
				}
				if (monthtalday > monthfromday) {
					mytotal = monthtalday - monthfromday;
					Diffmonth = (12 * diffinyear) - mytotal;
				}

				if (monthtalday == monthfromday) {
					Diffmonth = (12 * diffinyear);
				}
			}

			// Returns here. The day of month plays no part, so the last day of one month to the
			// first day of the next counts as 1.
			return Diffmonth;
		} else if (option.equals("y")) {
			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();

			cal1.setTime(fromdate);
			cal2.setTime(todate);

			int fromdate1 = cal1.get(Calendar.YEAR);

			int todate1 = cal2.get(Calendar.YEAR);

			// Uses year fields only, so the last day of one year to the first day of the next
			// gives 1.
			returnval = todate1 - fromdate1;
		}
		// Any option other than d, m or y returns 0.
		return returnval;
	}

	// Get No of days using month and year as input
	public static int daysInMonth(int month, int year) 
	{
		// Month is 1-based; a value outside 1 to 12 matches no case and returns 0.
		int noOfDays = 0;
		switch (month) {
		case 1:
			noOfDays = 31;
			break;
		case 2:
			if (checkIfLeapYear(year)) {
				noOfDays = 29;
			} else {
				noOfDays = 28;
			}
			break;
		case 3:
			noOfDays = 31;
			break;
		case 4:
			noOfDays = 30;
			break;
		case 5:
			noOfDays = 31;
			break;
		case 6:
			noOfDays = 30;
			break;
		case 7:
			noOfDays = 31;
			break;
		case 8:
			noOfDays = 31;
			break;
		case 9:
			noOfDays = 30;
			break;
		case 10:
			noOfDays = 31;
			break;
		case 11:
			noOfDays = 30;
			break;
		case 12:
			noOfDays = 31;
			break;
		}

		return noOfDays;
	}

	// Get Month in Integer using Month in String as input
	public static int getMonthinNo(String month) 
	{
		// Matches full or three-letter English names, ignoring case. Unknown text keeps the
		// initial 1, the same result as January.
		int k = 1;
		if (month.equalsIgnoreCase("January") || month.equalsIgnoreCase("Jan")) {
			k = 1;
		} else if (month.equalsIgnoreCase("February") || month.equalsIgnoreCase("Feb")) {
			k = 2;
		} else if (month.equalsIgnoreCase("March") || month.equalsIgnoreCase("Mar")) {
			k = 3;
		} else if (month.equalsIgnoreCase("April") || month.equalsIgnoreCase("Apr")) {
			k = 4;
		} else if (month.equalsIgnoreCase("May") || month.equalsIgnoreCase("May")) {
			k = 5;
		} else if (month.equalsIgnoreCase("June") || month.equalsIgnoreCase("Jun")) {
			k = 6;
		} else if (month.equalsIgnoreCase("July") || month.equalsIgnoreCase("Jul")) {
			k = 7;
		} else if (month.equalsIgnoreCase("August") || month.equalsIgnoreCase("Aug")) {
			k = 8;
		} else if (month.equalsIgnoreCase("September") || month.equalsIgnoreCase("Sep")) {
			k = 9;
		} else if (month.equalsIgnoreCase("October") || month.equalsIgnoreCase("Oct")) {
			k = 10;
		} else if (month.equalsIgnoreCase("November") || month.equalsIgnoreCase("Nov")) {
			k = 11;
		} else if (month.equalsIgnoreCase("December") || month.equalsIgnoreCase("Dec")) {
			k = 12;
		}
		return k;
	}

	// Check for Leap Year
	public static boolean checkIfLeapYear(int year) 
	{
		boolean result = false;
		// Follows the Gregorian rule: divisible by 4 except centuries, which must be divisible by
		// 400, so 1900 is not a leap year and 2000 is.
		if ((year % 4) == 0) {
			if ((year % 100) != 0) {
				result = true;
			} else {
				// Year is divisible by 400, hence the year is a leap year
				if ((year % 400) == 0) {
					result = true;
				}
			}
		}
		return result;
	}

	// Formt Date with Slash
	public static String dateFormat(String date) 
	{
		// Inserts slashes after the second and fourth characters, turning ddMMyyyy into
		// dd/MM/yyyy, so 01021999 becomes 01/02/1999. Input shorter than four characters throws
		// StringIndexOutOfBoundsException.
		String formattedDate = date.substring(0, 2) + "/" + date.substring(2, 4) + "/" + date.substring(4, date.length());

		return formattedDate;
	}

	/**
	 * Adds days, months or years for mode d, m or y. Each branch rebuilds a day/month/year string
	 * and passes it to convert, so the result keeps only the calendar day and takes the current
	 * time of day.
	 */
	public static Date dateAdd(String mode, Date indate1, int val) 
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(indate1);
		long ftime = indate1.getTime();
		if (mode.equals("d")) 
		{
			// Adds whole 24-hour blocks; val times 86400000L is computed in long. The day, month
			// and year are then read from the shifted instant in the default zone.
			cal.setTime(new Date(ftime + (val * 86400000L)));
			String day = Integer.toString(cal.get(Calendar.DATE));
			String month1 = Integer.toString(cal.get(Calendar.MONTH) + 1);
			String year = Integer.toString(cal.get(Calendar.YEAR));
			String finaldt = day + "/" + month1 + "/" + year;
			return convert(finaldt);
		}
		else if (mode.equals("m")) 
		{

			int daysinmon = 0;
			int newmonth = 0;
			int newdays = 0;
			int currday = 0;
			int currmon = 0;
			int curryear = 0;
			int newyear = 0;
			int monthInYear = 12;
			int ExtraYear = 0;

			currday = cal.get(Calendar.DATE);
			currmon = cal.get(Calendar.MONTH) + 1;
			curryear = cal.get(Calendar.YEAR);
			newmonth = currmon + val;

			if (newmonth > 12) {

				// Each pass moves 12 months into one extra year, so month 3 plus 14 gives 17, then
				// month 5 with one extra year. Only totals above 12 are wrapped.
				while (newmonth > 12) {
					ExtraYear = ExtraYear + 1;
					newmonth = newmonth - monthInYear;
				}

				newyear = curryear + ExtraYear;
			} else {
				newyear = curryear;
			}

			daysinmon = daysInMonth(newmonth, newyear);

			// Clamps the day to the new month's length: 31 January plus one month gives 29
			// February in a leap year and 28 February otherwise.
			if (currday <= daysinmon) {
				newdays = currday;
			} else {
				newdays = daysinmon;
			}
			String finaldt = newdays + "/" + newmonth + "/" + newyear;
			return convert(finaldt);
		}
		else if (mode.equals("y")) 
		{
			// Keeps the day and month and shifts the year. convert's lenient Calendar turns 29
			// February into 1 March when the target year has no leap day.
			String day = Integer.toString(cal.get(Calendar.DATE));
			String month1 = Integer.toString(cal.get(Calendar.MONTH) + 1);
			String year = Integer.toString(cal.get(Calendar.YEAR) + val);
			String finaldt = day + "/" + month1 + "/" + year;
			return convert(finaldt);
		} else {
			// An unknown mode passes an empty string, which getDate cannot split, so
			// StringIndexOutOfBoundsException is thrown.
			return convert("");
		}

	}

	/**
	 * Subtracts months only; any other mode reaches convert with an empty string and throws, as in
	 * dateAdd.
	 */
	public static Date dateSubtract(String mode, Date indate1, int val) 
	{
		Calendar cal = Calendar.getInstance();
		if (mode.equals("m")) {
			cal.setTime(indate1);
			int newmonth = 0;
			int currday = 0;
			int currmon = 0;
			int curryear = 0;
			int newyear = 0;
			int monthInYear = 12;
			int ExtraYear = 0;

			currday = cal.get(Calendar.DATE);
			currmon = cal.get(Calendar.MONTH) + 1;
			curryear = cal.get(Calendar.YEAR);
			newmonth = currmon - val;
			// Lifts negative totals by 12 per pass, taking one year off each time: March minus 5
			// gives -2, then October of the previous year.
			if (newmonth < 0) {

				while (newmonth < 0) {
					ExtraYear = ExtraYear + 1;
					newmonth = newmonth + monthInYear;
				}

				newyear = curryear - ExtraYear;
			} else {
				newyear = curryear;
			}

			// Month 0 means December of the year before, which March minus 3 reaches. The day of
			// month is passed to convert as it is.
			if (newmonth == 0) {

				newyear = newyear - 1;

				newmonth = monthInYear;
			}
			String finaldt = currday + "/" + newmonth + "/" + newyear;
			return convert(finaldt);
		} else {
			return convert("");
		}

	}

	/**
	 * Looks only at the first digit after the point in Double.toString. Above 5 it adds one to the
	 * truncated value; otherwise it truncates, so 2.56 gives 2 and 2.6 gives 3.
	 */
	public static long round(double Val) throws Exception 
	{
		String str_val = "" + Val;
		int decimalPlace = Integer.parseInt(str_val.substring(str_val.indexOf(".") + 1, str_val.indexOf('.') + 2));
		return (decimalPlace > 0) ? ((decimalPlace > 5) ? (long) Val + 1 : (long) Val) : ((decimalPlace == 0) ? (long) Val : 0);
	}

	/**
	 * Approximates base to a fractional power. It multiplies base to the power interval, which is
	 * 1024 times power, then takes ten square roots, that is a 1024th root, so power is applied in
	 * steps of 1/1024. The base must be non-negative, or the roots yield NaN.
	 */
	public static double pow(double base, double power) 
	{

		if (power == 0) {
			return 1;
		}

		int exp = 10;
		int allinterval = 1024;
		int interval = (int) (allinterval * power);
		double ret = Double.MAX_VALUE;

		// While the product overflows, the root count and the multiplier are halved together,
		// keeping interval / 2^exp near power. For pow(10, 3), the values 10^3072, 10^1536, 10^768
		// and 10^384 all overflow, so 10^192 is used with six roots, giving 10^3.
		while (ret >= Double.MAX_VALUE) {
			if (exp <= 1) {
				break;
			}

			ret = base;

			// Leaves base to the power interval when interval is at least 1; for a smaller
			// interval, ret stays base.
			for (int i2 = 1; i2 < interval; i2++) {
				ret *= base;
			}

			if (ret >= Double.MAX_VALUE) {
				exp--;
				allinterval /= 2;
				interval = (int) (allinterval * power);
			}
		}

		for (int i2 = 0; i2 < exp; i2++) {
			ret = Math.sqrt(ret);
		}
		return ret;
	}

	public static double presentValue(double rate1, int nper, double pmt, double fv, double type) throws Exception 
	{

		// Discounts fv by (1 + rate1)^nper through pow1, which takes whole powers exactly: fv 1210
		// at 0.1 over 2 periods gives 1000.
		double ret = (fv * pow1((rate1 + 1d), -(nper)));

		return ret;
	}

	public static double futureValue(double rate, int nper, double Pmt, double pvalue) throws Exception 
	{
		// Compounds pvalue by (1 + rate)^nper through the approximate pow and rounds to a whole
		// number. With nper 0, pow returns 1, so the result is pvalue rounded.
		double ret = roundValue((pvalue * pow((rate + 1), nper)), 0);
		return ret;
	}
	
	public static double fv(double rate, int nper, double pmt, double pv, int type) throws Exception 
	{
		// Computes future value with payments at period end; the leading minus makes positive
		// inputs come back negative. Rate 0.1, 2 periods, pmt 100 and pv 0 give -210. rate must be
		// nonzero, because it divides the payment term.
		double ret = -(pmt * (pow((rate + 1d), nper) - 1d) / rate + pv * pow((1d + rate), nper));
		
		ret = roundValue(ret, 6);

		return ret;
	}

	public static double roundValue(double ValueToBeRound, int NoOfPlacesFromRight) throws Exception 
	{

		double loc_multiplier = 1d;
		double val_somy = loc_multiplier;

		try {
			loc_multiplier = pow(10d, NoOfPlacesFromRight);
			// Scales by 10^places, adds 0.5, truncates toward zero through the long cast, then
			// divides back: 2.345678 at 2 places gives 234.5678 + 0.5, then 235, then 2.35. For
			// negatives the truncation goes toward zero, so -2.3456 gives -234.06, then -234, then
			// -2.34.
			val_somy = ((long) ((ValueToBeRound) * loc_multiplier + 0.5d));
		} catch (Exception ex) {
			throw ex;
		}

		return val_somy / loc_multiplier;
	}

	public static Date calcEOM(Date DisbDate) 
	{

		// Finds the last day of DisbDate's month as the first day of the next month minus one day,
		// so a February date in a leap year gives 29 February. December uses 1 January of the
		// following year, so month 13 is never built.
		Calendar cal = Calendar.getInstance();
		cal.setTime(DisbDate);
		int CurrMonth = cal.get(Calendar.MONTH) + 1;
		if (CurrMonth == 12) {
			return dateAdd("d",
					convert("01/01/" + Integer.toString(cal.get(Calendar.YEAR) + 1)), -1);
		} else {
			return dateAdd(
					"d",
					convert("01/" + (Integer.toString(cal.get(Calendar.MONTH) + 2) + "/" + Integer
							.toString(cal.get(Calendar.YEAR)))), -1);
		}
	}

	/**
	 * Finds the first due date strictly after FirstFromDate that starts from DisbDate's day and
	 * month and steps by the frequency named in j.
	 */
	public static Date calcDummyFUPDate(Date DisbDate, Date FirstFromDate, String j) 
	{
		Calendar cal2 = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		Calendar cal3 = Calendar.getInstance();

		cal.setTime(DisbDate);
		cal3.setTime(FirstFromDate);

		// cal2 is the month end of DisbDate's month in FirstFromDate's year. A disbursal day past
		// that length, such as 29 February against a non-leap year, falls back to the month end.
		cal2.setTime(calcEOM(convert("01/" + (Integer.toString(cal.get(Calendar.MONTH) + 1) + "/" + Integer
				.toString(cal3.get(Calendar.YEAR))))));
		Date ddate = null;
		if (cal.get(Calendar.DATE) > cal2.get(Calendar.DATE)) {
			ddate = calcEOM(convert("01/" + (Integer.toString(cal.get(Calendar.MONTH) + 1) + "/" + Integer
					.toString(cal3.get(Calendar.YEAR)))));

		} else {
			ddate = convert(Integer.toString(cal.get(Calendar.DATE)) + "/" + Integer.toString(cal.get(Calendar.MONTH) + 1) + "/"
					+ Integer.toString(cal3.get(Calendar.YEAR)));
		}

		// A candidate on or before FirstFromDate moves one year forward.
		if (ddate.getTime() <= FirstFromDate.getTime()) 
		{
			ddate = dateAdd("y", ddate, 1);
		}
		
		// For any j other than the exact text Yearly, steps back a year, then adds getDiviFact(j)
		// months until the date is later than FirstFromDate. With DisbDate 15/03 and FirstFromDate
		// 10/06/Y in Quarterly mode: 15/03/Y is not later, so 15/03/Y+1, back to 15/03/Y, then
		// 15/06/Y, which ends the loop.
		if (!"Yearly".equals(j)) 
		{
			ddate = dateAdd("y", ddate, -1);
			do {
				// An unknown j gives a factor of 0, so the body runs once with a zero-month step
				// and the condition then ends the loop. Clamping carries forward: 31/01 stepped
				// monthly gives 29/02 in a leap year, then 29/03.
				ddate = dateAdd("m", ddate, getDiviFact(j));
			} while (compareDates(ddate, FirstFromDate) != 2 && getDiviFact(j) > 0);
		}

		return ddate;
	}

	public static int getDiviFact(String mode) 
	{
		// Gives months per instalment: 12 for yearly-type modes, then 6, 3 or 1. Full names match
		// case-sensitively, the codes Yly, Hly, Qly and Mly ignore case, and any other text
		// returns 0.
		int divfact = 0;
		if (mode.equals("Yearly") || mode.equals("Single") || mode.equals("All") || mode.equalsIgnoreCase("Yly") || mode.equals("Sng")) {
			divfact = 12;
		} else if (mode.equals("Half Yearly") || mode.equals("Half-Yearly") || mode.equalsIgnoreCase("Hly")) {
			divfact = 6;
		} else if (mode.equals("Quarterly") || mode.equalsIgnoreCase("Qly")) {
			divfact = 3;
		} else if (mode.equals("Monthly") || mode.equals("SSS") || mode.equalsIgnoreCase("Mly")) {
			divfact = 1;
		}
		return divfact;
	}

	public static int getMultFact(String mode) 
	{
		// Gives instalments per year over the same mode texts: 12 divided by getDiviFact for every
		// matched mode, and 0 otherwise.
		int divfact = 0;
		if (mode.equals("Yearly") || mode.equals("Single") || mode.equals("All") || mode.equalsIgnoreCase("Yly") || mode.equals("Sng")) {
			divfact = 1;
		} else if (mode.equals("Half Yearly") || mode.equals("Half-Yearly") || mode.equalsIgnoreCase("Hly")) {
			divfact = 2;
		} else if (mode.equals("Quarterly") || mode.equalsIgnoreCase("Qly")) {
			divfact = 4;
		} else if (mode.equals("Monthly") || mode.equals("SSS") || mode.equalsIgnoreCase("Mly")) {
			divfact = 12;
		}
		return divfact;
	}

	public static int[] getDiffInYMD(Date fromdate, Date todate) 
	{
		/*
		 * 0 - Years Diff. 1 - Months Diff. 2 - Dates Diff.
		 */

		int DiffInYMD[] = { 0, 0, 0 };
		int TotalMonthsDiff = 0;

		Calendar calr = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();

		// Equal instants return all zeros. Otherwise the dates are ordered, so the result is the
		// same whichever argument is earlier.
		if (fromdate.getTime() == todate.getTime()) 
		{
			return DiffInYMD;
		} 
		else if (fromdate.getTime() < todate.getTime()) 
		{
			// fromdate holds the later date from here on
			Date temp;
			temp = fromdate;
			fromdate = todate;
			todate = temp;
		}

		calr.setTime(fromdate);
		cal.setTime(todate);
		// Calendar month difference from the earlier date to the later one, ignoring days.
		TotalMonthsDiff = dateDiff(todate, fromdate, "m");

		// Takes one month back when the earlier date's day exceeds the later one's, unless both
		// are the last days of their months. 31/01 to 15/03 drops 2 to 1, while 31/01 to 28/02 in
		// a non-leap year keeps 1.
		if ((cal.get(Calendar.DATE) > calr.get(Calendar.DATE))
				&& !((cal.get(Calendar.DATE) == daysInMonth(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))) && (calr
						.get(Calendar.DATE) == daysInMonth(calr.get(Calendar.MONTH) + 1, calr.get(Calendar.YEAR))))) 
		{
			TotalMonthsDiff = TotalMonthsDiff - 1;
		}

		// With no whole month, the day count runs straight between the two dates.
		if (TotalMonthsDiff == 0) 
		{
			DiffInYMD[0] = TotalMonthsDiff / 12;
			DiffInYMD[1] = (TotalMonthsDiff - (DiffInYMD[0] * 12));
			DiffInYMD[2] = dateDiff(todate, fromdate, "d");
		} else 
		{
			DiffInYMD[0] = TotalMonthsDiff / 12;
			DiffInYMD[1] = (TotalMonthsDiff - (DiffInYMD[0] * 12));
			// Counts days from the earlier date moved forward by the whole months to the later
			// date. 31/01 plus 1 month clamps to 28/02 in a non-leap year, which is 15 days before
			// 15/03, giving 0 years, 1 month and 15 days.
			DiffInYMD[2] = dateDiff(dateAdd("m", todate, TotalMonthsDiff), fromdate, "d");
		}

		return DiffInYMD;
	}

	public static int getAnnualModeFactor(String mode) 
	{
		// Works like getMultFact but accepts exact full names only, so Half Yearly with a space
		// and the short codes return 0.
		int modef = 0;
		if (mode.equals("Yearly") || mode.equals("Single") || mode.equals("All")) {
			modef = 1;
		} else if (mode.equals("Half-Yearly")) {
			modef = 2;
		} else if (mode.equals("Quarterly")) {
			modef = 4;
		} else if (mode.equals("Monthly") || mode.equals("SSS")) {
			modef = 12;
		}
		return modef;
	}

	// Compares two ddMMyyyy strings: 1 if the first is later, 2 if earlier, 0 if equal
	public static int comparedates(String DateStr1, String DateStr2) 
	{
		int result = 0;
		String s1;
		String s2;
		int i1;
		int i2;
		// Compares the year digits from index 4 first, then the month at 2 to 4, then the day at 0
		// to 2, all as integers. Both strings must therefore be ddMMyyyy with two-digit day and
		// month.
		s1 = DateStr1.substring(4, DateStr1.length());
		s2 = DateStr2.substring(4, DateStr1.length());
		i1 = Integer.parseInt(s1);
		i2 = Integer.parseInt(s2);

		if (i1 > i2) {
			result = 1;
			return result;
		} else if (i1 < i2) {
			result = 2;
			return result;
		} else {
			s1 = DateStr1.substring(2, 4);
			s2 = DateStr2.substring(2, 4);
			i1 = Integer.parseInt(s1);
			i2 = Integer.parseInt(s2);

			if (i1 > i2) {
				result = 1;
				return result;
			} else if (i1 < i2) {
				result = 2;
				return result;
			} else {
				s1 = DateStr1.substring(0, 2);
				s2 = DateStr2.substring(0, 2);
				i1 = Integer.parseInt(s1);
				i2 = Integer.parseInt(s2);
				if (i1 > i2) {
					result = 1;
					return result;
				} else if (i1 < i2) {
					result = 2;
					return result;
				}
			}

		}

		return result;
	}

	public static String getTodayDate() 
	{
		String dayOfMonth;
		String month;

		Calendar c = Calendar.getInstance();
		// Builds ddMMyy for the current day in the default time zone, keeping only the last two
		// year digits: day 5 of month 3 in a year ending in 24 gives 050324.
		dayOfMonth = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
		month = Integer.toString(c.get(Calendar.MONTH) + 1);
		dayOfMonth = (dayOfMonth.length() == 1 ? "0" + dayOfMonth : dayOfMonth);
		month = (month.length() == 1 ? "0" + month : month);
		String presDate = dayOfMonth + month + Integer.toString(c.get(Calendar.YEAR)).substring(2, 4);
		return presDate;

	}

	public static String getTodayDateDDMMYYYY() 
	{
		// Gives the same as getTodayDate but with the full year, producing the ddMMyyyy form that
		// comparedates reads.
		Calendar c = Calendar.getInstance();
		int day = c.get(Calendar.DAY_OF_MONTH);
		int month = c.get(Calendar.MONTH) + 1;
		int year = c.get(Calendar.YEAR);
		String monthStr = "";
		String dateFormatBean = "";

		String DayStr = Integer.toString(day);
		if (DayStr.length() == 1) {
			DayStr = "0" + DayStr;
		}

		monthStr = Integer.toString(month);

		if (monthStr.length() == 1) {
			monthStr = "0" + monthStr;
		}

		dateFormatBean = DayStr + monthStr + year;
		return dateFormatBean;
	}

	public static String dateWithoutslash(String Date) 
	{
		String arr1;
		String arr2;
		String arr3;
		// Takes fixed positions 0-2, 3-5 and 6 onward, so the input must be dd/MM/yyyy with
		// two-digit day and month; 05/03/1999 gives 05031999.
		arr1 = Date.substring(0, 2);
		arr2 = Date.substring(3, 5);
		arr3 = Date.substring(6, Date.length());
		String mydate = arr1 + arr2 + arr3;
		return mydate;

	}

	public static String getMonthinNumericString(String month) 
	{
		// Matches names the same way as getMonthinNo but returns two-digit text. Unknown names
		// keep the initial 1, without a leading zero.
		String k = "1";
		if (month.equalsIgnoreCase("January") || month.equalsIgnoreCase("Jan")) {
			k = "01";
		} else if (month.equalsIgnoreCase("February") || month.equalsIgnoreCase("Feb")) {
			k = "02";
		} else if (month.equalsIgnoreCase("March") || month.equalsIgnoreCase("Mar")) {
			k = "03";
		} else if (month.equalsIgnoreCase("April") || month.equalsIgnoreCase("Apr")) {
			k = "04";
		} else if (month.equalsIgnoreCase("May") || month.equalsIgnoreCase("May")) {
			k = "05";
		} else if (month.equalsIgnoreCase("June") || month.equalsIgnoreCase("Jun")) {
			k = "06";
		} else if (month.equalsIgnoreCase("July") || month.equalsIgnoreCase("Jul")) {
			k = "07";
		} else if (month.equalsIgnoreCase("August") || month.equalsIgnoreCase("Aug")) {
			k = "08";
		} else if (month.equalsIgnoreCase("September") || month.equalsIgnoreCase("Sep")) {
			k = "09";
		} else if (month.equalsIgnoreCase("October") || month.equalsIgnoreCase("Oct")) {
			k = "10";
		} else if (month.equalsIgnoreCase("November") || month.equalsIgnoreCase("Nov")) {
			k = "11";
		} else if (month.equalsIgnoreCase("December") || month.equalsIgnoreCase("Dec")) {
			k = "12";
		}
		return k;
	}

	public static String getyyyymmdd(String Date1) 
	{
		String arr1;
		String arr3 = "";
		String arr2;
		String arr33;
		String withdash = "";
		// Treats dashed input as yyyy-MM-dd: once the dashes are removed, the eight digits are cut
		// back into year, month and day and rejoined with dashes.
		if (Date1.contains("-")) {
			Date1 = Date1.replace("-", "").toString();
			Date1 = Date1.trim();
			// A short string makes a substring call throw before withdash is assigned, so the
			// stack trace is printed and an empty string is returned. Input with neither separator
			// also returns an empty string.
			try {

				arr33 = Date1.substring(6, 8);
				arr2 = Date1.substring(4, Date1.length() - 2);
				arr3 = Date1.substring(0, Date1.length() - 4);
				System.out.println("Year" + arr3);
				withdash = arr3 + "-" + arr2 + "-" + arr33;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (Date1.contains("/")) {
			// Treats slashed input as dd/MM/yyyy and reorders it to yyyy-MM-dd, so 05/03/1999
			// gives 1999-03-05. The year piece is also written to standard output.
			Date1 = Date1.replace("/", "").toString();
			Date1 = Date1.trim();
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy",
					Locale.US);
			try {
				arr1 = Date1.substring(0, Date1.length() - 6);
				arr2 = Date1.substring(2, Date1.length() - 4);
				arr3 = Date1.substring(4, 8);
				System.out.println("Year" + arr3);
				withdash = arr3 + "-" + arr2 + "-" + arr1;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return withdash;
	}

	public static String getMonthInString(int month) 
	{
		// Returns the three-letter English abbreviation for months 1 to 12; any other number
		// returns null.
		if (month == 1) {
			return "Jan";
		} else if (month == 2) {
			return "Feb";
		} else if (month == 3) {
			return "Mar";
		} else if (month == 4) {
			return "Apr";
		} else if (month == 5) {
			return "May";
		} else if (month == 6) {
			return "Jun";
		} else if (month == 7) {
			return "Jul";
		} else if (month == 8) {
			return "Aug";
		} else if (month == 9) {
			return "Sep";
		} else if (month == 10) {
			return "Oct";
		} else if (month == 11) {
			return "Nov";
		} else if (month == 12) {
			return "Dec";
		} else {
			return null;
		}
	}

	public static double pow1(double base, int power) 
	{

		// The early returns are checked in order. Power 1 returns base as it is, even NaN. After
		// that, a NaN base, which fails both comparisons below, returns 1, and a zero base returns
		// 0 even for negative powers.
		if (power == 1) {
			return base;
		}

		if ((power == 0) || (base == 1)) {
			return 1;
		}

		if (base == 0) {
			return 0;
		}

		// NaN base
		if (!((base >= 0) || (base <= 0))) {
			return 1;
		}

		double resultVal = 1;

		int loc_power = 0;
		if (power > 0) {
			for (loc_power = 0; loc_power < power; loc_power++) {
				resultVal = resultVal * base;
			}

		}

		// Negative powers multiply the base in |power| times, then take the reciprocal: pow1(2,
		// -3) gives 1/8 = 0.125. The loop count grows linearly with the power.
		if (power < 0) {
			for (; power < 0; power++) {
				resultVal = resultVal * base;
			}
			resultVal = 1 / resultVal;
		}
		return resultVal;
	}
}
