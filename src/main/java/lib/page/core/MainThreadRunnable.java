/*
 * Runnable that wraps a Function0 and, when run, hands it to one of eleven static helpers from
 * Compose, AndroidX core and several imported SDKs. The selector fixed at construction chooses the
 * helper. Values 0 through 9 each map to one helper, and any other value, including a negative
 * one, falls to the final default. The runnable never invokes the function itself, so when and
 * where it runs is left to the chosen helper.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import com.fyber.fairbid.mediation.MediationManager;
import com.vungle.ads.internal.util.ThreadUtil;
import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class MainThreadRunnable implements Runnable {
    public final int selector;
    public final Function0 function;

    public MainThreadRunnable(Function0 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                Actual_androidKt.a(this.function);
                return;
            case 1:
                AndroidComposeView.b(this.function);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.d(this.function);
                return;
            case 3:
                AndroidViewHolder.a(this.function);
                return;
            case 4:
                DefaultTaskExecutor.a(this.function);
                return;
            case 5:
                MediationManager.b(this.function);
                return;
            case 6:
                // Selectors 6 and 7 both go to ThreadUtil, but to different methods: b for 6 and a
                // for 7.
                ThreadUtil.b(this.function);
                return;
            case 7:
                ThreadUtil.a(this.function);
                return;
            case 8:
                UiThreadHandler.a(this.function);
                return;
            case 9:
                ViewKt.a(this.function);
                return;
            default:
                // Reached for every selector outside 0 to 9, so an unexpected value lands here
                // instead of failing.
                com.fyber.fairbid.common.concurrency.a_2.a(this.function);
                return;
        }
    }
}
