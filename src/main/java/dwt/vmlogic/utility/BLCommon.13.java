package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BLCommon {

	public int getTermSteps(int planNumber) {
		// Size 949 covers plan numbers 0..948. Unlisted plans in that range return 0, and any
		// other number throws ArrayIndexOutOfBoundsException.
		int A[] = new int[949];
		A[90] = 1;
		A[102] = 1;
		A[103] = 1;
		A[159] = 1;
		A[168] = 1;
		A[184] = 1;
		A[185] = 1;
		A[14] = 1;
		A[48] = 5;
		A[88] = 1;
		A[89] = 1;
		A[91] = 1;
		A[133] = 1;
		A[149] = 1;
		A[75] = 1;
		A[93] = 1;
		A[106] = 1;
		A[107] = 1;
		A[108] = 1;
		A[178] = 5;
		A[179] = 4;
		A[192] = 5;
		A[162] = 5;
		A[164] = 1;
		A[167] = 5;
		A[186] = 1;
		A[190] = 1;
		A[171] = 5;
		A[175] = 3;

		A[2] = 1;
		A[5] = 1;
		A[8] = 1;
		A[41] = 5;
		A[50] = 5;
		A[114] = 5;
		A[136] = 1;
		A[43] = 6;

		A[816] = 3;
		A[822] = 1;
		A[823] = 1;
		A[826] = 1;
		A[831] = 1;
		A[832] = 1;
		A[834] = 1;
		A[837] = 1;
		A[846] = 1;
		A[847] = 4;
		A[848] = 4;
		A[916] = 3;
		A[922] = 1;
		A[923] = 1;
		A[926] = 1;
		A[931] = 1;
		A[932] = 1;
		A[934] = 1;
		A[937] = 1;
		A[946] = 1;
		A[947] = 4;
		A[948] = 4;
		return A[planNumber];

	}

	public String[][] getTermRangeFor102() {
		String termRanges[][] = new String[13][2];
		// Each row i holds i and the row-0 bounds shifted down by i, with the lower bound held at
		// 15 from row 5 on. Row 6 gives 20-6=14, raised to 15, and 30-6=24.
		termRanges[0][0] = "0";
		termRanges[0][1] = "(20 to 30, 35, 40, 45)";
		termRanges[1][0] = "1";
		termRanges[1][1] = "(19 to 29, 34, 39, 44)";
		termRanges[2][0] = "2";
		termRanges[2][1] = "(18 to 28, 33, 38, 43)";
		termRanges[3][0] = "3";
		termRanges[3][1] = "(17 to 27, 32, 37, 42)";
		termRanges[4][0] = "4";
		termRanges[4][1] = "(16 to 26, 31, 36, 41)";
		termRanges[5][0] = "5";
		termRanges[5][1] = "(15 to 25, 30, 35, 40)";
		termRanges[6][0] = "6";
		termRanges[6][1] = "(15 to 24, 29, 34, 39)";
		termRanges[7][0] = "7";
		termRanges[7][1] = "(15 to 23, 28, 33, 38)";
		termRanges[8][0] = "8";
		termRanges[8][1] = "(15 to 22, 27, 32, 37)";
		termRanges[9][0] = "9";
		termRanges[9][1] = "(15 to 21, 26, 31, 36)";
		termRanges[10][0] = "10";
		termRanges[10][1] = "(15 to 20, 25, 30, 35)";
		termRanges[11][0] = "11";
		termRanges[11][1] = "(15 to 19, 24, 29, 34)";
		termRanges[12][0] = "12";
		termRanges[12][1] = "(15 to 18, 23, 28, 33)";
		return termRanges;
	}

	// Maximum term for plan 165 at the given age
	public static String getTermRangeof165(int age)  throws NullPointerException  {
		String termRanges[] = null;
		int j = 0;
		try{
			// Ages of 11 or less are rejected with a NullPointerException, which the catch below
			// rethrows to the caller unchanged.
			if (age <= 11 ) {
				throw new NullPointerException();
			}
			else if( age > 11 && age <= 30 ) {
				// Ages 12 to 30 get the full range 3..40, so the result is always "40".
				termRanges = new String[38];
				for (int i = 3; i <= 40; i++) {
					termRanges[j] = "" + i;
					j++;
				}
			}
			else if( age > 30 ) {
				// k equals 68 - age and the last entry is k + 2 = 70 - age, so age 40 gives k = 28
				// and returns "30". Age 68 gives an empty array, so the index -1 below throws
				// ArrayIndexOutOfBoundsException. Any older age gives a negative size and throws
				// NegativeArraySizeException.
				int k = (41 - (age-30) ) - 3;
				termRanges = new String[k];
				for( int i = 3; i <= k+2; i++ ) {
					termRanges[j] = "" + i;
					j++;
				}
			}
			return termRanges[termRanges.length-1];
		}catch(NullPointerException e) {
			throw e;
		}
	}

	/**
	 * Every branch of getPPT assigns its result here as well as returning it, so the next call on
	 * the same instance replaces it.
	 */
	ArrayList<String> dataArr;

	/**
	 * 
	 * @param term
	 *            // Term
	 * @param premMode
	 *            //SInGLE , MONTHLY
	 * @param planNo
	 *            // Plan Number
	 * @param age
	 *            // Age
	 * @param minTerm
	 *            min term code
	 * @param maxTerm
	 *            max term Code
	 * @param option
	 *            plan option
	 * @param sex
	 *            gender
	 * @param smoker
	 *            smoker status
	 * @return the premium paying terms
	 */
	public ArrayList<String> getPPT(String term, String premMode,
			String planNo, String age, int minTerm, int maxTerm,
			String option, String sex, String smoker) {

		// term must be a plain integer string, otherwise Integer.parseInt throws
		// NumberFormatException before any branch runs.
		int termPtint = Integer.parseInt(term);

		String ppt = null;

		if (planNo.equals("102")) {
			// getPptAgeWise's result is not returned here; it reaches the caller through the final
			// return.
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);

		} else if (planNo.equals("159")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("184")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("185")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);
		} else if (planNo.equals("165") || planNo.equals("103")) {

			// The paying term equals the policy term, and it is returned without checking minTerm
			// or maxTerm.
			dataArr = new ArrayList<String>();

			dataArr.add("" + termPtint);

			return dataArr;
		} else if (planNo.equals("2")) {
			dataArr = getPptAgeWise("SLPremRate1", planNo, termPtint, age);

		} else if (planNo.equals("186") || planNo.equals("167")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				dataArr = new ArrayList<String>();
				// Inside the allowed range the options are always 3, 4 and 5, whatever the term.
				dataArr.add("3");
				dataArr.add("4");
				dataArr.add("5");
				return dataArr;
			}

		} else if (planNo.equals("190") || planNo.equals("164")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {
				dataArr = new ArrayList<String>();
				// Non-single modes offer single pay and the full term. Single mode offers "1"
				// only.
				if (!premMode.equalsIgnoreCase("Single")) {
					dataArr.add("1");
					dataArr.add(term);
				}else{
					dataArr.add("1");
				}

				return dataArr;
			}
		} else if (planNo.equals("168")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// Terms 5 to 9 have a single-pay-only option regardless of premium mode.
				if (termPtint >= 5 && termPtint <= 9) {
					dataArr = new ArrayList<String>();
					dataArr.add("1");
					return dataArr;
				}

				int ageForTerm = 10;
				int tempPpt = 7;

				// The loop walks term 10..25 with ppt 7..22, so the paying term is always term -
				// 3, for example 12 gives "9". Terms above 25 never match and fall through to the
				// final return.
				for (int i = 1; i <= 16; i++) {

					if (ageForTerm == termPtint) {
						ppt = tempPpt + "";
						String tpt = termPtint + "";
						dataArr = new ArrayList<String>();
						if (!premMode.equalsIgnoreCase("Single")) {
							dataArr.add("1");
							dataArr.add(ppt);
							dataArr.add(tpt);
						}else{
							dataArr.add("1");
						}

						return dataArr;
					}
					ageForTerm += 1;
					tempPpt += 1;
				}
			}
		} else if (planNo.equals("162")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// Only terms 5, 10, 15, 20 and 25 produce a list. Other in-range terms fall
				// through.
				if (termPtint == 5) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 10) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 15) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 20) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
						dataArr.add("12");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 25) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("2");
						dataArr.add("3");
						dataArr.add("4");
						dataArr.add("6");
						dataArr.add("8");
						dataArr.add("10");
						dataArr.add("12");
						dataArr.add("16");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				}
			}

		} else if (planNo.equals("106")) {

			if (termPtint == 15) {
				dataArr = new ArrayList<String>();
				dataArr.add("12");
				return dataArr;
			}

		} else if (planNo.equals("107")) {

			if (termPtint == 20) {
				dataArr = new ArrayList<String>();
				dataArr.add("15");
				return dataArr;
			}

		} else if (planNo.equals("108")) {

			if (termPtint == 25) {
				dataArr = new ArrayList<String>();
				dataArr.add("18");
				return dataArr;
			}

		} else if (planNo.equals("48")) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {

				// These terms allow only a single payment.
				if (termPtint == 5 || termPtint == 30 || termPtint == 35
						|| termPtint == 40 || termPtint == 45
						|| termPtint == 50 || termPtint == 55) {
					dataArr = new ArrayList<String>();
					dataArr.add("1");
					return dataArr;
				} else if (termPtint == 10) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 15) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 20) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
						dataArr.add("15");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				} else if (termPtint == 25) {
					dataArr = new ArrayList<String>();
					if (!premMode.equalsIgnoreCase("Single")) {
						dataArr.add("1");
						dataArr.add("5");
						dataArr.add("10");
						dataArr.add("15");
						dataArr.add("20");
					} else {
						dataArr.add("1");
					}

					return dataArr;
				}

			}
		} else if (planNo.equals("178")) {


			if (termPtint == 10||termPtint == 15||termPtint == 20) {
				dataArr = new ArrayList<String>();
				if (!premMode.equalsIgnoreCase("Single")) {
					dataArr.add("1");
					dataArr.add("6");
					dataArr.add(term);
				}else{
					dataArr.add("1");
				}
				// Both paths return the same list, so age does not change the result.
				if(Integer.parseInt(age)<18)
				      return dataArr;
				else{
					return dataArr;
				}
			}

		}
		else if (planNo.equals("175")||planNo.equals("171") ) {
			if (termPtint >= minTerm && termPtint <= maxTerm) {
				dataArr = new ArrayList<String>();
				dataArr.add("1");
				return dataArr;
			}
		}

		else if (planNo.equalsIgnoreCase("853")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select distinct premterm from slpremrate11 where trim(planNumb)= ? and age = ? and term = ? ",
								new String[] { planNo, age, termPtint + "" });
				if (cursor != null) {
					// On Android an empty cursor reports isAfterLast() as true before moveToFirst,
					// so an empty result leaves dataArr empty.
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				// A failed query is only logged. The list built so far, possibly empty, is still
				// returned.
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		}
		else if (planNo.equalsIgnoreCase("855")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select distinct premterm from slpremrate9 where trim(planNumb)= ? and age = ? and term = ? and option =? and gender=? and smoker=? order by premterm desc",
								new String[] { planNo, age, termPtint + "",
										option + "", sex + "", smoker + "" });
				if (cursor != null) {
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		}

		else if (planNo.equals("136") || planNo.equalsIgnoreCase("812") || planNo.equalsIgnoreCase("818")) {

			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where trim(planNumb)= ? and age = ? and term = ? order by PremTerm",
								new String[] { planNo, age, termPtint + "" });
				if (cursor != null) {
					if (!cursor.isAfterLast()) {
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							String premTermVal = cursor.getString(cursor
									.getColumnIndex("PremTerm"));

							dataArr.add(premTermVal + "");

							cursor.moveToNext();

						}

						if (planNo.equals("812")) {
							// ArrayList.remove(Object) drops only the first "1". The query has no
							// distinct, so a repeated "1" would remain.
							if (dataArr.contains("1")) {
								dataArr.remove("1");
							}
						}

					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("833") || planNo.equalsIgnoreCase("933")) {

			dataArr = new ArrayList<String>();
			// Paying term is the policy term minus 3, so 15 gives "12". Terms of 3 or less add one
			// empty string, so the list is never empty.
			int ppt1 = termPtint - 3;
			if (ppt1 > 0) {
				dataArr.add(ppt1 + "");
			} else {
				dataArr.add("");
			}

			return dataArr;

		}else if (planNo.equalsIgnoreCase("807")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and plannumb=807 order by premterm",
								new String[] { termPtint + "", age + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						// Rows whose premterm is "1" are skipped, so single pay is never offered
						// here.
						if (!cursor.getString(0).trim().equals("1")) {
							dataArr.add(cursor.getString(0).trim());
						}
						cursor.moveToNext();

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("845")||planNo.equalsIgnoreCase("945")) {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			dataArr = new ArrayList<String>();
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and plannumb=845 order by premterm",
								new String[] { termPtint + "", age + "" });

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {

						if (!cursor.getString(0).trim().equals("1")) {
							dataArr.add(cursor.getString(0).trim());
						}
						cursor.moveToNext();

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

			return dataArr;

		} else if (planNo.equalsIgnoreCase("834")||planNo.equalsIgnoreCase("934")) {

			// ppt is fixed and is = 20-age

			dataArr = new ArrayList<String>();
			// The paying term is 20 minus age, so age 5 gives "15". Age 20 gives "0" and older
			// ages give negative values, with no check.
			dataArr .add((20-(Integer.parseInt(age)))+"");
			return dataArr;

		} else {
			DBConnection connection = new DBConnection();

			SQLiteDatabase database = connection.getDBConnection();
			Cursor cursor = null;
			try {

				cursor = database
						.rawQuery(
								"select premterm from slpremrate1 where term = ? and age = ? and trim(PlanNumb)=? order by premterm",
								new String[] { termPtint + "", age + "", planNo });

				// dataArr is only replaced when the query returns rows.
				if (cursor != null && cursor.getCount() > 0) {
					dataArr = new ArrayList<String>();
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						
						dataArr.add(cursor.getString(0).trim());
						cursor.moveToNext();
						System.out.println("CheckPremium");

					}

				}

				// For plans 830 and 930 the query result is discarded and replaced with the fixed
				// options 8 and 9.
				if (planNo.equals("830") || planNo.equalsIgnoreCase("930")) {
					dataArr = new ArrayList<String>();
					dataArr.add("8");
					dataArr.add("9");
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {

				if (database != null) {

					database.close();
				}

				if (cursor != null) {

					cursor.close();
				}

			}

		}
		return dataArr;

	}

}
