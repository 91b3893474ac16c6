/*
 * Zero-argument function that calls one of three static methods on
 * AndroidTextContextMenuToolbarProvider with the stored provider and data provider, and returns
 * the result unchanged. The id picks the method: 0 calls b, 1 calls c, and any other value calls
 * e.
 */
package lib.page.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class ContextMenuFunction implements Function0 {
    /**
     * Only 0 and 1 are matched, so 2, -1 or any other id all reach e rather than throwing.
     */
    public final int $id;
    public final TextContextMenuDataProvider dataProvider;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuFunction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int id) {
        this.$id = id;
        this.provider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.b(this.provider, this.dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.c(this.provider, this.dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.e(this.provider, this.dataProvider);
        }
    }
}
