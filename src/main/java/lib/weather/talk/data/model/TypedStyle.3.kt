package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

@Serializable
sealed class TypedStyle {
    abstract val id: Int
    abstract val name: String
    /**
     * A string resource id, not text, so it must be resolved before display.
     */
    abstract val description: Int
    abstract val isSelected: Boolean

    // UIリソース
    abstract val imageDrawableId: Int
    abstract val selectedImageDrawableId: Int
    abstract val smallImageDrawableId: Int
    abstract val backgroundGradient: Int

    // カラー設定
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    abstract val sendIconColor: Int

    // アニメーションとエフェクト
    abstract val selectedAnimation: Int
    abstract val backgroundResourceId: Int

    @Serializable
    data class CoolHeadedPhilosopher(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        override val description = R.string.description_cool_ment
        override val imageDrawableId = R.drawable.img_cool_headed_philosopher
        override val selectedImageDrawableId = R.drawable.img_cool_headed_philosopher_selected
        override val smallImageDrawableId = R.drawable.img_cool_headed_philosopher_small

        /**
         * Literal color ints, start first and end second, not resource ids.
         */
        override val backgroundColorStartToEnd = -13743228 to -14934728
        override val buttonColorStartToEnd = -8859905 to -10527489
        override val chipColorStartToEnd = -9605889 to -9771777
        override val sendIconColor = -10527233

        override val selectedAnimation = R.raw.ai_cool_headed_philosopher_selected
        override val backgroundResourceId = R.drawable.item_cool_headed_philosopher_background
        override val backgroundGradient = R.drawable.img_counselor_2_background
    }

}
