/*
 * Draws the configuration main screen as a scrollable column. The column holds a toolbar titled
 * from a string resource, a header image, one card for accessibility options, and a row with the
 * language and permissions cards. Card bodies come from the shared lambdas in
 * ConfigurationMainComposables, while this class supplies each card's click handler. Each handler
 * is remembered in the composition, keyed on the current Activity, and when invoked starts the
 * matching configuration Activity through TransitionUtils. When the composition's context is not
 * an Activity, the handlers still exist but do nothing.
 */
package hd;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.configuration.accesibility.main.ConfigurationAccesibilityActivity;
import com.belsanex.tmbmobile.ui.configuration.language.ConfigurationLanguageActivity;
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsActivity;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.ToolBarKt;

import animation.DimensionsKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

import ui.card.CardsKt;

import app.ui.util.TransitionUtils;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class ConfigurationMainScreenKt {

    /**
     * The screen's entry composable. It has no parameters of its own, so the first argument to
     * shouldExecute is true whenever changed is nonzero. When changed is 0 and the composer is
     * skipping, the whole screen is left as previously composed.
     */
    public static final void ConfigurationMainScreen(Composer composer, int changed) {
        // The restart group key matches the trace key. endRestartGroup below closes this group on
        // both the run path and the skip path.
        Composer restartComposer = composer.startRestartGroup(-1263287292);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263287292, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.composables.ConfigurationMainScreenCO (ConfigurationMainScreen.kt:42)");
            }
            // The Activity is taken from LocalContext. Any Context that is not an Activity
            // instance leaves activity null, and the launch helpers then ignore clicks.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // Scrollable column holding the toolbar, the header image and the option cards
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state starts at offset 0 and is kept through rememberScrollState, so the
            // position survives recomposition.
            Modifier fillModifier = ScrollKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            // Column children start at the top-leading edge; the centering seen inside each card
            // comes from the card bodies' own columns.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), restartComposer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // Fails through invalidApplier when this composer has no applier to build nodes with.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node. The second of the two endNode calls at the end closes
            // it, after the row node has been closed.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // The column node receives its measure policy, composition locals, key hash and
            // modifier, each paired with the matching ComposeUiNode setter, right after the node
            // is created or reused.
            Composer updateComposer = Updater.c(restartComposer);
            Updater.i(updateComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updateComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updateComposer, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updateComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updateComposer, composedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the title is supplied; the trailing 126 accompanies the remaining arguments
            // left as null or false.
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(ResourceIds2.configurationTitle, restartComposer, 0), null, null, null, false, null, null, restartComposer, 0, 126);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.configurationHeader, restartComposer, 0), "", PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24()), null, null, 0.0F, null, restartComposer, Painter.$stable | 48, 120);
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null);
            // The stored callback is replaced only when the activity instance differs from the
            // last pass or the slot is still empty on first composition. Otherwise the same
            // Function0 is reused, so the card receives an identical callback between passes. The
            // three callbacks read remembered slots in a fixed order, so none of them may become
            // conditional or change places.
            boolean accessibilityChanged = restartComposer.changedInstance(activity);
            Object accessibilityClick = restartComposer.rememberedValue();
            if (accessibilityChanged || accessibilityClick == Composer.Companion.getEmpty()) {
                // The lambda captures the activity value seen in this pass; a new lambda is only
                // stored when that value changes.
                Activity activity1 = activity;
                accessibilityClick = (Function0) () -> launchAccessibilityConfiguration(activity1);
                restartComposer.updateRememberedValue(accessibilityClick);
            }
            // ClickableKt.p receives the remembered accessibility callback, and its result becomes
            // the modifier of the card below.
            Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) accessibilityClick, 15, null);
            ConfigurationMainComposables composables = ConfigurationMainComposables.instance;
            // The card's content slot gets the accessibility body from getFirstMenuItem.
            CardsKt.MaterialCard(clickableModifier, null, null, null, null, null, null, null, composables.getFirstMenuItem(), restartComposer, 100663296, 254);
            // Row with the language and permissions cards side by side, sharing the tallest card's height
            Modifier maxHeightModifier = IntrinsicKt.height(SizeKt.h(modifierCompanion, 0.0F, 1, null), IntrinsicSize.Max);
            // Row children start at the leading edge and are aligned to the top.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), restartComposer, 0);
            int rowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, maxHeightModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node inside the still-open column; the first of the two endNode calls
            // closes it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            // The row node gets its own measure policy, locals, key hash and modifier through the
            // same setter sequence used for the column.
            Composer rowComposer = Updater.c(restartComposer);
            Updater.i(rowComposer, rowMeasure, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowComposer, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowComposer, rowHashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowComposer, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // Both row cards pass 0.5F to RowScope.c and share the spacing8 value. They differ
            // only in where spacing20 sits among the PaddingKt.r arguments: first position here,
            // third position for the permissions card.
            Modifier weightedModifier = PaddingKt.r(PaddingKt.p(SizeKt.d(RowScope.c(scope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 0.0F, 14, null);
            // Second remembered slot: the language callback, refreshed under the same rule as the
            // accessibility one.
            boolean languageChanged = restartComposer.changedInstance(activity);
            Object languageClick = restartComposer.rememberedValue();
            if (languageChanged || languageClick == Composer.Companion.getEmpty()) {
                Activity activity1 = activity;
                languageClick = (Function0) () -> launchLanguageConfiguration(activity1);
                restartComposer.updateRememberedValue(languageClick);
            }
            // The language card uses getSecondMenuItem as its body.
            CardsKt.MaterialCard(ClickableKt.p(weightedModifier, false, null, null, null, (Function0) languageClick, 15, null), null, null, null, null, null, null, null, composables.getSecondMenuItem(), restartComposer, 100663296, 254);
            // A spacing8 spacer separates the two cards within the row.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing8()), restartComposer, 0);
            Modifier weightedModifier2 = PaddingKt.r(PaddingKt.p(SizeKt.d(RowScope.c(scope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing20(), 0.0F, 11, null);
            // Third remembered slot: the permissions callback, refreshed under the same rule.
            boolean permissionsChanged = restartComposer.changedInstance(activity);
            Object permissionsClick = restartComposer.rememberedValue();
            if (permissionsChanged || permissionsClick == Composer.Companion.getEmpty()) {
                Activity activity1 = activity;
                permissionsClick = (Function0) () -> launchPermissionsConfiguration(activity1);
                restartComposer.updateRememberedValue(permissionsClick);
            }
            // The permissions card uses getThirdMenuItem as its body.
            CardsKt.MaterialCard(ClickableKt.p(weightedModifier2, false, null, null, null, (Function0) permissionsClick, 15, null), null, null, null, null, null, null, null, composables.getThirdMenuItem(), restartComposer, 100663296, 254);
            // The first endNode closes the row and the second closes the column. Dropping either
            // one or changing their order would misplace content emitted later.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the previous layout, the remembered callbacks and the scroll state stay as
            // they are.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the lambda registered below lets the runtime rerun the screen by itself.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The registered lambda reruns the screen with the changed value captured from this
            // call rather than nextChanged.
            updateScope.updateScope((nextComposer, nextChanged) -> recomposeConfigurationMainScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * A null activity, from a non-Activity context, makes the click do nothing. Otherwise the
     * intent from the accessibility Activity's companion createIntent is started through
     * TransitionUtils.
     */
    private static final Unit launchAccessibilityConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationAccesibilityActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same null guard. With an Activity, it starts the language configuration intent through
     * TransitionUtils.
     */
    private static final Unit launchLanguageConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationLanguageActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same null guard. With an Activity, it starts the intent from the permissions Activity's
     * companion through TransitionUtils.
     */
    private static final Unit launchPermissionsConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationPermissionsActivity.companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reentry point for recomposition. changed | 1 sets the lowest bit before updateChangedFlags;
     * for example, changed = 0 becomes 1. shouldExecute then sees a nonzero value, so the body
     * runs instead of being skipped.
     */
    private static final Unit recomposeConfigurationMainScreen(int changed, Composer composer, int changed1) {
        ConfigurationMainScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
