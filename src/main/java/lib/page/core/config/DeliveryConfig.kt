/*
 * Gson-mapped delivery settings: two read-only strings, a bomb list, line and interval counts, and
 * several flags, of which only the queue flag has a public reader. Without equals or hashCode
 * overrides, instances compare by identity.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class DeliveryConfig {
    @SerializedName("new_delivery_configure")
    public lateinit var new_delivery_configure: String
        private set

    @SerializedName("delivery_group_queue")
    public lateinit var queue_delivery: String
        private set

    @SerializedName("delivery_bomb_enable")
    private var deliveryBombEnable: Boolean = false

    /**
     * Lateinit, so it stays unset if delivery_bomb_list is absent.
     */
    @SerializedName("delivery_bomb_list")
    private lateinit var deliveryBombList: List<String>

    @SerializedName("delivery_bomb_line")
    private var deliveryBombLine: Int = 0

    @SerializedName("delivery_bomb_interval")
    private var deliveryBombInterval: Int = 0

    @SerializedName("delivery_queue_enable")
    private var deliveryQueueEnable: Boolean = false

    @SerializedName("delivery_visible_gone")
    private var deliveryVisibleGone: Boolean = false

    public fun isDeliveryQueueEnable(): Boolean = deliveryQueueEnable

    public companion object
}
