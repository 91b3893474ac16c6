/*
 * Fills the shared device profile with location, user agent, device type, public IP, build,
 * language, carrier and connection data, then hands the profile to the consent holder. It mirrors
 * the advertising-ID step: each step sets its own done flag and checks the other's. Whichever step
 * finishes second marks the SDK initialized and calls onSuccess. Any exception reports
 * INIT_FAILED_EXTRA to the listener instead.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.os.Build
import java.util.Locale

class DeviceProfileInitializer(private val context: Context) {
    suspend fun initialize() {
        try {
            val geoProfile = CubeXSettings.fetchLocation(context)

            CubeXSettings.deviceProfile.userAgent = System.getProperty("http.agent")
            CubeXSettings.deviceProfile.geo = geoProfile

            /** Device Profile */
            CubeXSettings.deviceProfile.deviceType =
                DeviceTypeDetector.getDeviceType(context)
            CubeXSettings.deviceProfile.networkAddress = SdkUtils.getPublicIP()
            CubeXSettings.deviceProfile.makeCompany = Build.BRAND
            CubeXSettings.deviceProfile.model = Build.MODEL
            CubeXSettings.deviceProfile.osVersion = Build.VERSION.RELEASE
            // hardWare reuses the model name, so it always equals model.
            CubeXSettings.deviceProfile.hardWare = Build.MODEL
            CubeXSettings.deviceProfile.language =
                Locale.getDefault().language.toString()

            val networkInfoProvider = NetworkInfoProvider(context = context)

            CubeXSettings.deviceProfile.carrier =
                networkInfoProvider.getCarrierInfo()
            CubeXSettings.deviceProfile.connectionType =
                networkInfoProvider.getConnectionType()
            // This runs only after every field above is set, so the consent holder receives the
            // filled profile.
            CubeXSettings.primalConsents.setDeviceProfile(CubeXSettings.deviceProfile)
            CubeXSettings.isCheckDeviceProfile = true
            if(CubeXSettings.isCheckAdid) {
                CubeXSettings.isInitialize = true
                CubeXSettings._innerCubeXListener.onSuccess()
            }
        } catch (e: Exception) {
            if(CubeXSettings.tracerMode) e.printStackTrace()
            CubeXSettings._innerCubeXListener.onFailed(AdErrorCode.INIT_FAILED_EXTRA.message)
        }
    }
}
