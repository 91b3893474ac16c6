/*
 * Routes a click on a delivery time picker dialog's button to the dialog's save handler when kind
 * is 0, and to its cancel handler for any other kind, passing the clicked view along.
 */
package lib.page.core;

import android.view.View;

import lib.weather.delivery.delivery.dialog.DialogDeliveryTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    public final DialogDeliveryTimePicker picker;
    public final int kind;

    public TimePickerClickListener (DialogDeliveryTimePicker dialogDeliveryTimePicker, int n) {
        kind = n;
        picker = dialogDeliveryTimePicker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DialogDeliveryTimePicker.onSaveClicked(picker, view);
                return;
            }
        }
        DialogDeliveryTimePicker.onCancelClicked(picker, view);
    }
}
