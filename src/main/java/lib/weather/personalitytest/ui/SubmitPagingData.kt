/*
 * Hands a built page of items to the view model's adapter.
 */
package lib.weather.personalitytest.ui

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.weather.personalitytest.data.QuestionWithChoicesWrapper

internal suspend fun submitPagingData(
    model: MultipleChoiceViewModel,
    data: PagingData<QuestionWithChoicesWrapper>,
) {
    // submitData is run on the Main dispatcher regardless of the caller's context.
    withContext(Dispatchers.Main) {
        model.adapter.submitData(
            data
        )
    }
}
