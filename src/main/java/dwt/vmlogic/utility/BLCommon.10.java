package dwt.vmlogic.utility;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BLCommon {
	private String MediReqment;

	public float getPremiumFactor(int PlanCode, int Age, int Sex, int Term, double Amount) {
		float factorFinal = 0;
		ArrayList<Double> data;
		try {
			data = getPremiumRate(PlanCode, Age, Sex, Term, (long) Amount, 0, "", "", "");

			double basePR = data.get(0);
			double inlineRebate = data.get(1);
			double offlinerebate = data.get(3);

			// Index 1 is a percentage of basePR. For example, 50 - 50*2/100 - 1 = 48. Index 2 is
			// not used, and any exception returns 0.
			factorFinal = (float) (basePR - (basePR * inlineRebate) / 100 - offlinerebate);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return factorFinal;

	}

	public String[] calcMedicalReqment(long Amount, int PlanCode, int age1, int age, int Term, long SumAssured,
			long horPremium, int ecg, String coirider) {

		String[] cabgmedreq = new String[2];
		int medage;
		// Plan 807 uses age, and every other plan uses age1.
		if (PlanCode == 807) {
			medage = age;

		} else {
			medage = age1;

		}
		String hopitalcash = "No";
		try {
			long medsal;
			double dums = 0;

			long discountactuallrisk;

			if (SumAssured >= 10000000) {
				discountactuallrisk = MathFunctions.concate(SumAssured / 1000 * getFactorSA(PlanCode, Term, "1")
						- (Term <= 5 && Term != 0 ? Amount / 1000.0 : 0));

				if (discountactuallrisk < 0) {
					cabgmedreq[0] = "No";
					cabgmedreq[1] = "Not Applicable";
					return cabgmedreq;
				}

			} else {
				// Amount is deducted only for terms 1 to 5. For example, 2,000,000 * 1 - 100,000
				// gives 1,900,000.
				dums = (SumAssured) * getFactorSA(PlanCode, Term, "1") - (Term <= 5 && Term != 0 ? Amount : 0);
				if (dums < 0) {
					cabgmedreq[0] = "No";
					cabgmedreq[1] = "Not Applicable";
					return cabgmedreq;

				}

				discountactuallrisk = MathFunctions.normalround(dums);
			}

			medsal = discountactuallrisk + horPremium + ecg;

			// A total of 2,500,000 or more marks hospital cash as "Yes".
			if (medsal >= 2500000) {
				hopitalcash = "Yes";
			}
			if (PlanCode != 901 && PlanCode != 902) {
				if (medage >= 18) {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();

					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "A", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						// When several rows match, the last one wins. MediReqment is an instance
						// field, so with no matching row it keeps the value from an earlier call
						// on this object.
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();

					String val;

					if (MediReqment == null)
						MediReqment = "";
					// Both ends get a comma so indexOf matches whole entries only, including the
					// first and last. val is built before the appends below, so each check sees
					// only the database row.
					val = "," + MediReqment + ",";

					if (ecg != 0 && medage > 35) {
						if (val.indexOf(",Rest ECG,") < 0 && PlanCode != 192) {
							MediReqment += "," + "Rest ECG";
						}
						if (val.indexOf(",Hb%,") < 0) {
							MediReqment += "," + "Hb%";
						}
						if (val.indexOf(",FBS,") < 0) {
							MediReqment += "," + "FBS";
						}
						if (val.indexOf("Not Applicable,") >= 0) {
							// "Not Applicable," is 15 characters long, so this drops the first 15
							// characters of the list.
							MediReqment = MediReqment.substring(15, MediReqment.length());
						}
					}

					// Plan 192 also passes the block above. Rest ECG is skipped there for 192, so
					// it is appended once here.
					if (PlanCode == 192 && ecg != 0 && medage > 35) {
						if (val.indexOf(",Rest ECG,") < 0) {
							MediReqment += "," + "Rest ECG";
						}
						if (val.indexOf(",Haemogram,") < 0) {
							MediReqment += "," + "Haemogram";
						}
						if (val.indexOf(",BST,") < 0) {
							MediReqment += "," + "BST";
						}
						if (val.indexOf("Not Applicable,") >= 0) {
							MediReqment = MediReqment.substring(15, MediReqment.length());
						}

					}

				} else if (PlanCode == 41 || PlanCode == 50) {

					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "B", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}

				else if (PlanCode == 102 || PlanCode == 159) {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "C", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}

				else {
					DBConnection context = new DBConnection();
					SQLiteDatabase myWriteableDb = context.getDBConnection();
					Cursor cursor = myWriteableDb.rawQuery(
							"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
									+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
							new String[] { "A", medsal + "", medsal + "", medage + "", medage + "" });

					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						MediReqment = cursor.getString(0);
						cursor.moveToNext();
					}
					cursor.close();
					myWriteableDb.close();
				}
			} else {
				DBConnection context = new DBConnection();
				SQLiteDatabase myWriteableDb = context.getDBConnection();
				Cursor cursor = myWriteableDb.rawQuery(
						"select replace(Requirements,', ',',' ) from SLMediReqi where trim(PlanCate) = ? and StarSum <= ? "
								+ " and (EndSum >= ? or EndSum=0) and StarAge <= ? and EndAge >= ?",
						new String[] { "901", medsal + "", medsal + "", medage + "", medage + "" });

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					MediReqment = cursor.getString(0);
					cursor.moveToNext();
				}
				cursor.close();
				myWriteableDb.close();

			}
			MediReqment = MediReqment.trim();

			// An empty database value followed by appended tests leaves a leading comma, e.g.
			// ",Rest ECG".
			if (MediReqment.indexOf(",") == 0) {
				MediReqment = MediReqment.substring(1, MediReqment.length());
			}

			cabgmedreq[0] = hopitalcash;
			cabgmedreq[1] = MediReqment;

		} catch (Exception e) {
			e.printStackTrace();
		}
		// If an exception is caught, the catch leaves cabgmedreq[0] null, and this turns a missing
		// list into "Not Applicable".
		if (cabgmedreq[1] != null) {
			cabgmedreq[1] = cabgmedreq[1].trim();

			if (cabgmedreq[1].trim().equals("null")) {
				cabgmedreq[1] = "Not Applicable";
			} else if (cabgmedreq[1].trim().equals("")) {
				cabgmedreq[1] = "Not Applicable";
			} else {
				// This restores the spacing that the query's replace removed, e.g. "Hb%,FBS"
				// becomes "Hb%, FBS".
				cabgmedreq[1] = cabgmedreq[1].replaceAll(",", ", ");
			}
		} else {
			cabgmedreq[1] = "Not Applicable";
		}
		return cabgmedreq;

	}

	/**
	 * Calls in this class pass "1", so they always get 1.
	 */
	private double getFactorSA(int PlanCode, int term, String smoker) {
		if (PlanCode == 855 && smoker.equalsIgnoreCase("2")) {
			if (term <= 10) {
				return 1.25;
			} else if (term > 10 && term >= 15) {
				return 1.5;
			} else {
				return 1.75;
			}
		}
		return 1;
	}

}
