package com.sydazo.magicdigicard;

/**
 * Body of the promo-code check; Gson writes the field names as the JSON keys.
 */
public class ValidatePromoCodeInput {
    String Mobile;
    String Promocode;

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setPromocode(String promocode) {
        Promocode = promocode;
    }
}
