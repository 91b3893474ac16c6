package jp.co.privonia.gnadsdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The banner view an ad loader fills: failedLoads counts the loads that failed in a row, loadEventListener hears of each failure.
 */
public class GNAdView extends FrameLayout {
    public int failedLoads;
    GNAdLoadEventListener loadEventListener;

    public GNAdView(Context context) {
        super(context);
    }
}
