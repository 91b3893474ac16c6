// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.stories.carousel.view;

import android.content.Context;
import android.widget.LinearLayout;
import com.cyratra.android.stories.TBLStoriesUnit;

public class StoriesView extends LinearLayout {
    private final TBLStoriesUnit unit;

    public StoriesView(Context context, TBLStoriesUnit unit) {
        super(context);
        this.unit = unit;
    }
}
