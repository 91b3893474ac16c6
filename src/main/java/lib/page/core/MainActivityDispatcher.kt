/*
 * Function object bound to a MainActivity that forwards one callback argument to the activity
 * handler chosen by kind. It first casts the argument to the type that handler takes. Kinds 0 to
 * 18 return whatever their handler returns. Every other kind treats the argument as a Location and
 * publishes it on the default EventBus, returning Unit.
 */
package lib.page.core

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.android.gms.location.LocationSettingsResponse
import lib.page.core.util.CLog
import lib.page.core.weather.LocationEvent
import lib.weather.main.MainActivity
import lib.weather.main.data.SavedLocation
import org.greenrobot.eventbus.EventBus

class MainActivityDispatcher(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Casting to a non-null type such as String throws when the argument is null. This
            // holds for every branch except kind 8.
            0 -> MainActivity.onTextResult(activity, p1 as String)
            1 -> MainActivity.onTextSelected(activity, p1 as String)
            2 -> MainActivity.onMenuButtonClick(activity, p1 as View)
            3 -> MainActivity.onBackButtonClick(activity, p1 as View)
            4 -> MainActivity.onToggleChanged(activity, p1 as Boolean)
            5 -> MainActivity.onTextChanged(activity, p1 as String)
            6 -> MainActivity.onTextSubmitted(activity, p1 as String)
            // The argument must be a boxed Integer, and a Long or Short here throws
            // ClassCastException instead of converting.
            7 -> MainActivity.onItemSelected(activity, p1 as Int)
            // Only this branch casts to a nullable type, so a null argument reaches
            // onLocationSelected unchanged.
            8 -> MainActivity.onLocationSelected(activity, p1 as SavedLocation?)
            9 -> MainActivity.onLocationRemoved(activity, p1 as SavedLocation)
            10 -> MainActivity.onPageSelected(activity, p1 as Int)
            11 -> MainActivity.onSettingsButtonClick(activity, p1 as View)
            12 -> MainActivity.onShareButtonClick(activity, p1 as View)
            13 -> MainActivity.onRefreshButtonClick(activity, p1 as View)
            14 -> MainActivity.onAddButtonClick(activity, p1 as View)
            15 -> MainActivity.onEditButtonClick(activity, p1 as View)
            16 -> MainActivity.onSearchButtonClick(activity, p1 as View)
            17 -> MainActivity.onCloseButtonClick(activity, p1 as View)
            18 -> MainActivity.onLocationSettingsResponse(activity, p1 as LocationSettingsResponse)
            else -> {
                // Kinds from 19 up, and any negative kind, reach this branch, so the argument must
                // be a Location.
                val location = p1 as Location
                // Any Exception from the log call or the post is caught, and the fallback then
                // tries the network provider's last fix.
                try {
                    CLog.d("APP_WEATHER", "LON :: ${location.longitude}, LAT :: ${location.latitude}")
                    EventBus.getDefault().post(LocationEvent(location))
                } catch (_: Exception) {
                    // Fall back to the last location known to the network provider
                    val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // getLastKnownLocation returns null when the network provider has no stored
                    // fix, hence the check below.
                    val last = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (last != null) {
                        EventBus.getDefault().post(LocationEvent(last))
                    }
                }
                // When no last fix exists, nothing is posted, and both paths return Unit.
                Unit
            }
        }
    }
}
