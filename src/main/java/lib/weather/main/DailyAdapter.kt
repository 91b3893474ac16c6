/*
 * Binds a list of daily forecasts to RecyclerView rows, one row per list item. onCreateViewHolder
 * inflates each row and sets its fonts once, and onBindViewHolder fills the date, weekday, icon,
 * temperatures and precipitation chance from the item at that position. An optional timezone
 * offset in seconds is passed on to the date conversion.
 */
package lib.weather.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.weather.DailyForecastModel
import lib.page.core.weather.LocationUtils
import lib.page.core.weather.WeatherConnection
import lib.weather.R
import lib.weather.databinding.ItemDailyWeatherBinding

class DailyAdapter(
    val list: ArrayList<DailyForecastModel.WeatherModel>,
    private val context: Context,
    private val timezoneOffsetSec: Int? = null,
) : RecyclerView.Adapter<DailyAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemDailyWeatherBinding) : RecyclerView.ViewHolder(binding.root)



    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Fonts are set when a holder is created, not on each bind, because recycled holders keep
     * them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDailyWeatherBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        binding.dayField.typeface =
            ResourcesCompat.getFont(parent.context, R.font.pretendard_semibold)
        binding.dateField.typeface =
            ResourcesCompat.getFont(parent.context, R.font.pretendard)
        binding.popField.typeface =
            ResourcesCompat.getFont(parent.context, R.font.pretendard)

        binding.popField.typeface =
            ResourcesCompat.getFont(parent.context, R.font.pretendard)
        binding.maxTempField.typeface =
            ResourcesCompat.getFont(parent.context, R.font.pretendard_semibold)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The converted date is split on ':'. Index 0 is shown as the date and index 1 goes to
        // convertDayOfWeek, so the string must contain both parts.
        val date = LocationUtils.convertDate(item.dt, timezoneOffsetSec).split(":")

        holder.binding.dateField.text = date[0]

        // The first row shows the today label instead of a weekday name.
        if (position != 0)
            holder.binding.dayField.text = LocationUtils.convertDayOfWeek(date[1])
        else
            holder.binding.dayField.setText(R.string.w_today)

        // The drawable is looked up by name: "m_" plus the first weather entry's icon code, so at
        // least one entry is needed.
        val iconId =
            WeatherConnection.getDrawableResourceByName("m_" + item.weather[0].icon)
        holder.binding.iconField.setImageResource(iconId)

        holder.binding.maxTempField.text = "${LocationUtils.getTemp(item.temp.max)}°"
        holder.binding.minTempField.text = "${LocationUtils.getTemp(item.temp.min)}°"
        // pop is treated as a fraction and truncated after scaling, so 0.456 shows as 45%.
        holder.binding.popField.text = "${(item.pop * 100).toInt()}%"



    }
}
