/*
 * Gson-mapped set of seven PrayDeliveryItem entries, one per prayer slot key, compared and hashed
 * by value. Each entry is parsed as a nested object and delegates its equality and hash to
 * PrayDeliveryItem. All seven fields are private with no readers shown, so the overrides are the
 * only code here that touches them.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class PrayDeliveryConfig {
    @SerializedName("pray_missa")
    private lateinit var pray_missa: PrayDeliveryItem

    @SerializedName("pray_morning")
    private lateinit var pray_morning: PrayDeliveryItem

    @SerializedName("pray_evening")
    private lateinit var pray_evening: PrayDeliveryItem

    @SerializedName("pray_start")
    private lateinit var pray_start: PrayDeliveryItem

    @SerializedName("pray_end")
    private lateinit var pray_end: PrayDeliveryItem

    @SerializedName("pray_answer")
    private lateinit var pray_answer: PrayDeliveryItem

    @SerializedName("pray_others")
    private lateinit var pray_others: PrayDeliveryItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrayDeliveryConfig) return false

        if (pray_missa != other.pray_missa) return false
        if (pray_morning != other.pray_morning) return false
        if (pray_evening != other.pray_evening) return false
        if (pray_start != other.pray_start) return false
        if (pray_end != other.pray_end) return false
        if (pray_answer != other.pray_answer) return false
        if (pray_others != other.pray_others) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the seven item hashes in declaration order with the 31 multiplier, so which
        // slot holds an item affects the result, not just the set of items.
        var result = pray_missa.hashCode()
        result = 31 * result + pray_morning.hashCode()
        result = 31 * result + pray_evening.hashCode()
        result = 31 * result + pray_start.hashCode()
        result = 31 * result + pray_end.hashCode()
        result = 31 * result + pray_answer.hashCode()
        result = 31 * result + pray_others.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrayDeliveryConfig(pray_missa=$pray_missa, pray_morning=$pray_morning, pray_evening=$pray_evening, pray_start=$pray_start, pray_end=$pray_end, pray_answer=$pray_answer, pray_others=$pray_others)"
    }
}
