/*
 * Walks the compiled xml resource event by event. Each <extra> start tag goes to
 * Resources.parseBundleExtra, which adds its name and value to the one Bundle returned, and other
 * tags are skipped.
 */
package com.belsanex.tmbmobile.utils;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

/** Reads the {@code <extra android:name android:value>} entries of an xml resource into a Bundle. */
public final class ResourcesAdditions {
    private ResourcesAdditions() {
    }

    public static Bundle getResourcesExtras(Resources resources, int xmlId) {
        Bundle extras = new Bundle();
        // Try-with-resources closes the parser even when parsing throws.
        try (XmlResourceParser parser = resources.getXml(xmlId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "extra".equals(parser.getName())) {
                    resources.parseBundleExtra("extra", parser, extras);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the extras of resource " + xmlId, e);
        }
        return extras;
    }
}
