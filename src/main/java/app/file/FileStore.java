package app.file;

import java.io.File;

import resource.wrapping.b_2;

/**
 * Adds nothing to b_2; it only forwards the File to the b_2 constructor.
 */
public class FileStore extends b_2 {
    public FileStore(File instance) {
        super(instance);
    }
}
