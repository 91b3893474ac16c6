/*
 * Static helpers that each forward their arguments to one call and keep no state of their own. One
 * turns a float into an int, one runs a placement step and then sums two offsets, and two build
 * strings that are either handed on with a tag or appended into a builder the caller owns.
 */
package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import com.renlarix.sdk.exception.ErrorResult;
import com.renlarix.sdk.rx.FlowCollector;
import com.lorrera.manager.LogPrint;
import io.bidmachine.media3.common.util.Log;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

// Members of ComposeDrawingUtils that call obfuscated Mintegral or BidMachine members, or Compose internals (private/mangled names) that Java cannot reach in the served version; kept out of the build.
public abstract class ComposeDrawingUtilsSdk {
    /**
     * The float goes unchanged as the second argument of v0.a, and the first argument is the
     * object returned by c.n().d(), which is looked up again on every call.
     */
    public static int dpToPx(float hash) {
        return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), hash);
    }

    /**
     * The first placeable is handed to the scope before the sum is taken, so that call happens
     * even though its result is not used. The returned long is j plus the second placeable's
     * apparent-to-real offset, added as packed IntOffsets: (10, 20) plus (3, 4) gives (13, 24).
     */
    public static long placeWithOffset(Placeable.PlacementScope placementScope, Placeable placeable, Placeable placeable2, long j) {
        placementScope.handleMotionFrameOfReferencePlacement(placeable);
        return IntOffset.plus_qkQi6aY(j, Placeable._access$getApparentToRealOffset_nOcc_ac(placeable2));
    }

    public static void logDebugInt(int RequestCode, String item, String tag) {
        // The message is the item text followed by the code in decimal, so item "code=" with 5
        // gives "code=5". It goes to Log.g after the tag.
        StringBuilder sb = new StringBuilder(item);
        Log.g(tag, sb.append(RequestCode).toString());
    }

    public static void appendColorString(long ch, String hash, StringBuilder result) {
        // Writes into the caller's builder and returns nothing: first the packed colour's string
        // form, then the given suffix.
        result.append(Color.toString_impl(ch));
        result.append(hash);
    }
}
