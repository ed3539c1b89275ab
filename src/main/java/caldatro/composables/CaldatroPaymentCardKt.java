/*
 * Renders two Compose cards for a payment slot: one invites the user to add a card and calls a
 * caller-supplied callback from its button, and the other shows a stored CreditCardBO's brand
 * icon, the tail of its card number, its name and its expiry. Both functions follow the same path.
 * They open a restart group, build a dirty flag word from the caller's changed bits and the
 * composer's own comparisons, then either emit a MaterialCard with a remembered content lambda or
 * skip to the group end, and finally close the group and register a restart lambda. Inside each
 * content lambda, layout nodes are built by hand: each node is started, created on first insertion
 * or reused afterwards, configured, filled with children and closed with endNode, so starts and
 * ends must stay paired and nested. The two functions share no state; they only read static
 * resource, color, dimension and typography getters.
 */
package caldatro.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import app.text.CardBrandMapper;

import ui.card.CardsKt;

import com.melnenex.domain.usecase.models.customer.CreditCardBO;
import com.melnenex.domain.usecase.models.customer.CreditCardKt;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import shrunk.kotlin.text.StringsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

/**
 * Holds the two payment cards: CaldatroNoPaymentCard for when no card exists and CaldatroPaymentCard
 * for a stored CreditCardBO. Both keep change flags in one int: bits 0x6 for modifier, bits 0x30
 * for the second argument, bit 0x1 for restarts.
 */
public abstract class CaldatroPaymentCardKt {

    /**
     * Draws a card with an icon, an add-card text and a button whose click calls onPaymentClick.
     * Bit 1 of defaults means the caller omitted modifier, and Modifier.Companion is then used.
     */
    public static final void CaldatroNoPaymentCard(Modifier modifier, final Function0<Unit> onPaymentClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        // The restart group opened here is closed by endRestartGroup after either branch below, so
        // every path must reach that call to keep the composer balanced.
        Composer cardComposer = composer.startRestartGroup(559056263);
        int useDefaultModifier = defaults & 1;
        // When modifier is defaulted, its bits are set to 6 so the composer never compares an
        // argument that will be replaced anyway.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (cardComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The callback is compared by instance, so a lambda recreated by the parent on each pass
        // counts as changed (32) even if it does the same thing.
        if ((changed & 0x30) == 0) {
            dirty |= cardComposer.changedInstance(onPaymentClick) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit, the low modifier bit and the low callback bit, and 18
        // means both arguments were recorded unchanged with no force. For example, changed 0, a
        // defaulted modifier and the same callback give dirty 0x16, and 0x16 & 0x13 = 18, so the
        // body may be skipped. A new callback instance gives 0x26 instead, whose masked value of 2
        // makes the body run.
        if (cardComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default is applied only in the executing branch, and the restart lambda below
            // captures this reassigned value.
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(559056263, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroNoPaymentCardCO (CaldatroPaymentCard.kt:42)");
            }
            // Only the modifier's flag bits (dirty & 0xe) are forwarded to MaterialCard, and the
            // rest of that flag word is fixed. The content lambda is remembered under its own key,
            // so the same lambda object is kept across recompositions.
            CardsKt.MaterialCard(modifier, Color.j(ColorsKt.getAccent()), null, null, Dp.d(Dp.h(0)), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1681058705, true, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> {
                // The content lambda runs its own skip check on a two-bit change field: a value of
                // 2 with the force bit clear lets it skip.
                if (content.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1681058705, contentChanged, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroNoPaymentCardCO.<anonymous> (CaldatroPaymentCard.kt:48)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.h(companion, 0.0f, 1, null);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The column is the outer node, and the icon row and the button become its
                    // children in that order, so the button is placed below the row.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), content, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(content, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                    // Emitting a node needs an applier, and invalidApplier is called when the
                    // composer has none.
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    // On first composition the node is created; on later passes the node already
                    // at this position is reused and only its properties are updated.
                    if (content.getInserting()) {
                        content.createNode(columnConstructor);
                    } else {
                        content.useNode();
                    }
                    // Each Updater call pairs a value with a ComposeUiNode setter, so measure
                    // policy, locals, key hash and modifier are applied to the node before any
                    // child is emitted.
                    Composer columnUpdater = Updater.c(content);
                    Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(columnUpdater, materializedColumn, node.getSetModifier());
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // Icon and title row
                    Modifier rowModifier = PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    // This row's node is started while the column's node is still open, which
                    // nests the row inside the column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, content, 48);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(content, rowModifier);
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(rowConstructor);
                    } else {
                        content.useNode();
                    }
                    Composer rowUpdater = Updater.c(content);
                    Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(rowUpdater, materializedRow, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardIcon, content, 0), null, PaddingKt.p(companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), null, null, 0.0f, null, content, Painter.$stable | 0x30, 120);
                    TextKt.j(StringResources_androidKt.stringResource(StringIds.addCardText, content, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(content, 0), content, 0, 0, 131070);
                    // This closes only the row; the column stays open so the following button is
                    // emitted as its child.
                    content.endNode();
                    // align comes from ColumnScope and places the button at the end edge of the
                    // column instead of the start used for the row.
                    Modifier buttonModifier = columnScope.align(companion, alignment.getEnd());
                    ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(ColorsKt.getUnspecified(), 0L, 0L, 0L, content, ButtonDefaults.$stable << 12, 14);
                    // The click lambda is rebuilt only when onPaymentClick changes or when nothing
                    // is remembered yet on the first pass, so Button otherwise receives the same
                    // object and the latest callback is always the one invoked.
                    boolean onClickChanged = content.changed(onPaymentClick);
                    Object onClick = content.rememberedValue();
                    if (onClickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> {
                            onPaymentClick.invoke();
                            return Unit.INSTANCE;
                        };
                        content.updateRememberedValue(onClick);
                    }
                    // The button's inner content is taken from CaldatroPaymentCardComposables
                    // rather than being built in this lambda.
                    ButtonKt.Button((Function0) onClick, buttonModifier, false, null, buttonColors, null, null, null, null, CaldatroPaymentCardComposables.INSTANCE.getAddButtonContent(), content, 805306368, 492);
                    // This closes the column and balances the first startReusableNode in this
                    // lambda.
                    content.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the previously emitted column, row and button are kept
                    // unchanged.
                    content.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, cardComposer, 54), cardComposer, (dirty & 0xe) | 0x6006000, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the card from the last composition, including its remembered content
            // lambda.
            cardComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to register; otherwise the lambda
        // below becomes that scope's restart action.
        ScopeUpdateScope scope = cardComposer.endRestartGroup();
        if (scope != null) {
            // modifier is reassigned above, so a Java lambda cannot capture it directly. This
            // effectively final copy carries the possibly defaulted value into the restart.
            final Modifier restartModifier = modifier;
            // Re-runs this composable when its scope is invalidated
            scope.updateScope((restartComposer, restartChanged) -> {
                // changed | 1 sets the force bit, which reaches shouldExecute through dirty & 1.
                // defaults is passed unchanged, so a defaulted modifier is replaced again on
                // restart.
                CaldatroNoPaymentCard(restartModifier, onPaymentClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Card showing the brand icon, the shortened card number, the name and the expiry for
     * creditCardBO. It uses the same flag layout as CaldatroNoPaymentCard, with creditCardBO in bits
     * 0x30.
     */
    public static final void CaldatroPaymentCard(Modifier modifier, final CreditCardBO creditCardBO, Composer composer, final int changed, final int defaults) {
        int dirty;
        // The group handling matches CaldatroNoPaymentCard but uses a different key, so the two
        // cards have separate group identities even at the same call site.
        Composer cardComposer = composer.startRestartGroup(1484990932);
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (cardComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // creditCardBO is compared by instance, so an equal object that was newly created
            // still marks the card as changed and rebuilds its texts.
            dirty |= cardComposer.changedInstance(creditCardBO) ? 32 : 16;
        }
        // The skip rule is the same as in CaldatroNoPaymentCard: the body may be skipped only when
        // dirty & 0x13 equals 18.
        if (cardComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1484990932, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroPaymentCardCO (CaldatroPaymentCard.kt:105)");
            }
            float paddingSmall = DimensionsKt.getSpacing4();
            float corner = DimensionsKt.getCorner8();
            // Only the modifier bits are forwarded again, with a different fixed remainder and a
            // different last argument than in the no-card version, because here the second
            // argument is null and the white color, corner and small spacing are supplied.
            CardsKt.MaterialCard(modifier, null, Color.j(ColorsKt.getWhite()), Dp.d(corner), Dp.d(paddingSmall), null, null, null, ComposableLambdaKt.rememberComposableLambda(760903660, true, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> {
                if (content.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(760903660, contentChanged, -1, "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroPaymentCardCO.<anonymous> (CaldatroPaymentCard.kt:112)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer node here is a row that places the brand icon beside a column
                    // holding the three text lines.
                    Modifier rowModifier = PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), content, 0);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(content, rowModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(rowConstructor);
                    } else {
                        content.useNode();
                    }
                    Composer rowUpdater = Updater.c(content);
                    Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(rowUpdater, materializedRow, node.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon resource is chosen by CardBrandMapper from this card, and an empty
                    // content description is passed.
                    ImageKt.Image(PainterResources_androidKt.painterResource(CardBrandMapper.getBrandIcon(creditCardBO), content, 0), "", PaddingKt.r(companion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, null, content, Painter.$stable | 0x30, 120);
                    Modifier columnModifier = PaddingKt.p(companion, DimensionsKt.getSpacing16(), 0.0f, 2, null);
                    // The column node is started while the row is still open, so the column and
                    // its texts sit to the right of the icon.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), content, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(content, 0));
                    CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(content, columnModifier);
                    Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                    if (content.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(columnConstructor);
                    } else {
                        content.useNode();
                    }
                    Composer columnUpdater = Updater.c(content);
                    Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
                    Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(columnUpdater, materializedColumn, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Show only the last eight characters of the masked card number
                    String maskedPan = StringsKt.G(creditCardBO.getObfuscatedPAN(), "*", "\u00b7", false, 4, null);
                    // Math.max guards short strings. For a 19-character value the substring starts
                    // at 11 and keeps 8 characters; for a 5-character value, 5 - 8 = -3 is raised
                    // to 0 and the whole string is shown.
                    String displayCardNumberText = maskedPan.substring(Math.max(0, maskedPan.length() - 8));
                    // The label lookup and the concatenation run inside their own replace group,
                    // which is opened and closed around this one string.
                    content.startReplaceGroup(3522591);
                    String str = StringResources_androidKt.stringResource(StringIds.cardNumberLabel, content, 0) + " " + displayCardNumberText;
                    content.endReplaceGroup();
                    TextKt.j(str, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLargeBold(content, 0), content, 0, 0, 131066);
                    String name = creditCardBO.getName();
                    TextKt.j(name, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(content, 0), content, 0, 0, 131064);
                    content.startReplaceGroup(3542668);
                    // The expiry line is the label, a space, and the result of
                    // CreditCardKt.getExpirationDate for this card, wrapped in a separate replace
                    // group.
                    String str2 = StringResources_androidKt.stringResource(StringIds.expiryLabel, content, 0) + " " + CreditCardKt.getExpirationDate(creditCardBO);
                    content.endReplaceGroup();
                    TextKt.j(str2, PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing16(), 5, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmall(content, 0), content, 0, 0, 131064);
                    // The first endNode closes the text column and the second closes the outer
                    // row, which is the reverse of the order in which they were started.
                    content.endNode();
                    content.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    content.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, cardComposer, 54), cardComposer, (dirty & 0xe) | 0x6000000, 226);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the card keeps the icon and texts from the last composition, even if
            // the CreditCardBO fields changed without a new instance.
            cardComposer.skipToGroupEnd();
        }
        // As in the first function, a non-null scope gets a restart action that re-enters with the
        // same card object.
        ScopeUpdateScope scope = cardComposer.endRestartGroup();
        if (scope != null) {
            // This is a final copy of the possibly defaulted modifier, made for the restart lambda
            // for the same reason as in CaldatroNoPaymentCard.
            final Modifier restartModifier = modifier;
            // Re-runs this composable when its scope is invalidated
            scope.updateScope((restartComposer, restartChanged) -> {
                // This repeats the restart call of CaldatroNoPaymentCard: the force bit is added
                // and defaults is passed unchanged.
                CaldatroPaymentCard(restartModifier, creditCardBO, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
