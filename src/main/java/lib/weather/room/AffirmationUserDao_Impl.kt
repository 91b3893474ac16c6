package lib.weather.room

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import lib.weather.room.userModel.MyContent
import lib.weather.room.userModel.PersonalityTest

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class AffirmationUserDao_Impl(
  __db: AffirmationUserDB_Impl,
) : AffirmationUserDao {
  val __db: AffirmationUserDB_Impl

  val __converters: Converters = Converters()

  val __insertAdapterOfMyContent: EntityInsertAdapter<MyContent>

  val __insertAdapterOfPersonalityTest: EntityInsertAdapter<PersonalityTest>
  init {
    this.__db = __db
    // Bind positions 1 to 12 follow the column list in this query. Adding or reordering a column
    // means changing both places.
    this.__insertAdapterOfMyContent = object : EntityInsertAdapter<MyContent>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `MyContent` (`id`,`content_index`,`category_code`,`main_content`,`sub_content1`,`image1`,`image2`,`image3`,`image4`,`image5`,`enable`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: MyContent) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpContentIndex: Int? = entity.content_index
        // Nullable fields bind SQL NULL explicitly rather than leaving the slot unbound.
        if (_tmpContentIndex == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpContentIndex.toLong())
        }
        statement.bindLong(3, entity.category_code.toLong())
        statement.bindText(4, entity.main_content)
        val _tmpSubContent1: String? = entity.sub_content1
        if (_tmpSubContent1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubContent1)
        }
        val _tmpImage1: String? = entity.image1
        if (_tmpImage1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpImage1)
        }
        val _tmpImage2: String? = entity.image2
        if (_tmpImage2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImage2)
        }
        val _tmpImage3: String? = entity.image3
        if (_tmpImage3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpImage3)
        }
        val _tmpImage4: String? = entity.image4
        if (_tmpImage4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImage4)
        }
        val _tmpImage5: String? = entity.image5
        if (_tmpImage5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImage5)
        }
        statement.bindLong(11, entity.enable.toLong())
        statement.bindLong(12, entity.date.toLong())
      }
    }
    this.__insertAdapterOfPersonalityTest = object : EntityInsertAdapter<PersonalityTest>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `PersonalityTest` (`questionId`,`testId`,`type`,`tempAnswer`,`tempChoiceIds`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PersonalityTest) {
        statement.bindLong(1, entity.questionId.toLong())
        statement.bindLong(2, entity.testId.toLong())
        statement.bindText(3, entity.type)
        val _tmpTempAnswer: String? = entity.tempAnswer
        if (_tmpTempAnswer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTempAnswer)
        }
        // The choice ids are stored as JSON text. For example, [3, 7] becomes "[3,7]", and null
        // becomes "[]".
        val _tmp: String = __converters.fromIntList(entity.tempChoiceIds.filterIsInstance<Int>())
        statement.bindText(5, _tmp)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction. It returns the changed-row count,
   * which is 1 after a successful insert, including one that replaces a row.
   */
  public override fun insertContent(myContent: MyContent): Int = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMyContent.insert(_connection, myContent)
    getTotalChangedRows(_connection)
  }

  public override suspend fun getContentById(id: Int): MyContent? {
    val _sql: String = "SELECT * FROM MyContent WHERE id = ?"
    // Read-only and without a transaction. Suspends instead of blocking the caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContentIndex: Int = getColumnIndexOrThrow(_stmt, "content_index")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "category_code")
        val _columnIndexOfMainContent: Int = getColumnIndexOrThrow(_stmt, "main_content")
        val _columnIndexOfSubContent1: Int = getColumnIndexOrThrow(_stmt, "sub_content1")
        val _columnIndexOfImage1: Int = getColumnIndexOrThrow(_stmt, "image1")
        val _columnIndexOfImage2: Int = getColumnIndexOrThrow(_stmt, "image2")
        val _columnIndexOfImage3: Int = getColumnIndexOrThrow(_stmt, "image3")
        val _columnIndexOfImage4: Int = getColumnIndexOrThrow(_stmt, "image4")
        val _columnIndexOfImage5: Int = getColumnIndexOrThrow(_stmt, "image5")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        // id is the primary key, so at most one row matches. No row gives null.
        val _result: MyContent? = if (_stmt.step()) {
          val _tmpId: Int
          // Stored values come from Int fields, so narrowing the long back to Int round-trips
          // them.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpContentIndex: Int?
          if (_stmt.isNull(_columnIndexOfContentIndex)) {
            _tmpContentIndex = null
          } else {
            _tmpContentIndex = _stmt.getLong(_columnIndexOfContentIndex).toInt()
          }
          val _tmpCategoryCode: Int
          _tmpCategoryCode = _stmt.getLong(_columnIndexOfCategoryCode).toInt()
          val _tmpMainContent: String
          // main_content is NOT NULL, so no null check is needed.
          _tmpMainContent = _stmt.getText(_columnIndexOfMainContent)
          val _tmpSubContent1: String?
          if (_stmt.isNull(_columnIndexOfSubContent1)) {
            _tmpSubContent1 = null
          } else {
            _tmpSubContent1 = _stmt.getText(_columnIndexOfSubContent1)
          }
          val _tmpImage1: String?
          if (_stmt.isNull(_columnIndexOfImage1)) {
            _tmpImage1 = null
          } else {
            _tmpImage1 = _stmt.getText(_columnIndexOfImage1)
          }
          val _tmpImage2: String?
          if (_stmt.isNull(_columnIndexOfImage2)) {
            _tmpImage2 = null
          } else {
            _tmpImage2 = _stmt.getText(_columnIndexOfImage2)
          }
          val _tmpImage3: String?
          if (_stmt.isNull(_columnIndexOfImage3)) {
            _tmpImage3 = null
          } else {
            _tmpImage3 = _stmt.getText(_columnIndexOfImage3)
          }
          val _tmpImage4: String?
          if (_stmt.isNull(_columnIndexOfImage4)) {
            _tmpImage4 = null
          } else {
            _tmpImage4 = _stmt.getText(_columnIndexOfImage4)
          }
          val _tmpImage5: String?
          if (_stmt.isNull(_columnIndexOfImage5)) {
            _tmpImage5 = null
          } else {
            _tmpImage5 = _stmt.getText(_columnIndexOfImage5)
          }
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpDate: Int
          _tmpDate = _stmt.getLong(_columnIndexOfDate).toInt()
          MyContent(_tmpId, _tmpContentIndex, _tmpCategoryCode, _tmpMainContent,
              _tmpSubContent1, _tmpImage1, _tmpImage2, _tmpImage3, _tmpImage4,
              _tmpImage5, _tmpEnable, _tmpDate)
        } else {
          null
        }
        _result
      } finally {
        // The statement is closed even if reading a column throws.
        _stmt.close()
      }
    }
  }

  public override fun insertPersonalityTest(test: PersonalityTest): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPersonalityTest.insert(_connection, test)
  }

  public override fun getPersonalityTest(testId: Int, questionId: Int): PersonalityTest? {
    val _sql: String = "SELECT * FROM PersonalityTest WHERE questionId = ? AND testId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // questionId goes into slot 1 because the SQL names it first, whatever the parameter
        // order.
        _stmt.bindLong(_argIndex, questionId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, testId.toLong())
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "questionId")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTempAnswer: Int = getColumnIndexOrThrow(_stmt, "tempAnswer")
        val _columnIndexOfTempChoiceIds: Int = getColumnIndexOrThrow(_stmt, "tempChoiceIds")
        val _result: PersonalityTest? = if (_stmt.step()) {
          val _tmpQuestionId: Int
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
          val _tmpTempChoiceIds: List<Int>
          // Malformed stored text yields an empty list, not an exception.
          _tmpTempChoiceIds = __converters.toIntList(_stmt.getText(_columnIndexOfTempChoiceIds))
          PersonalityTest(type = _tmpType, tempAnswer = _tmpTempAnswer, tempChoiceIds = _tmpTempChoiceIds, questionId = _tmpQuestionId, testId = _tmpTestId)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The default body runs inside one write transaction, so every insert from both lists commits
   * together.
   */
  public override fun queryContents(myContents: List<MyContent>, myQuote: List<MyContent>):
      List<MyContent> = performBlocking(__db, false, true) { _ ->
    super@AffirmationUserDao_Impl.queryContents(myContents, myQuote)
  }

  public override fun deleteContent(id: Int) {
    val _sql: String = "DELETE FROM MyContent WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step runs the DELETE. An id with no matching row deletes nothing and does not
        // fail.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
