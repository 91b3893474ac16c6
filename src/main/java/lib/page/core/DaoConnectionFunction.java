/*
 * Function1 that runs a WeatherTalkUserDao_Impl block with the stored list on the SQLiteConnection
 * it receives. Kind 0 runs updateTalkUserSettingsBlock and any other kind runs insertAllBlock, and
 * the block's return value is passed back unchanged.
 */
package lib.page.core;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.data.database.WeatherTalkUserDao_Impl;

public final class DaoConnectionFunction implements Function1 
{
	// Selects which DAO block runs on the connection.
	public final int kind;
	public final WeatherTalkUserDao_Impl dao;
	public final List items;

	/**
	 * The kind comes last, after the dao and the list.
	 */
	public DaoConnectionFunction(WeatherTalkUserDao_Impl weatherTalkUserDao_Impl, List list, int i) {
		this.kind = i;
		this.dao = weatherTalkUserDao_Impl;
		this.items = list;
	}

	@Override
	public final Object invoke(Object object)
	{
		switch (kind) {
			case 0: 
			{
				SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
				return WeatherTalkUserDao_Impl.updateTalkUserSettingsBlock(dao, items, sQLiteConnection);
			}
			default:
			{
				List list = this.items;
				SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
				return WeatherTalkUserDao_Impl.insertAllBlock(dao, list, sQLiteConnection);
			}
		}
	}
}
