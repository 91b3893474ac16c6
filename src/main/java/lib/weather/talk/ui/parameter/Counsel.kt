/*
 * A serializable sealed parameter type in which every variant carries message models, a typed
 * style id and a group id, plus its own identifying fields. The data classes default the message
 * list to empty and groupId to 0, so only typedStyleId and the variant-specific fields must be
 * given.
 */
package lib.weather.talk.ui.parameter

import kotlinx.serialization.Serializable
import lib.weather.talk.data.network.model.MessageModel

/**
 * Because the sealed base is serializable, kotlinx.serialization writes a type discriminator for
 * each subclass, so decoding restores the same variant.
 */
@Serializable
sealed class Counsel {
    abstract val messageModels: List<MessageModel>
    abstract val typedStyleId: Int
    abstract val groupId: Int

    @Serializable
    object Unspecified : Counsel() {
        override val messageModels: List<MessageModel> = emptyList()
        /**
         * Both ids are -1 here, unlike the data classes' groupId default of 0.
         */
        override val typedStyleId: Int = -1
        override val groupId: Int = -1
    }


    @Serializable
    data class History(
        override val messageModels: List<MessageModel> = emptyList(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val questionUserContentId: Int
    ) : Counsel()


    @Serializable
    data class Interpret(
        override val messageModels: List<MessageModel> = emptyList(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val question: String,
        val itemId: Int,
        val subjectCode: Int
    ) : Counsel()


    @Serializable
    data class Remote(
        override val messageModels: List<MessageModel> = emptyList(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val question: String
    ) : Counsel()


    /**
     * Its fields match Interpret exactly, so only the class tells them apart; data class equality
     * never treats the two as equal.
     */
    @Serializable
    data class PriorQuestion(
        override val messageModels: List<MessageModel> = emptyList(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val question: String,
        val itemId: Int,
        val subjectCode: Int
    ) : Counsel()


    @Serializable
    data class Local(
        override val messageModels: List<MessageModel> = emptyList(),
        override val typedStyleId: Int,
        override val groupId: Int = 0,
        val questionContentId: Int
    ) : Counsel()
}
