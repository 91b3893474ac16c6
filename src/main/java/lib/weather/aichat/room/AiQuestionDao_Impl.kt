/*
 * Runs the two category queries of AiQuestionDao against SQLite by hand. Each method builds the
 * SQL with one placeholder per category, then inside performBlocking prepares a statement, binds
 * the categories in list order, resolves column positions by name, steps through the rows and maps
 * each into an object, closing the statement in a finally block. Both share the same filter: index
 * rows in the given categories whose type is NULL, one row per item_id, at most five in random
 * order.
 */
package lib.weather.aichat.room

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST")
internal class AiQuestionDao_Impl(__db: AiQuestionDatabase_Impl) : AiQuestionDao {
    private val __db: AiQuestionDatabase_Impl

    init {
        this.__db = __db
    }

    /**
     * Returns index rows only: each element wraps a QuestionIndex built from the index columns,
     * and the second constructor argument is passed as null, so the joined content columns are
     * never read here.
     */
    override fun findRandomQuestions(categories: List<Int>): List<QuestionIndexWithContents> {

        var stringBuilder = StringBuilder()
        stringBuilder.append("SELECT * FROM AI_QUESTION_INDEX ")
        stringBuilder.append(" INNER JOIN AI_QUESTION_CONTENT ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.id")
        stringBuilder.append(" WHERE category_code IN (")
        val _inputSize: Int = categories.size
        // Adds one comma-separated ? per category, so [3, 7] gives IN (?,?); the loop below must
        // bind exactly that many values.
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(") AND type IS NULL ")
        // GROUP BY item_id collapses an item indexed under several chosen categories into one row,
        // so the five picks are distinct items; which index row stands for the group is left to
        // SQLite.
        stringBuilder.append(" GROUP BY item_id ORDER BY RANDOM() LIMIT 5 ")
        val _sql: String = stringBuilder.toString()
        // Runs the block on a read-only connection without a transaction and waits for its result
        // on the calling thread.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameters are numbered from 1, so binding starts at 1 and follows the
                // order of the categories list.
                var _argIndex = 1
                for (_item: Int in categories) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                // Each lookup throws if the result lacks the column, so a renamed column fails
                // here instead of reading the wrong field.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
                val _cursorIndexOfContentIndex: Int = getColumnIndexOrThrow(_stmt, "content_index")
                val _cursorIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "category_code")
                val _cursorIndexOfStyleCode: Int = getColumnIndexOrThrow(_stmt, "style_code")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<QuestionIndexWithContents> = mutableListOf<QuestionIndexWithContents>()
                while (_stmt.step()) {
                    var _item_1: QuestionIndexWithContents
                    val _tmpId: Int
                    // Read without a null check because the schema declares id NOT NULL.
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpItemId: Int?
                    if (_stmt.isNull(_cursorIndexOfItemId)) {
                        _tmpItemId = null
                    } else {
                        _tmpItemId = _stmt.getLong(_cursorIndexOfItemId).toInt()
                    }
                    val _tmpContentIndex: Int?
                    if (_stmt.isNull(_cursorIndexOfContentIndex)) {
                        _tmpContentIndex = null
                    } else {
                        _tmpContentIndex = _stmt.getLong(_cursorIndexOfContentIndex).toInt()
                    }
                    val _tmpCategoryCode: Int?
                    if (_stmt.isNull(_cursorIndexOfCategoryCode)) {
                        _tmpCategoryCode = null
                    } else {
                        _tmpCategoryCode = _stmt.getLong(_cursorIndexOfCategoryCode).toInt()
                    }
                    val _tmpStyleCode: Int?
                    if (_stmt.isNull(_cursorIndexOfStyleCode)) {
                        _tmpStyleCode = null
                    } else {
                        _tmpStyleCode = _stmt.getLong(_cursorIndexOfStyleCode).toInt()
                    }
                    val _tmpType: Int?
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getLong(_cursorIndexOfType).toInt()
                    }
                    _item_1 = QuestionIndexWithContents(QuestionIndex(_tmpId, _tmpItemId,_tmpContentIndex,_tmpCategoryCode,_tmpStyleCode,_tmpType), null)
                    _result.add(_item_1)
                }
                // An empty result set gives an empty list, never null.
                _result
            } finally {
                // Closing in finally releases the statement even when binding, column lookup or
                // stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Same filter, grouping and limit as findRandomQuestions, but selects only AI_QUESTION_CONTENT
     * columns and maps each row to a QuestionContent.
     */
    override fun getQuestionsByIdList(categories: List<Int>): List<QuestionContent> {
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT AI_QUESTION_CONTENT.* FROM AI_QUESTION_INDEX ")
        stringBuilder.append(" INNER JOIN AI_QUESTION_CONTENT ON AI_QUESTION_INDEX.item_id = AI_QUESTION_CONTENT.id")
        stringBuilder.append(" WHERE category_code IN (")
        appendPlaceholders(stringBuilder, categories.size)
        stringBuilder.append(") AND type IS NULL ")
        stringBuilder.append(" GROUP BY item_id ORDER BY RANDOM() LIMIT 5 ")
        val _sql: String = stringBuilder.toString()
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item: Int in categories) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
                val _cursorIndexOfContent1: Int = getColumnIndexOrThrow(_stmt, "content1")
                val _cursorIndexOfContent2: Int = getColumnIndexOrThrow(_stmt, "content2")
                val _cursorIndexOfContent3: Int = getColumnIndexOrThrow(_stmt, "content3")
                val _cursorIndexOfRelevantQuestion1: Int = getColumnIndexOrThrow(_stmt, "relevant_question1")
                val _cursorIndexOfRelevantQuestion2: Int = getColumnIndexOrThrow(_stmt, "relevant_question2")
                val _cursorIndexOfRelevantQuestion3: Int = getColumnIndexOrThrow(_stmt, "relevant_question3")
                val _cursorIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                val _cursorIndexOfChapter: Int = getColumnIndexOrThrow(_stmt, "chapter")
                val _cursorIndexOfVerse: Int = getColumnIndexOrThrow(_stmt, "verse")
                val _result: MutableList<QuestionContent> = mutableListOf()
                while (_stmt.step()) {
                    // Arguments are positional, so their order must match the QuestionContent
                    // constructor: id, question, content1 to content3, relevant_question1 to
                    // relevant_question3, book_id, chapter, verse; each nullable column goes
                    // through isNull first.
                    _result.add(
                        QuestionContent(
                            _stmt.getLong(_cursorIndexOfId).toInt(),
                            if (_stmt.isNull(_cursorIndexOfQuestion)) null else _stmt.getText(_cursorIndexOfQuestion),
                            if (_stmt.isNull(_cursorIndexOfContent1)) null else _stmt.getText(_cursorIndexOfContent1),
                            if (_stmt.isNull(_cursorIndexOfContent2)) null else _stmt.getText(_cursorIndexOfContent2),
                            if (_stmt.isNull(_cursorIndexOfContent3)) null else _stmt.getText(_cursorIndexOfContent3),
                            if (_stmt.isNull(_cursorIndexOfRelevantQuestion1)) null else _stmt.getText(_cursorIndexOfRelevantQuestion1),
                            if (_stmt.isNull(_cursorIndexOfRelevantQuestion2)) null else _stmt.getText(_cursorIndexOfRelevantQuestion2),
                            if (_stmt.isNull(_cursorIndexOfRelevantQuestion3)) null else _stmt.getText(_cursorIndexOfRelevantQuestion3),
                            if (_stmt.isNull(_cursorIndexOfBookId)) null else _stmt.getLong(_cursorIndexOfBookId).toInt(),
                            if (_stmt.isNull(_cursorIndexOfChapter)) null else _stmt.getLong(_cursorIndexOfChapter).toInt(),
                            if (_stmt.isNull(_cursorIndexOfVerse)) null else _stmt.getLong(_cursorIndexOfVerse).toInt()
                        )
                    )
                }
                // Holds up to five items, fewer or none when the categories match fewer rows.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
