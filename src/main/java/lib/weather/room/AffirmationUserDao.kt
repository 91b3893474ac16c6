/*
 * Declares the data operations: replacing inserts, id lookup and delete for MyContent; keyed
 * insert and lookup for PersonalityTest; and one batch insert run as a transaction.
 */
package lib.weather.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import lib.weather.room.userModel.MyContent
import lib.weather.room.userModel.PersonalityTest

@Dao
interface AffirmationUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(myContent: MyContent): Int

    @Query("DELETE FROM MyContent WHERE id = :id")
    fun deleteContent(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPersonalityTest(test: PersonalityTest)

    /**
     * Parameters come testId first, but the query binds questionId first. Returns null when no row
     * has both keys.
     */
    @Query("SELECT * FROM PersonalityTest WHERE questionId = :questionId AND testId = :testId")
    fun getPersonalityTest(testId: Int, questionId: Int): PersonalityTest?

    @Query("SELECT * FROM MyContent WHERE id = :id")
    suspend fun getContentById(id: Int): MyContent?

    // Stores both lists inside one transaction and returns everything stored
    @Transaction
    fun queryContents(myContents: List<MyContent>, myQuote: List<MyContent>): List<MyContent> {
        // myQuote items are written after myContents, so when an id appears in both lists, the
        // myQuote item is the one stored.
        val stored = myContents + myQuote
        stored.forEach { insertContent(it) }
        return stored
    }
}
