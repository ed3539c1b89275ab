package paths;

import java.io.File;

/**
 * Builds the paths of the files the app keeps (the sticker pack's images).
 */
public final class FilePaths {

    private FilePaths() {
    }

    /** The file name under the directory, with one separator between them. */
    public static String join(String directory, String fileName) {
        return new File(directory, fileName).getPath();
    }
}
