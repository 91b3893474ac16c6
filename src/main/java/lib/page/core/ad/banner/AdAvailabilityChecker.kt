package lib.page.core.ad.banner

import lib.page.core.ad.BannerIdHandler

/**
 * Whether a banner placement may run: it is in the current rolling list of the ad CMS, or at
 * least has a keyset entry there.
 */
object AdAvailabilityChecker {
    @JvmStatic
    fun isAvailable(placement: String?): Boolean {
        if (placement.isNullOrEmpty()) return false
        return BannerIdHandler.getInstance().containsBannerId(placement)
    }

    @JvmStatic
    fun hasKeyset(placement: String?): Boolean {
        if (placement.isNullOrEmpty()) return false
        return BannerIdHandler.getInstance().adData?.keyset?.containsKey(placement) == true
    }
}
