/*
 * PrivilegedAction that returns a ServiceLoader for SLF4JServiceProvider, bound to the class
 * loader supplied at construction. Providers are located lazily when the returned loader is
 * iterated, not inside this method.
 */
package lib.page.core;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class SlfServiceLoadAction implements PrivilegedAction {
    public final ClassLoader loader;

    public SlfServiceLoadAction(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object run() {
        // reading the static field makes sure LoggerFactory is initialized
        int state = LoggerFactory.a;
        return ServiceLoader.load(SLF4JServiceProvider.class, this.loader);
    }
}
