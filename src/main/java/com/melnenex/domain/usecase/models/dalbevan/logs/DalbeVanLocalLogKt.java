/*
 * Turns a list of communication log entries into one Android Spanned text for display. Each entry
 * becomes a block of bold Spanish labels, each followed by its value and a line break. Url, body,
 * response and exception message appear only when they are non-empty. When truncateResponse is
 * true, long responses are cut short. The whole HTML string is parsed in one Html.fromHtml call at
 * the end.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import android.text.Html;
import android.text.Spanned;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timing.DateUtilsKt;

public final class DalbeVanLocalLogKt {
    public static final Spanned toLogTxt(List<DalbeVanLogBO> list, boolean truncateResponse) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list returns a fixed bold notice instead of an empty text, so callers always
        // get something to show.
        if (list.isEmpty()) {
            Spanned fromHtml = Html.fromHtml("<b>No hay logs registrados</b>", Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }
        StringBuilder builder = new StringBuilder();
        for (DalbeVanLogBO dalbeVanLogBO : list) {
            builder.append("<b>Descripción:</b> ");
            builder.append(dalbeVanLogBO.getRequestDescription());
            builder.append("<br/>");
            builder.append("<b>Comunicación:</b> ");
            // Communication and operation types are printed with their enum toString, which gives
            // the constant name, such as BACKEND or GET.
            builder.append(dalbeVanLogBO.getCommunicationType().toString());
            builder.append("<br/>");
            builder.append(" ");
            builder.append("<b>Operación:</b> ");
            builder.append(dalbeVanLogBO.getOperationType().toString());
            builder.append("<br/>");
            // getUrl is read with .length() without a null check, so the code expects an empty
            // string rather than null when there is no URL.
            if (dalbeVanLogBO.getUrl().length() > 0) {
                builder.append(" ");
                builder.append("<b>Url:</b> ");
                builder.append(dalbeVanLogBO.getUrl());
                builder.append("<br/>");
            }
            builder.append(" ");
            builder.append("<b>Fecha:</b> ");
            // The date is rendered by DateUtilsKt.formatDateTime, so its format comes from that
            // helper.
            builder.append(DateUtilsKt.formatDateTime(dalbeVanLogBO.getDate()));
            builder.append("<br/>");
            if (dalbeVanLogBO.getBody().length() > 0) {
                builder.append(" ");
                builder.append("<b>Body:</b> ");
                builder.append(dalbeVanLogBO.getBody());
                builder.append("<br/>");
            }
            builder.append(" ");
            builder.append("<b>Result code:</b> ");
            // The result code is always printed, even when response and exception message are
            // empty.
            builder.append(dalbeVanLogBO.getResultCode());
            builder.append("<br/>");
            if (dalbeVanLogBO.getResponse().length() > 0) {
                // When requested, long responses are cut to their first 300 characters
                if (truncateResponse && dalbeVanLogBO.getResponse().length() > 300) {
                    builder.append(" ");
                    builder.append("<b>Response:</b> ");
                    // For example, a 1000-character response keeps characters 0 to 299. Here the
                    // text follows the label on the same line, while the full branch below puts it
                    // on a new line.
                    String substring = dalbeVanLogBO.getResponse().substring(0, 300);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    builder.append(substring);
                    builder.append("<br/>");
                } else {
                    builder.append(" ");
                    builder.append("<b>Response:</b> <br/>");
                    builder.append(dalbeVanLogBO.getResponse());
                    builder.append("<br/>");
                }
            }
            if (dalbeVanLogBO.getExceptionMessage().length() > 0) {
                builder.append(" ");
                builder.append("<b>Exception message:</b> ");
                builder.append(dalbeVanLogBO.getExceptionMessage());
                builder.append("<br/>");
            }
            // This extra break leaves a blank line between one entry's block and the next.
            builder.append("<br/>");
        }
        // The whole list is parsed once, so a single Spanned holds every entry.
        Spanned spanned = Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }
}
