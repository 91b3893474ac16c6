/*
 * Click handler for a clothing briefing tab. It logs a click event, saves the chosen tab under
 * BRIEFING_LAST_CLOTHING_TAB, parses the tag text through the fragment and shows the result in the
 * description view. It then restyles the two tab views. The fragment, views and typefaces are all
 * fixed at construction, and kind picks the event name and the saved value.
 */
package lib.page.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import lib.page.core.util.EventLogger;
import lib.weather.aichat.ui.fragment.AnswerBriefingFragment;

public final class ClothingTabClickListener implements View.OnClickListener {
    /**
     * 0 records "male", and any other value records "female" in both the event log and the
     * preference.
     */
    public final int kind;
    public final TextView descriptionView;
    public final AnswerBriefingFragment fragment;
    public final String tagText;
    public final TextView maleTabView;
    public final Typeface selectedTypeface;
    public final TextView femaleTabView;
    public final Typeface normalTypeface;

    public ClothingTabClickListener(TextView descriptionView, AnswerBriefingFragment fragment, String tagText,
                                    TextView maleTabView, Typeface selectedTypeface,
                                    TextView femaleTabView, Typeface normalTypeface,
                                    int kind) {
        this.kind = kind;
        this.descriptionView = descriptionView;
        this.fragment = fragment;
        this.tagText = tagText;
        this.maleTabView = maleTabView;
        this.selectedTypeface = selectedTypeface;
        this.femaleTabView = femaleTabView;
        this.normalTypeface = normalTypeface;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                EventLogger.sendEventLog("click_delivery_cloth_female");
                // Saving the tab name lets later code read back which clothing tab was chosen
                // last.
                SharedPreferenceManager.putString("BRIEFING_LAST_CLOTHING_TAB", "female");
                AnswerBriefingFragment fragment = this.fragment;
                // The tag text is parsed on each click, so the description always reflects the
                // current output of parseBgTags.
                CharSequence parsedLyricsDescription = fragment.parseBgTags(this.tagText);

                this.descriptionView.setText(parsedLyricsDescription);
                this.maleTabView.setBackgroundResource(lib.weather.R.drawable.bg_briefing_tab_selected);
                this.maleTabView.setTextColor(Color.BLACK);
                this.maleTabView.setTypeface(selectedTypeface);
                // Removing the background and, below, setting the normal colour and typeface gives
                // femaleTabView the unselected look while maleTabView gets the selected drawable,
                // black text and selectedTypeface.
                this.femaleTabView.setBackground(null);
                // The colour is looked up through the fragment's resources with a null theme, so
                // it comes straight from the resource value.
                this.femaleTabView.setTextColor(fragment.getResources().getColor(lib.weather.R.color.color_tab_normal, null));
                this.femaleTabView.setTypeface(normalTypeface);
                return;
            }
            // Same steps as the other branch, with the male event name and the value "male" saved.
            case 0: {
                EventLogger.sendEventLog("click_delivery_cloth_male");
                SharedPreferenceManager.putString("BRIEFING_LAST_CLOTHING_TAB", "male");
                AnswerBriefingFragment fragment = this.fragment;
                CharSequence parsedLyricsDescription = fragment.parseBgTags(this.tagText);

                this.descriptionView.setText(parsedLyricsDescription);
                this.maleTabView.setBackgroundResource(lib.weather.R.drawable.bg_briefing_tab_selected);
                this.maleTabView.setTextColor(Color.BLACK);
                this.maleTabView.setTypeface(selectedTypeface);
                this.femaleTabView.setBackground(null);
                this.femaleTabView.setTextColor(fragment.getResources().getColor(lib.weather.R.color.color_tab_normal, null));
                this.femaleTabView.setTypeface(normalTypeface);
                return;
            }
        }
    }
}
