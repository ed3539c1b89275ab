/*
 * Shows an empty-state screen for a real-time error type: an image, a bold title and a message, or
 * nothing at all. showEmptyLayout compares its two arguments with the values from the previous
 * pass and skips when neither changed. Otherwise it maps the error type to a triple of resource
 * ids, caches that triple in the composer, and builds a column layout node only when all three ids
 * are present. The restart scope registered at the end calls emptyLayoutWrapper, which re-enters
 * showEmptyLayout with the captured arguments and bit 0 of the flags set.
 */
package app.realtime.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class RealTimeEmptyLayout {
    /**
     * Shows a full-size column with an image, a title and a message for an error type. NO_ERROR
     * draws nothing. Bit 0 of defaults set means no modifier was passed, and Modifier.a_5 is used
     * instead. errorType must not be null.
     */
    public static final void showEmptyLayout(Modifier modifier, RealTimeErrorType inputErrorType, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags; the checks below add, for each argument, a two-bit
        // pair that says whether the value differs from the last pass.
        int dirty = changed;
        Modifier dataModifier;
        Intrinsics.checkNotNullParameter(inputErrorType, "errorType");
        Composer composerStartRestartGroup = composer.startRestartGroup(2146393756);
        // i3 is non-zero only when bit 0 of defaults is set, which means the modifier argument was
        // left out.
        int i3 = defaults & 1;
        if (i3 != 0) {
            // A defaulted modifier gets both bits of its pair (6), so it is never passed to
            // changed() for comparison.
            dirty = changed | 6;
            dataModifier = modifier;
        } else if ((changed & 6) == 0) {
            dataModifier = modifier;
            // changed() returns true when the modifier differs from the stored one; 4 records a
            // change and 2 records no change.
            dirty |= composerStartRestartGroup.changed(dataModifier) ? 4 : 2;
        } else {
            dataModifier = modifier;
        }
        if ((changed & 48) == 0) {
            // The enum is compared by its ordinal, an int, so the comparison does not depend on
            // object identity. A change sets 32 and no change sets 16.
            dirty |= composerStartRestartGroup.changed(inputErrorType.ordinal()) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of each pair, and 18 means both arguments reported no
        // change. For example, dirty = 18 gives false, while dirty = 20 (4 + 16) masks to 16 and
        // gives true.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The default is re-applied on every pass, because the restart below passes defaults
            // unchanged and the default bit stays set.
            if (i3 != 0) {
                dataModifier = Modifier.Companion;
            }
            // From here on the body reads modifier2, so it sees the resolved default.
            Modifier modifier2 = dataModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2146393756, dirty, -1, "com.example.transit.ui.realTime.composables.main.RealTimeTransportEmptyLayoutCO (RealTimeEmptyLayout.kt:28)");
            }
            // This is true only when the error-type pair is exactly 32. A caller that marks the
            // argument as static (48) keeps the cached triple.
            boolean errorTypeChanged = (dirty & 112) == 32;
            // rememberedValue returns Composer.Companion.getEmpty() on the first composition, so
            // the triple is always built at least once.
            Object dataTriple = composerStartRestartGroup.rememberedValue();
            if (errorTypeChanged || dataTriple == Composer.Companion.getEmpty()) {
                // Image, title and message for each error type
                switch (inputErrorType) {
                    case BUS_NO_RESULTS:
                        // For example, BUS_NO_RESULTS gives the noResults image together with the
                        // bus title and bus message strings.
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.noResults), Integer.valueOf(StringIds.busNoResultsTitle), Integer.valueOf(StringIds.busNoResultsMessage));
                        break;
                    case TRAM_NO_RESULTS:
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.noResults), Integer.valueOf(StringIds.tramNoResultsTitle), Integer.valueOf(StringIds.tramNoResultsMessage));
                        break;
                    case METRO_NO_RESULTS:
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.noResults), Integer.valueOf(StringIds.metroNoResultsTitle), Integer.valueOf(StringIds.metroNoResultsMessage));
                        break;
                    case FGC_NO_RESULTS:
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.noResults), Integer.valueOf(StringIds.fgcNoResultsTitle), Integer.valueOf(StringIds.fgcNoResultsMessage));
                        break;
                    case RODALIES_NO_RESULTS:
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.noResults), Integer.valueOf(StringIds.rodaliesNoResultsTitle), Integer.valueOf(StringIds.rodaliesNoResultsMessage));
                        break;
                    // All five server-failure types share one image and one pair of texts.
                    case BUS_SERVER_FAILURE:
                    case FGC_SERVER_FAILURE:
                    case RODALIES_SERVER_FAILURE:
                    case TRAM_SERVER_FAILURE:
                    case METRO_SERVER_FAILURE:
                        dataTriple = new Triple(Integer.valueOf(DrawableIds.serverFailure), Integer.valueOf(StringIds.serverFailureTitle), Integer.valueOf(StringIds.serverFailureMessage));
                        break;
                    case NO_ERROR:
                        // A triple of nulls makes the check at the Integer unboxing below fail, so
                        // NO_ERROR draws nothing.
                        dataTriple = new Triple(null, null, null);
                        break;
                    default:
                        // Any constant not listed above throws instead of producing a triple.
                        throw new NoWhenBranchMatchedException();
                }
                // The triple is stored so that later passes with the same error type skip the
                // switch.
                composerStartRestartGroup.updateRememberedValue(dataTriple);
            }
            Triple dataErrorLayout = (Triple) dataTriple;
            Integer numA = (Integer) dataErrorLayout.component1();
            Integer numB = (Integer) dataErrorLayout.component2();
            Integer numC = (Integer) dataErrorLayout.component3();
            // Only the NO_ERROR triple holds nulls, so every other type takes the drawing branch.
            if (numA != null && numB != null && numC != null) {
                // The two branches use different replace-group keys, so switching between content
                // and nothing replaces the group instead of reusing mismatched slots. The single
                // endReplaceGroup below closes whichever group was opened.
                composerStartRestartGroup.startReplaceGroup(-254241942);
                // The column modifier is built from the caller's modifier and
                // ColorsKt.getBackgroundColor().
                Modifier modifier3 = BackgroundKt.d(SizeKt.f(modifier2, 0.0f, 1, null), ColorsKt.getBackgroundColor(), null, 2, null);
                Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                Alignment.Companion companion = Alignment.Companion;
                // The column uses top arrangement and start alignment.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composerStartRestartGroup, 0);
                // The composite key hash is a long and is folded to an int with Long.hashCode
                // before it is stored on the node.
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap composerMapCurrent = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier3);
                Function0 factoryCompositionLocalNode = ComposeUiNode.Companion.getConstructor();
                // Without an applier there is no tree to add the node to, so invalidApplier is
                // called.
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // A new layout node is created while the composer is inserting; otherwise the
                // existing node is reused. endNode below must close this node before the replace
                // group ends.
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(factoryCompositionLocalNode);
                } else {
                    composerStartRestartGroup.useNode();
                }
                // Each call below pairs a value with a ComposeUiNode setter: measure policy,
                // composition locals, key hash, a deactivation assertion, and then the modifier.
                Composer dataComposerCompose = Updater.c(composerStartRestartGroup);
                Updater.i(dataComposerCompose, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.i(dataComposerCompose, composerMapCurrent, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.d(dataComposerCompose, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.g(dataComposerCompose, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(dataComposerCompose, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The first id (numA) is a drawable loaded as a painter. contentDescription is
                // null, so the image carries no accessibility label.
                ImageKt.Image(PainterResources_androidKt.painterResource(numA.intValue(), composerStartRestartGroup, 0), null, PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null), null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 120);
                // The second id (numB) is the title, drawn at 16 sp in bold with the shared text
                // color and the content padding on its sides.
                String titleText = StringResources_androidKt.stringResource(numB.intValue(), composerStartRestartGroup, 0);
                long textColor = ColorsKt.getTextColor();
                long titleFontSize = TextUnitKt.getSp(16);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                TextAlign.Companion companion2 = TextAlign.Companion;
                TextKt.j(titleText, PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getContentPadding(), Dp.h(12), DimensionsKt.getContentPadding(), 0.0f, 8, null), textColor, null, titleFontSize, null, fontWeight, null, 0L, null, TextAlign.h(companion2.a()), 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 1597440, 0, 261032);
                // The third id (numC) is the message, drawn at 14 sp in the same color without a
                // font weight.
                TextKt.j(StringResources_androidKt.stringResource(numC.intValue(), composerStartRestartGroup, 0), PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getContentPadding(), Dp.h(4), DimensionsKt.getContentPadding(), 0.0f, 8, null), ColorsKt.getTextColor(), null, TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlign.h(companion2.a()), 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 24576, 0, 261096);
                // endNode closes the column node opened above, after all three children have been
                // emitted into it.
                composerStartRestartGroup.endNode();
            } else {
                composerStartRestartGroup.startReplaceGroup(-257751514);
            }
            composerStartRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the output from the previous pass is kept as it is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart captures the original changed and defaults, so defaults and caller bits are worked out
        // again on each restart.
        ScopeUpdateScope scopeUpdateScopeM = composerStartRestartGroup.endRestartGroup();
        // A null scope means no restart was registered for this group, so nothing is attached.
        if (scopeUpdateScopeM != null) {
            // This captures dataModifier after any default has been applied.
            Modifier finalModifier = dataModifier;
            scopeUpdateScopeM.updateScope((given0, given1) ->
                    emptyLayoutWrapper(finalModifier, inputErrorType, changed, defaults, (Composer) given0, ((Integer) given1))
            );
        }
    }

    /**
     * Restart entry point. The force argument is not read; bit 0 is set on the captured changed
     * flags instead.
     */
    private static final Unit emptyLayoutWrapper(Modifier modifier, RealTimeErrorType errorType, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 makes the restarted call execute even when its pairs report no change. The
        // flags then pass through RecomposeScopeImplKt.updateChangedFlags.
        showEmptyLayout(modifier, errorType, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
