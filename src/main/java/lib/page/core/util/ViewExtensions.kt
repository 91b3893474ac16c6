/*
 * Gives views throttled click handling with press feedback, and keeps persisted page and touch
 * counters that decide when an ad may be shown. The click extensions each wrap the action in
 * OnThrottleClickListener; the plain variants add a dimming state animator unless the view already
 * has stateful visuals, while the touch-listener variants animate scale or child alpha themselves.
 * Page counts reach SharedPreferenceManager through increasePageCount, called directly or by
 * ViewPager2 callbacks that registerPagerPageCounter attaches across a view tree. isAdShowEnable
 * reads those stored values, and setAdEnable and setAdPageAndTimeReset rewrite them. Throttle
 * timestamps live in this object, so every caller shares them.
 */
package lib.page.core.util

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import lib.page.core.R
import lib.page.core.SharedPreferenceManager

@Suppress("unused")
object ViewExtensions {

    /**
     * Builds a zero-duration alpha state animator so a pressed view drops to 60% of its current
     * alpha, e.g. 1.0 becomes 0.6, and returns to it when released. Both values are captured now,
     * so later alpha changes are not tracked.
     */
    private fun ensureAutoPressFeedback(view: View) {
        if (hasNativePressFeedback(view)) return

        val normalAlpha = view.alpha
        val pressedAlpha = normalAlpha * 0.6f
        val pressed = ObjectAnimator.ofFloat(view, "alpha", normalAlpha, pressedAlpha)
            .setDuration(0L)
        val normal = ObjectAnimator.ofFloat(view, "alpha", pressedAlpha, normalAlpha)
            .setDuration(0L)

        view.stateListAnimator = StateListAnimator().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            // The empty state set matches every state, so it must be added after the pressed entry
            // or the pressed state would never be selected.
            addState(intArrayOf(), normal)
        }
    }

    /**
     * Any existing state animator or stateful background, foreground or ImageView drawable counts
     * as feedback already, so those views are left untouched.
     */
    private fun hasNativePressFeedback(view: View): Boolean {
        if (view.stateListAnimator != null) return true
        if (view.background?.isStateful == true) return true
        if (view.foreground?.isStateful == true) return true
        return view is ImageView && view.drawable?.isStateful == true
    }

    @JvmStatic
    fun View.onThrottleClick(action: (v: View) -> Unit) {
        ensureAutoPressFeedback(this)
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }))
    }

    /**
     * Throttled click that dims the view's children while it is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.onThrottleClickWithChildAlpha(
        pressedAlpha: Float = 0.3f,
        action: (v: View) -> Unit
    ) {
        // Replaces any existing touch listener. Children are restored to 1.0 on release, not to
        // the alpha they had before the press.
        setOnTouchListener { v, event ->
            val alpha = when (event.action) {
                MotionEvent.ACTION_DOWN -> pressedAlpha
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 1.0f
                else -> null
            }
            if (alpha != null && v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    v.getChildAt(i).alpha = alpha
                }
            }
            // Returning false leaves the event unconsumed, so the view still receives the click
            // that reaches the throttled listener.
            return@setOnTouchListener false
        }
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }))
    }

    /**
     * Throttle click with scale animation feedback.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.onThrottleScaleAnimClick(action: (v: View) -> Unit) {
        // Shrinks to 96% over 100 ms on press and springs back over 200 ms on release or cancel.
        // Returning false keeps normal click delivery.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate()
                        .scaleX(0.96f)
                        .scaleY(0.96f)
                        .setDuration(100)
                        .start()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(200)
                        .start()
                }
            }
            return@setOnTouchListener false
        }
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }))
    }

    /**
     * Click guard for lightweight UI interactions (0.1s).
     */
    fun canClick(): Boolean {
        // One timestamp is shared by all callers: a pass at 1000 ms blocks a call at 1050 ms, and
        // a call at 1101 ms passes and becomes the new mark.
        val now = SystemClock.elapsedRealtime()
        return if ((now - lastClickTime) > CLICK_INTERVAL) {
            lastClickTime = now
            true
        } else {
            false
        }
    }

    fun increasePageCount(source: String = "") {
        val now = SystemClock.elapsedRealtime()
        // Calls closer together than 300 ms are dropped and logged with their source, so one page
        // change reported by several paths counts once.
        if (now - lastIncreasePageCountAtMs < INCREASE_PAGE_COUNT_THROTTLE_MS) {
            CLog.v(
                "skip increasePageCount (throttle) (from ${source.ifEmpty { "unknown" }})"
            )
            return
        }
        lastIncreasePageCountAtMs = now

        // Read-modify-write of the stored count, with 0 as the fallback when nothing is stored
        // yet.
        SharedPreferenceManager.putInt(
            PAGE_COUNT,
            SharedPreferenceManager.getInt(0, PAGE_COUNT) + 1
        )

        val count = SharedPreferenceManager.getInt(0, PAGE_COUNT)
        CLog.v("updatePageCount : $count (from ${source.ifEmpty { "unknown" }})")
    }

    fun increaseTouchCount() {
        SharedPreferenceManager.putInt(
            TOUCH_COUNT,
            SharedPreferenceManager.getInt(0, TOUCH_COUNT) + 1
        )
        val newCount = SharedPreferenceManager.getInt(0, TOUCH_COUNT)
        CLog.v("updateTouchCount : $newCount")
    }

    fun isAdShowEnable(): Boolean {
        val pageCount = SharedPreferenceManager.getInt(0, PAGE_COUNT)
        val pageLimitCount = SharedPreferenceManager.getInt(6, AD_PAGE_LIMIT_COUNTS)
        // Strictly greater: with the fallback limit of 6, a page count of 6 is still disabled and
        // 7 enables.
        val isEnableByPage = pageCount > pageLimitCount


        val limitSeconds = SharedPreferenceManager.getInt(0, AD_TIME_LIMIT_COUNTS_V3)
        /*시간이 설정되어 있으면 시간 기반 후 페이지수 체크한다.*/
        if (limitSeconds != 0) {
            val lastAdShownTime =
                SharedPreferenceManager.getLong(LAST_AD_SHOWN_TIME, 0L)
            // A missing timestamp becomes Long.MAX_VALUE so the time check passes. With a 30 s
            // limit, an ad last shown 45 s ago gives 45 > 30, and the page condition must also
            // hold.
            val elapsedSeconds = if (lastAdShownTime > 0L) {
                (System.currentTimeMillis() - lastAdShownTime) / 1000L
            } else {
                Long.MAX_VALUE
            }
            val isEnableByTime = isEnableByPage && elapsedSeconds > limitSeconds
            CLog.v("isAdShowEnable(v3) : $isEnableByTime, page=$pageCount/$pageLimitCount, elapsed=${elapsedSeconds}s, v3=${limitSeconds}s")
            return isEnableByTime
        }

        CLog.v("isAdShowEnable : $isEnableByPage, page=$pageCount/$pageLimitCount")
        return isEnableByPage
    }

    fun registerPagerPageCounter(root: View?) {
        if (root == null) return
        // The smart cast makes this call resolve to the private ViewPager2 overload, not a
        // recursive call to this one. ViewPager2 is also a ViewGroup, so its children are walked
        // afterwards.
        if (root is ViewPager2) {
            registerPagerPageCounter(root)
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                registerPagerPageCounter(root.getChildAt(i))
            }
        }
    }

    /**
     * Sets the count equal to the limit, so the next counted page makes the strict comparison in
     * isAdShowEnable pass.
     */
    fun setAdEnable(){
        val adPageLimitCount = SharedPreferenceManager.getInt(6, AD_PAGE_LIMIT_COUNTS)
        SharedPreferenceManager.putInt(PAGE_COUNT, adPageLimitCount)
        SharedPreferenceManager.putInt(LAST_AD_SHOWN_TIME, 0)
    }

    /**
     * Zeroes the count and stamps the current time, so both the page and time conditions start
     * over.
     */
    fun setAdPageAndTimeReset(){
        SharedPreferenceManager.putInt(PAGE_COUNT, 0)
        SharedPreferenceManager.putLong(LAST_AD_SHOWN_TIME, System.currentTimeMillis())
    }

    fun unregisterPagerPageCounter(root: View?) {
        if (root == null) return
        // Resolves to the private overload through the smart cast, the same way as in
        // registerPagerPageCounter.
        if (root is ViewPager2) {
            unregisterPagerPageCounter(root)
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                unregisterPagerPageCounter(root.getChildAt(i))
            }
        }
    }

    @JvmStatic
    fun View.onThrottleClick(listener: View.OnClickListener) {
        ensureAutoPressFeedback(this)
        setOnClickListener(OnThrottleClickListener(listener))
    }

    /**
     * Common throttle click entry.
     *
     * @param interval throttle interval
     */
    @JvmStatic
    fun View.onThrottleClick(
        action: (v: View) -> Unit,
        interval: Long
    ) {
        ensureAutoPressFeedback(this)
        setOnClickListener(OnThrottleClickListener(View.OnClickListener { action(it) }, interval))
    }

    /**
     * Internal helper: register ViewPager2 callback once per view instance.
     * Uses view tag to avoid duplicated registration.
     */
    private fun registerPagerPageCounter(pager: ViewPager2) {
        // Pagers backed by a FragmentStateAdapter are skipped entirely.
        if (pager.adapter is FragmentStateAdapter) return
        val callbackTag = R.id.pager_page_count_callback_tag
        if (pager.getTag(callbackTag) is ViewPager2.OnPageChangeCallback) return

        val lastPositionTag = R.id.pager_page_count_last_position_tag
        // Seeding the last position with the current item means a selection event at that same
        // position does not count as a page change.
        pager.setTag(lastPositionTag, pager.currentItem)

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val last = pager.getTag(lastPositionTag) as? Int ?: position
                if (position != last) {
                    if (pager.adapter !is FragmentStateAdapter) {
                        // getResourceEntryName throws for views without a named id, so the failure
                        // is caught and the numeric id labels the log source instead.
                        val safeId = runCatching {
                            pager.resources.getResourceEntryName(pager.id)
                        }.getOrNull() ?: "id=${pager.id}"
                        increasePageCount("Pager[$safeId]")
                    }
                }
                // Updated on every selection, counted or not, so the next comparison is against
                // the latest page.
                pager.setTag(lastPositionTag, position)
            }
        }
        // The tag marks the pager as registered, so a second walk over the same tree does not add
        // a duplicate callback.
        pager.setTag(callbackTag, callback)
        pager.registerOnPageChangeCallback(callback)
    }

    private fun unregisterPagerPageCounter(pager: ViewPager2) {
        val callbackTag = R.id.pager_page_count_callback_tag
        val callback = pager.getTag(callbackTag) as? ViewPager2.OnPageChangeCallback ?: return
        pager.unregisterOnPageChangeCallback(callback)
        // Clearing both tags lets a later registerPagerPageCounter attach a fresh callback and
        // position baseline.
        pager.setTag(callbackTag, null)
        pager.setTag(R.id.pager_page_count_last_position_tag, null)
    }

    /**
     * Preference keys shared by the counting and ad-gating methods above; renaming one strands
     * values already stored under the old key.
     */
    val TOUCH_COUNT: String = "prevent_ad_duplicate_touch_count"
    val PAGE_COUNT: String = "prevent_ad_duplicate_page_count"
    val AD_PAGE_LIMIT_COUNTS: String = "ad_page_limit_counts_v2"
    val LAST_AD_SHOWN_TIME: String = "last_ad_shown_time"
    val AD_TIME_LIMIT_COUNTS_V2: String = "ad_time_limit_seconds_v2"
    val AD_TIME_LIMIT_COUNTS_V3: String = "ad_time_limit_seconds_v3"
    val AD_SHOW_CONDITION_AND: String = "ad_show_condition_and"

    private const val INCREASE_PAGE_COUNT_THROTTLE_MS = 300L
    private const val CLICK_INTERVAL = 100L
    /**
     * Process-wide throttle timestamps in elapsedRealtime milliseconds; they start at 0 and are
     * not persisted, so they reset with the process.
     */
    private var lastIncreasePageCountAtMs = 0L
    private var lastClickTime = 0L
}
