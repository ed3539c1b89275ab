package com.belsanex.tmbmobile.managers;

/**
 * Why a hosted payment page (HPP) run did not complete: what failed, and the server's status
 * when the failure was an HTTP answer (0 otherwise).
 */
public class HPPError {

    private final String message;
    private final int statusCode;

    public HPPError(String message, int statusCode) {
        this.message = message;
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
