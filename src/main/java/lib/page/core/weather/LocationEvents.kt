package lib.page.core.weather

import android.location.Location

/** A device location fix, posted on EventBus. */
class LocationEvent(val location: Location) {
    val latitude: Double get() = location.latitude
    val longitude: Double get() = location.longitude
}

/** The sample location shown while no location permission is granted. */
class SampleLocationEvent(val latitude: Double, val longitude: Double)

/** The location found from the device's IP address. */
class GeoIpLocationEvent(val latitude: Double, val longitude: Double)

/** Asks the screen to request the location permission. */
class PermissionLocationEvent

/** Asks the screen to show the system location prompt whatever the earlier answers. */
class CallPermissionLocationEvent

/** The temperature unit (°C/°F) changed. */
class TempTypeChangeEvent
