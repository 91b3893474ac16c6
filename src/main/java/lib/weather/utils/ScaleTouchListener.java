/*
 * Calls AnimationUtil.doScale on the touched view with the same arguments when a press starts and
 * when it ends or is cancelled; only the final flag differs, true on press and false afterwards.
 * Every branch returns false, so the event stays unconsumed and the view's own touch and click
 * handling still runs.
 */
package lib.weather.utils;

import android.view.MotionEvent;
import android.view.View;

import lib.page.core.util.AnimationUtil;

class ScaleTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; other actions do nothing.
        switch (event.getAction()) {
            default:
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AnimationUtil.doScale(view, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 100L, false);
                return false;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        AnimationUtil.doScale(view, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 100L, true);
        return false;
    }
}
