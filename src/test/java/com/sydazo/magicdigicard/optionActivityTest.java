/*
 * Tests the dashboard optionActivity as built by open(), which first writes a profile into
 * "MyPref". The first test clicks each tile, the settings popup and menu items and checks the
 * intents they start, including the Buy tile's call to BackEndStandIn and the Contact Us toast
 * when no network is active. The second lays the dashboard out at phone size with native graphics
 * and checks that the bottom tile labels wrap only at spaces. The third checks that the site-admin
 * and auto-SMS requests, answered on Volley's threads, produce a login link and a dialog, and that
 * with no mobile stored the refusal is toasted and the plain login page opens.
 */
package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydazo.magicdigicard.licence.ProductInfo;
import com.sydazo.magicdigicard.licence.RegisterationActivity;
import com.sydazo.magicdigicard.licence.UpgradeNow;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/** The dashboard's tiles, settings popup and options menu; the site-admin and auto-SMS calls to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class optionActivityTest {
    /**
     * Every test needs the server running and AsyncTasks inline before the dashboard is built.
     */
    @Before
    public void setUp() throws Exception {
        BackEndStandIn.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private optionActivity open(String mobile) {
        // commit writes synchronously before the activity is built; the mobile is a parameter so
        // one case can store an empty number.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("FIRSTNAME", "Asha").putString("LASTNAME", "Rao").putString("MOBILE", mobile)
                .putString("EMAIL_ID", "asha@example.com").putString("SubsStat", "1").putString("SubsType", "1").commit();
        return Robolectric.buildActivity(optionActivity.class).setup().get();
    }

    /**
     * Clicks, idles the looper so posted work runs, then pops the next started intent, which is
     * null if nothing was started.
     */
    private static Intent click(optionActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the stand-in's answer has arrived (Volley answers on its own threads). */
    private static <T> T await(Supplier<T> answer) throws InterruptedException {
        // Up to 500 rounds with 20 ms sleeps, about 10 s; each round idles the looper so answers
        // posted from other threads get delivered, and null means not yet.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = answer.get();
            if (found != null) return found;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the stand-in");
    }

    @Test
    public void tilesPopupAndMenuOpenWhatTheirCodeBuilds() {
        optionActivity activity = open("9812345678");
        Intent share = click(activity, R.id.card61);
        // The share tile starts a chooser wrapping a send intent, whose text must end with the
        // stored mobile as mid.
        assertEquals("My Magic MobiSite Link :- http://www.cardsite.example/?mid=9812345678",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("http://www.cardsite.example/?mid=9812345678", click(activity, R.id.card42).getDataString());
        assertEquals("http://admin.vcardhost.example/ClientData/TemplateSelection?strMobiNumber=9812345678",
                click(activity, R.id.card82).getDataString());
        assertEquals(whatsappsend.class.getName(), click(activity, R.id.card32).getComponent().getClassName());
        Intent book = click(activity, R.id.card21);
        // Action and data are joined into one string, so a mismatch shows both at once.
        assertEquals(Intent.ACTION_VIEW + " " + ContactsContract.Contacts.CONTENT_URI, book.getAction() + " " + book.getData());
        Intent contact = click(activity, R.id.card12);
        assertEquals(Intent.ACTION_INSERT + " " + ContactsContract.Contacts.CONTENT_URI, contact.getAction() + " " + contact.getData());
        Intent update = click(activity, R.id.card52);
        assertEquals(RegisterationActivity.class.getName(), update.getComponent().getClassName());
        // The profile tile reopens registration in update mode.
        assertEquals("UpdateProfile", update.getStringExtra("FROMACTIVITY"));

        activity.findViewById(R.id.btninfo_cg).performClick();
        // The settings popup is found through the application's shadow, which keeps the latest
        // popup window shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_profile).performClick();
        assertEquals(ProductInfo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.update_profile);
        assertEquals(ProductInfo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.Share);
        Uri apk = ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name is the app name with spaces removed and lower-cased: for example, "Magic
        // Card" would give "magiccard.apk".
        assertEquals("content://com.sydazo.magicdigicard.fileprovider/extracted_apk/" + activity.getString(R.string.app_name)
                .replace(" ", "").toLowerCase() + ".apk", String.valueOf(apk));

        // Buy Now on a trial: the sales contact from the stand-in goes on to UpgradeNow.
        Intent buy = click(activity, R.id.card53);
        assertEquals(UpgradeNow.class.getName(), buy.getComponent().getClassName());
        assertEquals(BackEndStandIn.SALES_MOBILE, buy.getStringExtra("ContactMobiNumb"));

        // The menu's Contact Us opens the contact page as the popup's does, and toasts offline.
        shadowOf(activity).clickMenuItem(R.id.Contactus);
        assertEquals("http://www.cardsite.example/contact/contacthelp", shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no networks and no active network info, the app sees no connection.
        network.clearAllNetworks();
        network.setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(R.id.Contactus);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        // Offline, only the toast appears and nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bottomTileLabelsBreakOnlyBetweenWordsOnAPhone() {
        optionActivity activity = open("9812345678");
        for (int id : new int[] {R.id.card52, R.id.card21, R.id.card12, R.id.card53, R.id.card61}) {
            ViewGroup tile = activity.findViewById(id);
            // Each tile's label is its last child.
            TextView label = (TextView) tile.getChildAt(tile.getChildCount() - 1);
            Layout lines = label.getLayout();
            for (int line = 1; line < lines.getLineCount(); line++) {
                assertEquals(label.getText() + " breaks inside a word", ' ', label.getText().charAt(lines.getLineStart(line) - 1));
            }
        }
    }

    @Test
    public void siteAdminAndAutoSmsAnsweredByTheStandInAndARefusalShown() throws Exception {
        optionActivity activity = open("9812345678");
        activity.findViewById(R.id.card41).performClick();
        Uri login = await(() -> shadowOf(activity).getNextStartedActivity()).getData();
        assertEquals("9812345678", login.getQueryParameter("strUserid"));
        // Only the presence of a password is checked, not its value.
        assertTrue(login.getQueryParameter("strPass").length() > 0);
        activity.findViewById(R.id.card111).performClick();
        // answerDialog skips the progress dialog, so await returns only the answer's dialog.
        AlertDialog sms = await(optionActivityTest::answerDialog);
        assertTrue(shadowOf(sms).getMessage().toString().startsWith("Your request to enable Auto SMS Settings submitted"));

        // With no mobile number stored, the stand-in refuses: its message in a toast, the plain login page.
        optionActivity unregistered = open("");
        unregistered.findViewById(R.id.card41).performClick();
        assertEquals("http://admin.vcardhost.example/ClientData/Login",
                await(() -> shadowOf(unregistered).getNextStartedActivity()).getDataString());
        // The refusal's message from the server is shown as the toast.
        assertEquals("A mobile number is required", ShadowToast.getTextOfLatestToast());
    }

    /**
     * ProgressDialog extends AlertDialog, so the latest alert may be the progress shown while
     * waiting; returning null for it keeps await polling.
     */
    private static AlertDialog answerDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog instanceof ProgressDialog ? null : dialog;
    }
}
