/*
 * Reads the advertising ID info on the IO dispatcher, because this Play services lookup blocks the
 * calling thread.
 */
package lib.weather.analytics

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAdInfo(context: Context): AdvertisingIdClient.Info {
    return withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(context)
    }
}
