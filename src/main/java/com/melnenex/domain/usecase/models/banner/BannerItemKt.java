/*
 * Builds a banner's image address by putting a fixed site root in front of its relative path, or
 * returns an empty string when that path is null or empty.
 */
package com.melnenex.domain.usecase.models.banner;

public final class BannerItemKt {
    public static final String getBannerImage(BannerItemBO bannerItem) {
        String imageUrl = bannerItem.getImageUrl();
        if (imageUrl == null || imageUrl.length() == 0) {
            return "";
        }
        return "https://www.transit.example" + bannerItem.getImageUrl();
    }
}
