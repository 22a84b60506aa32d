/*
 * Validates the form on the UI thread, then sends it from the Register task with details from the
 * application object, such as the device id, make, model and OS and app versions. With the update
 * flag set, the request also carries the stored REGI_ID and goes to UPDRegiMast; otherwise it goes
 * to MMHICINSRegiMast. Both paths store the result the same way.
 */
package com.sydazo.magicdigicard.licence;

import androidx.appcompat.app.AppCompatActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import org.ksoap2.serialization.SoapObject;

/**
 * Registration form. A new user is registered with the service (MMHICINSRegiMast); with
 * FROMACTIVITY "UpdateProfile" the stored profile is shown and sent as an update (UPDRegiMast).
 * On Status "1" the form's values and the answer's RegiID and subscription are stored in "MyPref"
 * (RegiID, BRANCH and USER_ID also in the default preferences, where the company screens read
 * them), and the dashboard opens.
 */
public class RegisterationActivity extends AppCompatActivity {
    /**
     * Each field's hint is also the name used in the "Please enter" message, so changing a hint in
     * the layout changes that message.
     */
    private EditText firstName, lastName, mobile, email, dob, address, pincode;
    private SharedPreferences register;
    /**
     * Set once in onCreate. It decides both the pre-filled fields and which service method
     * Register calls.
     */
    private boolean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registeration);
        firstName = (EditText) findViewById(R.id.edit_first_name);
        lastName = (EditText) findViewById(R.id.edit_last_name);
        mobile = (EditText) findViewById(R.id.edit_mobile);
        email = (EditText) findViewById(R.id.edit_email);
        dob = (EditText) findViewById(R.id.edit_dob);
        address = (EditText) findViewById(R.id.edit_address);
        pincode = (EditText) findViewById(R.id.edit_pincode);
        register = getSharedPreferences("MyPref", MODE_PRIVATE);
        Bundle bundle = getIntent().getExtras();
        // Update mode is chosen only by this exact extra. Any other caller, or an intent with no
        // extras, gets an empty registration form.
        update = bundle != null && "UpdateProfile".equals(bundle.getString("FROMACTIVITY"));
        if (update) {
            firstName.setText(register.getString("FIRSTNAME", ""));
            lastName.setText(register.getString("LASTNAME", ""));
            mobile.setText(register.getString("MOBILE", ""));
            email.setText(register.getString("EMAIL_ID", ""));
            dob.setText(register.getString("DOB", ""));
            // The address field reads and writes the "Address2" key, the same key onPostExecute
            // stores.
            address.setText(register.getString("Address2", ""));
            pincode.setText(register.getString("POSTAL", ""));
        }
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** Refuses an empty field or a mobile number that is not 10 digits; else sends the form. */
    private void submit() {
        // Fields are checked in screen order and only the first empty one is reported. Trimming
        // means a field holding only spaces counts as empty.
        for (EditText field : new EditText[]{firstName, lastName, mobile, email, dob, address, pincode}) {
            if (field.getText().toString().trim().length() == 0) {
                Toast.makeText(getApplicationContext(), "Please enter " + field.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The regex check lets Long.parseLong in the task parse the mobile number without failing.
        // For example, "98123" is refused here with this message.
        if (!mobile.getText().toString().trim().matches("[0-9]{10}")) {
            Toast.makeText(getApplicationContext(), "Please enter 10 digit mobile no.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Requires digits only, so the later Long.parseLong of the pincode does not hit a letter
        // or a sign.
        if (!pincode.getText().toString().trim().matches("[0-9]+")) {
            Toast.makeText(getApplicationContext(), "Please enter correct pin", Toast.LENGTH_SHORT).show();
            return;
        }
        // The connection check comes last, so the form's own errors are reported even when
        // offline.
        if (!((PreferenceSettingApplication) getApplication()).isConnectingToInternet()) {
            Toast.makeText(getApplicationContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        new Register().execute();
    }

    /**
     * Used both when building the request and when storing the profile, so the stored values are
     * the same trimmed text that was sent.
     */
    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    class Register extends AsyncTask<Void, Void, SoapObject> {
        private final ProgressDialog dialog = new ProgressDialog(RegisterationActivity.this);

        @Override
        protected void onPreExecute() {
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();
        }

        @Override
        protected SoapObject doInBackground(Void... params) {
            PreferenceSettingApplication app = (PreferenceSettingApplication) getApplication();
            TMRegiInputInfo info = new TMRegiInputInfo();
            info.setMMHICUSERID(Constants.MMHICUSERNAME);
            info.setMMHICPASSWORD(Constants.MMHICPASSWRD);
            info.setProdID(Constants.PRODID);
            info.setProdName("Magic MobiSite");
            info.setFirstName(text(firstName));
            info.setLastName(text(lastName));
            info.setMobiNumb(Long.parseLong(text(mobile)));
            // The mobile is sent twice: once as a number and once as the trimmed text.
            info.setMobiNumb1(text(mobile));
            info.setEMailID(text(email));
            info.setDOB(text(dob));
            info.setAddress2(text(address));
            info.setPincode(Long.parseLong(text(pincode)));
            info.setDeviID1(app.getDeviceId1());
            info.setDeviMake(app.getManuFacture());
            info.setDeviMode(app.getModelNo());
            info.setOSVers(app.getOsVersion());
            info.setAppVers(String.valueOf(app.getAppVersion()));
            // An update reuses the stored REGI_ID as the record to change; a new registration gets
            // its id from the answer.
            if (update) {
                info.setRegiID(register.getString("REGI_ID", ""));
                return WebServiceDroidConn.UPDRegiMast(info, "UPDRegiMast", RegisterationActivity.this);
            }
            return WebServiceDroidConn.MMHICINSRegiMast(info, "MMHICINSRegiMast", RegisterationActivity.this);
        }

        @Override
        protected void onPostExecute(SoapObject result) {
            dialog.dismiss();
            // A null result, meaning no answer, gets a connection message; any other status gets a
            // failure message. Nothing is stored in either case.
            if (result == null || !"1".equals(String.valueOf(result.getProperty("Status")))) {
                Toast.makeText(getApplicationContext(), result == null ? "We are unable to connect to the Server. Please Try again."
                        : "Registration failed. Please Try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // If the answer has no RegiID, String.valueOf stores the text "null".
            String regiId = String.valueOf(result.getProperty("RegiID"));
            Object custId = result.getProperty("DWTCUSTID");
            SharedPreferences.Editor editor = register.edit();
            editor.putString("FIRSTNAME", text(firstName));
            editor.putString("LASTNAME", text(lastName));
            editor.putString("MOBILE", text(mobile));
            editor.putString("EMAIL_ID", text(email));
            editor.putString("DOB", text(dob));
            editor.putString("Address2", text(address));
            editor.putString("POSTAL", text(pincode));
            editor.putString("strPostal", text(pincode));
            for (String key : new String[]{"SubsStat", "SubsType", "SubsStartDate", "SubsExpiDate"}) {
                // Only keys present in the answer are written, so a missing one keeps its earlier
                // value. Each value is cut at its first space; for example, a date followed by a
                // time keeps only the date.
                if (result.getProperty(key) != null) editor.putString(key, result.getProperty(key).toString().trim().split(" ")[0]);
            }
            if (custId != null) editor.putString("DWTCustID", custId.toString());
            // The same values go to two stores. MyPref gets the id under REGI_ID, and the default
            // preferences get it under RegiID. The == test compares editor objects, not contents.
            for (SharedPreferences.Editor e : new SharedPreferences.Editor[]{editor, PreferenceManager.getDefaultSharedPreferences(RegisterationActivity.this).edit()}) {
                e.putString(e == editor ? "REGI_ID" : "RegiID", regiId);
                // The postal code is the branch code the sales-contact lookup takes (optionActivity sends strPostal).
                e.putString("BRANCH", text(pincode));
                // USER_ID is written only when DWTCUSTID is all digits, so a missing or
                // non-numeric id leaves any earlier USER_ID in place.
                if (custId != null && custId.toString().matches("[0-9]+")) e.putInt("USER_ID", Integer.parseInt(custId.toString()));
                // apply() saves in the background, but the in-memory values are already updated,
                // so the dashboard opened next reads them.
                e.apply();
            }
            Intent intent = new Intent(RegisterationActivity.this, optionActivity.class);
            // CLEAR_TOP removes any dashboard instance already above in the task, so going back
            // does not return to an old dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
