/*
 * One class implements many single-method callback interfaces, so the same type can be handed to
 * reactive streams, JSON validators, key serializers, an insets listener and token and ad
 * callbacks. The kind chosen at construction picks the target in each method that switches on it.
 * Every switch has a default branch, so a kind meant for one interface still resolves to some
 * target in the others. Arguments arrive as Object and are cast to the type the branch needs. Five
 * methods ignore kind and always call the same target.
 */
package lib.page.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.w7;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTemplateParser;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ValueValidator;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Statically dispatches callbacks to their corresponding implementation.
 */
public final class CallbackDispatcher3 implements Consumer, BiFunction, Predicate, Function, INativeTokenGeneratorListener, com.fyber.fairbid.dh, ValueValidator, w7, OnApplyWindowInsetsListener, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction {

    /**
     * Values with their own case: 17 for a(); 0, 3, 5, 6, 7, 9 and 11 for accept(); 8 for apply();
     * 2 and 4 for test(); 16 and 20 to 25 for isValid().
     */
    public final int kind;

    public CallbackDispatcher3(final int kind) {
        this.kind = kind;
    }

    @Override
    public void a(final Object o) {
        final int kind = this.kind;
        // The argument must be a boxed Integer. The cast unboxes it, so a null argument throws
        // NullPointerException before any branch runs.
        final int intValue = (int) o;

        switch (kind) {
            case 17:
                Interstitial.b(intValue);
                return;
            default:
                Interstitial.a(intValue);
        }
    }

    @Override
    public void accept(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                InAppMessageStreamManager.l((Throwable) o);
                return;
            case 3:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) o);
                return;
            case 5:
                InAppMessageStreamManager.y((Throwable) o);
                return;
            case 6:
                InAppMessageStreamManager.w((String) o);
                return;
            case 7:
                InAppMessageStreamManager.x((Throwable) o);
                return;
            case 9:
                InAppMessageStreamManager.t((Throwable) o);
                return;
            case 11:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) o);
                return;
            // Any kind not listed above lands here, so the value must be a Throwable.
            default:
                InAppMessageStreamManager.n((Throwable) o);
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 8:
                return InAppMessageStreamManager.z((Throwable) o);
            // Only kind 8 maps an error; every other kind expects a ThickContent.
            default:
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) o);
        }
    }

    @Override
    public boolean isValid(Object value) {
        final int kind = this.kind;
        switch (kind) {
            case 16:
                // Kind 16 accepts zero and above. The value must be a Long, which the cast
                // unboxes, so 0L and 5L pass and -1L fails.
                return 0 <= ((long) value);
            case 20:
                return JsonFieldParser.a((String) value);
            case 21:
                return JsonParser.b(value);
            case 22:
                return JsonParser.d((String) value);
            case 23:
                return JsonParsers.d(value);
            case 24:
                return JsonParsers.a((String)value);
            case 25:
                return JsonTemplateParser.a((String) value);
            // Any unlisted kind, including kinds meant for other interfaces, validates the value
            // as a String here.
            default:
                return JsonTopologicalSorting.a((String) value);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        return InterstitialActivity.a(view, windowInsetsCompat);
    }

    @Override
    public void onReady(final String s) {
        InMemoryTokenStorage.a(s);
    }

    @Override
    public Parameters parseParameters(final Serialization serialization) {
        return JwtEcdsaProtoSerialization.d((ProtoParametersSerialization) serialization);
    }

    @Override
    public Serialization serializeKey(final Key key, final SecretKeyAccess secretKeyAccess) {
        return JwtEcdsaProtoSerialization.c((JwtEcdsaPublicKey) key, secretKeyAccess);
    }

    @Override
    public Serialization serializeParameters(final Parameters parameters) {
        return JwtEcdsaProtoSerialization.e((JwtEcdsaParameters) parameters);
    }

    @Override
    public boolean test(final Object o) {
        // Kind 2 tests an InstallationIdResult; kind 4 and every other kind test a Boolean.
        switch (this.kind) {
            case 2:
                return InAppMessageStreamManager.q((InstallationIdResult)o);
            case 4:
                return InAppMessageStreamManager.g((Boolean)o);
            default:
                return InAppMessageStreamManager.A((Boolean)o);
        }
    }
}
