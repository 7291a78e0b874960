package owner

/**
 * What an app.subscription.Subscription belongs to; it takes part in the subscription's equality
 * and hash.
 */
interface SubscriptionOwner
