/*
 * Loads questions by id from the local question database, stores their ids under
 * recommended_questions, and emits them on the random-question flow. When no database file name is
 * set, nothing is loaded or emitted.
 */
package lib.weather.aichat

import lib.page.core.util.CLog
import lib.weather.aichat.room.AIQuestionRepository
import lib.weather.utils.AppManager

suspend fun ChatViewmodel.getRandomQuestion(list: List<Int>){
    CLog.d("AICHAT_0522","getRandomQuestion ")
    val dbFileName = AppManager.constants.dbFileName
    CLog.d("AICHAT_0522","dbFileName $dbFileName ")
    // A shared AIQuestionRepository is created on first use and reused by later calls.
    val questionRepository = if (dbFileName.isEmpty()) null else {
        if (AIQuestionRepository.instance == null) {
            CLog.d("AICHAT_0522","instance == null")
            AIQuestionRepository.instance = AIQuestionRepository()
        }
        AIQuestionRepository.instance!!
    }
    if (questionRepository != null) {
        val result = questionRepository.dao.getQuestionsByIdList(list)
        // A null result skips both the store write and the emission.
        result?.let {
            val questionIdList = it.map { it.id }
            CLog.d("AICHAT_0522","questionIdList $questionIdList ")
            // The stored value is the list's text form, e.g. ids 3 and 7 give [3, 7].
            val questionIdListString = questionIdList.toString()
            setStoreData("recommended_questions", questionIdListString)
            _randomQuestion.emit(it)
        }
    }
}
