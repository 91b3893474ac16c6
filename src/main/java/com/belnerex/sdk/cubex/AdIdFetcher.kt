/*
 * Reads the advertising id and limit-ad-tracking flag from Google Play services into an
 * AdIdResult, and returns a fixed id with the flag false on any exception.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal class AdIdFetcher(private val context: Context) {

    internal suspend fun fetchData(): AdIdResult {
        try {
            val advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val adid = advertisingIdClient.id
            val isLAT = advertisingIdClient.isLimitAdTrackingEnabled
            cx_print("adid check : $adid")
            // A null id throws here and falls into the catch below.
            return AdIdResult(isLAT, adid!!)

        }catch (e: Exception){
            cx_print("test log : ${e.message}")
            if(CubeXSettings.tracerMode)
                e.printStackTrace()
            return AdIdResult(false, "00000000-0000-0000-0000-000000000000")
        }
    }
}
