/*
 * Declares the row stored in the UserContent table: twelve non-null constructor columns plus an
 * integer key assigned outside the constructor. It implements Serializable, so a whole row can go
 * wherever a Serializable is accepted.
 */
package lib.page.core.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class UserContent(
    @ColumnInfo val type: String,
    @ColumnInfo val content: String,
    @ColumnInfo val rate: Int,
    @ColumnInfo val date: Long,
    @ColumnInfo val use: Boolean,
    @ColumnInfo val emotionCount: Int,
    @ColumnInfo val imageUrl: String,
    @ColumnInfo val endDate: Long,
    @ColumnInfo val param1: String,
    @ColumnInfo val param2: String,
    @ColumnInfo val param3: String,
    @ColumnInfo val backupId: String,
) : Serializable {
    /**
     * New rows leave this at 0, and the insert binds it through nullif(?, 0), so SQLite assigns
     * the key. Reads set it after construction because it is not a constructor parameter.
     */
    @PrimaryKey(autoGenerate = true) var id:Int = 0
}
