// Stand-in for the Play Billing client (its BillingClientImpl), not served here. There is no store:
// it connects at once, lists the products asked for, and every purchase flow ends unpaid
// (BILLING_UNAVAILABLE); it never reports a purchase.
package app.billing.client;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClientImpl extends BillingClient {
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private boolean ready;

    public BillingClientImpl(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        // The listener runs synchronously on the caller's thread before startConnection returns.
        // The Play Billing client calls onBillingSetupFinished later, once its service has bound.
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    @Override
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        Bundle bundle = new Bundle();
        bundle.putString("DEBUG_MESSAGE", "No store here to buy " + skuDetails.getSku() + " from");
        new PurchaseResultReceiver(this, mainHandler).send(BillingResponse.BILLING_UNAVAILABLE.getResponseCode(), bundle);
    }

    /**
     * Runs the task in the background; if it is not done after timeoutMs, cancels it and runs
     * onTimeout on the main thread. Null when the task could not be started.
     */
    public Future<?> execute(Callable<?> task, long timeoutMs, final Runnable onTimeout) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public BillingResult createDisconnectedResult() {
        return BillingResponse.SERVICE_DISCONNECTED;
    }
}
