/*
 * Listener that hands every SharedPreferences change, together with its stored key list, producer
 * scope and data source, to
 * SystemDataSource$getUserInformationFlow$1.notifyUserInformationChanged. It does no filtering
 * itself; the helper receives the whole key list and the changed key. SystemFlowSupplier case 6
 * removes it.
 */
package lib.weather.talk.data.system;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class UserInformationChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProducerScope producerScope;
    public final List keys;
    public final SystemDataSource dataSource;

    public UserInformationChangeListener(List list, ProducerScope producerScope, SystemDataSource systemDataSource) {
        this.keys = list;
        this.producerScope = producerScope;
        this.dataSource = systemDataSource;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SystemDataSource$getUserInformationFlow$1.notifyUserInformationChanged(this.keys, this.producerScope, this.dataSource, sharedPreferences, str);
    }
}
