/*
 * Declares the operations on a list of picked or captured documents: launching a picker, adding or
 * saving a result, removing by position, reading the list and checking a limit.
 */
package app.documents.capture;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import ui.base.StateHolder;

public interface DocumentPicker extends StateHolder {

    ArrayList getDocuments();

    void saveCapturedImage(Activity activity);
    boolean isDocumentLimitReached();
    void removeDocument(int index);
    void launchPicker(Activity activity, ActivityResultLauncher activityResultLauncher, String chooserTitle);
    void addDocument(Uri receivedUri, Context context);
}
