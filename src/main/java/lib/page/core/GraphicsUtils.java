/*
 * Thin static wrappers over three platform calls: turning off force-dark for a view, building a
 * ComposeShader that blends two shaders with a BlendMode, and setting a named trace counter.
 */
package lib.page.core;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.os.Trace;
import android.view.View;

public abstract class GraphicsUtils {

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static ComposeShader createComposeShader(Shader src, Shader dst, BlendMode blendMode) {
        return new ComposeShader(src, dst, blendMode);
    }

    /**
     * The parameter order is value then name, which is the reverse of Trace.setCounter, so callers
     * pass the value first.
     */
    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
