/*
 * Holds every argument of the material3 wide navigation rail call, so the call can be made again
 * later with a Composer and an int. There is only one variant and no kind field: invoke() always
 * calls WideNavigationRailKt.e. It passes the twelve stored values in constructor order, then the
 * three int flags, then the caller's Composer and unboxed Integer.
 */
package lib.page.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class WideNavigationRailContent implements Function2 {
    /**
     * The third of three int flags, passed after changedFlags and defaultFlags. All three go to
     * the call unchanged.
     */
    public final int additionalFlags;
    public final Arrangement.Vertical arrangement;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final WideNavigationRailState state;
    public final boolean enabled;
    public final Shape shape;
    public final Shape modalShape;
    public final WideNavigationRailColors colors;
    public final Function2 content;
    public final float elevation;
    public final ModalWideNavigationRailProperties modalProperties;
    /**
     * Kept separate from content; both functions are passed to the call, with modalContent placed
     * after the modal properties.
     */
    public final Function2 modalContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameter order is the same as the argument order of the call in invoke(), so this
     * constructor and the call must be changed together.
     */
    public WideNavigationRailContent(Modifier modifier, WideNavigationRailState state, boolean enabled, Shape shape, Shape modalShape, WideNavigationRailColors colors, Function2 content, float elevation, WindowInsets windowInsets, Arrangement.Vertical arrangement, ModalWideNavigationRailProperties modalProperties, Function2 modalContent, int changedFlags, int defaultFlags, int additionalFlags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.modalShape = modalShape;
        this.colors = colors;
        this.content = content;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.arrangement = arrangement;
        this.modalProperties = modalProperties;
        this.modalContent = modalContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.additionalFlags = additionalFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int defaultFlags = this.defaultFlags;
        int i = this.additionalFlags;
        // The Integer argument is unboxed, so the caller must pass a non-null value. The Composer
        // is cast without checks.
        return WideNavigationRailKt.e(this.modifier, this.state, this.enabled, this.shape, this.modalShape, this.colors, this.content, this.elevation, this.windowInsets, this.arrangement, this.modalProperties, this.modalContent, this.changedFlags, defaultFlags, i, (Composer) obj, ((Integer) obj2).intValue());
    }
}
