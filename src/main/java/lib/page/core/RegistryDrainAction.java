/*
 * Coil Function0 that drains one of two lazy lists on a ComponentRegistry. It runs every stored
 * factory, joins the lists they return into one new ArrayList, then replaces the registry list
 * with the empty list so the factories are not run again. Kind 0 drains d and any other kind
 * drains e.
 */
package lib.page.core;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class RegistryDrainAction implements Function0 {
    // Selects which lazy list of the registry is drained.
    public final int kind;
    public final ComponentRegistry registry;

    public RegistryDrainAction(ComponentRegistry componentRegistry, int i) {
        this.kind = i;
        this.registry = componentRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ComponentRegistry componentRegistry = this.registry;
        switch (i) {
            case 0: {
                List list = componentRegistry.d;
                ArrayList arrayList = new ArrayList();
                // Size is read once before the loop, and each factory result is cast to List with
                // its items appended in order, so results [a] and [b, c] give [a, b, c].
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    CollectionsKt.i(arrayList, (Iterable) (List) ((Function0) list.get(index)).invoke());
                }
                // Cleared only after every factory returned; if one throws, the list stays and the
                // next invoke runs all factories again.
                componentRegistry.d = EmptyList.b;
                return arrayList;
            }
            default: {
                List list = componentRegistry.e;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    CollectionsKt.i(arrayList, (Iterable) (List) ((Function0) list.get(index)).invoke());
                }
                componentRegistry.e = EmptyList.b;
                return arrayList;
            }
        }
    }
}
