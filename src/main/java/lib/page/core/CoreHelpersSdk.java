/*
 * Static helpers that each forward their inputs to a single call and keep no state. One merges two
 * protobuf string wrappers, one puts a prefix in front of a path's text, and one joins two strings
 * before passing them on under a key.
 */
package lib.page.core;

import android.graphics.drawable.ColorDrawable;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.applovin.shadow.okio.Path;
import com.explorestack.protobuf.StringValue;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.ironsource.D5;
import com.ironsource.mediationsdk.logger.IronLog;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Members of CoreHelpers that call BidMachine's explorestack protobuf, AppLovin's shaded okio or obfuscated InMobi members, none of them served; kept out of the build.
public abstract class CoreHelpersSdk {
    public static StringValue mergeStringValues(StringValue base, StringValue other) {
        // Standard protobuf merge: a non-empty value in other replaces base's value, and an empty
        // one leaves base unchanged. For example, "a" merged with "" stays "a", while "a" merged
        // with "b" gives "b". buildPartial returns the result without an initialization check.
        return StringValue.newBuilder(base).mergeFrom(other).buildPartial();
    }

    public static String appendPathToString(Path path, String prefix) {
        // The prefix comes first, followed by the path's toString text.
        return new StringBuilder(prefix).append(path).toString();
    }

    public static void sendConcatenated(String first, String second, com.inmobi.media.p9 receiver, String key) {
        // The two strings are joined with no separator, so "ab" and "cd" give "abcd". The key is
        // passed before the joined text.
        receiver.b(key, new StringBuilder(first).append(second).toString());
    }
}
