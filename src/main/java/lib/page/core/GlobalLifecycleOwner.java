/*
 * LifecycleOwner that reports GlobalLifecycle.b() as its lifecycle and holds no state of its own.
 */
package lib.page.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.request.GlobalLifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {

    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.b();
    }
}
