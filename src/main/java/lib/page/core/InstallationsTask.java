/*
 * Runs a static FirebaseInstallations operation as a Runnable, passing along the stored force
 * flag: c for kind 0 and b for any other kind.
 */
package lib.page.core;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final FirebaseInstallations installations;
    /**
     * Passed unchanged to whichever method runs; this class never reads it itself.
     */
    public final boolean force;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FirebaseInstallations.c(installations, force);
                return;

            default:
                FirebaseInstallations.b(installations, force);
                return;
        }
    }

    public InstallationsTask(FirebaseInstallations installations, boolean force, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.force = force;
    }
}
