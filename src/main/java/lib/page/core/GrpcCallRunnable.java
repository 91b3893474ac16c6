/*
 * Runnable that postpones one of five GrpcCallProvider operations on a specific managed channel
 * until an executor runs it.
 */
package lib.page.core;

import com.google.firebase.firestore.remote.GrpcCallProvider;

import io.grpc.ManagedChannel;

public final class GrpcCallRunnable implements Runnable {

    public final int mode;

    public final GrpcCallProvider provider;

    public final ManagedChannel channel;

    public GrpcCallRunnable(GrpcCallProvider grpcCallProvider, ManagedChannel managedChannel, int i) {
        this.mode = i;
        this.provider = grpcCallProvider;
        this.channel = managedChannel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 3 map to e, c, d and a in that order, and every other value, negatives
        // included, runs b. Both fields are final, so run always uses the provider and channel
        // given to the constructor.
        switch (mode) {
            case 0:
                GrpcCallProvider.e(provider, channel);
                return;
            case 1:
                GrpcCallProvider.c(provider, channel);
                return;
            case 2:
                GrpcCallProvider.d(provider, channel);
                return;
            case 3:
                GrpcCallProvider.a(provider, channel);
                return;
            default:
                GrpcCallProvider.b(provider, channel);
                return;
        }
    }
}
