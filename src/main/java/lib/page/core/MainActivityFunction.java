package lib.page.core;

import android.app.Activity;

import kotlin.jvm.functions.Function4;

import lib.weather.main.MainActivity;

/**
 * The id fixes the argument shapes: 0 takes an Activity and three strings, and any other id takes
 * two boxed Doubles then two strings.
 */
public final class MainActivityFunction implements Function4 {
    public final int $id;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int id) {
        this.$id = id;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.$id) {
            case 0:
                Activity activity = (Activity) first;
                String firstText = (String) second;
                String secondText = (String) third;
                String thirdText = (String) fourth;
                return MainActivity.handleActivityAction(this.activity, activity, firstText, secondText, thirdText);
            default:
                // A null in either Double slot throws NullPointerException on unboxing. A wrong
                // type in any slot throws ClassCastException.
                double doubleValue = ((Double) first).doubleValue();
                double doubleValue2 = ((Double) second).doubleValue();
                String text = (String) third;
                String otherText = (String) fourth;
                return MainActivity.handleLocationAction(this.activity, doubleValue, doubleValue2, text, otherText);
        }
    }
}
