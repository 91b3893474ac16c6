/*
 * Adapts navigation destination changes into AiCounselActivity handlers, with one class serving
 * two listeners. The constructor that is used fixes mode. onDestinationChanged switches on mode
 * and forwards the list, the activity and the event arguments to one of two static handlers.
 */
package lib.weather.talk;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    // Selects which onCreate callback this listener forwards to.
    public final int mode;
    public final List list;
    public final AiCounselActivity activity;

    /**
     * The (list, activity) argument order sets mode 0, which routes every event to the
     * onCreate$7$1 handler.
     */
    public DestinationChangeListener(List list, AiCounselActivity aiCounselActivity) {
        this.mode = 0;
        this.list = list;
        this.activity = aiCounselActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        switch (mode) {
            case 0:
                AiCounselActivity$onCreate$7$1.onDestinationChanged(this.list, this.activity, navController, navDestination, bundle);
                return;
            // With only two constructors, mode here is always 1.
            default:
                AiCounselActivity$onCreate$9$1.onDestinationChanged(this.list, this.activity, navController, navDestination, bundle);
                return;
        }
    }

    /**
     * The reversed (activity, list) order is the only thing that tells this overload apart from
     * the first. It sets mode 1, which routes events to the onCreate$9$1 handler.
     */
    public DestinationChangeListener(AiCounselActivity aiCounselActivity, List list) {
        this.mode = 1;
        this.activity = aiCounselActivity;
        this.list = list;
    }
}
