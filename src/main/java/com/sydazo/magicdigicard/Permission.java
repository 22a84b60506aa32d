/*
 * Serves as the launch screen. Before anything else it installs bundled databases from the app
 * assets, then checks three runtime permissions and either opens SplashScreenActivity at once or
 * asks for them. copy writes VMPSysTab.db on first run. On later runs it reads the stored Version
 * row through getversionofVMPSys, and when the stored VersID differs from "0." plus the app's
 * version code it replaces the file and calls updateVersionVmpSys to stamp the new copy. copy sets
 * appVersionNo, appVersionName and whatsNew, which updateversion reads, so updateversion works
 * only after copy has run. copyAtExternalSD places three further databases on external storage,
 * and only when they are absent.
 */
package com.sydazo.magicdigicard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydazo.magicdigicard.licence.CustomExceptionHandler;
import com.sydazo.magicdigicard.licence.PreferenceSettingApplication;

import dwt.vmlogic.utility.DBConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Permission extends AppCompatActivity
{

    /**
     * Order matters here. checkPermission and onRequestPermissionsResult read these entries by
     * index 0, 1 and 2, and the grant results come back in the order requested.
     */
    String[] perms = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
    };

    /**
     * The request code is matched in onRequestPermissionsResult; a result with any other code is
     * ignored there.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 1111;
    // Progress Dialog
    private ProgressDialog pDialog;
    String encodedUrl;
    private String appVersionNo,appVersionName;
    private Dialog dialog2;
    ArrayList<String> versionArrofVMPSys;
    String verIDVmpSys, disptextVmpSys,whtsnewVmpSys;
    private String whatsNew,databaseVerNo;

    DBConnection connection = null;
    SQLiteDatabase db = null;
    Cursor cursor = null;
    public String dbPath = "";
    public String dbName = "VMPSysTab.db";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // A crash from here on is offered as an e-mail report.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(this));

        // Installs the rate database once, and again when its stored version differs from the
        // app's, into this app's database folder, where DBConnection then opens it. The TabMagic
        // databases go to the TabMagicData folder DBConnection reads on external storage.
        dbPath = getDatabasePath(dbName).getParent() + File.separator;
        // This folder is assigned before copy runs, because copy's version check opens a new
        // DBConnection.
        DBConnection.dbFolder = dbPath;
        // A failure while installing the databases is only logged, and the permission check below
        // still runs.
        try
        {
            copy(dbName, dbPath);
            for (String name : new String[]{"TabMagicWP.db", "TabMagicWPS.db", "ExpressCombo.db"})
                copyAtExternalSD(name, "TabMagicData");
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // When all three permissions are already held, the splash screen opens and this activity
        // finishes, so pressing back does not return here.
        if (!checkPermission())
        {
            requestPermission();
        } else
        {
            try
            {
                startActivity(new Intent(Permission.this, SplashScreenActivity.class));
                finish();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private boolean checkPermission()
    {
        // Each permission is checked separately, and the method returns true only when all three
        // are granted.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), perms[0]);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), perms[1]);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), perms[2]);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission()
    {
        ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Log.d("LoginActivity", "onRequestPermissionsResult");
        switch (requestCode)
        {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // An empty result, as happens when the request is interrupted, leaves the activity
                // in place with nothing shown.
                if (grantResults.length > 0)
                {
                    boolean READ_PHONE_STATE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WRITE_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean _CAMERA = grantResults[2] == PackageManager.PERMISSION_GRANTED;


                    if (READ_PHONE_STATE && WRITE_EXTERNAL_STORAGE && _CAMERA)
                    {
                        try
                        {
                            // The purchase source is recorded only on this path, where the
                            // permissions were granted through the prompt, and not when they were
                            // already held at start.
                            PreferenceSettingApplication.setPurchaseFrom("Google");
                            startActivity(new Intent(Permission.this, SplashScreenActivity.class));
                            finish();
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    } else
                    {
                        // A denial of any of the three shows a dialog whose OK button closes the
                        // activity; below API 23 nothing is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            // show dialog
                            showMessageOKCancel("You need to grant all permissions", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    finish();
                                }
                            });
                        }
                    }
                }
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener)
    {
        // The title is fixed as Exit, and the dialog offers only an OK button, which runs the
        // given listener.
        new AlertDialog.Builder(Permission.this).setTitle("Exit").setMessage(message).setPositiveButton("OK", okListener).create().show();
    }

    void copyAtExternalSD(String sourceFileName, String targetFolder) throws IOException
    {
        try
        {
            String state = Environment.getExternalStorageState();
            System.out.println("***************in Copy external sd " + state);

            // Nothing is copied unless external storage is mounted with write access; otherwise
            // only a log line is printed.
            if (Environment.MEDIA_MOUNTED.equals(state))
            {
                System.out.println("***************Media mounted mounted");

                String extStorage = Environment.getExternalStorageDirectory().getAbsolutePath();

                InputStream myInput;
                OutputStream myOutput;
                File f = null;
                try
                {
                    f = new File(extStorage + File.separator + targetFolder);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    extStorage = "/sdcard";
                    f = new File(extStorage + File.separator + targetFolder);
                }
                // mkdir creates only the last folder. If it fails, the failure surfaces when the
                // output stream opens and is then caught and logged below.
                if (!f.exists())
                {
                    f.mkdir();
                }
                File file = new File(extStorage + File.separator + targetFolder + File.separator + sourceFileName);
                // An existing file is never replaced, so these databases are copied once and are
                // not refreshed when the app updates.
                if (!file.exists())
                {
                    // Open the asset as the input stream
                    myInput = getApplicationContext().getAssets().open(sourceFileName);
                    // Destination file on external storage
                    File myCardFile = new File(extStorage + File.separator + targetFolder + File.separator + sourceFileName);

                    // Open the destination file as the output stream
                    myOutput = new FileOutputStream(myCardFile);

                    // transfer bytes from the inputfile to the outputfile
                    copyOrRemove(myInput, myOutput, myCardFile);

                    // Close the streams
                    myInput.close();
                    myOutput.close();
                    System.out.println("*************** in prfDone with copying");
                } else
                {
                    System.out.println("***************already file exist");
                }
            } else
            {
                System.out.println("*Not Mounted");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies myInput into myOutput. When the copy fails, both are closed and myCardFile, which
     * would otherwise count as present, is deleted, so the next start copies again.
     */
    private static void copyOrRemove(InputStream myInput, OutputStream myOutput, File myCardFile) throws IOException
    {
        // The data moves in 1024-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[1024];
        int length;
        try
        {
            while ((length = myInput.read(buffer)) > 0)
            {
                myOutput.write(buffer, 0, length);
            }
        } catch (IOException e)
        {
            myInput.close();
            myOutput.close();
            myCardFile.delete();
            // The exception is rethrown after cleanup, so the caller skips its own close calls and
            // the exception reaches the handler in onCreate.
            throw e;
        }
    }

    /**
     * targetPath must end with a separator, because the file path is built by plain concatenation;
     * onCreate passes a path that ends with one.
     */
    void copy(String filename, String targetPath) throws IOException
    {
        File file = new File(targetPath);
        if (!file.exists())
        {
            file.mkdir();
        }
        File file2 = new File(targetPath + filename);
        System.out.println("***************file path : " + file2);
        if (!file2.exists())
        {
            // The asset is read under a different name from the target; its bytes are written as
            // filename inside targetPath.
            InputStream myInput = getApplicationContext().getAssets().open("VMPSysTab.iso");
            File myCardFile = new File(targetPath + filename);

            // createNewFile returns false when the file already exists. That result is only
            // logged, since FileOutputStream opens the file either way.
            boolean h = myCardFile.createNewFile();
            System.out.println("file created : " + h);

            OutputStream myOutput = new FileOutputStream(myCardFile);

            copyOrRemove(myInput, myOutput, myCardFile);
            myInput.close();
            myOutput.close();
            System.out.println("***************Done with copying");
        } else
        {

            try
            {
                // A version code of 42 gives appVersionNo "42" and databaseVerNo "0.42", the same
                // form updateversion writes. A match therefore means the stored database was
                // already stamped by this build.
                appVersionNo = "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                appVersionName = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
                databaseVerNo = "0."+appVersionNo;
            } catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }

            System.out.println("***************already file exist");
            // The list holds VersID, DispText and WhatsNew in that order, so index 0 is compared
            // below and index 2 is kept for the new table.
            ArrayList<String> versionArray = getversionofVMPSys();
            String versionId = versionArray.get(0);
            whatsNew = versionArray.get(2);
            // Replace the stored database when its version differs from the app version
            if (!versionId.equalsIgnoreCase(databaseVerNo))
            {
                // The old file is deleted and recreated from the asset. whatsNew still holds the
                // notes read from the old copy, and they are carried into the new one.
                boolean success = file2.delete();
                System.out.println("***************File deleted success "+success);


                InputStream myInput = getApplicationContext().getAssets().open("VMPSysTab.iso");
                File myCardFile = new File(targetPath + filename);

                boolean h = myCardFile.createNewFile();
                System.out.println("file created : " + h);

                OutputStream myOutput = new FileOutputStream(myCardFile);

                copyOrRemove(myInput, myOutput, myCardFile);
                myInput.close();
                myOutput.close();
                System.out.println("***************Done with copying");

                // This call must come after the copy. It replaces the fresh asset's Version table
                // with one stamped with this app's version, so the next start finds a match and
                // skips the copy.
                updateVersionVmpSys();
            }
        }
    }

    /**
     * Opens its own connection, reads the Version table and returns its values in column order.
     * The values are also kept in fields. If the query fails, the error is logged and the list
     * comes back shorter or empty.
     */
    public ArrayList<String> getversionofVMPSys()
    {
        versionArrofVMPSys = new ArrayList<>();
        SQLiteDatabase db = null;
        try
        {
            db = new DBConnection().getDBConnection();
            try
            {
                Cursor cur = db.rawQuery("select VersID,DispText,whatsnew from Version", null);
                System.out.println("Cursor value   "+cur.getCount());
                // Only the first row is read; updateversion writes a single row.
                cur.moveToFirst();
                verIDVmpSys = cur.getString(cur.getColumnIndex("VersID"));
                versionArrofVMPSys.add(verIDVmpSys);
                disptextVmpSys = cur.getString(cur.getColumnIndex("DispText"));
                versionArrofVMPSys.add(disptextVmpSys);
                whtsnewVmpSys = cur.getString(cur.getColumnIndex("WhatsNew"));
                versionArrofVMPSys.add(whtsnewVmpSys);
                System.out.println("Version  of VMPSys " + verIDVmpSys);
                System.out.println("Version Display VMPSYS " + disptextVmpSys);
                cur.close();

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // The connection is closed in every case, including after a failed query.
            if (db != null)
                db.close();
        }
        return versionArrofVMPSys;
    }

    /**
     * Runs updateversion on a fresh connection and closes it afterwards; errors are logged, not
     * thrown.
     */
    public void updateVersionVmpSys()
    {
        SQLiteDatabase db = null;
        try
        {
            db = new DBConnection().getDBConnection();
            this.updateversion(db);
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (db != null)
                db.close();
        }
    }

    /**
     * Uses appVersionNo, appVersionName and whatsNew as set in copy before this call.
     */
    private void updateversion(SQLiteDatabase db)
    {
        String appVersion ="0."+appVersionNo;
        // Dropping and recreating the table leaves exactly one row: WhatsNew from the old copy,
        // VersID "0." plus the version code, and DispText set to the version name. copy compares
        // that VersID on the next start.
        db.execSQL("drop table Version");
        db.execSQL("CREATE TABLE Version (WhatsNew TEXT,VersID TEXT(255), DispText TEXT(255));");
        db.execSQL("insert into version values (?,?,?)", new Object[]{whatsNew, appVersion, appVersionName});
    }
}
