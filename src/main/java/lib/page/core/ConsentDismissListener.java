/*
 * Relays the UMP consent form's dismissal callback to a static handler in the privacy class, along
 * with the owner, listener and callback captured at construction.
 */
package lib.page.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a_2 owner;
    public final com.applovin.impl.k0 listener;
    public final com.applovin.impl.privacy.cmp.a_2.a_3 callback;

    public ConsentDismissListener(com.applovin.impl.privacy.cmp.a_2 owner, com.applovin.impl.k0 listener, com.applovin.impl.privacy.cmp.a_2.a_3 callback) {
        this.owner = owner;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The order differs from the constructor: listener, callback, owner, then the form error
        // exactly as received.
        com.applovin.impl.privacy.cmp.a_2.f(this.listener, this.callback, this.owner, formError);
    }
}
