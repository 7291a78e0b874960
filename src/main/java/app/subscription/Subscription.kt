/*
 * Holds a list of SubscriptionItem, an optional owner and an optional message callback, and takes
 * a sequential id from a counter shared by all instances when constructed. Equality and hashing
 * cover items, owner and the callback but not id, so two instances with different ids can be
 * equal.
 */
package app.subscription

import owner.SubscriptionOwner

class Subscription {
    val items: List<SubscriptionItem>

    /**
     * Mutable and part of equals and hashCode, so changing it alters the hash of an instance
     * already stored in a hash-based collection.
     */
    var owner: SubscriptionOwner? = null

    // Sequential id taken from a counter shared by all instances
    val id: Int = synchronized(Companion) { ++instanceCount }

    val onMessage: ((String) -> Unit)?

    constructor(items: List<SubscriptionItem>, onMessage: ((String) -> Unit)?) {
        this.items = items
        this.onMessage = onMessage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription) return false

        if (items != other.items) return false
        if (owner != other.owner) return false
        // Compared by reference, so two separately created lambdas with the same body make the
        // instances unequal.
        if (onMessage !== other.onMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (onMessage?.hashCode() ?: 0)
        return result
    }

    companion object {
        var instanceCount: Int = 0
    }
}
