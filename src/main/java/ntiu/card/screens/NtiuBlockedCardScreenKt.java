/*
 * Composes the blocked-card screen from a view model and an analytics tracker. It reads the
 * support purchase on every run and emits nothing when that purchase is null. Otherwise it builds
 * one column: the card layout (only when support data exists), a title, a description, a tappable
 * card holding link text with an inline icon, a divider, and a read-another-card button. The two
 * click callbacks live in remembered slots and are rebuilt only when the activity or a presenter
 * changes. Both exit paths close the restart group and register a lambda that reruns the screen
 * with the same arguments, so the runtime can recompose it on its own.
 */
package ntiu.card.screens;

import android.app.Activity;

import app.analytics.AnalyticsTracker;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.util.IntentUtils;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;

import app.dalbevan.wus.SupportPurchase;

import ntiu.card.NtiuCardLayoutKt;
import ntiu.card.NtiuReadAnotherCardButton;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import app.velsavik.VelsaVikViewModel;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class NtiuBlockedCardScreenKt {

    /**
     * $changed packs caller-side state. Bit 0 is the force flag, bits 1 to 3 describe presenter,
     * and bits 4 to 6 describe analyticsPresenter. The checks below turn it into $dirty.
     */
    public static final void NtiuBlockedCardScreen(final VelsaVikViewModel presenter, final AnalyticsTracker analyticsPresenter, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
        // The key -483130293 is reused as the trace key. All later calls go through the composer
        // returned here.
        Composer $composer2 = $composer.startRestartGroup(-483130293);
        // When the caller left presenter's two state bits at zero, the composer compares the value
        // itself and ORs in 4 if it changed or 2 if it is the same. Bit 3 (value 8) selects
        // changedInstance instead of changed. Example: $changed 0 with an unchanged presenter
        // gives $dirty 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer2.changed(presenter) : $composer2.changedInstance(presenter)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Same check for analyticsPresenter one slot higher: 32 if it changed, 16 if it is the
        // same, and bit 6 (value 64) selects changedInstance.
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(analyticsPresenter) : $composer2.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        // The mask 19 covers the force bit and the low bits of both slots, and the result equals
        // 18 only when both parameters reported the same value (2 | 16). So $dirty 18 lets the
        // composer skip. $dirty 20 (presenter changed) gives 16 and runs the body.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-483130293, $dirty, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.NtiuBlockedCardScreenCO (NtiuBlockedCardScreen.kt:57)");
            }
            // activity is null whenever LocalContext is not itself an Activity instance. The link
            // callback then does nothing.
            Object localContext = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            SupportPurchase cardState = presenter.getSupportPurchase();
            // With no support purchase the screen emits no nodes. It closes the trace and the
            // restart group here and returns early, after registering
            // rebuildScreenForRecompose$lambda$0 so that a later change can rerun it.
            if (cardState == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScopeM = $composer2.endRestartGroup();
                if (scopeUpdateScopeM != null) {
                    scopeUpdateScopeM.updateScope((composer, force) -> rebuildScreenForRecompose$lambda$0(presenter, analyticsPresenter, $changed, (Composer) composer, (Integer) force));
                    return;
                }
                return;
            }
            // The column modifier adds the screen background colour. It is materialized further
            // down and set on the node.
            Modifier screenModifier = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getScreenBackground(), null, 2, null);
            // Top arrangement with start alignment, so children stack in the order they are
            // emitted below.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
            // The composite key hash is a long and is folded to an int with Long.hashCode before
            // it is stored on the node.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, screenModifier);
            kotlin.jvm.functions.Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
            // Emitting a node needs an applier. invalidApplier is reached only when there is none.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created from the constructor factory. On
            // recomposition the existing node is reused. Every child emitted before endNode
            // belongs to this column.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.c($composer2);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The card layout appears only when support data exists. The two replace-group keys
            // differ, so switching between the empty and filled branches replaces the group
            // instead of reusing the other branch's slots.
            SusDataBO susDataBO = cardState.getSusData();
            if (susDataBO == null) {
                $composer2.startReplaceGroup(1563101985);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1563101986);
                NtiuCardLayoutKt.NtiuCardLayout(null, susDataBO, $composer2, 0, 1);
                $composer2.endReplaceGroup();
            }
            // Title, description, card, divider and button are emitted in this order, which is
            // their top-to-bottom order in the column.
            String title = StringResources_androidKt.stringResource(ResourceIds2.blocked_card_title, $composer2, 0);
            TextStyle titleStyle = TypographyKt.getTitleStyle($composer2, 0);
            // This is the 1 that is ORed into invalid below when presenter needs a fresh read-card
            // callback.
            int presenterChangedBit = 1;
            int titleAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            Modifier titleWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            float horizontalPadding = DimensionsKt.getContentPadding();
            shrunk.androidx.compose.material3.TextKt.j(title, PaddingKt.p(titleWidth, horizontalPadding, 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 130044);
            String description = StringResources_androidKt.stringResource(ResourceIds2.blocked_card_description, $composer2, 0);
            TextStyle descriptionStyle = TypographyKt.getBodyStyle($composer2, 0);
            int descriptionAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            Modifier descriptionWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            float start = DimensionsKt.getContentPadding();
            float top = DimensionsKt.getSectionSpacing();
            shrunk.androidx.compose.material3.TextKt.j(description, PaddingKt.r(descriptionWidth, start, top, DimensionsKt.getContentPadding(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 0, 0, 130044);
            String linkText = StringResources_androidKt.stringResource(ResourceIds2.blocked_card_link_text, $composer2, 0);
            // Link text followed by an inline external-link icon
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            builder.append(linkText);
            builder.append(" ");
            // The id externalLinkIcon must match the key in the inlineContent map below. [icon] is
            // the alternate text that the placeholder stands in for.
            InlineTextContentKt.appendInlineContent(builder, "externalLinkIcon", "[icon]");
            AnnotatedString strAnnotatedString = builder.toAnnotatedString();
            // The placeholder reserves a 16 by 16 sp box for the icon lambda from
            // NtiuBlockedCardSingletons. The map and the annotated string are rebuilt on every run
            // of this body, not remembered.
            Map inlineContent = kotlin.collections.MapsKt.mapOf(TuplesKt.to("externalLinkIcon", new InlineTextContent(shrunk.androidx.compose.ui.text.Placeholder.Placeholder(TextUnitKt.getSp(16), TextUnitKt.getSp(16), shrunk.androidx.compose.ui.text.PlaceholderVerticalAlign.Companion.c(), null), NtiuBlockedCardSingletons.INSTANCE.getLambda_1432406967())));
            Modifier cardWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier cardModifier = PaddingKt.n(cardWidth, shrunk.androidx.compose.ui.unit.Dp.h(20));
            // changedInstance compares activity by identity with the value stored at this slot
            // during the previous composition.
            boolean activityChanged = $composer2.changedInstance(activity);
            Object onLinkClick = $composer2.rememberedValue();
            // The link callback is rebuilt only when activity differs from the stored one or the
            // slot still holds Composer.Companion.getEmpty(). Otherwise the stored lambda is reused.
            if (activityChanged || onLinkClick == Composer.Companion.getEmpty()) {
                onLinkClick = (kotlin.jvm.functions.Function0) () -> invoke$lambda$6$lambda$2$lambda$1(activity);
                $composer2.updateRememberedValue(onLinkClick);
            }
            float cardElevation = shrunk.androidx.compose.ui.unit.Dp.h(0);
            // The whole card is clickable and calls the remembered link callback. Its content
            // lambda is remembered under key 1388811901 and captures the annotated string and the
            // inline content map built above.
            CardsKt.MaterialCard(shrunk.androidx.compose.foundation.ClickableKt.p(cardModifier, false, null, null, null, (kotlin.jvm.functions.Function0) onLinkClick, 15, null), Color.j(ColorsKt.getCardBackground()), null, null, shrunk.androidx.compose.ui.unit.Dp.d(cardElevation), null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1388811901, true, (kotlin.jvm.functions.Function2) (composer, changed) -> invoke$lambda$6$lambda$5(strAnnotatedString, inlineContent, (Composer) composer, (Integer) changed), $composer2, 54), $composer2, 100687872, 236);
            Modifier dividerModifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getContentPadding());
            long dividerColor = ColorsKt.getDividerColor();
            DividerKt.e(dividerModifier, shrunk.androidx.compose.ui.unit.Dp.h(1), dividerColor, $composer2, 48, 0);
            // navigationBarsPadding adds the system navigation bar inset, which keeps the button
            // clear of that bar at the bottom of the column.
            Modifier buttonModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.r(PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getInnerPadding(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getInnerPadding(), 7, null));
            // Recreate the click callback only when one of the presenters changed
            int analyticsChanged = ($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer2.changedInstance(analyticsPresenter)) ? 0 : 1;
            // invalid gets the 1 when presenter's slot in $dirty is 4 (changed), or when bit 3 is
            // set and changedInstance reports a change. Example: $dirty 18 gives 0 for both
            // presenters, so the stored callback is kept. $dirty 20 gives 1, so it is rebuilt.
            int invalid = (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer2.changedInstance(presenter)) ? 0 : presenterChangedBit) | analyticsChanged;
            Object onReadCard = $composer2.rememberedValue();
            if (invalid != 0 || onReadCard == Composer.Companion.getEmpty()) {
                onReadCard = (kotlin.jvm.functions.Function0) () -> invoke$lambda$11$lambda$8$lambda$7(presenter, analyticsPresenter);
                $composer2.updateRememberedValue(onReadCard);
            }
            // The button gets the remembered callback, which logs the analytics event before
            // asking the presenter to read another card.
            NtiuReadAnotherCardButton.NtiuReadAnotherCardButtonContent(buttonModifier, (kotlin.jvm.functions.Function0) onReadCard, $composer2, 0, 0);
            // Closes the column node that startReusableNode opened.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the composer keeps the previous output, and neither resources nor callbacks
            // are read again.
            $composer2.skipToGroupEnd();
        }
        // Reached after both the full run and the skip, so the screen can always be restarted with
        // its original arguments.
        ScopeUpdateScope scopeUpdateScopeM2 = $composer2.endRestartGroup();
        if (scopeUpdateScopeM2 != null) {
            scopeUpdateScopeM2.updateScope((composer, force) -> NtiuBlockedCardScreen$lambda$12(presenter, analyticsPresenter, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Restart entry for the early return on a null support purchase. It makes the same call as
     * NtiuBlockedCardScreen$lambda$12, and $force is never read.
     */
    private static final Unit rebuildScreenForRecompose$lambda$0(VelsaVikViewModel $presenter, AnalyticsTracker $analyticsPresenter, int $$changed, Composer $composer, int $force) {
        // Passes the original $changed with bit 1 added, through updateChangedFlags.
        NtiuBlockedCardScreen($presenter, $analyticsPresenter, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the normal path. ORing 1 sets bit 0, which reaches shouldExecute as its
     * force argument, and updateChangedFlags rewrites the remaining bits before the $dirty checks
     * see them.
     */
    private static final Unit NtiuBlockedCardScreen$lambda$12(VelsaVikViewModel $presenter, AnalyticsTracker $analyticsPresenter, int $$changed, Composer $composer, int $force) {
        NtiuBlockedCardScreen($presenter, $analyticsPresenter, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when no Activity was found. Otherwise it reads the URL from a string resource
     * at tap time and passes it, with the activity, to IntentUtils.openUrl.
     */
    private static final Unit invoke$lambda$6$lambda$2$lambda$1(Activity activity) {
        if (activity != null) {
            String link = activity.getString(ResourceIds2.blocked_card_link_url);
            Intrinsics.checkNotNullExpressionValue(link, "getString(...)");
            IntentUtils.openUrl(activity, link);
        }
        return Unit.INSTANCE;
    }

    /**
     * Card content: a row holding a leading drawable and the annotated link text. The node setup
     * follows the same create-or-reuse, then endNode pattern as the column, with start arrangement
     * and vertical centring.
     */
    private static final Unit invoke$lambda$6$lambda$5(AnnotatedString $strAnnotatedString, Map $inlineContent, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1388811901, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.NtiuBlockedCardScreenCO.<anonymous>.<anonymous> (NtiuBlockedCardScreen.kt:142)");
            }
            Modifier rowWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier rowModifier = PaddingKt.p(rowWidth, 0.0f, DimensionsKt.getSectionSpacing(), 1, null);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The leading drawable gets a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_link_leading, $composer, 0), null, PaddingKt.r(Modifier.Companion, DimensionsKt.getInnerPadding(), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            TextStyle linkStyle = TypographyKt.getBodyStyle($composer, 0);
            // $inlineContent is passed with the annotated string, so the externalLinkIcon id in
            // the text resolves to the icon lambda.
            TextKt.k($strAnnotatedString, PaddingKt.r(RowScope.c(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), DimensionsKt.getTextPadding(), 0.0f, shrunk.androidx.compose.ui.unit.Dp.h(1), 0.0f, 10, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, $inlineContent, null, linkStyle, $composer, 0, 0, 196604);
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
     * The event is logged before readAnotherCard is called, so it is recorded even if that call
     * throws.
     */
    private static final Unit invoke$lambda$11$lambda$8$lambda$7(VelsaVikViewModel $presenter, AnalyticsTracker $analyticsPresenter) {
        trackCardEvent($analyticsPresenter);
        $presenter.readAnotherCard();
        return Unit.INSTANCE;
    }

    /**
     * The event uses fixed strings, a null third argument and a single key-value pair. Nothing
     * from the card state is included.
     */
    private static final void trackCardEvent(AnalyticsTracker analyticsPresenter) {
        analyticsPresenter.trackEvent("targeta_tmob", "(Iniciar) lectura de targeta", null, CollectionsKt.listOf(new Pair("suport_type", "No aplica")));
    }
}
