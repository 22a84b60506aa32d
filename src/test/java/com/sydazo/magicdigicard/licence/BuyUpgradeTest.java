/*
 * Walks one trial customer through the whole purchase path without any payment completing. The
 * dashboard's Buy tile fetches the sales contact and opens UpgradeNow, whose call button dials it,
 * whose PIN dialog sends the PIN and shows the refusal, and whose online payment fetches the price
 * list for DetailsOfDatacompMMHICProduct. There a promo code is refused, a purchase through one
 * source is started but never confirmed, and one through the other source opens PayOnline, whose
 * loaded URL carries an encrypted query. Each screen is built from the intent its predecessor
 * started, popped by next(), so the steps must run in this order.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.optionActivity;

import dwt.vmlogic.utility.SecurityNetAndroid;

import java.net.URLDecoder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/**
 * The dashboard's Buy → sales contact → UpgradeNow (call, PIN refused, price list) → DetailsOfDatacompMMHICProduct
 * (promo refused, Google purchase unpaid) → PayOnline with the encrypted query.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyUpgradeTest {

    /**
     * Pops the next started intent and fails unless it targets expected; the intent is returned so
     * the following screen is built with its extras.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void buyRunsEveryStepUnpaid() throws Exception {
        // pref is "MyPref" as registration left it; defaults is checked later for the
        // PurchaseFromGoogle key.
        SharedPreferences pref = Customer.registerTrial();
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        optionActivity dashboard = Robolectric.buildActivity(optionActivity.class).setup().get();
        // card53 is the Buy tile; the idle lets the sales-contact request answer before its intent
        // is read.
        dashboard.findViewById(R.id.card53).performClick();
        Customer.idle();
        UpgradeNow upgrade = Robolectric.buildActivity(UpgradeNow.class, next(dashboard, UpgradeNow.class)).setup().get();
        assertEquals(BackEndStandIn.SALES_FIRM, ((TextView) upgrade.findViewById(R.id.txtFirm)).getText().toString());

        // Pressing call must start an intent whose data is a tel: URI for the sales mobile from
        // BackEndStandIn.
        upgrade.findViewById(R.id.imgCall).performClick();
        assertEquals(Uri.parse("tel:" + BackEndStandIn.SALES_MOBILE), shadowOf(upgrade).getNextStartedActivity().getData());

        upgrade.findViewById(R.id.imgActivate).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.activationcode)).setText("4321");
        pin.findViewById(R.id.reShare_shareBtn).performClick();
        Customer.idle();
        // ProdPurchaseTM is sent URL-encoded, so it is decoded before searching for the JSON pair
        // "PinNumb":"4321".
        assertTrue(URLDecoder.decode(BackEndStandIn.lastRequest("ProdPurchaseTM"), "UTF-8").contains("\"PinNumb\":\"4321\""));
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(refusal).getMessage().toString().startsWith("PIN refused"));

        upgrade.findViewById(R.id.imgPayOnline).performClick();
        Customer.idle();
        Intent priceList = next(upgrade, DetailsOfDatacompMMHICProduct.class);
        while (shadowOf(upgrade).getNextStartedActivity() != null) { // the starts before it (one a plan, CLEAR_TOP)
        }
        // The product names must arrive in this order in the PRODNAME extra handed to the
        // price-list screen.
        assertEquals(Arrays.asList("Standard", "Personalised", "Upgrade"), priceList.getStringArrayListExtra("PRODNAME"));
        DetailsOfDatacompMMHICProduct plans = Robolectric.buildActivity(DetailsOfDatacompMMHICProduct.class, priceList)
                .setup().get();
        // The exact text is compared, so any change to how the gold price is formatted breaks this
        // check.
        assertEquals("2360", ((TextView) plans.findViewById(R.id.mmhic_gold_price)).getText().toString());

        ((EditText) plans.findViewById(R.id.edit_apply)).setText("FEST10");
        plans.findViewById(R.id.button_apply).performClick();
        // The promo answer arrives on another thread, so await polls for up to 20 s; the next
        // assert repeats the check so a timeout still fails.
        Customer.await(() -> "Inavalid Promocode".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Inavalid Promocode", ShadowToast.getTextOfLatestToast());
        // The button keeps its "Apply" label because the code was not applied.
        assertEquals("Apply", ((TextView) plans.findViewById(R.id.button_apply)).getText().toString());

        PreferenceSettingApplication.setPurchaseFrom("Google"); // as Permission sets it after the permission prompt
        plans.findViewById(R.id.buy_mmhic_product).performClick();
        Customer.idle();
        // The init request carries 602. With no GooglePurcConf request, the purchase stays
        // unconfirmed: no PurchaseFromGoogle key, SubsStat still "1" from registration, and no
        // screen started.
        assertTrue(BackEndStandIn.lastRequest("GoogPurcInit").contains("602"));
        assertNull(BackEndStandIn.lastRequest("GooglePurcConf"));
        assertFalse(defaults.contains("PurchaseFromGoogle"));
        assertEquals("1", pref.getString("SubsStat", ""));
        assertNull(shadowOf(plans).getNextStartedActivity());

        PreferenceSettingApplication.setPurchaseFrom("Datacomp");
        // Choosing the silver tile before buying is what makes the query below carry ProdID=601.
        plans.findViewById(R.id.mmhic_silver).performClick();
        plans.findViewById(R.id.buy_mmhic_product).performClick();
        PayOnline pay = Robolectric.buildActivity(PayOnline.class, next(plans, PayOnline.class)).setup().get();
        String url = shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl();
        // The query is everything after the fixed page prefix.
        String query = url.substring("https://sales.vendor.example/mobiproductpurchase.aspx?".length());
        assertTrue(url.startsWith("https://sales.vendor.example/mobiproductpurchase.aspx?"));
        // The mobile number must not appear in clear in the URL.
        assertFalse(query.contains(Customer.MOBILE));
        // The query is URL-decoded first, then decrypted with SecurityNetAndroid using the same
        // key string the screen encrypts with.
        String plain = new SecurityNetAndroid().decrypt("CHANGEME", URLDecoder.decode(query, "UTF-8"));
        // The DeviceID value is not compared, because startsWith ends at its key.
        assertTrue(plain, plain.startsWith("ProdID=601&RegMobNo=" + Customer.MOBILE + "&EmailID=" + Customer.EMAIL
                + "&BranCode=0&ProcType=4&UserRegiID=" + pref.getString("REGI_ID", "") + "&DeviceID="));
    }
}
