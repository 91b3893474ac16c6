/*
 * Wraps one input value and, when invoked with an IntentContext, passes it to the question-changed
 * reducer for variant 0 or to the typed-style reducer for any other variant.
 */
package lib.weather.talk.ui;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.data.model.TypedStyle;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class RequestCounselInputIntent implements Function1 {
    public final int variant;
    public final Object input;

    public RequestCounselInputIntent(Object input, int variant) {
        this.variant = variant;
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant 0 carries the question text, any other a selected TypedStyle
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException unless a variant-0 instance was built with a
                // CharSequence; the other variants need a TypedStyle in the same way.
                return RequestAnotherCounselViewModel$onQuestionChanged$1.reduce((CharSequence) this.input, (IntentContext) obj);
            default:
                return RequestAnotherCounselViewModel$onTypedStyleSelected$1.reduce((TypedStyle) this.input, (IntentContext) obj);
        }
    }
}
