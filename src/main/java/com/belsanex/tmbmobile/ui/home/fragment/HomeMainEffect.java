/*
 * Defines the one-off UI effects that the home screen emits for its consumer to act on, such as
 * opening screens, showing a dialog or navigating from content. The five effects without data are
 * singletons with private constructors, so there is only one instance of each, and they compare by
 * reference. The two navigation effects carry an item and compare by value over it. @Keep stops
 * the code shrinker from removing or renaming these classes.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.banner.BannerItemBO;
import com.melnenex.domain.usecase.models.news.NewsItemBO;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class HomeMainEffect {
    public static final int $stable = 0;

    public static final class OpenMenu extends HomeMainEffect {
        /**
         * OpenMenu has no equals override, so any two OpenMenu effects are the same INSTANCE and
         * are equal by reference. The other singletons behave the same way.
         */
        public static final OpenMenu INSTANCE = new OpenMenu();

        private OpenMenu() {
        }
    }

    public static final class OpenNearby extends HomeMainEffect {
        public static final OpenNearby INSTANCE = new OpenNearby();

        private OpenNearby() {
        }
    }

    public static final class OpenObriNia extends HomeMainEffect {
        public static final OpenObriNia INSTANCE = new OpenObriNia();

        private OpenObriNia() {
        }
    }

    public static final class OpenTripPlanner extends HomeMainEffect {
        public static final OpenTripPlanner INSTANCE = new OpenTripPlanner();

        private OpenTripPlanner() {
        }
    }

    public static final class ShowInfoDialog extends HomeMainEffect {
        public static final ShowInfoDialog INSTANCE = new ShowInfoDialog();

        private ShowInfoDialog() {
        }
    }

    /**
     * Carries the banner the user chose. The constructor rejects null, so bannerItem is never null
     * afterwards.
     */
    public static final class NavigateFromBanner extends HomeMainEffect {
        private final BannerItemBO bannerItem;

        public NavigateFromBanner(BannerItemBO bannerItem) {
            super();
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
            NavigateFromBanner that = (NavigateFromBanner) other;
            // Equality depends only on the item. For example, two effects built from equal
            // BannerItemBO values are equal and share a hashCode.
            return Intrinsics.areEqual(this.bannerItem, that.bannerItem);
        }

        @Override
        public int hashCode() {
            // Hashing only bannerItem keeps hashCode consistent with equals.
            return this.bannerItem.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateFromBanner(bannerItem=" + this.bannerItem + ")";
        }
    }

    /**
     * Same value semantics as NavigateFromBanner, keyed on a non-null NewsItemBO.
     */
    public static final class NavigateFromNews extends HomeMainEffect {
        private final NewsItemBO newsItem;

        public NavigateFromNews(NewsItemBO newsItem) {
            super();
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
            NavigateFromNews that = (NavigateFromNews) other;
            // Two NavigateFromNews effects are equal exactly when their news items are equal.
            return Intrinsics.areEqual(this.newsItem, that.newsItem);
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
}
