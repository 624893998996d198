// Stand-in for the Play Billing client's SkuDetails, not served here.
package app.billing.client;

public final class SkuDetails {
    private final String sku;

    /**
     * Stores the argument as the SKU itself, whereas the library's constructor parses its argument
     * as JSON.
     */
    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
