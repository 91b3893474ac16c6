/*
 * Event that carries an optional Class reference. Two events are equal when they hold the same
 * class, and both null also counts as equal.
 */
package lib.page.core.events

class ActivityFinishEvent {
    private var className: Class<*>? = null

    @JvmOverloads
    constructor(className: Class<*>? = null) {
        this.className = className
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityFinishEvent) return false

        if (className != other.className) return false

        return true
    }

    override fun hashCode(): Int {
        // For a null className the nullable hashCode extension returns 0, which agrees with equals
        // treating two nulls as equal.
        return className.hashCode()
    }

    override fun toString(): String {
        return "ActivityFinishEvent(className=$className)"
    }
}
