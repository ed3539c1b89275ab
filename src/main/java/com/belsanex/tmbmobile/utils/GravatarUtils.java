/*
 * Builds an avatar image URL from an email address: the base URL from a string resource, then the
 * MD5 hex of the trimmed, lower-cased email, then query parameters for size and default image.
 */
package com.belsanex.tmbmobile.utils;

import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.squareup.okhttp.internal.Util;

import java.util.ArrayList;
import java.util.List;

public class GravatarUtils {

    public static final int DEFAULT_SIZE = 100;
    private static final String GRAVATAR_BASE_URL = TMBApp.getApplication().getString(R.string.gravatar_avatar_url);
    public static final String GRAVATAR_DEFAULT_IMAGE = TMBApp.getApplication().getString(R.string.gravatar_default_image);

    public static String getUrlGravatarImage(String email) {
        String trimedEmail = email.toLowerCase().trim();
        String encodedEmailHash = Util.md5Hex(trimedEmail);
        String urlParameters = formatUrlParameters();
        String encodedUrl = GRAVATAR_BASE_URL + encodedEmailHash + urlParameters;

        return encodedUrl;
    }

    /**
     * With DEFAULT_SIZE 100 this returns "?s=100&d=" followed by the default-image resource
     * string.
     */
    private static String formatUrlParameters() {
        List<String> urlParameters = new ArrayList<>();
        urlParameters.add("s=" + DEFAULT_SIZE);
        urlParameters.add("d=" + GRAVATAR_DEFAULT_IMAGE);
        return "?" + TextUtils.join("&", urlParameters.toArray());
    }
}
