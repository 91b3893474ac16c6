/*
 * Collects one streamed chat-completion response and turns it into view-model state updates, then
 * saves the finished result. Each SUCCESS chunk is parsed character by character by a small marker
 * parser. Its counters live in shared Ref holders, so parser state carries across chunks. LOADING
 * and END bracket the stream through Orbit reduce. END also stores the record id in the model, and
 * UNAUTHORIZED restarts the request with a higher attempt count.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import lib.page.core.util.CLog
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.talk.data.network.ResponseFormat
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.network.model.ChatGPTRequest
import org.orbitmvi.orbit.syntax.Syntax

internal class TestResultViewModelRequestTestResult5 constructor(
    private val responseBuilder: java.lang.StringBuilder,
    private val syntax: Syntax<TestResultViewModel.State, TestResultViewModel.SideEffect>,
    private val model: TestResultViewModel,
    private val attempt: Int,
    private val question: String,
    private val isRetry: Boolean,
    private val partRef: Ref.IntRef,
    private val contentLevelRef: Ref.IntRef,
    private val newlineRef: Ref.IntRef,
    private val partTextRef: Ref.ObjectRef<java.lang.StringBuilder?>,
    private val partBuilder: java.lang.StringBuilder
) : kotlinx.coroutines.flow.FlowCollector<ResponseFormat<*>> {
    override suspend fun emit(value: ResponseFormat<*>) {
        when (value.status) {
            Status.SUCCESS -> {
            // A null payload, a missing first choice or null delta content drops the chunk without
            // touching any counter.
            val response = value.data as ChatGPTRequest? ?: return
            val firstChoice =
                response.choices?.getOrNull(0)
            val content = firstChoice?.delta?.content ?: return
                content.forEach {
                    val text: Char = it
                    // Every character, markers included, goes into the raw transcript that END
                    // logs.
                    responseBuilder.append(text)
                    if (text == '#') {
                        // partRef counts '#' marks. The first raises the content level and adds
                        // one newline to swallow, and the fourth resets the count and starts fresh
                        // header text. Example: '####' leaves contentLevel +1 and newlineRef +1,
                        // so the next '\n' is dropped.
                        partRef.element++
                        if (partRef.element == 1) {
                            CLog.e("DEVLOG", "plus contentLevel ${contentLevelRef.element}")
                            contentLevelRef.element++
                            newlineRef.element++
                        } else if (partRef.element == 4) {
                            partRef.element = 0
                            partTextRef.element = StringBuilder()
                        }
                        return@forEach
                    } else if (text == '\n' && partRef.element == 2) {
                        newlineRef.element--
                        partRef.element = 0
                        return@forEach
                    }
                    // While a header is open, characters go to the header text instead of the
                    // display. A header reading Part1 or Part 1 pins the level to 1.
                    if (partRef.element != 0) {
                        partTextRef.element!!.append(text)
                        if (partTextRef.element.toString() == "Part1") {
                            contentLevelRef.element = 1
                        }
                        if (partTextRef.element.toString() == "Part 1") {
                            contentLevelRef.element = 1
                        }
                        return@forEach
                    }
                    // Newline credits swallow line breaks that follow a marker.
                    if (text == '\n' && newlineRef.element != 0) {
                        newlineRef.element--
                        return@forEach
                    }
                    // '@' raises the level and swallows one following newline without opening a
                    // header.
                    if (text == '@') {
                        contentLevelRef.element++
                        newlineRef.element++
                        return@forEach
                    }
                    partBuilder.append(text)


                    // partRef.element == 0
                    CLog.e("DEVLOG", "contentLevel ${contentLevelRef.element} char $text")

                    // Only plain content reaches here and is handed to the model with the current
                    // level.
                    model.setContentLevel(
                        contentLevel = contentLevelRef.element,
                        newChar = text,
                        isRelevantQuestionFromPopularQuestion = isRetry,
                        syntax = syntax
                    )
                }
                // Pauses 10 ms after each chunk, pacing the updates.
                delay(10)
            }

            Status.UNAUTHORIZED -> {
                // Retries only while attempt is below 3, passing attempt + 1, so the chain stops
                // once a request made with attempt 3 is unauthorized.
                if (attempt < 3) model.requestTestResult(
                    query = question,
                    isRelevantQuestionFromPopularQuestion = isRetry,
                    syntax = syntax,
                    isReRequestTime = attempt + 1
                )
            }

            Status.END -> {
                CLog.d("DEVLOG_0904", "end $responseBuilder")
                // Loading ends and the result turns END before the save, so both hold even if the save fails.
                syntax.reduce { state.copy(isContent1Loading = false, resultStatus = Status.END) }
                // Any error while saving the finished result is swallowed.
                runCatching {
                    // type is 2 for a retry-flagged question and 1 otherwise; content2 and
                    // content3 stay null.
                    val userContent: QuestionUserContent = QuestionUserContent(
                        question = question,
                        content1 = syntax.state.content1,
                        content2 = null,
                        content3 = null,
                        relevantQuestion1 = syntax.state.relevantQuestion1,
                        relevantQuestion2 = syntax.state.relevantQuestion2,
                        relevantQuestion3 = syntax.state.relevantQuestion3,
                        type = if (isRetry) 2 else 1,
                        testId = syntax.state.typedTestSubmit?.typedTest?.id
                    )
                    // On success the returned questionId becomes currentUserContentId, which the
                    // rating and opinion save uses to address its Firestore document. A retry also
                    // refreshes the user's contents.
                    model.databaseRepository.insertQuestionUserContent(userContent).onSuccess {
                        if (isRetry) model.checkMyContents(syntax)
                        model.startWorker(it)
                        model.currentUserContentId = it.questionId
                        return@emit
                    }.onFailure { return@emit }
                }
            }

            Status.LOADING -> {
                // Marks content 1 as loading; END clears the flag.
                syntax.reduce { state.copy(isContent1Loading = true) }
            }

            else -> Unit
        }
    }
}
