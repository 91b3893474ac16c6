/*
 * Lays out a small read-only rating bar and a count text side by side. setStarRatingAutoVisible
 * parses the two strings, fills both views and shows the row, or hides the whole row when the data
 * cannot be shown.
 */
package com.telvilia.ads.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

/** Five stars for an average rating and the number of ratings beside them, e.g. "(1,234)". */
open class StarRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    themeStyleResId: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, themeStyleResId) {

    private val stars = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        numStars = 5
        // Ratings are drawn in half-star steps.
        stepSize = 0.5f
        // Indicator mode means the user cannot change the rating by touching it.
        setIsIndicator(true)
    }
    private val count = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(stars, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The margin of 4 is in pixels, not dp.
        addView(count, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = 4 })
    }

    /** Shows the average of ratingCount ratings; hides the view when either is missing, unreadable or zero. */
    fun setStarRatingAutoVisible(ratingCount: String?, ratingAverage: String?) {
        val n = ratingCount?.trim()?.toIntOrNull()
        val average = ratingAverage?.trim()?.toFloatOrNull()
        // Text such as "abc", or "0", in either value hides the row instead of showing empty
        // stars.
        if (n == null || n <= 0 || average == null || average <= 0f) {
            visibility = View.GONE
            return
        }
        stars.rating = average
        // Locale.KOREA fixes the comma grouping regardless of the device locale.
        count.text = String.format(java.util.Locale.KOREA, "(%,d)", n)
        visibility = View.VISIBLE
    }
}
