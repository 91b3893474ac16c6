/*
 * Puts many one-argument library calls behind a single Kotlin function type, with the integer
 * selector fixed at construction choosing the body. invoke casts its argument to the type that
 * selector expects and returns the callee's result unchanged. Selector 6 instead queries the test
 * table on the given connection and maps each row to a Test. Selectors 14 and 16 derive a trimmed,
 * finished TestResultViewModel state from an orbit IntentContext. The selector is the only state
 * and never changes, so an instance takes the same branch on every call.
 */
package lib.page.core

// The cases of PersonalityDispatchFunction that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldKeyInputKt
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.SwitchKt
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.network.Status
import org.orbitmvi.orbit.syntax.IntentContext

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class PersonalityDispatchFunctionSdk(
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * Each selector expects one argument type, and p1 is cast unchecked, so a null or a value of
     * another type throws instead of returning. Selectors 0 to 28 have their own branch, and any
     * other value reaches the TextFieldValue branch.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns, so control never gets past the when. Selectors 3, 4, 5, 7 to 13,
        // 15 and 17 have no branch, so they reach else along with negatives and values above 28.
        when (selector) {
            0 -> {
                // The cast needs a boxed Float. An Int or Double argument throws
                // ClassCastException, and null throws because Float is non-null.
                val sliced = p1 as Float
                return SwitchKt.b(sliced)
            }
            1 -> {
                val scope = p1 as Placeable.PlacementScope
                return TabIndicatorOffsetNode.a(scope)
            }
            2 -> {
                val v = p1 as Float
                val it = v
                return TargetedFlingBehaviorKt.a(it)
            }
            6 -> {
                // Only the statement prepared here is closed. The connection stays open and
                // remains the caller's to manage.
                val _connection = p1 as SQLiteConnection
                // Rows are sorted by pos, so the list order follows pos, not id.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM test ORDER BY pos")
                try {
                    // Column indexes are resolved by name once, before any row is stepped. The
                    // table's column order therefore does not matter, and a missing column throws
                    // before any row is read.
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
                    // An empty table yields an empty list, not null.
                    val _result: MutableList<Test> = mutableListOf()
                    // step() moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (_stmt.step()) {
                        val _item: Test
                        val _tmpId: Int
                        // Integer columns are read as Long and narrowed with toInt(), which keeps
                        // only the low 32 bits. For example, 4294967297 becomes 1.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpShortDescription: String
                        _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
                        // description is the only column checked for NULL. Every other column is
                        // read as non-null.
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpCategoryCode: Int
                        _tmpCategoryCode = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpNeedDetail: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfNeedDetail).toInt()
                        // Booleans are stored as integers. Any nonzero value, such as 2, reads as
                        // true, and only 0 reads as false.
                        _tmpNeedDetail = _tmp != 0
                        val _tmpShowHanjaGuide: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt()
                        _tmpShowHanjaGuide = _tmp_1 != 0
                        val _tmpPos: Int
                        _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
                        val _tmpVersion: Int
                        _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
                        val _tmpEnable: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfEnable).toInt()
                        _tmpEnable = _tmp_2 != 0
                        // The positional arguments must follow the Test constructor's order: id,
                        // name, short description, description, category code, type, the two
                        // flags, pos, version and enable.
                        _item = Test(_tmpId, _tmpName, _tmpShortDescription, _tmpDescription, _tmpCategoryCode, _tmpType, _tmpNeedDetail, _tmpShowHanjaGuide, _tmpPos, _tmpVersion, _tmpEnable)
                        _result.add(_item)
                    }
                    // A return inside try still runs finally, so the statement is closed before
                    // the list reaches the caller. If reading throws, the statement is also closed
                    // and the exception propagates.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // trim() drops leading and trailing whitespace, so "  yes \n" becomes "yes". The
            // trailing integer tells copy$default which positions keep their existing values, so
            // it must change whenever the State parameter list changes.
            14 -> {
                val context = p1 as IntentContext<*>
                val s = context.a as TestResultViewModel.State
                // Trims content1 and the three relevantQuestion fields and sets Status.END in one
                // state update. Selector 16 builds the identical state.
                return TestResultViewModel.State.`copy$default`(s, null, null, null,
                    s.content1.trim().toString(),
                    s.relevantQuestion1.trim().toString(),
                    s.relevantQuestion2.trim().toString(),
                    s.relevantQuestion3.trim().toString(),
                    null, null, null, null, null, null, false, false, 0, false, null, null,
                    Status.END, null, null, 29360007
                )
            }
            // This branch repeats selector 14 line for line. A change to either copy call needs
            // the same change in the other to keep the two selectors equal.
            16 -> {
                val context = p1 as IntentContext<*>
                val s = context.a as TestResultViewModel.State
                return TestResultViewModel.State.`copy$default`(s, null, null, null,
                    s.content1.trim().toString(),
                    s.relevantQuestion1.trim().toString(),
                    s.relevantQuestion2.trim().toString(),
                    s.relevantQuestion3.trim().toString(),
                    null, null, null, null, null, null, false, false, 0, false, null, null,
                    Status.END, null, null, 29360007
                )
            }
            18 -> {
                // Selectors 18 and 19 take a SelectionMovementDeletionContext, 20 to 27 take a
                // TextFieldPreparedSelection, and 28 and the fallback take a TextFieldValue.
                val context = p1 as SelectionMovementDeletionContext
                val it = context
                // Selectors 18 and 19 differ only in which TextFieldKeyEventHandler method
                // receives the context, b here and a in 19.
                return TextFieldKeyEventHandler.b(it)
            }
            19 -> {
                val context = p1 as SelectionMovementDeletionContext
                val it = context
                return TextFieldKeyEventHandler.a(it)
            }
            20 -> {
                val selection = p1 as TextFieldPreparedSelection
                // Each selector from 20 to 27 maps to exactly one TextFieldKeyInput method on the
                // same selection, and that method's result is returned as is.
                return TextFieldKeyInput.j(selection)
            }
            21 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.f(selection)
            }
            22 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.b(selection)
            }
            23 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.g(selection)
            }
            24 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.i(selection)
            }
            25 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.h(selection)
            }
            26 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.a(selection)
            }
            27 -> {
                val selection = p1 as TextFieldPreparedSelection
                return TextFieldKeyInput.e(selection)
            }
            28 -> {
                val value = p1 as TextFieldValue
                // Selector 28 and the fallback both take a TextFieldValue but call different
                // owners: TextFieldKeyInput.d here and TextFieldKeyInputKt.a below.
                return TextFieldKeyInput.d(value)
            }
            else -> {
                // Unknown selectors still cast p1, so an argument of any other type throws
                // ClassCastException instead of returning null.
                val value = p1 as TextFieldValue
                return TextFieldKeyInputKt.a(value)
            }
        }
    }
}
