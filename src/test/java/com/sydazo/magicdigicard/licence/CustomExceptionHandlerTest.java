/*
 * Checks that the crash handler installed when the Permission start screen is built turns an
 * uncaught exception on another thread into an e-mail report offered in a chooser. It also checks
 * that the exception still reaches the handler that was in place before. The test sets its own
 * default handler first so there is one to pass the exception on to. It restores the earlier
 * handler in finally, so later tests are unaffected.
 */
package com.sydazo.magicdigicard.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

import com.sydazo.magicdigicard.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An uncaught exception, once the start has installed the handler, becomes an e-mail report offered in a chooser. */
@RunWith(RobolectricTestRunner.class)
public class CustomExceptionHandlerTest {

    @Test
    public void uncaughtExceptionIsReportedByEmail() throws Exception {
        // Records whatever reaches the earlier handler, so the test can check it was passed on.
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Must be set before Permission is built, so it is the handler in place when the start
        // screen installs its own.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.set(e));
        try {
            // The start screen installs the handler.
            Activity activity = Robolectric.buildActivity(Permission.class).setup().get();
            // Pops the start screen's own navigation, so the next pop returns the chooser.
            shadowOf(activity).getNextStartedActivity();
            // The NumberFormatException cause is what fills the report's "Caused by" section
            // checked below.
            IllegalStateException crash = new IllegalStateException("price list lost", new NumberFormatException("x"));
            Thread failing = new Thread(() -> {
                throw crash;
            });
            failing.start();
            // The uncaught handler runs on the dying thread before it ends, so join guarantees the
            // report was built before the asserts.
            failing.join();

            assertSame(crash, passedOn.get());
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("message/rfc822", email.getType());
            assertEquals(activity.getString(com.sydazo.magicdigicard.R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
            String body = email.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(body, body.contains("Message: \n price list lost"));
            assertTrue(body, body.contains("Caused by: \njava.lang.NumberFormatException: x"));
            assertTrue(body, body.contains("Stacktrace: \njava.lang.IllegalStateException: price list lost"));
            assertTrue(body, body.contains("PackageName: com.sydazo.magicdigicard"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
