package lib.page.core.ad.interstitial.nativefull;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * Runs the failure path for an interstitial native ad load. It logs under the DEV_NT_AD tag, marks
 * this keyset as failed, then starts NativeAdmobLoadingReset in a coroutine.
 */
public final class InterstitialNativeLoadFailRunnable implements Runnable {
    public final LoadAdError loadAdError;
    public final NativeAdmob nativeAdmob;
    public final FirebaseOpenAdConfig.KeysetModel keysetModel;

    public InterstitialNativeLoadFailRunnable(LoadAdError loadAdError, NativeAdmob nativeAdmob, FirebaseOpenAdConfig.KeysetModel keysetModel) {
        this.loadAdError = loadAdError;
        this.nativeAdmob = nativeAdmob;
        this.keysetModel = keysetModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NativeAdmob nativeAdmob = this.nativeAdmob;
        CLog.d("DEV_NT_AD", String.valueOf(this.loadAdError));
        nativeAdmob.getDialog().onLoadFail(this.keysetModel);
        // Runs after onLoadFail, so the dialog already holds the failure. GlobalScope is not bound
        // to any lifecycle, so the block can outlive this ad.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new NativeAdmobLoadingReset(nativeAdmob).run(continuation));
    }
}
