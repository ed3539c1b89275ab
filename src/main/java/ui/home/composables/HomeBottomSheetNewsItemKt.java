/*
 * Draws one clickable news card for the home bottom sheet list. HomeBottomSheetNewsItem records
 * which of its five arguments changed, picks a spacing modifier from the item's index and the list
 * size values, remembers a click lambda per item and callback, and emits a Column holding a
 * MaterialCard. The card's content lambda calls NewsItemContent, which emits an inner Column with
 * the image, creation date and title. invokeNewsClick forwards a click with the item, and
 * recomposeNewsItem re-enters the composable when its restart scope is invalidated.
 */
package ui.home.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import com.melnenex.domain.usecase.models.news.NewsItemBO;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import image.AsyncImageKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextOverflow;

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

import shrunk.androidx.compose.foundation.FocusableKt;

import shrunk.androidx.compose.material.TextKt;

public abstract class HomeBottomSheetNewsItemKt {

    /**
     * index, newsListSize and newsListLastIndex only shape layout: they choose the spacing
     * modifier and the card's width fraction.
     */
    public static final void HomeBottomSheetNewsItem(final NewsItemBO newsItem, final int index, final int newsListSize, final int newsListLastIndex, final Function1<? super NewsItemBO, Unit> onNewsClick, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(newsItem, "newsItem");
        Intrinsics.checkNotNullParameter(onNewsClick, "onNewsClick");
        Composer $composer2 = $composer.startRestartGroup(-1856178463);
        // Field bits per argument are newsItem 6, index 48, newsListSize 384, newsListLastIndex
        // 3072 and onNewsClick 24576; in each, the low value means unchanged and the high value
        // changed, and caller-supplied bits are kept without a comparison.
        if ((6 & $changed) == 0) {
            $dirty = (true != $composer2.changedInstance(newsItem) ? 2 : 4) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= true != $composer2.changed(index) ? 16 : 32;
        }
        if ((384 & $changed) == 0) {
            $dirty |= true != $composer2.changed(newsListSize) ? 128 : 256;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= true != $composer2.changed(newsListLastIndex) ? 1024 : 2048;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= true != $composer2.changedInstance(onNewsClick) ? 8192 : 16384;
        }
        // 9363 keeps the five unchanged bits (2+16+128+1024+8192 = 9362) plus bit 1; when every
        // argument is unchanged and no restart forced the call, the body is skipped.
        if (!$composer2.shouldExecute((9363 & $dirty) != 9362, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1856178463, $dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeBottomSheetNewsItemCO (HomeBottomSheetNewsItem.kt:36)");
            }
            // Three cases, tested in order: index 0 with newsListLastIndex above 0; index equal to
            // newsListSize with newsListLastIndex above 0; anything else. For example, index 0 of
            // a one-item list (newsListLastIndex 0) fails both tests and takes the last branch.
            // The result sizes the card below, not the Column.
            Modifier modifier = index == 0 && newsListLastIndex > 0 ? PaddingKt.r(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null) : newsListSize == index && newsListLastIndex > 0 ? PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null) : PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing8(), 0.0f, 2, null);
            // The Column modifier is built from Modifier.Companion alone, so it is the same for
            // every item regardless of index.
            Modifier modifier2 = FocusableKt.b(PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), false, null, 3, null);
            // 57344 is the onNewsClick field and equals 16384 only when that callback was found
            // changed; newsItem is compared again so the lambda is rebuilt if either captured
            // value differs.
            boolean clickChanged = (($dirty & 57344) == 16384) | $composer2.changedInstance(newsItem);
            Object value = $composer2.rememberedValue();
            // With no change and a stored value, the earlier lambda is reused, so the same handler
            // instance survives recompositions.
            if (clickChanged || value == Composer.Companion.getEmpty()) {
                value = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return invokeNewsClick(onNewsClick, newsItem);
                    }
                };
                $composer2.updateRememberedValue(value);
            }
            Modifier modifier3 = ClickableKt.p(modifier2, false, null, null, null, (Function0) value, 15, null);
            // Column layout node
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier3);
            ComposeUiNode.Companion defaultConstructor = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = defaultConstructor.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = Updater.c($composer2);
            Updater.i(nodeComposer, measurePolicy, defaultConstructor.getSetMeasurePolicy());
            Updater.i(nodeComposer, localMap, defaultConstructor.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, defaultConstructor.getSetCompositeKeyHash());
            Updater.g(nodeComposer, defaultConstructor.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, defaultConstructor.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A newsListLastIndex above 1 means three or more items and gives 0.75 of the width; a
            // two-item list has newsListLastIndex 1 and gets the full width.
            Modifier modifier4 = SizeKt.fillMaxWidth(modifier, newsListLastIndex > 1 ? 0.75f : 1.0f);
            float cardSpacing = DimensionsKt.getSpacing8();
            // The content lambda is remembered under key 496515731, matching NewsItemContent's
            // trace key, and captures only newsItem.
            CardsKt.MaterialCard(modifier4, null, null, Dp.d(DimensionsKt.getSpacing8()), Dp.d(cardSpacing), null, null, null, ComposableLambdaKt.rememberComposableLambda(496515731, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HomeBottomSheetNewsItemKt.NewsItemContent(newsItem, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer2, 54), $composer2, 100663296, 230);
            // Closes the Column node opened above; it comes after the card so the card is emitted
            // as the Column's child.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means the scope cannot be invalidated, so no restart lambda is registered.
        ScopeUpdateScope end = $composer2.endRestartGroup();
        if (end != null) {
            end.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HomeBottomSheetNewsItemKt.recomposeNewsItem(newsItem, index, newsListSize, newsListLastIndex, onNewsClick, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Runs the caller's callback with the item captured when the remembered lambda was built.
     */
    private static final Unit invokeNewsClick(Function1 $onNewsClick, NewsItemBO $newsItem) {
        $onNewsClick.invoke($newsItem);
        return Unit.INSTANCE;
    }

    /**
     * Card body: a Column whose children are the image, the date line and the title, in that
     * order; low change bits equal to 2 with bit 1 clear skip the body.
     */
    private static final Unit NewsItemContent(final NewsItemBO $newsItem, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(496515731, $changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeBottomSheetNewsItemCO.<anonymous>.<anonymous> (HomeBottomSheetNewsItem.kt:67)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            // Column layout node
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion defaultConstructor = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = defaultConstructor.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String imageUrl = $newsItem.getImageUrl();
            // A null image URL is replaced with an empty string so AsyncImage gets a non-null
            // value.
            if (imageUrl == null) {
                imageUrl = "";
            }
            AsyncImageKt.AsyncImage(imageUrl, "", null, null, SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.h(190)), ContentScale.Companion.getCrop(), $composer, 221232, 12);
            // createDate goes to the text call exactly as the item returns it.
            String createDate = $newsItem.getCreateDate();
            TextStyle bodySmall = TypographyKt.getBodySmall($composer, 0);
            long outline = ColorsKt.getOutline();
            // The date is drawn in the outline colour with bodySmall.
            TextKt.i(createDate, PaddingKt.r(PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8()), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null), outline, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, bodySmall, $composer, 0, 3120, 55288);
            String title = $newsItem.getTitle();
            // A null title shows as empty text.
            if (title == null) {
                title = "";
            }
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            long error = ColorsKt.getError();
            // The title uses bodyLarge in ColorsKt's error colour.
            TextKt.i(title, PaddingKt.r(SizeKt.y(modifierCompanion, Dp.h(340)), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 10, null), error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 65528);
            // Closes the inner Column; its children are the three calls above.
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
     * index2 carries the original $changed; OR-ing 1 sets the forced bit so the restarted call is
     * not skipped, and updateChangedFlags adjusts the rest.
     */
    private static final Unit recomposeNewsItem(NewsItemBO newsItem, int index, int newsListSize, int newsListLastIndex, Function1 onNewsClick, int index2, Composer composer, int flags) {
        HomeBottomSheetNewsItem(newsItem, index, newsListSize, newsListLastIndex, onNewsClick, composer, RecomposeScopeImplKt.updateChangedFlags(index2 | 1));
        return Unit.INSTANCE;
    }
}
