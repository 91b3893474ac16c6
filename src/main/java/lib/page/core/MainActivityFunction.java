/*
 * Four-argument function that unpacks its Object arguments according to kind and passes them, with
 * the stored MainActivity, to one of two MainActivity static handlers. It returns whatever that
 * handler returns.
 */
package lib.page.core;

import android.app.Activity;

import kotlin.jvm.functions.Function4;

import lib.weather.main.MainActivity;

/**
 * The kind fixes the argument shapes: 0 takes an Activity and three strings, and any other kind takes
 * two boxed Doubles then two strings.
 */
public final class MainActivityFunction implements Function4 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // This Activity comes in as an argument and may differ from the stored
                // MainActivity; both are passed to handleActivityAction.
                Activity activity = (Activity) first;
                String question = (String) second;
                String title = (String) third;
                String summary = (String) fourth;
                return MainActivity.handleActivityAction(this.activity, activity, question, title, summary);
            default:
                // Unboxing a null throws NullPointerException, and a non-Double such as an Integer
                // throws ClassCastException, so callers must pass boxed doubles in the first two
                // slots.
                double lat = ((Double) first).doubleValue();
                double lon = ((Double) second).doubleValue();
                String name = (String) third;
                String fullName = (String) fourth;
                return MainActivity.handleLocationAction(this.activity, lat, lon, name, fullName);
        }
    }
}
