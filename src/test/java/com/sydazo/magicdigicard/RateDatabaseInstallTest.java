package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import dwt.vmlogic.utility.DBConnection;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start installs VMPSysTab where DBConnection opens it and replaces a copy of another version. */
@RunWith(RobolectricTestRunner.class)
public class RateDatabaseInstallTest {

    private static String version(SQLiteDatabase db) {
        Cursor c = db.rawQuery("select WhatsNew, VersID, DispText from Version", null);
        c.moveToFirst();
        String version = c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2);
        c.close();
        return version;
    }

    @Test
    public void firstStartInstallsAndAnotherStoredVersionIsReplacedAndStamped() {
        File installed = RuntimeEnvironment.getApplication().getDatabasePath("VMPSysTab.db");
        assertFalse(installed.exists());

        Robolectric.buildActivity(Permission.class).setup();

        assertEquals(installed.getParent() + File.separator, DBConnection.dbFolder);
        SQLiteDatabase db = new DBConnection().getDBConnection();
        // the shipped copy is stamped "0." + versionCode 1
        assertEquals("|0.1|1.0", version(db));
        // a copy from another version, with its own what's-new text and a row the asset lacks
        db.execSQL("update Version set VersID = '0.0', WhatsNew = 'new rates'");
        db.execSQL("insert into SLSettOpti values ('Y', 10, 95.5)");
        db.close();

        Robolectric.buildActivity(Permission.class).setup();

        db = new DBConnection().getDBConnection();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "SLSettOpti"));
        // stamped with the app's version, keeping the old what's-new text
        assertEquals("new rates|0.1|1.0", version(db));
        db.close();
    }
}
