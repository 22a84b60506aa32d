/*
 * Shows the device name passed in the launching intent and, when the continue button is pressed,
 * fetches the customer's registration and subscription record from a SOAP service on a background
 * task. The response is copied into the "MyPref" shared preferences, the same store
 * UpdatePinOnline reads and writes. The option screen then opens and this one finishes. onCreate
 * must run before any click, because the click path uses the preferences handle and button it sets
 * up.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class TransferredSubscription extends Activity implements
		View.OnClickListener {
	private TextView t1, t2, t3, t4;
	private Button transferred_subscription_continue;
	private SharedPreferences pref;
	private String strsubs_type, device_name, selected_companies;
	private Bundle bundle;
	private TextView transfer_device_name;
	public ArrayList<String> insuid_for_service = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.transferred_subscription);
		// Private mode keeps the store to this app; every value fetched later is written here.
		pref = getApplicationContext().getSharedPreferences("MyPref",
				MODE_PRIVATE);
		strsubs_type = pref.getString("SubsType", "");
		bundle = getIntent().getExtras();
		// The launching intent must carry a "DEVICENAME" extra. With no extras, or without that
		// key, trim() is called on null and the screen fails to open.
		device_name = bundle.getString("DEVICENAME").trim().toString();
		transferred_subscription_continue = (Button) findViewById(R.id.transferred_subscription_continue);
		transferred_subscription_continue.setOnClickListener(this);
		transfer_device_name = (TextView) findViewById(R.id.transfer_device_name);
		transfer_device_name.setText(device_name);
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		t3 = (TextView) findViewById(R.id.t3);
		t4 = (TextView) findViewById(R.id.t4);
		Constant.changeFontMedium_TextView(t1, TransferredSubscription.this);
		Constant.changeFontMedium_TextView(t2, TransferredSubscription.this);
		Constant.changeFontMedium_TextView(t3, TransferredSubscription.this);
		Constant.changeFontMedium_TextView(t4, TransferredSubscription.this);
		Constant.changeFontBoldButton(transferred_subscription_continue,
				TransferredSubscription.this);
	}

	@Override
	public void onClick(View v) {
		// Compared by identity, since this activity listens only to that one button.
		if (v == transferred_subscription_continue) {
			callGetPremiumInfo();
		}
	}

	private void callGetPremiumInfo() {
		// An AsyncTask instance can run only once, so each tap builds a new one; the
		// non-cancelable dialog blocks further taps while it runs.
		new StartGetInfoOfSubscription().execute();
	}

	class StartGetInfoOfSubscription extends
			AsyncTask<SoapObject, SoapObject, SoapObject> {
		/**
		 * Built together with the task, so each run owns its own dialog.
		 */
		private ProgressDialog startDialog = new ProgressDialog(
				TransferredSubscription.this);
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
		 * Runs off the UI thread. It fills a request with fixed service credentials, product id
		 * 608 and, when stored, the registration id, then calls GetMMHICCustInfo. If REGI_ID is
		 * not numeric, parseLong throws before the call and the null field value is returned.
		 */
		protected SoapObject doInBackground(SoapObject... regiInfovalue) {
			try {
				// Step 1: Prepare the request with the service parameters.

				DWTCustRegiInfo objregiinfo = new DWTCustRegiInfo();

				objregiinfo.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				objregiinfo.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				objregiinfo.setProdID(Long.parseLong("608"));
				// A stored REGI_ID of "" or the text "null" (any case) leaves the registration id
				// unset; "12345" is sent as 12345L.
				if (pref.getString("REGI_ID", "").equalsIgnoreCase("null")
						|| pref.getString("REGI_ID", "").equalsIgnoreCase("")) {
				} else
					objregiinfo.setRegiID(Long.parseLong(pref.getString(
							"REGI_ID", "")));
				// Step 2: Call the Service and get the result.
				response = WebServiceDroidConn.GetMMHICCustInfo(objregiinfo,
						"GetMMHICCustInfo", TransferredSubscription.this);

			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return response;
		}

		/**
		 * Runs on the UI thread. Any exception here, including a null result or a property absent
		 * from the response, is caught and only printed, leaving the user on this screen.
		 */
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(SoapObject result) {
			try {
				// Dismissed first, so the dialog closes even when the parsing below throws.
				startDialog.dismiss();
				// Only a Status other than "0" counts as a found record; with "0" nothing is
				// stored and no navigation happens.
				if (!result.getProperty("Status").toString()
						.equalsIgnoreCase("0")) {
					String firstname = result.getProperty("FirstName")
							.toString();
					String middlename = result.getProperty("MiddleName")
							.toString();
					String lastname = result.getProperty("LastName").toString();
					String Dob = result.getProperty("DOB").toString();
					// The text "anyType{}" is treated as an empty value here and below.
					if (Dob.equalsIgnoreCase("anyType{}"))
						Dob = "";
					if (Dob.matches("")) {
						System.out.println("Do nothing");
					} else {
						// A non-empty DOB shorter than 10 characters throws here, which aborts the
						// whole save.
						Dob = Dob.substring(0, 10);
					}

					// Keeps the first 10 characters, so a 12-character value loses its last 2. A
					// value shorter than 10 throws, so nothing is saved.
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

					SharedPreferences.Editor edit = pref.edit();
					edit.putString("FIRSTNAME", firstname);
					edit.putString("MIDDLENAME", middlename);
					edit.putString("LASTNAME", lastname);
					edit.putString("MOBILE", Mobile);
					edit.putString("EMAIL", Email);
					edit.putString("SubsStat", result.getProperty("SubsStat")
							.toString());

					// Transfer and payment fields are cleared for the freshly fetched
					// subscription.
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
						// Keeps only the text before the first space, so "d1 t1" stores "d1"; a
						// value of only spaces stores "".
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

					edit.putString("SubsType", result.getProperty("SubsType")
							.toString().trim());
					edit.putString("COMPANYCOUNT", "0");
					// apply() updates the in-memory preferences at once and writes to disk in the
					// background, so the read below and the next screen already see these values.
					edit.apply();

					String SubsStat = pref.getString("SubsStat", "");

					// finish() removes this screen, so Back from the option screen does not return
					// here.
					Intent intent = new Intent(TransferredSubscription.this,
							optionActivity.class);
					startActivity(intent);
					finish();

				}

				System.out
						.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:"
								+ result);
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

}
