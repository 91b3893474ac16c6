/*
 * Shows a weather tutorial screen driven by the view model's tutorialStep value. While the step is
 * 1, the four image groups cross-fade in a loop, each two-second fade chaining into the next. Any
 * other step, including null, records the tutorial as seen and opens MainActivity. The check
 * button does the same. Back presses can be disabled through an intent extra.
 */
package lib.weather.tutorial

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.R
import lib.weather.base.LockScreenActivity2
import lib.weather.databinding.ActivityTutorialBinding
import lib.weather.main.MainActivity
import lib.weather.utils.applyLockScreenWindow

class TutorialActivity : LockScreenActivity2() {
    lateinit var binding: ActivityTutorialBinding
    lateinit var viewModel: TutorialViewmodel

    /**
     * Index in animList of the group that is fading out. It can briefly equal animList.size until
     * the next startImgAnim call resets it.
     */
    var animIndex = 0
    val animList: MutableList<GroupView> = mutableListOf()

    /**
     * Pairs a background image with its weather image so they are shown, hidden and faded
     * together.
     */
    data class GroupView(
        val bgView: ImageView, val imgView: ImageView
    ) {
        fun setVisible(visible: Boolean) {
            bgView.visibility = if (visible) View.VISIBLE else View.GONE
            imgView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLockScreenWindow()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(TutorialViewmodel::class.java)

        // The order of this list is the order of the animation, and it loops from the fourth group
        // back to the first.
        animList.addAll(
            listOf<GroupView>(
                GroupView(
                    binding.img01, binding.imgWeather01
                ), GroupView(binding.img02, binding.imgWeather02),
                GroupView(binding.img03, binding.imgWeather03),
                GroupView(binding.img04, binding.imgWeather04)
            )
        )
        init()

        setListener()
        EventLogger.sendEventLog("create_tutorial_weather")
    }


    private fun init() {
        // The observer runs on every change of tutorialStep, so a step that leaves 1 ends the
        // tutorial even after the animation has started.
        viewModel.tutorialStep.observe(this) { step ->
            if (step == null || step != 1) {
                SharedPreferenceManager.putBoolean("IS_SAW_TUTORIAL", true)
                //메인화면으로 이동
                val intent = Intent(this, MainActivity::class.java)
                // SINGLE_TOP lets an existing MainActivity at the top of the task receive the
                // intent instead of a second copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            } else {
                //날씨 안내 시작화면
                binding.txtCheck.setText(R.string.tutorial_start)
                val packageName = this.packageName
                // Only packages whose name contains "bible" replace the intro text.
                if (packageName.contains("bible")) {
                    binding.textIntro.setText(BaseApplication2.getAppContext().getString(R.string.bible_tutorial_introduce))
                }

                // The first fade starts one second after step 1 is seen, and it runs on the main
                // looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    this.startImgAnim()
                }, 1000L)
            }
        }
    }


    private fun setListener() {
        binding.txtCheck.setOnClickListener {
            EventLogger.sendEventLog("click_tutorial_end")
            val intent = Intent(this, MainActivity::class.java)
            // This path records the same seen flag as the observer, but it starts MainActivity
            // without SINGLE_TOP.
            SharedPreferenceManager.putBoolean("IS_SAW_TUTORIAL", true)
            startActivity(intent)
            finish()
        }
    }

    fun startImgAnim() {
        // The step is checked again on every call, so a step change stops the loop before the next
        // fade begins.
        if (viewModel.tutorialStep.value != null && viewModel.tutorialStep.value == 1) {
            CLog.e("StartAnim index : ${animIndex}, size : ${animList.size}")
            // For example, after the fourth group (index 3) fades out, animIndex becomes 4, which
            // equals the size, so it wraps to 0.
            if (animIndex == animList.size)
                animIndex = 0

            lifecycleScope.launch {
                // Cross-fades the current group out and the next one in over 2 seconds (after the
                // last group comes the first); at 0 the current group is hidden and the next fade
                // starts.
                val updater = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                    duration = 2 * 1000L
                    addUpdateListener { animation ->
                        val alpha = animation.animatedValue as Float
                        // getOrNull stops a frame from failing if animIndex is out of range.
                        val current = animList.getOrNull(animIndex) ?: return@addUpdateListener
                        // When animIndex is 3, index 4 does not exist, so the next group is the
                        // first one.
                        val next = animList.getOrElse(animIndex + 1) { animList.first() }
                        current.setVisible(true)
                        current.bgView.alpha = alpha
                        current.imgView.alpha = alpha
                        next.setVisible(true)
                        next.bgView.alpha = 1f - alpha
                        next.imgView.alpha = 1f - alpha
                        // The animator ends exactly at 0, so this branch runs once per fade and
                        // starts the next fade from inside the listener.
                        if (alpha == 0f) {
                            current.setVisible(false)
                            animIndex++
                            startImgAnim()
                        }
                    }
                }
                updater.start()
            }
        } else {
            // When the step is not 1, all groups are hidden and no animator is started.
            animList.forEach {
                it.setVisible(false)
            }
        }
    }


    override fun onBackPressed() {
        // When the launching intent has block_finish set to true, back presses are ignored and the
        // activity stays open.
        if (!intent.getBooleanExtra("block_finish", false)) {
            super.onBackPressed()
        }
    }
}
