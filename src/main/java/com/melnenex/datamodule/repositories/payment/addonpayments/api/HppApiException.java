/*
 * Unchecked exception for HPP API failures that keeps an error code alongside the message and
 * optional cause.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.api;

public final class HppApiException extends RuntimeException {
    private final String errorCode;

    public HppApiException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public HppApiException(String message, Throwable cause,String errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
