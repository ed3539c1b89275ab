/*
 * Builds the Jetpack Compose UI for an onboarding screen about a pending account. The public
 * entry, DalbevanPendingAccountLayoutCO, sets up a Scaffold whose content is a scrolling column:
 * an optional service alert, a header image, a title, a description and an info section. The entry
 * observes the presenter's alerts LiveData as a State and passes that State object into the
 * content lambda, so a new alert recomposes only the content. PendingAccountInfoSectionCO draws a
 * heading and three PendingLinkItemCO rows separated by dividers. Each row's click resolves a
 * string resource through launchResourceLink and hands it to IntentUtils.openCustomTab. Every
 * composable here starts a restart group, may skip when its inputs are unchanged, ends the group,
 * and registers a lambda that calls the same function again on recomposition.
 */
package app.onboarding.composables;

import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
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
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ListItemKt;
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

import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.resources.DrawableIds;
import app.resources.StringIds;

import app.dordenex.ServiceAlertViewContract;

import app.dalbevan.servicealert.DalbevanServiceAlertLayout;

import app.ui.util.IntentUtils;

/**
 * The class is never instantiated for its own sake: every member is static, and only
 * DalbevanPendingAccountLayoutCO is public.
 */
public abstract class OnBoardingPendingAccountScreen {

    /**
     * Takes no UI parameters, so the skip decision rests on $changed alone. A call with 0 from the
     * parent may be skipped while the composer is skipping. The restart lambda passes bit 1, which
     * forces the body to run.
     */
    private static final void PendingAccountInfoSectionCO(Composer $composer, int $changed) {
        Composer $composer3 = $composer.startRestartGroup(-1334213177);
        if ($composer3.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1334213177, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.PendingAccountInfoSectionCO (OnBoardingPendingAccountScreen.kt:117)");
            }
            // The Context is read once here. It serves as the key for the three remembered click
            // lambdas, and openFirstLink and the other two later use it to resolve link targets.
            Context context = (Context) $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            // The column stacks its children from the top and aligns them to the start edge. The
            // measure policy is attached to the node further down through SetMeasurePolicy.
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
            // This hash identifies the position of this node in the composition. It is written
            // onto the node by SetCompositeKeyHash further down.
            int cc = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer3, modifierFillMaxWidth$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Creating or reusing a UI node needs an applier. Without one, invalidApplier fails at
            // once instead of letting a corrupt tree be built.
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startNode must be paired with the endNode after the last row. When the composer is
            // inserting (first composition) a new node is built from the constructor; otherwise
            // the existing node is reused.
            $composer3.startNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            // Each set call below writes to the node when it is being inserted or when the value
            // differs from the last one. A recomposition with the same policy, locals and modifier
            // therefore leaves the node untouched.
            Composer composerM4867constructorimpl = Updater.m4867constructorimpl($composer3);
            Updater.m4874setimpl(composerM4867constructorimpl, measurePolicyColumn, companion.getSetMeasurePolicy());
            Updater.m4874setimpl(composerM4867constructorimpl, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composerM4867constructorimpl, cc, companion.getSetCompositeKeyHash());
            Updater.g(composerM4867constructorimpl, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.m4874setimpl(composerM4867constructorimpl, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String strStringResource = StringResources_androidKt.stringResource(StringIds.pendingAccountInfoTitle, $composer3, 0);
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold($composer3, 0);
            // Heading row: full width, horizontal padding spacing20 and vertical padding
            // spacing12, drawn in the bold large body style. All other Text arguments keep their
            // defaults.
            TextKt.Text(strStringResource, PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing12()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLargeBold, $composer3, 0, 0, 131068);
            String strStringResource2 = StringResources_androidKt.stringResource(StringIds.pendingAccountFirstLinkLabel, $composer3, 0);
            // The click lambda is rebuilt only on first composition (the Empty sentinel) or when
            // the Context instance changes. Otherwise the same instance is reused, so
            // PendingLinkItemCO sees an unchanged onClick and can skip.
            boolean zChangedInstance = $composer3.changedInstance(context);
            Object objRememberedValue = $composer3.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> openFirstLink(context);
                $composer3.updateRememberedValue(objRememberedValue);
            }
            PendingLinkItemCO(strStringResource2, (Function0<Unit>) objRememberedValue, $composer3, 0);
            // The divider is spacing1 thick; its modifier and colour use default values.
            DividerKt.e((Modifier) null, DimensionsKt.getSpacing1(), 0L, $composer3, 0, 5);
            String strStringResource3 = StringResources_androidKt.stringResource(StringIds.pendingAccountSecondLinkLabel, $composer3, 0);
            // The three remember blocks must run in the same order on every composition because
            // the composer matches remembered values by position. Reordering or making one
            // conditional would hand a row another row's lambda.
            boolean zChangedInstance2 = $composer3.changedInstance(context);
            Object objRememberedValue2 = $composer3.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0<Unit>) () -> openSecondLink(context);
                $composer3.updateRememberedValue(objRememberedValue2);
            }
            PendingLinkItemCO(strStringResource3, (Function0<Unit>) objRememberedValue2, $composer3, 0);
            DividerKt.e((Modifier) null, DimensionsKt.getSpacing1(), 0L, $composer3, 0, 5);
            String strStringResource4 = StringResources_androidKt.stringResource(StringIds.pendingAccountThirdLinkLabel, $composer3, 0);
            boolean zChangedInstance3 = $composer3.changedInstance(context);
            Object objRememberedValue3 = $composer3.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> openThirdLink(context);
                $composer3.updateRememberedValue(objRememberedValue3);
            }
            PendingLinkItemCO(strStringResource4, (Function0<Unit>) objRememberedValue3, $composer3, 0);
            // Closes the column node opened above. The heading, both dividers and the three rows
            // become its children.
            $composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted column and rows in place, including their
            // remembered click lambdas.
            $composer3.skipToGroupEnd();
        }
        // The returned scope is non-null when this group can be recomposed on its own. The
        // registered lambda re-enters with the captured $changed.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer3.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> PendingAccountInfoSectionCO$lambda$1($changed, composer, force));
        }
    }

    /**
     * The three openers differ only in the string resource they pass on. Each returns Unit so it
     * can serve as a Function0 click handler.
     */
    private static final Unit openThirdLink(Context context) {
        launchResourceLink(context, StringIds.pendingAccountThirdLinkTarget);
        return Unit.INSTANCE;
    }

    private static final Unit openFirstLink(Context context) {
        launchResourceLink(context, StringIds.pendingAccountFirstLinkTarget);
        return Unit.INSTANCE;
    }

    private static final Unit openSecondLink(Context context) {
        launchResourceLink(context, StringIds.pendingAccountSecondLinkTarget);
        return Unit.INSTANCE;
    }

    /**
     * ORs in bit 1 so the re-run executes even though nothing is passed in. updateChangedFlags
     * converts the flags for reuse in the new call.
     */
    private static final Unit PendingAccountInfoSectionCO$lambda$1(int $changed, Composer composer, int i) {
        PendingAccountInfoSectionCO(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one coloured, clickable list row whose headline is the label. $dirty holds two bits
     * per parameter: 4 or 2 for label changed or same, and 32 or 16 for onClick changed or same.
     */
    private static final void PendingLinkItemCO(String label, Function0<Unit> onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(1098994413);
        // A zero slot means the caller gave no stability information, so this function compares
        // the value against the one stored last time.
        if (($changed & 6) == 0) {
            $dirty = ($composer3.changed(label) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.changedInstance(onClick) ? 32 : 16;
        }
        // Masking with 19 keeps the force bit and the "same" bits of both parameters. Example:
        // label same (2) and onClick same (16) give 18, and 18 & 19 == 18, so the row may skip. If
        // onClick changed, 2 | 32 = 34, and 34 & 19 = 2, so the row runs.
        if ($composer3.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098994413, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.PendingLinkItemCO (OnBoardingPendingAccountScreen.kt:165)");
            }
            // The accent background comes first in the chain, then the click handler, then the
            // padding. The colour and the touch target therefore both cover the padded width.
            Modifier $this$clickable$iv = BackgroundKt.background$default(Modifier.Companion, ColorsKt.getAccent(), null, 2, null);
            // The wrapper lambda is rebuilt only when onClick was reported as changed (bits equal
            // 32) or on first composition.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv = $composer3.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function0<Unit>) () -> invokeClick(onClick);
                $composer3.updateRememberedValue(it$iv);
            }
            // Horizontal padding of spacing4 sits inside the clickable area; vertical padding
            // keeps its default. The other clickable arguments (enabled, label, role and
            // interaction source) keep their defaults.
            Modifier paddedModifier = PaddingKt.padding$default(ClickableKt.clickable$default($this$clickable$iv, false, null, null, null, (Function0) it$iv, 15, null), DimensionsKt.getSpacing4(), 0.0f, 2, null);
            // The headline is a remembered composable lambda. Its instance stays stable across
            // recompositions while its captured label is refreshed. The shared icon lambda from
            // OnBoardingPendingAccountSingletons fills another content slot, and the remaining
            // slots keep their defaults.
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(-654068661, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> PendingLinkItemCO$lambda$3$lambda$2(label, composer, changed), $composer3, 54), paddedModifier, null, null, null, OnBoardingPendingAccountSingletons.INSTANCE.getPendingAccountIconLambda(), null, 0.0f, 0.0f, $composer3, 196614, 476);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer3.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> PendingLinkItemCO$lambda$4(label, onClick, $changed, composer, force));
        }
    }

    private static final Unit invokeClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Headline content for ListItem. It skips when its changed bits report nothing new, and
     * otherwise draws the label in the large body style.
     */
    private static final Unit PendingLinkItemCO$lambda$3$lambda$2(String $label, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-654068661, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.PendingLinkItemCO.<anonymous> (OnBoardingPendingAccountScreen.kt:168)");
            }
            TextKt.Text($label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for one row. It reuses the label and onClick captured at the last composition
     * and forces execution through bit 1.
     */
    private static final Unit PendingLinkItemCO$lambda$4(String $label, Function0<Unit> $onClick, int $changed, Composer composer, int i) {
        PendingLinkItemCO($label, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the pending-account screen. When bit 8 of the presenter's slot is set, the
     * presenter is compared by instance instead of by equals. A presenter reported as same (bits
     * 2) lets the whole screen skip.
     */
    public static final void DalbevanPendingAccountLayoutCO(ServiceAlertViewContract serviceAlertPresenter, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer3 = $composer.startRestartGroup(-595623100);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer3.changed(serviceAlertPresenter) : $composer3.changedInstance(serviceAlertPresenter)) ? 4 : 2) | $changed;
        }
        if ($composer3.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-595623100, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.DalbevanPendingAccountLayoutCO (OnBoardingPendingAccountScreen.kt:51)");
            }
            // The State follows the presenter's alerts LiveData. Its value is null whenever no
            // alert is held, and that is what hides the alert banner below.
            State serviceAlert$delegate = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(serviceAlertPresenter.getAlerts(), $composer3, 0);
            // The shared text lambda fills the top bar slot. The content lambda captures the State
            // itself rather than its value, so a changing alert recomposes the content scope
            // rather than this function.
            ScaffoldKt.Scaffold((Modifier) null, OnBoardingPendingAccountSingletons.INSTANCE.getPendingAccountTextLambda(), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(2001107861, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer, changed) -> DalbevanPendingAccountLayoutCO$lambda$6(serviceAlert$delegate, serviceAlertPresenter, paddingValues, composer, changed), $composer3, 54), $composer3, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer3.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((composer, force) -> DalbevanPendingAccountLayoutCO$lambda$7(serviceAlertPresenter, $changed, composer, force));
        }
    }

    private static final ServiceAlertBO DalbevanPendingAccountLayoutCO$lambda$5(State<ServiceAlertBO> state) {
        return state.getValue();
    }

    /**
     * Scaffold content. paddingValues carries the space the scaffold reserves for its bars. Its
     * changed bits are computed here the same way PendingLinkItemCO computes them for its label.
     */
    private static final Unit DalbevanPendingAccountLayoutCO$lambda$6(State $serviceAlert$delegate, ServiceAlertViewContract $serviceAlertPresenter, PaddingValues paddingValues, Composer composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2001107861, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.DalbevanPendingAccountLayoutCO.<anonymous> (OnBoardingPendingAccountScreen.kt:62)");
            }
            // Chain order: fill the screen, then apply the scaffold padding, then paint the scrim
            // background, then make the column scroll vertically. The scroll state is remembered
            // and starts at offset 0.
            Modifier modifier = ScrollKt.verticalScroll$default(BackgroundKt.background$default(PaddingKt.padding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null), paddingValues), ColorsKt.getScrim(), null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, 0);
            int cc = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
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
            ColumnScope $this$DalbevanPendingAccountLayoutCO_u24lambda_u246_u240 = ColumnScopeInstance.INSTANCE;
            // The null and non-null cases use separate replace groups with distinct keys.
            // Switching between them discards one group's slots rather than misaligning them. The
            // null branch emits nothing.
            if (DalbevanPendingAccountLayoutCO$lambda$5($serviceAlert$delegate) == null) {
                composer.startReplaceGroup(1203104594);
            } else {
                composer.startReplaceGroup(1203104595);
                DalbevanServiceAlertLayout.showServiceAlert($serviceAlertPresenter, DalbevanPendingAccountLayoutCO$lambda$5($serviceAlert$delegate), composer, 0, 0);
            }
            composer.endReplaceGroup();
            // Header image without a content description. It is centred horizontally through the
            // column scope, with horizontal padding spacing40 and vertical padding spacing32.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.onBoardingHeader, composer, 0), null, PaddingKt.padding($this$DalbevanPendingAccountLayoutCO_u24lambda_u246_u240.align(Modifier.Companion, companion.getCenterHorizontally()), DimensionsKt.getSpacing40(), DimensionsKt.getSpacing32()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            String strStringResource = StringResources_androidKt.stringResource(StringIds.pendingAccountTitle, composer, 0);
            TextStyle headlineMediumBold = TypographyKt.getHeadlineMediumBold(composer, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            TextAlign.Companion companion4 = TextAlign.Companion;
            // The alignment value comes from TextAlign.Companion.a() and is boxed because Text
            // takes a nullable TextAlign.
            int textAlign = companion4.a();
            TextKt.Text(strStringResource, PaddingKt.padding(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32()), 0L, null, 0L, null, null, null, 0L, null, TextAlign.m6410boximpl(textAlign), 0L, 0, false, 0, 0, null, headlineMediumBold, composer, 0, 0, 130044);
            String strStringResource2 = StringResources_androidKt.stringResource(StringIds.pendingAccountDescription, composer, 0);
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composer, 0);
            int textAlign2 = companion4.a();
            // The description gets horizontal padding spacing20, and the second padding call adds
            // only top padding of spacing8.
            TextKt.Text(strStringResource2, PaddingKt.padding$default(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion3, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.m6410boximpl(textAlign2), 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 130044);
            SpacerKt.Spacer(SizeKt.height(companion3, DimensionsKt.getSpacing24()), composer, 0);
            // Passing 0 gives no stability information, so the section decides on its own whether
            // to skip.
            PendingAccountInfoSectionCO(composer, 0);
            SpacerKt.Spacer(SizeKt.height(companion3, DimensionsKt.getSpacing40()), composer, 0);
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
     * Restart entry for the whole screen. It forces a re-run with the presenter captured at the
     * last composition.
     */
    private static final Unit DalbevanPendingAccountLayoutCO$lambda$7(ServiceAlertViewContract $serviceAlertPresenter, int $changed, Composer composer, int i) {
        DalbevanPendingAccountLayoutCO($serviceAlertPresenter, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Resolves the resource id through Context.getString, which throws if the id does not exist,
     * then passes the resulting string to IntentUtils.openCustomTab.
     */
    private static final void launchResourceLink(Context context, int resourceId) {
        String string = context.getString(resourceId);
        IntentUtils.openCustomTab(context, string);
    }
}
