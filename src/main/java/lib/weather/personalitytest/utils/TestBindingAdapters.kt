/*
 * Data binding adapters that attach item decorations, build button backgrounds from a TypedStyle's
 * two-color pair, load images through Glide and toggle a Lottie animation. Each button background
 * is a LayerDrawable with a colored layer under a white layer inset by a few pixels, so the color
 * shows only as a border.
 */
package lib.weather.personalitytest.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import lib.page.core.util.UiUtil
import lib.weather.R
import lib.weather.talk.data.model.TypedStyle

/**
 * Each non-null call appends the decoration; null leaves the list unchanged.
 */
@BindingAdapter("itemDecoration")
fun RecyclerView.attachItemDecoration(decoration: RecyclerView.ItemDecoration?) {
    decoration?.let {
        addItemDecoration(it)
    }
}

/**
 * At density 3, 2f becomes 6f pixels.
 */
fun Float.dpToPx(view: View): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, view.context.resources.displayMetrics)

/**
 * Expects selected to be non-null. Selected with a style gives the gradient frame, unselected
 * gives a gray one, and selected without a style clears the background.
 */
@BindingAdapter(value = ["selected", "selectedStyle", "viewType"])
fun View.applyButtonBackground(selected: Boolean?, selectedStyle: TypedStyle?, viewType: ViewType) {
    background = when (viewType) {
        ViewType.FollowUpQuestion -> {
            if (selected!! && selectedStyle != null) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        selectedStyle.buttonColorStartToEnd.first,
                        selectedStyle.buttonColorStartToEnd.second
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                }
                val white = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                }
                // The inset is only at the top, so the gradient shows as a strip along the top
                // edge. The unselected branch uses the same layout, with 2dp from dpToPx.
                val inset = InsetDrawable(white, 0, UiUtil.getPixel(2), 0, 0)
                LayerDrawable(arrayOf(gradient, inset))
            } else if (!selected) {
                val gray = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor("#E4E3ED".toColorInt())
                }
                val white = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                }
                val inset = InsetDrawable(white, 0, 2f.dpToPx(this).toInt(), 0, 0)
                LayerDrawable(arrayOf(gray, inset))
            } else {
                null
            }
        }

        else -> {
            // Here both layers share 14dp corners and the white layer is inset on all four sides,
            // giving a rounded frame; the gradient runs diagonally.
            val radius = 14f.dpToPx(this)
            if (selected!! && selectedStyle != null) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(
                        selectedStyle.buttonColorStartToEnd.first,
                        selectedStyle.buttonColorStartToEnd.second
                    )
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                }
                val white = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                    cornerRadius = radius
                }
                val pixel = UiUtil.getPixel(2)
                val inset = InsetDrawable(white, pixel, pixel, pixel, pixel)
                LayerDrawable(arrayOf(gradient, inset))
            } else if (!selected) {
                val gray = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor("#E4E3ED".toColorInt())
                    cornerRadius = radius
                }
                val white = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                    cornerRadius = radius
                }
                val px = 2f.dpToPx(this).toInt()
                val inset = InsetDrawable(white, px, px, px, px)
                LayerDrawable(arrayOf(gray, inset))
            } else {
                null
            }
        }
    }

}

/**
 * Replaces the default android:src handling for ImageView, so resource ids are loaded by Glide as
 * a Drawable.
 */
@BindingAdapter("android:src")
fun ImageView.setImageResource(resId: Int?) {
    Glide.with(this).`as`(Drawable::class.java).load(resId).into(this)
}

fun TextView.bindTextStyle() {
}


/**
 * Plays only when not already animating, so rebinding true does not restart it. False cancels the
 * animation and removes the view from layout with GONE.
 */
@BindingAdapter("animationPlaying")
fun LottieAnimationView.setAnimationPlaying(isEnabled: Boolean?) {
    if (isEnabled!!) {
        visibility = View.VISIBLE
        if (!isAnimating) {
            playAnimation()
        }
    } else {
        if (isAnimating) {
            cancelAnimation()
        }
        visibility = View.GONE
    }
}


@BindingAdapter(value = ["profileImageUrl"])
fun ImageView.loadProfileImage(url: String?) {
    // Empty strings become null, and Glide shows the ic_profile error drawable for a null model
    // when no fallback is set.
    Glide.with(this)
        .load(url?.ifEmpty { null })
        .error(R.drawable.ic_profile)
        .into(this)

}

@BindingAdapter(value = ["enabled", "selectedStyle"])
fun View.applyButtonStyle(enabled: Boolean?, selectedStyle: TypedStyle?) {
    // This adapter itself sets only alpha and background. It uses 0.6 alpha when not enabled, and
    // a TL_BR gradient with 40dp corners, or no background when the style is null.
    alpha = if (enabled!!) 1.0f else 0.6f

    val successDrawable = selectedStyle?.let { style ->
        GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                style.buttonColorStartToEnd.first,
                style.buttonColorStartToEnd.second
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 40f.dpToPx(this@applyButtonStyle)
        }
    }

    background = successDrawable
}
