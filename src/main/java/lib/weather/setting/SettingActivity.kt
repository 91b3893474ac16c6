/*
 * Builds a settings screen by painting each row of a data-bound layout from preferences,
 * permission state and a banner config read from Firebase Remote Config, then wiring each row's
 * click handler. onCreate sets up the window, binding and SettingViewModel, then calls initView,
 * which runs setBanner, before applySetting, whose last step reaches getBanner. That order matters
 * because the four banner fields are filled by setBanner and only read by getBanner. The rows
 * share state through SharedPreferenceManager keys such as the Celsius flag, the talk switch and
 * KEY_VISIBLE_AD_INFO. The permission rows are redrawn by setSupportTheme on every onResume and
 * after the phone-state permission result, so they track grants made outside this screen.
 */
package lib.weather.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import lib.page.core.BaseApplication2
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.Utils
import lib.page.core.util.onThrottleClick
import lib.page.core.weather.DialogWeatherSettingCore
import lib.page.core.weather.LocationUtils
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.base.LockScreenActivity2
import lib.weather.base.WeatherApplication
import lib.weather.databinding.ActivitySettingBinding
import lib.weather.personalitytest.utils.hasPersonalityTestDatabase
import lib.weather.setting.lockscreen.off.DialogOffApp
import lib.weather.setting.lockscreen.off_alarm.DialogOffForAlarm
import lib.weather.setting.lockscreen.unlock.DialogUnlockWord
import lib.weather.talk.AiCounselActivity
import lib.weather.utils.AppManager
import lib.weather.utils.FirebaseBannerConfig

class SettingActivity : LockScreenActivity2() {

    /**
     * Assigned in onCreate before initView and applySetting, which both read it, so it is
     * initialised before any row code runs.
     */
    lateinit var binding: ActivitySettingBinding

    /**
     * Activity-scoped SettingViewModel, which supplies the lock-screen timeout, the alarm-interval
     * summary and the unlock word shown in the lock-screen rows.
     */
    lateinit var viewModel: SettingViewModel

    /**
     * Filled by setBanner and used only inside that method.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Banner state written by setBanner and read by getBanner. An empty string means not
     * configured, so getBanner skips the click handler or the image for it.
     */
    private var isShowBanner = false
    private var bannerUrl = ""
    private var bannerText = ""
    private var bannerImg = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paints the status bar with the theme colour. Passing false to
        // isAppearanceLightStatusBars asks for light-coloured status bar icons.
        val window = this@SettingActivity.window
        window.statusBarColor = getColor(R.color.color_ad_theme)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // The binding must exist before initView and applySetting touch its rows. Setting the
        // lifecycle owner lets layout expressions observe LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]

        // initView runs setBanner first so the banner fields are ready when applySetting reaches
        // getBanner through setShortCutTheme.
        initView()
        applySetting()

        // With a blank AI key the whole AI section is hidden and the early return skips wiring its
        // two click handlers.
        if (AppManager.constants.aiKey.isBlank()) {
            binding.fieldAi.visibility = View.GONE
            return
        }

        binding.fieldAi.visibility = View.VISIBLE
        binding.fieldAiCounselFeature.questionHistory.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_history")
            // When the personality-test database is present, history opens AiCounselActivity
            // through a deep-link URI. Otherwise it opens AiChatActivity with the isHisotry extra
            // set to true.
            val intent = if (hasPersonalityTestDatabase()) {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("weather-ai-counsel://ai-counsel/history"),
                    this,
                    AiCounselActivity::class.java
                )
            } else {
                Intent(this, AiChatActivity::class.java).apply {
                    putExtra("isHisotry", true)
                }
            }
            startActivity(intent)
        }
        binding.fieldAiCounselFeature.question.onThrottleClick {
            EventLogger.sendEventLog("click_gpt_btn_setting")
            val intent = if (hasPersonalityTestDatabase()) {
                // Reads the flag straight from the default SharedPreferences rather than through
                // SharedPreferenceManager's getters. A missing key counts as true, so the
                // showAnim=true query is added until something stores false.
                val shouldPlayAnimation = PreferenceManager.getDefaultSharedPreferences(SharedPreferenceManager.appContext).getBoolean("SHOULD_PLAY_ANIMATION", true)
                if (shouldPlayAnimation) {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("weather-ai-counsel://ai-personality-test?showAnim=true"),
                        this,
                        AiCounselActivity::class.java
                    )
                } else {
                    // With the animation flag false, AiCounselActivity starts with a plain
                    // explicit intent that carries no URI.
                    Intent(this, AiCounselActivity::class.java)
                }
            } else {
                // Without the personality-test database, the same AiChatActivity used for history
                // opens, but with isHisotry false.
                Intent(this, AiChatActivity::class.java).apply {
                    putExtra("isHisotry", false)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Redraws the permission rows on each return to the screen, for example after the user grants
     * permissions in system settings.
     */
    override fun onResume() {
        super.onResume()
        setSupportTheme()
    }

    /**
     * Each row's theme is set before its listener. setShortCutTheme runs last, hides the shortcut
     * row and then lets getBanner decide its final visibility.
     */
    private fun applySetting() {
        setSupportTheme()
        setNotificationTheme()
        setNotificationClickListener()
        setLockScreenSettingTheme()
        setSupportClickListener()
        setLockScreenClickListener()
        initToggleCelsius()
        initWeatherTalk()
        setAppInfoTheme()
        setShortCutTheme()
    }

    /**
     * Truncates rather than rounds. For example, 11 dp at a density of 2.75 gives 30.25, which
     * becomes 30 px.
     */
    private fun dpToPx(context: Context, dpValue: Float): Int {
        val metrics = context.resources.displayMetrics
        return (dpValue * metrics.density).toInt()
    }

    /**
     * Asks for READ_PHONE_STATE; once the system no longer shows its dialog (denied for good), the
     * app's settings page opens instead.
     */
    private fun checkPhoneCallPermission(fromSetting: Boolean) {
        // The method returns at once when the permission is already granted, so no dialog and no
        // settings page appear.
        val permission = Manifest.permission.READ_PHONE_STATE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return
        val askedBefore = SharedPreferenceManager.getBoolean("CALL_PERMISSION_REQUESTED", false)
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial. The CALL_PERMISSION_REQUESTED flag tells those two cases apart, so
        // only the second case goes to the app details page.
        if (fromSetting && askedBefore && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            startActivity(intent)
        } else {
            // The flag is written before the request, so a later call from the settings row treats
            // this as having been asked before.
            SharedPreferenceManager.putBoolean("CALL_PERMISSION_REQUESTED", true)
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_CALL_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Redraws the rows whatever the user chose, so the call row hides itself once
        // READ_PHONE_STATE is granted.
        if (requestCode == REQUEST_CALL_PERMISSION) setSupportTheme()
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to recognise the phone-state
         * request.
         */
        private const val REQUEST_CALL_PERMISSION = 3101
    }

    /**
     * The store link comes from a string resource, and an empty resource makes the click do
     * nothing. FLAG_ACTIVITY_NEW_TASK launches the viewer as a new task.
     */
    private fun goPlayStore() {
        val uri = resources.getString(R.string.url_playstore)
        if (uri.isNotEmpty()) {
            val link = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, link)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun initToggleCelsius() {
        // -1 is a sentinel for never set. In that case the stored unit is seeded from
        // LocationUtils.getTempType() before the toggle is drawn.
        if (SharedPreferenceManager.getInt(-1, "WEATHER_USER_SETTING_IS_CELSIUS") == -1) {
            SharedPreferenceManager.putInt(
                "WEATHER_USER_SETTING_IS_CELSIUS",
                LocationUtils.getTempType()
            )
        }
        // A stored 0 means Celsius and highlights C. Any other value highlights F.
        if (SharedPreferenceManager.getInt(
                0,
                DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS
            ) == 0
        ) {
            toggleOn(binding.textC)
            toggleOff(binding.textF)
        } else {
            toggleOn(binding.textF)
            toggleOff(binding.textC)
        }
        binding.fieldWeatherUnit.setOnClickListener {
            // isCelsius holds the value from before the click. For example, a stored 0 becomes 1
            // and the else branch below then highlights F.
            val isCelsius = SharedPreferenceManager.getInt(
                0,
                DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS
            ) == 0
            // Flips the stored value between 0 and 1 and logs the unit being switched away from.
            if (isCelsius) {
                EventLogger.sendEventLog("click_setting_celsius_false")
                SharedPreferenceManager.putInt(DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS, 1)
            } else {
                EventLogger.sendEventLog("click_setting_celsius_true")
                SharedPreferenceManager.putInt(DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS, 0)
            }
            // Highlight the unit that is now selected
            if (!isCelsius) {
                toggleOn(binding.textC)
                toggleOff(binding.textF)
                binding.textC.setTypeface(null, Typeface.BOLD)
                binding.textF.setTypeface(null, Typeface.NORMAL)
            } else {
                toggleOn(binding.textF)
                toggleOff(binding.textC)
                binding.textC.setTypeface(null, Typeface.NORMAL)
                binding.textF.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private fun initView() {
        // The close button simply finishes the activity. Its pressed image is swapped by the touch
        // listener set in setLockScreenClickListener.
        binding.buttonClose.setOnClickListener { finish() }
        setBanner()
    }

    private fun initWeatherTalk() {
        // When the talk feature is disabled app-wide, the row is hidden and no listener is
        // attached.
        if (!WeatherApplication.weatherTalkEnable) {
            binding.weatherTalkLayout.visibility = View.GONE
            return
        }
        // A missing preference counts as enabled.
        val isTalkEnabled = SharedPreferenceManager.getBoolean(
            "WEATHER_USER_SETTING_TALK",
            true
        )
        // isChecked is set before the listener is attached, so the initial assignment neither
        // writes the preference nor logs an event.
        binding.switchTalk.isChecked = isTalkEnabled
        binding.switchTalk.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferenceManager.putBoolean("WEATHER_USER_SETTING_TALK", isChecked)
            EventLogger.sendEventLog("toggle_weather_talk_switch_${if (isChecked) "on" else "off"}")
        }
    }

    private fun setAppInfoTheme() {
        // Resizes the shared row icon to 32 dp for this row only. The cast assumes the icon sits
        // in a LinearLayout.
        val params = binding.itemAppInfo.imageItemSettingIcon.layoutParams as LinearLayout.LayoutParams
        params.width = UiUtil.getPixel(32)
        params.height = UiUtil.getPixel(32)
        binding.itemAppInfo.imageItemSettingIcon.layoutParams = params
        // Loads the round launcher icon fitted to the view. RoundedCorners takes its radius in
        // pixels, so 12 here is not scaled by density.
        Glide.with(this)
            .load(R.mipmap.ic_launcher_round)
            .apply(RequestOptions().transform(FitCenter(), RoundedCorners(12))).into(binding.itemAppInfo.imageItemSettingIcon)
        binding.itemAppInfo.textItemSettingSummary.visibility = View.GONE
        val appName = resources.getText(R.string.app_name)
        // The title is the app name plus the installed versionName, read from the package manager
        // for this app's own package.
        binding.itemAppInfo.textItemSettingTitle.text = "$appName v${packageManager.getPackageInfo(packageName, 0).versionName}"
        binding.itemAppInfo.root.background = getDrawable(R.drawable.selector_bg_setting_item)
        binding.itemAppInfo.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_app_info")
            goPlayStore()
        }
    }

    private fun setBanner() {
        // Any failure inside this block, including JSON parse errors, leaves isShowBanner false so
        // getBanner hides the row.
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            mFirebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
            // fetchAndActivate returns a Task that is not awaited here. getString below reads
            // whatever values are already active at this moment.
            mFirebaseRemoteConfig!!.fetchAndActivate()
            val packageName = BaseApplication2.getAppContext().packageName
            // The remote config key is the third package segment followed by "_banner"
            val re = packageName.split('.')
            // For a package named x.y.z the key becomes z_banner. A package with fewer than three
            // segments throws IndexOutOfBoundsException, which the catch turns into no banner.
            val strFirebaseRemoteKey = re[2] + "_banner"
            val bannerConfigure =
                mFirebaseRemoteConfig!!.getString(strFirebaseRemoteKey)
            CLog.d("devlog", "bannerConfigure    " + bannerConfigure.length)
            val gson = Gson()
            // Gson returns null for an empty string, which is what getString yields for an unset
            // key. That case takes the else branch.
            val adConfig = gson.fromJson(bannerConfigure, FirebaseBannerConfig::class.java)
            if (adConfig != null) {
                CLog.d(
                    "devlog",
                    "adConfig != null    adConfig.is_show_banner   " + adConfig.isShowBanner + "   bannerText    " + bannerText + "    bannerUrl    " + bannerUrl
                )

                // The text, URL and image fields are copied only when the JSON parses, so they
                // keep their empty defaults otherwise.
                isShowBanner = adConfig.isShowBanner
                bannerText = adConfig.bannerText
                bannerUrl = adConfig.bannerUrl
                bannerImg = adConfig.bannerImg
            } else {
                CLog.d("devlog", "adConfig = null")
                isShowBanner = false
            }
        } catch (e: Exception) {
            CLog.d("devlog", "e   :::   $e")
            isShowBanner = false
        }
    }

    private fun setLockScreenClickListener() {
        binding.itemOffApp.root.setOnClickListener {
            // The dialog is handed the current timeout from the view model, and its listener
            // exposes this activity to it.
            val offAppTimeout = viewModel.getOffAppTimeout()
            val dialogOffApp = DialogOffApp(this, offAppTimeout).apply {
                lockScreenListener = object : DialogOffApp.SelectListener {
                    override val activity: SettingActivity = this@SettingActivity
                }
            }
            dialogOffApp.show()
        }
        binding.itemOffForAlarm.root.setOnClickListener {
            // After the dialog saves, all three lock-screen rows are redrawn so the alarm summary
            // shows the new interval.
            val dialogOffForAlarm = DialogOffForAlarm(this).apply {
                clickListener = object : DialogOffForAlarm.SelectListener {
                    override fun onSaved() {
                        setLockScreenSettingTheme()
                    }
                }
            }
            dialogOffForAlarm.show()
        }
        // Long-press flips KEY_VISIBLE_AD_INFO. Returning false leaves the long press unconsumed,
        // so the click is still delivered on release and the unlock-word dialog opens as well.
        binding.itemOkButtonNext.root.setOnLongClickListener {
            val before = SharedPreferenceManager.getBoolean(
                "KEY_VISIBLE_AD_INFO",
                false
            )
            SharedPreferenceManager.putBoolean("KEY_VISIBLE_AD_INFO", !before)
            return@setOnLongClickListener false
        }
        binding.itemOkButtonNext.root.setOnClickListener {
            val word = viewModel.getUnlockWord()
            val dialogUnlockWord = DialogUnlockWord(this, word).apply {
                clickListener = object : DialogUnlockWord.SelectListener {
                    override fun onUnlockWordSaved(key: String, value: String?) {
                        // Only the edit key stores the typed value. Every other key is saved with
                        // an empty value.
                        if (key.contentEquals("edit")) {
                            SettingDataManager.saveUnlockWord(key, value)
                        } else {
                            SettingDataManager.saveUnlockWord(key, "")
                        }
                        // The happy key shows a tinted lock icon instead of text. This mirrors the
                        // branch in setLockScreenSettingTheme so the row matches what a full
                        // redraw would show.
                        if (key.contentEquals("happy")) {
                            binding.itemOkButtonNext.textItemSettingSummary.visibility =
                                View.GONE
                            binding.itemOkButtonNext.imgItemSettingSummaryIcon.visibility =
                                View.VISIBLE
                            binding.itemOkButtonNext.imgItemSettingSummaryIcon
                                .setImageResource(R.drawable.ic_lock)
                            binding.itemOkButtonNext.imgItemSettingSummaryIcon
                                .setColorFilter(Color.parseColor("#9696A5"))
                        } else {
                            binding.itemOkButtonNext.textItemSettingSummary.visibility =
                                View.VISIBLE
                            binding.itemOkButtonNext.imgItemSettingSummaryIcon.visibility =
                                View.GONE
                            binding.itemOkButtonNext.textItemSettingSummary.text = value
                        }
                    }
                }
            }
            dialogUnlockWord.show()
        }
        // Swaps the back button image on press and on release or cancel. Returning false lets the
        // click still reach the finish() listener.
        binding.buttonClose.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.buttonClose.setImageResource(R.drawable.btn_icon_back_pressed)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.buttonClose.setImageResource(R.drawable.ic_back_pressed)
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun setLockScreenSettingTheme() {
        // The top, no-round and bottom selectors give the three lock-screen rows the shape of one
        // grouped card.
        binding.itemOffApp.root.background = getDrawable(R.drawable.selector_bg_setting_top_item)
        binding.itemOffApp.imageItemSettingIcon.setImageResource(R.drawable.setting_off)
        binding.itemOffApp.textItemSettingTitle.text = resources.getText(R.string.title_off_app)
        binding.itemOffApp.textItemSettingSummary.text = viewModel.getShownOffAppTime(this)
        binding.itemOffForAlarm.root.background =
            getDrawable(R.drawable.selector_bg_setting_noround_item)
        binding.itemOffForAlarm.imageItemSettingIcon.setImageResource(R.drawable.setting_alarm)
        binding.itemOffForAlarm.textItemSettingTitle.text =
            resources.getText(R.string.setting_turn_off_alarm_title)
        // An empty summary hides the summary line instead of leaving a blank gap.
        val summary = viewModel.getSummaryOffForAlarmInterval()
        if (!TextUtils.isEmpty(summary)) {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
            binding.itemOffForAlarm.textItemSettingSummary.text = summary
        } else {
            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
        }
        binding.itemOkButtonNext.root.background =
            getDrawable(R.drawable.selector_bg_setting_bottom_item)
        binding.itemOkButtonNext.imageItemSettingIcon.setImageResource(R.drawable.setting_nextword)
        binding.itemOkButtonNext.textItemSettingTitle.text =
            resources.getText(R.string.title_ok_button_next)
        // Chooses between the lock icon and the text summary using the same rule as the
        // unlock-word dialog callback.
        val unlockWordKey = SettingDataManager.getUnlockWordKey()
        if (unlockWordKey == "happy") {
            binding.itemOkButtonNext.textItemSettingSummary.visibility = View.GONE
            binding.itemOkButtonNext.imgItemSettingSummaryIcon.visibility = View.VISIBLE
            binding.itemOkButtonNext.imgItemSettingSummaryIcon.setImageResource(R.drawable.ic_lock)
            binding.itemOkButtonNext.imgItemSettingSummaryIcon.setColorFilter(Color.parseColor("#9696A5"))
        } else {
            binding.itemOkButtonNext.textItemSettingSummary.visibility = View.VISIBLE
            binding.itemOkButtonNext.imgItemSettingSummaryIcon.visibility = View.GONE
            binding.itemOkButtonNext.textItemSettingSummary.text = viewModel.loadUnlockWord()
        }
        // The same long-press toggle is also registered in setLockScreenClickListener. Whichever
        // registration runs last replaces the other.
        binding.itemOkButtonNext.root.setOnLongClickListener {
            val before = SharedPreferenceManager.getBoolean(
                "KEY_VISIBLE_AD_INFO",
                false
            )
            SharedPreferenceManager.putBoolean("KEY_VISIBLE_AD_INFO", !before)
            return@setOnLongClickListener false
        }
    }

    private fun setNotificationClickListener() {
        // onThrottleClick is used instead of a plain listener on this row, so rapid taps are
        // throttled.
        binding.itemNotificationSetting.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_noti");
            startActivity(Intent(this@SettingActivity, NotificationSettingActivity::class.java))
        }
    }

    private fun setNotificationTheme() {
        binding.itemNotificationSetting.root.background =
            getDrawable(R.drawable.selector_bg_setting_item)
        binding.itemNotificationSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_setting_noti)
        binding.itemNotificationSetting.textItemSettingTitle.text =
            getString(R.string.title_notification_setting)
        binding.itemNotificationSetting.textItemSettingSummary.text =
            getString(R.string.desc_notification_setting)
    }

    private fun setShortCutTheme() {
        // The row starts hidden. getBanner then shows it only if the remote config enabled the
        // banner.
        binding.itemShortcut.root.visibility = View.GONE
        getBanner()
    }

    private fun setSupportClickListener() {
        binding.itemCaution.root.onThrottleClick {
            EventLogger.sendEventLog("click_setting_permission_request")
            // Starts the shared permission flow and passes this activity's class name along with
            // three flags.
            this@SettingActivity.startPermissionRequest(SettingActivity::class.java.name, true, false, true)
        }
        binding.itemCall.root.onThrottleClick {
            EventLogger.sendEventLog("click_call_permission_request")
            this@SettingActivity.checkPhoneCallPermission(true)
        }
        // Shares the Play Store URL as plain text through the system chooser.
        binding.itemShare.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_share_friend");
            // The action is set twice, once in the constructor and once below, with the same
            // value.
            var intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.url_playstore).toString())
            startActivity(Intent.createChooser(intent, "share link"))
        }
        binding.itemFeedback.root.setOnClickListener {
            val uri = resources.getString(R.string.url_voice_of_customer)
            // With no feedback URL configured, the click only logs the event and returns.
            if (uri.isEmpty()) {
                EventLogger.sendEventLog("click_setting_feedback");
                return@setOnClickListener
            }
            val link = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, link)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            EventLogger.sendEventLog("click_setting_feedback");
        }
        binding.itemGoPlaystore.root.setOnClickListener {
            EventLogger.sendEventLog("click_setting_playstore");
            goPlayStore()
        }
    }

    private fun setSupportTheme() {
        // The caution row hides only when the required permissions are granted and battery
        // optimisations are ignored for this app. A null PowerManager makes the == true check
        // false, so the row stays visible.
        binding.itemCaution.root.visibility = if (Utils.isRequirePermissionOK(binding.root.context) &&
                ContextCompat.getSystemService(binding.root.context, PowerManager::class.java)
                    ?.isIgnoringBatteryOptimizations(binding.root.context.packageName) == true) View.GONE
            else
                View.VISIBLE
        // Each underline follows its row's visibility so no divider is left under a hidden row.
        binding.underlineCaution.visibility =
            if (binding.itemCaution.root.visibility == View.VISIBLE)
                View.VISIBLE else
                View.GONE
        binding.itemCaution.root.background = getDrawable(R.drawable.selector_bg_setting_top_item)
        binding.itemCaution.imageItemSettingIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                this@SettingActivity,
                R.drawable.ic_importance
            )
        )
        binding.itemCaution.textItemSettingTitle.text = getString(
            lib.page.core.R.string.label_notice_lockscreen_require
        )
        binding.itemCaution.textItemSettingSummary.text =
            getString(lib.page.core.R.string.txt_click_to_allow_permission)
        binding.itemCaution.textItemSettingSummary.visibility = View.VISIBLE
        // The first visible row gets the top-rounded background. For example, with caution hidden
        // and call visible, the call row becomes the top of the group.
        if (binding.itemCaution.root.visibility == View.VISIBLE) {
            binding.itemCall.root.background =
                getDrawable(R.drawable.selector_bg_setting_noround_item)
        } else {
            binding.itemCall.root.background = getDrawable(R.drawable.selector_bg_setting_top_item)
        }
        // The call row is shown only while READ_PHONE_STATE is not granted.
        binding.itemCall.root.visibility =
            if (ContextCompat.checkSelfPermission(
                    this@SettingActivity,
                    Manifest.permission.READ_PHONE_STATE
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) View.GONE else View.VISIBLE
        binding.underlineCall.visibility =
            if (binding.itemCall.root.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.itemCall.imageItemSettingIcon.setImageDrawable(
            AppCompatResources.getDrawable(
                this@SettingActivity,
                R.drawable.ic_call_permission
            )
        )
        binding.itemCall.textItemSettingTitle.text = getString(
            lib.page.core.R.string.txt_title_call_permission, getString(
                R.string.app_name
            )
        )
        binding.itemCall.textItemSettingSummary.text =
            getString(lib.page.core.R.string.sub_title_call_permission_in_setting)
        binding.itemCall.textItemSettingSummary.visibility = View.VISIBLE

        // Share becomes the top row only when both permission rows are hidden. Otherwise it uses
        // the square-cornered middle background.
        if (binding.itemCall.root.visibility == View.VISIBLE ||
            binding.itemCaution.root.visibility == View.VISIBLE
        ) {
            binding.itemShare.root.background =
                getDrawable(R.drawable.selector_bg_setting_noround_item)
        } else {
            binding.itemShare.root.background = getDrawable(R.drawable.selector_bg_setting_top_item)
        }
        binding.itemShare.imageItemSettingIcon.setImageResource(R.drawable.setting_share)
        binding.itemShare.textItemSettingTitle.text =
            resources.getText(R.string.title_share)
        binding.itemShare.textItemSettingSummary.visibility = View.GONE
        binding.itemFeedback.root.background =
            getDrawable(R.drawable.selector_bg_setting_noround_item)
        binding.itemFeedback.imageItemSettingIcon.setImageResource(R.drawable.setting_send)
        binding.itemFeedback.textItemSettingTitle.text =
            resources.getText(R.string.title_voice_of_customer)
        binding.itemFeedback.textItemSettingSummary.text =
            resources.getText(R.string.des_voice_of_customer)
        binding.itemGoPlaystore.root.background =
            getDrawable(R.drawable.selector_bg_setting_bottom_item)
        binding.itemGoPlaystore.imageItemSettingIcon.setImageResource(R.drawable.setting_rating)
        binding.itemGoPlaystore.textItemSettingTitle.text =
            resources.getText(R.string.setting_go_google_play_title)
        binding.itemGoPlaystore.textItemSettingSummary.text =
            resources.getText(R.string.setting_go_google_play_description)
    }

    private fun toggleOff(txt: TextView) {
        // Resource 0 clears the background, which removes the selected pill drawn by toggleOn.
        txt.setBackgroundResource(0)
        txt.setTextColor(Color.parseColor("#b9b9d1"))
        // Both toggle states use the same 11 dp by 5 dp padding, so switching does not change the
        // text size or layout.
        txt.setPadding(dpToPx(txt.context, 11f), dpToPx(txt.context, 5f), dpToPx(txt.context, 11f), dpToPx(txt.context, 5f))
    }

    private fun toggleOn(txt: TextView) {
        txt.background = getDrawable(lib.page.core.R.drawable.bg_weather_toggle_select)
        txt.setTextColor(Color.parseColor("#222222"))
        txt.setPadding(dpToPx(txt.context, 11f), dpToPx(txt.context, 5f), dpToPx(txt.context, 11f), dpToPx(txt.context, 5f))
    }

    /**
     * Public, and reads the fields filled by setBanner. Calling it before setBanner has run shows
     * the row hidden with the icon-and-text layout.
     */
    fun getBanner() {
        if (isShowBanner) {
            binding.itemShortcut.root.visibility = View.VISIBLE
        } else {
            binding.itemShortcut.root.visibility = View.GONE
        }

        // The click handler is attached only when a URL is present, so a banner without a URL is
        // not clickable.
        if (bannerUrl != "") {
            binding.itemShortcut.root.setOnClickListener {
                EventLogger.sendEventLog("click_setting_banner");

                val link = Uri.parse(bannerUrl)
                val bannerIntent = Intent(Intent.ACTION_VIEW, link)
                bannerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(bannerIntent)
            }
        }

        if (bannerImg != "") {
            // When an image is configured it becomes the row's background and the title and icons
            // are cleared. SimpleTarget's no-argument constructor asks Glide for the image at its
            // original size.
            val requestBuilder = Glide.with(this).load(bannerImg).placeholder(
                R.drawable.transparent)

            requestBuilder.into(
                object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.itemShortcut.root.background = resource
                    }
                }
            )
            binding.itemShortcut.textItemSettingTitle.text = ""
            binding.itemShortcut.shortIcon.visibility = View.GONE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.GONE
        } else {
            // Without an image, the row falls back to the shortcut icon with the remote banner
            // text as its title and no summary line.
            binding.itemShortcut.shortIcon.setImageResource(R.drawable.icon_shortcut)
            binding.itemShortcut.shortIcon.visibility = View.VISIBLE
            binding.itemShortcut.imageItemSettingIcon.visibility = View.VISIBLE
            binding.itemShortcut.textItemSettingTitle.text = bannerText
            binding.itemShortcut.textItemSettingSummary.visibility = View.GONE
        }
    }
}
