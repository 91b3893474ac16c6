/*
 * Scales the touched view through AnimationUtil.doScale, passing true when a finger goes down and
 * false when it lifts or the gesture is cancelled.
 */
package lib.weather.delivery.delivery.util;

import android.view.MotionEvent;
import android.view.View;

import lib.page.core.util.AnimationUtil;

class ScaleTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only press, release and cancel start a scale. Every other action passes through untouched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AnimationUtil.doScale(v, 0.0f, 0.0f, 0.0f, 0.0f, 0, 100, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AnimationUtil.doScale(v, 0.0f, 0.0f, 0.0f, 0.0f, 0, 100, false);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling, such as clicks, after the scale starts.
        return false;
    }
}
