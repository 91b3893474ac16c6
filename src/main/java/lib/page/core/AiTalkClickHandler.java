/*
 * Adapts a view click into one of two static AiTalkActivity handlers, chosen by mode, and passes
 * the stored text and activity along with the View argument.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.ui.AiTalkActivity;

public final class AiTalkClickHandler implements Function1 {
    public final int mode;
    public final String text;
    public final AiTalkActivity activity;

    public AiTalkClickHandler(String str, AiTalkActivity aiTalkActivity, int i) {
        this.mode = i;
        this.text = str;
        this.activity = aiTalkActivity;
    }

    /**
     * Mode 0 picks handleTextClick and any other value falls to finishByType. The argument is cast
     * to View, so a non-View input throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return AiTalkActivity.handleTextClick(text, activity, (View) obj);
            default:
                return AiTalkActivity.finishByType(text, activity, (View) obj);
        }
    }
}
