/*
 * Lets the user supply a document image either by taking a photo with a camera app or by picking
 * an image or PDF from a content-picker app, and remembers where the photo will be written.
 * pickDocumentImage first calls createImageFile, which sets the shared fields documentName,
 * docPath and docUri. After the activity result comes back, the getters and getDocPreview read
 * those same fields, so they only describe the latest pick. Before any pick, docPath is empty and
 * docUri is null.
 */
package com.belsanex.tmbmobile.managers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.belsanex.tmbmobile.model.dalbevan.DocPreview;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScanManager {

    private String docPath = "";
    private String documentName = "";
    private Uri docUri;

    private final String[] DOCUMENTS_MIME_TYPES = {"image/jpeg", "image/png", "image/gif", "application/pdf"};


    /**
     * The prefix is "DNI_" plus a yyyyMMdd_HHmmss stamp plus "_", and createTempFile inserts
     * random characters before ".jpg". The file on disk is therefore not named exactly as
     * getDocumentName reports. documentName is set before the file is created, so it keeps the new
     * prefix even when creation then throws.
     */
    private File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        documentName = "DNI_" + timeStamp + "_";

        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(documentName, ".jpg", storageDir);

        // docUri is a plain file URI kept for local use. The camera app is given a FileProvider
        // content URI instead.
        docUri = Uri.fromFile(image);
        docPath = image.getAbsolutePath();

        return image;
    }


    /**
     * Yields null when the path is empty, the file is missing or still empty, or the bytes cannot
     * be decoded. Any exception is also turned into null, so callers must handle a null bitmap.
     */
    public Bitmap getDocBitMap() {
        Bitmap docBitmap;
        try {
            docBitmap = BitmapFactory.decodeFile(getDocPath());
        } catch (Exception e) {
            docBitmap = null;
        }
        return docBitmap;
    }


    public String getDocPath() {
        return docPath;
    }


    public DocPreview getDocPreview() {
        return new DocPreview(getDocumentName(), docPath, getDocBitMap());
    }


    public Uri getDocUri() {
        return docUri;
    }


    /**
     * Returns the stored prefix plus ".jpg", for example "DNI_<stamp>_.jpg". Before any pick it
     * returns just ".jpg".
     */
    public String getDocumentName() {
        return documentName + ".jpg";
    }


    public void pickDocumentImage(Activity activity, int requestCode, final String chooserTitle) {
        final List<Intent> cameraIntents = new ArrayList<>();
        final PackageManager packageManager = activity.getPackageManager();

        //CAMERA
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final List<ResolveInfo> listCam;
        // From API 33 the flags are passed as a ResolveInfoFlags object with MATCH_DEFAULT_ONLY.
        // Older versions use the int overload with no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listCam = packageManager.queryIntentActivities(captureIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
        } else {
            listCam = packageManager.queryIntentActivities(captureIntent, 0);
        }

        // If the file can't be created, the error is dropped. The camera then gets no
        // EXTRA_OUTPUT, and the previous capture target is cleared.
        File imgFile = null;
        try {
            imgFile = createImageFile(activity);
        } catch (IOException e) {
            docPath = "";
            docUri = null;

        }
        if (imgFile != null) {
            // The authority is the app package plus ".provider". It must match a FileProvider
            // declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
            Uri photoUri = FileProvider.getUriForFile(
                    activity.getApplicationContext(),
                    activity.getPackageName() + ".provider",
                    imgFile
            );
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }


        // Each camera app gets its own explicit copy of the capture intent, which includes
        // EXTRA_OUTPUT when a file was created.
        listCam.forEach((ResolveInfo res) -> {
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            cameraIntents.add(intent);

        });

        //GALLERY
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENTS_MIME_TYPES);
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        final List<ResolveInfo> listGall = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo res : listGall) {
            final Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            cameraIntents.add(intent);
        }

        // If no camera or gallery app resolved, nothing is launched. By default the
        // last gallery handler is used, and the system documents UI replaces it when present.
        if (cameraIntents.isEmpty()) {
            return;
        }
        Intent chooserIntent = cameraIntents.get(cameraIntents.size() - 1); // gallery
        for (Intent intent : cameraIntents) {
            if (intent.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) { // filesystem
                chooserIntent = intent;
                break;
            }
        }

        // The main intent is removed so it is not listed a second time among the initial intents.
        // For example, with two cameras and one gallery app, the gallery intent becomes the main
        // target and the two cameras are passed as extras.
        cameraIntents.remove(chooserIntent);
        chooserIntent = Intent.createChooser(chooserIntent, chooserTitle);
        // The other targets are listed as extra choices next to the main intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        // The result arrives in the activity's onActivityResult with this requestCode. For a
        // camera capture, the photo is at docPath.
        activity.startActivityForResult(chooserIntent, requestCode);
    }
}
