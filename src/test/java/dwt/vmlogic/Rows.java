package dwt.vmlogic;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

import dwt.vmlogic.utility.BLCommon;
import dwt.vmlogic.utility.DBConnection;

/**
 * Installs the app's databases and inserts the rate rows a test computes from. Pairs are column
 * name then value. The service-tax fields are set as the app sets them (percentages).
 */
final class Rows {

	/**
	 * Installs the shipped databases as the app's start does: VMPSysTab.iso into the app's database
	 * folder, which DBConnection then opens, and the TabMagic ones into TabMagicData on external
	 * storage. Each test starts from empty tables.
	 */
	static void install() {
		Context app = RuntimeEnvironment.getApplication();
		File folder = app.getDatabasePath("VMPSysTab.db").getParentFile();
		File ext = new File(Environment.getExternalStorageDirectory(), "TabMagicData");
		try {
			copy(app, "VMPSysTab.iso", new File(folder, "VMPSysTab.db"));
			copy(app, "TabMagicWP.db", new File(ext, "TabMagicWP.db"));
			copy(app, "ExpressCombo.db", new File(ext, "ExpressCombo.db"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		DBConnection.dbFolder = folder + File.separator;
		BLCommon.ServiceTax = 18.0;
		BLCommon.ServiceTaxFirst = 4.5;
		BLCommon.ServiceTaxSubSequent = 2.25;
		BLCommon.ServiceTaxAnnuity = 1.8;
	}

	private static void copy(Context app, String asset, File to) throws IOException {
		to.getParentFile().mkdirs();
		try (InputStream in = app.getAssets().open(asset)) {
			Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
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
