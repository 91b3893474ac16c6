/*
 * Provides one small object that can act as a Div value validator, a storage database helper
 * provider and a tabs card height calculator factory, with kind choosing the behaviour. isValid
 * checks a parsed number against a fixed bound chosen per kind. getCardHeightCalculator chooses
 * between the dynamic and max height strategies. provide ignores kind and delegates to
 * DivStorageComponent. Each method reads kind on its own, so an instance built for one interface
 * still answers the others through their default branches.
 */
package lib.page.core;

import android.content.Context;
import android.view.ViewGroup;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivFixedSize;
import com.yandex.div2.DivStateJsonParser;
import com.yandex.div2.DivStretchIndicatorItemPlacementJsonParser;
import com.yandex.div2.DivStrokeJsonParser;
import com.yandex.div2.DivStrokeStyle;
import com.yandex.div2.DivSwitchJsonParser;
import com.yandex.div2.DivTabsJsonParser;
import com.yandex.div2.DivTabsTabTitleStyleJsonParser;
import com.yandex.div2.DivTextImageJsonParser;
import com.yandex.div2.DivTextJsonParser;
import com.yandex.div2.DivTextRangeJsonParser;

public final class DivComponentFactory implements ValueValidator, DatabaseOpenHelperProvider, HeightCalculatorFactory {
    /**
     * Selects the rule in isValid and, only for the value 7, the dynamic height calculator. It
     * never changes after construction.
     */
    public final int kind;

    public DivComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        switch (this.kind) {
            case 7:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Starts false, so each branch only needs to set it when its bound holds.
        boolean z = false;
        switch (this.kind) {
            // Non-negative long: 0 and 5 pass, and -1 fails.
            case 0:
                long jLongValue = ((Long) obj).longValue();
                DivAnimation limit = DivStateJsonParser.a;
                if (jLongValue >= 0) {
                    z = true;
                }
                return z;
            // The switch has no case for 7 or for unlisted numbers, so those kinds share this
            // default rule with 1 and 8: a non-negative long, where 0 passes and -1 fails.
            case 1:
            case 8:
            default:
                long jLongValue2 = ((Long) obj).longValue();
                Expression limit2 = DivTextRangeJsonParser.a;
                if (jLongValue2 >= 0) {
                    z = true;
                }
                return z;
            // Strictly positive long: 0 fails here though it passes most other long rules, and 1
            // passes.
            case 2:
                long jLongValue3 = ((Long) obj).longValue();
                DivFixedSize limit3 = DivStretchIndicatorItemPlacementJsonParser.a;
                if (jLongValue3 > 0) {
                    z = true;
                }
                return z;
            // Non-negative double. NaN fails because every comparison with NaN is false.
            case 3:
                double dDoubleValue = ((Double) obj).doubleValue();
                DivStrokeStyle.Solid limit4 = DivStrokeJsonParser.a;
                if (dDoubleValue >= 0.0d) {
                    z = true;
                }
                return z;
            // Closed range 0 to 1 on a double: 0.0 and 1.0 pass, while 1.5, -0.1 and NaN fail.
            case 4:
                double dDoubleValue2 = ((Double) obj).doubleValue();
                Expression limit5 = DivSwitchJsonParser.a;
                if (dDoubleValue2 >= 0.0d && dDoubleValue2 <= 1.0d) {
                    z = true;
                }
                return z;
            // Kinds 5 and 6 repeat the non-negative long rule.
            case 5:
                long jLongValue4 = ((Long) obj).longValue();
                Expression limit6 = DivSwitchJsonParser.a;
                if (jLongValue4 >= 0) {
                    z = true;
                }
                return z;
            case 6:
                long jLongValue5 = ((Long) obj).longValue();
                Expression limit7 = DivSwitchJsonParser.a;
                if (jLongValue5 >= 0) {
                    z = true;
                }
                return z;
            // The same closed 0 to 1 double range as kind 4.
            case 9:
                double dDoubleValue3 = ((Double) obj).doubleValue();
                Expression limit9 = DivTabsJsonParser.a;
                if (dDoubleValue3 >= 0.0d && dDoubleValue3 <= 1.0d) {
                    z = true;
                }
                return z;
            // Kinds 10 through 18 all apply the non-negative long rule, so for each of them 0
            // passes and -3 fails.
            case 10:
                long jLongValue7 = ((Long) obj).longValue();
                Expression limit10 = DivTabsJsonParser.a;
                if (jLongValue7 >= 0) {
                    z = true;
                }
                return z;
            case 11:
                long jLongValue8 = ((Long) obj).longValue();
                Expression limit11 = DivTabsJsonParser.a;
                if (jLongValue8 >= 0) {
                    z = true;
                }
                return z;
            case 12:
                long jLongValue9 = ((Long) obj).longValue();
                Expression limit12 = DivTabsJsonParser.a;
                if (jLongValue9 >= 0) {
                    z = true;
                }
                return z;
            case 13:
                long jLongValue10 = ((Long) obj).longValue();
                Expression limit13 = DivTabsTabTitleStyleJsonParser.a;
                if (jLongValue10 >= 0) {
                    z = true;
                }
                return z;
            case 14:
                long jLongValue11 = ((Long) obj).longValue();
                Expression limit14 = DivTabsTabTitleStyleJsonParser.a;
                if (jLongValue11 >= 0) {
                    z = true;
                }
                return z;
            case 15:
                long jLongValue12 = ((Long) obj).longValue();
                Expression limit15 = DivTabsTabTitleStyleJsonParser.a;
                if (jLongValue12 >= 0) {
                    z = true;
                }
                return z;
            case 16:
                long jLongValue13 = ((Long) obj).longValue();
                Expression limit16 = DivTabsTabTitleStyleJsonParser.a;
                if (jLongValue13 >= 0) {
                    z = true;
                }
                return z;
            case 17:
                long jLongValue14 = ((Long) obj).longValue();
                Expression limit17 = DivTabsTabTitleStyleJsonParser.a;
                if (jLongValue14 >= 0) {
                    z = true;
                }
                return z;
            case 18:
                long jLongValue15 = ((Long) obj).longValue();
                Expression limit18 = DivTextImageJsonParser.a;
                if (jLongValue15 >= 0) {
                    z = true;
                }
                return z;
            // The third closed 0 to 1 double range, matching kinds 4 and 9: 0.5 passes and 1.01
            // fails.
            case 19:
                double dDoubleValue4 = ((Double) obj).doubleValue();
                DivAnimation limit19 = DivTextJsonParser.a;
                if (dDoubleValue4 >= 0.0d && dDoubleValue4 <= 1.0d) {
                    z = true;
                }
                return z;
            case 20:
                long jLongValue16 = ((Long) obj).longValue();
                DivAnimation limit20 = DivTextJsonParser.a;
                if (jLongValue16 >= 0) {
                    z = true;
                }
                return z;
            case 21:
                long jLongValue17 = ((Long) obj).longValue();
                DivAnimation limit21 = DivTextJsonParser.a;
                if (jLongValue17 >= 0) {
                    z = true;
                }
                return z;
            // Strictly positive long, so 0 is rejected and 1 is accepted.
            case 22:
                long jLongValue18 = ((Long) obj).longValue();
                DivAnimation limit22 = DivTextJsonParser.a;
                if (jLongValue18 > 0) {
                    z = true;
                }
                return z;
            // Kinds 23 to 27 return to the non-negative long rule; kind 27 tests the unboxed value
            // directly, with the same result.
            case 23:
                long jLongValue19 = ((Long) obj).longValue();
                DivAnimation limit23 = DivTextJsonParser.a;
                if (jLongValue19 >= 0) {
                    z = true;
                }
                return z;
            case 24:
                long jLongValue20 = ((Long) obj).longValue();
                DivAnimation limit24 = DivTextJsonParser.a;
                if (jLongValue20 >= 0) {
                    z = true;
                }
                return z;
            case 25:
                long jLongValue21 = ((Long) obj).longValue();
                DivAnimation limit25 = DivTextJsonParser.a;
                if (jLongValue21 >= 0) {
                    z = true;
                }
                return z;
            case 26:
                long jLongValue22 = ((Long) obj).longValue();
                DivAnimation limit26 = DivTextJsonParser.a;
                if (jLongValue22 >= 0) {
                    z = true;
                }
                return z;
            case 27:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            // The last strictly positive long rule, with the same boundary as kinds 2 and 22: 0
            // fails and 1 passes.
            case 28:
                long jLongValue23 = ((Long) obj).longValue();
                Expression limit27 = DivTextRangeJsonParser.a;
                if (jLongValue23 > 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final DatabaseOpenHelper provide(Context context, String str, int i, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        return DivStorageComponent.Companion.a(context, str, i, createCallback, upgradeCallback);
    }
}
