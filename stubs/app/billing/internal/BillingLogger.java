// Stand-in for the Play Billing client's internal helper (BillingHelper), not served here: its
// warning log and its reading of a purchase-result bundle.
package app.billing.internal;

import android.os.Bundle;
import android.util.Log;

import app.billing.client.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogger {
    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * The purchases named in the bundle, or null when it names none.
     */
    public static List<Purchase> extractPurchases(Bundle bundle) {
        ArrayList<String> skus = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
        if (skus == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<Purchase>();
        for (String sku : skus) {
            purchases.add(new Purchase(sku));
        }
        return purchases;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
