/*
 * Wraps two captured integers and a mode into a one-argument function, so one class can serve
 * several call sites that each pass a different receiver. Modes 0 to 2 hand both integers and a
 * TextFieldBuffer receiver to helper functions. Mode 3 runs a paged question query on a
 * SQLiteConnection receiver, and every other mode passes the connection and both integers to a DAO
 * query. The receiver is cast to the type the chosen mode expects, so a receiver of the wrong type
 * throws ClassCastException before any work is done.
 */
package lib.page.core

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import lib.weather.personalitytest.data.Question
import lib.weather.talk.data.database.WeatherTalkDao_Impl

/**
 * Shared one-argument function whose behaviour is chosen by [mode]; [firstArg] and [secondArg]
 * are the captured values handed to the selected case.
 */
class EditCommandFunction(
    val firstArg: Int,
    val secondArg: Int,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? = when (mode) {
        0 -> ImeEditCommand_androidKt.f(firstArg, secondArg, receiver as TextFieldBuffer)
        1 -> ImeEditCommand_androidKt.e(firstArg, secondArg, receiver as TextFieldBuffer)
        2 -> ImeEditCommand_androidKt.c(firstArg, secondArg, receiver as TextFieldBuffer)
        // In mode 3, firstArg is the test id and secondArg the row offset, while the page size is
        // fixed at 10. With secondArg = 20 the query returns the 21st to 30th questions of that
        // test in pos order.
        3 -> loadQuestionsByTestId(
            testId = firstArg,
            offset = secondArg,
            limit = 10,
            connection = receiver as SQLiteConnection
        )
        else -> WeatherTalkDao_Impl.queryRandomContentIdByGroupAndCategory(receiver as SQLiteConnection, firstArg, secondArg)
    }

    private fun loadQuestionsByTestId(testId: Int, offset: Int, limit: Int, connection: SQLiteConnection): List<Question> {
        val sql = """
            SELECT * FROM question 
            WHERE test_id = ? 
            ORDER BY pos 
            LIMIT ? 
            OFFSET ?
        """
        val statement = connection.prepare(sql)
        try {
            // Parameters bind by 1-based position, so this order must follow the placeholders in
            // the SQL: test_id first, then LIMIT, then OFFSET. The offset comes before the limit
            // in this method's parameters, but it is bound last.
            var argIndex = 1
            statement.bindLong(argIndex++, testId.toLong())
            statement.bindLong(argIndex++, limit.toLong())
            statement.bindLong(argIndex, offset.toLong())

            // Column positions are looked up once by name before stepping, and a result that lacks
            // any of these columns makes the lookup throw.
            val _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
            val _cursorIndexOfTestId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "test_id")
            val _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text")
            val _cursorIndexOfPlaceholder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "placeholder")
            val _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type")
            val _cursorIndexOfAreaId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "area_id")
            val _cursorIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pos")
            val _result = mutableListOf<Question>()
            while (statement.step()) {
                val _item: Question
                val _tmpId: Int
                _tmpId = statement.getLong(_cursorIndexOfId).toInt()
                val _tmpTestId: Int
                _tmpTestId = statement.getLong(_cursorIndexOfTestId).toInt()
                val _tmpText: String
                _tmpText = statement.getText(_cursorIndexOfText)
                val _tmpPlaceholder: String?
                if (statement.isNull(_cursorIndexOfPlaceholder)) {
                    _tmpPlaceholder = null
                } else {
                    _tmpPlaceholder = statement.getText(_cursorIndexOfPlaceholder)
                }
                val _tmpType: Int?
                if (statement.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = statement.getLong(_cursorIndexOfType).toInt()
                }
                val _tmpAreaId: Int?
                if (statement.isNull(_cursorIndexOfAreaId)) {
                    _tmpAreaId = null
                } else {
                    _tmpAreaId = statement.getLong(_cursorIndexOfAreaId).toInt()
                }
                val _tmpPos: Int
                _tmpPos = statement.getLong(_cursorIndexOfPos).toInt()
                _item =
                    Question(
                        id = _tmpId,
                        testId = _tmpTestId,
                        text = _tmpText,
                        placeholder = _tmpPlaceholder,
                        type = _tmpType,
                        areaId = _tmpAreaId,
                        pos = _tmpPos,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed in finally, so it is released whether the rows map cleanly
            // or a read throws. A query that matches no rows still returns an empty list.
            statement.close()
        }
    }
}
