package lib.weather.talk.data.system

// Swallows errors of the commentary button flow.
internal class CommentaryButtonErrorHandler {
    /**
     * Emits nothing and rethrows nothing, so an error silently ends the flow.
     */
    suspend fun handle(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>, error: Throwable) = Unit
}
