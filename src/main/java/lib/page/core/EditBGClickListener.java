/*
 * Routes a click to one of three static handlers on EditBGActivity, chosen by the type code fixed
 * at construction: 0 goes to onFirstViewClick, 1 to onSecondViewClick, and any other value to
 * onThirdViewClick. Each handler receives the stored activity and the clicked view.
 */
package lib.page.core;

import android.view.View;

import lib.weather.setting.background.edit.EditBGActivity;

public final class EditBGClickListener implements View.OnClickListener {
    public final int type;
    public final EditBGActivity activity;

    public EditBGClickListener(EditBGActivity editBGActivity, int i) {
        this.type = i;
        this.activity = editBGActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        EditBGActivity editBGActivity = this.activity;
        switch (i) {
            case 0:
                EditBGActivity.onFirstViewClick(editBGActivity, view);
                return;
            case 1:
                EditBGActivity.onSecondViewClick(editBGActivity, view);
                return;
            default:
                EditBGActivity.onThirdViewClick(editBGActivity, view);
                return;
        }
    }
}
