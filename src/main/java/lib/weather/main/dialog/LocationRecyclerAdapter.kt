package lib.weather.main.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.util.CLog
import lib.page.core.util.UiUtil
import lib.page.core.util.onThrottleClick
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.weather.R
import lib.weather.databinding.ItemLocationPopupBinding
import lib.weather.main.data.LocationWithWeather
import lib.weather.main.data.SavedLocation
import lib.weather.main.data.WeatherState

/**
 * List of the current location, a count header and the saved locations. The current row is always
 * at position 0; the header and saved rows appear only when saved locations exist.
 */
class LocationRecyclerAdapter(
    private val context: Context,
    private var locationsWithWeather: MutableList<LocationWithWeather>,
    private val selectedName: String?,
    private val currentAddress: String? = null,
    private val isGpsPermissionGranted: Boolean = true,
    private val onItemClick: (Int) -> Unit,
    private val onItemLongClick: (SavedLocation) -> Unit,
    private val onDeleteClick: ((SavedLocation) -> Unit)? = null
) : RecyclerView.Adapter<LocationRecyclerAdapter.LocationViewHolder>() {

    companion object {
        private const val TYPE_CURRENT = 0
        private const val TYPE_SECTION_HEADER = 1
        private const val TYPE_SAVED = 2
    }

    /**
     * Computed on each read, so it follows any change made to the list through
     * updateLocationWeather.
     */
    private val hasSavedLocations get() = locationsWithWeather.isNotEmpty()
    private val savedLocations get() = locationsWithWeather.map { it.location }

    // The current location counts as selected unless a saved location carries the selected name
    private val isCurrentSelected: Boolean =
        selectedName == null || savedLocations.none { it.name == selectedName }

    abstract class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ItemViewHolder(
        val binding: ItemLocationPopupBinding
    ) : LocationViewHolder(binding.root)

    class SectionViewHolder(itemView: View) : LocationViewHolder(itemView) {
        val textSection: TextView = itemView.findViewById(R.id.text_section)
    }

    /**
     * The current row, plus the header and every saved row when saved locations exist. For
     * example, 3 saved locations give 5 rows; none give 1.
     */
    override fun getItemCount(): Int = if (hasSavedLocations) savedLocations.size + 2 else 1

    /**
     * Every position after the header is a saved row. With an empty list only position 0 exists,
     * so TYPE_SAVED is never reached.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_CURRENT
        hasSavedLocations && position == 1 -> TYPE_SECTION_HEADER
        else -> TYPE_SAVED
    }

    /**
     * Matches on name and updates only the first match. Only the weather state changes, so
     * selection and row order stay the same. A name not in the list is ignored.
     */
    fun updateLocationWeather(location: SavedLocation, weatherState: WeatherState) {
        val index = locationsWithWeather.indexOfFirst { it.location.name == location.name }
        if (index != -1) {
            locationsWithWeather[index] = locationsWithWeather[index].copy(weatherState = weatherState)
            CLog.d("ASDFSDF","index = $index weatherState = ${weatherState}")
            CLog.e("ASDFSDF"," ${locationsWithWeather[index].location.name} ==  location.nam ${location.name}")
            notifyItemChanged(savedLocationAdapterPosition(index))
        }
    }

    /**
     * Inverse of savedLocationAdapterPosition: position 2 maps to saved index 0.
     */
    private fun savedLocationIndex(adapterPosition: Int) = adapterPosition - 2

    /**
     * Only valid for saved rows. Positions 0 and 1 give a negative index and throw.
     */
    fun getSavedLocation(position: Int): SavedLocation =
        savedLocations[savedLocationIndex(position)]

    fun isCurrentLocation(position: Int): Boolean =
        getItemViewType(position) == TYPE_CURRENT

    fun isSavedLocation(position: Int): Boolean =
        getItemViewType(position) == TYPE_SAVED

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                holder.textSection.text = context.getString(R.string.txt_popup_item_count, savedLocations.size)
            }
            is ItemViewHolder -> {
                bindItemView(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationViewHolder {
        // The current and saved rows share one item layout; only the header has its own.
        return if (viewType == TYPE_SECTION_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_location_popup_section, parent, false)
            SectionViewHolder(view)
        } else {
            val binding = ItemLocationPopupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding)
        }
    }

    private fun savedLocationAdapterPosition(savedIndex: Int) = savedIndex + 2

    private fun bindItemView(holder: ItemViewHolder, position: Int){
        val binding = holder.binding
        val viewType = getItemViewType(position)
        // Hides the divider on the last row. The current row then overrides this to follow
        // hasSavedLocations.
        val isLastItem = position == itemCount - 1
        binding.line.visibility = if (isLastItem) View.GONE else View.VISIBLE

        when (viewType) {
            TYPE_CURRENT -> {
                binding.fieldWeather.visibility = View.GONE
                binding.iconCurrent.visibility = View.VISIBLE

                if (isGpsPermissionGranted) {
                    binding.iconCurrent.setImageResource(R.drawable.icon_location_popup)
                    binding.textLocationName.text = context.getString(R.string.current_location)
                    binding.dotGpsOff.visibility = View.GONE
                } else {
                    binding.iconCurrent.setImageResource(R.drawable.ic_gps_toggle_off)
                    binding.textLocationName.text = context.getString(R.string.current_location_gps_off)
                    binding.dotGpsOff.visibility = View.VISIBLE
                }
                // A null or empty address hides the second line instead of leaving a blank gap.
                binding.textLocationFullName.text = currentAddress ?: ""
                binding.textLocationFullName.visibility =
                    if (currentAddress.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Fixed at construction, so later list changes do not move the highlight.
                val nameColor = if (isCurrentSelected) "#7d00fe" else "#1a1a20"
                binding.textLocationName.typeface = if (isCurrentSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.textLocationName.setTextColor(Color.parseColor(nameColor))

                // Rows are recycled, so a check icon left by a saved row is cleared here.
                if (!isCurrentSelected) {
                    binding.textLocationName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                binding.iconDelete.visibility = View.GONE
                // When saved locations exist, the count header comes right after this row, so no
                // divider is drawn.
                binding.line.visibility = if (hasSavedLocations) View.GONE else View.VISIBLE

                // Reports the position at bind time; a saved row's position is 2 more than its
                // list index.
                holder.itemView.setOnClickListener { onItemClick(position) }
            }

            TYPE_SAVED -> {
                val savedIndex = savedLocationIndex(position)
                val locationWithWeather = locationsWithWeather[savedIndex]

                val location = locationWithWeather.location

                binding.iconCurrent.visibility = View.GONE
                binding.iconDelete.visibility = View.VISIBLE
                binding.dotGpsOff.visibility = View.GONE
                binding.fieldWeather.visibility = View.VISIBLE

                binding.textLocationName.text = location.name
                binding.textLocationFullName.text = location.getFullName()

                // Selection is by name equality, so saved locations with the same name all show as
                // selected.
                val isSelected = selectedName == location.name
                val nameColor = if (isSelected) "#7d00fe" else "#1a1a20"
                binding.textLocationName.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.textLocationName.setTextColor(Color.parseColor(nameColor))

                // The check icon sits at the end of the name with an 8 dp gap before it.
                if (isSelected) {
                    val checkIcon = ContextCompat.getDrawable(context, R.drawable.icon_check_popup)
                    val paddingMarginDp = 8 // dp단위
                    val inset = InsetDrawable(checkIcon, UiUtil.getPixel(paddingMarginDp), 0, 0, 0)
                    binding.textLocationName.setCompoundDrawablesWithIntrinsicBounds(null, null, inset, null)
                } else {
                    binding.textLocationName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                // Does nothing when no delete callback was given.
                binding.iconDelete.onThrottleClick {
                    onDeleteClick?.invoke(location)
                }

                // Each branch sets both progress and fieldTemperature, so a recycled row never
                // keeps both shown or both hidden.
                when (locationWithWeather.weatherState) {
                    is WeatherState.Success -> {
                        val weather = locationWithWeather.weatherState.weather
                        binding.progress.visibility = View.GONE
                        binding.fieldTemperature.visibility = View.VISIBLE
                        val temperature =    LocationUtils.getTemp(weather.main.temp)
                        CLog.d("ㅇㄴㄹㄴㅇㄹㄴㅇㄹ", "index = $position popup_${weather.weather[0].icon}")
                        binding.textTemperature.text = "${temperature}°"
                        // A zero resource id means no "popup_" drawable exists for this icon code,
                        // so the "m_" drawable is used instead.
                        val weatherIconResId = WeatherConnection.getDrawableResourceByName("popup_${weather.weather[0].icon}")
                        if (weatherIconResId != 0) {
                            binding.imgWeatherIcon.setImageResource(weatherIconResId)
                        } else {
                            val defaultResId = WeatherConnection.getDrawableResourceByName("m_${weather.weather[0].icon}")
                            CLog.d("ㅇㄴㄹㄴㅇㄹㄴㅇㄹ", "m_${weather.weather[0].icon}")
                            binding.imgWeatherIcon.setImageResource(defaultResId)
                        }
                    }
                    is WeatherState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.fieldTemperature.visibility = View.GONE
                        binding.progress.isIndeterminate = true
                        CLog.d("ASDFSDF","index = $position ${binding.progress.visibility == View.VISIBLE}")
                    }
                    is WeatherState.Error -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.fieldTemperature.visibility = View.GONE
                        binding.progress.isIndeterminate = true
                        CLog.d("ASDFSDF","index = $position ${binding.progress.visibility == View.VISIBLE}")
                    }
                }

                holder.itemView.setOnClickListener { onItemClick(position) }
                holder.itemView.setOnLongClickListener {
                    onItemLongClick(location)
                    // Returning true consumes the long press, so no click fires after it.
                    true
                }
            }
        }
    }
}
