// Stand-in for the ExelBid SDK's mediation order listener (the SDK is not served by any registry).
package com.altelin.exelbid.common;

import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult;

public interface OnMediationOrderResultListener {
    void onMediationOrderResult(MediationOrderResult result);

    void onMediationFail(int errorCode, String message);
}
