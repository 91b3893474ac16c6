package lib.weather.talk.data.database.affirmationuser

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lib.page.core.PathBuilderUtils
import lib.weather.room.AffirmationUserDB
import lib.weather.room.Converters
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
    /**
     * Tells for each affirmation, then each quote, whether it is already among the saved contents:
     * ALREADY when a saved row holds the same text (an affirmation's whole text, a quote's main and
     * sub), else NOHAVE with the category it would be saved under.
     */
    suspend fun checkMyContents(
        myContents: List<String>,
        myQuote: List<SentenceState>
    ): Result<List<SentenceState>> = withContext(Dispatchers.IO) {
        runCatching {
            val affirmations = myContents.map { text ->
                if (isSaved(AFFIRMATION_CATEGORY, text, null)) SentenceState.ALREADY(text, categoryCode = AFFIRMATION_CATEGORY)
                else SentenceState.NOHAVE(text, categoryCode = AFFIRMATION_CATEGORY)
            }
            val quotes = myQuote.map { quote ->
                if (isSaved(QUOTE_CATEGORY, quote.main, quote.sub)) SentenceState.ALREADY(quote.text, quote.sub, quote.main, QUOTE_CATEGORY)
                else SentenceState.NOHAVE(quote.text, quote.sub, quote.main, QUOTE_CATEGORY)
            }
            affirmations + quotes
        }.onFailure {
            // runCatching also catches cancellation. Rethrowing it keeps a cancelled caller from
            // receiving it as an ordinary failure Result.
            if (it is CancellationException) throw it
        }
    }

    private fun isSaved(categoryCode: Int, main: String, sub: String?): Boolean =
        affirmationUserDB.query(
            "SELECT COUNT(*) FROM MyContent WHERE category_code = ? AND main_content = ? AND IFNULL(sub_content1, '') = ?",
            arrayOf<Any>(categoryCode, main, sub.orEmpty())
        ).use { it.moveToFirst() && it.getInt(0) > 0 }

    suspend fun deleteTemporarySavesForTest(testId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.openHelper.writableDatabase.delete("PersonalityTest", "testId = ?", arrayOf(testId))
            Unit
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun getOpenEndedText(testId: Int, questionId: Int): Result<PersonalityTest?> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.getDao().getPersonalityTest(testId, questionId)
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun getTemporarySavesForTest(testId: Int): Result<List<PersonalityTest>> = withContext(Dispatchers.IO) {
        runCatching {
            affirmationUserDB.query(
                "SELECT type, tempAnswer, tempChoiceIds, questionId, testId FROM PersonalityTest WHERE testId = ?",
                arrayOf(testId)
            ).use { cursor ->
                val converters = Converters()
                buildList {
                    while (cursor.moveToNext()) {
                        add(
                            PersonalityTest(
                                cursor.getString(0),
                                if (cursor.isNull(1)) null else cursor.getString(1),
                                converters.toIntList(cursor.getString(2).orEmpty()),
                                cursor.getInt(3),
                                cursor.getInt(4)
                            )
                        )
                    }
                }
            }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    suspend fun insertMyContent(myContent: MyContent): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            // The row takes the next id, from 100001 (AffirmationUserInsertBlock's kind 0): the id the
            // caller passes is a placeholder, and the DAO's REPLACE would overwrite the last row saved.
            affirmationUserDB.runInTransaction(Callable {
                myContent.id = affirmationUserDB.query("SELECT IFNULL(MAX(id), 100000) + 1 FROM MyContent", null).use { it.moveToFirst(); it.getInt(0) }
                affirmationUserDB.getDao().insertContent(myContent)
            })
        }.onFailure {
            // Logging runs before the cancellation check, so a cancelled insert is logged as a
            // failure too.
            PathBuilderUtils.logDebug("insert fail ", it.message.orEmpty(), "JDOE")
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

    companion object {
        /** Affirmations are saved under 1001 (the code TestResultFragment tells apart), quotes under the next. */
        const val AFFIRMATION_CATEGORY = 1001
        const val QUOTE_CATEGORY = 1002
    }
}
