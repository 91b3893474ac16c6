/*
 * Acts as one implementation of many unrelated callback and factory interfaces from media, crypto,
 * messaging, UI and ad libraries, and each method forwards straight to a single library or app
 * function. An instance is built with an int type and handed to whichever interface a caller
 * needs. Only fromBundle, evaluate, serializeKey and parseKey read that type, using it to choose
 * among related targets; every other method ignores it. Instances hold no state beyond that final
 * field.
 */
package lib.page.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.mbridge.msdk.config.component.log.LogCpt;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.mediacodec.LoudnessCodecController;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecSelector;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import lib.weather.main.MainActivity;

public final class DispatchingFactory implements Consumer, com.mbridge.msdk.tracker.f, LoudnessCodecController.LoudnessParameterUpdateListener, PrimitiveConstructor.PrimitiveConstructionFunction, OnApplyWindowInsetsListener, ShapeAppearanceModel.CornerSizeUnaryOperator, MediaCodecSelector, Bundleable.Creator, ChunkExtractor.Factory, androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory, HlsExtractorFactory, Transformer, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, Id3Decoder.FramePredicate, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, ExtractorsFactory, TinkBugException.ThrowingSupplier {
    /**
     * Selects the target in the four methods that switch on it. A value a method does not list
     * takes that method's default branch, so a wrong type picks the default target instead of
     * failing.
     */
    public final int type;

    /**
     * Any int is accepted; no range is checked here.
     */
    public DispatchingFactory(int i) {
        this.type = i;
    }

    /**
     * Returns LogCpt.g's result for the given event unchanged.
     */
    @Override // com.mbridge.msdk.tracker.f
    public boolean a(com.mbridge.msdk.tracker.e eVar) {
        return LogCpt.g(eVar);
    }

    /**
     * The argument must be an ExecutorService. shutdown lets tasks already submitted run but
     * rejects new ones, and it returns without waiting for them to finish.
     */
    @Override // io.bidmachine.media3.common.util.Consumer
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Builds the primitive with LegacyFullMac.create. A Key that is not a LegacyProtoKey throws
     * ClassCastException, and any GeneralSecurityException from create propagates to the caller.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return LegacyFullMac.create((LegacyProtoKey) key);
    }

    /**
     * Returns whatever insets MainActivity.applyWindowInsets computes for the view.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MainActivity.applyWindowInsets(view, windowInsetsCompat);
    }

    /**
     * Passes the corner size through MaskableFrameLayout.a and returns its result.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    /**
     * Turns a MessagingClientEventExtension into its byte array, returned as Object. Any other
     * input throws ClassCastException.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    /**
     * The media3 form of this factory returns the extractor from MediaParserExtractorAdapter.a for
     * the player id.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Types 7 to 10 pick the restorers for MediaItem and for its clipping, live and
        // request-metadata configurations. Any other value, such as 0 or 11, restores
        // MediaMetadata.
        switch (this.type) {
            case 7:
                return MediaItem.a(bundle);
            case 8:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 9:
                return MediaItem.LiveConfiguration.a(bundle);
            case 10:
                return MediaItem.RequestMetadata.a(bundle);
            default:
                return MediaMetadata.a(bundle);
        }
    }

    /**
     * This one method satisfies all three Id3Decoder.FramePredicate interfaces, because they share
     * this signature.
     */
    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (this.type) {
            // When the first argument is 2, the fourth id byte is not compared. So evaluate(2, 67,
            // 79, 77, 0) returns true, but evaluate(3, 67, 79, 77, 0) returns false.
            case 24:
                // Accepts COMM and MLLT frames
                return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)
                        || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
            // Type 25 uses the exoplayer2 Mp3Extractor predicate, and any type other than 24 or 25
            // uses the media3 one.
            case 25:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return androidx.media3.extractor.mp3.Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    /**
     * Returns MutableSerializationRegistry.a()'s result unchanged and ignores type.
     */
    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        return MutableSerializationRegistry.a();
    }

    /**
     * The exoplayer2 form of the same factory, which constructs the adapter directly instead of
     * through a static call.
     */
    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public com.google.android.exoplayer2.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        return new com.google.android.exoplayer2.source.MediaParserExtractorAdapter(playerId);
    }

    /**
     * Forwards all six arguments unchanged to the exoplayer2 MediaParserChunkExtractor.a.
     */
    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, com.google.android.exoplayer2.Format format, boolean z, List list, com.google.android.exoplayer2.extractor.TrackOutput trackOutput, com.google.android.exoplayer2.analytics.PlayerId playerId) {
        return com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    /**
     * Hands the serialization to MlDsaProtoSerialization.c. A serialization that is not a
     * ProtoParametersSerialization throws ClassCastException.
     */
    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        return com.google.crypto.tink.signature.internal.MlDsaProtoSerialization.c((ProtoParametersSerialization) serialization);
    }

    /**
     * Returns a one-element array, so this factory offers only an Mp4Extractor, created with the
     * flag value 16. A new extractor is built on every call.
     */
    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.a, 16)};
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Type 20 expects an MlDsaPublicKey and 22 an MlDsaPrivateKey. Every other value,
        // including 21, takes the legacy branch, which asks the LegacyProtoKey for its
        // serialization under the given access.
        int i = this.type;
        switch (i) {
            case 20:
                return MlDsaProtoSerialization.a((MlDsaPublicKey) key, secretKeyAccess);
            case 22:
                return MlDsaProtoSerialization.b((MlDsaPrivateKey) key, secretKeyAccess);
            default:
                return ((LegacyProtoKey) key).getSerialization(secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int i = this.type;
        // The cast happens before the switch, so a serialization that is not a
        // ProtoKeySerialization throws ClassCastException whatever the type.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // Type 21 uses MlDsaProtoSerialization.e and every other value uses d, so types 20 and 22
        // both reach d.
        switch (i) {
            case 21:
                return MlDsaProtoSerialization.e(protoKeySerialization, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.d(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        // Ignores type. A Parameters object that is not MlDsaParameters throws ClassCastException.
        return MlDsaProtoSerialization.f((MlDsaParameters) parameters);
    }

    /**
     * The media3 twin of the chunk factory above, which forwards all six arguments to
     * MediaParserChunkExtractor.a.
     */
    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public androidx.media3.exoplayer.source.chunk.ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }
}
