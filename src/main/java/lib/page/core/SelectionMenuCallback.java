/*
 * Adapts two stored Function0 actions into a Function1 over a text context-menu session. invoke
 * casts its argument to TextContextMenuSession and passes both actions, in stored order, to
 * SelectionManager_androidKt.a for kind 0 or TextFieldSelectionManager_androidKt.j for any other
 * kind. The helper's result is returned unchanged.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionMenuCallback implements Function1 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public SelectionMenuCallback(Function0 firstAction, Function0 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object sessionObject) {
        int i = this.kind;
        // The session cast comes before the switch, so a wrong argument type fails for both kinds.
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) sessionObject;
        switch (i) {
            case 0:
                return SelectionManager_androidKt.a(this.firstAction, this.secondAction, textContextMenuSession);
            default:
                return TextFieldSelectionManager_androidKt.j(this.firstAction, this.secondAction, textContextMenuSession);
        }
    }
}
