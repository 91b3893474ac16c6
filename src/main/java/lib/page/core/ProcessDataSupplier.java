/*
 * Turns a ProcessDataManagerImpl into a no-argument Kotlin function, so a static method of that
 * class can be called on demand with the manager as its argument. Kind, fixed at construction,
 * decides which method is called.
 */
package lib.page.core;

import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class ProcessDataSupplier implements Function0 {
    public final int kind;
    public final ProcessDataManagerImpl processDataManagerImpl;

    public ProcessDataSupplier(ProcessDataManagerImpl processDataManagerImpl, int kind) {
        this.kind = kind;
        this.processDataManagerImpl = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the result of b; every other kind returns the result of a.
        switch (this.kind) {
            case 0:
                return ProcessDataManagerImpl.b(this.processDataManagerImpl);
            default:
                return ProcessDataManagerImpl.a(this.processDataManagerImpl);
        }
    }
}
