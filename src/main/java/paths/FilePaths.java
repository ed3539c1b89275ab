package paths;

import java.io.File;

/** Joins a folder and a file name into one path (one separator between them). */
public final class FilePaths {

    private FilePaths() {
    }

    public static String join(String directory, String fileName) {
        if (directory == null || directory.isEmpty()) {
            return fileName;
        }
        if (fileName == null || fileName.isEmpty()) {
            return directory;
        }
        return new File(directory, fileName).getPath();
    }
}
