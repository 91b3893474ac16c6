/*
 * Builds calendar-event rows by hand inside a LinearLayout, without an adapter. populateEvents
 * clears the container, then adds either one message view or one horizontal row per event. Each
 * row holds a colour bar, a time label and an ellipsized title. Rows past the collapsed limit are
 * still added but hidden. dpToPx converts every size used here, and tapping a row passes the
 * event's id to the system calendar through ACTION_VIEW.
 */
package lib.weather.main

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Locale
import lib.page.core.MiscUtils
import lib.weather.R

object CalendarEventsViewBuilder {

    /**
     * Returns the number of events, not the number shown. For example, 5 events collapsed give 2
     * visible rows, 3 GONE rows and a return of 5, while an empty list returns 0. Each call
     * rebuilds the views, so switching isExpanded means calling this again.
     */
    fun populateEvents(
        context: Context,
        container: LinearLayout,
        events: List<CalendarEvent>,
        isExpanded: Boolean,
        emptyMessage: String?,
    ): Int {
        // Clearing first keeps repeated calls from stacking rows.
        container.removeAllViews()

        if (events.isEmpty()) {
            val emptyView = TextView(context).apply {
                text = emptyMessage ?: context.getString(R.string.calendar_no_events)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen._60dp)
                )
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#D8D8DA"))
                textSize = 16f

                // Uses the framework font call on API 26 and higher and the compat loader below
                // that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    typeface = resources.getFont(R.font.pretendard_regular)
                else
                    typeface =
                        ResourcesCompat.getFont(context, R.font.pretendard_regular)
                setPadding(0, dpToPx(context, 4), 0, dpToPx(context, 4))
                isClickable = false
                isFocusable = false
            }
            container.addView(emptyView)
            return 0  // 빈 상태일 때 0 반환
        }

        // 펼치지 않은 경우 2개만 표시, 펼친 경우 전체 표시
        val maxItems = if (isExpanded) events.size else minOf(events.size, 2)
        // Formats in the default time zone as 24-hour time, so 9:05 PM shows as 21:05.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        events.forEachIndexed { index, event ->
            // 수평 LinearLayout (색상바 - 시간 - 제목 한 줄로)
            val eventLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                isClickable = true
                isFocusable = true
                setPadding(0, dpToPx(context, 3), 0, dpToPx(context, 3))
                // The listener captures this row's event, so each row opens its own event by id.
                setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = ContentUris.withAppendedId(
                            CalendarContract.Events.CONTENT_URI,
                            event.eventId
                        )
                    }

                    context.startActivity(intent)
                }
            }

            // 색상 표시
            val colorView = View(context).apply {
                background = MiscUtils.createShapeDrawable(0).apply {
                    cornerRadius = dpToPx(context, 1).toFloat()
                    // Falls back to translucent white when the event has no colour.
                    setColor(event.displayColor ?: Color.parseColor("#AAFFFFFF"))
                }
                layoutParams = LinearLayout.LayoutParams(
                    dpToPx(context, 2),
                    dpToPx(context, 15)
                ).apply {
                    marginEnd = dpToPx(context, 8)
                }
            }
            eventLayout.addView(colorView)

            // 시간 텍스트
            val timeText = if (event.allDay) {
                context.getString(R.string.calendar_all_day)
            } else {
                "${timeFormat.format(event.startTime)} - ${timeFormat.format(event.endTime)}"
            }

            val txvTime = TextView(context).apply {
                // The two trailing spaces separate the time from the title.
                text = "$timeText  "
                setTextColor(Color.parseColor("#FFFFFF"))
                textSize = 16f
                typeface = ResourcesCompat.getFont(context, R.font.pretendard_regular)
                setSingleLine()

                isClickable = false
                isFocusable = false
            }
            eventLayout.addView(
                txvTime, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            // 제목 텍스트 (남은 공간 채우기)
            val txvTitle = TextView(context).apply {
                text = event.title
                setTextColor(Color.parseColor("#FFFFFF"))
                textSize = 16f
                typeface = ResourcesCompat.getFont(context, R.font.pretendard_semibold)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                isClickable = false
                isFocusable = false
            }
            // Zero width with weight 1 gives the title all the space left after the bar and the
            // time, so a long title is cut with an ellipsis instead of pushing the time out.
            eventLayout.addView(
                txvTitle, LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f  // weight = 1로 남은 공간 채우기
                )
            )

            // 최대 개수 초과 시 숨김 처리
            if (index >= maxItems) {
                eventLayout.visibility = View.GONE
            }

            container.addView(eventLayout)
        }

        return events.size
    }

    fun dpToPx(context: Context, dp: Int): Int {
        // The result is truncated toward zero: 3dp at density 2.625 is 7.875, which gives 7px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
