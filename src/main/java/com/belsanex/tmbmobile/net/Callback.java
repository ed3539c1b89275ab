package com.belsanex.tmbmobile.net;

import java.io.Serializable;

/**
 * Serializable callback carrying either a result or a failure.
 */
public interface Callback<T> extends Serializable {
    /**
     * Implementations must keep their fields serializable for the contract to hold.
     */
    void failure(Throwable throwable);

    void success(T t);
}
