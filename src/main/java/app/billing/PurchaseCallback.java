/*
 * Receives the outcome of BillingManager's product details request and, on success, launches the
 * purchase screen through the shared static client.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import app.billing.client.BillingResult;
import app.billing.client.SkuDetails;

import java.util.List;

/**
 * Answer to the "full_product" details query: when the product is listed, its purchase flow opens
 * on the activity; any other answer is only logged.
 */
public final class PurchaseCallback {
    public final Activity activity;

    public PurchaseCallback(Activity activity) {
        this.activity = activity;
    }

    public void onResult(BillingResult result, List<SkuDetails> details) {
        // Only the first entry is used; a null or empty list, which is what the timeout sends,
        // falls through to the log.
        if (result.getResponseCode() == 0 && details != null && !details.isEmpty()) {
            BillingManager.billingClient.launchBillingFlow(this.activity, details.get(0));
            return;
        }
        Log.i("BillingTag", "onSkuDetailsResponse: " + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
