/*
 * Draws one clickable banner card for the home bottom sheet: a cropped image in a box sized from
 * bannerHeight, a gradient overlay across its lower part, and the banner title over both.
 * HomeBottomSheetBannerItem records which arguments changed and remembers the gradient brush once.
 * It remembers the click lambda per banner and callback, then hands MaterialCard a content lambda
 * that calls BannerItemContent with the height, banner and brush. invokeBannerClick adapts the
 * one-argument callback to the no-argument click handler, and recomposeBannerItem re-enters the
 * composable when its restart scope is invalidated.
 */
package ui.home.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import html.HtmlTextUtils;

import com.melnenex.domain.usecase.models.banner.BannerItemBO;
import com.melnenex.domain.usecase.models.banner.BannerItemKt;

import shrunk.androidx.compose.ui.geometry.Offset;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Brush;
import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import image.AsyncImageKt;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

public abstract class HomeBottomSheetBannerItemKt {

    /**
     * $changed carries per-argument change bits from the caller; bit 1 of $default marks modifier
     * as omitted, in which case Modifier.Companion is used.
     */
    public static final void HomeBottomSheetBannerItem(final Modifier modifier, final BannerItemBO bannerItem, final Function1<? super BannerItemBO, Unit> onBannerClick, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(bannerItem, "bannerItem");
        Intrinsics.checkNotNullParameter(onBannerClick, "onBannerClick");
        // Opens a restart group under a fixed key; endRestartGroup below closes it on every path,
        // including the skip path.
        Composer $composer2 = $composer.startRestartGroup(1827727708);
        // Each argument owns a three-bit field (modifier 6, bannerItem 48, onBannerClick 384),
        // where 2/16/128 record unchanged and 4/32/256 record changed; an omitted modifier gets 6
        // without any comparison.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        // Bits the caller already supplied for a field are kept; the composer is asked only when
        // that field is zero.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(bannerItem) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onBannerClick) ? 256 : 128;
        }
        // 147 keeps the three unchanged bits plus bit 1: when all three arguments report unchanged
        // (2+16+128 = 146) and bit 1 is clear, the body is skipped and the previous UI stays.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            final Modifier modifier3 = ($default & 1) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1827727708, $dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeBottomSheetBannerItem (HomeBottomSheetBannerItem.kt:38)");
            }
            final float bannerHeight = Dp.h(390);
            // The brush has no keys, so it is built on the first composition of this slot and
            // reused on every recomposition; the empty sentinel marks a slot not yet written.
            Object value = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value == composerCompanion.getEmpty()) {
                Brush.Companion brushCompanion = Brush.Companion;
                List list = CollectionsKt.listOf(Color.j(Color.n(ColorsKt.getBlack(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null)), Color.j(ColorsKt.getUnspecified()));
                // Offsets packed as (x << 32 | y): gradient from (0, +inf) to (0, 0)
                long startX = Float.floatToRawIntBits(0.0f);
                // y is masked to its low 32 bits so a pattern with the sign bit set cannot spill
                // into the x half; for the end offset both halves are 0, so it packs to 0L.
                long start = Offset.e(Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | startX << 32);
                long endX = Float.floatToRawIntBits(0.0f);
                value = shrunk.androidx.compose.ui.graphics.Brush.Companion.d(brushCompanion, list, start, Offset.e(Float.floatToRawIntBits(0.0f) & 0xffffffffL | endX << 32), 0, 8, null);
                $composer2.updateRememberedValue(value);
            }
            final Brush brush = (Brush) value;
            float cardSpacing = DimensionsKt.getSpacing8();
            float startPadding = DimensionsKt.getSpacing8();
            // 896 is the onBannerClick field; it equals 256 only when the comparison above found
            // the callback changed, while a caller-supplied field is taken as is.
            boolean clickChanged = ($dirty & 896) == 256;
            // bannerItem is compared again here instead of read from $dirty, so the click lambda
            // is rebuilt whenever either captured value differs from the last composition.
            boolean require = $composer2.changedInstance(bannerItem) | clickChanged;
            Object value2 = $composer2.rememberedValue();
            // Rebuilding on change keeps the remembered lambda from calling an outdated callback
            // or banner.
            if (require || value2 == composerCompanion.getEmpty()) {
                value2 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return invokeBannerClick(onBannerClick, bannerItem);
                    }
                };
                $composer2.updateRememberedValue(value2);
            }
            Modifier modifier4 = ClickableKt.p(modifier3, false, null, null, null, (Function0) value2, 15, null);
            // The content lambda is remembered under key 1706838388, the same key
            // BannerItemContent traces with, and captures bannerHeight, bannerItem and brush.
            CardsKt.MaterialCard(modifier4, null, null, Dp.d(startPadding), Dp.d(cardSpacing), null, null, null, ComposableLambdaKt.rememberComposableLambda(1706838388, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HomeBottomSheetBannerItemKt.BannerItemContent(bannerHeight, bannerItem, brush, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer2, 54), $composer2, 100663296, 230);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the resolved modifier so the restart lambda re-enters with it; $default is
            // still passed along unchanged.
            modifier2 = modifier3;
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope;
        // otherwise the lambda registered here is what recomposition calls.
        ScopeUpdateScope end = $composer2.endRestartGroup();
        if (end != null) {
            final Modifier recomposeModifier = modifier2;
            end.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HomeBottomSheetBannerItemKt.recomposeBannerItem(recomposeModifier, bannerItem, onBannerClick, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Passes the banner captured when the remembered lambda was built to the caller's one-argument
     * callback.
     */
    private static final Unit invokeBannerClick(Function1 $onBannerClick, BannerItemBO $bannerItem) {
        $onBannerClick.invoke($bannerItem);
        return Unit.INSTANCE;
    }

    /**
     * Builds a Box node whose three children are drawn in order (image, gradient overlay, title),
     * so each later child paints over the earlier ones; a value of 2 in the low two change bits
     * with bit 1 clear skips the body.
     */
    private static final Unit BannerItemContent(float $bannerHeight, final BannerItemBO $banner, final Brush $overlayBrush, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1706838388, $changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeBottomSheetBannerItem.<anonymous> (HomeBottomSheetBannerItem.kt:62)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), $bannerHeight);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Outer Box layout node
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion defaultConstructor = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = defaultConstructor.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // While inserting, a new node comes from the factory; on recomposition the existing
            // node is reused and the Updater calls below reapply its properties.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicy, defaultConstructor.getSetMeasurePolicy());
            Updater.i(nodeComposer, localMap, defaultConstructor.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, defaultConstructor.getSetCompositeKeyHash());
            Updater.g(nodeComposer, defaultConstructor.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, defaultConstructor.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String bannerImage = BannerItemKt.getBannerImage($banner);
            // A missing image becomes an empty string so AsyncImage always receives a non-null
            // value.
            if (bannerImage == null) {
                bannerImage = "";
            }
            AsyncImageKt.AsyncImage(bannerImage, "", null, null, boxScope.align(SizeKt.f(modifierCompanion, 0.0f, 1, null), alignmentCompanion.getCenter()), ContentScale.Companion.getCrop(), $composer, 196656, 12);
            // The overlay takes 0.7 of the box height, is aligned to bottom center, and carries
            // overlayBrush.
            Modifier modifier2 = BackgroundKt.b(boxScope.align(SizeKt.fillMaxHeight(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.7f), alignmentCompanion.getBottomCenter()), $overlayBrush, null, 0.0f, 6, null);
            // Empty gradient overlay Box node
            MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int overlayKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap overlayLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer, modifier2);
            Function0<ComposeUiNode> overlayFactory = defaultConstructor.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(overlayFactory);
            } else {
                $composer.useNode();
            }
            Composer overlayComposer = Updater.c($composer);
            Updater.i(overlayComposer, overlayMeasurePolicy, defaultConstructor.getSetMeasurePolicy());
            Updater.i(overlayComposer, overlayLocalMap, defaultConstructor.getSetResolvedCompositionLocals());
            Updater.d(overlayComposer, overlayKeyHash, defaultConstructor.getSetCompositeKeyHash());
            Updater.g(overlayComposer, defaultConstructor.getApplyOnDeactivatedNodeAssertion());
            Updater.i(overlayComposer, overlayMaterialized, defaultConstructor.getSetModifier());
            // The overlay Box has no children, so its node closes right after setup; this endNode
            // pairs with the overlay's startReusableNode.
            $composer.endNode();
            String title = $banner.getTitle();
            // A null title shows as empty text; otherwise the HtmlTextUtils.fromHtml result is
            // turned into a String.
            String valueOf = title != null ? String.valueOf(HtmlTextUtils.fromHtml(title)) : "";
            TextStyle headlineSmallBold = TypographyKt.getHeadlineSmallBold($composer, 0);
            long white = ColorsKt.getWhite();
            int textAlign = TextAlign.Companion.a();
            // The title sits at the bottom start of the box in white with headlineSmallBold,
            // emitted after the overlay so it appears above the gradient.
            TextKt.j(valueOf, PaddingKt.o(boxScope.align(SizeKt.h(modifierCompanion, 0.0f, 1, null), alignmentCompanion.getBottomStart()), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20()), white, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, headlineSmallBold, $composer, 0, 0, 130040);
            // Closes the outer Box started at the top of this method; every startReusableNode
            // needs its own endNode.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * index holds the original $changed; OR-ing in 1 sets the forced bit so the restarted call
     * does not skip, and updateChangedFlags adjusts the remaining bits before re-entry.
     */
    private static final Unit recomposeBannerItem(Modifier modifier, BannerItemBO bannerItem, Function1 onBannerClick, int index, int $default, Composer composer, int flags) {
        HomeBottomSheetBannerItem(modifier, bannerItem, onBannerClick, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), $default);
        return Unit.INSTANCE;
    }
}
