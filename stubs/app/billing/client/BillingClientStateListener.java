// Stand-in for the Play Billing client's BillingClientStateListener, not served here.
package app.billing.client;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
