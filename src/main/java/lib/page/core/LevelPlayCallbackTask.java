/*
 * Runnable that hands the captured adapter and placement string to the static LevelPlayAdapter.a
 * when action is 0, and to LevelPlayAdapter.b for any other action.
 */
package lib.page.core;

import com.lorrera.adapters.LevelPlayAdapter;

public final class LevelPlayCallbackTask implements Runnable {
    public final int action;
    public final LevelPlayAdapter adapter;
    public final String placement;

    public LevelPlayCallbackTask(LevelPlayAdapter levelPlayAdapter, String str, int i) {
        this.action = i;
        this.adapter = levelPlayAdapter;
        this.placement = str;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                LevelPlayAdapter.a(this.adapter, this.placement);
                return;
            default:
                LevelPlayAdapter.b(this.adapter, this.placement);
                return;
        }
    }
}
