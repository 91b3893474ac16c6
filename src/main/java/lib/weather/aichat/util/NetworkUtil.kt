/*
 * Reports whether the active network uses a cellular, Wi-Fi or Ethernet transport.
 */
package lib.weather.aichat.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Reading the active network requires the ACCESS_NETWORK_STATE permission.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 检查当前活动网络是否为蜂窝、Wi-Fi 或以太网
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // A true result only says which transport is in use, not that the internet is
            // reachable, because no capability such as VALIDATED is checked.
            if (networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                return true
            }
        }

        // Reached when there is no active network, its capabilities are null, or it uses none of
        // the three transports.
        return false
    }

}
