/*
 * Wraps a State's cached histories as static paging data, rebuilt on each read.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData

    val AiHistoryPerTestViewModel.State.pagingHistories get() = PagingData.from(cachedHistories)
