/*
 * Tab source for a Div tabbed card UI. Each getTabs call passes the stored list to
 * DivTabsAdapter.c for kind 0 or to DivTabsBinder.a otherwise, and returns what that call gives.
 */
package lib.page.core;

import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.ArrayList;
import java.util.List;

public final class DivTabsInput implements BaseDivTabbedCardUi.Input {
    // Selects whether the adapter or the binder supplies the tabs.
    public final int kind;
    /**
     * Kept by reference, not copied, so each getTabs call sees the caller's current contents of
     * this same list.
     */
    public final ArrayList tabs;

    public DivTabsInput(ArrayList arrayList, int i) {
        this.kind = i;
        this.tabs = arrayList;
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        int i = this.kind;
        ArrayList list = this.tabs;
        switch (i) {
            case 0:
                return DivTabsAdapter.c(list);
            default:
                return DivTabsBinder.a(list);
        }
    }
}
