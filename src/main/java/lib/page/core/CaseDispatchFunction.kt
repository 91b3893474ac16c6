/*
 * Picks one action by arm and runs it on the captured object, the int argument and the invoke
 * argument. Arms 1 to 6 cast their inputs and hand them to outside functions. Arm 0 and the else
 * arm run their own queries on the SQLiteConnection passed to invoke. Arm 0 builds a list of
 * PersonalityTest rows for a test id. The else arm reads one test row twice, around a call that
 * loads its questions, and returns a TestWithQuestions or null. The object keeps no state besides
 * its three constructor values.
 */
package lib.page.core

import androidx.collection.LongSparseArray
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.AmbiguousColumnResolver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import lib.weather.main.MainActivity
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.data.TestDao_Impl
import lib.weather.personalitytest.data.TestWithQuestions
import lib.weather.room.Converters
import lib.weather.room.userModel.PersonalityTest

/** Runs one of several captured actions, picked by [arm], on a captured object and an int argument. */
class CaseDispatchFunction(
    val receiverCapture: Any?,
    val boundArgs: Int,
    val arm: Int,
) : Function1<Any?, Any?> {
    /**
     * Takes the same three values with boundArgs first and forwards them unchanged, so both
     * argument orders build the same object.
     */
    constructor(boundArgs: Int, receiverCapture: Any?, arm: Int) : this(receiverCapture, boundArgs, arm)
    /**
     * Every branch casts p1, and most also cast receiverCapture, to the type its target expects; a
     * wrong type throws ClassCastException instead of returning null. Arms 1 to 6 pass boundArgs
     * through, while arm 0 and the else arm use it as the key bound into their query.
     */
    override fun invoke(p1: Any?): Any? {
        when (arm) {
            1 -> return AmbiguousColumnResolver.a(
                (receiverCapture as ArrayList<*>),
                boundArgs,
                (p1 as List<*>),
            )
            2 -> return androidx.compose.foundation.text.input.internal.d(
                (receiverCapture as String),
                boundArgs,
                (p1 as TextFieldBuffer),
            )
            3 -> return LazyGridState.c(
                (receiverCapture as LazyGridState),
                boundArgs,
                (p1 as NestedPrefetchScope),
            )
            4 -> return LazyListState.a(
                (receiverCapture as LazyListState),
                boundArgs,
                (p1 as NestedPrefetchScope),
            )
            5 -> return MainActivity.`休日計算`(
                (receiverCapture as MainActivity),
                boundArgs,
                (p1 as String),
            )
            // Unlike the other forwarding arms, this one passes boundArgs before receiverCapture.
            6 -> return SnapshotStateList.a(
                boundArgs,
                (receiverCapture as Collection<*>),
                (p1 as List<*>),
            )
            0 -> {
                // Loads the personality test answers stored for one test id.
                val testId: Int = boundArgs
                // Arm 0 never reads receiverCapture; it needs only the connection and the bound
                // id.
                val connection: SQLiteConnection = (p1 as SQLiteConnection)
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM PersonalityTest WHERE testId = ?")
                return try {
                    // SQLite parameter indices start at 1, so the single placeholder is bound at
                    // index 1, with the Int id widened to the Long that bindLong takes.
                    val _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, testId.toLong())
                    // Column positions are looked up by name once, before any row is read;
                    // getColumnIndexOrThrow throws if the result has no such column, so a schema
                    // mismatch fails up front.
                    val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
                    val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfTempAnswer: Int = getColumnIndexOrThrow(_stmt, "tempAnswer")
                    val _columnIndexOfTempChoiceIds: Int = getColumnIndexOrThrow(_stmt, "tempChoiceIds")
                    val _result: MutableList<PersonalityTest> = mutableListOf<PersonalityTest>()
                    // step() returns true once per matching row, so an id with no rows yields an
                    // empty list, not null.
                    while (_stmt.step()) {
                        val _item: PersonalityTest
                        val _tmpQuestionId: Int
                        // Integer columns are read as Long and narrowed with toInt(), keeping only
                        // the low 32 bits.
                        _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
                        val _tmpTestId: Int
                        _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpTempAnswer: String?
                        if (_stmt.isNull(_columnIndexOfTempAnswer)) {
                            _tmpTempAnswer = null
                        } else {
                            _tmpTempAnswer = _stmt.getText(_columnIndexOfTempAnswer)
                        }
                        val _tmpTempChoiceIds: String
                        _tmpTempChoiceIds = _stmt.getText(_columnIndexOfTempChoiceIds)
                        // tempChoiceIds is stored as text and turned into an Int list by
                        // Converters.fromJsonToIntList; note the constructor order (type, answer,
                        // choices, questionId, testId) differs from the column order.
                        _item = PersonalityTest(_tmpType,_tmpTempAnswer,Converters.fromJsonToIntList(_tmpTempChoiceIds),_tmpQuestionId,_tmpTestId)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed on both the normal and the throwing path, including
                    // a failure inside the JSON conversion.
                    _stmt.close()
                }
            }
            else -> {
                // Loads one test together with its questions.
                val id: Int = boundArgs
                // The else arm catches every arm value not matched above, including negatives and
                // values above 6.
                val dao = (receiverCapture as TestDao_Impl)
                val connection: SQLiteConnection = (p1 as SQLiteConnection)
                // LIMIT 1 means the statement yields at most one row, which the code below reads
                // in two passes.
                val _stmt: SQLiteStatement = connection.prepare("\n            SELECT * \n            FROM test\n            WHERE id = ?\n            ORDER BY pos\n            LIMIT 1\n        ")
                return try {
                    _stmt.bindLong(1, id.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "short_description")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "category_code")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "need_detail")
                    val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "show_hanja_guide")
                    val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
                    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                    val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
                    // Collect the test ids first so their questions can be fetched in one pass.
                    val _collectionQuestions = LongSparseArray<ArrayList<Any?>>()
                    while (_stmt.step()) {
                        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                        // The containsKey check keeps a repeated id from replacing a list that
                        // already exists.
                        if (!_collectionQuestions.containsKey(_tmpKey)) {
                            _collectionQuestions.put(_tmpKey, ArrayList())
                        }
                    }
                    // reset() rewinds the statement so the same row can be stepped again after the
                    // ids were gathered. SQLite keeps bindings across a reset, so the id does not
                    // need to be bound again.
                    _stmt.reset()
                    // This runs between the two passes, once every key is in the map and on the
                    // same connection, so the lists are in place before the row is turned into
                    // objects.
                    dao.fetchQuestionsRelationship(connection, _collectionQuestions)
                    // If no test has this id, step() is false and the arm returns null.
                    if (_stmt.step()) {
                        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName: String = _stmt.getText(_columnIndexOfName)
                        val _tmpShortDescription: String = _stmt.getText(_columnIndexOfShortDescription)
                        // description is the only nullable column in this row.
                        val _tmpDescription: String? = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
                        val _tmpCategoryCode: Int = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
                        val _tmpType: String = _stmt.getText(_columnIndexOfType)
                        // Flags are stored as integers, and any non-zero value counts as true: for
                        // example 2 gives true and 0 gives false.
                        val _tmpNeedDetail: Boolean = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
                        val _tmpShowHanjaGuide: Boolean = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
                        val _tmpPos: Int = _stmt.getLong(_columnIndexOfPos).toInt()
                        val _tmpVersion: Int = _stmt.getLong(_columnIndexOfVersion).toInt()
                        val _tmpEnable: Boolean = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
                        val _tmpTest = Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable)
                        // The first pass put a list in the map for every id it read, so this
                        // lookup uses the row's id; if the entry were missing, checkNotNull would
                        // throw IllegalStateException.
                        val _tmpQuestions = checkNotNull(_collectionQuestions.get(_stmt.getLong(_columnIndexOfId)))
                        TestWithQuestions(_tmpTest, _tmpQuestions)
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement even when
                    // fetchQuestionsRelationship or a column read throws.
                    _stmt.close()
                }
            }
        }
    }
}
