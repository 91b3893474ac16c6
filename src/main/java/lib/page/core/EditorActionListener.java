/*
 * Editor action listener with no captured state. It forwards the view, action id and key event to
 * a static handler and returns that handler's boolean, which tells the TextView whether the action
 * was consumed. Selector 0 routes to AiTalkActivity.onBirthdayEditorAction, and any other value
 * routes to ProfileFragment.handleEditorAction.
 */
package lib.page.core;

import android.view.KeyEvent;
import android.widget.TextView;

import lib.weather.aichat.ui.fragment.ProfileFragment;
import lib.weather.talk.ui.AiTalkActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;

    public EditorActionListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.selector) {
            case 0:
                return AiTalkActivity.onBirthdayEditorAction(view, actionId, event);
            default:
                return ProfileFragment.handleEditorAction(view, actionId, event);
        }
    }
}
