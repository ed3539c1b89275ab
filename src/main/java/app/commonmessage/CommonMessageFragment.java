package app.commonmessage;

import android.os.Bundle;

import app.commonmessage2.CommonMessageScreenKt;
import app.extras.SerializableExtrasKt;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO;

import g10.s_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import t10.h_2;
import t10.p_2;

public final class CommonMessageFragment extends BaseComposeFragment {
    public static final Companion COMPANION = new Companion(null);
    public static final int STABLE = 8;

    public static final class Companion {
        private Companion() {
        }

        public final CommonMessageFragment newInstance(CommonMessageVO commonMessageVO) {
            p_2.j(commonMessageVO, "commonMessage");
            CommonMessageFragment commonMessageFragment = new CommonMessageFragment();
            Bundle bundle = new Bundle();
            // This key must match the one renderContent reads back; with any other key the content
            // stays empty.
            bundle.putSerializable("commonMessage", commonMessageVO);
            commonMessageFragment.P1(bundle);
            return commonMessageFragment;
        }

        public Companion(h_2 marker) {
            this();
        }
    }

    /**
     * Re-runs renderContent with the original i plus bit 0; the flags passed with the restart call
     * are ignored.
     */
    private static final Unit composeWithFlags(CommonMessageFragment commonMessageFragment, int i, r_2 composer, int i2) {
        commonMessageFragment.renderContent(composer, o3_2.a(i | 1));
        return Unit.a;
    }

    @Override
    public List getItems() {
        return s_2.n();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public void renderContent(r_2 composer, int i) {
        r_2 restartComposer = composer.j(1611100120);
        int dirty = i;
        // When i has none of the bits in 6 set, one is filled in: 4 if restartComposer.E(this) is
        // true, else 2.
        if ((i & 6) == 0) {
            dirty |= restartComposer.E(this) ? 4 : 2;
        }
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1611100120, dirty, -1, "com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageFragment.ComposableView (CommonMessageFragment.kt:29)");
            }
            Bundle arguments = D();
            Serializable serializableBundleExtra = arguments != null ? SerializableExtrasKt.getSerializableBundleExtra(arguments, "commonMessage") : null;
            // A missing extra, or one that is not a CommonMessageVO, renders nothing. On every
            // path each X call is matched by one Q call, and new branches must keep that balance.
            if (serializableBundleExtra == null) {
                restartComposer.X(24258836);
            } else {
                restartComposer.X(24258837);
                if (serializableBundleExtra instanceof CommonMessageVO) {
                    restartComposer.X(-1026219560);
                    CommonMessageScreenKt.CommonMessageScreen((CommonMessageVO) serializableBundleExtra, false, restartComposer, 48, 0);
                } else {
                    restartComposer.X(-1027423910);
                }
                restartComposer.Q();
            }
            restartComposer.Q();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 updateScope = restartComposer.m();
        if (updateScope != null) {
            updateScope.a((composer2, flags) -> {
                return composeWithFlags(this, i, (r_2) composer2, ((Integer) flags).intValue());
            });
        }
    }
}
