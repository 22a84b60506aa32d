package com.sydazo.magicdigicard.util;

/**
 * Stand-in for Google Play billing: one purchase. The stand-in billing never makes one, so the
 * app's code only ever sees none.
 */
public class Purchase {
    String mSku, mOrderId, mToken, mDeveloperPayload;
    int mPurchaseState;
    long mPurchaseTime;

    public String getSku() { return mSku; }

    public String getOrderId() { return mOrderId; }

    public int getPurchaseState() { return mPurchaseState; }

    public long getPurchaseTime() { return mPurchaseTime; }

    public String getToken() { return mToken; }

    public String getDeveloperPayload() { return mDeveloperPayload; }
}
