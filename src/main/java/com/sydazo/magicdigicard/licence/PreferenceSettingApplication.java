/*
 * Holds process-wide state for the app: many public static flags and lists that screens set and
 * read, and instance fields with getters and setters for form selections. It also carries helpers
 * that need no screen state, built on Android system services and java.text. These cover a
 * day-granular date-lock comparison, today's date without time of day, a connectivity check and a
 * generic alert dialog. Other helpers report device, OS and screen-size details, return the app's
 * version code and map a month name to a number. onCreate runs the parent setup first, then fixes
 * the static purchase source for the process.
 */
package com.sydazo.magicdigicard.licence;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide state. Static fields are shared by every activity and keep their values until the
 * process restarts. It is the manifest's application class; extending Controller lets the
 * screens that cast getApplication() to Controller use it too (onCreate runs Controller's first).
 */
public class PreferenceSettingApplication extends Controller {

	/**
	 * Only touched through the getters and setters near the end of the class.
	 */
	private String custom_id,name,email;
	public static String TRANSFERCOUNT="";
	public static String TRANSMAXCOUNT = "";
	public static String DEVIREGIID = "";
	public static String DEVICE="";
	public static String DEVIMAKE="";
	public static boolean b;
	/**
	 * Static, so getSettingsArray and setSettingsArray share one list reference across the
	 * process; the setter stores the list passed in without copying it.
	 */
	public static ArrayList<String> settingsArr;

	@Override
	public void onCreate() {

		 super.onCreate();
		 // Sets the same purchase source at every process start, replacing any value a screen
		 // stored earlier.
		 setPurchaseFrom("Acme");
		 
	}
	
	public ArrayList<String> getSettingsArray(){
		return settingsArr;		
	}
	
	public void setSettingsArray(ArrayList<String> settings){
		PreferenceSettingApplication.settingsArr = settings;		
	}
	
	
	private String regStatus;
	private String whatsNew;
	 /**
	  * Per-instance, unlike settingsArr, and accessed through getversionArray and setversionArray.
	  */
	 ArrayList<String> versionArr;
	 String verID;
	 String disptext;
	private String databaseVerNo;
	private String appVersionName;
	private String appVersionNo;
	String verIDVmpSys;
	String disptextVmpSys; 
	ArrayList<String> versionArrofVMPSys;
	private String whtsnewVmpSys;
	String annuityServtax;
	String bonus_declared;
	String bonus_forecast;
	String fab;
	String firstyr;
	String growthScanario;
	String inflation_rate;
	String iswithServTax;
	String la;
	String limit;
	boolean permissionGranted;
	String saving_rate;
	String servtax;
	String subseqyr;
	String tax_slab;
	public String dbPath = "";
	public String dbName = "VMPSysTab.db";
	/**
	 * One static list shared by every screen for the life of the process.
	 */
	public static List<TabMagicResponseInfoModel> tabmagicrespo = new ArrayList<TabMagicResponseInfoModel>();
	public static boolean isMassUser=false;
	public static String portalValidTill="25/07/2015";
	public static boolean isExpired=false;
	public static boolean isDemo=false;
	public static boolean isPremium=false;
	public static boolean inApp=false;
	public static boolean payOnline=false;
	public static boolean Renewal=false;
	public static boolean mandateMessage=false;
	public static boolean startSyncAllData=false;
	public static boolean todayBirthday=false;
	public static boolean upcomingBirthday=false;
	public static boolean belatedBirthday=false;
	public static String purchaseFrom ;
	
	
	public ArrayList<String> getversionArray(){
		return versionArr;		
	}
	
	public void setversionArray(ArrayList<String> verArr){
		this.versionArr = verArr;		
	}
	
	/**
	 * Replaces the Version table with a single row: WhatsNew text, "0." plus appVersionNo, and
	 * appVersionName. For example, appVersionNo "12" is stored as "0.12". The drop has no IF
	 * EXISTS, so the table must already exist or execSQL throws. The lowercase "version" in the
	 * insert still matches, because SQLite table names ignore case.
	 */
	private void updateversion(SQLiteDatabase dbCongigPath) {
		String versionActual="0."+appVersionNo;
		dbCongigPath.execSQL("drop table Version");
		
		dbCongigPath.execSQL("CREATE TABLE Version (WhatsNew TEXT,VersID TEXT(255), DispText TEXT(255));");
		dbCongigPath.execSQL("insert into version values (?,?,?)",
				new Object[] { whatsNew, versionActual, appVersionName });
		
	}
	
	 long showHra;
		
		public long getShowHra() {
			return showHra;
		}
		public void setShowHra(long showHra){
			this.showHra=showHra;
		}
		
		int checkedIdLocation;
		public int getCheckedIdLocation(){
			return checkedIdLocation;
		}
		public void setCheckedIdLocation(int CId){
			this.checkedIdLocation=CId;
		}
		
		
		
		int checkedId_senCitizen;
		public int getCheckedId_senCitizen(){
			return checkedId_senCitizen;
		}
		public void setCheckedId_senCitizen(int CId){
			this.checkedId_senCitizen=CId;
		}
		
		boolean prevFlag_hra=false;
		public boolean isPrevFlag_hra() {
			return prevFlag_hra;
		}
		public void setPrevFlag_hra(boolean prevFlag_hra) {
			this.prevFlag_hra = prevFlag_hra;
		}
		
		
		
		
		boolean prevFlag_invest=false;
		public boolean isPrevFlag_invest() {
			return prevFlag_invest;
		}
		public void setPrevFlag_invest(boolean prevFlag_invest) {
			this.prevFlag_invest = prevFlag_invest;
		}
		
		
		
		boolean prevFlag_health=false;
		
		
		public boolean isPrevFlag_health() {
			return prevFlag_health;
		}

		public void setPrevFlag_health(boolean prevFlag_health) {
			this.prevFlag_health = prevFlag_health;
		}
		
		
		
		
		public static String getPurchaseFrom() {
			return purchaseFrom;
		}

		public static void setPurchaseFrom(String purchaseFrom) {
			PreferenceSettingApplication.purchaseFrom = purchaseFrom;
		}

	
	public static boolean isUpcomingBirthday() {
			return upcomingBirthday;
		}

		public static void setUpcomingBirthday(boolean upcomingBirthday) {
			PreferenceSettingApplication.upcomingBirthday = upcomingBirthday;
		}

	
	public static boolean isBelatedBirthday() {
			return belatedBirthday;
		}

		public static void setBelatedBirthday(boolean belatedBirthday) {
			PreferenceSettingApplication.belatedBirthday = belatedBirthday;
		}

		
		public static boolean isTodayBirthday() {
			return todayBirthday;
		}

		public static void setTodayBirthday(boolean todayBirthday) {
			PreferenceSettingApplication.todayBirthday = todayBirthday;
		}

	/**
	 * Counts whole days from date1 to date2 by integer division of the millisecond gap by
	 * 86,400,000, truncating toward zero. It returns true while that count is zero or negative.
	 * For example, a gap of 20 hours gives 0 and true, 36 hours gives 1 and false, and any date2
	 * before date1 gives true.
	 */
	public static boolean compareDatesForDateLock(Date date1, Date date2) {
		boolean daysPasscode = false;
		long variance = date2.getTime() - date1.getTime();
		long days = variance / (1000 * 60 * 60 * 24);

		System.out.println("Current Date:" + date2.toString());
		System.out.println("Expiry Date:" + date1.toString());
		System.out.println("Days::" + days);
		System.out.println("diffInMillisec::" + variance);
		
		if (days <= 0) {
			daysPasscode = true;
		} else {
			daysPasscode = false;
		}
		return daysPasscode;
	}
	
	
	

	public static Date getCurrentDateAndTime_DDMMYYYY() throws ParseException
	{
		// Formatting to day precision and parsing back drops the time of day, giving midnight
		// today in the default time zone. Locale.ENGLISH keeps the month abbreviation parseable on
		// devices in any language.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy",
				Locale.ENGLISH);
		Date date = new Date(System.currentTimeMillis());
		String currentDateString = dateFormat.format(date);
		Date cD = dateFormat.parse(currentDateString);

		System.out.println(currentDateString);
		return cD;

	}
	

	/**
	 * Tries Wi-Fi, then mobile data, then whatever network is active, and returns true at the
	 * first one that is connected. The null checks cover devices with no network of a given type.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetwork = connectivity
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnected()) {
			return true;
		}

		NetworkInfo mobileNetwork = connectivity
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileNetwork != null && mobileNetwork.isConnected()) {
			return true;
		}

		NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}

		return false;
	}

	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context)
				.create();
		alertDialog.setTitle(title);

		alertDialog.setMessage(message);
		
		// status only decides whether an OK button is added; its true or false value is never
		// read.
		if (status != null)

			alertDialog.setButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							alertDialog.dismiss();
						}
					});
		

		// The context must be an Activity, because showing a dialog needs that window.
		alertDialog.show(); 
	}
	
	/**
	 * Returns Settings.Secure.ANDROID_ID. getDeviceId2 reads the same setting, so the fallback in
	 * PayOnline.getData yields the same value.
	 */
	public String getDeviceId1()
	{
		String deviceId;
		deviceId=Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
		return deviceId;
	}
	
	public String getDeviceId2()
	{
		String deviceId;
		deviceId=Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
		return deviceId;
	}
	
	public String getOsVersion()
	{
		String osVersion = Build.VERSION.RELEASE;
		return osVersion;
	}
	
	


	public String getManuFacture()
	{
		String deviceManuFacturer = Build.BRAND;
		return deviceManuFacturer;
	}
	
	public String getModelNo()
	{
		String modelNo = Build.MODEL;
		return modelNo;
	}
	
	public String getDeviceType()
	{
		String device="";
		// The size bits equal 4 for SCREENLAYOUT_SIZE_XLARGE. Extra-large and large screens are
		// reported as "tablet", and every other size as "phone".
		boolean xlarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);	
		boolean large = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		if (xlarge || large)
		{
			Log.e("Device Type", "Tablet");
			device="tablet";
		}
		
		else
		{
			Log.e("Device Type", "Phone");
			device="phone";
		}
		return device;
	}

	public int getAppVersion()
	{
		// Stays 0 if the package manager cannot find this app's own package.
		int    appVersionCode=0;
		try {
			PackageInfo info       = getPackageManager().getPackageInfo(getPackageName (),0);
			appVersionCode=info.versionCode;
			
		} catch (PackageManager.NameNotFoundException e) {
			
			e.printStackTrace();
		}
		return appVersionCode;
	}

	
	
	public String getCustom_id() {
		return custom_id;
	}
	public void setCustom_id(String custom_id) {
		this.custom_id = custom_id;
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
	
	
	/**
	 * Matching ignores case and uses three-letter names, plus "July". Any other text, such as
	 * "January", returns 1, and a null name throws NullPointerException.
	 */
	public static int getMonthinNo(String MonthName) {

		
		
		if(MonthName.equalsIgnoreCase("Jan")) {
			return 1;

		} else if(MonthName.equalsIgnoreCase("Feb")) {
			return 2;

		} else if(MonthName.equalsIgnoreCase("Mar")) {
			return 3;

		} else if(MonthName.equalsIgnoreCase("Apr")) {
			return 4;

		} else if(MonthName.equalsIgnoreCase("May")) {
			return 5;

		} else if(MonthName.equalsIgnoreCase("Jun")) {
			return 6;

		} else if(MonthName.equalsIgnoreCase("July")||MonthName.equalsIgnoreCase("Jul")) {
			return 7;

		} else if(MonthName.equalsIgnoreCase("Aug")) {
			return 8;

		} else if(MonthName.equalsIgnoreCase("Sep")) {
			return 9;

		} else if(MonthName.equalsIgnoreCase("Oct")) {
			return 10;

		} else if(MonthName.equalsIgnoreCase("Nov")) {
			return 11;

		} else if(MonthName.equalsIgnoreCase("Dec")) {
			return 12;

		} else {
			return 1;

		}

	}

	@SuppressWarnings("deprecation")
    public static boolean isAutoTimeEnabled(Context context) {
        // Both branches read Settings.System.AUTO_TIME with a default of 0, so the result is true
        // only when the stored value is above zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, 0) > 0;
        } else {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, 0) > 0;
        }
    }

}
