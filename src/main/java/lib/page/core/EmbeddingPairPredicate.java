/*
 * Predicate over Pair values that binds an embedding adapter and a set. It passes each tested
 * pair, with both, to one of two static adapter helpers chosen by the type code.
 */
package lib.page.core;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
    public final int type;
    public final EmbeddingAdapter adapter;
    public final Set set;

    public EmbeddingPairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.type = i;
        this.adapter = embeddingAdapter;
        this.set = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Type 0 uses helper a and any other value uses d. A non-Pair argument makes the cast
        // throw ClassCastException.
        switch (this.type) {
            case 0:
                return EmbeddingAdapter.a(this.adapter, this.set, (Pair) obj);
            default:
                return EmbeddingAdapter.d(this.adapter, this.set, (Pair) obj);
        }
    }
}
