package lib.weather.talk.data.database.affirmationuser

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.page.core.PathBuilderUtils
import lib.weather.room.AffirmationUserDB
import lib.weather.room.userModel.MyContent
import lib.weather.room.userModel.PersonalityTest
import lib.weather.talk.data.model.SentenceState

/**
 * Wraps each DAO call of affirmationUserDB so that callers get database errors as Result values
 * instead of thrown exceptions. Only coroutine cancellation still propagates.
 */
class AffirmationUserDataSource(
    private val affirmationUserDB: AffirmationUserDB
){

    // Each call runs on the IO dispatcher and wraps failures in a Result; cancellation is still rethrown.
    suspend fun checkMyContents(
        myContents: List<String>,
        myQuote: List<SentenceState>
    ): Result<List<SentenceState>> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().queryContents(myContents, myQuote)
        }.onFailure {
            // runCatching also catches cancellation. Rethrowing it keeps a cancelled caller from
            // receiving it as an ordinary failure Result.
            if (it is CancellationException) throw it
        }
    }

    suspend fun deleteTemporarySavesForTest(testId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().deleteContent(testId)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun getOpenEndedText(testId: Int, questionId: Int): Result<PersonalityTest> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().getPersonalityTest(testId, questionId)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun getTemporarySavesForTest(testId: Int): Result<List<PersonalityTest>> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().getContentById(testId)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun insertMyContent(myContent: MyContent): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().insertContent(myContent)
        }.onFailure {
            // Logging runs before the cancellation check, so a cancelled insert is logged as a
            // failure too.
            PathBuilderUtils.logDebug("insert fail ", it.message, "JDOE")
            if (it is CancellationException) throw it
        }
    }

    suspend fun insertOpenEndedText(data: PersonalityTest): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().insertPersonalityTest(data)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }
}
