/*
 * Applies search-bar semantics to a SemanticsPropertyReceiver. Two captured strings and a boolean
 * go to SearchBarDefaults.c for kind 0, or to SearchBarDefaults.g otherwise.
 */
package lib.page.core;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemanticsLambda implements Function1 {
    /** Selects which call invoke makes. */
    public final int kind;
    public final String text;
    public final boolean state;
    public final String extraText;

    /**
     * The constructor takes extraText before state, but invoke passes text, state and then
     * extraText, so keep that mapping when adding call sites.
     */
    public SearchBarSemanticsLambda(int kind, String text, String extraText, boolean state) {
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.extraText = extraText;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return SearchBarDefaults.c(this.text, this.state, this.extraText, (SemanticsPropertyReceiver) p0);
            // Any kind other than 0 selects helper g.
            default:
                return SearchBarDefaults.g(this.text, this.state, this.extraText, (SemanticsPropertyReceiver) p0);
        }
    }
}
