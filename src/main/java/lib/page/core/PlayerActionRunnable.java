/*
 * Runnable that applies one of three static x71 calls to the stored player: a for mode 0, b for
 * mode 1, and a with a fixed error message for any other mode.
 */
package lib.page.core;

import yads.x71;

public final class PlayerActionRunnable implements Runnable {
    public final x71 player;
    public final int mode;

    public PlayerActionRunnable(x71 player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                x71.a(this.player);
                return;
            case 1:
                x71.b(this.player);
                return;
        }
        x71.a(this.player, "Video player returned error");
    }
}
