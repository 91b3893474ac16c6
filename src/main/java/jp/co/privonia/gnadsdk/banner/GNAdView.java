package jp.co.privonia.gnadsdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The banner view an ad loader fills: g counts the loads that failed in a row, b hears of each failure.
 */
public class GNAdView extends FrameLayout {
    public int g;
    GNAdLoadEventListener b;

    public GNAdView(Context context) {
        super(context);
    }
}
