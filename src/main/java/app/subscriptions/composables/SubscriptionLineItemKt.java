package app.subscriptions.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import e1.DividerKt;
import e1.ListItemColors;
import e1.ListItemDefaults;
import e1.ListItemKt;
import e1.TextKt;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import kotlin.Unit;

import ralretro.LinesListKt;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import t10.Intrinsics;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;

public abstract class SubscriptionLineItemKt {
    public static final void SubscriptionLineItem(Modifier modifier, LineBO line, boolean showBanner, float iconSize, Function0 onSubscriptionActionCLick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.j(line, "line");
        Intrinsics.j(onSubscriptionActionCLick, "onSubscriptionActionCLick");
        Composer restartComposer = composer.j(1395763288);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6 without any comparison, because the value passed in
            // is replaced further down.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(line) ? 32 : 16;
        }
        int showBannerDefault = defaults & 4;
        if (showBannerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.a(showBanner) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int iconSizeFlag;
            // When iconSize is defaulted its slot is marked 1024 without comparing, since the
            // default from getSpacing40 overwrites the passed value.
            if ((defaults & 8) == 0 && restartComposer.c(iconSize)) {
                iconSizeFlag = 2048;
            } else {
                iconSizeFlag = 1024;
            }
            dirty |= iconSizeFlag;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.E(onSubscriptionActionCLick) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps the low bit of every slot plus bit 0, and 9362 (0x2492 =
        // 2+16+128+1024+8192) is every slot reading 2 with bit 0 clear. Any other pattern runs the
        // body.
        if (restartComposer.q((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.H();
            // With bit 0 set and P() false, the defaults were already resolved on an earlier pass,
            // so they are not applied again.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 8) != 0) {
                    // Clears the iconSize slot so the value taken from the default carries no
                    // stale comparison result into the calls below.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.a_5;
                }
                if (showBannerDefault != 0) {
                    showBanner = false;
                }
                if ((defaults & 8) != 0) {
                    iconSize = DimensionsKt.getSpacing40();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.x();
            if (ComposerKt.j()) {
                ComposerKt.n(1395763288, dirty, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO (SubscriptionLineItem.kt:35)");
            }
            ListItemDefaults listItemDefaults = ListItemDefaults.a;
            long containerColor = ColorsKt.getWhite();
            int colorsFlags = ListItemDefaults.c << 27;
            // Copied into a local that is never reassigned so the leading-icon lambda can capture
            // it, because iconSize itself may be reassigned above.
            float size = iconSize;
            ListItemColors colors = listItemDefaults.b(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, colorsFlags, 510);
            ListItemKt.f(ComposableLambdaKt.e(-247010122, true,
                    (Function2) (itemComposer, itemChanged) -> lineHeadline(line, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54), currentModifier,
                    null, null,
                    ComposableLambdaKt.e(-207927878, true,
                    (Function2) (itemComposer, itemChanged) -> lineLeadingIcon(line, size, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54),
                    ComposableLambdaKt.e(-198157317, true,
                    (Function2) (itemComposer, itemChanged) -> lineTrailingAction(onSubscriptionActionCLick, (Composer) itemComposer, (Integer) itemChanged), restartComposer, 54), colors,
                    0.0F, 0.0F, restartComposer, dirty << 3 & 0x70 | 0x36006, 396);
            // Divider row shown below the item
            if (showBanner) {
                // The two branches open groups with different keys so the composer can tell
                // whether the divider row was emitted last time.
                restartComposer.X(1606768003);
                // The caller's modifier is applied to this row as well as to the list item above,
                // so it affects both.
                Modifier rowModifier = BackgroundKt.d(SizeKt.h(currentModifier, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
                MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.m(), Alignment.a.l(), restartComposer, 0);
                int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
                CompositionLocalMap localMap = restartComposer.s();
                Modifier materializedModifier = ComposedModifierKt.f(restartComposer, rowModifier);
                ComposeUiNode.Companion node = ComposeUiNode.l;
                Function0 factory = node.b();
                if (restartComposer.l() == null) {
                    ComposablesKt.d();
                }
                restartComposer.J();
                // A new node is built from factory only when g() is true. Otherwise the existing
                // node is reused and only the Updater calls below refresh it.
                if (restartComposer.g()) {
                    restartComposer.V(factory);
                } else {
                    restartComposer.t();
                }
                Composer updater = Updater.c(restartComposer);
                Updater.i(updater, measurePolicy, node.f());
                Updater.i(updater, localMap, node.h());
                Updater.d(updater, compositeKeyHash, node.c());
                Updater.g(updater, node.a());
                Updater.i(updater, materializedModifier, node.g());
                RowScopeInstance rowScope = RowScopeInstance.a;
                DividerKt.e(PaddingKt.r(PaddingKt.p(Modifier.a_5, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null), DimensionsKt.getSpacing1(),
                        ColorTokensKt.getDividerColor(), restartComposer, 384, 0);
                restartComposer.w();
            } else {
                restartComposer.X(1604459402);
            }
            restartComposer.Q();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            // Reassigned values are copied into final locals for the restart lambda. The original
            // changed and defaults are passed along unchanged.
            Modifier restartModifier = currentModifier;
            boolean restartShowBanner = showBanner;
            float restartIconSize = iconSize;
            scope.a((scopeComposer, scopeChanged) -> restartSubscriptionLineItem(restartModifier, line, restartShowBanner, restartIconSize, onSubscriptionActionCLick, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * A null line name is shown as an empty string.
     */
    private static final Unit lineHeadline(LineBO line, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-247010122, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:59)");
            }
            String name = line.getName();
            TextKt.j(name == null ? "" : name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit lineLeadingIcon(LineBO line, float iconSize, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-207927878, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:42)");
            }
            LinesListKt.LineIcon(null, line, iconSize, null, composer, 0, 9);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit lineTrailingAction(Function0 onSubscriptionActionCLick, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-198157317, changed, -1,
                        "com.belsanex.tmbmobile.ui.subscriptions.main.composables.SubscriptionLineItemCO.<anonymous> (SubscriptionLineItem.kt:48)");
            }
            Modifier actionModifier = PaddingKt.n(Modifier.a_5, DimensionsKt.getSpacing4());
            // The click lambda is stored in the composer and rebuilt only when the callback
            // changed or nothing was stored yet. A stable callback therefore keeps the same
            // clickable modifier across passes.
            boolean actionChanged = composer.W(onSubscriptionActionCLick);
            Object onClick = composer.C();
            if (actionChanged || onClick == Composer.a.a()) {
                onClick = (Function0) () -> invokeAction(onSubscriptionActionCLick);
                composer.u(onClick);
            }
            Modifier clickableModifier = ClickableKt.p(actionModifier, false, null, null, null, (Function0) onClick, 15, null);
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.subscriptionAction, composer, 0), StringResources_androidKt.b(ResourceIds2.subscriptionActionDescription, composer, 0), clickableModifier, null, null, 0.0F, null, composer,
                    Painter.g, 120);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit invokeAction(Function0 onSubscriptionActionCLick) {
        onSubscriptionActionCLick.invoke();
        return Unit.a;
    }

    private static final Unit restartSubscriptionLineItem(Modifier modifier, LineBO line, boolean showBanner, float iconSize, Function0 onSubscriptionActionCLick, int changed, int defaults, Composer composer, int scopeChanged) {
        // changed | 1 sets bit 0 so the restarted call takes the path that keeps the already
        // resolved values.
        SubscriptionLineItem(modifier, line, showBanner, iconSize, onSubscriptionActionCLick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
