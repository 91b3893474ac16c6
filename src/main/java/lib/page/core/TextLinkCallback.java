/*
 * Function1 that binds a TextLinkScope and a callback. Mode 0 passes them with a TextLayoutResult
 * to BasicTextKt.e; any other mode passes them with a DisposableEffectScope to TextLinkScope.g.
 */
package lib.page.core;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkCallback implements Function1
{
    public final Function1 callback;
    public final int mode;
    public final TextLinkScope scope;
    
    public TextLinkCallback(final TextLinkScope scope, final Function1 callback, final int mode) {
        this.mode = mode;
        this.scope = scope;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument's expected type depends on mode, so pairing the wrong mode with an argument
        // throws ClassCastException from the cast.
        switch (this.mode) {
            default: {
                return TextLinkScope.g(this.scope, this.callback, (DisposableEffectScope)o);
            }
            case 0: {
                return BasicTextKt.e(this.scope, this.callback, (TextLayoutResult)o);
            }
        }
    }
}
