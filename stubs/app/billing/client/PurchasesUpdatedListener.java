// Stand-in for the Play Billing client's PurchasesUpdatedListener, not served here.
package app.billing.client;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
