/*
 * Bridges a Compose Saver to a two-argument save function. invoke hands the captured saver, the
 * SaverScope and a MutableState to RememberSaveableKt.a for variant 0, or to
 * SavedStateHandleSaverKt.b for any other variant.
 */
package lib.page.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

// Kind: Function2


public final class SaverLambda implements Function2 {
    public final Saver saver;
    public final int variant;

    public SaverLambda(Saver saver, int variant) {
        this.variant = variant;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object scope, Object state) {
        // Both targets take the same three arguments, so the variant alone decides which one runs.
        switch (this.variant) {
            case 0: {
                return RememberSaveableKt.a(this.saver, (SaverScope)scope, (MutableState)state);
            }
        }
        return SavedStateHandleSaverKt.b(this.saver, (SaverScope)scope, (MutableState)state);
    }
}
