/*
 * Filename filter that keeps a fixed string and defers each accept decision to a static store
 * helper. The helper receives the directory, that string and the candidate name.
 */
package lib.page.core;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class FileStoreFilter implements FilenameFilter {
    public final String value;

    public FileStoreFilter(String str) {
        this.value = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return FileStore.a(file, this.value, str);
    }
}
