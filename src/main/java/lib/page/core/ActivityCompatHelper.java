/*
 * Static one-line wrappers around platform calls. Each method either creates a class loader from
 * the arguments it receives or forwards a single call to an activity or an AutofillManager. The
 * class holds no state, and its methods can be called in any order.
 */
package lib.page.core;

import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.activity.ComponentActivity;

import com.mitetix.admixer.common.videoads.InterstitialVideoAdActivity;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class ActivityCompatHelper {

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer[] dexBuffers, ClassLoader parent) {
        return new InMemoryDexClassLoader(dexBuffers, parent);
    }

    /**
     * The three overloads differ only in the activity type they accept, and each one sets the same
     * show-when-locked flag to true.
     */
    public static void showOverLockScreen(ComponentActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showOverLockScreen(InterstitialVideoAdActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showOverLockScreen(BaseActivity2 activity) {
        activity.setShowWhenLocked(true);
    }

    public static void notifyAutofillVisibilityChanged(View view, AutofillManager autofillManager, int childId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, childId, isVisible);
    }
}
