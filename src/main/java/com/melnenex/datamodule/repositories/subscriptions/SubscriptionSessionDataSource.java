package com.melnenex.datamodule.repositories.subscriptions;

import app.portlet.repository.JotmbeApiRepository;

import app.remote.EmptyApi;
import app.remote.ProfileImageApi;

import com.melnenex.domain.repositories.models.jotmbe.PointsEventDataDTO;

import kotlin.coroutines.Continuation;

import app.session2.SessionStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The points programme's daily-use events, sent for the signed-in user (the session's uuid). Both dependencies
 * must still be non-null at construction.
 */
public final class SubscriptionSessionDataSource implements EmptyApi, ProfileImageApi {
    private final JotmbeApiRepository jotmbeApi;
    private final SessionStore sessionRepository;

    public SubscriptionSessionDataSource(JotmbeApiRepository jotmbeApi, SessionStore sessionRepository) {
        Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.jotmbeApi = jotmbeApi;
        this.sessionRepository = sessionRepository;
    }

    /** A GIS services event (a planner or iBus query). */
    @Override
    public Object uploadProfileImage(String image, Continuation continuation) {
        return jotmbeApi.registerGisEventDailyUse(PointsEventDataDTO.Companion.getEventDataDTO(image, sessionRepository.getSessionUuid()), continuation);
    }

    /** An app event (the daily sign-in). */
    @Override
    public Object deleteProfileImage(String imageId, Continuation continuation) {
        return jotmbeApi.registerTmbAppEventDailyUse(PointsEventDataDTO.Companion.getEventDataDTO(imageId, sessionRepository.getSessionUuid()), continuation);
    }
}
