/*
 * Stateless Function5 that casts its five arguments to Context, ResolveInfo, Boolean, CharSequence
 * and TextRange and returns ProcessTextApi23Impl.b of them. Wrong types throw ClassCastException.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;

public final class ProcessTextInvoker implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object context, Object resolveInfo, Object flag, Object text, Object range) {
        return ProcessTextApi23Impl.b((Context) context, (ResolveInfo) resolveInfo, (Boolean) flag, (CharSequence) text, (TextRange) range);
    }
}
