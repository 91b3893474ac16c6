/*
 * Binds each hourly forecast entry in the list to a row showing its time, weather icon,
 * temperature and precipitation percentage. onCreateViewHolder inflates the row layout.
 * onBindViewHolder first calls bind to style the row by whether it sits at position 0, then fills
 * the row's text and icon from the entry. Because holders are recycled, bind sets fonts and
 * padding in both branches, so a row styled as the first keeps no leftover look at other
 * positions.
 */
package lib.weather.main

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.weather.HourlyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.weather.R
import lib.weather.databinding.ItemHourlyWeatherBinding

/**
 * The adapter reads list directly by position and size, so any change to it needs a matching
 * notify call. timezoneOffsetSec is passed unchanged to LocationUtils.convertTime and is null when
 * not given.
 */
class HourlyAdapter(
    val context: Context,
    val list: ArrayList<HourlyForecastModel.WeatherModel>,
    private val timezoneOffsetSec: Int? = null
) : RecyclerView.Adapter<HourlyAdapter.ViewHolder>() {

    private var tempFieldHeight = 0f
    private var dateFieldHeight = 0f

    inner class ViewHolder(item: ItemHourlyWeatherBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item

        /**
         * The first row gets a bold time label with top padding of -2, which moves the label up,
         * and a semibold temperature font. Other rows reset the top padding to 0 and use regular
         * weights.
         */
        fun bind(isFirstItem: Boolean) {
            if (isFirstItem) {
                val textTypeface = ResourcesCompat.getFont(context, R.font.pretendard)
                binding.dateField.typeface = textTypeface
                binding.dateField.setTypeface(textTypeface, Typeface.BOLD)
                binding.dateField.setPadding(
                    binding.dateField.paddingLeft,
                    -2,
                    binding.dateField.paddingRight,
                    0
                )

                val tempTypeface = ResourcesCompat.getFont(context, R.font.pretendard_semibold)
                binding.tempField.typeface = tempTypeface
                binding.tempField.setTypeface(tempTypeface, Typeface.NORMAL)

            } else {
                val textTypeface = ResourcesCompat.getFont(context, R.font.pretendard)
                binding.dateField.typeface = textTypeface
                binding.dateField.setTypeface(textTypeface, Typeface.NORMAL)
                binding.dateField.setPadding(
                    binding.dateField.paddingLeft,
                    0,
                    binding.dateField.paddingRight,
                    0
                )

                val tempTypeface = ResourcesCompat.getFont(context, R.font.pretendard)
                binding.tempField.typeface = tempTypeface
                binding.tempField.setTypeface(tempTypeface, Typeface.NORMAL)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHourlyWeatherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentWeather = list[position]

        holder.bind(position == 0)

        val dateField = holder.binding.dateField
        dateField.text = LocationUtils.convertTime(currentWeather.dt, timezoneOffsetSec)

        val icon = holder.binding.iconField
        // This uses only the entry's first weather element, so weather must not be empty. Its icon
        // code gets the "m_" prefix and is looked up as a drawable by name.
        icon.setImageResource(
            WeatherConnection.getDrawableResourceByName(
                "m_" + currentWeather.weather[0].icon
            )
        )

        val tempField = holder.binding.tempField
        tempField.text = "${LocationUtils.getTemp(currentWeather.main.temp)}°"

        // pop is multiplied by 100 and then truncated toward zero, so 0.375 shows as "37%".
        holder.binding.popField.text = "${(currentWeather.pop * 100).toInt()}%"
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
