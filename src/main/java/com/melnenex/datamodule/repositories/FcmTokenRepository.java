/*
 * Forwards push-token registration and removal to JotmbeApiRepository. Each request DTO and
 * Continuation is passed through unchanged, and the delegate's result is returned as is.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.domain.repositories.models.jotmbe.DeleteGCMTokenRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.InsertGCMTokenRequestDTO;
import app.portlet.repository.JotmbeApiRepository;
import app.remote.FcmTokenApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FcmTokenRepository implements FcmTokenApi {

    private final JotmbeApiRepository jotmbeApi;

    public FcmTokenRepository(JotmbeApiRepository jotmbeApi) {
        // The only dependency, null-checked so a missing API fails when the repository is built.
        Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
        this.jotmbeApi = jotmbeApi;
    }

    @Override
    public Object insertFCMToken(InsertGCMTokenRequestDTO insertGCMTokenRequestDTO, Continuation c) {
        return jotmbeApi.insertFCMToken(insertGCMTokenRequestDTO, c);
    }

    @Override
    public Object deleteFCMToken(DeleteGCMTokenRequestDTO deleteGCMTokenRequestDTO, Continuation c) {
        return jotmbeApi.deleteFCMToken(deleteGCMTokenRequestDTO, c);
    }
}
