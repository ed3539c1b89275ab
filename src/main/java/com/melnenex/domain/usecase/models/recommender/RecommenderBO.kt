/*
 * Models a recommender section as a sealed set of three variants, each pairing a type tag and
 * title with a list of one item kind, so a `when` over it needs no else branch.
 */
package com.melnenex.domain.usecase.models.recommender

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.SuperProductBO
import com.melnenex.domain.usecase.models.transportInfo.TouristTransportInfoPoiBO

@Keep
sealed class RecommenderBO(
    open val typeItem: String,
    open val title: String
) {

    companion object {
        /**
         * The caller passes `typeItem`, so a constant matches its variant only where the object is
         * built with it.
         */
        const val TYPE_RECOMMENDER_SUPER_PRODUCTS = "TYPE_RECOMMENDER_SUPER_PRODUCTS"
        const val TYPE_RECOMMENDER_EXCURSIONS = "TYPE_RECOMMENDER_EXCURSIONS"
        const val TYPE_RECOMMENDER_POI = "TYPE_RECOMMENDER_POI"
    }

    data class SuperProducts(
        override val typeItem: String,
        override val title: String,
        val items: List<SuperProductBO>
    ) : RecommenderBO(typeItem, title)

    data class Excursions(
        override val typeItem: String,
        override val title: String,
        val items: List<IProductBO>
    ) : RecommenderBO(typeItem, title)

    data class Pois(
        override val typeItem: String,
        override val title: String,
        val items: List<TouristTransportInfoPoiBO>
    ) : RecommenderBO(typeItem, title)


}
