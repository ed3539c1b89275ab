/*
 * Shows a tappable card row with a leading image, a title string and a trailing image, and runs
 * the caller's onClick when the row is tapped. LastTripCard resolves its two optional parameters,
 * decides from the change bits whether to run or skip, and passes CardsKt.MaterialCard a
 * remembered composable lambda. That lambda goes through lastTripCardContentLambda into
 * lastTripCardContent, which emits one Row node holding the three children. When a restart scope
 * exists, the runtime re-enters through recomposeLastTripCard and restartLastTripCard, which call
 * LastTripCard again with the original changed and defaults values.
 */
package ntiu.card;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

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
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

public abstract class LastTripCardKt {
    /**
     * Entry point stored in the restart scope; it forwards every argument to restartLastTripCard,
     * and the trailing force value is not used further along that path.
     */
    public static Unit recomposeLastTripCard(Modifier modifier, Function0 onClick, int changed, int defaults,
            Composer composer, int force) {
        return restartLastTripCard(modifier, onClick, changed, defaults, composer, force);
    }

    /**
     * Called by the composable lambda handed to MaterialCard, so the card content is composed
     * inside MaterialCard's group with the onClick captured when LastTripCard last ran.
     */
    public static Unit lastTripCardContentLambda(Function0 onClick, Composer composer, int changed) {
        return lastTripCardContent(onClick, composer, changed);
    }

    /**
     * The changed argument carries caller-supplied change bits: bits 1-2 for modifier, bits 4-5
     * for onClick, bit 0 to force execution. In defaults, bit 0 means modifier was omitted and bit
     * 1 means onClick was omitted.
     */
    public static final void LastTripCard(Modifier modifier, Function0 onClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1310461919);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets both of its bits set, so 6 & 0x13 leaves 2, the "same" pattern,
        // and a default never causes a run by itself.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 2;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            currentOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        // Example: modifier unchanged gives 2, onClick unchanged gives 16, bit 0 is clear, so
        // dirty & 0x13 is 18 and the body is skipped; any changed parameter or a forced bit 0
        // makes the test true.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Defaults are replaced only on the executing path, and the restart lambda still
            // passes the original defaults, so a later restart substitutes them again.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                // The no-op default is stored in the slot table on first composition and read back
                // afterwards, so every recomposition sees the same instance and changedInstance
                // does not report a change.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultOnClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1310461919, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripCardCO (LastTripCard.kt:28)");
            }
            Modifier cardModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            float cardDpValue = shrunk.androidx.compose.ui.unit.Dp.h(0);
            Color containerColor = shrunk.androidx.compose.ui.graphics.Color.j(ColorTokensKt.getContentColor());
            Dp cardDp = shrunk.androidx.compose.ui.unit.Dp.d(cardDpValue);
            // Copied into a local that is never reassigned because currentOnClick is reassigned
            // above and a Java lambda can only capture effectively final variables.
            Function0 contentOnClick = currentOnClick;
            // The content lambda is remembered under key 1239580729 and captures contentOnClick;
            // MaterialCard then invokes it to compose the row.
            CardsKt.MaterialCard(cardModifier, containerColor, null, null, cardDp, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1239580729, true,
                    (Function2) (innerComposer, innerChanged) -> lastTripCardContentLambda(contentOnClick,
                            (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer,
                    100687920, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the group's earlier nodes and remembered values in place.
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns null, no restart lambda is registered and this call cannot
        // be re-run on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            // The original changed value is passed rather than dirty; restartLastTripCard sets bit
            // 0 so the rerun executes.
            scope.updateScope((innerComposer, innerChanged) -> recomposeLastTripCard(finalModifier, finalOnClick, changed,
                    defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Placeholder used when the caller omits onClick; tapping the row then does nothing.
     */
    private static final Unit defaultOnClick() {
        return Unit.INSTANCE;
    }

    private static final Unit lastTripCardContent(Function0 onClick, Composer composer, int changed) {
        // Only onClick reaches this function through the lambda; bits 0-1 equal to 2 mean the
        // runtime reports nothing changed, so the row is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1239580729, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripCardCO.<anonymous> (LastTripCard.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(companion, 0.0F, 1, null);
            // The click wrapper is rebuilt when onClick differs from the stored one or the slot is
            // empty, so the row never keeps calling a stale callback.
            boolean onClickChanged = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeOnClick(onClick);
                composer.updateRememberedValue(remembered);
            }
            // The remembered wrapper goes into ClickableKt.p, and the result is wrapped by
            // PaddingKt.p with DimensionsKt.getItemSpacing() as the second float argument.
            Modifier rowModifier = PaddingKt.p(
                    ClickableKt.p(fillModifier, false, null, null, null, (Function0) remembered, 15, null),
                    0.0F, DimensionsKt.getItemSpacing(), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written through the
            // updater on both insert and reuse, so the node always reflects the current values.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The leading image is drawn with a null content description.
            Painter leadingPainter = PainterResources_androidKt.painterResource(DrawableIds.leadingIcon, composer, 0);
            Modifier leadingModifier = PaddingKt.r(companion, DimensionsKt.getIconSpacing(), 0.0F, 0.0F, 0.0F, 14,
                    null);
            int painterStable = Painter.$stable;
            ImageKt.Image(leadingPainter, null, leadingModifier, null, null, 0.0F, null, composer, painterStable | 0x30,
                    120);
            // The title is passed through RowScope.c with 1.0F before padding, and is styled with
            // the theme's body-medium typography.
            String title = StringResources_androidKt.stringResource(StringIds.lastTripTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getBodyMedium(composer, 0);
            TextKt.i(title, PaddingKt.p(RowScope.c(rowScope, companion, 1.0F, false, 2, null),
                    DimensionsKt.getTextSpacing(), 0.0F, 2, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.trailingIcon, composer, 0), null,
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, painterStable | 0x30, 120);
            // Closes the Row node started by startReusableNode; every node started here needs
            // exactly one matching endNode.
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
     * Adapts the caller's Function0 to the Unit-returning shape the remembered click lambda
     * expects.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartLastTripCard(Modifier modifier, Function0 onClick, int changed, int defaults,
            Composer composer, int force) {
        // Setting bit 0 of changed makes dirty & 1 nonzero, so (dirty & 0x13) can no longer equal
        // 18 and the rerun composes instead of skipping.
        LastTripCard(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
