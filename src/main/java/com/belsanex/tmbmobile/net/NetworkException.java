/*
 * Throwable carrying a string code and a message. The three-argument constructor delegates to the
 * two-argument one and then stores the cause in its own field. getMessage returns the stored
 * message, because nothing is passed to Throwable's constructor.
 */
package com.belsanex.tmbmobile.net;

public class NetworkException extends Throwable {

    String mCode;

    String mMessage;

    Throwable mCause;

    public NetworkException(String code, String msg, Throwable cause) {
        this(code, msg);
        this.mCause = cause;
    }

    public NetworkException(String code, String msg) {
        this.mCode = code;
        this.mMessage = msg;
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
