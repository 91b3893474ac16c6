/*
 * Continues in-app-messaging metrics logging once a Task yields a String. The captured client, the
 * captured message and that string go to one of two MetricsLoggerClient static methods, chosen by
 * the type set at construction.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsSuccessListener implements OnSuccessListener {
    public final int type;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int i) {
        this.type = i;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.type;
        // The success value must be a String or null. Any other type throws ClassCastException
        // before dispatch.
        String str = (String) obj;
        MetricsLoggerClient metricsLoggerClient = this.client;
        InAppMessage inAppMessage = this.message;
        // 0 selects d, and every other value selects c.
        switch (i) {
            case 0:
                MetricsLoggerClient.d(metricsLoggerClient, inAppMessage, str);
                return;
            default:
                MetricsLoggerClient.c(metricsLoggerClient, inAppMessage, str);
                return;
        }
    }
}
