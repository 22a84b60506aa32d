package dwt.vmlogic.utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Test helper: puts the VMPSysTab.iso asset in the app's database folder and points DBConnection at
 * it, as the app's start does, then opens it so the test can insert the rows it computes from.
 */
public final class RateDatabase {

	private RateDatabase() {
	}

	public static SQLiteDatabase install() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		File file = context.getDatabasePath("VMPSysTab.db");
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open("VMPSysTab.iso")) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		DBConnection.dbFolder = file.getParent() + File.separator;
		return new DBConnection().getDBConnection();
	}
}
