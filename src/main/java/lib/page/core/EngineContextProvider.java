/*
 * Supplies one of two coroutine-related values for a Ktor HTTP client engine, chosen by the mode
 * fixed at construction. Mode 0 returns the kotlinx IO dispatcher; any other mode builds a full
 * coroutine context from a new supervisor job, an exception handler, the engine's own dispatcher
 * and a fixed coroutine name.
 */
package lib.page.core;

import io.ktor.client.engine.HttpClientEngineBase;
import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.util.CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class EngineContextProvider implements Function0 {
    public final int mode;
    public final HttpClientEngineBase engine;

    public EngineContextProvider(HttpClientEngineBase engine, int mode) {
        this.mode = mode;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        HttpClientEngineBase httpClientEngineBase = this.engine;
        switch (this.mode) {
            case 0: {
                // Casting to AndroidClientEngine means mode 0 throws ClassCastException for any
                // other engine subtype, and calling getClass on its field e throws
                // NullPointerException if that field is null.
                AtomicIntegerFieldUpdater updater = HttpClientEngineBase.d;
                ((AndroidClientEngine) httpClientEngineBase).e.getClass();
                DefaultScheduler defaultScheduler = Dispatchers.a;
                return DefaultIoScheduler.c;
            }
            default: {
                AtomicIntegerFieldUpdater updater = HttpClientEngineBase.d;
                // A supervisor job made with a null parent has no parent, so it is not cancelled
                // by any outer job, and a failing child does not cancel its siblings.
                CompletableJob job = SupervisorKt.a(null);
                CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1 handler = new CoroutinesUtilsKt$SilentSupervisor$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key.b);
                // Each plus adds one element keyed by its context key, so the result holds job,
                // handler, the dispatcher read from the engine's lazy field b, and the name
                // "ktor-android-context"; a later element with the same key would replace an
                // earlier one.
                return CoroutineContext.Element.DefaultImpls.d((JobSupport) job, handler)
                        .plus((CoroutineDispatcher) httpClientEngineBase.b.getValue()).plus(new CoroutineName("ktor-android-context"));
            }
        }
    }
}
