/*
 * Holds one story entry with its image, text, link, button label, visual template, publication
 * window and display order, plus a sample pair for testing. All properties are var and the class
 * is Serializable, so an instance can be edited in place and passed through Java serialization as
 * long as its `StorieTemplateTypeBO` field also serializes.
 */
package com.melnenex.domain.usecase.models.stories

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class StorieBO(
    var image: String,
    var title: String,
    var subtitle: String,
    var urlLink: String,
    var pubDate: Date,
    var despubDate: Date? = null,
    var order: Int = 0,
    var buttonText: String,
    var templateType: StorieTemplateTypeBO,
    var version: String,
    var visible: Boolean,
    var id: Int,
) : Serializable {


    companion object {
        /**
         * Computed getter with no backing field, so each read builds a new list and a new `Date`
         * set to the current time. Two reads therefore differ in `pubDate` unless they fall in the
         * same millisecond.
         */
        val testStories: List<StorieBO>
            get() {
                // Both sample stories share the same publication date
                val date = Date()
                // The order values 100 and 101 put story 1 first in an ascending sort. One story
                // uses the LIGHT template and one uses DARK, and both have a null `despubDate` and
                // `visible` set to true.
                return listOf(
                    StorieBO(
                        image = "https://www.thenewbarcelonapost.com/wp-content/uploads/2021/02/Bus-estandard-TMB.jpg",
                        title = "Nueva Storie 1",
                        subtitle = "Descripción de la primera storie",
                        urlLink = "https://example.com/story1",
                        pubDate = date,
                        despubDate = null,
                        order = 100,
                        buttonText = "Ver más",
                        templateType = StorieTemplateTypeBO.LIGHT,
                        version = "1.0",
                        visible = true,
                        id = 12345678
                    ),
                    StorieBO(
                        image = "https://phantom-expansion.uecdn.es/2927a8e1e4a87f1fa574010db645cf39/crop/0x203/1626x1287/resize/1200/f/webp/assets/multimedia/imagenes/2023/04/02/16804631649906.jpg",
                        title = "Nueva Storie 2",
                        subtitle = "Descripción de la segunda storie",
                        urlLink = "https://example.com/story2",
                        pubDate = date,
                        despubDate = null,
                        order = 101,
                        buttonText = "Leer más",
                        templateType = StorieTemplateTypeBO.DARK,
                        version = "1.0",
                        visible = true,
                        id = 99999999
                    )
                )
            }
    }
}
