/*
 * Single-argument function that binds a DAO and one UserWeatherTalkSetting so that the write can
 * run later against the SQLiteConnection passed to invoke. Mode 0 updates the stored setting and
 * any other mode inserts it.
 */
package lib.page.core;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.data.database.WeatherTalkUserDao_Impl;
import lib.weather.talk.data.model.UserWeatherTalkSetting;

public final class WeatherTalkSettingFunction implements Function1 {

    public final int mode;

    public final UserWeatherTalkSetting setting;

    public final WeatherTalkUserDao_Impl dao;

    public WeatherTalkSettingFunction(WeatherTalkUserDao_Impl weatherTalkUserDao_Impl, UserWeatherTalkSetting userWeatherTalkSetting, int i) {
        this.mode = i;
        dao = weatherTalkUserDao_Impl;
        setting = userWeatherTalkSetting;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Object result;
        // p0 must be an SQLiteConnection. The same setting object is written on every invoke, so
        // calling it twice repeats the update or the insert, and the DAO helper's return value is
        // passed back.
        switch (mode) {
            case 0:
                result = WeatherTalkUserDao_Impl.updateTalkUserSettingBlock(dao, this.setting, (SQLiteConnection) p0);
                return result;
            default:
                result = WeatherTalkUserDao_Impl.insertUserSettingBlock(dao, this.setting, (SQLiteConnection) p0);
                return result;
        }
    }
}
