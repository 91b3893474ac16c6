/*
 * Routes touch events from a view to one of four static InMobiAdActivity handlers, passing the
 * activity, the view and the event. Each handler's boolean is returned from onTouch, which tells
 * Android whether the event was consumed.
 */
package lib.page.core;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final InMobiAdActivity activity;
    public final int kind;

    public InMobiTouchListener(InMobiAdActivity inMobiAdActivity, int kind) {
        this.kind = kind;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        // Kinds 0 to 2 match exactly; 3 and every other value go to d.
        switch (this.kind) {
            case 0:
                handled = InMobiAdActivity.a(this.activity, view, motionEvent);
                break;
            case 1:
                handled = InMobiAdActivity.b(this.activity, view, motionEvent);
                break;
            case 2:
                handled = InMobiAdActivity.c(this.activity, view, motionEvent);
                break;
            default:
                handled = InMobiAdActivity.d(this.activity, view, motionEvent);
                break;
        }
        return handled;
    }
}
