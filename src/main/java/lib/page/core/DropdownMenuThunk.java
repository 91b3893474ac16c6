/*
 * Bundles one int and three objects into a no-argument function whose behavior depends on variant.
 * One branch records an analytics event and then calls a handler; the other two forward the stored
 * values to dropdown helper functions and return their result. Fields are typed as Object and cast
 * back in invoke, so each variant relies on its constructor having stored the matching types.
 */
package lib.page.core;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;
import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lib.page.core.briefing.BriefingArticle;
import lib.page.core.util.EventLogger;

public final class DropdownMenuThunk implements Function0 {
    // 0: question click on a briefing article, 1: material3 dropdown, 2: material dropdown.
    public final int variant;
    public final Object subject;
    public final int index;
    public final Object handler;
    public final Object argument;

    /**
     * General constructor. Variant is taken as given, and any value other than 0 or 1 behaves like
     * 2.
     */
    public DropdownMenuThunk(int index, int variant, Object subject, Object handler, Object argument) {
        this.variant = variant;
        this.subject = subject;
        this.index = index;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Pair[] pairs = new Pair[2];
                BriefingArticle article = (BriefingArticle) this.subject;
                pairs[0] = new Pair<>("article_id", article.getId());
                // The int index is boxed so it can serve as a Pair value; for index 2, the bundle
                // gets question_index 2 next to the article's id.
                Integer questionIndex = this.index;
                pairs[1] = new Pair<>("question_index", questionIndex);
                // The log call runs before the handler, so it has already happened if the handler
                // then throws.
                EventLogger.sendEventLog("delivery_ai_question_click", BundleKt.bundleOf(pairs));
                ((Function2) this.handler).invoke(article, (String) this.argument);
                return Unit.INSTANCE;
            case 1:
                // The material3 helper takes index second, while the material helper below takes
                // it third, after the Ref.
                return ExposedDropdownMenuKt.d((WindowBoundsCalculator) this.subject, this.index, (MutableState) this.handler, (MutableIntState) this.argument);
            default:
                return ExposedDropdownMenu_androidKt.a((androidx.compose.material.WindowBoundsCalculator) this.subject, (Ref) this.handler, this.index, (MutableIntState) this.argument);
        }
    }

    /**
     * Fixes variant 2, with handler holding the Ref and argument holding the MutableIntState.
     */
    public DropdownMenuThunk(androidx.compose.material.WindowBoundsCalculator windowBoundsCalculator, Ref ref, int index, MutableIntState mutableIntState) {
        this.variant = 2;
        this.subject = windowBoundsCalculator;
        this.handler = ref;
        this.index = index;
        this.argument = mutableIntState;
    }
}
