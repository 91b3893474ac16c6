/*
 * Stateless preload reference; cancel only calls the companion's static a(), since no per-instance
 * data is held.
 */
package lib.page.core;

import com.yandex.div.core.DivPreloader;

public final class DivPreloadCanceller implements DivPreloader.PreloadReference {
    @Override
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.a();
    }
}
