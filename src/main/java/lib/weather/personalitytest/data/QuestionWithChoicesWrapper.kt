/*
 * Row kinds for a question list: a question with its choices, a header text, a page counter, or a
 * next step with its selected flag.
 */
package lib.weather.personalitytest.data

sealed class QuestionWithChoicesWrapper {
    data class Content(val questionWithChoices: QuestionWithChoices) : QuestionWithChoicesWrapper()
    data class Header(val description: String) : QuestionWithChoicesWrapper()
    data class Page(val currentPage: Int, val totalPage: Int) : QuestionWithChoicesWrapper()
    data class Next(val selected: Boolean, val description: String) : QuestionWithChoicesWrapper()
}
