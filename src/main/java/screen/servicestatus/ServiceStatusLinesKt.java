/*
 * Shows the service status lines for the current filter: the metro list when the filter is METRO,
 * otherwise the bus list. An empty list gets a placeholder. A non-empty list gets a column holding
 * LinesListLayout, followed by an alerts footer text. One icon size is computed from all line
 * numbers so every row uses the same icon width. The restart scope registered at the end
 * re-invokes the function with the same arguments when this scope must recompose.
 */
package screen.servicestatus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import java.util.ArrayList;
import java.util.List;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ralretro.LinesListKt;

import app.ui.lines.TextIconKt;

import app.resources.ResourceIds2;

import app.composables.ColorTokensKt;

public abstract class ServiceStatusLinesKt {

    /**
     * The changed argument carries per-parameter change bits from the caller. Each parameter has a
     * three-bit slot starting at bit 1, and bit 0 is the force flag.
     */
    public static final void ServiceStatusLinesList(final ServicesStatusState state, final Function1 onLineClick, final Function2 onFavouriteClick, Composer composer, final int changed) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");

        // This restart group must be closed by endRestartGroup below on both the executing and the
        // skipping path, or the group structure breaks.
        Composer composerJ = composer.startRestartGroup(167780005);
        // The state slot is bits 1-2 (mask 6). When the caller reported nothing, the instance is
        // compared: 4 means it changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            $dirty = (composerJ.changedInstance(state) ? 4 : 2) | changed;
        }
        // The onLineClick slot is bits 4-5 (mask 48): 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            $dirty |= composerJ.changedInstance(onLineClick) ? 32 : 16;
        }
        // The onFavouriteClick slot is bits 7-8 (mask 384): 256 means changed, 128 means same.
        if ((changed & 384) == 0) {
            $dirty |= composerJ.changedInstance(onFavouriteClick) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the "changed" and "same" bits of all three slots. The result
        // equals 146 (2|16|128) only when every argument is the same and bit 0 is clear, and only
        // then is the body skipped. Example: a new state gives 4|16|128=148, and 148&147=144,
        // which is not 146, so the body runs.
        if (composerJ.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(167780005, $dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusLinesListCO (ServicesSatusLines.kt:28)");
            }

            String lineStatusTitle = StringResources_androidKt.stringResource(ResourceIds2.lineStatusTitle, composerJ, 0);
            LineFilterTypeVO currentFilter = state.getCurrentFilter();

            List list;
            // Any filter other than METRO, BUS included, falls to the bus list. A null filter
            // makes the enum switch throw NullPointerException.
            switch (currentFilter) {
                case METRO:
                    list = state.getMetroServiceStatus();
                    break;
                default:
                    list = state.getBusServiceStatus();
                    break;
            }

            // Each branch has its own replace-group key, so switching between the empty and
            // non-empty cases drops the other branch's slots instead of misreading them.
            if (list.isEmpty()) {
                composerJ.startReplaceGroup(-1007326373);
                ServiceStatusEmptyLines.emptyLines(SizeKt.f(Modifier.Companion, 0.0f, 1, null), composerJ, 6, 0);
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(-1007197723);

                // Line numbers are used to size the line icons consistently
                List<String> linesNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // A null number becomes an empty string, so linesNames keeps one entry per line,
                // in list order.
                for (Object item : list) {
                    String number = ((LineBO) item).getNumber();
                    if (number == null) {
                        number = "";
                    }
                    linesNames.add(number);
                }
                // The size returned here goes to LinesListLayout as a single value shared by all
                // rows.
                float fRememberCalculatedIconSize = TextIconKt.rememberCalculatedIconSize(
                        linesNames,
                        TypographyKt.getBodyMedium(composerJ, 0), 0.0f, composerJ, 0, 4
                );
                Modifier.Companion companion = Modifier.Companion;
                Modifier modifierH = SizeKt.h(companion, 0.0f, 1, null);
                // The column stacks its children from the top and aligns them to the start edge.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerJ, 0);
                int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
                CompositionLocalMap localMap = composerJ.getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composerJ, modifierH);
                ComposeUiNode.Companion factory = ComposeUiNode.Companion;
                Function0 constructor = factory.getConstructor();
                // A node cannot be emitted without an applier, and invalidApplier fails in that
                // case.
                if (composerJ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerJ.startReusableNode();
                // The first composition creates the column node; later passes reuse the existing
                // node instead of making a new one.
                if (composerJ.getInserting()) {
                    composerJ.createNode(constructor);
                } else {
                    composerJ.useNode();
                }
                // The measure policy, resolved composition locals, composite key hash and
                // materialized modifier are each handed over together with the matching
                // ComposeUiNode setter.
                Composer composer2 = Updater.c(composerJ);
                Updater.i(composer2, columnMeasurePolicy, factory.getSetMeasurePolicy());
                Updater.i(composer2, localMap, factory.getSetResolvedCompositionLocals());
                Updater.d(composer2, currentCompositeKeyHash, factory.getSetCompositeKeyHash());
                Updater.g(composer2, factory.getApplyOnDeactivatedNodeAssertion());
                Updater.i(composer2, composedModifier, factory.getSetModifier());
                ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                // Shifting by 9 moves the onLineClick bits (slot 4-6) to bits 13-15 and the
                // onFavouriteClick bits (slot 7-9) to bits 16-18. Those are the fifth and sixth
                // parameter slots of LinesListLayout, and mask 516096 keeps exactly bits 13-18.
                LinesListKt.LinesListLayout(lineStatusTitle, false, list, fRememberCalculatedIconSize, onLineClick, onFavouriteClick, composerJ, ($dirty << 9) & 516096, 2);
                // navigationBarsPadding is applied outside the spacing padding, so the footer also
                // clears the system navigation bar.
                Modifier modifierE = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32()));
                String alertsTitle = StringResources_androidKt.stringResource(ResourceIds2.alertsTitle, composerJ, 0);
                int textAlign = TextAlign.Companion.a();
                TextStyle bodyMedium = TypographyKt.getBodyMedium(composerJ, 0);
                // The footer is the column's second child, so it sits below the list, in the
                // footer color and the bodyMedium style.
                TextKt.j(
                        alertsTitle,
                        modifierE,
                        ColorTokensKt.getFooterTextColor(),
                        null, 0L, null,
                        null, null,
                        0L,
                        null,
                        TextAlign.h(textAlign),
                        0L, 0, false, 0, 0, null,
                        bodyMedium,
                        composerJ,
                        384, 0,
                        130040
                );
                // endNode closes the column before the replace group ends; reversing this order
                // would unbalance the groups.
                composerJ.endNode();
                composerJ.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJ.skipToGroupEnd();
        }

        // A null scope means nothing needs this function restarted on its own. Otherwise the
        // lambda replays the original arguments.
        ScopeUpdateScope updateScope = composerJ.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusLinesKt.recomposeServiceStatusLinesList(state, onLineClick, onFavouriteClick, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Bit 0 is ORed into changed, and it reaches shouldExecute as its second argument on the
     * restarted call.
     */
    private static final Unit recomposeServiceStatusLinesList(ServicesStatusState state, Function1 onLineClick, Function2 onFavouriteClick, int changed, Composer composer, int i) {
        ServiceStatusLinesList(state, onLineClick, onFavouriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
