package com.sydazo.magicdigicard;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt database from assets and keeps it in the MagicDigiCard folder of the app's own
 * files. Queries open that copy directly. getReadableDatabase, onCreate and onUpgrade work on
 * the file of the same name in the app's own database folder.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    String folderName = "MagicDigiCard";
    /**
     * Static and recomputed by every entry point, ending with a separator. For example
     * "/data/data/com.sydazo.magicdigicard/files/MagicDigiCard/" plus DATABASE_NAME gives the full
     * path.
     */
    public static String DATABASE_PATH = "";

    /**
     * Raising this runs onUpgrade on the next getReadableDatabase, which deletes the external
     * copy. A later createDatabase then copies it fresh.
     */
    public static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MagicCardBN.db";

    private final Context myContext;
    File sdcard;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     */

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        // the MagicDigiCard folder lies in this app's own files folder
        sdcard = context.getFilesDir();
        new File(sdcard, folderName).mkdirs();
    }


    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDatabase() throws IOException {

        // The copy happens only when the external file is missing. An existing file is never
        // overwritten, so changed assets reach a device only after db_delete.
        DATABASE_PATH = sdcard.getAbsolutePath() + File.separator + folderName + File.separator;

        boolean dbExist = checkDataBase();
        if (dbExist) {
            // do nothing - database already exist
            Log.v("DB Exists", "db exists");
        }
        boolean dbExist1 = checkDataBase();
        if (!dbExist1) {
            // Opening the helper's own database may run onUpgrade, which can delete the external
            // copy. It is closed before the copy starts.
            this.getReadableDatabase();

            try {
                this.close();
                copyDataBase();

            } catch (IOException e) {
                // IOException becomes an unchecked Error. The constructor creates the MagicDigiCard
                // folder that FileOutputStream needs.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        // Tests existence only. A copy that fails deletes its partial file, so the next start
        // copies again.
        DATABASE_PATH = sdcard.getAbsolutePath() + File.separator + folderName + File.separator;

        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            File f = new File(myPath);

            // Check whether the database file exists
            return f.exists();
        } catch (SQLiteException e) {

            // database does't exist yet.

        }

        return false;
    }

    /**
     * Copies your database from your local assets-folder to the database file
     * on external storage, from where it can be accessed and
     * handled. This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {

        // Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = DATABASE_PATH + DATABASE_NAME;

        // Open the empty db as the output stream
        OutputStream myOutput = null;
        boolean copied = false;
        try {
            myOutput = new FileOutputStream(outFileName);

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[2024];
            // The buffer size has no meaning. read returns -1 at the end of the asset.
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            // Close the streams
            myOutput.flush();
            myOutput.close();
            copied = true;
        } finally {
            if (!copied) {
                if (myOutput != null) {
                    try {
                        myOutput.close();
                    } catch (IOException ignored) {
                    }
                }
                new File(outFileName).delete();
            }
            myInput.close();
        }

    }


    /**
     * @description: Methos is used delete existing database with same name
     */
    public void db_delete() {

        // Does nothing if the file is missing. The result of delete is ignored.
        DATABASE_PATH = sdcard.getAbsolutePath() + File.separator + folderName + File.separator;

        File file = new File(DATABASE_PATH + DATABASE_NAME);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }


    private SQLiteDatabase myDataBase;

    /**
     * Opens read-write at DATABASE_PATH and falls back to a literal /sdcard path. If both fail,
     * the exception reaches the caller. The result is kept in myDataBase so closeDataBase can
     * close it.
     */
    public SQLiteDatabase openDatabase() throws SQLException {

        DATABASE_PATH = sdcard.getAbsolutePath() + File.separator + folderName + File.separator;

        String path = DATABASE_PATH + DATABASE_NAME;

        try {
            myDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

        } catch (Exception e) {
            myDataBase = SQLiteDatabase.openDatabase("/sdcard" + File.separator + folderName + File.separator + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return myDataBase;
    }

    // Block Numbers
    public Cursor getAllNumbers() {

        // Each query opens its own connection and moves to the first row. It closes the database
        // before returning. The caller owns the cursor, must close it, and should check getCount
        // because an empty result has no first row.
        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockedNumbers", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    // BlockNumberDays
    public Cursor getAllNumbersDays() {

        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    public Cursor getAllNumbersOneDay() {

        SQLiteDatabase myDataBase = openDatabase();
        // DaysCategory values used by the methods below are 'day', 'week', 'two weeks' and
        // 'month', matched exactly.
        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays where DaysCategory='day' ", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    public Cursor getAllNumbersWeek() {

        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays where DaysCategory='week' ", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    public Cursor getAllNumbersTwoWeek() {

        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays where DaysCategory='two weeks' ", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    public Cursor getAllNumbersMonth() {

        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays where DaysCategory='month' ", null);
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }


    /**
     * Removes the number from both tables, outside a transaction. A failure after the first delete
     * leaves BlockNumberDays unchanged. String.valueOf turns a null number into the text "null".
     */
    public void deleteNumber(String MobileNo) {
        SQLiteDatabase myDataBase1 = openDatabase();
        myDataBase1.execSQL("DELETE from BlockedNumbers where MobileNo=?", new Object[]{String.valueOf(MobileNo)});
        myDataBase1.execSQL("DELETE from BlockNumberDays where MobileNo=?", new Object[]{String.valueOf(MobileNo)});
        myDataBase1.close();
    }


    /**
     * The number is bound as a parameter. Callers test the cursor's row count to learn whether it
     * exists.
     */
    public Cursor isMobileNoExistDays(String MobileNo) {
        SQLiteDatabase myDataBase = openDatabase();

        Cursor c = myDataBase.rawQuery("Select * from BlockNumberDays where  MobileNo=? ", new String[]{String.valueOf(MobileNo)});
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }

    public Cursor isMobileNoExist(String MobileNo) {
        SQLiteDatabase myDataBase = openDatabase();
        Cursor c = myDataBase.rawQuery("Select * from BlockedNumbers where  MobileNo=? ", new String[]{String.valueOf(MobileNo)});
        if (c != null) {
            c.moveToFirst();
            myDataBase.close();
        }
        return c;
    }


    /**
     * Closes the last connection from openDatabase, then the helper's own database.
     */
    public synchronized void closeDataBase() throws SQLException {

        if (myDataBase != null) {
            myDataBase.close();
        }

        super.close();

    }

    /**
     * Only deletes the external copy. The db passed in is left unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();
        }

    }

    /**
     * Left empty because tables come from the asset copy, not from SQL here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

}
