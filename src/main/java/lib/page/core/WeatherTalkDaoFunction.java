/*
 * Binds an id to one of three WeatherTalkDao_Impl static calls, to run later with a
 * SQLiteConnection as the single argument. Mode 0 selects runStatementById and mode 1 selects
 * runSecondStatementById. Any other mode selects runThirdStatementById. Each call returns its
 * result as an untyped Object.
 */
package lib.page.core;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.data.database.WeatherTalkDao_Impl;

public final class WeatherTalkDaoFunction implements Function1 {
    public final int mode;
    public final int id;

    public WeatherTalkDaoFunction(int i, int i2) {
        // The constructor takes the id first and the mode second, the reverse of the other classes
        // here.
        this.mode = i2;
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return WeatherTalkDao_Impl.runStatementById(this.id, (SQLiteConnection) obj);
            case 1:
                return WeatherTalkDao_Impl.runSecondStatementById(this.id, (SQLiteConnection) obj);
            default:
                return WeatherTalkDao_Impl.runThirdStatementById(this.id, (SQLiteConnection) obj);
        }
    }
}
