/*
 * Drives RegisterationActivity through fill(), which types seven values into the form fields in a
 * fixed order and presses Register. A complete form is sent to BackEndStandIn, the registration id
 * and profile are stored, and the dashboard opens. The same screen opened with FROMACTIVITY
 * "UpdateProfile" is filled in from the stored profile and sends an update instead. A blank last
 * name is refused with a toast, and nothing is started or stored.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/** Registration reaches the back end's stand-in and stores its keys; an empty field is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterationActivityTest {
    /**
     * Reassigned in the first test, so fill always acts on the most recently built screen.
     */
    private RegisterationActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server must be running and AsyncTasks made inline before the screen is built, so a
        // click completes its request synchronously.
        BackEndStandIn.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(RegisterationActivity.class).setup().get();
    }

    private void fill(String... values) {
        // The field order matches the order of the values passed to fill, which therefore needs at
        // least seven values.
        int[] ids = {R.id.edit_first_name, R.id.edit_last_name, R.id.edit_mobile, R.id.edit_email, R.id.edit_dob, R.id.edit_address, R.id.edit_pincode};
        for (int i = 0; i < ids.length; i++) ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        activity.findViewById(R.id.btn_register).performClick();
        // The request body has already run inline; idling delivers what it posted back to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registrationStoresTheStandInsAnswerThenOpensDashboard() {
        fill("Asha", "Rao", "9812345678", "asha@example.com", "01/02/1990", "12 Hill Road", "411001");
        assertTrue(BackEndStandIn.lastRequest("MMHICINSRegiMast").contains("9812345678"));
        SharedPreferences pref = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The id comes from the server's answer, so only its all-digit form is checked.
        assertTrue(pref.getString("REGI_ID", "").matches("[0-9]+"));
        // The same id is also copied into the default preferences under RegiID.
        assertEquals(pref.getString("REGI_ID", ""), PreferenceManager.getDefaultSharedPreferences(activity).getString("RegiID", ""));
        assertEquals("Asha", pref.getString("FIRSTNAME", ""));
        assertEquals("asha@example.com", pref.getString("EMAIL_ID", ""));
        assertEquals("411001", pref.getString("strPostal", ""));
        assertEquals("1", pref.getString("SubsStat", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(optionActivity.class.getName(), next.getComponent().getClassName());

        // FROMACTIVITY "UpdateProfile": the stored profile is shown, and an edit is sent as an update.
        activity = Robolectric.buildActivity(RegisterationActivity.class,
                new Intent().putExtra("FROMACTIVITY", "UpdateProfile")).setup().get();
        // In update mode, the form opens with the stored first name.
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.edit_first_name)).getText().toString());
        fill("Asha", "Menon", "9812345678", "asha@example.com", "01/02/1990", "12 Hill Road", "411001");
        // The update goes out as UPDRegiMast and rewrites LASTNAME in the same "MyPref".
        assertTrue(BackEndStandIn.lastRequest("UPDRegiMast").contains("Menon"));
        assertEquals("Menon", pref.getString("LASTNAME", ""));
    }

    @Test
    public void emptyFieldIsRefused() {
        fill("Asha", "", "9812345678", "asha@example.com", "01/02/1990", "12 Hill Road", "411001");
        // The toast names the empty field; no screen is started and no registration id is stored.
        assertEquals("Please enter Last name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("REGI_ID", ""));
    }
}
