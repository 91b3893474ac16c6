/*
 * Adapts four static four-argument functions to Kotlin's Function4, chosen by the int given at
 * construction. Cases 0, 1 and the default each forward an Activity and three strings to a
 * briefing-question handler on a screen class. Case 2 forwards a CoroutineContext, a Context, a
 * SelectedTextType and a LocaleList to a Compose text-selection helper.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;
import lib.weather.delivery.delivery.DeliveryOthersActivity;
import lib.weather.main.WeatherFragment;

public final class NavigationInvoker implements Function4 {

    public final int type;

    public NavigationInvoker(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument types differ by case, so callers must pass the set their type expects or a cast
        // throws ClassCastException. Any value other than 0, 1 or 2 routes to
        // WeatherFragment.onBriefingQuestionAsked.
        switch (this.type) {
            case 0:
                return AnswerBriefingFragment.onRelatedQuestionAsked((Activity) obj, (String) obj2, (String) obj3, (String) obj4);
            case 1:
                return DeliveryOthersActivity.openBriefingQuestion((Activity) obj, (String) obj2, (String) obj3, (String) obj4);
            case 2:
                return PlatformSelectionBehaviors_androidKt.a((CoroutineContext) obj, (Context) obj2, (SelectedTextType) obj3, (LocaleList) obj4);
            default:
                return WeatherFragment.onBriefingQuestionAsked((Activity) obj, (String) obj2, (String) obj3, (String) obj4);
        }
    }
}
