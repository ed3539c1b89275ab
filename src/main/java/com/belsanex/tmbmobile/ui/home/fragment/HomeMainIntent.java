/*
 * Defines the home screen's events as subclasses of one abstract type. Events without data are
 * singletons with private constructors, so each has a single instance and compares by identity.
 * NavigateFromBanner and NavigateFromNews each carry a non-null item and compare by that item.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.banner.BannerItemBO;
import com.melnenex.domain.usecase.models.news.NewsItemBO;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class HomeMainIntent {
    /**
     * Compose reads $stable for the class's stability, and 0 marks it stable.
     */
    public static final int $stable = 0;

    /**
     * Code should use INSTANCE for Init and the other payload-free events. The private
     * constructors block further copies, so == and equals agree for them.
     */
    public static final class Init extends HomeMainIntent {
        public static final Init INSTANCE = new Init();

        private Init() {
        }
    }

    public static final class NearbyClick extends HomeMainIntent {
        public static final NearbyClick INSTANCE = new NearbyClick();

        private NearbyClick() {
        }
    }

    public static final class MenuIconClick extends HomeMainIntent {
        public static final MenuIconClick INSTANCE = new MenuIconClick();

        private MenuIconClick() {
        }
    }

    /**
     * Equality, hashing and toString depend only on the banner item.
     */
    public static final class NavigateFromBanner extends HomeMainIntent {
        private final BannerItemBO bannerItem;

        public NavigateFromBanner(BannerItemBO bannerItem) {
            // A null bannerItem throws here, which lets hashCode call bannerItem.hashCode without
            // a null check.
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
            // Two intents are equal when their banner items are equal by BannerItemBO.equals.
            // areEqual also handles nulls, although the constructor already excludes them.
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
     * Same pattern as NavigateFromBanner, applied to a news item.
     */
    public static final class NavigateFromNews extends HomeMainIntent {
        private final NewsItemBO newsItem;

        public NavigateFromNews(NewsItemBO newsItem) {
            // Rejecting null here keeps hashCode and equals free of null handling.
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
            // Equal exactly when the news items are equal.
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

    public static final class SearchClick extends HomeMainIntent {
        public static final SearchClick INSTANCE = new SearchClick();

        private SearchClick() {
        }
    }

    public static final class Refresh extends HomeMainIntent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public static final class ActionIconClick extends HomeMainIntent {
        public static final ActionIconClick INSTANCE = new ActionIconClick();

        private ActionIconClick() {
        }
    }

    public static final class NoticeClosed extends HomeMainIntent {
        public static final NoticeClosed INSTANCE = new NoticeClosed();

        private NoticeClosed() {
        }
    }
}
