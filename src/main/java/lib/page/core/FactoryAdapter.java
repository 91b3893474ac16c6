/*
 * A single class implementing twelve unrelated single-method interfaces, so one small object can
 * be registered in many places. The int type selects the branch inside the methods that switch on
 * it: a(chain), apply, fromBundle and get. The other methods ignore the type. Each branch forwards
 * to exactly one library call, so an instance must be created with the type that matches how it is
 * registered; a mismatch shows up as the wrong call or a ClassCastException.
 */
package lib.page.core;

import android.app.UiModeManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.or;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;
import com.google.crypto.tink.hybrid.PredefinedHybridParameters;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.yandex.div.internal.parser.ValueValidator;
import com.zmaticoo.sdk.base.network.Networking;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.N7;
import io.bidmachine.Function;
import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ogg.OggExtractor;

import lib.page.core.permissions.NotificationPermissionBottomSheetDialog;

public final class FactoryAdapter implements FunctionWithThrowable, Function, com.zmaticoo.sdk.okhttp3.o, ActivityResultCallback, or, SettableFuture.Listener, OnApplyWindowInsetsListener, ValueValidator, ExtractorsFactory, Bundleable.Creator, SuccessContinuation, TinkBugException.ThrowingSupplier {
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    /**
     * Type 3 sends the chain to Networking.a, and every other type sends it to Networking.b. The
     * result is returned untouched.
     */
    @Override
    public final com.zmaticoo.sdk.okhttp3.p a(com.zmaticoo.sdk.okhttp3.d chain) {
        switch(this.type) {
            case 3:
                return Networking.a(chain);
            default:
                return Networking.b(chain);
        }
    }

    /**
     * Type 0 maps a UiModeManager through N7.a. Type 1 and every other value only cast the input,
     * to LabelData or PrivacySheetData, so they return the argument unchanged or throw
     * ClassCastException for the wrong class.
     */
    @Override
    public final Object apply(Object input) {
        switch(this.type) {
            case 0:
                return N7.a((UiModeManager)input);
            case 1:
                return (LabelData)input;
            default:
                return (PrivacySheetData)input;
        }
    }

    /**
     * Ignores the type and builds a new one-element array holding a new OggExtractor on every
     * call, so callers never share an extractor.
     */
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new OggExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 12, and any type outside 11 to 15, decode a Player.PositionInfo. Type 13 builds a
        // PlaybackException directly from the bundle instead of calling a static factory.
        switch(this.type) {
            case 11:
                return PercentageRating.b(bundle);
            case 12:
            default:
                return Player.PositionInfo.a(bundle);
            case 13:
                return new PlaybackException(bundle);
            case 14:
                return PlaybackParameters.a(bundle);
            case 15:
                return Player.Commands.a(bundle);
        }
    }

    @Override
    public final Object get() {
        // Types 17 to 25 return AEAD parameter presets, and 26 returns the deterministic AEAD
        // preset. Types 27, 28 and every other value return hybrid presets. Which preset each
        // static accessor yields is decided by the library.
        switch(this.type) {
            case 17:
                return PredefinedAeadParameters.e();
            case 18:
                return PredefinedAeadParameters.i();
            case 19:
                return PredefinedAeadParameters.g();
            case 20:
                return PredefinedAeadParameters.b();
            case 21:
                return PredefinedAeadParameters.h();
            case 22:
                return PredefinedAeadParameters.a();
            case 23:
                return PredefinedAeadParameters.c();
            case 24:
                return PredefinedAeadParameters.f();
            case 25:
                return PredefinedAeadParameters.d();
            case 26:
                return PredefinedDeterministicAeadParameters.a();
            case 27:
                return PredefinedHybridParameters.b();
            case 28:
                return PredefinedHybridParameters.c();
            default:
                return PredefinedHybridParameters.a();
        }
    }

    @Override
    public final boolean isValid(Object value) {
        // Accepts zero and positive Long values: for example, 0 and 5 pass and -1 fails. A
        // non-Long value throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        return (Long)value >= 0L;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to String before it is logged, so a result of any other class throws.
        NotificationPermissionBottomSheetDialog.logResult((String)result);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // reading the static field makes sure OfferWallActivity is initialized
        int state = OfferWallActivity.h;
        // The view is padded by the combined system-bar and display-cutout insets, and CONSUMED is
        // returned, so its children see those insets as already used up.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        // The result and error are passed on exactly as received; the cast to ln is checked only
        // at runtime.
        OfferWall.a((com.fyber.fairbid.ln)result, error);
    }

    @Override
    public final void a(boolean first, boolean second, String message) {
        OfferWall.a(first, second, message);
    }

    @Override
    public final Task then(Object response) {
        // Turns the token response into a new Task through PlayIntegrityAppCheckProvider.b, so
        // this adapter can continue a successful Task chain.
        return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse) response);
    }
}
