/*
 * Draws the front of a card as a Compose UI tree: a background image chosen by template type, then
 * either a translucent bottom band with the card number and an icon, or a blocked overlay over the
 * whole box, and optionally a badge at the top-end corner. NtiuCardFront runs inside a restart
 * group, and a bitmask of per-parameter change flags lets it skip its whole body when all five
 * arguments are unchanged. The scope it registers calls restartNtiuCardFront to run it again with
 * the same arguments. Layout nodes are opened and closed in strict nesting order. Every optional
 * branch sits in a replace group, so the composition keeps the same shape from one run to the
 * next.
 */
package ntiu.card;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.OffsetKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextOverflow;

import app.resources.DrawableIds;

import theme.Dimens;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.ImageKt;

public abstract class NtiuCardFrontKt {
    /**
     * Each of the five parameters owns three bits of changed, starting at bit 1. A slot value of 2
     * means known unchanged, 4 means known changed, and 0 means the caller did not know, so the
     * composer must compare. Bit 0 is passed to shouldExecute on its own and also makes the skip
     * comparison fail.
     */
    public static final void NtiuCardFront(final String cardNumber, final SusTemplateTypeBO templateType, final boolean showSubtitle, final boolean showOverlay, final boolean showBadge, androidx.compose.runtime.Composer parentComposer, final int changed) {
        int dirty = changed;
        final androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-85436493);
        // Only slots the caller left at 0 are compared against the stored value. For cardNumber, 4
        // or 2 is ORed in, and each later parameter uses the same pair shifted three bits further:
        // 32/16, 256/128, 2048/1024, 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cardNumber) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // The enum is compared by its ordinal, so only a switch to a different template
            // constant counts as a change.
            dirty |= (composer.changed(templateType.ordinal()) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.changed(showSubtitle) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.changed(showOverlay) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composer.changed(showBadge) ? 16384 : 8192);
        }
        // 9363 masks bit 0 plus the low flag bit of each slot. The result equals 9362
        // (2+16+128+1024+8192) only when every argument reported unchanged and bit 0 is clear. For
        // example, dirty 9362 skips to the group end, while 9364 (cardNumber changed, slot value
        // 4) gives 9360 and runs the body.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-85436493, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardFrontCO (NtiuCardFront.kt:37)");
            }
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int backgroundRes;
            // Only CARTRO and AMB have their own backgrounds; every other template, PVC included,
            // falls back to the default drawable.
            switch (templateType) {
                case CARTRO:
                backgroundRes = DrawableIds.cardBackgroundCartro;
                break;

                case AMB:
                backgroundRes = DrawableIds.cardBackgroundAmb;
                break;

                default:
                backgroundRes = DrawableIds.cardBackgroundDefault;
                break;
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The outer box stacks its children from the top-start corner, and
            // Dimens.cardVerticalPadding() feeds its padding.
            androidx.compose.ui.Modifier boxModifier = PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, Dimens.cardVerticalPadding(), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node starts, then handed to the node's setters together with the
            // measure policy.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A fresh layout node is built from the constructor only while the composer is
            // inserting; on later recompositions the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c(composer);
            Updater.i(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, keyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A null content description marks the background as decorative for accessibility, and
            // FillWidth scales it to the available width.
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(backgroundRes, composer, 0);
            androidx.compose.ui.Modifier imageModifier = SizeKt.h(modifier, 0.0F, 1, null);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            int painterStable = Painter.$stable;
            ImageKt.Image(painter, null, imageModifier, null, contentScale, 0.0F, null, composer, painterStable | 0x61b0, 104);
            // Card number band at the bottom, shown only when no overlay applies
            if (!showSubtitle && !showOverlay) {
                // The band and the overlay each use their own group key. An absent branch opens an
                // empty group with the shared key -2146975287, so each position always holds
                // exactly one group.
                composer.startReplaceGroup(-2144662470);
                // matchParentSize gives the column the background box's size without affecting how
                // the box itself is measured. The weighted spacer below takes all free height,
                // which pushes the band to the bottom.
                androidx.compose.ui.Modifier columnModifier = boxScope.matchParentSize(modifier);
                Arrangement arrangement = Arrangement.INSTANCE;
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                kotlin.jvm.functions.Function0 columnConstructor = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer columnUpdater = Updater.c(composer);
                Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
                Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
                SpacerKt.Spacer(ColumnScope.weight$default(ColumnScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null), composer, 0);
                // The band height is fixed at 68dp. cornerRadius 10 is passed only as the last two
                // corner arguments of the band's shape; the first two are 0.
                androidx.compose.ui.Modifier bandModifier = SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), shrunk.androidx.compose.ui.unit.Dp.h(68));
                Color.Companion colors = Color.Companion;
                long bandColor = Color.n(colors.i(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
                float cornerRadius = 10;
                float bottomEndRadius = shrunk.androidx.compose.ui.unit.Dp.h(cornerRadius);
                androidx.compose.ui.Modifier bandBackground = shrunk.androidx.compose.foundation.BackgroundKt.c(bandModifier, bandColor, shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.e(0.0F, 0.0F, shrunk.androidx.compose.ui.unit.Dp.h(cornerRadius), bottomEndRadius, 3, null));
                androidx.compose.ui.layout.MeasurePolicy bandMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int bandKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap bandLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier bandMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bandBackground);
                kotlin.jvm.functions.Function0 bandConstructor = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(bandConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer bandUpdater = Updater.c(composer);
                Updater.i(bandUpdater, bandMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(bandUpdater, bandLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(bandUpdater, bandKeyHash, node.getSetCompositeKeyHash());
                Updater.g(bandUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(bandUpdater, bandMaterialized, node.getSetModifier());
                // Row content is vertically centered. The card number text takes weight 1, so it
                // gets the width left after the icon is measured, and the icon stays at the end.
                androidx.compose.ui.Modifier rowModifier = PaddingKt.n(SizeKt.f(modifier, 0.0F, 1, null), shrunk.androidx.compose.ui.unit.Dp.h(12));
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                kotlin.jvm.functions.Function0 rowConstructor = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer rowUpdater = Updater.c(composer);
                Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
                Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                int overflow = TextOverflow.Companion.b();
                long textColor = colors.a();
                // dirty & 0xe forwards cardNumber's three change bits as the text call's
                // first-parameter flags, so the string need not be compared again.
                TextKt.j(cardNumber, RowScope.weight$default(rowScope, modifier, 1.0F, false, 2, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, overflow,
                        false, 1, 0, null, null, composer, dirty & 0xe | 0x6180, 24960, 241640);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.cardNumberIcon, composer, 0), null, null, null, null, 0.0F, null, composer, painterStable | 0x30, 124);
                // Nodes close in reverse order of opening: row, then band box, then column. A
                // missing or extra call would attach later children to the wrong parent.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2146975287);
                composer.endReplaceGroup();
            }
            // This check mirrors the one above, so the overlay appears exactly when the band does
            // not.
            if (!showSubtitle && !showOverlay) {
                composer.startReplaceGroup(-2146975287);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2143048052);
                // dirty >> 6 & 0x70 moves showOverlay's slot (bits 10-12) into the callee's second
                // slot. dirty << 6 & 0x380 moves cardNumber's slot (bits 1-3) into the third. For
                // example, cardNumber flagged 4 becomes 256.
                BlockedOverlayKt.blockedOverlay(boxScope.matchParentSize(modifier), showOverlay, cardNumber, composer, dirty >> 6 & 0x70 | dirty << 6 & 0x380, 0);
                composer.endReplaceGroup();
            }
            // The badge is aligned to the box's top-end corner, with -8dp and -10dp passed
            // alongside that alignment.
            if (showBadge) {
                composer.startReplaceGroup(-2142742392);
                SupportNotActiveBadgeKt.SupportNotActiveBadge(OffsetKt.e(boxScope.align(modifier, alignment.getTopEnd()), shrunk.androidx.compose.ui.unit.Dp.h(-8), shrunk.androidx.compose.ui.unit.Dp.h(-10)), composer, 0, 0);
            } else {
                composer.startReplaceGroup(-2146975287);
            }
            // Both badge branches open a group, and this single call closes whichever one was
            // started.
            composer.endReplaceGroup();
            // Closes the outer box node that was opened before the background image.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the lambda is stored and later reruns the function with the same arguments and the
        // original changed flags.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartNtiuCardFront(cardNumber, templateType, showSubtitle, showOverlay, showBadge, changed, (androidx.compose.runtime.Composer) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit restartNtiuCardFront(String cardNumber, SusTemplateTypeBO templateType, boolean showSubtitle, boolean showOverlay, boolean showBadge, int changed,
            androidx.compose.runtime.Composer composer, int restartChanged) {
        // updateChangedFlags(changed | 1) sets bit 0, which stops the masked dirty value from
        // matching 9362, so a restart always runs the body instead of skipping.
        NtiuCardFront(cardNumber, templateType, showSubtitle, showOverlay, showBadge, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
