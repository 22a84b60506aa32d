/*
 * Shows one registered device and lets the user either move the subscription to it or buy a new
 * one. onCreate reads contact fields from the MyPref preferences, then the device name, id and
 * transfer counts from the launching Intent. A transfer tap compares the next transfer count with
 * the maximum and routes to QuestionTransfer, FinalTransfer or RestrictTransfer. A buy tap checks
 * connectivity, records the purchase source and runs an AsyncTask that fetches the sales contact.
 * The task sets static flags on PreferenceSettingApplication from the stored subscription type,
 * status and PIN, then opens UpgradeNow with the contact.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.regex.Pattern;

import org.ksoap2.serialization.SoapObject;

public class SingleDeviceTransfer extends Activity implements View.OnClickListener
{
	/**
	 * The application object, cast to PreferenceSettingApplication; it supplies the connectivity
	 * check and the alert dialog used on a buy tap.
	 */
	private PreferenceSettingApplication aController;
	private Button single_device_transfer_subscription,single_device_buynew_subscription;
	private TextView single_transfer_device_name;
	/**
	 * MyPref preferences, opened in makeprocess and read again by onBackPressed and the contact
	 * task; both need makeprocess to have run first.
	 */
	private SharedPreferences get;		
	private String deviceID;
		
	private String regid,mob,email;
	
	/**
	 * Intent extras kept as strings; the two counts are parsed as integers only when the transfer
	 * button is tapped.
	 */
	private String devi_regi_ID,device_name,trans_count,trans_max_count;
	private Intent i;
	private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
	private ProgressDialog dialog_;

	String splited_device_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_device_transfer);
		
		TextView t1 = (TextView) findViewById(R.id.t1);
		TextView t2 = (TextView) findViewById(R.id.t2);
		TextView t3 = (TextView) findViewById(R.id.t3);
		TextView device = (TextView) findViewById(R.id.single_transfer_device_name);
		Constant.changeFontBold_TextView(device, this);
		
		Constant.changeFontMedium_TextView(t1, this);
		Constant.changeFontMedium_TextView(t2, this);	
		Constant.changeFontMedium_TextView(t3, this);

		aController = (PreferenceSettingApplication) getApplication();

		// makeprocess runs before init; an exception in either is only logged, and the screen
		// stays shown with whatever views were set up by then.
		try 
		{
			i = getIntent();
			makeprocess();
			init();

		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
		
	
	private void init()
	{
		device_name = i.getStringExtra("DEVIMAKE");
		devi_regi_ID = i.getStringExtra("DEVIREGIID");
		trans_count = i.getStringExtra("TRANSFERCOUNT");
		trans_max_count = i.getStringExtra("TRANSMAXCOUNT");
		
		deviceID = i.getStringExtra("DEVICE");
		
		single_transfer_device_name = (TextView) findViewById(R.id.single_transfer_device_name);
		
		single_device_transfer_subscription = (Button) findViewById(R.id.single_device_transfer_subscription);
		single_device_transfer_subscription.setOnClickListener(this);
		
		single_device_buynew_subscription = (Button) findViewById(R.id.single_device_buynew_subscription);
		single_device_buynew_subscription.setOnClickListener(this);
		
		Constant.changeFontBoldButton(single_device_transfer_subscription, this);
		Constant.changeFontBoldButton(single_device_buynew_subscription, this);
		
		// Strips every square bracket from DEVIMAKE; for example "[Phone A]" with DEVICE "42"
		// shows "Phone A (42)". A null DEVIMAKE throws here, after both listeners are set, so the
		// name stays blank.
		splited_device_name = device_name.replace("[", "");
		splited_device_name = splited_device_name.replace("]", "");
		single_transfer_device_name.setText(splited_device_name+" ("+deviceID+")");
		
	}
	
	private void makeprocess()
	{
		get = getSharedPreferences("MyPref", MODE_PRIVATE);
		
		regid = get.getString("REGI_ID", "");
		mob = get.getString("MOBILE", "");
		email = get.getString("EMAIL_ID", "");	
	}

	@Override
	public void onClick(View v) 
	{	
		
		// The button's background turns to the highlight colour on every tap, before the counts
		// are checked.
		if(v == single_device_transfer_subscription)
		{
			single_device_transfer_subscription.setBackgroundColor(Color.parseColor("#f5be37"));
			
			// Both counts must be decimal integer strings, or parseInt throws
			// NumberFormatException. Example with a maximum of 3: a count of 1 gives 2 and goes to
			// QuestionTransfer, 2 gives 3 and goes to FinalTransfer, 3 gives 4 and goes to
			// RestrictTransfer.
			int trans_count_int = Integer.parseInt(trans_count);
			int max_transfer_count = Integer.parseInt(trans_max_count);
			
			int calc_trans_count = trans_count_int + 1;
			
			if(calc_trans_count < max_transfer_count)
			{
				Intent transfer_intent = new Intent(SingleDeviceTransfer.this,QuestionTransfer.class);
				
				transfer_intent.putExtra("STRDEVIREGIID", devi_regi_ID);
				transfer_intent.putExtra("STRTRANSFERCOUNT", trans_count);
				transfer_intent.putExtra("STRDEVIMAKE", device_name);
				
				transfer_intent.putExtra("STRTRANSMAXCOUNT", trans_max_count);
				transfer_intent.putExtra("FROMACTIVITY", "SingleDeviceTransfer");
				
				transfer_intent.putExtra("STRDEVICE", deviceID);
				
				// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing QuestionTransfer
				// in the task instead of stacking a second copy.
				transfer_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				finish();
				startActivity(transfer_intent);
				
				System.out.println("Single_Device QuestionTransfer EXECUTED");
			}
			else if(calc_trans_count == max_transfer_count)
			{
				Intent finaltrans_intent = new Intent(SingleDeviceTransfer.this,FinalTransfer.class);
				
				// Same extras as the QuestionTransfer branch, so both target screens receive
				// identical input.
				finaltrans_intent.putExtra("STRDEVIREGIID", devi_regi_ID);
				finaltrans_intent.putExtra("STRTRANSFERCOUNT", trans_count);
				finaltrans_intent.putExtra("STRDEVIMAKE", device_name);
				
				finaltrans_intent.putExtra("STRTRANSMAXCOUNT", trans_max_count);
				finaltrans_intent.putExtra("FROMACTIVITY", "SingleDeviceTransfer");
				
				finaltrans_intent.putExtra("STRDEVICE", deviceID);
				
				finaltrans_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				finish();
				startActivity(finaltrans_intent);
				
				System.out.println("Single_Device FinalTransfer EXECUTED");
			}
			else if(calc_trans_count > max_transfer_count)
			{
				// No device extras are passed; RestrictTransfer reads what it needs from
				// preferences.
				Intent restrict = new Intent(SingleDeviceTransfer.this,RestrictTransfer.class);
				
				restrict.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				finish();
				startActivity(restrict);
				
				System.out.println("RestrictTransfer EXECUTED");
			}
		}
		
		if(v == single_device_buynew_subscription)
		{
			// Checking if Internet connection is available or not
			if (!aController.isConnectingToInternet()) 
			{
				String title = "Internet Connection Error";
				String message = "Please connect to working Internet connection";

				aController.showAlertDialog(SingleDeviceTransfer.this, title, message, false);
			} 
			else
			{	
				// Set through a static setter before the request starts, so the value is held for
				// the whole app rather than for this screen.
				PreferenceSettingApplication.setPurchaseFrom("Datacomp");		
				
				callWebService();
			}	
		}
	}
	
	public void showAlertforServiceNotConnect(String message) 
	{

		// Modal alert with the given message; the back key and outside touches are ignored, so
		// only OK closes it.
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Magic MobiSite");
		alertDialog.setIcon(R.drawable.back_icon);
		alertDialog.setCancelable(false);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}
	
	@Override
	public void onBackPressed() 
	{
		// Status "1" or "3" and status "2" build the same ProductInfo intent with SubsStat and
		// FROM extras. For any other value, including a missing key, nothing happens:
		// super.onBackPressed() is not called, so the screen stays.
		String subs_string = get.getString("SubsStat", "");
		
		System.out.println("SUBSCRPTION STATUS IN MAINTABHOST: "+subs_string);
		
		if(subs_string.equalsIgnoreCase("1")|| subs_string.equalsIgnoreCase("3"))
		{
			Intent i = new Intent(SingleDeviceTransfer.this,ProductInfo.class);
			i.putExtra("SubsStat", subs_string);
			i.putExtra("FROM", "trans_subs");
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
		}
		else if(subs_string.equalsIgnoreCase("2"))
		{
			Intent i = new Intent(SingleDeviceTransfer.this,ProductInfo.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			i.putExtra("SubsStat", subs_string);
			i.putExtra("FROM", "trans_subs");
			finish();
			startActivity(i);
		}
	}
	
	public void callWebService()
	{
		// The back key cannot dismiss this dialog; its negative Cancel button is the only way to
		// stop the wait, by cancelling the task.
		dialog_ = new ProgressDialog(this);
		dialog_.setCancelable(false);
		dialog_.setCanceledOnTouchOutside(false);
		
		getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() 
		{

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
				if (!isCancelled()) {
					try {
						SalesContactInputInfo salesContactInputInfo = new SalesContactInputInfo();
						
						// The request carries an empty branch code and customer id 0; BRANCH and
						// USER_ID from preferences appear only in the log lines below.
						salesContactInputInfo.setBranCode("");
						salesContactInputInfo.setCustID(0L);
						
						 System.out.println("Branch Code : "+get.getString("BRANCH",""));
						 System.out.println("UserId : "+get.getInt("USER_ID",0));
						 
						// Second cancellation check right before the network call; a Cancel tapped
						// after the first check skips the request and null is returned.
						if (!isCancelled()) {
							result = WebServiceDroidConn.GetSalesContactInfo(
									salesContactInputInfo, "GetSalesContactInfo", SingleDeviceTransfer.this);
						} 
						else 
						{
							dialog_.dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return result;

			}

			@Override
			protected void onPostExecute(SoapObject result) {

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
					
					// SubsStat, SubsType and PIN_NUMB come from MyPref; SubsType and SubsStat must
					// parse as integers for the branches below, or parseInt throws.
					String subsStatus = get.getString("SubsStat", "");
					
					String subsType = get.getString("SubsType", "");
					
					String exp_date = get.getString("SubsExpiDate", "").toString();
					
					String[] split_date = exp_date.split(Pattern.quote(" "));
					exp_date = split_date[0];
					
					// inApp and payOnline start false for each reply; only the branches below can
					// set them true again.
					PreferenceSettingApplication.inApp = false;
					PreferenceSettingApplication.payOnline = false;
					
					
					// A SubsType of "0" is handled the same as "2" from here on.
					if(subsType.equalsIgnoreCase("0"))
					{
						subsType = "2";
					}
					
					// For types STATUS_1 and STATUS_2, status STATUS_1 or STATUS_2 picks payOnline
					// when PIN_NUMB is "0" or "anyType{}", the text ksoap2 gives an empty element,
					// and Renewal otherwise; STATUS_3 picks payOnline. Only type STATUS_2 maps
					// status STATUS_4 to inApp. Any other combination sets no flag.
					if(Integer.parseInt(subsType) == Constants.STATUS_1)
					{
						if(Integer.parseInt(subsStatus) == Constants.STATUS_2)
						{
							String PIN_NUMB = get.getString("PIN_NUMB", "");
							
							if(PIN_NUMB.equalsIgnoreCase("0") || PIN_NUMB.equalsIgnoreCase("anyType{}"))
							{
								PreferenceSettingApplication.payOnline = true;
								
							}
							else
							{
								PreferenceSettingApplication.Renewal = true;
							}
						}
						else if(Integer.parseInt(subsStatus) == Constants.STATUS_1)
						{
							String PIN_NUMB = get.getString("PIN_NUMB", "");
							
							if(PIN_NUMB.equalsIgnoreCase("0") || PIN_NUMB.equalsIgnoreCase("anyType{}"))
							{
								PreferenceSettingApplication.payOnline = true;
							}
							else
							{
								PreferenceSettingApplication.Renewal = true;
							}
						}
						else if(Integer.parseInt(subsStatus) == Constants.STATUS_3)
						{
							PreferenceSettingApplication.payOnline = true;
						}
					}
					else if(Integer.parseInt(subsType) == Constants.STATUS_2)
					{
						if(Integer.parseInt(subsStatus) == Constants.STATUS_2)
						{
							String PIN_NUMB = get.getString("PIN_NUMB", "");
							
							if(PIN_NUMB.equalsIgnoreCase("0") || PIN_NUMB.equalsIgnoreCase("anyType{}"))
							{
								PreferenceSettingApplication.payOnline = true;
								
							}
							else
							{
								PreferenceSettingApplication.Renewal = true;
							}
						}
						else if(Integer.parseInt(subsStatus) == Constants.STATUS_1)
						{
							String PIN_NUMB = get.getString("PIN_NUMB", "");
							
							if(PIN_NUMB.equalsIgnoreCase("0") || PIN_NUMB.equalsIgnoreCase("anyType{}"))
							{
								PreferenceSettingApplication.payOnline = true;
							}
							else
							{
								PreferenceSettingApplication.Renewal = true;
							}
						}
						else if(Integer.parseInt(subsStatus) == Constants.STATUS_3)
						{
							PreferenceSettingApplication.payOnline = true;
						}
						else if(Integer.parseInt(subsStatus) == Constants.STATUS_4)
						{
							PreferenceSettingApplication.inApp = true;
						}
					}
					
					// Checked in order: inApp, then Renewal, then payOnline. Renewal also opens
					// UpgradeNow (the in-app purchase screen). If no flag is set, the screen stays and only the dialog
					// closes.
					if(PreferenceSettingApplication.inApp)
					{
						// Each of the three branches builds the same three-key contact bundle as
						// contactbundle above, launches UpgradeNow and then finishes this screen.
						Intent inapp = new Intent(SingleDeviceTransfer.this,UpgradeNow.class);
						
						Bundle contactbundle1 = new Bundle();
						contactbundle1.putString("FirmName", firm_name);
						contactbundle1.putString("ContactPerson", contact_person);
						contactbundle1.putString("ContactMobiNumb", contact_mobinum);
						
						inapp.putExtras(contactbundle1);

						startActivity(inapp);
						finish();
					}
					else if(PreferenceSettingApplication.Renewal)
					{
						Intent transfer = new Intent(SingleDeviceTransfer.this,UpgradeNow.class);
						
						Bundle contactbundle2 = new Bundle();
						contactbundle2.putString("FirmName", firm_name);
						contactbundle2.putString("ContactPerson", contact_person);
						contactbundle2.putString("ContactMobiNumb", contact_mobinum);
						
						transfer.putExtras(contactbundle2);
						
						startActivity(transfer);
						finish();
					}
					else if(PreferenceSettingApplication.payOnline)
					{
						Intent pay_online = new Intent(SingleDeviceTransfer.this,UpgradeNow.class);
						
						Bundle contactbundle3 = new Bundle();
						contactbundle3.putString("FirmName", firm_name);
						contactbundle3.putString("ContactPerson", contact_person);
						contactbundle3.putString("ContactMobiNumb", contact_mobinum);
						
						pay_online.putExtras(contactbundle3);
						
						
						startActivity(pay_online);
						finish();
					}
				}
				else
				{
					// A null reply from a failed or empty call shows only this short toast; the
					// dialog is still dismissed and the screen stays.
					Toast.makeText(SingleDeviceTransfer.this, "SalesContact:GetSalesContactInfo", Toast.LENGTH_SHORT).show();
				}
				dialog_.dismiss();
				
			}
		};
		
		getSalesContactInfo.execute();
	}
}
