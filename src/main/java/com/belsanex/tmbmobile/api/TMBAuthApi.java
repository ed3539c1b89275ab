/*
 * Account operations built on TMBApiInterface: changing the email, changing the password and
 * deleting the user. Each method enqueues its call asynchronously, wrapped in ApiCallback, and an
 * anonymous ApiListener relays the result to the caller's listener. Failures therefore reach the
 * caller with ApiCallback's codes and an empty message.
 */
package com.belsanex.tmbmobile.api;

import com.belsanex.tmbmobile.model.api.ChangePasswordRequest;

public class TMBAuthApi {

    private final TMBApiInterface tmbApiInterface;

    public TMBAuthApi(TMBApiInterface tmbApiInterface) {
        this.tmbApiInterface = tmbApiInterface;
    }

    /**
     * listener must be non-null, because the relay calls it without a check and a null listener
     * throws when the call finishes.
     */
    public void changeEmailAccount(String email, final ApiListener<Void> listener) {
        tmbApiInterface.changeEmailAccount(email).enqueue(new ApiCallback<>(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }

        }));
    }

    public void changePasswordAccount(String newPassword, final ApiListener<Void> listener) {
        // The new password reaches the interface wrapped in a ChangePasswordRequest rather than as
        // a bare string.
        tmbApiInterface.changePasswordAccount(new ChangePasswordRequest(newPassword)).enqueue(new ApiCallback<>(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }

        }));
    }

    public void delete(final ApiListener<Void> listener) {
        // A Void result has no body, so onResponse receives null on success.
        tmbApiInterface.deleteUser().enqueue(new ApiCallback<>(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                listener.onResponse(response);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.onFailed(error, code);
            }

        }));
    }
}
