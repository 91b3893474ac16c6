/*
 * Records six ints named for a view's position, a view's size and a touch point, all fixed at
 * construction. Field declaration order differs from constructor order: touchX and touchY are
 * declared first but passed last, and componentN accessors, equals, hashCode, toString and copy
 * all follow the constructor order. Getters and public fields expose the same values, and copy or
 * copy$default build a changed instance instead of mutating this one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import androidx.compose.runtime.internal.StabilityInferred;

import lib.page.core.IntHash;
import lib.page.core.StringBuilders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class AdTouch {
    public static final int STABILITY = 0;
    public final int touchX;
    public final int touchY;
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;

    /**
     * Parameters arrive as position, then height before width, then the touch point; a caller
     * swapping width and height gets no error, since all six are plain ints with no checks.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public final int component1() {
        return this.viewPositionX;
    }

    public final int component2() {
        return this.viewPositionY;
    }

    public final int component3() {
        return this.viewSizeHeight;
    }

    public final int component4() {
        return this.viewSizeWidth;
    }

    /**
     * component5 and component6 return touchX and touchY, the last two constructor arguments, even
     * though those fields are declared first.
     */
    public final int component5() {
        return this.touchX;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTouch)) {
            return false;
        }
        AdTouch adTouch = (AdTouch) other;
        // Equality needs all six ints to match, so the same touch point on views of different size
        // is not equal.
        return this.viewPositionX == adTouch.viewPositionX && this.viewPositionY == adTouch.viewPositionY && this.viewSizeHeight == adTouch.viewSizeHeight && this.viewSizeWidth == adTouch.viewSizeWidth && this.touchX == adTouch.touchX && this.touchY == adTouch.touchY;
    }

    public final int component6() {
        return this.touchY;
    }

    public final int getTouchX() {
        return this.touchX;
    }

    public final int getTouchY() {
        return this.touchY;
    }

    @Override
    public int hashCode() {
        // The hash chains the six values in constructor order, seeded with viewPositionX times 31,
        // so a view at x = 10 starts from 310. Each later value is mixed with the running result
        // through IntHash.mix, and touchY is added last without multiplying. Keep this order and
        // field set in step with equals.
        int result = Integer.hashCode(this.viewPositionX) * 31;
        int withPositionY = IntHash.mix(this.viewPositionY, result, 31);
        int withSizeHeight = IntHash.mix(this.viewSizeHeight, withPositionY, 31);
        int withSizeWidth = IntHash.mix(this.viewSizeWidth, withSizeHeight, 31);
        int withTouchX = IntHash.mix(this.touchX, withSizeWidth, 31);
        return Integer.hashCode(this.touchY) + withTouchX;
    }

    public final int getViewPositionX() {
        return this.viewPositionX;
    }

    public final int getViewPositionY() {
        return this.viewPositionY;
    }

    public final int getViewSizeHeight() {
        return this.viewSizeHeight;
    }

    public final int getViewSizeWidth() {
        return this.viewSizeWidth;
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilders.finish(new StringBuilder("AdTouch(viewPositionX=").append(this.viewPositionX).append(", viewPositionY=").append(this.viewPositionY)
                .append(", viewSizeHeight=").append(this.viewSizeHeight).append(", viewSizeWidth=").append(this.viewSizeWidth).append(", touchX=")
                .append(this.touchX).append(", touchY="), this.touchY, ')');
    }

    @NotNull
    public final AdTouch copy(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        return new AdTouch(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
    }

    // Each bit set in mask keeps the matching value of touch instead of the given one.
    public static AdTouch copy$default(AdTouch touch, int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY, int mask, Object marker) {
        // Example: mask 0x30 sets the two high bits, so touchX and touchY are kept from touch
        // while the four view values come from the arguments; mask 0x3F ignores every argument and
        // copies touch as it is.
        return touch.copy((mask & 1) != 0 ? touch.viewPositionX : viewPositionX, (mask & 2) != 0 ? touch.viewPositionY : viewPositionY, (mask & 4) != 0 ? touch.viewSizeHeight : viewSizeHeight,
                (mask & 8) != 0 ? touch.viewSizeWidth : viewSizeWidth, (mask & 0x10) != 0 ? touch.touchX : touchX, (mask & 0x20) != 0 ? touch.touchY : touchY);
    }
}
