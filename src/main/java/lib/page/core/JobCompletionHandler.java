/*
 * Serves as a completion callback that ties one CompletableJob to the end of another job. Kind 0
 * logs why a request is being cancelled, then fails the job when a Throwable is given and
 * completes it normally otherwise. Every other kind only completes the job.
 */
package lib.page.core;

import io.ktor.client.plugins.HttpRequestLifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;

import org.slf4j.Logger;

public final class JobCompletionHandler implements Function1 {
    public final CompletableJob job;

    public final int kind;

    public JobCompletionHandler(CompletableJob completableJob, int i) {
        this.kind = i;
        this.job = completableJob;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null Throwable means the engine job ended without error. A non-null one is
                // passed as the cause to JobKt.b together with the message and the job.
                Throwable th = (Throwable) obj;
                Logger logger = HttpRequestLifecycleKt.a;
                CompletableJob completableJob = this.job;
                if (th != null) {
                    logger.h("Cancelling request because engine Job failed with error: " + th);
                    JobKt.b("Engine failed", th, completableJob);
                } else {
                    logger.h("Cancelling request because engine Job completed");
                    ((JobImpl) completableJob).complete();
                }
                return Unit.INSTANCE;
            default:
                // Completes the job regardless of the argument, so any cause passed in is ignored.
                this.job.complete();
                return Unit.INSTANCE;
        }
    }
}
