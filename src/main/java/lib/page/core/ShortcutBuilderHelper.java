/*
 * Static helpers that each make one call on an Android ShortcutInfo.Builder or set one EditorInfo
 * field. Each setter changes the builder it is given and returns nothing, so callers keep using
 * the same builder instead of a returned one. The class is abstract and is used only through its
 * static methods.
 */
package lib.page.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderHelper {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {
    }

    /**
     * ShortcutInfo exists from API level 25 onward, so callers need that level.
     */
    public static ShortcutInfo.Builder createBuilder(Context ctx, String id) {
        return new ShortcutInfo.Builder(ctx, id);
    }

    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
        builder.setActivity(activity);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
        builder.setLongLabel(longLabel);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
        builder.setDisabledMessage(disabledMessage);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set categories) {
        builder.setCategories(categories);
    }

    /**
     * Stores the caller's array reference directly, so later changes to that array show through
     * the EditorInfo.
     */
    public static void setContentMimeTypes(EditorInfo editor, String[] mimeTypes) {
        editor.contentMimeTypes = mimeTypes;
    }
}
