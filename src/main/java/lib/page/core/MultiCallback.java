/*
 * Packs many small single-method callbacks into one class. Each implemented interface method
 * switches on the kind fixed at construction and either forwards its argument to a static helper
 * or makes a direct call on it. Each method reads its own range of kind values: 2–7 and 21 for
 * accept, 8–12 for getConstructor, 17–18 for fromBundle, 14 for then and 24–28 for isValid. Any
 * other value goes to that method's default branch, so an instance must be built with a kind meant
 * for the interface it is used through. constructPrimitive, getImageStubDrawable and createTracker
 * ignore kind entirely.
 */
package lib.page.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div2.DivAbsoluteEdgeInsetsJsonParser;
import com.yandex.div2.DivActionAnimatorStartJsonParser;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.hls.HlsDataSourceFactory;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import io.bidmachine.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import io.bidmachine.media3.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;

public final class MultiCallback implements ListenerSet.Event,       Consumer,                                                                             androidx.media3.common.util.Consumer,     DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,       io.bidmachine.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,       androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,           Continuation,                                    HlsPlaylistTracker.Factory,               Bundleable.Creator,                                  PrimitiveConstructor.PrimitiveConstructionFunction,                           io.reactivex.functions.Consumer,     Div2ImageStubProvider, ValueValidator{
    /**
     * Never changes after construction; a value outside a method's own cases does not fail but
     * silently takes that method's default branch.
     */
    public final int kind;

    public MultiCallback (int n) {
        kind = n;
    }

    @Override
    public void accept(Object object) {
        // Kinds 2, 5 and 6 expect the ExoPlayer 2 DRM event dispatcher and kinds 3, 4 and 7 the
        // media3 one; passing a dispatcher from the other library throws ClassCastException.
        switch (kind) {
            case 2: {
                ((DrmSessionEventListener.EventDispatcher)object).drmKeysRestored();
                return;
            }
            case 3: {
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher)object).drmKeysRemoved();
                return;
            }
            case 4: {
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher)object).drmKeysLoaded();
                return;
            }
            case 5: {
                ((DrmSessionEventListener.EventDispatcher)object).drmKeysRemoved();
                return;
            }
            case 6: {
                ((DrmSessionEventListener.EventDispatcher)object).drmKeysLoaded();
                return;
            }
            case 7: {
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher)object).drmKeysRestored();
                return;
            }
            case 21: {
                DisplayCallbacksImpl.b((Throwable)object);
                return;
            }
        }
        // Kind 21 and any kind not listed above, including the kinds other methods use, treat the
        // argument as a Throwable here.
        DisplayCallbacksImpl.c((Throwable)object);
    }

    /**
     * Ignores kind; a key that is not a LegacyProtoKey fails the cast with ClassCastException
     * before any primitive is built.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return LegacyFullDeterministicAead.create((LegacyProtoKey)key);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 17: {
                return DefaultTrackSelector.Parameters.a(bundle);
            }
            case 18: {
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            }
        }
        // Any kind other than 17 or 18 passes the bundle to the DeviceInfo helper.
        return DeviceInfo.a(bundle);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            case 8: {
                return DefaultExtractorsFactory.b();
            }
            case 9: {
                int[] iArray = io.bidmachine.media3.extractor.DefaultExtractorsFactory.f;
                // The FLAC extractor is only offered when its native library is available.
                if (Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    // The constructor looked up takes one int argument, matched through
                    // Integer.TYPE.
                    return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                // Null is returned, not an exception, when isAvailable gives anything other than
                // Boolean.TRUE; a missing library class instead throws ClassNotFoundException from
                // Class.forName to the caller.
                return null;
            }
            case 10: {
                return androidx.media3.extractor.DefaultExtractorsFactory.b();
            }
            case 11: {
                return DefaultExtractorsFactory.c();
            }
            case 12: {
                int[] iArray = io.bidmachine.media3.extractor.DefaultExtractorsFactory.f;
                // Unlike kind 9 there is no availability check, so an absent MIDI extractor class
                // surfaces as ClassNotFoundException; the constructor found takes no arguments.
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
            }
        }
        // Kinds 8 and 11 use the ExoPlayer 2 factory, while kind 10 and every unlisted kind use
        // the androidx media3 factory.
        return androidx.media3.extractor.DefaultExtractorsFactory.c();
    }

    @Override
    public Drawable getImageStubDrawable(int n) {
        // Ignores kind and uses n directly as a packed ARGB color, so 0xFFFF0000 gives an opaque
        // red stub and 0 a fully transparent one.
        return new ColorDrawable(n);
    }

    @Override
    public void invoke(Object object) {
        // Both branches only cast the argument and call getClass() on it, so the only observable
        // effects are a ClassCastException for a non-listener and a NullPointerException for null;
        // kinds 0 and 1, set by the two extra constructors, behave alike.
        switch (kind) {
            case 0: {
                ((AnalyticsListener)object).getClass();
                return;
            }
        }
        object = (AnalyticsListener)object;
        ((AnalyticsListener)object).getClass();
    }

    // Every variant accepts only non-negative values.
    @Override
    public boolean isValid(Object object) {
        // Trace: 0 passes because the bound is inclusive, 42 passes and -1 fails; the argument
        // must be a Long, and a null fails with NullPointerException when it is unboxed to long.
        Long value = (Long)object;
        switch (kind) {
            case 24: {
                long longValue = value;
                Expression expression = DivAbsoluteEdgeInsetsJsonParser.a;
                boolean bl = false;
                if (longValue >= 0L) {
                    bl = true;
                    return bl;
                }
                return bl;
            }
            case 25: {
                long longValue = value;
                Expression expression = DivAbsoluteEdgeInsetsJsonParser.a;
                boolean bl = false;
                if (longValue >= 0L) {
                    bl = true;
                    return bl;
                }
                return bl;
            }
            case 26: {
                long longValue = value;
                Expression expression = DivAbsoluteEdgeInsetsJsonParser.a;
                boolean bl = false;
                if (longValue >= 0L) {
                    bl = true;
                    return bl;
                }
                return bl;
            }
            case 27: {
                long longValue = value;
                Expression expression = DivAbsoluteEdgeInsetsJsonParser.a;
                boolean bl = false;
                if (longValue >= 0L) {
                    bl = true;
                    return bl;
                }
                return bl;
            }
            case 28: {
                long longValue = value;
                TypeHelper typeHelper = DivActionAnimatorStartJsonParser.a;
                boolean bl = false;
                if (longValue >= 0L) {
                    bl = true;
                    return bl;
                }
                return bl;
            }
        }
        long longValue = value;
        TypeHelper typeHelper = DivActionAnimatorStartJsonParser.a;
        boolean bl = false;
        if (longValue >= 0L) {
            bl = true;
            return bl;
        }
        return bl;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 14: {
                return DefaultFirebaseAppCheck.b(task);
            }
        }
        // Kind 14 uses DefaultFirebaseAppCheck.b and every other kind DefaultFirebaseAppCheck.f;
        // the task is passed on as received.
        return DefaultFirebaseAppCheck.f(task);
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        // Ignores kind and always creates the default tracker.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }

    /**
     * Sets kind 0 and keeps nothing from eventTime, so invoke behaves the same whatever event time
     * is given.
     */
    public MultiCallback (AnalyticsListener.EventTime eventTime) {
        kind = 0;
    }

    /**
     * Sets kind 1; none of the four arguments is stored, so invoke's outcome does not depend on
     * them.
     */
    public MultiCallback (AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int n) {
        kind = 1;
    }
}
