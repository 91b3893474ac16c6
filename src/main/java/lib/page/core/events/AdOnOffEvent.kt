/*
 * Event carrying a single private on/off flag that defaults to false. Equality, hash and text form
 * all come from that flag alone.
 */
package lib.page.core.events

/**
 * JvmOverloads also gives Java callers a no-argument constructor, which yields false.
 */
class AdOnOffEvent @JvmOverloads constructor(private val on: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdOnOffEvent) return false
        if (on != other.on) return false
        return true
    }

    override fun hashCode(): Int {
        return on.hashCode()
    }

    override fun toString(): String {
        return "AdOnOffEvent(on=$on)"
    }
}
