package lib.weather.personalitytest.data

import androidx.room.Entity
import androidx.room.PrimaryKey

// 검사지 결과
@Entity(tableName = "result")
data class Result(
    @PrimaryKey
    val id: Int,
    val testId: Int,
    val name: String,
    val minScore: Int,
    val maxScore: Int,
    val enable: Boolean,
    val currentTotalPoint: Int?
)
