/*
 * Lets Gson create instances through a stored InstanceCreator. The method construct passes the
 * creator and the target Type to one of two ConstructorConstructor helpers chosen by kind.
 */
package lib.page.core;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class GsonConstructorSupplier implements ObjectConstructor {
    /** Selects which call construct makes. */
    public final int kind;
    public final InstanceCreator state;
    /**
     * Passed alongside the creator, so the helper knows which type to create.
     */
    public final Type type;

    public GsonConstructorSupplier(InstanceCreator state, Type type, int kind) {
        this.kind = kind;
        this.state = state;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                return ConstructorConstructor.g(this.state, this.type);
            // Any kind other than 0 selects helper i.
            default:
                return ConstructorConstructor.i(this.state, this.type);
        }
    }
}
