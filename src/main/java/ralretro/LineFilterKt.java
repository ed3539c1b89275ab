/*
 * Builds the horizontal filter bar. LineFilterCO reads the Android Context, prepares the row's
 * modifier and hands LazyRow a remembered content lambda, lineFilterRowContent, which registers
 * one item per element of filterList and draws each through FilterItemContent. Compose change
 * flags decide whether the body runs or the previous content is kept. After the group ends, a
 * restart lambda is registered that re-enters LineFilterCO through restartLineFilterCO with the
 * same arguments and the force bit set.
 */
package ralretro;

import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class LineFilterKt {
    // Horizontal, scrollable row with one icon and label per filter.
    public static final void LineFilterCO(Modifier modifier, final List filterList, final LineFilterTypeVO selectedFilter, final Function1 onFilterClick, Composer composer, final int changed, final int defaults) {
        int $dirty = changed;
        // filterList, selectedFilter and onFilterClick are checked for null before any composition
        // work; modifier is not checked.
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        Composer endRestartGroup = composer.startRestartGroup(1990874968);
        int defaultModifier = defaults & 1;
        Modifier modifier_composer;
        // Record which arguments changed so that recomposition can be skipped.
        if (defaultModifier != 0) {
            // When the default bit for modifier is set, its slot is marked 6 so it is not
            // compared; the Modifier.Companion default is applied only once the body runs.
            $dirty = changed | 6;
            modifier_composer = modifier;
        } else if ((changed & 6) == 0) {
            modifier_composer = modifier;
            $dirty = (endRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier_composer = modifier;
        }
        if ((changed & 48) == 0) {
            $dirty |= endRestartGroup.changedInstance(filterList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The selected filter is compared by its ordinal, an int, rather than by instance.
            $dirty |= endRestartGroup.changed(selectedFilter.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= endRestartGroup.changedInstance(onFilterClick) ? 2048 : 1024;
        }
        // Mask 1171 holds the four argument slots plus bit 1; the body is skipped only if all four
        // read unchanged (2 + 16 + 128 + 1024 = 1170) and bit 1 is clear.
        if (endRestartGroup.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier_composer = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1990874968, $dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LineFilterCO (LineFilterCO.kt:35)");
            }
            // The Context comes from the composition, not from a parameter; each item uses it for
            // its content description.
            final Context context = (Context) endRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier3 = PaddingKt.r(SizeKt.C(SizeKt.h(modifier_composer, 0.0f, 1, null), null, false, 3, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing2(), Dp.h(14), 2, null);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The content lambda is rebuilt when selectedFilter's slot reads changed (256 within
            // mask 896), when onFilterClick's does (2048 within 7168), when filterList or context
            // is a different instance, or when nothing is stored yet.
            boolean invalid = ($dirty & 896) == 256 | endRestartGroup.changedInstance(filterList) | endRestartGroup.changedInstance(context) | ($dirty & 7168) == 2048;
            Object rowContent = endRestartGroup.rememberedValue();
            if (invalid || rowContent == Composer.Companion.getEmpty()) {
                rowContent = (Function1) scope -> lineFilterRowContent(filterList, selectedFilter, context, onFilterClick, (LazyListScope) scope);
                endRestartGroup.updateRememberedValue(rowContent);
            }
            LazyDslKt.LazyRow(modifier3, null, null, false, null, centerVertically, null, false, null, (Function1) rowContent, endRestartGroup, 196608, 478);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = endRestartGroup.endRestartGroup();
        // A restart lambda is registered only when a scope is returned.
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier_composer;
            // The restart lambda captures the resolved modifier and the original changed and
            // defaults values, not the $dirty flags.
            scopeUpdateScope.updateScope((nextComposer, flags) -> restartLineFilterCO(restartModifier, filterList, selectedFilter, onFilterClick, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Runs inside the LazyRow scope and registers one item per filterList element: null in the key
     * position, an IndexedItemMapper over NoKeyMapper that yields null for every index, and a
     * FilterItemContent wrapped as a composable lambda whose key matches the trace key in
     * drawItem.
     */
    private static final Unit lineFilterRowContent(final List filterList, final LineFilterTypeVO selectedFilter, final Context context, final Function1 onFilterClick, LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        NoKeyMapper contentType = NoKeyMapper.INSTANCE;
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items($this$LazyRow, filterList.size(), null, new IndexedItemMapper(contentType, filterList), ComposableLambdaKt.composableLambdaInstance(802480018, true, new FilterItemContent(filterList, selectedFilter, context, onFilterClick)));
        return Unit.INSTANCE;
    }

    private static final Unit restartLineFilterCO(Modifier modifier, List filterList, LineFilterTypeVO selectedFilter, Function1 onFilterClick, int changed, int defaults, Composer composer, int flags) {
        // Setting bit 1 before updateChangedFlags makes ($dirty & 1171) differ from 1170 in
        // LineFilterCO, so the restarted call runs its body instead of skipping.
        LineFilterCO(modifier, filterList, selectedFilter, onFilterClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
