/*
 * Meets the DataSource.Factory contract by returning what PlaceholderDataSource.b() provides on
 * each createDataSource call.
 */
package lib.page.core;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.b();
    }
}
