/*
 * Maps a category to a Room row in table CATEGORY, keyed by category_code, and makes it
 * Parcelable; every field is nullable and has a default.
 */
package lib.weather.talk.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "CATEGORY")
@Parcelize
data class TalkCategory(
    @ColumnInfo(name = "category_code")
    @PrimaryKey
    val id: Int? = 0,
    @ColumnInfo(name = "category_index")
    val index: Int? =0,
    @ColumnInfo(name = "category_name")
    val name: String? ="",
    @ColumnInfo(name = "description")
    val desc: String? ="" ,
    @ColumnInfo(name = "enable")
    val enable: Boolean? =true

) : Parcelable
