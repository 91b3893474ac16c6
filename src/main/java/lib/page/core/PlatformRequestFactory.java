/*
 * Static helpers that construct Android platform request objects.
 */
package lib.page.core;

import android.media.session.MediaSessionManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class PlatformRequestFactory {
    public static void doNothingV() {}

    public static void doNothingD() {}

    /**
     * Takes the package name last but passes it first, as the platform RemoteUserInfo constructor
     * expects, followed by pid and uid.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The range is start-inclusive and end-exclusive, so for "hello world" the indices 6 and 11
     * cover "world".
     */
    public static TextClassification.Request.Builder createTextClassificationBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static TextSelection.Request.Builder createTextSelectionBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }
}
