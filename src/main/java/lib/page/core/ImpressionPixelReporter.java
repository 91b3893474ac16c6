/*
 * Records a metric for a captured ad: a builds a metric name from the ad's bidder and passes it,
 * with the result's string form, to ApsMetrics.Companion.c.
 */
package lib.page.core;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.shared.ApsMetrics;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;

import java.util.Arrays;

public final class ImpressionPixelReporter implements ApsAsyncUtil.ApsReturnRunnable, ApsAsyncUtil.ApsExecutionListener {
    public final ApsAd ad;

    public ImpressionPixelReporter(ApsAd ad) {
        this.ad = ad;
    }

    public void a(ApsResult metricResult, Object obj) {
        // A bidder of "x" gives "x_AAX_IMP_PXL", and a null bidder gives "null_AAX_IMP_PXL".
        String format = String.format("%s_AAX_IMP_PXL", Arrays.copyOf(new Object[]{this.ad.getBidder()}, 1));
        ApsMetrics.Companion.c(format, metricResult.toString(), null);
    }
}
