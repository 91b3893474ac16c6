package lib.weather.talk.data.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

/**
 * Sealed class representing different talk styles for the weather application.
 * Supports 8 distinct style types, serialized polymorphically as a sealed hierarchy.
 */
@Serializable
sealed class TypedStyle {

    abstract val id: Int
    abstract val name: String

    abstract val isSelected: Boolean


    /**
     * First is the start color, second the end color.
     */
    abstract val buttonColorStartToEnd: Pair<Int, Int>

    abstract val chipColorStartToEnd: Pair<Int, Int>

    /**
     * The get: target puts the annotation on the getter, so lint checks that callers read a
     * drawable resource id.
     */
    @get:DrawableRes
    abstract val imageDrawableId: Int

    @get:DrawableRes
    abstract val selectedImageDrawableId: Int

    @get:DrawableRes
    abstract val smallImageDrawableId: Int

    @get:DrawableRes
    abstract val backgroundResourceId: Int

    @get:DrawableRes
    abstract val backgroundGradient: Int

    @get:RawRes
    abstract val selectedAnimation: Int

    @get:StringRes
    abstract val description: Int

    /**
     * Holds a resolved color value, not an R.color resource id.
     */
    @get:ColorInt
    abstract val sendIconColor: Int

    abstract val backgroundColorStartToEnd: Pair<Int, Int>

}
