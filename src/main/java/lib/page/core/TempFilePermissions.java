/*
 * Static helpers that build POSIX permission sets and create temporary directories inside a given
 * parent.
 */
package lib.page.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class TempFilePermissions {
    public static Set ownerFullAccessPermissions() {
        Set permissionSet;
        // The owner may read, write and execute, while group and others get no access; the next
        // helper drops only the owner's execute bit.
        permissionSet = PosixFilePermissions.fromString("rwx------");
        return permissionSet;
    }

    public static Set ownerReadWritePermissions() {
        Set permissionSet;
        permissionSet = PosixFilePermissions.fromString("rw-------");
        return permissionSet;
    }

    public static Path createTempDirectory(Path dir, FileAttribute[] attrs) throws IOException {
        Path tempDir;
        // A null prefix lets the JDK choose the whole name. attrs are applied at creation, and a
        // file system without POSIX support throws UnsupportedOperationException for such
        // permission sets.
        tempDir = Files.createTempDirectory(dir, null, attrs);
        return tempDir;
    }
}
