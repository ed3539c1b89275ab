/*
 * Helpers that treat a content Uri, or a list of them, as the receiver of Kotlin-style extension
 * functions and read it through the ContentResolver. They can Base64-encode its raw bytes or a
 * recompressed JPEG of it, sum file sizes, read its display name, classify its MIME type, or write
 * a recompressed copy to the cache and expose it through FileProvider. Most methods catch failures
 * and return a fallback ("", "JPG", false, or no size added). compressToCacheUri instead lets
 * every failure propagate. encodeImageToBase64 relies on bitmapToBase64, buildPreview on
 * getDisplayName, and totalFileSize on addFileSize.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DocumentUris {
    /**
     * Reads the file's raw bytes into one array sized from the descriptor's stat size, using a
     * single read call, and returns them Base64-encoded; any exception inside the try yields "".
     */
    @NotNull
    public static final String encodeFileToBase64(@NotNull Uri uri, @NotNull Context context) {
        // "<this>" labels the extension receiver; a null argument throws here, before the try, so
        // it is not turned into "".
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            Intrinsics.checkNotNull(fileDescriptor);
            byte[] mFile = new byte[(int)fileDescriptor.getStatSize()];

            FileDescriptor descriptor = fileDescriptor.getFileDescriptor();
            // The Sentry factory wraps the plain FileInputStream so reads on this descriptor are
            // instrumented.
            BufferedInputStream inputStream = new BufferedInputStream(SentryFileInputStream.Factory.create(new FileInputStream(descriptor), descriptor));
            inputStream.read(mFile, 0, mFile.length);
            inputStream.close();

            fileDescriptor.close();
            // NO_WRAP keeps the output on one line; each 3 input bytes become 4 characters, so a
            // 6-byte file gives 8 characters.
            String encodedString = Base64.encodeToString(mFile, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encodedString, "encodeToString(...)");
            return encodedString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Decodes the image and re-encodes it as JPEG, so the result is not the original file bytes; a
     * decode failure or null bitmap yields "".
     */
    @NotNull
    public static final String encodeImageToBase64(@NotNull Uri uri, @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Bitmap bitmap;
            // ImageDecoder is used from API 28 (P) up; older releases fall back to
            // MediaStore.Images.Media.getBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source source = ImageDecoder.createSource(activity.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            }
            Intrinsics.checkNotNull(bitmap);
            return bitmapToBase64(bitmap);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The AtomicLong serves as a mutable accumulator the lambda can add to, since captured locals
     * must be effectively final; an empty list returns 0.
     */
    public static final long totalFileSize(@NotNull List<Uri> list, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        AtomicLong totalSize = new AtomicLong();
        list.forEach((Consumer<Uri>) uri -> addFileSize(context, totalSize, uri));
        return totalSize.get();
    }

    /**
     * A Uri that cannot be opened only prints its stack trace and adds nothing, so the total
     * covers the readable entries alone.
     */
    private static final void addFileSize(Context context, AtomicLong totalSize, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            AssetFileDescriptor assetFileDescriptor;
            assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            Intrinsics.checkNotNull(assetFileDescriptor);
            totalSize.addAndGet(assetFileDescriptor.getLength());
            assetFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs the Uri with its display name, which is "" when none can be read.
     */
    public static final DocPreviewVO buildPreview(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return new DocPreviewVO(getDisplayName(uri, context), uri);
    }

    /**
     * Reads the _display_name column of the first row returned for the Uri. A null cursor, empty
     * result, missing column (index -1) or null value all end in "".
     */
    public static final String getDisplayName(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String displayName = null;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_display_name");
                if (columnIndex != -1) {
                    displayName = cursor.getString(columnIndex);
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Close the cursor, keeping the original failure as the primary exception
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        // Success path: the cursor is closed only after the name has been copied out of it.
        CloseableKt.closeFinally(cursor, null);
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    /**
     * Labels the Uri PNG, GIF or PDF from its MIME type. Everything else, including a null
     * resolver, a null type or an exception, gives JPG.
     */
    public static final String getFileType(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                String type = contentResolver.getType(uri);
                if (type != null) {
                    // String switch on the MIME type; anything unrecognised is treated as JPG
                    int hashCode = type.hashCode();
                    // Each hash check only narrows the choice and the equals call confirms it, so
                    // a different string with a matching hash still falls through to JPG.
                    if (hashCode != -1248334925) {
                        if (hashCode != -879267568) {
                            if (hashCode == -879258763 && type.equals("image/png")) {
                                return "PNG";
                            }
                        } else if (type.equals("image/gif")) {
                            return "GIF";
                        }
                    } else if (type.equals("application/pdf")) {
                        return "PDF";
                    }
                }
            }
            return "JPG";
        } catch (Exception e) {
            return "JPG";
        }
    }

    /**
     * Decodes the image, writes it as JPEG at quality 80 to a cache file, and returns a
     * FileProvider content Uri for that file. Failures are not caught as a fallback; they are
     * rethrown unchanged, checked ones included.
     */
    public static final Uri compressToCacheUri(Uri uri, Activity activity) {
        try {
            Intrinsics.checkNotNullParameter(uri, "<this>");
            Intrinsics.checkNotNullParameter(activity, "activity");

            Bitmap bitmap;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.Source source = ImageDecoder.createSource(activity.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            }

            // The name is fixed, so each call overwrites the previous copy and earlier returned
            // Uris then point to the newest image.
            File file = new File(activity.getCacheDir(), "image.jpg");
            FileOutputStream fOut;
            fOut = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            fOut.flush();
            fOut.close();

            // The authority is the package name plus ".provider", which has to match a
            // FileProvider the app declares; otherwise getUriForFile throws.
            Uri contentURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

            Intrinsics.checkNotNullExpressionValue(contentURI, "getUriForFile(...)");
            return contentURI;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compresses at quality 50, below the 80 used for the cache copy, then Base64-encodes the
     * bytes on a single line.
     */
    @NotNull
    private static final String bitmapToBase64(@NotNull Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        String encodedString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodedString, "encodeToString(...)");
        return encodedString;
    }

    /**
     * True only when the resolver reports exactly "application/pdf"; a null type or any exception
     * gives false.
     */
    public static final boolean isPdf(Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ContentResolver contentResolver = context.getContentResolver();
            return Intrinsics.areEqual(contentResolver.getType(uri), "application/pdf");
        } catch (Exception e) {
            return false;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does no check and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
