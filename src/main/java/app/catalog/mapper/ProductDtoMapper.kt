package app.catalog.mapper

import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import com.melnenex.domain.usecase.models.catalog.ProductBO

/** A catalogue product as an order sends it (CatalogMapper.toProductDto), as the order mappers call it. */
fun ProductBO.toProductDto(): ProductDTO = CatalogMapper.toProductDto(this)
