/*
 * Shows the QR scanning screen in Compose with one lazily created, Koin-built view model kept in
 * the activity's ViewModelStore. The request code and flow type start at defaults in the
 * constructor, are overwritten from the launch intent whenever ComposableView runs its body, and
 * are then passed with the view model and the inherited getAuthViewModel result to
 * TelraFenQRScreen. IntentFactory.newIntent, and the static createIntent that forwards to it,
 * write both extras under the keys ComposableView reads.
 */
package com.belsanex.tmbmobile.ui.caldatro.telraFenQR;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.telrafen.composables.TelraFenQRScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * QR scanning screen. Both extras are optional on read: a missing "request_code" leaves "" and a
 * missing "flow_type" leaves CALDATRO_FLOW.
 */
public final class TelraFenQRActivity extends BaseComposeActivity {

    public static final int stableVersion = 8;

    /**
     * Shared IntentFactory; createIntent below forwards to it.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Filled on the first getBikeQrViewModel call and cached by ViewModelLazy after that.
     */
    private final Lazy viewModel$delegate;
    /**
     * Mutable so ComposableView can overwrite it; a later pass that finds no extra keeps the value
     * it already holds.
     */
    private String requestCode;
    /**
     * Same pattern as requestCode, but only a value that really is a CaldatroScanQRFlowType
     * replaces it.
     */
    private CaldatroScanQRFlowType flowType;

    public TelraFenQRActivity() {
        TelraFenQRActivity telraFenQRActivity = this;
        // Koin scope looked up during construction and held by the factory producer until the view
        // model is first needed.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(telraFenQRActivity);
        Function0<ViewModelStore> storeProvider = new ViewModelStoreProvider(telraFenQRActivity);
        Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelFactoryInitializer(telraFenQRActivity, null, null, scope);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TelraFenQRViewModel.class), storeProvider, factoryProducer);
        this.requestCode = "";
        this.flowType = CaldatroScanQRFlowType.CALDATRO_FLOW;
    }

    private final TelraFenQRViewModel getBikeQrViewModel() {
        return (TelraFenQRViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer $composer, int $changed) {
        Composer $this$ComposableView_u24lambda_u240 = $composer.startRestartGroup(309173983);
        int $dirty = $changed;
        // Bits 6 of $changed at 0 mean changedInstance decides: 4 if this activity differs from
        // the last pass, 2 if it is the same; with 2, ($dirty & 3) == 2 lets shouldExecute skip,
        // while the $changed | 1 from recompose makes it 3 and forces a run.
        if (($changed & 6) == 0) {
            $dirty |= $this$ComposableView_u24lambda_u240.changedInstance(this) ? 4 : 2;
        }
        if ($this$ComposableView_u24lambda_u240.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(309173983, $dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRActivity.ComposableView (TelraFenQRActivity.kt:43)");
            }
            String pRequestCode = getIntent().getStringExtra("request_code");
            // Null means the extra is absent, and the field then keeps its earlier value.
            if (pRequestCode != null) {
                this.requestCode = pRequestCode;
            }
            // The flow type is stored as a Serializable enum by IntentFactory
            Serializable pFlowType = getIntent().getSerializableExtra("flow_type");
            // instanceof also rejects null and any other Serializable type, so a wrong extra
            // leaves the current flow type in place instead of throwing.
            if (pFlowType instanceof CaldatroScanQRFlowType) {
                this.flowType = (CaldatroScanQRFlowType) pFlowType;
            }
            // Reading getBikeQrViewModel here creates the view model on the first pass that runs
            // the body.
            TelraFenQRScreenKt.TelraFenQRScreen(getBikeQrViewModel(), getAuthViewModel(), this.requestCode, this.flowType, $this$ComposableView_u24lambda_u240, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Inputs unchanged and no forced run, so the intent is not read again on this pass.
            $this$ComposableView_u24lambda_u240.skipToGroupEnd();
        }
        // A non-null scope means Compose may rerun this function later; the lambda re-enters
        // through recompose with the original $changed.
        ScopeUpdateScope scopeUpdateScope = $this$ComposableView_u24lambda_u240.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((b, b2) -> recompose(this, $changed, (Composer) b, ((Integer) b2).intValue()));
        }
    }

    /**
     * OR-ing 1 into $changed marks the restart as forced, and updateChangedFlags adjusts the other
     * bits first.
     */
    private static final Unit recompose(TelraFenQRActivity this$0, int $$changed, Composer composer, int i) {
        this$0.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /** The same intent under the name the trip planner's transport detail calls. */
    public static final Intent createIntent(Activity activity, String requestCode, CaldatroScanQRFlowType flowType) {
        // Arguments pass straight through, so newIntent's null checks apply here too.
        return Companion.newIntent(activity, requestCode, flowType);
    }

    /**
     * Stateless holder for newIntent; the public constructor's marker is passed as null and only
     * forwards to the private constructor.
     */
    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * Each argument is null-checked before any Intent is built. The enum goes in as a
         * Serializable, which ComposableView reads back with getSerializableExtra and an
         * instanceof check.
         */
        public final Intent newIntent(Activity activity, String requestCode, CaldatroScanQRFlowType flowType) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(requestCode, "requestCode");
            Intrinsics.checkNotNullParameter(flowType, "flowType");
            Intent intent = new Intent(activity, TelraFenQRActivity.class);
            intent.putExtra("request_code", requestCode);
            intent.putExtra("flow_type", flowType);
            return intent;
        }
    }

    /**
     * The base class gets an empty list, so no tabs are built for this screen.
     */
    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Screen name and section come from two string resources, and the third ScreenAnalyticsVO
        // argument is left null.
        String string = getString(ResourceIds2.caldatroScanQrScreen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.caldatroScanQrSection);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ScreenAnalyticsVO(string, string2, null);
    }
}
