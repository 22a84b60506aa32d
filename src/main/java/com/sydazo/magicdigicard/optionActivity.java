/*
 * Presents a home screen of tiles whose click handlers start other screens, open browser pages,
 * open the contacts app, share text or the app's APK, or send Volley JSON POSTs whose replies
 * drive a dialog or a browser page. onCreate reads the profile and subscription codes once from
 * the "MyPref" SharedPreferences into fields, and every handler and background task reads those
 * fields later. The buy tile can run a SOAP lookup in an AsyncTask whose result sets static flags
 * on PreferenceSettingApplication and then opens UpgradeNow. A separate chain (CheckForUpate,
 * DownloadFile, checkUpdate, UpdateAlert, DownloadNewApk, installApk) fetches version text,
 * compares it with the installed version code, and may download an APK, check its signatures
 * against this app's and pass it to the package installer. The progress dialog field dialog_ is
 * replaced by each action that shows progress, and each callback dismisses whatever dialog the
 * field holds when that callback runs.
 */
package com.sydazo.magicdigicard;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sydazo.magicdigicard.licence.Constants;
import com.sydazo.magicdigicard.licence.PreferenceSettingApplication;
import com.sydazo.magicdigicard.licence.ProductInfo;
import com.sydazo.magicdigicard.licence.RegisterationActivity;
import com.sydazo.magicdigicard.licence.UpgradeNow;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Activity behind the dashboard layout; every tile listener is attached in onCreate, and the
 * remaining public methods serve those listeners, the options menu or the update chain.
 */
public class optionActivity extends AppCompatActivity {

    /**
     * Tile containers bound by resource id in onCreate; each one gets a single click listener
     * there.
     */
    LinearLayout registration,update_weblink,smssetting,whatsapp_setting,weblink_report,digi_card_template,phonebook,add_Contact,buy_now,shareDigiCard;
    ImageView btnSettings;
    Bundle bundle;
    private final int REQUEST_CODE =99;

    /**
     * urls holds the APK address that DownloadFile cuts from its response, and the Update button
     * in UpdateAlert reads it. updateAvailable becomes "yes" only in checkUpdate, and UpdateAlert
     * shows its dialog only when it holds that value.
     */
    String urls,updateAvailable="no";
    /**
     * dialogNew is used by the two version-check requests, and dialog_ is used by the POST
     * requests, the SOAP lookup and the APK download.
     */
    private ProgressDialog dialogNew,dialog_;
    AlertDialog.Builder builder;
    /**
     * Target file of the APK download. DownloadNewApk sets it before any bytes arrive, and
     * installApk reads it afterwards.
     */
    File mFileTemp;
    /**
     * Raw subscription codes kept as strings and compared as strings in onCreate and in the buy
     * handler; callWebService reads its own copies again from preferences.
     */
    public String subsStat,strSubsType;
    /**
     * Kept in a field so the Cancel button that the task's own onPreExecute adds to the dialog can
     * reach the running task and cancel it.
     */
    private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
    ImageView buyNowImage;
    TextView textViewBuy;
    private SharedPreferences get;
    /**
     * Profile values copied from preferences in onCreate. strPostal is later sent as the branch
     * code in the SOAP lookup.
     */
    String firstName,lastName,mobileNo,emailId,texts="",strPostal="";
    /**
     * Created the first time AutoSmsEnable or VCardCredentials runs, reused by both, and stopped
     * and cleared in onDestroy; the version checks build their own queues instead.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_enhance);

        smssetting = (LinearLayout) findViewById(R.id.card111);
        whatsapp_setting = (LinearLayout) findViewById(R.id.card32);
        weblink_report = (LinearLayout) findViewById(R.id.card42);
        update_weblink = (LinearLayout) findViewById(R.id.card41);
        // Mode 0 is the private mode, so only this app reads and writes these values.
        get = getSharedPreferences("MyPref", 0);
        // getString throws ClassCastException when the key holds a value of another type; the
        // catch logs it and leaves strPostal at its initial "".
        try {
            strPostal = get.getString("strPostal", "");
            Log.d("strPostal", "strPostal=" + strPostal);
        } catch (Exception e){
            Log.d("strPostal", "Exception" + e);
        }
        registration = (LinearLayout) findViewById(R.id.card52);
        phonebook = (LinearLayout) findViewById(R.id.card21);
        add_Contact = (LinearLayout) findViewById(R.id.card12);
        buy_now = (LinearLayout) findViewById(R.id.card53);
        buyNowImage = (ImageView)findViewById(R.id.imageView53);
        shareDigiCard = (LinearLayout) findViewById(R.id.card61);
        textViewBuy  = (TextView) findViewById(R.id.text_buy);
        btnSettings = (ImageView) findViewById(R.id.btninfo_cg);
        digi_card_template = (LinearLayout) findViewById(R.id.card82);

        // Keys that are missing fall back to "", and the later URLs and JSON bodies then carry
        // those values.
        firstName = get.getString("FIRSTNAME", "");
        lastName = get.getString("LASTNAME", "");
        mobileNo = get.getString("MOBILE", "");
        emailId = get.getString("EMAIL_ID", "");

        // Chooses the buy tile's label from the two codes. For example, SubsStat "2" with SubsType
        // "3" shows the download image and "Get APK", while "1" or "3" shows "Buy Now" whatever
        // the type. Any other pair keeps the label set in the layout.
        subsStat = get.getString("SubsStat", "");
        strSubsType = get.getString("SubsType", "");
        if(subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")){
            textViewBuy.setText("Buy Now");

        }
        else if(subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("1")) {
            textViewBuy.setText("Upgrade");

        }else if(subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("3")){

            buyNowImage.setImageResource(R.drawable.download_new);
            textViewBuy.setText("Get APK");
        }

        // The popup for the info icon comes from Constant's helper, not from this class's
        // onButtonShowPopupWindowClick.
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Constant.onButtonShowPopupWindowClick(optionActivity.this,v);
            }
        });
        // The first matching branch wins. subsStat "1" or "3" goes to the SOAP lookup with any
        // type, "2" with type "1" also goes to the lookup, and "2" with type "3" opens a request
        // page in the browser. Any other pair does nothing.
        buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.hasConnection(optionActivity.this)) {
                    if (subsStat.equalsIgnoreCase("1") || subsStat.equalsIgnoreCase("3")) {
                        // Stores the purchase source in a static setting before the lookup starts,
                        // so the screens opened afterwards can read it.
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");
                        callWebService();
                    } else if (subsStat.equalsIgnoreCase("3") && strSubsType.equalsIgnoreCase("0")) {
                        Intent i = new Intent(optionActivity.this, ProductInfo.class);
                        startActivity(i);
                    } else if (subsStat.equalsIgnoreCase("3") && strSubsType.equalsIgnoreCase("1")) {
                        Intent i = new Intent(optionActivity.this, ProductInfo.class);
                        startActivity(i);
                    } else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("1")) {
                        PreferenceSettingApplication.setPurchaseFrom("Datacomp");
                        callWebService();
                    } else if (subsStat.equalsIgnoreCase("2") && strSubsType.equalsIgnoreCase("3")) {
                        // Each value is URI-encoded on its own, and the names are joined by an
                        // encoded space so the full name stays a single query value; for example
                        // "Ana" and "Ray" give "Ana%20Ray".
                        String requestUrl="http://admin.vcardhost.example/ClientData/RequestforPersonlApp?strName=" + Uri.encode(firstName)+"%20"+Uri.encode(lastName)+"&strMobile="+Uri.encode(mobileNo)+"&stremail="+Uri.encode(emailId);
                        if (Constant.hasConnection(optionActivity.this)) {

                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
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
        // Built once here and reused by showdialog.
        builder = new AlertDialog.Builder(this);

        shareDigiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is a fixed label followed by the link that Constant.getDigiLink
                // returns for this activity.
                String shareBody = "My Magic MobiSite Link :- "+Constant.getDigiLink(optionActivity.this);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // Opens the registration screen in profile-edit mode through the FROMACTIVITY extra, the
        // same way the popup's profile item does.
        registration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(optionActivity.this, RegisterationActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("FROMACTIVITY", "UpdateProfile");
                i.putExtras(mBundle);
                startActivity(i);
            }
        });

        String loginUrl="http://admin.vcardhost.example/ClientData/Login?strUserid=" + emailId + "&strPass=" + mobileNo;

        // Serializes an AutoSmsEnableInput that carries only the mobile number with Gson, then
        // parses the result into a JSONObject for Volley. If parsing fails, obj stays null and is
        // passed on as it is.
        update_weblink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoSmsEnableInput input = new AutoSmsEnableInput();
                input.setMobileNo("" + mobileNo);

                Gson gson = new Gson();
                String json = String.valueOf(gson.toJson(input));
                JSONObject obj = null;
                try {
                    obj = new JSONObject(json);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The dialog is shown before the connectivity check, so the offline branch must
                // dismiss it itself; on the online path VCardCredentials dismisses it in both of
                // its callbacks.
                dialog_ = new ProgressDialog(optionActivity.this);
                dialog_.setCancelable(false);
                dialog_.setCanceledOnTouchOutside(false);
                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.show();
            if (Constant.hasConnection(optionActivity.this)) {
                VCardCredentials("http://api.vcardhost.example/api/VCardsiteadmin/VCardGetCredentialsAsyn", obj);
            }else {
                dialog_.dismiss();
                Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
            }
            }
        });

        // Opens the user's own link in the browser when a connection is present.
        weblink_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constant.hasConnection(optionActivity.this)) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.getDigiLink(optionActivity.this)));
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });
            digi_card_template.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The stored mobile number is appended to the template page address as the only
                // query value.
                String templateUrl = "http://admin.vcardhost.example/ClientData/TemplateSelection?strMobiNumber="+mobileNo;
                    if (Constant.hasConnection(optionActivity.this)) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(templateUrl));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            });
        // Same sequence as the weblink tile (JSON body with the mobile number, blocking dialog,
        // connectivity check), but the POST goes to the auto-SMS endpoint.
        smssetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoSmsEnableInput input = new AutoSmsEnableInput();
                input.setMobileNo("" + mobileNo);

                Gson gson = new Gson();
                String json = String.valueOf(gson.toJson(input));
                JSONObject obj = null;
                try {
                    obj = new JSONObject(json);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                dialog_ = new ProgressDialog(optionActivity.this);
                dialog_.setCancelable(false);
                dialog_.setCanceledOnTouchOutside(false);
                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.show();
                if (Constant.hasConnection(optionActivity.this)) {
                    AutoSmsEnable("http://api.vcardhost.example/api/VCardsiteadmin/AutoSmsEnableRequestAsyn", obj);
                }else {
                    dialog_.dismiss();
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opens the whatsappsend screen with no extras.
        whatsapp_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(optionActivity.this, whatsappsend.class);
                startActivity(i);
            }
        });

        // Opens the system contacts list.
        phonebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
                startActivity(intent);
            }
        });
        // ACTION_INSERT on the contacts URI opens the contact editor for a new, empty entry.
        add_Contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                startActivity(intent);
            }
        });

    }
    /**
     * POSTs obj and, on a reply, dismisses dialog_ and reads Status and Message. Status "1" shows
     * a fixed confirmation, and any other status shows the server's message. If either key is
     * missing, the JSONException is only printed and no dialog appears. On a network or HTTP error
     * the error is logged and the dialog is dismissed.
     */
    public void AutoSmsEnable(String urlServer, JSONObject obj) {


        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, urlServer, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dialog_.dismiss();
                // response
                System.out.println("response of volley" + response.toString());
                // The reply is turned back into text and parsed again, so jObj holds the same keys
                // as response.
                String aa = String.valueOf(response);
                JSONObject jObj;
                try {
                    jObj = new JSONObject(aa);
                    String status = jObj.getString("Status");
                    String message = jObj.getString("Message");
                    System.out.println("status = " + status);
                    System.out.println("Message = " + message);
                    // compareTo == 0 means the strings are exactly equal, so a status such as "01"
                    // falls into the else branch.
                    if (status.compareTo("1") == 0) {
                        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(optionActivity.this).create();
                        alertDialog.setTitle("Magic MobiSite");

                        alertDialog.setIcon(R.drawable.launcher_icon_old);
                        // The alert cannot be cancelled, so it closes only through its Ok button.
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setMessage("Your request to enable Auto SMS Settings submitted successfully. Process to enable has been sent to you on your registered mobile no/e-mail id.");
                        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();

                            }
                        });
                        alertDialog.show();
                    } else {
                        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(optionActivity.this).create();
                        alertDialog.setTitle("Magic MobiSite");

                        alertDialog.setIcon(R.drawable.launcher_icon_old);
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setMessage("" + message);
                        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.dismiss();

                            }
                        });
                        alertDialog.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson;
                gson = new Gson();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "msg==>" + error);
                dialog_.dismiss();
            }

        }) {
        };
        // Sets the first attempt's timeout to 75000 ms and keeps Volley's default retry count and
        // backoff.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(75000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Turns caching off so every tap sends a new POST instead of being answered from a cached
        // reply.
        postRequest.setShouldCache(false);

        // Adding request to volley request queue
        if (requestQueue == null) {
            // Built lazily so both POST methods share one queue until onDestroy stops it.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(postRequest);
    }
    /**
     * Inflates the store popup and shows it below the anchor view. Passing true as the last
     * constructor argument makes the popup focusable, so touching outside closes it. Each item
     * runs its action and then dismisses the popup.
     */
    public void onButtonShowPopupWindowClick(final optionActivity context, View v) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_magic_store, null);

        TextView text_rate_us = (TextView) popupView.findViewById(R.id.text_rate_us);
        TextView text_share = (TextView) popupView.findViewById(R.id.text_share);
        TextView text_profile = (TextView) popupView.findViewById(R.id.text_profile);
        TextView text_exit = (TextView) popupView.findViewById(R.id.text_exit);


        final PopupWindow popupWindow = new PopupWindow(
                popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        // Shows the popup below v, moved 20 pixels to the left and not moved vertically.
        popupWindow.showAsDropDown(v,-20,0);

        text_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startplaysotre();
                popupWindow.dismiss();
            }
        });
        text_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If building or sharing the APK copy throws, a short toast appears and the popup
                // still closes.
                try {
                    shareApplication();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),"Share Apk",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

                popupWindow.dismiss();
            }
        });
        text_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(optionActivity.this, RegisterationActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("FROMACTIVITY", "UpdateProfile");
                i.putExtras(mBundle);
                startActivity(i);
                popupWindow.dismiss();
            }
        });
        text_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the activity's end, so the dismiss that follows still
                // runs.
                finish();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * POSTs obj and, on a reply, reads Status, Message, UserID and Password; all four must be
     * present or the JSONException is printed and no page opens. Status "1" opens the login page
     * with the returned user ID and password as query values. Any other status opens the bare
     * login page and shows the server's message as a toast.
     */
    public void VCardCredentials(String urlServer, JSONObject obj) {


        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, urlServer, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dialog_.dismiss();
                String aa = String.valueOf(response);
                JSONObject jObj;
                try {
                    jObj = new JSONObject(aa);
                    String status = jObj.getString("Status");
                    String message = jObj.getString("Message");
                    String strUserid = jObj.getString("UserID");
                    String strPass = jObj.getString("Password");
                    System.out.println("status = " + status);
                    System.out.println("Message = " + message);
                    String viewURL="";
                    // For example, Status "1" with UserID "u7" and Password "p9" opens the login
                    // page with strUserid=u7&strPass=p9.
                    if(status.compareTo("1")==0) {
                        viewURL="http://admin.vcardhost.example/ClientData/Login?strUserid="+strUserid+"&strPass="+strPass;

                    } else {
                        viewURL="http://admin.vcardhost.example/ClientData/Login";
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewURL));
                    startActivity(intent);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Gson gson;
                gson = new Gson();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "msg==>" + error);
                dialog_.dismiss();
            }

        }) {
        };
        // Same timeout and caching settings as AutoSmsEnable: a 75000 ms first timeout, default
        // retries, and no cached replies.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(75000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        postRequest.setShouldCache(false);

        // Adding request to volley request queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(postRequest);
    }

    /**
     * Runs the sales-contact SOAP call off the main thread behind a non-cancelable dialog that has
     * a Cancel button. onPostExecute, on the main thread, reads the firm name, contact person and
     * contact number, uses the stored subscription codes to choose a flag, and opens UpgradeNow
     * with those three values before finishing this activity.
     */
    public void callWebService(){
        dialog_ = new ProgressDialog(this);
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);
        getSalesContactInfo= new AsyncTask<Integer,Void,SoapObject>()
        {
            @Override
            protected void onPreExecute() {

                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel(true) marks the task as cancelled and may interrupt its worker
                        // thread; the isCancelled checks in doInBackground then skip the SOAP
                        // call.
                        getSalesContactInfo.cancel(true);

                    }
                });
                dialog_.show();

            }
            protected SoapObject doInBackground(Integer... params)
            {
                // Checked twice, once before building the input and once before the network call,
                // so a cancel between the two still skips the call.
                if(!isCancelled()){
                    try
                    {
                        SoapObject soapObject = null;

                        SalesContactInputInfo input=new SalesContactInputInfo();
                        input.setBranCode(strPostal);
                        // The request carries the postal value read in onCreate as the branch code
                        // and a fixed customer ID.
                        input.setCustID(608L);
                        System.out.println("Branch Code : "+get.getString("BRANCH",""));
                        System.out.println("UserId : "+ get.getInt("USER_ID",0 ));
                        if(!isCancelled()){
                            // Any exception thrown from the lookup is caught below and turned into
                            // null, which leads to the toast branch in onPostExecute.
                            soapObject=WebServiceDroidConn.GetSalesContactInfo(input, "GetSalesContactInfo", optionActivity.this);
                        } else{
                            dialog_.dismiss();
                        }
                        return soapObject;
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                        return null;
                    }
                }else{
                    return null ;
                }
            }
            protected void onPostExecute(SoapObject soapObject)
            {
                // A null result shows a toast naming the call, and the dialog is still dismissed
                // at the end.
                if(soapObject!=null)
                {
                    System.out.println("Not Null");
                    String Firm= soapObject.getProperty("FirmName").toString();
                    String ContactPerson= soapObject.getProperty("ContactPerson").toString();
                    System.out.println(Firm+" "+Firm);
                    String ContactMobiNumb=soapObject.getProperty("ContactMobiNumb").toString();
                    Log.d("fromapidata", " ="+ soapObject.getProperty("FirmName"));
                    Log.d("fromapidata", " ="+ soapObject.getProperty("ContactPerson"));
                    Log.d("fromapidata", " ="+ soapObject.getProperty("ContactMobiNumb"));
                    System.out.println("" + soapObject.getProperty("FirmName") + soapObject.getProperty("ContactPerson") + " " + soapObject.getProperty("ContactMobiNumb"));
                    Bundle mBundle=new Bundle();
                    mBundle.putString("FirmName",Firm);
                    mBundle.putString("ContactPerson",ContactPerson);
                    mBundle.putString("ContactMobiNumb",ContactMobiNumb);

                    // Local copies re-read from preferences hide the fields of the same name, so
                    // these checks use the values stored at this moment.
                    String subsStat = get.getString("SubsStat", "");
                    String subsType = get.getString("SubsType", "");
                    String expiryDate = get.getString("SubsExpiDate", "").toString();

                    // Splits on a literal space; split always returns at least one element, so
                    // arr[0] exists even when no date is stored.
                    String[]arr = expiryDate.split(Pattern.quote(" "));

                    String str3 = arr[0];
                    // Only inApp and payOnline are cleared here. Renewal keeps whatever value the
                    // static field already holds unless a branch below sets it.
                    PreferenceSettingApplication.inApp = false;
                    PreferenceSettingApplication.payOnline = false;

                    // Type "0" is handled the same way as type "2".
                    if (subsType.equalsIgnoreCase("0"))
                        subsType = "2";
                    // Integer.parseInt throws NumberFormatException on an empty or non-numeric
                    // code, and onPostExecute does not catch it.
                    if (Integer.parseInt(subsType) == Constants.STATUS_1) {
                        if (Integer.parseInt(subsStat) == Constants.STATUS_2) {
                            PreferenceSettingApplication.inApp = true;
                        } else if (Integer.parseInt(subsStat) == Constants.STATUS_1) {
                            String  strpinnumb = get.getString("PIN_NUMB", "");
                            // The stored pin selects payOnline when it is either of the two
                            // literal values "anyType{}" or "0". Any other value, including the
                            // default "", selects Renewal.
                            if (strpinnumb.equalsIgnoreCase("anyType{}") || strpinnumb.equalsIgnoreCase("0")) {
                                PreferenceSettingApplication.payOnline = true;
                            } else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        }else if (Integer.parseInt(subsStat) == Constants.STATUS_3) {
                            PreferenceSettingApplication.payOnline = true;
                        }

                    }else if (Integer.parseInt(subsType) == Constants.STATUS_2) {
                        if (Integer.parseInt(subsStat) == Constants.STATUS_2) {
                            PreferenceSettingApplication.inApp = true;
                        } else if (Integer.parseInt(subsStat) == Constants.STATUS_1) {
                            String  strpinnumb = get.getString("PIN_NUMB", "");
                            if (strpinnumb.equalsIgnoreCase("0") || strpinnumb.equalsIgnoreCase("anyType{}")) {
                                PreferenceSettingApplication.payOnline = true;
                            } else {
                                PreferenceSettingApplication.Renewal = true;
                            }
                        }else if (Integer.parseInt(subsStat) == Constants.STATUS_3) {
                            PreferenceSettingApplication.payOnline = true;
                        }else if (Integer.parseInt(subsStat) == Constants.STATUS_4) {
                            PreferenceSettingApplication.inApp = true;
                        }
                    }
                    // Checked in the order inApp, Renewal, payOnline. Each branch opens UpgradeNow
                    // with the same three contact values and finishes, and when no flag is set the
                    // activity stays open.
                    if(PreferenceSettingApplication.inApp){

                        Intent intent =new Intent(optionActivity.this, UpgradeNow.class);
                        Bundle mBundle2=new Bundle();
                        mBundle2.putString("FirmName",Firm);
                        mBundle2.putString("ContactPerson",ContactPerson);
                        mBundle2.putString("ContactMobiNumb",ContactMobiNumb);
                        intent.putExtras(mBundle2);
                        startActivity(intent);
                        finish();

                    }
                    else if(PreferenceSettingApplication.Renewal){
                        Intent intent =new Intent(optionActivity.this, UpgradeNow.class);
                        Bundle mBundle2=new Bundle();
                        mBundle2.putString("FirmName",Firm);
                        mBundle2.putString("ContactPerson",ContactPerson);
                        mBundle2.putString("ContactMobiNumb",ContactMobiNumb);
                        intent.putExtras(mBundle2);
                        startActivity(intent);
                        finish();
                    }
                    else if(PreferenceSettingApplication.payOnline){
                        Intent intent =new Intent(optionActivity.this, UpgradeNow.class);
                        Bundle mBundle2=new Bundle();
                        mBundle2.putString("FirmName",Firm);
                        mBundle2.putString("ContactPerson",ContactPerson);
                        mBundle2.putString("ContactMobiNumb",ContactMobiNumb);
                        intent.putExtras(mBundle2);
                        startActivity(intent);
                        finish();
                    }

                }
                else
                {
                    Toast.makeText(optionActivity.this, "SalesContact:GetSalesContactInfo", Toast.LENGTH_SHORT).show();
                }
                // Reached on both the null and the non-null path, so the blocking dialog closes
                // unless an exception above escapes first.
                dialog_.dismiss();

            }
        };
        getSalesContactInfo.execute();
    }
    /**
     * Request code that onActivityResult matches for a contact picked from the contacts app.
     */
    private static final int PICK_CONTACT = 1000;

    private static final String TAG_ANDROID_CONTACTS="ANDROID_CONTACTS";
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case (PICK_CONTACT) :
                if (resultCode == RESULT_OK) {
                    String contactNumberName = "";
                    Uri contactData = data.getData();
                    Cursor c =  getContentResolver().query(contactData, null, null, null, null);
                    if (c.moveToFirst()) {

                        contactNumberName = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        Log.d("PICKEDNO", "contactNumberName=="+contactNumberName);
                    }
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the shared queue's dispatchers and clears the field, so a later POST would build a
        // new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
	
	 /**
	  * Rate, Share, update_profile and exit return true straight away. Contactus breaks out of the
	  * switch and reaches the final return true. Unknown ids go to the superclass.
	  */
	 @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.Rateus:
                startplaysotre();
                return true;
            case R.id.Contactus:
                Constant.openContactUs(this);
                break;
            case R.id.Share:
                try {
                    shareApplication();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),"Share Apk",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                return true;
            case R.id.update_profile:
                // The update_profile item opens ProductInfo, not the registration screen.
                Intent i = new Intent(optionActivity.this, ProductInfo.class);
                startActivity(i);
                return true;
            case R.id.exit:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
    /**
     * Starts the update chain only when a connection is present; without one it does nothing and
     * shows nothing.
     */
    public void CheckForUpate(){
        if (Constant.hasConnection(optionActivity.this)) {
            DownloadFile(Constant.file_url);
        }
    }

    /**
     * GETs the version text and cuts the APK address from the first "http" to the end into urls.
     * Two characters read from fixed offsets form a number that is compared with the installed
     * versionCode; a larger number leads to checkUpdate, and otherwise UpdateAlert runs with
     * updateAvailable set to "no", so no dialog appears. The request allows a 50000 ms timeout and
     * one retry, and it uses its own new queue.
     */
    private void DownloadFile(String url) {

        // Shown before the request is sent and dismissed by both the reply and the error callback.
        dialogNew = new ProgressDialog(this);
        dialogNew.setMessage("Please Wait...");
        dialogNew.show();
        // Initialize a new StringRequest
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialogNew.dismiss();
                        System.out.println("response of volley" + response.toString());




                        try {
                            // When the text has no "http", indexOf returns -1 and substring
                            // throws, which sends control to the catch below.
                            String url = response.substring(response.indexOf("http"), response.length());

                            urls=url;
                            // The substring starts at index 9 of the response, so first1.charAt(1)
                            // and charAt(2) are the response's characters at indices 10 and 11.
                            String first1  = response.substring(9, response.length());

                            char version1 = first1.charAt(1);
                            char version2 = first1.charAt(2);

                            char version3 = first1.charAt(3);
                            String version = version1 +""+ version2 + "";
                            // Whitespace is removed before parsing. For example, characters '1'
                            // and '5' give 15, while '7' followed by a space gives 7.
                            version = version.replaceAll("\\s+","");
                            int cleanVersion = Integer.parseInt(version);
                            System.out.println("response of volley obj"+cleanVersion);

                            final PackageManager pm =getApplicationContext().getPackageManager();
                            int versionCode = 0;
                            String packageName = getApplicationContext().getPackageName();
                            try {
                                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                                // Stays 0 when the package lookup throws, so any parsed number
                                // above 0 then counts as newer.
                                versionCode = packageInfo.versionCode;

                            } catch (PackageManager.NameNotFoundException e1) {
                            }
                            System.out.println("Version "+version1 +" url "+urls+"versionCode "+versionCode);

                            // Built from the first character alone; both branches below set "no"
                            // and call UpdateAlert, so the result does not change what happens.
                            int finalVersion=Integer.parseInt(String.valueOf(version1));
                            if(cleanVersion>versionCode){
                                checkUpdate(Constant.update_url);
                            }
                            else{
                                if(finalVersion==versionCode){
                                    updateAvailable ="no";
                                    UpdateAlert();
                                }
                                else{
                                    updateAvailable ="no";
                                    UpdateAlert();
                                }
                            }
                        }

                        catch (Exception e) {
                            // A short response, a missing "http" or non-digit characters all land
                            // here. UpdateAlert then runs with whatever updateAvailable already
                            // holds.
                            e.printStackTrace();
                            UpdateAlert();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialogNew.dismiss();
                    }
                }
        );

        // Set retry policy
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));

        // Add the request to the RequestQueue.
        Volley.newRequestQueue(this).add(stringRequest);
    }


    /**
     * GETs the update flag text and reads one character at response index 10, with whitespace
     * removed. A 0 sets updateAvailable to "yes" and offers the direct download; any other digit
     * offers the store page through PSUpdateAlert. It uses the same 50000 ms, one-retry policy and
     * a new queue.
     */
    private void checkUpdate(String url) {

        dialogNew = new ProgressDialog(this);
        dialogNew.setMessage("Please Wait...");
        dialogNew.show();
        // Initialize a new StringRequest
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialogNew.dismiss();
                        System.out.println("response of volley" + response.toString());
                        try {
                            // As in DownloadFile, index 1 of this substring is index 10 of the
                            // whole response.
                            String first  = response.substring(9, response.length());

                            char version1 = first.charAt(1);


                            String version1clean =version1 +"";
                            version1clean = version1clean.replaceAll("\\s+","");
                            int cleanVersion1 = Integer.parseInt(version1clean);
                            System.out.println("response of volley obj"+cleanVersion1);
                            // For example, a '0' at that position leads to the download dialog,
                            // and a '3' leads to the store dialog.
                            if(cleanVersion1==0){
                                updateAvailable = "yes";
                                UpdateAlert();
                            }
                            else{
                                PSUpdateAlert();
                            }

                        }

                        catch (Exception e) {
                            e.printStackTrace();
                            // A character that does not parse, such as a space that becomes "",
                            // restarts the chain at DownloadFile, which fetches the version text
                            // again and may call checkUpdate again.
                            DownloadFile(Constant.file_url);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        dialogNew.dismiss();
                    }
                }
        );

        // Set retry policy
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));

        // Add the request to the RequestQueue.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Offers the store page for this package. The market: link is tried first, and if no app
     * handles it the web store page opens instead; either way the activity finishes. Cancel only
     * closes the dialog.
     */
    public void PSUpdateAlert(){
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Update");

        // Setting Dialog Message
        alertDialog.setMessage("A new version is available now. Kindly Update the same in order to use this Application");

        // Setting Update Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                String appPackagename = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackagename)));
                    optionActivity.this.finish();
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackagename)));
                    optionActivity.this.finish();
                }
                alertDialog.dismiss();
            }
        });

        // Setting Cancel Button
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.dismiss();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
    /**
     * == compares references. It matches here because updateAvailable is only ever assigned string
     * literals, which are interned, so the "yes" set in checkUpdate is the same object as this
     * literal.
     */
    public void UpdateAlert(){
        if(updateAvailable=="yes") {
            final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).create();
            alertDialog.setTitle("Update");

            // Setting Dialog Message
            alertDialog.setMessage("A new version is available now. Kindly Update the same in order to use this Application");

            // Setting Update Button
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    System.out.println(urls);
                    alertDialog.dismiss();
                    // Downloads from the address that DownloadFile stored in urls; the dialog is
                    // dismissed first so the download's progress dialog takes its place.
                    new DownloadNewApk().execute(urls);
                }
            });

            // Setting Cancel Button
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    alertDialog.dismiss();
                }
            });

            // Showing Alert Message
            alertDialog.show();
        }
    }
    /**
     * Reads the signing certificates of the downloaded archive and of the installed package. It
     * returns true only when both arrays are present and equal element by element in the same
     * order. An archive that cannot be parsed, or that has no signatures, gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Refuses a null, missing or differently signed file with a toast. Otherwise it wraps the file
     * in a content URI from FileProvider on API 24 and later, where file URIs may not leave the
     * app, or in a file URI on older releases. It then grants read access so the installer can
     * open the file and starts the installer in a new task. Any exception is only printed.
     */
    private void installApk() {
        try {
            if (mFileTemp != null) {
                if (!mFileTemp.exists() || !isSignedLikeThisApp(mFileTemp)) {
                    Toast.makeText(this, "Update file is invalid", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri uri;
                // The authority is the package name followed by ".fileprovider", which must match
                // the provider declared in the manifest or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(optionActivity.this, getApplicationContext().getPackageName() + ".fileprovider", mFileTemp);
                } else {
                    uri = Uri.fromFile(mFileTemp);
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(install);
            } else {
                Toast.makeText(this, "File not exists", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies the installed APK found at sourceDir into the ExtractedApk folder of the external
     * cache, named after the app label in lowercase with spaces removed, and shares that copy
     * through a chooser. For example, a label of "Magic Card" gives "magiccard.apk". If the folder
     * or the file cannot be created, it returns without sharing. Errors other than IOException,
     * such as a missing label resource, reach the callers, which catch them and show a toast.
     */
    public void shareApplication() {
        ApplicationInfo app = getApplicationContext().getApplicationInfo();
        String filePath = app.sourceDir;

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("*/*");

        // Append file and send Intent
        File originalApk = new File(filePath);

        try {
            //Make new directory in new location
            File tempFile = new File(getExternalCacheDir() + "/ExtractedApk");
            //If directory doesn't exists create new
            if (!tempFile.isDirectory())
                if (!tempFile.mkdirs())
                    return;
            //Get application's name and convert to lowercase
            tempFile = new File(tempFile.getPath() + "/" + getString(app.labelRes).replace(" ","").toLowerCase() + ".apk");
            //If file doesn't exists create new
            if (!tempFile.exists()) {
                // An existing copy is reused; the FileOutputStream below truncates it, so the new
                // copy replaces the old contents.
                if (!tempFile.createNewFile()) {
                    return;
                }
            }
            //Copy file to new location
            InputStream in = new FileInputStream(originalApk);
            // The nested finally blocks close both streams even when the copy fails partway
            // through.
            try {
                OutputStream out = new FileOutputStream(tempFile);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks until read reports the end of the stream.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            System.out.println("File copied.");


            // The content URI comes from the helper below, so on API 24 and later the file must
            // lie within the provider's configured paths.
            intent.putExtra(Intent.EXTRA_STREAM, getUriForFile(getApplicationContext(), tempFile));
            startActivity(Intent.createChooser(intent, "Share app via"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns a FileProvider content URI on API 24 and later and a plain file URI below that. If
     * FileProvider rejects the file with IllegalArgumentException, a SecurityException is thrown
     * instead.
     */
    private static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                return FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".fileprovider",
                        file
                );
            } catch (IllegalArgumentException e) {
                if (Build.VERSION.SDK_INT >= 24) {
                    throw new SecurityException();
                } else {
                    return Uri.fromFile(file);
                }
            }
        } else {
            return Uri.fromFile(file);
        }
    }
    /**
     * Tries the market: link first and falls back to the web store page when no app can handle it.
     */
    public void startplaysotre(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Reuses the builder made in onCreate. The second setMessage replaces the first, and the title
     * is overridden to "About" on the created dialog. The dialog cannot be cancelled, so only Ok
     * closes it.
     */
    public void showdialog()
    {
        builder.setMessage(R.string.dialog_message)
                .setTitle(R.string.dialog_title);

        // Add the buttons
        builder.setMessage("App Created By Sample Soft \n Email to:info@vendor.example \n5550100100").setCancelable(
                false).setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = builder.create();

        alert.setTitle("About");

        alert.show();
    }

    /**
     * Downloads the APK at the given URL into the NewUpdate folder in external storage while
     * showing a 0–100 percent bar. Afterwards it dismisses the bar, asks installApk to install the
     * file and finishes the activity.
     */
    class DownloadNewApk extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog_ = new ProgressDialog(optionActivity.this);
            dialog_.setMessage("Downloading File Please wait...");
            dialog_.setIndeterminate(false);
            // The bar runs from 0 to 100 because doInBackground publishes whole percentages.
            dialog_.setMax(100);
            dialog_.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog_.setCancelable(false);
            dialog_.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(aurl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, which makes the
                // published percentages negative. A length of 0 makes the division throw
                // ArithmeticException, which the catch below logs.
                int fileLength = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream(),
                        8192);
                File file ;
                file = new File(Environment.getExternalStorageDirectory()+File.separator+"NewUpdate");
                if(!file.exists())
                {
                    file.mkdir();
                }
                // Assigned before any bytes are written, so installApk can see a partial file; its
                // existence and signature checks decide whether the installer is started.
                mFileTemp = new File(file,"TabMagic" + ".apk");
                // Output stream
                output = new FileOutputStream(file+"/"+"TabMagic" + ".apk");

                byte data[] = new byte[1024];
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // For example, 512000 bytes received out of 1024000 gives (512000*100)/1024000
                    // = 50. Multiplying in long before dividing keeps the whole-number result
                    // exact.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress(""+(int)((total*100)/fileLength));

                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Failures are only logged; onPostExecute still runs and hands whatever file
                // exists to installApk.
                Log.e("Error: ", e.getMessage());
            } finally {
                // Closing again in finally also covers the error paths; closing a stream that is
                // already closed has no effect.
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }

            return null;
        }
        /**
         * Runs on the main thread with the percentage string published by doInBackground and moves
         * the bar to that value.
         */
        protected void onProgressUpdate(String... progress) {

            dialog_.setProgress(Integer.parseInt(progress[0]));

        }
        @Override
        protected void onPostExecute(String unused) {
            // Runs whether or not the download succeeded. installApk rejects a missing or wrongly
            // signed file, and the activity finishes either way.
            dialog_.dismiss();
            installApk();
            finish();
        }
    }

}
