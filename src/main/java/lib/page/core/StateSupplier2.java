/*
 * Guava Supplier that defers one call until get runs, using type to choose among fourteen static
 * methods on the two SimpleBasePlayer classes and AbstractNetwork. target and argument are kept as
 * plain Objects and cast inside each branch, so the caller must pair each type with a matching
 * State class and argument type. A mismatch fails with ClassCastException only when get is called.
 */
package lib.page.core;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Size;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class StateSupplier2 implements Supplier {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * type comes first here, followed by target and argument in the order the chosen method takes
     * them.
     */
    public StateSupplier2(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object get() {
        // Types 1, 6, 7, 8, 9 and 11 use the exoplayer2 State; types 2, 3, 4, 5, 10, 12 and any
        // unlisted value use the media3 State; type 0 passes both Objects to AbstractNetwork.c
        // without a cast.
        switch (this.type) {
            case 6:
                return SimpleBasePlayer.E((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (com.google.android.exoplayer2.util.Size) this.argument);
            case 7:
                return SimpleBasePlayer.R((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (com.google.android.exoplayer2.MediaMetadata) this.argument);
            case 8:
                return SimpleBasePlayer.s((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (SurfaceHolder) this.argument);
            case 9:
                return SimpleBasePlayer.a0((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (PlaybackParameters) this.argument);
            case 10:
                return androidx.media3.common.SimpleBasePlayer.A((androidx.media3.common.SimpleBasePlayer.State) this.target, (AudioAttributes) this.argument);
            case 11:
                return SimpleBasePlayer.F((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (TrackSelectionParameters) this.argument);
            case 12:
                return androidx.media3.common.SimpleBasePlayer.t((androidx.media3.common.SimpleBasePlayer.State) this.target, (androidx.media3.common.PlaybackParameters) this.argument);
            // The default label sits mid-switch but still catches only values with no case of
            // their own, such as negatives or anything above 12.
            default:
                return androidx.media3.common.SimpleBasePlayer.M((androidx.media3.common.SimpleBasePlayer.State) this.target, (androidx.media3.common.TrackSelectionParameters) this.argument);
            case 0:
                return AbstractNetwork.c(this.target, this.argument);
            case 1:
                return SimpleBasePlayer.y((com.google.android.exoplayer2.SimpleBasePlayer.State) this.target, (SurfaceView) this.argument);
            case 2:
                return androidx.media3.common.SimpleBasePlayer.i0((androidx.media3.common.SimpleBasePlayer.State) this.target, (Size) this.argument);
            case 3:
                return androidx.media3.common.SimpleBasePlayer.l((androidx.media3.common.SimpleBasePlayer.State) this.target, (MediaMetadata) this.argument);
            case 4:
                return androidx.media3.common.SimpleBasePlayer.a0((androidx.media3.common.SimpleBasePlayer.State) this.target, (SurfaceHolder) this.argument);
            case 5:
                return androidx.media3.common.SimpleBasePlayer.Z((androidx.media3.common.SimpleBasePlayer.State) this.target, (SurfaceView) this.argument);
        }
    }
}
