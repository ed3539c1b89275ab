/*
 * Declares one Retrofit suspend call that fetches a list of blog items; language fills the first
 * path segment, e.g. ca gives ca/api/json-ecnr.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.blog.BlogItemDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IHolaBarcelonaApi {

    @GET("{language}/api/json-ecnr")
    Object getItemBlogList(@Path("language") String language,
                           Continuation<? super Response<List<BlogItemDTO>>> continuation);
}
