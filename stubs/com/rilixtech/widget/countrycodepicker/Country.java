package com.rilixtech.widget.countrycodepicker;

/**
 * Stand-in for the rilixtech country-code picker (not served by Maven Central): one country,
 * its ISO code, name and phone calling code.
 */
public class Country {
    private final String iso, name, phoneCode;

    public Country(String iso, String name, String phoneCode) {
        this.iso = iso;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getIso() { return iso; }

    public String getName() { return name; }

    public String getPhoneCode() { return phoneCode; }
}
