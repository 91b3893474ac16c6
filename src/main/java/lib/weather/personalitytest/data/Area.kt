package lib.weather.personalitytest.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * autoGenerate is on, so inserting with id 0 lets Room assign the id.
 */
@Entity(tableName = "area")
@Serializable
data class Area(
    @PrimaryKey(true)
    val id: Int,
    val name: String?,
)
