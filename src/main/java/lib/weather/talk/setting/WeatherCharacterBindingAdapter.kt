/*
 * Data-binding adapters for a weather talk row and its character icons.
 * bindVisibleWeatherTalkItems switches the row between calendar and text modes by category and
 * caps the line counts. It then posts applyEllipsisState, which runs once the text has a layout
 * and decides whether the expand control shows and where the AI text animation is anchored. The
 * two character binders map a category id to a large or small drawable, and use a separate icon
 * set when the package name contains "bible".
 */
package lib.weather.talk.setting

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.weather.R
import lib.weather.talk.data.database.WeatherTalkUserDao
import lib.weather.talk.data.model.UserWeatherTalkSetting
import lib.weather.talk.data.model.WeatherTalk

object WeatherCharacterBindingAdapter {

    // Shows the expand control only when the content text is cut off, and
    // pins the AI text animation to the start of the row when it is not.
    private fun applyEllipsisState(
        tvText: TextView,
        fieldExpand: View,
        fieldBottomRow: View?,
    ) {
        // The layout is null until the TextView has been measured, and then the row counts as not
        // cut off. Only the last line is checked: with maxLines 2, text needing four lines gives
        // lineCount 2, and getEllipsisCount(1) is above 0.
        val layout = tvText.layout
        val isEllipsized = layout != null &&
                layout.getEllipsisCount(layout.lineCount - 1) > 0
        CLog.e("isEllipsized: $isEllipsized")
        fieldExpand.isVisible = isEllipsized

        // When the bottom row is missing or is not a ConstraintLayout, only the expand control's
        // visibility changes.
        val bottomRow = fieldBottomRow as? ConstraintLayout ?: return

        // Cloning copies the row's current constraints, so applying the set back changes nothing
        // but the animation's START link.
        val constraintSet = ConstraintSet()
        constraintSet.clone(bottomRow)

        if (!isEllipsized) {
            constraintSet.connect(
                R.id.field_ai_text_animation,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
        } else {
            // With START cleared, the animation is placed only by its other constraints from the
            // layout.
            constraintSet.clear(R.id.field_ai_text_animation, ConstraintSet.START)
        }

        constraintSet.applyTo(bottomRow)
    }

    @BindingAdapter("bindVisibleWeatherTalkItems")
    @JvmStatic
    fun bindVisibleWeatherTalkItems(view: ConstraintLayout, data: WeatherTalk?) {
        // These four views must exist in the bound layout, or the non-null assertions throw.
        val tvTalkContent: TextView = view.findViewById<TextView>(R.id.text_content)!!
        val tvTalkExtra: TextView = view.findViewById<TextView>(R.id.text_extra)!!
        val imgExpand: ImageView = view.findViewById<ImageView>(R.id.img_expand)!!
        val fieldExpand = view.findViewById<View>(R.id.field_expand)!!
        val tvCharacter = view.findViewById<TextView>(R.id.text_expand)
        val fieldCalendar: LinearLayout? = view.findViewById(R.id.field_calendar)
        val fieldBottomRow: View? = view.findViewById(R.id.field_bottom_row)

        val isCalendar: Boolean = data?.category?.id == WeatherTalkUserDao.CALENDAR_CATEGORY_ID
        tvTalkContent.isVisible = !isCalendar
        // Extra text shows only on non-calendar rows with non-empty subContent.
        tvTalkExtra.isVisible = if (isCalendar) false else !data?.content?.subContent.isNullOrEmpty()
        fieldCalendar?.isVisible = isCalendar

        // INVISIBLE keeps the view's space in the layout, unlike GONE, so the bottom row keeps its
        // size on calendar rows.
        view.findViewById<View>(R.id.field_ai_text_animation)?.visibility =
            if (isCalendar) View.INVISIBLE else View.VISIBLE

        // Each bind animates the expand arrow back to rotationX 0 over 500 ms, whatever angle it
        // was left at.
        imgExpand.animate()
            .rotationX(0f)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .start()

        if (!isCalendar) {
            // The collapsed limits are set before the posted check, because the ellipsis count
            // only reports text cut off by these limits.
            tvTalkContent.maxLines = 2
            tvTalkExtra.maxLines = 1
            // Runs after layout so the ellipsis count is known.
            tvTalkContent.post {
                applyEllipsisState(tvTalkContent, fieldExpand, fieldBottomRow)
            }
        } else {
            // Calendar rows hide the expand control directly and post no layout check.
            fieldExpand.isVisible = false
        }
    }

    @BindingAdapter("bindImgCheck")
    @JvmStatic
    fun bindImgCheck(view: ImageView, enable: Boolean) {
        // The selected state lets a state-list drawable on the ImageView switch between its
        // checked and unchecked images.
        view.isSelected = enable
    }

    @BindingAdapter("bindWeatherCharacter")
    @JvmStatic
    fun bindWeatherCharacter(view: ImageView, data: UserWeatherTalkSetting?) {
        // Builds whose package name contains "bible" use their own icon set.
        val isFaith: Boolean = BaseApplication2.getAppContext().packageName.contains("bible")

        if (isFaith) {
            // An id with no branch, including a null setting, leaves the image the view already
            // had.
            when (data?.categoryId) {
                1 -> view.setImageResource(R.drawable.ic_bible_01)
                2 -> view.setImageResource(R.drawable.ic_bible_02)
                3 -> view.setImageResource(R.drawable.ic_bible_03)
                22 -> view.setImageResource(R.drawable.ic_question)
                23 -> view.setImageResource(R.drawable.ic_calendar)
            }
        } else {
            when (data?.categoryId) {
                1 -> view.setImageResource(R.drawable.ic_therapist)
                2 -> view.setImageResource(R.drawable.ic_philosopher)
                3 -> view.setImageResource(R.drawable.ic_classical_poet)
                4 -> view.setImageResource(R.drawable.ic_modern_poet)
                5 -> view.setImageResource(R.drawable.ic_mother)
                6 -> view.setImageResource(R.drawable.ic_dog)
                7 -> view.setImageResource(R.drawable.ic_cat)
                8 -> view.setImageResource(R.drawable.ic_coach)
                9 -> view.setImageResource(R.drawable.ic_wise_saying)
                10 -> view.setImageResource(R.drawable.ic_schopenhauer)
                11 -> view.setImageResource(R.drawable.ic_sayno)
                12 -> view.setImageResource(R.drawable.ic_tolstoy)
                13 -> view.setImageResource(R.drawable.ic_goethe)
                14 -> view.setImageResource(R.drawable.ic_hermann_hesse)
                15 -> view.setImageResource(R.drawable.ic_baltasar_gracian)
                // Id 16 reuses a drawable from the bible icon set.
                16 -> view.setImageResource(R.drawable.ic_bible_03)
                17 -> view.setImageResource(R.drawable.ic_buddhism)
                18 -> view.setImageResource(R.drawable.ic_lunyu)
                19 -> view.setImageResource(R.drawable.ic_myungsim)
                20 -> view.setImageResource(R.drawable.ic_chaegendam)
                21 -> view.setImageResource(R.drawable.ic_talmud)
                22 -> view.setImageResource(R.drawable.ic_question)
                23 -> view.setImageResource(R.drawable.ic_calendar)
            }
        }
    }

    @BindingAdapter("bindSmallWeatherCharacter")
    @JvmStatic
    fun bindSmallWeatherCharacter(view: ImageView, data: WeatherTalk?) {
        val isFaith: Boolean = view.context.packageName.contains("bible")

        // The faith branch has no else, so unmatched ids keep the current image, while the other
        // branch falls back to the therapist icon.
        if (isFaith) {
            when (data?.category?.id) {
                1 -> view.setImageResource(R.drawable.ic_bible_small_01)
                2 -> view.setImageResource(R.drawable.ic_bible_small_02)
                3 -> view.setImageResource(R.drawable.ic_bible_small_03)
                22 -> view.setImageResource(R.drawable.ic_small_question)
                23 -> view.setImageResource(R.drawable.ic_small_calendar)
            }
        } else {
            when (data?.category?.id) {
                1 -> view.setImageResource(R.drawable.ic_small_therapist)
                2 -> view.setImageResource(R.drawable.ic_small_philosopher)
                3 -> view.setImageResource(R.drawable.ic_small_classical_poet)
                4 -> view.setImageResource(R.drawable.ic_small_modern_poet)
                5 -> view.setImageResource(R.drawable.ic_small_mother)
                6 -> view.setImageResource(R.drawable.ic_small_dog)
                7 -> view.setImageResource(R.drawable.ic_small_cat)
                8 -> view.setImageResource(R.drawable.ic_small_coach)
                9 -> view.setImageResource(R.drawable.ic_small_wise_saying)
                10 -> view.setImageResource(R.drawable.ic_small_schopenhauer)
                11 -> view.setImageResource(R.drawable.ic_small_sayno)
                12 -> view.setImageResource(R.drawable.ic_small_tolstoy)
                13 -> view.setImageResource(R.drawable.ic_small_goethe)
                14 -> view.setImageResource(R.drawable.ic_small_hermann_hesse)
                15 -> view.setImageResource(R.drawable.ic_small_baltasar_gracian)
                16 -> view.setImageResource(R.drawable.ic_bible_small_03)
                17 -> view.setImageResource(R.drawable.ic_small_buddhism)
                18 -> view.setImageResource(R.drawable.ic_small_lunyu)
                19 -> view.setImageResource(R.drawable.ic_small_myungsim)
                20 -> view.setImageResource(R.drawable.ic_small_chaegendam)
                21 -> view.setImageResource(R.drawable.ic_small_talmud)
                22 -> view.setImageResource(R.drawable.ic_small_question)
                23 -> view.setImageResource(R.drawable.ic_small_calendar)
                else -> view.setImageResource(R.drawable.ic_small_therapist)
            }
        }
    }
}
