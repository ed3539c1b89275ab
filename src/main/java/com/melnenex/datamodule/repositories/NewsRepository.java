/*
 * Forwards the news request to the portlet NewsRepository, passing the Continuation through and
 * returning its result unchanged.
 */
package com.melnenex.datamodule.repositories;

import app.remote.NewsApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class NewsRepository implements NewsApi {
    private final app.portlet.repository.NewsRepository newsApi;

    public NewsRepository(app.portlet.repository.NewsRepository api) {
        Intrinsics.checkNotNullParameter(api, "api");

        this.newsApi = api;
    }

    @Override
    public Object getNewsItemList(Continuation c) {
        return newsApi.loadNews(c);
    }
}
