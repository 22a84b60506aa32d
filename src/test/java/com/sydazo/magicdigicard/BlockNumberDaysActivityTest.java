/*
 * Drives BlockNumberDaysActivity through its spinner, number field, radio buttons and list rows,
 * then checks the results straight in the database through DataBaseHelper. The main-looper idles
 * after each action let posted work and list updates finish before the asserts. The first test
 * follows one number from a refused entry to its deletion. The second checks that a repeated
 * delete tap removes only one row.
 */
package com.sydazo.magicdigicard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Numbers blocked for a period are stored, listed, refused when wrong or repeated, kept, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BlockNumberDaysActivityTest {
    /**
     * Reads the same database the activity writes, so the stored() checks see the screen's inserts
     * and deletes.
     */
    private final DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());

    private BlockNumberDaysActivity open() {
        // setup() runs the activity through create, start and resume. The idle then lets work it
        // posted during start-up run before the test continues.
        BlockNumberDaysActivity activity = Robolectric.buildActivity(BlockNumberDaysActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the spinner's category (0 is "All"), types the number and taps Add. */
    private void add(BlockNumberDaysActivity activity, String number, int category) {
        ((Spinner) activity.findViewById(R.id.spinner_category)).setSelection(category);
        // The idle lets the spinner's selection callback run before the number is typed and Add is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_number)).setText(number);
        activity.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int stored(String table, String number) {
        // Any name other than "BlockedNumbers" queries the days table, and the count is the number
        // of matching rows.
        Cursor cursor = table.equals("BlockedNumbers") ? helper.isMobileNoExist(number) : helper.isMobileNoExistDays(number);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void numbersAreStoredListedRefusedKeptAndDeleted() {
        BlockNumberDaysActivity activity = open();
        add(activity, "98123", 2);
        assertEquals("Please enter 10 digit mobile no.", ShadowToast.getTextOfLatestToast());
        add(activity, "9812345678", 0);
        assertEquals("Please select Category", ShadowToast.getTextOfLatestToast());
        // Neither refusal stored anything. The query uses the +91 form because that is how a
        // stored number appears, as the later asserts show.
        assertEquals(0, stored("BlockNumberDays", "+919812345678"));

        add(activity, "9812345678", 2);
        // A 10-digit number with category 2 is stored once, with +91 added in front.
        assertEquals(1, stored("BlockNumberDays", "+919812345678"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates row views only after measure and layout, so without these calls
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 480);
        View row = list.getChildAt(0);
        assertEquals("+919812345678", ((TextView) row.findViewById(R.id.text_number)).getText().toString());
        // Category 2 shows as "week" in the row.
        assertEquals("week", ((TextView) row.findViewById(R.id.text_category)).getText().toString());

        // Reopening the screen (its spinner reports "All") keeps the period chosen with a radio
        // button, and changing the period keeps the number.
        ((RadioButton) activity.findViewById(R.id.radio_second)).setChecked(true);
        BlockNumberDaysActivity again = open();
        // The second screen shows the radio choice made on the first, so the choice is read back
        // from storage rather than held by the screen.
        assertTrue(((RadioButton) again.findViewById(R.id.radio_second)).isChecked());
        Cursor common = helper.isMobileNoExistDays("common");
        common.moveToFirst();
        // The choice is kept in a row keyed "common", and the second radio button stores "day".
        assertEquals("day", common.getString(common.getColumnIndex("DaysCategory")));
        common.close();
        ((RadioButton) again.findViewById(R.id.radio_fifth)).setChecked(true);
        assertEquals(1, stored("BlockNumberDays", "+919812345678"));
        // Changing the period updates the single "common" row in place and leaves the blocked
        // number alone.
        assertEquals(1, stored("BlockNumberDays", "common"));
        add(again, "9812345678", 1);
        // A number already stored is refused even under a different category.
        assertEquals("This number is already blocked", ShadowToast.getTextOfLatestToast());

        // The row's delete removes the number from both tables.
        helper.openDatabase().execSQL("insert into BlockedNumbers (MobileNo) values (?)", new Object[]{"+919812345678"});
        // The tap is on the first screen's row, and the asserts that follow check both tables and
        // that screen's list.
        row.findViewById(R.id.image_delete).performClick();
        assertEquals(0, stored("BlockNumberDays", "+919812345678"));
        assertEquals(0, stored("BlockedNumbers", "+919812345678"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSecondDeleteTapBeforeTheListIsRedrawnIsIgnored() {
        BlockNumberDaysActivity activity = open();
        // Two numbers that differ only in the last digit give two rows, in the order they were
        // added.
        add(activity, "9812345678", 2);
        add(activity, "9812345679", 2);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 480);
        // The row at position 1 is taken before any tap, so both taps hit the same view before the
        // list is laid out again.
        View delete = list.getChildAt(1).findViewById(R.id.image_delete);
        delete.performClick();
        delete.performClick();
        // One row is left, and it is the first number, so the second tap neither deleted a second
        // row nor removed the wrong one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, stored("BlockNumberDays", "+919812345678"));
    }
}
