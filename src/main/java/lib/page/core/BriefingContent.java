/*
 * Captures every argument of one BriefingArticleList call so Compose can replay that call as a
 * Function2 of Composer and change flags, the shape Compose uses for restarting a recompose scope.
 * invoke forwards the 18 captured values and the Composer, then returns Unit. It uses the incoming
 * Integer only for a null check. The three stored flag words are passed back so the replayed call
 * receives the change flags of the original one.
 */
package lib.page.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lib.page.core.briefing.BriefingColors;
import lib.page.core.briefing.BriefingComponentsKt;

public final class BriefingContent implements Function2 {
    public final List items;
    public final boolean selected;
    public final BriefingColors colors;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final boolean visible;
    public final Color backgroundColor;
    public final Color contentColor;
    public final Color borderColor;
    public final Color accentColor;
    public final float elevation;
    public final Color highlightColor;
    public final Color dividerColor;
    public final int count;
    public final String title;
    public final int position;
    /**
     * The k10 value is not used here; it is stored and passed through unchanged.
     */
    public final com.fyber.fairbid.k10 handler;
    public final Function1 onClick;
    /**
     * changed, changed1 and changed2 hold the caller's flag words. On invoke, changed and changed1
     * go through updateChangedFlags, while changed2 is passed as it is.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public BriefingContent(List list, boolean z, BriefingColors briefingColors, PaddingValues paddingValues, boolean z2, boolean z3, Color color, Color color2, Color color3, Color color4, float f, Color color5, Color color6, int i, String str, int i2, com.fyber.fairbid.k10 handler, Function1 function1, int i3, int i4, int i5) {
        this.items = list;
        this.selected = z;
        this.colors = briefingColors;
        this.contentPadding = paddingValues;
        this.enabled = z2;
        this.visible = z3;
        this.backgroundColor = color;
        this.contentColor = color2;
        this.borderColor = color3;
        this.accentColor = color4;
        this.elevation = f;
        this.highlightColor = color5;
        this.dividerColor = color6;
        this.count = i;
        this.title = str;
        this.position = i2;
        this.handler = handler;
        this.onClick = function1;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed sets its lowest bit before updateChangedFlags, which Compose
        // treats as a request to run the composable instead of skipping it; for example, a stored
        // 0b100 becomes 0b101. changed1 is updated without that bit, and changed2 is not updated
        // at all.
        BriefingComponentsKt.BriefingArticleList(this.items, this.selected, this.colors, this.contentPadding, this.enabled, this.visible, this.backgroundColor, this.contentColor, this.borderColor, this.accentColor, this.elevation, this.highlightColor, this.dividerColor, this.count, this.title, this.position, this.handler, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        return Unit.a;
    }
}
