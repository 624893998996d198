// Stand-in for the Play Billing client's product-details query, not served here: with no store,
// each product asked for is listed as it is, and the answer reaches the callback on the main thread.
package app.billing.client;

import app.billing.PurchaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PurchaseRequest implements Callable<Void> {
    private final BillingClientImpl client;
    private final List<String> skus;
    private final PurchaseCallback callback;

    /**
     * skuType and extra are ignored, so every id asked for comes back as a product. Play Billing
     * returns only the products the store has of that type.
     */
    public PurchaseRequest(BillingClientImpl client, String skuType, List<String> skus, String extra, PurchaseCallback callback) {
        this.client = client;
        this.skus = skus;
        this.callback = callback;
    }

    @Override
    public Void call() {
        final List<SkuDetails> details = new ArrayList<SkuDetails>();
        for (String sku : skus) {
            details.add(new SkuDetails(sku));
        }
        client.mainHandler.post(() -> callback.onResult(BillingResponse.OK, details));
        return null;
    }
}
