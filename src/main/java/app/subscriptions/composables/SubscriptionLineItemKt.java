/*
 * Draws one subscribed line as a list row built from three slot lambdas: the line's name as text,
 * a line icon sized by iconSize, and a tappable image that calls onSubscriptionActionCLick. When
 * showBanner is true, a row holding a divider follows it. SubscriptionLineItem first folds each
 * argument's change state into a dirty mask and skips the whole body when nothing changed.
 * Otherwise it resolves defaults and emits the content. Finally it registers a restart lambda that
 * calls it again with the same arguments and the force bit set.
 */
package app.subscriptions.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import ralretro.LinesListKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class SubscriptionLineItemKt {
    /**
     * changed carries a force bit (bit 0) plus three state bits per parameter in declaration
     * order, and defaults has one bit per defaultable parameter (1 modifier, 4 showBanner, 8
     * iconSize). Omitted arguments arrive as placeholders and are replaced inside the defaults
     * block.
     */
    public static final void SubscriptionLineItem(Modifier modifier, LineBO line, boolean showBanner, float iconSize, Function0 onSubscriptionActionCLick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(onSubscriptionActionCLick, "onSubscriptionActionCLick");
        Composer restartComposer = composer.startRestartGroup(1395763288);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with 6, whose low bit counts as unchanged in the skip
            // test below.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Only asked when the caller gave no state for this slot: 4 means the modifier differs
            // from last time, 2 means it is the same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // line is compared by instance, so a new LineBO object with equal content still counts
            // as changed.
            dirty |= restartComposer.changedInstance(line) ? 32 : 16;
        }
        int showBannerDefault = defaults & 4;
        if (showBannerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(showBanner) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int iconSizeFlag;
            // A defaulted iconSize is never compared and always gets 1024, the unchanged value for
            // this slot.
            if ((defaults & 8) == 0 && restartComposer.changed(iconSize)) {
                iconSizeFlag = 2048;
            } else {
                iconSizeFlag = 1024;
            }
            dirty |= iconSizeFlag;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onSubscriptionActionCLick) ? 16384 : 8192;
        }
        // Masking with 0x2493 keeps the force bit and the low bit of each of the five slots, and
        // 9362 is 2|16|128|1024|8192, the unchanged value of every slot. Example: with only line
        // new, its slot holds 32 instead of 16, the masked value is 9346, and the body runs. With
        // all five slots unchanged and no force bit, the masked value is 9362 and the body is
        // skipped.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped so the
            // already resolved values passed back by the restart lambda are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing the iconSize slot bits stops later reads from treating a defaulted
                    // size as a caller-given one.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (showBannerDefault != 0) {
                    showBanner = false;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted iconSize becomes the spacing40 dimension.
                    iconSize = DimensionsKt.getSpacing40();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1395763288, dirty, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO (SubscriptionLineItem.kt:35)");
            }
            ListItemDefaults listItemDefaults = ListItemDefaults.INSTANCE;
            long containerColor = ColorsKt.getWhite();
            int colorsFlags = ListItemDefaults.$stable << 27;
            // Copied to a local so the leading-icon lambda captures the resolved size.
            float size = iconSize;
            ListItemColors colors = listItemDefaults.b(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, colorsFlags, 510);
            // Each slot lambda is remembered under its own fixed key, so the same instance is
            // reused across recompositions. The final flags shift the modifier's state bits from
            // bits 1-3 into bits 4-6, the slot of the second argument.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-247010122, true,
                    (Function2) (itemComposer, itemChanged) -> lineHeadline(line, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54), currentModifier,
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-207927878, true,
                    (Function2) (itemComposer, itemChanged) -> lineLeadingIcon(line, size, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-198157317, true,
                    (Function2) (itemComposer, itemChanged) -> lineTrailingAction(onSubscriptionActionCLick, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54), colors,
                    0.0F, 0.0F, restartComposer, dirty << 3 & 0x70 | 0x36006, 396);
            // Divider row shown below the item
            if (showBanner) {
                // Each branch opens a replace group with its own key, so toggling showBanner
                // replaces the divider content instead of trying to reuse it.
                restartComposer.startReplaceGroup(1606768003);
                // The divider row starts from a plain modifier. The caller's modifier affects only
                // the list item above.
                Modifier rowModifier = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
                // Children are laid out from the start horizontally and aligned to the top.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0 factory = node.getConstructor();
                // A layout node can only be emitted when the composer has an applier.
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                // On first composition a new node is built from the factory; on later passes the
                // node already at this position is reused.
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(factory);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = Updater.c(restartComposer);
                // Each value computed above is paired with its ComposeUiNode setter, so the node
                // receives the measure policy, composition locals, key hash and materialized
                // modifier.
                Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
                Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
                Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
                Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(updater, materializedModifier, node.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The divider takes spacing values from DimensionsKt and the divider colour token.
                DividerKt.e(PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null), DimensionsKt.getSpacing1(),
                        ColorTokensKt.getDividerColor(), restartComposer, 384, 0);
                restartComposer.endNode();
            } else {
                // The empty branch still opens a group so both branches end with the same
                // endReplaceGroup call.
                restartComposer.startReplaceGroup(1604459402);
            }
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a recomposition, and
        // then no restart lambda is stored.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These locals capture the values after defaults were resolved, so a restart redraws
            // with the same modifier, flag and size.
            Modifier restartModifier = currentModifier;
            boolean restartShowBanner = showBanner;
            float restartIconSize = iconSize;
            scope.updateScope((scopeComposer, scopeChanged) -> restartSubscriptionLineItem(restartModifier, line, restartShowBanner, restartIconSize, onSubscriptionActionCLick, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Text slot content: draws the line's name, or an empty string when getName returns null. It
     * is skipped when its own changed flags say it is unchanged (value 2 in the low two bits) and
     * no force bit is set.
     */
    private static final Unit lineHeadline(LineBO line, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-247010122, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:59)");
            }
            String name = line.getName();
            TextKt.j(name == null ? "" : name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon slot content: hands the line and the resolved iconSize to LinesListKt.LineIcon. It uses
     * the same skip test as the text slot.
     */
    private static final Unit lineLeadingIcon(LineBO line, float iconSize, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-207927878, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:42)");
            }
            LinesListKt.LineIcon(null, line, iconSize, null, composer, 0, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing slot content: draws the subscription-action image with a string-resource content
     * description and makes it clickable with padding.
     */
    private static final Unit lineTrailingAction(Function0 onSubscriptionActionCLick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-198157317, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:48)");
            }
            Modifier actionModifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing4());
            // The click lambda is rebuilt only when the callback changed or nothing is stored yet.
            // Otherwise the stored instance is reused, so the clickable modifier receives the same
            // object on each pass.
            boolean actionChanged = composer.changed(onSubscriptionActionCLick);
            Object onClick = composer.rememberedValue();
            if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> invokeAction(onSubscriptionActionCLick);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.p(actionModifier, false, null, null, null, (Function0) onClick, 15, null);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.subscriptionAction, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.subscriptionActionDescription, composer, 0), clickableModifier, null, null, 0.0F, null, composer,
                    Painter.$stable, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the callback so the click handler returns Unit as a Function0.
     */
    private static final Unit invokeAction(Function0 onSubscriptionActionCLick) {
        onSubscriptionActionCLick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 of changed forces the re-invoked call to run its body instead of skipping it.
     * defaults is passed unchanged so the same parameters stay defaulted.
     */
    private static final Unit restartSubscriptionLineItem(Modifier modifier, LineBO line, boolean showBanner, float iconSize, Function0 onSubscriptionActionCLick, int changed, int defaults, Composer composer, int scopeChanged) {
        SubscriptionLineItem(modifier, line, showBanner, iconSize, onSubscriptionActionCLick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
