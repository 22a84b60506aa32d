/*
 * Activity screen that shows a sales contact and offers three ways to upgrade: pay online,
 * activate with a PIN, or reach the contact by dial or SMS. Pay online runs a background SOAP
 * price-list request, cuts fields out of each returned property, saves the first product's values
 * in the "MyPref" preferences and opens the product details screen. Activate shows a PIN dialog;
 * confirming it runs a background task that builds a purchase record, turns it into JSON with
 * Gson, URL-encodes it and posts it through the static ProdPurchaseTMInputInfo helper, then shows
 * the server's MSG text. Both tasks keep their progress dialogs and tasks in fields and read
 * REGI_ID and subscription dates from "MyPref". Dial and SMS use the contact number taken from the
 * launching intent, or the field defaults when there are no extras.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.webservice.MMHICNewCustRegiInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;
import com.example.webapi.ProdPurchaseTMInputInfo;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UpgradeNow extends Activity{
	
	TextView txtPhone,txtName,txtFirm,txtSMS;
	LinearLayout OR_lay;
    Bundle bundle;
    ImageView imgPhone;
    /**
     * Defaults used by the dial and SMS handlers when the activity starts without extras; onCreate
     * replaces them from the bundle when one is present.
     */
    String strPhone="02200000000",strName="Sampleco",strSMS="",strFirm="Sampleco";
    Button Activate;
    private SharedPreferences register;
    PreferenceSettingApplication aController;
	private Dialog dialog;
	/**
	 * Kept in a field so the Cancel button of its own progress dialog can reach the running task
	 * and cancel it.
	 */
	private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
	private ImageButton imgSMS;
	ProgressDialog dialog_;
	LinearLayout activate_ly;
	private String from = "";
	/**
	 * subsExpiDate and startDate are written by the activation task's doInBackground; sms is built
	 * by the dial handler or by setMessage and sent by sendSMS.
	 */
	String subsExpiDate="", startDate="",sms;
	/**
	 * Static, so it refers to the PIN field of the dialog shown most recently; the activation task
	 * reads it after that dialog has been dismissed.
	 */
	static EditText activationcode;
	TextView activationmessege;
	TextView shareBtn;
	TextView cancelBtn;
	private AsyncTask<Void, Void, JSONObject> mRegisterTask;
	/**
	 * dialog_1 belongs to the activation task in getTMMasUserRegiInputInfo; dialog1 belongs to
	 * ProdPurchaseInput.
	 */
	ProgressDialog dialog_1,dialog1;
	Button imgPay;
	/**
	 * Endpoint that receives the activation purchase POST made by getTMMasUserRegiInputInfo.
	 */
	static final String API_URL =  "http://mswebapi.sample.example/api/CommonAPI/ProdPurchaseTM";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upgrade_now);
		// Same preferences file that the tasks below read for REGI_ID and the subscription dates,
		// and write the product values to.
		register = getSharedPreferences("MyPref",Context.MODE_PRIVATE);
		// The application object must be a PreferenceSettingApplication or this cast throws; its
		// isConnectingToInternet check gates every network action on this screen.
		aController = (PreferenceSettingApplication) getApplication();
		
		activate_ly= (LinearLayout) findViewById(R.id.activate_ly);
		OR_lay= (LinearLayout) findViewById(R.id.OR_lay);
		
		txtPhone = (TextView) findViewById(R.id.txtPhone);
		txtName = (TextView) findViewById(R.id.txtName);
		txtFirm = (TextView) findViewById(R.id.txtFirm);
		imgPay = (Button) findViewById(R.id.imgPayOnline);
		Activate = (Button) findViewById(R.id.imgActivate);
		imgPhone = (ImageView) findViewById(R.id.imgCall);
		imgSMS = (ImageButton) findViewById(R.id.imgMsg);
		
		TextView txtHeader = (TextView) findViewById(R.id.txtHeading);
		txtHeader.setText("Pay Online");
		
		bundle = getIntent().getExtras();
		// Any exception in this block is printed and creation carries on, so the setText calls
		// after the failing line are skipped while the fields keep whatever was assigned before
		// it.
		try{
			if((bundle !=null)){
				strPhone = bundle.getString("ContactMobiNumb");
				strName = bundle.getString("ContactPerson");
				strFirm = bundle.getString("FirmName");
				txtPhone.setText(strPhone);
				txtName.setText(strName);
				txtFirm.setText(strFirm);
				txtSMS.setText("SMS "+ strName +" to contact me");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		imgPay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View FirmDetails) {
				// Checks connectivity before building the price-list task, so with no network only
				// an alert appears and no progress dialog is shown.
				if (!aController.isConnectingToInternet()) {					
					showAlert("No Internet Connection, Please try again!");
				} else {
					UpdateInitiateSubscription();
				}
			}
		});
		
		Activate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (aController.isConnectingToInternet()) {
					try {
						// Exceptions while building the PIN dialog are only printed, so a failed
						// inflate leaves the screen without a dialog.
						ShowOtpdialog();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					showAlert("No Internet Connection, Please try again!");
				}
			}
		});

		imgPhone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String monthNames[] = { "Jan", "Feb", "Mar", "Apr", "May", "Jun",
						"Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
				GregorianCalendar gc = new GregorianCalendar();
				// Calendar.MONTH is zero-based, so it indexes monthNames directly (0 gives "Jan",
				// 11 gives "Dec"), producing text like day, short month name and year separated by
				// spaces.
				String today_date = gc.get(Calendar.DATE) + " "
						+ monthNames[gc.get(Calendar.MONTH)] + " "
						+ gc.get(Calendar.YEAR);
				// The SMS button calls setMessage, which overwrites sms before sending, so the
				// text built here is only printed.
				sms = "Customer was calling to you on "+today_date+" for Mobile Magic Health Insurance calculator Premium Subscription";
				
				System.out.println(sms);
				try {						
					// ACTION_DIAL opens the dialer with the number filled in but does not place
					// the call; if no app handles it, startActivity throws and the catch shows the
					// toast.
					Intent in = new Intent(Intent.ACTION_DIAL);
					in.setData(Uri.parse("tel:" + strPhone));
					startActivity(in);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Sorry unable to call !", Toast.LENGTH_LONG).show();
				}
			}
		});
		imgSMS.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
						// setMessage must run first because sendSMS is given the current value of
						// the sms field.
						setMessage();				
						sendSMS(strPhone,sms);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "SMS failed, please try again later!", Toast.LENGTH_LONG).show();
						e.printStackTrace();
					}
				
			}
		});
	}
	
	/**
	 * Reads PIN_NUMB and skips the literal "anyType{}"; both branches of the inner test make the
	 * activation and OR layouts visible, so any other value, the empty default included, shows
	 * them.
	 */
	public void getDataFromPref(){
		
		String PinNumber =register.getString("PIN_NUMB", "");
		System.out.println("PinNumber "+PinNumber);
		if(!PinNumber.equalsIgnoreCase("anyType{}"))
		{
			try {
			if (PinNumber  != null &&  PinNumber != "0" &&  PinNumber != ""){									
					activate_ly.setVisibility(View.VISIBLE);
				    OR_lay.setVisibility(View.VISIBLE);
			}else{
					activate_ly.setVisibility(View.VISIBLE);
				    OR_lay.setVisibility(View.VISIBLE);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Starts optionActivity explicitly and finishes this screen instead of returning to
		// whatever activity launched it.
		Intent in = new Intent(UpgradeNow.this, optionActivity.class);
		startActivity(in);
		finish();
	}
	
	/**
	 * Creates the progress dialog here so onPreExecute can configure and show it on the UI thread
	 * before the background request starts.
	 */
	public void UpdateInitiateSubscription() {
		dialog_ = new ProgressDialog(UpgradeNow.this);
		// Back and outside taps cannot close the dialog; only its Cancel button ends the wait, by
		// cancelling the task.
		dialog_.setCancelable(false);
		dialog_.setCanceledOnTouchOutside(false);
		getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {

			@Override
			protected void onPreExecute() {
				dialog_.setMessage("Please wait while we connect to server...");
				dialog_.setButton(ProgressDialog.BUTTON2, "Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// cancel(true) interrupts the background thread; a cancelled
								// AsyncTask calls onCancelled instead of onPostExecute, so no
								// details screen opens.
								getSalesContactInfo.cancel(true);							
							}
						});
				dialog_.show();
			}

			@Override
			protected SoapObject doInBackground(Integer... params) {
				SoapObject Envelope = null;
				// Only skips the request when cancel arrived before doInBackground began; a cancel
				// during the request does not stop it here.
				if (!isCancelled()) {
					try {
						// Almost every field is blank, false or zero; the request carries only
						// fixed credential values, product id 608 and the REGI_ID saved in
						// preferences.
						MMHICNewCustRegiInputInfo mmhicNewCustRegiInputInfo = new MMHICNewCustRegiInputInfo();
						mmhicNewCustRegiInputInfo.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
						mmhicNewCustRegiInputInfo.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
						mmhicNewCustRegiInputInfo.setDWTCustID("0");
						mmhicNewCustRegiInputInfo.setRegiType((""));
						mmhicNewCustRegiInputInfo.setCompName((""));
						mmhicNewCustRegiInputInfo.setFirstName((""));
						mmhicNewCustRegiInputInfo.setMiddleName((""));
						mmhicNewCustRegiInputInfo.setLastName((""));
						mmhicNewCustRegiInputInfo.setMobiNumb(Long.parseLong("0"));
						mmhicNewCustRegiInputInfo.setMobiNumb1((""));
						mmhicNewCustRegiInputInfo.setEMailID((""));
						mmhicNewCustRegiInputInfo.setEmaiID1((""));
						mmhicNewCustRegiInputInfo.setGender((""));
						mmhicNewCustRegiInputInfo.setDOB((""));
						mmhicNewCustRegiInputInfo.setAddress1((""));
						mmhicNewCustRegiInputInfo.setAddress2((""));
						mmhicNewCustRegiInputInfo.setAddress3((""));
						mmhicNewCustRegiInputInfo.setPincode(Long.parseLong("0"));
						mmhicNewCustRegiInputInfo.setCity((""));
						mmhicNewCustRegiInputInfo.setState((""));
						mmhicNewCustRegiInputInfo.setLifeInsu(false);
						mmhicNewCustRegiInputInfo.setMutuFund(false);
						mmhicNewCustRegiInputInfo.setNonLife(false);
						mmhicNewCustRegiInputInfo.setOtheInve(false);
						mmhicNewCustRegiInputInfo.setIsLIC(false);
						mmhicNewCustRegiInputInfo.setOccupation((""));
						mmhicNewCustRegiInputInfo.setLICBran((""));
						mmhicNewCustRegiInputInfo.setLifeComp((""));
						mmhicNewCustRegiInputInfo.setNonLifeComp((""));
						mmhicNewCustRegiInputInfo.setProdID(Long.parseLong("608"));
						mmhicNewCustRegiInputInfo.setDeviID1((""));
						mmhicNewCustRegiInputInfo.setDeviID2((""));
						mmhicNewCustRegiInputInfo.setPlatformID((""));
						mmhicNewCustRegiInputInfo.setOSVers((""));
						mmhicNewCustRegiInputInfo.setMessJD((""));
						mmhicNewCustRegiInputInfo.setGCMID((""));
						mmhicNewCustRegiInputInfo.setDeviMake((""));
						mmhicNewCustRegiInputInfo.setDeviMode((""));
						mmhicNewCustRegiInputInfo.setDeviSize((""));
						mmhicNewCustRegiInputInfo.setDeviX((""));
						mmhicNewCustRegiInputInfo.setDeviY((""));
						mmhicNewCustRegiInputInfo.setDeviceType((""));
						mmhicNewCustRegiInputInfo.setAppVers((""));
						mmhicNewCustRegiInputInfo.setVersUpdaDate((""));
						mmhicNewCustRegiInputInfo.setRegiID(register.getString("REGI_ID", ""));
						mmhicNewCustRegiInputInfo.setHealthInsu(false);
						mmhicNewCustRegiInputInfo.setProdName((""));
						
						// If this call throws, the catch prints it and null is returned, which
						// onPostExecute treats as a failed request.
						Envelope = WebServiceDroidConn.ProdPurcPriceList(mmhicNewCustRegiInputInfo,"ProdPurcPriceList",UpgradeNow.this);
						dialog_.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return Envelope;
			}
			@Override
			protected void onPostExecute(SoapObject result) {
				 dialog_.dismiss();
				// A null result, from a failed request or a cancel before it started, is only
				// logged; the user stays on this screen.
				if (result == null) {
					Log.d("Unsucceed", "Unsucceed");
				} else {
					
					System.out.println("UPDATE INITIATE SUBSCRIPTION: "+result);
					
					ArrayList<String> aryPRODNAME = new ArrayList<String>();
					ArrayList<String> aryGOOGPRODRATE = new ArrayList<String>();
					ArrayList<String> arySERVTAXAMOUNT = new ArrayList<String>();
					ArrayList<String> aryVATAMOUNT = new ArrayList<String>();
					ArrayList<String> aryPRODID = new ArrayList<String>();
					ArrayList<String> aryGGOOGPRODID = new ArrayList<String>();
					ArrayList aryJsonResponse = new ArrayList<String>();
					
					// Each property is appended, processed and then cleared, so str is always "["
					// plus the text of one property plus "]", split on ';' into its fields.
					for (int i = 0; i < result.getPropertyCount(); i++) 
					{
						aryJsonResponse.add(result.getProperty(i).toString());
						String str;
						str = aryJsonResponse.toString();
				
						if (aryJsonResponse.equals("[]")) 
							    {							   
						    	System.out.println("No Device");						   
					
							    } else {
							    			
							    String[] splited = str.split(";");
						    	if(splited.length==splited.length)
					    		{
						    		// each field is "NAME=value"; cut the name prefix off
						    		ArrayList<String> aryDeviceDetails = new ArrayList<String>(Arrays.asList(splited));
						    		// Fields 4 to 9 are read and fields 0 to 3 ignored; each
						    		// substring offset equals the length of the matching
						    		// preference key plus "=", for example 9 for "PRODNAME=" and
						    		// 13 for "GOOGPRODRATE=", so only the value after the name
						    		// stays. A property with fewer than ten parts throws
						    		// IndexOutOfBoundsException.
						    		aryPRODNAME.add(aryDeviceDetails.get(4).trim().toString().substring(9, aryDeviceDetails.get(4).trim().toString().length()));
						    		aryGOOGPRODRATE.add(aryDeviceDetails.get(5).trim().toString().substring(13, aryDeviceDetails.get(5).trim().toString().length()));
						    		arySERVTAXAMOUNT.add(aryDeviceDetails.get(6).trim().toString().substring(14, aryDeviceDetails.get(6).trim().toString().length()));
						    		aryVATAMOUNT.add(aryDeviceDetails.get(7).trim().toString().substring(10, aryDeviceDetails.get(7).trim().toString().length()));
						    		aryPRODID.add(aryDeviceDetails.get(8).trim().toString().substring(7, aryDeviceDetails.get(8).trim().toString().length()));
						    		aryGGOOGPRODID.add(aryDeviceDetails.get(9).trim().toString().substring(11, aryDeviceDetails.get(9).trim().toString().length()));
						    		
						    		// Clearing here keeps the next iteration's toString limited to
						    		// the next property.
						    		aryJsonResponse.clear();
						    		aryDeviceDetails.clear();	
						    		
						    		SharedPreferences myprefrence = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
									SharedPreferences.Editor dataedit = myprefrence.edit();
									// Index 0 is always the first property's value, so however
									// many products arrive the preferences keep the first product.
									dataedit.putString("PRODNAME", aryPRODNAME.get(0).toString().trim());
									dataedit.putString("GOOGPRODRATE", aryGOOGPRODRATE.get(0).toString().trim());
									dataedit.putString("SERVTAXAMOUNT", arySERVTAXAMOUNT.get(0).toString().trim());
									dataedit.putString("VATAMOUNT", aryVATAMOUNT.get(0).toString().trim());
									dataedit.putString("PRODID", aryPRODID.get(0).toString().trim());
									dataedit.putString("GOOGPRODID", aryGGOOGPRODID.get(0).toString().trim());
									dataedit.commit();							    		
						    		
						    		// The lists hold every product parsed so far, one entry per
						    		// property, in the same order across all six keys.
						    		Intent in = new Intent(UpgradeNow.this, DetailsOfDatacompMMHICProduct.class);
						    		in.putStringArrayListExtra("PRODNAME", aryPRODNAME);
						    		in.putStringArrayListExtra("GOOGPRODRATE", aryGOOGPRODRATE);
						    		in.putStringArrayListExtra("SERVTAXAMOUNT", arySERVTAXAMOUNT);
						    		in.putStringArrayListExtra("VATAMOUNT", aryVATAMOUNT);
						    		in.putStringArrayListExtra("PRODID", aryPRODID);
						    		in.putStringArrayListExtra("GOOGPRODID", aryGGOOGPRODID);
									// Passes the launcher's contact extras on so the details
									// screen sees the same ContactMobiNumb, ContactPerson and
									// FirmName values.
									if (bundle != null) in.putExtras(bundle);
									// If the details activity is already in the task, CLEAR_TOP
									// removes the activities above it instead of stacking another
									// copy.
									in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(in);								
					    			
					    		
							    }
							}
						}
			}		
	     }
		};
	getSalesContactInfo.execute();
	}
	
	public void ShowOtpdialog() {

		// A new dialog is built on every call, and the button and text fields are rebound to that
		// instance.
		dialog = new Dialog(UpgradeNow.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pop_up_pin);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		shareBtn = (TextView) dialog.findViewById(R.id.reShare_shareBtn);
		cancelBtn = (TextView) dialog.findViewById(R.id.reShare_cancelBtn);
		activationmessege = (TextView) dialog.findViewById(R.id.activationmessege);
		activationmessege.setText("Please enter the pin  of Magic MobiSite ");
		
		activationcode = (EditText) dialog.findViewById(R.id.activationcode);
		activationcode.getText().toString();

		// Moves the cursor to the end of any text already in the field.
		if (activationcode.getText().length() > 0) {
			activationcode.setSelection(activationcode.getText().length());
		}

		shareBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (aController.isConnectingToInternet()) {
					// Any non-empty PIN is accepted without format checks; the dialog is dismissed
					// first, and the task later reads the PIN through the static activationcode
					// field.
					if (activationcode.getText().length() > 0) {
						dialog.dismiss();
						getTMMasUserRegiInputInfo();
					} else {
						Toast.makeText(getApplicationContext(),
								"please enter full credentails",
								Toast.LENGTH_LONG).show();
					}
				} else {
					try {
						showAlert("Please check your internet connection");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the dialog without starting any request.
				dialog.dismiss();
			}
		});

		dialog.show();

	}
	/**
	 * Builds the SMS text from strName plus the FIRSTNAME and BRANCH values in "MyPref"; missing
	 * keys become empty strings in the message.
	 */
	public void setMessage() {
		String AM_Code = register.getString("BRANCH", "");
		String Ame_MobiNumb =register.getString("MOBILE", "");
		String Ame_FirstName =register.getString("FIRSTNAME", "");

		sms = "Dear " + strName + ", please call me asap. " +
				"I wish to purchase the Magic MobiSite calculator Premium subscription. Thanks. "+Ame_FirstName +" (Br. "+AM_Code+")";
		System.out.println("SMS" + "\n" + sms);

	}
	
	/**
	 * Sends one text through the default SmsManager, which needs the SEND_SMS permission, and
	 * reports progress by toasts.
	 */
	private void sendSMS(String phoneNumber, String message)
	{        
	    String SENT = "SMS_SENT";
	    String DELIVERED = "SMS_DELIVERED";

	    // Both PendingIntents broadcast plain action strings that the receivers below match
	    // through their IntentFilters.
	    PendingIntent sentPI = PendingIntent.getBroadcast(this, 0,
	        new Intent(SENT), 0);

	    PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0,
	        new Intent(DELIVERED), 0);

	    //---when the SMS has been sent---
	    registerReceiver(new BroadcastReceiver(){
	        @Override
	        public void onReceive(Context arg0, Intent arg1) {
	            // The SMS system sets the result code on the sent broadcast; codes not listed here
	            // produce no toast.
	            switch (getResultCode())
	            {
	                case Activity.RESULT_OK:
	                    Toast.makeText(getBaseContext(), "SMS sent", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
	                    Toast.makeText(getBaseContext(), "SMS sending fail", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	                case SmsManager.RESULT_ERROR_RADIO_OFF:
	                    Toast.makeText(getBaseContext(), "Aeroplane mode is on", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	                case SmsManager.RESULT_ERROR_NULL_PDU:
	                    Toast.makeText(getBaseContext(), "SMS sending fail", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	                case SmsManager.RESULT_ERROR_NO_SERVICE:
	                    Toast.makeText(getBaseContext(), "No service", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	            }
	        }
	    }, new IntentFilter(SENT));

	    //---when the SMS has been delivered---
	    registerReceiver(new BroadcastReceiver(){
	        @Override
	        public void onReceive(Context arg0, Intent arg1) {
	            // Fires only if the network returns a delivery report; RESULT_OK and
	            // RESULT_CANCELED are the only outcomes shown.
	            switch (getResultCode())
	            {
	                case Activity.RESULT_OK:
	                    Toast.makeText(getBaseContext(), "SMS delivered", 
	                            Toast.LENGTH_SHORT).show();
	                    break;
	                case Activity.RESULT_CANCELED:
	                    Toast.makeText(getBaseContext(), "SMS not delivered", 
	                            Toast.LENGTH_SHORT).show();
	                    break;                        
	            }
	        }
	    }, new IntentFilter(DELIVERED));        

	    // This local sms hides the sms field; the text sent is the message parameter.
	    SmsManager sms = SmsManager.getDefault();
	    sms.sendTextMessage(phoneNumber, null, message, sentPI, deliveredPI);        
	} 
	
	/**
	 * Shows a modal alert that only its OK button closes, used for connectivity errors and for
	 * server MSG texts.
	 */
	public void showAlert(String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(UpgradeNow.this).create();
		alertDialog.setTitle("Magic MobiSite");
		alertDialog.setIcon(R.drawable.launcher_icon_old);
		alertDialog.setCancelable(false);
		alertDialog.setCanceledOnTouchOutside(false);
		
		alertDialog.setMessage(message);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,
					final int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}
	
	
	/**
	 * Builds and runs the activation task; any exception while setting it up is swallowed, leaving
	 * no dialog and no request.
	 */
	private void getTMMasUserRegiInputInfo() {
		 try {
				dialog_1 = null;
				dialog_1 = new ProgressDialog(UpgradeNow.this);
				dialog_1.setCancelable(false);
				dialog_1.setCanceledOnTouchOutside(false);

				mRegisterTask = new AsyncTask<Void, Void, JSONObject>() {
					@Override
					protected void onPreExecute() {
						// Exceptions here are swallowed so execute still starts the background
						// request even if the dialog could not be set up.
						try {
							dialog_1.setMessage("Please wait while we connect to server...");
							dialog_1.setButton(ProgressDialog.BUTTON2, "Cancel",new DialogInterface.OnClickListener() {
					
							@Override
								public void onClick(DialogInterface dialog,int which) {
								   // Cancels the request, closes the dialog and leaves through
								   // onBackPressed, which opens optionActivity and finishes this
								   // screen.
								   mRegisterTask.cancel(true);
									dialog_1.dismiss();
									onBackPressed();
								}
							});
							dialog_1.show();
						} catch (Exception e) {}}

					@Override
					protected JSONObject doInBackground(Void... params) {
						String  URLPARAM = "POST";
		    			
						    	// This local shadows the register field but opens the same
						    	// "MyPref" file.
						    	SharedPreferences register = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
						    	
							    //getting Regi_Id from preferences
							    String strRegiId = register.getString("REGI_ID", "");						
							    subsExpiDate = register.getString("SubsExpiDate", "");
				 			    startDate = register.getString("SubsStartDate", "");
				 			    
				 			    // Keeps the text before the first space, so a stored date followed
				 			    // by a time keeps only the date part; an empty value stays empty.
				 			    if (subsExpiDate != null && subsExpiDate != "") {
									String[] split = subsExpiDate.split(Pattern.quote(" "));
									subsExpiDate = split[0];
									}
				 			   String encodedValue="";
							ProdPurchaseTMInputInfo prodPurchaseTMInputInfo = new ProdPurchaseTMInputInfo();
								// The entered PIN is sent both as PinNumb and as PurcID.
								prodPurchaseTMInputInfo.setPinNumb(activationcode.getText().toString().trim());		
								prodPurchaseTMInputInfo.setCustID("0");
								prodPurchaseTMInputInfo.setPartID("0");
								// String.valueOf(608L) gives "608", the same product id the
								// price-list request uses.
								prodPurchaseTMInputInfo.setProdID(String.valueOf(608L));
								prodPurchaseTMInputInfo.setPurcDate(startDate);
								prodPurchaseTMInputInfo.setPurcID(activationcode.getText().toString().trim());
								prodPurchaseTMInputInfo.setPurcMode("3");
								prodPurchaseTMInputInfo.setPurcType("P");
								prodPurchaseTMInputInfo.setRegiID(strRegiId);
								prodPurchaseTMInputInfo.setSubsExpiDate(subsExpiDate);
			
								// Gson writes the bean's fields as JSON; URL-encoding then turns
								// {"a":"b"} into %7B%22a%22%3A%22b%22%7D and spaces into '+'.
								String gson = new Gson().toJson(prodPurchaseTMInputInfo);
								
							try {
								// Every Java platform must support UTF-8, so this catch is not
								// expected to run; if it did, an empty string would be posted.
								encodedValue = URLEncoder.encode(gson,"UTF-8");
								} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
								}				
							// The helper always sends a POST whatever the method argument holds.
							return ProdPurchaseTMInputInfo(API_URL,encodedValue, URLPARAM, UpgradeNow.this);
						}

						@Override
						protected void onPostExecute(JSONObject result) {
							try {
								// The reply must hold a "message" string that is itself JSON with
								// Status and MSG. If the helper could not parse a reply it returns
								// an empty object, getString throws JSONException, and the catch
								// only closes the dialog.
								JSONObject retailJsonobj = new JSONObject(result.getString("message"));
								String status = retailJsonobj.getString("Status");
								// Statuses 1, 0 and 2 are handled the same way: close the dialog
								// and show the server's MSG text.
								if(status.equalsIgnoreCase("1"))
								{
									dialog_1.dismiss();
									showAlert(retailJsonobj.getString("MSG"));
								}
								else if(status.equalsIgnoreCase("0"))
								{
									dialog_1.dismiss();
									showAlert(retailJsonobj.getString("MSG"));
								}
								else if(status.equalsIgnoreCase("2"))
								{
									dialog_1.dismiss();									
									{
										showAlert(retailJsonobj.getString("MSG"));
									}

								}
							} catch (JSONException e) {
								e.printStackTrace();
								dialog_1.dismiss();
							}
						}	
					};
				mRegisterTask.execute(null, null, null);
			} catch (Exception e) {
			}
	}
	
	/**
	 * Posts postString to url and parses the reply as a JSON object. jObj becomes an empty object
	 * before the request is sent, so a network or parse failure after that point still returns an
	 * empty object rather than null.
	 */
	public static JSONObject ProdPurchaseTMInputInfo(String url, String postString, String method, Context context) {
		JSONObject jObj = null;
		
		InputStream inputStream = null;
		StringBuilder sb = null;
		String result = "";
		try {
			DefaultHttpClient httpclient = new DefaultHttpClient();
			// Routes by the system's proxy settings (http.proxyHost/http.proxyPort), as URL connections do.
			httpclient.setRoutePlanner(new ProxySelectorRoutePlanner(httpclient.getConnectionManager().getSchemeRegistry(), null));
			HttpPost httppost = new HttpPost(url);
			jObj = new JSONObject();

			JSONObject holder = new JSONObject();
			// On a new key accumulate acts like put, so the body becomes
			// {"postDataString":"<encoded text>"} with the URL-encoded payload as a JSON string
			// value.
			holder.accumulate("postDataString", postString);

			String postString1 = holder.toString();

			// Post the data:
			httppost.setEntity(new StringEntity(postString1));

			httppost.setHeader("Accept", "application/json");
			httppost.setHeader("Content-type", "application/json");
			// The same encoded text also goes in a header; URL-encoding leaves only ASCII letters,
			// digits and escapes, which header values accept.
			httppost.setHeader("postDataString", postString);  

			HttpResponse httpresponse = httpclient.execute(httppost);
			HttpEntity entity = httpresponse.getEntity();
			
			inputStream = entity.getContent();
			try {
				// ISO-8859-1 maps each byte to one character, so multi-byte UTF-8 text in the
				// reply arrives as several characters; 8 is the buffer size in characters.
				BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
				sb = new StringBuilder();
				String line = null;
				while ((line = bReader.readLine()) != null)
				{
					// readLine drops line endings, so a newline is added back between lines before
					// parsing.
					sb.append(line + "\n");
				}
				inputStream.close();
				result = sb.toString();
				jObj = new JSONObject(result);
				System.out.println("json "+jObj);
				}
				catch (Exception e) {
			    	Log.e("Buffer Error", "Error converting result " + e.toString());
				}
				// Runs after the inner catch too, so a failed parse still reaches this print.
				System.out.println(inputStream.toString());
		} catch (Exception e) {
			Log.d("InputStream", e.getLocalizedMessage());
		    }
		return jObj;
			
		}
	/**
	 * Background POST with the same body and header layout as ProdPurchaseTMInputInfo, but through
	 * a plain DefaultHttpClient without the proxy route planner; it takes url, payload and method
	 * from the constructor, not from execute arguments.
	 */
	class ProdPurchaseInput extends AsyncTask<String, String, JSONObject> {

		String url = "";
		String method = "";
		String pair="";
		private Message msg;
		List<TabMagicResponseInfoModel> tabmagicrespo = new ArrayList<TabMagicResponseInfoModel>();

		public ProdPurchaseInput(String url,String pair, String method) {
			this.url = url;
			this.pair = pair;
			this.method = method;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// dialog1 must be created by the caller before execute, because this method uses it
			// directly.
			dialog1.setMessage("Please wait...");
			dialog1.show();
		}

		@Override
		protected void onPostExecute(JSONObject result) {
			
			try {
				// Same reply handling as the activation task: statuses 1, 0 and 2 close dialog1
				// and show MSG, and a JSONException only closes the dialog.
				JSONObject retailJsonobj = new JSONObject(result.getString("message"));
				String status = retailJsonobj.getString("Status");
				if(status.equalsIgnoreCase("1"))
				{
					dialog1.dismiss();
					showAlert(retailJsonobj.getString("MSG"));
				}
				else if(status.equalsIgnoreCase("0"))
				{
					dialog1.dismiss();
					showAlert(retailJsonobj.getString("MSG"));
				}
				else if(status.equalsIgnoreCase("2"))
				{
					dialog1.dismiss();
				
					{
						showAlert(retailJsonobj.getString("MSG"));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				dialog1.dismiss();
			}
		}

		@Override
		protected JSONObject doInBackground(String... arg0) {
			JSONObject jObj = null;
			InputStream inputStream = null;
			StringBuilder sb = null;
			String result = "";
			String postString = pair;
			
			try {
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				// An empty object is set before sending, so a failed request or unreadable reply
				// returns {} and onPostExecute falls into its JSONException path.
				jObj = new JSONObject();

				JSONObject holder = new JSONObject();
				holder.accumulate("postDataString", postString);

				String postString1 = holder.toString();

				// Post the data:
				httppost.setEntity(new StringEntity(postString1));

				httppost.setHeader("Accept", "application/json");
				httppost.setHeader("Content-type", "application/json");
				httppost.setHeader("postDataString", postString);  

				HttpResponse httpresponse = httpclient.execute(httppost);
				HttpEntity entity = httpresponse.getEntity();
				
				inputStream = entity.getContent();
				try {
					BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
					sb = new StringBuilder();
					String line = null;
					while ((line = bReader.readLine()) != null)
					{
						sb.append(line + "\n");
					}
					inputStream.close();
					result = sb.toString();
					jObj = new JSONObject(result);
					}
					catch (Exception e) {
				    	Log.e("Buffer Error", "Error converting result " + e.toString());
					}
					System.out.println(inputStream.toString());
			} catch (Exception e) {
				Log.d("InputStream", e.getLocalizedMessage());
		    }
			return jObj;
		}
	}
}
