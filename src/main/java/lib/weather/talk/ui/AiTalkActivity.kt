/*
 * Runs a screen that asks an AI for a weather-related answer, picked by the "type" intent extra,
 * after collecting the user's nickname, birthday, gender and job. onCreate wires the views, then
 * two coroutines watch the view model: one mirrors user info into the form and starts the AI
 * request, and the other streams the chat text into the result view. Profile data moves from the
 * form through saveUserInfo into SharedPreferences and the view model, and a "USER_INPUT_COMPLETE"
 * preference decides whether the editable form or the summary line is shown. Switching to the
 * other request type swaps the intent extra and recreates the activity.
 */
package lib.weather.talk.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import java.util.Locale

import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.databinding.ActivityAiTalkBinding
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.utils.AppManager

/**
 * Hilt injects this activity, and its view model comes from the viewModels() delegate. Click
 * handlers live in the companion object and receive the activity explicitly.
 */
@AndroidEntryPoint
class AiTalkActivity : Hilt_AiTalkActivity() {

    /**
     * Inflated at the start of onCreate, so every method and listener that reads binding must run
     * after that point.
     */
    lateinit var binding: ActivityAiTalkBinding
    val viewModel: AiTalkViewModel by viewModels()
    /**
     * Holds the gender buttons' typeface as it was before any bold style was applied. selectMale
     * and selectFemale use it to return the unselected button to normal weight.
     */
    var originTypeface: Typeface? = null

    /**
     * Re-entry guard for birthdateTextWatcher, set while the watcher rewrites the birthday field.
     */
    private var isFormatting = false

    // region 설정

    private fun initSetting() {
        // The "type" extra picks the title and icon. For "cloth" only the title changes and the
        // icon keeps its layout default. Any other value, including null, gets the generic AI
        // title.
        val type = intent.getStringExtra("type")
        if (type == "cloth") {
            binding.textTitle.text = getString(R.string.txt_weather_recommend_cloth)
        } else if (type == "lifestatus") {
            binding.textTitle.text = getString(R.string.txt_weather_recommend_life_status)
            binding.imgType.setImageResource(R.drawable.ic_weather_talk_lifestatus)
        } else {
            binding.textTitle.text = getString(R.string.txt_weather_talk_ai_title)
            binding.imgType.setImageResource(R.drawable.ic_weather_talk_lifestatus)
        }
        val text = getString(R.string.txt_save)
        // Underlines the whole save label by spanning from 0 to its full length.
        binding.btnSave.text = SpannableStringBuilder(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        lifecycleScope.launch {
            // Fills the nickname field only when a non-blank nickname was stored, so the hint
            // stays visible otherwise.
            val nickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")
            if (nickname.isNotBlank()) binding.editNickname.setText(nickname)
        }
    }

    private fun observeChat() {
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and restarts when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.chat.collect { result ->
                    if (result.isNotEmpty() && binding.lottieLoadingLife.visibility == View.VISIBLE) {
                        binding.lottieLoadingLife.pauseAnimation()
                        binding.lottieLoadingLife.visibility = View.GONE
                    }
                    binding.textAiResult.text = result
                }
            }
        }
    }

    private fun observeUserInfoState() {
        val type = intent.getStringExtra("type")
        lifecycleScope.launch {
            // Collects from CREATED onward. filterNotNull skips every emission until the view
            // model holds a user info object.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userInfoState
                    .filterNotNull()
                    .collect { userInfo ->
                        CLog.v("userInfo : $userInfo")
                        // Gender is stored as the localized label, so it is matched against the
                        // same string resources. A value matching neither label leaves both
                        // buttons unselected.
                        if (userInfo.gender == getString(R.string.txt_male)) {
                            binding.btnMale.isSelected = true
                            binding.btnMale.setTypeface(binding.btnMale.typeface, Typeface.BOLD)
                        } else if (userInfo.gender == getString(R.string.txt_female)) {
                            binding.btnFemale.isSelected = true
                            binding.btnFemale.setTypeface(binding.btnFemale.typeface, Typeface.BOLD)
                        }
                        binding.editBirthday.setText(userInfo.birthDay)
                        val job = userInfo.job
                        // A blank job or the "not chosen" label both show the "not chosen" text on
                        // the button.
                        binding.btnJob.setText(
                            if (job == resources.getString(R.string.job_not_choice) || job.isBlank()) getString(
                                R.string.job_not_choice
                            )
                            else job
                        )
                        setResultText()

                        // The completion flag is only ever set to true in this activity. Once all
                        // three fields were present, or after any save, the summary view stays in
                        // use, and reset does not clear it.
                        if (userInfo.gender.isNotEmpty() && userInfo.job.isNotEmpty() && userInfo.birthDay.isNotEmpty()) {
                            SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", true)
                        }

                        if (SharedPreferenceManager.getBoolean("USER_INPUT_COMPLETE", false)) {
                            binding.fieldUserInfoInput.visibility = View.GONE
                            binding.fieldUserInfo.visibility = View.VISIBLE
                        } else {
                            binding.fieldUserInfo.visibility = View.GONE
                        }

                        // The whole block runs on every non-null emission. Each one clears the
                        // chat and, when a type extra exists, restarts the loading animation and
                        // sends a new request with the "content" extra.
                        viewModel.clearChat()

                        if (type != null) {
                            when (type) {
                                "cloth" -> {
                                    // The button offers the opposite topic. For example, a "cloth"
                                    // screen shows the confirm text filled with the life-status
                                    // title.
                                    binding.btnOtherRequest.text = getString(R.string.txt_confirm, getString(R.string.txt_weather_recommend_life_status))
                                }

                                "lifestatus" -> {
                                    binding.btnOtherRequest.text = getString(R.string.txt_confirm, getString(R.string.txt_weather_recommend_cloth))
                                }
                                else -> {
                                    // For any type other than the two known ones, switching is not
                                    // offered, so the button is hidden.
                                    binding.btnOtherRequest.visibility = View.GONE
                                }
                            }
                            binding.lottieLoadingLife.visibility = View.VISIBLE
                            binding.lottieLoadingLife.playAnimation()
                            viewModel.requestAiAnswer(type, intent.getStringExtra("content"))
                        }
                    }
            }
        }
    }

    // endregion

    // region 데이터

    private val birthdateTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // setText inside this method fires the watcher again. The flag, together with removing
            // the listener around setText, keeps the rewrite from recursing.
            if (isFormatting) return
            isFormatting = true

            val currentText = s.toString()

            // 숫자만 추출
            val digitsOnly = currentText.filter { it.isDigit() }

            // 포매팅 수행
            val formattedBuilder = StringBuilder()
            // The dot positions come from the digit index, so any separators the user typed are
            // dropped first and then re-inserted. For example, in the default branch "19901225"
            // becomes "1990.12.25".
            for (i in 0 until digitsOnly.length) {
                formattedBuilder.append(digitsOnly[i])

                // Locale에 따라 다른 포맷 적용
                val locale = AppManager.constants.locale
                // Locale equality is exact. A locale that also carries a country, such as English
                // with a country code, does not match Locale.ENGLISH and gets the year-first
                // pattern.
                when {
                    locale == Locale.ENGLISH ||
                    locale == Locale.FRENCH ||
                    locale == Locale.GERMAN ||
                    locale == Locale.forLanguageTag("ru") ||
                    locale == Locale.forLanguageTag("es") ||
                    locale == Locale.forLanguageTag("tr") -> {
                        // 2.2.4 패턴 (예: MM.DD.YYYY)
                        // 인덱스 1, 3 뒤에 점 추가 (마지막 글자는 제외)
                        if ((i == 1 || i == 3) && i != digitsOnly.lastIndex) {
                            // In this pattern "12251990" becomes "12.25.1990" and "123" becomes
                            // "12.3". Digits beyond eight are appended with no further dots.
                            formattedBuilder.append('.')
                        }
                    }
                    else -> {
                        // 다른 언어: YYYY.MM.DD (4.2.2 패턴)
                        // 인덱스 3, 5 뒤에 점 추가 (마지막 글자는 제외)
                        if ((i == 3 || i == 5) && i != digitsOnly.lastIndex) {
                            // No dot is placed after the last digit. When the user deletes "1"
                            // from "1990.1", the text "1990." reduces to "1990" instead of getting
                            // the dot back, which would otherwise block deleting past it.
                            formattedBuilder.append('.')
                        }
                    }
                }
            }
            val formattedString = formattedBuilder.toString()

            CLog.d("BirthdateWatcher", "Original: '$currentText', Digits: '$digitsOnly', Formatted: '$formattedString'")

            // The text is only rewritten when it differs, which avoids needless setText calls and
            // cursor jumps.
            if (currentText != formattedString) {
                CLog.d("BirthdateWatcher", "Updating EditText to: '$formattedString'")
                val cursorPosition = binding.editBirthday.selectionStart

                binding.editBirthday.removeTextChangedListener(this)
                binding.editBirthday.setText(formattedString)
                // After the rewrite the cursor always goes to the end of the formatted text.
                binding.editBirthday.setSelection(formattedString.length)
                binding.editBirthday.addTextChangedListener(this)
            } else {
                CLog.d("BirthdateWatcher", "No update needed.")
            }
            isFormatting = false
        }
    }

    // endregion

    // region 데이터 처리

    fun selectJob(job: String) {
        EventLogger.sendEventLog("done_edit_job")
        // Called back from the job bottom sheet with the chosen label. It only updates the button,
        // and the value is stored when the user saves.
        binding.btnJob.setText(job)
    }

    /**
     * Builds "nickname / birthday / gender / job", using a placeholder string for each empty part.
     * For example, with no nickname and no job it shows the name-empty text, the birthday, the
     * gender and the job-empty text. Nothing changes while the view model's user info is still
     * null.
     */
    fun setResultText() {
        val nickname = SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")
        val userInfo = viewModel.userInfoState.value
        if (userInfo != null) {
            binding.textUserInfo.setText(
                nickname.ifBlank { getString(R.string.txt_name_empty) } + " / "
                        + (if (userInfo.birthDay.isNotEmpty()) userInfo.birthDay else getString(R.string.txt_birthday_empty)) + " / "
                        + (if (userInfo.gender.isNotEmpty()) userInfo.gender else getString(R.string.txt_gender_empty)) + " / "
                        + (if (userInfo.job.isNotBlank() && userInfo.job != resources.getString(R.string.job_not_choice)) userInfo.job else getString(R.string.txt_job_empty))
            )
        }
    }

    // endregion

    // region 이벤트 등록
    private fun setOnClickListeners() {
        // The type is captured once per activity instance. Switching topics recreates the
        // activity, which then reads the new extra.
        val clickType = intent.getStringExtra("type")
        binding.fieldJob.onThrottleClick { showJobSheet(this, it) }
        binding.textUserInfo.onThrottleClick { editUserInfo(this, it) }
        binding.imgEditUserInfo.onThrottleClick { editUserInfo(this, it) }
        binding.btnClose.onThrottleClick { finishByType(clickType, this, it) }
        binding.btnSave.onThrottleClick { saveUserInfo(this, it) }
        binding.btnMale.onThrottleClick { selectMale(this, it) }
        binding.btnFemale.onThrottleClick { selectFemale(this, it) }
        binding.textReset.onThrottleClick { resetUserInfo(this, it) }
        binding.btnOtherRequest.onThrottleScaleAnimClick { v ->
            if (clickType == null) return@onThrottleScaleAnimClick
            // "cloth" maps to "lifestatus" and every other non-null type maps to "cloth". The
            // event is named after the target, for example "click_ai_talk_lifestatus_request".
            val otherType = when (clickType) {
                "cloth" -> {
                    "lifestatus"
                }
                "lifestatus" -> "cloth"
                else -> "cloth"
            }

            val newIntent = Intent(intent)
            EventLogger.sendEventLog("click_ai_talk_${otherType}_request")
            newIntent.putExtra("type", otherType)
            // The intent is replaced before recreate(), so the recreated screen reads otherType
            // from its "type" extra.
            intent = newIntent

            // The chat is cleared and the screen rebuilt only in the ad's dismiss callback, so the
            // switch waits until the ad closes.
            showNativeAd("gpt_weather_talk", isShowLoading = true, onDismiss = {
                viewModel.clearChat()
                recreate()
            })
        }
    }

    private fun setOnEditListeners() {
        binding.editBirthday.addTextChangedListener(birthdateTextWatcher)
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still runs after the event is logged.
        binding.editBirthday.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                EventLogger.sendEventLog("done_edit_birthday")
            }
            false
        }
        // Captured here, before observeUserInfoState can bold a gender button, so the stored
        // typeface is the unbolded one.
        originTypeface = binding.btnMale.typeface
    }

    // endregion

    // region LifeCycle
    @SuppressLint
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, which all read from it.
        binding = ActivityAiTalkBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        preloadMultiAd("gpt_weather_talk")
        initSetting()
        setOnEditListeners()
        setOnClickListeners()
        // The observers start last, after the listeners and originTypeface are in place.
        observeUserInfoState()
        observeChat()
    }
    // endregion

    companion object {
        // region 데이터 처리
        private fun showJobSheet(activity: AiTalkActivity, view: View) {
            // A null selection from the sheet is ignored and leaves the current job unchanged.
            val dialog = AiJobBottomFragment.newInstance { job -> job?.let { activity.selectJob(it) } }
            dialog.show(activity.supportFragmentManager, "JobSelectDialog")
        }

        private fun saveUserInfo(activity: AiTalkActivity, view: View) {
            val birthday = activity.binding.editBirthday.text.length
            // Gender is saved as the localized label of whichever button is selected, or an empty
            // string if neither is selected.
            val gender = if (activity.binding.btnMale.isSelected) activity.getString(R.string.txt_male) else if (activity.binding.btnFemale.isSelected) activity.getString(R.string.txt_female) else ""
            // The "not chosen" placeholder is stored as an empty job, so the stored value is
            // either a real job or blank.
            val job = activity.binding.btnJob.text.toString().let { txt -> if (txt == activity.resources.getString(R.string.job_not_choice)) null else txt } ?: ""
            val userInfo = TalkUserInfo(
                birthDay = activity.binding.editBirthday.text.toString(),
                gender = gender,
                job = job
            )
            // The same profile is written in three places: JSON under "TALK_USER_INFO", the
            // nickname under its own key, and the view model.
            val userInfoJsonString = Gson().toJson(userInfo)
            SharedPreferenceManager.putString("TALK_USER_INFO", userInfoJsonString)
            SharedPreferenceManager.putString(
                AiChatActivity.USER_NICKNAME,
                activity.binding.editNickname.text.toString()
            )
            activity.viewModel.updateUserInfo(userInfo)
            EventLogger.sendEventLog("click_ai_talk_user_info_save")
            // Saving marks input as complete even if some fields are empty, and then switches from
            // the form to the summary.
            SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", true)
            activity.binding.fieldUserInfoInput.visibility = View.GONE
            activity.binding.fieldUserInfo.visibility = View.VISIBLE
            ToastUtil2.message(activity.getString(R.string.txt_save_msg))
            activity.setResultText()
        }

        /**
         * The two gender buttons are exclusive. Selecting one bolds it and returns the other to
         * originTypeface.
         */
        private fun selectMale(activity: AiTalkActivity, view: View) {
            EventLogger.sendEventLog("click_button_male")
            activity.binding.btnMale.isSelected = true
            activity.binding.btnMale.setTypeface(activity.binding.btnMale.typeface, Typeface.BOLD)
            activity.binding.btnFemale.isSelected = false
            activity.binding.btnFemale.typeface
            activity.binding.btnFemale.setTypeface(activity.originTypeface)
        }

        private fun selectFemale(activity: AiTalkActivity, view: View) {
            EventLogger.sendEventLog("click_button_female")
            activity.binding.btnMale.isSelected = false
            activity.binding.btnMale.typeface
            activity.binding.btnMale.setTypeface(activity.originTypeface)
            activity.binding.btnFemale.isSelected = true
            activity.binding.btnFemale.setTypeface(activity.binding.btnFemale.typeface, Typeface.BOLD)
        }

        /**
         * Only the on-screen inputs change. The stored preferences and the view model keep their
         * values until Save is tapped again.
         */
        private fun resetUserInfo(activity: AiTalkActivity, view: View) {
            EventLogger.sendEventLog("click_ai_talk_user_info_reset")
            activity.binding.editBirthday.setText("")
            activity.binding.editNickname.setText("")
            activity.binding.btnJob.setText(activity.resources.getString(R.string.job_not_choice))
            activity.binding.btnMale.isSelected = false
            activity.binding.btnFemale.isSelected = false
            ToastUtil2.message(activity.getString(R.string.txt_reset_msg))
        }
        // endregion

        // region LifeCycle
        private fun finishByType(type: String?, activity: AiTalkActivity, view: View) {
            // Logs a close event specific to the screen's type. A null or unknown type uses the
            // generic event.
            when (type) {
                "cloth" -> EventLogger.sendEventLog("finish_cloth_recommend")
                "lifestatus" -> EventLogger.sendEventLog("finish_life_status")
                else -> EventLogger.sendEventLog("finish_ai_talk")
            }
            activity.finish()
        }

        /**
         * Reverses the panel swap made on save, so the form is shown again with its current
         * contents for editing.
         */
        private fun editUserInfo(activity: AiTalkActivity, view: View) {
            EventLogger.sendEventLog("click_ai_talk_edit_user_info")
            activity.binding.fieldUserInfoInput.visibility = View.VISIBLE
            activity.binding.fieldUserInfo.visibility = View.GONE
        }
        // endregion
    }
}
