/*
 * Callback pair: onFailed reports two int codes, and onResponse delivers a T result.
 */
package com.melnenex.domain.repositories.models.dalbevan.ntiu;

public interface NtiuListenerDTO<T> {
    void onFailed(int serviceCode, int errorCode);
    void onResponse(T value);
}
