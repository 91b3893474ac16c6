/*
 * Implements three callback interfaces on one object bound to a BaseActivity2. Each callback
 * forwards to a static BaseActivity2 method, with the activity as its first argument. Only the
 * activity-result path reads mode. The consent info and consent form callbacks ignore it, so an
 * instance built with either mode serves both consent listeners alike.
 */
package lib.page.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

// Forwards activity results and consent callbacks to BaseActivity2
public final class ConsentActivityCallback implements ActivityResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final BaseActivity2 activity;
    /**
     * Read only by onActivityResult; the two consent callbacks never consult it.
     */
    public final int mode;

    public ConsentActivityCallback(BaseActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseActivity2.onConsentInfoUpdated(activity);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The loaded ConsentForm is passed through unchanged alongside the activity, with no null
        // check here.
        BaseActivity2.onConsentFormLoaded(activity, consentForm);
    }

    @Override
    public void onActivityResult(Object result) {
        // Mode 0 routes to the notification handler, and every other value to the overlay handler.
        // result must be an ActivityResult.
        switch (mode) {
            case 0:
                BaseActivity2.onNotificationResult(activity, (ActivityResult) result);
                break;
            default:
                BaseActivity2.onOverlayResult(activity, (ActivityResult) result);
                break;
        }
    }
}
