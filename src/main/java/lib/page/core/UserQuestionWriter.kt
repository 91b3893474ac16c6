/*
 * Performs one of three writes of a QuestionUserContent through the given DAO, chosen by
 * [selector].
 */
package lib.page.core

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.aichat.user.UserAiQuestionDao_Impl

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class UserQuestionWriter(
    val dao: UserAiQuestionDao_Impl,
    val content: QuestionUserContent,
    val selector: Int,
) : (SQLiteConnection) -> Any? {

    override fun invoke(p1: SQLiteConnection): Any? {
        when (selector) {
            0 -> {
                // Selector 0 ignores the passed connection. It runs DaoQueryFunction(0) in a
                // separate read-only blocking call and takes the result plus one, so 7 becomes
                // question id 8. A groupId of 0 likewise gets the DAO's maximum plus one.
                content.questionId = (performBlocking(dao.__db, true, false, DaoQueryFunction(0)) as Number).toInt() + 1
                if (content.groupId == 0) {
                    content.groupId = dao.getMaxGroupId() + 1
                }
                dao.store(content)
                return content
            }
            1 -> {
                dao.__insertAdapterOfQuestionUserContent.insert(p1, content)
                return Unit
            }
            else -> return dao.__insertAdapterOfQuestionUserContent.insertAndReturnId(p1, content)
        }
    }
}
