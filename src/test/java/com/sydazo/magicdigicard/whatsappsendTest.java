/*
 * Checks the WhatsApp link whatsappsend opens when send is tapped. The phone parameter is the
 * picked country code followed by the typed number with its leading zero, spaces or plus removed,
 * and the message is URL-encoded into the text parameter. The site link, built from the MOBILE
 * preference, is appended only while the checkbox is ticked.
 */
package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The picked country code, the number and the message (with or without the site link) make the WhatsApp URL. */
@RunWith(RobolectricTestRunner.class)
public class whatsappsendTest {
    @Test
    public void urlWithAndWithoutTheSiteLink() {
        // MOBILE must be stored before the activity is built, since the site link carries it as
        // mid.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("MOBILE", "9812345678").commit();
        whatsappsend activity = Robolectric.buildActivity(whatsappsend.class).setup().get();
        activity.findViewById(R.id.ccp).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(8); // United Kingdom (+44)
        // The code view shows digits only, without a plus sign.
        assertEquals("44", ((TextView) activity.findViewById(R.id.txtcode)).getText().toString());
        ((EditText) activity.findViewById(R.id.mobileno)).setText("7700900123");
        ((EditText) activity.findViewById(R.id.whatsappmessage)).setText("Hello & welcome");

        activity.findViewById(R.id.btn_send).performClick();
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        // A space encodes as %20 and & as %26; the phone value is code and number with no
        // separator.
        assertEquals("http://api.whatsapp.com/send?phone=447700900123&text=Hello%20%26%20welcome", plain.getDataString());

        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.btn_send).performClick();
        // Decoding the text parameter shows the link is appended after a newline.
        assertEquals("Hello & welcome\n My MobiSite Link :- http://www.cardsite.example/?mid=9812345678",
                Uri.parse(shadowOf(activity).getNextStartedActivity().getDataString()).getQueryParameter("text"));
    }

    @Test
    public void numberWithLeadingZeroSpacesOrPlusGivesThePlainInternationalNumber() {
        // No country is picked here, so the expected 91 prefix is what the screen uses by default.
        whatsappsend activity = Robolectric.buildActivity(whatsappsend.class).setup().get();
        // One activity serves both inputs; each click starts a new intent, read back in order.
        for (String typed : new String[] {"098123 45678", "+91 98123 45678"}) {
            ((EditText) activity.findViewById(R.id.mobileno)).setText(typed);
            activity.findViewById(R.id.btn_send).performClick();
            assertEquals("919812345678", Uri.parse(shadowOf(activity).getNextStartedActivity().getDataString()).getQueryParameter("phone"));
        }
    }
}
