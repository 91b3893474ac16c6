/*
 * A closed set of personality-test kinds that can be serialized, each concrete type pinning its
 * own id and background drawable through its parent constructor. OpenEnded tests carry one
 * free-text query, while MultipleChoice tests carry lists of choices and questions. Because both
 * levels are sealed, a `when` over TypedTest or either branch can cover every test without an else
 * branch. Instances differ only in the user data they hold, since id, background and the
 * per-branch flags are fixed per subclass.
 */
package lib.weather.personalitytest.data

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable
import lib.weather.R

@Serializable
sealed class TypedTest {

    /**
     * Fixed per subclass, so every instance of one test kind reports the same id. Ids 1–5 and 11
     * are open-ended and 6–10 are multiple-choice, so the id alone does not tell which branch a
     * test belongs to.
     */
    abstract val id: Int

    /**
     * The use-site target puts DrawableRes on the getter, so Android lint can check that callers
     * treat the value as a drawable resource.
     */
    @get:DrawableRes
    abstract val background: Int

    /**
     * showHanjaGuide is true only for Onomastics among the shown subclasses.
     */
    @Serializable
    sealed class OpenEnded(
        override val id: Int,
        override val background: Int,
        val showHanjaGuide: Boolean,
    ) : TypedTest() {

        /**
         * Every subclass defaults this to an empty string, so a test can be built before the user
         * has typed anything.
         */
        abstract val query: String

        @Serializable
        data class Onomastics(
            override val query: String = "",
        ) : OpenEnded(
            id = 1,
            background = R.drawable.img_test_bg_1,
            showHanjaGuide = true,
        ) {
            /**
             * Prints only query, leaving the inherited id, background and showHanjaGuide out of
             * the text.
             */
            override fun toString(): String = "Onomastics(query=$query)"
        }

        @Serializable
        data class Saju(
            override val query: String = "",
        ) : OpenEnded(
            id = 2,
            background = R.drawable.img_test_bg_2,
            showHanjaGuide = false,
        ) {
            override fun toString(): String = "Saju(query=$query)"
        }

        @Serializable
        data class TraditionalDreamAnalysis(
            override val query: String = "",
        ) : OpenEnded(
            id = 3,
            background = R.drawable.img_test_bg_3,
            showHanjaGuide = false,
        ) {
            override fun toString(): String = "TraditionalDreamAnalysis(query=$query)"
        }

        @Serializable
        data class FreudianDreamAnalysis(
            override val query: String = "",
        ) : OpenEnded(
            id = 4,
            background = R.drawable.img_test_bg_4,
            showHanjaGuide = false,
        ) {
            override fun toString(): String = "FreudianDreamAnalysis(query=$query)"
        }

        @Serializable
        data class JungianDreamAnalysis(
            override val query: String = "",
        ) : OpenEnded(
            id = 5,
            background = R.drawable.img_test_bg_5,
            showHanjaGuide = false,
        ) {
            override fun toString(): String = "JungianDreamAnalysis(query=$query)"
        }

        /**
         * Uses img_test_bg_5, the same drawable as JungianDreamAnalysis, so background does not
         * identify a test uniquely.
         */
        @Serializable
        data class Horoscope(
            override val query: String = "",
        ) : OpenEnded(
            id = 11,
            background = R.drawable.img_test_bg_5,
            showHanjaGuide = false,
        ) {
            override fun toString(): String = "Horoscope(query=$query)"
        }
    }

    /**
     * needDetail is true for Sensitivity and PanicDisorder and false for the other three.
     */
    @Serializable
    sealed class MultipleChoice(
        override val id: Int,
        override val background: Int,
        val needDetail: Boolean,
    ) : TypedTest() {

        /**
         * Both lists default to empty, and nothing here checks that choices and questions match
         * each other in size or order.
         */
        abstract val choices: List<Choice>
        abstract val questions: List<Question>

        @Serializable
        data class Sensitivity(
            override val choices: List<Choice> = listOf(),
            override val questions: List<Question> = listOf(),
        ) : MultipleChoice(
            id = 6,
            background = R.drawable.img_test_bg_6,
            needDetail = true,
        )

        @Serializable
        data class AngerManagement(
            override val choices: List<Choice> = listOf(),
            override val questions: List<Question> = listOf(),
        ) : MultipleChoice(
            id = 7,
            background = R.drawable.img_test_bg_7,
            needDetail = false,
        )

        @Serializable
        data class Depression(
            override val choices: List<Choice> = listOf(),
            override val questions: List<Question> = listOf(),
        ) : MultipleChoice(
            id = 8,
            background = R.drawable.img_test_bg_8,
            needDetail = false,
        )

        @Serializable
        data class PanicDisorder(
            override val choices: List<Choice> = listOf(),
            override val questions: List<Question> = listOf(),
        ) : MultipleChoice(
            id = 9,
            background = R.drawable.img_test_bg_9,
            needDetail = true,
        )

        @Serializable
        data class Burnout(
            override val choices: List<Choice> = listOf(),
            override val questions: List<Question> = listOf(),
        ) : MultipleChoice(
            id = 10,
            background = R.drawable.img_test_bg_10,
            needDetail = false,
        )
    }
}
