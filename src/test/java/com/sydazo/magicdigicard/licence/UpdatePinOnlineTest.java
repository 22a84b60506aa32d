/*
 * Registers a trial customer, builds UpdatePinOnline and checks the URL its WebView loaded. The
 * URL is a fixed page followed by an encrypted query which, once URL-decoded and decrypted with
 * SecurityNetAndroid, starts with product id 114 and the stored mobile, e-mail and registration
 * id, and ends with MastProdID 608.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.sydazo.magicdigicard.R;

import dwt.vmlogic.utility.SecurityNetAndroid;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** UpdatePinOnline loads the PIN page with the stored profile in its encrypted query. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePinOnlineTest {

    @Test
    public void loadsThePinPageWithTheEncryptedProfile() throws Exception {
        SharedPreferences pref = Customer.registerTrial();
        UpdatePinOnline screen = Robolectric.buildActivity(UpdatePinOnline.class).setup().get();
        // The WebView shadow keeps the last URL passed to loadUrl.
        String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        String page = "https://sales.shop.example/mobiproductpurchase.aspx?";
        assertTrue(url, url.startsWith(page));
        // The query is URL-decoded before decryption; the key string must match the one the screen
        // encrypts with.
        String plain = new SecurityNetAndroid().decrypt("ENCRYPTION_KEY", URLDecoder.decode(url.substring(page.length()), "UTF-8"));
        // The DeviceID value is not compared, because startsWith stops at its key.
        assertTrue(plain, plain.startsWith("ProdID=114&RegMobNo=" + Customer.MOBILE + "&EmailID=" + Customer.EMAIL
                + "&BranCode=0&ProcType=4&UserRegiID=" + pref.getString("REGI_ID", "") + "&DeviceID="));
        assertTrue(plain, plain.endsWith("&MastProdID=608"));
    }
}
