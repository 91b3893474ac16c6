/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import java.util.ArrayList;
import java.util.List;

public class NativeViewBinder {
    final int containerId;
    int iconId;
    int titleId;
    int textId;
    int watermarkIconId;
    final List<Integer> clickViewIds = new ArrayList<>();

    public NativeViewBinder(int containerId) {
        this.containerId = containerId;
    }

    public NativeViewBinder iconId(int id) { iconId = id; return this; }
    public NativeViewBinder titleId(int id) { titleId = id; return this; }
    public NativeViewBinder textId(int id) { textId = id; return this; }
    public NativeViewBinder watermarkIconId(int id) { watermarkIconId = id; return this; }
    public NativeViewBinder addClickView(int id) { clickViewIds.add(id); return this; }
}
