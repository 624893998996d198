// Stand-in for the Play Billing client's prebuilt results, not served here.
package app.billing.client;

public final class BillingResponse {
    public static final BillingResult OK = result(0, "");
    public static final BillingResult SERVICE_TIMEOUT = result(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = result(-1, "Service connection is disconnected.");
    public static final BillingResult NOT_READY = result(-1, "Billing service not ready.");
    public static final BillingResult BILLING_UNAVAILABLE = result(3, "Billing service unavailable on device.");
    public static final BillingResult INVALID_PARAMS = result(5, "Invalid params.");

    private static BillingResult result(int code, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(code);
        builder.setDebugMessage(message);
        return builder.build();
    }
}
