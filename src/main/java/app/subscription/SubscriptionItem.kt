package app.subscription

/** One item of a [Subscription]; the subscription compares its items by equality. */
interface SubscriptionItem
