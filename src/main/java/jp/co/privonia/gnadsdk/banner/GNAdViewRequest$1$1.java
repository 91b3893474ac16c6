/*
 * Package-private Runnable in the banner package that holds no fields.
 */
package jp.co.privonia.gnadsdk.banner;

class GNAdViewRequest$1$1
        implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
