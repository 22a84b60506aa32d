/*
 * Lets the user send a WhatsApp message to a typed phone number through a click-to-chat URL,
 * optionally adding their own shared link, and offers tiles to share that link, open or add
 * contacts, edit the profile, and buy or upgrade. onCreate reads the "MyPref" preferences once;
 * the stored subscription values choose the buy tile's label and what a tap on it does. Some buy
 * paths run a background SOAP request, and its result, together with the stored subscription
 * values, decides whether UpgradeNow opens. Other helpers load country.json into countrySpinner
 * and build a countryId object, and submit relies on populateSpinner having filled
 * jsonCountryArray first.
 */
package com.sydazo.magicdigicard;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydazo.magicdigicard.licence.Constants;
import com.sydazo.magicdigicard.licence.PreferenceSettingApplication;
import com.sydazo.magicdigicard.licence.ProductInfo;
import com.sydazo.magicdigicard.licence.RegisterationActivity;
import com.sydazo.magicdigicard.licence.UpgradeNow;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class whatsappsend extends AppCompatActivity {
    /**
     * Used only as the log tag by populateSpinner and submit.
     */
    private static final String TAG = "countryspinnerexample";
    CountryCodePicker ccp;
    private Spinner countrySpinner;
    /**
     * Filled by populateSpinner from the "country" key. The spinner listener and submit index into
     * it by spinner position, so both need populateSpinner to have run first.
     */
    private JSONArray jsonCountryArray;
    EditText edit_mobileno,edit_wpmessage;
    Button btn_send,btn_back;
    TextView txt_countrycode;
    CheckBox checkBox;
    ImageView btnSettings,buyNowImage;
    LinearLayout registration,shareDigiCard,add_Contact,phonebook,buy_now;
    TextView textViewBuy;
    /**
     * Kept in a field so the progress dialog's Cancel button, defined inside the task, can cancel
     * this same task.
     */
    private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
    private ProgressDialog dialog_;
    /**
     * Status and type are compared as strings ("1", "2", "3" and "0", "1", "3") and are read only
     * once in onCreate, so preference changes made while this screen is open are not seen here.
     */
    public String subsStat,strSubsType;
    private SharedPreferences get;
    /**
     * Profile values cached at creation and sent, percent-encoded, in the request URL for the "Get
     * APK" path.
     */
    String firstName, lastName, emailId, mobileNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsappsend);

        btn_send = (Button)findViewById(R.id.btn_send);
        btn_back = (Button)findViewById(R.id.btn_back);
        edit_mobileno = (EditText)findViewById(R.id.mobileno);
        edit_wpmessage = (EditText)findViewById(R.id.whatsappmessage);
        ccp = findViewById(R.id.ccp);
        txt_countrycode = findViewById(R.id.txtcode);
        checkBox =findViewById(R.id.checkBox);
        registration =findViewById(R.id.card52);
        phonebook =findViewById(R.id.card21);
        add_Contact =findViewById(R.id.card12);
        buy_now =findViewById(R.id.card53);
        buyNowImage=findViewById(R.id.imageView53);
        shareDigiCard =findViewById(R.id.card61);
        textViewBuy =findViewById(R.id.text_buy);
        btnSettings =findViewById(R.id.btninfo_cg);

        // Every value defaults to "" when absent, so an unset status matches no label branch below
        // and the tile keeps its layout text.
        get = getSharedPreferences("MyPref", MODE_PRIVATE);
        firstName = get.getString("FIRSTNAME", "");
        lastName = get.getString("LASTNAME", "");
        mobileNo = get.getString("MOBILE", "");
        emailId = get.getString("EMAIL_ID", "");
        subsStat = get.getString("SubsStat", "");
        strSubsType = get.getString("SubsType", "");

        // For example, status "1" or "3" shows "Buy" whatever the type, status "2" with type "1"
        // shows "Upgrade", and status "2" with type "3" swaps the image and shows "Get APK".
        if(subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")){
            textViewBuy.setText("Buy");
        }else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("1")){
            textViewBuy.setText("Upgrade");
        }else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("3")){
            buyNowImage.setImageResource(R.drawable.download_new);
            textViewBuy.setText("Get APK");
        }

        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.onButtonShowPopupWindowClick(whatsappsend.this,v);
            }
        });

        buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection no branch runs and only the toast below appears.
                if (Constant.hasConnection(whatsappsend.this)) {

                    // Conditions are tried in order and the first match wins. Status "1" or "3"
                    // records the purchase origin and then starts the sales-contact request.
                    if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")) {
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");
                        callWebService();
                    } else if (subsStat.equalsIgnoreCase("3") && strSubsType.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(whatsappsend.this, ProductInfo.class);
                        startActivity(intent);
                    } else if (subsStat.equalsIgnoreCase("3") && strSubsType.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(whatsappsend.this, ProductInfo.class);
                        startActivity(intent);
                    } else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("1")) {
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");
                        callWebService();
                    } else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("3")) {
                        // First and last name are joined with "%20", an encoded space. Name,
                        // mobile and email are each percent-encoded.
                        String url ="http://siteadmin.cardhost.example/ClientData/RequestforPersonlApp?" +
                                "strName=" + Uri.encode(firstName) + "%20" + Uri.encode(lastName) + "&strMobile=" + Uri.encode(mobileNo) + "&stremail=" + Uri.encode(emailId);
                        if (Constant.hasConnection(whatsappsend.this)) {
                            // The system picks whichever app handles this http URL; the server
                            // receives the profile fields as query parameters.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }

        });

        shareDigiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The same "My MobiSite Link :- " prefix is used in openWhatsApp, so both ways of
                // sharing send the link with the same label.
                String linkurl=Constant.getDigiLink(whatsappsend.this);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"My MobiSite Link :- " + linkurl);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(whatsappsend.this ,RegisterationActivity.class);
                Bundle bundle = new Bundle();
                // The extra keyed "FROMACTIVITY" carries "UpdateProfile" for the started screen to
                // read.
                bundle.putString("FROMACTIVITY", "UpdateProfile");
                i.putExtras(bundle);
                startActivity(i);
            }
        });

        phonebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system contacts list; nothing is returned to this screen.
                Intent intent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
                startActivity(intent);
            }
        });
        add_Contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system form for a new, empty contact.
                Intent contactIntent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                startActivity(contactIntent);
            }
        });
        // The code is set after linking the picker, so the text view starts at "91", and
        // openWhatsApp uses that until another country is picked.
        ccp.registerPhoneNumberTextView(txt_countrycode);
        txt_countrycode.setText("91");
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                // Whatever text getPhoneCode returns goes into the text view as is. openWhatsApp
                // later prepends it without stripping non-digits.
                txt_countrycode.setText(selectedCountry.getPhoneCode());
                Log.d("openWhatsApp", "no"+selectedCountry.getPhoneCode());
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a WhatsApp click-to-chat URL. The country code text and the typed number are joined
     * after dropping the number's non-digits and leading zeros, e.g. "91" + "09812345678" gives
     * phone=919812345678; a number typed with + carries its own country code and is used alone.
     * Only the message text is URI-encoded.
     */
    public void openWhatsApp(){
        try {
            String text = null;
            // When the box is checked, the link goes on a new line after the typed message, e.g.
            // "Hi" becomes "Hi\n My MobiSite Link :- " followed by the link.
            if (checkBox.isChecked()) {
                text = edit_wpmessage.getText().toString() + "\n My MobiSite Link :- " + Constant.getDigiLink(this);
            }else {
                text = edit_wpmessage.getText().toString();
            }
            // trim only removes outer spaces. An empty field leaves phone equal to the country
            // code alone, e.g. "91".
            String mobileNumber = edit_mobileno.getText().toString().trim();
            String noofnumber    =   mobileNumber.startsWith("+") ? mobileNumber.replaceAll("\\D", "") : txt_countrycode.getText().toString()+mobileNumber.replaceAll("\\D", "").replaceFirst("^0+", "") ;// Country code followed by the number, without + sign or leading zeros
            Log.d("openWhatsApp", "no"+noofnumber);
            // noofnumber is not encoded because the number part holds only digits by this point.
            String url = "http://api.whatsapp.com/send?phone="+noofnumber +"&text="+Uri.encode(text);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } catch(Exception e) {
            // Any failure, such as no app able to open the URL, is printed to the log only, and
            // the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Fills countrySpinner with each country's "name", in array order, so a spinner position
     * equals the array index used later by the listener and by submit.
     */
    private void populateSpinner() {
        try {
            // A null from loadJSONFromAsset, or a file without a "country" array, makes this block
            // throw, and the catch below logs it; the spinner then gets no adapter.
            JSONObject jsonRootObject = new JSONObject(loadJSONFromAsset());
            jsonCountryArray = jsonRootObject.optJSONArray("country");

            List<String> lables = new ArrayList<String>();

            for (int i = 0; i < jsonCountryArray.length(); i++) {
                JSONObject oj = jsonCountryArray.optJSONObject(i);
                lables.add(oj.optString("name"));
            }

            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, lables);
            countrySpinner.setAdapter(dataAdapter);
            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapter, View view, int itemIndex, long thisItemId) {
                    List<String> lablesNew = new ArrayList<String>();
                    // itemIndex indexes the country array directly, which works because the labels
                    // were added in the same order.
                    JSONArray jsonstateArray = jsonCountryArray.optJSONObject(itemIndex).optJSONArray("state");
                    for (int i = 0; i < jsonstateArray.length(); i++) {
                        JSONObject oj = jsonstateArray.optJSONObject(i);
                        lablesNew.add(oj.optString("name"));
                    }
                    // Builds a list of state names for the chosen country, read from its "state"
                    // array.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(whatsappsend.this, android.R.layout.simple_spinner_dropdown_item, lablesNew);

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    // Do nothing
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "error=" + e.getMessage());
        }
    }


    public void callWebService() {

        // Back and outside taps cannot close the dialog; only the Cancel button set in
        // onPreExecute does.
        dialog_ = new ProgressDialog(whatsappsend.this);
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);

        getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {
            @Override
            protected void onPreExecute() {
                dialog_
                        .setMessage("Please wait while we connect to server...");
                dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Pressing a dialog button also closes the dialog. After cancel,
                                // AsyncTask calls onCancelled instead of onPostExecute, so none of
                                // the routing below runs.
                                getSalesContactInfo.cancel(true);
                            }
                        });
                dialog_.show();
            }

            @Override
            protected SoapObject doInBackground(
                    Integer... params) {
                SoapObject salesContactInfo = null;
                if(!isCancelled()) {
                    try {
                        // The request carries an empty branch code and customer ID 0. The stored
                        // branch and user ID below are only printed, not sent.
                        SalesContactInputInfo salesContactInputInfo = new SalesContactInputInfo();
                        salesContactInputInfo.setBranCode("");
                        salesContactInputInfo.setCustID(0l);

                        System.out.println("Branch Code : "
                                + get.getString("BRANCH",
                                ""));
                        System.out.println("UserId : "
                                + get.getInt("USER_ID",
                                0));

                        if (!isCancelled()) {
                            // Any exception from the call leaves salesContactInfo null, which
                            // onPostExecute reports with a toast.
                            salesContactInfo = WebServiceDroidConn
                                    .GetSalesContactInfo(salesContactInputInfo,
                                            "GetSalesContactInfo", whatsappsend.this);

                        } else {
                            dialog_.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return salesContactInfo;
                }
                return salesContactInfo;
            }

            @Override
            protected void onPostExecute(SoapObject ob) {
                // Runs on the UI thread. A null result, from a failure or a skipped call, shows
                // the short toast and still dismisses the dialog at the end.
                if (ob != null) {
                    System.out.println("Not Null");
                    String strFirmName = ob.getProperty("FirmName").toString();
                    String strContactPerson = ob.getProperty("ContactPerson").toString();
                    System.out.println(strFirmName+" "+strFirmName);
                    String strContactMobiNumb = ob.getProperty("ContactMobiNumb").toString();

                    System.out.println("" + ob.getProperty("FirmName") + ob.getProperty("ContactPerson") + " " + ob.getProperty("ContactMobiNumb"));
                    Bundle bundle = new Bundle();
                    bundle.putString("FirmName",strFirmName);
                    bundle.putString("ContactPerson",strContactPerson);
                    bundle.putString("ContactMobiNumb",strContactMobiNumb);
                    // Status and type are read again from preferences here rather than taken from
                    // the fields set in onCreate.
                    String Type = get.getString("SubsStat", "");
                    String SubsType = get.getString("SubsType", "");
                    String ExpiDate = get.getString("SubsExpiDate", "").toString();
                    ExpiDate = get.getString("SubsExpiDate", "").toString();
                    // Keeps only the text before the first space of the stored expiry value.
                    String[] terms = ExpiDate.split(Pattern.quote(" "));
                    ExpiDate = terms[0].toString();
                    // inApp and payOnline are reset before each decision. Renewal is not reset
                    // here, so a true value set earlier stays set and can still open UpgradeNow.
                    PreferenceSettingApplication.inApp = false;
                    PreferenceSettingApplication.payOnline = false;
                    // Type "0" is treated as "2", so it follows the STATUS_2 rules below.
                    if (SubsType.equalsIgnoreCase("0")){
                        SubsType = "2";
                    }
                    // Under type STATUS_1, status STATUS_2 sets inApp, status STATUS_3 sets
                    // payOnline, and status STATUS_1 sets payOnline or Renewal depending on the
                    // stored PIN_NUMB.
                    if(Integer.parseInt(SubsType) == Constants.STATUS_1){
                        if(Integer.parseInt(Type) == Constants.STATUS_2){
                            PreferenceSettingApplication.inApp = true;
                        }else if(Integer.parseInt(Type) == Constants.STATUS_1){
                            String RefNo = get.getString("PIN_NUMB", "");
                            // A stored PIN_NUMB equal to either of these two strings means online
                            // payment; any other value means renewal.
                            if(RefNo.equalsIgnoreCase("anyType{}") || RefNo.equalsIgnoreCase("0")){
                                PreferenceSettingApplication.payOnline = true;
                            }else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        }else if(Integer.parseInt(Type) == Constants.STATUS_3){
                            // Online payment
                            PreferenceSettingApplication.payOnline = true;
                        }
                    }else if (Integer.parseInt(SubsType) == Constants.STATUS_2){
                        // Under type STATUS_2 the rules match the STATUS_1 case, with one more:
                        // status STATUS_4 also sets inApp.
                        if(Integer.parseInt(Type) == Constants.STATUS_2){
                            PreferenceSettingApplication.inApp = true;
                        }else if(Integer.parseInt(Type) == Constants.STATUS_1){
                            String RefNo = get.getString("PIN_NUMB", "");
                            if(RefNo.equalsIgnoreCase("0") || RefNo.equalsIgnoreCase("anyType{}")){
                                PreferenceSettingApplication.payOnline = true;
                            }else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        }else if(Integer.parseInt(Type) == Constants.STATUS_3){
                            // Online payment
                            PreferenceSettingApplication.payOnline = true;
                        }else if(Integer.parseInt(Type) == Constants.STATUS_4){
                            PreferenceSettingApplication.inApp = true;
                        }
                    }
                    // The flags are checked in the order inApp, Renewal, payOnline. Each one opens
                    // UpgradeNow with the same three contact extras and closes this screen; if no
                    // flag is set, the user stays here.
                    if(PreferenceSettingApplication.inApp){
                        Intent intent = new Intent(whatsappsend.this, UpgradeNow.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("FirmName",strFirmName);
                        bundle1.putString("ContactPerson",strContactPerson);
                        bundle1.putString("ContactMobiNumb",strContactMobiNumb);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        finish();
                    }else if(PreferenceSettingApplication.Renewal){
                        Intent intent = new Intent(whatsappsend.this, UpgradeNow.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("FirmName",strFirmName);
                        bundle1.putString("ContactPerson",strContactPerson);
                        bundle1.putString("ContactMobiNumb",strContactMobiNumb);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        finish();
                    }else if(PreferenceSettingApplication.payOnline){
                        Intent intent = new Intent(whatsappsend.this, UpgradeNow.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("FirmName",strFirmName);
                        bundle1.putString("ContactPerson",strContactPerson);
                        bundle1.putString("ContactMobiNumb",strContactMobiNumb);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    Toast.makeText(whatsappsend.this,"SalesContact:GetSalesContactInfo",Toast.LENGTH_SHORT).show();
                }
                // Also runs after finish() has been called, so the dialog is closed whichever
                // branch ran.
                dialog_.dismiss();
            }
        };

        getSalesContactInfo.execute();
    }

    /**
     * Reads the whole country.json asset into a buffer sized by available() and decodes it. On any
     * IOException it logs the error and returns null, which callers must handle.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();


            // The bytes are decoded as UTF-8.
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Looks up the "id" of the selected country at the same index as the spinner position; optInt
     * gives 0 when the entry has no "id". The built object is only logged.
     */
    public void submit(View v) {
        JSONObject objpost = new JSONObject();
        int countryItemIndex = countrySpinner.getSelectedItemPosition();
        int countryId = jsonCountryArray.optJSONObject(countryItemIndex).optInt("id");
        try {
            objpost.put("countryId", countryId);
            Log.d(TAG, "result=" + objpost);

        } catch (JSONException e) {
            Log.e(TAG, "error=" + e.getMessage());
            e.printStackTrace();
        }
    }


}
