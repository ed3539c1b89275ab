/*
 * Composes a placeholder column, centred horizontally and stacked from the top, that holds the
 * empty-historic image, title and message taken from app resources. emptyLayout follows the
 * Compose restart protocol. It folds the caller's change flags into a dirty mask and skips its
 * body when nothing changed. Otherwise it builds or reuses one layout node and emits the three
 * children into it. It then registers a restart lambda that calls emptyLayout again with the same
 * modifier and default mask. The only input is an optional modifier for the column.
 */
package ntiu.historic.composables;

import androidx.compose.foundation.ImageKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NtiuHistoricEmptyLayoutKt {
    /**
     * $changed gives each parameter a slot of three bits starting at bit 1, and bit 0 forces
     * recomposition. $default has bit 0 set when modifier was omitted. The key -2139949236
     * identifies this group in the slot table and is reused by the trace call below.
     */
    public static final void emptyLayout(Modifier modifier, Composer $this$emptyLayout, int $changed, int $default) {

        Modifier modifier2;
        int $dirty;
        $this$emptyLayout = $this$emptyLayout.startRestartGroup(-2139949236);

        // For an omitted modifier, 6 marks its slot as static, so changed() is not called, because
        // the default is supplied inside the executed branch.
        if (($default & 1) != 0) {

            $dirty = $changed | 6;
            modifier2 = modifier;

        } else if (($changed & 6) == 0) {

            modifier2 = modifier;
            // The caller left the slot unknown, so the composer compares with the last
            // composition: 4 means different and 2 means same. For example, the same modifier with
            // $changed 0 gives $dirty 2.
            $dirty = $changed | ($this$emptyLayout.changed(modifier) ? 4 : 2);

        } else {

            // The caller already encoded the modifier's state in bits 1-3, so it is taken as is.
            $dirty = $changed;
            modifier2 = modifier;

        }

        // The body runs unless the modifier slot reads exactly "same" with the force bit clear.
        // With $dirty 2, (2 & 3) == 2, so the body is skipped through skipToGroupEnd.
        if ($this$emptyLayout.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {

            // The default is resolved only when the body runs, so on a skip modifier2 keeps the
            // argument as passed.
            if (($default & 1) != 0) modifier2 = Modifier.Companion;

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-2139949236, $dirty, -1, "com.example.transit.ui.card.supports.ntiu.historic.composables.NtiuHistoricEmptyLayoutCO (NtiuHistoricEmptyLayout.kt:26)");

            // This derived modifier is the one given to the column node. The image and texts below
            // build their own modifiers from Modifier.Companion instead.
            Modifier modifier3 = SizeKt.C(
                SizeKt.h(modifier2, 0.0f, 1, null),
                null,
                false,
                3,
                null
            );
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            // Top arrangement with centre horizontal alignment for the column's children.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $this$emptyLayout, 48);
            // The key hash, composition locals and materialized modifier are captured before the
            // node is opened, because they describe the position and context the node is written
            // into.
            final int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($this$emptyLayout, 0));

            final CompositionLocalMap localMap = $this$emptyLayout.getCurrentCompositionLocalMap();
            modifier3 = ComposedModifierKt.materializeModifier($this$emptyLayout, modifier3);
            // The factory is used only while the composer is inserting, that is, when this
            // position is composed for the first time.
            final Function0 factory = ComposeUiNode.Companion.getConstructor();

            // Inline column layout node
            if ($this$emptyLayout.getApplier() == null)
                ComposablesKt.invalidApplier();

            // invalidApplier fails when the composer has no applier. The node opened here must be
            // closed by endNode after the children, or the node tree falls out of balance.
            $this$emptyLayout.startReusableNode();

            // During insertion a new node is created from the factory. On recomposition the node
            // already at this slot is reused.
            if ($this$emptyLayout.getInserting()) {

                $this$emptyLayout.createNode(factory);

            } else {

                $this$emptyLayout.useNode();

            }

            // The measure policy, locals, key hash and modifier are paired with the ComposeUiNode
            // setters here, after the node exists and before any child is emitted.
            Composer updater = Updater.c($this$emptyLayout);
            Updater.i(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.g(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, modifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;



            // The image has a null content description, and its modifier uses the 16 spacing
            // token. The painter is loaded from the drawable resource through the composer.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.emptyHistoricImage, $this$emptyLayout, 0)

                , null
                , PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null)

                , null, null, 0.0f, null
                , $this$emptyLayout, Painter.$stable | 0x30, 120

            );

            // The title text comes from resources and uses the small headline style from the app
            // typography. Its modifier is built from a fresh Modifier.Companion with the 24 and 20
            // spacing tokens.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.emptyHistoricTitle, $this$emptyLayout, 0)

                , PaddingKt.r(PaddingKt.p(
                    SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                    DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing20(), 0.0f, 0.0f, 13, null)

                ,0L, null, 0L, null, null, null, 0L, null,
                TextAlign.h(TextAlign.Companion.a()), 0L,
                0, false, 0, 0, null, TypographyKt.getHeadlineSmall($this$emptyLayout, 0)

                , $this$emptyLayout, 0, 0, 130044

            );

            // The message uses the medium title style. navigationBarsPadding adds the navigation
            // bar inset to its modifier, which is the only inset handling in this layout.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.emptyHistoricMessage, $this$emptyLayout, 0)

                , WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.r(
                    SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                    DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), 0.0f, 8, null))

                , 0L, null, 0L, null, null, null, 0L, null,
                TextAlign.h(TextAlign.Companion.a()), 0L,
                0, false, 0, 0, null, TypographyKt.getTitleMedium($this$emptyLayout, 0)

                , $this$emptyLayout, 0, 0, 130044

            );

            // Closes the node opened by startReusableNode, so the image and both texts become its
            // children.
            $this$emptyLayout.endNode();

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();


        } else {

            // No parameter changed and no force bit is set, so the composer keeps the previous
            // output of the whole group.
            $this$emptyLayout.skipToGroupEnd();

        }

        // Captures the resolved modifier for the restart lambda; a separate local is needed
        // because modifier2 is reassigned.
        final Modifier modifier4 = modifier2;
        // endRestartGroup returns null when no restart scope is needed, and then no lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = $this$emptyLayout.endRestartGroup();
        if (endRestartGroup != null) {

            // When the scope is invalidated, the runtime calls this with a new composer, and the
            // original $changed and $default are reused.
            endRestartGroup.updateScope(($Composer, $changed2) -> emptyLayout$lambda$1(modifier4, $changed, $default, (Composer) $Composer, ((Number) $changed2).intValue()));

        }
    }

    /**
     * Restart entry point. $changed | 1 sets the force bit and passes through updateChangedFlags,
     * so emptyLayout runs its body again even if the modifier is unchanged.
     */
    private static final Unit emptyLayout$lambda$1(Modifier $modifier, int $changed, int $default, Composer $Composer, int $changed1) {
        emptyLayout($modifier, $Composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
