/*
 * Implements many single-method interfaces from Tink, several ad SDKs and a video library in one
 * class, so a single instance fits wherever any of them is expected. Each method forwards to a
 * fixed static helper; only a_9, a_7, the no-argument a and a(Bundle) read the variant to choose
 * among helpers. Every Tink method routes to XChaCha20Poly1305 code, so this adapter handles only
 * that key and parameters type.
 */
package lib.page.core;

import android.os.Bundle;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.mitetix.admixer.common.command.BaseCommand;
import com.mitetix.admixer.common.command.Command;
import com.zmaticoo.sdk.okhttp3.j0;
import com.zmaticoo.sdk.video.guava.a8;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import yads.a63;
import yads.ak2;
import yads.b53;
import yads.bd;
import yads.br;
import yads.dk1;

public final class ProviderAdapter2 implements TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, com.mbridge.msdk.tracker.f, com.mbridge.msdk.config.component.info.provider.listener.a_2, com.zmaticoo.sdk.video.guava.eb, com.zmaticoo.sdk.video.guava.we, com.zmaticoo.sdk.video.exo.k, yads.cq, yads.ap0, com.zmaticoo.sdk.okhttp3.b, Command.OnCommandCompletedListener, br, a8, yads.dk0 {
    /**
     * Read only by a_9, a_7, a() and a(Bundle); every other method behaves the same for all
     * variants.
     */
    public final int variant;

    public ProviderAdapter2(int i) {
        this.variant = i;
    }

    @Override
    public com.zmaticoo.sdk.okhttp3.d0 a(j0 request, com.zmaticoo.sdk.okhttp3.g0 userResponse) {
        return com.zmaticoo.sdk.okhttp3.b.b(request, userResponse);
    }

    @Override
    public com.zmaticoo.sdk.video.guava.za[] b() {
        return com.zmaticoo.sdk.video.guava.a0.a();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) {
        // The key must be an XChaCha20Poly1305Key; any other Key type throws ClassCastException
        // before the key manager is reached.
        return XChaCha20Poly1305KeyManager.b((XChaCha20Poly1305Key) key);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        return XChaCha20Poly1305KeyManager.c();
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // Only a ProtoKeySerialization is accepted; the secret key access token is passed through
        // unchanged.
        return XChaCha20Poly1305ProtoSerialization.c((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        // The same cast rule as parseKey applies here, to ProtoParametersSerialization.
        return XChaCha20Poly1305ProtoSerialization.b((ProtoParametersSerialization) serialization);
    }

    @Override
    public void release() {
        // Does nothing itself beyond calling a static method on dk0.
        yads.dk0._lambda$static$0();
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Mirror of parseKey: the cast requires an XChaCha20Poly1305Key, and the access token is
        // forwarded as given.
        return XChaCha20Poly1305ProtoSerialization.a((XChaCha20Poly1305Key) key, secretKeyAccess);
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        return XChaCha20Poly1305ProtoSerialization.d((XChaCha20Poly1305Parameters) parameters);
    }

    @Override
    public final com.zmaticoo.sdk.video.exo.l a_9(Bundle bundle) {
        // Variants 10, 11, 12, 20 and 23 each pick their own factory; every other value, such as
        // 13 or 24, falls to e0.a. For example, variant 12 returns a5.a(bundle).
        switch (this.variant) {
            case 10:
                return com.zmaticoo.sdk.video.exo.a1.a(bundle);
            case 11:
                return com.zmaticoo.sdk.video.guava.lo.a(bundle);
            case 12:
                return com.zmaticoo.sdk.video.guava.a5.a(bundle);
            case 20:
                return com.zmaticoo.sdk.video.guava.bq.a(bundle);
            case 23:
                return com.zmaticoo.sdk.video.exo.c1.a(bundle);
            default:
                return com.zmaticoo.sdk.video.guava.e0.a(bundle);
        }
    }

    @Override
    public void b(BaseCommand baseCommand) {
        int i = com.mitetix.admixer.common.command.b.j;
    }

    @Override
    public String a(yads.z20 input) {
        String b;
        b = br.b(input);
        return b;
    }

    @Override
    public Constructor a_7() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only variant 24 takes c8.c; every other variant takes c8.d. The declared exceptions are
        // the reflective failures the chosen method may propagate.
        int i = this.variant;
        return i != 24 ? com.zmaticoo.sdk.video.guava.c8.d() : com.zmaticoo.sdk.video.guava.c8.c();
    }

    @Override
    public yads.vo0[] a() {
        // Traced: 15 returns au0.a(), 19 returns bd.a(), 22 returns c0.a(), and any other value,
        // such as 0, returns db.a().
        int i = this.variant;
        if (i == 15) {
            return yads.au0.a();
        }
        if (i != 19) {
            return i != 22 ? yads.db.a() : yads.c0.a();
        }
        return bd.a();
    }

    @Override
    public final yads.dq a(Bundle bundle) {
        int i = this.variant;
        // Variant 13 goes to a63.a. In the nested test, 14 picks ak2.a, 18 picks b53.a and every
        // other value picks dk1.a. For variant 18: 18 is not 13 and not 14, and the test 18 != 18
        // is false, so b53.a(bundle) is returned.
        if (i != 13) {
            return i != 14 ? i != 18 ? dk1.a(bundle) : b53.a(bundle) : ak2.a(bundle);
        }
        return a63.a(bundle);
    }

    @Override
    public void a(Object obj) {
        // The object must be a z1; anything else throws ClassCastException before a0.a runs.
        com.zmaticoo.sdk.video.exo.a0.a((com.zmaticoo.sdk.video.exo.z1) obj);
    }

    @Override
    public void a(Map map) {
        // The map reference is passed on as received; nothing is read from it here.
        com.mbridge.msdk.config.component.info.provider.a_2.b(map);
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return com.mbridge.msdk.config.component.common.metrics.a_2.b(event);
    }
}
