/*
 * Maps one row of the category table. The table holds only id, title and description, and the
 * three-argument constructor fills the non-column selected flag with false.
 */
package lib.weather.personalitytest.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "category",
)
data class PersonalityCategory(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    val title: String,
    val description: String,

    @Ignore
    val selected: Boolean
) {
    constructor(id: Int, title: String, description: String) : this(id, title, description, false)
}
