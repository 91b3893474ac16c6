/*
 * Runnable that scrolls an AiJobBottomFragment through one of two static helpers chosen by id: 0
 * uses scrollToBottomPosted, and any other value uses scrollToBottom.
 */
package lib.page.core;

import lib.weather.aichat.ui.dialog.AiJobBottomFragment;

public final class AiJobTask implements Runnable {
    /**
     * The id is checked only when the task runs, so an unexpected value is not caught at
     * construction.
     */
    public final int $id;
    public final AiJobBottomFragment fragment;

    public AiJobTask(AiJobBottomFragment aiJobBottomFragment, int id) {
        this.$id = id;
        this.fragment = aiJobBottomFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                AiJobBottomFragment.scrollToBottomPosted(this.fragment);
                return;
            default:
                AiJobBottomFragment.scrollToBottom(this.fragment);
                return;
        }
    }
}
