/*
 * Reads the Google advertising ID and its limit-ad-tracking flag, and never throws to its caller.
 */
package com.belnerex.sdk.cubid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class GaidFetcher(
    private val context: Context
    ) {
    internal suspend fun fetchData(): GaidInfo {
        return try {
            // Throws when called on the main thread; the catch below handles that.
            val adid = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val status = adid.isLimitAdTrackingEnabled

            GaidInfo(status, adid.id!!)
        }catch (e: Exception) {
            // On any failure, including a null id at !!, it returns false with a fixed id.
            if (CubeXSdk.tracerMode)  e.printStackTrace()
            GaidInfo(false, "00000000-0000-0000-0000-000000000000")
        }
    }

    internal data class GaidInfo(val status: Boolean, val adid: String) {
        override fun toString(): String = "CubidGAIDInfo(status=$status, adid=$adid)"
    }
}
