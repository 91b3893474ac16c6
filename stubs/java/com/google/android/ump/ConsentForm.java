// Stand-in for Google User Messaging Platform (com.google.android.ump), which no served registry
// carries. The consent server cannot be reached from this machine, so the device is treated as
// outside every consent region: the status is NOT_REQUIRED, ads may be requested, no form exists.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
