package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the rilixtech country-code picker (not served by Maven Central), written from the
 * app's calls: a view showing the chosen country's calling code; a tap opens a list of countries,
 * and a pick updates the view and tells the listener.
 */
public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener { void onCountrySelected(Country selectedCountry); }

    /** ISO code and calling code of each country offered. */
    static final String[] CODES = {"IN", "91", "AE", "971", "AU", "61", "BD", "880", "CA", "1", "CN", "86",
            "DE", "49", "FR", "33", "GB", "44", "ID", "62", "IT", "39", "JP", "81", "KE", "254", "LK", "94",
            "MY", "60", "NG", "234", "NP", "977", "NZ", "64", "PK", "92", "QA", "974", "SA", "966", "SG", "65",
            "US", "1", "ZA", "27"};
    private final Country[] countries = new Country[CODES.length / 2];
    private Country selected;
    private TextView numberView;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            String iso = CODES[2 * i];
            countries[i] = new Country(iso, new Locale("", iso).getDisplayCountry(Locale.ENGLISH), CODES[2 * i + 1]);
            names[i] = countries[i].getName() + " (+" + countries[i].getPhoneCode() + ")";
        }
        select(countries[0]);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
                    select(countries[which]);
                    if (listener != null) listener.onCountrySelected(selected);
                }).show();
            }
        });
    }

    private void select(Country country) {
        selected = country;
        setText("+" + country.getPhoneCode() + " " + country.getIso());
    }

    /** Holds the view of the phone number this picker's code belongs to (no formatting here). */
    public void registerPhoneNumberTextView(TextView textView) { numberView = textView; }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) { this.listener = listener; }
}
