/*
 * Builds a single fixed page from a full list, giving each item its group state.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import androidx.paging.map
import lib.weather.talk.data.model.QuestionUserContentWithStyle

internal suspend inline fun toGroupedPagingData(allUserContents: List<QuestionUserContentWithStyle.Content>) =
	PagingData.from(allUserContents).map {
		// Each item rescans the whole list.
		applyGroupStateOnIo(
			allUserContents = allUserContents,
			userContent = it
		)
	}
