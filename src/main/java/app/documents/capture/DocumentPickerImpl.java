/*
 * Gathers document previews from camera captures and content picks into one list. launchPicker
 * creates a temp image file, stores its Uri and timestamp in fields, and launches a chooser of
 * camera and content intents. saveCapturedImage later turns the stored Uri into a preview, and
 * addDocument does the same for a Uri returned by a content app. Both add to the list that
 * removeDocument, getDocuments and isDocumentLimitReached read, so a capture can only be saved
 * after launchPicker has stored its file.
 */
package app.documents.capture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import app.media.DocumentUris;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;

public final class DocumentPickerImpl extends BaseViewModel implements DocumentPicker {
    private final String imageExtension;
    private final String[] mimeTypes;
    /**
     * File Uri of the newest temp image; it is null until one is created and is reset to null when
     * creation fails, in which case saveCapturedImage adds nothing.
     */
    private Uri capturedUri;
    private String capturedPath;
    /**
     * Timestamp of the newest capture attempt; it stays empty until launchPicker first runs.
     */
    private String capturedFileName;

    /**
     * getDocuments returns this same instance, not a copy.
     */
    private final ArrayList documents;

    public DocumentPickerImpl() {
        this.imageExtension = ".jpg";
        this.mimeTypes = new String[]{"image/jpeg", "image/png", "image/gif", "application/pdf"};
        this.capturedPath = "";
        this.capturedFileName = "";
        this.documents = new ArrayList();
    }

    /**
     * Returns null instead of throwing on any failure; on success it updates capturedUri,
     * capturedPath and capturedFileName together.
     */
    private final File createImageFile(Activity activity) throws IOException {
        try {

            // The stamp has one-second resolution, so attempts within the same second share it;
            // createTempFile still keeps the files apart by adding characters between prefix and
            // suffix.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // Set before the file is created, so after a failed creation it holds the new
            // timestamp while capturedUri is cleared.
            this.capturedFileName = timeStamp;
            File imageFile = File.createTempFile(timeStamp, this.imageExtension, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            this.capturedUri = Uri.fromFile(imageFile);
            String absolutePath = imageFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            this.capturedPath = absolutePath;
            return imageFile;
        } catch (Exception e) {
            this.capturedUri = null;
            return null;
        }
    }

    @Override
    public void saveCapturedImage(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Not cleared after saving, so a second call adds the same capture again.
        Uri uri = capturedUri;

        if (uri != null) {
            DocPreviewVO vo = DocumentUris.buildPreview(DocumentUris.compressToCacheUri(uri, activity), activity);
            // The name is the stamp plus .jpg, not the temp file's on-disk name.
            vo.setFileName(capturedFileName + imageExtension);
            documents.add(vo);

        }
    }

    @Override
    public void removeDocument(int index) {
        // Later items shift down one place; an index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        this.documents.remove(index);
    }

    @Override
    public void launchPicker(Activity activity, ActivityResultLauncher activityResultLauncher, String chooserTitle) {
        ArrayList takePictureIntentsList;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");

         takePictureIntentsList = new ArrayList();

        PackageManager pm = activity.getPackageManager();
         Intent packIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        Iterable list;
        // The ResolveInfoFlags overload exists from API 33; older devices use the int form, here
        // with 0 instead of MATCH_DEFAULT_ONLY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PackageManager.ResolveInfoFlags resolveInfoFlags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
            list = pm.queryIntentActivities(packIntent, resolveInfoFlags);
            Intrinsics.checkNotNull(list);
        } else {
            list = pm.queryIntentActivities(packIntent, 0);
            Intrinsics.checkNotNull(list);
        }


        File imageFile = null;
        try {

            imageFile = this.createImageFile(activity);

        } catch (IOException e) {

        }


        // Without a file the camera intents are still offered, but with no output extra.
        if (imageFile != null) {

            // Camera apps get a content Uri to the same file whose file Uri sits in capturedUri;
            // the authority must match a FileProvider declared for this package, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", imageFile);
            packIntent.putExtra("output", uri);
        }

        // Must follow putExtra, because each copy made in addIntentToList takes the extras present
        // at the moment it is made.
        list.forEach((Consumer<ResolveInfo>) resolveInfo -> addIntentToList(packIntent, takePictureIntentsList, resolveInfo));

        final Intent iSelectImageIntent = new Intent("android.intent.action.GET_CONTENT");
        iSelectImageIntent.setType("image/*");
        iSelectImageIntent.putExtra("android.intent.extra.MIME_TYPES", this.mimeTypes);
        iSelectImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List list2 = pm.queryIntentActivities(iSelectImageIntent, 0);
        Intrinsics.checkNotNullExpressionValue(list2, "queryIntentActivities(...)");
        Iterable iterable2 = (Iterable) list2;
        for (Object item : iterable2) {
            ResolveInfo info = (ResolveInfo) item;
            Intent packIntent2 = new Intent(iSelectImageIntent);
            packIntent2.setComponent(new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            packIntent2.setPackage(info.activityInfo.packageName);

            takePictureIntentsList.add(packIntent2);
        }
        // With no camera or content app resolved the list is empty and there is nothing to launch.
        if (takePictureIntentsList.isEmpty()) {
            return;
        }
        // Camera intents come first, so this fallback main intent is a content intent whenever any
        // content app resolved.
        int lastIndext = takePictureIntentsList.size() - 1;
        Intent intentLastIndext = (Intent) takePictureIntentsList.get(lastIndext);
        Intent lastIntent = intentLastIndext;

        // The system documents UI, when present, becomes the chooser's main intent.
        Iterator it = takePictureIntentsList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (it.hasNext()) {

            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");

            Intent intent = (Intent) next;
            ComponentName component = intent.getComponent();

            // Holds for every entry, since both loops give each intent an explicit component.
            Intrinsics.checkNotNull(component);
            if (Intrinsics.areEqual(component.getClassName(), "com.android.documentsui.DocumentsActivity")) {

                lastIntent = intent;
                break;
            }
        }


        Intent inscribe = Intent.createChooser(lastIntent, chooserTitle);
        inscribe.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) takePictureIntentsList.toArray(new Parcelable[0]));
        activityResultLauncher.launch(inscribe);

    }

    /**
     * Copies the camera intent and pins the copy to one resolved activity by package and class
     * name.
     */
    private static final void addIntentToList(Intent cameraIntent, ArrayList takePictureIntentsList, final ResolveInfo res) {
        Intrinsics.checkNotNullParameter(res, "res");
        Intent packIntent = new Intent(cameraIntent);

        packIntent.setComponent(new android.content.ComponentName(res.activityInfo.packageName, res.activityInfo.name));
        packIntent.setPackage(res.activityInfo.packageName);
        takePictureIntentsList.add(packIntent);
    }

    @Override
    public void addDocument(Uri receivedUri, Context context) {
        Intrinsics.checkNotNullParameter(receivedUri, "receivedUri");
        Intrinsics.checkNotNullParameter(context, "context");

        DocPreviewVO vo = DocumentUris.buildPreview(receivedUri, context);

        // An unnamed preview takes the last capture's timestamp, without the .jpg suffix that
        // saveCapturedImage adds; before any launch that timestamp is empty as well.
        if (vo.getFileName().length() == 0) {
            vo.setFileName(capturedFileName);
        }

        documents.add(vo);
    }

    @Override
    public ArrayList getDocuments() {
        return this.documents;
    }

    @Override
    public boolean isDocumentLimitReached() {
        // Tests for equality with four, not for at least four; adding and removing do not consult
        // it.
        return this.documents.size() == 4;
    }
}
