package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.page.core.BaseFragment
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.FragmentWeatherBinding
import lib.page.core.util.CLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The weather card of WeatherActivity: the current weather, the hourly and the daily forecast of
 * one place. newInstance() follows the device's location (each LocationEvent, and LAST_LOCATION
 * until one comes); newInstanceGeoIp and newInstanceSample show the place they are given.
 * Pull-to-refresh asks the server again for the same place.
 */
class CurrentWeatherFragment : BaseFragment() {

    /** Posted when WeatherActivity's setting guide should hide. */
    class GuideHideEvent

    lateinit var binding: FragmentWeatherBinding

    var lat = 0.0
    var lon = 0.0
    var hasPlace = false
    var followsDevice = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeatherBinding.inflate(inflater, container, false)
        arguments?.takeIf { it.containsKey(ARG_LAT) }?.let {
            lat = it.getDouble(ARG_LAT)
            lon = it.getDouble(ARG_LON)
            hasPlace = true
            followsDevice = false
        }
        if (followsDevice) {
            SharedPreferenceManager.getString("LAST_LOCATION", null)?.split("::")?.takeIf { it.size >= 2 }?.let {
                lat = it[0].toDouble()
                lon = it[1].toDouble()
                hasPlace = true
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hourlyForecastList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.dailyForecastList.layoutManager = LinearLayoutManager(requireContext())
        (binding.root as SwipeRefreshLayout).setOnRefreshListener { handleRefresh(this) }
        if (hasPlace) requestWeather()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLocationEvent(event: LocationEvent) {
        if (!followsDevice) return
        lat = event.latitude
        lon = event.longitude
        hasPlace = true
        requestWeather()
    }

    private fun apiKey(): String {
        val saved = SharedPreferenceManager.getString("KEY_OPEN_WEATHER_MAP", WeatherConnection.W_API_KEY)
        return if (saved.isNullOrEmpty()) WeatherConnection.W_API_KEY else saved
    }

    /** Asks for the current weather, the hourly and the daily forecast of lat/lon. */
    fun requestWeather() {
        val service = WeatherConnection.getConn().create(WeatherConnection.OpenWeatherService::class.java)
        val lang = WeatherConnection.getLanguage().lowercase()
        val key = apiKey()
        service.getCurrentWeather(lang, key, lat, lon, UNITS).enqueue(answer { showCurrent(it) })
        service.getForecastHourly(lang, key, lat, lon, UNITS, HOURLY_COUNT).enqueue(answer { model ->
            binding.hourlyForecastList.adapter = ForecastWeatherFragment.HourlyAdapter(model.list, model.city?.timezone)
        })
        service.getForecastDaily(lang, key, lat, lon, UNITS).enqueue(answer { model ->
            binding.dailyForecastList.adapter = ForecastWeatherFragment.DailyAdapter(model.list, model.city?.timezone)
        })
    }

    /** A callback that shows a body while the view stands, and ends the refresh either way. */
    private fun <T> answer(show: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (view == null) return
            (binding.root as SwipeRefreshLayout).isRefreshing = false
            val body = response.body()
            if (response.isSuccessful && body != null) show(body) else showFailure("${response.code()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (view == null) return
            (binding.root as SwipeRefreshLayout).isRefreshing = false
            showFailure(t.message)
        }
    }

    private fun showFailure(reason: String?) {
        CLog.d("CurrentWeatherFragment", "weather failed at $lat,$lon: $reason")
        binding.weatherDesc.setText(lib.weather.R.string.weather_fetch_fail)
    }

    private fun showCurrent(model: WeatherModel) {
        binding.crrTemp.text = "${LocationUtils.getTemp(model.main.temp)}°"
        binding.feelLikeTemp.text = getString(lib.weather.R.string.weather_feels_like, LocationUtils.getTemp(model.main.feels_like))
        binding.humidityValue.text = "${model.main.humidity}%"
        model.weather.getOrNull(0)?.let { weather ->
            binding.weatherDesc.text = WeatherConnection.getStringResourceByName("weather_${weather.id}_desc") ?: weather.description
            val icon = WeatherConnection.getDrawableResourceByName("m_" + weather.icon)
            if (icon != 0) binding.weatherImage.setImageResource(icon)
        }
        binding.maxTempField.text = "${LocationUtils.getTemp(model.main.temp_max)}°"
        binding.minTempField.text = "${LocationUtils.getTemp(model.main.temp_min)}°"
    }

    companion object {
        private const val ARG_LAT = "lat"
        private const val ARG_LON = "lon"
        private const val UNITS = "metric"
        private const val HOURLY_COUNT = 24

        /** The card of the device's location. */
        fun newInstance(): CurrentWeatherFragment = CurrentWeatherFragment()

        /** The card of the place found from the device's IP address. */
        fun newInstanceGeoIp(lat: Double, lon: Double): CurrentWeatherFragment = at(lat, lon)

        /** The card of the sample place shown while no location is allowed. */
        fun newInstanceSample(lat: Double, lon: Double): CurrentWeatherFragment = at(lat, lon)

        private fun at(lat: Double, lon: Double) = CurrentWeatherFragment().apply {
            arguments = Bundle().apply {
                putDouble(ARG_LAT, lat)
                putDouble(ARG_LON, lon)
            }
        }

        /** Pull-to-refresh: the same place again (the device's page waits for a place first). */
        @JvmStatic
        fun handleRefresh(fragment: CurrentWeatherFragment) {
            if (fragment.hasPlace) fragment.requestWeather()
            else (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
        }
    }
}
