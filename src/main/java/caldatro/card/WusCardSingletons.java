/*
 * Builds three fixed card layouts for Jetpack Compose and hands them out as shared composable
 * lambdas. Each static field wraps one private content method when the class loads, and the
 * getters return those same instances on every call, so callers reuse one lambda instead of
 * building a new one per composition. When a lambda is invoked with a composer and a changed mask,
 * its method either skips or emits a row. That row holds a leading icon and a box, and the box
 * holds a text line, a ProgressIndicatorKt entry plus a text line, or a title above a trailing
 * action row. Each method closes every node it opens with startReusableNode through an endNode,
 * innermost first, before returning Unit.
 */
package caldatro.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Composable lambdas holding the static content of the Wus cards.
 */
public final class WusCardSingletons {
    /**
     * This is the one shared instance. The getters are instance methods but only read static
     * fields, so any reference to INSTANCE yields the same three lambdas.
     */
    public static final WusCardSingletons INSTANCE = new WusCardSingletons();
    /**
     * Each field is built once when the class loads. Its first argument is the key that the
     * matching content method also passes to traceEventStart, so the two numbers must stay equal.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1106816602, false,
            (Function2) (composer, changed) -> WusCardSingletons.wusCardContent1((Composer) composer, (Integer) changed));
    /**
     * The false after each key is the tracked flag of composableLambdaInstance, and the wrapped
     * block never changes after class load. The cast (Integer) changed is unboxed into the int
     * parameter, so a null mask would throw NullPointerException before the content method is
     * entered.
     */
    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-261165936, false,
            (Function2) (composer, changed) -> WusCardSingletons.wusCardContent2((Composer) composer, (Integer) changed));
    /**
     * lambda3 wraps wusCardContent3, but the methods below appear in the order 1, 3, 2. Find a
     * card's content by the method named in its lambda, not by its position in the class.
     */
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1219369091, false,
            (Function2) (composer, changed) -> WusCardSingletons.wusCardContent3((Composer) composer, (Integer) changed));

    /**
     * Each getter returns the static field itself, so repeated calls return the identical object
     * and == between two results is true.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    // Card with a leading icon and a single line of text.
    private static final Unit wusCardContent1(Composer composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The mask is traced as follows. With changed = 2, (2 & 3) == 2 makes the first
            // argument false and the force bit 0, so the composer may skip. With changed = 1, (1 &
            // 3) is 1, the first argument is true, and the body runs. skipToGroupEnd moves the
            // composer past this group's stored content so the next group lines up.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 1106816602 repeats the key given to composableLambdaInstance for lambda1; change both together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1106816602, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$1106816602.<anonymous> (WusCard.kt:49)");
        }
        // The value 12 feeds both the outer row's PaddingKt call on the next line and the message
        // text's PaddingKt call further down, so changing it moves both together.
        float horizontalPadding = 12;
        Modifier rowModifier = PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.h(horizontalPadding), Dp.h(9));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical vertical = alignments.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // The trailing 48 is the changed flag for the second parameter, the vertical alignment. 48
        // is 3 shifted left by 4, the Static marker in that parameter's three-bit slot, while the
        // arrangement's slot stays 0 (uncertain).
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, 48);
        // getCurrentCompositeKeyHashCode returns a long, and Long.hashCode folds it to an int by
        // XORing its high and low 32 bits. For example, 0x1_00000002 becomes 1 ^ 2 = 3, and that
        // int is the value paired with the key-hash setter.
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        // The locals map, key hash and materialized modifier are all gathered before
        // startReusableNode opens the node. materializeModifier resolves any composed modifier
        // elements against this composer, so the node receives a resolved chain.
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 rowFactory = nodeCompanion.getConstructor();
        // invalidApplier throws, so composition stops here when the composer has no applier to
        // build UI nodes with, rather than failing later inside createNode.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // This opens the outer row's node. It stays open until the third endNode at the bottom, so
        // the icon Image and the box emitted in between become its children.
        composer.startReusableNode();
        // getInserting is true when this position has no stored node yet, for example on first
        // composition, and then the factory builds a new ComposeUiNode. Otherwise useNode takes
        // the node already stored at this slot.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        // Each value is paired with its ComposeUiNode.Companion setter in this order: measure
        // policy, resolved locals, key hash, the deactivated-node assertion, then the modifier.
        // The same sequence repeats for every node in this class.
        Composer rowUpdater = Updater.c(composer);
        Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // For this Image, the changed value Painter.$stable | 48 covers the painter slot and marks
        // slot 1, the null content description, as static. The default mask 120 is 8+16+32+64,
        // bits 3 to 6, so alignment, content scale, alpha and color filter take their defaults
        // while the painter, description and modifier given here are used.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardIcon, composer, 0), null, PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
        Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        // maybeCachedBoxMeasurePolicy with TopStart and false (minimum constraints not propagated)
        // can return a shared cached policy instead of building a new one each composition.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0 boxFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = Updater.c(composer);
        Updater.i(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment.Vertical innerVertical = alignments.getCenterVertically();
        // This row nests inside the box. The tree is outer row, then icon and box as siblings,
        // then this inner row under the box, with the message one level deeper inside it.
        MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), innerVertical, composer, 48);
        int innerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
        // Unlike the other nodes here, this row is materialized from the bare Modifier.Companion,
        // so it carries no modifier elements of its own.
        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 innerFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        Composer innerUpdater = Updater.c(composer);
        Updater.i(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(innerUpdater, innerKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(innerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(innerUpdater, innerMaterialized, nodeCompanion.getSetModifier());
        // stringResource resolves cardMessage through the composer against the current resources.
        // The text style is also read through the composer from TypographyKt.
        String message = StringResources_androidKt.stringResource(StringIds.cardMessage, composer, 0);
        TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
        TextKt.j(message, PaddingKt.r(Modifier.Companion, Dp.h(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0, 131068);
        // The three endNode calls close the inner row, then the box, then the outer row. Adding or
        // removing a node above needs a matching endNode change here, or the open node groups no
        // longer balance.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // Both branches return Unit. The check only guards the traceEventEnd() call that pairs with
        // traceEventStart at the top.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Card with a leading icon, a title and an action line with a trailing icon.
    private static final Unit wusCardContent3(Composer composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // -1219369091 repeats the key given to composableLambdaInstance for lambda3.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1219369091, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$-1219369091.<anonymous> (WusCard.kt:130)");
        }
        // This is the same outer row as the first card, but 12 and 9 are written inline. Changing
        // horizontalPadding in the other methods does not affect this card.
        Modifier rowModifier = PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.h(12), Dp.h(9));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical vertical = alignments.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, 48);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 rowFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.c(composer);
        Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter icon = PainterResources_androidKt.painterResource(DrawableIds.cardIcon, composer, 0);
        Modifier iconModifier = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null);
        // Painter.$stable is read once into painterStability and reused for both this leading
        // Image and the trailing Image at the end of the action row.
        int painterStability = Painter.$stable;
        // These are the same masks as the leading icon in the other cards: bits 3 to 6 of 120 take
        // defaults, and iconModifier is applied as given.
        ImageKt.Image(icon, null, iconModifier, null, null, 0.0f, null, composer, painterStability | 48, 120);
        Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0 boxFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = Updater.c(composer);
        Updater.i(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A column takes the place of the inner row used by the other cards, stacking the title
        // above the action row. Its measure policy gets changed 0, so neither the Top arrangement
        // nor the Start alignment is flagged static.
        Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
        int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
        Function0 columnFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = Updater.c(composer);
        Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // cardTitle is resolved through the composer and paired with the bodySmall style. It is
        // emitted first in the column, so it sits above the action row.
        String title = StringResources_androidKt.stringResource(StringIds.cardTitle, composer, 0);
        TextStyle bodySmall = TypographyKt.getBodySmall(composer, 0);
        TextKt.j(title, PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.compactSize(), 7, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131068);
        // The action row is the column's second child. verticalPadding 2 is passed in two argument
        // positions of the PaddingKt call below, so one edit changes both.
        Modifier actionRowWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        float verticalPadding = 2;
        Modifier actionRowModifier = PaddingKt.r(actionRowWidth, 0.0f, Dp.h(verticalPadding), 0.0f, Dp.h(verticalPadding), 5, null);
        // 54 is 48 | 6. The 6 marks slot 0, the End arrangement, as static, and 48 marks slot 1,
        // the CenterVertically alignment, so both arguments are flagged here. End packs the action
        // text and trailing icon toward the row's far end.
        MeasurePolicy actionMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignments.getCenterVertically(), composer, 54);
        int actionKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composer, actionRowModifier);
        Function0 actionFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(actionFactory);
        } else {
            composer.useNode();
        }
        Composer actionUpdater = Updater.c(composer);
        Updater.i(actionUpdater, actionMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(actionUpdater, actionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(actionUpdater, actionKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(actionUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(actionUpdater, actionMaterialized, nodeCompanion.getSetModifier());
        String action = StringResources_androidKt.stringResource(StringIds.cardAction, composer, 0);
        TextStyle actionStyle = TypographyKt.getBodySmall(composer, 0);
        // The action text's color comes from the current MaterialTheme color scheme read through
        // the composer, and the progress entry in wusCardContent2 uses the same expression. The
        // call also uses the changed mask 0 and default mask 131066, unlike the title's 131068.
        TextKt.j(action, null, shrunk.androidx.compose.material3.ColorScheme.Q(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 131066);
        // The default mask 124 is 120 plus 4. Bit 2 is also set, so the modifier slot, passed as
        // null here, falls back to its default along with alignment, content scale, alpha and
        // color filter.
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.trailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, painterStability | 48, 124);
        // There are four endNode calls, one per node opened above, closing the action row, column,
        // box and outer row in that order.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Card with a leading icon, a progress indicator and a line of text.
    private static final Unit wusCardContent2(Composer composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // -261165936 repeats the key given to composableLambdaInstance for lambda2.
            ComposerKt.traceEventStart(-261165936, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$-261165936.<anonymous> (WusCard.kt:87)");
        }
        // This is the same 12 as the first card, again shared between the outer row's and the
        // message's PaddingKt calls. It is a separate local, so the two cards' values can differ.
        float horizontalPadding = 12;
        Modifier rowModifier = PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.h(horizontalPadding), Dp.h(9));
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical vertical = alignments.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, 48);
        int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 rowFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.c(composer);
        Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardIcon, composer, 0), null, PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
        Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
        int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0 boxFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = Updater.c(composer);
        Updater.i(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Everything from the outer row down to this inner row matches wusCardContent1. The two
        // cards differ only in the ProgressIndicatorKt call and in using loadingMessage for the
        // text.
        Alignment.Vertical innerVertical = alignments.getCenterVertically();
        MeasurePolicy innerMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), innerVertical, composer, 48);
        int innerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 innerFactory = nodeCompanion.getConstructor();
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(innerFactory);
        } else {
            composer.useNode();
        }
        Composer innerUpdater = Updater.c(composer);
        Updater.i(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.i(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.d(innerUpdater, innerKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.g(innerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(innerUpdater, innerMaterialized, nodeCompanion.getSetModifier());
        // The ProgressIndicatorKt call is emitted first in the inner row, so it precedes the
        // message. It takes the themed color from MaterialTheme and its track color from
        // ColorTokensKt.progressTrackColor, with size derived from DimensionsKt.compactSize.
        ProgressIndicatorKt.t(SizeKt.t(Modifier.Companion, DimensionsKt.compactSize()), shrunk.androidx.compose.material3.ColorScheme.Q(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0.0f, ColorTokensKt.progressTrackColor(), 0, 0.0f, composer, 3072, 52);
        String message = StringResources_androidKt.stringResource(StringIds.loadingMessage, composer, 0);
        TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
        // This call keeps the changed flag 48 and default mask 131068 of the first card's message
        // call, so the two text lines are configured alike apart from their string.
        TextKt.j(message, PaddingKt.r(Modifier.Companion, Dp.h(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0, 131068);
        // These endNode calls close the inner row, the box and the outer row. The progress entry
        // and the message are children of the inner row and are finished before it closes.
        composer.endNode();
        composer.endNode();
        composer.endNode();
        // traceEventEnd runs only while tracing is active, which pairs it with the traceEventStart
        // under the same guard near the top. Both paths return the same Unit.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
