/*
 * Registers a trial customer, then checks that ProductInfo shows the profile stored in "MyPref",
 * and that Activate sends a SubsActiveDevice request with the registration id and then opens
 * SelectionSubscriptionType with DEVIMAKE "1", leaving the subscription status at "1".
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackEndStandIn;

/** ProductInfo shows the stored profile and the trial; Activate, refused a device list, goes to the tier choice. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoTest {

    @Test
    public void showsStoredTrialAndActivateTakesTheUnpaidRoute() throws Exception {
        SharedPreferences pref = Customer.registerTrial();
        // Built after registration, so it reads the stored profile.
        ProductInfo screen = Robolectric.buildActivity(ProductInfo.class).setup().get();
        assertEquals("Asha Rao", ((TextView) screen.findViewById(R.id.activate_name)).getText().toString());
        assertEquals(Customer.MOBILE, ((TextView) screen.findViewById(R.id.activate_mobile)).getText().toString());
        // The registration id is assigned by the server's answer, so it is read from the
        // preferences rather than fixed.
        assertEquals(pref.getString("REGI_ID", ""), ((TextView) screen.findViewById(R.id.regiId)).getText().toString());
        assertEquals("Trial", ((TextView) screen.findViewById(R.id.activate_subs_Type)).getText().toString());
        assertEquals("Buy", ((TextView) screen.findViewById(R.id.text_buy)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activate).getVisibility());

        screen.findViewById(R.id.activate).performClick();
        // AsyncTasks run inline here, so one idle completes the device-list request before the
        // started screen is read.
        Customer.idle();
        assertTrue(BackEndStandIn.lastRequest("SubsActiveDevice").contains(pref.getString("REGI_ID", "")));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectionSubscriptionType.class.getName(), next.getComponent().getClassName());
        // SelectionSubscriptionTypeTest builds its screen with this same DEVIMAKE value.
        assertEquals("1", next.getStringExtra("DEVIMAKE"));
        // The subscription status stays at the registration value, so nothing was paid.
        assertEquals("1", pref.getString("SubsStat", ""));
    }
}
