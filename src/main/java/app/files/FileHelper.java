/*
 * Wraps File creation, existence and length checks in methods a subclass can override.
 */
package app.files;

import java.io.File;

class FileHelper {

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long fileLength(File file) {
        return file.length();
    }
}
