/*
 * Holds display helpers: dpToPx converts density-independent pixels to whole pixels using the
 * application's display metrics, and IconReplacementSpan is a text replacement span whose getSize
 * reports a width of 0.
 */
package lib.weather.delivery.delivery.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import lib.page.core.BaseApplication2;

public class UiUtil {

    public static int dpToPx(int dp) {
        // applyDimension returns a float that the cast truncates toward zero; for example, 3 dp at
        // density 1.5 gives 4.5, returned as 4. This depends on BaseApplication2.getAppContext()
        // returning a context.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                BaseApplication2.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * A non-static inner class, so creating one needs an enclosing UiUtil instance.
     */
    public class IconReplacementSpan extends ReplacementSpan {
        @Override
        public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
            throw null;
        }

        @Override
        public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
            return (int) 0.0F;
        }
    }
}
