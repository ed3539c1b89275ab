/*
 * Supplies a single composable lambda, exposed through getAddButtonContent, that receives a
 * RowScope from its caller and lays out a row of an add-card icon, a fixed label and a trailing
 * icon. The renderer builds the row node itself. It computes a row measure policy, reads the
 * composite key hash and the composition locals, and materializes the modifier. It then creates or
 * reuses a node, writes those values into it through Updater, emits the three children and closes
 * the node with endNode. Spacing comes from DimensionsKt, the text style from TypographyKt and
 * ColorTokensKt, and the icons from DrawableIds.
 */
package caldatro.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class CaldatroPaymentCardComposables {
    public static final CaldatroPaymentCardComposables INSTANCE = new CaldatroPaymentCardComposables();
    /**
     * A Function3 rather than a Function2 because this content receives a RowScope receiver ahead
     * of the composer and changed flags.
     */
    private static Function3 addButtonContent = ComposableLambdaKt.composableLambdaInstance(1598785993, false, (Function3) new Function3() {
        @Override
        public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
            return CaldatroPaymentCardComposables.renderAddButtonContent((RowScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    /**
     * checkNotNullParameter throws on a null scope before any composition work starts. Beyond that
     * check the received scope is not used: the children are laid out in a row node created here.
     */
    private static final Unit renderAddButtonContent(RowScope buttonScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The mask 17 keeps bits 0 and 4. For example, $changed = 16 gives 16 & 17 = 16, so the
        // first argument to shouldExecute is false.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1598785993, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.ComposableSingletons$CaldatroPaymentCardKt.lambda$1598785993.<anonymous> (CaldatroPaymentCard.kt:76)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion modifier = Modifier.Companion;
            // Centers children both horizontally and vertically. The policy is computed before the
            // node exists so that it can be written into the node once the node is created.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            // Long.hashCode folds the 64-bit composite key into the int that is later written
            // through node.getSetCompositeKeyHash().
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A null applier hits ComposablesKt.invalidApplier before any node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emits the row layout node and applies its measure policy, locals, key hash and modifier
            $composer.startReusableNode();
            // getInserting is true on the first composition, so a node is built from the
            // constructor factory; on later passes the existing node is reused in place.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Loads the leading add-card icon and passes it with a null content description.
            Painter cardIcon = PainterResources_androidKt.painterResource(DrawableIds.addCardIcon, $composer, 0);
            // Passes getSpacing4 in the third of the four float slots, with the other three at
            // 0.0f; the label and the trailing icon use the same call.
            Modifier iconModifier = PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(cardIcon, null, iconModifier, null, null, 0.0f, null, $composer, painterStable | 48, 120);
            // Derives textStyle from BodyLarge typography and ColorTokensKt.getTitleColor()
            // through TextStyle.c; the label below uses it.
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLarge($composer, 0), ColorTokensKt.getTitleColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The label is a literal string here rather than a StringIds lookup.
            TextKt.j("Afegeix-ne un", PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 0, 131068);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.addCardTrailingIcon, $composer, 0), null, PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, $composer, painterStable | 48, 120);
            // Closes the row opened by startReusableNode, making the icon, label and trailing icon
            // emitted in between its children.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accessor for the shared lambda; the composable that places it inside its button is not in
     * this file.
     */
    public final Function3 getAddButtonContent() {
        return addButtonContent;
    }
}
