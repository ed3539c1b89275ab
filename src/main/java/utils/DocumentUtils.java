package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.model.LoadImageListener;
import com.belsanex.tmbmobile.model.dalbevan.DocPreview;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import app.media.DocumentUris;
import app.text.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The documents and images of the view screens: loading an image into a view (Glide), the
 * documents a user attaches (their size, type, name, preview and Base64 content, read through
 * app.media.DocumentUris) and the identity document checks. Other spellings (helpers.DocumentUtils)
 * point at it.
 */
public final class DocumentUtils {

    private DocumentUtils() {
    }

    // region images

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(Bitmap bitmap, ImageView imageView) {
        Glide.with(imageView).load(bitmap).into(imageView);
    }

    /** A resource (an animated GIF too), with a placeholder shown while it loads. */
    public static void loadImage(int resId, int placeholderResId, ImageView imageView) {
        Glide.with(imageView).load(resId).placeholder(placeholderResId).into(imageView);
    }

    /** Loads the image at url and hands it to the listener, or tells it the load failed. */
    public static void loadImage(Context context, String url, final LoadImageListener listener) {
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onError();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // endregion

    // region attached documents

    public static long getTotalSize(Context context, List<Uri> uris) {
        return DocumentUris.totalFileSize(uris, context);
    }

    public static boolean isImage(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null && type.startsWith("image/");
    }

    public static boolean isImageUri(Context context, Uri uri) {
        return isImage(context, uri);
    }

    public static boolean isPdf(Context context, Uri uri) {
        return DocumentUris.isPdf(uri, context);
    }

    public static String getFileName(Context context, Uri uri) {
        return DocumentUris.getDisplayName(uri, context);
    }

    /** The document's type as the registration request names it: PDF, PNG, GIF or JPG. */
    public static String getDocumentType(Context context, Uri uri) {
        return DocumentUris.getFileType(uri, context);
    }

    /** A preview with the image itself (null when it can't be read). */
    public static DocPreview getImagePreview(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception ignored) {
            // No picture: the preview shows the name only
        }
        return new DocPreview(getFileName(context, uri), uri.toString(), bitmap);
    }

    /** A preview of a document that is no image: its name, no picture. */
    public static DocPreview getDocumentPreview(Context context, Uri uri) {
        return new DocPreview(getFileName(context, uri), uri.toString(), null);
    }

    public static DocPreview getPdfPreview(Context context, Uri uri) {
        return getDocumentPreview(context, uri);
    }

    /** An image's content in Base64, compressed first. */
    public static String readImageDocument(Activity activity, Uri uri) {
        return DocumentUris.encodeImageToBase64(uri, activity);
    }

    public static String encodeImage(Activity activity, Uri uri) {
        return readImageDocument(activity, uri);
    }

    /** Any file's content in Base64, as it is. */
    public static String readFileDocument(Context context, Uri uri) {
        return DocumentUris.encodeFileToBase64(uri, context);
    }

    public static String encodePdf(Context context, Uri uri) {
        return readFileDocument(context, uri);
    }

    // endregion

    // region identity documents and texts

    public static boolean isDniFormatValid(String number) {
        return TextKt.isDniFormat(number);
    }

    public static boolean isDniLetterValid(String number) {
        return TextKt.isValidDni(number);
    }

    public static boolean isNieFormatValid(String number) {
        return number != null && number.toUpperCase().matches("[XYZ]\\d{7}[A-Z]");
    }

    public static boolean isNieLetterValid(String number) {
        return TextKt.isValidNie(number);
    }

    /**
     * Opens the order's receipt: its document, downloaded into the invoices folder as the
     * invoice screen saves it, in the device's PDF viewer (ActivityUtils.openFile); the name, where
     * given, is the file's, else the order's code.
     */
    public static void openReceipt(String orderCode, Context context, String name) {
        purchases.ReceiptDownload.INSTANCE.open(orderCode, context, name);
    }

    /** The text with its part linkText coloured and clickable; a click runs onClick. */
    public static SpannableString buildClickableText(String text, Context context, String linkText,
                                                     final int colorRes, final Function0<Unit> onClick) {
        final int color = ContextCompat.getColor(context, colorRes);
        return DateFormatter.buildClickableText(text, linkText, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.invoke();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
            }
        });
    }

    // endregion
}
