/*
 * Defers one of five static Url calls on a captured io.ktor Url until invoke runs as a Function0.
 * Variants 0 to 3 pick a, c, d and b in that order, and any other value picks e.
 */
package lib.page.core;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlAccessor implements Function0 {
    public final int variant;
    public final Url url;

    public UrlAccessor(Url url, int i) {
        this.variant = i;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.d(this.url);
            case 3:
                return Url.b(this.url);
            default:
                return Url.e(this.url);
        }
    }
}
