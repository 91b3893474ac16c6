/*
 * Stores, reads, lists and deletes temporary saves of open-ended personality test answers, keyed
 * by test ID and question ID, by forwarding each call unchanged to the injected
 * AffirmationUserDataSource. The three read and delete calls return that source's kotlin.Result as
 * is, while the save returns nothing.
 */
package lib.weather.personalitytest.data

import lib.weather.room.userModel.PersonalityTest
import lib.weather.talk.data.database.affirmationuser.AffirmationUserDataSource

class UserDatabaseRepository(
    private val affirmationUserDataSource: AffirmationUserDataSource
) {

    suspend fun setOpenEndedTmpSave(test: PersonalityTest) {
        affirmationUserDataSource.insertOpenEndedText(test)
    }

    suspend fun getOpenEndedTmpSave(testId: Int, questionId: Int): kotlin.Result<PersonalityTest?> {
        return affirmationUserDataSource.getOpenEndedText(testId, questionId)
    }

    suspend fun deleteTemporarySavesForTest(testId: Int): kotlin.Result<Unit> {
        return affirmationUserDataSource.deleteTemporarySavesForTest(testId)
    }

    suspend fun getTemporarySavesForTest(testId: Int): kotlin.Result<List<PersonalityTest>> {
        return affirmationUserDataSource.getTemporarySavesForTest(testId)
    }

}
