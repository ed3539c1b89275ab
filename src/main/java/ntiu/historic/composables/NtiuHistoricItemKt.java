/*
 * Composes one historic entry as a list row with a token background. The row holds an optional
 * bold primary line and a column of up to three detail lines, and each line appears only when its
 * string is non-null. item folds the change state of the modifier and four strings into a dirty
 * mask and skips when none changed. Otherwise it passes the modifier and two remembered lambdas,
 * calling itemPrimary and itemDetails, to ListItemKt.f. itemDetails opens its own column node and
 * picks replace groups by nullness, and miniItem$lambda$5 restarts item with the same arguments.
 */
package ntiu.historic.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.composables.ColorTokensKt;

import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class NtiuHistoricItemKt {
    /**
     * The $changed slots are: modifier at bits 1-3, primary at 4-6, footer at 7-9, boundingPoint
     * at 10-12 and line5 at 13-15. Any of the four strings may be null.
     */
    public static final void item(Modifier modifier, String primary, String footer, String boundingPoint, String line5, Composer $this$item, int $changed, int $default) {

        int $dirty;
        $this$item = $this$item.startRestartGroup(-682460398);

        Modifier modifier2;

        if (($default & 1) != 0) {

            $dirty = $changed | 6;
            modifier2 = modifier;

        } else if (($changed & 6) == 0) {

            modifier2 = modifier;
            $dirty = $changed | ($this$item.changed(modifier) ? 4 : 2);

        } else {

            $dirty = $changed;
            modifier2 = modifier;

        }


        // Each string slot is compared only when the caller left it unknown. The upper of the two
        // tested bits means changed and the lower means same.
        if (($changed & 0x30) == 0)
            $dirty |= $this$item.changed(primary) ? 32 : 16;

        if (($changed & 0x180) == 0)
            $dirty |= $this$item.changed(footer) ? 256 : 128;

        if (($changed & 0xc00) == 0)
            $dirty |= $this$item.changed(boundingPoint) ? 2048 : 1024;

        if (($changed & 0x6000) == 0)
            $dirty |= $this$item.changed(line5) ? 16384 : 8192;

        // 0x2493 keeps the force bit and the low bit of every slot. 9362 = 2 + 16 + 128 + 1024 +
        // 8192 is the value when all five parameters are reported the same, so only then, without
        // force, is the body skipped.
        if ($this$item.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {

            if (($default & 1) != 0) modifier2 = Modifier.Companion;

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-682460398, $dirty, -1,
                    "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricItemCO (NtiuHistoricItem.kt:22)"
                );

            // Only the background colour comes from a token; the remaining colour arguments are
            // 0L.
            ListItemColors colors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(
                ColorTokensKt.getItemBackgroundColor(), 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, $this$item, 6 | ListItemDefaults.$stable << 27, 510
            );

            // modifier2 is passed as the second argument, next to the lambdas, rather than being
            // captured as groupHeader does. ($dirty << 3 & 0x70) moves the modifier's bits 1-3
            // into bits 4-6, that argument's slot, so a changed modifier (4) becomes 32.
            ListItemKt.f(

                ComposableLambdaKt.rememberComposableLambda(473379060, true, (Function2) ($Composer, $changed1)
                    -> NtiuHistoricItemKt.itemPrimary(primary, (Composer) $Composer, ((Number) $changed1).intValue()), $this$item, 54),
                modifier2, null,
                ComposableLambdaKt.rememberComposableLambda(-1548821295, true,
                    (Function2) ($Composer, $changed1)
                    -> NtiuHistoricItemKt.itemDetails(footer, boundingPoint, line5, (Composer) $Composer, ((Number) $changed1).intValue()), $this$item, 54),
                null,
                null,

                colors, 0.0f, 0.0f, $this$item,
                0xC06 | ($dirty << 3 & 0x70), 436

            );

            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

        } else {

            // All five inputs were reported the same and no force bit is set, so the previous row
            // is kept.
            $this$item.skipToGroupEnd();

        }

        // Captures the resolved modifier for the restart lambda, because modifier2 is not
        // effectively final.
        final Modifier modifier3 = modifier2;
        ScopeUpdateScope endRestartGroup = $this$item.endRestartGroup();
        if (endRestartGroup != null) {

            // The restart lambda reuses the caller's $changed and $default with the same four
            // strings.
            endRestartGroup.updateScope(($Composer, $changed1) -> miniItem$lambda$5(modifier3, primary, footer, boundingPoint, line5, $changed, $default, (Composer) $Composer, ((Number) $changed1).intValue()));

        }
    }

    /**
     * Primary content: a null primary emits nothing, and a non-null one emits bold text in the
     * medium title style.
     */
    private static final Unit itemPrimary(String $primary, Composer $Composer, int $changed) {
        if (!$Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

            $Composer.skipToGroupEnd();

        } else {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(473379060, $changed, -1,
                    "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricItemCO.<anonymous> (NtiuHistoricItem.kt:29)"
                );

            }

            // Null and non-null use different group keys, 2057978382 and 2057978383, so switching
            // between them replaces the group instead of reusing the text's slots.
            if ($primary == null) {

                $Composer.startReplaceGroup(2057978382);
                $Composer.endReplaceGroup();

            } else {

                $Composer.startReplaceGroup(2057978383);
                TextStyle style = TypographyKt.getTitleMedium($Composer, 0);

                // The bold weight is passed as its own argument alongside the medium title style.
                TextKt.j(
                    $primary, null, 0L, null, 0L, null,
                    FontWeight.Companion.getBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,

                    style, $Composer, 1572864, 0, 131006
                );

                $Composer.endReplaceGroup();

            }

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();

            }

        }
        return Unit.INSTANCE;
    }

    /**
     * Detail content: opens a column node with top arrangement and start alignment, then emits
     * footer, boundingPoint and line5 in that order, leaving out each null one.
     */
    private static final Unit itemDetails(String $footer, String $boundingPoint, String $line5, Composer $Composer, int $changed) {
        if (!$Composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $Composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1548821295, $changed, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricItemCO.<anonymous> (NtiuHistoricItem.kt:38)");
            }
            // A bare Modifier.Companion is used, so the column takes no styling from item's
            // caller.
            Modifier companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $Composer, 0);


            // The key hash, locals and modifier are captured before the node is opened, as in the
            // empty layout.
            final int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($Composer, 0));

            final CompositionLocalMap localMap = $Composer.getCurrentCompositionLocalMap();

            Modifier modifier3 = ComposedModifierKt.materializeModifier($Composer, companion);

            final Function0 factory = ComposeUiNode.Companion.getConstructor();

            // Inline column layout node
            if ($Composer.getApplier() == null)
                ComposablesKt.invalidApplier();

            // invalidApplier fails when there is no applier. A node is created from the factory on
            // insertion and reused otherwise, and it is closed by endNode at the end.
            $Composer.startReusableNode();

            if ($Composer.getInserting())
                $Composer.createNode(factory);

            else $Composer.useNode();

            Composer updater = Updater.c($Composer);
            Updater.i(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.g(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, modifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // For footer and boundingPoint, the group opened in either branch is closed by the
            // shared endReplaceGroup after the if, which keeps each start paired with an end.
            if ($footer == null) {
                $Composer.startReplaceGroup(154482342);
            } else {
                $Composer.startReplaceGroup(154482343);
                TextKt.j($footer, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($Composer, 0), $Composer, 0, 0, 131070);
            }
            $Composer.endReplaceGroup();

            // boundingPoint uses its own pair of keys, 154673798 and 154673799, distinct from
            // footer's, so the two lines never share slots.
            if ($boundingPoint == null) {
                $Composer.startReplaceGroup(154673798);
            } else {
                $Composer.startReplaceGroup(154673799);
                TextKt.j($boundingPoint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($Composer, 0), $Composer, 0, 0, 131070);
            }
            $Composer.endReplaceGroup();

            // line5 closes its group inside each branch, and only its text receives a colour taken
            // from the current MaterialTheme colour scheme.
            if ($line5 == null) {
                $Composer.startReplaceGroup(154861379);
                $Composer.endReplaceGroup();
            } else {
                $Composer.startReplaceGroup(154861380);
                TextStyle style = TypographyKt.getBodyMedium($Composer, 0);
                TextKt.j($line5, null, shrunk.androidx.compose.material3.ColorScheme.J(MaterialTheme.INSTANCE.getColorScheme($Composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $Composer, 0, 0, 131066);
                $Composer.endReplaceGroup();
            }

            // Closes the column node, so up to three texts become its children.
            $Composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: sets the force bit, passes the flags through updateChangedFlags and
     * calls item again with the captured modifier and strings.
     */
    private static final Unit miniItem$lambda$5(Modifier $modifier, String $primary, String $footer, String $boundingPoint, String $line5, int $changed, int $default, Composer $Composer, int $changed1) {
        item($modifier, $primary, $footer, $boundingPoint, $line5, $Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
