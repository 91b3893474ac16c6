// Stand-in for the Taboola SDK (renamed com.cyratra; not served by any registry): called members only.
package com.cyratra.android.stories;

import android.content.Context;
import android.widget.FrameLayout;
import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.listeners.TBLStoriesListener;
import com.cyratra.android.stories.carousel.data.StoriesDataHandler;
import com.cyratra.android.stories.carousel.view.StoriesView;

public class TBLStoriesUnit extends FrameLayout {
    public TBLStoriesListener listener;
    public StoriesDataHandler dataHandler;
    public StoriesView storiesView;
    private TBLClassicUnit classicUnit;

    public TBLStoriesUnit(Context context) {
        super(context);
    }

    public void setupClassicUnit(TBLClassicUnit unit) {
        classicUnit = unit;
    }

    public TBLClassicUnit getClassicUnit() {
        return classicUnit;
    }
}
