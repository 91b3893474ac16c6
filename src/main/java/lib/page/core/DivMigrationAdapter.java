/*
 * Migration whose only step passes the database handle to DivStorageImpl.c. It keeps no state of
 * its own.
 */
package lib.page.core;

import com.yandex.div.storage.DivStorageImpl;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.Migration;

public final class DivMigrationAdapter implements Migration {
    @Override
    public final void migrate(DatabaseOpenHelper.Database database) {
        DivStorageImpl.c(database);
    }
}
