/*
 * Wraps one process-wide billing client. The constructor creates it once and starts a connection.
 * showPurchaseFlow stores the activity to buy from and reconnects. A successful setup turns that
 * stored activity into a "full_product" details request: its PurchaseCallback opens the purchase
 * screen, and CallbackRunnable handles the 30-second timeout. Purchase results return through
 * onPurchasesUpdated, which sets the "PREMIUM" preference.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.billing.client.BillingClient;
import app.billing.client.BillingClientImpl;
import app.billing.client.BillingClientStateListener;
import app.billing.client.BillingResult;
import app.billing.client.Purchase;
import app.billing.client.PurchaseRequest;
import app.billing.client.PurchasesUpdatedListener;
import app.prefs.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one billing client for the process and marks the app premium ("PREMIUM") once
 * "full_product" is owned.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {
    public static boolean initialized;
    /**
     * Static and built with the first manager as its PurchasesUpdatedListener, so purchase results
     * always reach that first instance even when a later manager started the flow.
     */
    public static BillingClient billingClient;
    public final Context context;
    /**
     * Cleared before the request is sent, so a second successful setup callback does not open a
     * second purchase.
     */
    public Activity pendingActivity;

    public BillingManager(Context context) {
        this.context = context;
        if (billingClient == null) {
            billingClient = new BillingClientImpl(this);
        }
        // An already connected shared client is not reconnected here, whereas showPurchaseFlow
        // always reconnects so that its setup callback can start the purchase.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    /**
     * Connects first; once connected, the purchase starts as the buy button starts it.
     */
    public void showPurchaseFlow(Activity activity) {
        this.pendingActivity = activity;
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // 0 is the OK code; any other code logs and returns with pendingActivity still set, so a
        // later successful connection still starts the purchase.
        if (result.getResponseCode() != 0) {
            Log.i("BillingTag", "onBillingSetupFinished: " + result.getDebugMessage());
            return;
        }
        initialized = true;
        if (pendingActivity != null) {
            ArrayList<String> skusList = new ArrayList<String>();
            skusList.add("full_product");
            PurchaseCallback purchaseCallback = new PurchaseCallback(pendingActivity);
            pendingActivity = null;
            // The cast relies on the client being the BillingClientImpl created in the
            // constructor.
            BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
            billingClientImpl.execute(new PurchaseRequest(billingClientImpl, "inapp", skusList, null, purchaseCallback), 30000L, new CallbackRunnable(purchaseCallback));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0 && purchases != null) {
            handlePurchases(purchases);
            return;
        }
        Log.i("BillingTag", "onPurchasesUpdated: " + result.getResponseCode() + " " + result.getDebugMessage());
    }

    public void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if ("full_product".equals(purchase.getSku())) {
                Preferences.getInstance(context).prefs.edit().putBoolean("PREMIUM", true).apply();
            }
        }
    }
}
