package lib.page.core.weather

/**
 * ip-api.com geo lookup answer; `status` is "success" when lat/lon are set.
 */
data class IpApiModel(
    val status: String = "",
    val country: String? = null,
    val countryCode: String? = null,
    val city: String? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val timezone: String? = null,
    val query: String? = null,
)
