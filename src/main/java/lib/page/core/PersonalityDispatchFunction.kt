/*
 * Runs one of several single-argument bodies chosen by [selector]. Selectors 3 to 5 read
 * personality categories from an open SQLite connection. The others take an orbit IntentContext
 * and either forward it to a TestResultViewModel helper or build a modified copy of its
 * TestResultViewModel.State. Selectors not handled here, such as 0, 6, 14 and 16, throw
 * IllegalArgumentException. The query bodies prepare a statement, resolve column indexes by name,
 * step through rows and close the statement in a finally block, so it is released on both return
 * and failure.
 */
package lib.page.core

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import lib.weather.personalitytest.data.PersonalityCategory
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.network.Status
import org.orbitmvi.orbit.syntax.IntentContext

/** SAM / selector-dispatched function wrapper. [selector] picks which body to run. */
class PersonalityDispatchFunction(
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * The expected argument type depends on the selector: a SQLiteConnection for 3 to 5 and an
     * IntentContext for 7 and above. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            3 -> {
                val _connection = p1 as SQLiteConnection
                // LIMIT 1 returns at most one row, so a single step decides between a category and
                // null.
                val _stmt: SQLiteStatement = _connection.prepare(
                    """
            SELECT *
            FROM category
            LIMIT 1
        """
                )
                try {
                    // All three indexes are looked up before stepping, so a missing column throws
                    // at once, and the finally block still closes the statement.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _result: PersonalityCategory?
                    if (_stmt.step()) {
                        val _id: Int
                        _id = _stmt.getLong(_columnIndexOfId).toInt()
                        val _title: String
                        _title = _stmt.getText(_columnIndexOfTitle)
                        val _desc: String
                        _desc = _stmt.getText(_columnIndexOfDescription)
                        // The fourth constructor argument is always false for rows read here,
                        // because the query does not supply it.
                        _result = PersonalityCategory(_id, _title, _desc, false)
                    } else {
                        // An empty category table gives null rather than an exception.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val _connection = p1 as SQLiteConnection
                // Returns every row in the order step yields them; an empty table gives an empty
                // list, never null.
                val _stmt: SQLiteStatement = _connection.prepare(
                    """
            SELECT *
            FROM category
        """
                )
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _result: MutableList<PersonalityCategory> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: PersonalityCategory
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        _item = PersonalityCategory(_tmpId, _tmpTitle, _tmpDescription, false)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            5 -> {
                val _connection = p1 as SQLiteConnection
                // Same query and mapping as selector 4, written on one line, so both produce equal
                // lists from the same table.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM category")
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _result: MutableList<PersonalityCategory> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: PersonalityCategory
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpDescription: String
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        _item = PersonalityCategory(_tmpId, _tmpTitle, _tmpDescription, false)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val context = p1 as IntentContext<*>
                // Selectors 7 to 11 only forward the context to TestResultViewModel helpers and
                // return whatever those helpers return.
                return TestResultViewModel.resetTestRequestState(context)
            }
            8 -> {
                val context = p1 as IntentContext<*>
                return TestResultViewModel.clearLoadingFlagsA(context)
            }
            9 -> {
                val context = p1 as IntentContext<*>
                return TestResultViewModel.clearLoadingFlagsC(context)
            }
            10 -> {
                val context = p1 as IntentContext<*>
                return TestResultViewModel.clearLoadingFlagsB(context)
            }
            11 -> {
                val context = p1 as IntentContext<*>
                return TestResultViewModel.setResultStatusEnd(context)
            }
            12 -> {
                val context = p1 as IntentContext<*>
                // Reads the current state from the context's a property, whereas selector 13 reads
                // state. The copy flips receiveCustomResponse, so running this twice restores the
                // original value.
                val s = context.a as TestResultViewModel.State
                return TestResultViewModel.State.`copy$default`(s, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, false, false, 0, !s.receiveCustomResponse,
                    null, null, null, null, null, 33030143)
            }
            13 -> {
                // Unlike 12, 15 and 17, this copy passes true in the two boolean positions and
                // replaces four string positions.
                val s = (p1 as IntentContext<*>).state as TestResultViewModel.State
                return TestResultViewModel.State.`copy$default`(s, null, null, null, "", "", "", "", null, null, null, null,
                    null, null, true, true, 0, false, null, null, null, null, null,
                    33480583)
            }
            15 -> {
                val context = p1 as IntentContext<*>
                val s = context.a as TestResultViewModel.State
                // Passes Status.LOADING in the status position, with false and 0 in the adjacent
                // boolean and integer positions.
                return TestResultViewModel.State.`copy$default`(s, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, false, 0, false, null, null,
                    Status.LOADING, null, null, 29360127)
            }
            17 -> {
                // Identical to selector 15, so both yield the same loading state from a given
                // context.
                val context = p1 as IntentContext<*>
                val s = context.a as TestResultViewModel.State
                return TestResultViewModel.State.`copy$default`(s, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, false, 0, false, null, null,
                    Status.LOADING, null, null, 29360127)
            }
            // The other kinds are in PersonalityDispatchFunctionSdk.kt, kept out of the build.
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}
