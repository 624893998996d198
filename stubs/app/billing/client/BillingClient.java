// Stand-in for the Play Billing client (com.android.billingclient.api.BillingClient), not served
// here, under the name the app imports: the calls the app makes on a client.
package app.billing.client;

import android.app.Activity;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    /**
     * Takes the product details directly and returns nothing, unlike Play Billing's
     * launchBillingFlow, which takes BillingFlowParams and returns a BillingResult.
     */
    public abstract void launchBillingFlow(Activity activity, SkuDetails skuDetails);
}
