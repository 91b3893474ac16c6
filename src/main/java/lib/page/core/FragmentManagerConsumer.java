/*
 * Lets one Consumer class carry four kinds of host updates into a FragmentManager. accept casts
 * the incoming value to the type the code implies and passes it, with the stored manager, to a
 * static FragmentManager method.
 */
package lib.page.core;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/** Forwards a host callback value to the fragment manager, chosen by {@link #actionId}. */
public final class FragmentManagerConsumer implements Consumer {

    /**
     * 0 expects a Configuration (method e), 1 an Integer (a), 2 a MultiWindowModeChangedInfo (d),
     * and any other value a PictureInPictureModeChangedInfo (c). A value of the wrong type throws
     * ClassCastException.
     */
    public final int actionId;

    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(final FragmentManager fragmentManager, final int actionId) {
        this.actionId = actionId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.actionId) {
            default: {
                FragmentManager.c(this.fragmentManager, (PictureInPictureModeChangedInfo) value);
                return;
            }
            case 2: {
                FragmentManager.d(this.fragmentManager, (MultiWindowModeChangedInfo) value);
                return;
            }
            case 1: {
                FragmentManager.a(this.fragmentManager, (Integer) value);
                return;
            }
            case 0: {
                FragmentManager.e(this.fragmentManager, (Configuration) value);
                return;
            }
        }
    }
}
