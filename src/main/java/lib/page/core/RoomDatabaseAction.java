/*
 * Wraps a RoomDatabase in a Kotlin Function1 that runs one of three static database hooks on the
 * argument it receives. Mode 1 expects a DatabaseConfiguration, while mode 0 and every other value
 * expect a SupportSQLiteDatabase.
 */
package lib.page.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseAction implements Function1 {

    public final int mode;
    public final RoomDatabase database;

    public RoomDatabaseAction(RoomDatabase roomDatabase, int mode) {
        this.mode = mode;
        this.database = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must agree with the mode, or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return RoomDatabase.e(this.database, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.f(this.database, (DatabaseConfiguration) obj);
            default:
                return RoomDatabase.c(this.database, (SupportSQLiteDatabase) obj);
        }
    }
}
