// Stand-in for the Play Billing client's internal helper (BillingHelper), not served here: its
// warning log and its reading of a purchase-result bundle (which, with no store, never holds a purchase).
package app.billing.internal;

import android.os.Bundle;
import android.util.Log;

import app.billing.client.Purchase;

import java.util.List;

public final class BillingLogger {
    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * There is no store, so no result ever carries a purchase: always null.
     */
    public static List<Purchase> extractPurchases(Bundle bundle) {
        return null;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
