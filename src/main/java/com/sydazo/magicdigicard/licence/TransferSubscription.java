/*
 * Lists the devices on one subscription and sends the user to the next transfer step, or starts a
 * purchase flow through the buy button. The launching intent carries five parallel string lists,
 * one entry per device, which init() either forwards whole (exactly one device) or turns into one
 * clickable table row per device. Clicking a row compares that device's transfer count with its
 * maximum and opens QuestionTransfer, FinalTransfer or RestrictTransfer. The buy button runs a
 * SOAP call for sales contact details and then uses stored subscription preferences to set static
 * flags on PreferenceSettingApplication before opening UpgradeNow. makeprocess() must load the
 * preferences before the buy task or the back handler read them.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.ksoap2.serialization.SoapObject;

/**
 * Each screen it opens is started after finish(), so this activity leaves the stack whenever it
 * hands off.
 */
public class TransferSubscription extends Activity {
    /**
     * Shared loop index for building rows in init(); it equals device.size() once the loop ends,
     * so click handlers read the row tag instead.
     */
    int count;
    /**
     * The launching intent, kept so its list extras can be read in onCreate.
     */
    Intent i;
    private TextView transferdeviceid1, transferdeviceid2, transferdevicemake1, transferdevicemake2, device_id, device_name;
    private TableRow tblrow2, tblrow3;
    private TextView or, select_sub;
    private Button buy;
    private SharedPreferences get;
    private String regid, mob, email;
    private PreferenceSettingApplication aController;
    /**
     * Held as a field so the progress dialog's Cancel button can reach the running task and cancel
     * it.
     */
    private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
    private ProgressDialog dialog_;
    private String startTranferSubs;
    /**
     * These five lists are parallel: index n in each describes the same device, and onCreate
     * replaces them with the intent extras.
     */
    private ArrayList<String> devimake = new ArrayList<String>();
    private ArrayList<String> device = new ArrayList<String>();
    private ArrayList<String> trancount = new ArrayList<String>();
    private ArrayList<String> deviregiid = new ArrayList<String>();
    private ArrayList<String> transmaxcount = new ArrayList<String>();
    private List<View> mNonEmptyViews = Collections.emptyList();
    /**
     * Replaced wholesale on each addInList call, so it holds only the most recent batch of views.
     */
    private List<View> mEmptyViews = Collections.emptyList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.transfer_subscription);

        try {
            TextView tvAcivated = (TextView) findViewById(R.id.sub_activated);
            TextView tvDeviceId = (TextView) findViewById(R.id.textDeviceId);
            TextView tvMake = (TextView) findViewById(R.id.txtDeviceMake);

            Constant.changeFontBold_TextView(tvAcivated, TransferSubscription.this);
            Constant.changeFontBold_TextView(tvDeviceId, TransferSubscription.this);
            Constant.changeFontBold_TextView(tvMake, TransferSubscription.this);

            select_sub = (TextView) findViewById(R.id.select_sub);
            or = (TextView) findViewById(R.id.or);
            Constant.changeFontMedium_TextView(select_sub, TransferSubscription.this);
            Constant.changeFontMedium_TextView(or, TransferSubscription.this);
            // The application object supplies the connectivity check and alert dialog used by the
            // buy button.
            aController = (PreferenceSettingApplication) getApplication();
            i = getIntent();
            // getStringArrayListExtra returns null for a missing key, so an absent extra leaves a
            // null list and init() then throws into the catch below.
            devimake = i.getStringArrayListExtra("DEVIMAKE");
            device = i.getStringArrayListExtra("DEVICE");
            trancount = i.getStringArrayListExtra("TRANSFERCOUNT");
            deviregiid = i.getStringArrayListExtra("DEVIREGIID");
            transmaxcount = i.getStringArrayListExtra("TRANSMAXCOUNT");

            Constant.changeFontMedium_TextView(select_sub, TransferSubscription.this);

            // Buttons are TextViews in Android, so every view passed to addInList here and below
            // gets the bold TextView font.
            addInList(tvAcivated, tvDeviceId, tvMake);

            // Must run before init() and before any buy click, since the background task and
            // onBackPressed read the preferences it loads.
            makeprocess();
            // With a single device this finishes the activity and starts the next screen, yet the
            // rest of onCreate still runs and wires up the buy button.
            init();
            buy = (Button) findViewById(R.id.buy_subscrip);

            addInList(buy);
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // With no connection an alert is shown and no request is made; the button
                    // colour is only changed on the connected path.
                    if (!aController.isConnectingToInternet()) {
                        aController.showAlertDialog(TransferSubscription.this, "Internet Connection Error",
                                "Please connect to working Internet connection", false);
                        // stop executing code by return
                        return;
                    } else {
                        buy.setBackgroundColor(Color.parseColor("#f5be37"));
                        System.out.println("GO FOR FRESH SUBSCRIPTION");
                        callWebService();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new non-cancelable progress dialog and a fresh AsyncTask, since an
     * AsyncTask instance can only be executed once.
     */
    public void callWebService() {
        dialog_ = new ProgressDialog(TransferSubscription.this);
        // Back and outside touches are blocked, so the dialog's Cancel button is the only way to
        // stop the request from the UI.
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);
        getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {
            @Override
            protected void onPreExecute() {
                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passing true interrupts the worker thread; a cancelled AsyncTask calls
                        // onCancelled instead of onPostExecute, so the dismiss at the end of
                        // onPostExecute is skipped.
                        getSalesContactInfo.cancel(true);
                    }
                });
                dialog_.show();
            }

            @Override
            protected SoapObject doInBackground(Integer... params) {
                SoapObject objContatInfo = null;
                // Checked before building the request and again just before the network call, so a
                // cancel pressed in between skips the call.
                if (!isCancelled()) {
                    try {
                        SalesContactInputInfo salesContact = new SalesContactInputInfo();

                        // The request is sent with an empty branch code and a customer ID of 0,
                        // not the BRANCH and USER_ID preference values printed below.
                        salesContact.setBranCode("");
                        salesContact.setCustID(0L);

                        System.out.println("Branch Code : " + get.getString("BRANCH", ""));
                        System.out.println("UserId : " + get.getInt("USER_ID", 0));
                        if (!isCancelled()) {
                            objContatInfo = WebServiceDroidConn.GetSalesContactInfo(salesContact, "GetSalesContactInfo", TransferSubscription.this);
                        } else {
                            dialog_.dismiss();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // Null when the task was cancelled, the call threw, or the service returned
                // nothing; onPostExecute then shows the failure toast.
                return objContatInfo;
            }

            @Override
            protected void onPostExecute(SoapObject resultSet) {
                // The three contact fields are copied into the extras of whichever UpgradeNow
                // intent is started below.
                if (resultSet != null) {
                    System.out.println("Not Null");
                    String FirmName = resultSet.getProperty("FirmName").toString();
                    String ContactPerson = resultSet.getProperty("ContactPerson").toString();
                    System.out.println(FirmName + " " + FirmName);
                    String ContactMobiNumb = resultSet.getProperty("ContactMobiNumb").toString();
                    System.out.println("" + resultSet.getProperty("FirmName") + resultSet.getProperty("ContactPerson")
                            + " " + resultSet.getProperty("ContactMobiNumb"));

                    Bundle sales = new Bundle();
                    sales.putString("FirmName", FirmName);
                    sales.putString("ContactPerson", ContactPerson);
                    sales.putString("ContactMobiNumb", ContactMobiNumb);

                    // Precondition for the checks below: SubsStat and SubsType must hold integer
                    // strings, since both go through Integer.parseInt.
                    String subscription = get.getString("SubsStat", "");
                    String subsType = get.getString("SubsType", "");
                    String sbsExpiDate = get.getString("SubsExpiDate", "").toString();

                    String parts[] = sbsExpiDate.split(Pattern.quote(" "));
                    String expDate = parts[0];

                    // inApp and payOnline are cleared before the decision so values from an
                    // earlier run do not choose the screen.
                    PreferenceSettingApplication.inApp = false;
                    PreferenceSettingApplication.payOnline = false;

                    // A type of "0" is handled the same as "2".
                    if (subsType.equalsIgnoreCase("0"))
                        subsType = "2";


                    // Worked case: SubsType "1" with SubsStat matching STATUS_2 and PIN_NUMB "0"
                    // sets payOnline; the same with any other PIN sets Renewal.
                    if (Integer.parseInt(subsType) == Constants.STATUS_1)
                    {
                        if (Integer.parseInt(subscription) == Constants.STATUS_2)
                        {
                            String pin_status = get.getString("PIN_NUMB", "");

                            // A PIN of "0" or the literal text "anyType{}" is treated as having no
                            // PIN and routes to online payment; any other value routes to renewal.
                            if (pin_status.equalsIgnoreCase("0") || pin_status.equalsIgnoreCase("anyType{}"))
                                PreferenceSettingApplication.payOnline = true;
                            else
                                PreferenceSettingApplication.Renewal = true;

                        } else if (Integer.parseInt(subscription) == Constants.STATUS_1)
                        {
                            String pin_status = get.getString("PIN_NUMB", "");

                            if (pin_status.equalsIgnoreCase("0") || pin_status.equalsIgnoreCase("anyType{}"))
                                PreferenceSettingApplication.payOnline = true;
                            else
                                PreferenceSettingApplication.Renewal = true;

                        } else if (Integer.parseInt(subscription) == Constants.STATUS_3)
                        {
                            // Under STATUS_3 the PIN is not consulted; online payment is chosen
                            // directly.
                            PreferenceSettingApplication.payOnline = true;
                        }
                    } else if (Integer.parseInt(subsType) == Constants.STATUS_2)
                    {
                        if (Integer.parseInt(subscription) == Constants.STATUS_2)
                        {
                            String pin_status = get.getString("PIN_NUMB", "");

                            if (pin_status.equalsIgnoreCase("0") || pin_status.equalsIgnoreCase("anyType{}"))
                                PreferenceSettingApplication.payOnline = true;
                            else
                                PreferenceSettingApplication.Renewal = true;

                        } else if (Integer.parseInt(subscription) == Constants.STATUS_1)
                        {
                            String pin_status = get.getString("PIN_NUMB", "");

                            if (pin_status.equalsIgnoreCase("0") || pin_status.equalsIgnoreCase("anyType{}"))
                                PreferenceSettingApplication.payOnline = true;
                            else
                                PreferenceSettingApplication.Renewal = true;

                        } else if (Integer.parseInt(subscription) == Constants.STATUS_3)
                        {
                            PreferenceSettingApplication.payOnline = true;
                        } else if (Integer.parseInt(subscription) == Constants.STATUS_4)
                        {
                            // Only subscription type STATUS_2 has a STATUS_4 branch, and it is the
                            // only place that sets inApp.
                            PreferenceSettingApplication.inApp = true;
                        }
                    }

                    // Precedence is inApp, then Renewal, then payOnline. Both inApp and Renewal
                    // open UpgradeNow (the in-app purchase screen). If no flag is set, nothing starts and this screen stays
                    // open.
                    if (PreferenceSettingApplication.inApp) {
                        // All three branches build the same intent and bundle; only which flag was
                        // set differs.
                        Intent intentMain = new Intent(TransferSubscription.this, UpgradeNow.class);
                        Bundle b = new Bundle();

                        b.putString("FirmName", FirmName);
                        b.putString("ContactPerson", ContactPerson);
                        b.putString("ContactMobiNumb", ContactMobiNumb);
                        intentMain.putExtras(b);
                        startActivity(intentMain);
                        finish();
                    } else if (PreferenceSettingApplication.Renewal) {
                        Intent intentMain = new Intent(TransferSubscription.this, UpgradeNow.class);

                        Bundle b = new Bundle();

                        b.putString("FirmName", FirmName);
                        b.putString("ContactPerson", ContactPerson);
                        b.putString("ContactMobiNumb", ContactMobiNumb);

                        intentMain.putExtras(b);
                        startActivity(intentMain);
                        finish();
                    } else if (PreferenceSettingApplication.payOnline) {
                        Intent intentMain = new Intent(TransferSubscription.this, UpgradeNow.class);

                        Bundle b = new Bundle();

                        b.putString("FirmName", FirmName);
                        b.putString("ContactPerson", ContactPerson);
                        b.putString("ContactMobiNumb", ContactMobiNumb);

                        intentMain.putExtras(b);
                        startActivity(intentMain);
                        finish();
                    }
                } else {
                    // Shown when the result is null, which includes a failed or empty service
                    // call.
                    Toast.makeText(TransferSubscription.this, "SalesContact:" + "GetSalesContactInfo", Toast.LENGTH_SHORT).show();
                }
                // Runs on both the success and null paths so the blocking dialog always closes
                // after a completed task.
                dialog_.dismiss();
            }
        };
        // No parameters are passed; doInBackground ignores its Integer arguments.
        getSalesContactInfo.execute();
    }

    /**
     * Either forwards the single device directly or builds one row per device, depending on how
     * many entries the DEVIMAKE list has.
     */
    private void init() {
        System.out.println("DEVICE MAKE SIZE: " + devimake.size());
        // Exactly one device skips the list and goes straight to SingleDeviceTransfer with that
        // device's entry from each list as a plain string extra.
        if (devimake.size() == 1) {
            Intent intent1 = new Intent(TransferSubscription.this, SingleDeviceTransfer.class);
            //*************** TRANSFER SUBS **********************
            intent1.putExtra("DEVIMAKE", devimake.get(0));
            intent1.putExtra("DEVICE", device.get(0));
            // The parse and re-concatenation normalises the count, e.g. "05" becomes "5"; a
            // non-numeric value throws and is caught in onCreate.
            intent1.putExtra("TRANSFERCOUNT", "" + Integer.parseInt(trancount.get(0)));
            intent1.putExtra("DEVIREGIID", deviregiid.get(0));
            intent1.putExtra("TRANSMAXCOUNT", "" + Integer.parseInt(transmaxcount.get(0)));
            // CLEAR_TOP removes activities above an existing instance of the target in the task
            // before it is shown.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent1);
            System.out.println("SINGLE DEVCIE EXECUTED");
        } else {
            TableLayout tbl = (TableLayout) findViewById(R.id.tbl_devices_details);

            // Iterates over the DEVICE list but indexes DEVIMAKE with the same index; if DEVIMAKE
            // is shorter, the row throws before addView and is skipped by the catch.
            for (count = 0; count < device.size(); count++) {
                try {
                    LayoutInflater inflater = LayoutInflater.from(TransferSubscription.this);
                    // Inflated without a parent, then added to the table below.
                    final TableRow row = (TableRow) inflater.inflate(R.layout.mm_custom_list, null);

                    TextView tvTransferdevicemake1 = (TextView) row.findViewById(R.id.transfer_device_make_1);
                    TextView tvTransferdeviceid1 = (TextView) row.findViewById(R.id.transfer_device_id_1);

                    tvTransferdevicemake1.setText(devimake.get(count).toString());
                    tvTransferdeviceid1.setText(device.get(count).toString());

                    // The tag stores this row's index so the click handler can find its entries in
                    // the parallel lists after count has moved on.
                    row.setTag(count);
                    tbl.addView(row);
                    row.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            //************************ QUETSION TRANSFER AND FINAL TRANSFER************************
                            String strTransferCount = trancount.get(Integer.parseInt(row.getTag().toString())).toString();
                            String strDeviceRegId = deviregiid.get(Integer.parseInt(row.getTag().toString())).toString();
                            String strDeviceMaster = devimake.get(Integer.parseInt(row.getTag().toString())).toString();
                            String strTransferMaxCount = transmaxcount.get(Integer.parseInt(row.getTag().toString())).toString();

                            devimake.trimToSize();
                            // Each pass reaches one of three branches that together cover every
                            // comparison and all break, so the body runs once at most.
                            for (int i = 0; i < devimake.size(); i++) {
                                int c = row.getChildCount();
                                System.out.print("TABLE ROW COUNT" + c);
                                System.out.println("CHILD ID" + row.getId());
                                System.out.println("CHILD TAG" + row.getTag());

                                // Both counts are trimmed before parsing so surrounding spaces in
                                // the extras do not throw.
                                int current_Count = Integer.parseInt(trancount.get(Integer.parseInt(row.getTag().toString())).toString().trim());
                                int max_count = Integer.parseInt(transmaxcount.get(Integer.parseInt(row.getTag().toString())).toString().trim());
                                int total_count = current_Count + 1;
                                // Worked example: count 1 with maximum 3 gives 2, below the limit,
                                // so QuestionTransfer opens.
                                if (total_count < max_count) {
                                    Intent intent1 = new Intent(TransferSubscription.this, QuestionTransfer.class);
                                    intent1.putStringArrayListExtra("DEVIMAKE", devimake);
                                    intent1.putStringArrayListExtra("DEVICE", device);
                                    intent1.putStringArrayListExtra("TRANSFERCOUNT", trancount);
                                    intent1.putStringArrayListExtra("DEVIREGIID", deviregiid);
                                    intent1.putStringArrayListExtra("TRANSMAXCOUNT", transmaxcount);

                                    intent1.putExtra("STRDEVIREGIID", strDeviceRegId);
                                    intent1.putExtra("STRTRANSFERCOUNT", strTransferCount);
                                    intent1.putExtra("STRDEVIMAKE", strDeviceMaster);
                                    intent1.putExtra("STRTRANSMAXCOUNT", strTransferMaxCount);
                                    intent1.putExtra("STRDEVIREGIID", strDeviceRegId);
                                    intent1.putExtra("FROMACTIVITY", "TransferSubscription");
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    finish();
                                    startActivity(intent1);
                                    System.out.println("QuestionTransfer EXECUTED");
                                    break;
                                } else if (total_count == max_count) {
                                    Intent intent1 = new Intent(TransferSubscription.this, FinalTransfer.class);
                                    intent1.putStringArrayListExtra("DEVIMAKE", devimake);
                                    intent1.putStringArrayListExtra("DEVICE", device);
                                    intent1.putStringArrayListExtra("TRANSFERCOUNT", trancount);
                                    intent1.putStringArrayListExtra("DEVIREGIID", deviregiid);
                                    intent1.putStringArrayListExtra("TRANSMAXCOUNT", transmaxcount);

                                    intent1.putExtra("STRDEVIREGIID", strDeviceRegId);
                                    intent1.putExtra("STRTRANSFERCOUNT", strTransferCount);
                                    intent1.putExtra("STRDEVIMAKE", strDeviceMaster);
                                    intent1.putExtra("STRTRANSMAXCOUNT", strTransferMaxCount);
                                    intent1.putExtra("STRDEVIREGIID", strDeviceRegId);
                                    intent1.putExtra("FROMACTIVITY", "TransferSubscription");
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    finish();
                                    startActivity(intent1);
                                    System.out.println("FinalTransfer EXECUTED");
                                    break;
                                } else if (total_count > max_count) {
                                    Intent intent1 = new Intent(TransferSubscription.this, RestrictTransfer.class);
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    finish();
                                    startActivity(intent1);
                                    System.out.println("RestrictTransfer EXECUTED");
                                    break;
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the "MyPref" private preferences into get and caches three identity values;
     * callWebService and onBackPressed depend on get being set here.
     */
    private void makeprocess() {
        get = getSharedPreferences("MyPref", 0);
        regid = get.getString("REGI_ID", "");
        mob = get.getString("MOBILE", "");
        email = get.getString("EMAIL_ID", "");
    }

    @Override
    public void onBackPressed() {
        String subs_status_top = get.getString("SubsStat", "");
        System.out.println("SUBSCRPTION STATUS IN MAINTABHOST: " + subs_status_top);
        // Back only acts when SubsStat is "1", "2" or "3", returning to ProductInfo; for any other
        // value, including empty, the press does nothing because super is never called.
        if (subs_status_top.equalsIgnoreCase("1") || subs_status_top.equalsIgnoreCase("3") || subs_status_top.equalsIgnoreCase("2")) {
            Intent intent1 = new Intent(TransferSubscription.this, ProductInfo.class);
            intent1.putExtra("SubsStat", subs_status_top);
            intent1.putExtra("FROM", "trans_subs");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent1);
        }
    }

    /**
     * Applies a font to each view by type and records the batch in mEmptyViews.
     */
    public void addInList(View... views) {
        // The list is a fixed-size view over the given array, so it cannot grow or shrink.
        mEmptyViews = Arrays.asList(views);

        // i advances only when a branch matches, so it stays aligned with the loop only while
        // every view is an EditText or a TextView.
        int i = 0;
        for (View view : mEmptyViews) {

            if (view instanceof EditText) {
                Constant.changeFontMedium_EditText((EditText) mEmptyViews.get(i++), TransferSubscription.this);
            } else if (view instanceof TextView) {
                // Button is a subclass of TextView, so buttons match this branch and get the bold
                // TextView font before the Button branch is checked.
                Constant.changeFontBold_TextView((TextView) mEmptyViews.get(i++), TransferSubscription.this);
            } else if (view instanceof Button) {
                Constant.changeFontMedium_Button((Button) mEmptyViews.get(i++), TransferSubscription.this);
            }
        }
    }
}
