package lib.weather.talk.data.system

// Swallows errors of the user photo url flow.
internal class UserProfileUrlErrorHandler {
    /**
     * Emits nothing and rethrows nothing, so an error silently ends the flow.
     */
    suspend fun handle(collector: kotlinx.coroutines.flow.FlowCollector<String>, error: Throwable) = Unit
}
