/*
 * Holds every argument of one BriefingComponentsKt.NewsCard call so the card can be drawn again
 * later as a function of a Composer and a second argument. The constructor copies its nineteen
 * parameters into final fields unchanged. invoke adjusts the two change-flag words, replays the
 * call with the Composer taken from p1, and returns Unit. The second argument p2 is ignored.
 */
package lib.page.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lib.page.core.briefing.BriefingArticle;
import lib.page.core.briefing.BriefingColors;
import lib.page.core.briefing.BriefingComponentsKt;

public final class BriefingArticleContent implements Function2 {
    public final BriefingArticle article;
    public final BriefingColors colors;
    public final boolean showHeader;
    public final boolean showImage;
    public final boolean showSummary;
    public final boolean showFooter;
    public final Brush background;
    public final Color titleColor;
    public final Color summaryColor;
    public final Color sourceColor;
    public final Color dateColor;
    public final float cornerRadius;
    public final Color dividerColor;
    public final int maxLines;
    public final Function2 extraContent;
    public final Function0 onClick;
    /**
     * changed and changed1 keep the raw flag words as captured; invoke derives fresh values from
     * them on each call and leaves these fields unchanged.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults reaches NewsCard unchanged, unlike the two changed words.
     */
    public final int defaults;

    public BriefingArticleContent(BriefingArticle article, BriefingColors colors, boolean showHeader,
            boolean showImage, boolean showSummary, boolean showFooter, Brush background, Color titleColor,
            Color summaryColor, Color sourceColor, Color dateColor, float cornerRadius, Color dividerColor,
            int maxLines, Function2 extraContent, Function0 onClick, int changed, int changed1, int defaults) {
        this.article = article;
        this.colors = colors;
        this.showHeader = showHeader;
        this.showImage = showImage;
        this.showSummary = showSummary;
        this.showFooter = showFooter;
        this.background = background;
        this.titleColor = titleColor;
        this.summaryColor = summaryColor;
        this.sourceColor = sourceColor;
        this.dateColor = dateColor;
        this.cornerRadius = cornerRadius;
        this.dividerColor = dividerColor;
        this.maxLines = maxLines;
        this.extraContent = extraContent;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed2;
        // Sets the lowest bit of changed before passing it through updateChangedFlags. For
        // example, a captured 6 becomes 6 | 1 = 7 before the update, and a value that already has
        // that bit, such as 7, stays 7.
        changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed3;
        // changed1 gets no extra bit, only the updateChangedFlags pass.
        changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        BriefingComponentsKt.NewsCard(this.article, this.colors, this.showHeader, this.showImage, this.showSummary, this.showFooter, this.background, this.titleColor, this.summaryColor, this.sourceColor, this.dateColor, this.cornerRadius, this.dividerColor, this.maxLines, this.extraContent, this.onClick, (Composer) p1, changed2, changed3, this.defaults);
        return Unit.INSTANCE;
    }
}
