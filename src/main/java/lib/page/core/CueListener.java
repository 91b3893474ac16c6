/*
 * Receives cue groups as a TextOutput and forwards each one to a static handler. Kind 0 goes to
 * DefaultRendererCapabilitiesList.Factory.b, and any other value goes to DownloadHelper.a. There
 * is no state beyond kind.
 */
package lib.page.core;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;

public final class CueListener
        implements TextOutput {

    public final int kind;

    public CueListener(int kind) {
        this.kind = kind;
    }


    @Override
    public final void onCues(CueGroup cueGroup) {
        int i = this.kind;
        CueGroup group = cueGroup;
        switch (i) {
            case 0:
                DefaultRendererCapabilitiesList.Factory.b(group);
                break;
            default:
                DownloadHelper.a(group);
                break;
        }
    }
}
