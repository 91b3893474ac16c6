/*
 * Implements two height-calculator function interfaces over one BaseDivTabbedCardUi. A tab count
 * request and a tab height measurement are each forwarded to a static helper of that class.
 */
package lib.page.core;

import android.view.ViewGroup;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

public final class TabbedCardCalculator implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    public final BaseDivTabbedCardUi cardUi;

    public TabbedCardCalculator(BaseDivTabbedCardUi baseDivTabbedCardUi) {
        this.cardUi = baseDivTabbedCardUi;
    }

    @Override
    public final int apply() {
        return BaseDivTabbedCardUi.b(cardUi);
    }

    /**
     * All four arguments pass unchanged to BaseDivTabbedCardUi.a, with the card UI added as the
     * first argument.
     */
    @Override
    public final int apply(ViewGroup viewGroup, int widthMeasureSpec, int position, int heightMeasureSpec) {
        return BaseDivTabbedCardUi.a(cardUi, viewGroup, widthMeasureSpec, position, heightMeasureSpec);
    }
}
