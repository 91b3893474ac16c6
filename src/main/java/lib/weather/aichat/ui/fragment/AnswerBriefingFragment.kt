/*
 * Shows a briefing screen inside the chat flow: once the view exists it fills the title, location
 * and delivery time, shows a loading view, then collects briefing results from the activity-shared
 * ChatViewmodel. Each result that carries a summary sets a score-based theme and sprite animation,
 * the image buttons, the calendar section and the news section, while the profile form is built
 * once per view. All UI access goes through requireBinding, so it is valid only between
 * onCreateView and onDestroyView. News paging shares newsArticles and newsCurrentPage among
 * renderNewsPage, newsTotalPages and launchBriefingActivity, and profile edits persist through
 * SharedPreferenceManager keys that setupProfile reads back.
 */
package lib.weather.aichat.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseFragment
import lib.page.core.SharedPreferenceManager
import lib.page.core.briefing.BriefingActivity
import lib.page.core.briefing.BriefingArticle
import lib.page.core.util.AppConfigure
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.weather.R
import lib.weather.aichat.AiChatActivity
import lib.weather.aichat.ChatViewmodel
import lib.weather.aichat.ui.dialog.AiJobBottomFragment
import lib.weather.databinding.FragmentAnswerBriefingBinding
import lib.weather.delivery.delivery.data.DeliveryUserDBHelper
import lib.weather.delivery.delivery.data.OnlyDeliveryDataManager
import lib.weather.delivery.delivery.dialog.DialogDeliveryTimePicker
import lib.weather.main.CalendarEventsViewBuilder
import lib.weather.main.CalendarHelper
import lib.weather.personalitytest.utils.hasPersonalityTestDatabase
import lib.weather.talk.AiCounselActivity
import lib.weather.talk.data.model.TalkUserInfo
import lib.weather.utils.BgTagHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint
class AnswerBriefingFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so briefingDelivResult and briefingDayOffset are the same
     * instances other screens of that activity see.
     */
    private val viewModel: ChatViewmodel by activityViewModels()
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, because
     * _binding is null there.
     */
    private val requireBinding get() = _binding!!
    internal val binding get() = requireBinding

    /**
     * Captured from btnMale in setupProfile before any bold style is applied; the gender buttons
     * fall back to it when deselected or reset.
     */
    private var originTypeface: Typeface? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; on denial nothing changes, so the permission prompt stays
     * visible.
     */
    private val calendarPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The result can arrive after the view was destroyed; returning here keeps
                // requireBinding from being read while _binding is null.
                _binding ?: return@registerForActivityResult
                requireBinding.briefingCalendarPermission.visibility = View.GONE
                requireBinding.briefingCalendarEvents.visibility = View.VISIBLE
                loadCalendarEvents(requireBinding.briefingCalendarEvents)
            }
        }

    // 画像をキャプチャする関数
    internal fun captureView(view: View): Bitmap {
        // The view must already be laid out: Bitmap.createBitmap throws for a zero width or
        // height. ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view takes about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    private fun collectBriefingDelivResult() {
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a fresh profileReady flag when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission runs the setup again, which replaces the click listeners rather than
            // adding more; the profile form is set up only once per view. A result without a
            // summary still hides the loading view but leaves the sections untouched.
            var profileReady = false
            viewModel.briefingDelivResult.collect { result ->
                hideLoading()
                // A null briefing or summary ends this emission here, after the loading view is
                // already hidden.
                val s = result.briefing?.summary ?: return@collect
                // Records the current time for this category code; the time picker in
                // setupTimeDisplay writes 0L through the same call.
                DeliveryUserDBHelper.getInstance().category.updateCurrent(System.currentTimeMillis(), getBriefingCategoryCode(), "0")

                // 점수 배지 표시
                val score = s.score.coerceIn(0, 100)
                val theme = getScoreTheme(score)

                // Uses the same score bands as getScoreTheme, so the sprite and the badge colors
                // always agree.
                setupHamsterAnimation(score)

                requireBinding.scoreBadgeBox.setBackgroundResource(theme.borderBg)
                requireBinding.scoreBadgeContent.setBackgroundResource(theme.scoreBg)
                requireBinding.imgScoreIcon.setImageResource(theme.scoreIcon)
                requireBinding.imgScoreBadge.setImageResource(theme.scoreImg)
                requireBinding.phraseScoreText.text = getString(R.string.txt_briefing_score_phrase, score)
                requireBinding.textScoreBadge.setTextColor(theme.scoreColor)

                // Safe to repeat per emission only because setOnClickListener replaces the
                // previous listener.
                setupImageButtons()
                if (!profileReady) {
                    setupProfile()
                    profileReady = true
                }
                // Permission is checked again on each emission, so a grant made in system settings
                // shows events on the next result.
                setupCalendar()
                setupNews()
            }
        }
    }

    /**
     * Zero-based page index; renderNewsPage clamps it when drawing but never writes the clamped
     * value back here.
     */
    var newsCurrentPage = 0
    /**
     * Read by renderNewsPage, newsTotalPages and launchBriefingActivity; the whole list is passed
     * on to BriefingActivity.
     */
    internal var newsArticles: List<BriefingArticle> = emptyList()

    /**
     * One score band's badge image, icon, inner background, border and text color.
     */
    data class ScoreTheme(@DrawableRes val scoreImg: Int, @DrawableRes val scoreIcon: Int, @DrawableRes val scoreBg: Int, @DrawableRes val borderBg: Int, @ColorInt val scoreColor: Int)

    /**
     * Bands are 81 to 100 blue, 61 to 80 green, 31 to 60 orange and 0 to 30 red; for example 61 is
     * green and 60 is orange.
     */
    private fun getScoreTheme(score: Int): ScoreTheme = when {
        score >= 81 -> ScoreTheme(
            R.drawable.img_brief_very_good, R.drawable.ic_brief_very_good, R.drawable.bg_briefing_score_blue, R.drawable.bg_briefing_border_blue, "#00f7f3".toColorInt()
        )

        score >= 61 -> ScoreTheme(
            R.drawable.img_brief_good, R.drawable.ic_brief_good, R.drawable.bg_briefing_score_green, R.drawable.bg_briefing_border_green, "#15ff86".toColorInt()
        )

        score >= 31 -> ScoreTheme(
            R.drawable.img_brief_bad, R.drawable.ic_brief_bad, R.drawable.bg_briefing_score_orange, R.drawable.bg_briefing_orange_border, "#ff7b0e".toColorInt()
        )

        else -> ScoreTheme(
            R.drawable.img_brief_worst, R.drawable.ic_brief_worst, R.drawable.bg_briefing_score_red, R.drawable.bg_briefing_border_red, "#ff5a5a".toColorInt()
        )
    }

    /**
     * Falls back to "3" when there are no arguments or the key is absent; this code keys the DB
     * rows, the event names and the banner preference.
     */
    private fun getBriefingCategoryCode(): String =
        arguments?.getString(ARG_CATEGORY_CODE) ?: "3"

    private fun setupTimeDisplay() {
        val txtTime = requireBinding.txtTime
        val btnTimeSetting = requireBinding.btnTimeSetting
        val categoryCode = getBriefingCategoryCode()
        val category = DeliveryUserDBHelper.getInstance().getCategoryRow(categoryCode)
        // Precedence is the row's user_setting, then its default_time, then the data manager's
        // default_time for the matching category, then "10:00".
        val userTime = if (category.isEmpty()) {
            OnlyDeliveryDataManager.getInstance().getCategoriesWithItemCount()
                .firstOrNull { it["category_code"] == categoryCode }
                ?.get("default_time") ?: "10:00"
        } else {
            category.get("user_setting")
                ?: category.get("default_time")
                ?: "10:00"
        }
        txtTime.text = userTime
        btnTimeSetting.setOnClickListener {
            // The label is parsed back into numbers; "7:5" gives 7 and 5, while an empty or
            // non-numeric label gives 10 and 0.
            val currentTime = txtTime.text.toString().split(":")
            val dialog = DialogDeliveryTimePicker().apply {
                initialHour = currentTime.getOrNull(0)?.toIntOrNull() ?: 10
                initialMinute = currentTime.getOrNull(1)?.toIntOrNull() ?: 0
                // Zero-pads before storing, so hour 9, minute 5 becomes "09:05".
                onTimeSelected = { hour, minute ->
                    val selectedTime = "%02d:%02d".format(hour, minute)
                    txtTime.text = selectedTime
                    DeliveryUserDBHelper.getInstance().updateDefaultTime(categoryCode, selectedTime)
                    // 선택한 시간이 현재 시간 이후이면 배너 다시보기 초기화
                    val now = Calendar.getInstance()
                    if (hour > now.get(Calendar.HOUR_OF_DAY) || (hour == now.get(Calendar.HOUR_OF_DAY) && minute > now.get(Calendar.MINUTE))) {
                        // Only a time strictly later than now resets: at 14:30, picking 14:31
                        // resets and picking 14:30 does not.
                        DeliveryUserDBHelper.getInstance().category.updateCurrent(0L, categoryCode, "0")
                        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
                        // The key joins the numeric category code (0 if it is not numeric) with
                        // today's yyyyMMdd; Locale.ENGLISH keeps the digits ASCII.
                        SharedPreferenceManager.putInt("banner_show_count_${categoryCode.toIntOrNull() ?: 0}_$today", 0)
                    }
                }
            }
            dialog.show(parentFragmentManager, "timePicker")
        }
    }

    private fun setupImageButtons() {
        val fieldImageButtons = requireBinding.fieldImageButtons
        val btnDownload = requireBinding.btnBriefingDownload
        val btnShare = requireBinding.btnBriefingShare
        val captureArea = requireBinding.captureArea
        fieldImageButtons.visibility = View.VISIBLE
        btnDownload.setOnClickListener {
            // Uses the fragment's lifecycleScope, not the view's, so a started save survives the
            // view being destroyed until the fragment itself is destroyed.
            lifecycleScope.launch(Dispatchers.Main) { saveBriefingImage(captureArea, btnDownload) }
        }
        btnShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) { shareBriefingImage(captureArea, btnShare) }
        }
    }

    private fun setupNews() {
        val newsSection = requireBinding.briefingNewsSection
        // Any exception from setupNewsCoroutine is caught here and ends the coroutine without
        // further UI changes from this method.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                setupNewsCoroutine(newsSection)
            } catch (_: Exception) {
                // 실패 시 뉴스 섹션 전체 비표시
            }
        }
    }

    /**
     * Ceiling division: 7 articles with pages of 3 give (7 + 2) / 3 = 3 pages, 6 give 2, and an
     * empty list gives 0.
     */
    val newsTotalPages get() = if (newsArticles.isEmpty()) 0 else (newsArticles.size + NEWS_PAGE_SIZE - 1) / NEWS_PAGE_SIZE

    /**
     * Rebuilds the list container from scratch for the current page and updates the indicator
     * text.
     */
    fun renderNewsPage() {
        val listContainer = requireBinding.briefingNewsList
        val pageIndicator = requireBinding.briefingPageIndicator

        listContainer.removeAllViews()

        // At least 0, so coerceIn below gets a valid range even with no articles, since coerceIn
        // throws when max is below min.
        val maxPage = maxOf(newsTotalPages - 1, 0)
        val currentPage = newsCurrentPage.coerceIn(0, maxPage)

        // For 7 articles on page 2, start is 6 and end is min(9, 7) = 7, so one item is shown.
        val startIdx = currentPage * NEWS_PAGE_SIZE
        val endIdx = minOf(startIdx + NEWS_PAGE_SIZE, newsArticles.size)

        val inflater = LayoutInflater.from(requireContext())

        for (i in startIdx until endIdx) {
            val article = newsArticles[i]
            val itemView = inflater.inflate(R.layout.item_briefing_news, listContainer, false)

            val imageView = itemView.findViewById<ImageView>(R.id.news_image)
            val titleView = itemView.findViewById<TextView>(R.id.news_title)

            titleView.text = article.title

            // The cast requires the title's parent in item_briefing_news to be a LinearLayout; any
            // other parent throws ClassCastException.
            val layoutParams = titleView.layoutParams as LinearLayout.LayoutParams

            // An empty URL loads the bundled empty-news drawable with the same crop and corner
            // transforms, and both branches use the same 16dp margin.
            if (article.imageUrl.isNotEmpty()) {
                Glide.with(this).load(article.imageUrl).transform(CenterCrop(), RoundedCorners(8)).into(imageView)
                imageView.visibility = View.VISIBLE
                // Converts dp to pixels, so at density 2.75 the margin is 44 px.
                layoutParams.marginStart = (16 * resources.displayMetrics.density).toInt()
            } else {
                Glide.with(this).load(lib.page.core.R.drawable.img_news_empty).transform(CenterCrop(), RoundedCorners(8)).into(imageView)
                layoutParams.marginStart = (16 * resources.displayMetrics.density).toInt()
            }

            // The index is into the full article list, not the page, matching the list sent as the
            // articles extra.
            val articleIndex = i
            itemView.setOnClickListener {
                EventLogger.sendEventLog("click_delivery_news")
                launchBriefingActivity(scrollToIndex = articleIndex)
            }

            // A divider goes only before the second and later items, so a page of 3 gets 2
            // dividers.
            if (listContainer.childCount > 0) {
                val divider = View(requireContext()).apply {
                    // Half a dp truncates to 0 at density 1.0, so the height is raised to 1 px; at
                    // density 3.0 it is 1 px as well.
                    val h = (0.5f * resources.displayMetrics.density).toInt().coerceAtLeast(1)
                    this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h)
                    setBackgroundColor(Color.argb(40, 255, 255, 255))
                }
                listContainer.addView(divider)
            }

            listContainer.addView(itemView)
        }

        val totalPages = newsTotalPages
        // One-based page display: index 1 of 3 pages shows "2/3".
        pageIndicator.text = "${currentPage + 1}/$totalPages"

    }

    private fun launchBriefingActivity(scrollToIndex: Int = -1) {
        // Stored statically on BriefingActivity and overwritten on each launch; if the activity is
        // not a BriefingActivity the cast yields null and nothing opens.
        BriefingActivity.onRelatedQuestionClick = { activity, question, articleTitle, articleSummary ->
            EventLogger.sendEventLog("click_news_related_question")
            (activity as? BriefingActivity)?.showNativeAd("gpt_weather_talk", forceShow = true) { _ ->
                val chatIntent = Intent(activity, AiChatActivity::class.java).apply {
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing AiChatActivity
                    // in the task instead of stacking a new one on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("question", question)
                    putExtra("newsArticleTitle", articleTitle)
                    putExtra("newsArticleSummary", articleSummary)
                    putExtra("isNewsQuestion", true)
                }
                activity.startActivity(chatIntent)
            }
        }
        val intent = Intent(requireActivity(), BriefingActivity::class.java).apply {
            putExtra("delivery_colors", true)
            // Long literals keep their ARGB bits through toInt, so 0xFF2F0A4F becomes a negative
            // Int.
            putExtra("highlight_bg_color", 0xFF2F0A4F.toInt())
            putExtra("fixed_highlight_color", 0xFFD493FF.toInt())
            // The default of -1 leaves the extra out entirely.
            if (scrollToIndex >= 0) putExtra("scroll_to_index", scrollToIndex)
             // 프리로드 데이터 전달
            if (newsArticles.isNotEmpty()) putParcelableArrayListExtra("articles", ArrayList(newsArticles))
        }
        startActivity(intent)
    }

    private fun setupCalendar() {
        val labelCalendar = requireBinding.briefingCalendarLabel
        val permissionLayout = requireBinding.briefingCalendarPermission
        val eventsContainer = requireBinding.briefingCalendarEvents
        val btnAllow = requireBinding.btnBriefingCalendarPermission

        // Offset 0 means today; any other value is treated as tomorrow, both here and in
        // loadCalendarEvents.
        labelCalendar.text = getString(if (viewModel.briefingDayOffset == 0) R.string.txt_briefing_today_schedule else R.string.txt_briefing_tomorrow_schedule)
        labelCalendar.visibility = View.VISIBLE

        val hasPermission =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            permissionLayout.visibility = View.GONE
            eventsContainer.visibility = View.VISIBLE
            loadCalendarEvents(eventsContainer)
        } else {
            permissionLayout.visibility = View.VISIBLE
            eventsContainer.visibility = View.GONE
            val requestPermission = {
                EventLogger.sendEventLog("click_delivery_calendar_permission")
                calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
            }
            // Both the button and the whole prompt layout launch the same permission request.
            btnAllow.setOnClickListener {
                requestPermission()
            }
            permissionLayout.setOnClickListener {
                requestPermission()
            }
        }
    }

    /**
     * Callers must hold READ_CALENDAR; both call sites reach this only after a grant is confirmed.
     */
    private fun loadCalendarEvents(eventsContainer: LinearLayout) {
        val events = if (viewModel.briefingDayOffset == 0) {
            CalendarHelper.queryTodayEvents(requireContext(), Calendar.getInstance())
        } else {
            // Adding to DAY_OF_MONTH rolls over month and year, so the last day of a month moves
            // to the first of the next.
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            CalendarHelper.queryTodayEvents(requireContext(), tomorrow)
        }
        // Passes null for today and the tomorrow message otherwise.
        val emptyMessage = if (viewModel.briefingDayOffset == 0) null else getString(R.string.calendar_no_events_tomorrow)

        CalendarEventsViewBuilder.populateEvents(
            requireContext(), eventsContainer, events, isExpanded = true, emptyMessage = emptyMessage
        )
    }

    private fun setupHamsterAnimation(score: Int) {
        // Same thresholds as getScoreTheme: 81 and above is "dolphin", 61 to 80 "parrot", 31 to 60
        // "hamster", the rest "fox".
        val rawResName = when {
            score >= 81 -> "dolphin"
            score >= 61 -> "parrot"
            score >= 31 -> "hamster"
            else -> "fox"
        }
        val animSsv = requireBinding.animSsv
        // Resolves "<name>_data" and "<name>" from res/raw by name; getIdentifier returns 0 for a
        // missing resource, and either miss skips the animation setup.
        val metaResId = resources.getIdentifier("${rawResName}_data", "raw", requireContext().packageName)
        val rawResId = resources.getIdentifier(rawResName, "raw", requireContext().packageName)
        if (metaResId == 0 || rawResId == 0) return
        animSsv.loadSprite(metaResId, rawResId)
        // Dolphin plays at 1.0 speed, every other sprite at 1.2, all with a repeat count of 2.
        if (rawResName == "dolphin") animSsv.setSpeed(1.0f)
        else animSsv.setSpeed(1.2f)
        animSsv.setRepeatCount(2)
        // A tap restarts, sets the repeat count, then plays, in that order.
        animSsv.setOnClickListener {
            animSsv.restart()
            animSsv.setRepeatCount(2)
            animSsv.playHamsterAnimation()
        }

    }

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding and binding read it.
     */
    private var _binding: FragmentAnswerBriefingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnswerBriefingBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // The sprite view is released before super, and the binding is cleared only after super
        // returns.
        _binding?.animSsv?.release()
        super.onDestroyView()
        _binding = null
    }

    private fun updateUserInfoText(textUserInfo: TextView, userInfo: TalkUserInfo, result: String) {
        // Builds "nickname / birth / gender / job" with a placeholder for each missing part: a
        // blank nickname, empty birthday or gender, and a blank job or one equal to job_not_choice
        // all show their empty strings.
        val nickname = result.ifBlank { getString(R.string.txt_name_empty) }
        val birth = userInfo.birthDay.ifEmpty { getString(R.string.txt_birthday_empty) }
        val gender = userInfo.gender.ifEmpty { getString(R.string.txt_gender_empty) }
        val job = userInfo.job.takeIf { !it.isNullOrBlank() && it != resources.getString(R.string.job_not_choice) } ?: getString(R.string.txt_job_empty)
        textUserInfo.text = "$nickname / $birth / $gender / $job"
    }

    private fun showLoading() {
        // The loading view and the scroll content are shown alternately; hideLoading reverses
        // both.
        requireBinding.fieldLoading.visibility = View.VISIBLE
        requireBinding.lottieLoading.playAnimation()
        requireBinding.scroll.visibility = View.GONE
    }

    private fun hideLoading() {
        requireBinding.fieldLoading.visibility = View.GONE
        requireBinding.scroll.visibility = View.VISIBLE
    }

    // 배경 태그를 해석한 전체 텍스트를 반환
    fun parseBgTags(text: String): CharSequence {
        // Feeds every character in order and keeps the builder from the last call; an empty text
        // returns an empty builder.
        val handler = BgTagHandler()
        var builder = SpannableStringBuilder()
        for (c in text.toCharArray()) {
            builder = handler.feed(c)
        }
        // Copied before reset so the returned text is independent of the handler's state
        // afterwards.
        val parsed = SpannableStringBuilder(builder)
        handler.reset()
        return parsed
    }

    // 한 글자씩 타이핑하듯 텍스트를 표시
    private suspend fun typeText(target: TextView, rawContent: String, isHtml: Boolean = true) {
        // Each character updates the view with a copy of the text so far and waits 30 ms, so 100
        // characters take about 3 seconds; the caller's dispatcher must be Main, since text is set
        // between waits.
        if (isHtml) {
            val handler = BgTagHandler()
            for (c in rawContent.toCharArray()) {
                val builder = handler.feed(c)
                target.text = SpannableStringBuilder(builder)
                withContext(Dispatchers.IO) { delay(30L) }
            }
            handler.reset()
        } else {
            val typed = StringBuilder()
            for (c in rawContent.toCharArray()) {
                typed.append(c)
                target.text = typed.toString()
                withContext(Dispatchers.IO) { delay(30L) }
            }
        }
    }

    private fun setupProfile() {
        val labelUserCustom = requireBinding.labelUserCustom
        val fieldUserCustom = requireBinding.fieldUserCustom

        val fieldUserInfo = requireBinding.fieldUserInfo // 완성된 정보 표시
        val fieldUserInfoInput = requireBinding.fieldUserInfoInput
        val textUserInfo = requireBinding.textUserInfo
        val imgEditUserInfo = requireBinding.imgEditUserInfo
        val editNickname = requireBinding.editNickname
        val editBirthday = requireBinding.editBirthday
        val btnMale = requireBinding.btnMale
        val btnFemale = requireBinding.btnFemale
        val fieldJob = requireBinding.fieldJob
        val btnJob = requireBinding.btnJob
        val btnReset = requireBinding.textReset
        val btnSave = requireBinding.btnSave

        labelUserCustom.visibility = View.VISIBLE
        fieldUserCustom.visibility = View.VISIBLE

        // Read before any bold style is applied below, so it holds the button's starting typeface.
        originTypeface = btnMale.typeface

        // The underline spans the whole label, from 0 to its length.
        btnSave.text = SpannableStringBuilder(getString(R.string.txt_save)).apply {
            setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        // Only a non-blank stored nickname is written into the field.
        SharedPreferenceManager.getString(AiChatActivity.USER_NICKNAME, "")!!.let {
            if (it.isNotBlank()) editNickname.setText(it)
        }

        // Attached before the saved birthday is restored, so the restored text also passes through
        // the watcher.
        editBirthday.addTextChangedListener(ProfileDateWatcher(editBirthday))

        // 초기 상태 결정: 이미 입력이 끝난 사용자인지 확인
        val isComplete = SharedPreferenceManager.getBoolean("USER_INPUT_COMPLETE", false)
        // Unparseable JSON yields null, handled the same as no saved info.
        val userInfo = SharedPreferenceManager.getString("TALK_USER_INFO", null)?.let {
            runCatching { Gson().fromJson(it, TalkUserInfo::class.java) }.getOrNull()
        }

        // 사용자 정보 수정 폼 상태 복원
        if (userInfo != null) {
            // 생일 정보 복원
            editBirthday.setText(userInfo.birthDay)

            // 성별 버튼 상태 복원
            when (userInfo.gender) {
                // A stored gender matching neither localized string leaves both buttons
                // unselected.
                getString(R.string.txt_male) -> {
                    btnMale.isSelected = true
                    btnMale.setTypeface(btnMale.typeface, Typeface.BOLD)
                }

                getString(R.string.txt_female) -> {
                    btnFemale.isSelected = true
                    btnFemale.setTypeface(btnFemale.typeface, Typeface.BOLD)
                }
            }


            // 직업 정보 복원 (null이거나 blank면 '직업 없음'을 기본값으로 사용)
            val jobText = userInfo.job.takeIf { !it.isNullOrBlank() && it != getString(R.string.job_not_choice) }
                ?: getString(R.string.job_not_choice)

            // A blank job or one equal to job_not_choice shows job_not_choice.
            btnJob.text = jobText
        } else {
            // 저장된 정보가 없으면 '직업 없음'으로 설정
            btnJob.text = getString(R.string.job_not_choice)
        }

        // 정보 입력 완료된 사용자는 포맷된 결과를 표시
        if (isComplete && userInfo != null) {
            // The summary view appears only when the completion flag is set and the saved info
            // parsed; otherwise the input form shows.
            fieldUserInfoInput.visibility = View.GONE
            fieldUserInfo.visibility = View.VISIBLE
            updateUserInfoText(textUserInfo, userInfo, editNickname.text.toString())
        } else {
            // 최초 입력 상태
            fieldUserInfo.visibility = View.GONE
            fieldUserInfoInput.visibility = View.VISIBLE
        }

        // 완료된 상태에서 클릭 시 수정 모드로 전환
        val toggleEdit = {
            fieldUserInfo.visibility = View.GONE
            fieldUserInfoInput.visibility = View.VISIBLE
        }
        // Both the summary text and the edit icon switch back to the form, but only the icon logs
        // an event.
        textUserInfo.setOnClickListener { toggleEdit() }
        imgEditUserInfo.setOnClickListener { EventLogger.sendEventLog("click_delivery_edit_user_info"); toggleEdit() }

        // 수정 모드 안에서 키보드 내리기 및 이벤트 처리
        val hideKeyboardAndClearFocus = {
            editNickname.clearFocus()
            editBirthday.clearFocus()
            fieldJob.isSelected = false
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireBinding.root.windowToken, 0)
        }
        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        requireBinding.scroll.setOnTouchListener { _, _ ->
            hideKeyboardAndClearFocus()
            false
        }

        // The gender buttons are mutually exclusive: selecting one bolds it and restores
        // originTypeface on the other.
        btnMale.setOnClickListener {
            hideKeyboardAndClearFocus()
            btnMale.isSelected = true
            btnMale.setTypeface(btnMale.typeface, Typeface.BOLD)
            btnFemale.isSelected = false
            btnFemale.setTypeface(originTypeface)
        }

        btnFemale.setOnClickListener {
            hideKeyboardAndClearFocus()
            btnFemale.isSelected = true
            btnFemale.setTypeface(btnFemale.typeface, Typeface.BOLD)
            btnMale.isSelected = false
            btnMale.setTypeface(originTypeface)
        }

        // fieldJob stays selected while the job sheet is open and clears when a job is picked;
        // dismissing without a pick leaves it selected until the next focus clear.
        fieldJob.setOnClickListener {
            hideKeyboardAndClearFocus()
            fieldJob.isSelected = true

            AiJobBottomFragment.newInstance { job ->
                EventLogger.sendEventLog("done_delivery_edit_job")
                btnJob.text = job
                fieldJob.isSelected = false
            }.show(childFragmentManager, "JobSelectDialog")
        }

        // Clears only the form; stored preferences keep their previous values until Save is
        // pressed.
        btnReset.setOnClickListener {
            EventLogger.sendEventLog("click_delivery_user_info_reset")
            editNickname.setText("")
            editBirthday.setText("")
            btnJob.text = getString(R.string.job_not_choice)
            btnMale.isSelected = false
            btnFemale.isSelected = false
            btnMale.setTypeface(originTypeface)
            btnFemale.setTypeface(originTypeface)
            ToastUtil2.message(getString(R.string.txt_reset_msg))
        }

        btnSave.setOnClickListener {
            EventLogger.sendEventLog("click_delivery_user_info_save")
            // Neither button selected stores an empty gender.
            val gender = when {
                btnMale.isSelected -> getString(R.string.txt_male)
                btnFemale.isSelected -> getString(R.string.txt_female)
                else -> ""
            }
            // job_not_choice is stored as an empty job, which updateUserInfoText later shows as
            // the job placeholder.
            val jobText = btnJob.text.toString().takeIf { it != getString(R.string.job_not_choice) } ?: ""

            val info = TalkUserInfo(
                birthDay = editBirthday.text.toString(), gender = gender, job = jobText
            )

            // 저장 및 상태 업데이트
            SharedPreferenceManager.putString("TALK_USER_INFO", Gson().toJson(info))
            // All three keys are written, so the next setupProfile opens in the summary view.
            SharedPreferenceManager.putString(AiChatActivity.USER_NICKNAME, editNickname.text.toString())
            SharedPreferenceManager.putBoolean("USER_INPUT_COMPLETE", true)

            // UI 전환: 입력 폼 숨기고 결과 레이아웃 표시
            fieldUserInfoInput.visibility = View.GONE
            fieldUserInfo.visibility = View.VISIBLE
            updateUserInfoText(textUserInfo, info, editNickname.text.toString()) // 텍스트 업데이트 후 화면에 표시

            ToastUtil2.message(getString(R.string.txt_save_msg))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The row is read once here and captured by the close button listener below.
        val categoryCode = getBriefingCategoryCode()
        val category = DeliveryUserDBHelper.getInstance().getCategoryRow(categoryCode)

        // Codes "100" and "101" have fixed labels; any other code uses the row's category_name, or
        // the today label when that is absent.
        val label = when (categoryCode) {
            "100" -> getString(R.string.txt_today_briefing)
            "101" -> getString(R.string.txt_tomorrow_briefing)
            else -> category.get("category_name") ?: getString(R.string.txt_today_briefing)
        }

        requireBinding.textTitle.text = label

        val location = SharedPreferenceManager.getString("CRR_ADDRESS", "") ?: ""
        requireBinding.textLocation.text = location

        requireBinding.btnClose.setOnClickListener {
            // The code comes from the DB row, not the argument; a missing value is interpolated as
            // "null".
            EventLogger.sendEventLog("finish_delivery_${category.get("category_code")}")
            requireActivity().finish()
        }

        // 뉴스 브리핑 버튼 표시 여부 결정
        if (AppConfigure.showNewsBrief()) {
            // Only made visible here, never hidden, so it relies on the layout's default
            // visibility when the flag is off.
            requireBinding.btnNewsBriefing.visibility = View.VISIBLE
        }

        requireBinding.btnNewsBriefing.onFabClick = {
            EventLogger.sendEventLog("click_delivery_news_btn")
            launchBriefingActivity()
        }

        requireBinding.btnAi.setOnClickListener {
            EventLogger.sendEventLog("click_delivery_ai_btn")
            // Any exception from the database check falls back to AiChatActivity.
            val intent = try {
                if (requireContext().hasPersonalityTestDatabase()) {
                    Intent(requireActivity(), AiCounselActivity::class.java)
                } else {
                    Intent(requireActivity(), AiChatActivity::class.java)
                }
            } catch (_: Exception) {
                Intent(requireActivity(), AiChatActivity::class.java)
            }
            startActivity(intent)
        }

        // Loading is shown before collection starts, so the first emission, with or without a
        // summary, is what hides it.
        setupTimeDisplay()
        showLoading()
        collectBriefingDelivResult()
    }

    /** The "news from AI" title scrolls when it is wider than the screen. */
    internal fun setupNewsTitleMarquee() {
        // The marquee runs only on a single-line, selected TextView; a repeat limit of -1 scrolls
        // indefinitely.
        requireBinding.briefingNewsFromAi.apply {
            isSingleLine = true
            ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isSelected = true
        }
    }

    companion object {
        /**
         * Articles per news page, used by newsTotalPages and renderNewsPage.
         */
        const val NEWS_PAGE_SIZE = 3
        /**
         * Argument key read by getBriefingCategoryCode.
         */
        private const val ARG_CATEGORY_CODE = "arg_category_code"
        const val TAG = "ANSWER_BRIEFING_FRAGMENT"
    }
}
