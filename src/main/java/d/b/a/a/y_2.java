package d.b.a.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.Purchase;

import d.g.b.b.e.e.b;

import java.util.List;

public final class y_2 extends ResultReceiver {
  public final d_2 m;

  public y_2(d_2 client, Handler handler) {
    super(handler);
    this.m = client;
  }

  /**
   * With no listener registered, the result is only logged and dropped, and the bundle's purchases
   * are never parsed.
   */
  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    h listener =
        this.m.d_5.b.a;
    if (listener == null) {
      b.f("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
      return;
    }
    List<Purchase> purchases = b.b(resultData);
    // The response carries resultCode unchanged, plus the text read from the bundle.
    g.a builder = g.a();
    builder.a = resultCode;
    builder.b = b.e(resultData, "BillingClient");
    listener.a(builder.a(), purchases);
  }
}
