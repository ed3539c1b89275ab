/*
 * Formats a list of app log entries as an HTML string and returns it without parsing it, leaving
 * the markup to the caller. Each entry lists context, message, operation and support type. Url,
 * body, result, duration and TIU attempts appear only when present, and a horizontal rule
 * separates entries. truncateResult limits long results to 300 characters.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TmbAppLogsKt {
    public static final String toText(List<AppLogBO> list, boolean truncateResult) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list returns a fixed notice as raw markup, not an empty string.
        if (list.isEmpty()) {
            return "<b>No hay logs de este tipo registrados</b>";
        }
        StringBuilder builder = new StringBuilder();
        for (AppLogBO appLogBO : list) {
            builder.append("<b>Context:</b> ");
            builder.append(appLogBO.getContext());
            builder.append("<br/>");
            builder.append("<b>Message:</b> ");
            builder.append(appLogBO.getMessage());
            builder.append("<br/>");
            builder.append("<b>Operation:</b> ");
            builder.append(appLogBO.getOperationType().toString());
            builder.append("<br/>");
            builder.append("<b>Support type:</b> ");
            builder.append(appLogBO.getSupportType().toString());
            builder.append("<br/>");
            CharSequence url = appLogBO.getUrl();
            // Unlike body and result, the url may be null here; both null and empty leave the line
            // out.
            if (!(url == null || url.length() == 0)) {
                builder.append("<b>Url:</b> ");
                builder.append(appLogBO.getUrl());
                builder.append("<br/>");
            }
            if (appLogBO.getBody().length() > 0) {
                builder.append("<b>Body:</b> ");
                builder.append(appLogBO.getBody());
                builder.append("<br/>");
            }
            if (appLogBO.getResult().length() > 0) {
                // When requested, long results are cut to their first 300 characters
                if (truncateResult && appLogBO.getResult().length() > 300) {
                    builder.append(" ");
                    builder.append("<b>Result:</b> ");
                    String substring = appLogBO.getResult().substring(0, 300);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    builder.append(substring);
                    builder.append("<br/>");
                } else {
                    builder.append(" ");
                    builder.append("<b>Result:</b> <br/>");
                    builder.append(appLogBO.getResult());
                    builder.append("<br/>");
                }
            }
            // A duration of zero or less is left out. For example, 250 prints as "250
            // milliseconds".
            if (appLogBO.getDuration() > 0) {
                builder.append("<b>Duration:</b> ");
                builder.append(appLogBO.getDuration() + " milliseconds");
                builder.append("<br/>");
            }
            // The attempt count is nullable, so it is unboxed with intValue only after the null
            // check. A count of zero is still printed.
            if (appLogBO.getTiuIntents() != null) {
                builder.append("<b>TIU attemps:</b> ");
                builder.append(appLogBO.getTiuIntents().intValue());
                builder.append("<br/>");
            }
            // Each entry ends with a horizontal rule and a break, so consecutive entries are
            // visibly divided.
            builder.append("<hr><br/>");
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
