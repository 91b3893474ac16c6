/*
 * Shows one image, from a URL or a drawable resource given in the intent, in a full-screen dimmed
 * window with a close button. A zoom hint hides after three seconds, or at once when a stored
 * launch count has reached 10.
 */
package lib.page.core.util

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager
import lib.page.core.databinding.ActivityPinchZoomBinding
import lib.page.core.util.ViewExtensions.onThrottleClick

class PinchZoomActivity : BaseActivity2() {


    companion object {
         val IMG_URL = "img_url"

        val PINCH_TIME = "pinchTime"

         val DRAWABLE_RES = "drawable_res"
    }

    // data binding
    lateinit var binding: ActivityPinchZoomBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pinch_zoom)


        //settings activity full size
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        //overlay bg
        window.setDimAmount(0.8F)

        // Launched in the lifecycle scope, so the delayed hide is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                binding.imgZoomHint.visibility = View.GONE
            }
        }


        //get drawable res
        val drawableRes = intent.getIntExtra(DRAWABLE_RES, -1)
        //get img url
        val imgUrl = intent.getStringExtra(IMG_URL)
        //drawable예외체크
        if (imgUrl != null && imgUrl.isNotEmpty()) {
            // A non-empty URL wins over the drawable. With neither, the activity finishes, because
            // the -1 default fails the > 0 check.
            Glide.with(this)
                .load(imgUrl)
                .into(binding.photoView)
        } else if (drawableRes > 0){
            Glide.with(this)
                .load(drawableRes)
                .into(binding.photoView)
        } else finish()

        //close button
        binding.btnClose.onThrottleClick { finish() }

        // 이미지를 핀치 줌하는 방법을 정해진 횟수만 알려준다.
        val pinchTime = SharedPreferenceManager.getInt(1, PINCH_TIME)
        // Each launch below 10 stores the count plus one. Once the count reaches 10, the hint is
        // hidden at once and the count is no longer written.
        if (pinchTime == 10) {
            binding.imgZoomHint.visibility = View.GONE
        } else {
        SharedPreferenceManager.putInt(PINCH_TIME, pinchTime + 1)
        }



    }
}
