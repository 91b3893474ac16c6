/*
 * Lets one of two static methods of class e run later, as a Runnable, on the stored provider
 * instance: kind 0 runs b, and any other value runs c.
 */
package lib.page.core;

public final class ProviderInitRunnable implements Runnable {
    public final int kind;

    /**
     * Passed unchanged to the chosen method, with no null check here.
     */
    public final com.mbridge.msdk.config.component.info.provider.subprovider.e provider;

    public ProviderInitRunnable(com.mbridge.msdk.config.component.info.provider.subprovider.e provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b(this.provider);
                return;
            default:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.c(this.provider);
                return;
        }
    }
}
