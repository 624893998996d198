/*
 * Timeout action sent with a product details request: when it runs, the request's PurchaseCallback
 * gets a timeout result, which it only logs.
 */
package app.billing;

import app.billing.client.BillingResponse;

public final class CallbackRunnable implements Runnable {
    public final PurchaseCallback m;

    public CallbackRunnable(PurchaseCallback callback) {
        this.m = callback;
    }

    /**
     * Passes SERVICE_TIMEOUT and a null second argument to the callback, and does nothing else.
     */
    @Override
    public final void run() {
        this.m.onResult(BillingResponse.SERVICE_TIMEOUT, null);
    }
}
