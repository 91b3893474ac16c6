/*
 * Runs one fixed action against a stored object. The constructor records a target and a case
 * index, and run() casts the target to the type that case needs and passes it to a single library
 * call or callback. Nothing is checked when the object is built, so a target of the wrong type
 * shows up only as a ClassCastException when run() executes, on whatever thread receives it. Each
 * case returns at once, so exactly one action happens per run, and any index without its own case
 * takes the default branch.
 */
package lib.page.core;

// The cases of MultiActionRunnable that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.hardware.camera2.CameraDevice;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.datepicker.DateSelector;
import com.google.common.util.concurrent.ClosingFuture;
import com.mitetix.admixer.common.command.BaseCommand;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import io.bidmachine.InitializationCallback;

import kotlinx.coroutines.Job;

import lib.page.core.ad.BannerManager;
import lib.page.core.ad.banner.BannerCoupang;
import lib.page.core.ad.banner.BannerLevelPlay;
import lib.page.core.ad.banner.BannerLevelPlay_N;
import lib.page.core.util.CLog;

/**
 * Both fields are final and set only in the constructor, so every run of one instance takes the
 * same branch with the same target.
 */
public final class MultiActionRunnableSdk implements Runnable {
    /**
     * Case selector read by run(). Indexes 0 to 3, 13, 14, any value above 28 and negatives have
     * no case of their own, so they all reach the default branch.
     */
    public final int index;
    public final Object target;

    /**
     * Arguments come target first and index second, the reverse of the field order.
     */
    public MultiActionRunnableSdk(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // A null target passes every cast, because Java casts of null succeed, so it reaches the
        // called member unchanged.
        switch (this.index) {
            case 4:
                BannerView.a((BannerView) this.target);
                return;
            case 5:
                com.fyber.fairbid.ads.banner.BannerView.a((com.fyber.fairbid.ads.banner.BannerView) this.target);
                return;
            case 6:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 7:
                // Case 7 uses the command's c field as a thread priority unless it holds -1, which
                // leaves the current priority alone. The priority is set before c() so the command
                // body runs at it. It is not restored afterwards, so the thread keeps it for
                // whatever it runs next. Thread.setPriority rejects values outside 1 to 10 with
                // IllegalArgumentException.
                BaseCommand baseCommand = (BaseCommand) this.target;
                if (baseCommand.c != -1) {
                    Thread.currentThread().setPriority(baseCommand.c);
                }
                baseCommand.c();
                return;
            case 8:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 9:
                ((InitializationCallback) this.target).onInitialized();
                return;
            case 10:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 11:
                Camera2CameraControl.d((Camera2CameraControl) this.target);
                return;
            case 12:
                ((Camera2CameraControlImpl) this.target).updateSessionConfigSynchronous();
                return;
            case 15:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 16:
                ((CameraStateRegistry.OnConfigureAvailableListener) this.target).onConfigureAvailable();
                return;
            case 17:
                Carousel.a((Carousel) this.target);
                return;
            case 18:
                CarouselLayoutManager.a((CarouselLayoutManager) this.target);
                return;
            case 19:
                // Case 19 casts to AutoCloseable rather than to ClosingFuture, so any closeable
                // object can serve as the target here.
                ClosingFuture.a((AutoCloseable) this.target);
                return;
            case 20:
                ComponentActivity.c((ComponentActivity) this.target);
                return;
            case 21:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 22:
                CompositingVideoSinkProvider.a((CompositingVideoSinkProvider) this.target);
                return;
            case 23:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target);
                return;
            case 24:
                // Case 24 expects a coroutine Job as the target, not a ConstraintTrackingWorker as
                // in case 23. The two cases pass different kinds of object to members of the same
                // class.
                ConstraintTrackingWorker.a((Job) this.target);
                return;
            case 25:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 26:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.target);
                return;
            case 27:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target);
                return;
            case 28:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.target);
                return;
            // Every unmatched index casts the target to EditText. A wrong index therefore usually
            // ends in a ClassCastException here rather than doing nothing.
            default:
                DateSelector.b((EditText) this.target);
                return;
        }
    }
}
