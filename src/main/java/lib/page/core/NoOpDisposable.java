/*
 * A Disposable whose close only calls the static Disposable.S.
 */
package lib.page.core;

import com.yandex.div.core.Disposable;

public final class NoOpDisposable implements Disposable {
    @Override // com.yandex.div.core.Disposable
    public final void close() {
        Disposable.S();
    }
}
