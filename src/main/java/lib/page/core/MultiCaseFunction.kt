/*
 * Bundles five different one-argument calls behind one Function1, chosen by caseIndex and fed by
 * two ints and one extra object. Case 0 runs a Room query on an SQLiteConnection with the two ints
 * as query parameters. The other cases cast lambdaRef to the type their target expects and forward
 * firstArg, secondArg and the invoke argument. The constructor arguments must match the case
 * chosen, because every cast is checked only at invoke time.
 */
package lib.page.core

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.carousel.KeylineList
import androidx.compose.material3.carousel.KeylineListScope
import androidx.compose.material3.carousel.StrategyKt
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import lib.weather.main.MainActivity
import lib.weather.room.AffirmationUserDao_Impl
import lib.weather.room.Converters
import lib.weather.room.userModel.PersonalityTest

class MultiCaseFunction(val firstArg: Int, val secondArg: Int, val caseIndex: Int, val lambdaRef: Any?) :
    Function1<Any?, Any?> {

    /**
     * Selects case 0. The dao is kept in lambdaRef, but case 0 reads only the two ints.
     */
    constructor(firstArg: Int, secondArg: Int, dao: AffirmationUserDao_Impl) : this(firstArg, secondArg, 0, dao)

    /**
     * Selects case 2, with the activity stored as lambdaRef for the cast in invokeCase2.
     */
    constructor(firstArg: Int, activity: MainActivity, secondArg: Int) : this(firstArg, secondArg, 2, activity)

    // Loads the PersonalityTest row for the given question and test ids, or null
    private fun invokeCase0(connection: SQLiteConnection): PersonalityTest? {
        val sql = "SELECT * FROM PersonalityTest WHERE questionId = ? AND testId = ?"
        val stmt = connection.prepare(sql)
        try {
            // SQLite parameters are 1-based and bound in placeholder order, so firstArg fills
            // questionId and secondArg fills testId.
            var index = 1
            stmt.bindLong(index, firstArg.toLong())
            index += 1
            stmt.bindLong(index, secondArg.toLong())
            // Each lookup throws if the column is absent from the result set, before any row is
            // read.
            val questionIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "questionId")
            val testIdColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "testId")
            val typeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type")
            val tempAnswerColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tempAnswer")
            val tempChoiceIdsColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "tempChoiceIds")
            var _result: PersonalityTest?
            if (stmt.step()) {
                // Column values are read as Long and narrowed to Int, so values outside the Int
                // range would be truncated.
                val questionId = stmt.getLong(questionIdColumnIndex).toInt()
                val testId = stmt.getLong(testIdColumnIndex).toInt()
                val type = stmt.getText(typeColumnIndex)
                // Only tempAnswer is null-checked; type and tempChoiceIds are read as text
                // directly.
                val tempAnswer = if (stmt.isNull(tempAnswerColumnIndex)) null else stmt.getText(tempAnswerColumnIndex)
                val tempChoiceIds = stmt.getText(tempChoiceIdsColumnIndex)
                _result = PersonalityTest(type, tempAnswer, Converters.fromJsonToIntList(tempChoiceIds), questionId, testId)
            } else {
                // Only the first row is used. No matching row yields null.
                _result = null
            }
            return _result
        } finally {
            // Closes the statement whether the read returns normally or throws.
            stmt.close()
        }
    }

    private fun invokeCase1(text: TextFieldBuffer): Any? {
        return ImeEditCommand_androidKt.b(this.lambdaRef as ImeEditCommandScope, this.firstArg, this.secondArg, text)
    }

    private fun invokeCase2(flag: Boolean): Any? {
        return MainActivity.onBooleanResult(this.firstArg, this.lambdaRef as MainActivity, this.secondArg, flag)
    }

    private fun invokeCase3(info: ParagraphInfo): Any? {
        return MultiParagraph.b(this.lambdaRef as Path, this.firstArg, this.secondArg, info)
    }

    /**
     * p1 is cast to the type the case expects. A mismatch throws ClassCastException, and a null p1
     * in case 2 fails the Boolean cast. Any caseIndex other than 0 to 3 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return invokeCase0(p1 as SQLiteConnection)
            1 -> return invokeCase1(p1 as TextFieldBuffer)
            2 -> return invokeCase2(p1 as Boolean)
            3 -> return invokeCase3(p1 as ParagraphInfo)
            else -> return StrategyKt.a(this.lambdaRef as KeylineList, this.firstArg, this.secondArg, p1 as KeylineListScope)
        }
    }
}
