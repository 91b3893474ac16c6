/*
 * Defines the selectable talk styles as a sealed, serializable hierarchy, where each subclass
 * fixes its own images, animation, description text and colour pairs and takes only id, name and
 * isSelected from its constructor. The companion builds the ordered list of styles on offer, with
 * one entry switched by a flag. A style instance reports its own selection to analytics, and code
 * gives callers a comparison key that ignores isSelected and name.
 */
package lib.weather.talk.data.model

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.serialization.Serializable
import lib.weather.R

/**
 * Sealed class representing different talk styles for the weather application.
 * Supports 8 distinct style types, serialized polymorphically as a sealed hierarchy.
 */
@Serializable
sealed class TypedStyle {

    /**
     * Supplied by the caller: availableList assigns 1 through 8 in declaration order. It is also
     * what code returns and what is logged as style_id.
     */
    abstract val id: Int
    /**
     * availableList always passes an empty string. Being a constructor property, it takes part in
     * data-class equality.
     */
    abstract val name: String

    /**
     * Defaults to false in every subclass. Because it is part of the generated equals, a copy with
     * isSelected = true is unequal to the original even though code stays the same.
     */
    abstract val isSelected: Boolean


    /**
     * A pair of packed ARGB ints. Each subclass sets them as constants, so they cannot be changed
     * per instance.
     */
    abstract val buttonColorStartToEnd: Pair<Int, Int>

    abstract val chipColorStartToEnd: Pair<Int, Int>

    /**
     * The annotation sits on the getter because the property is abstract, which lets lint check
     * every override's value as a drawable resource.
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

    /**
     * A raw resource, unlike the drawable fields above.
     */
    @get:RawRes
    abstract val selectedAnimation: Int

    @get:StringRes
    abstract val description: Int

    /**
     * A packed ARGB int, stored directly rather than as a color resource id.
     */
    @get:ColorInt
    abstract val sendIconColor: Int

    /**
     * Like the other pairs, the first value is named as the start and the second as the end.
     * Several subclasses share the same second value.
     */
    abstract val backgroundColorStartToEnd: Pair<Int, Int>

    /**
     * Identifies the style kind for comparisons; it has no backing field, so it is not serialized.
     */
    val code: Int
        get() = id

    /** Logs the choice of this style as an analytics event. */
    fun logSelectedClickEvent() {
        // Sends one event carrying the id and class name. Nothing here checks whether the style is
        // already selected, so each call logs again.
        Firebase.analytics.logEvent(
            "ai_style_selected",
            Bundle().apply {
                putInt("style_id", id)
                // Uses the runtime subclass, so a WarmCounselor instance logs "WarmCounselor". The
                // name property is not used.
                putString("style_name", this@TypedStyle::class.simpleName)
            }
        )
    }

    companion object {
        /** The counsellors offered for selection; Commentary only when it is enabled. */
        fun availableList(isSurengEnabled: Boolean): List<TypedStyle> = buildList {
            // Ids are fixed by position in this builder, not by the subclass, and isSelected keeps
            // its false default for every entry.
            add(WarmCounselor(1, ""))
            add(CoolHeadedPhilosopher(2, ""))
            add(FriendlyNeighbor(3, ""))
            add(EmotionalPoet(4, ""))
            add(WiseMentor(5, ""))
            add(LuckyHappy(6, ""))
            // With the flag false, the list has seven entries and id 7 is missing. Mother (id 8)
            // then sits at index 6, so list index and id must not be treated as interchangeable.
            if (isSurengEnabled) add(Commentary(7, ""))
            add(Mother(8, ""))
        }
    }

    /**
     * Each subclass needs its own annotation so the sealed parent's polymorphic serializer can
     * encode it. By default the class discriminator is the fully qualified class name, so renaming
     * or moving a subclass changes its serialized form.
     */
    @Serializable
    data class WarmCounselor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        /**
         * Body properties are constants of the class, not constructor parameters, so copy() cannot
         * alter them and two instances of the same subclass always share them.
         */
        override val description: Int = R.string.description_warm_ment
        override val imageDrawableId: Int = R.drawable.img_warm_counselor
        override val selectedImageDrawableId: Int = R.drawable.img_warm_counselor_selected
        override val smallImageDrawableId: Int = R.drawable.img_warm_counselor_small
        /**
         * A 0xFF… literal exceeds Int range and is a Long; toInt() keeps the low 32 bits, yielding
         * a negative Int in the same ARGB form.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = 0xFF43318D.toInt() to 0xFF1C1D38.toInt()
        override val buttonColorStartToEnd: Pair<Int, Int> = 0xFF635FFF.toInt() to 0xFFDA74FF.toInt()
        override val chipColorStartToEnd: Pair<Int, Int> = 0xFFD974FF.toInt() to 0xFF655FFF.toInt()
        override val sendIconColor: Int = 0xFF5F5DFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_warm_counselor_selected
        override val backgroundResourceId: Int = R.drawable.item_warm_counselor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_1_background
    }

    @Serializable
    data class CoolHeadedPhilosopher(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        /**
         * The types here are inferred from the right-hand sides as Int and Pair<Int, Int>,
         * matching the abstract declarations.
         */
        override val description = R.string.description_cool_ment
        override val imageDrawableId = R.drawable.img_cool_headed_philosopher
        override val selectedImageDrawableId = R.drawable.img_cool_headed_philosopher_selected
        override val smallImageDrawableId = R.drawable.img_cool_headed_philosopher_small

        /**
         * These signed decimals are the same packed form as the hex literals elsewhere; for
         * example, 0xFF1C1D38.toInt() equals -14934728.
         */
        override val backgroundColorStartToEnd = -13743228 to -14934728
        override val buttonColorStartToEnd = -8859905 to -10527489
        override val chipColorStartToEnd = -9605889 to -9771777
        override val sendIconColor = -10527233

        override val selectedAnimation = R.raw.ai_cool_headed_philosopher_selected
        override val backgroundResourceId = R.drawable.item_cool_headed_philosopher_background
        override val backgroundGradient = R.drawable.img_counselor_2_background
    }

    @Serializable
    data class FriendlyNeighbor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false
    ) : TypedStyle() {
        override val description: Int = R.string.description_friend_ment
        override val imageDrawableId: Int = R.drawable.img_friendly_neighbor
        override val selectedImageDrawableId: Int = R.drawable.img_friendly_neighbor_selected
        override val smallImageDrawableId: Int = R.drawable.img_friendly_neighbor_small
        /**
         * Pair(a, b) and a to b build the same value; the form differs between subclasses only in
         * style.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(
            0xFF502C74.toInt(),
            0xFF1C1D38.toInt()
        )
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(
            0xFFD083FF.toInt(),
            0xFFFF748D.toInt()
        )
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(
            0xFFFF7070.toInt(),
            0xFFC668FE.toInt()
        )
        override val sendIconColor: Int = 0xFFFF748D.toInt()
        override val selectedAnimation: Int = R.raw.ai_friendly_neighbor_selected
        override val backgroundResourceId: Int = R.drawable.item_friendly_neighbor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_3_background
    }

    @Serializable
    data class EmotionalPoet(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_emtion_ment
        override val imageDrawableId: Int = R.drawable.img_emotional_poet
        override val selectedImageDrawableId: Int = R.drawable.img_emotional_poet_selected
        override val smallImageDrawableId: Int = R.drawable.img_emotional_poet_small
        /**
         * The second background value matches the one used by WarmCounselor, FriendlyNeighbor,
         * Commentary and Mother.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(0xFF22565D.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(0xFF4BDFA0.toInt(), 0xFFA4FF83.toInt())
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(0xFFDBDE58.toInt(), 0xFF4BDFA0.toInt())
        override val sendIconColor: Int = 0xFF7DEABC.toInt()
        override val selectedAnimation: Int = R.raw.ai_emotional_poet_seleted
        override val backgroundResourceId: Int = R.drawable.item_emotional_poet_background
        override val backgroundGradient: Int = R.drawable.img_counselor_4_background
    }

    @Serializable
    data class WiseMentor(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_wise_ment
        override val imageDrawableId: Int = R.drawable.img_wise_mentor
        override val selectedImageDrawableId: Int = R.drawable.img_wise_mentor_selected
        override val smallImageDrawableId: Int = R.drawable.img_wise_mentor_small
        /**
         * Written in signed decimal, like CoolHeadedPhilosopher and LuckyHappy.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = -163952357 to -14934728
        override val buttonColorStartToEnd: Pair<Int, Int> = -8337 to -25761
        override val chipColorStartToEnd: Pair<Int, Int> = -25761 to -3729
        override val sendIconColor: Int = -19835
        override val selectedAnimation: Int = R.raw.ai_wise_mentor_selected
        override val backgroundResourceId: Int = R.drawable.item_wise_mentor_background
        override val backgroundGradient: Int = R.drawable.img_counselor_5_background
    }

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
         * Only the first background value differs from the pair used by CoolHeadedPhilosopher and
         * WiseMentor.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(-14989008, -14934728)
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(-9834633, -10817066)
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(-12722238, -9900419)
        override val sendIconColor: Int = -5440633
        override val selectedAnimation: Int = R.raw.ai_lucky_happy_selected
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        override val backgroundGradient: Int = R.drawable.img_counselor_6_background
    }

    @Serializable
    data class Commentary(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        // Style values are serialized, but only id, name and isSelected take part in equals/hashCode/copy
        override val description: Int = R.string.description_commentary_ment
        /**
         * Commentary is the only style listed conditionally; its fields are still built whenever
         * an instance is created, regardless of the flag.
         */
        override val imageDrawableId: Int = R.drawable.img_commentary
        override val selectedImageDrawableId: Int = R.drawable.img_commentary
        override val smallImageDrawableId: Int = R.drawable.img_commentary_small
        override val backgroundColorStartToEnd: Pair<Int, Int> = Pair(0xFF2E1A42.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> = Pair(0xFF635FFF.toInt(), 0xFFD974FF.toInt())
        override val chipColorStartToEnd: Pair<Int, Int> = Pair(0xFF3DDFC2.toInt(), 0xFF68EE7D.toInt())
        override val sendIconColor: Int = 0xFF9C5FFF.toInt()
        override val selectedAnimation: Int = R.raw.ai_commentary
        override val backgroundResourceId: Int = R.drawable.item_lucky_happy_background
        override val backgroundGradient: Int = R.drawable.img_counselor_7_background
    }

    /**
     * Mother is always added last, after the optional Commentary, so its position shifts with the
     * flag while its id stays 8.
     */
    @Serializable
    data class Mother(
        override val id: Int,
        override val name: String,
        override val isSelected: Boolean = false,
    ) : TypedStyle() {
        override val description: Int = R.string.description_mother_ment

        override val imageDrawableId: Int = R.drawable.img_mother
        override val selectedImageDrawableId: Int = R.drawable.img_mother_selected
        override val smallImageDrawableId: Int = R.drawable.img_mother_small
        /**
         * The line breaks after = are layout only; the values follow the same packed-ARGB
         * conversion as the other subclasses.
         */
        override val backgroundColorStartToEnd: Pair<Int, Int> =
            Pair(0xFF1B4930.toInt(), 0xFF1C1D38.toInt())
        override val buttonColorStartToEnd: Pair<Int, Int> =
            Pair(0xFFFFAF60.toInt(), 0xFFFF5C5C.toInt())

        override val chipColorStartToEnd: Pair<Int, Int> =
            Pair(0xFFFF5C5C.toInt(), 0xFFFFAF5F.toInt())

        override val sendIconColor: Int = 0xFFFF7373.toInt()

        override val selectedAnimation: Int = R.raw.ai_mother_selected

        override val backgroundResourceId: Int = R.drawable.item_mother_background

        /**
         * Each subclass points at its own numbered gradient drawable, so adding a style means
         * adding both a subclass and its matching resources.
         */
        override val backgroundGradient: Int = R.drawable.img_counselor_8_background
    }
}
