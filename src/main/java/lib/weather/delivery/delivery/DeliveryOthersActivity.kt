/*
 * Hosts the delivery screen for one category or a list of categories, parsing a JSON intent extra
 * in onCreate, handing the list to DeliveryOthersViewModel and showing the first item's fragment
 * straight away. After that the view model drives the screen along two paths: the content LiveData
 * feeds onCategoryLoaded, which fills the titles, the delivery time and the position counter, and
 * flowEvent carries events that handleEvent turns into fragment swaps, the selection dialog or
 * finish. Button listeners call back into the view model for prev/next, completion and unit
 * changes, while the time picker writes straight to DeliveryUserDBHelper. Counters kept in
 * SharedPreferenceManager limit how often the message bubble, the Lottie hint and the first-run
 * settings dialog appear.
 */
package lib.weather.delivery.delivery

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.callalin.delivery.R
import com.callalin.delivery.databinding.ActivityDeliveryOthersBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.SharedPreferenceManager
import lib.page.core.StringHelpers
import lib.page.core.briefing.BriefingActivity
import lib.page.core.briefing.BriefingArticle
import lib.page.core.util.AppConfigure
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper
import lib.weather.aichat.AiChatActivity
import lib.weather.delivery.delivery.data.DeliCategoryData
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.delivery.delivery.dialog.DialogDeliveryTimePicker
import lib.weather.delivery.delivery.dialog.DialogSelectList
import lib.weather.delivery.delivery.view.DeliveryEmotionStepOneFragment
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwo11Fragment
import lib.weather.delivery.delivery.view.DeliveryEmotionStepTwoFragment
import lib.weather.delivery.delivery.view.DeliveryEtcFragment
import lib.weather.delivery.delivery.view.DeliveryFourWordFragment
import lib.weather.delivery.delivery.view.DeliveryIdiomFragment
import lib.weather.delivery.delivery.view.DeliveryPatternFragment
import lib.weather.delivery.delivery.view.DeliveryPrayFragment
import lib.weather.delivery.delivery.viewmodel.DeliveryOthersViewModel
import lib.weather.personalitytest.utils.hasPersonalityTestDatabase
import lib.weather.talk.AiCounselActivity

/**
 * Shows the content of one or more delivery categories, switching the fragment by the category's UI type.
 */
class DeliveryOthersActivity : BaseActivity2() {
    /**
     * UI_TYPE values are matched against DeliCategoryData.uiType in replaceFragment and against
     * the numeric "type" column of the content table; types 9 and 11 get the two-step close flow
     * and the step-two fragments.
     */
    companion object {
        private const val UI_TYPE_1 = 1
        private const val UI_TYPE_2 = 2
        private const val UI_TYPE_3 = 3
        private const val UI_TYPE_4 = 4
        private const val UI_TYPE_5 = 5
        const val UI_TYPE_9 = 9
        const val UI_TYPE_10 = 10
        const val UI_TYPE_11 = 11
        private const val STEP_TWO = 0
        private const val STEP_ONE = 1

        /**
         * DAILY_OTHERS and FRAGMENT name intent extras read in onCreate; the other keys name
         * counters and timestamps stored through SharedPreferenceManager.
         */
        private const val GUIDE_COMPLETE_KEY = "guide_complete"
        const val KEY_FRAGMENT = "FRAGMENT"
        private const val KEY_DAILY_OTHERS = "DAILY_OTHERS"
        private const val KEY_LOTTIE_TIME = "LOTTIE_TIME"
        private const val KEY_MESSAGE_TIME = "MESSAGE_TIME"
        private const val KEY_MESSAGE_LAST_TIME = "MESSAGE_LAST_TIME"

        /**
         * One day in milliseconds, 86,400,000, which fits in an Int and is compared against the
         * Long difference in bubbleSetting.
         */
        private const val oneday = 1000 * 60 * 60 * 24

        // today type
        private const val TODAY_FUN = 1
        private const val TODAY_PATTERN = 2
        private const val TODAY_TALK = 3
        private const val TODAY_FOUR_WORD_KNOW = 4
        private const val TODAY_FOUR_WORD_NAME = 5
        private const val TODAY_IDIOM = 6
    }

    lateinit var binding: ActivityDeliveryOthersBinding
    lateinit var viewModel: DeliveryOthersViewModel
    /**
     * Counts prev and next presses together for the life of this activity instance and is never
     * reset, so an ad is requested on the 3rd, 6th, 9th press and so on, whichever button was
     * used.
     */
    var moveCount = 0
    /**
     * Built in onCreate and released in onDestroy; sampleId is the handle returned by
     * SoundPool.load and is the value play needs.
     */
    var soundPool: SoundPool? = null
    var sampleId: Int? = null
    private var newsArticles: List<BriefingArticle> = emptyList()

    /**
     * Receives every event collected from viewModel.flowEvent in registerFlow and maps it to a
     * screen action: show the current item and advance, move the emotion step, open the unit
     * selection, or close the activity.
     */
    internal fun handleEvent(event: DeliveryOthersViewModel.Event) {
        when (event) {
            is DeliveryOthersViewModel.Event.AdEvent -> {
                val action = event.action
                val ccode = event.categoryCode
                CLog.e(
                    "JDI_0404", "action : " + (if (action.isNotBlank()) {
                        "delivery_$ccode" + "_$action"
                    } else "delivery_$ccode")
                )

                // An empty action shows the item at currentIndex, if that index is inside mList,
                // and then asks the view model to load the following category with false.
                when (action.isEmpty()) {
                    true -> {
                        viewModel.mList.getOrNull(viewModel.currentIndex)?.let {
                            replaceFragment(it)
                        }
                        viewModel.loadNextCategory(false)
                    }
                    false -> {
                    }
                }

            }

            is DeliveryOthersViewModel.Event.AdWithAnimEvent -> {
                // An animResId of -1 takes the same path as an AdEvent with an empty action; any
                // other value advances the emotion flow only when a unitCode is present.
                when (event.animResId) {
                    -1 -> {
                        CLog.e("showNativeAd", "showNativeAd")
                        viewModel.mList.getOrNull(viewModel.currentIndex)?.let {
                            replaceFragment(it)
                        }
                        viewModel.loadNextCategory(false)

                    }
                    else -> {
                        event.adText ?: run {
                            val defaultText = getString(R.string.searching_emotion_pray)
                        }
                        event.unitCode?.let {
                            viewModel.setNextEmotionStep(it)
                        }


                    }
                }

            }

            is DeliveryOthersViewModel.Event.DialogEvent -> {
                showSelection()
            }

            is DeliveryOthersViewModel.Event.FinishEvent -> {
                // The finish log name embeds the category code, for example "delivery_12_finish"
                // for code 12.
                val categoryCode = event.categoryCode
                EventLogger.sendEventLog("delivery_${categoryCode}_finish")
                finish()
            }

            is DeliveryOthersViewModel.Event.ErrorEvent -> {
                finish()
            }
        }
    }

    /**
     * Must run after binding and viewModel are assigned, since every listener reads one of them;
     * onCreate calls it once, after registerFlow.
     */
    private fun initListener() {
        // News briefing FAB opens the full briefing screen
        binding.btnNewsBriefing.onFabClick = {
            EventLogger.sendEventLog("click_delivery_news_btn")
            launchBriefingActivity()
        }

        binding.btnAi.let {
            it.setOnClickListener {
                EventLogger.sendEventLog("click_delivery_ai_btn")
                // If hasPersonalityTestDatabase throws, the catch falls back to AiChatActivity so
                // the button still opens a screen.
                val intent = try {
                    if (hasPersonalityTestDatabase()) {
                        Intent(this, AiCounselActivity::class.java)
                    } else {
                        Intent(this, AiChatActivity::class.java)
                    }
                } catch (e: Exception) {
                    Intent(this, AiChatActivity::class.java)
                }
                startActivity(intent)
            }
        }
        binding.btnClose?.setOnClickListener {
            val categoryCode = viewModel.content.value?.get("category_code")
            val type = viewModel.content.value?.get("type")
            // Because && binds tighter than ||, this reads as (type present and 9) or (type
            // present and 11); every other type, or no type at all, goes to categoryDone.
            if (type != null && type.toInt() == UI_TYPE_9 || type != null && type.toInt() == UI_TYPE_11) {
                // Emotion categories finish in two steps: first show the last step, then complete
                when (val fragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)) {
                    is DeliveryEmotionStepTwoFragment -> {
                        // The first press on a step-two fragment only switches it to its last step
                        // and relabels the button, type 9 getting the amen text and type 11 the
                        // done text; the second press, once isLastStep is true, completes the
                        // emotion.
                        if (fragment.isLastStep()) {
                            viewModel.emotionDone()
                        } else {
                            binding.btnClose?.text = if (type.toInt() == UI_TYPE_9) {
                                getString(R.string.check_btn_amen)
                            } else {
                                getString(R.string.done)
                            }
                            fragment.setLastStep()
                        }
                    }
                    is DeliveryEmotionStepTwo11Fragment -> {
                        if (fragment.isLastStep) {
                            viewModel.emotionDone()
                        } else {
                            binding.btnClose?.text = getString(R.string.done)
                            fragment.setLastStep()
                        }
                    }
                    else -> {
                        // Any other fragment in the container, such as step one, completes the
                        // emotion on the first press.
                        viewModel.emotionDone()
                    }
                }
            } else {
                viewModel.categoryDone()
            }
        }
        binding.btnTalkType.setOnClickListener {
            CLog.d("GHLEE", "선택됨")
        }

        binding.containerUnit.setOnClickListener {
            showSelection()
        }

        // Delivery time picker
        binding.btnSetting.setOnClickListener {
            val txtDeliveryTime = binding.txtDeliveryTime
            // The current label is parsed as "HH:mm"; "07:30" gives 7 and 30, while an unparsable
            // label falls back to 10:00.
            val timeParts = txtDeliveryTime.text.toString().split(":")
            val picker = DialogDeliveryTimePicker()
            picker.initialHour = timeParts.getOrNull(0)?.toIntOrNull() ?: 10
            picker.initialMinute = timeParts.getOrNull(1)?.toIntOrNull() ?: 0
            picker.onTimeSelected = { hour, minute ->
                val selectedTime = String.format("%02d:%02d", hour, minute)
                txtDeliveryTime.text = selectedTime

                val ccode = viewModel.getCurrentCategoryCode()
                if (ccode != null) {
                    // The time is saved only when the view model reports a current category code;
                    // otherwise only the label changes.
                    DeliveryUserDBHelper.getInstance().updateDefaultTime(ccode, selectedTime)

                    // A time still ahead today resets today's show count
                    val calendar = Calendar.getInstance()
                    // Checks whether the chosen time is still ahead today: picking 15:30 at 14:50
                    // or at 15:20 resets, while picking 15:30 at exactly 15:30 or later does not.
                    if (hour > calendar.get(Calendar.HOUR_OF_DAY) || (hour == calendar.get(Calendar.HOUR_OF_DAY) && minute > calendar.get(Calendar.MINUTE))) {
                        // Clears the category's current value and zeroes today's banner counter,
                        // keyed as "banner_show_count_<code>_<yyyyMMdd>"; a category code that is
                        // not numeric uses 0 in the key.
                        DeliveryUserDBHelper.getInstance().category.updateCurrent(0L, ccode, "0")
                        val formatter = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                        val today = StringHelpers.formatCurrentDate(formatter)
                        val c = ccode.toIntOrNull() ?: 0
                        SharedPreferenceManager.putInt("banner_show_count_${c}_${today}", 0)
                    }
                }
            }
            picker.show(supportFragmentManager, "timePicker")
        }

        binding.btnPrev.setOnClickListener {
            val categoryCode = viewModel.content.value?.get("category_code")
            EventLogger.sendEventLog("delivery_btn_prev")
            EventLogger.sendEventLog("delivery_${categoryCode}_btn_prev")
            // Prev and next share moveCount, so alternating presses still count toward the same
            // every-third-move ad request.
            viewModel.loadPrevIndex()

            moveCount += 1

            // Request an ad on every third move
            if (moveCount > 0) {
                if (moveCount % 3 == 0) viewModel.requestAd()
            }
        }

        binding.btnNext.setOnClickListener {
            val categoryCode = viewModel.content.value?.get("category_code")
            EventLogger.sendEventLog("delivery_btn_next")
            EventLogger.sendEventLog("delivery_${categoryCode}_btn_next")
            viewModel.loadNextIndex()

            CLog.e("MoveCount: $moveCount")

            moveCount += 1

            if (moveCount > 0) {
                if (moveCount % 3 == 0) viewModel.requestAd()
            }
        }

        binding.btnAi.setOnClickListener {
            EventLogger.sendEventLog("click_delivery_ai_btn")
            val intent = try {
                if (hasPersonalityTestDatabase()) {
                    Intent(this, AiCounselActivity::class.java)
                } else {
                    Intent().apply { setClassName(packageName, "lib.weather.aichat.AiChatActivity") }
                }
            } catch (e: Exception) {
                Intent().apply { setClassName(packageName, "lib.weather.aichat.AiChatActivity") }
            }
            startActivity(intent)
        }
    }

    /**
     * Opens the news briefing screen.
     */
    private fun launchBriefingActivity(scrollToIndex: Int = -1) {
        // The callback is stored on BriefingActivity before the screen starts, so a related
        // question tapped there shows a native ad first and then opens AiChatActivity with the
        // question and the article title and summary as extras.
        BriefingActivity.onRelatedQuestionClick = { activity, question, articleTitle, articleSummary ->
            EventLogger.sendEventLog("click_news_related_question")
            (activity as? BriefingActivity)?.showNativeAd("gpt_weather_talk", null, null, null, true) {
                val intent = Intent(activity, AiChatActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing AiChatActivity in the task and
                // finishes the activities above it instead of stacking another copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("question", question)
                intent.putExtra("newsArticleTitle", articleTitle)
                intent.putExtra("newsArticleSummary", articleSummary)
                intent.putExtra("isNewsQuestion", true)
                activity.startActivity(intent)
            }
        }

        val intent = Intent(this, BriefingActivity::class.java).apply {
            putExtra("delivery_colors", true)
            // The colors are written as ARGB Long literals; toInt keeps the same 32 bits, so the
            // alpha byte 0xFF survives as a negative Int.
            putExtra("highlight_bg_color", 0xFF2F0A4F.toInt())
            putExtra("fixed_highlight_color", 0xFFD493FF.toInt())
            // The default of -1 means no scroll extra is sent at all, so the briefing screen opens
            // at its own starting position.
            if (scrollToIndex >= 0) {
                putExtra("scroll_to_index", scrollToIndex)
            }
        }
        startActivity(intent)
    }

    /**
     * Plays the loaded sample once at full volume only when the ringer is in normal mode and a
     * sample was loaded; after onDestroy soundPool is null and the call does nothing.
     */
    private fun playRightSound() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Check if the ringer mode is normal
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL && sampleId != null) {
            soundPool?.play(sampleId!!, 1f, 1f, 1, 0, 1f)
        }
    }

    private fun registerFlow() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; events
        // are handled one at a time in the order the flow emits them.
        lifecycleScope.launch {
            viewModel.flowEvent.collect {
                handleEvent(it)
            }
        }
    }

    private fun showSelection() {
        EventLogger.sendEventLog("delivery_show_selection")
        val table = viewModel.content.value
        if (table != null) {
            // The dialog opens only when the category code, name and unit code are all present and
            // both codes parse as integers; otherwise the tap does nothing beyond the log.
            val ccode = table["category_code"]?.toIntOrNull()
            val categoryName = table["category_name"]
            val unitCode = table["unit_code"]?.toIntOrNull()

            if (ccode != null && categoryName != null && unitCode != null) {
                DialogSelectList().apply {
                    addDismissListener {
                        // A null value from the dismiss listener, such as a dialog closed without
                        // a choice, leaves the unit unchanged.
                        if (it != null) {
                            viewModel.onUnitChanged(it)
                        }
                    }

                    setDatas(ccode, categoryName, unitCode)
                }.show(supportFragmentManager, "DialogSelection")
            }
        }
    }

    private fun updateDifficultyViews() {
        binding.iconDifficultyEasy?.clearColorFilter()
        binding.iconDifficultyNormal?.clearColorFilter()
        binding.iconDifficultyHard?.clearColorFilter()
    }

    private fun applyTheme() {
    }

    /**
     * Shows the message bubble on first use and then at most twice more, at least a day apart.
     */
    fun bubbleSetting() {
        var showCount = SharedPreferenceManager.getInt(0, KEY_MESSAGE_TIME)
        var messageLastTime = SharedPreferenceManager.getLong(KEY_MESSAGE_LAST_TIME, 0)
        var currentTime = System.currentTimeMillis()

        var diff = currentTime - messageLastTime


        CLog.d("GHLEE", "KEY_MESSAGE_TIME = $showCount")
        CLog.d("GHLEE", "diff = $diff")
        // Shows on the first run, then again only while fewer than three shows have happened and
        // more than a day has passed: count 1 with a diff of 90,000,000 ms shows and stores 2, and
        // once the count reaches 3 the bubble stays hidden.
        if (showCount == 0 || (showCount < 3 && diff > oneday)) {
            binding.messageLayout.visibility = View.VISIBLE

            showCount = showCount + 1
            SharedPreferenceManager.putInt(KEY_MESSAGE_TIME, showCount)
            SharedPreferenceManager.putLong(KEY_MESSAGE_LAST_TIME, currentTime)


            // Hides the bubble after three seconds; the coroutine is cancelled if the activity is
            // destroyed before then.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                binding.messageLayout.visibility = View.GONE

            }
        } else {
            binding.messageLayout.visibility = View.GONE
        }


    }

    private fun applyTmtmTheme() {
    }

    private fun showEmotionFragment(string: String) {
        val table = viewModel.content.value
        // A missing or non-numeric type becomes 0, which matches neither branch, so no fragment is
        // swapped.
        val type = table?.get("type")?.toIntOrNull() ?: 0

        when (type) {
            UI_TYPE_9 -> {
                supportFragmentManager.beginTransaction()
                    .replace(binding.containerFragment.id, DeliveryEmotionStepTwoFragment())
                    .commitAllowingStateLoss()
            }
            UI_TYPE_11 -> {
                supportFragmentManager.beginTransaction()
                    .replace(binding.containerFragment.id, DeliveryEmotionStepTwo11Fragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native audio resources, and setting the field to null makes any later
        // playRightSound call a no-op.
        soundPool?.release()
        soundPool = null
    }

    override fun onUserLeaveHint() {
        CLog.e("onUserLeaveHint")
        val table = viewModel.content.value
        if (table != null) {
            // Logs the leave event only when content has been loaded; the code is embedded as-is,
            // so a missing code becomes "null" in the name.
            val ccode = table["category_code"]
            EventLogger.sendEventLog("delivery_leave_$ccode")
        }
    }

    fun animateShowTodayRecord(view: View, offset: Long) {
    }

    fun animateDisappearTodayRecord(view: View, offset: Long) {
    }

    fun replaceFragment(data: DeliCategoryData) {

        val uiType = data.uiType
        CLog.d("GHLEE", "data uitype -> ${data.uiType}")
        val ccode = data.categoryCode

        // Both the base and the move ad keys are preloaded for the category before its fragment is
        // shown, whatever the UI type.
        preloadAd("delivery_$ccode")
        preloadAd("delivery_${ccode}_move")
        when (uiType) {

            UI_TYPE_1 -> {
                // Only UI_TYPE_1 sets the view model step here, to STEP_ONE, before showing its
                // fragment.
                viewModel.setStep(STEP_ONE)
                supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, DeliveryEtcFragment()).commitAllowingStateLoss()

            }

            // UI_TYPE_2 swaps nothing, so whatever fragment is already in the container stays
            // visible.
            UI_TYPE_2 -> {

            }

            UI_TYPE_3 -> {
                // All swaps use commitAllowingStateLoss, so a swap triggered by an event after the
                // state has been saved still goes through instead of throwing.
                supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, DeliveryPatternFragment()).commitAllowingStateLoss()

            }

            UI_TYPE_4 -> {
                supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, DeliveryFourWordFragment()).commitAllowingStateLoss()

            }

            UI_TYPE_5 -> {
                supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, DeliveryIdiomFragment()).commitAllowingStateLoss()


            }


            UI_TYPE_9 -> {
                // Types 9 and 11 both start at the same step-one fragment and title; they diverge
                // only later in showEmotionFragment and in the close button flow.
                supportFragmentManager.beginTransaction()
                    .replace(binding.containerFragment.id, DeliveryEmotionStepOneFragment())
                    .commitAllowingStateLoss()
                binding.txtCategoryTitle.text = getString(R.string.emotion_sub3)
            }

            UI_TYPE_10 -> {

                supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, DeliveryPrayFragment()).commitAllowingStateLoss()

            }

            UI_TYPE_11 -> {
                supportFragmentManager.beginTransaction()
                    .replace(binding.containerFragment.id, DeliveryEmotionStepOneFragment())
                    .commitAllowingStateLoss()
                binding.txtCategoryTitle.text = getString(R.string.emotion_sub3)

            }

            else -> {
                // Any uiType outside the handled set closes the activity, which still returns the
                // delivery_done result through the overridden finish.
                finish()
            }
        }

    }

    override fun attachBaseContext(newBase: Context) {
        CLog.e("langauge " + BaseApplication.locale.language)
        // Wrapping the base context with the app's chosen locale makes this activity's strings
        // resolve in that language rather than the system one.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, BaseApplication.locale.language))

    }

    fun dialogDissmissListener() {
        // When the settings dialog reports done, the delivery time label is reloaded from the
        // database row of the current category so it reflects the new setting.
        val dialogSetting = DialogDeliverySetting()
        dialogSetting.show(supportFragmentManager, "DialogSettingReview")
        dialogSetting.settingDoneListener = {
            viewModel.content.value?.let {
                it["category_code"]?.let { categoryCode ->
                    val table = DeliveryUserDBHelper.getInstance().getCategoryRow(categoryCode)
                    binding.txtDeliveryTime.text = table["default_time"]
                    CLog.d("GHLEE", "table $table ")
                }
            }
        }
    }

    override fun finish() {
        CLog.e("ymj_0719 finish")
        // Every path that closes the activity, including error and unknown-type paths, returns
        // RESULT_OK with delivery_done set to true.
        val resultIntent = Intent()
        resultIntent.putExtra("delivery_done", true)
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }

    fun startLottie() {
        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
        // i counts completed runs: the first end restarts the animation and the second end hides
        // the view, so each call plays it twice.
        var i = 1
        // Plays the animation twice, then hides it
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (i == 1) {
                    i++
                    binding.lottieView.playAnimation()
                } else {
                    binding.lottieView.visibility = View.GONE

                }
            }

            override fun onAnimationCancel(animation: Animator) {


            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CLog.e("ymj_0719 onCreate")
        // Binding and viewModel are assigned before anything else because replaceFragment and the
        // listeners below read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_others)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(DeliveryOthersViewModel::class.java)
        val audioAttributes = AudioAttributes
            .Builder().setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
            ).build()


        soundPool = SoundPool.Builder().setAudioAttributes(audioAttributes).build()
        sampleId = soundPool?.load(this, R.raw.sample_correct01, 1)
        // A list extra takes priority; the first item's fragment is shown right away and the whole
        // list goes to initOthers, and an empty list shows nothing.
        if (intent.hasExtra(KEY_DAILY_OTHERS)) {
            val dataJson = intent.getStringExtra(KEY_DAILY_OTHERS)
            val type: Type = object :
                TypeToken<List<DeliCategoryData>>() {}.type
            val mlist: List<DeliCategoryData> = Gson().fromJson(dataJson, type)
            val first = mlist.getOrNull(0)
            if (first != null) {
                replaceFragment(first)
            }
            viewModel.initOthers(mlist)
        } else if (intent.hasExtra(KEY_FRAGMENT)) {
            val jsonData = intent.getStringExtra(KEY_FRAGMENT)
            val gson = Gson()
            // A single-category extra is wrapped in a one-element list, so the view model always
            // receives a list; with neither extra, nothing is loaded.
            val data = gson.fromJson(jsonData, DeliCategoryData::class.java)
            replaceFragment(data)
            val tmp: MutableList<DeliCategoryData> = mutableListOf()
            tmp.add(data)
            viewModel.initOthers(tmp)

            // Opened from a notification
            val fromNoti = intent.getBooleanExtra("from_noti", false)
            if (fromNoti) {
                EventLogger.sendEventLog("noti_delivery_start_${data.categoryCode}")
            }
        }
        // Observers are attached after initOthers, so the content LiveData delivers its latest
        // value to onCategoryLoaded as soon as the observer is registered.
        updateDifficultyViews()
        applyTheme()
        registerFlow()
        initListener()
        observeView()

        bubbleSetting()
        applyTmtmTheme()
        // The news button is only ever made visible here; when the configuration says no, it keeps
        // the layout's own visibility.
        if (AppConfigure.showNewsBrief()) binding.btnNewsBriefing.isVisible = true
        (binding.root as? ConstraintLayout)?.updateBannerBottom(binding.adView.root.id, bottomView = binding.fieldContent.id, true)

        val messageLayout = binding.messageLayout
        // If the bubble is not yet attached, the listener waits for the first attach and then
        // removes itself so it runs only once.
        if (messageLayout.isAttachedToWindow) {
            binding.messageLayout.visibility = View.VISIBLE
            CLog.e("LayoutDirection : " + binding.messageLayout.getLayoutDirection())
            // Flipping scaleX mirrors the bubble horizontally for right-to-left layouts.
            if (binding.messageLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)  {
                // Mirror the bubble for RTL layouts
                binding.messageLayout.scaleX = -1f
            }
        } else {
            messageLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    messageLayout.removeOnAttachStateChangeListener(this)
                    binding.messageLayout.visibility = View.VISIBLE
                    CLog.e("LayoutDirection : " + binding.messageLayout.getLayoutDirection())
                    if (binding.messageLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)  {
                        // Mirror the bubble for RTL layouts
                        binding.messageLayout.scaleX = -1f
                    }
                }
                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        // The first visit opens the category settings (on/off and time of each category).
        if (!SharedPreferenceManager.getBoolean(GUIDE_COMPLETE_KEY, false)) {
            // The flag is written before the dialog opens, so the settings dialog appears once
            // even if the user closes it without saving.
            SharedPreferenceManager.putBoolean(GUIDE_COMPLETE_KEY, true)
            dialogDissmissListener()
        }

    }

    fun setTalkIcon() {
    }

    fun showScrollLottie(isShow: Boolean) {
    }

    fun observeView() {
        viewModel.content.observe(this) {
            onCategoryLoaded(it)
        }

        viewModel.emotionUnitCode.observe(this) {
            showEmotionFragment("$it")
        }

    }

    /**
     * Runs for every content value from the view model and fills the header: title, delivery time,
     * and the position of the item within its unit.
     */
    private fun onCategoryLoaded(table: Hashtable<String, String>) {
        val categoryCode = table["category_code"]

        // The log tells list-driven starts, which carry the DAILY_OTHERS extra, apart from
        // single-category starts.
        if (intent.hasExtra(KEY_DAILY_OTHERS)) {
            EventLogger.sendEventLog("delivery_${categoryCode}_from_auto")
        } else {
            EventLogger.sendEventLog("delivery_${categoryCode}_from_user")
        }

        // Delivery time of the category
        categoryCode?.let {
            // The label takes the default_time column of the category's row in the user database.
            val defaultTime = DeliveryUserDBHelper.getInstance().getCategoryRow(it)["default_time"]
            binding.txtDeliveryTime.text = defaultTime
        }


        binding.txtCategoryTitle.text = table["category_name"]
        CLog.d("GHLEE", "table $table")

        // Position of the content within its unit, ordered by content_index
        val manager = OnlyDeliveryDataManager.getInstance()
        val unitCode = table["unit_code"]?.toIntOrNull()
        val contentId = table["ID"]?.toIntOrNull()
        var position: Int? = null
        // Locks on the shared manager so this query does not overlap other code that synchronizes
        // on the same instance while using its database.
        synchronized(manager) {
            if (unitCode != null && contentId != null) {
                val database = manager.database
                try {
                    // ROW_NUMBER numbers the unit's rows by content_index starting at 1, and the
                    // outer filter keeps the row with this ID; with indexes 10, 20 and 30, the
                    // item at 20 gets rowNo 2.
                    val query = String.format(
                        "SELECT * FROM (SELECT ROW_NUMBER() OVER (ORDER BY  content_index) as rowNo, (SELECT COUNT(*) FROM deliv_content d2 WHERE unit_code=%s) as cnt, *  FROM deliv_content d1 WHERE unit_code=%s ORDER BY content_index) t1 WHERE t1.'ID'=%s;",
                        unitCode.toString(), unitCode.toString(), contentId.toString()
                    )
                    CLog.e("query : $query")
                    // Column 0 is rowNo; when no row matches, getInt on the empty cursor throws,
                    // the catch logs it, and the position stays null.
                    val rowNo = database.rawQuery(query, null).use { cursor ->
                        cursor.moveToFirst()
                        cursor.getInt(0)
                    }
                    position = rowNo
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // A missing unit code, a missing ID or a failed query all give 0 here.
        val unit_index = position ?: 0

        val show_unit = table["unit_is_show"] ?: "0"
        // Only "1" shows the unit block with the "position/total" counter; any other value, or
        // none, uses the subtitle instead.
        if(show_unit == "1"){
            binding.containerUnit.isVisible = true
            binding.txtSubtitle.isVisible = false
            binding.txtUnitTitle.text = table["unit_name"]
            binding.txtUnitCount.text = "${unit_index}/${table["item_count_unit"] ?: ""}"
            var showing_lottie = SharedPreferenceManager.getInt(0, KEY_LOTTIE_TIME)

            // Only shown the first two times
            if (showing_lottie != 2) {
                startLottie()
                showing_lottie += 1
                SharedPreferenceManager.putInt(KEY_LOTTIE_TIME, showing_lottie)

            }
        }else {
            binding.containerUnit.isVisible = false
            // Without a unit block, the "position/total" subtitle is shown only when a position
            // was found; a position of 0 leaves the subtitle as it was.
            if(unit_index != 0){
                binding.txtSubtitle.isVisible = true
                binding.txtSubtitle.text = "${unit_index}/${table["item_count_unit"] ?: ""}"
            }
        }

        // Dated content shows only today's date, without navigation
        if(table["date"] != null && table["date"]?.isNotEmpty() == true){
            binding.txtSubtitle.isVisible = true
            // The pattern uses the default locale and always formats the current day, not the
            // stored date value.
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            binding.txtSubtitle.text = formatter.format(Date())
            binding.btnPrev.isVisible = false
            binding.btnNext.isVisible = false
            binding.containerUnit2.isVisible = false
            binding.btnTalkType.isVisible = false
            binding.layoutButtonDifficulty.isVisible = false
        }

        // These two controls end up hidden whichever branch ran above, dated or not.
        binding.layoutButtonDifficulty.isVisible = false
        binding.btnTalkType.isVisible = false

    }

}
