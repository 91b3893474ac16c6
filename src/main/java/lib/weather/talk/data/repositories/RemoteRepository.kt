/*
 * Forwards a chat request to RemoteDataSource and returns that source's flow of ResponseFormat
 * results unchanged.
 */
package lib.weather.talk.data.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import lib.weather.talk.data.network.RemoteDataSource
import lib.weather.talk.data.network.ResponseFormat
import lib.weather.talk.data.network.model.ChatGPTRequest
import lib.weather.talk.data.network.model.ChatRequestModel

class RemoteRepository @Inject constructor(
    val remoteDataSource: RemoteDataSource
) {
    /**
     * The invoke operator lets callers write repository(request); it adds no mapping, retry or
     * error handling.
     */
    suspend operator fun invoke(requestData: ChatRequestModel): Flow<ResponseFormat<ChatGPTRequest>> {
        return remoteDataSource(requestData)
    }
}
