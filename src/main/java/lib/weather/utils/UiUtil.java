/*
 * Static helper for converting dp values to pixels, with a nested ReplacementSpan subclass that
 * can be placed in styled text.
 */
package lib.weather.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

public class UiUtil
{
    /**
     * applyDimension multiplies dp by the display density, and the int cast then truncates toward
     * zero; for example, 10 dp at density 2.75 gives 27.5, which is returned as 27.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * A non-static inner class, so creating one needs an enclosing UiUtil instance.
     */
    public class IconReplacementSpan extends ReplacementSpan
    {
        @Override
        public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 0;
        }

        @Override
        public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            throw null;
        }
    }
}
