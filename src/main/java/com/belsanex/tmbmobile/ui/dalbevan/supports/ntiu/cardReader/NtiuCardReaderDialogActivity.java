/*
 * Shows the NFC card-reader dialog in Compose and drives NtiuCardReaderViewModel from the extras
 * of the Intent that Companion.createIntent builds. Koin factories lazily create two view models,
 * DalbeVanProductViewModel and NtiuCardReaderViewModel, and keep them in this activity's
 * ViewModelStore. Every onResume sends a sequence of NtiuCardReaderIntent commands chosen by the
 * extras, ending with EnableNfc. Every onPause sends StopReading and DisableNfc, so NFC reading
 * follows the activity's foreground state. ComposableView hands both view models, plus the one
 * from getAuthViewModel, to the dialog screen.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;

import cardreader.dialog.NtiuCardReaderDialogScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import app.extras.SerializableExtrasKt;

import build.flags.FeatureFlags;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import dalbevan.DalbeVanProductViewModelApi;
import app.velsavik.DalbeVanProductViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.core.view.WindowCompat;

public final class NtiuCardReaderDialogActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Neither view model is built until its getter first reads the lazy.
     */
    private final Lazy viewModel;
    private final Lazy pinViewModel;

    /**
     * Each lazy gets this activity's Koin scope, a store provider that returns this activity's
     * ViewModelStore, and a factory with a null qualifier and null parameters.
     */
    public NtiuCardReaderDialogActivity() {
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory factory = new ViewModelFactory(this, null, null, scope);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DalbeVanProductViewModel.class), new ViewModelStoreProvider(this), factory);
        org.koin.core.scope.Scope pinScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        PinViewModelFactory pinFactory = new PinViewModelFactory(this, null, null, pinScope);
        pinViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NtiuCardReaderViewModel.class),
                new PinViewModelStoreProvider(this), pinFactory);
    }

    private final DalbeVanProductViewModelApi getViewModel() {
        return (DalbeVanProductViewModelApi) viewModel.getValue();
    }

    private final NtiuCardReaderViewModel getPinViewModel() {
        return (NtiuCardReaderViewModel) pinViewModel.getValue();
    }

    /**
     * The instance extra wins over pin: an Intent from createIntent(activity, instance, 1234,
     * false) takes only the instance path, and its pin is never read. If that extra holds no value
     * or something other than an InstanceBO, only EnableNfc is sent.
     */
    private final void handleIntent() {
        Intent intent = getIntent();
        InstanceBO instance = null;
        Integer pin = null;
        if (intent != null && intent.hasExtra("extra.instance")) {
            Intent currentIntent = getIntent();
            Serializable serializable;
            if (currentIntent != null) {
                serializable = SerializableExtrasKt.getSerializableIntentExtra(currentIntent, "extra.instance");
            } else {
                serializable = null;
            }
            if (serializable instanceof InstanceBO) {
                instance = (InstanceBO) serializable;
            }
            if (instance != null) {
                getPinViewModel().handleIntent(new NtiuCardReaderIntent.SetActiveCurrentPass(instance));
                getPinViewModel().handleIntent(
                        new NtiuCardReaderIntent.SetAction(NtiuCardReaderAction.StartWithInstance.INSTANCE));
            }
        } else {
            Intent currentIntent = getIntent();
            if (currentIntent != null && currentIntent.hasExtra("pin")) {
                // With the debug flag on, the card is scanned through ScanCardWithPin and the pin
                // extra is not read.
                if (FeatureFlags.INSTANCE.isDebugFlag()) {
                    getPinViewModel().handleIntent(NtiuCardReaderIntent.ScanCardWithPin.INSTANCE);
                } else {
                    Intent pinIntent = getIntent();
                    // getIntExtra gives 0 when the value is not an int. For example, an Intent
                    // from createIntent(activity, 1234) sends ActivateCard(1234, this).
                    int defaultPin = 0;
                    if (pinIntent != null) {
                        pin = pinIntent.getIntExtra("pin", 0);
                    }
                    getPinViewModel().handleIntent(
                            new NtiuCardReaderIntent.ActivateCard(pin != null ? pin.intValue() : defaultPin, this));
                }
                // Here SetAction follows the scan or activation command; in the no-extras path
                // below, it is sent first.
                getPinViewModel().handleIntent(
                        new NtiuCardReaderIntent.SetAction(NtiuCardReaderAction.StartWithPin.INSTANCE));
            } else {
                // no extras = no pin required
                getPinViewModel().handleIntent(
                        new NtiuCardReaderIntent.SetAction(NtiuCardReaderAction.StartWithoutPin.INSTANCE));
                if (FeatureFlags.INSTANCE.isDebugFlag()) {
                    getPinViewModel().handleIntent(NtiuCardReaderIntent.ScanCard.INSTANCE);
                } else {
                    getPinViewModel().handleIntent(NtiuCardReaderIntent.ShowPinScreen.INSTANCE);
                }
            }
        }
        // Sent on all three paths, and undone by DisableNfc in onPause.
        getPinViewModel().handleIntent(new NtiuCardReaderIntent.EnableNfc(this));
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1417882797);
        int dirty;
        // If the caller's bits under mask 6 say nothing about this activity, the composer checks
        // the instance itself: 4 means changed and 2 means unchanged. With changed = 0 and the
        // same activity, dirty = 2, so (dirty & 3) == 2 and the body may be skipped.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // skip recomposition when nothing relevant changed
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1417882797, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity.ComposableView (NtiuCardReaderDialogActivity.kt:57)");
            }
            NtiuCardReaderDialogScreenKt.NtiuCardReaderDialog(getPinViewModel(), getViewModel(), getAuthViewModel(),
                    restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A returned scope re-enters ComposableView with changed | 1, the bit that forces the body
        // to run on recomposition.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> {
                ComposableView((Composer) given0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content draws behind the system bars; this is set before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Both commands go out before super.onPause and pair with the EnableNfc sent from
        // onResume.
        getPinViewModel().handleIntent(NtiuCardReaderIntent.StopReading.INSTANCE);
        getPinViewModel().handleIntent(new NtiuCardReaderIntent.DisableNfc(this));
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first launch, so returning to the activity re-sends
        // the whole command sequence.
        handleIntent();
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    /**
     * The reader with every argument at its default (no instance, no pin, not from a purchase), as
     * the Kotlin callers call it on the class.
     */
    public static Intent createIntent(Activity activity) {
        return Companion.createIntent(activity, null, null, false);
    }

    /** The reader for a title of the card (made the card's active one), as the active card's screen opens it. */
    public static Intent createIntent(Activity activity, InstanceBO instance) {
        return Companion.createIntent(activity, instance, null, false);
    }

    /** The reader with the card's PIN (the card is activated), as the inactive card's screen opens it. */
    public static Intent createIntent(Activity activity, Integer pin) {
        return Companion.createIntent(activity, null, pin, false);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Bits 2, 4 and 8 of mask replace instance, pin and isFromBuy with null, null and false.
         * For example, mask 6 with pin 1234 gives an Intent with no instance or pin extra but with
         * the given isFromBuy.
         */
        public static Intent createIntent$default(Companion companion, Activity activity, InstanceBO instance,
                Integer pin, boolean isFromBuy, int mask, Object marker) {
            return companion.createIntent(activity, (mask & 2) != 0 ? null : instance, (mask & 4) != 0 ? null : pin,
                    (mask & 8) != 0 ? false : isFromBuy);
        }

        /**
         * instance and pin are put only when non-null, which lets handleIntent's hasExtra checks
         * choose a path; extra.is_from_buy is always written.
         */
        public final Intent createIntent(Activity activity, InstanceBO instance, Integer pin, boolean isFromBuy) {
            Intent intent = new Intent(activity, NtiuCardReaderDialogActivity.class);
            if (instance != null) {
                intent.putExtra("extra.instance", instance);
            }
            if (pin != null) {
                intent.putExtra("pin", pin.intValue());
            }
            intent.putExtra("extra.is_from_buy", isFromBuy);
            return intent;
        }
    }
}
