package lib.weather.talk.data.system

import lib.weather.talk.data.model.UserInformation

// Swallows errors of the user information flow.
internal class UserInformationErrorHandler {
    /**
     * Emits nothing and rethrows nothing, so an error silently ends the flow.
     */
    suspend fun handle(collector: kotlinx.coroutines.flow.FlowCollector<UserInformation>, error: Throwable) = Unit
}
