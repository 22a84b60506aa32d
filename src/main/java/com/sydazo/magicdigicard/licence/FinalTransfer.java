/*
 * Asks the user to confirm a subscription transfer to another device and, on yes, sends the
 * transfer request. onCreate reads preference values, then the device lists and single values
 * passed by the previous screen, and shows the transfer count against the allowed maximum. Yes
 * checks connectivity and runs StartRequTransSubscription, whose background step sends the SOAP
 * request and whose UI step stores the returned OTP values and opens Activate_CustomerActivity. No
 * and back both return to the screen named in FROMACTIVITY, with the extras it was given.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.RequTransSubsInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class FinalTransfer extends Activity implements View.OnClickListener {
	private TextView t1, t2, t3, t4, t5, t6, final_trans_txtview,
			question_device;
	private Button final_trans_yes, final_trans_no;
	private PreferenceSettingApplication aController;
	private Intent i;
	private SharedPreferences get;
	private ArrayList<String> device_name = new ArrayList<String>();
	private ArrayList<String> trans_count = new ArrayList<String>();
	private ArrayList<String> devi_regi_ID = new ArrayList<String>();
	private ArrayList<String> deviceID = new ArrayList<String>();
	public String str_devi_regi_ID, str_device;
	public String str_device_Make, str_transmax_count, str_max_trans_count;
	public String str_trans_count;
	ArrayList<String> transfermaxcount = new ArrayList<String>();
	private String mob, regid, email;
	private String from_activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.final_transfer);

		// All setup shares one try, so an exception, such as a missing STRTRANSFERCOUNT extra
		// reaching replace, skips the remaining lines, including attaching the click listeners.
		try {
			aController = (PreferenceSettingApplication) getApplication();
			i = getIntent();
			// Loads the registration ID, mobile number and email before any click can start the
			// request that needs them.
			makeprocess();
			t1 = (TextView) findViewById(R.id.t1);
			t2 = (TextView) findViewById(R.id.t2);
			t3 = (TextView) findViewById(R.id.t3);
			t4 = (TextView) findViewById(R.id.t4);
			t5 = (TextView) findViewById(R.id.t5);
			t6 = (TextView) findViewById(R.id.t6);

			final_trans_txtview = (TextView) findViewById(R.id.final_trans_txtview);
			question_device = (TextView) findViewById(R.id.question_device);
			final_trans_yes = (Button) findViewById(R.id.final_trans_yes);
			final_trans_no = (Button) findViewById(R.id.final_trans_no);

			Constant.changeFontMedium_TextView(t1, FinalTransfer.this);
			Constant.changeFontMedium_TextView(t2, FinalTransfer.this);
			Constant.changeFontMedium_TextView(t3, FinalTransfer.this);
			Constant.changeFontMedium_TextView(t4, FinalTransfer.this);
			Constant.changeFontMedium_TextView(t5, FinalTransfer.this);
			Constant.changeFontMedium_TextView(t6, FinalTransfer.this);
			Constant.changeFontMedium_TextView(final_trans_txtview,
					FinalTransfer.this);
			Constant.changeFontMedium_TextView(question_device,
					FinalTransfer.this);
			Constant.changeFontBoldButton(final_trans_yes, FinalTransfer.this);
			Constant.changeFontBoldButton(final_trans_no, FinalTransfer.this);

			device_name = i.getStringArrayListExtra("DEVIMAKE");
			devi_regi_ID = i.getStringArrayListExtra("DEVIREGIID");
			trans_count = i.getStringArrayListExtra("TRANSFERCOUNT");
			deviceID = i.getStringArrayListExtra("DEVICE");
			transfermaxcount = i.getStringArrayListExtra("TRANSMAXCOUNT");
			from_activity = i.getStringExtra("FROMACTIVITY");

			str_trans_count = i.getStringExtra("STRTRANSFERCOUNT");
			str_max_trans_count = i.getStringExtra("STRTRANSMAXCOUNT");
			str_devi_regi_ID = i.getStringExtra("STRDEVIREGIID");
			// Strips square brackets for display only; for example STRTRANSFERCOUNT "[2]" and
			// STRTRANSMAXCOUNT "[3]" show as "2 times,We allow maxium 3 transfers", while the
			// fields keep the raw values.
			String transCount = str_trans_count.replace("[", "").replace("]", "");
			String maxTransCount = str_max_trans_count.replace("[", "").replace(
					"]", "");
			final_trans_txtview.setText(transCount + " times,"
					+ "We allow maxium " + maxTransCount + " transfers");
			final_trans_yes.setOnClickListener(this);
			final_trans_no.setOnClickListener(this);

			str_device_Make = i.getStringExtra("STRDEVIMAKE");
			// Reads the same STRTRANSMAXCOUNT extra as str_max_trans_count, and is the value the
			// SingleDeviceTransfer route sends back.
			str_transmax_count = i.getStringExtra("STRTRANSMAXCOUNT");
			str_device = i.getStringExtra("STRDEVICE");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads MyPref with mode 0, which is MODE_PRIVATE; each missing key becomes an empty string,
	 * which Long.parseLong later rejects for REGI_ID and MOBILE.
	 */
	private void makeprocess() {
		get = this.getSharedPreferences("MyPref", 0);
		regid = get.getString("REGI_ID", "");
		mob = get.getString("MOBILE", "");
		email = get.getString("EMAIL_ID", "");
	}

	@Override
	public void onClick(View v) {
		if (v == final_trans_yes) {
			// Without a connection only the alert is shown and no task starts.
			if (!aController.isConnectingToInternet()) {
				aController
						.showAlertDialog(
								FinalTransfer.this,
								"Internet Connection Error",
								"Please connect to working Internet connection",
								false);
				return;
			} else {
				new StartRequTransSubscription().execute();
			}

		}

		if (v == final_trans_no) {
			// Matches the caller name regardless of case; any other value leaves this screen open,
			// and a null FROMACTIVITY throws here.
			if (from_activity.equalsIgnoreCase("TransferSubscription")) {
				Intent i = new Intent(FinalTransfer.this,
						TransferSubscription.class);
				// The TransferSubscription route gets the lists back under the same keys they
				// arrived with.
				i.putStringArrayListExtra("DEVIMAKE", device_name);
				i.putStringArrayListExtra("DEVIREGIID", devi_regi_ID);
				i.putStringArrayListExtra("TRANSFERCOUNT", trans_count);
				i.putStringArrayListExtra("TRANSMAXCOUNT", transfermaxcount);
				i.putStringArrayListExtra("DEVICE", deviceID);
				// CLEAR_TOP removes activities above an existing instance of the target in the
				// task, and finish closes this one, so the confirmation isn't left on the back
				// stack.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(i);
			} else if (from_activity.equalsIgnoreCase("SingleDeviceTransfer")) {
				Intent i = new Intent(FinalTransfer.this,
						SingleDeviceTransfer.class);
				// The SingleDeviceTransfer route sends single strings under the same key names the
				// other route uses for lists.
				i.putExtra("DEVIMAKE", str_device_Make);
				i.putExtra("DEVIREGIID", str_devi_regi_ID);
				i.putExtra("TRANSFERCOUNT", str_trans_count);
				i.putExtra("TRANSMAXCOUNT", str_transmax_count);
				i.putExtra("DEVICE", str_device);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(i);
			}
		}

	}

	@Override
	public void onBackPressed() {
		if (from_activity.equalsIgnoreCase("TransferSubscription")) {
			Intent i = new Intent(FinalTransfer.this,
					TransferSubscription.class);
			i.putStringArrayListExtra("DEVIMAKE", device_name);
			i.putStringArrayListExtra("DEVIREGIID", devi_regi_ID);
			i.putStringArrayListExtra("TRANSFERCOUNT", trans_count);
			i.putStringArrayListExtra("TRANSMAXCOUNT", transfermaxcount);
			i.putStringArrayListExtra("DEVICE", deviceID);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
		} else if (from_activity.equalsIgnoreCase("SingleDeviceTransfer")) {
			Intent i = new Intent(FinalTransfer.this,
					SingleDeviceTransfer.class);
			i.putExtra("DEVIMAKE", str_device_Make);
			i.putExtra("DEVIREGIID", str_devi_regi_ID);
			i.putExtra("TRANSFERCOUNT", str_trans_count);
			i.putExtra("TRANSMAXCOUNT", str_transmax_count);
			i.putExtra("DEVICE", str_device);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
		}
	}

	class StartRequTransSubscription extends AsyncTask<SoapObject, Void, SoapObject> {
		SoapObject requTransSubscriptionResponce = null;
		/**
		 * Created when the task is constructed in onClick, on the UI thread.
		 */
		private ProgressDialog startDialog = new ProgressDialog(
				FinalTransfer.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please Wait...");
			startDialog.show();

		}

		@Override
		protected SoapObject doInBackground(SoapObject... arg0) {
			try {

				RequTransSubsInputInfo inputInfo = new RequTransSubsInputInfo();
				// Converting PRODID to text and back yields the same long.
				inputInfo.setProdID(Long.parseLong(String
						.valueOf(Constants.PRODID)));
				inputInfo.setMMHICUSERID(Constants.MMHICUSERNAME);
				inputInfo.setMMHICPASSWORD(Constants.MMHICPASSWRD);
				inputInfo.setRegiID(Long.parseLong(regid));
				// The device chosen on the previous screen, as QuestionTransfer sends it.
				inputInfo
						.setDeviRegiID(Long
								.parseLong(str_devi_regi_ID));
				inputInfo
						.setTranCount(Long
								.parseLong(str_trans_count));
				inputInfo.setMobiNumb(Long.parseLong(mob));
				inputInfo.setEMailID(email);
				inputInfo.setProdName("Magic MobiSite");
				requTransSubscriptionResponce = WebServiceDroidConn
						.TranferSubscription(inputInfo, "RequTransSubs",
								FinalTransfer.this);
				startDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
				startDialog.dismiss();
			}
			return requTransSubscriptionResponce;
		}

		@Override
		protected void onPostExecute(SoapObject result) {
			try {
				Intent Act_now = new Intent(FinalTransfer.this,
						Activate_CustomerActivity.class);

				SharedPreferences.Editor see = get.edit();
				// Saved to the same MyPref file read in makeprocess; apply writes to disk
				// asynchronously.
				see.putString("OTP", result.getProperty("OTP")
						.toString());
				see.putString("OTPType", result.getProperty("OTPType")
						.toString());
				see.apply();

				Bundle b = new Bundle();
				b.putString("FROMACTIVITY", "QuestionTransfer");
				b.putString("DEVICENAME", str_device_Make);
				Act_now.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Act_now.putExtras(b);
				finish();
				startActivity(Act_now);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
