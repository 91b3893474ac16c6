/*
 * Reads the device's last known position and turns coordinates into a postal address. getLocation
 * builds consents from CubeXConsents.Builder on every call and only asks LocationManager for a
 * position when the type is USER_PERMITTED, or CUSTOM with a location permission in its custom
 * list. It tries the GPS provider's last fix first and falls back to the network provider.
 * getAddress is a suspend function that wraps a single-result Geocoder lookup in suspendCoroutine.
 * Below API 33 it resumes with the first address, or with an ApiException carrying INTERNAL_ERROR.
 */
package com.belnerex.sdk.cubex

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import com.belnerex.sdk.cubex.model.axion.CubeXConsents
import com.belnerex.sdk.cubex.model.axion.PermissionType
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class GeoLocationProvider(private val context: Context) {
    @SuppressLint()
    internal fun getLocation(): LocationInfo? {
        // Safe cast, so a missing service gives null rather than throwing. With a null manager the
        // GPS check below fails and the result becomes a NETWORK LocationInfo with null
        // coordinates, not a null return.
        val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        var locationInfo: LocationInfo? = null
        val permissionChecker = PermissionChecker.getInstance(context)
        // Consents are rebuilt on each call, so changes to the builder's state take effect on the
        // next lookup.
        val consents = CubeXConsents.Builder
            .build()
        val permissionType = consents.permissionType
        val customPermissions = consents.customPermissionList
        // Either location permission in the custom list is enough, and a null list counts as not
        // listed.
        val hasLocationPermissions = customPermissions?.contains(Manifest.permission.ACCESS_COARSE_LOCATION) == true ||
                customPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true

        // 명시적 허용 or CUSTOM일 때만 권한 체크
        if (permissionType == PermissionType.USER_PERMITTED ||
            (permissionType == PermissionType.CUSTOM && hasLocationPermissions)) {
            // A SecurityException from any getLastKnownLocation call lands in the catch below and
            // leaves locationInfo null.
            try {
                if (permissionChecker.isAccessFineLocation || permissionChecker.isAccessCoarseLocation) {
                    // GPS 시도
                    if (locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
                        val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        locationInfo = LocationInfo(LocationType.GPS_LOCATION, lastKnownLocation?.latitude, lastKnownLocation?.longitude)
                    } else {
                        // 네트워크 위치 시도
                        val lastKnownLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                        // The network fix may itself be null, which still produces a NETWORK
                        // LocationInfo with null latitude and longitude.
                        locationInfo = LocationInfo(LocationType.NETWORK, lastKnownLocation?.latitude, lastKnownLocation?.longitude)
                    }
                } else {
                    // Reached when neither runtime flag is set. The call can then throw
                    // SecurityException, which the catch handles.
                    val lastKnownLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    locationInfo = LocationInfo(LocationType.NETWORK, lastKnownLocation?.latitude, lastKnownLocation?.longitude)
                }
            } catch (e: SecurityException) {
                // 위치 권한이 없는 경우
                if (CubeXSettings.tracerMode) {
                    e.printStackTrace()
                }
            }
        }
        // Null when the consent gate is closed or a SecurityException was caught. Otherwise
        // non-null, though its coordinates may be null.
        return locationInfo
    }

    @Throws
    internal suspend fun getAddress(latitude: Double, longitude: Double): Address? = suspendCoroutine { continuation ->
        val geocoder = Geocoder(context, Locale.ENGLISH)
        // On API 33 and up the continuation is handed to GeocodeCallback rather than resumed in
        // this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, GeocodeCallback(continuation))
        } else {
            try {
                // Blocking overload asking for at most one result.
                val addressList: MutableList<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                // A null or empty list both reduce to a null address, which is reported as an
                // error below rather than returned as null.
                val address: Address? = if (addressList?.isNotEmpty() == true) addressList[0] else null
                when {
                    address != null -> {
                        continuation.resume(address)
                    }
                    else -> {
                        continuation.resumeWithException(ApiException(AdErrorCode.INTERNAL_ERROR.apply {
                            this.message = "in ${GeoLocationProvider::class.simpleName} : address null.."
                        }))
                    }
                }
            } catch (e: Exception) {
                // Any geocoder failure is printed only in tracer mode and always resumes the
                // continuation with an exception, so the caller's suspension throws.
                if (CubeXSettings.tracerMode) {
                    e.printStackTrace()
                }
                continuation.resumeWithException(ApiException(AdErrorCode.INTERNAL_ERROR.apply {
                    this.message = "in ${GeoLocationProvider::class.simpleName} : ${e.message}"
                }))
            }
        }

    }
}
