/*
 * Shows the news briefing screen by hosting a Compose BriefingScreen inside a data-bound layout
 * and driving it entirely from intent extras. onCreate reads the theme, colors, articles and
 * flags, configures BriefingRepository and logs an entry event. The from_delivery extra switches
 * the screen into a delivery mode: it preloads the delivery_news ad, hides the back button, shows
 * the time, enables URL and action callbacks, and makes finish return a result. Related-question
 * clicks go to a ResultReceiver, to a static hook, or to an in-app AI chat Activity. Static time
 * callbacks live in the companion object and are cleared in onDestroy.
 */
package lib.page.core.briefing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.page.core.BaseActivity2
import lib.page.core.BaseApplication
import lib.page.core.R
import lib.page.core.databinding.ActivityBriefingBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.LocaleContextWrapper

/**
 * 브리핑 화면 Activity
 * BriefingScreen을 ComposeView로 호스팅
 */
class BriefingActivity : BaseActivity2() {

    /**
     * These callbacks are static, so every instance shares them and they outlive a single
     * Activity. Only onTimeClick and onTimeChanged are reset in onDestroy.
     */
    companion object {

        /**
         * 시간 선택 콜백 (onDestroy 시 해제)
         */
        var onTimeClick: ((currentTime: String, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) -> Unit)? = null

        /**
         * Set in onCreate to write into that instance's internalTime Compose state, so calling it
         * updates the shown time without rebuilding the screen.
         */
        private var onTimeChanged: ((String) -> Unit)? = null
        /**
         * Used with setPackage, so the chat intent only resolves to Activities in this app's own
         * package.
         */
        const val ACTION_AI_CHAT = "com.tmtmbot.action.AI_CHAT"
        const val EXTRA_QUESTION = "question"

        var onRelatedQuestionClick: ((Activity, question: String, articleTitle: String, articleContent: String) -> Unit)? =
            null

        /**
         * 뉴스 광고가 닫힌 뒤 화면 종료
         */
        @JvmStatic
        fun onNewsAdClosed(activity: BriefingActivity, action: String) {
            CLog.v("onNewsAdClosed : $action")
            // This goes through the finish override, so a delivery launch still gets its RESULT_OK
            // data.
            activity.finish()
        }
    }

    /**
     * 앱에 설정된 로케일로 컨텍스트 적용
     */
    override fun attachBaseContext(newBase: Context) {
        // The wrapper is applied before super, so resources load with BaseApplication.locale
        // rather than the system locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, BaseApplication.locale))
    }

    private lateinit var binding: ActivityBriefingBinding

    /**
     * Back, showNewsFullAd and onNewsAdClosed all end here. Only a from_delivery launch sets
     * RESULT_OK with both done flags; other launches leave the result untouched.
     */
    override fun finish() {
        if (intent.getBooleanExtra("from_delivery", false)) {
            val resultIntent = Intent().apply {
                putExtra("delivery_done", true)
                putExtra("briefing_delivery_done", true)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBriefingBinding.inflate(layoutInflater)
        // Binding expressions need a lifecycle owner to observe LiveData in the layout.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // 전달받은 파라미터 읽기
        val isLight = intent.getBooleanExtra("light_mode", false)

        // 상태바
        val statusBarColor = if (isLight) "#E6FFFFFF" else "#801b1b1b"
        // Light mode gets a translucent white bar and dark mode a translucent dark one. The icon
        // flag below is set to match so the icons stay readable.
        window.statusBarColor = android.graphics.Color.parseColor(statusBarColor)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = isLight

        // The fetch runs asynchronously and is not awaited, so this launch may still see the
        // previously activated values.
        WeatherRemoteConfig.getRemoteConfig(this).fetchAndActivate()
        // Packages starting with "jp" read a separate remote key.
        val firebaseKey =
            if (packageName.startsWith("jp")) "daily_news_jp" else "daily_news"

        val pageSize = intent.getIntExtra("page_size", 20)
        // The repository must be configured before the screen is composed, because the screen may
        // load pages from it.
        BriefingRepository.configure(this, pageSize, firebaseKey)
        var adShown = intent.getBooleanExtra("ad_shown", false)
        val fromDelivery = intent.getBooleanExtra("from_delivery", false)

        if (fromDelivery) {
            preloadAd("delivery_news")
            // Delivery launches always show the screen's ad slot, whatever ad_shown says.
            adShown = false
            EventLogger.sendEventLog("delivery_popup_show")
        } else {
            EventLogger.sendEventLog("briefing_enter")
        }

        val title = intent.getStringExtra("title") ?: getString(R.string.txt_today_news_briefing)
        // A missing time becomes an empty string, not null.
        val time = intent.getStringExtra("time") ?: ""
        val gptAdEvent = intent.getStringExtra("gpt_ad_event")
        val iconRes = intent.getIntExtra("icon_res", 0)
        val noTag = intent.getBooleanExtra("no_tag", false)
        val deliveryColors = intent.getBooleanExtra("delivery_colors", false)
        // -1 is the default when no index is passed.
        val scrollToIndex = intent.getIntExtra("scroll_to_index", -1)
        // For each color extra, 0 means "not provided" and becomes null. This also means a color
        // value of 0 can never be passed through.
        val highlightBgColorInt = intent.getIntExtra("highlight_bg_color", 0)
        val highlightBgColor =
            if (highlightBgColorInt != 0) Color(highlightBgColorInt) else null
        val fixedHighlightColorInt = intent.getIntExtra("fixed_highlight_color", 0)
        val fixedHighlightColor =
            if (fixedHighlightColorInt != 0) Color(fixedHighlightColorInt) else null
        val maxRelatedQuestions = intent.getIntExtra("max_related_questions", 3)
        val highlightBgAlpha = intent.getFloatExtra("highlight_bg_alpha", 0.25f)
        val containerColorInt = intent.getIntExtra("container_color", 0)
        val containerColor =
            if (containerColorInt != 0) Color(containerColorInt) else null
        val cardContainerColorInt = intent.getIntExtra("card_container_color", 0)
        val cardContainerColor =
            if (cardContainerColorInt != 0) Color(cardContainerColorInt) else null
        // This is null when the extra is absent, and the null is passed straight to the screen.
        val articles = intent.getParcelableArrayListExtra<BriefingArticle>("articles")

        // Keeping the time in Compose state lets onTimeChanged trigger a recomposition. The screen
        // only shows it in delivery mode.
        val internalTime = mutableStateOf(time)
        onTimeChanged = { internalTime.value = it }

        // Falling back to an empty bundle avoids a null extras map, so a missing receiver simply
        // yields null.
        val receiver = BundleCompat.getParcelable(intent.extras ?: bundleOf(), "receiver", ResultReceiver::class.java)

        /**
         * 관련 질문 클릭 처리
         * 1. receiver 있으면 광고 후 receiver로 결과 전달
         * 2. 없으면 onRelatedQuestionClick 설정 확인
         * 3. 그것도 없으면 EventLogger + ACTION_AI_CHAT Intent로 네비게이션
         */
        val relatedQuestionCallback: (BriefingArticle, String) -> Unit = { article, question ->
            CLog.v("onRelatedQuestionClick : $onRelatedQuestionClick")
            if (receiver != null) {
                // 네이티브 광고 후 receiver로 결과 전달
                lifecycleScope.launch {
                    // The ad step is skipped when no gpt_ad_event extra was given.
                    val gptAdEvent = intent.getStringExtra("gpt_ad_event")
                    if (gptAdEvent != null) {
                        suspendCancellableCoroutine<Unit> { continuation ->
                            showNativeAd(gptAdEvent) {
                                // The isActive check stops a second resume on a continuation that
                                // has already resumed or been cancelled, which would otherwise
                                // throw.
                                if (continuation.isActive) continuation.resume(Unit)
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("article", article)
                    bundle.putString("question", question)
                    // The receiver gets the clicked article and question only after any ad has
                    // finished.
                    receiver.send(Activity.RESULT_OK, bundle)
                }
            } else {
                // invoke returns Unit when the hook is set, so the run block executes only when
                // onRelatedQuestionClick is null.
                onRelatedQuestionClick?.invoke(this@BriefingActivity, question, article.title, article.summary) ?: run {
                    // 네이티브 광고 콜백 후 다음 단계로 진행
                    lifecycleScope.launch {
                        // The coroutine suspends until the gpt_question ad reports that it was
                        // shown. Only then are the event logged and the chat opened.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            showNativeAd(gptAdEvent = "gpt_question",
                                waitResult = true,
                                onShowed = {
                                    if (continuation.isActive) continuation.resume(Unit)
                                }
                            )
                        }
                        val bundle = Bundle()
                        bundle.putString("title", question)
                        EventLogger.sendEventLog("news_ai_question_click", bundle)
                        // This local intent shadows the Activity's own intent inside this block.
                        val intent = Intent(ACTION_AI_CHAT)
                        intent.setPackage(this@BriefingActivity.packageName)
                        intent.putExtra(EXTRA_QUESTION, question)
                        this@BriefingActivity.startActivity(intent)
                    }
                }
            }
        }

        // gpt_ad_event 있으면: preload 여기서 호출
        gptAdEvent?.let { preloadAd(it) }

        // 외부에서 전달받은 배경색을 field_root 에 적용
        val rootBgColor = intent.getIntExtra("activity_background_color", 0)
        // 0 means no background color was passed, so the layout default stays.
        if (rootBgColor != 0) {
            binding.fieldRoot.setBackgroundColor(rootBgColor)
        }

        // adLayout과 콘텐츠 영역의 하단 배치 조정
        binding.fieldRoot.updateBannerBottom(
            adLayoutId = binding.adLayout.id,
            contentId = binding.fieldContent.id,
            hasAd = true
        )

        // In delivery mode there is no back button and the time is shown, and links and the action
        // button are enabled. Outside delivery mode the time is an empty string.
        binding.briefComposeView.setContent {
            BriefingScreen(
                onBackClick = if (fromDelivery) null else { { finish() } },
                hasAd = !adShown,
                isLightMode = isLight,
                showTitle = !noTag,
                title = title,
                titleIconRes = iconRes,
                time = if (fromDelivery) internalTime.value else "",
                fixedHighlightColor = fixedHighlightColor,
                highlightBgColor = highlightBgColor,
                highlightBgTextColor = if (deliveryColors) Color(if (isLight) 0xFFFBEFFF else 0xFF35283B) else null,
                highlightBgBoxColor = if (deliveryColors) Color(if (isLight) 0xFF7B1FA2 else 0xFFBB86FC) else null,
                highlightBgAlpha = highlightBgAlpha,
                containerColor = containerColor,
                cardContainerColor = cardContainerColor,
                maxRelatedQuestions = maxRelatedQuestions,
                scrollToIndex = scrollToIndex,
                articles = articles,
                onRelatedQuestionClick = relatedQuestionCallback,
                onOpenUrl = if (fromDelivery) { { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } } else null,
                onActionClick = if (fromDelivery) { { showNewsFullAd() } } else null,
                onTimeClick = { value ->
                    onTimeClick?.invoke(value, supportFragmentManager, this@BriefingActivity)
                    EventLogger.sendEventLog("delivery_click_setting")
                }
            )
        }
    }

    /**
     * 뉴스 광고 노출 후 종료
     */
    fun showNewsFullAd() {
        // The screen closes only when the ad callback fires, and the finish override then supplies
        // the delivery result.
        showNativeAd("delivery_news") { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static callbacks drops references to this destroyed instance's fragment
        // manager and Compose state.
        onTimeClick = null
        onTimeChanged = null
    }
}
