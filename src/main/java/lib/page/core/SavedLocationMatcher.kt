package lib.page.core

import lib.weather.main.data.SavedLocation

/** SAM / selector-dispatched function wrapper. [mode] picks which body to run. */
class SavedLocationMatcher(
    val target: SavedLocation,
    val mode: Int,
) : (SavedLocation) -> Boolean {

    override fun invoke(location: SavedLocation): Boolean {
        return when (mode) {
            // Mode 0 needs the name and both coordinates to be exactly equal, with no tolerance.
            // Any other mode matches by name alone.
            0 -> location.name == target.name && location.lat == target.lat && location.lon == target.lon
            else -> location.name == target.name
        }
    }
}
