package com.sydazo.magicdigicard.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play billing: the purchases owned, by SKU (none from the stand-in).
 */
public class Inventory {
    Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public Purchase getPurchase(String sku) { return mPurchaseMap.get(sku); }
}
