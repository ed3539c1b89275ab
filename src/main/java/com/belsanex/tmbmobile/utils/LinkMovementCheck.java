/*
 * Link-following touch handling that swallows any exception thrown by LinkMovementMethod and
 * reports the touch event as handled instead of letting the exception propagate.
 */
package com.belsanex.tmbmobile.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementCheck extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        try {
            return super.onTouchEvent(widget, buffer, event);

        } catch (Exception e) {
            // Discard the Exception
            return true;
        }

    }
}
