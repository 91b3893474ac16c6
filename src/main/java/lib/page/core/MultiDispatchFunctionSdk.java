/*
 * Holds an int, two objects and a kind code, and applies them together with the one argument
 * supplied at call time. The chosen helper may be a database, text-input, lazy-list, composition,
 * scroll or query helper. invoke() casts the stored objects and the argument to the types that
 * case needs and returns the helper's result unchanged. Three constructors fill the same fields in
 * different parameter orders. The (int, Integer, Integer) constructor fixes kind at 8, which has
 * no case, so it always reaches the default query branch.
 */
package lib.page.core;

// The cases of MultiDispatchFunction that call obfuscated or internal members of SDKs and libraries that no served version has; kept out of the build.

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lib.page.core.util.SampledEventDao_Impl;
import lib.weather.personalitytest.ui.MultipleChoiceFragmentArgs;
import lib.weather.personalitytest.ui.MultipleChoiceViewModel;
import lib.weather.talk.data.database.WeatherTalkDao_Impl;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class MultiDispatchFunctionSdk implements Function1 {
    // Selects which of the wrapped calls this function forwards to.
    public final int kind;
    /**
     * Passed as the int argument in every case, but its position varies: third for case 1 and
     * first for the default query.
     */
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * For example, new MultiDispatchFunctionSdk(3, 10, 20) stores number 3 and the two Integers,
     * so invoke(connection) calls queryRandomTalkContent(3, 10, 20, connection). Either Integer
     * may be null, because the parameters are boxed.
     */
    public MultiDispatchFunctionSdk(int i, Integer num, Integer num2) {
        this.kind = 8;
        this.number = i;
        this.first = num;
        this.second = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 4 and 6 have no case, so like 8 and any other value they fall to the default
        // branch. Each case casts first, second and obj, so values stored under the wrong kind
        // fail with ClassCastException only at this point.
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c((String) this.first, this.number, (ContentValues) this.second, (SupportSQLiteDatabase) obj);
            case 1:
                return ImeEditCommand_androidKt.a((String) this.first, (List) this.second, this.number, (TextFieldBuffer) obj);
            case 2:
                return LazyListState$prefetchScope$1.a((Function1) this.first, this.number, (LazyListMeasureResult) this.second, (LazyLayoutPrefetchState.PrefetchResultScope) obj);
            case 3:
                return LimitOffsetPagingSource.a((RoomRawQuery) this.first, (LimitOffsetPagingSource) this.second, this.number, (SQLiteConnection) obj);
            case 5:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.first, this.number, (MutableObjectIntMap) this.second, (Composition) obj);
            case 7:
                return ScrollNode.d((ScrollNode) this.first, this.number, (Placeable) this.second, (Placeable.PlacementScope) obj);
            default:
                return WeatherTalkDao_Impl.queryRandomTalkContent(this.number, (Integer) this.first, (Integer) this.second, (SQLiteConnection) obj);
        }
    }

    /**
     * Java picks between this constructor and the next one by static argument types. Arguments
     * typed (Object, int, Object, int) match this one without boxing, while (Object, Object, int,
     * int) selects the next.
     */
    public MultiDispatchFunctionSdk(Object first, int number, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public MultiDispatchFunctionSdk(Object first, Object second, int number, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
