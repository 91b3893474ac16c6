/*
 * Binds TransferParameters to one of eight static Rgb.Companion routines so the pair can be used
 * wherever a DoubleFunction is expected, such as a colour space transfer function. invoke passes
 * the parameters and the input value through and returns the helper's double unchanged.
 */
package lib.page.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class RgbTransferFunction implements DoubleFunction {
    public final TransferParameters parameters;
    public final int type;

    public RgbTransferFunction(TransferParameters parameters2, int i) {
        this.type = i;
        this.parameters = parameters2;
    }

    @Override
    public final double invoke(double d) {
        // The helper order does not follow the type order. For example, 0 calls h, 4 calls f and 5
        // calls e, and type 7 or any unlisted value calls a.
        switch (this.type) {
            case 0:
                return Rgb.Companion.h(this.parameters, d);
            case 1:
                return Rgb.Companion.b(this.parameters, d);
            case 2:
                return Rgb.Companion.c(this.parameters, d);
            case 3:
                return Rgb.Companion.d(this.parameters, d);
            case 4:
                return Rgb.Companion.f(this.parameters, d);
            case 5:
                return Rgb.Companion.e(this.parameters, d);
            case 6:
                return Rgb.Companion.g(this.parameters, d);
            default:
                return Rgb.Companion.a(this.parameters, d);
        }
    }
}
