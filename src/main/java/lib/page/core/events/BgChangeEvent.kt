/*
 * Event wrapping an array of unread-message values. Equality, hashing and string form use the
 * array contents rather than array identity.
 */
package lib.page.core.events

class BgChangeEvent(val unreadMessage: Array<Any>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgChangeEvent) return false
        // contentEquals makes two events with separate arrays of equal elements compare equal,
        // e.g. arrayOf(1, 2) and another arrayOf(1, 2).
        if (!unreadMessage.contentEquals(other.unreadMessage)) return false
        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the content-based equals above.
        return unreadMessage.contentHashCode()
    }

    override fun toString(): String {
        return "BgChangeEvent(unreadMessage=${unreadMessage.contentToString()})"
    }

    companion object
}
