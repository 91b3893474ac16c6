package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.talk.data.model.QuestionUserContentWithStyle

/**
 * Only one of the two streams is kept; the other is dropped unused.
 */
internal fun insertQuestionSeparators(
    useFirst: Boolean,
    first: PagingData<QuestionUserContentWithStyle.Content>,
    second: PagingData<QuestionUserContentWithStyle.Content>
): PagingData<QuestionUserContentWithStyle> =
    (if (useFirst) first else second)
        .insertSeparators { before, after ->
            withContext(Dispatchers.IO) {
                // No separator at the start or end of the list
                before ?: return@withContext null
                after ?: return@withContext null
                // Between two items, the separator records which stream was used and whether both
                // neighbours share a group (one conversation).
                QuestionUserContentWithStyle.Separator(useFirst, before.questionUserContent.groupId == after.questionUserContent.groupId)
            }
        }
