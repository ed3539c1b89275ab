/*
 * Hosts the subscription edit screen as a Compose activity. Callers build its Intent with
 * createIntent, which stores the subscription as an extra, or with newIntent, which first turns a
 * favourite into its stop subscription through FavouriteStopMapper. On each composition
 * ComposableView reads that extra back. When the extra is an IJotmbeSubscriptionBO, it shows
 * SubscriptionEditScreenCO with the lazily resolved SubscriptionEditViewModel; otherwise it shows
 * an error dialog. The model is found through ViewModelLazy, using this package's store provider
 * and Koin-backed factory.
 */
package com.belsanex.tmbmobile.ui.subscriptions.edit;

import mappers.FavouriteStopMapper;
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.extras.SerializableExtrasKt;
import dialogs.ErrorDialogKt;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import subscriptions.SubscriptionEditViewModel;
import app.subscriptions.edit.SubscriptionEditScreenKt;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import org.koin.core.scope.Scope;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base2.BaseComposeActivity;

public final class SubscriptionEditActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);
    public static final int maxItems = 8;
    /**
     * Resolved on the first getValue, which happens only when a subscription extra is present. The
     * model is kept in the activity's ViewModelStore across configuration changes.
     */
    private final Lazy viewModel;

    public SubscriptionEditActivity() {
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory factory = new ViewModelFactory(this, null, null, scope);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SubscriptionEditViewModel.class), new ViewModelStoreProvider(this), factory);
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context, IJotmbeSubscriptionBO subscription) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            Intent intent = new Intent(context, (Class<?>) SubscriptionEditActivity.class);
            // This key must match the one read in ComposableView.
            intent.putExtra("subscriptionArg", subscription);
            return intent;
        }
    }

    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent createIntent(Context context, IJotmbeSubscriptionBO subscription) {
        return Companion.createIntent(context, subscription);
    }

    /** The favourites real-time tab's form: the favourite stop's subscription edited. */
    public static Intent newIntent(Context context, ISubscriptionBO favourite) {
        // The favourite is converted before the Intent is built, so the extra holds the mapped
        // subscription rather than the favourite itself.
        return createIntent(context, FavouriteStopMapper.toStopSubscription(favourite));
    }

    private final SubscriptionEditViewModel getViewModel() {
        return (SubscriptionEditViewModel) this.viewModel.getValue();
    }

    @Override
    public void ComposableView(final Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1518151223);
        // When the caller has not said whether this activity changed, the composer checks it. The
        // body is skipped, and the previous output kept, unless something changed or a forced
        // recomposition is requested.
        int dirty = (changed & 6) == 0 ? (composerStartRestartGroup.changed(this) ? 4 : 2) | changed : changed;
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1518151223, dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.SubscriptionEditActivity.ComposableView (SubscriptionEditActivity.kt:37)");
            }
            Intent intent = getIntent();
            // The extra is read again on every recomposition. A missing extra, or a value of
            // another type, becomes null here and leads to the error dialog below.
            Serializable serializable = SerializableExtrasKt.getSerializableIntentExtra(intent, "subscriptionArg");
            IJotmbeSubscriptionBO iJotmbeSubscriptionBO;
            if (serializable instanceof IJotmbeSubscriptionBO) {
                iJotmbeSubscriptionBO = (IJotmbeSubscriptionBO) serializable;
            } else {
                iJotmbeSubscriptionBO = null;
            }
            Unit shown;
            if (iJotmbeSubscriptionBO == null) {
                // The null branch opens and closes an empty group so that each branch keeps its
                // own group key. This way the screen's slots are never reused for the dialog, or
                // the dialog's for the screen.
                composerStartRestartGroup.startReplaceGroup(-1237284315);
                composerStartRestartGroup.endReplaceGroup();
                shown = null;
            } else {
                composerStartRestartGroup.startReplaceGroup(-1237284314);
                // Only this branch calls getViewModel, so no view model is created when the
                // subscription is missing.
                SubscriptionEditScreenKt.SubscriptionEditScreenCO(getViewModel(), iJotmbeSubscriptionBO, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
                shown = Unit.INSTANCE;
            }
            // Without a subscription extra, an error dialog is shown instead of the screen.
            if (shown == null) {
                composerStartRestartGroup.startReplaceGroup(-1237136878);
                // The trailing 7 marks all three arguments as defaulted, so the dialog uses its
                // default values for them.
                ErrorDialogKt.ErrorDialogWithDefaults(null, null, null, composerStartRestartGroup, 0, 7);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                // An empty group on the success path mirrors the dialog's group, keeping the group
                // structure aligned in both outcomes.
                composerStartRestartGroup.startReplaceGroup(1345560565);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // The registered lambda lets Compose re-run just this function later. It passes the flags
        // with the force bit (value 1) set, so the body is not skipped.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    SubscriptionEditActivity.this.ComposableView(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
