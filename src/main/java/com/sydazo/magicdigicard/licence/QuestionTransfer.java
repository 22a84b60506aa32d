/*
 * An Activity asks the user to confirm moving a subscription to or from a device, then either
 * sends that request or goes back. onCreate reads the device lists and the single-device strings
 * from the launching Intent, and makeprocess loads the registration id, mobile number and email
 * from the "MyPref" preferences. Yes starts StartRequTransSubscription, which builds the request
 * off the UI thread and sends it through WebServiceDroidConn. It then saves OTP and OTPType from
 * the reply into the same preferences and opens Activate_CustomerActivity. No and Back both return
 * to the screen named by the FROMACTIVITY extra, passing the data that screen expects.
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

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.RequTransSubsInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class QuestionTransfer extends Activity implements View.OnClickListener {
    private TextView device, txt_transfer_sub, txtDevice;
    private Button btnyes, btnno;
    /**
     * The str_ values describe the single chosen device; from_activity decides which screen No and
     * Back return to.
     */
    private String str_device, str_device_Make, str_devi_regi_ID, str_trans_count, str_transmax_count, from_activity;
    private Intent i;
    private SharedPreferences get;
    private String regid, mob, email;
    /**
     * These start empty but are replaced in onCreate by Intent extras, and getStringArrayListExtra
     * returns null for an extra that is absent.
     */
    private ArrayList<String> device_name = new ArrayList<String>();
    private ArrayList<String> trans_count = new ArrayList<String>();
    private ArrayList<String> devi_regi_ID = new ArrayList<String>();
    private ArrayList<String> deviceID = new ArrayList<String>();
    private ArrayList<String> trans_max_count = new ArrayList<String>();
    /**
     * splited_device_name is the device make with its list brackets removed; it is shown on screen
     * and later passed on as DEVICENAME.
     */
    String transfer_subs_pos, splited_device_name;
    /**
     * The application object supplies the connectivity check and the alert dialog used in onClick.
     */
    private PreferenceSettingApplication aController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tbl_question_tranfer);

        // Any exception during setup is printed, and the screen keeps whatever views and values
        // were set before it.
        try {
            aController = (PreferenceSettingApplication) getApplication();

            i = getIntent();
            // Runs before the extras are read and fills regid, mob and email, which the background
            // task later parses.
            makeprocess();

            device_name = i.getStringArrayListExtra("DEVIMAKE");
            transfer_subs_pos = i.getStringExtra("startTranferSubs");
            devi_regi_ID = i.getStringArrayListExtra("DEVIREGIID");
            trans_count = i.getStringArrayListExtra("TRANSFERCOUNT");
            trans_max_count = i.getStringArrayListExtra("TRANSMAXCOUNT");
            deviceID = i.getStringArrayListExtra("DEVICE");

            device = (TextView) findViewById(R.id.question_device);
            txt_transfer_sub = (TextView) findViewById(R.id.txt_transfer_sub);
            txtDevice = (TextView) findViewById(R.id.txtDevice);

            btnyes = (Button) findViewById(R.id.ques_trans_yes);
            btnyes.setOnClickListener(this);

            btnno = (Button) findViewById(R.id.ques_trans_no);
            btnno.setOnClickListener(this);

            // get device make from the intent, without list brackets
            str_device_Make = i.getStringExtra("STRDEVIMAKE");
            // Both replace calls strip every bracket. For example, "[Model X]" becomes "Model X",
            // and "[A, B]" becomes "A, B".
            splited_device_name = str_device_Make.replace("[", "");
            splited_device_name = splited_device_name.replace("]", "");

            device.setText(splited_device_name);

            // get the DEVI REGI ID from the intent
            str_devi_regi_ID = i.getStringExtra("STRDEVIREGIID");

            // get the Transfer Count from the intent
            str_trans_count = i.getStringExtra("STRTRANSFERCOUNT");

            // get the calling activity from the intent
            from_activity = i.getStringExtra("FROMACTIVITY");

            // get the Transfer Max Count from the intent
            str_transmax_count = i.getStringExtra("STRTRANSMAXCOUNT");

            // get the Device from the intent
            str_device = i.getStringExtra("STRDEVICE");

            Constant.changeFontMedium_TextView(txt_transfer_sub, QuestionTransfer.this);
            Constant.changeFontBold_TextView(device, QuestionTransfer.this);
            Constant.changeFontBold_TextView(txtDevice, QuestionTransfer.this);
            Constant.changeFontBoldButton(btnyes, QuestionTransfer.this);
            Constant.changeFontBoldButton(btnno, QuestionTransfer.this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void makeprocess() {
        // Mode 0 is MODE_PRIVATE; a missing key yields the empty-string default.
        get = getSharedPreferences("MyPref", 0);
        regid = get.getString("REGI_ID", "");
        mob = get.getString("MOBILE", "");
        email = get.getString("EMAIL_ID", "");
    }

    @Override
    public void onClick(View v) {
        // Identifies the button by comparing object identity with the stored button fields.
        if (v == btnyes) {
            // When offline, the user gets an alert and nothing is sent; the button colour is also
            // left unchanged.
            if (!aController.isConnectingToInternet()) {
                aController.showAlertDialog(this, "Internet Connection Error",
                        "Please connect to working Internet connection",
                        false);
                return;
            }
            // The background colour is changed before the task starts, as visible feedback that
            // the tap registered.
            btnyes.setBackgroundColor(Color.parseColor("#f5be37"));
            new StartRequTransSubscription().execute();
        }

        if (v == btnno) {
            btnno.setBackgroundColor(Color.parseColor("#f5be37"));
            // If from_activity matches neither name, No only recolours the button and the screen
            // stays open.
            if (from_activity.equalsIgnoreCase("TransferSubscription")) {
                Intent save_detail = new Intent(QuestionTransfer.this, TransferSubscription.class);
                save_detail.putStringArrayListExtra("DEVIMAKE", device_name);
                save_detail.putStringArrayListExtra("DEVIREGIID", devi_regi_ID);
                save_detail.putStringArrayListExtra("TRANSFERCOUNT", trans_count);
                save_detail.putStringArrayListExtra("TRANSMAXCOUNT", trans_max_count);
                save_detail.putStringArrayListExtra("DEVICE", deviceID);
                // CLEAR_TOP removes any activities above an existing instance of the target.
                // Calling finish() first keeps this question screen off the back stack.
                save_detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(save_detail);
            } else if (from_activity.equalsIgnoreCase("SingleDeviceTransfer")) {
                Intent save_detail = new Intent(QuestionTransfer.this, SingleDeviceTransfer.class);
                save_detail.putExtra("DEVIMAKE", str_device_Make);
                save_detail.putExtra("DEVIREGIID", str_devi_regi_ID);
                save_detail.putExtra("TRANSFERCOUNT", str_trans_count);
                save_detail.putExtra("TRANSMAXCOUNT", str_transmax_count);
                save_detail.putExtra("DEVICE", str_device);
                save_detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(save_detail);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back only acts through these two branches, and
        // with any other from_activity it does nothing.
        if (from_activity.equalsIgnoreCase("TransferSubscription")) {
            Intent save_detail = new Intent(QuestionTransfer.this, TransferSubscription.class);
            save_detail.putStringArrayListExtra("DEVIMAKE", device_name);
            save_detail.putStringArrayListExtra("DEVIREGIID", devi_regi_ID);
            save_detail.putStringArrayListExtra("TRANSFERCOUNT", trans_count);
            save_detail.putStringArrayListExtra("TRANSMAXCOUNT", trans_max_count);
            save_detail.putStringArrayListExtra("DEVICE", deviceID);
            save_detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(save_detail);
        } else if (from_activity.equalsIgnoreCase("SingleDeviceTransfer")) {
            Intent save_detail = new Intent(QuestionTransfer.this, SingleDeviceTransfer.class);
            save_detail.putExtra("DEVIMAKE", str_device_Make);
            save_detail.putExtra("DEVIREGIID", str_devi_regi_ID);
            save_detail.putExtra("TRANSFERCOUNT", str_trans_count);
            save_detail.putExtra("TRANSMAXCOUNT", str_transmax_count);
            save_detail.putExtra("DEVICE", str_device);
            save_detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(save_detail);
        }
    }

    /**
     * Shows a modal dialog that neither Back nor an outside touch can close; only its OK button
     * dismisses it.
     */
    public void showAlertforServiceNotConnect(String mess) {
        final AlertDialog alertDialog = new AlertDialog.Builder(QuestionTransfer.this).create();
        // Setting Dialog Title
        alertDialog.setTitle("Magic MobiSite");
        alertDialog.setIcon(R.drawable.back_icon);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        // Setting Dialog Message
        alertDialog.setMessage(mess);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Takes no real parameters. Its result is the service reply, or null when building or sending
     * the request threw.
     */
    class StartRequTransSubscription extends
            AsyncTask<SoapObject, Void, SoapObject> {
        /**
         * Stays null unless the service call returns, which is what lets onPostExecute detect
         * failure.
         */
        SoapObject requTransSubscriptionResponce = null;
        /**
         * Created when the task object is built in onClick, so on the UI thread, and reused by
         * both dismiss calls.
         */
        private ProgressDialog startDialog = new ProgressDialog(
                QuestionTransfer.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startDialog.setCancelable(false);
            startDialog.setCanceledOnTouchOutside(false);
            startDialog.setMessage("Please Wait...");
            startDialog.show();
        }

        @Override
        protected SoapObject doInBackground(SoapObject... params) {
            // The product id and the two credential fields are fixed literals; the rest comes from
            // preferences and the Intent. If regid, mob or an intent string is empty or not
            // numeric, Long.parseLong throws NumberFormatException, the catch prints it, and null
            // is returned.
            try {
                RequTransSubsInputInfo requTranssubin = new RequTransSubsInputInfo();
                requTranssubin.setProdID(Long.parseLong("608"));
                requTranssubin.setMMHICUSERID("3OK92Dl/LwA0HqfC5+fCxw==");
                requTranssubin
                        .setMMHICPASSWORD("BjBep3qzFAeJ2HFQfmgFXH==");
                requTranssubin.setRegiID(Long.parseLong(regid));
                requTranssubin.setDeviRegiID(Long.parseLong(str_devi_regi_ID));
                requTranssubin.setTranCount(Long.parseLong(str_trans_count));
                requTranssubin.setMobiNumb(Long.parseLong(mob));
                requTranssubin.setEMailID(email);
                requTranssubin.setProdName("Magic MobiSite");
                // Sends the filled request under the method name "RequTransSubs", passing this
                // Activity as the context.
                requTransSubscriptionResponce = WebServiceDroidConn
                        .TranferSubscription(requTranssubin,
                                "RequTransSubs",
                                QuestionTransfer.this);
                startDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return requTransSubscriptionResponce;
        }

        @Override
        protected void onPostExecute(SoapObject result) {
            // Dismissing again here covers the path where doInBackground threw before reaching its
            // own dismiss call.
            startDialog.dismiss();
            try {
                Intent save_detail = new Intent(QuestionTransfer.this, Activate_CustomerActivity.class);
                SharedPreferences.Editor editor_OTP = get.edit();
                // A null result throws NullPointerException at this line, which lands in the catch
                // below and shows the server alert instead of navigating.
                editor_OTP.putString("OTP",
                        result.getProperty("OTP").toString());
                editor_OTP.putString("OTPType",
                        result.getProperty("OTPType").toString());
                // apply() saves in the background, but the new OTP values are visible at once to
                // any reader of the same preferences.
                editor_OTP.apply();
                Bundle myData = new Bundle();
                // Tells Activate_CustomerActivity which screen launched it and which device name
                // to use.
                myData.putString("FROMACTIVITY", "QuestionTransfer");
                myData.putString("DEVICENAME", splited_device_name);
                save_detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                save_detail.putExtras(myData);
                finish();
                startActivity(save_detail);
            } catch (Exception e) {
                e.printStackTrace();
                showAlertforServiceNotConnect("We are unable to connect to the Server. This might happen because of a server or the poor internet connection. Please Try again.");
            }

        }

    }

}
