/*
 * Builds a grid of emotion buttons, two per row, from the list that the activity-scoped view model
 * returns, and sends a tapped emotion's unit code to that view model to request ads. onCreateView
 * inflates the binding, then initView preloads three ad placements and adds one row per pair of
 * entries to layoutAllBtn. Each row reads the "unit_code", "icon" and "unit_name" keys from its
 * hashtables, and binding must be assigned before initView runs.
 */
package lib.weather.delivery.delivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.callalin.delivery.R
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepOneBinding
import com.callalin.delivery.databinding.ItemPrayEmotionChoiceBinding
import java.util.Hashtable
import lib.page.core.BaseActivity2
import lib.page.core.BaseFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel

class DeliveryEmotionStepOneFragment : BaseFragment() {
    /**
     * activityViewModels shares this instance with the host activity, so the emotion list and the
     * ad request live at activity scope.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryEmotionStepOneBinding


    fun inflateEmotionLayout(
        first: Hashtable<String, String>,
        second: Hashtable<String, String>?
    ): View {
        // An empty package name is used when the fragment is detached, so getIdentifier finds no
        // drawable.
        val package_name = activity?.packageName ?: ""
        CLog.d("DEVLOG", "짝지 -> $first , second ${second}")
        var view = ItemPrayEmotionChoiceBinding.inflate(layoutInflater)
        view.emotionBtnFirst.setOnClickListener {
            // An entry without "unit_code" makes its button do nothing when tapped.
            first["unit_code"]?.let { unitCode ->
                EventLogger.sendEventLog("click_emotion_unitcode_${unitCode}")
                viewModel.requestEmotionAds(
                    unitCode,
                    activity?.getString(R.string.searching_emotion_pray) ?: ""
                )
            }
        }
        view.emotionBtnSecond.setOnClickListener {
            // On an odd last row second is null, so this button is still clickable but does
            // nothing.
            second?.let { secondEmotion ->
                secondEmotion["unit_code"]?.let { unitCode ->
                    EventLogger.sendEventLog("click_emotion_unitcode_${unitCode}")
                    viewModel.requestEmotionAds(
                        unitCode,
                        activity?.getString(R.string.searching_emotion_pray) ?: ""
                    )
                }
            }
        }
        // Any exception here skips the rest of the block, so if the first icon fails the second is
        // never set, though both texts below are still set.
        try {
            view.emotionImgFirst.setImageResource(
                resources.getIdentifier(
                    first["icon"],
                    "drawable",
                    package_name
                )
            )

            view.emotionImgSecond.setImageResource(
                resources.getIdentifier(
                    second?.get("icon"),
                    "drawable",
                    package_name
                )
            )
        } catch (e: Exception) {
        }
        view.emotionTextFirst.setText(first["unit_name"])
        // For a null second this passes null to setText.
        view.emotionTextSecond.setText(second?.get("unit_name"))
        return view.root
    }



    fun initView(){
        preloadAds()
        var emotionAdsList = viewModel.getAllEmotion()
        // Emotions are laid out two per row; an odd last one gets a row of its own
        for ( i:Int in 0 until emotionAdsList.size  step 2 ){
            var layout : View
            // Example: with 5 entries i takes 0, 2 and 4, and at i = 4 i + 1 equals the size, so
            // the last row gets a null second.
            if ( i + 1 == emotionAdsList.size ) {
                layout = inflateEmotionLayout(emotionAdsList.get(i) , null)
                binding.layoutAllBtn.addView(layout)
            }else {
                layout = inflateEmotionLayout(emotionAdsList.get(i) , emotionAdsList.get( i + 1 ))
                binding.layoutAllBtn.addView(layout)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_emotion_step_one,
            container,
            false
        )
        binding.lifecycleOwner = this

        // This must come after binding is assigned, because initView adds rows to
        // binding.layoutAllBtn.
        initView()


        return binding.root
    }

    fun preloadAds(){
        val activity = activity
        // Hosts that are not BaseActivity2 skip preloading without notice.
        if (activity is BaseActivity2){
            activity.preloadAd("delivery_feel_postpone")
            activity.preloadAd("delivery_feel_done")
            activity.preloadAd("delivery_feel_select")
        }
    }





}
