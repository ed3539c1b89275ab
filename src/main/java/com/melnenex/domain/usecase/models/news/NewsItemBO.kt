/*
 * Serializable news item record; only createDate is required to be non-null.
 */
package com.melnenex.domain.usecase.models.news

import java.io.Serializable

data class NewsItemBO(
    val title: String?,
    val detailUrl: String?,
    val imageUrl: String?,
    val createDate: String,
) : Serializable
