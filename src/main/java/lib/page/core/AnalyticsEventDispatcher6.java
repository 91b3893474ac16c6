/*
 * Packs a callback for player listener sets, a future resolver or a task continuation into three
 * fields: an integer kind, a subject and a detail. Each method reads the fields its own way.
 * invoke(Object) switches on kind, casts subject, detail and the target listener to one player
 * library's types and hands them on. The iteration-finished overloads treat subject as a collector
 * and detail as a player, and attachCompleter and then ignore kind. Each kind must be paired with
 * values of the types its branch casts to, as a mismatch surfaces only as a ClassCastException
 * when the callback runs.
 */
package lib.page.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.remote.Datastore;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Deferred;

/**
 * Implementing all eight interfaces lets one instance be handed to futures, tasks and the listener
 * sets of three player libraries: androidx.media3, com.google.android.exoplayer2 and
 * io.bidmachine.media3. The unqualified AnalyticsListener, Player, FlagSet and
 * DefaultAnalyticsCollector names here are the io.bidmachine.media3 imports.
 */
public final class AnalyticsEventDispatcher6
    implements Continuation,
               CallbackToFutureAdapter.Resolver,
               ListenerSet.Event,
               com.google.android.exoplayer2.util.ListenerSet.Event,
               ListenerSet.IterationFinishedEvent,
               com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
               io.bidmachine.media3.common.util.ListenerSet.Event,
               io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent {

    /**
     * Read only by invoke(Object) to choose a branch; every other callback method behaves the same
     * whatever it holds.
     */
    public final int     kind;
    /**
     * Holds the event time for listener events, the analytics collector for iteration-finished
     * events, the Deferred for attachCompleter and the Datastore for then. Its runtime type must
     * match whichever method will read it.
     */
    public final Object  subject;
    /**
     * The payload handed on with subject, such as playback parameters, tracks, an exception, a
     * player or a map; each reader casts it to the type it expects.
     */
    public final Object  detail;

    /**
     * General form used for every kind except the one the next constructor fixes. Nothing checks
     * that kind is a handled value, so an unlisted number such as 0, 1 or 8 runs the default
     * branch of invoke.
     */
    public AnalyticsEventDispatcher6(int kind, Object subject, Object detail) {
        this.kind    = kind;
        this.subject = subject;
        this.detail  = detail;
    }

    /**
     * The long argument is never read or stored, so any value builds the same object; only the
     * EventTime parameter type narrows what callers may pass as subject.
     */
    public AnalyticsEventDispatcher6(
        AnalyticsListener.EventTime subject, Object detail, long ignored) {
        this.kind    = 20;              // this constructor always selects kind 20
        this.subject = subject;
        this.detail  = detail;
    }

    /**
     * Passes the Deferred in subject, the detail value and the completer to CoroutineAdapterKt.a
     * and returns its result unchanged; kind plays no part, and a subject that is not a Deferred
     * fails the cast.
     */
    @Override // CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a(
                    (Deferred) this.subject,
                    this.detail,
                    completer);
    }

    /**
     * Called once per registered listener. Each case casts target to the listener type of one
     * library, so the ListenerSet that holds this event must belong to the library that the chosen
     * kind expects.
     */
    @Override // ListenerSet.Event
    public void invoke(Object target) {
        // Kinds 20, 4, 7, 13, 14, 18, 21 and 23 call the bidmachine listener directly. Kinds 2, 5,
        // 9, 11, 12, 17, 24, 27 and 28 go through static helpers on the androidx.media3 collector.
        // Kinds 3, 6, 15, 16, 22, 25 and 26, plus the default, go through static helpers on the
        // exoplayer2 collector, which take the listener last.
        switch (kind) {
            // Reached from the three-argument event-time constructor; detail is passed on without
            // a cast, so this branch accepts a payload of any type.
            case 20:
                ((AnalyticsListener) target).p(
                        (AnalyticsListener.EventTime) this.subject,
                        this.detail);
                return;                       

            case 2:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.U(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (PlaybackParameters) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 3:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.z(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (AudioAttributes) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 4:
                ((AnalyticsListener) target).n(
                        (AnalyticsListener.EventTime) this.subject,
                        (DecoderCounters) this.detail);
                return;
            case 5:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.j0(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (androidx.media3.common.Player.Commands) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 6:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Z(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (com.google.android.exoplayer2.PlaybackParameters) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 7:
                ((AnalyticsListener) target).f(
                        (AnalyticsListener.EventTime) this.subject,
                        (Exception) this.detail);
                return;
            case 9:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.l0(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (androidx.media3.common.AudioAttributes) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 11:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.e0(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (Metadata) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 12:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.h0(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (Tracks) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            // Kinds 13, 21 and 23 take the io.bidmachine.media3 Metadata, PlaybackParameters and
            // Tracks, while 11, 2 and 12 take the androidx.media3 classes of the same names. A
            // payload built by one library therefore fails the cast in the other library's kind.
            case 13:
                ((AnalyticsListener) target).Q(
                        (AnalyticsListener.EventTime) this.subject,
                        (io.bidmachine.media3.common.Metadata) this.detail);
                return;
            case 14:
                ((AnalyticsListener) target).w(
                        (AnalyticsListener.EventTime) this.subject,
                        (PlaybackException) this.detail);
                return;
            case 15:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.c0(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (CueGroup) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 16:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.D(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (com.google.android.exoplayer2.Player.Commands) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            // Kind 17 takes a List like kind 25, but it is sent through the androidx.media3
            // collector. The cast is to a raw List, so the element type is not checked at this
            // point.
            case 17:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.Y(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (List) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 18: {
                AnalyticsListener listener = (AnalyticsListener) target;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.subject;
                VideoSize videoSize = (VideoSize) this.detail;
                listener.P(eventTime, videoSize);
                int sizeValue = videoSize.a;
                return;
            }
            case 21:
                ((AnalyticsListener) target).r(
                        (AnalyticsListener.EventTime) this.subject,
                        (io.bidmachine.media3.common.PlaybackParameters) this.detail);
                return;
            case 22:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.n(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (TrackSelectionParameters) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 23:
                ((AnalyticsListener) target).q(
                        (AnalyticsListener.EventTime) this.subject,
                        (io.bidmachine.media3.common.Tracks) this.detail);
                return;
            case 24:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.c0(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (DeviceInfo) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 25:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.g0(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (List) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 26:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.T(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (com.google.android.exoplayer2.Tracks) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
            case 27:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.f(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (androidx.media3.common.VideoSize) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            case 28:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.B(
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.subject,
                        (androidx.media3.common.text.CueGroup) this.detail,
                        (androidx.media3.exoplayer.analytics.AnalyticsListener) target);
                return;
            // Catches every kind not listed above, including 0, 1, 8, 10, 19 and anything past 28,
            // and expects an exoplayer2 DeviceInfo as detail.
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.F(
                        (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subject,
                        (com.google.android.exoplayer2.DeviceInfo) this.detail,
                        (com.google.android.exoplayer2.analytics.AnalyticsListener) target);
                return;
        }
    }

    /**
     * Runs after a round of exoplayer2 listener calls. Subject must be that library's
     * DefaultAnalyticsCollector and detail its Player; both go to the collector's static W along
     * with the target and the round's flags, whatever kind holds.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object target, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.analytics.AnalyticsListener listener =
            (com.google.android.exoplayer2.analytics.AnalyticsListener) target;
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.W(
            (com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.subject,
            (com.google.android.exoplayer2.Player) this.detail,
            listener,
            flags);
    }

    /**
     * Same contract as the exoplayer2 overload, for androidx.media3 types and the collector's
     * static G. The two overloads are told apart only by the type of their FlagSet parameter.
     */
    @Override // ListenerSet.IterationFinishedEvent
    public void invoke(Object target, androidx.media3.common.FlagSet flags) {
        androidx.media3.exoplayer.analytics.AnalyticsListener listener =
            (androidx.media3.exoplayer.analytics.AnalyticsListener) target;
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.G(
            (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.subject,
            (androidx.media3.common.Player) this.detail,
            listener,
            flags);
    }

    /**
     * This bidmachine variant builds the Events value here rather than in a collector helper. It
     * pairs the flags with the collector's f field, then passes the player from detail and those
     * events to the listener's J.
     */
    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public void b(Object target, FlagSet flags) {
        AnalyticsListener listener = (AnalyticsListener) target;
        AnalyticsListener.Events eventsWrapper =
            new AnalyticsListener.Events(flags, ((DefaultAnalyticsCollector) this.subject).f);
        listener.J((Player) this.detail, eventsWrapper);
    }

    /**
     * Task continuation: forwards the Datastore in subject, the map in detail and the finished
     * task to Datastore.b, and its return value becomes the continuation's result. Kind is not
     * consulted.
     */
    @Override
    public final Object then(Task task) {
        return Datastore.b((Datastore) this.subject, (HashMap)this.detail, task);
    }
}
