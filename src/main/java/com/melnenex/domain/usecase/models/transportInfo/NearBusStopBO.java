/*
 * Nearby bus stop holding just a nullable code. The companion joins the codes of a list of stops
 * into one comma-separated string.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NearBusStopBO {
    public static final Companion Companion = new Companion(null);
    private final Integer code;

    public NearBusStopBO(Integer code) {
        this.code = code;
    }

    public final Integer getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * An empty list gives "", and codes 12 and 34 give "12,34". A null code is written as the
         * text "null". A comma is added only once the accumulated text is non-empty.
         */
        public final String getStopCodes(List<NearBusStopBO> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            String codes = "";
            for (NearBusStopBO nearBusStopBO : list) {
                if (!TextUtils.isEmpty(codes)) {
                    codes = codes + ",";
                }
                codes = codes + nearBusStopBO.getCode();
            }
            return codes;
        }
    }
}
