/*
 * Defers one of two ProfileInstaller static calls: run passes the stored diagnostics callback,
 * integer code and data object to a when variant is 0, and to b for any other value.
 */
package lib.page.core;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallRunnable implements Runnable {
    public final int variant;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    public ProfileInstallRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data, int variant) {
        this.variant = variant;
        this.callback = diagnosticsCallback;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.data);
                break;
            default:
                ProfileInstaller.b(this.callback, this.code, this.data);
                break;
        }
    }
}
