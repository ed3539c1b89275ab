package banner

import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.banner.BannerItemBO

/**
 * The home banners' source (GeneralBannerSource reads them from the portal): the banners to
 * show, or an error result.
 */
interface BannerSource {
    suspend fun getBanners(): AppResultHandler<List<BannerItemBO>>
}
