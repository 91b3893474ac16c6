/*
 * Gson-mapped open-ad settings: a show flag and an optional list of
 * FirebaseOpenAdConfig.KeysetModel entries, compared and hashed by value.
 */
package lib.page.core.config

import com.google.gson.annotations.SerializedName
import lib.page.core.util.FirebaseOpenAdConfig

class ExtraOpenAdConfg {

    @SerializedName("is_show")
    var isShow: Boolean = false
        private set

    @SerializedName("ad_list")
    var adList: List<FirebaseOpenAdConfig.KeysetModel>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraOpenAdConfg) return false

        if (isShow != other.isShow) return false
        if (adList != other.adList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isShow.hashCode()
        // A null list adds 0, so a config with isShow false and no list hashes to 1237*31 = 38347.
        result = 31 * result + (adList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExtraOpenAdConfg(isShow=$isShow, adList=$adList)"
    }
}
