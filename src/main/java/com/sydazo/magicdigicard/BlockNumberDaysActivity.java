/*
 * Records blocking periods in a BlockNumberDays table. Each row carries a period label ("none",
 * "day", "week", "two weeks" or "month"), an AddedDate and an ExpiryDate, both written as
 * dd-MM-yyyy. One row is keyed "common", and there is one row for each number added by hand.
 * onCreate prepares the database, then seeds or reads the "common" row and checks one of five
 * radio buttons before any listener is attached. The radio buttons and the spinner each rewrite
 * the "common" row by a delete followed by an insert. The Add button inserts a "+91" number row
 * and appends it to the list shown below. Every expiry is counted from the moment captured when
 * the screen was created.
 */
package com.sydazo.magicdigicard;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydazo.magicdigicard.licence.CustomAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BlockNumberDaysActivity extends AppCompatActivity {
    EditText editNumber;
    Button btnAdd;
    RecyclerView recyclerView;
    BlockNumberAdapter blockNumberAdapter;
    String selectedCategory;
    Spinner spinnerCategory;
    /**
     * Never reset, so only the first selection report in this activity instance is skipped; every
     * later report writes the "common" row.
     */
    boolean spinnerOpened;
    RadioButton radioButtonOne,radioButtonTwo,radioButtonThree,radioButtonFour,radioButtonFive;
    /**
     * Captured once in onCreate. Every expiry written here or by a later listener call is counted
     * from this moment, not from when a button is pressed.
     */
    Date todayDate;
    /**
     * todayDate as a two-digit day, two-digit month and four-digit year joined by hyphens, stored
     * as AddedDate in every row this screen writes.
     */
    String currentDate;
    /**
     * Reassigned by each handler to a newly opened database and closed at the end of that handler,
     * so it holds no open connection between events.
     */
    SQLiteDatabase db;
    /**
     * Starts empty and is never loaded from the database here, so it lists only numbers added
     * since the screen opened. The adapter gets this same instance and removes from it on delete.
     */
    List<BlockedNumbers> blockedNumbersList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_number_days);
        editNumber = (EditText) findViewById(R.id.edit_number);
        btnAdd = (Button) findViewById(R.id.button_add);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        radioButtonOne = (RadioButton) findViewById(R.id.radio_first);
        radioButtonTwo = (RadioButton) findViewById(R.id.radio_second);
        radioButtonThree = (RadioButton) findViewById(R.id.radio_third);
        radioButtonFour = (RadioButton) findViewById(R.id.radio_fourth);
        radioButtonFive = (RadioButton) findViewById(R.id.radio_fifth);
        // Spinner labels come from the DaysCategory string array. The handlers below compare the
        // selected label with exact texts such as "Once in a week", so the resource and those
        // literals must match word for word.
        String[] categoryArray = getResources().getStringArray(R.array.DaysCategory);
        final ArrayList<String>  categoryArrayList = new ArrayList<String>();

        // Copied in array order, so spinner positions follow the resource order.
        for(int i=0;i<categoryArray.length;i++) {
            categoryArrayList.add(categoryArray[i]);
        }
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(),R.layout.custom_spinner,categoryArrayList);
        spinnerCategory = (Spinner) findViewById(R.id.spinner_category);
        spinnerCategory.setAdapter(customAdapter);
        Calendar calender = Calendar.getInstance();
        todayDate = calender.getTime();
        System.out.println("Current time => "+todayDate);
        // MM is month; a lowercase mm would give minutes. The same pattern is repeated in every
        // handler below.
        SimpleDateFormat  dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = dateFormat.format(todayDate);

        DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
        try {
            // copies the MagicCardBN.db asset to the place openDatabase reads, once
            helper.createDatabase();
        } catch (IOException e) {
            // On failure only the trace is printed, and onCreate goes on to query the database
            // anyway.
            e.printStackTrace();
        }
        // A table without the "common" row is seeded with one of category "none", which expires
        // after a year. Otherwise the "common" row's DaysCategory picks the radio button.
        Cursor cursor = helper.isMobileNoExistDays("common");
        if (cursor.getCount() == 0){
            db = helper.openDatabase();
            ContentValues values = new ContentValues();
            values.put("MobileNo","common");
            values.put("IsMessageSent","false");
            values.put("AddedDate",currentDate);
            values.put("DaysCategory","none");
            Calendar c = Calendar.getInstance();
            c.setTime(todayDate);
            // Adding a year keeps the day and month. A leap day moves to the last day of February
            // in a year that lacks it.
            c.add(Calendar.YEAR, 1);
            Date resultYear = c.getTime();
            SimpleDateFormat  dateFormatYear = new SimpleDateFormat("dd-MM-yyyy");
            String expiryDate = dateFormatYear.format(resultYear);
            values.put("ExpiryDate",expiryDate);
            // insertOrThrow raises SQLException instead of returning -1, so a failed seed stops
            // onCreate here.
            db.insertOrThrow("BlockNumberDays",null,values);
            db.close();
            // Checked before any listener is attached below, so this does not trigger a second
            // write of the "common" row.
            radioButtonOne.setChecked(true);
        }else{
            cursor.moveToFirst();
            // Only the first row is read, and the delete-then-insert handlers keep just one.
            // Restoring the radio state also happens before the listeners exist, so opening the
            // screen never rewrites the row. A DaysCategory outside the five labels leaves every
            // radio unchecked.
            String  getCategory = cursor.getString(cursor.getColumnIndex("DaysCategory"));
            if (getCategory.compareTo("none") == 0){
                radioButtonOne.setChecked(true);
            }else if (getCategory.compareTo("day") == 0){
                radioButtonTwo.setChecked(true);
            }else if (getCategory.compareTo("week") == 0){
                radioButtonThree.setChecked(true);
            }else if (getCategory.compareTo("two weeks") == 0){
                radioButtonFour.setChecked(true);
            }else if (getCategory.compareTo("month") == 0){
                radioButtonFive.setChecked(true);
            }
        }
        // Closed on both branches; the seed branch opened and closed its own database separately.
        cursor.close();
        // Each radio handler replaces the "common" row alone; numbers stored with the Add button
        // stay. The expiry is: none +1 year, day +1 day, week +7 days, two weeks +14 days, month
        // +1 calendar month.
        radioButtonOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // CompoundButton also reports when the previously checked button is unchecked.
                // Only the newly checked one writes, so each switch causes one delete and one
                // insert.
                if (isChecked){
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    // Each handler makes its own helper and database and closes it before
                    // returning; the db field is only reused as the holder.
                    db = helper.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("MobileNo","common");
                    values.put("IsMessageSent","false");
                    values.put("AddedDate",currentDate);
                    values.put("DaysCategory","none");
                    Calendar c = Calendar.getInstance();
                    // Counts from todayDate, so the expiry does not move if the screen stays open
                    // past midnight.
                    c.setTime(todayDate);
                    c.add(Calendar.YEAR, 1);
                    Date resultYear = c.getTime();
                    SimpleDateFormat  dateFormatYear = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatYear.format(resultYear);
                    values.put("ExpiryDate",expiryDate);
                    // Delete comes before insert so the table keeps exactly one "common" row.
                    db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                    db.insertOrThrow("BlockNumberDays",null,values);
                    db.close();
                }
            }
        });

        radioButtonTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    db = helper.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("MobileNo","common");
                    values.put("IsMessageSent","false");
                    values.put("AddedDate",currentDate);
                    values.put("DaysCategory","day");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    // Calendar.DATE rolls over month and year ends; day 31 of a 31-day month plus
                    // one gives day 1 of the next month.
                    c.add(Calendar.DATE, 1);
                    Date resultDay = c.getTime();
                    SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatDay.format(resultDay);
                    values.put("ExpiryDate",expiryDate);
                    db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                    db.insertOrThrow("BlockNumberDays",null,values);
                    db.close();
                }
            }
        });

        radioButtonThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    db = helper.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("MobileNo","common");
                    values.put("IsMessageSent","false");
                    values.put("AddedDate",currentDate);
                    values.put("DaysCategory","week");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    // Seven days on the day field; day 28 of a 30-day month gives day 5 of the
                    // next month (28 + 7 = 35, less 30).
                    c.add(Calendar.DATE, 7);
                    Date resultDay = c.getTime();
                    SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatDay.format(resultDay);
                    values.put("ExpiryDate",expiryDate);
                    db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                    db.insertOrThrow("BlockNumberDays",null,values);
                    db.close();
                }
            }
        });

        radioButtonFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    db = helper.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("MobileNo","common");
                    values.put("IsMessageSent","false");
                    values.put("AddedDate",currentDate);
                    values.put("DaysCategory","two weeks");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    // Fourteen days; day 20 of a 31-day month gives day 3 of the next month (20 +
                    // 14 = 34, less 31).
                    c.add(Calendar.DATE, 14);
                    Date resultDay = c.getTime();
                    SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatDay.format(resultDay);
                    values.put("ExpiryDate",expiryDate);
                    db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                    db.insertOrThrow("BlockNumberDays",null,values);
                    db.close();
                }
            }
        });
        radioButtonFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                    db = helper.openDatabase();
                    ContentValues values = new ContentValues();
                    values.put("MobileNo","common");
                    values.put("IsMessageSent","false");
                    values.put("AddedDate",currentDate);
                    values.put("DaysCategory","month");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    // This is one calendar month, not 30 days. When the next month is shorter the
                    // day is clamped, so day 31 followed by a 30-day month gives day 30.
                    c.add(Calendar.MONTH, 1);
                    Date resultDay = c.getTime();
                    SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatDay.format(resultDay);
                    values.put("ExpiryDate",expiryDate);
                    db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                    db.insertOrThrow("BlockNumberDays",null,values);
                    db.close();
                }
            }
        });

        // The adapter holds this same list, so appends from Add and removals in the adapter both
        // change what it shows.
        blockNumberAdapter = new BlockNumberAdapter(getApplicationContext(),blockedNumbersList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(blockNumberAdapter);

        // A Spinner also reports its initial selection after layout. That first report only sets
        // selectedCategory, so the "common" row keeps the period the radio buttons show.
        // selectedCategory is assigned only here, and the Add button reads it.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Assigned before the first-report check, so Add sees the initial label even
                // though that report writes nothing.
                selectedCategory = spinnerCategory.getSelectedItem().toString();
                if (!spinnerOpened){
                    spinnerOpened = true;
                    return;
                }
                DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                db = helper.openDatabase();
                ContentValues values = new ContentValues();
                values.put("MobileNo","common");
                values.put("IsMessageSent","false");
                values.put("AddedDate",currentDate);
                // "Once in a day" maps to day, "Once in a week" to week, "Once in two weeks" to
                // two weeks and "Once in a month" to month. The expiries match the radio handlers:
                // +1 day, +7 days, +14 days and +1 calendar month.
                if (selectedCategory.compareTo("Once in a day") == 0){
                    values.put("DaysCategory","day");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    c.add(Calendar.DATE, 1);
                    Date resultDay = c.getTime();
                    SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatDay.format(resultDay);
                    values.put("ExpiryDate",expiryDate);
                }else if (selectedCategory.compareTo("Once in a week") == 0 ){
                    values.put("DaysCategory","week");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    c.add(Calendar.DATE, 7);
                    Date resultWeek = c.getTime();
                    SimpleDateFormat  dateFormatWeek = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatWeek.format(resultWeek);
                    values.put("ExpiryDate",expiryDate);
                }else if (selectedCategory.compareTo("Once in two weeks") == 0 ){
                    values.put("DaysCategory","two weeks");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    c.add(Calendar.DATE, 14);
                    Date resultWeek = c.getTime();
                    SimpleDateFormat  dateFormatWeek = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatWeek.format(resultWeek);
                    values.put("ExpiryDate",expiryDate);
                }else if (selectedCategory.compareTo("Once in a month") == 0){
                    values.put("DaysCategory","month");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    c.add(Calendar.MONTH, 1);
                    Date resultMonth = c.getTime();
                    SimpleDateFormat  dateFormatMonth = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatMonth.format(resultMonth);
                    values.put("ExpiryDate",expiryDate);
                }else{
                    values.put("DaysCategory","none");
                    Calendar c = Calendar.getInstance();
                    c.setTime(todayDate);
                    c.add(Calendar.YEAR, 1);
                    Date resultYear = c.getTime();
                    SimpleDateFormat  dateFormatYear = new SimpleDateFormat("dd-MM-yyyy");
                    String expiryDate = dateFormatYear.format(resultYear);
                    values.put("ExpiryDate",expiryDate);
                }
                // This replaces the "common" row as the radio handlers do; numbers added with Add
                // stay.
                db.execSQL("delete from BlockNumberDays where MobileNo=?", new Object[]{"common"});
                db.insertOrThrow("BlockNumberDays",null,values);
                db.close();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DataBaseHelper helper = new DataBaseHelper(getApplicationContext());
                // Opened before validation and closed at the end of onClick on every branch that
                // returns normally.
                db = helper.openDatabase();
                // Needs exactly ten characters in the field and a spinner label other than "All".
                if (editNumber.getText().toString().length() == 10 && selectedCategory.compareTo("All") != 0){
                    // Ten typed characters become "+91" followed by them, a thirteen-character key
                    // used for both lookups and the insert.
                    String number = "+91"+editNumber.getText().toString();
                    Cursor cursor = helper.isMobileNoExist(number);
                    Cursor cursorDays = helper.isMobileNoExistDays(number);
                    // Inserts only when neither lookup returns a row; a number found by either
                    // lookup is reported as already blocked.
                    if (cursor.getCount() == 0 && cursorDays.getCount() == 0){
                        ContentValues values = new ContentValues();
                        values.put("MobileNo",number);
                        values.put("IsMessageSent","false");
                        values.put("AddedDate",currentDate);
                        // Stays empty if the label matches none of the four. In that case the row
                        // is stored without DaysCategory or ExpiryDate, and the list entry shows
                        // an empty category.
                        String blockCategory = "";
                        if (selectedCategory.compareTo("Once in a day") == 0){
                            values.put("DaysCategory","day");
                            blockCategory = "day";
                            Calendar c = Calendar.getInstance();
                            c.setTime(todayDate);
                            c.add(Calendar.DATE, 1);
                            Date resultDay = c.getTime();
                            SimpleDateFormat  dateFormatDay = new SimpleDateFormat("dd-MM-yyyy");
                            String expiryDate = dateFormatDay.format(resultDay);
                            values.put("ExpiryDate",expiryDate);
                        }else if (selectedCategory.compareTo("Once in a week") == 0 ){
                            values.put("DaysCategory","week");
                            blockCategory = "week";
                            Calendar c = Calendar.getInstance();
                            c.setTime(todayDate);
                            c.add(Calendar.DATE, 7);
                            Date resultWeek = c.getTime();
                            SimpleDateFormat  dateFormatWeek = new SimpleDateFormat("dd-MM-yyyy");
                            String expiryDate = dateFormatWeek.format(resultWeek);
                            values.put("ExpiryDate",expiryDate);
                        }else if (selectedCategory.compareTo("Once in two weeks") == 0 ){
                            values.put("DaysCategory","two weeks");
                            blockCategory = "two weeks";
                            Calendar c = Calendar.getInstance();
                            c.setTime(todayDate);
                            c.add(Calendar.DATE, 14);
                            Date resultWeek = c.getTime();
                            SimpleDateFormat  dateFormatWeek = new SimpleDateFormat("dd-MM-yyyy");
                            String expiryDate = dateFormatWeek.format(resultWeek);
                            values.put("ExpiryDate",expiryDate);
                        }else if (selectedCategory.compareTo("Once in a month") == 0){
                            values.put("DaysCategory","month");
                            blockCategory = "month";
                            Calendar c = Calendar.getInstance();
                            c.setTime(todayDate);
                            c.add(Calendar.MONTH, 1);
                            Date resultMonth = c.getTime();
                            SimpleDateFormat  dateFormatMonth = new SimpleDateFormat("dd-MM-yyyy");
                            String expiryDate = dateFormatMonth.format(resultMonth);
                            values.put("ExpiryDate",expiryDate);
                        }
                        // insertOrThrow throws on failure, so the list below is updated only after
                        // the row is stored.
                        db.insertOrThrow("BlockNumberDays",null,values);
                        BlockedNumbers blockedNumbers = new BlockedNumbers();
                        blockedNumbers.setBlockNumber(number);
                        blockedNumbers.setCategory(blockCategory);
                        blockedNumbersList.add(blockedNumbers);
                        // A full refresh rebinds every row, which also gives each delete icon a
                        // listener tied to its current item.
                        blockNumberAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(getApplicationContext(),"This number is already blocked",Toast.LENGTH_SHORT).show();
                    }
                    // Both cursors are closed whether or not the insert happened.
                    cursor.close();
                    cursorDays.close();
                }else {
                    // The length message wins when both checks fail.
                    if (editNumber.getText().toString().length() != 10){
                        Toast.makeText(getApplicationContext(),"Please enter 10 digit mobile no.",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(),"Please select Category",Toast.LENGTH_SHORT).show();
                    }
                }
                db.close();
            }
        });

    }
}
