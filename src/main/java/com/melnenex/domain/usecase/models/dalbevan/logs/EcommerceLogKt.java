/*
 * Builds a Spanned log text from a list of e-commerce request entries. It works like the
 * communication log formatter, but lists date, operation and products before url and body, and has
 * no communication type. Empty url, body, response and exception message are left out. When
 * truncateResponse is true, responses longer than 300 characters are shortened. Parsing uses
 * Html.fromHtml with flag 0, the value of FROM_HTML_MODE_LEGACY.
 */
package com.melnenex.domain.usecase.models.dalbevan.logs;

import android.text.Html;
import android.text.Spanned;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timing.DateUtilsKt;

public final class EcommerceLogKt {
    public static final Spanned toLogTxt(List<EcommerceLogBO> list, boolean truncateResponse) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list yields a fixed bold notice, not empty text.
        if (list.isEmpty()) {
            Spanned fromHtml = Html.fromHtml("<b>No hay logs registrados</b>", 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }
        StringBuilder builder = new StringBuilder();
        for (EcommerceLogBO ecommerceLogBO : list) {
            builder.append("<b>Descripción:</b> ");
            builder.append(ecommerceLogBO.getRequestDescription());
            builder.append("<br/>");
            builder.append(" ");
            builder.append("<b>Fecha:</b> ");
            builder.append(DateUtilsKt.formatDateTime(ecommerceLogBO.getDate()));
            builder.append("<br/>");
            builder.append(" ");
            builder.append("<b>Operación:</b> ");
            builder.append(ecommerceLogBO.getOperationType().toString());
            builder.append("<br/>");
            builder.append(" ");
            // There is no space after this label, so the product text follows the colon directly.
            builder.append("<b>Productos:</b>");
            builder.append(ecommerceLogBO.getProduct());
            builder.append("<br/>");
            // Url and body are read with .length() and no null check, so empty strings are
            // expected when they are absent.
            if (ecommerceLogBO.getUrl().length() > 0) {
                builder.append(" ");
                builder.append("<b>Url:</b> ");
                builder.append(ecommerceLogBO.getUrl());
                builder.append("<br/>");
            }
            if (ecommerceLogBO.getBody().length() > 0) {
                builder.append(" ");
                builder.append("<b>Body:</b> ");
                builder.append(ecommerceLogBO.getBody());
                builder.append("<br/>");
            }
            builder.append(" ");
            builder.append("<b>Result code:</b> ");
            builder.append(ecommerceLogBO.getResultCode());
            builder.append("<br/>");
            if (ecommerceLogBO.getResponse().length() > 0) {
                // When requested, long responses are cut to their first 300 characters
                if (truncateResponse && ecommerceLogBO.getResponse().length() > 300) {
                    builder.append(" ");
                    builder.append("<b>Response:</b> ");
                    // A response of 301 characters or more keeps only its first 300; a response of
                    // exactly 300 takes the full branch.
                    String substring = ecommerceLogBO.getResponse().substring(0, 300);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    builder.append(substring);
                    builder.append("<br/>");
                } else {
                    builder.append(" ");
                    builder.append("<b>Response:</b> <br/>");
                    builder.append(ecommerceLogBO.getResponse());
                    builder.append("<br/>");
                }
            }
            if (ecommerceLogBO.getExceptionMessage().length() > 0) {
                builder.append(" ");
                builder.append("<b>Exception message:</b> ");
                builder.append(ecommerceLogBO.getExceptionMessage());
                builder.append("<br/>");
            }
            // The trailing break puts a blank line between entries.
            builder.append("<br/>");
        }
        Spanned spanned = Html.fromHtml(builder.toString(), 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }
}
