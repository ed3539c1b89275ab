package mapper

import com.melnenex.domain.repositories.models.banner.BannerItemDTO
import com.melnenex.domain.usecase.models.banner.BannerItemBO

/**
 * The home banners of the portal's banner journal (a list of BannerItemDTO, as the untyped story
 * result GeneralBannerSource receives): order and hideContent come as strings; an order that is
 * not a number sorts last, and only "true" hides a banner.
 */
fun Any?.toBannerItemBOList(): List<BannerItemBO> =
    (this as? List<*>).orEmpty().filterIsInstance<BannerItemDTO>().map {
        BannerItemBO(
            title = it.title,
            link = it.link,
            imageUrl = it.imageUrl,
            order = it.orderApp?.trim()?.toIntOrNull() ?: Int.MAX_VALUE,
            hideContent = it.hideContent.equals("true", ignoreCase = true),
        )
    }
