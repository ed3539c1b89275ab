/*
 * Callback that receives either a result of type T or two integer error codes.
 */
package com.melnenex.domain.usecase.models.dalbevan.tiu;

public interface NtiuListenerBO<T> {
    void onResponse(T t);

    void onFailed(int error, int errorDetail);
}
