/*
 * Builds a Compose card of a chosen size with the given text in a centered box, or a loading image
 * in its place, and measures texts to pick that size. TextIcon resolves the parameters flagged in
 * its defaults mask and skips its body when the change flags show nothing changed. It registers
 * TextIconBridge so the runtime can rerun it with the same arguments, while TextIconContent fills
 * the card. measureMaxTextWidth returns the larger of the widest width and tallest height plus
 * padding on both sides, and rememberCalculatedIconSize keeps that result in the composition until
 * an input changes.
 */
package app.ui.lines;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;

import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.icons.IconAssets;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class TextIconKt {

    /**
     * Restart entry: it replays the captured arguments with the caller's original flags plus bit
     * 0, which TextIcon passes to shouldExecute as its second argument.
     */
    private static final Unit TextIconBridge(Modifier modifier, String text, TextIconType type, boolean isLoading, long color, long backgroundColor, float iconSize, TextStyle textStyle, int $changed, int $default, Composer composer, int unusedChanged) {
        TextIcon(modifier, text, type, isLoading, color, backgroundColor, iconSize, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Body of the card's content lambda: it opens one box node with a center-aligned Box measure
     * policy and passes the text, color and style to the call inside it.
     */
    private static final Unit TextIconContent(final String text, final long color, final TextStyle textStyle, final ColumnScope cardScope, Composer composer, int $changed) {

        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Runs unless bit 4 is set and bit 0 is clear: flags of 16 mask to 16 and the group is
        // skipped, while 17 or 0 run it.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-605417147, $changed, -1, "com.belsanex.ui.composables.lines.TextIconCO.<anonymous> (TextIcon.kt:108)");
            }

            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));

            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node is created on first composition and reused on recomposition; the property
            // updates below must fall between this point and endNode.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }


            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());

            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TextKt.j(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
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
     * Draws a square or circular card with the given text centered in it, or a loading image instead.
     * Bits of {@code defaults} mark parameters that take their default value.
     */
    public static final void TextIcon(Modifier modifier, String text, TextIconType type, boolean isLoading, long color, long backgroundColor, float iconSize, TextStyle textStyle, Composer composer, int changed, int defaults) {
        // $dirty starts as the caller's flags, and each parameter owns a three-bit slot: 2 in the
        // slot means unchanged, 4 changed, and 6 defaulted. For text the slot is 0x30, so an
        // unchanged text adds 16 and a changed one adds 32.
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");

        Composer co = composer.startRestartGroup(-163086033);
        // Defaults bits are 1 for modifier, 4 for type, 8 for isLoading, 0x10 for color, 0x20 for
        // backgroundColor, 0x40 for iconSize and 0x80 for textStyle; text has none.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Only a caller slot of 0 makes the composer compare the value; a nonzero slot from
            // the caller is kept as given.
            $dirty = (co.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= co.changed(text) ? 32 : 16;
        }
        int typeDefault = defaults & 4;
        if (typeDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // A null type is compared as -1, which keeps it distinct from every ordinal.
            $dirty |= co.changed(type == null ? -1 : type.ordinal()) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= co.changed(isLoading) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            $dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            $dirty |= co.changed(color) ? 16384 : 8192;
        }
        int backgroundColorDefault = defaults & 0x20;
        if (backgroundColorDefault != 0) {
            $dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            $dirty |= co.changed(backgroundColor) ? 131072 : 65536;
        }
        int iconSizeDefault = defaults & 0x40;
        if (iconSizeDefault != 0) {
            $dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            $dirty |= co.changed(iconSize) ? 1048576 : 524288;
        }
        TextStyle style;
        // For textStyle, a default still records 4194304, the unchanged mark, and the default
        // value itself is resolved further down.
        if ((changed & 0xc00000) == 0) {
            int styleFlag;
            if ((defaults & 0x80) == 0) {
                style = textStyle;
                if (co.changed(textStyle)) {
                    styleFlag = 8388608;
                } else {
                    styleFlag = 4194304;
                }
            } else {
                style = textStyle;
                styleFlag = 4194304;
            }
            $dirty |= styleFlag;
        } else {
            style = textStyle;
        }
        Modifier resolvedModifier;
        TextIconType resolvedType;
        // 0x492493 keeps bit 0 and the low mark bit of all eight slots, and 4793490 equals
        // 0x492492, so the first argument is false only when every slot is unchanged or defaulted.
        // For example, a changed isLoading sets 2048, which lacks the 1024 bit, so the body runs.
        if (co.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            co.startDefaults();
            // When called with bit 0 set and defaults still valid, the defaults group is skipped
            // and the passed values stay; otherwise each flagged parameter takes its default.
            if ((changed & 1) != 0 && !co.getDefaultsInvalid()) {
                co.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, the textStyle slot, so a defaulted style counts
                // as neither changed nor unchanged.
                $dirty = (defaults & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
                resolvedModifier = modifier;
                resolvedType = type;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = SizeKt.a(Modifier.Companion, DimensionsKt.getIconButtonSize(), DimensionsKt.getIconButtonSize());
                } else {
                    resolvedModifier = modifier;
                }
                if (typeDefault != 0) {
                    resolvedType = TextIconType.CIRCLE;
                } else {
                    resolvedType = type;
                }
                if (loadingDefault != 0) {
                    isLoading = false;
                }
                if (colorDefault != 0) {
                    color = Color.Companion.i();
                }
                backgroundColor = backgroundColorDefault != 0 ? Color.Companion.a() : backgroundColor;
                if (iconSizeDefault != 0) {
                    iconSize = DimensionsKt.getSpacing32();
                }
                if ((defaults & 0x80) != 0) {
                    // The default style is read through the composer from the body medium
                    // typography, and the same slot clearing follows.
                    style = TypographyKt.getBodyMedium(co, 0);
                    $dirty &= 0xfe3fffff;
                }
            }
            co.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-163086033, $dirty, -1, "com.belsanex.ui.composables.lines.TextIconCO (TextIcon.kt:77)");
            }

            RoundedCornerShape shape;
            // CIRCLE uses the circle shape and SQUARE a shape with 0 dp corners; an unlisted
            // constant throws NoWhenBranchMatchedException.
            switch (resolvedType) {
                case CIRCLE:
                    shape = RoundedCornerShapeKt.getCircleShape();
                    break;
                case SQUARE:
                    shape = RoundedCornerShapeKt.c(shrunk.androidx.compose.ui.unit.Dp.h(0));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The loading image replaces the whole card, so the text and colors go unused here;
            // the two replace groups carry different keys, so toggling isLoading swaps one subtree
            // for the other.
            if (isLoading) {
                co.startReplaceGroup(-887291021);
                Modifier stateModifier = PaddingKt.p(SizeKt.t(resolvedModifier, iconSize), DimensionsKt.getSpacing4(), 0.0F, 2, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(IconAssets.ic_loading, co, 0), "", stateModifier, null, null, 0.0F, null, co, Painter.$stable | 0x30, 120);
                co.endReplaceGroup();
            } else {
                // Copies of reassigned parameters, since a Java lambda may capture only
                // effectively final locals.
                TextStyle contentStyle = style;
                co.startReplaceGroup(-887047950);
                Modifier cardModifier = SizeKt.t(resolvedModifier, iconSize);
                CardDefaults cardDefaults = CardDefaults.INSTANCE;
                float elevation = shrunk.androidx.compose.ui.unit.Dp.h(0);
                int cardDefaultsStable = CardDefaults.$stable;
                CardElevation cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, co, cardDefaultsStable << 18 | 6, 62);
                // Forwards change info for both colors: >> 15 & 0xe moves the backgroundColor slot
                // from bits 16 to 18 into bits 1 to 3, and >> 9 & 0x70 moves the color slot from
                // bits 13 to 15 into bits 4 to 6, matching their first and second argument
                // positions.
                CardColors cardColors = cardDefaults.b(backgroundColor, color, 0L, 0L, co, $dirty >> 9 & 0x70 | $dirty >> 15 & 0xe | cardDefaultsStable << 12, 12);
                long textColor = color;
                Function3 content = (scope, contentComposer, contentChanged) -> TextIconContent(text, textColor, contentStyle,
                        (ColumnScope) scope, (Composer) contentComposer, (Integer) contentChanged);
                // The content lambda is remembered, so the card keeps the same instance across
                // recompositions while its captured values update.
                CardKt.Card(cardModifier, shape, cardColors, cardElevation, null, ComposableLambdaKt.rememberComposableLambda(-605417147, true, content, co, 54), co, 196608, 16);
                co.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            co.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedType = type;
        }
        // A null scope means no rerun is registered; otherwise reruns go through TextIconBridge
        // with the original changed and defaults masks, so defaulted parameters are resolved
        // again.
        ScopeUpdateScope scope = co.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            TextIconType finalType = resolvedType;
            boolean finalIsLoading = isLoading;
            long finalColor = color;
            long finalBackgroundColor = backgroundColor;
            float finalIconSize = iconSize;
            TextStyle finalStyle = style;
            scope.updateScope((restartComposer, force) -> TextIconBridge(finalModifier, text, finalType, finalIsLoading, finalColor,
                    finalBackgroundColor, finalIconSize, finalStyle, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }


    public static final float measureMaxTextWidth(List texts, TextStyle style, Density density,
                                                  TextMeasurer textMeasurer, float iconPadding) {
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(textMeasurer, "textMeasurer");

        // Texts of at most three characters are all measured as a four-character placeholder.
        boolean isLongEnough = false;
        // An empty list skips the search, so the placeholder is measured instead.
        if (!(texts instanceof Collection) || !((Collection) texts).isEmpty()) {
            Iterator it = ((Iterable) texts).iterator();
            while (it.hasNext()) {
                if (((String) it.next()).length() > 3) {
                    isLongEnough = true;
                    break;
                }
            }
        }
        // One long text brings in all the texts: ["A","BCDE"] measures both, while ["AB","C"]
        // measures only the placeholder.
        List measuredTexts = isLongEnough ? texts : CollectionsKt.listOf("L10N");
        if (measuredTexts.isEmpty()) {
            return shrunk.androidx.compose.ui.unit.Dp.h(0);
        }
        int maxHeight = 0;
        int maxWidth = 0;
        for (String line : (List<String>) measuredTexts) {
            TextLayoutResult textLayoutResult = shrunk.androidx.compose.ui.text.TextMeasurer.b(textMeasurer, line, style, 0, false, 0, 0L, null, null, null, false, 1020, null);
            // The high 32 bits of the returned long go into maxWidth and the low 32 bits into
            // maxHeight; the two maxima may come from different texts.
            maxWidth = Math.max(maxWidth, (int) (shrunk.androidx.compose.ui.text.TextLayoutResult.B(textLayoutResult) >> 32));
            maxHeight = Math.max(maxHeight, (int) (shrunk.androidx.compose.ui.text.TextLayoutResult.B(textLayoutResult) & 0xffffffffL));
        }
        // Padding counts once per side: a widest width of 55, a tallest height of 20 and a
        // converted padding of 4 give 55 + 8 = 63 before the final u1 call.
        float extraPadding = shrunk.androidx.compose.ui.unit.Density.F1(density, iconPadding) * 2;
        return shrunk.androidx.compose.ui.unit.Density.u1(density, Math.max(maxWidth, maxHeight) + extraPadding);
    }

    public static final float rememberCalculatedIconSize(List lines, TextStyle style,
                                                         float extraPadding, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(style, "style");
        // Defaults bit 4 marks extraPadding, which then takes the hairline dimension.
        if ((defaults & 4) != 0) {
            extraPadding = DimensionsKt.getHairline();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1720037162, changed, -1, "com.belsanex.ui.composables.lines.rememberCalculatedIconSizeCO (TextIcon.kt:230)");
        }
        TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());

        // Bitwise | keeps every composer.changed call running on each pass. For style, a caller
        // slot of 0x10 gives false without a compare, 0x20 gives true, and 0 lets composer.changed
        // decide; extraPadding follows the same rule in its own slot.
        boolean invalid = composer.changed(lines) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(style) || (changed & 0x30) == 32) | composer.changed(density)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(extraPadding) || (changed & 0x180) == 256);

        Object cached = composer.rememberedValue();
        // Recomputed on first composition or when any input changed; otherwise the cached Dp is
        // returned unchanged.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            float size;
            // No lines gives the icon button size instead of a measured width.
            if (lines.isEmpty()) {
                size = DimensionsKt.getIconButtonSize();
            } else {
                Iterable iterable = lines;
                ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String line : (Iterable<String>) iterable) {
                    texts.add(line);
                }
                size = measureMaxTextWidth(texts, style, density, textMeasurer, extraPadding);
            }
            cached = shrunk.androidx.compose.ui.unit.Dp.d(size);
            composer.updateRememberedValue(cached);
        }
        float iconSize = ((Dp) cached).getValue();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return iconSize;
    }

}
