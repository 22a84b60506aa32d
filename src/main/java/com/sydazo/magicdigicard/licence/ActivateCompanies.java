/*
 * Shows the subscription tier, how many companies the user has activated, and the companies they
 * can still activate. On creation it reads the company count, tier and activated company IDs from
 * default shared preferences. It then lists the logos of the activated companies from the local
 * database and builds the activation list through mainFlow, initialise and createProductsList. The
 * tier and the count decide which labels and whether the button stay visible. For a trial, the
 * button fetches sales contact details over SOAP in a background task and may open UpgradeNow.
 * Back navigation leads to optionActivity.
 */
package com.sydazo.magicdigicard.licence;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydazo.magicdigicard.optionActivity;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.webservice.SalesContactInputInfo;
import com.sydazo.magicdigicard.webservice.WebServiceDroidConn;

import java.util.ArrayList;

import junit.framework.Assert;

import org.ksoap2.serialization.SoapObject;

public class ActivateCompanies extends Activity {
    private Controller aController;
    /**
     * The widgets are held in static fields assigned in onCreate, so they point at the views of
     * the most recently created instance of this screen.
     */
    public static TextView selectec_no_of_companies;
    static int optionSelected;
    private ImageView[] compOpt;
    public static Button activate_mmhic_company;
    public static LinearLayout list_of_companies_layout;
    static Cursor cursor;
    public static LinearLayout layoutActivate;
    public static LinearLayout layout_companies;

    public static ImageView imgback;
    public static TextView subs_type;
    public static TextView limitation_of_activation;

    private SharedPreferences pref;

    /**
     * Shown while the sales contact request runs; a new dialog is created on each callWebService
     * call.
     */
    private ProgressDialog dialog_;
    /**
     * Kept in a field so the dialog's Cancel button can cancel the running request.
     */
    private AsyncTask<Integer, Void, SoapObject> getSalesContactInfo;
    private String prefcompcount;
    private String strcompid;
    static DBAdapter myDb;
    /**
     * Nothing in this class assigns it, so the adapters always receive false.
     */
    private boolean isDemo;
    /**
     * Set by each processed database row: true when the row went into the single-column list,
     * false when it went into the two-column pairing, so the last row decides its final value.
     */
    boolean lessProducts = false;
    /**
     * Filled by initialise and collectarraydata; arrSecondProduct holds the right-hand column when
     * companies are paired, and arrAppInfo holds those pairs.
     */
    ArrayList<FirstProduct> arrFirstProduct = new ArrayList<FirstProduct>();
    ArrayList<SecondProduct> arrSecondProduct = new ArrayList<SecondProduct>();
    ArrayList<AppInfo> arrAppInfo = new ArrayList<AppInfo>();
    ListView gridView;
    String strsubs_type, imgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, otherwise they return
        // null.
        setContentView(R.layout.activate_companies);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        subs_type = (TextView) findViewById(R.id.subs_type);
        aController = (Controller) getApplication();
        limitation_of_activation = (TextView) findViewById(R.id.limitation_of_activation);
        selectec_no_of_companies = (TextView) findViewById(R.id.selectec_no_of_companies);
        activate_mmhic_company = (Button) findViewById(R.id.activate_mmhic_company);
        layoutActivate = (LinearLayout) findViewById(R.id.layoutActivate);
        layout_companies = (LinearLayout) findViewById(R.id.layout_companies);
        list_of_companies_layout = (LinearLayout) findViewById(R.id.list_of_companies_layout);
        imgback = (ImageView) findViewById(R.id.imgback);
        // Runs after every view field is assigned, because displaydata writes to all of them.
        displaydata();

    }

    private void displaydata() {
        // The count is stored as text and later passed to Integer.parseInt, so a non-numeric
        // stored value throws NumberFormatException here, in initialise or in createProductsList.
        prefcompcount = pref.getString("COMPANYCOUNT", "0");

        // The tier arrives either as a name such as "Silver" or "OLDGold" or as a digit string
        // such as "2"; the checks below accept both forms.
        strsubs_type = pref.getString("SubsType", "");

        // Builds the activation list before the labels are set, using the prefcompcount just read.
        mainFlow();
        if (prefcompcount != null) {
            // A Bronze user with one company has used the whole allowance, so the allowance text
            // and the activate button are hidden.
            if (prefcompcount.equalsIgnoreCase("1")
                    && strsubs_type.equalsIgnoreCase("Bronze")) {
                selectec_no_of_companies.setText("You have activated "
                        + prefcompcount + " company");
                limitation_of_activation.setVisibility(View.GONE);
                activate_mmhic_company.setVisibility(View.GONE);

            } else if (prefcompcount.equalsIgnoreCase("1")) {
                selectec_no_of_companies.setText("You have activated "
                        + prefcompcount + " company");
            } else {
                if (Integer.parseInt(prefcompcount) > 1) {
                    selectec_no_of_companies.setText("You have activated "
                            + prefcompcount + " companies");

                    // Each branch hides the button once the count reaches the tier's limit.
                    // Because && binds tighter than ||, the third and fourth conditions are true
                    // for a tier of "1" or "2" whatever the count; e.g. tier "2" with count 3 also
                    // hides the button.
                    if (Integer.parseInt(prefcompcount) == 2
                            && strsubs_type.equalsIgnoreCase("Silver")) {
                        activate_mmhic_company.setVisibility(View.GONE);
                    } else if (Integer.parseInt(prefcompcount) == 5
                            && strsubs_type.equalsIgnoreCase("OLDGold")) {
                        activate_mmhic_company.setVisibility(View.GONE);

                    } else if (Integer.parseInt(prefcompcount) == 2
                            && strsubs_type.equalsIgnoreCase("Silver")
                            || strsubs_type.equalsIgnoreCase("1")) {
                        activate_mmhic_company.setVisibility(View.GONE);
                    } else if (Integer.parseInt(prefcompcount) == 5
                            && strsubs_type.equalsIgnoreCase("OLDGold")
                            || strsubs_type.equalsIgnoreCase("2")) {
                        activate_mmhic_company.setVisibility(View.GONE);
                    } else {
                        // Below the limit the button stays and its label invites a further
                        // activation.
                        activate_mmhic_company
                                .setText("Activate another company now");

                    }

                }
            }
            // With a count of "0" only the tier labels are set; any other count lists the
            // activated companies.
            if (prefcompcount.equalsIgnoreCase("0")) {
                if (strsubs_type.equalsIgnoreCase("Silver")) {
                    subs_type.setText("Subscription - Silver");
                }
                if (strsubs_type.equalsIgnoreCase("Bronze")) {
                    subs_type.setText("Subscription - Bronze");
                    limitation_of_activation.setText("You can activate 1 company");
                    selectec_no_of_companies.setText("You have activated 0 companies");
                } else if (strsubs_type.equalsIgnoreCase("OLDGold")) {
                    subs_type.setText("Subscription - Gold");
                } else if (strsubs_type.equalsIgnoreCase("Trial")) {
                    subs_type.setText("Subscription - Trial");
                    limitation_of_activation.setVisibility(View.GONE);
                    selectec_no_of_companies.setText("Please BUY the MMHIC PREMIUM SUSBCRIPTION");
                    activate_mmhic_company.setText("BUY PREMIUM SUSBCRIPTION");
                }
            } else {

                // COMPANYID holds comma-separated IDs; e.g. "12,15" yields two rows, each showing
                // the logo of that company.
                strcompid = pref.getString("COMPANYID", "");
                String[] OpenCompanyID = strcompid.split(",");

                for (int i = 0; i < OpenCompanyID.length; i++) {

                    DBAdapter openDb = new DBAdapter(ActivateCompanies.this)
                            .open();
                    Cursor data = openDb
                            .getCompanyListToShowInActivatedCompanies(OpenCompanyID[i]);
                    openDb.close();

                    String strImageName = data.getString(data
                            .getColumnIndex("InsuLogoName"));
                    // The logo name must contain a dot: "logo.png" gives the prefix "logo" and
                    // loads the drawable "logo_output". Without a dot, indexOf returns -1 and
                    // substring throws.
                    String imgName1 = strImageName.substring(0,
                            strImageName.indexOf("."));
                    String toLoad = imgName1 + "_output";
                    // Each activated company gets its own inflated new_single row appended to
                    // list_of_companies_layout; rows are only added here, never removed.
                    LinearLayout list_of_companies = (LinearLayout) getLayoutInflater().inflate(R.layout.new_single, null);
                    ImageView item_icon = (ImageView)list_of_companies.findViewById(R.id.ivIcon);
                    // getDrawable resolves the name to a resource ID at run time and gives 0 when
                    // no drawable has that name.
                    Bitmap decodedByte = BitmapFactory.decodeResource(getResources(),getDrawable(this, toLoad));
                    item_icon.setImageBitmap(decodedByte);
                    list_of_companies_layout.addView(list_of_companies);
                    data.close();
                }

            }

        }
        // Runs after the count-based block, so these tier labels override any text set above; e.g.
        // tier "3" or "Gold" clears both the allowance and the count line whatever the count.
        if (strsubs_type.equalsIgnoreCase("Silver")) {
            subs_type.setText("Subscription - Silver");
        } else if (strsubs_type.equalsIgnoreCase("2")
                || strsubs_type.equalsIgnoreCase("OLDGold")) {
            subs_type.setText("Subscription - Gold");
            limitation_of_activation.setText("You can activate 5 companies");
        } else if (strsubs_type.equalsIgnoreCase("3")
                || strsubs_type.equalsIgnoreCase("Gold")) {
            subs_type.setText("Subscription - Gold");
            limitation_of_activation.setText("");
            selectec_no_of_companies.setText("");
        } else if (strsubs_type.equalsIgnoreCase("4")
                || strsubs_type.equalsIgnoreCase("Bronze")) {
            subs_type.setText("Subscription - Bronze");
        } else if ((strsubs_type.equalsIgnoreCase("0")) || (strsubs_type.equalsIgnoreCase("Trail"))) {
            subs_type.setText("Subscription - Trial");
            limitation_of_activation.setVisibility(View.GONE);
            selectec_no_of_companies.setText("Please BUY the MMHIC PREMIUM SUSBCRIPTION");
            activate_mmhic_company.setText("BUY PREMIUM SUSBCRIPTION");
        }
        // Clicks use the tier read in displaydata and a count re-read at click time.
        activate_mmhic_company.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v == (activate_mmhic_company)) {
                    // Only tiers with a fixed company allowance reach this block; "3", "Gold" and
                    // the trial tiers go straight to the label check below.
                    if (strsubs_type.equalsIgnoreCase("1")
                            || strsubs_type.equalsIgnoreCase("Silver")
                            || strsubs_type.equalsIgnoreCase("2")
                            || strsubs_type.equalsIgnoreCase("OLDGold")
                            || strsubs_type.equalsIgnoreCase("4")
                            || strsubs_type.equalsIgnoreCase("Bronze")) {
                        // Re-read on every click, so a count stored after the screen opened is
                        // used.
                        prefcompcount = pref.getString("COMPANYCOUNT", "0");

                        if (Integer.parseInt(prefcompcount) >= 1) {

                            // Only the first-column list is emptied before mainFlow appends a
                            // fresh set of rows to it.
                            arrFirstProduct.clear();
                            mainFlow();

                            // Reaching the tier's limit (Silver 2, Bronze 1, OLDGold 5) hides the
                            // button without switching layouts; below the limit the company list
                            // replaces the summary layout.
                            if (Integer.parseInt(prefcompcount) == 2
                                    && strsubs_type.equalsIgnoreCase("Silver")) {
                                activate_mmhic_company.setVisibility(View.GONE);
                            } else if (Integer.parseInt(prefcompcount) == 1
                                    && strsubs_type.equalsIgnoreCase("Bronze")) {
                                activate_mmhic_company.setVisibility(View.GONE);

                            } else if (Integer.parseInt(prefcompcount) == 5
                                    && strsubs_type.equalsIgnoreCase("OLDGold")) {
                                activate_mmhic_company.setVisibility(View.GONE);
                            } else {
                                layoutActivate.setVisibility(View.GONE);
                                layout_companies.setVisibility(View.VISIBLE);
                                activate_mmhic_company
                                        .setText("Activate another company now");
                            }

                        } else {
                            // With no companies yet, the summary is swapped for the list straight
                            // away.
                            layoutActivate.setVisibility(View.GONE);
                            layout_companies.setVisibility(View.VISIBLE);
                        }
                    }
                    // The button label doubles as the trial flag: only the trial branches of
                    // displaydata set this exact text, and it leads to the upgrade request.
                    if (activate_mmhic_company.getText().toString().equalsIgnoreCase("BUY PREMIUM SUSBCRIPTION")) {


                        // Without a connection an alert is shown and no request starts.
                        if (aController.isConnectingToInternet()) {

                            callWebService();
                        } else {
                            aController
                                    .showAlertDialog(
                                            ActivateCompanies.this,
                                            "Internet Connection Error",
                                            "Please connect to working Internet connection",
                                            false);
                        }

                    }
                }
            }
        });

        imgback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * An AsyncTask instance can be executed only once, so each call builds a new task and a new
     * dialog.
     */
    protected void callWebService() {
        dialog_ = new ProgressDialog(ActivateCompanies.this);
        // Back and outside touches cannot close the dialog; its Cancel button is the only way out
        // before the request ends.
        dialog_.setCancelable(false);
        dialog_.setCanceledOnTouchOutside(false);
        getSalesContactInfo = new AsyncTask<Integer, Void, SoapObject>() {
            private SharedPreferences register;

            @Override
            protected void onPreExecute() {
                dialog_.setMessage("Please wait while we connect to server...");
                dialog_.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel(true) may interrupt the background thread; a cancelled task calls
                        // onCancelled instead of onPostExecute, so the navigation below does not
                        // happen.
                        getSalesContactInfo.cancel(true);
                    }
                });
                dialog_.show();
            }

            @Override
            protected SoapObject doInBackground(Integer... params) {

                // isCancelled is checked both before building the request and just before the
                // network call, so a Cancel pressed in between skips the call and null is
                // returned.
                if (!isCancelled()) {
                    SoapObject Salescontactresult = null;

                    try {
                        register = PreferenceManager
                                .getDefaultSharedPreferences(ActivateCompanies.this);
                        SalesContactInputInfo pagesalesInfo = new SalesContactInputInfo();
                        // The branch code and user ID come from preferences, with "" and 0 as
                        // defaults when they are missing.
                        pagesalesInfo.setBranCode(register.getString("BRANCH",
                                ""));
                        pagesalesInfo.setCustID(register.getInt("USER_ID", 0));
                        System.out.println("Branch Code : "
                                + register.getString("BRANCH", ""));
                        System.out.println("UserId : "
                                + register.getInt("USER_ID", 0));
                        if (!isCancelled()) {
                            Salescontactresult = WebServiceDroidConn
                                    .GetSalesContactInfo(pagesalesInfo,
                                            "GetSalesContactInfo",
                                            ActivateCompanies.this);

                        } else {
                            dialog_.dismiss();
                        }
                    } catch (Exception e2) {
                        // Any failure, including a network error, is only printed; null is then
                        // returned, so onPostExecute takes its no-result branch.
                        e2.printStackTrace();
                    }
                    return Salescontactresult;
                } else
                    return null;
            }

            @Override
            protected void onPostExecute(SoapObject SalesContactResult) {

                String FirmName = "";
                String ContactPerson = "";
                String ContactMobiNumb = "";
                if (SalesContactResult != null) {
                    System.out.println("Not Null");
                    FirmName = SalesContactResult.getProperty("FirmName")
                            .toString();
                    ContactPerson = SalesContactResult.getProperty("ContactPerson")
                            .toString();
                    System.out.println(FirmName + " " + FirmName);

                    ContactMobiNumb = SalesContactResult.getProperty(
                            "ContactMobiNumb")
                            .toString();
                    System.out
                            .println(""
                                    + SalesContactResult.getProperty("FirmName") + SalesContactResult.getProperty("ContactPerson") + " " + SalesContactResult.getProperty("ContactMobiNumb"));

                    // The three contact fields travel to UpgradeNow as intent extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("FirmName", FirmName);
                    bundle.putString("ContactPerson", ContactPerson);
                    bundle.putString("ContactMobiNumb", ContactMobiNumb);

                    // The purchase source picks the screen: "Google" opens UpgradeNow (the in-app purchase screen) and the
                    // other recognised value opens UpgradeNow. Any other value opens nothing, and
                    // only the dialog is dismissed.
                    if (Controller.getPurchaseFrom().equalsIgnoreCase("Google")) {
                        Intent inapp = new Intent(getApplicationContext(),
                                UpgradeNow.class);

                        inapp.putExtras(bundle);
                        startActivity(inapp);
                        finish();
                    } else if (Controller.getPurchaseFrom().equalsIgnoreCase("Datacomp")) {
                        Intent inapp = new Intent(getApplicationContext(),
                                UpgradeNow.class);

                        inapp.putExtras(bundle);
                        startActivity(inapp);
                        finish();
                    }
                } else {
                    // Without a reply UpgradeNow still opens, only without the contact extras.
                    if (Controller.getPurchaseFrom().equalsIgnoreCase("Google")) {
                        Intent inapp = new Intent(getApplicationContext(),
                                UpgradeNow.class);
                        startActivity(inapp);
                        finish();
                    } else if (Controller.getPurchaseFrom().equalsIgnoreCase("Datacomp")) {
                        Intent inapp = new Intent(getApplicationContext(),
                                UpgradeNow.class);
                        startActivity(inapp);
                        finish();
                    }
                }

                // Dismissed in every case, including when no purchase source matched and the
                // screen stays open.
                dialog_.dismiss();

            }
        };
        getSalesContactInfo.execute();
    }

    @Override
    public void onBackPressed() {
        if ((strsubs_type.equalsIgnoreCase("Trial") || strsubs_type
                .equalsIgnoreCase("0"))) {
            Intent intent = new Intent(getBaseContext(), optionActivity.class);
            intent.putExtra("isDemo", true);

            // CLEAR_TOP removes activities stacked above optionActivity in this task instead of
            // adding another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();

        } else {
            // Read fresh rather than from prefcompcount, so the check uses the latest stored
            // count.
            int prefcount = Integer.parseInt(pref.getString("COMPANYCOUNT", "0"));
            if (prefcount < 1) {
                AlertDialog alertDialog1 = new AlertDialog.Builder(
                        ActivateCompanies.this).create();
                alertDialog1.setTitle("Activate Companies");
                alertDialog1.setMessage("Please activate atleast one company");
                alertDialog1.setIcon(R.drawable.logo);
                // The OK button only closes the alert; the screen stays open.
                alertDialog1.setButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });

                alertDialog1.show();
            } else {
                Intent intent = new Intent(getBaseContext(), optionActivity.class);
                // A false isDemo extra marks a paid user for optionActivity.
                intent.putExtra("isDemo", false);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();
            }

        }
    }


    /**
     * Stores a new DBAdapter in the static myDb before building the list.
     */
    private void mainFlow()

    {
        myDb = new DBAdapter(this);

        initialise();

    }

    /**
     * Loads the companies offered for activation, turns each row into list items and hands them to
     * createProductsList; the query depends on whether any company is already activated.
     */
    private void initialise() {

        gridView = (ListView) findViewById(R.id.listView_companies);

        DBAdapter openDb = new DBAdapter(this).open();
        Cursor dtcompoptions;

        // prefcompcount must be set before this call, because it picks the query.
        if (Integer.parseInt(prefcompcount) >= 1) {

            dtcompoptions = openDb
                    .getCompanyListToShowInMMenuForActivationIfCompCountInPrefGO();
        } else {
            dtcompoptions = openDb.getCompanyListToShowInMMenuForActivation();
        }
        openDb.close();

        int insuID;
        String imageName;
        String logoName;
        String InsuShorName = "";
        // Rows are read from the cursor's current position until it passes the last row.
        if (dtcompoptions.getCount() > 0) {
            int a = 0;
            while (dtcompoptions.isAfterLast() == false) {
                insuID = dtcompoptions.getInt(dtcompoptions
                        .getColumnIndex("InsuID"));
                InsuShorName = dtcompoptions.getString(dtcompoptions
                        .getColumnIndex("InsuShorName"));
                logoName = dtcompoptions.getString(dtcompoptions
                        .getColumnIndex("InsuLogoName"));
                // Same dot rule as in displaydata: the logo name up to its first dot names the
                // drawable.
                imageName = logoName.substring(0, logoName.indexOf("."));

                // Two columns are used only for tier "3" with at least five rows; every other case
                // builds a single column of "_output" images.
                if (dtcompoptions.getCount() >= 5
                        && strsubs_type.equalsIgnoreCase("3")) {

                    // even rows go to the first column, odd rows to the second
                    lessProducts = false;
                    if (a % 2 == 0) {

                        // When the last row falls at an even index, a SecondProduct with a null
                        // bitmap is added so both columns have equal length; e.g. five rows give
                        // indices 0, 2, 4 on the left and 1, 3 plus the padding on the right,
                        // three each.
                        if (dtcompoptions.isLast()) {
                            arrSecondProduct.add(new SecondProduct(null,
                                    imageName, insuID));
                        }
                        arrFirstProduct.add(new FirstProduct(BitmapFactory
                                .decodeResource(getResources(),
                                        getDrawable(this, imageName)),
                                imageName, InsuShorName, insuID));
                    } else {
                        arrSecondProduct.add(new SecondProduct(BitmapFactory
                                .decodeResource(getResources(),
                                        getDrawable(this, imageName)),
                                imageName, insuID));
                    }

                } else {

                    String toLoad = imageName + "_output";

                    // The white divider is set again for every single-column row; the result is
                    // the same each time.
                    ColorDrawable divcolor = new ColorDrawable(getResources().getColor(R.color.white));
                    gridView.setDivider(divcolor);

                    lessProducts = true;
                    arrFirstProduct.add(new FirstProduct(BitmapFactory
                            .decodeResource(getResources(),
                                    getDrawable(this, toLoad)), toLoad,
                            InsuShorName, insuID));
                }
                System.out.println("InsuID=" + insuID);
                a++;
                dtcompoptions.moveToNext();
            }
        }
        if (dtcompoptions != null) {
            dtcompoptions.close();
        }

        if (openDb != null) {

            openDb.close();
        }
        // Called once all rows are collected, so the adapter sees the full list.
        createProductsList();

    }

    /**
     * Looks up a drawable by name in this package, so names must match the resource file names
     * without their extension. getIdentifier returns 0 when nothing matches, and
     * Assert.assertNotNull throws AssertionFailedError for a null context or name.
     */
    public static int getDrawable(Context c, String name) {
        Assert.assertNotNull(c);
        Assert.assertNotNull(name);

        return c.getResources().getIdentifier(name, "drawable",
                c.getPackageName());
    }

    /**
     * Up to five activated companies use the single-column adapter over arrFirstProduct with
     * new_single rows; above five, the rows are paired into arrAppInfo and shown with
     * mainthumbnail rows.
     */
    public void createProductsList() {

        if (Integer.parseInt(prefcompcount) <= 5) {

            AppInfoAdapterForCompanyActivation adapter = new AppInfoAdapterForCompanyActivation(
                    this, R.layout.new_single, arrFirstProduct, isDemo);

            ListView lv = (ListView) findViewById(R.id.listView_companies);
            lv.setAdapter(adapter);
            lv.setFastScrollEnabled(true);
        } else {
            // Must run before the AppInfoAdapter is built, because it fills arrAppInfo.
            collectarraydata();
            AppInfoAdapter adapter = new AppInfoAdapter(this,
                    R.layout.mainthumbnail, arrAppInfo, isDemo);
            ListView lv = (ListView) findViewById(R.id.listView_companies);

            lv.setAdapter(adapter);
            lv.setFastScrollEnabled(true);
        }

    }

    /**
     * Repeats the row conversion of initialise, but always with the activation query and with
     * pairing whenever more than five rows come back, then joins the two columns into AppInfo
     * pairs.
     */
    private void collectarraydata() {

        gridView = (ListView) findViewById(R.id.listView_companies);

        DBAdapter openDb = new DBAdapter(this).open();

        Cursor dtcompoptions = openDb
                .getCompanyListToShowInMMenuForActivation();

        openDb.close();

        int insuID;
        String imageName;
        String InsuShorName = "";
        if (dtcompoptions.getCount() > 0) {
            int a = 0;
            while (dtcompoptions.isAfterLast() == false) {
                insuID = dtcompoptions.getInt(dtcompoptions
                        .getColumnIndex("InsuID"));
                InsuShorName = dtcompoptions.getString(dtcompoptions
                        .getColumnIndex("InsuShorName"));
                String logoName = dtcompoptions.getString(dtcompoptions
                        .getColumnIndex("InsuLogoName"));
                imageName = logoName.substring(0, logoName.indexOf("."));

                // Here the threshold is strictly more than five rows, and the tier is not checked,
                // unlike in initialise.
                if (dtcompoptions.getCount() > 5) {

                    lessProducts = false;
                    if (a % 2 == 0) {

                        if (dtcompoptions.isLast()) {
                            arrSecondProduct.add(new SecondProduct(null,
                                    imageName, insuID));
                        }
                        arrFirstProduct.add(new FirstProduct(BitmapFactory
                                .decodeResource(getResources(),
                                        getDrawable(this, imageName)),
                                imageName, InsuShorName, insuID));
                    } else {
                        arrSecondProduct.add(new SecondProduct(BitmapFactory
                                .decodeResource(getResources(),
                                        getDrawable(this, imageName)),
                                imageName, insuID));
                    }

                } else {

                    String toLoad = imageName + "_output";

                    ColorDrawable divcolor = new ColorDrawable(getResources().getColor(R.color.white));
                    gridView.setDivider(divcolor);

                    lessProducts = true;
                    arrFirstProduct.add(new FirstProduct(BitmapFactory
                            .decodeResource(getResources(),
                                    getDrawable(this, toLoad)), toLoad,
                            InsuShorName, insuID));
                }
                System.out.println("InsuID=" + insuID);
                a++;

                dtcompoptions.moveToNext();
            }
            // Pairs are made by index from 0 up to the right column's size, so arrFirstProduct
            // must hold at least as many entries, and any entries already present are paired
            // first. E.g. seven rows give four left items and three right items plus one padding
            // item, so four pairs.
            for (int b = 0; b < arrSecondProduct.size(); b++) {
                arrAppInfo.add(new AppInfo(arrFirstProduct.get(b),
                        arrSecondProduct.get(b)));
            }
        }

    }
}
