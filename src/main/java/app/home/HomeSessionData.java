/*
 * Mutable holder for the home screen's notice alert, whether that notice was closed, and the
 * banner and news lists. Equality covers all four fields. clear() returns an instance to the state
 * that the default-arguments constructor gives when every mask bit is set.
 */
package app.home;

import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSessionData {
    /**
     * Only this field may be null, through the constructor or setNoticeAlert. The constructor,
     * both list setters and clear() keep the lists non-null.
     */
    private NoticeAlertBO noticeAlert;
    private boolean noticeClosed;
    private List banner;
    private List news;

    /**
     * After clear(), equals against an instance built with mask 15 returns true: both have a null
     * alert, false, and two empty lists.
     */
    public final void clear() {
        this.noticeAlert = null;
        this.banner = CollectionsKt.emptyList();
        this.news = CollectionsKt.emptyList();
        this.noticeClosed = false;
    }

    public final List getBanner() {
        return this.banner;
    }

    public final List getNews() {
        return this.news;
    }

    public final NoticeAlertBO getNoticeAlert() {
        return this.noticeAlert;
    }

    public final boolean isNoticeClosed() {
        return this.noticeClosed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeSessionData)) {
            return false;
        }
        HomeSessionData other = (HomeSessionData) o;
        // areEqual accepts null on either side. The lists are compared with List.equals, so
        // element order counts.
        if (!Intrinsics.areEqual(this.noticeAlert, other.noticeAlert)) {
            return false;
        }
        if (this.noticeClosed != other.noticeClosed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, other.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.news, other.news)) {
            return false;
        }
        return true;
    }

    /**
     * Rejects null, which lets hashCode and toString use the list without a check.
     */
    public final void setBanner(List banner) {
        Intrinsics.checkNotNullParameter(banner, "<set-?>");
        this.banner = banner;
    }

    public final void setNews(List news) {
        Intrinsics.checkNotNullParameter(news, "<set-?>");
        this.news = news;
    }

    public final void setNoticeAlert(NoticeAlertBO noticeAlertBO) {
        this.noticeAlert = noticeAlertBO;
    }

    @Override
    public int hashCode() {
        NoticeAlertBO alert = this.noticeAlert;
        // A null alert contributes 0, and each partial result is multiplied by 31 before the next
        // field's hash is added. Every field can be set, so the hash changes after any setter
        // call.
        return (((alert == null ? 0 : alert.hashCode()) * 31 + Boolean.hashCode(this.noticeClosed)) * 31 + this.banner.hashCode()) * 31 + this.news.hashCode();
    }

    public final void setNoticeClosed(boolean noticeClosed) {
        this.noticeClosed = noticeClosed;
    }

    @Override
    public String toString() {
        return "HomeSessionData(noticeAlert=" + this.noticeAlert + ", noticeClosed=" + this.noticeClosed + ", banner=" + this.banner + ", news=" + this.news + ")";
    }

    public HomeSessionData(NoticeAlertBO noticeAlertBO, boolean noticeClosed, List banner, List news) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(news, "news");
        this.noticeAlert = noticeAlertBO;
        this.noticeClosed = noticeClosed;
        this.banner = banner;
        this.news = news;
    }

    // Kotlin default-arguments constructor: bits in the mask select the default values.
    public HomeSessionData(NoticeAlertBO noticeAlertBO, boolean noticeClosed, List banner, List news, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 alone keeps the given alert, flag and news but replaces banner with
        // an empty list; mask 0 passes all four values through.
        this((mask & 1) != 0 ? null : noticeAlertBO, (mask & 2) != 0 ? false : noticeClosed, (mask & 4) != 0 ? CollectionsKt.emptyList() : banner, (mask & 8) != 0 ? CollectionsKt.emptyList() : news);
    }
}
