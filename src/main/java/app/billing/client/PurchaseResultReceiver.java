/*
 * Receives purchase results on the given Handler's thread. It turns the result code and bundle
 * into a BillingResult and a purchase list, and passes both to the client's
 * PurchasesUpdatedListener.
 */
package app.billing.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.billing.client.Purchase;

import app.billing.internal.BillingLogger;

import java.util.List;

public final class PurchaseResultReceiver extends ResultReceiver {
  /**
   * The listener is read from this client when each result arrives, so whichever listener is set
   * at that moment is the one called.
   */
  public final BillingClientImpl m;

  public PurchaseResultReceiver(BillingClientImpl client, Handler handler) {
    super(handler);
    this.m = client;
  }

  /**
   * With no listener registered, the result is only logged and dropped, and the bundle's purchases
   * are never parsed.
   */
  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    PurchasesUpdatedListener listener =
        this.m.purchasesUpdatedListener;
    if (listener == null) {
      BillingLogger.log("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
      return;
    }
    // Parsed whatever the code is; BillingManager ignores the list unless the code is 0 and the
    // list is non-null.
    List<Purchase> purchases = BillingLogger.extractPurchases(resultData);
    // The response carries resultCode unchanged, plus the text read from the bundle.
    BillingResult.Builder builder = BillingResult.newBuilder();
    builder.setResponseCode(resultCode);
    builder.setDebugMessage(BillingLogger.getDebugMessage(resultData, "BillingClient"));
    listener.onPurchasesUpdated(builder.build(), purchases);
  }
}
