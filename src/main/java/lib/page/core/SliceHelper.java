/*
 * Static helpers that wrap platform calls on slices, tracing config and image decoding. The slice
 * helpers build or inspect authentication actions, using credential provider hint strings that
 * must match exactly, because hasHint compares the whole string. The remaining helpers create a
 * tracing config builder or image sources. The class has no fields and keeps no state.
 */
package lib.page.core;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class SliceHelper {
    public static boolean hasAuthenticationTitle(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    /**
     * Adds the pending intent and its sub-slice as an action with a null subtype.
     */
    public static Slice.Builder addAuthenticationAction(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        return builder.addAction(pendingIntent, slice, null);
    }

    /**
     * Adds the text with a null subtype and the given hint list.
     */
    public static void addAuthenticationText(Slice.Builder builder, CharSequence charSequence, List<String> list) {
        builder.addText(charSequence, null, list);
    }

    public static SliceSpec authenticationActionSpec() {
        // Builds a spec named AuthenticationAction with revision 0.
        return new SliceSpec("AuthenticationAction", 0);
    }

    public static boolean hasPendingIntent(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void castToImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void createImageSource(ByteBuffer byteBuffer) {
        ImageDecoder.createSource(byteBuffer);
    }
}
