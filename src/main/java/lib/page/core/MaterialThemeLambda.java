/*
 * Keeps the colour, motion, shape and typography schemes plus content for a MaterialTheme call and
 * replays them when Compose invokes it with a Composer and an Integer. kind picks
 * MaterialThemeKt.a or MaterialThemeKt.b.
 */
package lib.page.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeLambda implements Function2 {
    public final int kind;
    public final ColorScheme colorScheme;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    public MaterialThemeLambda(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes,
                               Typography typography, Function2 content,
                               int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        // 0 calls MaterialThemeKt.a, and every other value calls MaterialThemeKt.b. Both get the
        // same stored arguments, then the Composer and the Integer received here, with changed and
        // changedFlags passed unchanged.
        switch (this.kind) {
            default: {
                return MaterialThemeKt.b(this.colorScheme, this.motionScheme, this.shapes, this.typography,
                        this.content, this.changed, this.changedFlags, ((Composer) composer),
                        ((Integer) changedValue));
            }
            case 0: {
                return MaterialThemeKt.a(this.colorScheme, this.motionScheme, this.shapes, this.typography,
                        this.content, this.changed, this.changedFlags, ((Composer) composer),
                        ((Integer) changedValue));
            }
        }
    }

}
