/*
 * Callback for image loading: onSuccess receives the loaded drawable, and onError reports failure.
 */
package com.belsanex.tmbmobile.model;

import android.graphics.drawable.Drawable;

public interface LoadImageListener {
    void onError();
    void onSuccess(Drawable drawable);
}
