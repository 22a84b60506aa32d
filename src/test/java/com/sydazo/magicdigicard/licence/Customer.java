package com.sydazo.magicdigicard.licence;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.sydazo.magicdigicard.R;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.BackEndStandIn;

/** Test support: a customer registered through RegisterationActivity with the back end's stand-in (an unpaid trial). */
final class Customer {
    static final String MOBILE = "9812345678";
    static final String EMAIL = "asha@example.com";

    private Customer() {
    }

    /** Registers the customer as the app does and returns "MyPref", where the app keeps the profile. */
    static SharedPreferences registerTrial() throws IOException {
        BackEndStandIn.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RegisterationActivity form = Robolectric.buildActivity(RegisterationActivity.class).setup().get();
        int[] ids = {R.id.edit_first_name, R.id.edit_last_name, R.id.edit_mobile, R.id.edit_email, R.id.edit_dob,
                R.id.edit_address, R.id.edit_pincode};
        String[] values = {"Asha", "Rao", MOBILE, EMAIL, "01/02/1990", "12 Hill Road", "411001"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        form.findViewById(R.id.btn_register).performClick();
        idle();
        while (shadowOf(form).getNextStartedActivity() != null) { // the dashboard it opens; tests start their own
        }
        return form.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (answers that arrive on other threads, e.g. Volley's), at most 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }
}
