/*
 * Wraps one of several AiTalkActivity lambda bodies as a Kotlin Function1, so one class can act as
 * the callback for different actions. The kind number, fixed at construction, chooses the action.
 * Each invocation casts its argument and passes it on together with the stored activity.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.talk.ui.AiTalkActivity;

public final class AiTalkActionHandler implements Function1 {
    public final AiTalkActivity activity;
    /**
     * Chooses the branch in invoke. Kind 0 expects a String and kinds 1 to 6 expect a View. Any
     * other value, including a negative one, falls to the default branch, which also expects a
     * View.
     */
    public final int kind;

    public AiTalkActionHandler(AiTalkActivity aiTalkActivity, int i) {
        this.kind = i;
        this.activity = aiTalkActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // If the argument has the wrong type for the chosen kind, the cast throws
        // ClassCastException before the activity method runs.
        switch (this.kind) {
            case 0:
                return AiTalkActivity.clearChatAndRecreate$lambda$10$lambda$9(this.activity, (String) obj);
            case 1:
                return AiTalkActivity.showJobSheet$lambda$12(this.activity, (View) obj);
            case 2:
                return AiTalkActivity.showUserInfoInput$lambda$13(this.activity, (View) obj);
            case 3:
                return AiTalkActivity.showUserInfoInput$lambda$15(this.activity, (View) obj);
            case 4:
                return AiTalkActivity.showUserInfoInput$lambda$16(this.activity, (View) obj);
            case 5:
                return AiTalkActivity.showUserInfoInput$lambda$17(this.activity, (View) obj);
            case 6:
                return AiTalkActivity.showUserInfoInput$lambda$18(this.activity, (View) obj);
            default:
                return AiTalkActivity.showUserInfoInput$lambda$20$lambda$19(this.activity, (View) obj);
        }
    }
}
