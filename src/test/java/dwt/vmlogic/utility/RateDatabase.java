package dwt.vmlogic.utility;

import android.database.sqlite.SQLiteDatabase;

import com.sydazo.magicdigicard.Permission;

import org.robolectric.Robolectric;

/**
 * Test helper: runs the app's start, which installs VMPSysTab where DBConnection opens it, and opens
 * it so the test can insert the rows it computes from.
 */
public final class RateDatabase {

	private RateDatabase() {
	}

	public static SQLiteDatabase install() {
		Robolectric.buildActivity(Permission.class).setup();
		return new DBConnection().getDBConnection();
	}
}
