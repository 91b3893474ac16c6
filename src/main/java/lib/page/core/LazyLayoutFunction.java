/*
 * Function1 with two unrelated jobs, selected by the constructor that built it. Type 0 holds two
 * ints, a MutableObjectIntMap and a NearestRangeKeyIndexMap; for each IntervalList.Interval it
 * receives, it passes them to NearestRangeKeyIndexMap.a. Type 1 holds rulers, two ints and a
 * Placeable; given a PlacementScope, it calls RulerAlignmentKt.b.
 */
package lib.page.core;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class LazyLayoutFunction implements Function1 {
    public final int type;
    public final int first;
    public final int second;
    /**
     * source and target are typed Object so that both shapes can share the same fields. invoke
     * casts them back according to type.
     */
    public final Object source;
    public final Object target;

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                IntervalList.Interval interval = (IntervalList.Interval)value;
                return NearestRangeKeyIndexMap.a(this.first, this.second, (MutableObjectIntMap)this.source, (NearestRangeKeyIndexMap)this.target, interval);
            }
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope)value;
                return RulerAlignmentKt.b((RectRulers)this.source, this.first, this.second, (Placeable)this.target, scope);
            }
        }
    }

    public LazyLayoutFunction(int first, int second, MutableObjectIntMap objectIndexMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.type = 0;
        this.first = first;
        this.second = second;
        this.source = objectIndexMap;
        this.target = nearestRangeKeyIndexMap;
    }

    /**
     * The fields are filled in a different order than in the first constructor: the rulers become
     * source and the placeable becomes target.
     */
    public LazyLayoutFunction(RectRulers parentRulers, int first, int second, Placeable placeable) {
        this.type = 1;
        this.source = parentRulers;
        this.first = first;
        this.second = second;
        this.target = placeable;
    }
}
