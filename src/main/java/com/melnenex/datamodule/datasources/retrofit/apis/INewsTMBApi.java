/*
 * Declares a single suspend endpoint with no parameters that fetches a fixed relative path and
 * returns the list of NewsItemDTO entries.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.news.NewsItemDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface INewsTMBApi {

    @GET("jsonwidgetmb")
    Object getNewsItemList(Continuation<? super Response<List<NewsItemDTO>>> continuation);
}
