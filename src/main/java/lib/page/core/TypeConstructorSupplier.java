/*
 * A Gson ObjectConstructor that builds instances for a stored reflective Type. Variant 0 delegates
 * to ConstructorConstructor.m and every other value to ConstructorConstructor.f. Nothing is
 * cached, so each construct call repeats the delegation.
 */
package lib.page.core;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeConstructorSupplier implements ObjectConstructor {
    public final Type type;
    public final int variant;

    @Override
    public final Object construct() {
        Type targetType;
        switch (this.variant) {
            case 0:
                targetType = type;
                return ConstructorConstructor.m(targetType);
            default:
                targetType = this.type;
                return ConstructorConstructor.f(targetType);
        }
    }

    /**
     * variant comes before type in this parameter list, unlike the field order.
     */
    public TypeConstructorSupplier(int variant, Type type) {
        this.variant = variant;
        this.type = type;
    }
}
