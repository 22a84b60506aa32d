/*
 * Application subclass that holds app-wide state and helpers, and prepares the local SQLite data
 * file. On start, onCreate records the installed version code in the default shared preferences:
 * under VERSION the first time, and under UPDATEDVERSION on later starts. copy and copyPurchasedb
 * place bundled asset databases into a directory when the file is missing. When the file already
 * exists, copy brings its schema up to date by probing for columns, then loads servTax from
 * UCsettings. post sends a form body and, on status 200, fetches endpoint plus params again and
 * prints the reply. The remaining members are getters and setters for static or instance fields,
 * plus device and network queries.
 */
package com.sydazo.magicdigicard.licence;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.sydazo.magicdigicard.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormatSymbols;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Controller extends Application {
    /**
     * Static, so every holder of the class sees the same value; onCreate sets it on each process
     * start.
     */
    public static String purchaseFrom;
    private String custom_id;
    /**
     * Default of 18.0 until copy() replaces it with the SettVa of the lowest-SettCo row in
     * UCsettings.
     */
    public static double servTax = 18.0;
    private PowerManager.WakeLock wakeLock;
    private SharedPreferences register;
    private String email, name;
    String disptext, verID;
    String disptextVmpSys, verIDVmpSys;
    ArrayList<String> versionArr;
    ArrayList<String> versionArrofVMPSys;
    private Bitmap bitmap_thumbs, bitmap_common;
    /**
     * These static fields keep their values across Activities for the life of the process and
     * return to Java defaults (0, false, null) after a restart.
     */
    private static int languageType;
    private static int brochuresCount;
    private String regStatus;
    private static boolean dataUpdates;
    public static String lastModifiedDate;

    private static boolean laterOfBrochTP1LT1Clk;
    private static boolean laterOfBrochTP1LT2Clk;

    private final int MAX_ATTEMPTS = 5;
    private final int BACKOFF_MILLI_SECONDS = 2000;
    private final Random random = new Random();
    private String appVersionNo;
    private String databaseVerNo;
    /**
     * Boxed Boolean to match the public getter and setter, which take and return Boolean; it
     * starts as false, never null.
     */
    private Boolean isregisteredwithgcm = false;
    private Boolean isregisteredwithserver = false;

    private Boolean request_toserver = false;
    private String appVersionName;
    private ArrayList<String> array_images = new ArrayList<>();
    private Boolean isuserdevice = false;
    public String dbPath = "";
    private String whatsNew, whtsnewVmpSys;
    /**
     * Same file name as the asset copy() reads and the file getDbConnection() opens under the
     * MHMData directory.
     */
    public String dbName = "MHMData.db";

    @Override
    public void onCreate() {
        // super.onCreate() must run first so the Application context is ready before preferences
        // and the package manager are used.
        super.onCreate();
        try {
            setPurchaseFrom("Datacomp");
            setDataUpdates(false);
            register = PreferenceManager.getDefaultSharedPreferences(this);
            String fpath = Environment.getExternalStorageDirectory().toString() + File.separator + "MHMData" + File.separator;
            // An empty VERSION means no earlier start has stored one. The first seen version code
            // then stays in VERSION, and later starts write the current code to UPDATEDVERSION.
            // For example, install at code 5 and update to 7 gives VERSION "5" and UPDATEDVERSION
            // "7".
            if (register.getString("VERSION", "").equalsIgnoreCase("")) {
                PackageManager manager = this.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(
                            this.getPackageName(), 0);
                    String appName = info.packageName;
                    int versionCode = info.versionCode;

                    SharedPreferences.Editor sp = register.edit();
                    String vc = versionCode + "";
                    sp.putString("VERSION", vc);
                    // apply() writes the change to disk asynchronously, so the value can be read
                    // in memory at once even before the write finishes.
                    sp.apply();

                } catch (PackageManager.NameNotFoundException e) {

                }
            } else {
                PackageManager manager = this.getPackageManager();
                try {
                    PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                    String appName = info.packageName;
                    int versionCode = info.versionCode;

                    SharedPreferences.Editor sp = register.edit();
                    String vc = versionCode + "";
                    sp.putString("UPDATEDVERSION", vc);
                    sp.apply();

                } catch (PackageManager.NameNotFoundException e) {

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reset on each start; the LT2 flag is not touched here and keeps its default of false.
        setLaterOfBrochTP1LT1Clk(false);
    }

    void copyPurchasedb(String dbName, String path) throws IOException {
        // path is joined directly to dbName, so it must end with a separator, for example
        // "/x/MHMData/" + "p.db". mkdir() creates only the last directory level.
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File f = new File(path + dbName);
        System.out.println("***************file path : " + f);
        // An existing file is never overwritten, so calling this on every start copies the pdb.db
        // asset only once.
        if (!f.exists()) {
            InputStream in = getApplicationContext().getAssets().open("pdb.db");
            File f1 = new File(path + dbName);
            boolean created = f1.createNewFile();
            System.out.println("file created : " + created);
            OutputStream out = new FileOutputStream(f1);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read() returns -1 at the end of the asset.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            out.close();
            System.out.println("***************Done with copying");
        }
    }

    public void showAlertDialog(Context context, String title, String message,
                                Boolean status) {
        // The context goes to the dialog builder, so it must be one that can show a window, such
        // as an Activity.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // A null status shows no icon; true shows the success drawable and false shows the fail
        // drawable.
        if (status != null)
            // Setting alert dialog icon
            alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // The only button just dismisses the dialog; no result is passed back to the
                // caller.
                alertDialog.dismiss();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /* For copy DB execute */
    void copy(String dbName, String dbDir) throws IOException {
        // Installs the MHMData.db asset when the file is missing; otherwise it upgrades the
        // existing file in place. In both cases it then reads servTax from the file, so the file
        // must exist and be a valid database when this method ends.
        File dir = new File(dbDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File f = new File(dbDir + dbName);
        System.out.println("***************file path : " + f);
        if (!f.exists()) {

            // Same chunked copy as copyPurchasedb, but from the MHMData.db asset.
            InputStream in = getApplicationContext().getAssets().open("MHMData.db");
            File f1 = new File(dbDir + dbName);
            boolean created = f1.createNewFile();
            System.out.println("file created : " + created);
            OutputStream out = new FileOutputStream(f1);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            out.close();
            System.out.println("***************Done with copying");
        } else {
            // database already exists: bring the stored version and schema up to date
            PackageManager manager = this.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(this.getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int versionCode = info.versionCode;
            SQLiteDatabase db1 = SQLiteDatabase.openDatabase(dbDir + dbName, null, SQLiteDatabase.OPEN_READWRITE);


            // Reads VersID from the first row of Version; the value stored there decides whether
            // the upgrade steps below run.
            Cursor cur = db1.rawQuery("select VersID from Version", null);
            if (cur != null) {
                cur.moveToFirst();
            }
            int storedVersion = cur.getInt(cur.getColumnIndex("VersID"));
            cur.close();
            // The steps run only when the stored version is older than the installed one. For
            // example, a stored 4 with installed code 6 runs them; equal or newer values skip
            // straight to closing.
            if (storedVersion < versionCode) {
                // Clears every row so that Version holds exactly one row after the insert.
                db1.execSQL("Delete from version");

                // This stores versionCode and versionName in table column order.
                try {
                    // The two-value form fits a two-column Version table. A three-column table
                    // rejects it with a SQLException, and the catch then binds the same values
                    // after a NULL first column.
                    db1.execSQL("Insert Into version values (" + versionCode + ",'" + info.versionName + "' )");
                } catch (SQLException e) {
                    // updateversion() recreates the table with WhatsNew, VersID and DispText
                    db1.execSQL("Insert Into version values (NULL,?,?)", new Object[]{versionCode, info.versionName});
                }

                // Each block below uses the same probe: selecting a missing column makes rawQuery
                // throw SQLException, and the catch adds that column. A column that already exists
                // is left alone, so running the steps again changes nothing.
                Cursor c = null;
                try {
                    c = db1.rawQuery("SELECT SumInsu FROM UHQuotMast", null);
                } catch (SQLException e) {
                    e.printStackTrace();
                    String alterUserCus = "ALTER TABLE UHQuotMast add column SumInsu Integer DEFAULT 0";
                    db1.execSQL(alterUserCus);
                } finally {
                    if (c != null)
                        c.close();
                }

                try {
                    c = db1.rawQuery("SELECT PlanID FROM UHQuotDetaIndi", null);
                } catch (SQLException e) {
                    e.printStackTrace();
                    String alterUserCus = "ALTER TABLE UHQuotDetaIndi add column PlanID Integer DEFAULT 0";
                    db1.execSQL(alterUserCus);
                } finally {
                    if (c != null)
                        c.close();
                }

                try {
                    c = db1.rawQuery("SELECT Para4 FROM UHQuotDetaIndi", null);
                } catch (SQLException e) {
                    e.printStackTrace();
                    String alterUserCus = "ALTER TABLE UHQuotDetaIndi add column Para4 VARCHAR(10)";
                    db1.execSQL(alterUserCus);
                } finally {
                    if (c != null)
                        c.close();
                }

                // Finds detail rows still at Planid 0 that belong to quotes with prodid 82 or 83.
                // If any exist, every detail row of 82 quotes gets Planid 108, and every detail
                // row of 83 quotes gets Planid 109.
                try {
                    String qry = "SELECT UHQuotDetaIndi.Planid FROM UHQuotDetaIndi"
                            + "  inner join UHQuotMast on  UHQuotDetaIndi.quotid=UHQuotMast.quotid"
                            + " where UHQuotDetaIndi.quotid in "
                            + "(select quotid from UHQuotMast where (prodid=82 or prodid=83) ) "
                            + " and UHQuotDetaIndi.Planid=0 ";
                    c = db1.rawQuery(qry, null);
                    if (c.getCount() > 0) {
                        String qry2 = "update UHQuotDetaIndi set Planid=108 where quotid in (select quotid from UHQuotMast where prodid=82)";
                        String qry3 = "update UHQuotDetaIndi set Planid=109 where quotid in (select quotid from UHQuotMast where prodid=83)";
                        String qry4 = "Update UHQuotMast set ProdID=82 where ProdID=83";
                        // qry3 must run before qry4. Once qry4 moves ProdID 83 to 82, no quote
                        // matches prodid=83 anymore, and those rows would receive 108 instead of
                        // 109.
                        db1.execSQL(qry2);
                        db1.execSQL(qry3);
                        db1.execSQL(qry4);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                } finally {
                    if (c != null)
                        c.close();
                }

                try {
                    // On a new cursor, isAfterLast() is true only when it has no rows, so the
                    // SettCo 2001 update runs only if UCsettings has at least one row. A missing
                    // table throws, and the catch creates it with a single 2001 row.
                    c = db1.rawQuery("SELECT * from UCsettings", null);
                    if (!c.isAfterLast()) {
                        c.moveToFirst();
                        String qury = "Update UCSettings set SettVa= 18  where SettCo=2001";
                        db1.execSQL(qury);
                    }
                } catch (SQLException e) {
                    String qry = "CREATE TABLE [UCSettings] ([GrouNa] TEXT(25),"
                            + "[SettCo] INTEGER,[SettDe] TEXT(255),[SettVa] TEXT(100))";
                    db1.execSQL(qry);

                    // The value is stored as text; the servTax read at the end of this method
                    // converts it, so a newly created table gives servTax 14.5.
                    String qry2 = "Insert Into [UCSettings] values ('Service Tax','2001','Service Tax (%)','14.5')";
                    db1.execSQL(qry2);

                    e.printStackTrace();
                } finally {
                    if (c != null)
                        c.close();
                }
                try {
                    c = db1.rawQuery("SELECT Frequency FROM UHQuotMast", null);
                } catch (SQLException e) {
                    e.printStackTrace();

                    String alterUserCus = "ALTER TABLE UHQuotMast add column Frequency VARCHAR(50)";
                    db1.execSQL(alterUserCus);
                } finally {
                    if (c != null)
                        c.close();
                }

                // Para5 stands in for both columns. A table that has Para5 but lacks Para6 is left
                // unchanged, and when Para5 is missing both columns are added.
                try {
                    c = db1.rawQuery("SELECT Para5 FROM UHQuotDetaIndi", null);
                } catch (SQLException e) {
                    e.printStackTrace();

                    String alterUserCus = "ALTER TABLE UHQuotDetaIndi add column Para5 VARCHAR(10)";
                    db1.execSQL(alterUserCus);

                    alterUserCus = "ALTER TABLE UHQuotDetaIndi add column Para6 VARCHAR(10)";
                    db1.execSQL(alterUserCus);

                } finally {
                    if (c != null)
                        c.close();
                }
            }
            // Closed here because the same file is opened again below on both branches.
            db1.close();
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbDir + dbName, null,
                SQLiteDatabase.OPEN_READWRITE);
        try {
            // Ordering by settco picks the row with the lowest code, and column 0 is SettVa.
            Cursor c = db.rawQuery("select SettVa from UCsettings order by settco", null);
            if (!c.isAfterLast()) {
                c.moveToFirst();
            }
            // getDouble converts the stored text, so '18' becomes 18.0. If the query fails,
            // servTax keeps its earlier value and the error is only printed.
            servTax = c.getDouble(0);
            c.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Rewrites the Version table in the MHMData file on external storage. Any failure is printed
     * rather than thrown, and the connection is closed in every case.
     */
    public void updateMMHIC() {

        SQLiteDatabase mmhlicDb = null;
        try {
            mmhlicDb = getDbConnection();
            updateversion(mmhlicDb);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mmhlicDb != null) {
                mmhlicDb.close();
            }
        }

    }


    /**
     * Tries the external storage directory first, then the fixed "/sdcard" path. If the second
     * attempt also fails, its exception goes to the caller, and updateMMHIC catches it.
     */
    private SQLiteDatabase getDbConnection() {
        SQLiteDatabase mmhlicDb = null;
        File sdDir = Environment.getExternalStorageDirectory();
        String path;
        try {
            path = sdDir + File.separator + "MHMData" + File.separator + "MHMData.db";
            mmhlicDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception ex) {
            Log.v("In catch", "####");
            ex.printStackTrace();
            path = "/sdcard" + File.separator + "MHMData" + File.separator + "MHMData.db";
            mmhlicDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return mmhlicDb;
    }//getDbConnection


    // Recreates the Version table and stores the current version details
    private void updateversion(SQLiteDatabase db) {
        // This local copy hides the field of the same name. The three values are written as quoted
        // literals in the order WhatsNew, VersID, DispText, and a null field is stored as the text
        // 'null'.
        String appVersionNo = this.appVersionNo;
        String droptable = "drop table Version";
        // There is no IF EXISTS, so a missing Version table makes this throw, and nothing after it
        // runs.
        db.execSQL(droptable);

        String qry2 = "CREATE TABLE Version (WhatsNew TEXT,VersID TEXT(255), DispText TEXT(255));";
        db.execSQL(qry2);

        String qry3 = "insert into version values ('" + whatsNew + "','" + appVersionNo + "','" + appVersionName
                + "')";
        db.execSQL(qry3);

    }

    /**
     * This private primitive overload sits beside the public Boolean setter below; a call with a
     * primitive boolean from inside the class resolves here.
     */
    private void setIsregisteredwithgcm(boolean b) {
        isregisteredwithgcm = b;
    }

    /**
     * Issue a POST request to the server.
     *
     * @param endpoint POST address.
     * @param param    request parameters.
     * @throws java.io.IOException propagated from POST.
     */
    private static void post(String endpoint, String param)
            throws IOException {
        URL url;

        String params = param;
        try {
            url = new URL(endpoint);

        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }
        // getBytes() uses the platform default charset, which is UTF-8 on Android and so matches
        // the declared content type.
        byte[] bytes = params.getBytes();
        HttpURLConnection conn = null;
        try {
            Log.e("URL", "> " + url);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // The fixed length must equal the bytes written below. Writing the whole array in one
            // call keeps the two equal.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded;charset=UTF-8");
            // post the request
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            // handle the response
            int status = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, is raised as an IOException to
            // the caller.
            if (status != 200) {
                throw new IOException("Post failed with error code " + status);
            } else {
                // The follow-up GET joins endpoint and params with no separator, so any "?" has to
                // already be in one of them.
                getdata(endpoint + params);
            }
        } finally {
            // Disconnecting in finally releases the connection whether the request succeeds or
            // throws.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    static void getdata(String urlway) {
        try {
            // Permits every action on the calling thread, including network access on the main
            // thread, and the policy stays in place for that thread after this returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL url = new URL(urlway);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();
            // Every error, including a non-2xx reply that makes getInputStream throw, is printed
            // and swallowed, so callers cannot tell whether the fetch succeeded.
            InputStream in = urlConnection.getInputStream();
            readStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void readStream(InputStream in) {
        // Each line of the reply is printed to standard output. Closing the reader in finally also
        // closes the underlying stream.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                System.out.println(line);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public boolean isConnectingToInternet() {
        // Checks Wi-Fi, then mobile data, then the active network, and returns true at the first
        // one that is connected. A null NetworkInfo counts as not connected.
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // get Wifi status
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        // get Mobile data plan status
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isConnected()) {
            return true;
        }

        // get overall network status
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Bitmap getBitmap_thumbs() {
        return bitmap_thumbs;
    }

    public void setBitmap_thumbs(Bitmap bitmap_thumbs) {
        this.bitmap_thumbs = bitmap_thumbs;
    }

    public Bitmap getBitmap_common() {
        return bitmap_common;
    }

    public void setBitmap_common(Bitmap bitmap_common) {
        this.bitmap_common = bitmap_common;
    }

    public static int getLanguageType() {
        return languageType;
    }

    public static void setLanguageType(int languageType) {
        Controller.languageType = languageType;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public static boolean isDataUpdates() {
        return dataUpdates;
    }

    public static void setDataUpdates(boolean dataUpdates) {
        Controller.dataUpdates = dataUpdates;
    }

    public static int getBrochuresCount() {
        return brochuresCount;
    }

    public static void setBrochuresCount(int brochuresCount) {
        Controller.brochuresCount = brochuresCount;
    }

    public static String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public static void setLastModifiedDate(String lastModifiedDate) {
        Controller.lastModifiedDate = lastModifiedDate;
    }

    public ArrayList<String> getArray_images() {
        return array_images;
    }

    public void setArray_images(ArrayList<String> array_images) {
        this.array_images = array_images;
    }

    public Boolean getIsregisteredwithserver() {
        return isregisteredwithserver;
    }

    public void setIsregisteredwithserver(Boolean isregisteredwithserver) {
        this.isregisteredwithserver = isregisteredwithserver;
    }

    public Boolean getRequest_toserver() {
        return request_toserver;
    }

    public void setRequest_toserver(Boolean request_toserver) {
        this.request_toserver = request_toserver;
    }

    public void releaseWakeLock() {
        // Setting the field to null afterwards makes a second call do nothing instead of releasing
        // twice.
        if (wakeLock != null)
            wakeLock.release();
        wakeLock = null;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(String Customid) {
        custom_id = Customid;
    }

    public Boolean getIsregisteredwithgcm() {
        return isregisteredwithgcm;
    }

    public void setIsregisteredwithgcm(Boolean isregisteredwithgcm) {
        this.isregisteredwithgcm = isregisteredwithgcm;
    }

    public Boolean getIsuserdevice() {
        return isuserdevice;
    }

    public void setIsuserdevice(Boolean isuserdevice) {
        this.isuserdevice = isuserdevice;
    }

    public String getDeviceId1() {
        // TelephonyManager.getDeviceId needs the phone-state permission, and its result can be
        // null on devices without telephony.
        TelephonyManager telephonyManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();

    }

    public String getDeviceId2() {

        // ANDROID_ID is read from secure settings and needs no special permission.
        return Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getManuFacture() {
        return Build.BRAND;
    }

    public String getModelNo() {
        return Build.MODEL;
    }

    public String getDeviceType() {
        String deviceType = "";
        // The mask keeps only the size bits: SMALL 1, NORMAL 2, LARGE 3, XLARGE 4. So LARGE and
        // XLARGE screens report "tablet", and everything smaller reports "phone".
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {

            Log.e("Device Type", "Tablet");
            deviceType = "tablet";
        } else {

            Log.e("Device Type", "Phone");
            deviceType = "phone";
        }
        return deviceType;
    }

    public static Date getCurrentDateAndTime_DDMMYYYY() throws ParseException {
        SimpleDateFormat dateFormatWithSlash = new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss", Locale.US);
        // Formatting to whole seconds and parsing back drops the milliseconds. A current time of
        // 12:30:45.678 returns a Date at 12:30:45.000 in the default time zone.
        String currDate = dateFormatWithSlash.format(new Date(System
                .currentTimeMillis()));
        Date date = dateFormatWithSlash.parse(currDate);
        System.out.println(currDate);

        return date;

    }

    public boolean isAutoTimeEnabled() {
        final int SDK_INT = Build.VERSION.SDK_INT;
        // Before API 14 the System key is used; from 14 on, the Global AUTO_TIME key name is used.
        // A missing setting defaults to 0, so the result is false.
        if (SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return Settings.System.getInt(getContentResolver(), Settings.System.AUTO_TIME, 0) > 0;
        } else {
            return Settings.System.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0) > 0;
        }

    }

    public static String getPurchaseFrom() {
        return purchaseFrom;
    }

    public static void setPurchaseFrom(String purchaseFrom) {
        Controller.purchaseFrom = purchaseFrom;
    }

    private String registeration;

    public String getRegisteration() {
        return registeration;
    }

    public void setRegisteration(String registeration) {
        this.registeration = registeration;
    }

    public boolean reg(boolean status) {
        // Builds an expiry string in the form day-MonthName-year from the current calendar, for
        // example day 5 of month 3 gives "5-March-" plus the year. It then reloads the preferences
        // and always returns true, whatever status is.
        Calendar now = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/mmm/yyyy");
        String currDate = dateFormat.format(new Date(System
                .currentTimeMillis()));
        long dd = now.get(Calendar.DATE);
        long mm = now.get(Calendar.MONTH) + 1;
        long yy = now.get(Calendar.YEAR);
        String curr = "" + mm;
        String expiryDate = dd + "-"
                + this.getMonth(Integer.valueOf(curr)) + "-" + yy;
        try {
            register = PreferenceManager.getDefaultSharedPreferences(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    public String getMonth(int month) {
        // month is 1-based and is shifted to the 0-based array of month names in the default
        // locale; 0 throws ArrayIndexOutOfBoundsException.
        return new DateFormatSymbols().getMonths()[month - 1];
    }



    public boolean update(boolean status) {
        // Loads the default preferences into a local only and always returns true; status is
        // ignored.
        System.out.println("NetWork 3");
        SharedPreferences register = PreferenceManager
                .getDefaultSharedPreferences(this);
        return true;
    }

    public int getAppVersion() {
        // Returns 0 when the package cannot be found, so callers cannot tell that case from a real
        // version code of 0.
        int versionCode = 0;
        try {
            Context context = this;
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(
                    getPackageName(), 0);

            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        }
        return versionCode;
    }

    public int getVersion(Context context) {
        // Uses the package of the given context rather than this application, and returns 0 when
        // that package is not found.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            int version = packageInfo.versionCode;

            return version;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }


    public SharedPreferences getSharedPrefForDbUpdate(Context context) {
        // Returns the same default preferences file that onCreate writes VERSION and
        // UPDATEDVERSION into.
        return PreferenceManager.getDefaultSharedPreferences(this);
    }


    public String getWIFIAddress() {
        String wifiMac = null;
        try {
            WifiManager manager = (WifiManager) this
                    .getSystemService(Context.WIFI_SERVICE);
            // When Wi-Fi is off, this turns it on before reading the address, so the call changes
            // device state.
            if (manager.isWifiEnabled()) {
                WifiInfo info = manager.getConnectionInfo();
                wifiMac = info.getMacAddress();
            } else {
                manager.setWifiEnabled(true);
                WifiInfo info = manager.getConnectionInfo();
                wifiMac = info.getMacAddress();

            }
            // strip the colons from the MAC address
            wifiMac = "" + Normalizer
                    .normalize(wifiMac, Normalizer.Form.NFD)
                    .replaceAll("[:]", "").toString();

        } catch (Exception ex) {

        }
        return wifiMac;
    }

    public static int getSubsType(Context context) {
        // Defaults to 1. A SubsType of "0" or "Trial", in any case, gives 0; a missing value reads
        // as "" and stays 1.
        int subsType = 1;
        SharedPreferences register = PreferenceManager
                .getDefaultSharedPreferences(context);
        String subsStatus = register.getString("SubsStat", "");
        String status = register.getString("SubsType", "");
        if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("Trial")) {
            subsType = 0;
        }
        return subsType;
    }


    /**
     * Static flag shared across the process; onCreate resets it to false on every start.
     */
    public static void setLaterOfBrochTP1LT1Clk(boolean laterOfBrochTP1LT1Clk) {
        Controller.laterOfBrochTP1LT1Clk = laterOfBrochTP1LT1Clk;
    }

    public static boolean isLaterOfBrochTP1LT1Clk() {
        return laterOfBrochTP1LT1Clk;
    }

    /**
     * Unlike the LT1 flag, onCreate never resets this one, so only an explicit call changes it
     * from its default of false.
     */
    public static void setLaterOfBrochTP1LT2Clk(boolean laterOfBrochTP1LT2Clk) {
        Controller.laterOfBrochTP1LT2Clk = laterOfBrochTP1LT2Clk;
    }

    public static boolean isLaterOfBrochTP1LT2Clk() {
        return laterOfBrochTP1LT2Clk;
    }


}
