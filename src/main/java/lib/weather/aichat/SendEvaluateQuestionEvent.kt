/*
 * Sends the same review request as sendAnswerVerseEvent.
 */
package lib.weather.aichat

suspend fun ChatViewmodel.sendEvaluateQuestionEvent(){
    _requestReviewEvent.send(true)
}
