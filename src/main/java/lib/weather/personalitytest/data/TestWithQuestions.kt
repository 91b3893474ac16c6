/*
 * Pairs one test with its list of questions as one value.
 */
package lib.weather.personalitytest.data

data class TestWithQuestions(
    val test: Test,
    val questions: List<Question>
)
