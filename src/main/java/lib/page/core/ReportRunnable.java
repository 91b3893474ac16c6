/*
 * Captures thirteen values and forwards all of them, in one call, to the static q2$a.c when run.
 * It has no other logic, so it only defers that call to whatever thread or queue executes it.
 */
package lib.page.core;

import com.ironsource.D;
import com.ironsource.q2$a;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ReportRunnable implements Runnable {
    public final String adId;
    public final com.ironsource.n2 adInfo;
    public final D listener;
    public final com.ironsource.q2 nativeAdProperties;
    public final int result;
    public final com.ironsource.xg adTools;
    /**
     * Stored as the reference passed in, not a copy, so changes made to this list before run()
     * executes are seen by the call. The same holds for datum and the two JSON objects.
     */
    public final List items;
    public final Map datum;
    public final JSONObject requestArgs;
    public final JSONObject responseArgs;
    public final long time;
    public final int count;
    public final String value;

    /**
     * The parameter order is the same as the argument order of the call in run(), so adding or
     * reordering a value means changing both places together.
     */
    public ReportRunnable(com.ironsource.q2 nativeAdProperties, D listener, com.ironsource.xg adTools, List items, Map datum, String adId, com.ironsource.n2 adInfo, JSONObject requestArgs, JSONObject responseArgs, int result, long time, int count, String value) {
        this.nativeAdProperties = nativeAdProperties;
        this.listener = listener;
        this.adTools = adTools;
        this.items = items;
        this.datum = datum;
        this.adId = adId;
        this.adInfo = adInfo;
        this.requestArgs = requestArgs;
        this.responseArgs = responseArgs;
        this.result = result;
        this.time = time;
        this.count = count;
        this.value = value;
    }

    @Override
    public final void run() {
        // The values are passed exactly as captured, including the primitives result, time and
        // count. Nothing is checked for null before the call.
        q2$a.c(this.nativeAdProperties, this.listener, this.adTools, this.items, this.datum, this.adId, this.adInfo, this.requestArgs, this.responseArgs, this.result, this.time, this.count, this.value);
    }
}
