/*
 * Draws one entry of the filter row for a given index. It fetches that LineFilterVO from the
 * captured list, checks whether its type equals the selected type, and emits a column node with
 * the filter's icon above its text. Selection switches the icon image, the content description and
 * the label style. The icon's click goes through a remembered FilterClickAction that hands the
 * filter type to the captured callback, and the lazy list reaches drawItem through invoke.
 */
package ralretro;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterVO;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import app.transit2.LineFilterLabelsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class FilterItemContent implements Function4 {
    /**
     * Read by position only; each element must be a LineFilterVO and the index must lie inside the
     * list, or the cast or get fails.
     */
    final List $filterList;
    final LineFilterTypeVO $selectedFilter;
    final Context $context;
    /**
     * Receives the clicked filter's LineFilterTypeVO, not the filter itself.
     */
    final Function1 $onFilterClick;

    public FilterItemContent(List $filterList, LineFilterTypeVO $selectedFilter, Context $context, Function1 $onFilterClick) {
        this.$filterList = $filterList;
        this.$selectedFilter = $selectedFilter;
        this.$context = $context;
        this.$onFilterClick = $onFilterClick;
    }

    // Draws one filter: its icon, clickable, above its label.
    public final void drawItem(LazyItemScope $this$drawItem, int it, Composer $composer, int $changed) {
        int $dirty;
        // Each argument owns a pair of flag bits; if the caller left the item scope's slot empty
        // (mask 6), it is filled here by comparison: 4 for changed, 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed($this$drawItem) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Same for the index in the next slot (mask 48): 32 if it changed, 16 if not.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(it) ? 32 : 16;
        }
        // Mask 147 covers both slots plus bits 1 and 128; only the pattern 146 (both unchanged,
        // bit 128 set, bit 1 clear) lets shouldExecute skip the body.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            LineFilterVO filter = (LineFilterVO) this.$filterList.get(it);
            // Opened here and closed at the end of the body after endNode; both calls must stay
            // paired.
            $composer.startReplaceGroup(785867134);
            // Reference comparison; the type is an enum (LineFilterKt calls ordinal on it), so
            // equal constants match.
            boolean selected = filter.getFilterType() == this.$selectedFilter;
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion alignment = Alignment.Companion;
            Arrangement.Vertical verticalArrangement = arrangement.aligned(alignment.getCenterVertically());
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.p(modifier, DimensionsKt.getSpacing2(), 0.0f, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing one
            // is reused, and it stays open until endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Writes the column's measure policy, composition locals, key hash, deactivated-node
            // assertion and modifier onto the node, using the setters from
            // ComposeUiNode.Companion.
            Composer composer = Updater.c($composer);
            Updater.i(composer, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(composer, compositionLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(composer, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(composer, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer, materializedModifier, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Painter icon = PainterResources_androidKt.painterResource(selected ? filter.getFilterActiveImage()
                    : filter.getFilterInactiveImage(), $composer, 0);
            String contentDescription = LineFilterLabelsKt.toLabel(filter, this.$context, selected);
            Modifier iconModifier = columnScope.align(PaddingKt.r(modifier, DimensionsKt.getIconPadding(), 0.0f, DimensionsKt.getIconPadding(), 0.0f, 10, null), alignment.getCenterHorizontally());
            // The single | keeps both comparisons running every time, so each records its value
            // even when the first already reports a change.
            boolean invalid = $composer.changed(this.$onFilterClick) | $composer.changedInstance(filter);
            Object onClick = $composer.rememberedValue();
            // A new action is built only when the callback or filter instance changed or nothing
            // is stored yet; otherwise the same instance is reused across recompositions.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new FilterClickAction(this.$onFilterClick, filter);
                $composer.updateRememberedValue(onClick);
            }
            // The remembered action is passed to ClickableKt.p together with iconModifier.
            ImageKt.Image(icon, contentDescription, ClickableKt.p(iconModifier, false, null, null, null, (Function0) onClick, 15, null), null, null, 0.0f, null, $composer,
                    Painter.$stable, 120);
            Modifier textModifier = columnScope.align(PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing2(), 0.0f, 0.0f, 13, null), alignment.getCenterHorizontally());
            String text = StringResources_androidKt.stringResource(filter.getText(), $composer, 0);
            TextStyle textStyle;
            // Each branch opens a group with its own key, so switching selection replaces the
            // group instead of reusing the other branch's slots; the single endReplaceGroup after
            // the if closes whichever was opened.
            if (selected) {
                $composer.startReplaceGroup(-1467000543);
                textStyle = TypographyKt.getSelectedLabelStyle($composer, 0);
            } else {
                $composer.startReplaceGroup(-1466999939);
                textStyle = TypographyKt.getLabelStyle($composer, 0);
            }
            $composer.endReplaceGroup();
            TextKt.j(text, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0,
                    131068);
            $composer.endNode();
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // When skipped, the previously emitted icon and label stay in place.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // p1 is the item index and p3 the change flags; both arrive boxed as Number.
        drawItem((LazyItemScope) p0, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
