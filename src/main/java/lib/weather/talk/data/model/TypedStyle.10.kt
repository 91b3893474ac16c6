package lib.weather.talk.data.model

import kotlinx.serialization.Serializable
import lib.weather.R

@Serializable
sealed class TypedStyle {
    abstract val id: Int
    abstract val name: String
    abstract val isSelected: Boolean
    abstract val description: Int
    abstract val imageDrawableId: Int
    abstract val selectedImageDrawableId: Int
    abstract val smallImageDrawableId: Int
    abstract val backgroundColorStartToEnd: Pair<Int, Int>
    abstract val buttonColorStartToEnd: Pair<Int, Int>
    abstract val chipColorStartToEnd: Pair<Int, Int>
    abstract val sendIconColor: Int
    abstract val selectedAnimation: Int
    abstract val backgroundResourceId: Int
    abstract val backgroundGradient: Int

    /**
     * Sealed subclasses are encoded with their class name as the type, so renaming or moving this
     * class changes what it decodes from.
     */
    @Serializable
    data class WiseMentor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        /**
         * Only id, name and isSelected vary per instance; everything below is the same for every
         * WiseMentor.
         */
        override val description: Int = R.string.description_wise_ment
        override val imageDrawableId: Int = R.drawable.img_wise_mentor
        override val selectedImageDrawableId: Int = R.drawable.img_wise_mentor_selected
        override val smallImageDrawableId: Int = R.drawable.img_wise_mentor_small
        /**
         * Each pair holds the start color first and the end color second, as raw Int values.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = -163952357 to -14934728
        override val buttonColorStartToEnd: Pair<Int, Int> = -8337 to -25761
        override val chipColorStartToEnd: Pair<Int, Int> = -25761 to -3729
        override val sendIconColor: Int = -19835
        override val selectedAnimation: Int = R.raw.ai_wise_mentor_selected
        override val backgroundResourceId: Int = R.drawable.item_wise_mentor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_5_background
    }
}
