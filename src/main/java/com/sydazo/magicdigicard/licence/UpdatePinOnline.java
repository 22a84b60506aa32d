/*
 * Loads a purchase page in a WebView, built from registration data in the "MyPref" preferences. In
 * onCreate the query text is encrypted, URL-encoded and appended to the page address. A progress
 * dialog with id DIALOG is shown once loading starts and is removed by HelpClient when a page
 * finishes or fails. Tapping the header back image refreshes the customer record from a SOAP
 * service, stores it in the same preferences and opens the option screen, finishing this one.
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
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import dwt.vmlogic.utility.SecurityNetAndroid;

import java.net.URLEncoder;

import org.ksoap2.serialization.SoapObject;

public class UpdatePinOnline extends Activity {
	/**
	 * Filled by getData. The background task reads regiID from here, so getData must run before a
	 * back tap.
	 */
	String custID = "", branch = "", devID = "", serialNo = "";
	String firstName = "", lastName = "", prodID = "", gender = "",
			mobile = "", middleName = "", add1 = "", add2 = "", add3 = "",
			email = "", strURL = "", subsStat = "", regiID = "";
	String deviceID1 = "";
	String deviceID2 = "";
	private WebView webView;
	private SharedPreferences register;
	private String from = "";
	private String firstname, lastname, regid, mob;
	/**
	 * Matches the literal 1 passed to showDialog, so HelpClient removes that same dialog.
	 */
	private final static int DIALOG = 1;
	private String from_page;
	/**
	 * Supplies the device ids that getData puts into the query.
	 */
	private PreferenceSettingApplication aController;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_online);
		// The order matters: aController and then register (set in bInitiliseViews) must exist
		// before getData reads them.
		aController = (PreferenceSettingApplication) getApplication();
		bInitiliseViews();
		getData();

		ImageView img_back = (ImageView) findViewById(R.id.imgv_BackInclude);
		img_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Back does not simply close the page: it refreshes the stored record and leaves
				// only when the service returns a non-"0" status.
				new StartGetInfoOfSubscription().execute();
			}
		});
		webView.setWebViewClient(new HelpClient());
		// The page needs JavaScript. Overview mode and a wide viewport fit the page width to the
		// screen.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		// Passing true also drops cached files on disk, so the page is fetched fresh.
		webView.clearCache(true);
		webView.loadUrl(strURL);
		// Shown after loadUrl starts. It is removed by onPageFinished or onReceivedError.
		showDialog(1);
	}

	private void bInitiliseViews() {
		webView = (WebView) findViewById(R.id.webView);
		// Used later by getData and by the background task.
		register = getSharedPreferences("MyPref", MODE_PRIVATE);

		TextView txtHeading = (TextView) findViewById(R.id.txtHeading);
		txtHeading.setText("Pay Online");

	}

	/**
	 * Copies stored values into fields and into static ProductInfo fields. SubsStat "1" or "3"
	 * becomes "Trial"; any other value, including empty, becomes "Premium".
	 */
	private void makeProcess() {
		regid = register.getString("RegiID", "");
		mob = register.getString("MOBILE", "");
		email = register.getString("EMAIL", "");
		firstname = register.getString("FIRSTNAME", "");
		lastname = register.getString("LASTNAME", "");

		subsStat = register.getString("SubsStat", "");
		if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3"))
			subsStat = "Trial";
		else
			subsStat = "Premium";
		ProductInfo.subsStartDate = register.getString("SubsStartDate", "");
		ProductInfo.subsExpiDate = register.getString("SubsExpiDate", "");
		ProductInfo.activateBtnStatus = register.getString(
				"ACTIVATEBTNVISIBLITY", "");
		ProductInfo.custID = register.getString("DWTCustID", "");

	}

	// Builds the encrypted purchase page URL from the stored registration data.
	public void getData() {
		try {
			String passEncr = "";

			// The branch code is fixed at "0", the product id at "114" and the master product id
			// at 608.
			branch = "0";

			custID = register.getString("DWTCustID", "");

			// to get mac address
			devID = register.getString("MAC", "");

			firstName = register.getString("FIRSTNAME", "");

			lastName = register.getString("LASTNAME", "");

			gender = register.getString("GENDER", "");

			add1 = register.getString("CITY", "");

			mobile = register.getString("MOBILE", "");
			email = register.getString("EMAIL_ID", "");

			subsStat = register.getString("SubsStat", "");
			regiID = register.getString("REGI_ID", "");

			prodID = "114";

			deviceID1 = aController.getDeviceId1();
			deviceID2 = aController.getDeviceId2();
			String DeviceId = "";
			// The first device id wins. The second is used only when the first is null; an empty
			// first id is still used.
			if (deviceID1 != null) {
				DeviceId = deviceID1;
			} else {
				DeviceId = deviceID2;
			}
			// With mobile M, email E, id R and device D this gives
			// "ProdID=114&RegMobNo=M&EmailID=E&BranCode=0&ProcType=4&UserRegiID=R&DeviceID=D&MastProdID=608".
			passEncr = "ProdID=" + prodID + "&RegMobNo=" + mobile
					+ "&EmailID=" + email + "&BranCode=" + branch
					+ "&ProcType=4&UserRegiID=" + regiID + "&DeviceID="
					+ DeviceId + "&MastProdID=608";

			SecurityNetAndroid objSecurityNetAndroid = new SecurityNetAndroid();

			String strEncryptval = "";
			// Only this ciphertext is sent. The decrypt calls below only feed printed output.
			strEncryptval = objSecurityNetAndroid.encrypt(
					"ENCRYPTION_KEY", passEncr);

			System.out.println("Encrypted word" + strEncryptval);

			String strDecryptval = objSecurityNetAndroid.decrypt(
					"ENCRYPTION_KEY", strEncryptval);

			System.out.println("Decrypted word" + strDecryptval);

			System.out.println("Encrypt= " + strEncryptval + " Decrypt = "
					+ objSecurityNetAndroid.decrypt("ENCRYPTION_KEY", strEncryptval));

			// Despite its name, strDecryptval now holds the form-encoded ciphertext, with
			// characters such as "+", "/" and "=" escaped as %2B, %2F and %3D. The one-argument
			// encode uses the platform default charset.
			strDecryptval = URLEncoder.encode(strEncryptval);
			// The whole encoded ciphertext becomes the query string, with no parameter name in
			// front of it.
			strURL = "https://sales.shop.example/mobiproductpurchase.aspx?"
					+ strDecryptval;
			System.out.println("PRINT ENCODED URL" + strURL);

		}

		catch (Exception e) {
			// On failure strURL keeps its earlier value, "" at first, and onCreate loads that.
			e.printStackTrace();
		}

	}

	/**
	 * Cannot be dismissed by Back or by an outside touch; only OK closes it.
	 */
	public void showAlertforServiceNotConnect(String StrMsg) {

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Magic MobiSite");
		alertDialog.setIcon(R.drawable.back_icon);

		alertDialog.setCancelable(false);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setMessage(StrMsg);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				alertDialog.dismiss();

			}
		});
		alertDialog.show();
	}

	public String getDeviceId1() {
		String deviceId = "";

		final TelephonyManager mTelephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Reads the telephony device id directly. getData takes its ids from aController instead.
		deviceId = mTelephony.getDeviceId();

		return deviceId;
	}

	class StartGetInfoOfSubscription extends
			AsyncTask<SoapObject, SoapObject, SoapObject> {
		/**
		 * A new dialog for each run, kept non-cancelable so the user waits for the service.
		 */
		private ProgressDialog startDialog = new ProgressDialog(
				UpdatePinOnline.this);
		private Message msg;
		SoapObject response;

		protected void onPreExecute() {
			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please Wait!..");
			startDialog.show();

		}

		/**
		 * Same request as the transfer screen, but the registration id comes from the regiID field
		 * filled by getData. A non-numeric value throws before the call and null is returned.
		 */
		protected SoapObject doInBackground(SoapObject... regiInfovalue) {
			try {
				// Step 1: Prepare the request with the service parameters.

				DWTCustRegiInfo objregiinfo = new DWTCustRegiInfo();

				objregiinfo.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				objregiinfo.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				objregiinfo.setProdID(Long.parseLong("608"));
				if (regiID.equalsIgnoreCase("null")
						|| regiID.equalsIgnoreCase("")) {
				} else
					objregiinfo.setRegiID(Long.parseLong(regiID));
				// Step 2: Call the Service and get the result.
				response = WebServiceDroidConn.GetMMHICCustInfo(objregiinfo,
						"GetMMHICCustInfo", UpdatePinOnline.this);

			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return response;
		}

		/**
		 * Parses like the transfer screen. Here, though, any failure, including a null result or a
		 * missing property, shows the connection alert and leaves the user on the page.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(SoapObject result) {
			try {
				startDialog.dismiss();
				// A "0" status stores nothing and stays on this page.
				if (!result.getProperty("Status").toString()
						.equalsIgnoreCase("0")) {
					String firstname = result.getProperty("FirstName")
							.toString();
					String middlename = result.getProperty("MiddleName")
							.toString();
					String lastname = result.getProperty("LastName").toString();
					String Dob = result.getProperty("DOB").toString();
					if (Dob.equalsIgnoreCase("anyType{}"))
						Dob = "";
					if (Dob.matches("")) {
						System.out.println("Do nothing");
					} else {
						Dob = Dob.substring(0, 10);
					}

					// A mobile value shorter than 10 characters throws and goes to the alert.
					String Mobile = result.getProperty("MobiNumb").toString()
							.substring(0, 10);
					String Email = result.getProperty("EMailID").toString();
					String LastName = result.getProperty("LifeComp").toString();
					if (LastName.equalsIgnoreCase("anyType{}"))
						LastName = "";
					String NumbNumb = result.getProperty("NonLifeComp")
							.toString();
					if (NumbNumb.equalsIgnoreCase("anyType{}"))
						NumbNumb = "";

					SharedPreferences.Editor edit = register.edit();

					edit.putString("FIRSTNAME", firstname);
					edit.putString("MIDDLENAME", middlename);
					edit.putString("LASTNAME", lastname);
					edit.putString("MOBILE", Mobile);
					edit.putString("EMAIL", Email);
					edit.putString("SubsStat", result.getProperty("SubsStat")
							.toString());

					edit.putString("TranTo", "");
					edit.putString("SubsRefeNumb", "");
					edit.putString("SubsMode", "");
					edit.putString("ChanCode", "");
					edit.putString("DWTCustID", result.getProperty("DWTCUSTID")
							.toString());

					if (result.getProperty("SubsStartDate").toString()
							.matches("")) {
						edit.putString("SubsStartDate", "");
					} else {
						String SubStartDate = result.getProperty(
								"SubsStartDate").toString();
						String[] SubStartDateParts = SubStartDate.trim().split(
								" ");
						edit.putString("SubsStartDate", SubStartDateParts[0]);
					}
					if (result.getProperty("SubsExpiDate").toString()
							.matches("")) {
						edit.putString("SubsExpiDate", "");
					} else {
						String SubsExpiDate = result.getProperty("SubsExpiDate")
								.toString();
						String[] SubsExpiDateParts = SubsExpiDate.trim().split(
								" ");
						edit.putString("SubsExpiDate", SubsExpiDateParts[0]);

					}
					edit.apply();
					edit.putString("SubsType", result.getProperty("SubsType")
							.toString().trim());
					edit.putString("COMPANYCOUNT", "0");
					edit.apply();

					// finish() removes the payment page, so Back from the option screen does not
					// reopen it.
					Intent intent = new Intent(UpdatePinOnline.this,
							optionActivity.class);
					startActivity(intent);
					finish();

				}

				System.out
						.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:"
								+ result);
			} catch (Exception e) {
				e.printStackTrace();
				showAlertforServiceNotConnect("We are unable to connect to the Server. This might happen because of a server or the poor internet connection. Please Try again.");
			}
		}
	}

	/**
	 * Keeps navigation inside the WebView and closes the progress dialog when loading ends either
	 * way.
	 */
	private final class HelpClient extends WebViewClient {

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// The failing page is replaced by a bundled asset page, and the dialog is removed so
			// it does not stay up after an error.
			view.loadUrl("file:///android_asset/MG_errorpage.html");
			removeDialog(DIALOG);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				// Called for every finished page, including later navigations; exceptions from
				// removing the dialog are swallowed.
				removeDialog(DIALOG);
				super.onPageFinished(view, url);

			} catch (Exception e) {

			}

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			System.out.println("Started Loading: " + url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in the same view and returning true keeps links inside this screen
			// instead of handing them to another app.
			view.loadUrl(url);

			return true;
		}
	}

}
