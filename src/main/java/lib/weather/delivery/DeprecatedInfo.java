/*
 * Inserts one default quiz row into the info table; the four column interfaces declare no members.
 */
package lib.weather.delivery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class DeprecatedInfo {

    public interface InfoColumns {
    }

    public interface TodayColumns {
    }

    public interface QuizColumns {
    }

    public interface TotalColumns {
    }

    /**
     * Synchronized on the instance; each call adds another row unless the table's own constraints
     * reject it, and the row id that insert returns is discarded.
     */
    public final synchronized void insertDefaults(SQLiteDatabase db) {
        ContentValues val = new ContentValues();
        val.put("mime_type", "mime_quiz");
        val.put("data1", "0");
        val.put("data2", "0");
        val.put("data3", "NORMAL");
        val.put("data4", "NORMAL");
        val.put("data5", "0");
        val.put("data6", "0");
        db.insert("info", null, val);
    }
}
