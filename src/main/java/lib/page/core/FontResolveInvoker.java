/*
 * Wraps a FontFamilyResolverImpl in a Function1 that handles one TypefaceRequest per call: kind 0
 * goes through the resolver's static e helper and any other kind through d. The argument must be a
 * TypefaceRequest, and the helper's result is returned unchanged.
 */
package lib.page.core;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontResolveInvoker implements Function1 {
    public final int kind;
    public final FontFamilyResolverImpl resolver;

    public FontResolveInvoker(FontFamilyResolverImpl resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FontFamilyResolverImpl.e(this.resolver, (TypefaceRequest) obj);
            default:
                return FontFamilyResolverImpl.d(this.resolver, (TypefaceRequest) obj);
        }
    }
}
