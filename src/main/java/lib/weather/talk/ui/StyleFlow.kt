package lib.weather.talk.ui

import kotlinx.coroutines.flow.Flow

import lib.weather.talk.data.model.TypedStyle

/**
 * Exposes the repository's style stream for the given lastId as a Flow.
 */
fun RequestAnotherCounselViewModel.styleFlowFor(lastId: Int): Flow<TypedStyle> =
    databaseRepository.getStyle(lastId)
