/*
 * Follows the subscription-transfer screens with a registered trial customer and device lists
 * built by devices(). With two devices, a row opens QuestionTransfer, whose Yes sends a transfer
 * request for that row's RegiID and shows the server error on refusal without moving on. With one
 * device, the list goes straight to SingleDeviceTransfer and then FinalTransfer, whose Yes is
 * refused the same way and whose No moves on with the device's RegiID. The OTP screen answers
 * "Invalid OTP" to both entries tried, and a device with no transfers left leads to
 * RestrictTransfer. A second test checks that TransferredSubscription stores a record registered
 * without a date of birth.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.sydazo.magicdigicard.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.ksoap2.serialization.SoapObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/**
 * The transfer chain from the device list to the transfer request, which the stand-in refuses; the OTP step
 * refuses a wrong OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferChainTest {

    /** The device list as ProductInfo hands it over (make, device, transfers made, device's RegiID, most allowed). */
    private static Intent devices(String[]... rows) {
        // Every list built below goes to the device-list screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferSubscription.class);
        // Each row gives its five values in this key order; the loops turn rows into one list per
        // key, so every row needs five entries and index i in each list is device i.
        String[] keys = {"DEVIMAKE", "DEVICE", "TRANSFERCOUNT", "DEVIREGIID", "TRANSMAXCOUNT"};
        for (int k = 0; k < keys.length; k++) {
            ArrayList<String> column = new ArrayList<>();
            for (String[] row : rows) {
                column.add(row[k]);
            }
            intent.putStringArrayListExtra(keys[k], column);
        }
        return intent;
    }

    /**
     * Pops the next started intent, checks its target, and builds that screen from it so the
     * extras carry over.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void chainUpToTheOtpStepIsRefused() throws Exception {
        SharedPreferences pref = Customer.registerTrial();
        // Two devices with RegiIDs 71 and 72, which have made 0 and 2 of their 3 allowed
        // transfers.
        TransferSubscription list = Robolectric.buildActivity(TransferSubscription.class,
                devices(new String[] {"Pixel", "dev-a", "0", "71", "3"}, new String[] {"Moto", "dev-b", "2", "72", "3"}))
                .setup().get();
        // Table rows are found by their index tag; tag 0 is the first device, RegiID 71.
        list.findViewById(R.id.tbl_devices_details).findViewWithTag(0).performClick();
        QuestionTransfer question = follow(list, QuestionTransfer.class);
        question.findViewById(R.id.ques_trans_yes).performClick();
        Customer.idle();
        // (?s) lets .* cross the line breaks in the SOAP body; the pattern requires the DeviRegiID
        // element to hold 71.
        assertTrue(BackEndStandIn.lastRequest("RequTransSubs").matches("(?s).*DeviRegiID[^>]*>71<.*"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("We are unable to connect to the Server."));
        // After the refusal, no further screen is started.
        assertNull(shadowOf(question).getNextStartedActivity());

        TransferSubscription single = Robolectric.buildActivity(TransferSubscription.class,
                devices(new String[] {"Moto", "dev-b", "2", "72", "3"})).setup().get();
        // With a single device, the list starts SingleDeviceTransfer without any click.
        SingleDeviceTransfer device = follow(single, SingleDeviceTransfer.class);
        device.findViewById(R.id.single_device_transfer_subscription).performClick();
        FinalTransfer last = follow(device, FinalTransfer.class);
        last.findViewById(R.id.final_trans_yes).performClick();
        Customer.idle();
        // Same request as before, now carrying the single device's RegiID 72.
        assertTrue(BackEndStandIn.lastRequest("RequTransSubs").matches("(?s).*DeviRegiID[^>]*>72<.*"));
        // The refused request left no OTP in the preferences.
        assertFalse(pref.contains("OTP"));
        assertNull(shadowOf(last).getNextStartedActivity());
        last.findViewById(R.id.final_trans_no).performClick();
        // No moves on with the device's RegiID in DEVIREGIID.
        assertEquals("72", shadowOf(last).getNextStartedActivity().getStringExtra("DEVIREGIID"));

        // An OTP and its type are stored first, so the second attempt below enters exactly the
        // stored value.
        pref.edit().putString("OTP", "1234").putString("OTPType", "1").commit();
        Activate_CustomerActivity otp = Robolectric.buildActivity(Activate_CustomerActivity.class,
                new Intent().putExtra("FROMACTIVITY", "QuestionTransfer").putExtra("DEVICENAME", "Moto")).setup().get();
        // Both the wrong value and the stored one get "Invalid OTP", and neither starts another
        // screen.
        for (String entered : Arrays.asList("9999", "1234")) {
            ((EditText) otp.findViewById(R.id.edit_otp)).setText(entered);
            otp.findViewById(R.id.btn_verify_otp).performClick();
            Customer.idle();
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(otp).getNextStartedActivity());
        }

        // No transfer left: RestrictTransfer, where Continue Trial closes the screen.
        TransferSubscription used = Robolectric.buildActivity(TransferSubscription.class,
                devices(new String[] {"Moto", "dev-b", "3", "72", "3"})).setup().get();
        // Three transfers made out of a maximum of 3, so none is left.
        SingleDeviceTransfer usedDevice = follow(used, SingleDeviceTransfer.class);
        usedDevice.findViewById(R.id.single_device_transfer_subscription).performClick();
        RestrictTransfer restrict = follow(usedDevice, RestrictTransfer.class);
        restrict.findViewById(R.id.restrict_continue_trial).performClick();
        // isFinishing is true once the screen has called finish().
        assertTrue(restrict.isFinishing());
    }

    /** Continue on TransferredSubscription stores a customer record that has no date of birth and opens the dashboard. */
    @Test
    public void recordWithoutDateOfBirthIsStored() throws Exception {
        // After the usual registration, a second record is registered directly through
        // WebServiceDroidConn with only a first name and a mobile number, so it has no date of
        // birth.
        SharedPreferences pref = Customer.registerTrial();
        TMRegiInputInfo input = new TMRegiInputInfo();
        input.setFirstName("Ravi");
        input.setMobiNumb(9812300001L);
        SoapObject registered = com.sydazo.magicdigicard.webservice.WebServiceDroidConn.TMINSRegiMast(input,
                "TMINSRegiMast", RuntimeEnvironment.getApplication());
        // REGI_ID is replaced with the new record's id, so the screen works on that record.
        pref.edit().putString("REGI_ID", registered.getProperty("RegiID").toString()).commit();
        TransferredSubscription screen = Robolectric.buildActivity(TransferredSubscription.class,
                new Intent().putExtra("DEVICENAME", "Moto")).setup().get();
        screen.findViewById(R.id.transferred_subscription_continue).performClick();
        Customer.idle();
        // The stored first name is now the new record's, which shows the record was fetched and
        // saved.
        assertEquals("Ravi", pref.getString("FIRSTNAME", ""));
        assertEquals(com.sydazo.magicdigicard.optionActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
