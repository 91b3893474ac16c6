/*
 * Declares two single-row reads on UserContent, each returning null when the table holds no rows.
 */
package lib.page.core.user

import androidx.room.Dao

@Dao
interface UserContentDao {
    @androidx.room.Query("SELECT * FROM UserContent ORDER BY date DESC LIMIT 1")
    fun getLastUserContent(): UserContent?

    @androidx.room.Query("SELECT * FROM UserContent LIMIT 1")
    fun getFirstUserContent(): UserContent?
}
