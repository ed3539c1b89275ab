/*
 * Builds a Jetpack Compose settings screen from three composable lambdas handed to ScaffoldKt.f: a
 * titled top bar, a lower surface whose click opens a link in a custom tab, and a scrollable body.
 * The body stacks a header image, then a row holding two option cards, then a full-width third
 * card, and each card's click starts another Activity through TransitionUtils. The Activity is
 * read from LocalContext, and five ThemeColor values come from one remembered holder. Every lambda
 * captures both the Activity and these colours. When the context is not an Activity the captured
 * value is null and every click handler returns without acting. After each pass a restart scope is
 * registered so the runtime can rerun dalbevanConfigScreen by itself.
 */
package app.dalbevan.config;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import colors.ThemeColor;

import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.UserProfileActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaActivity;

import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import modifiers.ModifierBackgroundKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.composables.ToolBarKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly; the lambda$made$
 * methods are thin bridges from the lambdas built in dalbevanConfigScreen and menuContent$lambda$8
 * to the private bodies further down.
 */
public abstract class DalbevanConfigScreenKt {
    /**
     * Bridge for the second lambda given to ScaffoldKt.f; the captured colours and Activity go on
     * unchanged, in the same order, to backButton$lambda$2.
     */
    public static Unit lambda$made$2(ThemeColor cardTitleColor, ThemeColor cardBackgroundColor,
            ThemeColor topBarBackgroundColor, Activity activity, Composer composer, int changed) {
        return backButton$lambda$2(cardTitleColor, cardBackgroundColor, topBarBackgroundColor, activity, composer, changed);
    }

    /**
     * Bridge for the top-bar lambda; the three colours keep the order topBar$lambda$4 declares.
     */
    public static Unit lambda$made$4(ThemeColor topBarBackgroundColor, ThemeColor cardTitleColor,
            ThemeColor topBarIconColor, Composer composer, int changed) {
        return topBar$lambda$4(topBarBackgroundColor, cardTitleColor, topBarIconColor, composer, changed);
    }

    /**
     * Semantics block remembered for the profile card.
     */
    public static Unit lambda$made$5(SemanticsPropertyReceiver semantics) {
        return menuContent$lambda$8$lambda$5(semantics);
    }

    /**
     * Semantics block remembered for the portability card.
     */
    public static Unit lambda$made$6(SemanticsPropertyReceiver semantics) {
        return menuContent$lambda$8$lambda$6(semantics);
    }

    /**
     * Target of the restart scope registered at the end of dalbevanConfigScreen; changed is the
     * flag word captured from the pass that registered it, and the third argument is ignored
     * further down.
     */
    public static Unit lambda$made$7(int changed, Composer composer, int it) {
        return recomposeConfigScreen(changed, composer, it);
    }

    /**
     * Bridge for the body lambda, which alone of the three also receives the PaddingValues
     * supplied through its Function3 call.
     */
    public static Unit lambda$made$8(ThemeColor cardBackgroundColor, ThemeColor topBarTitleColor,
            ThemeColor cardTitleColor, Activity activity, ThemeColor topBarIconColor,
            ThemeColor topBarBackgroundColor, PaddingValues paddingValues, Composer composer, int changed) {
        return menuContent$lambda$8(cardBackgroundColor, topBarTitleColor, cardTitleColor, activity, topBarIconColor,
                topBarBackgroundColor, paddingValues, composer, changed);
    }

    /**
     * Semantics block remembered for the support card.
     */
    public static Unit lambda$made$9(SemanticsPropertyReceiver semantics) {
        return menuContent$lambda$8$lambda$7(semantics);
    }

    /**
     * The key 1230810213 is used both to open the group and in the traceEventStart trace call below; change
     * both together.
     */
    public static final void dalbevanConfigScreen(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1230810213);
        // The screen takes no parameters, so only whether $changed is nonzero and its bit 0 are
        // passed on; with $changed of 0 and nothing forcing it, the runtime may skip to the group
        // end and keep the previous output.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            // Tracing opens only while a trace is running, and the matching traceEventEnd sits at
            // the end of the same branch, so the skip branch neither opens nor closes a trace
            // section.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230810213, $changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigScreenCO (DalbevanConfigScreen.kt:55)");
            }
            // LocalContext is consumed on each executing pass; a context that merely wraps an
            // Activity is not itself an Activity and yields null here.
            Object context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // A new default colour holder is created and stored only when the stored value still
            // equals Composer.Companion.getEmpty(). Later passes reuse the stored holder, so the five colours below
            // come from the same holder each time.
            Object rememberedColors = composer.rememberedValue();
            if (rememberedColors == Composer.Companion.getEmpty()) {
                rememberedColors = ThemeColor.Companion.getDefault();
                composer.updateRememberedValue(rememberedColors);
            }
            ThemeColor.Companion.ThemeColorsHolder colorsHolder = (ThemeColor.Companion.ThemeColorsHolder) rememberedColors;
            ThemeColor topBarBackgroundColor = colorsHolder.getTopBarBackground();
            ThemeColor topBarIconColor = colorsHolder.getTopBarIcon();
            ThemeColor topBarTitleColor = colorsHolder.getTopBarTitle();
            ThemeColor cardBackgroundColor = colorsHolder.getCardBackground();
            ThemeColor cardTitleColor = colorsHolder.getCardTitle();
            // The keys 658825257, 1624388074 and 882063412 given to rememberComposableLambda match the keys the top
            // bar, back button and content bodies pass to traceEventStart. Change them in pairs.
            ScaffoldKt.f(null,
                    ComposableLambdaKt.rememberComposableLambda(658825257, true,
                    (Function2) (innerComposer, innerChanged) -> lambda$made$4(topBarBackgroundColor, cardTitleColor,
                    topBarIconColor, (Composer) innerComposer, (Integer) innerChanged), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1624388074, true,
                    (Function2) (innerComposer, innerChanged) -> lambda$made$2(cardTitleColor, cardBackgroundColor,
                    topBarBackgroundColor, activity, (Composer) innerComposer, (Integer) innerChanged),
                    composer, 54), null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(882063412, true,
                    (Function3) (padding, innerComposer, innerChanged) -> lambda$made$8(cardBackgroundColor,
                    topBarTitleColor, cardTitleColor, activity, topBarIconColor, topBarBackgroundColor,
                    (PaddingValues) padding, (Composer) innerComposer, (Integer) innerChanged), composer, 54),
                    composer, 805306800, 505);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup runs on both branches so the group opened by startRestartGroup always
        // closes; a null return means no restart scope is needed and nothing is registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures this pass's $changed, so a later restart replays those same
            // flags through recomposeConfigScreen.
            endRestartGroup.updateScope((innerComposer, innerChanged) -> lambda$made$7($changed, (Composer) innerComposer,
                    (Integer) innerChanged));
        }
    }

    /**
     * Top bar titled with dalbevan_config_title. The colours reach themedBackground in the order
     * top-bar background, card title, top-bar icon.
     */
    private static final Unit topBar$lambda$4(ThemeColor $topBarBackgroundColor, ThemeColor $cardTitleColor,
            ThemeColor $topBarIconColor, Composer $composer, int $changed) {
        // Example: $changed of 2 gives (2 & 3) == 2, so the first argument is false and running
        // depends on bit 0 and the composer; $changed of 0 or 3 gives a true first argument and
        // the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(658825257, $changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigScreenCO.<anonymous> (DalbevanConfigScreen.kt:69)");
            }
            // The title is resolved through stringResource during composition on each executing
            // pass rather than held in a remembered slot.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.dalbevan_config_title, $composer, 0), null, null, null, false,
                    ModifierBackgroundKt.themedBackground(Modifier.Companion, $topBarBackgroundColor, $cardTitleColor,
                    $topBarIconColor), null, $composer, 0, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit menuContent$lambda$8(ThemeColor $cardBackgroundColor, ThemeColor $topBarTitleColor,
            ThemeColor $cardTitleColor, Activity $lastActivity, ThemeColor $topBarIconColor,
            ThemeColor $topBarBackgroundColor, PaddingValues paddingValues, Composer $composer, int $changed) {
        // Kotlin null check; a null PaddingValues throws before any node or slot work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "it");
        // When the caller's bits for paddingValues carry no verdict, composer.changed compares it
        // with the value stored on the last pass and records 4 for different or 2 for equal.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(paddingValues) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the body may be skipped only when they equal 18.
        // Example: 2 | 16 = 18 masks to 18 and may skip, while 4 | 16 = 20 masks to 16 and runs.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(882063412, $changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigScreenCO.<anonymous> (DalbevanConfigScreen.kt:125)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The rememberScrollState call starts at position 0 and claims a remembered slot of
            // its own, so it must keep its place ahead of the card lambdas' remember calls.
            Modifier scrolled = ScrollKt.i(PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), ColorsKt.getBlack(),
                    null, 2, null), paddingValues), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Children stack from the top and line up on the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer, 0);
            // Long.hashCode folds the 64-bit key into an int as high half XOR low half; for
            // example 0x0000000100000002L becomes 3.
            int compoundKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier($composer, scrolled);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // A node can only be built against an attached applier; invalidApplier is called when
            // there is none.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Column node holding the header image and the option cards
            $composer.startReusableNode();
            // On the first composition getInserting is true and a new layout node is made from the
            // constructor factory; later passes reuse the existing node in place.
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialised modifier computed
            // above reach the node through the ComposeUiNode setter functions, with the
            // deactivation assertion between the key hash and the modifier.
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedColumn, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Painter.$stable is ORed into the flags word passed with the header image.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.il_dalbevan_header, $composer, 0), "",
                    PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getImageHorizontalPadding(),
                    0.0F, 2, null), 0.0F, DimensionsKt.getImageTopPadding(), 0.0F, 0.0F, 13,
                    null), null, null, 0.0F, null, $composer, Painter.$stable | 0x30, 120);
            // IntrinsicSize.Max fixes the row height from its children's maximum intrinsic
            // heights, so both cards can share one height.
            Modifier rowModifier = PaddingKt.n(IntrinsicKt.height(SizeKt.h(companion, 0.0F, 1, null), IntrinsicSize.Max),
                    DimensionsKt.getSpacing16());
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int compoundKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Row node with the profile and portability cards side by side
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compoundKeyHash2, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedRow, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both cards take weight 0.5, so they split the width left after the spacer evenly;
            // changing one weight alone makes them unequal.
            Modifier profileWeighted = SizeKt.d(RowScope.weight$default(rowScope, companion, 0.5F, false, 2, null), 0.0F, 1,
                    null);
            // Remembered slots are matched by position, in the order semantics lambda then click
            // lambda for each card, so adding or reordering a remember call here shifts every
            // later slot.
            Object profileSemantics = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The semantics lambda captures nothing, so it is built once and reused on every later
            // pass.
            if (profileSemantics == composerCompanion.getEmpty()) {
                profileSemantics = (Function1) receiver -> lambda$made$5((SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(profileSemantics);
            }
            Modifier profileModifier = ModifierBackgroundKt.themedBackground(
                    shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(profileWeighted, false, (Function1) profileSemantics, 1, null), $topBarIconColor,
                    $topBarBackgroundColor, $topBarTitleColor);
            // changedInstance compares by identity; a different Activity instance rebuilds the
            // click lambda so a click never launches from an Activity held over from an earlier
            // pass.
            boolean profileActivityChanged = $composer.changedInstance($lastActivity);
            Object openProfile = $composer.rememberedValue();
            if (profileActivityChanged || openProfile == composerCompanion.getEmpty()) {
                openProfile = (Function0) () -> menuContent$lambda$8$lambda$7$lambda$5$lambda$5$lambda$4($lastActivity);
                $composer.updateRememberedValue(openProfile);
            }
            // The clickable modifier wraps the themed one, and configItem receives it along with
            // the profile drawable and label ids.
            DalbevanConfigItemKt.configItem(ClickableKt.p(profileModifier, false, null, null, null, (Function0) openProfile, 15, null),
                    DrawableIds.il_dalbevan_profile, ResourceIds2.dalbevan_user_profile, $composer, 0, 0);
            // Fixed gap between the two cards; its width is taken out before the weights share the
            // rest.
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getSpacing16()), $composer, 0);
            Modifier portabilityWeighted = SizeKt.d(RowScope.weight$default(rowScope, companion, 0.5F, false, 2, null), 0.0F,
                    1, null);
            Object portabilitySemantics = $composer.rememberedValue();
            if (portabilitySemantics == composerCompanion.getEmpty()) {
                portabilitySemantics = (Function1) receiver -> lambda$made$6((SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(portabilitySemantics);
            }
            Modifier portabilityModifier = ModifierBackgroundKt.themedBackground(
                    shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(portabilityWeighted, false, (Function1) portabilitySemantics, 1, null), $topBarTitleColor,
                    $topBarIconColor, $cardBackgroundColor);
            // Same identity check as for the profile card, so the portability click also follows
            // the current Activity.
            boolean portabilityActivityChanged = $composer.changedInstance($lastActivity);
            Object openPortability = $composer.rememberedValue();
            if (portabilityActivityChanged || openPortability == composerCompanion.getEmpty()) {
                openPortability = (Function0) () -> menuContent$lambda$8$lambda$7$lambda$5$lambda$6$lambda$6$lambda$5(
                        $lastActivity);
                $composer.updateRememberedValue(openPortability);
            }
            DalbevanConfigItemKt.configItem(
                    ClickableKt.p(portabilityModifier, false, null, null, null, (Function0) openPortability, 15, null),
                    DrawableIds.il_dalbevan_portabilitat, ResourceIds2.dalbevan_wus_portability, $composer, 0, 0);
            // Closes the row, so the support card that follows becomes a child of the column below
            // the row rather than a third card inside it.
            $composer.endNode();
            // The support card spans the width and gets horizontal padding only.
            Modifier supportPadded = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2,
                    null);
            Object supportSemantics = $composer.rememberedValue();
            if (supportSemantics == composerCompanion.getEmpty()) {
                supportSemantics = (Function1) receiver -> lambda$made$9((SemanticsPropertyReceiver) receiver);
                $composer.updateRememberedValue(supportSemantics);
            }
            Modifier supportModifier = ModifierBackgroundKt.themedBackground(
                    shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(supportPadded, false, (Function1) supportSemantics, 1, null), $cardBackgroundColor,
                    $topBarTitleColor, $cardTitleColor);
            // Same identity check again, so the support click follows the current Activity.
            boolean supportActivityChanged = $composer.changedInstance($lastActivity);
            Object openSupport = $composer.rememberedValue();
            if (supportActivityChanged || openSupport == composerCompanion.getEmpty()) {
                openSupport = (Function0) () -> menuContent$lambda$8$lambda$7$lambda$7$lambda$7$lambda$6($lastActivity);
                $composer.updateRememberedValue(openSupport);
            }
            DalbevanConfigItemKt.configItem(ClickableKt.p(supportModifier, false, null, null, null, (Function0) openSupport, 15, null),
                    DrawableIds.il_dalbevan_peticio_suport_a, ResourceIds2.dalbevan_request_support, $composer, 0,
                    0);
            // Closes the column; each startReusableNode here pairs with exactly one endNode, and
            // removing either unbalances the node tree.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output and every remembered slot are left as they were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Semantics body for the portability card; the profile and support bodies pass the same
     * receiver type and the same Role.Companion.a() value to SemanticsPropertiesKt.m0.
     */
    private static final Unit menuContent$lambda$8$lambda$6(SemanticsPropertyReceiver $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Portability click handler; the null check is its only guard, so a null Activity turns the
     * click into a no-op instead of a crash.
     */
    private static final Unit menuContent$lambda$8$lambda$7$lambda$5$lambda$6$lambda$6$lambda$5(Activity $lastActivity) {
        if ($lastActivity != null) {
            TransitionUtils.startActivityWithAnimation($lastActivity,
                    DraraRaActivity.Companion.createIntent($lastActivity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Semantics body for the profile card, making the same call as the other two cards.
     */
    private static final Unit menuContent$lambda$8$lambda$5(SemanticsPropertyReceiver $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Profile click handler; with a null Activity nothing starts, otherwise the
     * UserProfileActivity intent is built from that Activity and launched with the transition.
     */
    private static final Unit menuContent$lambda$8$lambda$7$lambda$5$lambda$5$lambda$4(Activity $lastActivity) {
        if ($lastActivity != null) {
            TransitionUtils.startActivityWithAnimation($lastActivity,
                    UserProfileActivity.Companion.createIntent($lastActivity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Semantics body for the support card, making the same call as the other two cards.
     */
    private static final Unit menuContent$lambda$8$lambda$7(SemanticsPropertyReceiver $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Support click handler; like the other two it only acts when an Activity was found in
     * LocalContext.
     */
    private static final Unit menuContent$lambda$8$lambda$7$lambda$7$lambda$7$lambda$6(Activity $lastActivity) {
        if ($lastActivity != null) {
            TransitionUtils.startActivityWithAnimation($lastActivity,
                    RequestSupportActivity.Companion.createIntent($lastActivity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns the screen with $$changed plus bit 0 forced on, passed through
     * updateChangedFlags. The it argument is not used.
     */
    private static final Unit recomposeConfigScreen(int $$changed, Composer $composer, int it) {
        dalbevanConfigScreen($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Back button body. A click opens the dalbevan_config_link string in a custom tab. The
     * colours reach themedBackground as card title, card background, top-bar background.
     */
    private static final Unit backButton$lambda$2(ThemeColor $cardTitleColor, ThemeColor $cardBackgroundColor,
            ThemeColor $topBarBackgroundColor, Activity $activity, Composer $composer, int $changed) {
        // Same skip rule as the top bar: the first argument is false only when the low two bits
        // equal 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1624388074, $changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigScreenCO.<anonymous> (DalbevanConfigScreen.kt:80)");
            }
            // The themed modifier is wrapped in navigationBarsPadding, so the surface stays clear
            // of the system navigation bar inset.
            Modifier backgroundModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(ModifierBackgroundKt.themedBackground(Modifier.Companion, $cardTitleColor,
                    $cardBackgroundColor, $topBarBackgroundColor));
            // Identity check on the Activity; a new instance rebuilds the click lambda so the link
            // always opens from the current Activity.
            boolean activityChanged = $composer.changedInstance($activity);
            Object onClick = $composer.rememberedValue();
            if (activityChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> backButton$lambda$2$lambda$1($activity);
                $composer.updateRememberedValue(onClick);
            }
            // The clickable is the outermost modifier, so clicks anywhere on the inset-padded area
            // trigger the link.
            Modifier modifier$default = ClickableKt.p(backgroundModifier, false, null, null, null, (Function0) onClick, 15, null);
            float iconSize = DimensionsKt.getIconSize();
            // The content lambda comes from the DalbevanConfigScreenSingletons instance rather
            // than being built here, so it is not recreated on each pass.
            SurfaceKt.c(modifier$default, null, 0L, 0L, DimensionsKt.getSpacing16(), iconSize, null,
                    DalbevanConfigScreenSingletons.INSTANCE.getContent(), $composer, 12582912, 78);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The link string is read from the Activity's resources at click time, not during composition;
     * with a null Activity nothing opens.
     */
    private static final Unit backButton$lambda$2$lambda$1(Activity activity) {
        if (activity != null) {
            String string = activity.getString(ResourceIds2.dalbevan_config_link);
            // Kotlin check that getString returned a non-null value before it reaches
            // openCustomTab.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab(activity, string);
        }
        return Unit.INSTANCE;
    }
}
