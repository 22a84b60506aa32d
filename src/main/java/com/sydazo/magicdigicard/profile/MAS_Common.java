/*
 * Serves as a base Activity with shared helpers for device identity, screen metrics, form
 * validation, SOAP setup, installed-app lookups and external-storage file writes. Most validators
 * check their input in order and stop at the first failure. They report it through showAlert,
 * which has an empty body here, so the text reaches the user only where a subclass overrides it.
 * The only shared state is wifiAdress and wifiAdressError. Both are filled by initWifiSetting, so
 * getWifiAdress and getWifiAdressError return "" and null until that method has run.
 */
package com.sydazo.magicdigicard.profile;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class MAS_Common extends Activity {
	
	
	/**
	 * For Wifi
	 */
	
	public String wifiAdress=null; 
	/**
	 * Holds the outcome of the last initWifiSetting run: "SYS_ERR ..." when no address was read,
	 * "DEV_ERR " plus the exception message on failure, and "" on success.
	 */
	public String wifiAdressError=null;
	
	// to get wifiAddress, Base64 encoded
	public String getWifiAdress()
	{		
		// Stays "" while wifiAdress is null. Otherwise the address bytes, in the platform charset,
		// are Base64 encoded with the DEFAULT flags, which end the output with a newline.
		String wifiaddress="";
		if(wifiAdress!=null){
		String wid = new String(wifiAdress);
		byte[] bytes = wid.getBytes();
	 	wifiaddress = Base64.encodeToString(bytes, Base64.DEFAULT);
		}
		return wifiaddress;
	}
	
	public void setWifiAdress(String wifiAdress) {
		this.wifiAdress = wifiAdress;
	}
	
	// to get wifiAddress error
	public String getWifiAdressError()
	{
	 	return wifiAdressError;
	}
	/**
	 *  to set wifiAddress error
	 *  @param wifiAdressError
	 */
	public void setWifiAdressError(String wifiAdressError) {		
		this.wifiAdressError = wifiAdressError;		
	}
	
	
	/**
	 * Synchronized on this instance so two callers can't interleave the enable, sleep and disable
	 * steps or overwrite the shared fields partway through.
	 */
	public synchronized void initWifiSetting() {
		try {
				WifiManager mng = (WifiManager) getSystemService(WIFI_SERVICE);

				if (mng.isWifiEnabled()) {					
					wifiAdress = mng.getConnectionInfo().getMacAddress();
					System.out.println("wifiAdress wifi already enable"	+ wifiAdress);
				} else if (!mng.isWifiEnabled()) {					
					wifiAdress = mng.getConnectionInfo().getMacAddress();

					System.out.println("wifiAdress wifi already disable"+ wifiAdress);

					if (wifiAdress == null) {						
						mng.setWifiEnabled(true);
						Thread.sleep(15000);						
						wifiAdress = mng.getConnectionInfo().getMacAddress();
						System.out.println("wifiAdress wifi forcefully enable"+ wifiAdress);

						Thread.sleep(2000);						
						mng.setWifiEnabled(false);
					}
				} 
				if (wifiAdress == null) {					
					setWifiAdressError("SYS_ERR Wifi address is null");
				}else{					
					setWifiAdressError("");
				}
		} catch (Exception e) {
			
			System.out.println(e.getMessage());
			e.printStackTrace();
			
			setWifiAdressError("DEV_ERR "+e.getMessage());
		}
	}
	
	// Tries to read the Wifi MAC address, enabling Wifi if needed; always returns an empty string
	public String GetWifiMacAddress() {
			String address="";
			try {
				
				WifiManager mng = (WifiManager) getSystemService(WIFI_SERVICE);
					address=mng.getConnectionInfo().getMacAddress();
				// When no address is read, Wifi is switched on if it was off and left on, then the
				// thread sleeps 10 seconds; the address is not read again.
				if (address == null) {
					
					if (!mng.isWifiEnabled()){
						mng.setWifiEnabled(true);
						System.out.println("address"+address);
					}
					Thread.sleep(10000);
					
					System.out.println("address"+address);
				}	
			} 
			catch (Exception e) 
			{
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		return "";
	}

	/**
	 * Returns {densityDpi, widthPixels, width in dp}, where dp = pixels / density. Example: a 1080
	 * px wide screen at density 3.0 (480 dpi) gives {"480", "1080", "360.0"}.
	 */
	public String[] GetWindowResolution() {

		String[] arrWindowResolution=new String[3];
		DisplayMetrics metrics =new DisplayMetrics();
	
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
	
		// Starts at 0 so that if the try block throws, index 2 reports "0.0" while indexes 0 and 1
		// still come from metrics.
		float widthDp = 0;
		try {			
	
			int widthPixels = metrics.widthPixels;
			int heightPixels = metrics.heightPixels;
			String resolution="heightPxels ="+heightPixels+" WidthPixels ="+ widthPixels;
			System.out.println("heightPxels ="+heightPixels+" WidthPixels ="+ widthPixels);
	
			// logical density of the display
			float densityFactor = metrics.density;
	
			System.out.println("Density scalefactor="+densityFactor);
	
			widthDp =  widthPixels/densityFactor;
			System.out.println("Dp WidthDp=" +widthDp);
	
			float heightDp = heightPixels/densityFactor;
			System.out.println("Dp HeightDp=" +heightDp);
			
			resolution+= "Density scalefactor="+densityFactor+"Dp WidthDp=" +widthDp+"Dp HeightDp="+heightDp;
		  
		  String strInfo = "The logical density of the display: " + metrics.density + "\n";
		  strInfo += "The screen density expressed as dots-per-inch: " + metrics.densityDpi + "\n";
		  strInfo += "The absolute height of the display in pixels: " + metrics.heightPixels + "\n";
		  strInfo += "The absolute width of the display in pixels: " + metrics.widthPixels + "\n";
		  strInfo += "A scaling factor for fonts displayed on the display: " + metrics.scaledDensity + "\n";
		  strInfo += "The exact physical pixels per inch of the screen in the X dimension: " + metrics.xdpi + "\n";
		  strInfo += "The exact physical pixels per inch of the screen in the Y dimension: " + metrics.ydpi + "\n";
		  
		  System.out.println(" \n Info Of Screen Density= "+strInfo);

		}
		 catch (Exception e) 
			{
			e.printStackTrace();
	        showAlert(e.getMessage());
			}
		  arrWindowResolution[0]=String.valueOf(metrics.densityDpi);
		 
		  arrWindowResolution[1]=String.valueOf(metrics.widthPixels);
		  
		  arrWindowResolution[2]=String.valueOf(widthDp);
		 return arrWindowResolution;
	 }
	
	/**
	 * Reports the physical pixels per inch along the X axis, as the display gives it, rather than
	 * the bucketed densityDpi.
	 */
	public String getXDPI()
	{
		DisplayMetrics metrics =new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return String.valueOf(metrics.xdpi);
		
	}
	public String getYDPI()
	{
		DisplayMetrics metrics =new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return String.valueOf(metrics.ydpi);
		
	}

	/**
	 * getDeviceId returns null on devices without a telephony identifier, which getDeviceCode and
	 * getIsAndroid use to choose their result.
	 */
	public String getDeviceId1() {
		TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	    }
	    
	    public String getAndroidId1() {
	          return android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		}
	    
	    /**
	     * Prefers the telephony device id and falls back to the Settings.Secure ANDROID_ID when
	     * that is null; on the non-null path getDeviceId1 is queried twice.
	     */
	    public String getDeviceCode() {
	    	
	    	String strDeviceId="";
	    	if(getDeviceId1()!=null){
	    		strDeviceId=getDeviceId1();
	    		System.out.println("device id="+strDeviceId);
	    	}else {
	    		strDeviceId=getAndroidId1();
	    		System.out.println("android id="+strDeviceId);
				}
			return strDeviceId;
	    	
	    }
	    /**
	     * Returns true exactly when getDeviceCode would take the ANDROID_ID fallback, so the two
	     * agree on which identifier is in use.
	     */
	    public boolean getIsAndroid() {
	        
	        boolean isAndroid=false;
	    	if(getDeviceId1()!=null){
	    		isAndroid=false;
	    	}else {
				isAndroid=true;
				System.out.println("IsAndroid="+isAndroid);
			}
	    return isAndroid;
	    }
	    
	    
	    public String getDeviceType() {
	         //get the screen size constant from configuration
	          int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	         if(screenSize>=Configuration.SCREENLAYOUT_SIZE_LARGE)
	         {
	        	 Log.e("Device Type", "Tablet");
	          return "tablet";
	         }
	         else
	         {
	        	 Log.e("Device Type", "Phone");
	          return "phone";
	         }
	        }
	    protected double getInches() {
	        DisplayMetrics dm = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(dm);
	        // The diagonal comes from Pythagoras over physical inches per axis. Example: 1080x1920
	        // px at 480 xdpi and 480 ydpi gives 2.25 and 4.0 inches, so sqrt(5.0625 + 16) ≈ 4.59.
	        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
	        double y = Math.pow(dm.heightPixels/dm.ydpi,2);        
	        double screenInches = Math.sqrt(x+y);
	        Log.d("debug","Screen inches : " + screenInches);
	        return screenInches;
	       }
	    /**
	     * Rounds by scaling. Example: round(3.14159, 2) scales to 314.159, rounds to 314 and
	     * divides back to 3.14. Math.round sends ties toward positive infinity, so -2.5 rounds to
	     * -2. The scaled value must fit in a long.
	     */
	    public static double round(double value, int places) {
	        if (places < 0) throw new IllegalArgumentException();
	        long factor = (long) Math.pow(10, places);
	        value = value * factor;
	        long tmp = Math.round(value);
	        return (double) tmp / factor;
	       
	    }
	
	public void showAlert(String strMessage){}
	
	public void setProductStatus(String productStatusCode, String productStatusMessage){}

	/**
	 * Reads an EditText by view id. It returns "" when the id isn't found, because the resulting
	 * NullPointerException is caught, and also when the view isn't an EditText. Appending to s
	 * turns the Editable into a String.
	 */
	public String getFieldData(int layoutid)
	{

		String s="";
		try
		{
			EditText et = (EditText)findViewById(layoutid);
			s= s+et.getText();
		}
				
		catch(Exception ew)
		{
			ew.printStackTrace();			
		}
		return s;		
	}	
	/**
	 * Sets only the name; the caller must still set the value and type before adding it to a
	 * request.
	 */
	public PropertyInfo getWebservicePropertyInfo(String Name)
	{
		PropertyInfo propertyInfo = new PropertyInfo();				
		propertyInfo.setName(Name);
		return propertyInfo;
	}
	/**
	 * Builds a SOAP 1.1 envelope. dotNet makes ksoap2 namespace parameters the way .NET services
	 * expect, and implicitTypes leaves out xsi:type attributes.
	 */
	public SoapSerializationEnvelope getWebserviceEnevelopSerialization()
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;	
		envelope.implicitTypes = true;		
		return envelope;
	}
	public boolean  validateEmail(String strEmail)
	{			
		if(!strEmail.equals("")){
			if(strEmail.indexOf("@")==-1)
			{  			
				System.out.println("CHECK1");
				showAlert("Email ID not in correct format");				
				return false;
			}
			else
			{
				int lengitem=strEmail.length();
				int ia=strEmail.indexOf("@");
				String bfrat=strEmail.substring(0,ia);
				String afterat=strEmail.substring(ia+1,lengitem);
				
				if((bfrat.length()==0)||(afterat.length()==0))
				{
					showAlert("Email ID not in correct format");			
					return false;
				}
				
				else
				{
					
					// Both indexes are in range because the previous check guarantees at least one
					// character on each side of '@'.
					if((strEmail.charAt(ia-1)=='.')||(strEmail.charAt(ia+1)=='.'))
					{
						showAlert("Email ID not in correct format");			
						return false;
					}
					else
					{
						
						if((afterat.indexOf(".")==-1)||(afterat.indexOf("@")!=-1))
						{
							System.out.println("afterat="+afterat.toString());
							System.out.println("index of dot="+afterat.indexOf(".")+"length of afterat="+afterat.length()+"index of @="+afterat.indexOf("@"));
							showAlert("Email ID not in correct format");			
							return false;
						}
						else
						{
							if(afterat.indexOf(".")==afterat.length()-1)
							{															
								showAlert("Email ID not in correct format");			
								return false;
							}
							else
							{
								boolean blnTemp=validateEmailForSpace(strEmail);
								if(blnTemp==false)
								{
									showAlert("Email ID does not contain space");						
									return false;
								} 								
							}
						}
					}
				}				
			}			
		}return true;
	}
	/**
	 * Requires at least 6 characters, all ASCII letters or digits; there is no upper limit.
	 * validateNewPassword applies the same rules with different messages.
	 */
	public boolean  validatePassword(String strPass)
	{
		if(strPass.length()<6)
		{
			showAlert("Password must be atleast 6 char");	
			return false;
		}
		else
		{			
			boolean blnTemp=validatePassForSpace(strPass);
			if(blnTemp==false)
			{
				showAlert("pass does not contain space only alphanumeric chars allowed");			
				return false;
			} 
		}return true;
	}
	/**
	 * Compares exactly and case-sensitively, so "Abc123" and "abc123" don't match.
	 */
	public boolean  validateRePassword(String strPass1,String strPass2)
	{
		if(!strPass1.equals(strPass2))
		{
			showAlert("Re-enter password");			
			return false;
		}
		return true;
	}
	public boolean  validateNewPassword(String strPass)
	{
		if(strPass.length()<6)
		{
			showAlert("New Password must be atleast 6 char");			
			return false;
		}
		else
		{			
			boolean blnTemp=validatePassForSpace(strPass);
			if(blnTemp==false)
			{
				showAlert("New password does not contain space only alphanumeric chars allowed");			
				return false;
			} 
		}return true;
	}
	public boolean  validateNewConfirmPassword(String strPass1,String strPass2)
	{
		if(!strPass1.equals(strPass2))
		{			
			showAlert("Re-enter new confirm password");					
			return false;
		}
		return true;
	}
	
	/**
	 * Requires 10 or more characters, all digits. Longer numbers pass, and a leading '+' or any
	 * space fails.
	 */
	public boolean validateMobile(String strMobile){
		if(strMobile.length()<10){
			showAlert("Mobile no. must be atleast 10 digit ");		
			return false;
		}
		else{
			boolean blnTemp=validateNumberForSpace(strMobile);
			if(blnTemp==false){
				showAlert("Mobile no. does not contain space");				
				return false;
			} 
		}return true;
	}
	
	/**
	 * An empty value counts as not given and passes. Otherwise it needs 11 or more characters, all
	 * digits.
	 */
	public boolean validateLandline(String strLand){
		
		if(strLand.equals("")){
			return true;
		}
		if(strLand.length()>0 && strLand.length()<11){
			showAlert("Landline no. must be 11 digit contain 3 digit code at starting ");			
			return false;
		}
		else{
			boolean blnTemp=validateNumberForSpace(strLand);
			if(blnTemp==false){
				showAlert("Landline no. does not contain space");			
				return false;
			} 
		}
		return true;
	}
	
	/**
	 * Reads the text straight from the view and requires three or more ASCII letters with nothing
	 * else, so "New Delhi" fails on its space.
	 */
	public boolean validateCity(int layoutid){
		
		String strcity=getFieldData(layoutid);
		String PATTERN = "^[a-zA-Z]+$";
		Pattern pattern = Pattern.compile(PATTERN);
		Matcher matcher = pattern.matcher(strcity);
		if(strcity.length()<3){			
			showAlert("City must be greter than 3 char");			
			return false;
		}
		if(matcher.matches()==false){
			showAlert("Only character is allowed in city ");			
			return false;
		}
		return true;
	}
	/**
	 * Checks only the length: any 6 or more characters pass, digits or not.
	 */
	public boolean validatePincode(String strPin){		
		if(strPin.length()<6){
			showAlert("Pincode. must be  6 digit ");		
			return false;
		}
		return true;
	}
	/**
	 * The length is checked first, so a short pin gets the length message even when its characters
	 * would also fail the pattern.
	 */
	public boolean validatePin(String strPin){		
		if(strPin.length()<12){
			showAlert("The DOWNLOAD PIN entered is incorrect. The pin must be numeric and atleast 12 digits. Please try again");		
			return false;
		} else {
// Validate pin characters
			String PATTERN = "^[a-zA-z0-9-]+$";
			Pattern pattern = Pattern.compile(PATTERN);
			Matcher matcher = pattern.matcher(strPin);
			if(matcher.matches()==false) {
			showAlert("Please enter correct pin");
			return false;
			}
		}
		return true;
	}
	
	/**
	 * Serves as validateEmail's final character check. The + quantifier makes an empty string
	 * fail, and unlike validateNameForSpace it shows no alert.
	 */
	public boolean validateEmailForSpace(String postLoc) {		
		String PATTERN = "^[a-zA-Z0-9@._-]+$";
		Pattern pattern = Pattern.compile(PATTERN); 
		Matcher matcher = pattern.matcher(postLoc);
		if(matcher.matches()==false){			
			return false;
		}return matcher.matches();
	}
	/**
	 * Returns true only for one or more ASCII letters or digits; both password validators call it
	 * after their length check.
	 */
	public boolean validatePassForSpace(String postLoc) {		
		String PATTERN = "^[a-zA-Z0-9]+$";
		Pattern pattern = Pattern.compile(PATTERN); 
		Matcher matcher = pattern.matcher(postLoc);
		if(matcher.matches()==false){			
			return false;
		}
		return matcher.matches();
	}
	/**
	 * Allows ASCII letters only and shows its own alert; validateLastName also allows spaces.
	 */
	public boolean validateNameForSpace(String strname) {			
		String PATTERN = "^[a-zA-Z]+$";
		Pattern pattern = Pattern.compile(PATTERN);
		Matcher matcher = pattern.matcher(strname);
		if(matcher.matches()==false){			
			showAlert("Only character is allowed in name");		
			return false;
		}
		return true;
	}
	public boolean validateLastName(String strname) {			
		String PATTERN = "^[a-zA-Z ]+$";
		Pattern pattern = Pattern.compile(PATTERN);
		Matcher matcher = pattern.matcher(strname);
		if(matcher.matches()==false){		
			showAlert("Only character is allowed in Last name");			
			return false;
		}
		return true;
	}
	/**
	 * Returns true only for one or more ASCII digits; its callers check the length first, so the
	 * empty case never reaches it from them.
	 */
	public boolean validateNumberForSpace(String postLoc) {		
		String PATTERN = "^[0-9]+$";
		Pattern pattern = Pattern.compile(PATTERN); 
		Matcher matcher = pattern.matcher(postLoc);
		if(matcher.matches()==false){			
			return false;
		}return matcher.matches();
	}
	// Connectivity Check
	public boolean hasConnection() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiNetwork != null && wifiNetwork.isConnected()) {
			Log.v("in HasConnection", "WIFI Enabled device");
			return true;
		}
		NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileNetwork != null && mobileNetwork.isConnected()) {
			Log.v("in HasConnection", "GPRS Enabled device");
			return true;
		}
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null && activeNetwork.isConnected()) {
			Log.v("in HasConnection", "Other Network Enabled device");
			return true;
		}
		return false;
	}
	
	/**
	 * Matches on the visible app label, ignoring case, not on the package name. Packages without a
	 * versionName are skipped, and every label is loaded, so the scan grows with the number of
	 * installed apps.
	 */
	public boolean checkAppInstallation(String appNameToFind){
		PackageManager pm = getPackageManager();
	    List<PackageInfo> packages = pm.getInstalledPackages(0);

	    for (int i = 0; i < packages.size(); i++) {
	        PackageInfo p = packages.get(i);
	        if (p.versionName == null) {
	            continue ;
	        } 
	 
	        String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
	        String packages1 = p.packageName;
	        String version = p.versionName;
	        int versioncode=p.versionCode;
	        p.applicationInfo.loadIcon(getPackageManager());
	 
	        System.out.println("Application Name :: "+appName);
	        System.out.println("Package Name :: "+packages1);
	        System.out.println("Version Name :: "+version);
	        System.out.println("Version Code :: "+versioncode);
	        
	        if(appName.equalsIgnoreCase(appNameToFind)){
	        	return true;
	        }
	    }
		return false;
	}
	
	/**
	 * Overloads the no-argument Context.getPackageName(). It applies the same label match as
	 * checkAppInstallation and returns null when nothing matches.
	 */
	public String getPackageName(String appNameToFind){
		PackageManager pm = getPackageManager();
	    List<PackageInfo> packages = pm.getInstalledPackages(0);
	 
	    for (int i = 0; i < packages.size(); i++) {
	        PackageInfo p = packages.get(i);
	        if (p.versionName == null) {
	            continue ;
	        } 
	 
	        String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
	        String packageName = p.packageName;
	 
	        System.out.println("Application Name :: "+appName);
	        System.out.println("Package Name :: "+packageName);
	        
	        if(appName.equalsIgnoreCase(appNameToFind)){
	        	return packageName;
	        }
	    }
		return null;
	}
	
	/**
	 * versionNumber is overwritten on every pass but returned only after a label match, when it is
	 * refreshed through getPackageInfo. If that lookup fails, the code from the scanned entry is
	 * returned instead, and no match gives 0.
	 */
	public int getMASVersionCode(String appNameToFind){
		PackageManager pm = getPackageManager();
	    List<PackageInfo> packages = pm.getInstalledPackages(0);
	 
	    int versionNumber=0;
	    for (int i = 0; i < packages.size(); i++) {
	        PackageInfo p = packages.get(i);
	        if (p.versionName == null) {
	            continue ;
	        } 
	 
	        String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
	        String packages1 = p.packageName;
	        versionNumber = p.versionCode;
	 
	        System.out.println("Application Name :: "+appName);
	        System.out.println("Package Name :: "+packages1);
	        
	        if(appName.equalsIgnoreCase(appNameToFind)){
	        	PackageManager manager = this.getApplicationContext().getPackageManager();
	        	try {
				PackageInfo info = manager.getPackageInfo(packages1, 0);
				 versionNumber = info.versionCode;
				}catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}  
				return versionNumber;
	        }
	    }
		return 0;
	}
	
	
	/**
	 * strDirectoryName is appended directly to the storage root, so it needs its own leading
	 * separator, such as "/cards". A failed mkdirs is only logged; the stream constructor then
	 * throws and the method returns false.
	 */
	public boolean crateFileInSdCard(String strDirectoryName,String strFileName,byte[] fileContent){
		try {
			File r = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + strDirectoryName );
			if (!r.exists()){
				if(!r.mkdirs()){
					Log.e("mkdirs", "Failed to create SDCARD mounted directory!!!");	
				}
			}
			// content is appended to an existing file
			FileOutputStream array = new FileOutputStream(new File(r,strFileName),true);				
			try {
				array.write(fileContent);
				array.flush();
			} finally {
				// Closing in finally releases the stream even when write throws; that IOException
				// then reaches the outer catch and the method returns false.
				array.close();
			}
			return true;		
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Lowercases one char at a time with Character.toLowerCase, which ignores the default locale.
	 * Example: "MagicCard" becomes "magiccard".
	 */
	public String getLowerCase(String strName){
		
		StringBuilder stringbuilder = new StringBuilder();
		for (int x = 0 ; x < strName.length(); x++)
		{
		    if(Character.isUpperCase(strName.charAt(x)))
		        stringbuilder.append( Character.toLowerCase(strName.charAt(x)) );
		    else
		        stringbuilder.append( strName.charAt(x) );
		}
		System.out.println("Uppercase = "+strName);
		System.out.println("Lowercase = "+stringbuilder  );
		
		return stringbuilder.toString();
	}
	
	/**
	 * Copies the asset named strFileName to the external storage root, then strDirectoryName, then
	 * strFileName, only when that target doesn't yet exist, so an existing copy is never
	 * refreshed. Note the order: file name first, directory second, the reverse of
	 * crateFileInSdCard.
	 */
	public void copyDBtoSDCard(String strFileName , String strDirectoryName){
		
		InputStream in = null;
		OutputStream out = null;
		try {
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				System.out.println("media is not mounted");				
			}else{			
				String sdcardFilePath=Environment.getExternalStorageDirectory().getAbsolutePath();
				//create a folder
				File dir = new File(sdcardFilePath+File.separator+strDirectoryName);
				if (!dir.exists()) {
				    // mkdir creates only the last path element, and its result is ignored; if the
				    // directory can't be made, the FileOutputStream throws and the outer catch
				    // logs it.
				    dir.mkdir();
				}
				// create a file
				File file = new File(dir+File.separator, strFileName);				
				if(!file.exists()){
					//----copy db file for assets to sdcard
					
					in = getApplicationContext().getAssets().open(strFileName);
					out = new FileOutputStream(file);
		            try {
		             // read the data from input stream & write data to fileoutputstream.
		            byte[] buffer = new byte[1024];
		            int length;
		            while ((length = in.read(buffer)) > 0){
		            	out.write(buffer, 0, length);
		            }
		            } catch (IOException e) {
		            	// A partial copy is deleted so the next call's exists() check doesn't
		            	// treat it as complete; the exception is then rethrown to the outer catch.
		            	try {
		            		out.close();
		            	} finally {
		            		file.delete();
		            	}
		            	throw e;
		            }
		            System.out.println("file created in sdcard");
				}else{
					System.out.println("file already exist="+file.getAbsolutePath());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
				// Each stream is closed in its own try so a failure closing one still lets the
				// other close.
				try {
					if(in!=null){
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if(out!=null){
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		
	}
	
	public void exitFromApp(){}
	
}
