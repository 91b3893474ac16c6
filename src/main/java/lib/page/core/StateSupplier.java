/*
 * Defers one of many Compose, lifecycle, database and app reads behind a Kotlin Function0. An
 * instance stores a target and a kind; invoke() casts the target to the type that kind expects and
 * returns the helper's result. The kind set at construction must match the target's runtime type,
 * because a mismatch throws ClassCastException only when invoke runs. Kinds 0 to 28 are listed
 * explicitly, and every other value reaches the last branch.
 */
package lib.page.core;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.fyber.fairbid.internal.utils.ScreenUtils;
import com.inmobi.media.X5;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import lib.page.core.user.UserDatabase_Impl;
import lib.weather.aichat.user.UserAiQuestionDatabse_Impl;
import lib.weather.talk.data.database.WeatherTalkDB_Impl;
import lib.weather.talk.data.database.WeatherTalkUserDB_Impl;

public final class StateSupplier implements Function0 {
    /**
     * Selects among the listed branches 0 to 28; any other value, negatives included, ends in the
     * default.
     */
    public final int kind;
    /**
     * The object each branch casts and hands on; only kind 9 returns it as is.
     */
    public final Object target;

    public StateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.target);
            case 1:
                // Kind 1 needs the ViewModelStoreOwner itself, not a provider instance, and passes
                // it to the static a.
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
            case 2:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) this.target);
            case 3:
                return ScreenUtils.a((ScreenUtils) this.target);
            case 4:
                return Scrollable2DNode.b((Scrollable2DNode) this.target);
            case 5:
                return ScrollableNode.c((ScrollableNode) this.target);
            case 6:
                // Kind 6 expects a predictive back state, which goes to the search bar helper.
                return SearchBarKt.x((PredictiveBackState) this.target);
            case 7:
                return SearchBarState.a((SearchBarState) this.target);
            case 8:
                return SeekableTransitionState.b((SeekableTransitionState) this.target);
            case 9:
                // Kind 9 calls no helper and returns the stored target unchanged, which makes this
                // a constant supplier.
                return this.target;
            case 10:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
            case 11:
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 12:
                // Kind 12 passes a shared SQLite statement holder to its static a.
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
            case 13:
                return SheetState.b((SheetState) this.target);
            case 14:
                return SliderState.a((SliderState) this.target);
            case 15:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target);
            case 16:
                return SwipeableState.d((SwipeableState) this.target);
            case 17:
                return TextAnnotatedStringNode.d((TextAnnotatedStringNode) this.target);
            case 18:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) this.target);
            case 19:
                return TextFieldColors.a((TextFieldColors) this.target);
            case 20:
                return ((TextFieldDelegate.Companion) null).b((TextDelegate) this.target);
            case 21:
                return TextLayoutState.a((TextLayoutState) this.target);
            case 22:
                // Kind 22 casts target to IntRect, a rectangle value, not to a link scope.
                return TextLinkScope.d((IntRect) this.target);
            case 23:
                return TextStringSimpleNode.a((TextStringSimpleNode) this.target);
            case 24:
                // Kinds 24 to 27 each ask one of the app's database implementation classes to
                // create its DAO; the target must be exactly that class.
                return UserAiQuestionDatabse_Impl.createDao((UserAiQuestionDatabse_Impl) this.target);
            case 25:
                return UserDatabase_Impl.createUserContentDao((UserDatabase_Impl) this.target);
            case 26:
                return WeatherTalkDB_Impl.createTalkDao((WeatherTalkDB_Impl) this.target);
            case 27:
                return WeatherTalkUserDB_Impl.createTalkUserDao((WeatherTalkUserDB_Impl) this.target);
            case 28:
                return WideNavigationRailStateImpl.a((WideNavigationRailStateImpl) this.target);
            default:
                // Every kind outside 0 to 28 lands here, so target must be an X5 for those values.
                return X5.a((X5) this.target);
        }
    }
}
