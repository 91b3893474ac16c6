// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// One recommendation: its asset views and its click handling (the listener is asked first; the item
// opens when it answers true).
package com.cyratra.android.tblnative;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import com.cyratra.android.listeners.TBLNativeListener;

public class TBLRecommendationItem {
    private final String placementName;
    private final String id;
    private final String title;
    private final String branding;
    private final String description;
    private final String clickUrl;
    private final boolean organic;
    private final TBLNativeListener listener;

    public TBLRecommendationItem(String placementName, String id, String title, String branding,
                                 String description, String clickUrl, boolean organic, TBLNativeListener listener) {
        this.placementName = placementName;
        this.id = id;
        this.title = title;
        this.branding = branding;
        this.description = description;
        this.clickUrl = clickUrl;
        this.organic = organic;
        this.listener = listener;
    }

    /**
     * This thumbnail is only a light-gray view with the title as its content description, whereas
     * the Taboola SDK loads the item's image into it.
     */
    public ImageView getThumbnailView(Context context) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setContentDescription(title);
        view.setOnClickListener(v -> handleClick(context));
        return view;
    }

    public TBLTextView getTitleView(Context context) {
        return text(context, title);
    }

    public TBLTextView getBrandingView(Context context) {
        return branding == null || branding.isEmpty() ? null : text(context, branding);
    }

    public TBLTextView getDescriptionView(Context context) {
        return description == null || description.isEmpty() ? null : text(context, description);
    }

    private TBLTextView text(Context context, String s) {
        TBLTextView view = new TBLTextView(context, this);
        view.setText(s);
        return view;
    }

    public String getId() {
        return id;
    }

    void handleClick(Context context) {
        boolean open = listener == null || listener.onItemClick(placementName, id, clickUrl, organic, null);
        if (open && clickUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
