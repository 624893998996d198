// Stand-in for the Play Billing client's Purchase, not served here.
package app.billing.client;

public final class Purchase {
    private final String sku;

    /**
     * Takes the product id itself, not Play Billing's purchase JSON and signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
