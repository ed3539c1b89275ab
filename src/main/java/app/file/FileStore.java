package app.file;

import java.io.File;

import resource.wrapping.WrappedValueResource;

/**
 * Adds nothing to WrappedValueResource; it only forwards the File to its constructor.
 */
public class FileStore extends WrappedValueResource {
    public FileStore(File instance) {
        super(instance);
    }
}
