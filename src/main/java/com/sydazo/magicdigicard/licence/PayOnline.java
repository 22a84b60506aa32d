/*
 * Shows an online payment page in a WebView and can refresh the stored customer profile from a
 * SOAP service. onCreate reads registration values through getData, which builds an encrypted,
 * URL-encoded query into strURL; the page then loads while a progress dialog stays up until
 * HelpClient reports that the page finished or failed. StartGetInfoOfSubscription is an AsyncTask:
 * it fetches customer info in the background, writes name, contact and subscription fields back
 * into the "MyPref" preferences, then opens optionActivity and closes this screen. On any
 * exception in that step it shows a connection alert instead. makeProcess copies stored
 * subscription values into ProductInfo's static fields.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import dwt.vmlogic.utility.SecurityNetAndroid;

import java.net.URLEncoder;

import org.ksoap2.serialization.SoapObject;

public class PayOnline extends Activity {
	private WebView webView;
	Bundle extras;
	/**
	 * The private "MyPref" preference file, which getData and makeProcess read and onPostExecute
	 * writes.
	 */
	private SharedPreferences register;
	private PreferenceSettingApplication aController;
	private String mob,regid, lastname, firstname;
	private static final int DIALOG = 1;
	/**
	 * Default shared preferences; only PRODID is read from them here.
	 */
	private SharedPreferences pref;
	private String from_page;
	String custID="",branch="",devID="",serialNo="",firstName="",lastName="",prodID="",gender="",mobile="",middleName="",add1="";
 String add2="",add3="",email="",strURL="",subsStat="",regiID="";
 String deviceID1="",deviceID2="";
	private String from="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_online);
		aController=(PreferenceSettingApplication) getApplication();
		webView = (WebView) findViewById(R.id.webView);
		extras=getIntent().getExtras();
		register=getSharedPreferences("MyPref",MODE_PRIVATE);
		pref=PreferenceManager.getDefaultSharedPreferences(this);
		((TextView) findViewById(R.id.txtHeading)).setText("Pay Online");
		// Has to run before loadUrl, because it sets strURL; if it throws, strURL keeps its
		// initial empty value.
		getData();
		webView.setWebViewClient(new HelpClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.clearCache(true);
		webView.loadUrl(strURL);

		// The dialog opened with this id is removed in HelpClient's onPageFinished or
		// onReceivedError.
		showDialog(DIALOG);

	}

	/**
	 * Keeps every navigation inside this WebView and closes the loading dialog once a load ends.
	 */
	private final class HelpClient extends WebViewClient {
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Any load error replaces the page with a bundled asset, and the dialog is dropped
			// here as well, so it never stays up after a failure.
			view.loadUrl("file:///android_asset/MG_errorpage.html");
			removeDialog(DIALOG);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				// Hide the progress dialog
				removeDialog(DIALOG);
				// Any exception thrown while removing the dialog or finishing the page is
				// swallowed, so a late callback cannot crash the activity.
				super.onPageFinished(view, url);
			} catch (Exception ex) {

			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			System.out.println("Started Loading: " + url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps links in this WebView rather than
			// handing them to another app.
			view.loadUrl(url);
			return true;
		}

	}

	/**
	 * Reloads contact and subscription values from "MyPref" and turns the stored status into a
	 * label. For example, "1" or "3" becomes "Trial", while "2" or an empty value becomes
	 * "Premium".
	 */
	private void makeProcess() {

		regid = register.getString("RegiID", "");
		mob = register.getString("MOBILE", "");
		email = register.getString("EMAIL", "");
		firstname = register.getString("FIRSTNAME", "");
		lastname = register.getString("LASTNAME", "");
		subsStat = register.getString("SubsStat", "");
		if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")) {
			subsStat = "Trial";

		} else {
			subsStat = "Premium";
		}
		// These ProductInfo fields are static, so every screen that reads ProductInfo sees the
		// values copied here.
		ProductInfo.subsStartDate = register.getString("SubsStartDate", "");
		ProductInfo.subsExpiDate = register.getString("SubsExpiDate", "");
		ProductInfo.activateBtnStatus = register.getString("ACTIVATEBTNVISIBLITY", "");
		ProductInfo.custID = register.getString("DWTCustID", "");

	}
	
	/**
	 * Collects the registration values and joins them into a key=value query. This query is
	 * encrypted with SecurityNetAndroid and URL-encoded into strURL. Any exception is printed, and
	 * strURL is left as it was.
	 */
	public void getData() {
		try{
		// BranCode is always sent as "0".
		branch="0";
		// SharedPreferences keys are case-sensitive, so EMAIL_ID here is a separate key from the
		// EMAIL written in onPostExecute.
		custID=register.getString("DWTCustID","");
		devID=register.getString("MAC", "");
		firstName=register.getString("FIRSTNAME", "");
		lastName=register.getString("LASTNAME", "");
		gender=register.getString("GENDER", "");
		add1=register.getString("CITY", "");
		mobile=register.getString("MOBILE", "");
		email=register.getString("EMAIL_ID", "");
		subsStat=register.getString("SubsStat","");
		regiID=register.getString("REGI_ID", "");
		prodID=pref.getString("PRODID", "");
		
		deviceID1=aController.getDeviceId1();
		deviceID2=aController.getDeviceId2();
		
		// Prefer the first device id, fall back to the second one
		String deviceID = deviceID1 != null ? deviceID1 : deviceID2;
				
		// Values are concatenated raw, so an '&' or '=' inside a stored value would split into
		// extra parameters before encryption.
		String urlParameters="ProdID="+prodID+"&RegMobNo="+mobile+"&EmailID="+email+"&BranCode="+branch+"&" +
				"ProcType=4&UserRegiID="+regiID	+"&DeviceID="+deviceID+"&MastProdID=608";
				
		// Only enc_test is used to build the URL; the decrypt calls feed nothing but the console
		// output.
		SecurityNetAndroid enc1=new SecurityNetAndroid();
		String enc_test=enc1.encrypt("CHANGEME", urlParameters);
		System.out.println("Encrypted word" + enc_test);
		String 	decrypt=enc1.decrypt("CHANGEME",enc_test);
		System.out.println("Decrypted word" + decrypt);
		System.out.println("Encrypt= " + enc_test + " Decrypt = " + enc1.decrypt("CHANGEME", enc_test));
		// URLEncoder.encode escapes any characters of the encrypted text that are not allowed in a
		// query string, using the platform default charset.
		strURL="https://sales.vendor.example/mobiproductpurchase.aspx?"+ URLEncoder.encode(enc_test);
		System.out.println("PRINT ENCODED URL"+strURL);
		
		}
		catch(Exception e3)
		{e3.printStackTrace();}
		
		
	}
	
	/**
	 * Fetches this customer's record from the SOAP service off the main thread, then applies the
	 * result on the main thread.
	 */
	class StartGetInfoOfSubscription extends
	AsyncTask<SoapObject, SoapObject, SoapObject> {

/**
 * Built when the task is constructed, so the task must be created while this activity is alive.
 */
private ProgressDialog startDialog = new ProgressDialog(PayOnline.this);
private Message msg;

SoapObject response;

@Override
protected void onPreExecute() {
	super.onPreExecute();

	// The user cannot dismiss the dialog while the request runs; only onPostExecute closes it.
	startDialog.setCancelable(false);
	startDialog.setCanceledOnTouchOutside(false);
	startDialog.setMessage("Please Wait!..");
	startDialog.show();

}

@Override
protected SoapObject doInBackground(SoapObject... params) {

	
	try {

		
		DWTCustRegiInfo info =new DWTCustRegiInfo();
		info.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
		info.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
		
		info.setProdID(Long.parseLong("608"));
		// RegiID is sent only when the stored value is non-empty and not the text "null". A
		// non-numeric value makes parseLong throw, which is caught, and response stays null.
		if(!regiID.equalsIgnoreCase("null") && !regiID.equalsIgnoreCase(""))
		{
			info.setRegiID(Long.parseLong(regiID));
		}
		// A null response reaches onPostExecute. There the first getProperty throws, so the alert
		// branch handles it.
		response = WebServiceDroidConn.GetMMHICCustInfo(info,"GetMMHICCustInfo",PayOnline.this);

	} catch (NumberFormatException e) {
		e.printStackTrace();
	}

	return response;

}

@Override
protected void onPostExecute(SoapObject result) {

	try {

		startDialog.dismiss();

	
		// With Status "0" nothing is stored and no navigation happens; only the log line below
		// runs.
		if (!result.getProperty("Status").toString().equalsIgnoreCase("0")) {

			

			String missallFirstName = result.getProperty("FirstName")
					.toString();
			String missallMiddleName = result.getProperty("MiddleName")
					.toString();
			String missallLastName = result.getProperty("LastName")
					.toString();
			String missallDob = result.getProperty("DOB")
					.toString();
			// The text "anyType{}" for an empty element is treated as no DOB.
			if (missallDob.equalsIgnoreCase("anyType{}"))
				missallDob = "";

			if (missallDob.matches("")) {
				System.out.println("Do nothing");

			} else {
				// Fails on a DOB shorter than 10 characters; the value itself is not stored
				missallDob.substring(0, 10);
			}

			// Keeps the first ten characters of the mobile number; a shorter value throws and ends
			// in the alert.
			String missallPhnNo = result.getProperty("MobiNumb")
					.toString().substring(0, 10);
			
			String missallEmailId = result.getProperty("EMailID")
					.toString();
			String missallLifeCompanyCount = result.getProperty("LifeComp")
					.toString();
			String missallNonLifeCompanyCount = result.getProperty("NonLifeComp")
					.toString();
			SharedPreferences.Editor editor = register.edit();
			editor.putString("FIRSTNAME", missallFirstName);
			editor.putString("MIDDLENAME", missallMiddleName);
			editor.putString("LASTNAME", missallLastName);
			editor.putString("MOBILE", missallPhnNo);
			editor.putString("EMAIL", missallEmailId);

			editor.putString("SubsStat", result.getProperty("SubsStat")
					.toString());
			editor.putString("TranTo", "");
			editor.putString("SubsRefeNumb", "");
			editor.putString("SubsMode", "");
			editor.putString("ChanCode", "");
			editor.putString("DWTCustID", result.getProperty("DWTCUSTID")
					.toString());

			// Only the text before the first space is kept, so a value of the form "<date> <time>"
			// is stored as "<date>".
			if (result.getProperty("SubsStartDate").toString()
					.matches("")) {

				editor.putString("SubsStartDate", "");
			} else {
				editor.putString("SubsStartDate", result
						.getProperty("SubsStartDate").toString().trim()
						.split(" ")[0]);
			}

			if (result.getProperty("SubsExpiDate").toString().matches(""))
			 {

				editor.putString("SubsExpiDate", "");
			} else {
				editor.putString("SubsExpiDate", result
						.getProperty("SubsExpiDate").toString().trim()
						.split(" ")[0]);
			}

			// Commits the profile and date fields. SubsType and COMPANYCOUNT are committed by the
			// second apply further down.
			editor.apply();
			
			editor.putString("SubsType", result
						.getProperty("SubsType").toString().trim());
			
			editor.putString("COMPANYCOUNT", "0");
				
					
						editor.apply();
						
						// Finishing after starting optionActivity means Back does not return to
						// the payment page.
						Intent intent=new Intent(PayOnline.this,optionActivity.class);
						
						startActivity(intent);
						finish();

		}

		// Runs for every parsed result, including one with Status "0".
		System.out
				.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:"
						+ result);
	} catch (Exception e) {

		e.printStackTrace();
		// Reached for any failure in this method, including a null result and a mobile number
		// under ten characters.
		showAlertforServiceNotConnect("We are unable to connect to the Server. This might happen because of a server or the poor internet connection. Please Try again.");
	}
}
}

/**
 * Shows a modal alert with a fixed title; it closes only through its OK button.
 */
public void showAlertforServiceNotConnect(String strMessage) {
	final AlertDialog alertProceedDialog = new AlertDialog.Builder(this)
			.create();

	alertProceedDialog.setTitle("Magic MobiSite");
	alertProceedDialog.setIcon(R.drawable.back_icon);
	alertProceedDialog.setCancelable(false);
	alertProceedDialog.setCanceledOnTouchOutside(false);
	alertProceedDialog.setMessage(strMessage);

	alertProceedDialog.setButton("OK",		
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					
					alertProceedDialog.dismiss();

				}
			});
	alertProceedDialog.show();

}
	
	/**
	 * Reads the telephony device id. getData does not use this method; it uses the application's
	 * getDeviceId1 instead.
	 */
	public String getDeviceId1()
	{
		String deviceId;
		TelephonyManager mngr = (TelephonyManager)this.getSystemService(TELEPHONY_SERVICE);
		deviceId = mngr.getDeviceId();
		
		return deviceId;
	}

}
