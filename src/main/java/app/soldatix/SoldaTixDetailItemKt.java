/*
 * Draws one stop of a line as a Compose item. A clickable column holds a row and, below it, an
 * alert card and a divider that appear only when needed. The row holds a wrapping flow of the stop
 * name and transfer badges, followed by a favourite icon. Clicks on the item, the icon and the
 * card call the three callbacks with the stop. The item and card click handlers are cached in the
 * composer and rebuilt only when the stop or the matching callback changes. A bitmask of
 * per-parameter change flags decides whether the body runs or the previous output is kept. A
 * restart scope reruns the item with the same arguments when it is invalidated.
 */
package app.soldatix;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Collection;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

import app.composables.ColorTokensKt;
import ui.card.CardsKt;
import app.ui.lines.TextIconKt;

public abstract class SoldaTixDetailItemKt {
    /**
     * The changed argument carries three bits per parameter in declaration order, starting at bit
     * 1, with bit 0 reserved for forcing a run. These bits are merged into dirty before anything
     * is drawn.
     */
    public static final void SoldaTixDetailItem(LineStopBO bo, boolean showDivider, Function1 onStopClick, Function2 onFavoriteClick, Function2 onAlertClick, Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bo, "stop");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStopClick, "onStopClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAlertClick, "onAlertClick");
        Composer itemComposer = composer.startRestartGroup(-1316128044);
        // A zero slot means the caller did not know whether the parameter changed, so the composer
        // compares it. For bo the slot becomes 4 when the parameter changed and 2 when it is the
        // same. The other parameters follow the same rule in the higher slots: 32 or 16, 256 or
        // 128, 2048 or 1024, and 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = (itemComposer.changedInstance(bo) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= itemComposer.changed(showDivider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= itemComposer.changedInstance(onStopClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= itemComposer.changedInstance(onFavoriteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= itemComposer.changedInstance(onAlertClick) ? 16384 : 8192;
        }
        // The body is skipped only when every parameter reports the same value and bit 0 is clear.
        // For example, dirty = 2|16|128|1024|8192 = 9362 fails this test and the previous output
        // is kept.
        if (itemComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1316128044, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.SoldaTixDetailItem (SoldaTixDetailItem.kt:46)");
            }
            // Held in a reference so the icon's click lambda can flip it after reporting. It is
            // reread from bo each time the body runs, so a flip lasts only until the next run.
            kotlin.jvm.internal.Ref.BooleanRef favourite = new kotlin.jvm.internal.Ref.BooleanRef();
            favourite.element = LineStopKt.isFavourite(bo);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getHorizontalPadding(), 0.0F, 2, null);
            // The item click handler is rebuilt when the onStopClick slot equals 256, meaning it
            // changed, or when the stop instance differs. Otherwise the cached one is reused. The
            // empty marker covers the first composition, when nothing is stored yet.
            boolean stopClickChanged = (dirty & 0x380) == 256 | itemComposer.changedInstance(bo);
            Object stopClick = itemComposer.rememberedValue();
            if (stopClickChanged || stopClick == Composer.Companion.getEmpty()) {
                stopClick = (kotlin.jvm.functions.Function0) () -> invokeStopClick(onStopClick, bo);
                itemComposer.updateRememberedValue(stopClick);
            }
            Modifier columnModifier = ClickableKt.p(paddedModifier, false, null, null, null, (kotlin.jvm.functions.Function0) stopClick, 15, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), itemComposer, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is opened, because they are applied to the node right after it is created or
            // reused.
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(itemComposer, 0));
            CompositionLocalMap columnLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(itemComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // Emitting a layout node needs an applier, so invalidApplier is called when there is
            // none.
            if (itemComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            // A new node is created only while inserting for the first time. Later runs reuse the
            // existing node and only update its properties.
            if (itemComposer.getInserting()) {
                itemComposer.createNode(columnFactory);
            } else {
                itemComposer.useNode();
            }
            Composer columnUpdater = Updater.c(itemComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, DimensionsKt.paddingMedium(), 0.0F, DimensionsKt.paddingSmall(), 5, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Centres the row's children vertically, so the flow content and the favourite icon
            // line up.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, itemComposer, 48);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(itemComposer, 0));
            CompositionLocalMap rowLocals = itemComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(itemComposer, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (itemComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            itemComposer.startReusableNode();
            if (itemComposer.getInserting()) {
                itemComposer.createNode(rowFactory);
            } else {
                itemComposer.useNode();
            }
            Composer rowUpdater = Updater.c(itemComposer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            // The flow row content is stopNameAndTransfers, so a long name and many badges wrap
            // onto extra lines inside the row.
            FlowLayoutKt.FlowRow(RowScope.c(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null), null, arrangement.getCenter(), null, 0, 0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-395967277, true,
                    (Function3) (flowRow, flowComposer, flowChanged) -> stopNameAndTransfers(bo, (FlowRowScope) flowRow, (Composer) flowComposer, (Integer) flowChanged),
                    itemComposer, 54), itemComposer, 1573248, 58);
            int favouriteIcon;
            // Each branch opens a replace group with its own key, so the two icon choices stay
            // separate groups. The endReplaceGroup below closes whichever one was opened.
            if (favourite.element) {
                itemComposer.startReplaceGroup(517204076);
                favouriteIcon = DrawableIds.favouriteActiveIcon;
            } else {
                itemComposer.startReplaceGroup(517206254);
                favouriteIcon = DrawableIds.favouriteInactiveIcon;
            }
            androidx.compose.ui.graphics.painter.Painter favouritePainter = PainterResources_androidKt.painterResource(favouriteIcon, itemComposer, 0);
            itemComposer.endReplaceGroup();
            // This click lambda is not cached. It is built on every run so it captures that run's
            // favourite reference.
            ImageKt.Image(favouritePainter, StringResources_androidKt.stringResource(ResourceIds2.favouriteContentDescription, itemComposer, 0),
                    ClickableKt.p(modifier, false, null, null, null, () -> toggleFavourite(onFavoriteClick, bo, favourite), 15, null),
                    null, null, 0.0F, null, itemComposer, androidx.compose.ui.graphics.painter.Painter.$stable, 120);
            // Closes the row node. The alert card and divider are therefore emitted as siblings of
            // the row inside the column, which is closed further down.
            itemComposer.endNode();
            Collection<BusAlertBO> busAlerts = (Collection) bo.getBusAlerts();
            // The card is shown only for a non-null, non-empty alert list. The other branch still
            // opens a replace group so that group starts and ends stay balanced.
            if (busAlerts != null && !busAlerts.isEmpty()) {
                itemComposer.startReplaceGroup(-664045813);
                float elevation = Dp.h(0);
                float cornerRadius = DimensionsKt.getCardCornerRadius();
                long alertColor = ColorTokensKt.getAlertColor();
                Modifier alertModifier = PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, DimensionsKt.paddingMedium(), 7, null);
                // Cached like the item click handler. It is rebuilt when the onAlertClick slot
                // equals 16384, meaning it changed, or when the stop instance differs.
                boolean alertClickChanged = (dirty & 0xe000) == 16384;
                boolean alertClickInvalid = itemComposer.changedInstance(bo) | alertClickChanged;
                Object alertClick = itemComposer.rememberedValue();
                if (alertClickInvalid || alertClick == Composer.Companion.getEmpty()) {
                    alertClick = (kotlin.jvm.functions.Function0) () -> invokeAlertsClick(onAlertClick, bo);
                    itemComposer.updateRememberedValue(alertClick);
                }
                // The card has zero elevation and uses the alert colour. Its content is the item
                // supplied by ZoneDetailItemComposables.
                CardsKt.MaterialCard(ClickableKt.p(alertModifier, false, null, null, null, (kotlin.jvm.functions.Function0) alertClick, 15, null), Color.j(alertColor), null, Dp.d(cornerRadius),
                        Dp.d(elevation), null, null, null, ZoneDetailItemComposables.INSTANCE.getItem(), itemComposer, 100687920, 228);
            } else {
                itemComposer.startReplaceGroup(-668121352);
            }
            itemComposer.endReplaceGroup();
            // Draws a 1 dp divider in the card background colour. When it is hidden, an empty
            // group with the same placeholder key as the no-alert branch keeps the groups
            // balanced.
            if (showDivider) {
                itemComposer.startReplaceGroup(-662956845);
                DividerKt.e(null, Dp.h(1), ColorsKt.getCardBackground(), itemComposer, 48, 1);
            } else {
                itemComposer.startReplaceGroup(-668121352);
            }
            itemComposer.endReplaceGroup();
            // Closes the column node, which must come after the row, card and divider have been
            // emitted into it.
            itemComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously drawn content for this group unchanged.
            itemComposer.skipToGroupEnd();
        }
        // A scope is returned only when the body read something that can invalidate it. The
        // registered lambda reruns the item with the same arguments.
        ScopeUpdateScope scopeUpdate = itemComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, nextChanged) -> SoldaTixDetailItemRecomposed(bo, showDivider, onStopClick, onFavoriteClick, onAlertClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Passes the stop unchanged to the item callback. It backs the cached item click handler.
     */
    private static final Unit invokeStopClick(Function1 onStopClick, LineStopBO lineStopBO) {
        onStopClick.invoke(lineStopBO);
        return Unit.INSTANCE;
    }

    /**
     * Emits the flow row content: the stop name first, then one badge per transfer line. It is
     * skipped when its slot reports no change and bit 0 is clear.
     */
    private static final Unit stopNameAndTransfers(LineStopBO bo, FlowRowScope flowRow, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395967277, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.SoldaTixDetailItem.<anonymous>.<anonymous>.<anonymous> (SoldaTixDetailItem.kt:68)");
            }
            String elementName = bo.getElementName();
            TextStyle textStyle = TypographyKt.getBodyLarge(composer, 0);
            long textColor = 0L;
            TextKt.i(elementName, PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.paddingSmall(), 0.0F, 11, null), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            TransitNamespaceTypeBO transitNamespace = bo.getTransitNamespace();
            TextIconType alertType;
            // The bus and amb namespaces get circular badges, and every other namespace gets
            // square ones. A null namespace throws NullPointerException in the switch.
            switch (transitNamespace) {
                case bus:
                case amb:
                    alertType = TextIconType.CIRCLE;
                    break;
                default:
                    alertType = TextIconType.SQUARE;
                    break;
            }
            // Badge colours come from parsing the transfer's colour strings as decimal integers
            // into ARGB colours. Text such as "#FF0000" throws NumberFormatException and stops the
            // composition.
            for (CoreLineTransferBO coreLineTransferBO : bo.getLineTransfers()) {
                String iconText = coreLineTransferBO.getIconText();
                long lineColor = ColorKt.Color(Integer.parseInt(coreLineTransferBO.getColor()));
                TextIconKt.TextIcon(null, iconText, alertType, false, ColorKt.Color(Integer.parseInt(coreLineTransferBO.getTextColor())), lineColor, 0.0F, null, composer,
                        0, 201);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the favourite state as it was before the click, then flips the local copy. If the
     * stop was not a favourite, the first click sends false and a second click before the next run
     * sends true.
     */
    private static final Unit toggleFavourite(Function2 onFavoriteClick, LineStopBO lineStopBO, kotlin.jvm.internal.Ref.BooleanRef favouriteRef) {
        onFavoriteClick.invoke(lineStopBO, Boolean.valueOf(favouriteRef.element));
        favouriteRef.element = !favouriteRef.element;
        return Unit.INSTANCE;
    }

    /**
     * Passes the stop and its alert list to the callback. The list is checked for null first,
     * which throws if it has become null since the card was shown.
     */
    private static final Unit invokeAlertsClick(Function2 onAlertClick, LineStopBO bo) {
        List<BusAlertBO> busAlerts = bo.getBusAlerts();
        kotlin.jvm.internal.Intrinsics.checkNotNull(busAlerts);
        onAlertClick.invoke(bo, busAlerts);
        return Unit.INSTANCE;
    }

    // Restarts the composable with the original arguments when its scope is invalidated
    private static final Unit SoldaTixDetailItemRecomposed(LineStopBO bo, boolean showDivider, Function1 onStopClick, Function2 onFavoriteClick, Function2 onAlertClick, int changed, Composer composer, int force) {
        // Setting bit 0 through updateChangedFlags forces the rerun to execute the body, whatever
        // the unchanged bits say.
        SoldaTixDetailItem(bo, showDivider, onStopClick, onFavoriteClick, onAlertClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
