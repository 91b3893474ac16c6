/*
 * Turns a streamed chat-completion response into per-character UI updates, then saves the finished
 * result. Each SUCCESS chunk's first-choice delta text is appended raw to responseBuilder and also
 * run through a small marker parser whose state lives in the shared Ref boxes, so it carries
 * across chunks. Characters that survive the parser are added to partBuilder and passed with the
 * current content level to viewModel.setContentLevel. LOADING, UNAUTHORIZED and END update the
 * state, re-request or persist the result.
 */
package lib.weather.personalitytest.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.CLog
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.personalitytest.data.Result
import lib.weather.personalitytest.data.TypedTest
import lib.weather.talk.data.network.ResponseFormat
import lib.weather.talk.data.network.Status
import lib.weather.talk.data.network.model.ChatGPTRequest
import lib.weather.talk.data.network.model.ChatRequestModel
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.jvm.internal.Ref

/**
 * The Ref boxes and builders are mutable objects passed in, so parser state persists between emit
 * calls and is visible to whoever holds the same references.
 */
internal class RequestTestResultCollector(
    private val responseBuilder: StringBuilder,
    private val syntax: Syntax<TestResultViewModel.State, *>,
    private val viewModel: TestResultViewModel,
    private val retryCount: Int,
    private val typedTest: TypedTest,
    private val requestModel: ChatRequestModel,
    private val requestId: String,
    private val isRetry: Boolean,
    private val resumeValue: Int?,
    private val result: Result?,
    private val hashCountRef: Ref.IntRef,
    private val contentLevelRef: Ref.IntRef,
    private val newlineRef: Ref.IntRef,
    private val partRef: Ref.ObjectRef<StringBuilder>,
    private val partBuilder: StringBuilder,
) : FlowCollector<ResponseFormat> {
    override suspend fun emit(value: ResponseFormat) {
        handleResponseFormat(value)
    }

    private suspend fun handleResponseFormat(value: ResponseFormat) {
        with(responseBuilder) {
            when (value.status) {
                Status.SUCCESS -> {
                    // A chunk without content returns early, which also skips the delay below.
                    val content =
                        (value.data as ChatGPTRequest?)?.choices?.getOrNull(0)?.delta?.content
                            ?: return
                    // responseBuilder keeps every character, markers included; only the parser
                    // output is filtered.
                    for (ch in content) {
                        append(ch)
                        // '#' runs mark headings; text inside a heading is collected to detect "Part 1",
                        // other visible characters are forwarded with the current content level.
                        when {
                            // Trace for "##Intro\n" from hash 0, level L, newline N: the first '#'
                            // gives hash 1, level L+1, newline N+1, the second gives hash 2, the
                            // letters go to partRef, and '\n' hits the hash==2 branch, restoring
                            // newline N and hash 0, so the net effect is one level up.
                            ch == '#' -> {
                                hashCountRef.element++

                                if (hashCountRef.element == 1) {
                                    CLog.e("TRACE", "plus contentLevel ${contentLevelRef.element}")
                                    contentLevelRef.element++
                                    newlineRef.element++
                                } else if (hashCountRef.element == 4) {
                                    // A fourth '#' closes the marker and replaces the part text
                                    // with a fresh builder.
                                    hashCountRef.element = 0
                                    partRef.element = StringBuilder()
                                }
                            }

                            // A newline after exactly two '#' ends the heading; with a single '#'
                            // the newline falls to the next branch and is collected as heading
                            // text instead.
                            ch == '\n' && hashCountRef.element == 2 -> {
                                newlineRef.element--
                                hashCountRef.element = 0
                            }

                            hashCountRef.element != 0 -> {
                                partRef.element.append(ch)
                                // Both checks compare the whole collected part text, so any
                                // leading space or earlier text prevents the reset to level 1.
                                if (partRef.element.toString() == "Part1") {
                                    contentLevelRef.element = 1
                                }
                                if (partRef.element.toString() == "Part 1") {
                                    contentLevelRef.element = 1
                                }
                            }

                            // Only reached with hash 0; consumes one newline that a heading or '@'
                            // counted, so it is not forwarded.
                            ch == '\n' && newlineRef.element != 0 -> {
                                newlineRef.element--
                            }

                            // '@' raises the level like a heading start and also marks the next
                            // newline to be swallowed.
                            ch == '@' -> {
                                contentLevelRef.element++
                                newlineRef.element++
                            }

                            // '*' characters are dropped from the forwarded text.
                            ch != '*' -> {
                                partBuilder.append(ch)
                                viewModel.setContentLevel(contentLevelRef.element, ch, isRetry, syntax)
                            }
                        }
                    }
                    // Pauses 10 ms after each processed chunk, pacing the character updates.
                    delay(10L)
                }

                Status.LOADING -> {
                    // The copy block sets isPopSample on the state.
                    syntax.c {
                        copy(isPopSample = true)
                    }
                }

                Status.UNAUTHORIZED -> {
                    CLog.e("TRACE_STAR", "kkk isReRequestTime $retryCount")
                    // Re-requests with retryCount + 1, so the chain stops once a collector holds
                    // 3; after that the status is ignored.
                    if (retryCount < 3) {
                        viewModel.requestTestResult(
                            typedTest,
                            requestModel,
                            requestId,
                            isRetry,
                            syntax,
                            resumeValue,
                            result,
                            retryCount + 1
                        )
                    }
                }

                Status.END -> {
                    CLog.d("TRACE_0904", "end $this")
                    // Loading ends before the save is attempted, so it clears even if the insert
                    // fails.
                    syntax.c {
                        copy(isLoading = false)
                    }
                    // Any exception from the insert or the success callbacks is caught and
                    // dropped.
                    runCatching {
                        with(viewModel.databaseRepository) {
                            insertQuestionUserContent(
                                QuestionUserContent(
                                    uid = System.currentTimeMillis(),
                                    referenceId = requestId,
                                    question = syntax.a().content1,
                                    questionLevel = 1,
                                    testId = typedTest.id,
                                    resumeValue = resumeValue,
                                    resultId = result?.id,
                                    resultType = result?.name,
                                    relevantQuestion1 = syntax.a().relevantQuestion1,
                                    relevantQuestion2 = syntax.a().relevantQuestion2,
                                    relevantQuestion3 = syntax.a().relevantQuestion3
                                )
                            ).onSuccess {
                                // Only retried requests trigger checkMyContents.
                                if (isRetry) {
                                    viewModel.checkMyContents(syntax)
                                }
                                viewModel.startWorker(it)
                                // Stores the saved row's questionId for later use by the view
                                // model.
                                viewModel.currentUserContentId = it.questionId
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }
    }
}
