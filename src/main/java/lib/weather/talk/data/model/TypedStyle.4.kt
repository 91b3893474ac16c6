package lib.weather.talk.data.model

import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded with their fully qualified name as the type discriminator, so renaming or
 * moving one stops already encoded values from decoding.
 */
@Serializable
sealed class TypedStyle {

    /** Style with its drawable and color resources; all but [id] and [name] have defaults. */
    @Serializable
    class CoolHeadedPhilosopher(
        val id: Int,
        val name: String,
        val isSelected: Boolean = false,
        val description: Int = 0,
        val imageDrawableId: Int = 0,
        val selectedImageDrawableId: Int = 0,
        val smallImageDrawableId: Int = 0,
        val backgroundColorStartToEnd: Pair<Int, Int> = Pair(0, 0),
        val buttonColorStartToEnd: Pair<Int, Int> = Pair(0, 0),
        val chipColorStartToEnd: Pair<Int, Int> = Pair(0, 0),
        val sendIconColor: Int = 0,
        val selectedAnimation: Int = 0,
        val backgroundResourceId: Int = 0,
        val backgroundGradient: Int = 0
    ) : TypedStyle()
}
