package ralretro;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;

import f0.LazyDslKt;
import f0.LazyListScope;

import h1.Composer;
import h1.ComposerKt;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function1;

import t10.Intrinsics;

import t3.Dp;

import x1.Alignment;
import x1.Modifier;

public abstract class LineFilterKt {
    // Horizontal, scrollable row with one icon and label per filter.
    public static final void LineFilterCO(Modifier modifier, final List filterList, final LineFilterTypeVO selectedFilter, final Function1 onFilterClick, Composer composer, final int changed, final int defaults) {
        int $dirty = changed;
        Intrinsics.j(filterList, "filterList");
        Intrinsics.j(selectedFilter, "selectedFilter");
        Intrinsics.j(onFilterClick, "onFilterClick");
        Composer endRestartGroup = composer.j(1990874968);
        // Bit 0 of defaults means the caller left modifier out. Modifier.a_5 replaces it only
        // inside the composing branch, and a restart passes the same defaults again.
        int defaultModifier = defaults & 1;
        Modifier modifier_composer;
        // Record which arguments changed so that recomposition can be skipped.
        if (defaultModifier != 0) {
            $dirty = changed | 6;
            modifier_composer = modifier;
        } else if ((changed & 6) == 0) {
            modifier_composer = modifier;
            $dirty = (endRestartGroup.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier_composer = modifier;
        }
        // Each argument owns two bits in changed and $dirty: modifier 6, filterList 48,
        // selectedFilter 384, onFilterClick 3072. A zero field means that argument's state is
        // worked out here.
        if ((changed & 48) == 0) {
            $dirty |= endRestartGroup.E(filterList) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // selectedFilter is compared by its enum ordinal.
            $dirty |= endRestartGroup.e(selectedFilter.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= endRestartGroup.E(onFilterClick) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the low code of every field. The test is false only when all four
        // fields hold that code and bit 0 is clear; then the else branch runs.
        if (endRestartGroup.q(($dirty & 1171) != 1170, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier_composer = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(1990874968, $dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LineFilterCO (LineFilterCO.kt:35)");
            }
            final Context context = (Context) endRestartGroup.o(AndroidCompositionLocals_androidKt.d());
            Modifier modifier3 = PaddingKt.r(SizeKt.C(SizeKt.h(modifier_composer, 0.0f, 1, null), null, false, 3, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing2(), Dp.h(14), 2, null);
            Alignment.Vertical centerVertically = Alignment.a.i();
            // The row lambda is rebuilt when the selectedFilter field is 256 or the onFilterClick
            // field is 2048, the codes set when those checks returned true, or when the filterList
            // or context checks return true.
            boolean invalid = ($dirty & 896) == 256 | endRestartGroup.E(filterList) | endRestartGroup.E(context) | ($dirty & 7168) == 2048;
            Object rowContent = endRestartGroup.C();
            if (invalid || rowContent == Composer.a.a()) {
                rowContent = (Function1) scope -> lineFilterRowContent(filterList, selectedFilter, context, onFilterClick, (LazyListScope) scope);
                endRestartGroup.u(rowContent);
            }
            LazyDslKt.j(modifier3, null, null, false, null, centerVertically, null, false, null, (Function1) rowContent, endRestartGroup, 196608, 478);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            endRestartGroup.N();
        }
        ScopeUpdateScope scopeUpdateScope = endRestartGroup.m();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier_composer;
            scopeUpdateScope.a((nextComposer, flags) -> restartLineFilterCO(restartModifier, filterList, selectedFilter, onFilterClick, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Adds filterList.size() items by index and with no key. FilterItemContent reads the list at
     * that same index.
     */
    private static final Unit lineFilterRowContent(final List filterList, final LineFilterTypeVO selectedFilter, final Context context, final Function1 onFilterClick, LazyListScope $this$LazyRow) {
        Intrinsics.j($this$LazyRow, "$this$LazyRow");
        NoKeyMapper contentType = NoKeyMapper.INSTANCE;
        $this$LazyRow.b(filterList.size(), null, new IndexedItemMapper(contentType, filterList), ComposableLambdaKt.c(802480018, true, new FilterItemContent(filterList, selectedFilter, context, onFilterClick)));
        return Unit.a;
    }

    /**
     * Takes the caller's original changed and defaults, not $dirty, and adds bit 0 on top.
     */
    private static final Unit restartLineFilterCO(Modifier modifier, List filterList, LineFilterTypeVO selectedFilter, Function1 onFilterClick, int changed, int defaults, Composer composer, int flags) {
        LineFilterCO(modifier, filterList, selectedFilter, onFilterClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
