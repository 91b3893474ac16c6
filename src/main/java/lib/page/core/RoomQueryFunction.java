/*
 * Binds one prepared RoomRawQuery to one of three static DAO routines, so it can later be called
 * as a one-argument function with an open SQLiteConnection and return whatever that routine
 * returns. Kind picks the routine at construction and never changes.
 */
package lib.page.core;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import lib.weather.aichat.user.UserAiQuestionDao_Impl$getAllPaged$1;
import lib.weather.aichat.user.UserAiQuestionDao_Impl$getAllPagedForAiCounsel$1;
import lib.weather.aichat.user.UserAiQuestionDao_Impl$getAllPagedForPersonalityTest$1;

public final class RoomQueryFunction implements Function1 {
    public final RoomRawQuery query;
    public final int kind;

    public RoomQueryFunction (RoomRawQuery roomRawQuery, int n) {
        kind = n;
        query = roomRawQuery;
    }

    // Runs the raw paging query of the selected kind on the given connection.
    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                return UserAiQuestionDao_Impl$getAllPaged$1.runQuery(query, (SQLiteConnection)object);
            }
            case 1: {
                return UserAiQuestionDao_Impl$getAllPagedForAiCounsel$1.runQuery(query, (SQLiteConnection)object);
            }
        }
        // Any kind other than 0 or 1 reaches this routine; the argument must be a SQLiteConnection
        // or the cast throws ClassCastException.
        return UserAiQuestionDao_Impl$getAllPagedForPersonalityTest$1.runQuery(query, (SQLiteConnection)object);
    }
}
