package lib.weather.personalitytest.data

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TestDao_Impl(
  __db: RoomDatabase,
) : TestDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override fun observeTests(): Flow<List<Test>> {
    val _sql: String = "SELECT * FROM test"
    return createFlow(__db, false, arrayOf("test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<Test> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result.add(Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getTestById(id: Int): Test? {
    val _sql: String = "SELECT * FROM test where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result = Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeQuestionsByTestId(testId: Int): Flow<List<Question>> {
    val _sql: String = "SELECT * FROM question where test_id = ?"
    return createFlow(__db, false, arrayOf("question")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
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
          _result.add(Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun countQuestionsByTestId(testId: Int): Int {
    val _sql: String = "SELECT count(*) FROM question where test_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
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
    val _sql: String = "DELETE FROM test where id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllTests(): Unit {
    val _sql: String = "DELETE FROM test"
    return performSuspending(__db, false, true) { _connection ->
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
          _result.add(Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos))
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeResultsByTestId(testId: Int): Flow<List<Result>> {
    val _sql: String = "SELECT * from result where testId = ? "
    return createFlow(__db, false, arrayOf("result")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMinScore: Int = getColumnIndexOrThrow(_stmt, "minScore")
        val _columnIndexOfMaxScore: Int = getColumnIndexOrThrow(_stmt, "maxScore")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfCurrentTotalPoint: Int = getColumnIndexOrThrow(_stmt, "currentTotalPoint")
        val _result: MutableList<Result> = mutableListOf()
        while (_stmt.step()) {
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
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          val _tmpCurrentTotalPoint: Int?
          if (_stmt.isNull(_columnIndexOfCurrentTotalPoint)) {
            _tmpCurrentTotalPoint = null
          } else {
            _tmpCurrentTotalPoint = _stmt.getLong(_columnIndexOfCurrentTotalPoint).toInt()
          }
          _result.add(Result(_tmpId,_tmpTestId,_tmpName,_tmpMinScore,_tmpMaxScore,_tmpEnable,_tmpCurrentTotalPoint))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllResults(): List<Result> {
    val _sql: String = "SELECT * from result"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMinScore: Int = getColumnIndexOrThrow(_stmt, "minScore")
        val _columnIndexOfMaxScore: Int = getColumnIndexOrThrow(_stmt, "maxScore")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfCurrentTotalPoint: Int = getColumnIndexOrThrow(_stmt, "currentTotalPoint")
        val _result: MutableList<Result> = mutableListOf()
        while (_stmt.step()) {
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
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          val _tmpCurrentTotalPoint: Int?
          if (_stmt.isNull(_columnIndexOfCurrentTotalPoint)) {
            _tmpCurrentTotalPoint = null
          } else {
            _tmpCurrentTotalPoint = _stmt.getLong(_columnIndexOfCurrentTotalPoint).toInt()
          }
          _result.add(Result(_tmpId,_tmpTestId,_tmpName,_tmpMinScore,_tmpMaxScore,_tmpEnable,_tmpCurrentTotalPoint))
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
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result = Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun loadQuestionsByTestId(testId: Int): List<Question?> {
    val _sql: String = "SELECT * FROM question WHERE test_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question?> = mutableListOf()
        while (_stmt.step()) {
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
          _result.add(Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeQuestionsByTestAndType(testId: Int, type: Int): Flow<List<Question>> {
    val _sql: String = "SELECT * FROM question WHERE test_id = ? and type = ?"
    return createFlow(__db, false, arrayOf("question")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        _stmt.bindLong(2, type.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "test_id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfPlaceholder: Int = getColumnIndexOrThrow(_stmt, "placeholder")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAreaId: Int = getColumnIndexOrThrow(_stmt, "area_id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Question> = mutableListOf()
        while (_stmt.step()) {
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
          _result.add(Question(_tmpId,_tmpTestId,_tmpText,_tmpPlaceholder,_tmpType,_tmpAreaId,_tmpPos))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateTest(testId: Int): Unit {
    val _sql: String = "UPDATE test SET showHanjaGuide = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteResultsByTestId(testId: Int): Unit {
    val _sql: String = "DELETE FROM result WHERE testId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeTest(id: Int): Flow<Test?> {
    val _sql: String = "SELECT * FROM test WHERE id = ?"
    return createFlow(__db, false, arrayOf("test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result = Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTests(categoryId: Int): Flow<List<Test>> {
    val _sql: String = "SELECT * FROM test WHERE categoryCode = ? AND enable = 1 ORDER BY pos"
    return createFlow(__db, false, arrayOf("test")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, categoryId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<Test> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result.add(Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllTests(): List<Test> {
    val _sql: String = "SELECT * FROM test WHERE enable = 1 ORDER BY pos"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategoryCode: Int = getColumnIndexOrThrow(_stmt, "categoryCode")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNeedDetail: Int = getColumnIndexOrThrow(_stmt, "needDetail")
        val _columnIndexOfShowHanjaGuide: Int = getColumnIndexOrThrow(_stmt, "showHanjaGuide")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<Test> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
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
          _tmpNeedDetail = _stmt.getLong(_columnIndexOfNeedDetail).toInt() != 0
          val _tmpShowHanjaGuide: Boolean
          _tmpShowHanjaGuide = _stmt.getLong(_columnIndexOfShowHanjaGuide).toInt() != 0
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpVersion: Int
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion).toInt()
          val _tmpEnable: Boolean
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result.add(Test(_tmpId,_tmpName,_tmpShortDescription,_tmpDescription,_tmpCategoryCode,_tmpType,_tmpNeedDetail,_tmpShowHanjaGuide,_tmpPos,_tmpVersion,_tmpEnable))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeCategories(): Flow<List<PersonalityCategory>> {
    val _sql: String = "SELECT * FROM category ORDER BY id"
    return createFlow(__db, false, arrayOf("category")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _result: MutableList<PersonalityCategory> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          _result.add(PersonalityCategory(_tmpId,_tmpTitle,_tmpDescription))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllCategories(): List<PersonalityCategory> {
    val _sql: String = "SELECT * FROM category ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _result: MutableList<PersonalityCategory> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          _result.add(PersonalityCategory(_tmpId,_tmpTitle,_tmpDescription))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getResults(testId: Int): List<Result> {
    val _sql: String = "SELECT * FROM result WHERE testId = ? AND enable = 1 ORDER BY minScore"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTestId: Int = getColumnIndexOrThrow(_stmt, "testId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfMinScore: Int = getColumnIndexOrThrow(_stmt, "minScore")
        val _columnIndexOfMaxScore: Int = getColumnIndexOrThrow(_stmt, "maxScore")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _columnIndexOfCurrentTotalPoint: Int = getColumnIndexOrThrow(_stmt, "currentTotalPoint")
        val _result: MutableList<Result> = mutableListOf()
        while (_stmt.step()) {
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
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          val _tmpCurrentTotalPoint: Int?
          if (_stmt.isNull(_columnIndexOfCurrentTotalPoint)) {
            _tmpCurrentTotalPoint = null
          } else {
            _tmpCurrentTotalPoint = _stmt.getLong(_columnIndexOfCurrentTotalPoint).toInt()
          }
          _result.add(Result(_tmpId,_tmpTestId,_tmpName,_tmpMinScore,_tmpMaxScore,_tmpEnable,_tmpCurrentTotalPoint))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPopularQuestion(itemId: Int): PopularQuestion? {
    val _sql: String = "SELECT * FROM popular_question WHERE item_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, itemId.toLong())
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
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result = PopularQuestion(_tmpItemId,_tmpTestId,_tmpQuestion,_tmpContent1,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePopularQuestions(testId: Int): Flow<List<PopularQuestion>> {
    val _sql: String = "SELECT * FROM popular_question WHERE test_id = ? AND enable = 1 ORDER BY item_id"
    return createFlow(__db, false, arrayOf("popular_question")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, testId.toLong())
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
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result.add(PopularQuestion(_tmpItemId,_tmpTestId,_tmpQuestion,_tmpContent1,_tmpAffirmation1,_tmpAffirmation2,_tmpAffirmation3,_tmpQuote1,_tmpQuote2,_tmpQuote3,_tmpRelevantQuestion1,_tmpRelevantQuestion2,_tmpRelevantQuestion3,_tmpEnable))
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getChoicesByQuestion(questionId: Int, questionType: Int): List<Choice> {
    val _sql: String = "SELECT * FROM choice WHERE question_id = ? OR (question_id IS NULL AND question_type = ?) ORDER BY pos"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, questionId.toLong())
        _stmt.bindLong(2, questionType.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionType: Int = getColumnIndexOrThrow(_stmt, "question_type")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _result: MutableList<Choice> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpQuestionType: Int
          _tmpQuestionType = _stmt.getLong(_columnIndexOfQuestionType).toInt()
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
          _result.add(Choice(_tmpId,_tmpQuestionType,_tmpQuestionId,_tmpLabel,_tmpScore,_tmpPos))
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
