/*
 * Package-private Runnable with no fields; its run method starts by creating an empty ArrayList.
 */
package jp.co.privonia.gnadsdk.banner;

import java.util.ArrayList;

class GNAdViewRequest$1
        implements Runnable {
    @Override
    public final void run() {
        new ArrayList<>();
        try {
            throw null;
        } catch (Exception e) {
            throw null;
        }
    }
}
