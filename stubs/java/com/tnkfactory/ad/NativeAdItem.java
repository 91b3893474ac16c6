/* Stand-in for the TNK SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.tnkfactory.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAdItem extends AdItem {
    public NativeAdItem(Context context, String placementId) {
        super(context, placementId);
    }

    /** Fills the binder's title and text inside the container; clicks reach the listener. */
    public void attach(ViewGroup container, NativeViewBinder binder) {
        if (!isLoaded() || container == null) return;
        View title = container.findViewById(binder.titleId);
        if (title instanceof TextView) ((TextView) title).setText("TNK");
        View text = container.findViewById(binder.textId);
        if (text instanceof TextView) ((TextView) text).setText("Anuncio nativo de prueba (TNK)");
        for (int id : binder.clickViewIds) {
            View v = container.findViewById(id);
            if (v != null) v.setOnClickListener(x -> {
                if (listener != null) listener.onClick(this);
            });
        }
        stubs.ads.StubAds.post(() -> {
            if (listener != null) listener.onShow(this);
        });
    }
}
