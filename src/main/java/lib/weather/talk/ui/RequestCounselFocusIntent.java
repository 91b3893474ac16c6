/*
 * Carries a focus flag into one of three view model reducers, each receiving the flag together
 * with the IntentContext passed to invoke.
 */
package lib.weather.talk.ui;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class RequestCounselFocusIntent implements Function1 {
    public final int variant;
    public final boolean focused;

    /**
     * The flag comes first and the variant second: new RequestCounselFocusIntent(true, 1) sends
     * true to RequestAnotherCounselViewModel$2$3.
     */
    public RequestCounselFocusIntent(boolean z, int variant) {
        this.variant = variant;
        this.focused = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant selects which intent body receives the flag
        switch (this.variant) {
            case 0:
                return RequestAnotherCounselViewModel$1$3.reduce(this.focused, (IntentContext) obj);
            case 1:
                return RequestAnotherCounselViewModel$2$3.reduce(this.focused, (IntentContext) obj);
            // Any variant besides 0 and 1, for example 2 or -1, ends up here.
            default:
                return RequestAnotherCounselViewModel$onEditTextFocusChanged$1.reduce(this.focused, (IntentContext) obj);
        }
    }
}
