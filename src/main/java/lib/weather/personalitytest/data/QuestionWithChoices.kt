package lib.weather.personalitytest.data

// 검사지 문제
data class QuestionWithChoices(val question: Question, val choices: List<Problem>)
