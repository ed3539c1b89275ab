/*
 * Holds one story's image, texts, link, publish and unpublish dates with separate time strings,
 * display order and template.
 */
package com.melnenex.domain.repositories.models.stories

import androidx.annotation.Keep
import java.util.Date

/**
 * All properties have defaults, so an empty instance can be built and filled in later; the
 * template defaults to DARK.
 */
@Keep
data class StorieDTO (
    var image: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var urlLink: String? = null,
    var pubDate: Date? = null,
    var pubTime: String? = null,
    var despubDate: Date? = null,
    var despubTime: String? = null,
    var order: Int = 0,
    var buttonText: String? = null,
    var templateType: StorieTemplateTypeDTO = StorieTemplateTypeDTO.DARK,
    var version: String? = "",
    var id: Int? = 0
)
