/*
 * Click listener that routes a click to one of five static MainActivity handlers, passing both the
 * activity and the clicked view. The type given at construction selects the handler.
 */
package lib.page.core;

import android.view.View;

import lib.weather.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 3 go to the first through fourth handlers; 4 and any other value fall through
        // to the fifth.
        switch(this.type) {
            case 0:
                MainActivity.onFirstViewClick(this.activity, view);
                break;
            case 1:
                MainActivity.onSecondViewClick(this.activity, view);
                break;
            case 2:
                MainActivity.onThirdViewClick(this.activity, view);
                break;
            case 3:
                MainActivity.onFourthViewClick(this.activity, view);
                break;
            default:
                MainActivity.onFifthViewClick(this.activity, view);
                break;
        }

    }
}
