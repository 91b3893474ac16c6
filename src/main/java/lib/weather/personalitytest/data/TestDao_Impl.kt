package lib.weather.personalitytest.data

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated

import kotlinx.coroutines.flow.Flow

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TestDao_Impl(
  __db: PersonalityTestDatabase_Impl,
) : TestDao {
  private val __db: PersonalityTestDatabase_Impl
  init {
    this.__db = __db
  }

  override suspend fun getTestById(id: Int): Test? {
    val _sql: String = "SELECT * FROM test WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTestType: Int = getColumnIndexOrThrow(_stmt, "test_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfOpenEndedQuery: Int = getColumnIndexOrThrow(_stmt, "open_ended_query")
        val _result: Test?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTestType: Int
          _tmpTestType = _stmt.getLong(_columnIndexOfTestType).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpOpenEndedQuery: String?
          if (_stmt.isNull(_columnIndexOfOpenEndedQuery)) {
            _tmpOpenEndedQuery = null
          } else {
            _tmpOpenEndedQuery = _stmt.getText(_columnIndexOfOpenEndedQuery)
          }
          _result = Test(_tmpId,_tmpName,_tmpDescription,_tmpCategoryId,_tmpPos,_tmpTestType,_tmpEnabled,_tmpOpenEndedQuery)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeQuestionsByTestAndType(testId: Int, categoryId: Int):
      Flow<List<Question>> {
    val _sql: String = "SELECT * FROM question WHERE test_id = ? AND area_id = ?"
    return createFlow(__db, false, arrayOf("question")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, testId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
          val _item: Question
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTestId: Int
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
          _item = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTests(): Flow<List<Test>> {
    val _sql: String = "SELECT * FROM category"
    return createFlow(__db, false, arrayOf("category")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTestType: Int = getColumnIndexOrThrow(_stmt, "test_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfOpenEndedQuery: Int = getColumnIndexOrThrow(_stmt, "open_ended_query")
        val _result: MutableList<Test> = mutableListOf()
        while (_stmt.step()) {
          val _item: Test
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTestType: Int
          _tmpTestType = _stmt.getLong(_columnIndexOfTestType).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpOpenEndedQuery: String?
          if (_stmt.isNull(_columnIndexOfOpenEndedQuery)) {
            _tmpOpenEndedQuery = null
          } else {
            _tmpOpenEndedQuery = _stmt.getText(_columnIndexOfOpenEndedQuery)
          }
          _item = Test(_tmpId,_tmpName,_tmpDescription,_tmpCategoryId,_tmpPos,_tmpTestType,_tmpEnabled,_tmpOpenEndedQuery)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeQuestionsByTestId(testId: Int): Flow<List<Question>> {
    val _sql: String = "SELECT * FROM question WHERE test_id = ?"
    return createFlow(__db, false, arrayOf("test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
          val _item: Question
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTestId: Int
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
          _item = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun countQuestionsByTestId(testId: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM question WHERE test_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, testId.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteTestById(id: Int): Unit {
    val _sql: String = "DELETE FROM test WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllTests(): Unit {
    val _sql: String = "DELETE FROM category"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllQuestions(): List<Question> {
    val _sql: String = "SELECT * FROM question"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
          val _item: Question
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTestId: Int
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
          _item = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeResultsByTestId(testId: Int): Flow<List<TestWithQuestions>> {
    val _sql: String = "SELECT * FROM test WHERE id = ?"
    return createFlow(__db, false, arrayOf("question", "test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTestType: Int = getColumnIndexOrThrow(_stmt, "test_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfOpenEndedQuery: Int = getColumnIndexOrThrow(_stmt, "open_ended_query")
        // collect the test ids first, then load their questions in one batch
        val _collectionQuestions: LongSparseArray<MutableList<Question>> =
            LongSparseArray<MutableList<Question>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionQuestions.containsKey(_tmpKey)) {
            _collectionQuestions.put(_tmpKey, mutableListOf())
          }
        }
        _stmt.reset()
        loadQuestionRelations(_connection, _collectionQuestions)
        val _result: MutableList<TestWithQuestions> = mutableListOf()
        while (_stmt.step()) {
          val _item: TestWithQuestions
          val _tmpTest: Test
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTestType: Int
          _tmpTestType = _stmt.getLong(_columnIndexOfTestType).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpOpenEndedQuery: String?
          if (_stmt.isNull(_columnIndexOfOpenEndedQuery)) {
            _tmpOpenEndedQuery = null
          } else {
            _tmpOpenEndedQuery = _stmt.getText(_columnIndexOfOpenEndedQuery)
          }
          _tmpTest = Test(_tmpId,_tmpName,_tmpDescription,_tmpCategoryId,_tmpPos,_tmpTestType,_tmpEnabled,_tmpOpenEndedQuery)
          val _tmpQuestionsCollection: MutableList<Question>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmpQuestionsCollection = checkNotNull(_collectionQuestions.get(_tmpKey_1))
          _item = TestWithQuestions(_tmpTest,_tmpQuestionsCollection)
          _result.add(_item)
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllResults(): List<TestWithQuestions> {
    val _sql: String = "SELECT * FROM test INNER JOIN question ON test.id = question.test_id"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTestType: Int = getColumnIndexOrThrow(_stmt, "test_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfOpenEndedQuery: Int = getColumnIndexOrThrow(_stmt, "open_ended_query")
        val _result: MutableList<TestWithQuestions> = mutableListOf()
        while (_stmt.step()) {
          val _item: TestWithQuestions
          val _tmpTest: Test
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTestType: Int
          _tmpTestType = _stmt.getLong(_columnIndexOfTestType).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpOpenEndedQuery: String?
          if (_stmt.isNull(_columnIndexOfOpenEndedQuery)) {
            _tmpOpenEndedQuery = null
          } else {
            _tmpOpenEndedQuery = _stmt.getText(_columnIndexOfOpenEndedQuery)
          }
          _tmpTest = Test(_tmpId,_tmpName,_tmpDescription,_tmpCategoryId,_tmpPos,_tmpTestType,_tmpEnabled,_tmpOpenEndedQuery)
          val _tmpQuestionsCollection: MutableList<Question> = mutableListOf()
          do {
            if (_stmt.isNull(1)) {
              // skip;
              break
            }
            val _item_1: Question
            val _tmpId_1: Int
            _tmpId_1 = _stmt.getLong(8).toInt()
            val _tmpTestId: Int
            _tmpTestId = _stmt.getLong(9).toInt()
            val _tmpText: String
            _tmpText = _stmt.getText(10)
            val _tmpPlaceholder: String?
            if (_stmt.isNull(11)) {
              _tmpPlaceholder = null
            } else {
              _tmpPlaceholder = _stmt.getText(11)
            }
            val _tmpType: Int?
            if (_stmt.isNull(12)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getLong(12).toInt()
            }
            val _tmpAreaId: Int?
            if (_stmt.isNull(13)) {
              _tmpAreaId = null
            } else {
              _tmpAreaId = _stmt.getLong(13).toInt()
            }
            val _tmpPos_1: Int
            _tmpPos_1 = _stmt.getLong(14).toInt()
            _item_1 = Question(_tmpId_1,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos_1)
            _tmpQuestionsCollection.add(_item_1)
          } while (false)
          _item = TestWithQuestions(_tmpTest,_tmpQuestionsCollection)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun loadTestSuspend(id: Int): Test? {
    val _sql: String = "SELECT * FROM test WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfTestType: Int = getColumnIndexOrThrow(_stmt, "test_type")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfOpenEndedQuery: Int = getColumnIndexOrThrow(_stmt, "open_ended_query")
        val _result: Test?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpTestType: Int
          _tmpTestType = _stmt.getLong(_columnIndexOfTestType).toInt()
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp != 0
          val _tmpOpenEndedQuery: String?
          if (_stmt.isNull(_columnIndexOfOpenEndedQuery)) {
            _tmpOpenEndedQuery = null
          } else {
            _tmpOpenEndedQuery = _stmt.getText(_columnIndexOfOpenEndedQuery)
          }
          _result = Test(_tmpId,_tmpName,_tmpDescription,_tmpCategoryId,_tmpPos,_tmpTestType,_tmpEnabled,_tmpOpenEndedQuery)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun loadQuestionsByTestId(id: Int): List<Question> {
    val _sql: String = "SELECT * FROM question WHERE test_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
          val _item: Question
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTestId: Int
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
          _item = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateTest(id: Int): List<Answer> {
    val _sql: String = "SELECT * FROM answer WHERE question_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _result: MutableList<Answer> = mutableListOf()
        while (_stmt.step()) {
          val _item: Answer
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestionId: Int
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId).toInt()
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpPoint: Int
          _tmpPoint = _stmt.getLong(_columnIndexOfPoint).toInt()
          _item = Answer(_tmpId,_tmpQuestionId,_tmpValue,_tmpPoint)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteResultsByTestId(id: Int): Unit {
    val _sql: String = "DELETE FROM test WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun loadQuestionRelations(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<Question>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadQuestionRelations(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`test_id`,`text`,`placeholder`,`type`,`area_id`,`pos` FROM `question` WHERE `test_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "test_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTestId: Int = 1
      val _columnIndexOfText: Int = 2
      val _columnIndexOfPlaceholder: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfAreaId: Int = 5
      val _columnIndexOfPos: Int = 6
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<Question>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: Question
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTestId: Int
          _tmpTestId = _stmt.getLong(_columnIndexOfTestId).toInt()
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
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
          _item_1 = Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
