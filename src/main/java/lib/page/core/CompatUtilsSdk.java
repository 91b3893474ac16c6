package lib.page.core;

import com.yandex.div.core.widget.DivViewWrapper;

// The member of CompatUtils that takes a Yandex DivKit view (not served); kept out of the build.
public abstract class CompatUtilsSdk {
    public static void disableDivFocusHighlight(DivViewWrapper divViewWrapper) {
        divViewWrapper.setDefaultFocusHighlightEnabled(false);
    }
}
