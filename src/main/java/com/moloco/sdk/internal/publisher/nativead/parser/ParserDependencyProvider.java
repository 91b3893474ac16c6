/*
 * Defers building a Context-based object until invoke runs. kind 0 builds ParserDependencies from
 * the context, 1 and 2 call two different factories on
 * FirebaseSessionsComponent.MainModule.Companion, and the rest go to q.a.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.inmobi.media.q;

import kotlin.jvm.functions.Function0;

// Creates a context-based dependency chosen by kind.
public final class ParserDependencyProvider implements Function0 {
    public final int kind;
    public final Context context;

    public ParserDependencyProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0, 1 and 2, negatives included, reaches the default branch.
        switch (kind) {
            case 0:
                return ParserDependencies.fromContext(context);
            case 1:
                return FirebaseSessionsComponent.MainModule.Companion.a(context);
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.b(context);
            default:
                return q.a(context);
        }
    }
}
