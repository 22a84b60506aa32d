/*
 * Stateless string helpers: one regroups a digit string with locale separators, one maps the
 * letters B, C and D to 2, 3 and 4, and a pair converts payment-mode names to one-letter codes and
 * back.
 */
package dwt.vmlogic.utility;

import java.util.Locale;

public class Common {

	/**
	 * Null, "" and "0" come back unchanged; any other text must parse as a long, so "12.5" or "1
	 * 000" throws NumberFormatException.
	 */
	public String stringToCommaSeperated(String str) {

		if (str != null && (!str.equals("0")) && (!str.equals(""))) {
			long s1 = Long.parseLong(str);
			// convert amount to comma seperated value
			str = String.format(new Locale("en_IN"), "%,d", new Long(s1));

			System.out.println("Converted comma seperated String::" + str);

		}
		return str;
	}

	/**
	 * Case-sensitive: null, "A", "b" or any other text yields the default 1.
	 */
	public int getSBOption(String sbOption) {

		int SBOption = 1;

		if (sbOption != null) {
			if (sbOption.equals("B")) {
				SBOption = 2;
			} else if (sbOption.equals("C")) {
				SBOption = 3;
			} else if (sbOption.equals("D")) {
				SBOption = 4;
			}
		}

		return SBOption;
	}

	public static String getShortModeForm(String strFullForm) {
		if (strFullForm != null && strFullForm.length() > 0) {

			// Matching ignores case; both "Yearly" and "All" give "Y", so converting back returns
			// "Yearly", and unknown, empty or null input gives "".
			if (strFullForm.equalsIgnoreCase("Yearly")
					|| strFullForm.equalsIgnoreCase("All")) {
				return "Y";

			} else if (strFullForm.equalsIgnoreCase("Half-Yearly")) {
				return "H";

			} else if (strFullForm.equalsIgnoreCase("Quarterly")) {
				return "Q";

			} else if (strFullForm.equalsIgnoreCase("Monthly")) {
				return "M";

			} else if (strFullForm.equalsIgnoreCase("Single")) {
				return "O";
			} else if (strFullForm.equalsIgnoreCase("SSS")) {
				return "S";

			}
		}
		return "";
	}

	public static String getFullModeForm(String strShortFrom) {
		if (strShortFrom != null && strShortFrom.length() > 0) {

			if (strShortFrom.equalsIgnoreCase("Y")) {
				return "Yearly";

			} else if (strShortFrom.equalsIgnoreCase("H")) {
				return "Half-Yearly";

			} else if (strShortFrom.equalsIgnoreCase("Q")) {
				return "Quarterly";

			} else if (strShortFrom.equalsIgnoreCase("M")) {
				return "Monthly";

			} else if (strShortFrom.equalsIgnoreCase("O")) {
				return "Single";
			} else if (strShortFrom.equalsIgnoreCase("S")) {
				return "SSS";

			}
		}
		return "";
	}
}
