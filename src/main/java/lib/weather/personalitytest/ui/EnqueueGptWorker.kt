/*
 * Schedules a one-time GptWorker run through WorkManager, passing the view model's
 * currentUserContentId under the key questionUserContentId; when content is null nothing is
 * scheduled.
 */
package lib.weather.personalitytest.ui

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import lib.page.core.BaseApplication2
import lib.weather.aichat.GptWorker
import lib.weather.aichat.user.QuestionUserContent

fun enqueueGptWorker(
    content: QuestionUserContent?, model: TestResultViewModel
) {
    if (content == null) return
    OneTimeWorkRequest.Builder(GptWorker::class.java).setInputData(
        Data.Builder().putInt("questionUserContentId", model.currentUserContentId).build()
    ).build().also { WorkManager.getInstance(BaseApplication2.getAppContext()).enqueue(it) }
}
