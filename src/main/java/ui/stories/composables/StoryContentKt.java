/*
 * Renders one story as a full-screen layout picked by its template type, plus a shared
 * call-to-action button. storyContent is the entry point: it branches on the template type and
 * hands the story and the link callback to transparentTemplate or to solidColorTemplate with a
 * fixed colour set. Both templates draw image, title and subtitle, and they call storyButton only
 * when the story has both button text and a URL. Every composable threads the same Composer
 * through, and each packs per-parameter change state into its int flags. When recomposition
 * restarts one of them, its update* helper calls it again with the force bit set.
 */
package ui.stories.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.melnenex.domain.usecase.models.stories.StorieBO;
import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO;

import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.TypographyKt;

import image.AsyncImageKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static composables and their restart helpers; it has no state of its own, so
 * everything shared travels through the Composer argument.
 */
public abstract class StoryContentKt {

    /**
     * Public entry point: checks that story and onLinkClick are non-null, which throws on null,
     * then draws the template that matches story.getTemplateType(), forwarding only the flag bits
     * the chosen template needs.
     */
    public static final void storyContent(StorieBO story, Function0<Unit> onLinkClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(story, "story");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Composer current = parentComposer.startRestartGroup(946370927);
        // Each parameter owns a 3-bit slot above bit 0, so story uses mask 6 (bits 1-2) and
        // onLinkClick uses 0x30. When the caller left a slot as 0 (unknown), the slot is set to 4
        // if the value changed since the last composition and to 2 if it is the same, and
        // onLinkClick likewise gets 32 or 16.
        int uInt$iv = (changed & 6) == 0 ? (current.changedInstance(story) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            uInt$iv |= current.changedInstance(onLinkClick) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the "same" bits of both slots. If both arguments are unchanged,
        // flags = 2|16 = 18, and 18 & 19 = 18, so the body is skipped unless the force bit asks
        // for it. If story changed, flags hold 4|16 = 20, 20 & 19 = 16 ≠ 18, and the body runs.
        if (current.shouldExecute((uInt$iv & 19) != 18, uInt$iv & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946370927, uInt$iv, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryContentCO (StoryContent.kt:46)");
            }
            // Each template type draws the story with its own layout and colours.
            StorieTemplateTypeBO type = story.getTemplateType();
            // Each branch opens its own replace group with a distinct key, so switching a story
            // from one template type to another replaces the slot contents rather than reusing
            // slots laid out for another branch.
            switch (type) {
                case DARK:
                    current.startReplaceGroup(1171232207);
                    // DARK uses a black background, white text, a white button with black content
                    // and the dark icon. The flags keep story's slot (uInt & 14) and move
                    // onLinkClick's slot 1 bits (0x70) left by 15 into 0x380000, which is slot 6,
                    // where solidColorTemplate expects onLinkClick. The colour and icon slots are
                    // left at 0, so the callee compares them itself.
                    solidColorTemplate(story, ColorsKt.getBlack(), ColorsKt.getWhite(), ColorsKt.getWhite(), ColorsKt.getBlack(), DrawableIds.storyButtonIconDark, onLinkClick, current, uInt$iv & 14 | uInt$iv << 15 & 0x380000);
                    current.endReplaceGroup();
                    break;
                case LIGHT:
                    current.startReplaceGroup(1171751767);
                    // LIGHT differs from DARK only in its colour set and icon: a scrim background,
                    // black text, a borderStrong button with white content, and the light icon.
                    // Its flag expression is the same value, with the operands in the other order.
                    solidColorTemplate(story, ColorsKt.getScrim(), ColorsKt.getBlack(), ColorsKt.getBorderStrong(), ColorsKt.getWhite(), DrawableIds.storyButtonIconLight, onLinkClick, current, 0x380000 & uInt$iv << 15 | uInt$iv & 14);
                    current.endReplaceGroup();
                    break;
                case TRANSPARENT:
                    current.startReplaceGroup(1171117042);
                    // transparentTemplate takes story and onLinkClick in the same two slots, so
                    // 126 (0x7E) passes both slots through unshifted.
                    transparentTemplate(story, onLinkClick, current, uInt$iv & 126);
                    current.endReplaceGroup();
                    break;
                // Reached only for a template value with no case above; the group is still opened
                // and closed so the Composer stays balanced before the exception leaves.
                default:
                    current.startReplaceGroup(-1070601845);
                    current.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, the whole group stored in the previous composition is kept as
            // it is.
            current.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun just this function later. The lambda
        // captures the original arguments and this call's incoming flags, and it goes through
        // updateStoryContent, which sets the force bit.
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextSlot, nextValue) -> {
                return updateStoryContent(story, onLinkClick, changed, (Composer) nextSlot, ((Integer) nextValue).intValue());
            });
        }
    }

    /**
     * Stacks the story image, a gradient band at the top and another at the bottom, and a
     * bottom-aligned column of title, subtitle and optional button. Change flags are handled as in
     * storyContent, with the same two slots for story and onLinkClick.
     */
    private static final void transparentTemplate(StorieBO story, Function0<Unit> onLinkClick, Composer parentComposer, int changed) {
        Composer current = parentComposer.startRestartGroup(-982259333);
        int uInt$iv2 = (changed & 6) == 0 ? (current.changedInstance(story) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            uInt$iv2 |= current.changedInstance(onLinkClick) ? 32 : 16;
        }
        if (current.shouldExecute((uInt$iv2 & 19) != 18, uInt$iv2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-982259333, uInt$iv2, -1, "com.belsanex.tmbmobile.ui.stories.composables.TransparentTemplateCO (StoryContent.kt:88)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeKt.f(companion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer Box puts children at top-start unless a child's own align call overrides
            // it. Children draw in call order, so the image that comes first ends up underneath
            // everything that follows.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compoundKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap localMap$iv = current.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier(current, boxModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion2.getConstructor();
            // Emitting a layout node needs an applier, so with none present invalidApplier is
            // called before any node work.
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh node is built from the constructor factory;
            // on later passes the existing node at this position is reused, and the following
            // updates refresh its measure policy, locals, key hash and modifier.
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory$iv);
            } else {
                current.useNode();
            }
            Composer $composer$iv = Updater.c(current);
            Updater.i($composer$iv, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, companion2.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, compoundKeyHash$iv, companion2.getSetCompositeKeyHash());
            Updater.g($composer$iv, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, materialized$iv, companion2.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image is the first Box child, so it sits under the gradients and the text.
            // ContentScale.Crop fills the box by scaling and cutting off whatever overflows rather
            // than letterboxing.
            AsyncImageKt.AsyncImage(story.getImage(), null, null, null, SizeKt.f(companion, 0.0f, 1, null), ContentScale.Companion.getCrop(), current, 221232, 12);
            // Gradient overlays keep the text readable over the image.
            Modifier align = boxScope.align(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.h(100)), alignment.getTopCenter());
            Brush.Companion companion3 = Brush.Companion;
            Color[] colors = new Color[2];
            // The top band's colour list runs from the overlay colour to the second colour, and
            // the bottom band at the bottom centre uses the same two colours in reverse, so the
            // overlay side lies at the screen edge in both bands.
            colors[0] = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getOverlay());
            shrunk.androidx.compose.ui.graphics.Color.Companion colorCompanion = shrunk.androidx.compose.ui.graphics.Color.Companion;
            colors[1] = shrunk.androidx.compose.ui.graphics.Color.j(colorCompanion.g());
            BoxKt.Box(shrunk.androidx.compose.foundation.BackgroundKt.background$default(align, shrunk.androidx.compose.ui.graphics.Brush.Companion.h(companion3, CollectionsKt.listOf(colors), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), current, 0);
            BoxKt.Box(shrunk.androidx.compose.foundation.BackgroundKt.background$default(boxScope.align(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.h(300)), alignment.getBottomCenter()),
                    shrunk.androidx.compose.ui.graphics.Brush.Companion.h(companion3, CollectionsKt.listOf(new Color[]{shrunk.androidx.compose.ui.graphics.Color.j(colorCompanion.g()), shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getOverlay())}), 0.0f, 0.0f, 0, 12, null),
                    null, 0.0f, 6, null), current, 0);
            // The text column is a second layout node nested inside the Box and aligned to its
            // bottom centre; its children are centred horizontally and stacked from the top.
            Modifier paddingHV = PaddingKt.o(boxScope.align(SizeKt.h(companion, 0.0f, 1, null), alignment.getBottomCenter()), Dp.h(20), Dp.h(40));
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, current, 48);
            int compoundKeyHash$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap localMap$iv2 = current.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposedModifierKt.materializeModifier(current, paddingHV);
            Function0<ComposeUiNode> factory$iv2 = companion2.getConstructor();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory$iv2);
            } else {
                current.useNode();
            }
            Composer $composer$iv2 = Updater.c(current);
            Updater.i($composer$iv2, columnMeasurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap$iv2, companion2.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compoundKeyHash$iv2, companion2.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, materialized$iv2, companion2.getSetModifier());
            ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
            String title = story.getTitle();
            TextStyle headlineStyle = TypographyKt.getHeadlineLarge(current, 0);
            long titleColor = ColorsKt.getWhite();
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            int titleAlign = textAlign.a();
            TextOverflow.Companion textOverflow = TextOverflow.Companion;
            int titleOverflow = textOverflow.b();
            // The title is drawn in white with the headlineLarge style read from the current
            // composition.
            TextKt.j(title, null, titleColor, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, titleOverflow, false, 2, 0, null, headlineStyle,
                    current, 0, 24960, 109562);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(16)), current, 6);
            String subtitle = story.getSubtitle();
            TextStyle bodyStyle = TypographyKt.getBodyMedium(current, 0);
            long subtitleColor = ColorsKt.getWhite();
            int subtitleAlign = textAlign.a();
            int subtitleOverflow = textOverflow.b();
            TextKt.j(subtitle, null, subtitleColor, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(subtitleAlign), 0L, subtitleOverflow, false, 5, 0, null,
                    bodyStyle, current, 0, 24960, 109562);
            // The button only shows when the story has both a label and a link.
            if (story.getButtonText().length() > 0 && story.getUrlLink().length() > 0) {
                // Both sides of the button condition open a replace group under a different key
                // and share the single endReplaceGroup after the if, so adding or removing the
                // button does not disturb the slots of the text above it.
                current.startReplaceGroup(889390314);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.h(24)), current, 6);
                // The button here always uses a white container, black content and the dark icon.
                // Shifting the flags left by 9 and masking with 0xE000 moves onLinkClick's slot 1
                // bits (0x70) to slot 4, onClick's position in storyButton; the text and colour
                // slots go in as 0.
                storyButton(story.getButtonText(), ColorsKt.getWhite(), ColorsKt.getBlack(), DrawableIds.storyButtonIconDark, onLinkClick, current, uInt$iv2 << 9 & 0xe000);
            } else {
                current.startReplaceGroup(883556331);
            }
            current.endReplaceGroup();
            // Nodes close in reverse order of opening: the first endNode finishes the text column
            // and the second finishes the outer Box.
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextSlot, nextValue) -> {
                return updateTransparentTemplate(story, onLinkClick, changed, (Composer) nextSlot, ((Integer) nextValue).intValue());
            });
        }
    }

    /**
     * Draws the story on a solid background colour: a fixed top spacer, then a scrollable centred
     * column holding the image, title, subtitle and optional button. The colours and icon are
     * plain parameters, so storyContent reuses this one method for both the DARK and LIGHT looks.
     */
    private static final void solidColorTemplate(StorieBO story, long backgroundColor, long textColor, long buttonColor, long buttonTextColor, int iconResId, Function0<Unit> onLinkClick, Composer parentComposer, int changed) {
        Composer current = parentComposer.startRestartGroup(-1582408354);
        // Seven parameters take seven 3-bit slots: story at 6, backgroundColor at 0x30, textColor
        // at 384, buttonColor at 3072, buttonTextColor at 24576, iconResId at 196608 and
        // onLinkClick at 1572864. Each slot the caller left unknown is resolved by comparing with
        // the previous value.
        int uInt$iv2 = (changed & 6) == 0 ? (current.changedInstance(story) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            uInt$iv2 |= current.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            uInt$iv2 |= current.changed(textColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            uInt$iv2 |= current.changed(buttonColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            uInt$iv2 |= current.changed(buttonTextColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            uInt$iv2 |= current.changed(iconResId) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            uInt$iv2 |= current.changedInstance(onLinkClick) ? 1048576 : 524288;
        }
        // The "same" bits of all seven slots add up to 2+16+128+1024+8192+65536+524288 = 599186.
        // So the body is skipped only when every argument is unchanged and bit 0 (the extra bit in
        // 599187) is clear.
        if (current.shouldExecute((uInt$iv2 & 599187) != 599186, uInt$iv2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1582408354, uInt$iv2, -1, "com.belsanex.tmbmobile.ui.stories.composables.SolidColorTemplateCO (StoryContent.kt:182)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The background colour is applied to the outer column itself, so it fills whatever
            // area that column is given.
            Modifier backgroundModifier = shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), backgroundColor, null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, current, 48);
            int compoundKeyHash$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap localMap$iv = current.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposedModifierKt.materializeModifier(current, backgroundModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion2.getConstructor();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory$iv);
            } else {
                current.useNode();
            }
            Composer $composer$iv = Updater.c(current);
            Updater.i($composer$iv, columnMeasurePolicy$iv, companion2.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, companion2.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, compoundKeyHash$iv, companion2.getSetCompositeKeyHash());
            Updater.g($composer$iv, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, materialized$iv, companion2.getSetModifier());
            ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.i(companion, Dp.h(56)), current, 6);
            // The content area takes the remaining height and scrolls when it does not fit.
            Modifier scrollModifier = ScrollKt.i(ColumnScope.c(this_$iv, SizeKt.h(companion, 0.0f, 1, null), 1.0f, false, 2, null), ScrollKt.rememberScrollState(0, current, 0, 1), false,
                    null, false, 14, null);
            // The inner column centres its children both vertically and horizontally. Short
            // content therefore sits in the middle of the scrolling area, while longer content
            // scrolls from a scroll state first remembered at position 0.
            MeasurePolicy columnMeasurePolicy$iv2 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), current, 54);
            int compoundKeyHash$iv2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(current, 0));
            CompositionLocalMap localMap$iv2 = current.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = ComposedModifierKt.materializeModifier(current, scrollModifier);
            Function0<ComposeUiNode> factory$iv2 = companion2.getConstructor();
            if (current.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(factory$iv2);
            } else {
                current.useNode();
            }
            Composer $composer$iv2 = Updater.c(current);
            Updater.i($composer$iv2, columnMeasurePolicy$iv2, companion2.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap$iv2, companion2.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compoundKeyHash$iv2, companion2.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, materialized$iv2, companion2.getSetModifier());
            String image = story.getImage();
            Modifier imageWidth = SizeKt.h(companion, 0.0f, 1, null);
            // 40 and 20 are reused as spacing values: 40 for the image's side and top spacing and
            // for the spacer after the button, 20 for the image's bottom spacing and the text's
            // side spacing.
            float wideSpace = 40;
            Modifier imagePadding = PaddingKt.p(imageWidth, Dp.h(wideSpace), 0.0f, 2, null);
            float imageTop = Dp.h(wideSpace);
            float narrowSpace = 20;
            AsyncImageKt.AsyncImage(image, null, null, null, PaddingKt.r(imagePadding, 0.0f, imageTop, 0.0f, Dp.h(narrowSpace), 5, null), ContentScale.Companion.getFillWidth(), current,
                    221232, 12);
            String title = story.getTitle();
            TextStyle headlineStyle = TypographyKt.getHeadlineLarge(current, 0);
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            int titleAlign = textAlign.a();
            TextOverflow.Companion textOverflow = TextOverflow.Companion;
            int titleOverflow = textOverflow.b();
            Modifier titleModifier = PaddingKt.r(PaddingKt.p(companion, Dp.h(narrowSpace), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.h(8), 7, null);
            TextAlign titleTextAlign = shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign);
            // Keeps only textColor's slot 2 bits (0x380) from this method's flags and adds the
            // fixed value 0x30 in slot 1. Title and subtitle both receive these same flags.
            int textFlags = uInt$iv2 & 0x380 | 0x30;
            TextKt.j(title, titleModifier, textColor, null, 0L, null, null, null, 0L, null, titleTextAlign, 0L, titleOverflow, false, 3, 0, null, headlineStyle, current, textFlags,
                    24960, 109560);
            String subtitle = story.getSubtitle();
            TextStyle bodyStyle = TypographyKt.getBodyMedium(current, 0);
            int subtitleAlign = textAlign.a();
            int subtitleOverflow = textOverflow.b();
            TextKt.j(subtitle, PaddingKt.r(PaddingKt.p(companion, Dp.h(narrowSpace), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.h(24), 7, null),
                    textColor, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(subtitleAlign), 0L, subtitleOverflow, false, 10, 0, null, bodyStyle, current, textFlags,
                    24960, 109560);
            // The button only shows when the story has both a label and a link.
            if (story.getButtonText().length() > 0 && story.getUrlLink().length() > 0) {
                current.startReplaceGroup(-546237756);
                // Shifting right by 6 and masking with 0xFFF0 moves four slots down at once:
                // buttonColor 0x1C00 becomes 0x70, buttonTextColor 0xE000 becomes 0x380, iconResId
                // 0x70000 becomes 0x1C00, and onLinkClick 0x380000 becomes 0xE000. That matches
                // storyButton's parameters 1 to 4, while text is left unknown in slot 0.
                storyButton(story.getButtonText(), buttonColor, buttonTextColor, iconResId, onLinkClick, current, uInt$iv2 >> 6 & 0xfff0);
                // Unlike the transparent layout, the gap here comes after the button, so the end
                // of the scrolling area gets 40 of space below it.
                SpacerKt.Spacer(SizeKt.i(companion, Dp.h(wideSpace)), current, 6);
            } else {
                current.startReplaceGroup(-555063952);
            }
            current.endReplaceGroup();
            current.endNode();
            current.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextSlot, nextValue) -> {
                return updateSolidColorTemplate(story, backgroundColor, textColor, buttonColor, buttonTextColor, iconResId, onLinkClick, changed, (Composer) nextSlot, ((Integer) nextValue).intValue());
            });
        }
    }

    /**
     * Public button shared by both templates: checks text and onClick for null, then draws a
     * rounded button whose content (label, gap, tinted icon) comes from storyButtonContent. The
     * click is delivered straight to onClick.
     */
    public static final void storyButton(String text, long containerColor, long contentColor, int iconResId, Function0<Unit> onClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer current = parentComposer.startRestartGroup(22500417);
        int uInt$iv2 = (changed & 6) == 0 ? (current.changed(text) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            uInt$iv2 |= current.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            uInt$iv2 |= current.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            uInt$iv2 |= current.changed(iconResId) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            uInt$iv2 |= current.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, the "same" bits of the five parameter slots, so the button is
        // skipped only when text, both colours, the icon id and onClick are all unchanged and no
        // force bit is set.
        if (current.shouldExecute((uInt$iv2 & 9363) != 9362, uInt$iv2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(22500417, uInt$iv2, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryButtonCO (StoryContent.kt:259)");
            }
            // The button's flags move onClick's slot 4 bits (0xE000) right by 12 into slot 0
            // (0xE), matching Button's first parameter. The colour argument's flags shift this
            // method's slots 1 and 2 right by 3 into slots 0 and 1.
            ButtonKt.Button(onClick, ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.c(Dp.h(8))), false, null,
                    ButtonDefaults.INSTANCE.b(containerColor, contentColor, 0L, 0L, current, uInt$iv2 >> 3 & 0x7e | ButtonDefaults.$stable << 12, 12), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1393661903, true,
                    (Function3) (s, $composer, $changed) -> storyButtonContent(text, iconResId, contentColor, (RowScope) s, (Composer) $composer,
                    ((Integer) $changed).intValue()), current, 54), current, uInt$iv2 >> 12 & 0xe | 0x30000000, 492);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextSlot, nextValue) -> {
                return updateStoryButton(text, containerColor, contentColor, iconResId, onClick, changed, (Composer) nextSlot, ((Integer) nextValue).intValue());
            });
        }
    }

    /**
     * Draws the button's row content in order: the label with the bodyMedium style, a fixed gap,
     * then the icon loaded from iconResId. It returns Unit because it serves as the body of a
     * composable lambda.
     */
    private static final Unit storyButtonContent(String text, int iconResId, long contentColor, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Runs unless (changed & 17) == 16. For example, changed = 16 skips and keeps the previous
        // content, while changed = 17 (force bit set) or any value without bit 16 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1393661903, changed, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryButtonCO.<anonymous> (StoryContent.kt:268)");
            }
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer,
                    0, 0, 131070);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(SizeKt.t(companion, Dp.h(8)), composer, 6);
            // The icon is tinted with contentColor, the same colour as the label, so it matches
            // the button's text on either colour set.
            IconKt.d(PainterResources_androidKt.painterResource(iconResId, composer, 0), null, SizeKt.t(companion, Dp.h(16)), contentColor, composer,
                    Painter.$stable | 0x1b0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart helpers share one pattern: each calls its composable again with the captured
     * arguments and the original flags with bit 0 set through updateChangedFlags, which forces the
     * body to run instead of being skipped as unchanged.
     */
    private static final Unit updateStoryContent(StorieBO story, Function0<Unit> onLinkClick, int changed, Composer parentComposer, int changed2) {
        storyContent(story, onLinkClick, parentComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateTransparentTemplate(StorieBO story, Function0<Unit> onLinkClick, int changed, Composer parentComposer, int changed2) {
        transparentTemplate(story, onLinkClick, parentComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateSolidColorTemplate(StorieBO story, long backgroundColor, long textColor, long buttonColor, long buttonTextColor, int iconResId, Function0<Unit> onLinkClick, int changed, Composer parentComposer, int changed2) {
        solidColorTemplate(story, backgroundColor, textColor, buttonColor, buttonTextColor, iconResId, onLinkClick, parentComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit updateStoryButton(String text, long containerColor, long contentColor, int iconResId, Function0<Unit> onClick, int changed, Composer parentComposer, int changed2) {
        storyButton(text, containerColor, contentColor, iconResId, onClick, parentComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
