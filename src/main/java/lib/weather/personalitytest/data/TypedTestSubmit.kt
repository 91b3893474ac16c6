/*
 * Models a serializable typed-test submission as a sealed hierarchy, where every case carries a
 * TypedTest plus one case-specific field.
 */
package lib.weather.personalitytest.data

import kotlinx.serialization.Serializable

@Serializable
sealed class TypedTestSubmit {

    abstract val typedTest: TypedTest

    @Serializable
    data class History(
        override val typedTest: TypedTest,
        val questionUserContentId: Int,
    ) : TypedTestSubmit()

    @Serializable
    data class Local(
        override val typedTest: TypedTest,
        val popularQuestionId: Int,
    ) : TypedTestSubmit()

    /**
     * Unlike the other two cases, this one has no integer id, and its flag is false unless set.
     */
    @Serializable
    data class Remote(
        override val typedTest: TypedTest,
        val isRelevantQuestionFromPopularQuestion: Boolean = false,
    ) : TypedTestSubmit()
}
