/*
 * Shows a forecast screen. onCreateView inflates the binding, reads the open-ad setup from remote
 * config and copies lat/lon from the arguments; onViewCreated then sets up the hourly list and
 * native ad and calls getForecast. getForecast fills the yesterday min/max fields from a
 * colon-separated preference string, or hides that block. The nested DailyAdapter and
 * HourlyAdapter turn forecast model lists into rows, converting times with an optional timezone
 * offset. The fragment registers with the default EventBus in onStart and unregisters in
 * onDestroy.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.BaseApplication2
import lib.page.core.BaseFragment
import lib.page.core.getFromEnd
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.databinding.FragmentForecastBinding
import lib.page.core.databinding.ItemWeatherDailyBinding
import lib.page.core.databinding.ItemWeatherHourlyBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ForecastWeatherFragment : BaseFragment() {

    companion object {

        /**
         * Stores both coordinates in the arguments bundle under "lon" and "lat", which
         * onCreateView reads back into the fields.
         */
        fun newInstance(lon:Double, lat:Double):ForecastWeatherFragment{
            val fragment = ForecastWeatherFragment()

            val bundle = Bundle()
            bundle.putDouble("lon",lon)
            bundle.putDouble("lat",lat)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Without arguments, lat and lon stay 0.0 when getForecast runs.
         */
        fun newInstance():ForecastWeatherFragment{
            val fragment = ForecastWeatherFragment()

            return fragment
        }
    }

    /**
     * Assigned in onCreateView; initView and getForecast read it, so they must run after
     * inflation.
     */
    lateinit var binding: FragmentForecastBinding

    var lat = 0.0
    var lon = 0.0

    /**
     * Stays null if Gson yields no object for the config string; initView then hides the native ad
     * view.
     */
    var openAdConfig: FirebaseOpenAdConfig? = null


    fun getForecast(lat: Double, lon: Double) {
        // The block waits until the lifecycle reaches STARTED and belongs to lifecycleScope, so it
        // is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            CLog.d("startJob")
            val yesterdayWeather =
                    SharedPreferenceManager.getString("YESTERDAY_WEATHER", null)

            yesterdayWeather?.let {
                // The stored value is split on colons; part 2 feeds the max field and part 3 the
                // min field, so the string needs at least four parts.
                val array = it.split(":")
                binding.minTempField.text = "${array[3]}"
                binding.maxTempField.text = "${array[2]}"
            } ?: run {
                // With no stored value, the whole yesterday block is hidden instead of showing
                // empty fields.
                binding.yesterdayLayout.isGone = true
            }

            try {
                CLog.d(
                        "FORECAST_WEATHER",
                        "LAT :: ${lat}, LON :: ${lon}"
                )
            } catch (e: Exception) {
              e.printStackTrace()
            }
        }
    }

    fun initAd(){
        // Applies default settings and reads the values already active; no fetch is started here.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings =
            FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(settings)

        val pkgName = BaseApplication2.getAppContext().packageName

        // The remote key is the segment that getFromEnd(1, ...) picks from the dot-split package
        // name, followed by "_open_ad".
        val converted_pkgName = getFromEnd(1, pkgName.split(".")) as String
        converted_pkgName.replace("2", "")
        val configStr =
            remoteConfig.getString("${converted_pkgName}_open_ad")
        CLog.d("adconfig", "openAdConfigure    "+configStr.length)

        // initView reads this parsed config, so initAd must run first, as onCreateView arranges.
        openAdConfig = Gson().fromJson(configStr, FirebaseOpenAdConfig::class.java)

    }

    fun initView(){

        // Hourly entries scroll sideways.
        binding.hourlyForecastList.setLayoutManager(
            LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
        )

        // Loads the native ad only when the config holds a key under "delivery_weather_mid"; the
        // view is shown on load and hidden on failure.
        openAdConfig?.interstitionNativeAd?.keyset?.get( "delivery_weather_mid")?.let {
            binding.rectNativeAdView.loadAd(it,object :NativeAdmobView.AdListenr{
                override fun onFail() {
                    binding.rectNativeAdView.isGone = true
                }

                override fun onLoaded() {
                    binding.rectNativeAdView.isVisible = true
                }

            })

            // Returning skips the hide below, which runs only when the config, its native-ad
            // section or the key is missing.
            return
        }

        binding.rectNativeAdView.isGone= true

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent and no attaching; the fragment framework attaches the
        // returned root.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_forecast, null, false)

        initAd()

        // The fields keep 0.0 when there are no arguments or a key is absent.
        arguments?.let {
            lat = it.getDouble("lat",0.0)
            lon = it.getDouble("lon",0.0)
        }

        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        // Runs on every start; afterwards @Subscribe methods such as getLocationEvent receive
        // posted LocationEvent objects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onStart()
    }

    /**
     * Binds one row per daily entry; timezoneOffsetSec goes to LocationUtils date conversion.
     */
    class DailyAdapter(
            val list: ArrayList<DailyForecastModel.WeatherModel>,
            private val timezoneOffsetSec: Int? = null
    ) : RecyclerView.Adapter<DailyAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]


            // convertDate returns a colon-separated string; part 0 is shown as the date and part 1
            // is the weekday input.
            val dateStr =
                    LocationUtils.convertDate(model.dt, timezoneOffsetSec).split(":")

            holder.binding.dateField.text = dateStr[0]

            // The first row shows the today string instead of a weekday, but its colours still
            // follow its weekday.
            if(position != 0){
                holder.binding.dayField.text = LocationUtils.convertDayOfWeek(dateStr[1])
            }else{
                holder.binding.dayField.setText(R.string.w_today)
            }

            holder.binding.dayField.setTextColor(LocationUtils.convertDayOfWeekColor(dateStr[1]))

            holder.binding.dateField.setTextColor(LocationUtils.convertDayOfWeekColor(dateStr[1]))

            // Only the first weather entry's icon is used, looked up as a drawable named "w" plus
            // its icon code.
            holder.binding.iconField.setImageResource(
                    WeatherConnection.getDrawableResourceByName("w" + model.weather[0].icon)
            )

            // Temperatures are truncated, not rounded: 23.8 shows as 23 and -0.6 as 0.
            holder.binding.maxTempField.text = "${model.temp.max.toInt()}${0x00B0.toChar()}"

            holder.binding.minTempField.text = "${model.temp.min.toInt()}${0x00B0.toChar()}"

            // pop is a fraction scaled to percent, so 0.37 shows 37%; truncation turns 0.999 into
            // 99%.
            holder.binding.popField.text = "${(model.pop * 100).toInt()}%"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    ItemWeatherDailyBinding.bind(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.item_weather_daily,
                                    parent,
                                    false
                            )
                    )
            )
        }

        class ViewHolder(val binding: ItemWeatherDailyBinding) :
                RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Follows DailyAdapter's pattern for hourly entries: time, icon, temperature and precipitation
     * percentage.
     */
    class HourlyAdapter(
            val list: ArrayList<HourlyForecastModel.WeatherModel>,
            private val timezoneOffsetSec: Int? = null
    ) : RecyclerView.Adapter<HourlyAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]

            holder.binding.dateField.text =
                    LocationUtils.convertTime(model.dt, timezoneOffsetSec)

            holder.binding.iconField.setImageResource(
                WeatherConnection.getDrawableResourceByName("w" + model.weather[0].icon)
            )

            // Uses main.temp, truncated like the daily values.
            holder.binding.tempField.text = "${model.main.temp.toInt()}${0x00B0.toChar()}"

            holder.binding.popField.text = "${(model.pop * 100).toInt()}%"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    ItemWeatherHourlyBinding.bind(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.item_weather_hourly,
                                    parent,
                                    false
                            )
                    )
            )
        }

        class ViewHolder(val binding: ItemWeatherHourlyBinding) :
                RecyclerView.ViewHolder(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAd has already run in onCreateView, so the ad config is parsed before initView reads
        // it.
        initView()
        getForecast(lat,lon)
    }

    @Subscribe
    fun getLocationEvent(event: LocationEvent) {
    }
}
