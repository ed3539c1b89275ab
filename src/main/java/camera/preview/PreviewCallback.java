/*
 * Delivers either a SourceData result or the Exception that prevented one.
 */
package camera.preview;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewCallback {
    void onSuccess(SourceData result);
    void onError(Exception exception);
}
