/*
 * Runs one of many single-argument operations, chosen by the kind fixed at construction, and
 * returns the result as Any. Kinds 0 to 8 take an open SQLiteConnection, prepare one SQL statement
 * against the QuestionUserContent or UserContent table, read its rows into Kotlin values and close
 * the statement before returning. Kinds 9 and 28 accept their argument and return Unit. Kinds 10
 * to 27 cast the argument to a Compose geometry, unit or animation vector type and pass it to an
 * imported single-letter function. Any other kind treats the argument as a View. Each branch casts
 * without checking, so the caller must pass the type its kind expects or get a ClassCastException.
 */
package lib.page.core

import android.view.View
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.a
import androidx.compose.animation.core.b
import androidx.compose.animation.core.c
import androidx.compose.animation.core.d
import androidx.compose.animation.core.e
import androidx.compose.animation.core.f
import androidx.compose.animation.core.g
import androidx.compose.animation.core.h
import androidx.compose.animation.core.i
import androidx.compose.animation.core.j
import androidx.compose.animation.core.k
import androidx.compose.animation.core.l
import androidx.compose.animation.core.m
import androidx.compose.animation.core.n
import androidx.compose.animation.core.o
import androidx.compose.animation.core.p
import androidx.compose.animation.core.q
import androidx.compose.animation.core.r
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import lib.page.core.user.UserContent
import lib.page.core.weather.WeatherActivity
import lib.weather.aichat.user.QuestionUserContent
import org.orbitmvi.orbit.SettingsBuilder

/**
 * kind is read on every call and never changes, so one instance always runs the same branch.
 * Results come back as Any, and the caller must cast them to the type that branch returns, such as
 * Int, a List, a UserContent or Unit.
 */
class DbQueryFunction(val kind: Int) : Function1<Any, Any> {
    /**
     * Every branch from 0 to 28 ends in a return. Control reaches the View fallback at the bottom
     * only for kinds outside that range, for example -1 or 29.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the caller passes a connection. The
                // same precondition holds for every database branch up to kind 8.
                p1 as SQLiteConnection
                // An aggregate with no GROUP BY yields exactly one row even on an empty table,
                // where MAX is NULL. Unlike kind 3, this query does not wrap MAX in IFNULL.
                val _sql: String = "SELECT MAX(id) FROM QuestionUserContent"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                // The finally block closes the statement whether the read returns or throws, so
                // the prepared statement never outlives this call.
                try {
                    val _result: Int
                    // The else branch covers a step that yields no row and falls back to 0.
                    if (_stmt.step()) {
                        val _tmp: Long
                        _tmp = _stmt.getLong(0)
                        // toInt keeps only the low 32 bits of the Long, so an id of 4294967297
                        // would come back as 1.
                        _result = _tmp.toInt()
                    } else {
                        _result = 0
                    }
                    // Returning from inside try still runs the finally block first, so the
                    // statement is closed before the caller gets the value.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                p1 as SQLiteConnection
                // Returns only type 0 rows, newest group first and, inside a group, highest id
                // first. For example, rows with (groupId, id) of (2,5), (3,1) and (2,7) come back
                // as (3,1), (2,7), (2,5).
                val _sql: String = "SELECT * FROM QuestionUserContent WHERE type = 0 ORDER BY groupId DESC, id DESC"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // Column positions are resolved by name once, before the loop, so the column
                    // order produced by SELECT * does not matter. A missing column throws here
                    // before any row is read.
                    val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfQuestion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfContent1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content1")
                    val _columnIndexOfContent2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content2")
                    val _columnIndexOfContent3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content3")
                    val _columnIndexOfRelevantQuestion1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question1")
                    val _columnIndexOfRelevantQuestion2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question2")
                    val _columnIndexOfRelevantQuestion3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question3")
                    val _columnIndexOfConnectionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionId")
                    val _columnIndexOfDataEnable: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEnable")
                    val _columnIndexOfGroupId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                    val _columnIndexOfCounselorId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counselorId")
                    val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                    // The testId column supplies the value held as the test type, which is the
                    // fifteenth constructor argument below.
                    val _columnIndexOfTestType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testId")
                    val _columnIndexOfTestTotalPoint: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTotalPoint")
                    val _columnIndexOfPersonalityTestResultId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalityTestResultId")
                    val _columnIndexOfPersonalityTestResultName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalityTestResultName")
                    // A query that matches no rows gives an empty list, not an error.
                    val _result: MutableList<QuestionUserContent> = mutableListOf()
                    // Each step advances to the next row, and the loop ends when step returns
                    // false.
                    while (_stmt.step()) {
                        val _item: QuestionUserContent
                        val _tmpId: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfId)
                        // id and date are read without null checks. id is narrowed to Int, while
                        // date stays a Long.
                        _tmpId = _tmp.toInt()
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        // Nullable columns are checked with isNull before reading, so SQL NULL
                        // becomes Kotlin null rather than a default value.
                        val _tmpQuestion: String?
                        if (_stmt.isNull(_columnIndexOfQuestion)) {
                            _tmpQuestion = null
                        } else {
                            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
                        }
                        val _tmpContent1: String?
                        if (_stmt.isNull(_columnIndexOfContent1)) {
                            _tmpContent1 = null
                        } else {
                            _tmpContent1 = _stmt.getText(_columnIndexOfContent1)
                        }
                        val _tmpContent2: String?
                        if (_stmt.isNull(_columnIndexOfContent2)) {
                            _tmpContent2 = null
                        } else {
                            _tmpContent2 = _stmt.getText(_columnIndexOfContent2)
                        }
                        val _tmpContent3: String?
                        if (_stmt.isNull(_columnIndexOfContent3)) {
                            _tmpContent3 = null
                        } else {
                            _tmpContent3 = _stmt.getText(_columnIndexOfContent3)
                        }
                        val _tmpRelevantQuestion1: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion1)) {
                            _tmpRelevantQuestion1 = null
                        } else {
                            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
                        }
                        val _tmpRelevantQuestion2: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion2)) {
                            _tmpRelevantQuestion2 = null
                        } else {
                            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
                        }
                        val _tmpRelevantQuestion3: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion3)) {
                            _tmpRelevantQuestion3 = null
                        } else {
                            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
                        }
                        // Integer columns that may be NULL follow the same pattern: the Long is
                        // read only when present and then narrowed to Int.
                        val _tmpConnectionId: Int?
                        if (_stmt.isNull(_columnIndexOfConnectionId)) {
                            _tmpConnectionId = null
                        } else {
                            val _tmp_1: Long
                            _tmp_1 = _stmt.getLong(_columnIndexOfConnectionId)
                            _tmpConnectionId = _tmp_1.toInt()
                        }
                        val _tmpDataEnable: Boolean
                        val _tmp_2: Int
                        // dataEnable is stored as an integer. Any non-zero value, such as 1 or 2,
                        // becomes true, and 0 becomes false. The Long is narrowed before the test,
                        // so 4294967296, whose low 32 bits are zero, would also become false.
                        _tmp_2 = _stmt.getLong(_columnIndexOfDataEnable).toInt()
                        _tmpDataEnable = _tmp_2 != 0
                        // groupId, counselorId and type are read without an isNull check and are
                        // held as non-null Int.
                        val _tmpGroupId: Int
                        val _tmp_3: Long
                        _tmp_3 = _stmt.getLong(_columnIndexOfGroupId)
                        _tmpGroupId = _tmp_3.toInt()
                        val _tmpCounselorId: Int
                        val _tmp_4: Long
                        _tmp_4 = _stmt.getLong(_columnIndexOfCounselorId)
                        _tmpCounselorId = _tmp_4.toInt()
                        // The WHERE clause makes this value 0 for every row in this branch.
                        val _tmpType: Int
                        val _tmp_5: Long
                        _tmp_5 = _stmt.getLong(_columnIndexOfType)
                        _tmpType = _tmp_5.toInt()
                        val _tmpTestType: Int?
                        if (_stmt.isNull(_columnIndexOfTestType)) {
                            _tmpTestType = null
                        } else {
                            val _tmp_6: Long
                            _tmp_6 = _stmt.getLong(_columnIndexOfTestType)
                            _tmpTestType = _tmp_6.toInt()
                        }
                        val _tmpTestTotalPoint: Int?
                        if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
                            _tmpTestTotalPoint = null
                        } else {
                            val _tmp_7: Long
                            _tmp_7 = _stmt.getLong(_columnIndexOfTestTotalPoint)
                            _tmpTestTotalPoint = _tmp_7.toInt()
                        }
                        val _tmpPersonalityTestResultId: Int?
                        if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
                            _tmpPersonalityTestResultId = null
                        } else {
                            val _tmp_8: Long
                            _tmp_8 = _stmt.getLong(_columnIndexOfPersonalityTestResultId)
                            _tmpPersonalityTestResultId = _tmp_8.toInt()
                        }
                        val _tmpPersonalityTestResultName: String?
                        if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
                            _tmpPersonalityTestResultName = null
                        } else {
                            _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
                        }
                        // Arguments are positional, so this order is what maps each column to its
                        // constructor parameter. Adding or reordering a column means changing this
                        // call and its twin in kind 5.
                        _item = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestType,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
                        _result.add(_item)
                    }
                    // The list is returned as built, in the ORDER BY order.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                p1 as SQLiteConnection
                // count(*) always yields one row, so the result is the number of rows, or 0 for an
                // empty table. Kind 6 runs the identical query.
                val _sql: String = "SELECT count(*) FROM QuestionUserContent"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Long
                        _tmp = _stmt.getLong(0)
                        _result = _tmp.toInt()
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                p1 as SQLiteConnection
                // IFNULL turns the NULL that MAX gives on an empty table into 0. With groupIds 1
                // and 4 the result is 4, and with no rows it is 0.
                val _sql: String = "SELECT IFNULL(MAX(groupId), 0) FROM QuestionUserContent"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Long
                        _tmp = _stmt.getLong(0)
                        _result = _tmp.toInt()
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                p1 as SQLiteConnection
                // Collects testId from rows of type 1 or 2, one entry per row, so duplicates are
                // kept. With no ORDER BY, the list comes back in whatever order SQLite returns the
                // rows.
                val _sql: String = "SELECT testId FROM QuestionUserContent WHERE type IN (1, 2)"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // A query that matches no rows gives an empty list.
                    val _result: MutableList<Int> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Int
                        val _tmp: Long
                        // testId is read at position 0 without an isNull check and narrowed to
                        // Int.
                        _tmp = _stmt.getLong(0)
                        _item = _tmp.toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                p1 as SQLiteConnection
                // Same row mapping as kind 1, but filtered on counselorId instead of type. Rows
                // whose counselorId is -1 are left out, and so are rows where it is NULL, because
                // a comparison with NULL is never true in SQL. For example, of rows with
                // counselorId 3 and -1, only the first is returned.
                val _sql: String = "SELECT * FROM QuestionUserContent WHERE counselorId != -1 ORDER BY groupId DESC, id DESC"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfQuestion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question")
                    val _columnIndexOfContent1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content1")
                    val _columnIndexOfContent2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content2")
                    val _columnIndexOfContent3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content3")
                    val _columnIndexOfRelevantQuestion1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question1")
                    val _columnIndexOfRelevantQuestion2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question2")
                    val _columnIndexOfRelevantQuestion3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "relevant_question3")
                    val _columnIndexOfConnectionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionId")
                    val _columnIndexOfDataEnable: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataEnable")
                    val _columnIndexOfGroupId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                    val _columnIndexOfCounselorId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counselorId")
                    val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfTestType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testId")
                    val _columnIndexOfTestTotalPoint: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testTotalPoint")
                    val _columnIndexOfPersonalityTestResultId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalityTestResultId")
                    val _columnIndexOfPersonalityTestResultName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalityTestResultName")
                    // A query that matches no rows gives an empty list.
                    val _result: MutableList<QuestionUserContent> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: QuestionUserContent
                        val _tmpId: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfId)
                        _tmpId = _tmp.toInt()
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpQuestion: String?
                        if (_stmt.isNull(_columnIndexOfQuestion)) {
                            _tmpQuestion = null
                        } else {
                            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
                        }
                        val _tmpContent1: String?
                        if (_stmt.isNull(_columnIndexOfContent1)) {
                            _tmpContent1 = null
                        } else {
                            _tmpContent1 = _stmt.getText(_columnIndexOfContent1)
                        }
                        val _tmpContent2: String?
                        if (_stmt.isNull(_columnIndexOfContent2)) {
                            _tmpContent2 = null
                        } else {
                            _tmpContent2 = _stmt.getText(_columnIndexOfContent2)
                        }
                        val _tmpContent3: String?
                        if (_stmt.isNull(_columnIndexOfContent3)) {
                            _tmpContent3 = null
                        } else {
                            _tmpContent3 = _stmt.getText(_columnIndexOfContent3)
                        }
                        val _tmpRelevantQuestion1: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion1)) {
                            _tmpRelevantQuestion1 = null
                        } else {
                            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
                        }
                        val _tmpRelevantQuestion2: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion2)) {
                            _tmpRelevantQuestion2 = null
                        } else {
                            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
                        }
                        val _tmpRelevantQuestion3: String?
                        if (_stmt.isNull(_columnIndexOfRelevantQuestion3)) {
                            _tmpRelevantQuestion3 = null
                        } else {
                            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
                        }
                        val _tmpConnectionId: Int?
                        if (_stmt.isNull(_columnIndexOfConnectionId)) {
                            _tmpConnectionId = null
                        } else {
                            val _tmp_1: Long
                            _tmp_1 = _stmt.getLong(_columnIndexOfConnectionId)
                            _tmpConnectionId = _tmp_1.toInt()
                        }
                        val _tmpDataEnable: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfDataEnable).toInt()
                        _tmpDataEnable = _tmp_2 != 0
                        val _tmpGroupId: Int
                        val _tmp_3: Long
                        _tmp_3 = _stmt.getLong(_columnIndexOfGroupId)
                        _tmpGroupId = _tmp_3.toInt()
                        val _tmpCounselorId: Int
                        val _tmp_4: Long
                        _tmp_4 = _stmt.getLong(_columnIndexOfCounselorId)
                        _tmpCounselorId = _tmp_4.toInt()
                        val _tmpType: Int
                        val _tmp_5: Long
                        _tmp_5 = _stmt.getLong(_columnIndexOfType)
                        // Unlike kind 1, type is not filtered here, so rows of any type that have
                        // a counselor can appear.
                        _tmpType = _tmp_5.toInt()
                        val _tmpTestType: Int?
                        if (_stmt.isNull(_columnIndexOfTestType)) {
                            _tmpTestType = null
                        } else {
                            val _tmp_6: Long
                            _tmp_6 = _stmt.getLong(_columnIndexOfTestType)
                            _tmpTestType = _tmp_6.toInt()
                        }
                        val _tmpTestTotalPoint: Int?
                        if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
                            _tmpTestTotalPoint = null
                        } else {
                            val _tmp_7: Long
                            _tmp_7 = _stmt.getLong(_columnIndexOfTestTotalPoint)
                            _tmpTestTotalPoint = _tmp_7.toInt()
                        }
                        val _tmpPersonalityTestResultId: Int?
                        if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
                            _tmpPersonalityTestResultId = null
                        } else {
                            val _tmp_8: Long
                            _tmp_8 = _stmt.getLong(_columnIndexOfPersonalityTestResultId)
                            _tmpPersonalityTestResultId = _tmp_8.toInt()
                        }
                        val _tmpPersonalityTestResultName: String?
                        if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
                            _tmpPersonalityTestResultName = null
                        } else {
                            _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
                        }
                        // The argument order must stay in step with kind 1's constructor call,
                        // since both build the same type from the same columns.
                        _item = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestType,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                p1 as SQLiteConnection
                // Identical to kind 2: both return the total number of QuestionUserContent rows.
                val _sql: String = "SELECT count(*) FROM QuestionUserContent"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Long
                        _tmp = _stmt.getLong(0)
                        _result = _tmp.toInt()
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                p1 as SQLiteConnection
                // ORDER BY RANDOM() sorts every matching row by a random key, and LIMIT 1 keeps
                // the first. The result is one random row whose content is neither empty nor NULL
                // and whose use value is 1.
                val _sql: String = "SELECT * FROM UserContent WHERE content != '' AND use = 1 ORDER BY RANDOM() LIMIT 1"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    // UserContent columns are resolved by name. This includes id, which is read
                    // last and assigned after construction.
                    val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfContent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfRate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate")
                    val _columnIndexOfDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfUse: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use")
                    val _columnIndexOfEmotionCount: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emotionCount")
                    val _columnIndexOfImageUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl")
                    val _columnIndexOfEndDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate")
                    val _columnIndexOfParam1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param1")
                    val _columnIndexOfParam2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param2")
                    val _columnIndexOfParam3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param3")
                    val _columnIndexOfBackupId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backupId")
                    val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    // Declared without a value. Each path either assigns it or throws, so it is
                    // always set by the time it is returned.
                    val _result: UserContent
                    if (_stmt.step()) {
                        val _tmpType: String
                        // Text columns in this branch are read with getText and no isNull check,
                        // and are held as non-null String.
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpContent: String
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                        val _tmpRate: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfRate)
                        _tmpRate = _tmp.toInt()
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpUse: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfUse).toInt()
                        // Because of the use = 1 filter, the row read here has a use value of 1,
                        // which this test turns into true.
                        _tmpUse = _tmp_1 != 0
                        val _tmpEmotionCount: Int
                        val _tmp_2: Long
                        _tmp_2 = _stmt.getLong(_columnIndexOfEmotionCount)
                        _tmpEmotionCount = _tmp_2.toInt()
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpEndDate: Long
                        _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
                        val _tmpParam1: String
                        _tmpParam1 = _stmt.getText(_columnIndexOfParam1)
                        val _tmpParam2: String
                        _tmpParam2 = _stmt.getText(_columnIndexOfParam2)
                        val _tmpParam3: String
                        _tmpParam3 = _stmt.getText(_columnIndexOfParam3)
                        val _tmpBackupId: String
                        _tmpBackupId = _stmt.getText(_columnIndexOfBackupId)
                        // Arguments are positional, so their order decides which column fills
                        // which UserContent parameter. Kind 8 repeats the same call.
                        _result = UserContent(_tmpType,_tmpContent,_tmpRate,_tmpDate,_tmpUse,_tmpEmotionCount,_tmpImageUrl,_tmpEndDate,_tmpParam1,_tmpParam2,_tmpParam3,_tmpBackupId)
                        // id is not a constructor parameter here; it is set on the object after
                        // the object is built.
                        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
                    } else {
                        // error throws IllegalStateException when no row matches, so callers must
                        // handle that exception instead of receiving null.
                        error("The query result was empty, but expected a single row to " + "return a NON-NULL object of type <lib.page.core.user.UserContent>.")
                    }
                    // Reached only when a row was read, since the else branch throws.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                p1 as SQLiteConnection
                // Same as kind 7 without the content filter, so a row with empty content can be
                // picked. It throws the same way when no row has use = 1.
                val _sql: String = "SELECT * FROM UserContent WHERE use = 1 ORDER BY RANDOM() LIMIT 1"
                val _stmt: SQLiteStatement = p1.prepare(_sql)
                try {
                    val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfContent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfRate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate")
                    val _columnIndexOfDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date")
                    val _columnIndexOfUse: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "use")
                    val _columnIndexOfEmotionCount: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emotionCount")
                    val _columnIndexOfImageUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl")
                    val _columnIndexOfEndDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate")
                    val _columnIndexOfParam1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param1")
                    val _columnIndexOfParam2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param2")
                    val _columnIndexOfParam3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "param3")
                    val _columnIndexOfBackupId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backupId")
                    val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                    val _result: UserContent
                    if (_stmt.step()) {
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpContent: String
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                        val _tmpRate: Int
                        val _tmp: Long
                        _tmp = _stmt.getLong(_columnIndexOfRate)
                        _tmpRate = _tmp.toInt()
                        val _tmpDate: Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        val _tmpUse: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfUse).toInt()
                        _tmpUse = _tmp_1 != 0
                        val _tmpEmotionCount: Int
                        val _tmp_2: Long
                        _tmp_2 = _stmt.getLong(_columnIndexOfEmotionCount)
                        _tmpEmotionCount = _tmp_2.toInt()
                        val _tmpImageUrl: String
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        val _tmpEndDate: Long
                        _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
                        val _tmpParam1: String
                        _tmpParam1 = _stmt.getText(_columnIndexOfParam1)
                        val _tmpParam2: String
                        _tmpParam2 = _stmt.getText(_columnIndexOfParam2)
                        val _tmpParam3: String
                        _tmpParam3 = _stmt.getText(_columnIndexOfParam3)
                        val _tmpBackupId: String
                        _tmpBackupId = _stmt.getText(_columnIndexOfBackupId)
                        _result = UserContent(_tmpType,_tmpContent,_tmpRate,_tmpDate,_tmpUse,_tmpEmotionCount,_tmpImageUrl,_tmpEndDate,_tmpParam1,_tmpParam2,_tmpParam3,_tmpBackupId)
                        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
                    } else {
                        error("The query result was empty, but expected a single row to " + "return a NON-NULL object of type <lib.page.core.user.UserContent>.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                // Accepts a placement scope, places nothing and returns Unit.
                p1 as Placeable.PlacementScope
                return Unit
            }
            10 -> {
                // Kinds 10 to 27 each cast the argument to one Compose geometry, unit or animation
                // vector type. Each returns, unchanged, the result of the single-letter function
                // imported for that kind.
                p1 as Float
                return d(p1)
            }
            11 -> {
                p1 as Int
                return c(p1)
            }
            12 -> {
                p1 as AnimationVector1D
                return o(p1)
            }
            13 -> {
                p1 as Dp
                return k(p1)
            }
            14 -> {
                p1 as AnimationVector1D
                return i(p1)
            }
            15 -> {
                p1 as DpOffset
                return l(p1)
            }
            16 -> {
                p1 as AnimationVector2D
                return g(p1)
            }
            17 -> {
                p1 as Size
                return h(p1)
            }
            18 -> {
                p1 as AnimationVector2D
                return j(p1)
            }
            19 -> {
                p1 as Offset
                return b(p1)
            }
            20 -> {
                p1 as AnimationVector2D
                return a(p1)
            }
            21 -> {
                p1 as IntOffset
                return q(p1)
            }
            22 -> {
                p1 as AnimationVector2D
                return p(p1)
            }
            23 -> {
                p1 as IntSize
                return e(p1)
            }
            24 -> {
                p1 as AnimationVector2D
                return r(p1)
            }
            25 -> {
                p1 as Rect
                return f(p1)
            }
            26 -> {
                p1 as AnimationVector4D
                return n(p1)
            }
            27 -> {
                p1 as AnimationVector1D
                return m(p1)
            }
            28 -> {
                // Accepts a settings builder without changing it and returns Unit.
                p1 as SettingsBuilder
                return Unit
            }
        }
        // Reached for any kind outside 0 to 28. The argument must be a View, and the result of
        // WeatherActivity.easy8Host is returned as is.
        p1 as View
        return WeatherActivity.easy8Host(p1)
    }
}
