/*
 * Function3 that binds one target object and passes the three arguments to a helper chosen by the
 * variant. Variants 0 and 6 or above (and negatives) are measure lambdas taking a MeasureScope,
 * Measurable and Constraints. Variants 1 and 5 take two Integers and a Boolean for text field
 * nodes, variant 3 takes an Integer, String and NavType for a route builder, and variants 2 and 4
 * act on a mutex or a semaphore. The target's runtime type must match the variant's cast, or
 * invoke throws ClassCastException.
 */
package lib.page.core;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class LambdaDispatcher3 implements Function3 {
    public final int variant;
    public final Object target;

    public LambdaDispatcher3(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                return AppBarKt.b((BottomAppBarScrollBehavior) this.target, (MeasureScope) first, (Measurable) second, (Constraints) third);
            case 1:
                // The two Integers are unboxed in order and the Boolean third; a null in any of
                // them throws NullPointerException.
                return CoreTextFieldSemanticsModifierNode.i((CoreTextFieldSemanticsModifierNode) this.target, ((Integer) first).intValue(), ((Integer) second).intValue(), ((Boolean) third).booleanValue());
            case 2:
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = MutexImpl.j;
                // Ignores the first and third arguments, wrapping only the mutex and the second
                // argument in a new j10 with a leading 1.
                return new com.fyber.fairbid.j10(1, (MutexImpl) this.target, second);
            case 3:
                return RouteSerializerKt.d((RouteBuilder) this.target, ((Integer) first).intValue(), (String) second, (NavType) third);
            case 4:
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = SemaphoreAndMutexImpl.d;
                ((SemaphoreAndMutexImpl) this.target).release();
                return Unit.INSTANCE;
            case 5:
                return TextFieldDecoratorModifierNode.r((TextFieldDecoratorModifierNode) this.target, ((Integer) first).intValue(), ((Integer) second).intValue(), ((Boolean) third).booleanValue());
            default:
                // Any variant not listed above lands here, so the target must then be a Function0.
                return TextFieldImplKt.j((Function0) this.target, (MeasureScope) first, (Measurable) second, (Constraints) third);
        }
    }
}
