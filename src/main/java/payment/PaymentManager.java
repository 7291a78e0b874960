package payment;

/**
 * The payment manager that MixedProvider (kind 0) supplies, a new one per request. Its callers only
 * create it; nothing in the app reads a member of it.
 */
public final class PaymentManager {
}
