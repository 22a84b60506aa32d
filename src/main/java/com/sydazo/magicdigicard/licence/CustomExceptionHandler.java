/*
 * Turns an uncaught exception into an email report, then passes it to the handler that was the
 * default when this object was built. uncaughtException prints the stack trace to a string and
 * hands it, with the message and cause, to sendToServer. That method first calls getAppLable,
 * which fills the device and build fields, then builds the body from them and opens an email
 * chooser.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import com.sydazo.magicdigicard.R;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {

	// error email
	public static String sendErrorLogsTo="crash-reports@example.com";
	String PackageName, FilePath, PhoneModel, AndroidVersion, Board, Brand,
			CPU_ABI, Device, Display, FingerPrint, Host, ID, Model,
			Manufacturer, Product, Tags, Type, User, VersionName, AppVersion,GedCause,Getmessage,ReportDate;
	Long Time;
	private Thread.UncaughtExceptionHandler defaultUEH;
	Activity activity;

	/**
	 * Captures the current default handler, so an instance has to be created before it is set as
	 * the default; created after, it would save itself and call itself at the end.
	 */
	public CustomExceptionHandler(Activity a) {
		defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		this.activity = a;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {

		// get the error details

		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		// A null message or cause both end up as the text null in the email body, through string
		// concatenation and String.valueOf.
		Getmessage=e.getMessage();
		GedCause=String.valueOf(e.getCause());
		String stacktrace = result.toString();
		printWriter.close();
		String filename = "error" + System.nanoTime() + ".stacktrace";

		Log.e("Hi","url != null");
			sendToServer(stacktrace, filename, Getmessage,GedCause);

			StackTraceElement[] arr = e.getStackTrace();
			String report = e.toString() + "\n\n";
			report += "--------- Stack trace ---------\n\n";
			for (int i = 0; i < arr.length; i++) {
				report += "    " + arr[i].toString() + "\n";
			}
			report += "-------------------------------\n\n";

			// If the exception was thrown in a background thread inside
			// AsyncTask, then the actual exception can be found with getCause
			report += "--------- Cause ---------\n\n";
			Throwable cause = e.getCause();
			if (cause != null) {
				report += cause.toString() + "\n\n";
				arr = cause.getStackTrace();
				for (int i = 0; i < arr.length; i++) {
					report += "    " + arr[i].toString() + "\n";
				}
			}
			report += "-------------------------------\n\n";

			// call default exception handler
			defaultUEH.uncaughtException(t, e);

	}

	private void sendToServer(String stacktrace, String filename, String messag,String cause) {
		// Called first because it fills PackageName, PhoneModel and the other build fields that
		// the body below reads; the subject then comes from the app_name string resource.
		String applicationName=getAppLable(activity);

		applicationName=activity.getString(R.string.app_name);
		 // Formats the current time with the pattern day/month/year hours:minutes:seconds in the
		 // device's default time zone.
		 String reportDate=new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		 Intent email = new Intent(Intent.ACTION_SEND);
			email.setType("text/plain");
			email.putExtra(Intent.EXTRA_EMAIL, new String[] {sendErrorLogsTo});
			email.putExtra(Intent.EXTRA_SUBJECT, applicationName);
			// Total bytes of the data partition come from StatFs.getTotalBytes, which needs API
			// level 18 or later; available bytes come from getAvailableInternalMemorySize.
			String body = "Error Report collected on :" + reportDate
					+ "\n\n" + "Message: \n "+messag+"\n\n Caused by: \n"
					+cause+"\n\nStacktrace: \n"
					+ stacktrace + "\n\n" + "PackageName: " + PackageName
					+ "\nPhoneModel: " + PhoneModel + "\nAndroidVersion: "
					+ AndroidVersion + "\nBoard: " + Board + "\nBrand: "
					+ Brand + "\nCPU_ABI: " + CPU_ABI + "\nDevice: " + Device
					+ "\nDisplay: " + Display + "\nFingerPrint: "
					+ FingerPrint + "\nHost: " + Host + "\nID: " + ID
					+ "\nModel: " + Model + "\nProduct: " + Product + "\nTags: "
					+ Tags + "\nTime: " + Time + "\nType: " + Type + "\nUser: "
					+ User + "\nAppVersion: " + AppVersion+"\nTotal Internal memory :"+new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes()+ "\nAvailable Internal memory : "+ getAvailableInternalMemorySize();
			email.putExtra(Intent.EXTRA_TEXT, body);
			// This later setType replaces text/plain, so the chooser offers apps that accept
			// message/rfc822.
			email.setType("message/rfc822");
			// If no app handles the intent, startActivity throws ActivityNotFoundException and a
			// toast is shown instead.
			try {
				activity.startActivity(Intent.createChooser(email,"Send email using..."));
			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_LONG).show();
			}

		}

	/**
	 * Looks up the application label and, along the way, copies android.os.Build values and the
	 * package's versionName into the fields. If NameNotFoundException comes from the first lookup,
	 * ai stays null, the fields stay unset and the label is Unknown; if it comes from the version
	 * lookup, the build fields are already set.
	 */
	public String getAppLable(Context pContext) {

		final PackageManager pm = pContext.getPackageManager();
		ApplicationInfo ai = null;
		try {
			ai = pm.getApplicationInfo(pContext.getApplicationInfo().packageName, 0);
			PackageName=pContext.getPackageName();
			PhoneModel=android.os.Build.MODEL;
			AndroidVersion=android.os.Build.VERSION.RELEASE;
			Board=android.os.Build.BOARD;
			Brand=android.os.Build.BRAND;
			CPU_ABI=android.os.Build.CPU_ABI;
			Device=android.os.Build.DEVICE;
			Display=android.os.Build.DISPLAY;
			FingerPrint=android.os.Build.FINGERPRINT;
			Host=android.os.Build.HOST;
			ID=android.os.Build.ID;
			Manufacturer=android.os.Build.MANUFACTURER;
			Model=android.os.Build.MODEL;
			Product=android.os.Build.PRODUCT;
			Tags=android.os.Build.TAGS;
			Time=android.os.Build.TIME;
			Type=android.os.Build.TYPE;
			User=android.os.Build.USER;
			AppVersion=pContext.getPackageManager().getPackageInfo(
					pContext.getPackageName(), 0).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return (String) (ai != null ? pm.getApplicationLabel(ai) : "Unknown");
	}
	/**
	 * Multiplies block size by free blocks, for example 4096 × 1,000,000 = 4,096,000,000 bytes;
	 * both values are held as long before multiplying, so totals past 2^31 don't overflow.
	 */
	public long getAvailableInternalMemorySize()
	{
		File filepath = Environment.getDataDirectory();
		StatFs statFs = new StatFs(filepath.getPath());
		long blockSize = statFs.getBlockSize();
		long avaiableBloks = statFs.getAvailableBlocks();
		long availableMemory = blockSize*avaiableBloks;
		return availableMemory;
	}
}
