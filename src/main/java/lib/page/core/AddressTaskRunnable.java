/*
 * Runnable that holds a weather activity and an address. When run, it passes both to one of two
 * static display routines, and the type code fixed at construction picks which one.
 */
package lib.page.core;

import android.location.Address;

import lib.page.core.weather.WeatherActivity;
import lib.page.core.weather.WeatherActivity$getAddress$1;

public final class AddressTaskRunnable implements Runnable {
    public final int type;
    public final WeatherActivity activity;
    public final Address address;

    public AddressTaskRunnable(WeatherActivity weatherActivity, Address address, int i) {
        this.type = i;
        this.activity = weatherActivity;
        this.address = address;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only type 0 calls showAddressName. Every other value, not just 1, goes to the
        // geocoded-address routine.
        switch (this.type) {
            case 0:
                WeatherActivity.showAddressName(this.activity, this.address);
                return;
            default:
                WeatherActivity$getAddress$1.showGeocodedAddress(this.activity, this.address);
                return;
        }
    }
}
