package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.banner.BannerItemBO;
import com.melnenex.domain.usecase.models.news.NewsItemBO;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class HomeMainIntent {
    public static final int $stable = 0;

    /**
     * Use INSTANCE; the private constructor allows no other instance.
     */
    public static final class Initialize extends HomeMainIntent {
        public static final Initialize INSTANCE = new Initialize();

        private Initialize() {
        }
    }

    public static final class LoadBanners extends HomeMainIntent {
        public static final LoadBanners INSTANCE = new LoadBanners();

        private LoadBanners() {
        }
    }

    public static final class LoadNews extends HomeMainIntent {
        public static final LoadNews INSTANCE = new LoadNews();

        private LoadNews() {
        }
    }

    /**
     * The banner item must not be null, or the constructor throws. Equality and hash depend only
     * on this item, so two intents for equal items are interchangeable.
     */
    public static final class NavigateFromBanner extends HomeMainIntent {
        private final BannerItemBO bannerItem;

        public NavigateFromBanner(BannerItemBO bannerItem) {
            Intrinsics.checkNotNullParameter(bannerItem, "bannerItem");
            this.bannerItem = bannerItem;
        }

        public final BannerItemBO getBannerItem() {
            return this.bannerItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateFromBanner)) {
                return false;
            }
            NavigateFromBanner navigateFromBanner = (NavigateFromBanner) other;
            return Intrinsics.areEqual(this.bannerItem, navigateFromBanner.bannerItem);
        }

        @Override
        public int hashCode() {
            return this.bannerItem.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateFromBanner(bannerItem=" + this.bannerItem + ")";
        }
    }

    /**
     * Same contract as NavigateFromBanner, keyed on the news item.
     */
    public static final class NavigateFromNews extends HomeMainIntent {
        private final NewsItemBO newsItem;

        public NavigateFromNews(NewsItemBO newsItem) {
            Intrinsics.checkNotNullParameter(newsItem, "newsItem");
            this.newsItem = newsItem;
        }

        public final NewsItemBO getNewsItem() {
            return this.newsItem;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateFromNews)) {
                return false;
            }
            NavigateFromNews navigateFromNews = (NavigateFromNews) other;
            return Intrinsics.areEqual(this.newsItem, navigateFromNews.newsItem);
        }

        @Override
        public int hashCode() {
            return this.newsItem.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateFromNews(newsItem=" + this.newsItem + ")";
        }
    }

    public static final class NavigateToNewsList extends HomeMainIntent {
        public static final NavigateToNewsList INSTANCE = new NavigateToNewsList();

        private NavigateToNewsList() {
        }
    }

    public static final class Refresh extends HomeMainIntent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class Retry extends HomeMainIntent {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class ScreenShown extends HomeMainIntent {
        public static final ScreenShown INSTANCE = new ScreenShown();

        private ScreenShown() {
        }
    }
}
