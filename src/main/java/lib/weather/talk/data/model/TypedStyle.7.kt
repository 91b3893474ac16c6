package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

@Serializable
sealed class TypedStyle {

    /**
     * isSelected defaults to false, so a style built or decoded without it starts unselected.
     */
    @Serializable
    data class LuckyHappy(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_lucky_ment
        override val imageDrawableId: Int = R.drawable.img_lucky_happy
        override val selectedImageDrawableId: Int = R.drawable.img_lucky_happy_selected
        override val smallImageDrawableId: Int = R.drawable.img_lucky_happy_small
        /**
         * Each pair holds the start color first and the end color second, as raw color Ints rather
         * than resource ids.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(-14989008, -14934728)
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(-9834633, -10817066)
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(-12722238, -9900419)
        override val sendIconColor: Int = -5440633
        override val selectedAnimation: Int = R.raw.ai_lucky_happy_selected
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        override val backgroundGradient: Int = R.drawable.img_counselor_6_background
    }
}
