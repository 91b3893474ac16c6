/*
 * Implements LoadReference without holding any load. cancel only calls one of two static
 * no-argument routines, chosen by the type fixed at construction, so the object keeps no state
 * beyond that tag.
 */
package lib.page.core;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class ImageLoadCanceller implements LoadReference {
    public final int type;

    public ImageLoadCanceller(int i) {
        this.type = i;
    }

    @Override
    public final void cancel() {
        switch (this.type) {
            case 0:
                DivRequestExecutor$Companion$STUB$1.a();
                return;
            // Every type except 0 calls SvgDivImageLoader here.
            default:
                SvgDivImageLoader.c();
                return;
        }
    }
}
