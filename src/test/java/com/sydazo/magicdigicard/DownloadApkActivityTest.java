/*
 * Stores a profile in MyPref, opens DownloadApkActivity and compares the URL its WebView last
 * loaded with the expected request URL. The name sent is the first and last name joined by one
 * space.
 */
package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The personal-app request page is loaded with the stored name, mobile and e-mail, encoded. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkActivityTest {
    @Test
    public void pageUrlCarriesTheStoredProfileEncoded() {
        // commit() writes the values synchronously, so they are in place before the activity reads
        // them in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("FIRSTNAME", "Anne Marie").putString("LASTNAME", "Rao&Co")
                .putString("MOBILE", "9812345678").putString("EMAIL_ID", "anne+card@example.com").commit();
        DownloadApkActivity activity = Robolectric.buildActivity(DownloadApkActivity.class).setup().get();
        // Spaces must become %20 rather than "+". The ampersand, plus and at signs must become
        // %26, %2B and %40, so a name or e-mail containing them cannot break the query string.
        assertEquals("https://siteadmin.example/ClientData/RequestforPersonlApp?strName=Anne%20Marie%20Rao%26Co"
                        + "&strMobile=9812345678&stremail=anne%2Bcard%40example.com",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
