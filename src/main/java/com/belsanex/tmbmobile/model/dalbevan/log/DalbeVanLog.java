/*
 * Records one communication event, stamped with its creation time, and renders it as a single text
 * line. The constructor stores every value unchanged except the date, which it reads from the
 * clock. getTxtLog then joins labelled parts with spaces, skipping empty strings and a zero result
 * code, and ends the line with a newline.
 */
package com.belsanex.tmbmobile.model.dalbevan.log;

import java.util.Date;

import utils.DateUtils2;

public class DalbeVanLog {
    private final Date date;
    private final String url;
    private final String body;
    private final LogCommunicationType communicationType;
    private final LogOperationType operationType;
    private final int resultCode;
    private final String response;
    private final String exceptionMessage;

    public DalbeVanLog(LogCommunicationType type, LogOperationType operationType,
                         String url, String body, int resultCode, String response,
                         String exceptionMessage) {
        this.communicationType = type;
        this.operationType = operationType;
        // The timestamp is taken here, so it marks when the entry was built, and callers cannot
        // supply their own.
        date = new Date();

        this.url = url;
        this.body = body;
        this.resultCode = resultCode;
        this.response = response;
        this.exceptionMessage = exceptionMessage;
    }

    public String getBody() {
        return body;
    }

    public LogCommunicationType getCommunicationType() {
        return communicationType;
    }

    public Date getDate() {
        return date;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getResponse() {
        return response;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Calls isEmpty on url, body, response and exceptionMessage, so all four must be non-null or a
     * NullPointerException follows; the two type values must be non-null too. Example: BACKEND,
     * GET, url "/x", empty body, code 200, empty response and empty message gives "Comunicación:
     * BACKEND Operación : GET Url: /x Fecha: <formatted date> Result code: 200" plus a newline.
     */
    public String getTxtLog() {
        final StringBuilder txtLog = new StringBuilder();
        txtLog.append("Comunicación: ");
        txtLog.append(communicationType.toString());
        txtLog.append(" ");
        txtLog.append("Operación : " );
        txtLog.append(operationType.toString());
        if (!url.isEmpty()) {
            txtLog.append(" ");
            txtLog.append("Url: ");
            txtLog.append(url);
        }
        txtLog.append(" ");
        txtLog.append("Fecha: ");
        txtLog.append(DateUtils2.formatDateTime(date));
        if (!body.isEmpty()) {
            txtLog.append(" ");
            txtLog.append("Body: ");
            txtLog.append(body);
        }
        // A zero code is treated as absent, so a real zero result is never printed.
        if (resultCode != 0) {
            txtLog.append(" ");
            txtLog.append("Result code: ");
            txtLog.append(resultCode);
        }
        if (!response.isEmpty()) {
            txtLog.append(" ");
            txtLog.append("Response: ");
            txtLog.append(response);
        }
        if (!exceptionMessage.isEmpty()) {
            txtLog.append(" ");
            txtLog.append("Exception message: ");
            txtLog.append(exceptionMessage);
        }
        txtLog.append("\n");
        return txtLog.toString();
    }

    public String getUrl() {
        return url;
    }
}
