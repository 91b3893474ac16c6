/*
 * Click listener for the notification settings screen. It passes the activity and the clicked view
 * to one of two static handlers on NotificationSettingActivity, chosen by kind.
 */
package lib.page.core;

import android.view.View;

import lib.weather.setting.NotificationSettingActivity;

public final class NotificationSettingClickListener implements View.OnClickListener {
    public final int kind;

    public final NotificationSettingActivity activity;

    public NotificationSettingClickListener(NotificationSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // 0 calls onPrimaryViewClick, and any other value calls onSecondaryViewClick.
        switch (kind) {
            case 0: {
                NotificationSettingActivity.onPrimaryViewClick(activity, view);
                return;
            }

            default: {
                NotificationSettingActivity.onSecondaryViewClick(activity, view);
                return;
            }
        }
    }

}
