// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
// A text asset of a recommendation; handleClick() reports the click and opens the item.
package com.cyratra.android.tblnative;

import android.content.Context;
import android.widget.TextView;

public class TBLTextView extends TextView {
    private final TBLRecommendationItem item;

    public TBLTextView(Context context, TBLRecommendationItem item) {
        super(context);
        this.item = item;
    }

    public void handleClick() {
        item.handleClick(getContext());
    }
}
