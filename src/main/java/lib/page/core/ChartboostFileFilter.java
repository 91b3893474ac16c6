/*
 * Adapts a static q6$f check to java.io.FileFilter, so accept returns whatever that check returns
 * for each file it is given.
 */
package lib.page.core;

import com.chartboost.sdk.impl.q6$f;

import java.io.File;
import java.io.FileFilter;

public final class ChartboostFileFilter implements FileFilter {
    @Override  // java.io.FileFilter
    public final boolean accept(File file) {
        return q6$f.a(file);
    }
}
