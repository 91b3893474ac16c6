/*
 * Captures a target and an argument now and makes one call with them later, when invoke runs as a
 * Function0. The variant picks one of fourteen calls across text-field, app bar, navigation rail,
 * URL, shared preference and ad library code. Each branch casts target and argument to the types
 * its call expects. Every branch except 5 returns the callee's result, and branch 5 returns
 * Unit.INSTANCE.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;

import com.inmobi.media.w5;
import com.kakao.adfit.ZaKEH.hrI;
import com.kakao.adfit.ZaKEH.pahquGO;
import com.kakao.adfit.ZaKEH.xlwCmay;
import com.kakao.adfit.ads.ba.dZzTA;

import io.ktor.http.Url;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final Object argument;
    public final Object target;
    public final int variant;

    /**
     * Arguments are stored unchecked in the order variant, target, argument. A pair that does not
     * match its variant only fails when invoke casts it.
     */
    public DeferredCall(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldSelectionState.b((TextFieldSelectionState) this.target, (Handle) this.argument);
            case 1:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) this.target, (AppBarMenuState) this.argument);
            case 2:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.target, (OutputTransformation) this.argument);
            case 3:
                return TransformedTextFieldState.c((TransformedTextFieldState) this.target, (CodepointTransformation) this.argument);
            case 4:
                // Here target must be a List and argument the Url, so both casts must hold for
                // this variant.
                return Url.h((List) this.target, (Url) this.argument);
            case 5:
                ((SharedPreferences) this.target).unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener) this.argument);
                return Unit.INSTANCE;
            case 6:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) this.target, (FiniteAnimationSpec) this.argument);
            case 7:
                return com.inmobi.media.c.a((com.inmobi.media.c) this.target, (w5) this.argument);
            case 8:
                return dZzTA.a((dZzTA) this.target, (Function0) this.argument);
            case 9:
                return com.kakao.adfit.eLP.dZzTA.a((View) this.target, (xlwCmay) this.argument);
            case 10:
                return hrI.a((hrI) this.target, (Context) this.argument);
            case 11:
                return pahquGO.b((pahquGO) this.target, (Context) this.argument);
            case 12:
                return com.inmobi.media.q.a((Context) this.target, (com.inmobi.media.k) this.argument);
            // Covers 13 and any other unlisted value, including negatives. It casts target to View
            // and argument to com.inmobi.media.xn.
            default:
                return com.inmobi.media.yn.a((View) this.target, (com.inmobi.media.xn) this.argument);
        }
    }
}
