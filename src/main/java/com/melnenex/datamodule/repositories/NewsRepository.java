package com.melnenex.datamodule.repositories;

import apis.NewsApi;
import contracts.NewsSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Passes news loading straight to NewsApi and returns the coroutine result or the suspension
 * marker unchanged.
 */
public final class NewsRepository implements NewsSource {
    private final NewsApi newsApi;

    public NewsRepository(NewsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");

        this.newsApi = api;
    }

    @Override
    public Object getNewsItemList(Continuation c) {
        return newsApi.loadNews(c);
    }
}
