/*
 * Reports the carrier name and classifies the active connection. getConnectionType gates network
 * APIs on consent and on PermissionChecker's phone-state flag. It checks transports in the order
 * cellular, ethernet, wifi. Cellular generation is read from TelephonyManager only when
 * phone-state consent is also given. Any closed gate or unmatched case gives MOBILE_UNKNOWN, while
 * a missing capability set gives UNKNOWN.
 */
package com.belnerex.sdk.cubex

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import com.belnerex.sdk.cubex.model.axion.PermissionType

class NetworkInfoProvider(private val context: Context) {

    /**
     * Nullable cast, used only by getCarrierInfo.
     */
    private val telephonyManager: TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getCarrierInfo(): String? {
        // Null when telephony is unavailable. An empty operator name is returned as is.
        return telephonyManager?.networkOperatorName?.toString()
    }

    @SuppressLint()
    fun getConnectionType(): ConnectionType {
        val permissionChecker = PermissionChecker.getInstance(context)
        val consents = CubeXConsents.Builder
            .build()
        val permissionType = consents.permissionType
        val customPermissions = consents.customPermissionList
        val hasReadPhoneStatePermission = customPermissions?.contains(Manifest.permission.READ_PHONE_STATE) == true
        val hasNetworkStatePermission = customPermissions?.contains(Manifest.permission.ACCESS_NETWORK_STATE) == true
        // Outside CUSTOM, any permission type with a level above 0 allows network APIs. For
        // CUSTOM, ACCESS_NETWORK_STATE must be listed.
        val canUseNetworkApis = if (permissionType != PermissionType.CUSTOM) {
            permissionType.level > 0
        } else {
            hasNetworkStatePermission
        }

        // Phone-state access needs USER_PERMITTED, or CUSTOM with READ_PHONE_STATE listed.
        val canUsePhoneStateApis = if (permissionType != PermissionType.CUSTOM) {
            permissionType == PermissionType.USER_PERMITTED
        } else {
            hasReadPhoneStatePermission
        }

        // The outer gate checks network consent plus the runtime phone-state flag. The phone-state
        // consent is checked only inside the cellular branch.
        return if (canUseNetworkApis &&
            permissionChecker.isReadPhoneStatus) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            val connType = when {
                // No capabilities for the active network, for example when none is connected,
                // gives UNKNOWN, distinct from MOBILE_UNKNOWN.
                networkCapabilities == null -> ConnectionType.UNKNOWN
                // Cellular is tested first, so a network reporting both cellular and wifi
                // transports is classified as cellular.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Without phone-state consent a cellular network reports MOBILE_UNKNOWN.
                    if (canUsePhoneStateApis) {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // API 30 and up read dataNetworkType, older versions read networkType.
                        // Both use the same mapping.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            when(telephonyManager.dataNetworkType){
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EDGE,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_GPRS -> ConnectionType.MOBILE_2G

                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSPAP -> ConnectionType.MOBILE_3G

                                // Only LTE maps to 4G. NETWORK_TYPE_NR and any other code fall to
                                // MOBILE_UNKNOWN.
                                TelephonyManager.NETWORK_TYPE_LTE -> ConnectionType.MOBILE_4G
                                else -> ConnectionType.MOBILE_UNKNOWN
                            }
                        } else {
                            when (telephonyManager.networkType) {
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EDGE,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_GPRS -> ConnectionType.MOBILE_2G

                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSPAP -> ConnectionType.MOBILE_3G

                                TelephonyManager.NETWORK_TYPE_LTE -> ConnectionType.MOBILE_4G
                                else -> ConnectionType.MOBILE_UNKNOWN
                            }
                        }
                    } else ConnectionType.MOBILE_UNKNOWN
                }
                // Ethernet is tested before wifi. Transports other than these three also end as
                // MOBILE_UNKNOWN.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.ETHERNET
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
                else -> ConnectionType.MOBILE_UNKNOWN
            }

            connType
        } else ConnectionType.MOBILE_UNKNOWN
    }
}
