/*
 * Supplies a DataSource.Factory whose createDataSource returns what PlaceholderDataSource.a gives,
 * with no state or configuration of its own.
 */
package lib.page.core;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;


public final class PlaceholderDataSourceFactory2 implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.a();
    }
}
