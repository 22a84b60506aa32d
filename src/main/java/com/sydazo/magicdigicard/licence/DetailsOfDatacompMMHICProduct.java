/*
 * Shows three subscription plans whose prices come from parallel lists in the launching intent,
 * lets the user apply a promo code that replaces the shown prices, and starts a purchase for the
 * checked plan. For the Google source, StartGoogPurcInit fetches a TrackID, the billing flow runs,
 * and mPurchaseFinishedListener stores the purchase before callUpdateSubscription confirms it with
 * the server. After that, StartGetInfoOfSubscription reloads the customer record and
 * StartCompaniesSync hands the company list to syncSelectedCompanies and callShowInMenuCompanies,
 * which choose the next screen. For the other purchase source, the Buy button opens PayOnline
 * instead. The steps pass state through fields (initiateProdID, SKU_GAS, purchData, strsubs_type)
 * and two preference stores: the default one and "MyPref".
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.ValidatePromoCodeInput;
import com.sydazo.magicdigicard.util.IabHelper;
import com.sydazo.magicdigicard.util.IabResult;
import com.sydazo.magicdigicard.util.Inventory;
import com.sydazo.magicdigicard.util.Purchase;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;
import com.sydazo.magicdigicard.webservice.GoogPurcConfInputInfo;
import com.sydazo.magicdigicard.webservice.GoogPurcInitInputInfo;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class DetailsOfDatacompMMHICProduct extends Activity {

	public Button buy_mmhic_product;
	public ImageView imgback;
	public CheckBox mmhic_silver;
	public CheckBox mmhic_gold;
	public CheckBox mmhic_platinum;
	public TextView mmhic_silver_price;
	public TextView mmhic_gold_price;
	public TextView mmhic_platinum_price;
	/**
	 * Default shared preferences, read and written throughout: SubsType, RegiID, TrackID, PRODID,
	 * FROM_PAGE, COMPANYID and COMPANYCOUNT live here.
	 */
	private SharedPreferences pref;
	private TextView service_tax;
	/**
	 * Starts as the raw SubsType from the default preferences; StartGetInfoOfSubscription may
	 * replace it with Trial, Silver, OLDGold or Gold, and callShowInMenuCompanies branches on
	 * whichever value it holds.
	 */
	private String strsubs_type;
	private PreferenceSettingApplication aController;
	private Bundle bundle;

	/**
	 * Holds the task most recently built by callWebService or callUpdateSubscription, so that
	 * task's Cancel button can cancel it.
	 */
	private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
	/**
	 * Reassigned by every promo request and web call, so a dismiss in a callback closes whichever
	 * dialog is current when the callback runs.
	 */
	private ProgressDialog dialog_;

	/**
	 * Comma-separated company IDs from the server's CompanyID property, set by
	 * syncSelectedCompanies.
	 */
	private String selected_companies;
	LinearLayout linearpromocode, linearStandard, linearStandardDesc, linearPersonalized, linearPersonalizedDesc,
			linearPersUpgrade, linearPersUpgradeDesc;
	TextView  txtpromocde;
	Button btnApply;
	EditText editApply;
	/**
	 * Plan price including tax, computed at the end of onCreate; it is 0 until then and stays 0 if
	 * that computation throws.
	 */
	int silver_price_addition;
	int gold_price_addition;
	int platinum_price_addition;
	int count;
	Intent i;
	/**
	 * Parallel lists from the intent extras, indexed 0 for the silver plan, 1 for gold and 2 for
	 * platinum; the Buy button and price code rely on at least three entries.
	 */
	ArrayList<String> prodName = new ArrayList<String>();
	ArrayList<String> googProdRate = new ArrayList<String>();
	ArrayList<String> servTaxAmount = new ArrayList<String>();
	ArrayList<String> vatAmount = new ArrayList<String>();
	ArrayList<String> prodID = new ArrayList<String>();
	ArrayList<String> googProdID = new ArrayList<String>();
	String strgooglepuchasedate = "";
	/**
	 * Local company IDs collected for Gold-type subscriptions and joined with commas by
	 * StartCompaniesSyncForNewAddition.
	 */
	public ArrayList<String> insuid_for_service = new ArrayList<String>();

	public String strSubsType;
	private static final String TAG = "MMHIC";
	IabHelper mHelper;
	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;
	/**
	 * SKU of the current Google purchase. It is static, so it keeps its value across instances of
	 * this activity. The inventory listener consumes an owned purchase of it, and the purchase
	 * listener records a purchase only when the SKU matches it.
	 */
	static String SKU_GAS = "";
	String token = "";
	String purchaseTime = "";
	String purchaseSKU = "";
	String purchaseID = "";
	String purchaseState = "";
	String purchData = "";
	/**
	 * Purchase time in epoch milliseconds, used to build strgooglepuchasedate.
	 */
	Long longPurchaseTime;
	private SharedPreferences register;

	/**
	 * The "MyPref" store, holding the customer's name, mobile, e-mail, SubsStat and SubsType.
	 */
	private SharedPreferences get;
	public String subsStat;
	String firstName,lastName,mobileNo,emailId;
	/**
	 * Endpoint that validatePromoCode posts the promo JSON to.
	 */
	String fileUrl = "http://api.promo-service.example/api/commonapi/validatepromocode";
	/**
	 * Price strings from the last promo response: Standard goes to the silver price, Personalised
	 * to gold and Upgrade to platinum.
	 */
	String Personalised, Standard, Upgrade;
	/**
	 * Product ID picked by the Buy button: a Google SKU or an ID from prodID, depending on the
	 * source. The second field carries the same value and is sent as GoogleProdID when the
	 * purchase is confirmed.
	 */
	public String initiateProdID = "";
	public String initiateProdIDSendToServer = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.datacomp_mmhic_products);
		try 
		{
			pref = PreferenceManager.getDefaultSharedPreferences(this);
			// The same key is also read from "MyPref" into strSubsType below; the two stores can
			// hold different values.
			strsubs_type = pref.getString("SubsType", "");

			aController = (PreferenceSettingApplication) getApplication();
			this.bundle = getIntent().getExtras();

			//fetching data from previous page
			i = getIntent();
			// A missing extra leaves the list null. The price code at the end of this method then
			// throws, and the outer catch leaves all three prices at 0.
			prodName = i.getStringArrayListExtra("PRODNAME");
			googProdRate = i.getStringArrayListExtra("GOOGPRODRATE");
			servTaxAmount = i.getStringArrayListExtra("SERVTAXAMOUNT");
			vatAmount = i.getStringArrayListExtra("VATAMOUNT");
			prodID = i.getStringArrayListExtra("PRODID");
			googProdID = i.getStringArrayListExtra("GOOGPRODID");

			mmhic_silver = (CheckBox) this.findViewById(R.id.mmhic_silver);
			mmhic_gold = (CheckBox) this.findViewById(R.id.mmhic_gold);
			mmhic_platinum = (CheckBox) this.findViewById(R.id.mmhic_platinum);

			buy_mmhic_product = (Button) this.findViewById(R.id.buy_mmhic_product);
			service_tax = (TextView) this.findViewById(R.id.service_tax);
			txtpromocde = (TextView) this.findViewById(R.id.txtpromocde);
			mmhic_silver_price = (TextView) this.findViewById(R.id.mmhic_silver_price);
			mmhic_gold_price = (TextView) this.findViewById(R.id.mmhic_gold_price);
			mmhic_platinum_price = (TextView) this.findViewById(R.id.mmhic_platinum_price);


			linearStandard = (LinearLayout) this.findViewById(R.id.linear_standard);
			linearStandardDesc =(LinearLayout) this.findViewById(R.id.linear_standard_desc);
			linearPersonalized	= (LinearLayout) this.findViewById(R.id.linear_personalised);
			linearPersonalizedDesc= (LinearLayout)this.findViewById(R.id.linear_personalised_desc);
			linearPersUpgrade= (LinearLayout)this.findViewById(R.id.linear_pers_upgrade);
			linearPersUpgradeDesc= (LinearLayout)this.findViewById(R.id.linear_pers_upgrade_desc);

			linearpromocode = (LinearLayout)this.findViewById(R.id.updatelayout);
			editApply =(EditText) this.findViewById(R.id.edit_apply);
			btnApply = (Button)this.findViewById(R.id.button_apply);

			// Customer details written earlier by StartGetInfoOfSubscription come from this store.
			get = getSharedPreferences("MyPref",MODE_PRIVATE);

			subsStat = get.getString("SubsStat", "");
			strSubsType = get.getString("SubsType", "");
			Log.d("subsStat", subsStat+"");
			Log.d("subsStat", "strSubsType"+strSubsType);
			firstName=get.getString("FIRSTNAME","");
			lastName = get.getString("LASTNAME","");
			mobileNo=get.getString("MOBILE","");
			emailId = get.getString("EMAIL_ID","");

			// SubsStat "1" or "3" hides the upgrade plan and preselects gold. SubsStat "2" with
			// SubsType "1" hides the standard and personalised plans and the promo row, leaving
			// only the upgrade. Any other combination shows everything.
			if(subsStat.equalsIgnoreCase("1") ||( subsStat.equalsIgnoreCase("3")))
			{
				linearPersUpgrade.setVisibility(View.GONE);
				linearPersUpgradeDesc.setVisibility(View.GONE);
				mmhic_gold.setChecked(true);
			}
			else if(subsStat.equalsIgnoreCase("2") && (strSubsType.equalsIgnoreCase("1")))
			{
				linearStandard.setVisibility(View.GONE);
				linearStandardDesc.setVisibility(View.GONE);
				linearPersonalized.setVisibility(View.GONE);
				linearPersonalizedDesc.setVisibility(View.GONE);
				linearpromocode.setVisibility(View.GONE);
			}

			// Puts the promo row in its Apply state. The three prices printed here are still 0,
			// because the real values are computed only at the end of onCreate.
			btnApply.setText("Apply");
			editApply.setEnabled(true);
			editApply.setText("");
			editApply.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.white));
			txtpromocde.setText("ENTER PROMOCODE");
			mmhic_silver_price.setText(""+ silver_price_addition);
			mmhic_gold_price.setText(""+ gold_price_addition);
			mmhic_platinum_price.setText(""+ platinum_price_addition);

			// "0000" queries the default prices without a promo code
			ValidatePromoCodeInput getpromocode = new ValidatePromoCodeInput();
			getpromocode.setMobile(mobileNo + "");
			// "0000" is the default code sent when no promo code is applied.
			getpromocode.setPromocode("0000");

			Gson gson = new Gson();

			// Gson builds the JSON text and it is parsed into a JSONObject because
			// JsonObjectRequest takes one; if parsing fails, json stays null and the request is
			// sent with it.
			String req = gson.toJson(getpromocode);
			JSONObject json = null;
			try {
				json = new JSONObject(req);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Cancel only dismisses the dialog; the request keeps running and its response still
			// updates the prices.
			dialog_ = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
			dialog_.setCancelable(false);
			dialog_.setCanceledOnTouchOutside(false);
			dialog_.setMessage("Please wait while we connect to server...");
			dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog_.dismiss();
						}
					});
			dialog_.show();

			// Passing "Remove" means a non-success status shows no toast, because only the Apply
			// mode reports an invalid code.
			validatePromoCode(fileUrl,json,"Remove");


			btnApply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The button caption is the mode flag: "Remove" means a code is currently
					// applied.
					if(btnApply.getText().toString().equalsIgnoreCase("Remove"))
					{
						Log.d("btnApply", " Remove");
						// Restores the base prices, then asks for the default prices again with
						// code "0000"; the response decides the final prices and caption.
						btnApply.setText("Apply");
						editApply.setEnabled(true);
						editApply.setText("");
						editApply.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.white));
						txtpromocde.setText("ENTER PROMOCODE");
						mmhic_silver_price.setText(""+ silver_price_addition);
						mmhic_gold_price.setText(""+ gold_price_addition);
						mmhic_platinum_price.setText(""+ platinum_price_addition);
						//calling validate promocode api with default value "0000"
						ValidatePromoCodeInput getpromocode = new ValidatePromoCodeInput();
						getpromocode.setMobile(mobileNo + "");
						getpromocode.setPromocode("0000");

						Gson gson = new Gson();

						String req = gson.toJson(getpromocode);
						JSONObject json = null;
						try {
							json = new JSONObject(req);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						dialog_ = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
						dialog_.setCancelable(false);
						dialog_.setCanceledOnTouchOutside(false);
						dialog_.setMessage("Please wait while we connect to server...");
						dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog, int which) {
										dialog_.dismiss();
									}
								});
						dialog_.show();
						validatePromoCode(fileUrl,json,"Remove");
					}
					else
					{
						// The typed text is sent as it is, including an empty string.
						String strpromocode = editApply.getText().toString();

						ValidatePromoCodeInput getpromocode = new ValidatePromoCodeInput();
						getpromocode.setMobile(mobileNo + "");
						getpromocode.setPromocode(strpromocode + "");

						Gson gson = new Gson();

						String req = gson.toJson(getpromocode);
						JSONObject json = null;
						try {
							json = new JSONObject(req);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						dialog_ = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
						dialog_.setCancelable(false);
						dialog_.setCanceledOnTouchOutside(false);
						dialog_.setMessage("Please wait while we connect to server...");
						dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog, int which) {
										dialog_.dismiss();
									}
								});
						dialog_.show();
						validatePromoCode(fileUrl,json,"Apply");

					}

				}


			});

			// Must run before any purchase, since it wires the plan checkboxes and the Buy button.
			init();

		    String base64EncodedPublicKey ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvj4JEbH4yklkGPxV8VPsWpQVm9T9b3RPbpMZlVc2wz3iBxOslNIWW7MLrXExUSKBILb5rnMj4/BRJ+xv0WyZfdj6TVwDMnviHWTpHjrwCPcze4oac5a3d4sSCUnhRM2GdWsPM/GSDrrc9cZGO5XWUleXPr7CV/r05GGcpHmqxEUV6yr1sGiiEfAXrnCgLgfweKcnTEYJAyspI0iwelwj0z4bYKVSmyuXoIn9357F+iqXi0gJjd9V500g/t94nMsBtBUcZuHnrPSygcRJ8kirpiPc3KfaZw/jKChZO0ViqPjy5PgWn8ZWsXUFyDJvczcYUm2d1Mi/XxEIDBwVSv1R9wIDAQAB";

			Log.d(TAG, "Creating IAB helper.");
            // The helper is built with this activity and the key above; purchase results reach it
            // through onActivityResult.
            mHelper = new IabHelper(this, base64EncodedPublicKey);

            mHelper.enableDebugLogging(true);

            Log.d(TAG, "Starting setup.");
            // Setup is asynchronous. On failure the user sees an alert and no inventory query
            // runs; on success the inventory query starts, unless mHelper was cleared in the
            // meantime.
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    Log.d(TAG, "Setup finished.");

                    if (!result.isSuccess()) {
                        complain("Problem setting up in-app billing: " + result);
                        return;
                    }

                    // Have we been disposed of in the meantime? If so, quit.
                    if (mHelper == null) return;

                    // IAB is fully set up. Now, let's get an inventory of stuff we own.
                    Log.d(TAG, "Setup successful. Querying inventory.");
                    // mGotInventoryListener receives the owned items.
                    mHelper.queryInventoryAsync(mGotInventoryListener);

                }
            });

          // Tax percentage from the first plan only, using doubles to avoid integer division: a
          // rate of 500 with tax 90 gives 90 / 500 * 100 = 18, shown as "18%".
          double servtax=(Double.parseDouble(servTaxAmount.get(0).toString())/Double.parseDouble(googProdRate.get(0).toString()))*100;
          
          service_tax.setText("Govt. GST @" + Math.round(servtax) + "% is incuded");
          // Shown price is rate plus tax, for example 500 + 90 = 590. Integer.parseInt throws on
          // text such as "500.00", and the outer catch then leaves this and later prices
          // unchanged.
          silver_price_addition = Integer.parseInt(googProdRate.get(0).toString()) + Integer.parseInt(servTaxAmount.get(0).toString()) ;
          mmhic_silver_price.setText("" + silver_price_addition);
          gold_price_addition =Integer.parseInt(googProdRate.get(1).toString()) + Integer.parseInt(servTaxAmount.get(1).toString());
          mmhic_gold_price.setText("" + gold_price_addition) ;
          platinum_price_addition = Integer.parseInt(googProdRate.get(2).toString()) + Integer.parseInt(servTaxAmount.get(2).toString());
          mmhic_platinum_price.setText("" + platinum_price_addition);

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	//promocode
	public void validatePromoCode(final String url, final JSONObject jsonObject, final String buttonvalue) {

		// Posts the promo JSON. The response's "message" field is itself JSON text holding Status,
		// Standard, Personalised and Upgrade. buttonvalue only decides whether a non-success
		// status shows the invalid-code toast.
		com.android.volley.RequestQueue queue;
		JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
				url,
				jsonObject,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						System.out.println("response of volley"+response.toString());
						// The response object is turned back into text and parsed again before
						// "message" is read.
						String myResponse = String.valueOf(response);

						try {
							JSONObject responseObj = new JSONObject(myResponse);
							String message= responseObj.getString("message");
							Log.d("messagecode",""+message);

							// The second parse reads the nested JSON carried as a string inside
							// "message".
							JSONObject promoCodeObj= new JSONObject(message);
							// All three price keys are read before Status, so a missing key throws
							// and jumps to the catch, skipping the status handling.
							Personalised=promoCodeObj.getString("Personalised");
							Standard=promoCodeObj.getString("Standard");
							Upgrade=promoCodeObj.getString("Upgrade");
							// Status "1" locks the input, switches the caption to Remove and shows
							// the server's three prices; any other status leaves the current
							// prices.
							if(promoCodeObj.getString("Status").equals("1")) {
								btnApply.setText("Remove");
								editApply.setEnabled(false);
								editApply.setBackgroundColor(getApplicationContext().getResources().getColor(R.color.silver));
								txtpromocde.setText("PROMOCODE APPLIED");
								mmhic_silver_price.setText(Standard);
								mmhic_gold_price.setText(Personalised);
								mmhic_platinum_price.setText(Upgrade);

							}
							else
							{
								if(buttonvalue.equalsIgnoreCase("Apply"))
								{
									Toast.makeText(getApplicationContext(),"Inavalid Promocode",Toast.LENGTH_SHORT).show();
								}
							}
							dialog_.dismiss();

						} catch (JSONException e) {
							e.printStackTrace();
						}

						Gson gson = new Gson();


					}
				}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				// Every network or HTTP error shows the invalid-code toast, whatever the mode.
				Log.e("Error", "msg==>" + error);
				dialog_.dismiss();
				Toast.makeText(getApplicationContext(),"Inavalid Promocode",Toast.LENGTH_SHORT).show();

			}
		}) {
		};

		// Each attempt waits up to 75 seconds, with Volley's default retry count and backoff;
		// caching is off so every Apply asks the server again.
		jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(75000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		jsonObjReq.setShouldCache(false);

		// Adding request to volley request queue
		queue = Volley.newRequestQueue(this);
		queue.add(jsonObjReq);

	}

	private void init() {

		try {
			
		      // the three plans are mutually exclusive
		      mmhic_silver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton arg0,boolean checked) {
					// Checking one plan unchecks the other two. Unchecking does nothing, so no
					// plan may be checked, and then Buy does nothing.
					if(mmhic_silver.isChecked())
					{
						mmhic_gold.setChecked(false);
						mmhic_platinum.setChecked(false);
					}
				}
			});
		      
		    mmhic_gold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		 				
	 				@Override
	 				public void onCheckedChanged(CompoundButton arg0,boolean checked) {
	 					if(mmhic_gold.isChecked())
	 					{
	 						mmhic_silver.setChecked(false);
	 						mmhic_platinum.setChecked(false);
	 					}
	 				}
	 			});
		    
		    mmhic_platinum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
				@Override
				public void onCheckedChanged(CompoundButton arg0,boolean checked) {
					if(mmhic_platinum.isChecked())
					{
						mmhic_silver.setChecked(false);
						mmhic_gold.setChecked(false);
					}
				}
			});
		      
		      // For the checked plan, the list index (0, 1 or 2) picks the product. Source
		      // "Google" runs StartGoogPurcInit with the googProdID entry. The other source stores
		      // the prodID entry as PRODID and opens PayOnline. A source matching neither name
		      // does nothing.
		      buy_mmhic_product.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(v == buy_mmhic_product) {
						if(mmhic_silver.isChecked())
						{
				            if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Google")){
			                 initiateProdID = googProdID.get(0).toString();
			                 initiateProdIDSendToServer = googProdID.get(0).toString();
			                 Log.d("PROID MMHIC", initiateProdID);
							 new StartGoogPurcInit().execute();}
			                if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Datacomp")){
			                initiateProdID = prodID.get(0).toString();
			                initiateProdIDSendToServer = prodID.get(0).toString();
			                Log.d("PROID MMHIC", initiateProdID);
					        Intent intent = new Intent(getApplicationContext(),PayOnline.class);
							// PayOnline receives this activity's incoming extras. PRODID and
							// FROM_PAGE are applied to the default preferences before it starts.
							intent.putExtras(bundle);
							SharedPreferences.Editor editor =	pref.edit();
							editor.putString("FROM_PAGE", "OUTERPAGE");
							editor.putString("PRODID", initiateProdID);
							editor.apply();
							pref.edit().putString("FROM_PAGE", "OUTERPAGE");
							editor.apply();
				     		startActivity(intent);}
						}
						
						if(mmhic_gold.isChecked())
						{
							if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Google")){
							initiateProdID = googProdID.get(1).toString();
							initiateProdIDSendToServer = googProdID.get(1).toString();
							Log.d("PROID MMHIC", initiateProdID);
							new StartGoogPurcInit().execute();
							}
							if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Datacomp")){
								initiateProdID = prodID.get(1).toString();
								initiateProdIDSendToServer = prodID.get(1).toString();
								Log.d("PROID MMHIC", initiateProdID);
							Intent intent = new Intent(getApplicationContext(),PayOnline.class);
							intent.putExtras(bundle);
							SharedPreferences.Editor editor =	pref.edit();
							editor.putString("FROM_PAGE", "OUTERPAGE");
							editor.putString("PRODID", initiateProdID);
							editor.apply();
							pref.edit().putString("FROM_PAGE", "OUTERPAGE");
							editor.apply();
				     		startActivity(intent);
							}
						}
						if(mmhic_platinum.isChecked())
						{
							if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Google")){
							initiateProdID = googProdID.get(2).toString();
							initiateProdIDSendToServer = googProdID.get(2).toString();
						    new StartGoogPurcInit().execute();
							Log.d("PROID MMHIC", initiateProdID);
							// StartGoogPurcInit also sets SKU_GAS from initiateProdID before
							// launching the flow, so every plan ends up with it set.
							SKU_GAS = initiateProdID;
							}
						if(PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Datacomp")) {
							initiateProdID = prodID.get(2).toString();
							initiateProdIDSendToServer = prodID.get(2).toString();
							Log.d("PROID MMHIC", initiateProdID);
							Intent intent = new Intent(getApplicationContext(), PayOnline.class);
							intent.putExtras(bundle);
							SharedPreferences.Editor editor =	pref.edit();
							editor.putString("FROM_PAGE", "OUTERPAGE");
							editor.putString("PRODID", initiateProdID);
							editor.apply();
							pref.edit().putString("FROM_PAGE", "OUTERPAGE");
							editor.apply();
							startActivity(intent);
						}
						}
					}
				}
			});
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the sales contact for the BRANCH and USER_ID values in the default preferences, then
	 * opens UpgradeNow and finishes this activity. The contact's firm, person and mobile are
	 * passed only when a result came back.
	 */
	protected void callWebService() {
		dialog_ = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
		dialog_.setCancelable(false);
		dialog_.setCanceledOnTouchOutside(false);

		getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {

			// This inner field shadows the activity's own register field.
			private SharedPreferences register;

			@Override
			protected void onPreExecute() {
				dialog_.setMessage("Please wait while we connect to server...");
				dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int which) {
								getSalesContactInfo.cancel(true);
							}
						});
				dialog_.show();
			}

			@Override
			protected SoapObject doInBackground(Integer... params) {

				SoapObject resultContact = null;
				// Cancellation is checked before building the request and again just before the
				// network call.
				if (!isCancelled()) {

					try {

						register = PreferenceManager.getDefaultSharedPreferences(DetailsOfDatacompMMHICProduct.this);

						SalesContactInputInfo request = new SalesContactInputInfo();
						request.setBranCode(register.getString("BRANCH", ""));
						request.setCustID(register.getInt("USER_ID", 0));
						System.out.println("Branch Code : " + register.getString("BRANCH", ""));
						System.out.println("UserId : " + register.getInt("USER_ID", 0));

						if (!isCancelled()) {
							resultContact = WebServiceDroidConn.GetSalesContactInfo(request, "GetSalesContactInfo", DetailsOfDatacompMMHICProduct.this);
						} else {
							dialog_.dismiss();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return resultContact;
			}

			@Override
			protected void onPostExecute(SoapObject result) {

				// A non-null result whose properties are missing makes getProperty throw here, and
				// AsyncTask does not catch it.
				if (result != null) {
					System.out.println("Not Null");
					String firmName = result.getProperty("FirmName").toString();
					String contactPerson = result.getProperty("ContactPerson").toString();
					System.out.println(firmName + " " + firmName);
					String contactMobiNumb = result.getProperty("ContactMobiNumb").toString();
					System.out.println("" + result.getProperty("FirmName") + result.getProperty("ContactPerson") + " "
							+ result.getProperty("ContactMobiNumb"));

					Bundle contactBundle = new Bundle();
					contactBundle.putString("FirmName", firmName);
					contactBundle.putString("ContactPerson", contactPerson);
					contactBundle.putString("ContactMobiNumb", contactMobiNumb);

					// Both named sources lead to the same screen; a source matching neither name
					// starts nothing and only dismisses the dialog.
					if (PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Google")) {
						Intent intent = new Intent(getApplicationContext(), UpgradeNow.class);
						intent.putExtras(contactBundle);
						startActivity(intent);
						finish();
					} else if (PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Datacomp")) {
						Intent intent = new Intent(getApplicationContext(), UpgradeNow.class);
						intent.putExtras(contactBundle);
						startActivity(intent);
						finish();
					}
				} else if (PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Google")) {
					Intent intent = new Intent(getApplicationContext(), UpgradeNow.class);
					startActivity(intent);
					finish();
				} else if (PreferenceSettingApplication.getPurchaseFrom().equalsIgnoreCase("Datacomp")) {
					Intent intent = new Intent(getApplicationContext(), UpgradeNow.class);
					startActivity(intent);
					finish();
				}
				dialog_.dismiss();
			}
		};
		getSalesContactInfo.execute();
	}

		/**
		 * Setup and inventory failures end here: the message is logged and shown in an alert.
		 */
		void complain(String message) {
	        Log.e(TAG, "**** TrivialDrive Error: " + message);
	        alert("Error: " + message);
	    }

	    void alert(String message) {
	        // Shows a dialog with a single OK button that only closes it.
	        AlertDialog.Builder bld = new AlertDialog.Builder(this);
	        bld.setMessage(message);
	        bld.setNeutralButton("OK", null);
	        Log.d(TAG, "Showing alert dialog: " + message);
	        bld.create().show();
	    }
	    
	    // Listener that's called when we finish querying the items and subscriptions we own
	    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	        // Runs after billing setup. An owned purchase of SKU_GAS is consumed so the product
	        // can be bought again. SKU_GAS is empty on a first launch and keeps the last purchased
	        // SKU after a relaunch.
	        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	            Log.d(TAG, "Query inventory finished.");

	            // Have we been disposed of in the meantime? If so, quit.
	            if (mHelper == null) return;

	            // Is it a failure?
	            if (result.isFailure()) {
	                complain("Failed to query inventory: " + result);
	                return;
	            }

	            Log.d(TAG, "Query inventory was successful.");

	            // An owned purchase of the current SKU is consumed
	            Purchase gasPurchase = inventory.getPurchase(SKU_GAS);
	            
	            // verifyDeveloperPayload returns true, so any owned purchase of the SKU is
	            // consumed.
	            if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {
	                Log.d(TAG, "We have gas. Consuming it.");
	                mHelper.consumeAsync(inventory.getPurchase(SKU_GAS), mConsumeFinishedListener);
	                return;
	            }

	            Log.d(TAG, "Initial inventory query finished; enabling main UI.");
	        }
	    };
	    
	 // Callback for when a purchase is finished
	    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	        // Called by IabHelper once onActivityResult forwards the billing result. The raw
	        // purchase JSON is stored with the "Purchase Data: " prefix, and that prefixed text is
	        // what gets saved and sent to the server.
	        public void onIabPurchaseFinished(IabResult result, Purchase purchase,String purchaseData) {
	            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
	            purchData = "Purchase Data: " + purchaseData;
	            
	            // if we were disposed of in the meantime, quit.
	            if (mHelper == null) return;

	            // A failed or cancelled purchase returns here with nothing stored.
	            if (result.isFailure()) {
	            	Log.d("Purchase","result Failure");
	                return;
	            }
	            
	            Log.d(TAG, "Purchase successful.");

	            try {
	            
	            // For the matching SKU, the purchase is recorded in the PurchaseInfo table, then
	            // in the default preferences, and then confirmed with the server if a connection
	            // exists.
	            if (purchase.getSku().equalsIgnoreCase(SKU_GAS)) {
	            	
	            	purchaseID = purchase.getOrderId();
		           	 purchaseSKU = purchase.getSku();
		           	 purchaseState = "" + purchase.getPurchaseState();
		           	 purchaseTime = "" + purchase.getPurchaseTime();
		           	 token = purchase.getToken();
		           	 longPurchaseTime = purchase.getPurchaseTime();
		           	 Date ct = new Date(longPurchaseTime);
		           	 System.out.println("current Date: "+ ct);
		           	 // Two-digit day, month, year, hour, minute and second, separated by colons,
		           	 // in the device's default time zone.
		           	 DateFormat df = new SimpleDateFormat("dd:MM:yy:HH:mm:ss");
		           	 strgooglepuchasedate = df.format(ct);
	            	
	            	SQLiteDatabase sql = new DBAdapter(DetailsOfDatacompMMHICProduct.this).open().getPurchseDBConnection();
				    SQLiteDatabase db = sql;
	            	
		           long p =  0;
				    ContentValues cv = new ContentValues();
				    cv.put("PurchaseId",purchaseID);
				    cv.put("PurchaseTime",purchaseTime);
				    cv.put("PurchaseToken",token);
				    cv.put("PurchaseState",purchaseState);
				    cv.put("PurchaseSKU",purchaseSKU);
				    cv.put("PurchaseData", purchData);
				    // insert returns the new row ID, or -1 if the row could not be written.
				    p = db.insert("PurchaseInfo",null,cv);
				   
				    System.out.println("Database Updated for purchaseInfo");
				    Log.d("Purchase","Database Updated for purchaseInfo from finishedlistener");
				    
				    register = PreferenceManager.getDefaultSharedPreferences(DetailsOfDatacompMMHICProduct.this);
					
					SharedPreferences.Editor editor2 = register.edit();
					
					editor2.putString("Token", token);
					editor2.putString("PurchaseId", purchaseID);
				    editor2.putString("PurchaseTime",strgooglepuchasedate);
				    editor2.putString("PurchaseState", purchaseState);
				    editor2.putString("PurchaseSKU", purchaseSKU);
				    editor2.putString("PurchaseData",purchData);
				    editor2.putString("ServerPurchaseDate",strgooglepuchasedate);
				    editor2.putBoolean("PurchaseFromGoogle", true);	
				    // commit writes synchronously, so TrackID-independent purchase details are on
				    // disk before the confirmation call reads preferences.
				    editor2.commit();
					
					
					if (((PreferenceSettingApplication) getApplication()).isConnectingToInternet()) {

				              // This confirmation call needs the TrackID that StartGoogPurcInit
				              // saved for this purchase.
				              callUpdateSubscription();

					} else {
						
						AlertDialog alertDialog;
						alertDialog = new AlertDialog.Builder(
								DetailsOfDatacompMMHICProduct.this).create();
									
						alertDialog.setMessage("We are unable to update the details on the server, Kindly restart the application with active internet connection");
							alertDialog.setButton("OK",new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface	dialog,	int which) {
								// Tapping OK ends the whole process, so the purchase is confirmed
								// only on a later start.
								android.os.Process.killProcess(android.os.Process.myPid());
								System.exit(1);
							}
						});

					alertDialog.show();
				
					}
					Log.d("Purchase","Web service called");
	                	
	            
	            } else {
	            	Log.d("Purchase","SKU::"+purchaseSKU+" do not match");
	            }
	            
	            }
	            catch(Exception e) {System.out.println(e.toString());}
	        }
	    };
	    
	    /**
	     * The consume result is received and ignored.
	     */
	    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
	        public void onConsumeFinished(Purchase purchase, IabResult result) {
	            }
	    };
	    
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	        if (mHelper == null) return;
	        
	        if(requestCode == RC_REQUEST) {
	        	Log.d("Purchase","requestCode OKKK");
	        	if (mHelper.handleActivityResult(requestCode, resultCode, data)){System.out.println("Result is OK");}
	            
	        	 }
	            else
	            {
	    		Log.d("Purchase","RequestCode mismatch");
	            }
	        	
	    }
	    
	    /**
	     * Runs the same store-then-confirm path as the purchase listener, but with fixed values.
	     * purchData is whatever the last purchase callback set, or empty. This path also closes
	     * the database after the insert.
	     */
	    public void calldummymethod()
	    {
	    	
	    	 purchaseID = "123";
           	 purchaseSKU = "1";
           	 purchaseState = "PAID";
           	 purchaseTime = "2015-06-05";
           	 token = "123";
           	 // The double literal is cast to a long millisecond count before formatting.
           	 longPurchaseTime = (long) 21222222212122.00;
           	 Date ct = new Date(longPurchaseTime);
           	 System.out.println("current Date: "+ ct);
           	 DateFormat df = new SimpleDateFormat("dd:MM:yy:HH:mm:ss");
           	 strgooglepuchasedate = df.format(ct);
	    	
	    	SQLiteDatabase sql = new DBAdapter(DetailsOfDatacompMMHICProduct.this).open().getPurchseDBConnection();
		    SQLiteDatabase db = sql;
	    	
           long p =  0;
		    ContentValues cv = new ContentValues();
		    cv.put("PurchaseId",purchaseID);
		    cv.put("PurchaseTime",purchaseTime);
		    cv.put("PurchaseToken",token);
		    cv.put("PurchaseState",purchaseState);
		    cv.put("PurchaseSKU",purchaseSKU);
		    cv.put("PurchaseData", purchData);
		    p = db.insert("PurchaseInfo",null,cv);
		    db.close();
		    System.out.println("Database Updated for purchaseInfo");
		    Log.d("Purchase","Database Updated for purchaseInfo from finishedlistener");
		    
		    register = PreferenceManager.getDefaultSharedPreferences(DetailsOfDatacompMMHICProduct.this);
			
			SharedPreferences.Editor editor2 = register.edit();
			
			editor2.putString("Token", token);
			editor2.putString("PurchaseId", purchaseID);
		    editor2.putString("PurchaseTime",strgooglepuchasedate);
		    editor2.putString("PurchaseState", purchaseState);
		    editor2.putString("PurchaseSKU", purchaseSKU);
		    editor2.putString("PurchaseData",purchData);
		    editor2.putString("ServerPurchaseDate",strgooglepuchasedate);
		    editor2.putBoolean("PurchaseFromGoogle", true);	
		    editor2.commit();
			
			
			if (((PreferenceSettingApplication) getApplication()).isConnectingToInternet()) {

		              callUpdateSubscription();

			} else {
				
				AlertDialog alertDialog;
				alertDialog = new AlertDialog.Builder(
						DetailsOfDatacompMMHICProduct.this).create();
							
				alertDialog.setMessage("We are unable to update the details on the server, Kindly restart the application with active internet connection");
					alertDialog.setButton("OK",new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface	dialog,	int which) {
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(1);
					}
				});

			alertDialog.show();
		
			}
			Log.d("Purchase","Web service called");
		    
	    }
	    
	    /**
	     * The payload is read but the method returns true for every purchase.
	     */
	    boolean verifyDeveloperPayload(Purchase p) {
	        String payload = p.getDeveloperPayload();
	        return true;    
	    }
	    
	    
	    /**
	     * Confirms the Google purchase with the server. It sends RegiID and TrackID from the
	     * default preferences, the device ID, initiateProdIDSendToServer, purchData and PurcType
	     * "1". It then continues to StartGetInfoOfSubscription, or relaunches this screen on
	     * failure.
	     */
	    protected void callUpdateSubscription() {
			dialog_ = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
			dialog_.setCancelable(false);
			dialog_.setCanceledOnTouchOutside(false);
			
			getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {

				@Override
				protected void onPreExecute() {
					// Start Progress Dialog (Message)

					dialog_.setMessage("Please wait while we connect to server...");
					dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog, int which) {
									getSalesContactInfo.cancel(true);
								}
							});
					dialog_.show();
				}

				@Override
				protected SoapObject doInBackground(Integer... params) {

					SoapObject resultCust = null;
					// Web service
					if (!isCancelled()) {

						try {

							register = PreferenceManager.getDefaultSharedPreferences(DetailsOfDatacompMMHICProduct.this);
											        
							GoogPurcConfInputInfo request = new GoogPurcConfInputInfo();
							// An empty or non-numeric RegiID or TrackID throws
							// NumberFormatException; the catch leaves resultCust null, and
							// onPostExecute treats that as a failure.
							request.setRegiID(Long.parseLong(pref.getString("RegiID", "")));
							request.setProdID(608);
							request.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
							request.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
							// The first device ID is preferred; the second is used only when the
							// first is null.
							if (aController.getDeviceId1() != null) {
										request.setDeviID(aController.getDeviceId1());
									} else {
										request.setDeviID(aController.getDeviceId2());
									}
							request.setTrackID(Long.parseLong(pref.getString("TrackID", ""))); // TrackID is stored by GoogPurcInit
							request.setGoogleProdID(initiateProdIDSendToServer);
							request.setGooglePruchDetail(purchData);
							request.setPurcType("1");
							   
						   
							if (!isCancelled()) {
								resultCust = WebServiceDroidConn.GooglePurcConf(request, "GooglePurcConf", DetailsOfDatacompMMHICProduct.this);

							} else {
								dialog_.dismiss();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}			

						return resultCust;
					} else {
						return null;
					}
				}

				@Override
				protected void onPostExecute(SoapObject result) {
					
					// A null result or Status "0" restarts this activity with its own extras, so
					// the price lists arrive again, and CLEAR_TOP drops the instances above it.
					if(result == null || result.getProperty("Status").toString().equalsIgnoreCase("0")) 
					{
						
						Log.d("WebServiceResult","NULL");					
						System.out.println("Unsucceed");
						
						Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this, DetailsOfDatacompMMHICProduct.class);
						intent.putExtras(getIntent()); // the price lists again
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
			    	  	finish();
					}
									
					
					else {
						Log.d("WebServiceResult","NOT NULL");					
						// register was assigned in doInBackground before the call. WSCall=true
						// marks that the server accepted the confirmation.
						SharedPreferences.Editor editor2 = register.edit();
						editor2.putBoolean("WSCall", true);	
						editor2.commit();
						
						
						System.out.println("succeeded");
						
						callGetPremiumInfo();
						
					}
					dialog_.dismiss();
				}
			};
			getSalesContactInfo.execute();
		}

/**
 * Starts the customer-record refresh that leads on to company sync.
 */
protected void callGetPremiumInfo() {
	
		new StartGetInfoOfSubscription().execute();
		
	}

/**
 * StartCompaniesSync sends an empty company list and passes the server's reply to
 * syncSelectedCompanies.
 */
protected void callSynchingLicence() 
{
	try
	{
		//Companies synching
		new StartCompaniesSync().execute();
		
	}
	catch (Exception e) {
		e.printStackTrace();
	}
}
	
	
	public void syncSelectedCompanies(SoapObject protocol) 
	{

		// The server's CompanyID property; "anyType{}" is the text compared against to mean no
		// companies.
		this.selected_companies = protocol.getProperty("CompanyID").toString();
		// With no companies and a type that is neither "3" nor Gold, the user goes to
		// ActivateCompanies to choose. Otherwise the comma list is applied to the local database.
		if (selected_companies.equalsIgnoreCase("anyType{}")
				&& !(strsubs_type.equalsIgnoreCase("3") || strsubs_type.equalsIgnoreCase("Gold")))
		{
			System.out.println("COMPANIES SELECTION FROM SERVER IS ZERO");
			Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this, ActivateCompanies.class);
		intent.putExtra("isDemo",false);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    finish();
		}
		else 
		{
			// For example, "12,15,20" gives three updateSingleComapny calls and COMPANYCOUNT "3".
			// For Gold with "anyType{}", the split yields one element, so
			// deselectAllComapnyForTrialAndTransfer runs once and COMPANYCOUNT becomes "1".
			String[] companycount = selected_companies.split(",");

			for (int len = 0; len < companycount.length; len++) {

				// A new DBAdapter is opened on every pass.
				DBAdapter obj = new DBAdapter(
						DetailsOfDatacompMMHICProduct.this).open();

				String get = this.selected_companies.toString();

				if (get.equalsIgnoreCase("anyType{}")) {

					DBAdapter obj_1 = new DBAdapter(
							DetailsOfDatacompMMHICProduct.this).open();

					obj_1.deselectAllComapnyForTrialAndTransfer();
					

				}
				
				else // Mark each selected company in Sqlite
				{
					 obj.updateSingleComapny(companycount[len]);
				
				}

				
			}
			SharedPreferences.Editor editor = pref.edit();
	        editor.putString("COMPANYID", selected_companies);
            editor.putString("COMPANYCOUNT", companycount.length+"");
            editor.commit();
		}
		// This runs in both branches, including after ActivateCompanies has been started above.
		callShowInMenuCompanies();
	
	}

/**
 * Picks the next screen from strsubs_type and the COMPANYCOUNT in the default preferences (default
 * "0"). Type "1", or Silver with at most one company, goes to ActivateCompanies with isDemo false.
 * Silver with two companies also goes to ActivateCompanies, without isDemo. "3" or Gold syncs
 * local companies first. Combinations matched by no branch, such as Silver with three companies or
 * Trial, start nothing.
 */
private void callShowInMenuCompanies() 
{
	if (strsubs_type.equalsIgnoreCase("1")   ||
					(strsubs_type.equalsIgnoreCase("Silver") 
					&&  
					Integer.parseInt(pref.getString("COMPANYCOUNT", "0")) <= 1)) {
		Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this,ActivateCompanies.class);
		intent.putExtra("isDemo",false);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    finish();
	} 
	
	else if (strsubs_type.equalsIgnoreCase("1")   ||
			(strsubs_type.equalsIgnoreCase("Silver") &&   Integer.parseInt(pref.getString("COMPANYCOUNT", "0")) == 2)) 
	{
		Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this,ActivateCompanies.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    finish();
	} 

		else if (strsubs_type.equalsIgnoreCase("2")
				||
				 (strsubs_type.equalsIgnoreCase("OLDGold") && Integer.parseInt(pref.getString("COMPANYCOUNT", "0")) <= 4)
				) 
	{
		Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this,ActivateCompanies.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(intent);
	    finish();
	} 
	
	else if ((strsubs_type.equalsIgnoreCase("2") 
				&& 
				Integer.parseInt(pref.getString("COMPANYCOUNT", "0")) == 5)
				||
				(strsubs_type.equalsIgnoreCase("OLDGold")) ) 
	{
		Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this,ActivateCompanies.class);
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	    finish();
	}

		else if (strsubs_type.equalsIgnoreCase("3")  || strsubs_type.equalsIgnoreCase("Gold")) 
		{
			// Collects column 0 of every local company into insuid_for_service for the server
			// sync.
			Cursor c = new DBAdapter(DetailsOfDatacompMMHICProduct.this).open().getAllCompanies();

			if (c.getCount()>0) 
			{
				c.moveToFirst();
				while (!c.isAfterLast())
				{

					String insuid_prod = c.getString(0);
					this.insuid_for_service.add(insuid_prod);
					c.moveToNext();
				}

			}
			insuid_for_service .trimToSize();
			new StartCompaniesSyncForNewAddition().execute();

		}
	}


	
	/**
	 * Sends the locally known companies to the server, stores them as COMPANYID, calls
	 * updateAllComapny locally, and then opens optionActivity whatever the server answered.
	 */
	class StartCompaniesSyncForNewAddition extends AsyncTask<SoapObject, Void, SoapObject> {

		private ProgressDialog startDialog = new ProgressDialog(DetailsOfDatacompMMHICProduct.this);
		private Message msg;
		private SoapObject regiCompSyncResponseInfo;

		protected void onPreExecute() {
			super.onPreExecute();

			
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("CompaniesSyncForNewAddition...Please Wait!");
						startDialog.show();

		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {
			

			try {
				   
				   RegiCompSyncInputInfo request = new RegiCompSyncInputInfo();
				   request.setProdID(608);
				   request.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				   request.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				   	
				   	request.setRegiID(Long.parseLong(pref.getString("RegiID", "")));

				String suggested="";
				// Joining IDs A, B and C builds "A,B,C," and the substring below drops the
				// trailing comma. With no companies, the string is empty and substring(0, -1)
				// throws, so the catch leaves the response null.
				for(int i=0;i<insuid_for_service.size();i++)
				{
					suggested=suggested+insuid_for_service.get(i)+",";
				}

				String suggestedComp=suggested.substring(0,suggested.length()-1);

					// only send the list when more companies exist locally than are counted
					if (Integer.parseInt(pref.getString("COMPANYCOUNT", "0"))< insuid_for_service
							.size()) 
					{
						request.setCompanyID(suggestedComp);
					} 
					else
					{
						request.setCompanyID("");
					}
				   
				   SharedPreferences.Editor sps = pref.edit();
				   // COMPANYID is overwritten with the local list, whether or not it was sent.
				   sps.putString("COMPANYID", suggestedComp);
				   sps.apply();
				   
				   regiCompSyncResponseInfo = WebServiceDroidConn.GetRegiCompSync(request, "GetRegiCompSync", DetailsOfDatacompMMHICProduct.this);
				
			} catch (Exception e) {

				// Error in Webservice Like Timeout Error , Internet not available error
				e.printStackTrace();
			}	
			
			
			return regiCompSyncResponseInfo;
		}// doInBackground - End

		@Override
		protected void onPostExecute(SoapObject result) {
			startDialog.dismiss();
			DBAdapter obj_2 = new DBAdapter(DetailsOfDatacompMMHICProduct.this).open();
			
			// Called on every run, even when the server call failed.
			obj_2.updateAllComapny();// Update all companies for Platinum only
			obj_2.close();
			
			// The cursor is walked only to log each company ID.
			Cursor c= new DBAdapter(DetailsOfDatacompMMHICProduct.this).open().getCompanyListToShowInMMenuForPlatinum();
			

			if (c.getCount()>0){
				c.moveToFirst();
				while(!c.isAfterLast())
				{
					    
					String insu_id =c.getString(0);
					System.out.println("SHOW IN MENU COMPANIES: "+insu_id);
					c.moveToNext();
				}
				
			}
			
			
			// optionActivity opens with isDemo false; CLEAR_TOP and finish remove this screen.
			Intent i = new Intent(DetailsOfDatacompMMHICProduct.this,optionActivity.class);
			i.putExtra("isDemo", false);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			
			
			System.out.println("Responce of CompaniesSync:"+result);
	}//end method onPostExecute

	
}//end inner class


	/**
	 * Asks the server for the registered companies by sending an empty CompanyID, then hands the
	 * reply to syncSelectedCompanies.
	 */
	class StartCompaniesSync extends AsyncTask<SoapObject, Void, SoapObject> {
		
		private ProgressDialog startDialog = new ProgressDialog(
				DetailsOfDatacompMMHICProduct.this);
		private Message msg;
		private SoapObject regiCompSyncResponseInfo;

		protected void onPreExecute() {
			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("CompaniesSync...Please Wait!");
			startDialog.show();
		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {
			try {
				RegiCompSyncInputInfo request = new RegiCompSyncInputInfo();
				request.setProdID(608);
				request.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				request.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				request.setRegiID(Long.parseLong(pref.getString("RegiID", "")));
				request.setCompanyID("");
				regiCompSyncResponseInfo = WebServiceDroidConn
						.GetRegiCompSync(request, "GetRegiCompSync",
								DetailsOfDatacompMMHICProduct.this);
			} catch (Exception e) {
				// Error in Webservice Like Timeout Error , Internet not
				// available error
				e.printStackTrace();
			}
			return regiCompSyncResponseInfo;
		}// doInBackground - End
		@Override
		protected void onPostExecute(SoapObject result) {
			startDialog.dismiss();
			// A null result makes getProperty throw inside syncSelectedCompanies. The catch then
			// reopens this activity with its original extras.
			try 
			{
				syncSelectedCompanies(result);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				Intent intent = new Intent(DetailsOfDatacompMMHICProduct.this, DetailsOfDatacompMMHICProduct.class);
				intent.putExtras(getIntent()); // the price lists again
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
			System.out.println("Responce of CompaniesSync:" + result);
		}// method onPostExecute
		
	}// end inner class

	// Getting Subscription Start Date Details
class StartGetInfoOfSubscription extends AsyncTask<SoapObject, SoapObject, SoapObject> {
		
		/**
		 * Fetches the customer record for product 608 and RegiID, then writes it to "MyPref" and
		 * maps SubsType to a plan label before starting company sync.
		 */
		SoapObject response = null;
		private ProgressDialog startDialog = new ProgressDialog(DetailsOfDatacompMMHICProduct.this); 
		private Message msg;

		protected void onPreExecute() {
			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Please Wait!..");
			startDialog.show();
			
		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {

			try {
				
				DWTCustRegiInfo request = new DWTCustRegiInfo();
				request.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				request.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				request.setProdID(Long.parseLong("608"));

				// RegiID is set only when the stored text is neither empty nor "null"; otherwise
				// the request goes out without it.
				if (!pref.getString("RegiID", "").equalsIgnoreCase("null")
						&& !pref.getString("RegiID", "").equalsIgnoreCase("")) {
					long regiid = Long.parseLong(pref.getString("RegiID", ""));
					request.setRegiID(regiid);
				}
				response = WebServiceDroidConn.GetMMHICCustInfo(request,"GetMMHICCustInfo", DetailsOfDatacompMMHICProduct.this);
				System.out.println("Resp:: "+ response);
				} catch (Exception e) {
				e.printStackTrace();
			}
			return response;

		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(SoapObject result) {

			try {

				startDialog.dismiss();
				// Status "0" writes nothing but still starts the sync. A null result throws here,
				// and the catch skips the sync altogether.
				if (result.getProperty("Status").toString()
						.equalsIgnoreCase("0")) {
				} else {
					String firstName = result.getProperty("FirstName")
							.toString();
					String lastName = result.getProperty("LastName").toString();
					String middleName = result.getProperty("MiddleName")
							.toString();
					String dob = result.getProperty("DOB").toString();
					// "anyType{}" means no date of birth, so it is treated as empty.
					if (dob.equalsIgnoreCase("anyType{}"))
						dob = "";
					String StartDate = "";
					String mobileNo = result.getProperty("MobiNumb").toString();

					String emailId = result.getProperty("EMailID").toString();

					if (dob.matches("")) {
						System.out.println("Do nothing");
					} else {

						// Keeps the first ten characters of the date of birth; a shorter non-empty
						// value would throw and skip everything below.
						StartDate = dob.substring(0, 10);

					}

					// The mobile number is cut to ten characters. A shorter value throws
					// StringIndexOutOfBoundsException, which skips the preference writes and the
					// sync.
					mobileNo = mobileNo.substring(0, 10);

					boolean lifeComp = result.getProperty("LifeComp")
							.toString().equalsIgnoreCase("anyType{}");
					boolean nonLifeComp = result.getProperty("NonLifeComp")
							.toString().equalsIgnoreCase("anyType{}");

					// The record goes to "MyPref", where ProductInfo and this screen read it; the
					// company screens read SubsType and COMPANYCOUNT from the default preferences.
					SharedPreferences.Editor editor = get.edit();
					editor.putString("FIRSTNAME", firstName);
					editor.putString("MIDDLENAME", middleName);
					editor.putString("LASTNAME", lastName);
					editor.putString("MOBILE", mobileNo);
					editor.putString("EMAIL_ID", emailId);
					editor.putString("SubsStat", result.getProperty("SubsStat")
							.toString());
					editor.putString("TranTo", "");
					editor.putString("SubsRefeNumb", "");
					editor.putString("SubsMode", "");
					editor.putString("ChanCode", "");
					editor.putString("DWTCustID", result.getProperty("DWTCUSTID")
							.toString());

					// only the date part of the server's date-time is kept
					if (result.getProperty("SubsStartDate").toString()
							.matches("")) {
						editor.putString("SubsStartDate", "");
					} else {
						editor.putString("SubsStartDate", result
								.getProperty("SubsStartDate").toString().trim()
								.split(" ")[0]);
					}

					if (result.getProperty("SubsExpiDate").toString()
							.matches("")) {
						editor.putString("SubsExpiDate", "");
					} else {
						editor.putString("SubsExpiDate", result
								.getProperty("SubsExpiDate").toString().trim()
								.split(" ")[0]);
					}
					
					
					String subsType = result.getProperty("SubsType").toString().trim();
	
				editor.putString("SubsType",subsType);
				// COMPANYCOUNT is reset before the sync; syncSelectedCompanies writes the new
				// count when the server returns companies.
				pref.edit().putString("COMPANYCOUNT","0").apply();
				editor.apply();

				// SubsStat "1", or "3" with type "0", counts as Trial. Otherwise types "1", "2"
				// and "3" become Silver, OLDGold and Gold in both strsubs_type and the default
				// preferences. Any other type leaves strsubs_type as it was.
				if(get.getString("SubsStat","").equalsIgnoreCase("1") || 
						(get.getString("SubsStat","").equalsIgnoreCase("3") && subsType.equalsIgnoreCase("0")))
				{
					strsubs_type="Trial";
				}
				else{
					if(subsType.equalsIgnoreCase("1")){
						strsubs_type="Silver";
						
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putString("SubsType", "Silver");
						editor1.commit();
						
						
					}
					else if(subsType.equalsIgnoreCase("2")){
						strsubs_type="OLDGold";
						
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putString("SubsType", "OLDGold");
						editor1.commit();
						
						
					}
					else if(subsType.equalsIgnoreCase("3")){
						strsubs_type="Gold";
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putString("SubsType", "Gold");
						editor1.commit();
					}
				}
				
			}//if ends here
			
			//Starting Sync
			callSynchingLicence();
			
			// Only logs the response; the sync was started just above.
			System.out.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:" + result);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Registers the intended Google purchase with the server and stores the returned TrackID,
	 * which callUpdateSubscription later sends back. It then sets SKU_GAS and launches the
	 * subscription flow.
	 */
	class StartGoogPurcInit extends AsyncTask<SoapObject, Void, SoapObject> {
		
		private ProgressDialog startDialog = new ProgressDialog(
				DetailsOfDatacompMMHICProduct.this);
		private SoapObject GoogPurcInitResponseInfo;

		protected void onPreExecute() {
			super.onPreExecute();
			startDialog.setCancelable(false);
			startDialog.setCanceledOnTouchOutside(false);
			startDialog.setMessage("Google Purchase initiation...Please Wait!");
			startDialog.show();

		}

		@Override
		protected SoapObject doInBackground(SoapObject... params) {

			try {
				   
				   GoogPurcInitInputInfo request = new GoogPurcInitInputInfo();
				   request.setProdID(608);
				   request.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
				   request.setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
				   	
				   	request.setRegiID(Long.parseLong(pref.getString("RegiID", "")));
				   	// The first device ID is used unless it is null, as in callUpdateSubscription.
				   	if (aController.getDeviceId1() != null) 
				   	{
						request.setDeviID(aController.getDeviceId1());
				   	} 
				   	else
				   	{
				   		request.setDeviID(aController.getDeviceId2());
				   	}
				   	
					// PurcProdID is taken from prodID according to the silver and gold checkboxes.
					if(mmhic_silver.isChecked()){
						
				   	     request.setPurcProdID( Long.parseLong(prodID.get(0).toString()));
				   	}
					if(mmhic_gold.isChecked()){
						request.setPurcProdID( Long.parseLong(prodID.get(1).toString()));
					}
				   
				   GoogPurcInitResponseInfo = WebServiceDroidConn
						   .GoogPurcInit(request, "GoogPurcInit", DetailsOfDatacompMMHICProduct.this);
			} catch (Exception e) {
				// Error in Webservice Like Timeout Error , Internet not
				// available error
				e.printStackTrace();
			}
			return GoogPurcInitResponseInfo;
		}// doInBackground - End

		@Override
		protected void onPostExecute(SoapObject result) {
			startDialog.dismiss();
			if (result == null) return; // no answer: no purchase is started
			
			// Overwrites any TrackID left from an earlier purchase attempt.
			String trackid = result.getProperty("TrackID").toString();
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("TrackID", trackid);
			editor.apply();
			System.out.println("TRACK ID STORED IN SHARED PREFRENCE: "+trackid);
			System.out.println("GoogPurcInit IN DETAILSOFDATACOMPMMHICPRODUCT ACTIVITY: "+result);
			
			SKU_GAS = initiateProdID;
			
			System.out.println("GoogPurcInit IN DETAILSOFDATACOMPMMHICPRODUCT ACTIVITY: "+initiateProdID);
			// The flow is launched with an empty developer payload. Its result comes back through
			// onActivityResult with RC_REQUEST and ends in mPurchaseFinishedListener.
			mHelper.launchSubscriptionPurchaseFlow(DetailsOfDatacompMMHICProduct.this, SKU_GAS, RC_REQUEST,
                     mPurchaseFinishedListener, "");
					

		}
	}
	
}
