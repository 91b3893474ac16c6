/*
 * Adapts several composable calls to the two-argument function shape that receives a Composer and
 * a boxed Integer. Each instance captures a boolean, two untyped objects, an int of changed flags
 * and a selector. invoke casts the objects according to the selector and forwards them to one of
 * six targets. Two extra constructors fix the selector at 1 or 2 and put their arguments into the
 * fields that invoke reads. If the selector and the stored objects do not match, the failure is a
 * ClassCastException at invoke time, not at construction.
 */
package lib.page.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lib.page.core.onboarding.OverlayGuideActivityKt;
import lib.page.core.ui.AIBriefingFabViewKt;

public final class ComposeSlotFunction implements Function2 {
    public final int classId;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Changed flags captured from the original call; selectors 0 and 4 rework them before passing
     * them on, while the other selectors pass them through raw.
     */
    public final int changed;

    public ComposeSlotFunction(boolean flag, Object first, Object second, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs in bit 1 and runs the result through updateChangedFlags. For example,
                // changed 4 becomes 5 before that call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AIBriefingFabViewKt.AIBriefingFabView(this.flag, (Function0) this.first, (Modifier.Companion) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Selectors 1, 2, 3 and the default hand over the raw changed value and the Composer's
            // Integer unchanged, leaving flag handling to the target.
            case 1:
                return AndroidSelectionHandles_androidKt.a((Modifier) this.second, (Function0) this.first, this.flag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ContextMenu_androidKt.c((TextFieldSelectionState) this.first, this.flag, (Function2) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LabelKt.c(this.flag, (TooltipState) this.first, (MutableInteractionSource) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverlayGuideActivityKt.OverlayGuideScreen(this.flag, (Function0) this.first, (Function0) this.second, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                return TextFieldSelectionManagerKt.a(this.flag, (ResolvedTextDirection) this.first, (TextFieldSelectionManager) this.second, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes selector 2: the state goes into first and the content lambda into second, matching the
     * casts in invoke.
     */
    public ComposeSlotFunction(TextFieldSelectionState state, boolean flag, Function2 content, int changed) {
        this.classId = 2;
        this.first = state;
        this.flag = flag;
        this.second = content;
        this.changed = changed;
    }

    /**
     * Fixes selector 1: the modifier is stored in second and the action in first, the reverse of
     * the parameter order, because invoke reads them that way.
     */
    public ComposeSlotFunction(Modifier modifier, Function0 action, boolean flag, int changed) {
        this.classId = 1;
        this.second = modifier;
        this.first = action;
        this.flag = flag;
        this.changed = changed;
    }
}
