/*
 * Turns paged questions into styled content items.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import androidx.paging.map
import lib.weather.aichat.user.QuestionUserContent

internal suspend inline fun toContentPagingData(pagingData: PagingData<QuestionUserContent>, viewModel: AiHistoryViewModel) =
	pagingData.map {
		// Runs lazily per item as pages are collected, each on the IO dispatcher.
		toContentOnIo(
			question = it,
			viewModel = viewModel
		)
	}
