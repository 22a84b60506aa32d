/*
 * Builds SelectionSubscriptionType as ProductInfo starts it, with DEVIMAKE "1", picks Platinum and
 * submits. It then checks that only the payment page opens: SubsType in the default preferences
 * stays empty, and a freshly built ActivateCompanies does not show Gold.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tier choice is shown and leads to the payment page, but the unpaid choice unlocks no tier. */
@RunWith(RobolectricTestRunner.class)
public class SelectionSubscriptionTypeTest {

    @Test
    public void tierChoiceShownAndStillUnpaid() {
        // Mirrors the intent ProductInfo starts, so the screen sees the same DEVIMAKE extra.
        Intent fromProductInfo = new Intent(RuntimeEnvironment.getApplication(), SelectionSubscriptionType.class)
                .putExtra("DEVIMAKE", "1");
        SelectionSubscriptionType screen = Robolectric.buildActivity(SelectionSubscriptionType.class, fromProductInfo)
                .setup().get();
        RadioButton platinum = screen.findViewById(R.id.radioPlatinum);
        assertEquals("Platinum", platinum.getText().toString());
        platinum.performClick();
        screen.findViewById(R.id.subsc_type_submit).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOnline.class.getName(), next.getComponent().getClassName());
        // Because the default is "", this passes whether SubsType was never written or was written
        // empty.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(screen).getString("SubsType", ""));
        // A new ActivateCompanies reads the preferences as they now stand, so its heading shows
        // whether any tier was unlocked.
        ActivateCompanies companies = Robolectric.buildActivity(ActivateCompanies.class).setup().get();
        assertNotEquals("Subscription - Gold", ((TextView) companies.findViewById(R.id.subs_type)).getText().toString());
    }
}
