/*
 * Runs the launch chain in Robolectric. Permission gets its permission result directly, and the
 * intent it starts is then used to build SplashScreenActivity. The next intent the splash starts
 * shows whether registration or the dashboard was chosen. A result with any permission denied
 * instead raises an exit dialog.
 */
package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydazo.magicdigicard.licence.PreferenceSettingApplication;
import com.sydazo.magicdigicard.licence.RegisterationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start, Permission → SplashScreenActivity → registration or dashboard; refusal → Exit. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * Three results, one per permission in the tests' result arrays.
     */
    private final int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /** The screen the splash opens, after the permissions are granted at the prompt. */
    private Intent afterSplash() {
        Permission permission = Robolectric.buildActivity(Permission.class).setup().get();
        // The test calls the callback directly with request code 1111 and Permission's own perms
        // array, as a real prompt would.
        permission.onRequestPermissionsResult(1111, permission.perms, granted);
        Intent splash = shadowOf(permission).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // Permission finishes itself, so Back from the splash does not return to it.
        assertTrue(permission.isFinishing());
        return shadowOf(Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get()).getNextStartedActivity();
    }

    @Test
    public void grantedGoesThroughSplashToRegistrationThenDashboard() {
        assertEquals(RegisterationActivity.class.getName(), afterSplash().getComponent().getClassName());
        // With nothing in MyPref, the splash chooses registration, and the application reports
        // "Google" as the purchase source.
        assertEquals("Google", PreferenceSettingApplication.getPurchaseFrom());

        // A non-empty REGI_ID alone makes the splash choose the dashboard. The dashboard is then
        // built from that intent, so the test also fails if optionActivity cannot start with this
        // stored profile.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("REGI_ID", "5001").putString("FIRSTNAME", "Asha").putString("SubsStat", "1").putString("SubsType", "1").commit();
        Intent dashboard = afterSplash();
        assertEquals(optionActivity.class.getName(), dashboard.getComponent().getClassName());
        Robolectric.buildActivity(optionActivity.class, dashboard).setup();
    }

    @Test
    public void refusedShowsExitDialogThatCloses() {
        Permission permission = Robolectric.buildActivity(Permission.class).setup().get();
        // One denial among three grants is enough to show the exit dialog.
        permission.onRequestPermissionsResult(1111, permission.perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("You need to grant all permissions", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle runs the work posted by the button click, after which Permission is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(permission.isFinishing());
    }
}
