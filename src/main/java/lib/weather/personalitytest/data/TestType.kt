/*
 * Two test shapes sharing id, name and description: multiple-choice ones with questions and a page
 * index, open-ended ones with a query.
 */
package lib.weather.personalitytest.data

sealed class TestType : BasicTest {

    data class MultipleChoice(
        override val id: Int,
        override val name: String,
        override val description: String,
        val questions: List<Question> = emptyList(),
        val currentPage: Int = -1
    ) : TestType()

    data class OpenEnded(
        override val id: Int,
        override val name: String,
        override val description: String,
        val query: String = ""
    ) : TestType()
}
