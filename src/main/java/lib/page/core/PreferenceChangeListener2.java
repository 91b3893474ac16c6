/*
 * SharedPreferences change listener that forwards each change, together with a stored owner and
 * callback, to one of two static q8 helpers.
 */
package lib.page.core;

import android.content.SharedPreferences;

import com.ogury.ad.internal.ab;

public final class PreferenceChangeListener2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int mode;

    public final com.ogury.ad.internal.q8 owner;

    public final ab callback;

    public PreferenceChangeListener2(com.ogury.ad.internal.q8 owner, ab callback, int i) {
        this.mode = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Both branches pass the preferences and the changed key straight through; mode 0 uses a
        // and any other value uses b. On newer Android versions the key can be null after the
        // preferences are cleared.
        switch (mode) {
            case 0:
                com.ogury.ad.internal.q8.a(owner, callback, sharedPreferences, str);
                return;
            default:
                com.ogury.ad.internal.q8.b(owner, callback, sharedPreferences, str);
                return;
        }
    }
}
