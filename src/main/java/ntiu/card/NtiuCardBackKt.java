/*
 * Draws the back of a card as a Compose layout. A background image is chosen from the template
 * type and an overlay box sits over it. On top is a column holding an optional not-active badge,
 * then a row with issuer, status and sensory-aid label/value texts beside a lazy list of support
 * profiles, then a footer image at the bottom end. NtiuCardBack emits every node directly against
 * the Composer, opening and closing nodes in nested order. The lambda helper fills the profile
 * list through ListItemInvoker and ProfileItemContent, and the restart helper replays NtiuCardBack
 * when its scope must recompose.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.OffsetKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class NtiuCardBackKt {
    /**
     * Emits the card back for the given texts, profiles and template. i carries three change bits
     * per parameter from the caller, and bit 5 of i2 marks showBadgeNotActiveCard as left at its
     * default of false.
     */
    public static final void NtiuCardBack(final String cardIssuer, final String cardStatus, final String sensoryAids, final List<SusProfileBO> profiles, final SusTemplateTypeBO templateType, boolean showBadgeNotActiveCard, Composer composer, final int i, final int i2) {
        int i3 = i;
        // Null arguments fail here, before any group is started, so the composer is not left with
        // an open group.
        Intrinsics.checkNotNullParameter(cardIssuer, "cardIssuer");
        Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
        Intrinsics.checkNotNullParameter(sensoryAids, "sensoryAids");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        // The restart group opened here is closed by endRestartGroup on both the executed and the
        // skipped path, because its scope is what later lets this call be replayed.
        Composer composerStartRestartGroup = composer.startRestartGroup(-729637357);
        // Each parameter owns three bits of i3 (cardIssuer bits 1-3, cardStatus 4-6, and so on).
        // When the caller left a slot at zero, the composer is asked and 4 (changed) or 2 (same)
        // is set; for example i = 0 with an unchanged cardIssuer gives i3 = 2.
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(cardIssuer) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(cardStatus) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changed(sensoryAids) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The list goes through changedInstance, so a different List object counts as changed
            // even with equal contents, while edits made inside the same list object are not seen
            // here.
            i3 |= composerStartRestartGroup.changedInstance(profiles) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // The enum is compared by ordinal, so only a switch to another constant counts as a
            // change.
            i3 |= composerStartRestartGroup.changed(templateType.ordinal()) ? 16384 : 8192;
        }
        // When bit 5 of i2 is set, the flag is treated as defaulted: its slot gets both 65536 and
        // 131072 (196608) without asking the composer, and the value is forced to false below.
        int i4 = i2 & 32;
        if (i4 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changed(showBadgeNotActiveCard) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the low "same" bit of all six slots. The body is skipped only
        // when the result is 74898, meaning every parameter reports unchanged (2, 16, 128, 1024,
        // 8192, 65536) and bit 0 is clear. Any changed parameter or a set bit 0 makes it run.
        if (composerStartRestartGroup.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            if (i4 != 0) {
                // The default is applied only inside the executed branch; the restart lambda still
                // receives the original i2, so each replay applies it again.
                showBadgeNotActiveCard = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-729637357, i3, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardBackCO (NtiuCardBack.kt:43)");
            }
            // CARTRO and AMB have their own background drawables; every other constant falls back
            // to the default one.
            int iDrawableBackground;
            switch (templateType) {
                case CARTRO:
                    iDrawableBackground = DrawableIds.cardBackgroundCartro;
                    break;
                case AMB:
                    iDrawableBackground = DrawableIds.cardBackgroundAmb;
                    break;
                default:
                    iDrawableBackground = DrawableIds.cardBackgroundDefault;
                    break;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier mModifierPadding = PaddingKt.p(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 1, null);
            Alignment.Companion companion2 = Alignment.Companion;
            // Box children are placed from the top-start corner, and false means the box does not
            // pass its minimum constraints down to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getTopStart(), false);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node starts, so they describe this position in the composition.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, mModifierPadding);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // Without an applier no node can be emitted, so invalidApplier is called to fail at
            // once.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode must be matched by one endNode; the outer box is closed by
            // the last endNode near the end of the method.
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is built from the constructor; on recomposition the
            // node already at this slot is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The node's measure policy, locals, key hash and modifier are each handed to Updater
            // with the matching ComposeUiNode setter. This same sequence repeats for every node
            // below.
            Composer boxComposer = Updater.c(composerStartRestartGroup);
            Updater.i(boxComposer, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(boxComposer, compositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(boxComposer, iHashCode, companion3.getSetCompositeKeyHash());
            Updater.g(boxComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxComposer, modifierMaterialize, companion3.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The decorative background (no content description) is full width with FillWidth
            // scaling. It is the only child that sizes the outer box, because the overlay and the
            // content column use matchParentSize.
            Painter mPainterPainterResource = PainterResources_androidKt.painterResource(iDrawableBackground, composerStartRestartGroup, 0);
            Modifier mModifierFillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            ContentScale contentScale = ContentScale.Companion.getFillWidth();
            int i17 = Painter.$stable;
            ImageKt.Image(mPainterPainterResource, null, mModifierFillMaxWidth$default, null, contentScale, 0.0f, null, composerStartRestartGroup, i17 | 25008, 104);
            // The overlay box is sized to the parent, clipped with a 10 dp value and given a
            // background colour built from Color. It has no children, and because Box draws later
            // children on top, it lies between the image and the texts.
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(boxScope.matchParentSize(companion), RoundedCornerShapeKt.c(Dp.h(10))), Color.n(Color.Companion.i(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composerStartRestartGroup, 0);
            // The content column also matches the parent size, with spacing12 passed to both
            // PaddingKt calls, so it sits over the image without changing the card's size.
            Modifier modifierColumn = PaddingKt.r(PaddingKt.p(boxScope.matchParentSize(companion), DimensionsKt.getSpacing12(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column children start at the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composerStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierColumn);
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnComposer = Updater.c(composerStartRestartGroup);
            Updater.i(columnComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(columnComposer, compositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.d(columnComposer, iHashCode2, companion3.getSetCompositeKeyHash());
            Updater.g(columnComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnComposer, modifierMaterialize2, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two branches use different replace-group keys, so toggling the flag swaps one
            // subtree for the other instead of reusing slots across them.
            if (showBadgeNotActiveCard) {
                composerStartRestartGroup.startReplaceGroup(1322629066);
                // The badge row spans the full width with -8 and -10 dp passed to OffsetKt. The
                // end arrangement pushes the badge to the row's end edge.
                Modifier modifierOffset = OffsetKt.e(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.h(-8), Dp.h(-10));
                MeasurePolicy badgeRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), companion2.getTop(), composerStartRestartGroup, 6);
                int iHashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap compositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierOffset);
                Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor3);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer badgeRowComposer = Updater.c(composerStartRestartGroup);
                Updater.i(badgeRowComposer, badgeRowMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.i(badgeRowComposer, compositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                Updater.d(badgeRowComposer, iHashCode3, companion3.getSetCompositeKeyHash());
                Updater.g(badgeRowComposer, companion3.getApplyOnDeactivatedNodeAssertion());
                Updater.i(badgeRowComposer, modifierMaterialize3, companion3.getSetModifier());
                RowScopeInstance badgeRowScope = RowScopeInstance.INSTANCE;
                SupportNotActiveBadgeKt.SupportNotActiveBadge(companion, composerStartRestartGroup, 6, 0);
                // The badge row node is closed before its replace group ends, which keeps node and
                // group nesting aligned.
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(1323007514);
                // Without the badge, a Spacer given spacing24 through PaddingKt takes the badge's
                // place at the top of the column.
                SpacerKt.Spacer(PaddingKt.r(companion, 0.0f, DimensionsKt.getSpacing24(), 0.0f, 0.0f, 13, null), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            Modifier modifierWeight$default = ColumnScope.c(columnScope, companion, 1.0f, false, 2, null);
            // In the middle row, children are laid out from the start and aligned to the top; it
            // holds the text column and the profile list side by side.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), composerStartRestartGroup, 0);
            int iHashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierWeight$default);
            Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowComposer = Updater.c(composerStartRestartGroup);
            Updater.i(rowComposer, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(rowComposer, compositionLocalMap4, companion3.getSetResolvedCompositionLocals());
            Updater.d(rowComposer, iHashCode4, companion3.getSetCompositeKeyHash());
            Updater.g(rowComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowComposer, modifierMaterialize4, companion3.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier modifierWeight$default2 = RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null);
            // In the text column, the arrangement is built from DimensionsKt itemSpacing and items
            // align to the start edge.
            MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, DimensionsKt.getItemSpacing()), companion2.getStart(), composerStartRestartGroup, 0);
            int iHashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierWeight$default2);
            Function0<ComposeUiNode> constructor5 = companion3.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor5);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer textColumnComposer = Updater.c(composerStartRestartGroup);
            Updater.i(textColumnComposer, textColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(textColumnComposer, compositionLocalMap5, companion3.getSetResolvedCompositionLocals());
            Updater.d(textColumnComposer, iHashCode5, companion3.getSetCompositeKeyHash());
            Updater.g(textColumnComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(textColumnComposer, modifierMaterialize5, companion3.getSetModifier());
            // Each call moves the matching parameter's change bits into the callee's second slot
            // (mask 112, bits 4-6). cardIssuer's bits 1-3 shift left by 3, cardStatus already sits
            // in bits 4-6, and sensoryAids' bits 7-9 shift right by 3; for example a changed
            // cardIssuer (4) becomes 32.
            NtiuCardLabelValueTextKt.ntiuCardLabelValueText(StringResources_androidKt.stringResource(StringIds.cardIssuerLabel, composerStartRestartGroup, 0), cardIssuer, composerStartRestartGroup, (i3 << 3) & 112);
            NtiuCardLabelValueTextKt.ntiuCardLabelValueText(StringResources_androidKt.stringResource(StringIds.cardStatusLabel, composerStartRestartGroup, 0), cardStatus, composerStartRestartGroup, i3 & 112);
            NtiuCardLabelValueTextKt.ntiuCardLabelValueText(StringResources_androidKt.stringResource(StringIds.sensoryAidsLabel, composerStartRestartGroup, 0), sensoryAids, composerStartRestartGroup, (i3 >> 3) & 112);
            // Closes the text column, so the lazy list that follows becomes the second child of
            // the middle row.
            composerStartRestartGroup.endNode();
            Modifier modifierWeight$default3 = RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null);
            // The item-registration lambda is remembered and rebuilt only when a different
            // profiles instance arrives or the slot is still empty. As a result, LazyColumn gets
            // the same lambda object across recompositions with the same list.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(profiles);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return NtiuCardBackKt.NtiuCardBack$lambda$3$lambda$2(profiles, (LazyListScope) obj);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            LazyDslKt.LazyColumn(modifierWeight$default3, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composerStartRestartGroup, 0, 510);
            // Closes the middle row.
            composerStartRestartGroup.endNode();
            Modifier mModifierFillMaxWidth$default2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            // The footer box fills the width and aligns its only child to the bottom-end corner.
            MeasurePolicy footerBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.getBottomEnd(), false);
            int iHashCode6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap6 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, mModifierFillMaxWidth$default2);
            Function0<ComposeUiNode> constructor6 = companion3.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor6);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer footerBoxComposer = Updater.c(composerStartRestartGroup);
            Updater.i(footerBoxComposer, footerBoxMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(footerBoxComposer, compositionLocalMap6, companion3.getSetResolvedCompositionLocals());
            Updater.d(footerBoxComposer, iHashCode6, companion3.getSetCompositeKeyHash());
            Updater.g(footerBoxComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(footerBoxComposer, modifierMaterialize6, companion3.getSetModifier());
            // The footer image has no content description and is drawn at its own size.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardBackFooter, composerStartRestartGroup, 0), null, null, null, null, 0.0f, null, composerStartRestartGroup, i17 | 48, 124);
            // These three endNode calls close, in order, the footer box, the content column and
            // the outer box; dropping one would leave the node tree unbalanced.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and keeps the nodes emitted last
            // time.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it is given a lambda
        // that replays the call with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // z captures the flag after defaulting, though the unchanged i2 makes the replay apply
            // the default again.
            final boolean z = showBadgeNotActiveCard;
            scopeUpdateScopeEndRestartGroup.updateScope((obj, obj2) -> NtiuCardBackKt.NtiuCardBack$lambda$4(cardIssuer, cardStatus, sensoryAids, profiles, templateType, z, i, i2, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Registers one lazy item per profile, so an empty list registers zero items. Items get no
     * key, and their content type comes from ListItemInvoker, which is null for every index
     * through NullResultFunction. ProfileItemContent is the composable that draws each item.
     */
    private static final Unit NtiuCardBack$lambda$3$lambda$2(List list, LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        NullResultFunction nullResultFunction = NullResultFunction.INSTANCE;
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(LazyColumn, list.size(), null, new ListItemInvoker(nullResultFunction, list), ComposableLambdaKt.composableLambdaInstance(802480018, true, new ProfileItemContent(list)));
        return Unit.INSTANCE;
    }

    /**
     * Replays NtiuCardBack from the restart scope. updateChangedFlags(i | 1) sets bit 0, which
     * forces the body to run because 74898 needs bit 0 clear, and i2 still carries the default
     * marker.
     */
    private static final Unit NtiuCardBack$lambda$4(String str, String str2, String str3, List list, SusTemplateTypeBO susTemplateTypeBO, boolean z, int i, int i2, Composer composer, int i3) {
        NtiuCardBack(str, str2, str3, list, susTemplateTypeBO, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
