/*
 * Builds a string from the captured value, but only when invoke() is called, so the cost of
 * building it is paid only when a caller asks. The kind chooses the result: two APSAdapter
 * helpers, fixed prefixes for JS bridge commands and MRAID callbacks, the value unchanged, a
 * navigation helper, or an InMobi gi helper.
 */
package lib.page.core;

import androidx.navigation.internal.NavDestinationImpl;

import com.fyber.fairbid.adapters.APSAdapter;

import io.bidmachine.iab.bridge.JsBridgeHandler;
import io.bidmachine.iab.mraid.MraidUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class StringProvider implements Function0 {
    public final int kind;
    public final String value;

    public StringProvider(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final String value = this.value;
        // For example, kind 4 with value "x" returns "Callback - onOpen: x". Kinds 2 and 10 both
        // produce "handleJsCommand - x".
        switch (this.kind) {
            case 0:
                return APSAdapter.a(value);
            case 1:
                return APSAdapter.b(value);
            case 2:
                {
                    CopyOnWriteArrayList handlerList = JsBridgeHandler.a;
                    return "handleJsCommand - " + value;
                }
            case 3:
                return "Callback - onExpand: " + value;
            case 4:
                return "Callback - onOpen: " + value;
            case 5:
                return "Callback - onOpenPrivacySheet: " + value;
            case 6:
                return "Callback - onStorePicture: " + value;
            case 7:
                return "Callback - onPlayVideo: " + value;
            case 8:
                return "Callback - onCalendarEvent: " + value;
            case 9:
                {
                    List mraidList = MraidUtils.b;
                    // Kind 9 adds nothing and returns the captured value itself.
                    return value;
                }
            case 10:
                return "handleJsCommand - " + value;
            case 11:
                return NavDestinationImpl.b(value);
            // Kind 12 and any other value outside 0 to 11 go to gi.l.
            default:
                return com.inmobi.media.gi.l(value);
        }
    }
}
