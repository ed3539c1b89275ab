/*
 * Renders one purchase-history entry as a Jetpack Compose card and routes its buttons to callbacks
 * supplied by the caller. PurchasesItem reads a HistoryOrderBO and lays out the card from top to
 * bottom: a title with an optional refund badge, a copyable order code, the date, an optional SUS
 * line, a contents summary, the final amount and an expand toggle. The invoice and refund buttons
 * appear only while the card is expanded. The expanded flag is the only state the card owns; it is
 * kept with rememberSaveable and flipped by toggleExpanded. The private helpers hold the click
 * bodies, which pick for each order which callback gets the order or one of its codes, and
 * updatePurchasesItem lets the runtime re-run the card with the same arguments.
 */
package app.purchases;

import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderKt;
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO;
import com.melnenex.domain.usecase.models.orders.RefundStatusBO;

import app.text.DateHelper;

import app.composables.ColorTokensKt;

import app.money.MoneyFormatter;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import java.util.Collection;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable and its helpers as static members; no instance is created and no field is
 * shared between calls.
 */
public abstract class PurchasesItemKt {
    /**
     * changedFlags carries one three-bit slot for each of the first ten parameters, starting at
     * bit 1, and changedFlags1 carries the eleventh; bit 0 forces the body to run. The four
     * booleans decide which buttons appear, and isDownloadingInvoice only disables the download
     * button. The callbacks are never called during composition, only from the click lambdas.
     * Every start call on the composer below is matched by an end call, so the composer must be
     * the one driving this composition.
     */
    public static final void PurchasesItem(boolean isDownloadingInvoice, HistoryOrderBO order, boolean isRefundEnabled, String wusSubscriptionProductCode, boolean isFullInvoiceEnabled, boolean isDalbevanRefundEnabled, Function1<? super String, Unit> onDownloadInvoiceClick, Function1<? super String, Unit> onRequestFullInvoiceClick, Function1<? super HistoryOrderBO, Unit> onRequestRefundClick, Function1<? super HistoryOrderBO, Unit> onRequestRefundOrderWithSupportClick, Function1<? super HistoryOrderBO, Unit> onDalbeVanRequestFullInvoiceClick, Composer composer, final int changedFlags, final int changedFlags1) {
        Composer startedComposer = composer.startRestartGroup(-570915538);
        // Compose change flags: one group of bits per parameter
        int dirtyPartial = changedFlags;
        // A parameter whose slot is still empty is compared with its value from the last
        // composition. In the first slot 4 means different and 2 means same, and each later slot
        // uses the same codes shifted left by three bits. For example order, at bits 4 to 6, gets
        // 32 or 16.
        if ((changedFlags & 6) == 0) {
            dirtyPartial = (startedComposer.changed(isDownloadingInvoice) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // order and the callbacks are compared with changedInstance, by identity. An equal but
            // newly built HistoryOrderBO, or a new lambda, therefore counts as changed and
            // rebuilds the remembered click actions that capture it.
            dirtyPartial |= startedComposer.changedInstance(order) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirtyPartial |= startedComposer.changed(isRefundEnabled) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirtyPartial |= startedComposer.changed(wusSubscriptionProductCode) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirtyPartial |= startedComposer.changed(isFullInvoiceEnabled) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirtyPartial |= startedComposer.changed(isDalbevanRefundEnabled) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirtyPartial |= startedComposer.changedInstance(onDownloadInvoiceClick) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirtyPartial |= startedComposer.changedInstance(onRequestFullInvoiceClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirtyPartial |= startedComposer.changedInstance(onRequestRefundClick) ? 67108864 : 33554432;
        }
        // The tenth parameter sits at bits 28 to 30: 536870912 marks it different and 268435456
        // marks it same.
        int dirty = (805306368 & changedFlags) == 0 ? dirtyPartial | (startedComposer.changedInstance(onRequestRefundOrderWithSupportClick) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1;
        // The eleventh parameter does not fit in the first word, so its slot starts again at bit 1
        // of a second flag word.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (startedComposer.changedInstance(onDalbeVanRequestFullInvoiceClick) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        // The mask 306783379 keeps bit 0 and the "same" bit of each of the ten slots. The body is
        // skipped only when the masked value is exactly 306783378, with every slot reading same
        // and bit 0 clear, and when dirty1 also reads 2. One changed parameter is enough to run
        // it: order reporting 32 instead of 16 clears bit 4, and the values no longer match.
        if (startedComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-570915538, dirty, dirty1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesItemCO (PurchasesItem.kt:81)");
            }
            // The context is read here, during composition, because the copy action needs it later
            // and a click lambda cannot read composition locals itself.
            final Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] rememberInputs = new Object[0];
            // The factory is itself remembered, so rememberSaveable gets the same Function0 on
            // every recomposition. The empty input array means no key ever resets the flag, so it
            // outlives recompositions and is restored with the saved state.
            Object expandedFactory = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (expandedFactory == composerCompanion.getEmpty()) {
                expandedFactory = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PurchasesItemKt.rememberExpandedState();
                    }
                };
                startedComposer.updateRememberedValue(expandedFactory);
            }
            // Whether the details section of the item is expanded
            final MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(rememberInputs, (Function0) expandedFactory, startedComposer, 48);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // cardModifier combines the spacing8 token with the card background color token. The
            // outer column built from it holds a single child, the header column started below.
            Modifier cardModifier = BackgroundKt.d(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null), ColorTokensKt.getCardBackground(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startedComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(startedComposer, cardModifier);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = uiNodeCompanion.getConstructor();
            // A layout node can only be emitted when the composer has an applier; invalidApplier
            // handles the case where it has none.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created with the constructor; later
            // compositions reuse the node already at this position. The setters that follow then
            // apply the measure policy, composition locals, key hash and modifier to it. Every
            // startReusableNode in this method is closed by an endNode, and the pairs nest.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer composer1 = Updater.c(startedComposer);
            Updater.i(composer1, columnPolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer1, localMap, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer1, compositeKeyHash, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer1, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, composedModifier, uiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifierHeader = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            float headerTop = DimensionsKt.getSpacing24();
            // The header column holds everything else on the card, from the title row to the
            // action buttons, and it closes just before the outer column. Its modifier takes
            // spacing20, spacing24, spacing20 and spacing4, in that order.
            Modifier headerModifier = PaddingKt.q(modifierHeader, DimensionsKt.getSpacing20(), headerTop, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing4());
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap2 = startedComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(startedComposer, headerModifier);
            Function0 constructor2 = uiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor2);
            } else {
                startedComposer.useNode();
            }
            Composer composer2 = Updater.c(startedComposer);
            Updater.i(composer2, columnPolicy2, uiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer2, localMap2, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer2, compositeKeyHash2, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer2, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer2, composedModifier2, uiNodeCompanion.getSetModifier());
            // Header row: title and refund status badge
            Modifier modifierRow = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical centerVerticallyAlignment = alignment.getCenterVertically();
            // The title row centres its children vertically, so the badge lines up with the title
            // text when it is shown.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVerticallyAlignment, startedComposer, 48);
            int compositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap3 = startedComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier3 = ComposedModifierKt.materializeModifier(startedComposer, modifierRow);
            Function0 constructor3 = uiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor3);
            } else {
                startedComposer.useNode();
            }
            Composer composer3 = Updater.c(startedComposer);
            Updater.i(composer3, rowPolicy, uiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer3, localMap3, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer3, compositeKeyHash3, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer3, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, composedModifier3, uiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title is a fixed string resource drawn in the outline color; nothing from the
            // order appears in it.
            String textOrderTitle = StringResources_androidKt.stringResource(ResourceIds2.orderTitle, startedComposer, 0);
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSecondaryTextStyle(startedComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier modifier = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            TextKt.j(textOrderTitle, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startedComposer, 0, 0, 131068);
            // The badge appears only for PARTIAL_REFUND and TOTAL_REFUND. For any other status the
            // else branch opens and closes an empty group under a different key, which keeps the
            // slot table aligned when the status changes between recompositions.
            if (HistoryOrderKt.getRefundStatus(order) == RefundStatusBO.PARTIAL_REFUND || HistoryOrderKt.getRefundStatus(order) == RefundStatusBO.TOTAL_REFUND) {
                startedComposer.startReplaceGroup(-1926337040);
                float zeroDp = Dp.h(0);
                float elevation = DimensionsKt.getSpacing16();
                // The badge body is a remembered composable lambda under key -1442806863, the same
                // key that refundBadgeContent traces with. Its text comes from the order's refund
                // status.
                CardsKt.MaterialCard(null, Color.j(ColorTokensKt.getBadgeBackground()), null, Dp.d(elevation), Dp.d(zeroDp), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1442806863, true, new Function2() {
                    @Override
                    public final Object invoke(Object innerComposer, Object innerChanged) {
                        return PurchasesItemKt.refundBadgeContent(order, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                    }
                }, startedComposer, 54), startedComposer, 100687920, 229);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-1931602204);
                startedComposer.endReplaceGroup();
            }
            // Closes the title row; the order code row that follows is a sibling inside the header
            // column.
            startedComposer.endNode();
            // Order code row; tapping it copies the code
            String textAccessibilityConfirmationCodeLabel = StringResources_androidKt.stringResource(ResourceIds2.orderCodeLabel, startedComposer, 0);
            String textAccessibilityConfirmationCodeHint = StringResources_androidKt.stringResource(ResourceIds2.orderCodeCopyLabel, startedComposer, 0);
            // The copy action is rebuilt when the order instance, the context or the hint string
            // changes, so a click always uses the current code and message.
            boolean changed = startedComposer.changedInstance(order) | startedComposer.changedInstance(context) | startedComposer.changed(textAccessibilityConfirmationCodeHint);
            Object copyAction = startedComposer.rememberedValue();
            if (changed || copyAction == composerCompanion.getEmpty()) {
                copyAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PurchasesItemKt.copyOrderCode(order, context, textAccessibilityConfirmationCodeHint);
                    }
                };
                startedComposer.updateRememberedValue(copyAction);
            }
            Modifier modifierClickable = ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) copyAction, 15, null);
            // The semantics block depends only on the label, so a new order does not rebuild it
            // but a changed label string does.
            boolean changed2 = startedComposer.changed(textAccessibilityConfirmationCodeLabel);
            Object semanticsBlock = startedComposer.rememberedValue();
            if (changed2 || semanticsBlock == composerCompanion.getEmpty()) {
                semanticsBlock = new Function1() {
                    @Override
                    public final Object invoke(Object receiver) {
                        return PurchasesItemKt.applyOrderCodeSemantics(textAccessibilityConfirmationCodeLabel, (SemanticsPropertyReceiver) receiver);
                    }
                };
                startedComposer.updateRememberedValue(semanticsBlock);
            }
            // applyOrderCodeSemantics is attached on top of the clickable modifier, so the
            // tappable code row announces the label.
            Modifier modifierSemantics = SemanticsModifierKt.d(modifierClickable, false, (Function1) semanticsBlock, 1, null);
            Alignment.Vertical centerVerticallyAlignment2 = alignment.getCenterVertically();
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVerticallyAlignment2, startedComposer, 48);
            int compositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap4 = startedComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier4 = ComposedModifierKt.materializeModifier(startedComposer, modifierSemantics);
            Function0 constructor4 = uiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor4);
            } else {
                startedComposer.useNode();
            }
            Composer composer4 = Updater.c(startedComposer);
            Updater.i(composer4, rowPolicy2, uiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer4, localMap4, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer4, compositeKeyHash4, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer4, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer4, composedModifier4, uiNodeCompanion.getSetModifier());
            // A null order code is shown as empty text.
            String orderCode = order.getOrderCode();
            if (orderCode == null) {
                orderCode = "";
            }
            TextStyle textStyle2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getEmphasisTextStyle(startedComposer, 0), ColorTokensKt.getContentColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier modifier2 = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing2(), DimensionsKt.getSpacing4(), 0.0f, 9, null);
            TextKt.j(orderCode, modifier2, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, startedComposer, 0, 0, 131068);
            Painter orderCodeIcon = PainterResources_androidKt.painterResource(DrawableIds.orderCodeIcon, startedComposer, 0);
            int painterStable = Painter.$stable;
            // The icon sits after the code text inside the same clickable row, so tapping it also
            // copies the code.
            ImageKt.Image(orderCodeIcon, "", null, null, null, 0.0f, null, startedComposer, painterStable | 48, 124);
            startedComposer.endNode();
            // The date line is the label, a space and the order date formatted by DateHelper with
            // its default arguments, built inside its own replace group.
            startedComposer.startReplaceGroup(-61278426);
            String textOrderDate = StringResources_androidKt.stringResource(ResourceIds2.orderDateLabel, startedComposer, 0);
            StringBuilder sb = new StringBuilder();
            sb.append(textOrderDate);
            sb.append(" ");
            Date orderDatetime = order.getOrderDatetime();
            sb.append(orderDatetime != null ? DateHelper.formatDate$default(orderDatetime, null, 1, null) : null);
            String textOrderDateFormatted = sb.toString();
            startedComposer.endReplaceGroup();
            TextStyle textStyle3 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSecondaryTextStyle(startedComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(textOrderDateFormatted, PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing2(), 0.0f, 0.0f, 13, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, startedComposer, 0, 0, 131068);
            // The SUS line is shown only for a non-empty string. For "" the else branch opens the
            // group keyed -1906952536 instead.
            String susNumberWithLetters = HistoryOrderKt.getSusNumberWithLetters(order);
            if (susNumberWithLetters.length() > 0) {
                // This branch opens two groups but closes only the inner one. The outer group,
                // like the single group the else branch opens, is closed by the shared
                // endReplaceGroup after the if. Each branch must therefore leave exactly one group
                // open.
                startedComposer.startReplaceGroup(-1899150952);
                startedComposer.startReplaceGroup(-61261542);
                String textOrderSus = StringResources_androidKt.stringResource(ResourceIds2.susNumberLabel, startedComposer, 0);
                // The SUS text is the label resource, a space and the value from
                // getSusNumberWithLetters, joined in that order.
                String textOrderSusFormatted = textOrderSus + " " + susNumberWithLetters;
                startedComposer.endReplaceGroup();
                TextStyle textStyle4 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSecondaryTextStyle(startedComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                TextKt.j(textOrderSusFormatted, PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing2(), 0.0f, DimensionsKt.getSpacing20(), 5, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, startedComposer, 0, 0, 131068);
            } else {
                startedComposer.startReplaceGroup(-1906952536);
            }
            startedComposer.endReplaceGroup();
            // The divider separates the identifying lines above it from the contents and amount
            // below.
            DividerKt.e(null, DimensionsKt.getSpacing1(), ColorTokensKt.getDividerColor(), startedComposer, 384, 1);
            Collection<HistoryOrderItemBO> items = order.getItems();
            // The contents row is emitted only for a non-null, non-empty item collection. The
            // items themselves are not listed: the row shows getProductsDescription, with null
            // shown as empty, followed by the items label.
            if (items != null && !items.isEmpty()) {
                startedComposer.startReplaceGroup(-1898498340);
                Modifier modifier3 = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
                Alignment.Vertical centerVerticallyAlignment3 = alignment.getCenterVertically();
                MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVerticallyAlignment3, startedComposer, 48);
                int compositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
                CompositionLocalMap localMap5 = startedComposer.getCurrentCompositionLocalMap();
                Modifier composedModifier5 = ComposedModifierKt.materializeModifier(startedComposer, modifier3);
                Function0 constructor5 = uiNodeCompanion.getConstructor();
                if (startedComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(constructor5);
                } else {
                    startedComposer.useNode();
                }
                Composer composer5 = Updater.c(startedComposer);
                Updater.i(composer5, rowPolicy3, uiNodeCompanion.getSetMeasurePolicy());
                Updater.i(composer5, localMap5, uiNodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(composer5, compositeKeyHash5, uiNodeCompanion.getSetCompositeKeyHash());
                Updater.g(composer5, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(composer5, composedModifier5, uiNodeCompanion.getSetModifier());
                String productsDescription = order.getProductsDescription();
                String textOrderContent = productsDescription == null ? "" : productsDescription;
                TextStyle textStyle6 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyTextStyle(startedComposer, 0), ColorTokensKt.getContentColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                TextAlign.Companion itemsTextAlign = TextAlign.Companion;
                int descriptionAlign = itemsTextAlign.f();
                TextKt.j(textOrderContent, RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(descriptionAlign), 0L, 0, false, 0, 0, null, textStyle6, startedComposer, 0, 0, 130044);
                String textOrderItemsLabel = StringResources_androidKt.stringResource(ResourceIds2.orderItemsLabel, startedComposer, 0);
                TextStyle textStyle8 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSecondaryTextStyle(startedComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                TextKt.j(textOrderItemsLabel, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(itemsTextAlign.b()), 0L, 0, false, 0, 0, null, textStyle8, startedComposer, 0, 0, 130046);
                startedComposer.endNode();
            } else {
                // An empty or null collection takes this branch and opens the same group key as
                // the empty SUS case; the endReplaceGroup after the if closes it.
                startedComposer.startReplaceGroup(-1906952536);
            }
            startedComposer.endReplaceGroup();
            // The final amount is shown on every card, formatted by
            // MoneyFormatter.formatEuroDecimal, whatever the contents branch did.
            String textFinalPriceFormatted = MoneyFormatter.formatEuroDecimal(order.getFinalAmount());
            TextStyle textStyle10 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getAmountTextStyle(startedComposer, 0), ColorTokensKt.getContentColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int amountAlign = textAlign.b();
            TextKt.j(textFinalPriceFormatted, SizeKt.h(modifierCompanion, 0.0f, 1, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(amountAlign), 0L, 0, false, 0, 0, null, textStyle10, startedComposer, 48, 0, 130044);
            // Toggle row that expands or collapses the actions
            String textOrderToggle;
            // The flag is read here and at two later checks. Each read during composition
            // subscribes the card to the state, so a toggle recomposes it and switches the label,
            // the icon and the action block together.
            if (isExpanded(expandedState)) {
                startedComposer.startReplaceGroup(-61205088);
                textOrderToggle = StringResources_androidKt.stringResource(ResourceIds2.toggleExpandedLabel, startedComposer, 0);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-61202272);
                textOrderToggle = StringResources_androidKt.stringResource(ResourceIds2.toggleCollapsedLabel, startedComposer, 0);
                startedComposer.endReplaceGroup();
            }
            Painter iconOrderToggle;
            // The icon follows the same flag as the label, each branch in its own replace group,
            // so the two always agree.
            if (isExpanded(expandedState)) {
                startedComposer.startReplaceGroup(-61198044);
                iconOrderToggle = PainterResources_androidKt.painterResource(DrawableIds.toggleExpandedIcon, startedComposer, 0);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-61195095);
                iconOrderToggle = PainterResources_androidKt.painterResource(DrawableIds.toggleCollapsedIcon, startedComposer, 0);
                startedComposer.endReplaceGroup();
            }
            Modifier toggleRowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing8(), 1, null);
            // The toggle action is rebuilt only when the state object itself changes. Flipping its
            // value keeps the same lambda, because the lambda reads the state when it is clicked.
            boolean changed3 = startedComposer.changed(expandedState);
            Object toggleAction = startedComposer.rememberedValue();
            if (changed3 || toggleAction == composerCompanion.getEmpty()) {
                toggleAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PurchasesItemKt.toggleExpanded(expandedState);
                    }
                };
                startedComposer.updateRememberedValue(toggleAction);
            }
            Modifier modifierClickable2 = ClickableKt.p(toggleRowModifier, false, null, null, null, (Function0) toggleAction, 15, null);
            // Unlike the other rows, this row places its children from the end, putting the label
            // and icon at the trailing edge.
            MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), startedComposer, 54);
            int compositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap6 = startedComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier6 = ComposedModifierKt.materializeModifier(startedComposer, modifierClickable2);
            Function0 constructor6 = uiNodeCompanion.getConstructor();
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor6);
            } else {
                startedComposer.useNode();
            }
            Composer composer6 = Updater.c(startedComposer);
            Updater.i(composer6, rowPolicy4, uiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composer6, localMap6, uiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer6, compositeKeyHash6, uiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer6, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer6, composedModifier6, uiNodeCompanion.getSetModifier());
            TextStyle textStyle12 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSecondaryTextStyle(startedComposer, 0), ColorTokensKt.getToggleText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int toggleAlign = textAlign.b();
            Modifier modifier5 = PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing6(), 0.0f, 11, null);
            TextKt.j(textOrderToggle, modifier5, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(toggleAlign), 0L, 0, false, 0, 0, null, textStyle12, startedComposer, 0, 0, 130044);
            ImageKt.Image(iconOrderToggle, "", null, null, null, 0.0f, null, startedComposer, painterStable | 48, 124);
            startedComposer.endNode();
            // Actions shown while expanded
            if (isExpanded(expandedState)) {
                startedComposer.startReplaceGroup(-1896016945);
                Modifier modifierBottomPadding = PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null);
                MeasurePolicy columnPolicy5 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startedComposer, 0);
                int compositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
                CompositionLocalMap localMap7 = startedComposer.getCurrentCompositionLocalMap();
                Modifier composedModifier7 = ComposedModifierKt.materializeModifier(startedComposer, modifierBottomPadding);
                Function0 constructor7 = uiNodeCompanion.getConstructor();
                if (startedComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startedComposer.startReusableNode();
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(constructor7);
                } else {
                    startedComposer.useNode();
                }
                Composer composer7 = Updater.c(startedComposer);
                Updater.i(composer7, columnPolicy5, uiNodeCompanion.getSetMeasurePolicy());
                Updater.i(composer7, localMap7, uiNodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(composer7, compositeKeyHash7, uiNodeCompanion.getSetCompositeKeyHash());
                Updater.g(composer7, uiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(composer7, composedModifier7, uiNodeCompanion.getSetModifier());
                // The download button is shown only when hasInvoicesToDownload holds. While
                // isDownloadingInvoice is true it stays visible but is disabled.
                if (HistoryOrderKt.hasInvoicesToDownload(order)) {
                    startedComposer.startReplaceGroup(-155995209);
                    String textOrderDownloadInvoice = StringResources_androidKt.stringResource(ResourceIds2.downloadInvoice, startedComposer, 0);
                    boolean enabled = !isDownloadingInvoice;
                    Modifier modifier6 = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null);
                    // The action is rebuilt when order changes or when the onDownloadInvoiceClick
                    // slot (bits 19 to 21 of dirty) holds the "different" code 1048576.
                    boolean changed4 = startedComposer.changedInstance(order) | (3670016 & dirty) == 1048576;
                    Object downloadAction = startedComposer.rememberedValue();
                    if (changed4 || downloadAction == composerCompanion.getEmpty()) {
                        downloadAction = new Function0() {
                            @Override
                            public final Object invoke() {
                                return PurchasesItemKt.downloadInvoice(order, onDownloadInvoiceClick);
                            }
                        };
                        startedComposer.updateRememberedValue(downloadAction);
                    }
                    ButtonsKt.AppRedButtonWhiteText((Function0) downloadAction, modifier6, textOrderDownloadInvoice, enabled, startedComposer, 0, 0);
                } else {
                    startedComposer.startReplaceGroup(-167002689);
                }
                startedComposer.endReplaceGroup();
                // The full invoice button needs all of these: the feature flag on, the option
                // available, no refunded digital voucher, no refunded DalbeVan ticket, and an
                // order status other than ANULLAT.
                if (isFullInvoiceEnabled && HistoryOrderKt.isFullInvoiceOptionAvailableOnERC(order) && !HistoryOrderKt.isDigitalVoucherRefunded(order) && HistoryOrderKt.getOrderStatusOnERC(order) != ProductOrderStatusBO.ANULLAT && !HistoryOrderKt.isDalbevanTicketRefunded(order)) {
                    startedComposer.startReplaceGroup(-154607184);
                    String textRequestInvoice = StringResources_androidKt.stringResource(ResourceIds2.requestFullInvoice, startedComposer, 0);
                    Modifier modifier7 = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null);
                    // Rebuilt when order changes or when any of these slots reads "different":
                    // wusSubscriptionProductCode (2048), the DalbeVan full-invoice callback in
                    // dirty1 (4) and onRequestFullInvoiceClick (8388608). Together with order,
                    // these are the values the action captures.
                    boolean changed5 = startedComposer.changedInstance(order) | (dirty & 7168) == 2048 | (dirty1 & 14) == 4 | (29360128 & dirty) == 8388608;
                    Object fullInvoiceAction = startedComposer.rememberedValue();
                    if (changed5 || fullInvoiceAction == composerCompanion.getEmpty()) {
                        fullInvoiceAction = new Function0() {
                            @Override
                            public final Object invoke() {
                                return PurchasesItemKt.requestFullInvoice(order, wusSubscriptionProductCode, onDalbeVanRequestFullInvoiceClick, onRequestFullInvoiceClick);
                            }
                        };
                        startedComposer.updateRememberedValue(fullInvoiceAction);
                    }
                    // Unlike the download button, this one is always enabled once shown.
                    ButtonsKt.AppRedButtonWhiteText((Function0) fullInvoiceAction, modifier7, textRequestInvoice, true, startedComposer, 3072, 0);
                } else {
                    startedComposer.startReplaceGroup(-167002689);
                }
                startedComposer.endReplaceGroup();
                // The first branch emits only an empty group, and the refund button lives in the
                // else branch. For a DalbeVan order, the button shows only when both refund
                // flags are on and canBeRefundedOnDalbevan(order) holds.
                if (order.isDalbeVan() ? !isDalbevanRefundEnabled || !isRefundEnabled || !HistoryOrderKt.canBeRefundedOnDalbevan(order)
                        : HistoryOrderKt.isDigitalVoucherRefunded(order) || !(HistoryOrderKt.isDigitalVoucher(order)
                        || HistoryOrderKt.getOrderStatusOnERC(order) == ProductOrderStatusBO.PENDENT_BESCANVI) || !isRefundEnabled) {
                    startedComposer.startReplaceGroup(-167002689);
                    startedComposer.endReplaceGroup();
                } else {
                    startedComposer.startReplaceGroup(-153236023);
                    String textRequestRefund = StringResources_androidKt.stringResource(ResourceIds2.requestRefund, startedComposer, 0);
                    Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                    // Rebuilt when order changes or when the slot of the tenth parameter
                    // (536870912) or the ninth (67108864) reads different; these are the two
                    // refund callbacks the action captures.
                    boolean changed6 = startedComposer.changedInstance(order) | (1879048192 & dirty) == 536870912 | (dirty & 234881024) == 67108864;
                    Object refundAction = startedComposer.rememberedValue();
                    if (changed6 || refundAction == composerCompanion.getEmpty()) {
                        refundAction = new Function0() {
                            @Override
                            public final Object invoke() {
                                return PurchasesItemKt.requestRefund(order, onRequestRefundOrderWithSupportClick, onRequestRefundClick);
                            }
                        };
                        startedComposer.updateRememberedValue(refundAction);
                    }
                    ButtonsKt.AppRedButtonWhiteText((Function0) refundAction, modifierFillMaxWidth, textRequestRefund, true, startedComposer, 3120, 0);
                    startedComposer.endReplaceGroup();
                }
                // Closes the actions column. The two endNode calls after the if then close the
                // header column and the outer card column, in that order.
                startedComposer.endNode();
            } else {
                startedComposer.startReplaceGroup(-1906952536);
            }
            startedComposer.endReplaceGroup();
            startedComposer.endNode();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the whole body is skipped and the nodes and remembered values
            // from the previous run stay in place.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // registered lambda re-enters PurchasesItem with the captured arguments through
        // updatePurchasesItem.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return PurchasesItemKt.updatePurchasesItem(isDownloadingInvoice, order, isRefundEnabled, wusSubscriptionProductCode, isFullInvoiceEnabled, isDalbevanRefundEnabled, onDownloadInvoiceClick, onRequestFullInvoiceClick, onRequestRefundClick, onRequestRefundOrderWithSupportClick, onDalbeVanRequestFullInvoiceClick, changedFlags, changedFlags1, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Supplies the initial value for rememberSaveable. The flag starts as Boolean.FALSE, so every
     * card first appears collapsed, and isExpanded and setExpanded read and write the same state.
     */
    private static final MutableState<Boolean> rememberExpandedState() {
        return SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> mutableState, boolean expanded) {
        mutableState.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Flips the flag. Returning Unit lets it serve as the toggle row's Function0 body. It takes an
     * untyped MutableState because that is how the remembered lambda holds it.
     */
    private static final Unit toggleExpanded(MutableState mutableState) {
        setExpanded(mutableState, !isExpanded(mutableState));
        return Unit.INSTANCE;
    }

    /**
     * Passes the simple invoice number to the callback. When getSimpleInvoiceNumber returns null,
     * the click does nothing.
     */
    private static final Unit downloadInvoice(HistoryOrderBO historyOrderBO, Function1 onDownloadInvoiceClick) {
        String simpleInvoiceNumber = HistoryOrderKt.getSimpleInvoiceNumber(historyOrderBO);
        if (simpleInvoiceNumber != null) {
            onDownloadInvoiceClick.invoke(simpleInvoiceNumber);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when the order has no code, even on the DalbeVan path, which passes the whole
     * order instead of the code. Orders matched by isDalbevanProduct against the subscription
     * product code go to the DalbeVan callback; all others pass the order code.
     */
    private static final Unit requestFullInvoice(HistoryOrderBO historyOrderBO, String wusSubscriptionProductCode, Function1 onDalbeVanRequestFullInvoiceClick, Function1 onRequestFullInvoiceClick) {
        String orderCode = historyOrderBO.getOrderCode();
        if (orderCode != null) {
            if (HistoryOrderKt.isDalbevanProduct(historyOrderBO, wusSubscriptionProductCode)) {
                onDalbeVanRequestFullInvoiceClick.invoke(historyOrderBO);
            } else {
                onRequestFullInvoiceClick.invoke(orderCode);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Orders where containsPhysicalSupport holds go to the with-support callback; all others go to
     * onRequestRefundClick. Both callbacks get the whole order.
     */
    private static final Unit requestRefund(HistoryOrderBO historyOrderBO, Function1 onRequestRefundOrderWithSupportClick, Function1 onRequestRefundClick) {
        if (HistoryOrderKt.containsPhysicalSupport(historyOrderBO)) {
            onRequestRefundOrderWithSupportClick.invoke(historyOrderBO);
        } else {
            onRequestRefundClick.invoke(historyOrderBO);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs unless bits 0 and 1 of changedFlags read exactly 2, which means no change and no forced
     * run. Only PARTIAL_REFUND selects the partial text and any other status shows the total text,
     * which fits because PurchasesItem draws the badge only for the two refund statuses.
     */
    private static final Unit refundBadgeContent(HistoryOrderBO historyOrderBO, Composer composer, int changedFlags) {
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442806863, changedFlags, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PurchasesItem.kt:118)");
            }
            String refundText;
            if (HistoryOrderKt.getRefundStatus(historyOrderBO) == RefundStatusBO.PARTIAL_REFUND) {
                composer.startReplaceGroup(737044696);
                refundText = StringResources_androidKt.stringResource(ResourceIds2.partialRefund, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(737047926);
                refundText = StringResources_androidKt.stringResource(ResourceIds2.totalRefund, composer, 0);
                composer.endReplaceGroup();
            }
            // The badge text uses the badge style recoloured with the outline color, with
            // spacing12 and spacing4 passed for its padding.
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBadgeTextStyle(composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float vertical = DimensionsKt.getSpacing4();
            TextKt.j(refundText, PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing12(), vertical), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the order code to the clipboard through copyToClipboard, passing message, the copy
     * hint resolved during composition, along with it.
     */
    private static final Unit copyOrderCode(HistoryOrderBO historyOrderBO, Context context, String message) {
        app.text.TextKt.copyToClipboard(String.valueOf(historyOrderBO.getOrderCode()), context, message);
        return Unit.INSTANCE;
    }

    /**
     * Sets the order code label as the content description of the row's semantics, so
     * accessibility services read the label.
     */
    private static final Unit applyOrderCodeSemantics(String contentDescription, SemanticsPropertyReceiver semantics) {
        SemanticsPropertiesKt.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It calls PurchasesItem again with the original flags, ORing 1 into
     * changedFlags before updateChangedFlags; bit 0 is the force bit the skip check tests. The
     * last parameter, which the runtime passes in, is not used.
     */
    private static final Unit updatePurchasesItem(boolean isDownloadingInvoice, HistoryOrderBO order, boolean isRefundEnabled, String wusSubscriptionProductCode, boolean isFullInvoiceEnabled, boolean isDalbevanRefundEnabled, Function1 onDownloadInvoiceClick, Function1 onRequestFullInvoiceClick, Function1 onRequestRefundClick, Function1 onRequestRefundOrderWithSupportClick, Function1 onDalbeVanRequestFullInvoiceClick, int changedFlags, int changedFlags1, Composer composer, int ignored) {
        PurchasesItem(isDownloadingInvoice, order, isRefundEnabled, wusSubscriptionProductCode, isFullInvoiceEnabled, isDalbevanRefundEnabled, onDownloadInvoiceClick, onRequestFullInvoiceClick, onRequestRefundClick, onRequestRefundOrderWithSupportClick, onDalbeVanRequestFullInvoiceClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
