/*
 * Has no state; invoke passes the given IntentContext straight to the rollback reducer of
 * RequestAnotherCounselViewModel.
 */
package lib.weather.talk.ui;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class RequestCounselRollbackIntent implements Function1 {
    public RequestCounselRollbackIntent() {
    }

    @Override
    public final Object invoke(Object obj) {
        return RequestAnotherCounselViewModel$onClickRollback$1.reduce((IntentContext) obj);
    }
}
