/*
 * Captures density, a scale value, carousel state and a start/end pair so CarouselKt.i or
 * CarouselKt.n can be called later as a two-argument function. invoke unboxes both arguments as
 * floats and appends them after the five captured values.
 */
package lib.page.core;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class CarouselFunction implements Function2 {
    // Selects which carousel call invoke() forwards to
    public final int kind;
    public final Density density;
    public final float scale;
    public final CarouselState state;
    public final float start;
    public final float end;

    public CarouselFunction(Density density, float f, CarouselState carouselState, float f2, float f3, int i) {
        this.kind = i;
        this.density = density;
        this.scale = f;
        this.state = carouselState;
        this.start = f2;
        this.end = f3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls i and any other kind calls n; both receive the same seven arguments in the
        // same order, so callers must pass two non-null Float objects.
        switch (this.kind) {
            case 0:
                return CarouselKt.i(this.density, this.scale, this.state, this.start, this.end, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
            default:
                return CarouselKt.n(this.density, this.scale, this.state, this.start, this.end, ((Float) obj).floatValue(), ((Float) obj2).floatValue());
        }
    }
}
