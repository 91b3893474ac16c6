package lib.weather.personalitytest.data

// 검사지 문제와 답변
data class Problem(
    val id: Int,
    val questionId: Int,
    val label: String? = null,
    val score: Int,
    val pos: Int,
    val isSelected: Boolean = false
)
