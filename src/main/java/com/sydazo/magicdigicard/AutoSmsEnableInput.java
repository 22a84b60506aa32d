/*
 * Holds one mobile number string, set and read through its accessor pair.
 */
package com.sydazo.magicdigicard;

public class AutoSmsEnableInput {
    String MobileNo;

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }
}
