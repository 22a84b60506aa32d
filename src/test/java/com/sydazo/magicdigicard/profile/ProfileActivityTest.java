/*
 * Drives ProfileActivity under Robolectric against BackEndStandIn, after a real registration in
 * setup, so every test starts with a registered customer in the MyPref preferences. The helpers
 * open the screen with an optional CameFrom extra, open the photo popup and tap one item, and hand
 * a pending result back to the screen. Each helper idles the main looper, and AsyncTask work runs
 * inline, so network work started by a click has finished before the next assertion. The photo
 * test is one chain: each step depends on the file or request the step before it left behind.
 */
package com.sydazo.magicdigicard.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.sydazo.magicdigicard.Constant;
import com.sydazo.magicdigicard.R;
import com.sydazo.magicdigicard.licence.ProductInfo;
import com.sydazo.magicdigicard.licence.RegisterationActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.BackEndStandIn;

/** A picked photo is cropped, uploaded to the stand-in, viewed, deleted and fetched back; the refresh stores the customer record. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Opened only after registration has run, so tests can read values it stored, such as REGI_ID,
     * and check what later refreshes overwrite.
     */
    private SharedPreferences pref;

    @Before
    public void registerWithTheStandIn() throws Exception {
        // Started before anything else, because the registration below already sends its request
        // to it.
        BackEndStandIn.start();
        // Makes AsyncTask work run on the calling thread, so a click's background request
        // completes within performClick rather than waiting on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted so registration can run with phone-state access; one test below withdraws it
        // again through the TelephonyManager shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        RegisterationActivity registration = Robolectric.buildActivity(RegisterationActivity.class).setup().get();
        // ids and values are paired by index, so both arrays must keep the same order and length.
        int[] ids = {R.id.edit_first_name, R.id.edit_last_name, R.id.edit_mobile, R.id.edit_email, R.id.edit_dob, R.id.edit_address, R.id.edit_pincode};
        String[] values = {"Asha", "Rao", "9812345678", "asha@example.com", "01/02/1990", "12 Hill Road", "411001"};
        for (int i = 0; i < ids.length; i++) ((EditText) registration.findViewById(ids[i])).setText(values[i]);
        registration.findViewById(R.id.btn_register).performClick();
        // Lets anything the registration click posted to the main thread finish before the
        // preferences are opened.
        shadowOf(Looper.getMainLooper()).idle();
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * The activity goes through create, start and resume; a null cameFrom leaves the extra out
     * entirely, while the photo test expects the "ProductInfo" value to trigger fetching the
     * stored picture.
     */
    private static ProfileActivity open(String cameFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        if (cameFrom != null) intent.putExtra("CameFrom", cameFrom);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    /** Taps the photo until its menu opens and taps an item. */
    private static void photoMenu(ProfileActivity profile, int item) {
        View menu = null;
        // Taps at most twice: a second tap is made only when no popup content was captured yet or
        // the latest popup is not showing, and menu keeps the content view from the last tap.
        for (int tap = 0; tap < 2 && (menu == null || !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()); tap++) {
            profile.findViewById(R.id.imgSaveContact).performClick();
            menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        }
        menu.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the screen's last request to the activity that answers it and returns its result, as the system would. */
    private static void answer(ProfileActivity profile, int resultCode, Intent result) {
        // Takes the next unread for-result request from the queue, so calls must follow the order
        // in which the screen launched activities.
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        // receiveResult looks up the request code that belongs to this intent, so the screen's
        // onActivityResult sees the code it launched with.
        shadowOf(profile).receiveResult(request.intent, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPhotoIsCroppedUploadedViewedDeletedAndFetchedBack() throws Exception {
        ProfileActivity profile = open(null);
        // A 300 by 200 PNG in the cache dir stands for the gallery pick and is returned below as a
        // file Uri.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photoMenu(profile, R.id.popupImageGallery);
        answer(profile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The gallery result is expected to launch CropImage for a result; CropImage then runs for
        // real and its own result code and intent are passed back unchanged.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        CropImage cropImage = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        shadowOf(profile).receiveResult(crop, shadowOf(cropImage).getResultCode(), shadowOf(cropImage).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The image-path extra names the file that the later view, delete and fetch steps all use;
        // a width of 200 from the 300-wide pick shows the crop was saved.
        File photo = new File(crop.getStringExtra("image-path"));
        assertEquals(200, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        // The upload has to carry the picture itself, seen as a Picture element in the recorded
        // request body.
        assertTrue(BackEndStandIn.lastRequest("AccountProfileUpdate").contains("<Picture"));

        photoMenu(profile, R.id.viewImage);
        // Viewing is a plain start, so it is read from the started-activity queue rather than the
        // for-result one.
        Intent view = shadowOf(profile).getNextStartedActivity();
        assertEquals(ImageviewActivity.class.getName(), view.getComponent().getClassName());
        Robolectric.buildActivity(ImageviewActivity.class, view).setup();
        photoMenu(profile, R.id.popupImageDelete1);
        // Deleting removes the local file, which is what makes the next open fetch it from the
        // back end.
        assertFalse(photo.exists());

        // Coming from ProductInfo with no photo on file, the screen fetches the uploaded one back.
        open("ProductInfo");
        // The fetch request is identified by the registered email address.
        assertTrue(BackEndStandIn.lastRequest("AccountProfileGet").contains("asha@example.com"));
        Bitmap fetched = BitmapFactory.decodeFile(photo.getPath());
        // The fetched picture is written back to the same path and decodes as 200 by 200.
        assertEquals(200, fetched.getWidth());
        assertEquals(200, fetched.getHeight());
    }

    @Test
    public void photoMenuOpensAgainAfterAnItemWasChosen() {
        ProfileActivity profile = open(null);
        profile.findViewById(R.id.imgSaveContact).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popupImageGallery).performClick();
        // Choosing gallery dismisses the popup, so this second tap must show the popup again.
        profile.findViewById(R.id.imgSaveContact).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Constant's photo helpers give back the stored photo though no screen hands Constant an image view. */
    @Test
    public void constantReadsTheStoredPhotoWithoutAnImageView() throws Exception {
        // Named after the registered mobile with a .jpeg suffix and written to the files dir.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "9812345678.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Both static fields are set directly; getImage is given a different number yet is
        // expected to return the file held in mFileTemp.
        Constant.mobile = "9812345678";
        Constant.mFileTemp = photo;
        assertTrue(Constant.checkifImageExists("9812345678"));
        assertEquals(photo, Constant.getImage("9800000000"));
    }

    /** Without the phone-state permission the device code falls back to ANDROID_ID instead of throwing. */
    @Test
    public void deviceCodeWithoutPhoneStatePermission() {
        ProfileActivity profile = open(null);
        // The permission is withdrawn after the screen is built, so only the later getDeviceCode
        // call runs without it.
        shadowOf(profile.getSystemService(android.telephony.TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals(profile.getAndroidId1(), profile.getDeviceCode());
    }

    @Test
    public void refreshStoresTheCustomerRecordAndOpensProductInfo() {
        String regiId = pref.getString("REGI_ID", "");
        // Seeds stale values (status and type 2, an old first name, no DWTCustID) so each
        // assertion below passes only if the refresh overwrote them.
        pref.edit().putString("SubsStat", "2").putString("SubsType", "2").putString("FIRSTNAME", "old").remove("DWTCustID").commit();
        ProfileActivity profile = open(null);
        profile.findViewById(R.id.prod_info_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The customer lookup is keyed by the REGI_ID that registration stored.
        assertTrue(BackEndStandIn.lastRequest("GetMMHICCustInfo").contains(regiId));
        assertEquals("Asha", pref.getString("FIRSTNAME", ""));
        // The refreshed status is "1", the unpaid-trial value that the web-service test also
        // expects for a fresh registration.
        assertEquals("1", pref.getString("SubsStat", ""));
        assertEquals(regiId, pref.getString("DWTCustID", ""));
        // Expiry is stored as two digits, two digits and four digits separated by slashes.
        assertTrue(pref.getString("SubsExpiDate", "").matches("\\d\\d/\\d\\d/\\d{4}"));
        Intent info = shadowOf(profile).getNextStartedActivity();
        assertEquals(ProductInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("1", info.getStringExtra("SubsStat"));
        Robolectric.buildActivity(ProductInfo.class, info).setup();
        // custID is a static field, so after ProductInfo starts it must hold the registration id
        // passed along.
        assertEquals(regiId, ProductInfo.custID);
    }
}
