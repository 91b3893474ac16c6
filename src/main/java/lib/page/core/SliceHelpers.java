/*
 * Offers small static helpers around the Android slice API, using hint names from the androidx
 * credentials provider package. They check item hints, copy or create builders and add text and
 * action items, and one of them configures WebView storage. Each method makes one framework call,
 * so callers control the order.
 */
package lib.page.core;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;
import android.webkit.WebView;

import java.util.List;

public abstract class SliceHelpers {
    public static void initWebViewSuffix() {
        // WebView only accepts the data directory suffix before any WebView is used in the
        // process, and it throws otherwise, so this must run early.
        WebView.setDataDirectorySuffix("adpie");
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    public static Slice.Builder copyBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static Slice.Builder addText(Slice.Builder builder, CharSequence charSequence, List list) {
        // Passes a null subtype, so the text item carries only the given hints.
        return builder.addText(charSequence, null, list);
    }

    public static Slice.Builder newBuilderForUri(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }

    public static SliceSpec createActionSpec() {
        // Creates a spec of type Action at revision 0.
        return new SliceSpec("Action", 0);
    }

    public static void doNothing() {
    }

    public static void addActionItem(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        // Adds the action with a null subtype.
        builder.addAction(pendingIntent, slice, null);
    }

    public static boolean hasActionTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    public static void noOpInit() {
    }

    public static boolean hasActionSubtextHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }
}
