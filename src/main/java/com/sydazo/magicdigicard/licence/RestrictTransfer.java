/*
 * Reached when a transfer would go past the allowed count. Continuing the trial just closes the
 * screen. Buying fetches the sales contact from the SOAP service on a background task and passes
 * it on. callWebService builds a blocking progress dialog, then an AsyncTask that reads the branch
 * code and user id from the default shared preferences and calls
 * WebServiceDroidConn.GetSalesContactInfo. On a non-null reply it puts FirmName, ContactPerson and
 * ContactMobiNumb into a Bundle for UpgradeNow. The dialog_ and getSalesContactInfo fields link
 * the dialog's Cancel button to the running task.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import org.ksoap2.serialization.SoapObject;

public class RestrictTransfer extends Activity implements View.OnClickListener
{
	public Button restrict_buy,restrict_continue_trial;
	private ProgressDialog dialog_;
	/**
	 * Kept as a field so the Cancel button, created before execute(), can call cancel(true) on
	 * this same task.
	 */
	private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
	TextView t1, final_trans_txtview;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.restrict_tranfer);
		restrict_buy = (Button) findViewById(R.id.restrict_buy);
		restrict_buy.setOnClickListener(this);

		restrict_continue_trial = (Button) findViewById(R.id.restrict_continue_trial);
		restrict_continue_trial.setOnClickListener(this);
		
		t1 = (TextView) findViewById(R.id.t1);
		final_trans_txtview = (TextView) findViewById(R.id.final_trans_txtview);
		
		Constant.changeFontMedium_TextView(t1, this);
		Constant.changeFontMedium_TextView(final_trans_txtview, this);
		
		Constant.changeFontBoldButton(restrict_buy, this);
		Constant.changeFontBoldButton(restrict_continue_trial, this);
	}
	
	@Override
	public void onClick(View v) 
	{
		// Two separate ifs; a view can match at most one of the buttons, so at most one branch
		// runs.
		if(v == restrict_buy)
		{
			callWebService();
		}
		
		if(v == restrict_continue_trial)
		{
			finish();
		}
		
	}

	public void callWebService()
	{
		// The back key and outside touches cannot close it, so while waiting the only way out is
		// the Cancel button added in onPreExecute.
		dialog_ = new ProgressDialog(this);
		dialog_.setCancelable(false);
		dialog_.setCanceledOnTouchOutside(false);
		
		getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() 
		{

			private SharedPreferences register;

			@Override
			protected void onPreExecute() {

				dialog_.setMessage("Please wait while we connect to server...");
				dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								getSalesContactInfo.cancel(true);
							}
						});
				dialog_.show();
			}

			@Override
			protected SoapObject doInBackground(Integer... arg0) {
				SoapObject result = null;
				// Checked before the work starts and again just before the network call, so a
				// Cancel tapped in between skips the request and the task returns null.
				if (!isCancelled()) {
					try {
						
						register = PreferenceManager.getDefaultSharedPreferences(RestrictTransfer.this);
						
						SalesContactInputInfo salesContactInputInfo = new SalesContactInputInfo();
						
						// Missing keys fall back to an empty branch code and user id 0.
						salesContactInputInfo.setBranCode(register.getString("BRANCH", ""));
						salesContactInputInfo.setCustID(register.getInt("USER_ID", 0));
						
						System.out.println("Branch Code : "+register.getString("BRANCH", ""));
						System.out.println("UserId : "+register.getInt("USER_ID", 0));

						if (!isCancelled()) {
							result = WebServiceDroidConn.GetSalesContactInfo(
									salesContactInputInfo, "GetSalesContactInfo", RestrictTransfer.this);
						} 
						else 
						{
							dialog_.dismiss();
						}
					} catch (Exception e) {
						// Any failure while building or sending the request is only logged and
						// leaves result null.
						e.printStackTrace();
					}
				}
				return result;

			}

			@Override
			protected void onPostExecute(SoapObject result) {

				// A null reply from a failed or empty call leaves this screen open; only the
				// dialog is dismissed below.
				if (result != null) 
				{
					System.out.println("Not Null");

					String firm_name = result.getProperty("FirmName").toString();
					String contact_person = result.getProperty("ContactPerson").toString();
					System.out.println(firm_name+" "+firm_name);
					String contact_mobinum = result.getProperty("ContactMobiNumb").toString();
					System.out.println(result.getProperty("FirmName")+""+result.getProperty("ContactPerson")+""+" "+result.getProperty("ContactMobiNumb"));
					Bundle contactbundle = new Bundle();
					contactbundle.putString("FirmName", firm_name);
					contactbundle.putString("ContactPerson", contact_person);
					contactbundle.putString("ContactMobiNumb", contact_mobinum);
					// As the other transfer screens do, the contact goes on to the purchase screen.
					startActivity(new Intent(RestrictTransfer.this, UpgradeNow.class).putExtras(contactbundle));
					finish();

				} 
				
				
				dialog_.dismiss();
			}

		};

		getSalesContactInfo.execute();
	}
}
