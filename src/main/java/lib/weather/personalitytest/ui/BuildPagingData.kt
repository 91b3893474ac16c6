/*
 * Builds the flat list of items for one page of the test: a header and page marker on the first
 * page, or only a page marker on later pages, then the given questions with their chosen answers
 * marked, then a next-button item. The result is wrapped as a static PagingData for submission to
 * an adapter.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import lib.page.core.util.CLog
import lib.weather.personalitytest.data.QuestionWithChoices
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper
import lib.weather.personalitytest.data.TestWithQuestions

internal suspend fun buildPagingData(
    question: List<QuestionWithChoices>,
    testWithQuestions: TestWithQuestions,
    state: MultipleChoiceViewModel.State,
): PagingData<QuestionWithChoicesWrapper> {
    // Page count is the ceiling of totalQuestions / 10. For example, 23 questions give 23 / 10 = 2
    // plus 1 for the remainder of 3, so there are 3 pages. For 20 questions the result is exactly
    // 2.
    val totalQuestions = testWithQuestions.questions.size
    val remainder = totalQuestions % 10
    var countPerPage = if (remainder > 0) 1 else 0
    val totalPage = (totalQuestions / 10) + countPerPage
    val currentPage = state.currentPage
    // The header appears only on the first page (currentPage == 0); page numbers shown are 1-based.
    val headerAndPage = if (currentPage == 0) {
        listOf(
            QuestionWithChoicesWrapper.Header(testWithQuestions.test.description ?: ""),
            QuestionWithChoicesWrapper.Page(1, totalPage)
        )
    } else {
        listOf(
            QuestionWithChoicesWrapper.Page(currentPage + 1, totalPage),
        )
    }
    // Each choice is flagged selected only if its id equals the id of the choice stored in
    // state.selections for that question. Questions with no stored selection get no choice marked.
    val questions = question.map {
        it.copy(
            choices = it.choices.map { choice ->
                choice.copy(isSelected = state.selections[it.question]?.id == choice.id)
            }
        )
    }.map {
        QuestionWithChoicesWrapper.Content(it)
    }

    // The next item is enabled only when notSelectedQuestionNumbers is empty. It uses the results
    // label only on the last page, for example currentPage 2 of 3 pages.
    val finalList =
        headerAndPage +
                questions +
                QuestionWithChoicesWrapper.Next(
                    state.notSelectedQuestionNumbers.isEmpty(),
                    if (currentPage + 1 == totalPage) "결과보기" else "다음"
                )
    CLog.d(
        "KKK",
        "totalPage = "
                + totalPage + " cu " + currentPage + " ")
    // PagingData.from wraps a fixed in-memory list, so this page is not loaded lazily.
    return PagingData.from(
        finalList
    )
}
