/*
 * Builds the bonus history screen in Compose from a BonusHistoricState. The static content lambda
 * runs scaffoldContent, which passes two remembered composable lambdas to the scaffold call.
 * topBar shows a titled toolbar whose loading flag follows the state. historicContent lays out a
 * column holding either the empty view or a LazyColumn of history entries, which historicList
 * fills with one item per entry through HistoricItemRenderer, HistoricItemAccessor and
 * NullKeySelector. The state is only read, and each lambda captures it.
 */
package bonus.historic.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricState;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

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

public final class BonusHistoricComposables {

    /**
     * Shared singleton; content is static, so every caller gets the same lambda instance.
     */
    public static final BonusHistoricComposables INSTANCE = new BonusHistoricComposables();

    // Scaffold of the bonus historic screen: toolbar plus the historic list or the empty view
    private static Function3 content = ComposableLambdaKt.composableLambdaInstance(-1414800298, false,
            (Function3) (state, composer, changed) -> scaffoldContent((BonusHistoricState) state, (Composer) composer, (Integer) changed));

    /**
     * The lambda takes the state, a Composer and change flags, so it has to be invoked inside a
     * composition.
     */
    public final Function3 getContent() {
        return content;
    }

    /**
     * The state must be non-null. Each call builds the two inner lambdas with
     * rememberComposableLambda, keyed -85599206 and 2031105317, the same keys their trace events
     * use, so they stay tied to this call site across recompositions.
     */
    private static final Unit scaffoldContent(BonusHistoricState bonusHistoricState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(bonusHistoricState, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1414800298, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous> (BonusHistoricScreenCO.kt:75)");
        }
        // The first lambda fills the toolbar slot and the second gets the scaffold's
        // PaddingValues, which historicContent applies to its column.
        ScaffoldKt.f(null,
                ComposableLambdaKt.rememberComposableLambda(-85599206, true,
                        (Function2) (innerComposer, innerChanged) -> topBar(bonusHistoricState, (Composer) innerComposer, (Integer) innerChanged),
                        composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(2031105317, true,
                        (Function3) (paddingValues, innerComposer, innerChanged) -> historicContent(bonusHistoricState, (PaddingValues) paddingValues, (Composer) innerComposer, (Integer) innerChanged),
                        composer, 54),
                composer, 805306416, 509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit topBar(BonusHistoricState bonusHistoricState, Composer composer, int changed) {
        // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and the
        // composer may skip straight to the group end without rebuilding the toolbar.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85599206, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous>.<anonymous> (BonusHistoricScreenCO.kt:77)");
            }
            String title = StringResources_androidKt.stringResource(ResourceIds2.bonusHistoricTitle, composer, 0);
            // The title comes from a string resource, and the loading flag is read from the state
            // each time this runs.
            ToolBarKt.ToolBar(title, null, null, null, bonusHistoricState.isLoading(), null, null, composer, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit historicContent(final BonusHistoricState bonusHistoricState, PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the caller left the bits in mask 6 unset, the composer's own comparison of
        // paddingValues sets 4 when they changed and 2 when they are the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Traced example: unchanged padding sets 2, and with 16 also set and bit 1 clear, changed
        // & 19 is 18, so the first argument is false and the body may be skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2031105317, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous>.<anonymous> (BonusHistoricScreenCO.kt:83)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The scaffold's paddingValues are applied last through PaddingKt.padding, on top of
            // the background colour token.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), paddingValues);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // From here to endNode the column's layout node is emitted by hand; startReusableNode
            // and endNode must stay paired or the composer's groups fall out of step.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.c(composer);
            // The measure policy, composition locals, key hash and materialized modifier computed
            // above are each paired here with their ComposeUiNode setter.
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two branches use different replace-group keys, so switching between the empty
            // view and the list replaces the content instead of matching slots across branches.
            if (bonusHistoricState.getShowEmptyView()) {
                composer.startReplaceGroup(1172972435);
                BonusHistoricScreenCOKt.BonusHistoricEmptyView(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1173052384);
                Modifier listModifier = PaddingKt.r(SizeKt.E(companion, null, false, 3, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                boolean stateChanged = composer.changedInstance(bonusHistoricState);
                Object listContent = composer.rememberedValue();
                // The list-building lambda is rebuilt only when a different state instance arrives
                // or nothing has been remembered yet; otherwise LazyColumn gets the same lambda
                // instance back.
                if (stateChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = (Function1) lazyColumn -> historicList(bonusHistoricState, (LazyListScope) lazyColumn);
                    composer.updateRememberedValue(listContent);
                }
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                composer.endReplaceGroup();
            }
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
     * The entry list is read once per run, and the item count, the accessor and the renderer all
     * share that list, so every index they get falls within it.
     */
    private static final Unit historicList(BonusHistoricState bonusHistoricState, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<UserHistoricBonusBO> historicBonus = bonusHistoricState.getHistoricBonus();
        NullKeySelector nullKeySelector = NullKeySelector.INSTANCE;
        // One item per entry: the argument after size is null, the accessor maps each index
        // through NullKeySelector to null, and the renderer draws the entry at that index.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(LazyColumn, historicBonus.size(), null, new HistoricItemAccessor(nullKeySelector, historicBonus),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new HistoricItemRenderer(historicBonus)));
        return Unit.INSTANCE;
    }
}
