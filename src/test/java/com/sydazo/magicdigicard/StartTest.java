package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sydazo.magicdigicard.licence.RegisterationActivity;

import java.io.FileOutputStream;

import standin.BackEndStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): with the back end's stand-in running (and Java's proxy setting aimed
 * at it), starts the launcher Permission with its permissions granted,
 * follows each screen the app opens until one waits for the user, writes target/screen-N-Name.png
 * of each and prints the screen reached (registration, on a fresh install).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void start() throws Exception {
        BackEndStandIn.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new Permission().perms);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Permission.class);
        Activity screen;
        for (int n = 1; ; n++) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            screenshot(screen, "target/screen-" + n + "-" + screen.getClass().getSimpleName() + ".png");
            intent = shadowOf(screen).getNextStartedActivity();
            if (intent == null || !screen.isFinishing()) break;
        }
        System.out.println("Reached " + screen.getClass().getName());
        assertEquals(RegisterationActivity.class, screen.getClass());
    }

    static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
