package bonus.historic.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.resources.ResourceIds2;

import b3.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricState;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import e1.ScaffoldKt;

import f0.LazyDslKt;
import f0.LazyListScope;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import java.util.List;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.Function3;

import t10.Intrinsics;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;

/**
 * Holds the composable content of the bonus historic screen as one shared lambda.
 */
public final class BonusHistoricComposables {

    public static final BonusHistoricComposables INSTANCE = new BonusHistoricComposables();

    // Scaffold of the bonus historic screen: toolbar plus the historic list or the empty view
    private static Function3 content = ComposableLambdaKt.c(-1414800298, false,
            (Function3) (state, composer, changed) -> scaffoldContent((BonusHistoricState) state, (Composer) composer, (Integer) changed));

    public final Function3 getContent() {
        return content;
    }

    /**
     * Builds the scaffold with the toolbar in the top-bar slot and the historic column in the
     * content slot, which receives the scaffold's inner padding.
     */
    private static final Unit scaffoldContent(BonusHistoricState bonusHistoricState, Composer composer, int changed) {
        Intrinsics.j(bonusHistoricState, "state");
        if (ComposerKt.j()) {
            ComposerKt.n(-1414800298, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous> (BonusHistoricScreenCO.kt:75)");
        }
        ScaffoldKt.f(null,
                ComposableLambdaKt.e(-85599206, true,
                        (Function2) (innerComposer, innerChanged) -> topBar(bonusHistoricState, (Composer) innerComposer, (Integer) innerChanged),
                        composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.e(2031105317, true,
                        (Function3) (paddingValues, innerComposer, innerChanged) -> historicContent(bonusHistoricState, (PaddingValues) paddingValues, (Composer) innerComposer, (Integer) innerChanged),
                        composer, 54),
                composer, 805306416, 509);
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
        return Unit.a;
    }

    private static final Unit topBar(BonusHistoricState bonusHistoricState, Composer composer, int changed) {
        // The body runs unless the flags report the state unchanged and skipping is allowed;
        // otherwise the previous toolbar output is kept.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-85599206, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous>.<anonymous> (BonusHistoricScreenCO.kt:77)");
            }
            String title = StringResources_androidKt.b(ResourceIds2.bonusHistoricTitle, composer, 0);
            // The toolbar gets its loading flag from the same state the list is drawn from.
            ToolBarKt.toolBar(title, null, null, null, bonusHistoricState.isLoading(), null, null, composer, 0, 110);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit historicContent(final BonusHistoricState bonusHistoricState, PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.j(paddingValues, "paddingValues");
        // Padding is compared only when the caller left its change bits unset: 4 marks it changed,
        // 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.W(paddingValues) ? 4 : 2;
        }
        if (composer.q((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(2031105317, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.ComposableSingletons$BonusHistoricScreenCOKt.lambda$-1414800298.<anonymous>.<anonymous> (BonusHistoricScreenCO.kt:83)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // The background comes before the scaffold padding, so it also fills the padded area
            // while the content is inset.
            Modifier columnModifier = PaddingKt.l(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getScreenBackground(), null, 2, null), paddingValues);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 nodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            // While inserting, a new column node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            Composer nodeUpdater = Updater.c(composer);
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.f());
            Updater.i(nodeUpdater, localMap, nodeCompanion.h());
            Updater.d(nodeUpdater, compositeKeyHash, nodeCompanion.c());
            Updater.g(nodeUpdater, nodeCompanion.a());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            if (bonusHistoricState.getShowEmptyView()) {
                // Separate group keys keep the empty view and the list from reusing each other's
                // slots when the state flips.
                composer.X(1172972435);
                BonusHistoricScreenCOKt.BonusHistoricEmptyView(composer, 0);
                composer.Q();
            } else {
                composer.X(1173052384);
                // Only the second padding value, spacing12, is explicit; mask 13 (binary 1101)
                // leaves the other three at their defaults.
                Modifier listModifier = PaddingKt.r(SizeKt.E(companion, null, false, 3, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                // The list builder is cached and rebuilt only on first composition or when the
                // state object differs, so it always reads the current list.
                boolean stateChanged = composer.E(bonusHistoricState);
                Object listContent = composer.C();
                if (stateChanged || listContent == Composer.a.a()) {
                    listContent = (Function1) lazyColumn -> historicList(bonusHistoricState, (LazyListScope) lazyColumn);
                    composer.u(listContent);
                }
                LazyDslKt.f(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
                composer.Q();
            }
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * One row per historic bonus. No key function is given, so rows are tracked by index, and the
     * accessor yields null for every row.
     */
    private static final Unit historicList(BonusHistoricState bonusHistoricState, LazyListScope LazyColumn) {
        Intrinsics.j(LazyColumn, "$this$LazyColumn");
        List<UserHistoricBonusBO> historicBonus = bonusHistoricState.getHistoricBonus();
        NullKeySelector nullKeySelector = NullKeySelector.INSTANCE;
        LazyColumn.b(historicBonus.size(), null, new HistoricItemAccessor(nullKeySelector, historicBonus),
                ComposableLambdaKt.c(802480018, true, new HistoricItemRenderer(historicBonus)));
        return Unit.a;
    }
}
