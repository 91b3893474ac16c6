/*
 * Builds a geo profile for the device and delivers it through the continuation given at
 * construction, not through a return value. A missing location or coordinate resumes with null. A
 * failed reverse geocode falls back to the network country code. Any exception also resumes with
 * null, so every path ends with a resume call.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.telephony.TelephonyManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resolves the device's geo profile and resumes [continuation] with it, or with null when unavailable. */
class LocationResolver(
    private val context: Context,
    private val continuation: Continuation<GeoProfile?>
) {

    suspend fun fetchData() {
        try {
            val geoLocationProvider = GeoLocationProvider(context)
            val location = geoLocationProvider.getLocation()
            if (location == null) {
                continuation.resume(null)
                return
            }
            val geoProfile = GeoProfile()

            geoProfile.locationType = location.type
            val latitude = location.latitude
            val longitude = location.longitude
            geoProfile.latitude = latitude
            geoProfile.longitude = longitude

            // The coordinates are already stored at this point, but returning null discards the
            // partly filled profile.
            if (latitude == null || longitude == null) {
                continuation.resume(null)
                return
            }

            val address = geoLocationProvider.getAddress(latitude, longitude)

            if (address != null) {
                geoProfile.country = address.countryCode
                // Region prefers adminArea, then locality, then subLocality.
                geoProfile.regionName = address.adminArea ?: address.locality ?: address.subLocality
                // City never uses adminArea, so an address with only adminArea gives a region but
                // no city. An address with only subLocality puts that value in both fields.
                geoProfile.cityName = address.locality ?: address.subLocality
                geoProfile.postalCode = address.postalCode
            } else {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Without an address, country is the only field set, and it comes from the network
                // ISO code.
                geoProfile.country = telephonyManager.networkCountryIso
            }

            continuation.resume(geoProfile)

        } catch (e: Exception) {
            if (CubeXSettings.tracerMode) e.printStackTrace()
            continuation.resume(null)
        }
    }
}
