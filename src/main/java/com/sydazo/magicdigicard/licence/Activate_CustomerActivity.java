/*
 * Checks an entered OTP in two stages: first against the OTP stored in MyPref, then with the
 * service through the background ValidateOTP task. The click handler starts the task only when the
 * local check passes. The task builds its request from the same preferences plus the fixed
 * credentials, and only a result whose Status is "1" moves on.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.OTPInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import org.ksoap2.serialization.SoapObject;

/**
 * OTP step of a subscription transfer (opened by QuestionTransfer and FinalTransfer, which store
 * the service's OTP and OTPType in "MyPref"). The entered OTP must match the stored one and be
 * confirmed by the service (VALDOTP); then TransferredSubscription opens with DEVICENAME.
 */
public class Activate_CustomerActivity extends Activity {
    private EditText otp;
    /**
     * Shared with the background task, which reads REGI_ID, MOBILE, EMAIL_ID and OTPType from it
     * as well.
     */
    private SharedPreferences get;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activate_customer);
        otp = (EditText) findViewById(R.id.edit_otp);
        get = getSharedPreferences("MyPref", MODE_PRIVATE);
        findViewById(R.id.btn_verify_otp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String entered = otp.getText().toString().trim();
                // The checks run in order, so an empty field is reported as missing rather than as
                // a wrong OTP, and the service is called only for an exact match.
                if (entered.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (!entered.equals(get.getString("OTP", ""))) {
                    Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    new ValidateOTP().execute(entered);
                }
            }
        });
    }

    class ValidateOTP extends AsyncTask<String, Void, SoapObject> {
        /**
         * Built when the task is created, on the UI thread, because a ProgressDialog needs the
         * activity's context.
         */
        private final ProgressDialog dialog = new ProgressDialog(Activate_CustomerActivity.this);

        @Override
        protected void onPreExecute() {
            // With no cancel, the user cannot leave the dialog while the request runs;
            // onPostExecute is what dismisses it.
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected SoapObject doInBackground(String... entered) {
            try {
                OTPInfo info = new OTPInfo();
                info.setMMHICUSERID(Constants.MMHICUSERNAME);
                info.setMMHICPASSWORD(Constants.MMHICPASSWRD);
                info.setProdID(Constants.PRODID);
                info.setProdName("Magic MobiSite");
                // Long.parseLong and Integer.parseInt throw on the empty default, so a missing
                // REGI_ID, MOBILE or OTPType, or an OTP with non-digits, ends the task with null.
                // The user then sees "Invalid OTP".
                info.setRegiID(Long.parseLong(get.getString("REGI_ID", "")));
                info.setMobiNumb(Long.parseLong(get.getString("MOBILE", "")));
                info.setEmailID(get.getString("EMAIL_ID", ""));
                info.setOTP(Long.parseLong(entered[0]));
                info.setOTPType(Integer.parseInt(get.getString("OTPType", "")));
                return WebServiceDroidConn.GetValidateOTP(info, "VALDOTP", Activate_CustomerActivity.this);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(SoapObject result) {
            dialog.dismiss();
            // String.valueOf turns a missing Status into the text "null", so a null result, a
            // missing Status or any value other than "1" all give the same message.
            if (result == null || !"1".equals(String.valueOf(result.getProperty("Status")))) {
                Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Activate_CustomerActivity.this, TransferredSubscription.class);
            // DEVICENAME is forwarded from this activity's own intent, so it is null when the
            // opening screen did not supply it.
            intent.putExtra("DEVICENAME", getIntent().getStringExtra("DEVICENAME"));
            startActivity(intent);
            finish();
        }
    }
}
