/*
 * Stores the fetched advertising ID in the shared device profile and marks this step done. Success
 * is reported only once the device-profile step has also finished.
 */
package com.belnerex.sdk.cubex

import android.content.Context

class AdIdInitializer(private val context: Context) {
    suspend fun initialize() {
        try {
            val adIdFetcher = AdIdFetcher(context)
            val adid = adIdFetcher.fetchData()
            CubeXSettings.deviceProfile.ifa = adid.adid
            CubeXSettings.isCheckAdid = true
            if (CubeXSettings.isCheckDeviceProfile) {
                CubeXSettings.isInitialize = true
                CubeXSettings._innerCubeXListener.onSuccess()
            }
        } catch (e: Exception) {
            if (CubeXSettings.tracerMode) e.printStackTrace()
            // Failures go to the listener and are not rethrown.
            CubeXSettings._innerCubeXListener.onFailed(AdErrorCode.INIT_FAILED_EXTRA.message)
        }
    }
}
