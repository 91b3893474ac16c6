/*
 * Function0 that calls f() on the stored LazyCreateContainerDecorator and returns Unit.INSTANCE,
 * the value Kotlin callers expect from a function with no result.
 */
package lib.page.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.orbitmvi.orbit.internal.LazyCreateContainerDecorator;

public final class ContainerInitAction implements Function0 {
    public final int type;
    public final LazyCreateContainerDecorator decorator;

    public ContainerInitAction(LazyCreateContainerDecorator lazyCreateContainerDecorator, int i) {
        this.type = i;
        this.decorator = lazyCreateContainerDecorator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both type values run the same call, so the type passed to the constructor does not
        // change the outcome.
        switch (this.type) {
            case 0:
                this.decorator.f();
                return Unit.INSTANCE;
            default:
                this.decorator.f();
                return Unit.INSTANCE;
        }
    }
}
