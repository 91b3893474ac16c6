/*
 * Gson-mapped box settings: a location string that is read-only outside the class and stays unset
 * if box_location2 is absent, plus an ad preload flag.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName

public class BoxConfig {
    @SerializedName("box_location2")
    public lateinit var boxLocation: String
        private set

    @SerializedName("ad_preload")
    private var adPreload: Boolean = false

    public fun isAdPreload(): Boolean = adPreload

    public companion object
}
