/*
 * Bundles many one-argument callbacks into one class. The constructor fixes an Int argument and a
 * selector, and each invoke call uses the selector to decide what type the incoming value must
 * have and what to do with it. Most branches cast the value to a SQLiteConnection, prepare one SQL
 * statement and bind the stored argument as parameter 1. They then map the rows into gallery,
 * personality-test or user-content entities and close the statement in a finally block. Other
 * branches copy an Orbit view-model state with the argument in one field, bind the argument into a
 * statement the caller prepared, pass the pair on to another function, or throw. No state changes
 * between calls, so one instance can be invoked many times, but every branch relies on the caller
 * passing the value type it casts to.
 */
package lib.page.core

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.a
import androidx.compose.material3.q
import androidx.compose.material3.u
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import lib.page.core.gallery.GalleryData
import lib.page.core.util.SampledEventDao_Impl
import lib.weather.aichat.user.QuestionUserContent
import lib.weather.personalitytest.data.Choice
import lib.weather.personalitytest.data.PopularQuestion
import lib.weather.personalitytest.data.Question
import lib.weather.personalitytest.data.Result
import lib.weather.personalitytest.data.Test
import lib.weather.personalitytest.ui.AiHistoryPerTestViewModel
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel
import lib.weather.personalitytest.ui.TestResultViewModel
import lib.weather.talk.data.database.WeatherTalkDao_Impl
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Single-argument function that dispatches on [kind] to a DAO query, a statement binding
 * or a state update, each using the same Int [argument].
 */
class DaoQueryFunction(
    private val argument: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The branch is chosen only by kind; argument is fixed at construction and value is cast
     * inside each branch, so a value of the wrong type fails with ClassCastException before any
     * SQL runs. Kinds 0 through 28 each have their own branch, and every other kind, negative ones
     * included, falls to the last branch. The result is Unit for deletes and bindings, a list, a
     * nullable entity or an Int for queries, a new state object for the Orbit branches, and the
     * callee's result where the pair is forwarded.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
0 -> {
        // Kind 0 deletes PersonalityTest rows whose testId equals argument; the caller must hand
        // in an open connection, and the branch returns Unit, not the number of deleted rows.
        val _connection = value as SQLiteConnection
        val _sql: String = "DELETE FROM PersonalityTest WHERE testId = ?"
        // prepare compiles the SQL on this connection, and the finally block below closes the
        // statement on every path, including when step throws.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // SQLite parameter indices start at 1, so index 1 targets the single ? placeholder.
          var _argIndex: Int = 1
          // Widening Int to Long is exact, so argument 7 binds as 7L; bindLong is the integer
          // binder on SQLiteStatement.
          _stmt.bindLong(_argIndex, argument.toLong())
          // One step runs the DELETE to completion; its Boolean is ignored because a DELETE yields
          // no rows, and a testId with no rows simply deletes nothing.
          _stmt.step()
        } finally {
          // Closing in finally releases the native statement on both the normal path and the
          // exception path.
          _stmt.close()
        }
        Unit
    }
    1 -> {
        // Kind 1 works as an Orbit reducer body: the value must be an IntentContext whose state is
        // AiHistoryPerTestViewModel.State, otherwise one of the two casts throws.
        val old = (value as IntentContext<*>).state as AiHistoryPerTestViewModel.State
        // copy builds a new state object and leaves old untouched, so only testId changes and
        // every other field carries over.
        old.copy(
            testId = argument
        )
    }
    2 -> {
        // Kind 2 reads the same state type as kind 1 but writes argument into progressCount, so
        // the two kinds can be applied one after the other to set both fields.
        val old = (value as IntentContext<*>).state as AiHistoryPerTestViewModel.State
        old.copy(
            progressCount = argument
        )
    }
    3 -> {
        // Kinds 3, 4 and 5 do no work of their own; each casts the value to SupportSQLiteDatabase
        // and hands argument and that database to n, p or D on
        // AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase, returning the call's result
        // unchanged.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(argument, value as SupportSQLiteDatabase)
    }
    4 -> {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(argument, value as SupportSQLiteDatabase)
    }
    5 -> {
        // The cast happens before the call, so a value that is not a database fails in this branch
        // rather than inside the callee.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.D(argument, value as SupportSQLiteDatabase)
    }
    6 -> {
        // Kind 6 ignores value and always throws; argument appears in the message, so argument 3
        // produces a message ending in index 3. The throw has type Nothing, so the when expression
        // still type-checks.
        throw IndexOutOfBoundsException("Collection doesn't contain element at index ${argument}.")
    }
    7 -> {
        // Kinds 7 and 8 expect a boxed Int as value; a null or non-Int value makes the as cast
        // throw before the call.
        val intValue = value as Int
        // argument is passed first and the incoming value second; both parameters are Int, so the
        // compiler would not catch a swapped order in this call or the one in kind 8.
        q(argument, intValue)
    }
    8 -> {
        val intValue = value as Int
        u(argument, intValue)
    }
    9 -> {
        // Kind 9 pages through GalleryData newest first, 100 rows per page, with argument as the
        // zero-based page number.
        val _connection = value as SQLiteConnection
        // OFFSET ?*100 multiplies inside SQLite, so argument 0 reads rows 0 to 99, argument 2
        // skips 200 rows and reads rows 200 to 299, and a page past the end returns an empty list.
        // Rows that share an insertTime have no order fixed by the query.
        val _sql: String = "SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 100 OFFSET ?*100"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // Column positions are looked up by name once, after binding and before the first step,
          // so the row loop reads by index; a column absent from the result throws here instead of
          // yielding a partial list.
          val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
          val _columnIndexOfInsertTime: Int = getColumnIndexOrThrow(_stmt, "insertTime")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _result: MutableList<GalleryData> = mutableListOf()
          // step returns true while a row is available, so the loop ends after the last row, and
          // an empty result set leaves the list empty rather than null.
          while (_stmt.step()) {
            val _item: GalleryData
            val _tmpUrl: String
            // url and insertTime are read without isNull checks, matching the non-null parameters
            // GalleryData takes.
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
            val _tmpInsertTime: Long
            _tmpInsertTime = _stmt.getLong(_columnIndexOfInsertTime)
            // GalleryData takes only url and insertTime in its constructor; id is set on the next
            // lines through its mutable property.
            _item = GalleryData(_tmpUrl,_tmpInsertTime)
            val _tmpId: Int
            // The Long from getLong is narrowed with toInt, which keeps only the low 32 bits; ids
            // within Int range pass through unchanged.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            _item.id = _tmpId
            _result.add(_item)
          }
          // The list is the value of the try block, so it is returned after finally has closed the
          // statement.
          _result
        } finally {
          _stmt.close()
        }
    }
    10 -> {
        // Kind 10 casts the value to LazyStaggeredGridItemInfo and returns the result of passing
        // argument and that item to a.
        a(argument, value as LazyStaggeredGridItemInfo)
    }
    11 -> {
        // Kind 11 is the RequestAnotherCounselTestViewModel counterpart of kind 1: the same two
        // casts and a copy that replaces testId with argument.
        val old = (value as IntentContext<*>).state as RequestAnotherCounselTestViewModel.State
        old.copy(
            testId = argument
        )
    }
    12 -> {
        // Kind 12 hands argument and the connection to
        // SampledEventDao_Impl.runObserveReachedNames; this branch prepares and closes no
        // statement itself.
        SampledEventDao_Impl.runObserveReachedNames(argument, value as SQLiteConnection)
    }
    13 -> {
        // Kind 13 returns at most five popular_question rows whose test_id equals argument,
        // shuffled by ORDER BY RANDOM(), so two calls with the same argument can return different
        // rows in different orders. The enable column is not filtered, so rows with enable 0 can
        // appear.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT *
            FROM popular_question
            WHERE test_id = ?
            ORDER BY RANDOM()
            LIMIT 5
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // All fourteen column indices are resolved before stepping, one for each constructor
          // parameter of PopularQuestion.
          val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfAffirmation1: Int = getColumnIndexOrThrow(_stmt, "affirmation1")
          val _columnIndexOfAffirmation2: Int = getColumnIndexOrThrow(_stmt, "affirmation2")
          val _columnIndexOfAffirmation3: Int = getColumnIndexOrThrow(_stmt, "affirmation3")
          val _columnIndexOfQuote1: Int = getColumnIndexOrThrow(_stmt, "quote1")
          val _columnIndexOfQuote2: Int = getColumnIndexOrThrow(_stmt, "quote2")
          val _columnIndexOfQuote3: Int = getColumnIndexOrThrow(_stmt, "quote3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
          val _result: MutableList<PopularQuestion> = mutableListOf()
          while (_stmt.step()) {
            val _item: PopularQuestion
            val _tmpItemId: Int
            // Integer columns arrive as Long and are narrowed with toInt.
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
            val _tmpTestId: Int
            _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            val _tmpQuestion: String
            // Each text column in this branch is read with getText and no isNull check, so each is
            // treated as non-null.
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
            val _tmpContent1: String
            _tmpContent1 = _stmt.getText(_columnIndexOfContent1)
            val _tmpAffirmation1: String
            _tmpAffirmation1 = _stmt.getText(_columnIndexOfAffirmation1)
            val _tmpAffirmation2: String
            _tmpAffirmation2 = _stmt.getText(_columnIndexOfAffirmation2)
            val _tmpAffirmation3: String
            _tmpAffirmation3 = _stmt.getText(_columnIndexOfAffirmation3)
            val _tmpQuote1: String
            _tmpQuote1 = _stmt.getText(_columnIndexOfQuote1)
            val _tmpQuote2: String
            _tmpQuote2 = _stmt.getText(_columnIndexOfQuote2)
            val _tmpQuote3: String
            _tmpQuote3 = _stmt.getText(_columnIndexOfQuote3)
            val _tmpRelevantQuestion1: String
            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
            val _tmpRelevantQuestion2: String
            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
            val _tmpRelevantQuestion3: String
            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
            val _tmpEnable: Boolean
            val _tmp: Int
            // SQLite has no boolean type; enable is stored as an integer and any non-zero value
            // maps to true, so 0 gives false while 1 or 2 give true.
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
            _tmpEnable = _tmp != 0
            // Arguments follow PopularQuestion's constructor order; most are Strings, so a
            // reordering would still compile but swap fields, and this list must stay aligned with
            // the constructor.
            _item = PopularQuestion(_tmpItemId,_tmpTestId,_tmpQuestion,_tmpContent1,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    14 -> {
        // Kind 14 loads one choice row by its id and returns null when no row matches.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT *
            FROM choice
            WHERE id = ?
            LIMIT 1
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfQuestionType: Int = getColumnIndexOrThrow(_stmt, "question_type")
          val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
          val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
          val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          // Declared without a value, so both branches of the following if must assign it exactly
          // once.
          val _result: Choice?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpQuestionType: Int
            _tmpQuestionType = _stmt.getLong(_columnIndexOfQuestionType).toInt()
            // question_id may be NULL in storage; isNull is checked first so a NULL becomes Kotlin
            // null instead of being read as a number.
            val _tmpQuestionId: Int?
            if (_stmt.isNull(_columnIndexOfQuestionId)) {
              _tmpQuestionId = null
            } else {
              _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
            }
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            val _tmpScore: Int
            _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
            val _tmpPos: Int
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            // The six values follow Choice's constructor order, with label read as non-null text
            // and question_id kept nullable.
            _result = Choice(_tmpId,_tmpQuestionType,_tmpQuestionId,_tmpLabel,_tmpScore,_tmpPos)
          } else {
            // An unknown id leaves _result null, so callers must handle an absent choice.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    15 -> {
        // Kind 15 is the single-row form of kind 13: it matches popular_question by item_id
        // instead of test_id, takes at most one row and returns null when none exists.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT *
            FROM popular_question
            WHERE item_id = ?
            LIMIT 1
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // The column set and row mapping are the same as in kind 13, so a change to the
          // popular_question columns has to be made in both branches.
          val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfAffirmation1: Int = getColumnIndexOrThrow(_stmt, "affirmation1")
          val _columnIndexOfAffirmation2: Int = getColumnIndexOrThrow(_stmt, "affirmation2")
          val _columnIndexOfAffirmation3: Int = getColumnIndexOrThrow(_stmt, "affirmation3")
          val _columnIndexOfQuote1: Int = getColumnIndexOrThrow(_stmt, "quote1")
          val _columnIndexOfQuote2: Int = getColumnIndexOrThrow(_stmt, "quote2")
          val _columnIndexOfQuote3: Int = getColumnIndexOrThrow(_stmt, "quote3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
          val _result: PopularQuestion?
          if (_stmt.step()) {
            val _tmpItemId: Int
            _tmpItemId = _stmt.getLong(_columnIndexOfItemId).toInt()
            val _tmpTestId: Int
            _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            val _tmpQuestion: String
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
            val _tmpContent1: String
            _tmpContent1 = _stmt.getText(_columnIndexOfContent1)
            val _tmpAffirmation1: String
            _tmpAffirmation1 = _stmt.getText(_columnIndexOfAffirmation1)
            val _tmpAffirmation2: String
            _tmpAffirmation2 = _stmt.getText(_columnIndexOfAffirmation2)
            val _tmpAffirmation3: String
            _tmpAffirmation3 = _stmt.getText(_columnIndexOfAffirmation3)
            val _tmpQuote1: String
            _tmpQuote1 = _stmt.getText(_columnIndexOfQuote1)
            val _tmpQuote2: String
            _tmpQuote2 = _stmt.getText(_columnIndexOfQuote2)
            val _tmpQuote3: String
            _tmpQuote3 = _stmt.getText(_columnIndexOfQuote3)
            val _tmpRelevantQuestion1: String
            _tmpRelevantQuestion1 = _stmt.getText(_columnIndexOfRelevantQuestion1)
            val _tmpRelevantQuestion2: String
            _tmpRelevantQuestion2 = _stmt.getText(_columnIndexOfRelevantQuestion2)
            val _tmpRelevantQuestion3: String
            _tmpRelevantQuestion3 = _stmt.getText(_columnIndexOfRelevantQuestion3)
            val _tmpEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
            // enable uses the same non-zero-is-true rule as kind 13.
            _tmpEnable = _tmp != 0
            _result = PopularQuestion(_tmpItemId,_tmpTestId,_tmpQuestion,_tmpContent1,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable)
          } else {
            // Null when no row has that item_id.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    16 -> {
        // Kind 16 loads one question by id, or null when the id is unknown.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT *
            FROM question
            WHERE id = ?
            LIMIT 1
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
          val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
          val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _result: Question?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTestId: Int
            _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            val _tmpText: String
            _tmpText = _stmt.getText(_columnIndexOfText)
            // placeholder, type and area_id are the nullable columns of question; each is guarded
            // by isNull so that SQL NULL becomes Kotlin null.
            val _tmpPlaceholder: String?
            if (_stmt.isNull(_columnIndexOfPlaceholder)) {
              _tmpPlaceholder = null
            } else {
              _tmpPlaceholder = _stmt.getText(_columnIndexOfPlaceholder)
            }
            val _tmpType: Int?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            }
            val _tmpAreaId: Int?
            if (_stmt.isNull(_columnIndexOfAreaId)) {
              _tmpAreaId = null
            } else {
              _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId).toInt()
            }
            val _tmpPos: Int
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            // Seven values in Question's constructor order; pos is read as a non-null Int while
            // type and area_id may be null.
            _result = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    17 -> {
        // Kind 17 counts the questions that belong to test argument.
        val _connection = value as SQLiteConnection
        val _sql: String = "SELECT count(*) FROM question WHERE test_id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // count(*) always produces one row, so the fallback to 0 only covers a step that returns
          // false; a test with no questions reads 0 from the row itself.
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            // Column 0 is read directly because the result has one aggregate column, so no name
            // lookup is needed.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    18 -> {
        // Kind 18 lists the choices for question argument in pos order.
        val _connection = value as SQLiteConnection
        // The join matches choices on the question's type; for type 4 a choice must also carry
        // question_id equal to the question's id, while for any other type every choice of that
        // type is shared. Example: question 7 of type 4 gets only choices with question_type 4 and
        // question_id 7, and question 8 of type 2 gets all choices with question_type 2 whatever
        // their question_id. A question whose type is NULL matches no choice, and an unknown id
        // gives an empty list.
        val _sql: String = """
            SELECT
              c.*
            FROM question AS q
            INNER JOIN choice AS c
              ON c.question_type = q.type
                 AND (
                     (q.type = 4 AND c.question_id = q.id)
                     OR (q.type <> 4)
                 )
            WHERE q.id = ?
            ORDER BY c.pos;
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // Only c.* is selected, so these names resolve to the choice columns even though
          // question also has id and pos columns.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfQuestionType: Int = getColumnIndexOrThrow(_stmt, "question_type")
          val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
          val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
          val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
          val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
          val _result: MutableList<Choice> = mutableListOf()
          // Rows arrive already ordered by c.pos, and the list keeps that order.
          while (_stmt.step()) {
            val _item: Choice
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpQuestionType: Int
            _tmpQuestionType = _stmt.getLong(_columnIndexOfQuestionType).toInt()
            // question_id is nullable, as in kind 14, and goes through the same isNull guard.
            val _tmpQuestionId: Int?
            if (_stmt.isNull(_columnIndexOfQuestionId)) {
              _tmpQuestionId = null
            } else {
              _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
            }
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
            val _tmpScore: Int
            _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
            val _tmpPos: Int
            _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
            _item = Choice(_tmpId,_tmpQuestionType,_tmpQuestionId,_tmpLabel,_tmpScore,_tmpPos)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    19 -> {
        // Kind 19 returns every result row for test argument; the query has no ORDER BY, so the
        // list order is whatever SQLite produces.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT *
            FROM result
            WHERE test_id = ?
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfMinScore: Int = getColumnIndexOrThrow(_stmt, "min_score")
          val _columnIndexOfMaxScore: Int = getColumnIndexOrThrow(_stmt, "max_score")
          val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
          // Each row becomes one Result, and an unknown test id gives an empty list.
          val _result: MutableList<Result> = mutableListOf()
          while (_stmt.step()) {
            val _item: Result
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpTestId: Int
            _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpMinScore: Int
            _tmpMinScore = _stmt.getLong(_columnIndexOfMinScore).toInt()
            val _tmpMaxScore: Int
            _tmpMaxScore = _stmt.getLong(_columnIndexOfMaxScore).toInt()
            val _tmpEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
            _tmpEnable = _tmp != 0
            // The third constructor argument is always null here because no column is read for it;
            // id, test_id, name, min_score, max_score and enable are the stored values carried
            // over.
            _item = Result(_tmpId,_tmpTestId,null,_tmpName,_tmpMinScore,_tmpMaxScore,_tmpEnable)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    20 -> {
        // Kind 20 loads one test by id; with id as the filter, ORDER BY pos only decides which row
        // LIMIT 1 keeps if several rows share that id.
        val _connection = value as SQLiteConnection
        val _sql: String = """
            SELECT * 
            FROM test
            WHERE id = ?
            ORDER BY pos
            LIMIT 1
        """
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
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
          val _result: Test?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpShortDescription: String
            _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
            // description is the only nullable column read here; name, short_description and type
            // are read as non-null text.
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpCategoryCode: Int
            _tmpCategoryCode = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
            // type is text in this table, unlike the integer type columns of question and choice.
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            // need_detail, show_hanja_guide and enable are integer flags, each converted with the
            // non-zero-is-true rule; the separate names _tmp, _tmp_1 and _tmp_2 avoid declaring
            // the same val twice in one scope.
            val _tmpNeedDetail: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfNeedDetail).toInt()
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
            // Eleven values in Test's constructor order.
            _result = Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable)
          } else {
            // Null when no test has that id.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    21 -> {
        // Kind 21 copies TestResultViewModel.State with isLoading set to argument, so the field
        // receives the Int exactly as it was passed to the constructor.
        val old = (value as IntentContext<*>).state as TestResultViewModel.State
        old.copy(
            isLoading = argument
        )
    }
    22 -> {
        // Kind 22 lists the QuestionUserContent rows of group argument, highest id first.
        val _connection = value as SQLiteConnection
        val _sql: String = "SELECT * FROM QuestionUserContent WHERE groupId = ? ORDER BY id DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // Eighteen column indices, one per QuestionUserContent constructor parameter; kinds 23,
          // 27 and 28 repeat the same list, so a new column must be added in all four branches.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
          val _columnIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfConnectionId: Int = getColumnIndexOrThrow(_stmt, "connectionId")
          val _columnIndexOfDataEnable: Int = getColumnIndexOrThrow(_stmt, "dataEnable")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _columnIndexOfCounselorId: Int = getColumnIndexOrThrow(_stmt, "counselorId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
          val _columnIndexOfTestTotalPoint: Int = getColumnIndexOrThrow(_stmt, "testTotalPoint")
          val _columnIndexOfPersonalityTestResultId: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultId")
          val _columnIndexOfPersonalityTestResultName: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultName")
          // Rows are appended in query order, so index 0 holds the highest id in the group and an
          // unknown group gives an empty list.
          val _result: MutableList<QuestionUserContent> = mutableListOf()
          while (_stmt.step()) {
            val _item: QuestionUserContent
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpDate: Long
            // date is read as a full Long with no narrowing, unlike the Int columns.
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
            // Most text columns here are nullable and go through isNull, so a row with only some
            // contents filled keeps the others as null.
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
              _tmpConnectionId = _stmt.getLong(_columnIndexOfConnectionId).toInt()
            }
            // dataEnable follows the non-zero-is-true rule.
            val _tmpDataEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfDataEnable).toInt()
            _tmpDataEnable = _tmp != 0
            // groupId, counselorId and type are non-null Ints, while testId, testTotalPoint and
            // personalityTestResultId may be null.
            val _tmpGroupId: Int
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
            val _tmpCounselorId: Int
            _tmpCounselorId = _stmt.getLong(_columnIndexOfCounselorId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTestId: Int?
            if (_stmt.isNull(_columnIndexOfTestId)) {
              _tmpTestId = null
            } else {
              _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            }
            val _tmpTestTotalPoint: Int?
            if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
              _tmpTestTotalPoint = null
            } else {
              _tmpTestTotalPoint = _stmt.getLong(_columnIndexOfTestTotalPoint).toInt()
            }
            val _tmpPersonalityTestResultId: Int?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
              _tmpPersonalityTestResultId = null
            } else {
              _tmpPersonalityTestResultId = _stmt.getLong(_columnIndexOfPersonalityTestResultId).toInt()
            }
            val _tmpPersonalityTestResultName: String?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
              _tmpPersonalityTestResultName = null
            } else {
              _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
            }
            // Positional constructor call; the two adjacent groups of three String? values,
            // contents and relevant questions, would still compile if swapped, so the order must
            // match the constructor.
            _item = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestId,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    23 -> {
        // Kind 23 returns the row for test argument that has the latest date among those with a
        // personality test result name, or null if none has one.
        val _connection = value as SQLiteConnection
        // IS NOT NULL removes rows without a result name before sorting, so later rows without a
        // name are skipped. Example: a row dated 100 with a name and a row dated 200 without one
        // give the row dated 100.
        val _sql: String = "SELECT * FROM QuestionUserContent WHERE testId = ? AND personalityTestResultName IS NOT NULL ORDER BY date DESC LIMIT 1"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
          val _columnIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfConnectionId: Int = getColumnIndexOrThrow(_stmt, "connectionId")
          val _columnIndexOfDataEnable: Int = getColumnIndexOrThrow(_stmt, "dataEnable")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _columnIndexOfCounselorId: Int = getColumnIndexOrThrow(_stmt, "counselorId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
          val _columnIndexOfTestTotalPoint: Int = getColumnIndexOrThrow(_stmt, "testTotalPoint")
          val _columnIndexOfPersonalityTestResultId: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultId")
          val _columnIndexOfPersonalityTestResultName: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultName")
          // At most one step is taken, since LIMIT 1 leaves a single row or none.
          val _result: QuestionUserContent?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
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
              _tmpConnectionId = _stmt.getLong(_columnIndexOfConnectionId).toInt()
            }
            val _tmpDataEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfDataEnable).toInt()
            _tmpDataEnable = _tmp != 0
            val _tmpGroupId: Int
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
            val _tmpCounselorId: Int
            _tmpCounselorId = _stmt.getLong(_columnIndexOfCounselorId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTestId: Int?
            if (_stmt.isNull(_columnIndexOfTestId)) {
              _tmpTestId = null
            } else {
              _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            }
            val _tmpTestTotalPoint: Int?
            if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
              _tmpTestTotalPoint = null
            } else {
              _tmpTestTotalPoint = _stmt.getLong(_columnIndexOfTestTotalPoint).toInt()
            }
            val _tmpPersonalityTestResultId: Int?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
              _tmpPersonalityTestResultId = null
            } else {
              _tmpPersonalityTestResultId = _stmt.getLong(_columnIndexOfPersonalityTestResultId).toInt()
            }
            // The query ensures personalityTestResultName is non-null for the returned row, and it
            // still goes through the same isNull guard as in the other branches.
            val _tmpPersonalityTestResultName: String?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
              _tmpPersonalityTestResultName = null
            } else {
              _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
            }
            _result = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestId,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
          } else {
            // Null when the test has no row with a result name.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    24 -> {
        val _connection = value as SQLiteConnection
        // Kind 24 counts rows of type 1 or 2 for test argument; rows of type 0 or any other type
        // are not counted.
        val _sql: String = "SELECT COUNT(*) FROM QuestionUserContent WHERE type IN (1, 2) AND testId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // As in kind 17, COUNT(*) yields one row, so the 0 fallback only covers a step that
          // returns false.
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    25 -> {
        // Kind 25 binds into a statement the caller owns: it neither prepares, steps nor closes
        // it, so the caller must run and close the statement after this returns.
        val _stmt = value as SQLiteStatement
        var _argIndex: Int = 1
        // Only parameter 1 is bound; a statement with more placeholders needs its other parameters
        // bound elsewhere before stepping.
        _stmt.bindLong(_argIndex, argument.toLong())
        Unit
    }
    26 -> {
        val _connection = value as SQLiteConnection
        // Kind 26 deletes only type 0 rows of group argument, leaving in place the type 1 and 2
        // rows that kinds 24 and 27 read.
        val _sql: String = "DELETE FROM QuestionUserContent WHERE groupId = ? AND type = 0"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // The Boolean from step is ignored and the branch returns Unit, so callers get no count
          // of removed rows.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
    }
    27 -> {
        val _connection = value as SQLiteConnection
        // Kind 27 lists type 1 and 2 rows for test argument, sorted by groupId, then id, then
        // date, all descending. Example: rows (group 2, id 5), (group 3, id 1) and (group 2, id 9)
        // come back as group 3 id 1, then group 2 id 9, then group 2 id 5; date only breaks ties
        // between rows with equal group and id.
        val _sql: String = "SELECT * FROM QuestionUserContent WHERE type IN (1, 2) AND testId = ? ORDER BY groupId DESC, id DESC, date DESC"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
          val _columnIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfConnectionId: Int = getColumnIndexOrThrow(_stmt, "connectionId")
          val _columnIndexOfDataEnable: Int = getColumnIndexOrThrow(_stmt, "dataEnable")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _columnIndexOfCounselorId: Int = getColumnIndexOrThrow(_stmt, "counselorId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
          val _columnIndexOfTestTotalPoint: Int = getColumnIndexOrThrow(_stmt, "testTotalPoint")
          val _columnIndexOfPersonalityTestResultId: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultId")
          val _columnIndexOfPersonalityTestResultName: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultName")
          val _result: MutableList<QuestionUserContent> = mutableListOf()
          // Every matching row is collected; an empty list means the test has no rows of those
          // types.
          while (_stmt.step()) {
            val _item: QuestionUserContent
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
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
              _tmpConnectionId = _stmt.getLong(_columnIndexOfConnectionId).toInt()
            }
            val _tmpDataEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfDataEnable).toInt()
            _tmpDataEnable = _tmp != 0
            val _tmpGroupId: Int
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
            val _tmpCounselorId: Int
            _tmpCounselorId = _stmt.getLong(_columnIndexOfCounselorId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTestId: Int?
            if (_stmt.isNull(_columnIndexOfTestId)) {
              _tmpTestId = null
            } else {
              _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            }
            val _tmpTestTotalPoint: Int?
            if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
              _tmpTestTotalPoint = null
            } else {
              _tmpTestTotalPoint = _stmt.getLong(_columnIndexOfTestTotalPoint).toInt()
            }
            val _tmpPersonalityTestResultId: Int?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
              _tmpPersonalityTestResultId = null
            } else {
              _tmpPersonalityTestResultId = _stmt.getLong(_columnIndexOfPersonalityTestResultId).toInt()
            }
            val _tmpPersonalityTestResultName: String?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
              _tmpPersonalityTestResultName = null
            } else {
              _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
            }
            // Same mapping and constructor order as in kind 22.
            _item = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestId,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    28 -> {
        val _connection = value as SQLiteConnection
        // Kind 28 loads one QuestionUserContent by id; the query has no LIMIT, so the first
        // stepped row is taken and any further rows are never read.
        val _sql: String = "SELECT * FROM QuestionUserContent WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, argument.toLong())
          // Column lookup happens before step, so a result without one of these columns throws
          // even when no row has the id.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
          val _columnIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
          val _columnIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
          val _columnIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
          val _columnIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
          val _columnIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
          val _columnIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
          val _columnIndexOfConnectionId: Int = getColumnIndexOrThrow(_stmt, "connectionId")
          val _columnIndexOfDataEnable: Int = getColumnIndexOrThrow(_stmt, "dataEnable")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _columnIndexOfCounselorId: Int = getColumnIndexOrThrow(_stmt, "counselorId")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
          val _columnIndexOfTestTotalPoint: Int = getColumnIndexOrThrow(_stmt, "testTotalPoint")
          val _columnIndexOfPersonalityTestResultId: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultId")
          val _columnIndexOfPersonalityTestResultName: Int = getColumnIndexOrThrow(_stmt, "personalityTestResultName")
          // One step reads the first row if there is one, and finally closes the statement without
          // stepping further.
          val _result: QuestionUserContent?
          if (_stmt.step()) {
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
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
              _tmpConnectionId = _stmt.getLong(_columnIndexOfConnectionId).toInt()
            }
            val _tmpDataEnable: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfDataEnable).toInt()
            _tmpDataEnable = _tmp != 0
            val _tmpGroupId: Int
            _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
            val _tmpCounselorId: Int
            _tmpCounselorId = _stmt.getLong(_columnIndexOfCounselorId).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpTestId: Int?
            if (_stmt.isNull(_columnIndexOfTestId)) {
              _tmpTestId = null
            } else {
              _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
            }
            val _tmpTestTotalPoint: Int?
            if (_stmt.isNull(_columnIndexOfTestTotalPoint)) {
              _tmpTestTotalPoint = null
            } else {
              _tmpTestTotalPoint = _stmt.getLong(_columnIndexOfTestTotalPoint).toInt()
            }
            val _tmpPersonalityTestResultId: Int?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultId)) {
              _tmpPersonalityTestResultId = null
            } else {
              _tmpPersonalityTestResultId = _stmt.getLong(_columnIndexOfPersonalityTestResultId).toInt()
            }
            val _tmpPersonalityTestResultName: String?
            if (_stmt.isNull(_columnIndexOfPersonalityTestResultName)) {
              _tmpPersonalityTestResultName = null
            } else {
              _tmpPersonalityTestResultName = _stmt.getText(_columnIndexOfPersonalityTestResultName)
            }
            _result = QuestionUserContent(_tmpId,_tmpDate,_tmpQuestion,_tmpContent1,_tmpContent2,_tmpContent3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpConnectionId,_tmpDataEnable,_tmpGroupId,_tmpCounselorId,_tmpType,_tmpTestId,_tmpTestTotalPoint,_tmpPersonalityTestResultId,_tmpPersonalityTestResultName)
          } else {
            // Null when no row has that id.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
    else -> {
        // Every kind not matched above, including negative values and any value above 28, casts
        // value to SQLiteConnection and hands argument and the connection to
        // WeatherTalkDao_Impl.queryCategory, so an unexpected kind reaches this call instead of
        // failing.
        WeatherTalkDao_Impl.queryCategory(argument, value as SQLiteConnection)
    }
    }
}
