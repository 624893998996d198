/*
 * Handles both buttons of the pro-version dialog: type 0 dismisses it, and type 1 starts buying
 * the single in-app product "full_product". When billing is initialized, a one-item SKU list is
 * sent to the billing client as a PurchaseRequest with a 30-second timeout. Every failure is
 * reported through the same PurchaseCallback that would receive a real result. When billing is not
 * yet initialized, the click falls back to the purchase flow of a freshly built BillingManager.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.billing.BillingManager;
import app.billing.PurchaseCallback;
import app.billing.client.BillingClient;
import app.billing.client.BillingClientImpl;
import app.billing.client.BillingResponse;
import app.billing.client.BillingResult;
import app.billing.CallbackRunnable;
import app.billing.client.PurchaseRequest;
import app.billing.internal.BillingLogger;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the action: 0 dismisses the dialog, 1 starts the purchase.
     */
    public final int type;
    /**
     * Held as Object and cast to ProVersionDialog on each click, so callers must pass that dialog
     * type.
     */
    public final Object dialog;

    public ClickHandler(int i, Object object) {
        this.type = i;
        this.dialog = object;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BillingResult createDisconnectedResult;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                Context context = ((ProVersionDialog) this.dialog).getContext();
                // Built on every click, but only used in the branch where billing is not
                // initialized.
                BillingManager factory = new BillingManager(context);
                Activity activity = ((ProVersionDialog) this.dialog).activity;
                if (BillingManager.initialized) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("full_product");
                    ArrayList skusList = new ArrayList<>(arrayList);
                    BillingClient billingClient = BillingManager.billingClient;
                    PurchaseCallback purchaseCallback = new PurchaseCallback(activity);
                    BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                    // A client that is not connected gets a NOT_READY result instead of a request.
                    if (!billingClientImpl.isReady()) {
                        createDisconnectedResult = BillingResponse.NOT_READY;
                    } else {
                        if (TextUtils.isEmpty("inapp")) {
                            BillingLogger.log("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            createDisconnectedResult = BillingResponse.INVALID_PARAMS;
                        } else if (billingClientImpl.execute(new PurchaseRequest(billingClientImpl, "inapp", skusList, null, purchaseCallback), 30000L, new CallbackRunnable(purchaseCallback)) != null) {
                            return;
                        } else {
                            // A null return means the request could not be scheduled, so a
                            // disconnected result is reported instead.
                            createDisconnectedResult = billingClientImpl.createDisconnectedResult();
                        }
                    }
                    // All failure branches meet here and pass their result with no purchases.
                    purchaseCallback.onResult(createDisconnectedResult, null);
                    return;
                }
                Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
                factory.showPurchaseFlow(activity);
                return;
            }
            throw null;
        }
        ((ProVersionDialog) this.dialog).dismiss();
    }
}
