/*
 * Runs one of two PlayerControlView actions as a Runnable so it can be posted and executed later.
 * Kind 0 calls the view class's static a; any other kind hides the controls.
 */
package lib.page.core;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlHider implements Runnable {
    public final int kind;
    public final PlayerControlView view;

    public PlayerControlHider(PlayerControlView playerControlView, int kind) {
        this.kind = kind;
        this.view = playerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerControlView.a(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
