/*
 * Builds the Jetpack Compose UI for the onboarding screen shown when an account is not linked. It
 * shows a Scaffold with a scrolling column: an optional service alert, a header image, a title, a
 * description, a weighted spacer and a register button. The entry observes the alerts LiveData as
 * a State and reads LocalContext, keeping the context only when it is an Activity. A button click
 * first reports an analytics event through AnalyticsTracker. If an Activity is available, it then
 * starts UserRegistrationMandatoryInfoActivity through TransitionUtils. Composables follow the
 * same restart-group, skip and re-invoke cycle as the pending-account screen.
 */
package app.onboarding.composables;

import android.app.Activity;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.mandatoryInfo.UserRegistrationMandatoryInfoActivity;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.resources.DrawableIds;
import app.resources.StringIds;

import app.analytics.AnalyticsTracker;

import app.dordenex.ServiceAlertViewContract;

import app.dalbevan.servicealert.DalbevanServiceAlertLayout;

import app.ui.util.TransitionUtils;

/**
 * A holder for static composables; only OnBoardingUnlinkedAccountScreenLayoutCO is public.
 */
public abstract class OnBoardingUnlinkedAccountScreen {

    /**
     * $dirty keeps two bit groups: 4 or 2 for analyticsPresenter and 32 or 16 for
     * serviceAlertPresenter. Bits 8 and 64 switch each comparison from equals to instance
     * identity. Example: both presenters reported same give 2 | 16 = 18, and 18 & 19 == 18, so the
     * screen may skip.
     */
    public static final void OnBoardingUnlinkedAccountScreenLayoutCO(AnalyticsTracker analyticsPresenter, ServiceAlertViewContract serviceAlertPresenter, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(1155058773);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer3.changed(analyticsPresenter) : $composer3.changedInstance(analyticsPresenter)) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer3.changed(serviceAlertPresenter) : $composer3.changedInstance(serviceAlertPresenter)) ? 32 : 16;
        }
        if ($composer3.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1155058773, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.OnBoardingUnlinkedAccountScreenLayoutCO (OnBoardingUnlinkedAccountScreen.kt:47)");
            }
            // The composition's context is not always an Activity, for example when it is a
            // wrapper. In that case activity is null and the register button only tracks the
            // click.
            Object localContext = $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            // The State's value is null while no alert is held, which hides the banner in the
            // content.
            State serviceAlert$delegate = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(serviceAlertPresenter.getAlerts(), $composer3, 0);
            // Both presenters, the Activity and the alert State are captured by the content
            // lambda. Reading the alert inside the content limits recomposition to that scope.
            ScaffoldKt.Scaffold((Modifier) null, OnBoardingUnlinkedAccountSingletons.INSTANCE.getUnlinkedAccountTextLambda(), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(306385190, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer, changed) -> OnBoardingUnlinkedAccountScreenLayoutCO$lambda$6(analyticsPresenter, activity, serviceAlert$delegate, serviceAlertPresenter, paddingValues, composer, changed), $composer3, 54), $composer3, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer3.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> OnBoardingUnlinkedAccountScreenLayoutCO$lambda$7(analyticsPresenter, serviceAlertPresenter, $changed, composer, force));
        }
    }

    private static final ServiceAlertBO OnBoardingUnlinkedAccountScreenLayoutCO$lambda$5(State<ServiceAlertBO> state) {
        return state.getValue();
    }

    /**
     * Scaffold content. It is recomposed with new paddingValues when the scaffold's bars change
     * size.
     */
    private static final Unit OnBoardingUnlinkedAccountScreenLayoutCO$lambda$6(AnalyticsTracker $analyticsPresenter, Activity $activity, State serviceAlert$delegate, ServiceAlertViewContract $serviceAlertPresenter, PaddingValues paddingValues, Composer composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(306385190, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.OnBoardingUnlinkedAccountScreenLayoutCO.<anonymous> (OnBoardingUnlinkedAccountScreen.kt:73)");
            }
            // The order of steps matters here. The scaffold padding is applied before the scrim
            // background, so the background stops at the bars. The vertical scroll is applied
            // last, with a remembered state starting at 0.
            Modifier modifier = ScrollKt.verticalScroll$default(BackgroundKt.background$default(PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), paddingValues), ColorsKt.getScrim(), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, 0);
            int cc = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Creating or reusing the column node requires an applier; invalidApplier stops
            // composition if none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Inserting creates a new column node and recomposing reuses the existing one.
            // startNode must be balanced by the endNode after the button.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerM4867constructorimpl = Updater.m4867constructorimpl(composer);
            Updater.m4874setimpl(composerM4867constructorimpl, measurePolicyColumn, companion2.getSetMeasurePolicy());
            Updater.m4874setimpl(composerM4867constructorimpl, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(composerM4867constructorimpl, cc, companion2.getSetCompositeKeyHash());
            Updater.g(composerM4867constructorimpl, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.m4874setimpl(composerM4867constructorimpl, modifierMaterializeModifier, companion2.getSetModifier());
            ColumnScope $this$UnlinkedAccountScreenLayoutCO_u24lambda_u246_u240 = ColumnScopeInstance.INSTANCE;
            // Separate replace-group keys for the no-alert and alert cases keep each branch's
            // slots apart when the alert appears or disappears.
            if (OnBoardingUnlinkedAccountScreenLayoutCO$lambda$5(serviceAlert$delegate) == null) {
                composer.startReplaceGroup(1989963041);
            } else {
                composer.startReplaceGroup(1989963042);
                DalbevanServiceAlertLayout.showServiceAlert($serviceAlertPresenter, OnBoardingUnlinkedAccountScreenLayoutCO$lambda$5(serviceAlert$delegate), composer, 0, 0);
            }
            composer.endReplaceGroup();
            // The header image has no content description. It is centred through the column scope,
            // with horizontal padding spacing40 and vertical padding spacing32.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.onBoardingHeader, composer, 0), null, PaddingKt.padding($this$UnlinkedAccountScreenLayoutCO_u24lambda_u246_u240.align(Modifier.Companion, companion.getCenterHorizontally()), DimensionsKt.getSpacing40(), DimensionsKt.getSpacing32()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            String strStringResource = StringResources_androidKt.stringResource(StringIds.unlinkedAccountTitle, composer, 0);
            TextStyle headlineMediumBold = TypographyKt.getHeadlineMediumBold(composer, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            TextAlign.Companion companion4 = TextAlign.Companion;
            int textAlign = companion4.a();
            // The title takes full width with horizontal padding spacing20, and the second padding
            // call adds only top padding of spacing32. Its alignment value comes from
            // TextAlign.Companion.a().
            TextKt.Text(strStringResource, PaddingKt.padding$default(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.m6410boximpl(textAlign), 0L, 0, false, 0, 0, null, headlineMediumBold, composer, 0, 0, 130044);
            String strStringResource2 = StringResources_androidKt.stringResource(StringIds.unlinkedAccountDescription, composer, 0);
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composer, 0);
            int textAlign2 = companion4.a();
            // The description uses the same layout as the title, with a top padding of spacing8
            // and the large body style.
            TextKt.Text(strStringResource2, PaddingKt.padding$default(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.m6410boximpl(textAlign2), 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 130044);
            // This is the column's only weighted child, with weight 1 and the default fill. It
            // sits between the description and the button.
            SpacerKt.Spacer(shrunk.androidx.compose.foundation.layout.ColumnScope.weight$default($this$UnlinkedAccountScreenLayoutCO_u24lambda_u246_u240, SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), 1.0f, false, 2, null), composer, 0);
            String strStringResource3 = StringResources_androidKt.stringResource(StringIds.unlinkedAccountRegisterButton, composer, 0);
            // The button spans the full width with spacing20 padding on every side.
            // navigationBarsPadding then adds the system navigation bar's inset at the bottom.
            Modifier buttonModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.padding(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), DimensionsKt.getSpacing20()));
            // The non-short-circuit | runs both changedInstance calls on every composition. Each
            // call reads its own remembered slot, so skipping the second call would shift later
            // slots.
            boolean zChangedInstance = composer.changedInstance($analyticsPresenter) | composer.changedInstance($activity);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda is rebuilt on first composition or when either the tracker or the
                // Activity instance changes.
                objRememberedValue = (Function0<Unit>) () -> invoke$lambda$1($activity, $analyticsPresenter);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The button is always enabled here; the label comes from the register button string
            // resource.
            ButtonsKt.AppRedButtonWhiteText((Function0) objRememberedValue, buttonModifier, strStringResource3, true, composer, 3072, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tracking runs before navigation and runs even when activity is null. When activity is null,
     * the click only records the event.
     */
    private static final Unit invoke$lambda$1(Activity $activity, AnalyticsTracker $analyticsPresenter) {
        trackRegisterClick($analyticsPresenter);
        if ($activity != null) {
            // The registration intent is built by the activity's companion from this Activity and
            // started through TransitionUtils.
            TransitionUtils.startActivityWithAnimation($activity, UserRegistrationMandatoryInfoActivity.COMPANION.createIntent($activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the whole screen. It calls the entry again with both captured presenters
     * and forces execution through bit 1.
     */
    private static final Unit OnBoardingUnlinkedAccountScreenLayoutCO$lambda$7(AnalyticsTracker $analyticsPresenter, ServiceAlertViewContract $serviceAlertPresenter, int $changed, Composer composer, int i) {
        OnBoardingUnlinkedAccountScreenLayoutCO($analyticsPresenter, $serviceAlertPresenter, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sends one custom event through AnalyticsTracker: an event name, a second text argument, null
     * for the third argument, and a list holding a single register_type pair.
     */
    private static final void trackRegisterClick(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackCustomEvent("register_tmob", "(Iniciar) vinculacio", null, kotlin.collections.CollectionsKt.listOf(new Pair("register_type", "No aplica")));
    }
}
