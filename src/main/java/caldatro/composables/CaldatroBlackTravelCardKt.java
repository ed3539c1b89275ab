/*
 * Draws a travel card through ui.card.CardsKt.MaterialCard. The card holds a header row with an
 * icon and headText, then a row with leftText and rightText on either side of a Spacer, Box,
 * Spacer group, then a DividerKt.e call, then a row of two button rows. Each button row's modifier
 * carries a remembered wrapper that runs leftButtonAction or rightButtonAction through
 * ClickableKt.p. travelCard decides from its change flags whether to compose or skip, and
 * registers recomposeTravelCard so the runtime can re-enter it with the same arguments. The card
 * body is built in travelCardContent$lambda$6 through rememberComposableLambda, where one column
 * node encloses nested row nodes and each startReusableNode is matched by an endNode in reverse
 * order.
 */
package caldatro.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;

public abstract class CaldatroBlackTravelCardKt {
    /**
     * Precondition: every argument except modifier must be non-null, or Intrinsics throws before
     * any group is opened, so the composer is left untouched. Bit 0 of defaultFlags marks modifier
     * as omitted. In changed, bit 0 is the force bit and each argument owns the bits above it in
     * turn, so modifier sits in mask 6, headText in 48, leftText in 384 and so on.
     */
    public static final void travelCard(Modifier modifier, String headText, AnnotatedString leftText, AnnotatedString rightText, String leftButtonText, String rightButtonText, Function0<Unit> leftButtonAction, Function0<Unit> rightButtonAction, Composer composer, int changed, int defaultFlags) {
        Intrinsics.checkNotNullParameter(headText, "headText");
        Intrinsics.checkNotNullParameter(leftText, "leftText");
        Intrinsics.checkNotNullParameter(rightText, "rightText");
        Intrinsics.checkNotNullParameter(leftButtonText, "leftButtonText");
        Intrinsics.checkNotNullParameter(rightButtonText, "rightButtonText");
        Intrinsics.checkNotNullParameter(leftButtonAction, "leftButtonAction");
        Intrinsics.checkNotNullParameter(rightButtonAction, "rightButtonAction");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // compose path, and the same key 388509825 is given to the trace event below.
        Composer composer2 = composer.startRestartGroup(388509825);
        int modifierArg = defaultFlags & 1;
        // Changed-flag bits per parameter: equal or different since the last composition
        int modChanged = (modifierArg != 0 ? changed | 6 : ((changed & 6) == 0 ? (composer2.changed(modifier) ? 4 : 2) | changed : changed)) | ((changed & 48) == 0 ? composer2.changed(headText) ? 32 : 16 : changed) | ((changed & 384) == 0 ? composer2.changed(leftText) ? 256 : 128 : changed) | ((changed & 3072) == 0 ? composer2.changed(rightText) ? 2048 : 1024 : changed) | ((changed & 24576) == 0 ? composer2.changed(leftButtonText) ? 16384 : 8192 : changed) | ((196608 & changed) == 0 ? composer2.changed(rightButtonText) ? 131072 : 65536 : changed) | ((1572864 & changed) == 0 ? composer2.changedInstance(leftButtonAction) ? 1048576 : 524288 : changed) | ((changed & 12582912) == 0 ? composer2.changedInstance(rightButtonAction) ? 8388608 : 4194304 : changed);
        // The 'same' bits of the eight arguments are 2, 16, 128, 1024, 8192, 65536, 524288 and
        // 4194304. They sum to 4793490, and the mask adds the force bit 1. Composition is skipped
        // only when all eight 'same' bits are set and bit 0 is clear. Example: if only headText
        // changed, its group holds 32 instead of 16, the masked value becomes 4793474, and the
        // body runs. An omitted modifier is ORed with 6, which includes the 'same' bit 2, so on
        // its own it never forces composition.
        if (!composer2.shouldExecute((modChanged & 4793491) != 4793490, modChanged & 1)) {
            // Nothing changed: skip and only register the recompose callback
            composer2.skipToGroupEnd();
            // The skip path copies the raw arguments into finals so that the restart lambda
            // replays exactly what this call received, with modifier not yet replaced by a
            // default.
            final Modifier modifier2 = modifier;
            final String str = headText;
            final AnnotatedString textSpec = leftText;
            final AnnotatedString textSpec2 = rightText;
            final String str2 = leftButtonText;
            final String str3 = rightButtonText;
            final Function0<Unit> function0 = leftButtonAction;
            final Function0<Unit> function02 = rightButtonAction;
            final int i = changed;
            final int i2 = defaultFlags;
            ScopeUpdateScope scopeUpdateScopeM = composer2.endRestartGroup();
            // A null scope means no restart callback is needed for this group, so the method
            // returns without registering one.
            if (scopeUpdateScopeM == null) {
                return;
            }
            scopeUpdateScopeM.updateScope((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CaldatroBlackTravelCardKt.recomposeTravelCard(modifier2, str, textSpec, textSpec2, str2, str3, function0, function02, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
            return;
        }
        // The default is applied only after the skip test. An omitted modifier therefore counts as
        // unchanged through the 6 bits set above, not through composer.changed.
        if (modifierArg != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(388509825, modChanged, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroBlackTravelCardCO (CaldatroBlackTravelCard.kt:51)");
        }
        // The caller's modifier is used once, here on the card, wrapped in modifier3. The inner
        // column starts from a plain Modifier through contentModifier.
        Modifier modifier3 = PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null);
        // The black and white colour values and the zero Dp below are rebuilt on every composition
        // and passed by position into MaterialCard. Their order in that call decides which slot
        // each one fills.
        Color colorJ = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getBlack());
        Color colorJ2 = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getWhite());
        Dp dpD = shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0));
        final Modifier contentModifier = Modifier.Companion;
        // rememberComposableLambda keeps one lambda instance in the slot table under key
        // -371330407 and updates its block with this Function2. The content therefore reads this
        // composition's arguments. It uses contentModifier, which is Modifier.Companion, and never
        // the caller's modifier.
        ComposableLambda composableLambdaE = ComposableLambdaKt.rememberComposableLambda(-371330407, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return CaldatroBlackTravelCardKt.travelCardContent$lambda$6(contentModifier, headText, leftText, rightText, leftButtonAction, rightButtonAction, leftButtonText, rightButtonText, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, composer2, 54);
        // MaterialCard gets the caller-derived modifier3 and composableLambdaE as its content. The
        // content's composition ends up in travelCardContent$lambda$6 with the card's composer.
        ui.card.CardsKt.MaterialCard(modifier3, colorJ, colorJ2, null, dpD, null, null, null, composableLambdaE, composer2, 100687872, 232);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On the compose path the callback captures modifier after any default was applied. On
        // re-entry Modifier.Companion is passed back explicitly, but defaultFlags still marks it
        // omitted, so the default is substituted again.
        ScopeUpdateScope scopeUpdateScopeM2 = composer2.endRestartGroup();
        if (scopeUpdateScopeM2 != null) {
            final Modifier recomposeModifier = modifier;
            scopeUpdateScopeM2.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CaldatroBlackTravelCardKt.recomposeTravelCard(recomposeModifier, headText, leftText, rightText, leftButtonText, rightButtonText, leftButtonAction, rightButtonAction, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Here i holds the lambda's own change flags. The body runs unless the low two bits read
     * exactly 2, and otherwise skipToGroupEnd keeps the earlier content. Note the parameter order,
     * which differs from travelCard: both actions come before the two button texts.
     */
    private static final Unit travelCardContent$lambda$6(Modifier modifier, String headText, AnnotatedString leftText, AnnotatedString rightText, final Function0 leftButtonAction, final Function0 rightButtonAction, String leftButtonText, String rightButtonText, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-371330407, i, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroBlackTravelCardCO.<anonymous> (CaldatroBlackTravelCard.kt:59)");
            }
            // Outer column: Top arrangement and Start alignment. Its node stays open across every
            // row and the divider and is closed only by the last endNode.
            Modifier modifierH = SizeKt.h(modifier, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node is started, then written into it by the Updater calls. The same
            // steps repeat for every layout node below.
            int i2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composer, modifierH);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> function0B = companion.getConstructor();
            // A missing applier reaches ComposablesKt.invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting is true when this node enters the composition for the first time, so a
            // new ComposeUiNode is made from the constructor. On later passes useNode takes the
            // existing one.
            if (composer.getInserting()) {
                composer.createNode(function0B);
            } else {
                composer.useNode();
            }
            Composer composerC = Updater.c(composer);
            Updater.i(composerC, measurePolicyA, companion.getSetMeasurePolicy());
            Updater.i(composerC, compositionLocalMapS, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC, i2, companion.getSetCompositeKeyHash());
            Updater.g(composerC, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC, modifierF, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header row's modifier starts from Modifier.Companion with DimensionsKt spacing24
            // and spacing12. Its measure policy centres children both ways, unlike the
            // Start-arranged rows below.
            Modifier modifier2 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing12(), 5, null);
            Alignment.Vertical verticalI = alignment.getCenterVertically();
            MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(arrangement.getCenter(), verticalI, composer, 54);
            int i3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0<ComposeUiNode> function0B2 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B2);
            } else {
                composer.useNode();
            }
            Composer composerC2 = Updater.c(composer);
            Updater.i(composerC2, measurePolicyB, companion.getSetMeasurePolicy());
            Updater.i(composerC2, compositionLocalMapS2, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC2, i3, companion.getSetCompositeKeyHash());
            Updater.g(composerC2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC2, modifierF2, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The header icon from DrawableIds.headIcon gets a null content description. headText
            // then goes to TextKt.j with TypographyKt.getBodyMediumBold.
            Painter painterC = PainterResources_androidKt.painterResource(DrawableIds.headIcon, composer, 0);
            Modifier modifier3 = PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null);
            int i4 = Painter.$stable;
            ImageKt.Image(painterC, null, modifier3, null, null, 0.0f, null, composer, i4 | 48, 120);
            shrunk.androidx.compose.material3.TextKt.j(headText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131070);
            // Closes the header row only; the column stays open for the rows that follow.
            composer.endNode();
            // The text row starts from Modifier.Companion with spacing8 values, uses Start
            // arrangement, and centres its children vertically.
            Modifier modifier4 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            Alignment.Vertical verticalI2 = alignment.getCenterVertically();
            MeasurePolicy measurePolicyB2 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalI2, composer, 48);
            int i5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF3 = ComposedModifierKt.materializeModifier(composer, modifier4);
            Function0<ComposeUiNode> function0B3 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B3);
            } else {
                composer.useNode();
            }
            Composer composerC3 = Updater.c(composer);
            Updater.i(composerC3, measurePolicyB2, companion.getSetMeasurePolicy());
            Updater.i(composerC3, compositionLocalMapS3, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC3, i5, companion.getSetCompositeKeyHash());
            Updater.g(composerC3, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC3, modifierF3, companion.getSetModifier());
            // leftText and rightText each get the same RowScope.c(…, 1.0f, …) modifier and the
            // small body style, so the two sides are set up alike around the Spacer, Box, Spacer
            // group between them.
            TextKt.k(leftText, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 262140);
            float f3 = 12;
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, shrunk.androidx.compose.ui.unit.Dp.h(f3)), composer, 6);
            // f2 = 1 is used both in SizeKt.y for the Box and as the Dp passed to DividerKt.e
            // below. f3 = 12 sizes both Spacers.
            float f2 = 1;
            Modifier modifierLine = SizeKt.i(SizeKt.y(modifierCompanion, shrunk.androidx.compose.ui.unit.Dp.h(f2)), DimensionsKt.getSpacing24());
            shrunk.androidx.compose.ui.graphics.Color.Companion colorCompanion = shrunk.androidx.compose.ui.graphics.Color.Companion;
            BoxKt.Box(BackgroundKt.d(modifierLine, colorCompanion.d(), null, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, shrunk.androidx.compose.ui.unit.Dp.h(f3)), composer, 6);
            TextKt.k(rightText, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 262140);
            // Closes the text row. DividerKt.e is a plain call that opens no node here, so it
            // needs no endNode.
            composer.endNode();
            Modifier modifierDivider = PaddingKt.o(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16());
            long dividerColor = colorCompanion.d();
            DividerKt.e(modifierDivider, shrunk.androidx.compose.ui.unit.Dp.h(f2), dividerColor, composer, 432, 0);
            // The buttons row is built the same way as the text row: spacing8 values, Start
            // arrangement, children centred vertically. It then contains two child row nodes.
            Modifier modifierR = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            Alignment.Vertical verticalI3 = alignment.getCenterVertically();
            MeasurePolicy measurePolicyB3 = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalI3, composer, 48);
            int i6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF4 = ComposedModifierKt.materializeModifier(composer, modifierR);
            Function0<ComposeUiNode> function0B4 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B4);
            } else {
                composer.useNode();
            }
            Composer composerC4 = Updater.c(composer);
            Updater.i(composerC4, measurePolicyB3, companion.getSetMeasurePolicy());
            Updater.i(composerC4, compositionLocalMapS4, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC4, i6, companion.getSetCompositeKeyHash());
            Updater.g(composerC4, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC4, modifierF4, companion.getSetModifier());
            // The left button area gets RowScope.c(…, 1.0f, …) plus spacing4, and the remembered
            // click wrapper is then added on top of that.
            Modifier modifier5 = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null);
            // The wrapper is rebuilt when composer.changed reports a leftButtonAction that is not
            // equal to the stored one, or when the slot is still empty on first composition.
            // Otherwise the stored wrapper, holding an equal action, is reused. changed and
            // rememberedValue read slots in sequence, so their order here is part of the slot
            // layout.
            boolean leftChanged = composer.changed(leftButtonAction);
            Object objC = composer.rememberedValue();
            if (leftChanged || objC == Composer.Companion.getEmpty()) {
                objC = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CaldatroBlackTravelCardKt.invokeLeftAction(leftButtonAction);
                    }
                };
                composer.updateRememberedValue(objC);
            }
            Modifier modifierP = ClickableKt.p(modifier5, false, null, null, null, (Function0) objC, 15, null);
            // Each button is its own row node, Start-arranged and Top-aligned, holding its text
            // and an icon. The click wrapper sits on this inner row's modifier, not on the
            // surrounding buttons row.
            MeasurePolicy measurePolicyB4 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int i10 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF5 = ComposedModifierKt.materializeModifier(composer, modifierP);
            Function0<ComposeUiNode> function0B5 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B5);
            } else {
                composer.useNode();
            }
            Composer composerC5 = Updater.c(composer);
            Updater.i(composerC5, measurePolicyB4, companion.getSetMeasurePolicy());
            Updater.i(composerC5, compositionLocalMapS5, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC5, i10, companion.getSetCompositeKeyHash());
            Updater.g(composerC5, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC5, modifierF5, companion.getSetModifier());
            shrunk.androidx.compose.material3.TextKt.j(leftButtonText, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 131068);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.buttonIcon, composer, 0), null, null, null, null, 0.0f, null, composer, i4 | 48, 124);
            // Closes the left button row; the buttons row stays open for the right button.
            composer.endNode();
            Modifier modifier7 = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 14, null);
            // The right button repeats the left one with rightButtonAction and rightButtonText.
            // Its modifier differs: spacing8 is placed in a different argument position of
            // PaddingKt.r.
            boolean rightChanged = composer.changed(rightButtonAction);
            Object objC2 = composer.rememberedValue();
            if (rightChanged || objC2 == Composer.Companion.getEmpty()) {
                objC2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CaldatroBlackTravelCardKt.invokeRightAction(rightButtonAction);
                    }
                };
                composer.updateRememberedValue(objC2);
            }
            Modifier modifierP3 = ClickableKt.p(modifier7, false, null, null, null, (Function0) objC2, 15, null);
            MeasurePolicy measurePolicyB5 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int i14 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMapS7 = composer.getCurrentCompositionLocalMap();
            Modifier modifierF7 = ComposedModifierKt.materializeModifier(composer, modifierP3);
            Function0<ComposeUiNode> function0B7 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0B7);
            } else {
                composer.useNode();
            }
            Composer composerC7 = Updater.c(composer);
            Updater.i(composerC7, measurePolicyB5, companion.getSetMeasurePolicy());
            Updater.i(composerC7, compositionLocalMapS7, companion.getSetResolvedCompositionLocals());
            Updater.d(composerC7, i14, companion.getSetCompositeKeyHash());
            Updater.g(composerC7, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerC7, modifierF7, companion.getSetModifier());
            shrunk.androidx.compose.material3.TextKt.j(rightButtonText, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 131068);
            // The right button's icon gets a spacing4 modifier, while the left button's icon is
            // passed no modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.buttonIcon, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composer, i4 | 48, 120);
            // Three endNode calls close, in order, the right button row, the buttons row and the
            // outer column. Removing or adding one would shift the nesting of every node around
            // it.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the content composed earlier is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the action and returns Unit, so the remembered wrapper has the Function0 shape that
     * ClickableKt.p is given.
     */
    private static final Unit invokeLeftAction(Function0<Unit> function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeRightAction(Function0<Unit> function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point registered through updateScope. It ORs the force bit 1 into the stored flags
     * and runs them through updateChangedFlags. The mask test in travelCard then sees bit 0 set,
     * so the value cannot equal 4793490 and the body composes instead of skipping.
     */
    private static final Unit recomposeTravelCard(Modifier modifier, String headText, AnnotatedString leftText, AnnotatedString rightText, String leftButtonText, String rightButtonText, Function0 leftButtonAction, Function0 rightButtonAction, int i, int defaultFlags, Composer composer, int i2) {
        travelCard(modifier, headText, leftText, rightText, leftButtonText, rightButtonText, leftButtonAction, rightButtonAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
