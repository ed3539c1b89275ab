/*
 * Gson fills this record from a JSON news item, keeping one nullable title per language beside the
 * link, date and image.
 */
package com.melnenex.domain.repositories.models.news

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class NewsItemDTO(
    @c_2("content_id")
    val id: Int,
    @c_2("title")
    val titleCA: String?,
    @c_2("title_es")
    val titleES: String?,
    @c_2("title_en")
    val titleEN: String?,
    @c_2("url")
    val detailUrl: String?,
    @c_2("created_on")
    val createDate: String?,
    @c_2("imatge")
    val imageUrl: String?
)
