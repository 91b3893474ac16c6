/*
 * Implements twelve callback interfaces from several libraries in one class, with a single int
 * kind, fixed in the constructor, picking the behaviour of those methods that branch on it.
 * Methods without a switch ignore kind entirely. Because the same kind numbers lead to different
 * results in different methods, an instance gives the intended result only through the interface
 * its kind was chosen for. For example, 18 selects a TsExtractor in createExtractors but a
 * VideoSize restorer in fromBundle.
 */
package lib.page.core;

import android.os.Bundle;
import android.os.Handler;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import io.bidmachine.core.Utils;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.text.SubtitleParser;
import io.bidmachine.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import io.bidmachine.media3.extractor.ts.TsExtractor;
import io.bidmachine.media3.extractor.wav.WavExtractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class MultiKindFactory implements Bundleable.Creator, Continuation, Interpolator, Transformer, ExtractorsFactory, LazyValue, VisualTransformation, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    /**
     * Selects the branch inside each switching method. It is final, so one instance keeps one
     * behaviour for its whole lifetime.
     */
    public final int kind;

    public MultiKindFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Ignores kind. The input is cast to byte[], so any other type throws ClassCastException,
        // and the bytes are passed to TransportClientModule.b.
        return TransportClientModule.b((byte[]) obj);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kind 18 yields a single TsExtractor built with a TimestampAdjuster of 0L and a payload
        // reader factory given an empty list. Every other kind yields a single WavExtractor,
        // including kinds chosen for other interfaces. Each call builds new extractor instances.
        switch (this.kind) {
            case 18:
                return new Extractor[]{new TsExtractor(1, 1, SubtitleParser.Factory.a, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0, ImmutableList.of()))};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Ignores kind and delegates the text unchanged to VisualTransformation.Companion.a.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 to 8 map, in order, to the restorers for Timeline, period, window, track group,
        // track group array, selection override, selection parameters, tracks and tracks group.
        // Anything else, such as kind 20, restores a VideoSize.
        switch (this.kind) {
            case 0:
                return Timeline.a(bundle);
            case 1:
                return Timeline.Period.a(bundle);
            case 2:
                return Timeline.Window.a(bundle);
            case 3:
                return TrackGroup.a(bundle);
            case 4:
                return TrackGroupArray.a(bundle);
            case 5:
                return TrackSelectionOverride.a(bundle);
            case 6:
                return TrackSelectionParameters.fromBundle(bundle);
            case 7:
                return Tracks.a(bundle);
            case 8:
                return Tracks.Group.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue, com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        // Serves both LazyValue and ThrowingSupplier. Kind 20 returns a fixed message string, kind
        // 21 returns the current year, and any other kind returns the result of
        // XChaCha20Poly1305KeyManager.a().
        switch (this.kind) {
            case 20: {
                Handler handler = Utils.a;
                return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
            }
            case 21: {
                Handler handler = Utils.a;
                Calendar calendar;
                // Falls back to the US locale, then to GMT, if the default calendar cannot be created
                try {
                    calendar = Calendar.getInstance();
                } catch (Throwable th) {
                    try {
                        calendar = Calendar.getInstance(Locale.US);
                    } catch (Throwable th2) {
                        calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
                    }
                }
                // calendar.get returns an int, which is autoboxed to Integer for the Object
                // return, so the caller receives a number rather than the Calendar itself.
                return calendar.get(Calendar.YEAR);
            }
            default:
                return XChaCha20Poly1305KeyManager.a();
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Kinds 10 to 15 map to Transition.a, h, f, e, c and g in that order. Every other value
        // maps to Transition.b, including 0 and kinds used by other methods.
        switch (this.kind) {
            case 10:
                return Transition.a(f);
            case 11:
                return Transition.h(f);
            case 12:
                return Transition.f(f);
            case 13:
                return Transition.e(f);
            case 14:
                return Transition.c(f);
            case 15:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // Ignores kind, as do the three Tink functions below; all four delegate to
        // XAesGcmProtoSerialization. Each casts its input, so a serialization, key or parameters
        // object of another subtype throws ClassCastException.
        return XAesGcmProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        return XAesGcmProtoSerialization.a((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        return XAesGcmProtoSerialization.d((XAesGcmKey) key, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        return XAesGcmProtoSerialization.b((XAesGcmParameters) parameters);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 9 continues the task with Transaction.b, and any other kind uses Util.e.
        switch (this.kind) {
            case 9:
                return Transaction.b(task);
            default:
                return Util.e(task);
        }
    }
}
