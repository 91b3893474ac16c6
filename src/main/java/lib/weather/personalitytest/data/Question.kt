package lib.weather.personalitytest.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.serialization.Serializable

// 검사지 문제
@Serializable
@Entity(tableName = "question")
data class Question(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "test_id") val testId: Int,
    val text: String,
    val placeholder: String?,
    val type: Int?,
    @ColumnInfo("area_id") val areaId: Int?,
    val pos: Int
)
