/*
 * Shows a popup anchored to the main screen that lists the saved locations and fills in each row's
 * weather as it arrives. The constructor builds the whole popup: it sizes the window from the
 * screen, builds the rows from SavedLocationManager in a Loading state, and launches one coroutine
 * per location. Each coroutine calls weatherLoader and swaps that row to Success or Error through
 * the adapter. Row clicks, long clicks, deletes, add and close all go through callback objects
 * holding this popup and an integer code.
 */
package lib.weather.main.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch

import lib.page.core.AddLocationClickListener
import lib.page.core.MainActivityDispatcher
import lib.page.core.MainActivityTask
import lib.page.core.LocationPopupCallback
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions
import lib.page.core.SharedPreferenceManager
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherModel
import lib.weather.R
import lib.weather.databinding.LayoutPopupCustomBinding
import lib.weather.main.MainActivity
import lib.weather.main.SavedLocationManager
import lib.weather.main.data.LocationWithWeather
import lib.weather.main.data.SavedLocation
import lib.weather.main.data.WeatherState

/**
 * The title, anchorView, primary/secondary tasks and listeners are only stored here; the
 * constructor body reads subtitle, showCurrent, weatherLoader, activity and lifecycleScope.
 */
class CustomPopup(
    private val activity: MainActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val anchorView: View,
    private val title:String,
    private val subtitle:String,
    val showCurrent:Boolean,
    val primaryAction : MainActivityTask,
    val primaryListener: MainActivityDispatcher,
    private val secondaryAction : MainActivityTask,
    val secondaryListener: MainActivityDispatcher,
    private val weatherLoader   : suspend (Double, Double) -> WeatherModel?
) : PopupWindow(activity) {
    /**
     * Assigned in init before any coroutine is launched, so the weather callbacks below can use
     * it.
     */
    lateinit var adapter: LocationRecyclerAdapter
    init {
        // Inflated with no parent, so the root becomes the popup's content on its own.
        val binding = LayoutPopupCustomBinding.inflate(LayoutInflater.from(activity), null, false)
        contentView  = binding.root

        val density = activity.resources.displayMetrics.density
        // 90% of the screen width, capped at 400dp
        val width = (activity.resources.displayMetrics.widthPixels * 0.9f).toInt().let { if (it > (400 * density).toInt()) (400 * density).toInt() else it }
        val height = (activity.resources.displayMetrics.heightPixels * 0.45f).toInt()

        // The cast needs the recycler to sit in a ConstraintLayout. The max height stops the list
        // at 45% of the screen while the window wraps its content.
        binding.recycler.layoutParams = (binding.recycler.layoutParams as ConstraintLayout.LayoutParams).apply {
            matchConstraintMaxHeight = height
        }

        this.width                   = width
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable                  = true
        // With focus and outside touch both set, a tap outside the popup dismisses it.
        isOutsideTouchable           = true
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_popup_round))

        binding.recycler.layoutManager=LinearLayoutManager(activity)
        val savedLocations = SavedLocationManager.loadSavedLocations().also { savedLocations->
            savedLocations.forEach{
                CLog.e("savedLocations",savedLocations.toString())
            }
        }
        // Every row starts as Loading, in the same order as the saved list.
        val mutableList = savedLocations.map { LocationWithWeather(location = it, weatherState = WeatherState.Loading) }.toMutableList()
        // The selected name may be null. Each row callback carries this popup and its own code.
        adapter = LocationRecyclerAdapter(
            context = activity,
            locationsWithWeather = mutableList,
            selectedName = SharedPreferenceManager.getString("SELECTED_LOCATION_NAME", null),
            currentAddress = subtitle,
            isGpsPermissionGranted = showCurrent,
            onItemClick = LocationPopupCallback(this, 0),
            onItemLongClick = LocationPopupCallback(this, 1),
            onDeleteClick = LocationPopupCallback(this, 2)
        )
        binding.recycler.adapter=adapter

        // Load the weather of every saved location and update its row
        savedLocations.forEach { location->
            lifecycleScope.launch {
                try {
                    val weatherInfo = weatherLoader(location.lat, location.lon)
                    // A null result marks the row as Error.
                    val weatherState = if (weatherInfo!=null) {
                        CLog.d("ASDFSDF","location : ${location.name} ${LocationUtils.getTemp(weatherInfo.main.temp)}")

                        WeatherState.Success(weatherInfo)
                    } else {
                        CLog.d("ASDFSDF","location : ${location.name} Error")
                        WeatherState.Error
                    }
                    adapter.updateLocationWeather(location, weatherState)
                } catch (e: Exception) {
                    CLog.d("ASDFSDF","location : ${location.name} Error")
                    adapter.updateLocationWeather(location, WeatherState.Error)
                }
            }
        }

        binding.let{it.textHeader.isVisible = false }
        binding.btnClose.isVisible=false

        // The add listener gets the saved list as loaded when the popup was built.
        with(ViewExtensions) { binding.btnAdd.onThrottleClick(AddLocationClickListener(0, savedLocations, this@CustomPopup)) }
        // At 10 or more saved locations the add button is restyled with fixed colours, but its
        // click listener stays attached.
        if(savedLocations.size>=10){
            binding.btnAdd.setBackgroundResource(R.drawable.bg_popup_round_unable)
            binding.iconAdd.setColorFilter(Color.parseColor("#9696a5"))
            binding.textAdd.setTextColor(Color.parseColor("#9696a5"))
        }

        with(ViewExtensions) { binding.btnClose.onThrottleClick(LocationPopupCallback(this@CustomPopup, 3)) }

    }

    companion object {
        const val DEFAULT_FLAGS=0
    }
}
