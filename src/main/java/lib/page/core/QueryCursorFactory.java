/*
 * A SQLiteDatabase.CursorFactory whose newCursor forwards the four framework arguments, plus the
 * stored target, to one of two static FrameworkSQLiteDatabase methods. Type 0 expects a
 * SupportSQLiteQuery target, and any other value expects a MultiTypeFunction4.
 */
package lib.page.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class QueryCursorFactory
  implements SQLiteDatabase.CursorFactory
{
  public final int type;
  
  /**
   * Must match type: a mismatch is caught only by the cast in newCursor, on the first cursor
   * request.
   */
  public final Object target;
  
  public QueryCursorFactory(Object paramObject, int paramInt)
  {
    this.type = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final Cursor newCursor(SQLiteDatabase paramSQLiteDatabase, SQLiteCursorDriver paramSQLiteCursorDriver, String paramString, SQLiteQuery paramSQLiteQuery)
  {
    // The database, driver, edit table and query are passed through untouched; only the target is
    // cast.
    switch (this.type)
    {
    case 0: 
      return FrameworkSQLiteDatabase.f((SupportSQLiteQuery)this.target, paramSQLiteDatabase, paramSQLiteCursorDriver, paramString, paramSQLiteQuery);
    default: 
      return FrameworkSQLiteDatabase.e((MultiTypeFunction4)this.target, paramSQLiteDatabase, paramSQLiteCursorDriver, paramString, paramSQLiteQuery);
    }
  }
}
