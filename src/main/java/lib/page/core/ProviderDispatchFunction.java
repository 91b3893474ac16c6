/*
 * Maps a single argument to a result by forwarding it to one of thirty static calls, chosen by the
 * $arity index set in the constructor. Every branch but one casts obj to the type its call expects
 * and returns that call's result unchanged. The branch for index 21 instead builds a new state
 * from an intent context. Indexes 29 and above, and any negative index, all reach the default
 * branch, so an index outside 0 to 28 runs that call rather than failing.
 */
package lib.page.core;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.sqlite.SQLiteStatement;

import com.inmobi.media.Rf;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;

import lib.page.core.weather.SampleWeatherFragment;
import lib.weather.aichat.ui.fragment.QuestionFragment;
import lib.weather.personalitytest.ui.RequestAnotherCounselTestViewModel;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class ProviderDispatchFunction implements Function1 {
    // Index of the call this instance makes.
    public final int $arity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts decide what obj may be. Passing a Context under index 1, say, throws
        // ClassCastException because that branch expects a KeyframesSpecConfig.
        switch (this.$arity) {
            case 0:
                return ProcessTextApi23Impl.a((Context) obj);
            case 1:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) obj);
            case 2:
                return androidx.compose.material.ProgressIndicatorKt.o((KeyframesSpec.KeyframesSpecConfig) obj);
            case 3:
                return androidx.compose.material.ProgressIndicatorKt.a((KeyframesSpec.KeyframesSpecConfig) obj);
            case 4:
                return androidx.compose.material.ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) obj);
            case 5:
                return androidx.compose.material.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) obj);
            case 6:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) obj);
            case 7:
                return ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) obj);
            case 8:
                return ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig) obj);
            case 9:
                return ProgressIndicatorKt.C((KeyframesSpec.KeyframesSpecConfig) obj);
            case 10:
                return ProgressIndicatorKt.q((KeyframesSpec.KeyframesSpecConfig) obj);
            case 11:
                return androidx.compose.material.ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) obj);
            case 12:
                return androidx.compose.material.ProgressIndicatorKt.h((KeyframesSpec.KeyframesSpecConfig) obj);
            case 13:
                return androidx.compose.material.ProgressIndicatorKt.c((SemanticsPropertyReceiver) obj);
            case 14:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            case 15:
                return PullRefreshIndicatorKt.f((SemanticsPropertyReceiver) obj);
            case 16:
                return PullRefreshIndicatorTransformKt.a((ContentDrawScope) obj);
            case 17:
                return PullToRefreshDefaults.c((ContentDrawScope) obj);
            case 18:
                // A boxed Float is expected here. Casting a null obj does not throw, so null
                // reaches the callee unchanged.
                return PullToRefreshStateImpl.b((Float) obj);
            case 19:
                // Indexes 19 and 24 both pass a View to a fragment's bindView and return its
                // result.
                return QuestionFragment.bindView((View) obj);
            case 20:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) obj);
            case 21: {
                // Reads the current state from the context's a field and casts it to the view
                // model's State type.
                RequestAnotherCounselTestViewModel.State state = (RequestAnotherCounselTestViewModel.State) ((IntentContext) obj).getState();
                // Returns a new State built by copy$default from the current one, passing back the
                // originalQuestion read from that same state. The old state object is not changed
                // here.
                return RequestAnotherCounselTestViewModel.State.copy$default(state, null, state.originalQuestion, 0, false, 61);
            }
            case 22:
                return Rf.a((WeakReference) obj);
            case 23:
                return RoomRawQuery.a((SQLiteStatement) obj);
            case 24:
                return SampleWeatherFragment.bindView((View) obj);
            case 25:
                return SavedStateConfig_androidKt.a((List) obj);
            case 26:
                // Indexes 26 to 28 and the default branch pass obj uncast, so an object of any
                // type reaches these calls.
                return SaverKt.b(obj);
            case 27:
                return SaversKt.y(obj);
            case 28:
                return SaversKt.F(obj);
            default:
                return SaversKt.v(obj);
        }
    }

    /**
     * Takes only the index. The instance holds no other state, so a single instance per index can
     * serve every call.
     */
    public ProviderDispatchFunction(int i) {
        this.$arity = i;
    }
}
