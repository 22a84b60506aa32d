package dwt.vmlogic;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;
import dwt.vmlogic.utility.RateDatabase;

/**
 * Installs the app's databases and inserts the rate rows a test computes from. Pairs are column
 * name then value. The service-tax fields are set as the app sets them (percentages).
 */
final class Rows {

	/**
	 * Installs the shipped databases through the app's start: VMPSysTab where DBConnection opens it,
	 * and, with external storage mounted, the TabMagic ones into TabMagicData. Then sets the
	 * service-tax percentages as the app's settings would.
	 */
	static void install() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		RateDatabase.install().close();
		BLCommon.ServiceTax = 18.0;
		BLCommon.ServiceTaxFirst = 4.5;
		BLCommon.ServiceTaxSubSequent = 2.25;
		BLCommon.ServiceTaxAnnuity = 1.8;
	}

	static void vmp(String table, Object... pairs) {
		put(new DBConnection().getDBConnection(), table, pairs);
	}

	static void wp(String table, Object... pairs) {
		put(new DBConnection().getVMPTabConnection(), table, pairs);
	}

	static void combo(String table, Object... pairs) {
		put(new DBConnection().getExpressTabConnection(), table, pairs);
	}

	/** An SLPlanMast row: rate table 1, yearly rebate 3 %, half-yearly 1.5 %, sum-rebate code 1, bonus codes 5. */
	static void plan(int planNumb, Object... overrides) {
		Object[] defaults = { "PlanNumb", planNumb, "PlanName", "Plan " + planNumb, "PremRateTabl", 1, "YlyReba", 3,
				"HlyReba", 1.5, "SumRebaCode", 1, "PaymMode", "YHQMSO", "YlyBonuCode", 5, "TermBonuCode", 5,
				"SBRateTabl", 0, "MaxiSum", 10000000, "MiniSum", 50000, "LoyaAddiRateTabl", 0, "MiniAge", 18,
				"MaxiAge", 60, "MiniMatuAge", 18, "MaxiMatuAge", 80, "SumMult", 5000, "ServTaxAppl", -1,
				"PremCeasAge", 70, "SpecPlan", "PM", "LtdPPTPlans", "" };
		Object[] all = new Object[defaults.length + overrides.length];
		System.arraycopy(defaults, 0, all, 0, defaults.length);
		System.arraycopy(overrides, 0, all, defaults.length, overrides.length);
		vmp("SLPlanMast", all);
	}

	private static void put(SQLiteDatabase db, String table, Object... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2)
			values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
		db.insertOrThrow(table, null, values);
		db.close();
	}
}
