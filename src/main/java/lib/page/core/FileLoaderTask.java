/*
 * Defers one of three static calls on a FileLoader, chosen by kind, so the work can be posted to
 * another thread or queue and run there.
 */
package lib.page.core;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class FileLoaderTask implements Runnable {
    public final int kind;
    public final FileLoader loader;

    public FileLoaderTask(FileLoader fileLoader, int i) {
        this.kind = i;
        this.loader = fileLoader;
    }

    @Override
    public final void run() {
        // Kind 0 calls c() and kind 1 calls b(). Every other value calls a().
        switch (this.kind) {
            case 0:
                FileLoader.c(this.loader);
                return;
            case 1:
                FileLoader.b(this.loader);
                return;
            default:
                FileLoader.a(this.loader);
                return;
        }
    }
}
