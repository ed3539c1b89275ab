/*
 * Builds the accessibility settings screen in Jetpack Compose. showScreen collects the PelroNix
 * and CyvaZo view-model flows into State, remembers five focus requesters and a refresh lambda,
 * and passes them to BaseScreen, whose content lambda supplies the notifications state.
 * screenContent wraps a Material 3 Scaffold with title as its top bar and mainColumn as its body.
 * mainColumn emits a scrolling Column with a title, a description, up to three clickable cards
 * with optional status badges, and a clickable feedback footer. Clicks reach the open* and
 * sendFeedback helpers, and each composable uses changed flags to decide whether to run, closing
 * every node and group it opens in order.
 */
package app.ui.composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.login.ViewModelContract;
import app.resources.ResourceIds2;
import ui.card.CardsKt;
import app.ui.focus.FocusNavigationKt;
import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixActivity;
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixIntent;
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixState;
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixViewModel;
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsActivity;
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsIntent;
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsState;
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel;
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoActivity;
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoIntent;
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.ConfigurationCyvaZoState;
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;

/**
 * Being abstract, it cannot be instantiated directly; showScreen is its only public member and the
 * others exist to serve it.
 */
public abstract class ConfigurationAccesibilityScreen {
    /**
     * Entry composable. The five view-model and callback arguments must be non-null. i carries the
     * caller's changed flags: three bits per argument starting at bit 1, with bit 0 forcing
     * execution.
     */
    public static final void showScreen(
        ConfigurationPelroNixViewModel driverConfigurationPresenter,
        ConfigurationNotificationsViewModel configPresenter,
        CyvaZoViewModel cyvaZoViewModel,
        ViewModelContract authPresenter,
        Function0 onLaunchLogin,
        Composer composer,
        int i
    ) {
        // A null argument throws here, before the restart group opens, so the composer is left
        // untouched.
        Intrinsics.checkNotNullParameter(driverConfigurationPresenter, "driverConfigurationPresenter");
        Intrinsics.checkNotNullParameter(configPresenter, "configPresenter");
        Intrinsics.checkNotNullParameter(cyvaZoViewModel, "cyvaZoViewModel");
        Intrinsics.checkNotNullParameter(authPresenter, "authPresenter");
        Intrinsics.checkNotNullParameter(onLaunchLogin, "onLaunchLogin");
        // Opens the restart group that endRestartGroup closes at the end; the scope returned there
        // re-runs this whole function on invalidation.
        Composer restartComposer = composer.startRestartGroup(1689135499);
        // Slot for driverConfigurationPresenter (bits 1-3): when the caller left it uncertain (0),
        // it is compared by reference and records 4 for different or 2 for same; otherwise the
        // caller's value is kept. Each later argument repeats this three bits higher.
        int dirty = (i & 6) == 0 ? (restartComposer.changedInstance(driverConfigurationPresenter) ? 4 : 2) | i : i;
        if ((i & 0x30) == 0) {
            // configPresenter occupies bits 4-6: 32 means changed, 16 unchanged.
            dirty |= restartComposer.changedInstance(configPresenter) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(cyvaZoViewModel) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            // authPresenter occupies bits 10-12. If the caller set bit 0x1000, it is compared by
            // reference with changedInstance; otherwise changed compares it with equals.
            dirty |= ((i & 0x1000) == 0 ? restartComposer.changed(authPresenter) : restartComposer.changedInstance(authPresenter)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onLaunchLogin) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots, and 0x2492 is the value
        // when every argument reports same (2+16+128+1024+8192). Example: all same gives 0x2492,
        // so the body may be skipped. If configPresenter changed, its slot holds 32 instead of 16,
        // the masked value becomes 0x2482, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 1)) {
            // Trace events are emitted only while a composition trace is recording; traceEventEnd
            // below is the matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1689135499, dirty, -1, "com.belsanex.tmbmobile.ui.configuration.accesibility.main.composables.ConfigurationAccesibilityScreenCO (ConfigurationAccesibilityScreen.kt:78)");
            }
            // Reading LocalContext through consume makes this scope depend on it. When the Context
            // is not an Activity, requireActivity is null and every open* helper becomes a no-op.
            Context composableContext = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity requireActivity = composableContext instanceof Activity ? (Activity) composableContext : null;
            
            // These States are read inside mainColumn through pelroNixState and
            // cyvaZoState, so that content recomposes when either flow emits. The
            // notifications state is not collected here; it arrives as the argument of
            // BaseScreen's content lambda.
            State proposedState = SnapshotStateKt.collectAsState(driverConfigurationPresenter.getStateFlow(), null, restartComposer, 0, 1);
            State cyvaZoState = SnapshotStateKt.collectAsState(cyvaZoViewModel.getStateFlow(), null, restartComposer, 0, 1);
            
            // Focus requesters shared by the toolbar and the clickable rows
            Object rememberedValue = restartComposer.rememberedValue();
            // The requesters are created once, on first composition, with no keys. All five
            // therefore keep their identity across recompositions, and the focus links built from
            // them stay valid.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = FocusRequester.Companion.createRefs();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            // Each focusable element receives its own requester as the first one in its
            // focusNavigation call: 1 for the toolbar, 2 for the PelroNix card, 3 for the CyvaZo
            // card, 4 for the notifications card and 5 for the footer.
            FocusRequester.Companion.FocusRequesterFactory refs = (FocusRequester.Companion.FocusRequesterFactory) rememberedValue;
            FocusRequester focusRequester1 = refs.component1();
            FocusRequester focusRequester2 = refs.component2();
            FocusRequester focusRequester3 = refs.component3();
            FocusRequester focusRequester4 = refs.component4();
            FocusRequester focusRequester5 = refs.component5();
            
            // Bitwise | instead of || makes all three changedInstance calls run. Each call
            // consumes a composer slot, so skipping one would misalign every later remembered
            // value.
            boolean shouldUpdateDispatchIntent = restartComposer.changedInstance(driverConfigurationPresenter)
                | restartComposer.changedInstance(configPresenter)
                | restartComposer.changedInstance(cyvaZoViewModel);
            
            Object rememberedIntent = restartComposer.rememberedValue();
            // The lambda is rebuilt whenever any view model changes identity, so it never
            // dispatches to a stale instance. Otherwise the stored lambda is reused and BaseScreen
            // receives the same object.
            if (shouldUpdateDispatchIntent || rememberedIntent == Composer.Companion.getEmpty()) {
                rememberedIntent = (Function0) (() -> {
                    dispatchIntents(driverConfigurationPresenter, configPresenter, cyvaZoViewModel);
                    return Unit.INSTANCE;
                });
                restartComposer.updateRememberedValue(rememberedIntent);
            }

            // Default mask 494 (binary 111101110) marks arguments 1-3 and 5-8, the nulls, as
            // defaulted. ((dirty >> 3) & 14) moves configPresenter's slot from bits 4-6 down to
            // bits 1-3, its position as BaseScreen's first argument. 0x30000000 marks the content
            // lambda in slot 9 as static.
            BaseScreenKt.BaseScreen(configPresenter, null, null, null, (Function0) rememberedIntent, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(702852321, true, (Function3<ConfigurationNotificationsState, Composer, Integer, Unit>) (state, content, contentIndex) -> {
                // Argument order differs from screenContent's parameter names. Requesters 1, 5, 2,
                // 4 and 3 arrive in the parameters focusRequester, focusRequester2,
                // focusRequester3, focusRequester4 and focusRequester5.
                screenContent(
                    focusRequester1,
                    focusRequester5,
                    focusRequester2,
                    authPresenter,
                    requireActivity,
                    onLaunchLogin,
                    focusRequester4,
                    proposedState,
                    cyvaZoState,
                    focusRequester3,
                    composableContext,
                    state,
                    content,
                    contentIndex
                );
                return Unit.INSTANCE;
            }, restartComposer, 54), restartComposer, ((dirty >> 3) & 14) | 0x30000000, 494);
            
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and nothing forced execution, so the content emitted last time
            // stays as it is.
            restartComposer.skipToGroupEnd();
        }
        
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the scope
        // re-invokes showScreen with the same captured arguments.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((content, contentIndex) -> {
                // updateChangedFlags(i | 1) sets the force bit, so the re-run executes instead of
                // skipping.
                showScreen(driverConfigurationPresenter, configPresenter, cyvaZoViewModel, authPresenter, onLaunchLogin, content, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
    
    /**
     * Content of BaseScreen: emits a Scaffold with title as the top bar and mainColumn as the
     * body. driverConfigurationState and requestBusState are the collected PelroNix and CyvaZo
     * States. i holds changed flags only for configState, in bits 1-3, because the other values
     * are captured from showScreen.
     */
    private static final void screenContent(
        FocusRequester focusRequester,
        FocusRequester focusRequester2,
        FocusRequester focusRequester3,
        ViewModelContract presenter,
        Activity activity,
        Function0 onLaunchLogin,
        FocusRequester focusRequester4,
        State driverConfigurationState,
        State requestBusState,
        FocusRequester focusRequester5,
        Context composableContext,
        ConfigurationNotificationsState configState,
        Composer composer,
        int i
    ) {
        // configState must be non-null, and this check runs before any composer call.
        Intrinsics.checkNotNullParameter(configState, "state");
        if ((i & 6) == 0) {
            i |= composer.changed(configState) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is the same-value 2 in configState's slot plus bit 4.
        // Example: if configState changed, i gains 4 and bit 1 stays clear, so the masked value
        // differs from 18 and the Scaffold is emitted again.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(702852321, i, -1, "com.belsanex.tmbmobile.ui.configuration.accesibility.main.composables.ConfigurationAccesibilityScreenCO.<anonymous> (ConfigurationAccesibilityScreen.kt:99)");
            }
            // Mask 509 (binary 111111101) defaults every Scaffold argument except slot 1, the top
            // bar, and slot 9, the body. 805306416 is 0x30000030, which marks both lambdas as
            // static.
            ScaffoldKt.Scaffold(
                null,
                ComposableLambdaKt.rememberComposableLambda(991963037, true, (Function2<Composer, Integer, Unit>) (composer2, i2) -> {
                    title(focusRequester, focusRequester2, focusRequester3, composer2, i2);
                    return Unit.INSTANCE;
                }, composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-120033934, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer2, i2) -> {
                    // The Scaffold's inner padding goes on to mainColumn together with requesters
                    // 2, 1, 4, 3 and 5, in mainColumn's parameter order focusRequester through
                    // focusRequester5.
                    mainColumn(
                        presenter, activity, onLaunchLogin, focusRequester3,
                        focusRequester, focusRequester4, driverConfigurationState,
                        requestBusState, focusRequester5, focusRequester2, configState,
                        composableContext, paddingValues, composer2, i2
                    );
                    return Unit.INSTANCE;
                }, composer, 54),
                composer, 805306416, 509
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
    
    /**
     * Scaffold body. It emits an outer Column holding the title and description texts, a Box for
     * the PelroNix card, an optional Box for the CyvaZo card, a Box for the notifications card, a
     * Spacer, and an inner Column with a divider and the feedback footer. proposedState and
     * requestBusState are read here, so a new emission from either flow recomposes this body.
     */
    private static final void mainColumn(
        ViewModelContract presenter,
        Activity activity,
        Function0 onLaunchLogin,
        FocusRequester focusRequester,
        FocusRequester focusRequester2,
        FocusRequester focusRequester3,
        State proposedState,
        State requestBusState,
        FocusRequester focusRequester4,
        FocusRequester focusRequester5,
        ConfigurationNotificationsState state,
        Context composableContext,
        PaddingValues paddingValues,
        Composer composer,
        int i
    ) {
        // paddingValues comes from the Scaffold and must be non-null.
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        
        // The skip rule matches screenContent's, with paddingValues in bits 1-3, so a changed
        // inner padding makes the body run.
        if ((i & 6) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-120033934, i, -1, "com.belsanex.tmbmobile.ui.configuration.accesibility.main.composables.ConfigurationAccesibilityScreenCO.<anonymous>.<anonymous> (ConfigurationAccesibilityScreen.kt:112)");
        }
        
        // The outer Column's modifier is built inside-out: full width first, then the scrim colour
        // and the remembered scroll state, and the Scaffold padding last. rememberScrollState(0)
        // starts at the top, and because it is remembered, the scroll position survives
        // recomposition.
        Modifier modifier = PaddingKt.padding(
            shrunk.androidx.compose.foundation.ScrollKt.i(
                shrunk.androidx.compose.foundation.BackgroundKt.d(
                    SizeKt.fillMaxWidth(Modifier.Companion, 0.0F, 1, null),
                    ColorsKt.getScrim(),
                    null,
                    2,
                    null
                ),
                shrunk.androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null
            ),
            paddingValues
        );
        
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children are stacked from the top and centred horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
            arrangement.getTop(),
            Alignment.Companion.getCenterHorizontally(),
            composer,
            0
        );
        
        // Every layout node below repeats this setup. The composite key hash, composition locals
        // and materialized modifier are captured before the node starts.
        int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // invalidApplier throws when no applier is attached, so these layout nodes can only be
        // emitted into a UI composition.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        
        // On first composition the node is created from the ComposeUiNode constructor; on
        // recomposition the existing node is reused. This Column stays open until the final
        // endNode, so every element below becomes its child.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        
        // Updater.set writes a value into the node only when it differs from the stored one. The
        // measure policy, locals, key hash and modifier are refreshed this way on every pass.
        Composer updater = Updater.create(composer);
        Updater.set(updater, columnPolicy, companion.getSetMeasurePolicy());
        Updater.set(updater, compositionLocals, companion.getSetResolvedCompositionLocals());
        Updater.setInt(updater, hash, companion.getSetCompositeKeyHash());
        // The init block runs only when the node is first inserted.
        Updater.init(updater, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.set(updater, materializedModifier, companion.getSetModifier());
        
        // The column scope is needed later for the Spacer's ColumnScope call.
        ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
        
        // Title text uses full height, spacing20 at start and end, spacing24 on top and 10 dp at
        // the bottom, and is centred.
        String stringResource = StringResources_androidKt.stringResource(ResourceIds2.firstTitleRes, composer, 0);
        TextStyle titleMediumStyle = TypographyKt.getBodyLargeBold(composer, 0);
        Modifier padding = PaddingKt.padding(
            shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null),
            DimensionsKt.getSpacing20(),
            DimensionsKt.getSpacing24(),
            DimensionsKt.getSpacing20(),
            Dp.constructorImpl(10)
        );
        
        // Mask 130040 leaves bits 0, 1, 2, 10 and 17 clear, so the text, modifier, colour,
        // textAlign and style are passed and every other Text argument takes its default.
        TextKt.Text(stringResource, padding, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, titleMediumStyle, composer, 0, 0, 130040);
        // The description uses spacing20 as horizontal padding only, because padding mask 2
        // defaults the vertical value. Its Text mask 131064 also sets bit 10, so textAlign stays
        // at its default.
        String stringResource2 = StringResources_androidKt.stringResource(ResourceIds2.secondTextRes, composer, 0);
        TextKt.Text(
            stringResource2,
            PaddingKt.padding(
                Modifier.Companion, DimensionsKt.getSpacing20(), 0.0F, 2, null),
            ColorsKt.getError(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TypographyKt.getBodyMedium(composer, 0),
            composer,
            0,
            0,
            131064
        );
        
        // First Box, topped at the start, holds the PelroNix card with its optional badge drawn
        // over it. The node stays open through the badge branch.
        Modifier fillMaxHeightModifier2 = shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null);
        Alignment alignment = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        
        int hash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
        Modifier k = ComposedModifierKt.materializeModifier(composer, fillMaxHeightModifier2);
        Function0 constructor2 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        
        Composer updater2 = Updater.create(composer);
        Updater.set(updater2, boxPolicy, companion.getSetMeasurePolicy());
        Updater.set(updater2, compositionLocals2, companion.getSetResolvedCompositionLocals());
        Updater.setInt(updater2, hash2, companion.getSetCompositeKeyHash());
        Updater.init(updater2, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.set(updater2, k, companion.getSetModifier());
        
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Dp.box wraps these spacing floats into Dp objects for MaterialCard's object parameters.
        float spacing4 = DimensionsKt.getSpacing4();
        float spacing8 = DimensionsKt.getSpacing8();
        Modifier modifier2 = PaddingKt.padding(
            Modifier.Companion,
            DimensionsKt.getSpacing20(),
            DimensionsKt.getSpacing16()
        );
        // These are the keys for the click lambda: presenter and activity are compared by
        // reference and onLaunchLogin with equals. The | operator makes all three comparisons run
        // so the slots stay aligned.
        boolean changed = composer.changedInstance(presenter)
            | composer.changedInstance(activity)
            | composer.changed(onLaunchLogin);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function0) (() -> {
                openPelroNix(presenter, activity, onLaunchLogin);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(rememberedValue2);
        }
        
        // Each card and badge takes its body from a separate ConfigurationComposables getter.
        ConfigurationComposables configurationComposables = ConfigurationComposables.INSTANCE;
        // The PelroNix card is made clickable with the remembered lambda and linked to requesters
        // 2, 1 and 4. MaterialCard mask 230 (binary 11100110) defaults arguments 1, 2, 5, 6 and 7,
        // and 100663296 (0x6000000) marks the body lambda in slot 8 as static.
        CardsKt.MaterialCard(
            FocusNavigationKt.focusNavigation(
                ClickableKt.clickable(modifier2, false, null, null, null,
                    (Function0) rememberedValue2, 15, null), focusRequester, focusRequester2, focusRequester3),
            null,
            null,
            Dp.box(spacing8),
            Dp.box(spacing4),
            null,
            null,
            null,
            configurationComposables.getIconTextLambda(),
            composer,
            100663296,
            230
        );
        
        // Badge shown while driver warnings are enabled
        if (pelroNixState(proposedState).getDriverNotificationActive()) {
            // Each branch opens a group with its own key, so the composer can tell a present badge
            // from an absent one. The shared endReplaceableGroup after the if closes whichever
            // group opened.
            composer.startReplaceableGroup(-520052905);
            float spacing12 = DimensionsKt.getSpacing12();
            long cardBackgroundColor = ColorTokensKt.getCardBackgroundColor();
            float badgeSpacing8 = DimensionsKt.getSpacing8();
            // The badge is aligned to the centre end of the first Box, over the card. Padding mask
            // 9 (binary 1001) defaults start and bottom, so only top spacing6 and end spacing20
            // apply.
            Modifier modifierC = boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd());
            Modifier padding2 = PaddingKt.padding(
                modifierC, 0.0F, DimensionsKt.getSpacing6(), DimensionsKt.getSpacing20(), 0.0F, 9, null);
            // Mask 228 differs from 230 in bit 1, so the card background colour is passed.
            // 100663344 adds 48, marking slot 1 as static, to the static body lambda.
            CardsKt.MaterialCard(
                padding2,
                Color.box(cardBackgroundColor),
                null,
                Dp.box(badgeSpacing8),
                Dp.box(spacing12),
                null,
                null,
                null,
                configurationComposables.getIconLabelLambda(),
                composer,
                100663344,
                228
            );
        } else {
            composer.startReplaceableGroup(-529033388);
        }
        
        // Closes the badge group first, then the first Box node, matching the order they were
        // opened.
        composer.endReplaceableGroup();
        composer.endNode();
        // When showCyvaZo is false, the whole bus-ramp Box is absent, and the empty group
        // at 559 stands in for it.
        if (cyvaZoState(requestBusState).getShowCyvaZo()) {
            // The CyvaZo Box and everything inside it live in this group, so toggling showCyvaZo
            // inserts or removes the whole subtree.
            composer.startReplaceableGroup(-1129659883);
            Modifier fillMaxHeightModifier4 = shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null);
            Alignment alignment2 = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false);
            
            int hash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier l = ComposedModifierKt.materializeModifier(composer, fillMaxHeightModifier4);
            
            Function0 constructor3 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            
            Composer updater3 = Updater.create(composer);
            Updater.set(updater3, boxPolicy2, companion.getSetMeasurePolicy());
            Updater.set(updater3, compositionLocals3, companion.getSetResolvedCompositionLocals());
            Updater.setInt(updater3, hash3, companion.getSetCompositeKeyHash());
            Updater.init(updater3, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater3, l, companion.getSetModifier());
            float valueOf6 = DimensionsKt.getSpacing4();
            float valueOf5 = DimensionsKt.getSpacing8();
            // Card padding is full height, with spacing20 horizontal and spacing8 vertical.
            Modifier padding3 = PaddingKt.padding(
                shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null),
                DimensionsKt.getSpacing20(),
                DimensionsKt.getSpacing8()
            );
            // This click lambda is keyed only on activity, because openCyvaZo captures
            // nothing else.
            boolean changedComposer = composer.changedInstance(activity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedComposer || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) (() -> {
                    openCyvaZo(activity);
                    return Unit.INSTANCE;
                });
                composer.updateRememberedValue(rememberedValue3);
            }
            // The CyvaZo card is linked to requesters 3, 2 and 4 and uses the same masks as the
            // PelroNix card.
            CardsKt.MaterialCard(
                FocusNavigationKt.focusNavigation(
                    ClickableKt.clickable(
                        padding3,
                        false, null, null, null, (Function0) rememberedValue3, 15,
                        null
                    ),
                    focusRequester4, focusRequester, focusRequester3),
                null,
                null,
                Dp.box(valueOf5),
                Dp.box(valueOf6),
                null,
                null,
                null,
                configurationComposables.getFooterLambda(),
                composer,
                100663296,
                230
            );
            
            // Badge shown while the bus ramp request is enabled
            if (cyvaZoState(requestBusState).getCyvaZoActive()) {
                // This badge is aligned in the CyvaZo Box; unlike the other two badges, its top
                // padding is spacing2.
                composer.startReplaceableGroup(-1200968031);
                
                float spacing12 = DimensionsKt.getSpacing12();
                long cardBackgroundColor = ColorTokensKt.getCardBackgroundColor();
                float badgeSpacing8 = DimensionsKt.getSpacing8();
                Modifier modifier3 = boxScope.align(
                    Modifier.Companion,
                    Alignment.Companion.getCenterEnd()
                );
                Modifier padding4 = PaddingKt.padding(
                    modifier3,
                    0.0F,
                    DimensionsKt.getSpacing2(),
                    DimensionsKt.getSpacing20(),
                    0.0F,
                    9,
                    null
                );
                // Same masks as the PelroNix badge: the colour is passed and the body lambda is
                // static.
                CardsKt.MaterialCard(
                    padding4,
                    Color.box(cardBackgroundColor),
                    null,
                    Dp.box(badgeSpacing8),
                    Dp.box(spacing12),
                    null,
                    null,
                    null,
                    configurationComposables.getMainContentLambda(),
                    composer,
                    100663344,
                    228
                );
            } else {
                composer.startReplaceableGroup(-1212952135);
            }
            // Closes the badge group and the CyvaZo Box. Both calls run only on the showCyvaZo
            // path, matching the startNode inside it.
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.startReplaceableGroup(-1139672294);
        }
        // Closes whichever showCyvaZo group opened above.
        composer.endReplaceableGroup();
        // The third Box is always present and holds the notifications card and its badge.
        Modifier modifier3 = shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null);
        Alignment alignment3 = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment3, false);
        
        int hash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
        Modifier m = ComposedModifierKt.materializeModifier(composer, modifier3);
        Function0 constructor4 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor4);
        } else {
            composer.useNode();
        }
        
        Composer updater4 = Updater.create(composer);
        Updater.set(updater4, boxPolicy3, companion.getSetMeasurePolicy());
        Updater.set(updater4, compositionLocals4, companion.getSetResolvedCompositionLocals());
        Updater.setInt(updater4, hash4, companion.getSetCompositeKeyHash());
        Updater.init(updater4, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.set(updater4, m, companion.getSetModifier());
        float valueOf8 = DimensionsKt.getSpacing4();
        float valueOf7 = DimensionsKt.getSpacing8();
        // Card padding is full height, with spacing20 horizontal and spacing12 vertical.
        Modifier padding5 = PaddingKt.padding(
            shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null),
            DimensionsKt.getSpacing20(),
            DimensionsKt.getSpacing12()
        );
        // Keyed only on activity, because openNotifications captures nothing else.
        boolean changedComposer3 = composer.changedInstance(activity);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedComposer3 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = (Function0) (() -> {
                openNotifications(activity);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(rememberedValue4);
        }
        
        // The notifications card is linked to requesters 4, 3 and 5.
        CardsKt.MaterialCard(
            FocusNavigationKt.focusNavigation(
                ClickableKt.clickable(
                    padding5,
                    false,
                    null,
                    null,
                    null,
                    (Function0) rememberedValue4,
                    15,
                    null
                ),
                focusRequester3,
                focusRequester4,
                focusRequester5
            ),
            null,
            null,
            Dp.box(valueOf7),
            Dp.box(valueOf8),
            null,
            null,
            null,
            configurationComposables.getTextLambda(),
            composer,
            100663296,
            230
        );
        // Badge shown while accessibility notifications are enabled
        if (Intrinsics.areEqual(state.getSetAccesibilityNotificationsActive(), Boolean.TRUE)) {
            
            // Reached only when the flag is exactly TRUE. areEqual makes a null flag act as false,
            // so the badge is hidden without a NullPointerException.
            composer.startReplaceableGroup(2072866203);
            
            float spacing12 = DimensionsKt.getSpacing12();
            long cardBackgroundColor = ColorTokensKt.getCardBackgroundColor();
            float badgeSpacing8 = DimensionsKt.getSpacing8();
            // Aligned in the notifications Box, with top spacing6 and end spacing20 like the
            // PelroNix badge.
            Modifier m2 = boxScope.align(Modifier.Companion, Alignment.Companion.getCenterEnd());
            Modifier padding6 = PaddingKt.padding(
                m2,
                0.0F,
                DimensionsKt.getSpacing6(),
                DimensionsKt.getSpacing20(),
                0.0F,
                9,
                null
            );
            
            CardsKt.MaterialCard(
                padding6,
                Color.box(cardBackgroundColor),
                null,
                Dp.box(badgeSpacing8),
                Dp.box(spacing12),
                null,
                null,
                null,
                configurationComposables.getTitleLambda(),
                composer,
                100663344,
                228
            );
        } else {
            composer.startReplaceableGroup(2056417789);
        }
        // Closes the badge group and the notifications Box.
        composer.endReplaceableGroup();
        composer.endNode();
        
        // The Spacer sits in the outer Column between the three card Boxes and the footer Column.
        SpacerKt.Spacer(
            shrunk.androidx.compose.foundation.layout.ColumnScope.c(
                scope, Modifier.Companion, 1.0F, false, 2, null),
            composer,
            0);
        
        // Footer Column uses full height and 40 dp of bottom padding, since mask 7 defaults the
        // other three sides. Its children are stacked from the top and centred.
        Modifier m3 = PaddingKt.padding(
            shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null),
            0.0F,
            0.0F,
            0.0F,
            Dp.constructorImpl(40),
            7,
            null
        );
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(
            arrangement.getTop(),
            Alignment.Companion.getCenterHorizontally(),
            composer,
            0
        );
        
        int hash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap compositionLocals5 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, m3);
        Function0 constructor5 = companion.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor5);
        } else {
            composer.useNode();
        }
        
        Composer updater5 = Updater.create(composer);
        Updater.set(updater5, columnPolicy2, companion.getSetMeasurePolicy());
        Updater.set(updater5, compositionLocals5, companion.getSetResolvedCompositionLocals());
        Updater.setInt(updater5, hash5, companion.getSetCompositeKeyHash());
        Updater.init(updater5, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.set(updater5, materialized2, companion.getSetModifier());
        // The divider has spacing20 horizontal padding and spacing1 thickness, drawn in the card
        // background colour.
        DividerKt.HorizontalDivider(
            PaddingKt.padding(
                Modifier.Companion, DimensionsKt.getSpacing20(), 0.0F, 2, null
            ),
            DimensionsKt.getSpacing1(),
            ColorsKt.getCardBackground(),
            composer,
            0,
            0
        );
        String stringResource5 = StringResources_androidKt.stringResource(ResourceIds2.footerTextRes, composer, 0);
        Modifier modifierA = shrunk.androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 0.0F, 1, null);
        
        Modifier modifierB = PaddingKt.padding(
            modifierA, DimensionsKt.getSpacing20(), 0.0F, 2, null);
        
        float valueOf10 = Dp.constructorImpl(10);
        // Padding mask 5 (binary 0101) defaults start and end, adding spacing16 above and 10 dp
        // below on top of the spacing20 horizontal padding.
        Modifier modifierE = PaddingKt.padding(modifierB, 0.0F, DimensionsKt.getSpacing16(), 0.0F, valueOf10, 5, null);
        // Both activity and composableContext are keys, because sendFeedback uses each of them.
        boolean changedComposer5 = composer.changedInstance(activity) | composer.changedInstance(composableContext);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedComposer5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = (Function0) (() -> {
                sendFeedback(activity, composableContext);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(rememberedValue5);
        }
        
        // The footer is linked to requesters 5, 4 and 1. The toolbar's call uses 1, 5 and 2, so
        // the footer and toolbar refer to each other.
        Modifier footerModifier = FocusNavigationKt.focusNavigation(
            ClickableKt.clickable(
                modifierE,
                false,
                null,
                null,
                null,
                (Function0) rememberedValue5,
                15,
                null), focusRequester5, focusRequester3, focusRequester2);
        TextStyle bodyMediumBoldStyle = TypographyKt.getBodyMediumBold(composer, 0);
        TextKt.Text(
            stringResource5,
            footerModifier,
            ColorsKt.getBorderStrong(),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.box(TextAlign.Companion.getCenter()),
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyMediumBoldStyle,
            composer,
            0,
            0,
            130040
        );
        
        // The first endNode closes the footer Column and the second closes the outer Column opened
        // at the top.
        composer.endNode();
        composer.endNode();
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    /**
     * Scaffold top bar: a white toolbar titled with toolbarTitleRes and linked to requesters 1, 5
     * and 2. It has no arguments of its own to compare, so only bits 0 and 1 of i decide whether
     * it runs.
     */
    private static final void title(
        FocusRequester focusRequester,
        FocusRequester focusRequester2,
        FocusRequester focusRequester3,
        Composer composer,
        int i
    ) {
        // (i & 3) == 2 means nothing was forced and the parent reported no change, so the toolbar
        // is skipped.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(991963037, i, -1, "com.belsanex.tmbmobile.ui.configuration.accesibility.main.composables.ConfigurationAccesibilityScreenCO.<anonymous>.<anonymous> (ConfigurationAccesibilityScreen.kt:101)");
        }
        // Toolbar mask 94 (binary 1011110) defaults arguments 1-4 and 6, leaving only the title
        // and the focus modifier set.
        String stringResource = StringResources_androidKt.stringResource(ResourceIds2.toolbarTitleRes, composer, 0);
        ToolBarKt.whiteToolBar(
            stringResource,
            null,
            null,
            null,
            false,
            FocusNavigationKt.focusNavigation(Modifier.Companion, focusRequester, focusRequester2, focusRequester3),
            null,
            composer,
            0,
            94
        );
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    /**
     * Unchecked cast: the driver-warning flow must only ever emit ConfigurationPelroNixState,
     * or reading it here throws ClassCastException.
     */
    private static final ConfigurationPelroNixState pelroNixState(State state) {
        return (ConfigurationPelroNixState) state.getValue();
    }
    
    /**
     * Same rule for the bus-ramp flow and ConfigurationCyvaZoState.
     */
    private static final ConfigurationCyvaZoState cyvaZoState(State state) {
        return (ConfigurationCyvaZoState) state.getValue();
    }
    
    /**
     * Does nothing when the composition's Context is not an Activity.
     */
    private static final void openCyvaZo(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationCyvaZoActivity.Companion.newIntent(activity));
        }
    }
    
    private static final void openNotifications(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationNotificationsActivity.Companion.newIntent(activity));
        }
    }
    
    /**
     * The string passed to IntentUtils.openUrl is read from feedbackRes through context; the
     * Activity is needed only to launch it, and a null Activity makes the click a no-op.
     */
    private static final void sendFeedback(Activity activity, Context context) {
        if (activity != null) {
            String string = context.getString(ResourceIds2.feedbackRes);
            // Throws if getString ever returns null, instead of passing null on to openUrl.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openUrl(activity, string);
        }
    }
    
    // Driver warnings need a logged-in user; otherwise the login flow is launched
    private static final void openPelroNix(ViewModelContract presenter, Activity activity, Function0 onLaunchLogin) {
        // isEnabled picks the route. When it is false, onLaunchLogin runs whether or not an
        // Activity exists; when it is true but no Activity is available, the click does nothing.
        if (presenter.isEnabled()) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, ConfigurationPelroNixActivity.Companion.newIntent(activity));
            }
        } else {
            onLaunchLogin.invoke();
        }
    }
    
    /**
     * Given to BaseScreen through the remembered lambda. It sends one intent each to the PelroNix
     * and notifications view models and two to the CyvaZo one, always in this order.
     */
    private static final void dispatchIntents(
        ConfigurationPelroNixViewModel driverConfigurationPresenter,
        ConfigurationNotificationsViewModel configPresenter,
        CyvaZoViewModel cyvaZoViewModel
    ) {
        driverConfigurationPresenter.onIntent(ConfigurationPelroNixIntent.Dismiss.INSTANCE);
        
        configPresenter.handleIntent(ConfigurationNotificationsIntent.OnRefresh.INSTANCE);
        
        // Dismiss is sent before Confirm; swapping them would change the sequence of intents
        // CyvaZoViewModel receives.
        cyvaZoViewModel.handleIntent(ConfigurationCyvaZoIntent.Dismiss.INSTANCE);
        cyvaZoViewModel.handleIntent(ConfigurationCyvaZoIntent.Confirm.INSTANCE);
    }
}
