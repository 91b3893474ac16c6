/*
 * Backs a ViewPager2 with one WeatherFragment per page: after updateLocations, page 0 has no
 * location and the saved locations follow in order. Page IDs hash the "lat_lon" text, with 0 for
 * the location-less page. getItemId and containsItem share this formula so FragmentStateAdapter
 * can match kept fragments to pages.
 */
package lib.weather.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import lib.weather.main.data.SavedLocation

class WeatherPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val locations = mutableListOf<SavedLocation?>()

    override fun getItemCount(): Int = locations.size

    override fun getItemId(position: Int): Long {
        val location = locations.getOrNull(position)
        // For lat 37.5 and lon 127.0, the hashed text is "37.5_127.0".
        return if (location != null) {
            "${location.lat}_${location.lon}".hashCode().toLong()
        } else {
            0L
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        if (itemId == 0L) return locations.any { it == null }
        return locations.any { item ->
            item != null && "${item.lat}_${item.lon}".hashCode().toLong() == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        val location = locations[position]
        return if (location != null) {
            WeatherFragment().apply {
                arguments = Bundle().apply {
                    putDouble("arg_lat", location.lat)
                    putDouble("arg_lon", location.lon)
                    putString("arg_name", location.name)
                }
            }
        } else {
            // The location-less page gets a WeatherFragment with no arguments.
            WeatherFragment()
        }
    }

    fun getLocation(position: Int): SavedLocation? {
        return locations.getOrNull(position)
    }

    fun updateLocations(savedLocations: List<SavedLocation>) {
        locations.clear()
        // The null entry keeps the location-less page first, and notifyDataSetChanged then rebinds
        // every page.
        locations.add(null)
        locations.addAll(savedLocations)
        notifyDataSetChanged()
    }
}
