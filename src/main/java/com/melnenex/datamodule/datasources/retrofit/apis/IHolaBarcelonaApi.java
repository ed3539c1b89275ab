package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.blog.BlogItemDTO;

import j10.e_2;

import java.util.List;

import q40.z_2;

import t40.f_2;
import t40.s_2;

public interface IHolaBarcelonaApi {

    /**
     * language is the first path segment, so it picks the language of the blog list.
     */
    @f_2("{language}/api/json-ecnr")
    Object getItemBlogList(@s_2("language") String language,
                           e_2<? super z_2<List<BlogItemDTO>>> continuation);
}
