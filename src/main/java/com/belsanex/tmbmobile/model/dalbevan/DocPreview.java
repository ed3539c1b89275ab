/*
 * Pairs a file name and path with an Android Bitmap, and can re-encode that bitmap as Base64 JPEG
 * text.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class DocPreview {

    private final String fileName;
    private final String filePath;
    private final Bitmap image;

    public DocPreview(String fileName, String filePath, Bitmap image) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.image = image;
    }

    /**
     * Compresses at JPEG quality 100 into memory, then Base64-encodes with DEFAULT flags, which
     * inserts line breaks into long output. Any exception, including one from a null image, yields
     * an empty string instead of propagating.
     */
    public String getBase64String() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Bitmap getImage() {
        return image;
    }
}
