/*
 * Requests a review by sending true on the review channel.
 */
package lib.weather.aichat

suspend fun ChatViewmodel.sendAnswerVerseEvent(){
    _requestReviewEvent.send(true)
}
