/*
 * Implements the view pool's factory interface so one class can create any of nineteen kinds of
 * view. createView casts the stored owner, calls the static method chosen by kind, and returns the
 * new View.
 */
package lib.page.core;

import android.view.View;

import com.yandex.div.core.view2.DivViewCreator;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class ViewCreatorFactory implements ViewFactory {
    /**
     * 0 to 17 each map to one DivViewCreator method. Every other value, including negative ones,
     * goes to DivTabsBinder.d instead.
     */
    public final int kind;
    /**
     * Must be a DivViewCreator for kinds 0 to 17 and a DivTabsBinder for any other kind. If the
     * two disagree, the cast fails at createView time, not at construction.
     */
    public final Object owner;

    public ViewCreatorFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.yandex.div.internal.viewpool.ViewFactory
    public final View createView() {
        switch (this.kind) {
            case 0:
                return DivViewCreator.j((DivViewCreator) this.owner);
            case 1:
                return DivViewCreator.q((DivViewCreator) this.owner);
            case 2:
                return DivViewCreator.f((DivViewCreator) this.owner);
            case 3:
                return DivViewCreator.p((DivViewCreator) this.owner);
            case 4:
                return DivViewCreator.r((DivViewCreator) this.owner);
            case 5:
                return DivViewCreator.k((DivViewCreator) this.owner);
            case 6:
                return DivViewCreator.i((DivViewCreator) this.owner);
            case 7:
                return DivViewCreator.b((DivViewCreator) this.owner);
            case 8:
                return DivViewCreator.g((DivViewCreator) this.owner);
            case 9:
                return DivViewCreator.l((DivViewCreator) this.owner);
            case 10:
                return DivViewCreator.c((DivViewCreator) this.owner);
            case 11:
                return DivViewCreator.h((DivViewCreator) this.owner);
            case 12:
                return DivViewCreator.n((DivViewCreator) this.owner);
            case 13:
                return DivViewCreator.e((DivViewCreator) this.owner);
            case 14:
                return DivViewCreator.m((DivViewCreator) this.owner);
            case 15:
                return DivViewCreator.d((DivViewCreator) this.owner);
            case 16:
                return DivViewCreator.o((DivViewCreator) this.owner);
            case 17:
                return DivViewCreator.a((DivViewCreator) this.owner);
            default:
                // This is the only branch whose owner is not a DivViewCreator, so any kind outside
                // 0 to 17 needs a DivTabsBinder owner.
                return DivTabsBinder.d((DivTabsBinder) this.owner);
        }
    }
}
