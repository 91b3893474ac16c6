package lib.weather.talk.ui

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import lib.weather.personalitytest.ui.RequestAnotherCounselTestFragmentArgs
import lib.weather.talk.data.model.TypedStyle
import lib.weather.talk.data.repositories.SystemRepository
import lib.weather.talk.ui.parameter.Counsel

/**
 * Reads where a counsel screen was entered from: the counsel of its navigation arguments
 * ("counselJson", as RequestAnotherCounselTestFragmentArgs carries it) and whether the
 * commentary counsellor may be offered.
 */
class WeatherTalkEntryPointDecider private constructor() {

    /** The counsel in the arguments, or null when they hold none or it cannot be read. */
    private fun readCounsel(savedStateHandle: SavedStateHandle): Counsel? = runCatching {
        Json.decodeFromString(
            Counsel.serializer(),
            RequestAnotherCounselTestFragmentArgs.fromSavedStateHandle(savedStateHandle).counselJson
        )
    }.getOrNull()

    /** The counsellor the counsel was given by; null when the counsel or its style is unknown. */
    fun convertToTypedStyle(savedStateHandle: SavedStateHandle): TypedStyle? {
        val counsel = readCounsel(savedStateHandle) ?: return null
        return TypedStyle.availableList(true).firstOrNull { it.id == counsel.typedStyleId }
    }

    /**
     * The question the counsel carries as text; stored counsels (History, Local) and Unspecified
     * carry only ids, so they give "".
     */
    fun getQuestion(savedStateHandle: SavedStateHandle): String =
        when (val counsel = readCounsel(savedStateHandle)) {
            is Counsel.Remote -> counsel.question
            is Counsel.Interpret -> counsel.question
            is Counsel.PriorQuestion -> counsel.question
            else -> ""
        }

    /** The commentary counsellor is offered while its button setting is on. */
    suspend fun isSurengEnable(systemRepository: SystemRepository): Boolean =
        systemRepository.showCommentaryButton.first()

    companion object {
        @JvmField
        val INSTANCE = WeatherTalkEntryPointDecider()
    }
}
