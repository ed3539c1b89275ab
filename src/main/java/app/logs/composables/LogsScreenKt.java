/*
 * Renders the logs screen from a LogsViewModel. LogsScreen hands the view model to BaseScreen
 * along with two things: a remembered init callback that sends a SelectSupportType intent for
 * ECOMMERCE, and a content lambda that is called with each LogsState. That content flattens
 * state.getLogs() into one string and remembers a scroll state. It then emits a column holding
 * LogsHeader, the support-type dropdown and LogsText, and both text views receive the same string.
 * A pick in the dropdown goes back to the view model as another SelectSupportType intent, so fresh
 * logs arrive as a new LogsState. Both remembered callbacks are keyed on the view model instance
 * and are rebuilt only when a different instance is passed.
 */
package app.logs.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.resources.DrawableIds;

import animation.DimensionsKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsIntent;
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsState;
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsViewModel;
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogSupportTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.logs.TmbAppLogsKt;

import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public abstract class LogsScreenKt {
    /**
     * viewModel must be non-null, because the parameter check below throws otherwise. The changed
     * flags come from the caller. This method opens its own restart group and, at the end,
     * registers a lambda that lets the runtime call it again.
     */
    public static final void LogsScreen(final LogsViewModel viewModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-492201565);
        // When the caller has not already classified viewModel (bits 1-2 of changed are zero), an
        // identity comparison decides: 4 means a different instance and 2 means the same one.
        // Example: changed 0 with the same instance as last pass gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // If dirty & 3 equals 2, viewModel is unchanged and the force bit 1 is clear, so
        // skipToGroupEnd keeps the previous output. A new instance (4) or a forced restart (odd
        // dirty) gives another value and runs the body.
        if (!restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            // This traceEventStart pairs with the traceEventEnd after BaseScreen; both run only
            // while a composition trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-492201565, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.LogsScreenCO (LogsScreen.kt:41)");
            }
            // The callback lives in the composition slot. It is rebuilt only on first composition,
            // when rememberedValue returns the Empty marker, or for a new view model instance.
            // Otherwise BaseScreen receives the same Function0 object on every pass.
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object onInit = restartComposer.rememberedValue();
            if (viewModelChanged || onInit == Composer.Companion.getEmpty()) {
                onInit = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        // The starting type is ECOMMERCE, the same value passed below as
                        // initialType, so the loaded logs and the type shown in the dropdown begin
                        // in agreement.
                        viewModel.onIntent(new LogsIntent.SelectSupportType(TmbAppLogSupportTypeBO.ECOMMERCE));
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(onInit);
            }
            // BaseScreen receives the view model, the init callback, seven nulls and the content
            // lambda. (dirty & 14) passes viewModel's change bits through as the first argument's
            // bits.
            BaseScreenKt.BaseScreen(viewModel, (Function0) onInit, null, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-989097770, true, new Function3<LogsState, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(LogsState logsState, Composer contentComposer, Integer contentChanged) {
                    // This bridge from the generic Function3 unboxes the Integer flags and
                    // delegates to the typed overload.
                    invoke(logsState, contentComposer, contentChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(final LogsState state, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(state, "state");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-989097770, contentChanged, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.LogsScreenCO.<anonymous> (LogsScreen.kt:49)");
                    }
                    // The log list is flattened once per run of this lambda. The same text goes to
                    // both LogsHeader and LogsText, so the two always show the same snapshot.
                    final String text = TmbAppLogsKt.toText(state.getLogs(), false);
                    // The scroll state is remembered here, outside the scaffold body, and captured
                    // by it, so the position (starting at 0) survives recompositions of the
                    // column.
                    final ScrollState scrollState = ScrollKt.rememberScrollState(0, contentComposer, 0, 1);
                    // The top bar is the singleton lambda from LogsScreenSingletons, so every
                    // composition passes the same lambda object.
                    ScaffoldKt.f(null, LogsScreenSingletons.INSTANCE.getContent(), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1564695015, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(PaddingValues paddingValues, Composer scaffoldComposer, Integer scaffoldChanged) {
                            invoke(paddingValues, scaffoldComposer, scaffoldChanged.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(PaddingValues paddingValues, Composer scaffoldComposer, int scaffoldChanged) {
                            int scaffoldDirty;
                            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                            // paddingValues is compared with changed (equality), not by instance:
                            // equal padding from a new object still counts as unchanged and gives
                            // 2; different padding gives 4.
                            if ((scaffoldChanged & 6) == 0) {
                                scaffoldDirty = scaffoldChanged | (scaffoldComposer.changed(paddingValues) ? 4 : 2);
                            } else {
                                scaffoldDirty = scaffoldChanged;
                            }
                            // The body is skipped only when the masked flags equal 18, which
                            // requires paddingValues reported unchanged (2) and the force bit
                            // clear. New padding sets 4 instead of 2 and re-runs the column.
                            if (!scaffoldComposer.shouldExecute((scaffoldDirty & 19) != 18, scaffoldDirty & 1)) {
                                scaffoldComposer.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1564695015, scaffoldDirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.LogsScreenCO.<anonymous>.<anonymous> (LogsScreen.kt:62)");
                            }
                            Modifier.Companion companion = Modifier.Companion;
                            // Padding from the scaffold comes first in the chain, so every later
                            // step acts inside the scaffold's insets. Those later steps are the
                            // one given the background color token and the one given scrollState.
                            Modifier columnModifier = ScrollKt.i(BackgroundKt.d(SizeKt.f(PaddingKt.padding(companion, paddingValues), 0.0f, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), scrollState, false, null, false, 14, null);
                            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                            Alignment.Companion alignmentCompanion = Alignment.Companion;
                            // Children stack from the top and are centered horizontally.
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getCenterHorizontally(), scaffoldComposer, 54);
                            // Column layout node emitted inline
                            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(scaffoldComposer, 0));
                            // The locals, key hash and materialized modifier gathered here are
                            // written into the node below after it is created or reused.
                            CompositionLocalMap localMap = scaffoldComposer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(scaffoldComposer, columnModifier);
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                            // Emitting a layout node needs an applier, and invalidApplier is
                            // called when the composer has none.
                            if (scaffoldComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            // On first insertion a new ComposeUiNode is built from the constructor
                            // factory; on later passes the existing node is reused. Either way the
                            // setter calls below refresh its measure policy, locals, key hash and
                            // modifier. This start must be balanced by the endNode after the
                            // children.
                            scaffoldComposer.startReusableNode();
                            if (scaffoldComposer.getInserting()) {
                                scaffoldComposer.createNode(factory);
                            } else {
                                scaffoldComposer.useNode();
                            }
                            Composer updater = Updater.c(scaffoldComposer);
                            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                            // The header's modifier is built from the full-size step, the surface
                            // color token and the spacing8 and spacing16 dimensions.
                            Modifier headerModifier = SizeKt.C(PaddingKt.p(PaddingKt.p(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorTokensKt.getSurfaceColor(), null, 2, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 1, null), null, false, 3, null);
                            long primaryColor = ColorTokensKt.getPrimaryColor();
                            long surfaceColor = ColorTokensKt.getSurfaceColor();
                            // Both icons are loaded from drawable ids on each run, and LogsHeader
                            // gets them together with the primary and surface colors and the log
                            // text.
                            Painter firstIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_logs_first_action, scaffoldComposer, 0);
                            Painter secondIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_logs_second_action, scaffoldComposer, 0);
                            int painterStable = Painter.$stable;
                            // Painter.$stable is shifted by 9 and by 12 into the flag slots of the
                            // two painter arguments.
                            ui.logs.LogsScreenKt.LogsHeader(headerModifier, primaryColor, surfaceColor, firstIcon, secondIcon, text, scaffoldComposer, (painterStable << 12) | 432 | (painterStable << 9), 0);
                            Modifier selectorModifier = PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8());
                            // initialType is a constant, and the selector's selection state is
                            // keyed on its ordinal. That state is therefore never reset by
                            // recomposition, so a user's pick stays shown.
                            TmbAppLogSupportTypeBO initialType = TmbAppLogSupportTypeBO.ECOMMERCE;
                            // As with the init callback, the selection handler is cached and
                            // rebuilt only for a new view model instance or on first composition.
                            boolean viewModelChanged = scaffoldComposer.changedInstance(viewModel);
                            Object onSelected = scaffoldComposer.rememberedValue();
                            if (viewModelChanged || onSelected == Composer.Companion.getEmpty()) {
                                onSelected = new Function1<TmbAppLogSupportTypeBO, Unit>() {
                                    @Override
                                    public final Unit invoke(TmbAppLogSupportTypeBO it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        // Whatever type the dropdown reports is forwarded
                                        // unchanged. The dropdown has already updated its own
                                        // shown selection before calling this.
                                        viewModel.onIntent(new LogsIntent.SelectSupportType(it));
                                        return Unit.INSTANCE;
                                    }
                                };
                                scaffoldComposer.updateRememberedValue(onSelected);
                            }
                            SupportTypeSelectorKt.TmbSupportTypeDropdownMenu(selectorModifier, initialType, (Function1) onSelected, scaffoldComposer, 48, 0);
                            // The same text shown in the header appears again here, full width,
                            // below the selector.
                            ui.logs.LogsScreenKt.LogsText(SizeKt.h(companion, 0.0f, 1, null), text, scaffoldComposer, 6, 0);
                            // This closes the column node opened by startReusableNode; the three
                            // calls above are its children.
                            scaffoldComposer.endNode();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }, contentComposer, 54), contentComposer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 805306368, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, it receives a lambda that re-runs LogsScreen with the
        // same view model and caller flags. A null scope gets nothing registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposerArg, Object restartChanged) {
                    return LogsScreenKt.LogsScreen$lambda$0(viewModel, changed, (Composer) restartComposerArg, ((Integer) restartChanged).intValue());
                }
            });
        }
    }

    /**
     * This is the restart entry. changed | 1 sets the force bit before updateChangedFlags adjusts
     * the rest, so dirty & 1 is set and the shouldExecute check runs the body even when viewModel
     * is unchanged.
     */
    private static final Unit LogsScreen$lambda$0(LogsViewModel viewModel, int changed, Composer composer, int restartChanged) {
        LogsScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
