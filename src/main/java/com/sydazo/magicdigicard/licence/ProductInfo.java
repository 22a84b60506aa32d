/*
 * Shows this device's registration and subscription details, read from the "MyPref" shared
 * preferences, and offers actions to buy or upgrade, share the details, edit the profile and open
 * the contacts app. onCreate binds the views and reads the stored values, then makeProcess and
 * initLayoutFilling fill the screen. The activate button runs StartGetInfoOfSubscription, which
 * refreshes the preferences from the GetMMHICCustInfo call; its handler then starts
 * StartActivateSubscription unless SubsStat is "2". That task may open TransferSubscription with
 * the device fields it parsed, or call callWebService, or after a failure choose a screen from the
 * stored status and expiry date. callWebService fetches sales contact details and opens
 * UpgradeNow. The preferences are the shared state: each step reads keys such as SubsStat,
 * SubsType and PIN_NUMB that earlier steps wrote.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.DWTCustRegiInfo;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.SubsActiveDeviceInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Pattern;

import org.ksoap2.serialization.SoapObject;

public class ProductInfo extends Activity {

    ImageView btnSettings;
    private SharedPreferences prefs;
    private ImageView imgBack, imgShare;
    /**
     * These static view references are reassigned in every onCreate, so they point at the views of
     * the most recently created instance. The background tasks' result methods write to them
     * later.
     */
    public static TextView activatename, activatemobile, activateEmail,
            activateversion, activate_subsType, activate_pin,
            activatesubsStartDate, activatesubsEndDate, activatemake,
            activateDeviceID, regiId, buy_subscription;
    LinearLayout buy_now, shareDigiCard, registration, phonebook, add_Contact;
    ImageView buyNowImage;
    public static Button activate;
    TextView textViewBuy;

    /**
     * Static copies of profile and status values, loaded from the preferences by onCreate and
     * makeProcess.
     */
    public static String email, firstname, lastname, subsStat, custID;

    /**
     * Table rows for the start date, end date and PIN; makeProcess hides the PIN row when no
     * usable PIN is stored, and StartGetInfoOfSubscription shows the date rows for paid
     * subscriptions.
     */
    public static TableLayout tbl_subs_StartDate;
    public static TableLayout tbl_subs_EndDate, tbl_pin;
    private PreferenceSettingApplication aController;
    private String regid;
    /**
     * Holds the ACTIVATEBTNVISIBLITY preference as read in makeProcess; StartGetInfoOfSubscription
     * stores "1" there once it sees a paid status.
     */
    public static String activateBtnStatus;
    // Premium purchase information
    String firstName, lastName, mobileNo, emailId;

    /**
     * Set by callWebService and kept in a field so the progress dialog's Cancel button can reach
     * and cancel the running task.
     */
    private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
    private ProgressDialog dialog_;

    private Intent intent;

    private boolean isHealth = false;

    private String selected_companies;

    /**
     * Start and expiry dates with any time part removed by makeProcess; initLayoutFilling shows
     * them for trial states.
     */
    public static String subsExpiDate;
    public static String subsStartDate;

    public ArrayList<String> insuid_for_service = new ArrayList<String>();

    private String mob;

    private String strSubsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tbl_activate_subscription_new);

        // Every view lookup must run after setContentView, otherwise findViewById has no layout to
        // search and returns null.
        activate = (Button) findViewById(R.id.activate);
        aController = (PreferenceSettingApplication) getApplication();

        activatename = (TextView) findViewById(R.id.activate_name);
        activatemobile = (TextView) findViewById(R.id.activate_mobile);
        activateEmail = (TextView) findViewById(R.id.activate_email);
        activateversion = (TextView) findViewById(R.id.activate_version);
        activate_subsType = (TextView) findViewById(R.id.activate_subs_Type);
        activatesubsStartDate = (TextView) findViewById(R.id.activate_subs_StartDate);
        activatesubsEndDate = (TextView) findViewById(R.id.activate_subs_EndDate);
        activatemake = (TextView) findViewById(R.id.activate_make);
        activateDeviceID = (TextView) findViewById(R.id.activate_DeviceID);
        tbl_subs_StartDate = (TableLayout) findViewById(R.id.tbl_subs_StartDate);
        tbl_subs_EndDate = (TableLayout) findViewById(R.id.tbl_subs_EndDate);

        tbl_pin = (TableLayout) findViewById(R.id.pin_tb);
        activate_pin = (TextView) findViewById(R.id.activate_pin);

        regiId = (TextView) findViewById(R.id.regiId);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        prefs.getAll();

        TextView txtHeading = (TextView) findViewById(R.id.txtHeading);
        txtHeading.setText("Registration");

        registration = (LinearLayout) findViewById(R.id.card52);
        phonebook = (LinearLayout) findViewById(R.id.card21);
        add_Contact = (LinearLayout) findViewById(R.id.card12);


        buy_now = (LinearLayout) findViewById(R.id.card53);
        buyNowImage = (ImageView) findViewById(R.id.imageView53);
        shareDigiCard = (LinearLayout) findViewById(R.id.card61);
        textViewBuy = (TextView) findViewById(R.id.text_buy);
        btnSettings = (ImageView) findViewById(R.id.btninfo_cg);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        // The purchase details are captured once here and later encoded into the request address
        // built by the buy tile for status "2" with type "3".
        firstName = prefs.getString("FIRSTNAME", "");
        lastName = prefs.getString("LASTNAME", "");
        mobileNo = prefs.getString("MOBILE", "");
        emailId = prefs.getString("EMAIL_ID", "");

        // SubsStat and SubsType pick the buy tile's label. Status "1" or "3" gives "Buy", status
        // "2" with type "1" gives "Upgrade", and status "2" with type "3" swaps the icon and label
        // for the APK request. Any other pair keeps the layout's default icon and text.
        subsStat = prefs.getString("SubsStat", "");
        strSubsType = prefs.getString("SubsType", "");

        if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")) {
            textViewBuy.setText("Buy");
        } else if (subsStat.equalsIgnoreCase("2")
                && strSubsType.equalsIgnoreCase("1")) {
            textViewBuy.setText("Upgrade");
        } else if (subsStat.equalsIgnoreCase("2")
                && strSubsType.equalsIgnoreCase("3")) {
            buyNowImage.setImageResource(R.drawable.download_new);
            textViewBuy.setText("Get APK");
        }

        btnSettings.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Constant.onButtonShowPopupWindowClick(ProductInfo.this, v);
            }
        });

        buy_now.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Everything below runs only with a connection. Status "1" or "3" is caught by the
                // first branch, and status "2" with type "1" also goes through callWebService.
                // Status "2" with type "3" opens the personal app request page in a browser. Any
                // other pair leaves the click without effect.
                if (Constant.hasConnection(ProductInfo.this)) {

                    if (subsStat.equalsIgnoreCase("1")
                            || subsStat.equalsIgnoreCase("3")) {
                        // Records the purchase source in the application's static state before the
                        // sales contact lookup starts.
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");

                        callWebService();
                    } else if (subsStat.equalsIgnoreCase("3")
                            && strSubsType.equalsIgnoreCase("0")) {

                        Intent intent = new Intent(ProductInfo.this,
                                ProductInfo.class);
                        startActivity(intent);
                    }

                    else if (subsStat.equalsIgnoreCase("3")
                            && strSubsType.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(ProductInfo.this,
                                ProductInfo.class);
                        startActivity(intent);
                    }

                    else if (subsStat.equalsIgnoreCase("2")
                            && strSubsType.equalsIgnoreCase("1")) {
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");

                        callWebService();


                    } else if (subsStat.equalsIgnoreCase("2")
                            && strSubsType.equalsIgnoreCase("3")) {
                        // Each value is URI-encoded separately so that spaces or symbols in the
                        // name, mobile or email cannot break the query string; the literal "%20"
                        // joins first and last name as one encoded space.
                        String url = "http://admin.cardsite.example/ClientData/RequestforPersonlApp?strName="
                                + Uri.encode(firstName)
                                + "%20"
                                + Uri.encode(lastName)
                                + "&strMobile="
                                + Uri.encode(mobileNo) + "&stremail=" + Uri.encode(emailId);
                        if (Constant.hasConnection(ProductInfo.this)) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    "Please Check Internet Connection",
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                } else {
                    Toast.makeText(getApplicationContext(),
                            "Please Check Internet Connection",
                            Toast.LENGTH_LONG).show();
                }
            }

        });

        shareDigiCard.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                // Sends the link returned by Constant.getDigiLink as plain text, so the user can
                // pick any app that accepts text.
                i.putExtra(
                        Intent.EXTRA_TEXT,
                        "My MobiSite Link :- "
                                + Constant.getDigiLink(ProductInfo.this));

                startActivity(Intent.createChooser(i, "Share via"));

            }
        });

        registration.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent iReg = new Intent(ProductInfo.this,
                        RegisterationActivity.class);
                Bundle bundle = new Bundle();
                // The "FROMACTIVITY" extra, set to "UpdateProfile", marks this screen as the
                // caller when the registration form opens.
                bundle.putString("FROMACTIVITY", "UpdateProfile");
                iReg.putExtras(bundle);
                startActivity(iReg);

            }
        });

        phonebook.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Hands the contacts provider URI to the system so that the user's own contacts
                // app opens its list.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        ContactsContract.Contacts.CONTENT_URI);
                ProductInfo.this.startActivity(intent);

            }
        });

        add_Contact.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                // ACTION_INSERT on the contacts URI opens the system editor for a new contact
                // instead of the list.
                Intent intent = new Intent(Intent.ACTION_INSERT,
                        ContactsContract.Contacts.CONTENT_URI);

                startActivity(intent);
            }
        });


        // makeProcess must run first, because initLayoutFilling reads the mob, firstname,
        // lastname, subsStartDate and subsExpiDate fields that makeProcess loads from the
        // preferences.
        makeProcess();
        initLayoutFilling();

        activate.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The button colour is changed at the moment of the press, before the connectivity
                // check, so it changes even when no request is sent.
                activate.setBackgroundColor(Color.parseColor("#f5be37"));

                aController = (PreferenceSettingApplication) getApplication();
                // Without a connection only an alert appears, and its OK button opens a fresh
                // ProductInfo. With a connection the refresh chain begins with
                // StartGetInfoOfSubscription.
                if (!aController.isConnectingToInternet()) {
                    showAlert("Please Connect to Working Internet");
                } else {
                    new StartGetInfoOfSubscription().execute();

                }

            }
        });
        // The header share icon is hidden by default in the layout path used here and made visible
        // for this screen; it sends the customer summary from generateShareMsg.
        imgShare = (ImageView) findViewById(R.id.btnShare);
        imgShare.setVisibility(View.VISIBLE);
        imgShare.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                share();

            }
        });

        // Each label view and its value view are passed in pairs to
        // Constant.changeFontMedium_TextView; the ids must exist in tbl_activate_subscription_new
        // or the lookup yields null.
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.nameHeader), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_name), ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.nameMobileNo), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_mobile),
                ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.email), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_email), ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.version), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_version),
                ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.make), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.serialNo), ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.regiId), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.pinNumber), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_pin), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_make), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.deviceID), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_DeviceID),
                ProductInfo.this);

        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.type), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_subs_Type),
                ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.startDate), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_subs_StartDate),
                ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.endtDate), ProductInfo.this);
        Constant.changeFontMedium_TextView(
                (TextView) findViewById(R.id.activate_subs_EndDate),
                ProductInfo.this);

    }

    @Override
    public void onBackPressed() {

        finish();

    }

    /**
     * Loads the registration id, contact details, status, PIN and dates from the preferences into
     * fields and views. It also sets the PIN row visibility and the subscription type label. The
     * version, make and device id are written here too.
     */
    public void makeProcess() {

        regid = prefs.getString("REGI_ID", "");
        mob = prefs.getString("MOBILE", "");

        email = prefs.getString("EMAIL_ID", "");
        firstname = prefs.getString("FIRSTNAME", "");
        lastname = prefs.getString("LASTNAME", "");

        subsStat = prefs.getString("SubsStat", "");
        strSubsType = prefs.getString("SubsType", "");

        String pinNumber = prefs.getString("PIN_NUMB", "");

        // The PIN row is hidden when the stored PIN reads "anyType{}" or "0".
        // StartGetInfoOfSubscription stores "0" in place of "anyType{}", so both forms mean that
        // no PIN is set.
        if (pinNumber.equalsIgnoreCase("anyType{}") || pinNumber == null || pinNumber == "" || pinNumber.equalsIgnoreCase("0")) {
            tbl_pin.setVisibility(View.GONE);

        } else {
            tbl_pin.setVisibility(View.VISIBLE);
            activate_pin.setText(pinNumber);
        }

        System.out.println("PinNumber " + pinNumber);

        subsStartDate = prefs.getString("SubsStartDate", "");
        subsExpiDate = prefs.getString("SubsExpiDate", "");

        // Keeps only the text before the first space, so a stored value shaped like "dd/MM/yyyy
        // HH:mm:ss" shows as "dd/MM/yyyy". A value without a space is kept whole.
        if (subsStartDate != null && subsStartDate != "") {
            String start_date = subsStartDate;
            String[] separated = start_date.split(Pattern.quote(" "));
            subsStartDate = separated[0];
        }

        if (subsExpiDate != null && subsExpiDate != "") {
            String expi_date = subsExpiDate;
            String[] separated = expi_date.split(Pattern.quote(" "));
            subsExpiDate = separated[0];
        }

        // Read into the static field only; this method does not use it to change the activate
        // button.
        activateBtnStatus = prefs.getString("ACTIVATEBTNVISIBLITY", "");

        custID = prefs.getString("DWTCustID", "");

        activatename.setText((firstname + " " + lastname));
        activatemobile.setText(mob);
        activateEmail.setText(email);

        activatesubsStartDate.setText(subsStartDate);
        activatesubsEndDate.setText(subsExpiDate);

        regiId.setText(regid);

        // Status "1" or "3" is labelled as a trial. Status "2" with type "1" or "3" picks one of
        // the two paid labels, and any other combination leaves the label as it was.
        if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")) {
            activate_subsType.setText("Trial");
        } else if (subsStat.equalsIgnoreCase("2")
                && strSubsType.equalsIgnoreCase("1")) {
            activate_subsType.setText("Magic MobiSite ");
        } else if (subsStat.equalsIgnoreCase("2")
                && strSubsType.equalsIgnoreCase("3")) {
            activate_subsType
                    .setText("Magic MobiSite + Personalised Magic MobiSite App");
        }

        try {


            // Reads this app's own versionName; a lookup failure is only logged and leaves the
            // version view unchanged.
            String version = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;

            activateversion.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The device id shown prefers getDeviceId1 and falls back to getDeviceId2 only when the
        // first is null.
        activatemake.setText(aController.getManuFacture().toUpperCase());

        if (aController.getDeviceId1() != null) {
            activateDeviceID.setText(aController.getDeviceId1());
        } else {
            activateDeviceID.setText(aController.getDeviceId2());
        }

    }

    /**
     * Repeats the profile, version, make and device id fill from makeProcess, then sets the
     * activate button and date views from a fresh read of SubsStat. Trial states "1" and "3" show
     * the button with the trimmed dates. Status "2" hides it and shows the stored dates as saved,
     * without the split makeProcess applies.
     */
    private void initLayoutFilling() {

        activatename.setText((firstname + " " + lastname));
        activatemobile.setText(mob);
        activateEmail.setText(email);
        try {
            String version = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;

            activateversion.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        activatemake.setText(aController.getManuFacture().toUpperCase());

        if (aController.getDeviceId1() != null) {
            activateDeviceID.setText(aController.getDeviceId1());
        } else {
            activateDeviceID.setText(aController.getDeviceId2());
        }


        subsStat = prefs.getString("SubsStat", "");

        if (subsStat.equalsIgnoreCase("1")
                || subsStat.equalsIgnoreCase("3")) {
            try {
                activate.setVisibility(View.VISIBLE);
                activatesubsStartDate.setText(subsStartDate);
                activatesubsEndDate.setText(subsExpiDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (subsStat.equalsIgnoreCase("2")) {
            activate.setVisibility(View.GONE);
            activatesubsStartDate.setText(prefs.getString("SubsStartDate", ""));
            activatesubsEndDate.setText(prefs.getString("SubsExpiDate", ""));
        }

    }

    /**
     * Any failure while building the message or starting the chooser is only logged, so a failed
     * share leaves the screen unchanged.
     */
    public void share() {
        try {
            String body = generateShareMsg();

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, body);

            startActivity(Intent.createChooser(share, "Share"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one line each for name, customer id, mobile number and device id. The customer id
     * line is left out when DWTCustID is absent or "0", so for a stored "0" the message has three
     * lines.
     */
    private String generateShareMsg() {
        StringBuilder body = null;

        try {
            body = new StringBuilder("Customer Name:  "
                    + prefs.getString("FIRSTNAME", "") + " "
                    + prefs.getString("LASTNAME", "") + "\n");
            // The default "0" makes an absent key and a stored "0" behave the same way.
            if (!prefs.getString("DWTCustID", "0").equals("0"))
                body.append("Customer ID: "
                        + prefs.getString("DWTCustID", "0") + "\n");
            body.append("Mobile No.: " + prefs.getString("MOBILE", "") + "\n");

            if (aController.getDeviceId1() != null) {
                body.append("Device ID: " + aController.getDeviceId1() + "\n");
            } else {
                body.append("Device ID: " + aController.getDeviceId2() + "\n");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return body.toString();
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside it, so OK is the only way out.
     * OK starts a new ProductInfo with "isDemo" false on top of this one and then closes the
     * dialog.
     */
    public void showAlert(String message) {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Magic MobiSite");
        alertDialog.setIcon(R.drawable.launcher_icon_old);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessage(message);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(getBaseContext(), ProductInfo.class);
                intent.putExtra("isDemo", false);

                startActivity(intent);
                alertDialog.dismiss();

            }
        });
        alertDialog.show();

    }

    /*
        CAll WEBSERVICE FROM UPGRADE NOW BUTTON
    */
    public void callWebService() {
        // The progress dialog is built before the task so that onPreExecute can show it and its
        // Cancel button can cancel the task through the getSalesContactInfo field.
        dialog_ = new ProgressDialog(ProductInfo.this);
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);

        getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {

            @Override
            protected void onPreExecute() {
                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // cancel(true) marks the task as cancelled and interrupts its
                                // worker thread; doInBackground checks isCancelled before building
                                // the request and again before the network call.
                                getSalesContactInfo.cancel(true);
                            }
                        });
                dialog_.show();
            }

            @Override
            protected SoapObject doInBackground(Integer... params) {

                SoapObject responce_list_subs = null;

                if (!isCancelled()) {
                    try {
                        SalesContactInputInfo salesContactInputInfo = new SalesContactInputInfo();

                        // The request carries an empty branch code and customer id 0; the BRANCH
                        // and USER_ID preferences are only printed, not sent.
                        salesContactInputInfo.setBranCode("");
                        salesContactInputInfo.setCustID(0L);

                        System.out.println("Branch Code : " + prefs.getString("BRANCH", ""));
                        System.out.println("UserId : " + prefs.getInt("USER_ID", 0));

                        if (!isCancelled()) {
                            responce_list_subs = WebServiceDroidConn
                                    .GetSalesContactInfo(salesContactInputInfo,
                                            "GetSalesContactInfo",
                                            ProductInfo.this);
                        } else {
                            dialog_.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returns null when the task was cancelled before the call or when the call threw;
                // onPostExecute reports null with a toast.
                return responce_list_subs;
            }

            @Override
            protected void onPostExecute(SoapObject result) {
                if (result != null) {
                    System.out.println("Not Null");
                    // The three contact values are copied out of the response and later passed to
                    // UpgradeNow as extras under the same names.
                    String firmName = result.getProperty("FirmName").toString();
                    String contactPerson = result.getProperty("ContactPerson").toString();
                    System.out.println(firmName + " " + firmName);
                    String contactMobiNumb = result.getProperty("ContactMobiNumb").toString();

                    System.out.println("" + result.getProperty("FirmName") + result.getProperty("ContactPerson") + " " + result.getProperty("ContactMobiNumb"));


                    Bundle bundle = new Bundle();
                    bundle.putString("FirmName", firmName);
                    bundle.putString("ContactPerson", contactPerson);
                    bundle.putString("ContactMobiNumb", contactMobiNumb);

                    // The purchase path is chosen from the stored preferences, not from this
                    // response. A SubsType of "0" is treated as "2" before being compared with the
                    // Constants values.
                    String strSubsStat = prefs.getString("SubsStat", "");
                    String strSubsType = prefs.getString("SubsType", "");
                    String subsExpiDate = prefs.getString("SubsExpiDate", "").toString();


                    String[] separated = subsExpiDate.split(Pattern.quote(" "));
                    subsExpiDate = separated[0];

                    // Only inApp and payOnline are cleared here; Renewal keeps whatever value it
                    // already had in PreferenceSettingApplication.
                    PreferenceSettingApplication.inApp = false;
                    PreferenceSettingApplication.payOnline = false;

                    if (strSubsType.equalsIgnoreCase("0")) {
                        strSubsType = "2";
                    }

                    // For either type, status STATUS_2 sets inApp and STATUS_3 sets payOnline.
                    // STATUS_1 sets payOnline when the PIN is "0" or "anyType{}", and Renewal
                    // otherwise. Only type STATUS_2 also maps status STATUS_4 to inApp.
                    if (Integer.parseInt(strSubsType) == Constants.STATUS_1) {

                        if (Integer.parseInt(strSubsStat) == Constants.STATUS_2) {
                            PreferenceSettingApplication.inApp = true;
                        } else if (Integer.parseInt(strSubsStat) == Constants.STATUS_1) {
                            String pinNumber = prefs.getString("PIN_NUMB", "");

                            if (pinNumber.equalsIgnoreCase("anyType{}") || pinNumber.equalsIgnoreCase("0")) {
                                PreferenceSettingApplication.payOnline = true;
                            }else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        }
                       else if (Integer.parseInt(strSubsStat) == Constants
                                .STATUS_3) {
                            PreferenceSettingApplication.payOnline = true;
                        }


                    } else if (Integer.parseInt(strSubsType) == Constants
                            .STATUS_2) {

                        if (Integer.parseInt(strSubsStat) == Constants.STATUS_2) {

                            PreferenceSettingApplication.inApp = true;
                        } else if (Integer.parseInt(strSubsStat) == Constants
                                .STATUS_1) {
                            String pinNumber = prefs.getString("PIN_NUMB", "");

                            if (pinNumber.equalsIgnoreCase("0") || pinNumber.equalsIgnoreCase("anyType{}")) {
                                PreferenceSettingApplication.payOnline = true;
                            } else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        } else if (Integer.parseInt(strSubsStat) == Constants.STATUS_3) {
                            PreferenceSettingApplication.payOnline = true;
                        } else if (Integer.parseInt(strSubsStat) == Constants.STATUS_4) {
                            PreferenceSettingApplication.inApp = true;
                        }
                    }

                    // Whichever flag is set, the same UpgradeNow screen opens with the three
                    // contact extras and this screen finishes. The flags stay in
                    // PreferenceSettingApplication's static fields. When no flag is set the screen
                    // stays open and only the dialog closes.
                    if (PreferenceSettingApplication.inApp) {
                        Intent iDetail = new Intent(ProductInfo.this, UpgradeNow.class);
                        Bundle bundles = new Bundle();
                        bundles.putString("FirmName", firmName);
                        bundles.putString("ContactPerson", contactPerson);
                        bundles.putString("ContactMobiNumb", contactMobiNumb);
                        iDetail.putExtras(bundles);
                        startActivity(iDetail);
                        finish();
                    } else if (PreferenceSettingApplication.Renewal) {
                        Intent iDetail = new Intent(ProductInfo.this, UpgradeNow.class);
                        Bundle bundles = new Bundle();
                        bundles.putString("FirmName", firmName);
                        bundles.putString("ContactPerson", contactPerson);
                        bundles.putString("ContactMobiNumb", contactMobiNumb);
                        iDetail.putExtras(bundles);
                        startActivity(iDetail);
                        finish();
                    } else if (PreferenceSettingApplication.payOnline) {
                        Intent iDetail = new Intent(ProductInfo.this, UpgradeNow.class);
                        Bundle bundles = new Bundle();
                        bundles.putString("FirmName", firmName);
                        bundles.putString("ContactPerson", contactPerson);
                        bundles.putString("ContactMobiNumb", contactMobiNumb);
                        iDetail.putExtras(bundles);
                        startActivity(iDetail);
                        finish();
                    }


                } else {
                    Toast.makeText(ProductInfo.this, "SalesContact:GetSalesContactInfo", Toast.LENGTH_SHORT).show();
                }

                dialog_.dismiss();
            }

        };

        getSalesContactInfo.execute();
    }

    /*CHECK TRANSFER COUNT WEBSERVICE */
    class StartActivateSubscription extends
            AsyncTask<SoapObject, Void, SoapObject> {
        /**
         * Holds the last response so the value returned by doInBackground is the same one kept on
         * the task object.
         */
        SoapObject subsActiveDeviceResponseInfo = null;
        private ProgressDialog startDialog = new ProgressDialog(
                ProductInfo.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected SoapObject doInBackground(SoapObject... params) {

            try {
                // The request carries product id 608, the fixed MMHICUSERID and MMHICPASSWORD
                // strings, and the registration id and mobile number parsed as longs. A
                // non-numeric regid or mob throws, is logged, and leaves the result null. A null
                // result then makes onPostExecute throw at getPropertyCount, which leads to the
                // date-based fallback in its catch block.
                SubsActiveDeviceInputInfo ObjSubsActiveDeviceInputInfo = new SubsActiveDeviceInputInfo();

                ObjSubsActiveDeviceInputInfo.setProdID(Long
                        .parseLong("608"));
                ObjSubsActiveDeviceInputInfo
                        .setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
                ObjSubsActiveDeviceInputInfo
                        .setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
                ObjSubsActiveDeviceInputInfo.setRegiID(Long.parseLong(regid));
                ObjSubsActiveDeviceInputInfo.setMobiNumb(Long.parseLong(mob));

                subsActiveDeviceResponseInfo = WebServiceDroidConn
                        .StartActivateSubscription(ObjSubsActiveDeviceInputInfo,
                                "SubsActiveDevice",
                                ProductInfo.this);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return subsActiveDeviceResponseInfo;
        }

        @Override
        protected void onPostExecute(SoapObject result) {
            try {
                ArrayList<String> makeList = new ArrayList<String>();
                ArrayList<String> deviceList = new ArrayList<String>();
                ArrayList<String> transList = new ArrayList<String>();
                ArrayList<String> regiList = new ArrayList<String>();
                final ArrayList devicesList = new ArrayList();
                ArrayList<String> maxCountList = new ArrayList<String>();

                // Each response property is added to devicesList and the whole list's text form is
                // split on ";". The pieces at index 3 to 8 are read as active flag, make, device,
                // transfer count, registration id and maximum count. A response with fewer than
                // nine pieces throws and lands in the catch block below.
                for (int j = 0; j < result.getPropertyCount(); j++) {

                    devicesList.add(result.getProperty(j).toString());
                    String devicelist = devicesList.toString();

                    if (devicelist.equals("[]")) {
                        System.out.println("No Device");
                    } else {
                        String[] separated = devicelist.split(";");
                        String[] resultarray = separated;
                        if (resultarray.length == separated.length) {
                            ArrayList<String> daysList = new ArrayList<String>(
                                    Arrays.asList(separated));

                            // Each field carries a fixed-length label prefix that is cut off
                            if (daysList.get(3).trim().toString().substring(7, daysList.get(3).trim().toString().length())
                                    .equalsIgnoreCase("1")) {
                                // The fixed prefixes cut are 9, 7, 9, 11 and 13 characters for
                                // make, device, transfer count, registration id and maximum count.
                                // For example, a trimmed make field 15 characters long keeps
                                // characters 9 to 14, its last six.
                                makeList.add(daysList.get(4).trim().toString().substring(9, daysList.get(4).trim().toString().length()));
                                deviceList.add(daysList.get(5).trim().toString().substring(7, daysList.get(5).trim().toString().length()));
                                transList.add(daysList.get(6).trim().toString().substring(9, daysList.get(6).trim().toString().length()));
                                regiList.add(daysList.get(7).trim().toString().substring(11, daysList.get(7).trim().toString().length()));
                                maxCountList.add(daysList.get(8).trim().toString().substring(13, daysList.get(8).trim().toString().length()));

                                // Clearing devicesList makes the next property start from an empty
                                // text form, while the per-field lists keep every device that
                                // matched.
                                devicesList.clear();
                                daysList.clear();

                                // The static fields are blanked first, so a failed read of any
                                // list leaves them empty rather than holding values from an
                                // earlier run. Each is then set to the first entry of its list.
                                PreferenceSettingApplication.DEVIMAKE = "";
                                PreferenceSettingApplication.DEVICE = "";
                                PreferenceSettingApplication.TRANSFERCOUNT = "";
                                PreferenceSettingApplication.DEVIREGIID = "";
                                PreferenceSettingApplication.TRANSMAXCOUNT = "";
                                try {

                                    PreferenceSettingApplication.DEVIMAKE = makeList.get(0).toString().trim();
                                    PreferenceSettingApplication.DEVICE = deviceList.get(0).toString().trim();
                                    PreferenceSettingApplication.TRANSFERCOUNT = transList.get(0).toString().trim();
                                    PreferenceSettingApplication.DEVIREGIID = regiList.get(0).toString().trim();
                                    PreferenceSettingApplication.TRANSMAXCOUNT = maxCountList.get(0).toString().trim();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Intent intent = new Intent(ProductInfo.this,
                                        TransferSubscription.class);
                                intent.putStringArrayListExtra("DEVIMAKE",
                                        makeList);
                                intent.putStringArrayListExtra("DEVICE", deviceList);
                                intent.putStringArrayListExtra("TRANSFERCOUNT",
                                        transList);
                                intent.putStringArrayListExtra("DEVIREGIID",
                                        regiList);
                                intent.putStringArrayListExtra("TRANSMAXCOUNT",
                                        maxCountList);
                                // CLEAR_TOP with finish before the start puts TransferSubscription
                                // in place of this screen, and the five lists go along as
                                // string-array extras.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                finish();
                                startActivity(intent);

                            } else {

                                // When the active flag is not "1", the sales contact lookup starts
                                // only for status "1" or "3", or for status and type both "0";
                                // otherwise the result is only logged.
                                if (prefs.getString("SubsStat", "").equalsIgnoreCase("1")|| prefs.getString("SubsStat", "").equalsIgnoreCase("3") ||((prefs.getString("SubsStat", "").equalsIgnoreCase("0") && prefs.getString("SubsType", "").equalsIgnoreCase("0")))) {

                                    PreferenceSettingApplication.setPurchaseFrom("Datacomp");

                                    callWebService();

                                }
                                System.out.println("Can not transfer");

                            }

                        }


                    }
                }


            } catch (Exception e) {
                // Fallback when parsing the devices fails. Today's date is formatted and parsed
                // again with the same "dd/MM/yyyy" pattern, which drops the time of day, so the
                // comparison with the stored expiry date is by calendar date only.
                DateFormat dateFormat = new SimpleDateFormat(
                        "dd/MM/yyyy");
                Date date = new Date();

                System.out.println(dateFormat
                        .format(date));

                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

                String sub_date = prefs.getString("SubsExpiDate", "");
                Date expirDate = null;

                try {
                    // An expiry value that does not parse leaves expirDate null, which skips both
                    // date branches below.
                    expirDate = df.parse(sub_date);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                Date curDate = null;
                try {
                    curDate = df.parse(dateFormat
                            .format(date));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                String subsStat = prefs.getString("SubsStat", "");
                // Status "1" opens SelectionSubscriptionType with DEVIMAKE "1" and closes this
                // screen. Status "2" with an expiry of today or later shows an alert that quotes
                // the stored expiry date.
                if (subsStat.equalsIgnoreCase("1")) {
                    final Intent intent = new Intent(ProductInfo.this,
                            SelectionSubscriptionType.class);
                    intent.putExtra("DEVIMAKE", "1");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);
                    System.out
                            .println("Select SUBSCRIPTION TYPE ACTIVITY");

                } else if (expirDate != null && (expirDate
                        .compareTo(curDate) >= 0) && subsStat.equalsIgnoreCase("2")) {

                    showAlert("Thank you for registering Mobile Magic Health Insurance Calculators. Your subscription on this device is valid up to " + prefs.getString("SubsExpiDate",
                            ""));

                } else if (expirDate != null && (expirDate.compareTo(curDate) <= 0)) {
                    if (subsStat.equalsIgnoreCase("2")) {
                    }

                }

                e.printStackTrace();
            }

        }
    }

    /* GET INFORMATION OF SUBSCRIPTION WEBSERVICE */
    class StartGetInfoOfSubscription extends
            AsyncTask<SoapObject, SoapObject, SoapObject> {
        /**
         * Holds the response of the customer info call; it stays null when the call throws before
         * assigning it.
         */
        SoapObject response;
        private ProgressDialog startDialog = new ProgressDialog(
                ProductInfo.this);

        @Override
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
                DWTCustRegiInfo ObjSubsActiveDeviceInputInfo = new DWTCustRegiInfo();
                ObjSubsActiveDeviceInputInfo
                        .setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
                ObjSubsActiveDeviceInputInfo
                        .setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
                ObjSubsActiveDeviceInputInfo.setProdID(Long
                        .parseLong("608"));
                // RegiID is set only when regid is neither empty nor the text "null"; otherwise
                // the request is sent without it.
                if (!regid.equalsIgnoreCase("null")
                        && !regid.equalsIgnoreCase("")) {
                    ObjSubsActiveDeviceInputInfo.setRegiID(Long
                            .parseLong(regid));
                }
                response = WebServiceDroidConn.GetMMHICCustInfo(
                        ObjSubsActiveDeviceInputInfo,
                        "GetMMHICCustInfo", ProductInfo.this);

                // The message is prepared on the worker thread but sent only from onPostExecute,
                // and only after the response has been saved. Its obj value "1" is not read by
                // handleMessage.
                msg = handler.obtainMessage();
                msg.obj = "1";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return response;

        }

        @Override
        protected void onPostExecute(SoapObject result) {
            try {
                startDialog.dismiss();
                // A Status of "0" skips every update and no message is sent. A null result throws
                // here after the dialog has already been dismissed, and the error is only logged.
                if (!result.getProperty("Status").toString().equalsIgnoreCase("0")) {

                    String firstName = result.getProperty("FirstName")
                            .toString();
                    String middleName = result.getProperty("MiddleName")
                            .toString();
                    String lastName = result.getProperty("LastName").toString();
                    String pinNumb = result.getProperty("PinNumb").toString();
                    // Only the first ten characters of the mobile number are kept. A shorter value
                    // throws before the editor is created, so nothing from this response is saved.
                    String mobno = result.getProperty("MobiNumb").toString()
                            .substring(0, 10);
                    String email = result.getProperty("EMailID").toString();

                    String lifeComp = result.getProperty("LifeComp")
                            .toString();

                    String nonlifeComp = result.getProperty(
                            "NonLifeComp").toString();
                    // A PIN reading "anyType{}" is stored as "0", the form makeProcess and
                    // callWebService also treat as "no PIN".
                    if (pinNumb.equalsIgnoreCase("anyType{}")) {
                        pinNumb = "0";
                    }


                    if (lifeComp.equalsIgnoreCase("anyType{}")) {
                        lifeComp = "";
                    }

                    if (nonlifeComp.equalsIgnoreCase("anyType{}")) {
                        nonlifeComp = "";


                    }

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("FIRSTNAME", firstName);
                    editor.putString("MIDDLENAME", middleName);
                    editor.putString("LASTNAME", lastName);
                    editor.putString("MOBILE", mobno);
                    editor.putString("EMAIL_ID", email);

                    editor.putString("SubsStat", result.getProperty("SubsStat")
                            .toString());


                    // These four keys are reset to empty on every successful refresh.
                    editor.putString("TranTo", "");
                    editor.putString("SubsRefeNumb", "");
                    editor.putString("SubsMode", "");
                    editor.putString("ChanCode", "");

                    editor.putString("PIN_NUMB", pinNumb);

                    editor.putString("DWTCustID", result.getProperty("DWTCUSTID").toString());

                    // matches("") is true only for an empty string. Any other value is trimmed and
                    // keeps only its part before the first space, so a date followed by a time is
                    // saved as the date alone.
                    if (result.getProperty("SubsStartDate").toString()
                            .matches("")) {
                        editor.putString("SubsStartDate", "");
                    } else {
                        editor.putString("SubsStartDate", result
                                .getProperty("SubsStartDate").toString().trim().split(" ")[0]);
                    }
                    if (result.getProperty("SubsExpiDate").toString()
                            .matches("")) {
                        editor.putString("SubsExpiDate", "");
                    } else {
                        editor.putString("SubsExpiDate", result
                                .getProperty("SubsExpiDate").toString().trim().split(" ")[0]);
                    }

                    editor.putString("SubsType", result
                            .getProperty("SubsType").toString().trim());

                    // apply updates the in-memory preferences at once, which is why the getString
                    // calls below already see the new values even though the disk write finishes
                    // later.
                    editor.apply();

                    activatename.setText(prefs.getString("FIRSTNAME", "")
                            + " " + prefs.getString("LASTNAME", ""));
                    activatemobile.setText(prefs.getString("MOBILE", ""));
                    activateEmail.setText(prefs.getString("EMAIL_ID", ""));

                    String subStatus = prefs.getString("SubsStat", "");

                    strSubsType = prefs.getString("SubsType", "");

                    // A status of "0" is shown through the paid branches, so it needs a type of
                    // "1" or "3" to change the labels; the check for "0" in the next condition no
                    // longer matches after this mapping.
                    if (subStatus.equalsIgnoreCase("0")) {
                        subStatus = "2";
                    }
                    // For trial states the dates are cleared from view, and the activate button
                    // keeps its current visibility.
                    if (subStatus.equalsIgnoreCase("1") || subStatus.equalsIgnoreCase("3") ||subStatus.equalsIgnoreCase("0"))
                    {

                        activate_subsType.setText("Trial");
                        activatesubsStartDate.setText("");
                        activatesubsEndDate.setText("");
                        activatemake.setText(aController.getManuFacture()
                                .toUpperCase());
                    } else if (subStatus.equalsIgnoreCase("2")
                            && strSubsType.equalsIgnoreCase("1")) {

                        activate.setVisibility(View.GONE);
                        tbl_subs_StartDate.setVisibility(View.VISIBLE);
                        tbl_subs_EndDate.setVisibility(View.VISIBLE);
                        // commit writes ACTIVATEBTNVISIBLITY synchronously, unlike the apply
                        // above; the value "1" is then available to makeProcess on the next start.
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString("ACTIVATEBTNVISIBLITY", "1");
                        edit.commit();
                        activate_subsType.setText("Magic MobiSite");
                        activatesubsStartDate.setText(prefs.getString("SubsStartDate", ""));
                        activatesubsEndDate.setText(prefs.getString("SubsExpiDate", ""));
                        activatemake.setText(aController.getManuFacture()
                                .toUpperCase());

                    } else if (subStatus.equalsIgnoreCase("2")
                            && strSubsType.equalsIgnoreCase("3")) {

                        activate.setVisibility(View.GONE);
                        tbl_subs_StartDate.setVisibility(View.VISIBLE);
                        tbl_subs_EndDate.setVisibility(View.VISIBLE);
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putString("ACTIVATEBTNVISIBLITY", "1");
                        edit.commit();
                        activate_subsType
                                .setText("Magic MobiSite + Personalised Magic MobiSite App");
                        activatesubsStartDate.setText(prefs.getString("SubsStartDate", ""));
                        activatesubsEndDate.setText(prefs.getString("SubsExpiDate", ""));
                        activatemake.setText(aController.getManuFacture()
                                .toUpperCase());

                    }

                    if (aController.getDeviceId1() != null) {
                        activateDeviceID.setText(aController
                                .getDeviceId1());
                    } else {
                        activateDeviceID.setText(aController
                                .getDeviceId2());
                    }

                    // Queues the message to the handler, so handleMessage runs after onPostExecute
                    // has returned, with the preferences already updated.
                    handler.sendMessage(msg);

                }
                System.out.println("Responce of PRODINFO-GET-PRODUCT-SUBSCRIPTION:" + result);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Written on the worker thread in doInBackground and read in onPostExecute on the main
         * thread.
         */
        private Message msg;
        /**
         * The handler is created when the task object is constructed in the activate button's
         * click handler on the main thread, so handleMessage also runs on the main thread.
         */
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {

                // A paid status "2" ends the chain here. Any other status starts
                // StartActivateSubscription, which checks the device transfer details.
                // removeMessages(1) drops any pending message whose what value is 1.
                if (prefs.getString("SubsStat", "")
                        .equalsIgnoreCase("2")) {

                    handler.removeMessages(1);
                    System.out.println("PREMIUM CUASTOMER IN PROD INFO :" + prefs.getString("SubsType", ""));

                }
                else {


                    try {
                        new StartActivateSubscription().execute();
                        handler.removeMessages(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };

    }

}
