/*
 * Function0 bound to one multipart part that either calls the part's a method or returns its b
 * field, depending on mode.
 */
package lib.page.core;

import io.ktor.http.cio.MultipartEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultipartPartCallback implements Function0 {
    public final int mode;
    public final MultipartEvent.MultipartPart part;

    public MultipartPartCallback(MultipartEvent.MultipartPart multipartPart, int mode) {
        this.mode = mode;
        this.part = multipartPart;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes other than 1 call part.a() and return Unit.INSTANCE. Mode 1 instead returns part.b
        // directly without calling a.
        switch (this.mode) {
            case 0:
                this.part.a();
                return Unit.INSTANCE;
            case 1:
                return this.part.b;
            default:
                this.part.a();
                return Unit.INSTANCE;
        }
    }
}
