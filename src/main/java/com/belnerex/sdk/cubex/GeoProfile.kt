/*
 * Mutable location holder whose fields all default to null except locationType, which defaults to
 * NETWORK, so a profile can be built empty and filled in later.
 */
package com.belnerex.sdk.cubex

data class GeoProfile(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var locationType: LocationType = LocationType.NETWORK,
    var country: String? = null,
    var regionName: String? = null,
    var cityName: String? = null,
    var postalCode: String? = null
) {
    override fun toString(): String {
        return "GeoProfile(latitude=$latitude, longitude=$longitude, locationType=$locationType, country=$country, regionName=$regionName, cityName=$cityName, postalCode=$postalCode)"
    }
}
