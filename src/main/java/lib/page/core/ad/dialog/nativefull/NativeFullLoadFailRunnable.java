/*
 * Handles a failed full-screen native ad load: run() logs the LoadAdError, reports the failed
 * keyset to the owning NativeAdmobFull's dialog, then hands GlobalScope and a follow-up block
 * built around the same NativeAdmobFull to BuildersKt.c.
 */
package lib.page.core.ad.dialog.nativefull;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;

public final class NativeFullLoadFailRunnable implements Runnable {
    public final LoadAdError loadAdError;
    public final NativeAdmobFull nativeAdmobFull;
    public final FirebaseOpenAdConfig.KeysetModel keysetModel;

    public NativeFullLoadFailRunnable(LoadAdError loadAdError, NativeAdmobFull nativeAdmobFull, FirebaseOpenAdConfig.KeysetModel keysetModel) {
        this.loadAdError = loadAdError;
        this.nativeAdmobFull = nativeAdmobFull;
        this.keysetModel = keysetModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadAdError loadAdError = this.loadAdError;
        NativeAdmobFull nativeAdmobFull = this.nativeAdmobFull;
        CLog.e("adError : " + loadAdError);
        // The dialog learns of the failure synchronously, before the follow-up block is handed
        // off.
        nativeAdmobFull.dialog.onLoadFail(this.keysetModel);
        BuildersKt.c(GlobalScope.INSTANCE, null, null, new NativeAdmobFull$load$2$1$onAdFailedToLoad$1$1(nativeAdmobFull, null), 3);
    }
}
