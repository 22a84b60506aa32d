package dwt.vmlogic.utility;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Each method opens a new read-write handle on every call. Nothing here closes it, so the caller
 * owns that step.
 */
public class DBConnection {

	public String dbPath = "";
	public String dbName = "VMPSysTab.db";
	/**
	 * Folder of VMPSysTab.db, ending with a separator. The app's start (Permission) installs the
	 * database into a folder of its own and sets this; other callers set it before the first call.
	 */
	public static String dbFolder = "/data/data/dwt.vmtab/database/";

	public SQLiteDatabase getDBConnection() {
		// Reassigns the public field from dbFolder on every call, so any dbPath set beforehand is
		// ignored.
		dbPath = dbFolder;

		SQLiteDatabase database = null;
		// Any failure is only printed. The method then returns null, so callers must check for it.
		try {
			database = SQLiteDatabase.openDatabase(dbPath + dbName, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (Exception e) {

			e.printStackTrace();

		}

		return database;

	}

	public SQLiteDatabase getVMPTabConnection() {
		File extstoragedir = Environment.getExternalStorageDirectory();
		SQLiteDatabase database = null;
		// Only android.database.SQLException takes the fallback. The retry sits outside the try,
		// so its failure reaches the caller.
		try{
		 database = SQLiteDatabase.openDatabase(extstoragedir.toString()
				+ File.separator + "TabMagicData" + File.separator
				+ "TabMagicWP.db", null, SQLiteDatabase.OPEN_READWRITE);
		}
		catch(SQLException e)
	{
		Log.v("In catch","####");
			e.printStackTrace();
			// fall back to the fixed sdcard path
			database = SQLiteDatabase.openDatabase("/sdcard" + File.separator + "TabMagicData" + File.separator + "TabMagicWP.db", null, SQLiteDatabase.OPEN_READWRITE);
		}
		return database;

	}

	public SQLiteDatabase getVMPSPTabConnection() {
		File extstoragedir = Environment.getExternalStorageDirectory();
		SQLiteDatabase database = null;
		// Same two-step open as getVMPTabConnection, for TabMagicWPS.db.
		try{
		 database = SQLiteDatabase.openDatabase(extstoragedir.toString()
				+ File.separator + "TabMagicData" + File.separator
				+ "TabMagicWPS.db", null, SQLiteDatabase.OPEN_READWRITE);
		}
		catch(SQLException e)
	{
		Log.v("In catch","####");
			e.printStackTrace();
			database = SQLiteDatabase.openDatabase("/sdcard" + File.separator + "TabMagicData" + File.separator + "TabMagicWPS.db", null, SQLiteDatabase.OPEN_READWRITE);
		}
		return database;

	}
		public SQLiteDatabase getExpressTabConnection() {
				File extstoragedir = Environment.getExternalStorageDirectory();
				SQLiteDatabase database = null;
				// Same two-step open, for ExpressCombo.db in the same TabMagicData folder.
				try{
				 database = SQLiteDatabase.openDatabase(extstoragedir.toString()
						+ File.separator + "TabMagicData" + File.separator
						+ "ExpressCombo.db", null, SQLiteDatabase.OPEN_READWRITE);
				}
				catch(SQLException e)
			{
				Log.v("In catch","####");
					e.printStackTrace();
					database = SQLiteDatabase.openDatabase("/sdcard" + File.separator + "TabMagicData" + File.separator + "ExpressCombo.db", null, SQLiteDatabase.OPEN_READWRITE);
				}
		return database;

	}

}
