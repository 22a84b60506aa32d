/*
 * Checks the company-activation screen against a trial registration and a database seeded with two
 * insurers. The tier stored as SubsType in the default preferences decides the heading, the
 * activation limit and the button label. A trial's back arrow returns to the dashboard in demo
 * mode, and a company whose sync is refused changes neither the preferences nor the main-menu
 * company list. setUp registers the customer, lets DBAdapter install the database file and then
 * inserts the rows directly. Each test builds its screen through screen(), which writes the
 * preferences before the activity is created.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.BackEndStandIn;

/** ActivateCompanies lists the companies per tier, sends a trial to the demo dashboard, and a refused sync adds nothing. */
@RunWith(RobolectricTestRunner.class)
public class ActivateCompaniesTest {
    /**
     * Default shared preferences: screen() writes SubsType and COMPANYCOUNT here, and the refusal
     * test reads COMPANYCOUNT and COMPANYID back.
     */
    private SharedPreferences pref;

    @Before
    public void setUp() throws Exception {
        // Runs first: it starts BackEndStandIn and makes AsyncTasks run inline, so the sync
        // request in refusedActivationAddsNoCompany reaches the server and is recorded.
        Customer.registerTrial();
        new DBAdapter(Robolectric.buildActivity(Activity.class).get()); // installs dta.iso
        // The path must match where DBAdapter put the file, which is the application's private
        // "database" directory.
        File dta = new File(RuntimeEnvironment.getApplication().getDir("database", Context.MODE_PRIVATE), "dta.iso");
        // try-with-resources closes this connection, so the screen's own DBAdapter later sees both
        // rows already committed.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dta.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Ids 11 and 12: the Silver list must count exactly these two, and the refused sync is
            // checked for 11, the row at position 0.
            db.execSQL("INSERT INTO SHInsuMast VALUES (11, 'First Insurer', 'FIRST', 'logo.png', 1, 0, 0),"
                    + " (12, 'Second Insurer', 'SECOND', 'logo.png', 1, 0, 0)");
        }
        pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The screen for a tier the server's record gave (SubsType in the default preferences), nothing activated yet. */
    private ActivateCompanies screen(String tier) {
        // commit writes synchronously, so both values are in place before the activity is built;
        // COMPANYCOUNT "0" means nothing activated yet.
        pref.edit().putString("SubsType", tier).putString("COMPANYCOUNT", "0").commit();
        return Robolectric.buildActivity(ActivateCompanies.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void companyListPerTier() {
        ActivateCompanies silver = screen("Silver");
        assertEquals("Subscription - Silver", text(silver, R.id.subs_type));
        silver.findViewById(R.id.activate_mmhic_company).performClick();
        assertEquals(View.VISIBLE, silver.findViewById(R.id.layout_companies).getVisibility());
        assertEquals(2, ((ListView) silver.findViewById(R.id.listView_companies)).getAdapter().getCount());

        // The stored value "OLDGold" must show as the Gold heading with a five-company limit.
        ActivateCompanies gold = screen("OLDGold");
        assertEquals("Subscription - Gold", text(gold, R.id.subs_type));
        assertEquals("You can activate 5 companies", text(gold, R.id.limitation_of_activation));
    }

    @Test
    public void trialGoesBackToTheDemoDashboard() {
        ActivateCompanies trial = screen("Trial");
        assertEquals("Subscription - Trial", text(trial, R.id.subs_type));
        // On a trial, the activation button offers a purchase instead of listing companies.
        assertEquals("BUY PREMIUM SUSBCRIPTION", text(trial, R.id.activate_mmhic_company));
        trial.findViewById(R.id.imgback).performClick();
        // Pops the intent started by the back arrow; the false default makes a missing isDemo
        // extra fail the check.
        Intent next = shadowOf(trial).getNextStartedActivity();
        assertEquals(optionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDemo", false));
    }

    @Test
    public void refusedActivationAddsNoCompany() {
        ActivateCompanies silver = screen("Silver");
        silver.findViewById(R.id.activate_mmhic_company).performClick();
        ListView list = silver.findViewById(R.id.listView_companies);
        // Row 0 is built straight from the adapter rather than found among laid-out children;
        // clicking its icon opens the confirmation dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ivIcon).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.activate_mmhic_company_add).performClick();
        // Lets the sync request and its refusal finish before anything is checked.
        Customer.idle();

        // BackEndStandIn records the request by method name; ">11<" finds the id of row 0 as an
        // element value.
        assertTrue(BackEndStandIn.lastRequest("GetRegiCompSync").contains(">11<"));
        assertEquals("0", pref.getString("COMPANYCOUNT", ""));
        assertEquals("", pref.getString("COMPANYID", ""));
        // A fresh DBAdapter on the same file confirms that no company reached the main-menu list.
        DBAdapter db = new DBAdapter(silver).open();
        assertEquals(0, db.getCompanyListToShowInMMenu().getCount());
    }
}
