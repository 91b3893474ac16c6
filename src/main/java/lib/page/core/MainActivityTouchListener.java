/*
 * Touch listener that sends each event, with the bound activity, to one of two static MainActivity
 * methods. The method's result is returned as onTouch's consumed flag.
 */
package lib.page.core;

import android.view.MotionEvent;
import android.view.View;

import lib.weather.main.MainActivity;

public final class MainActivityTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityTouchListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 uses handleTouch and every other value uses interceptTouch.
        switch (mode) {
            case 0:
                return MainActivity.handleTouch(activity, view, motionEvent);
            default:
                return MainActivity.interceptTouch(activity, view, motionEvent);
        }
    }
}
