/*
 * Static wrapper that sets the idle connection timeout on a platform QuicOptions builder, a class
 * present only on newer Android releases.
 */
package lib.page.core;

import android.net.http.QuicOptions;

import java.time.Duration;

public abstract class QuicOptionsHelper {
    public static void setIdleTimeout(QuicOptions.Builder builder, Duration duration) {
        builder.setIdleConnectionTimeout(duration);
    }
}
