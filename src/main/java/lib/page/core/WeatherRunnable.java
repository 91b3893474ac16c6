/*
 * Runnable that acts on a stored WeatherFragment: mode 0 passes it to resetFragmentScroll on
 * MainActivity$showCurrentWeather$1, and any other mode passes it to
 * WeatherFragment.runDeferredTask.
 */
package lib.page.core;

import lib.weather.main.MainActivity$showCurrentWeather$1;
import lib.weather.main.WeatherFragment;

public final class WeatherRunnable implements Runnable {
    public final WeatherFragment fragment;
    /**
     * Final and set only by the constructor, so an instance always takes the same branch.
     */
    public final int mode;

    public WeatherRunnable(WeatherFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                MainActivity$showCurrentWeather$1.resetFragmentScroll(this.fragment);
                return;
            default:
                WeatherFragment.runDeferredTask(this.fragment);
                return;
        }
    }
}
