/*
 * Draws one list item for a subscription that has no alert yet, with a button that asks the caller
 * to create one. A column holds a row with the subscription's icon and description, then a
 * divider, the create button and a spacer. The icon depends on the subscription's kind: a line
 * shows its number as a coloured text icon, a stop shows a transit icon chosen from its namespace,
 * and any other kind shows none. A click hands the same subscription back through onCreate, and
 * the click lambda is remembered and rebuilt only when an input changes.
 */
package app.miterel;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.transport.format.TransitIconMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

import app.resources.ResourceIds2;
import app.resources.DrawableIds;

import app.ui.lines.TextIconKt;

public abstract class NoAlertItemKt {
    /**
     * subscription and onCreate must be non-null and are checked before composition starts.
     * changed carries the caller's flags for each argument.
     */
    public static final void NoAlertItem(final IJotmbeSubscriptionBO subscription, final Function1 onCreate, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Composer restartComposer = composer.startRestartGroup(222643531);
        // Bits 2 and 4 describe subscription: 4 if the instance changed since the last
        // composition, 2 if it is the same. changedInstance compares by identity, so an equal but
        // new object counts as changed.
        int dirty = (changed & 6) == 0 ? changed | (restartComposer.changedInstance(subscription) ? 4 : 2) : changed;
        // Bits 16 and 32 do the same for onCreate.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onCreate) ? 32 : 16;
        }
        // 18 means both arguments are unchanged (2 | 16) and bit 1 is clear. For example, the same
        // subscription and callback give dirty 18, so the item may be skipped.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(222643531, dirty, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.NoAlertItem (NoAlertItem.kt:40)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column uses the surface colour, while the closing spacer uses the
            // background colour.
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.getSurface(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column and the row follow the same emit sequence: applier check, start node,
            // create or reuse, set policy, locals, key hash and modifier, then the children, then
            // endNode.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Row children are centred vertically, so the icon and the description line up
            // whatever their heights.
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Modifier rowModifier = PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getContentPadding());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 rowConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch opens its own replace group with its own key, so a change of kind
            // replaces the icon content instead of reusing slots. The empty else group keeps the
            // group structure for any other kind.
            if (subscription instanceof IJotmbeSubscriptionBO.LINE) {
                restartComposer.startReplaceGroup(239037990);
                IJotmbeSubscriptionBO.LINE line = (IJotmbeSubscriptionBO.LINE) subscription;
                // Bus lines get CIRCLE and every other namespace gets SQUARE.
                TextIconType textIconType = line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bus ? TextIconType.CIRCLE : TextIconType.SQUARE;
                String number = line.getLine().getNumber();
                // A missing number shows as empty text instead of failing.
                if (number == null) {
                    number = "";
                }
                Integer color = line.getLine().getColor();
                // A null colour falls back to the int 0, which the Color(Int) ARGB conversion
                // reads as fully transparent.
                long lineColor = ColorKt.Color(color != null ? color.intValue() : 0);
                Integer textColor = line.getLine().getTextColor();
                // The fourth argument is true only for the bad namespace. The text colour and line
                // colour are passed separately.
                TextIconKt.TextIcon(null, number, textIconType, line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bad, ColorKt.Color(textColor != null ? textColor.intValue() : 0), lineColor, 0.0f, null, restartComposer, 0, 193);
                restartComposer.endReplaceGroup();
            } else if (subscription instanceof IJotmbeSubscriptionBO.STOP) {
                restartComposer.startReplaceGroup(239644412);
                // TransitIconMapper picks the stop icon from the stop's namespace, and the empty
                // description leaves it without accessible text.
                ImageKt.Image(PainterResources_androidKt.painterResource(TransitIconMapper.getTransitIconRes(((IJotmbeSubscriptionBO.STOP) subscription).getStop().getTransitNamespace()), restartComposer, 0), "", SizeKt.t(companion, DimensionsKt.getIconSize()), null, null, 0.0f, null, restartComposer, 48 | Painter.$stable, 120);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(236740797);
                restartComposer.endReplaceGroup();
            }
            TextStyle labelStyle = TypographyKt.labelStyle(restartComposer, 0);
            // The text colour comes only from the style built from labelStyle and textPrimary,
            // while the separate colour argument stays 0L.
            TextKt.i(subscription.getDescription(), RowScope.c(rowScope, PaddingKt.r(companion, DimensionsKt.getContentPadding(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shrunk.androidx.compose.ui.text.TextStyle.c(labelStyle, ColorsKt.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 0, 0, 65532);
            // This closes the row, so the divider, button and spacer that follow are direct
            // children of the column.
            restartComposer.endNode();
            DividerKt.e(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getHorizontalPadding(), 0.0f, 2, null), DimensionsKt.getDividerThickness(), ColorsKt.getDivider(), restartComposer, 0, 0);
            String buttonText = StringResources_androidKt.stringResource(ResourceIds2.createAlert, restartComposer, 0);
            int buttonIcon = DrawableIds.createAlertIcon;
            Modifier buttonModifier = PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getContentPadding());
            // For onCreate the dirty bits already computed are reused instead of asking the
            // composer again.
            boolean onCreateChanged = (dirty & 112) == 32;
            // A single | evaluates both sides, so changedInstance runs on every pass and the slot
            // sequence stays the same whichever side is true.
            boolean invalid = restartComposer.changedInstance(subscription) | onCreateChanged;
            Object onClick = restartComposer.rememberedValue();
            // The lambda is rebuilt when an input changed or nothing is stored yet. Otherwise the
            // stored one is reused, which keeps the button's argument stable.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // The lambda captures the current subscription and onCreate, and a click passes
                // that subscription to onCreate.
                onClick = (Function0) () -> onCreateClick(onCreate, subscription);
                restartComposer.updateRememberedValue(onClick);
            }
            ButtonsKt.AppRedButtonWhiteTextWithIcon((Function0) onClick, buttonModifier, buttonText, buttonIcon, restartComposer, 0, 0);
            // The spacer ends the item and is built from the content padding and the background
            // colour.
            SpacerKt.Spacer(BackgroundKt.d(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentPadding()), ColorsKt.getBackground(), null, 2, null), restartComposer, 0);
            // This closes the outer column.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The rerun uses the same subscription, the same onCreate and the original changed flags,
        // not dirty.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object nextComposer, Object flags) {
                    return NoAlertItemKt.recompose(subscription, onCreate, changed, (Composer) nextComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Returning Unit lets this serve as the body of the Function0 the button receives.
     */
    private static final Unit onCreateClick(Function1 onCreate, IJotmbeSubscriptionBO subscription) {
        onCreate.invoke(subscription);
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 is ORed into changed before it passes through updateChangedFlags, and both arguments
     * are passed through unchanged.
     */
    private static final Unit recompose(IJotmbeSubscriptionBO subscription, Function1 onCreate, int changed, Composer composer, int flags) {
        NoAlertItem(subscription, onCreate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
