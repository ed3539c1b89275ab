package camera.preview;

import camera.PreviewResult;

/**
 * Receives either the preview result or the exception that stopped it.
 */
public interface PreviewCallback {
    void onSuccess(PreviewResult result);
    void onError(Exception exception);
}
