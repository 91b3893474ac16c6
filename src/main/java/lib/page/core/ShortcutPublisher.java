/*
 * Adds the given shortcuts as dynamic shortcuts through the supplied ShortcutManager in one static
 * call.
 */
package lib.page.core;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutPublisher {

    public static void publishShortcuts(ShortcutManager manager, List shortcuts){
        manager.addDynamicShortcuts(shortcuts);
    }

}
