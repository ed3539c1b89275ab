/*
 * Groups the actions that can be sent for the stop details screen as subclasses of one abstract
 * base. Actions without data (Retry, Refresh, Back, Subscribe, Unsubscribe, Share, Favorite,
 * Close) are single shared instances compared by identity. LoadStopDetails and
 * ProcessStopSubscription each wrap one non-null value and base equals, hashCode and toString on
 * it, so two intents built from equal values are interchangeable.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class StopDetailsIntent {
    public static final int $stable = 0;

    /**
     * Every subclass calls this constructor as super(null); the marker is ignored.
     */
    public StopDetailsIntent(DefaultConstructorMarker marker) {
        this();
    }

    private StopDetailsIntent() {
    }

    public static final class LoadStopDetails extends StopDetailsIntent {
        private final StopDetailVO stopDetail;

        public LoadStopDetails(StopDetailVO stopDetail) {
            super(null);
            // A null stop detail throws NullPointerException here, which is also what keeps
            // hashCode below free of null checks.
            Intrinsics.checkNotNullParameter(stopDetail, "stopDetail");
            this.stopDetail = stopDetail;
        }

        public final StopDetailVO getStopDetail() {
            return stopDetail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadStopDetails)) {
                return false;
            }
            LoadStopDetails other = (LoadStopDetails) o;
            return Intrinsics.areEqual(this.stopDetail, other.stopDetail);
        }

        @Override
        public int hashCode() {
            return stopDetail.hashCode();
        }

        @Override
        public String toString() {
            return "LoadStopDetails(stopDetail=" + stopDetail + ")";
        }
    }

    public static final class Retry extends StopDetailsIntent {
        /**
         * This is the only instance, because the constructor is private; equals comes from Object,
         * so code must compare against INSTANCE.
         */
        public static final Retry INSTANCE = new Retry();

        private Retry() {}
    }

    public static final class Refresh extends StopDetailsIntent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {}
    }

    public static final class Back extends StopDetailsIntent {
        public static final Back INSTANCE = new Back();

        private Back() {}
    }

    public static final class Subscribe extends StopDetailsIntent {
        public static final Subscribe INSTANCE = new Subscribe();

        private Subscribe() {}
    }

    public static final class Unsubscribe extends StopDetailsIntent {
        public static final Unsubscribe INSTANCE = new Unsubscribe();

        private Unsubscribe() {}
    }

    public static final class Share extends StopDetailsIntent {
        public static final Share INSTANCE = new Share();

        private Share() {}
    }

    public static final class Favorite extends StopDetailsIntent {
        public static final Favorite INSTANCE = new Favorite();

        private Favorite() {}
    }

    public static final class ProcessStopSubscription extends StopDetailsIntent {
        private final LineStopBO stop;

        public ProcessStopSubscription(LineStopBO stop) {
            super(null);
            // The same null rule as LoadStopDetails applies; the stop alone defines equality and
            // the hash.
            Intrinsics.checkNotNullParameter(stop, "stop");
            this.stop = stop;
        }

        public final LineStopBO getStop() {
            return stop;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProcessStopSubscription)) {
                return false;
            }
            ProcessStopSubscription other = (ProcessStopSubscription) o;
            return Intrinsics.areEqual(this.stop, other.stop);
        }

        @Override
        public int hashCode() {
            return stop.hashCode();
        }

        @Override
        public String toString() {
            return "ProcessStopSubscription(stop=" + stop + ")";
        }
    }

    public static final class Close extends StopDetailsIntent {
        public static final Close INSTANCE = new Close();

        private Close() {}
    }
}
