/*
 * Fragment that shows a location-permission prompt. It logs an event when its view is created. A
 * throttled click on the allow button logs a second event and posts a PermissionLocationEvent on
 * the default EventBus, leaving the actual request to whichever component subscribes.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseFragment
import lib.page.core.R
import lib.page.core.databinding.FragmentSampleWeatherBinding
import lib.page.core.util.EventLogger
import lib.page.core.util.onThrottleClick
import org.greenrobot.eventbus.EventBus

class SampleWeatherFragment : BaseFragment() {
    lateinit var binding: FragmentSampleWeatherBinding
    var lat = 0.0
    var lon = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sample_weather, null, false)
        EventLogger.sendEventLog("request_permission_location")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which the framework runs before this method, so the
        // lateinit property is initialized here.
        binding.locationAllow.onThrottleClick({ view: View ->
            EventLogger.sendEventLog("allow_permission_location")
            EventBus.getDefault().post(PermissionLocationEvent())
        })
    }

    companion object {
        fun newInstance(): SampleWeatherFragment {
            return SampleWeatherFragment()
        }
    }
}
