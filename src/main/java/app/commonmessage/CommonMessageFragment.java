/*
 * Shows a common message screen built from a CommonMessageVO that the companion's factory stores
 * in the fragment arguments under the key "commonMessage". On each composition, renderContent
 * reads that same key back and passes the value to CommonMessageScreen, so a fragment that has no
 * arguments draws nothing. The fragment reports no items and empty screen analytics. Restarts are
 * scheduled through composeWithFlags.
 */
package app.commonmessage;

import android.os.Bundle;

import app.commonmessage2.CommonMessageScreenKt;
import app.extras.SerializableExtrasKt;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonMessageFragment extends BaseComposeFragment {
    /**
     * Built through the marker constructor, which only delegates to the private one.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final int STABLE = 8;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rejects a null message, then stores it as a Serializable in a new Bundle under
         * "commonMessage". renderContent reads the same key, so keep both keys equal.
         */
        public final CommonMessageFragment newInstance(CommonMessageVO commonMessageVO) {
            Intrinsics.checkNotNullParameter(commonMessageVO, "commonMessage");
            CommonMessageFragment commonMessageFragment = new CommonMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("commonMessage", commonMessageVO);
            commonMessageFragment.setArguments(bundle);
            return commonMessageFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Re-runs renderContent with the original changed plus bit 0; the flags passed with the restart call
     * are ignored.
     */
    private static final Unit composeWithFlags(CommonMessageFragment commonMessageFragment, int changed, Composer composer, int force) {
        commonMessageFragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public List getItems() {
        // The screen has no list items; it returns the library's empty list on each call.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public void renderContent(Composer composer, int changed) {
        // The key 1611100120 is also passed to traceEventStart below. endRestartGroup closes this
        // group on both the run and the skip path.
        Composer restartComposer = composer.startRestartGroup(1611100120);
        int dirty = changed;
        // When changed has none of the bits in 6 set, one is filled in: 4 if restartComposer.E(this) is
        // true, else 2.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(this) ? 4 : 2;
        }
        // With changed 0 and an instance seen before, dirty becomes 2, and 2 & 3 == 2, so false is
        // passed and the body may be skipped. With dirty 4, 4 & 3 == 0 and the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1611100120, dirty, -1, "com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageFragment.ComposableView (CommonMessageFragment.kt:29)");
            }
            Bundle arguments = getArguments();
            // When there is no arguments Bundle, the result is null without calling the helper.
            Serializable serializableBundleExtra = arguments != null ? SerializableExtrasKt.getSerializableBundleExtra(arguments, "commonMessage") : null;
            // Each branch opens a replace group with its own key, and every start is matched by an
            // endReplaceGroup. A null value, a CommonMessageVO and any other value therefore each
            // keep separate groups.
            if (serializableBundleExtra == null) {
                restartComposer.startReplaceGroup(24258836);
            } else {
                restartComposer.startReplaceGroup(24258837);
                // A stored value of any other type draws nothing, but it still opens and closes
                // its own inner group.
                if (serializableBundleExtra instanceof CommonMessageVO) {
                    restartComposer.startReplaceGroup(-1026219560);
                    CommonMessageScreenKt.CommonMessageScreen((CommonMessageVO) serializableBundleExtra, false, restartComposer, 48, 0);
                } else {
                    restartComposer.startReplaceGroup(-1027423910);
                }
                restartComposer.endReplaceGroup();
            }
            // Closes the outer replace group opened by either branch.
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the screen drawn last time stays, and the arguments are not read
            // again.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The lambda captures the original changed rather than dirty, so each restart repeats
            // the instance check.
            updateScope.updateScope((composer2, flags) -> {
                return composeWithFlags(this, changed, (Composer) composer2, ((Integer) flags).intValue());
            });
        }
    }
}
