/*
 * Builds two menu rows: MenuCardItem wraps a list item in a MaterialCard, and MenuItem is a
 * horizontally padded list item with icons at both ends. Each public composable checks its
 * parameters against the composer and skips when all are unchanged. Otherwise it hands its text
 * and icon ids to private slot functions through remembered composable lambdas, which draw the
 * title Text and the Image icons. MenuCardItem clears the semantics of its content and replaces
 * them with a Button role and the description. MenuItem merges its content under a Button role.
 * The update* functions let Compose restart either composable with its original arguments and the
 * force bit set.
 */
package caldatro.card;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class MenuCardItemsKt {
    /**
     * Each parameter has a three-bit slot in changed. Modifier uses bits 1–2, iconRes uses bits
     * 4–5 (16 same, 32 different), and description uses bits 7–8 (128 same, 256 different). Bit 0
     * of defaults marks an omitted modifier.
     */
    public static final void MenuCardItem(Modifier modifier, final int iconRes, final String description, Composer composer, final int changed, final int defaults) {
        int i3;
        Modifier modifier2;
        Composer composer2;
        // A null description fails here, before any composition group is opened.
        Intrinsics.checkNotNullParameter(description, "description");
        Composer $composer = composer.startRestartGroup(-1511236051);
        int $dirty = changed;
        // Bit 0 of defaults marks the modifier as omitted by the caller. It is replaced by
        // Modifier.Companion only once the body runs.
        final int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($dirty & 6) == 0) {
            if ($composer.changed(modifier)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            $dirty |= i3;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changed(iconRes) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer.changed(description) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each slot. The body is skipped only when the
        // result is 146, which means every parameter is the same and nothing is forced. For
        // example, 2|16|128 = 146 skips, but 2|16|256 = 274 gives 18 and runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1511236051, $dirty, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuCardItemCO (LinkCardItem.kt:32)");
            }
            composer2 = $composer;
            // The semantics block depends on the description, so it is recreated when it changes.
            boolean invalid$iv = ($dirty & 896) == 256;
            Object it$iv = $composer.rememberedValue();
            // A changed description rebuilds the lambda, so the announced text never lags behind
            // the visible title.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MenuCardItemsKt.clearAndDescribe(description, (SemanticsPropertyReceiver) obj);
                    }
                };
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // In the flags, 254 marks the seven nulls as defaulted, and 100663296 marks the ninth
            // argument, the content lambda, as static. The lambda is remembered under its key, so
            // MenuCardItemBody gets the current description and icon without a new instance each
            // pass.
            CardsKt.MaterialCard(SemanticsModifierKt.clearAndSetSemantics(modifier2, (Function1) it$iv), null, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1947486651, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuCardItemBody(description, iconRes, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer, 54), $composer, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            composer2 = $composer;
        }
        final ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The raw changed and defaults are replayed, so an omitted modifier is
                    // resolved again inside the body.
                    return MenuCardItemsKt.updateMenuCardItem(modifier3, iconRes, description, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Same bit layout as MenuCardItem, plus iconEnd in bits 10–11 and containerColor in bits
     * 13–14. Bit 4 of i2 marks containerColor as omitted.
     */
    public static final void MenuItem(Modifier modifier, final int iconStart, final String description, final int iconEnd, long containerColor, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i4;
        Intrinsics.checkNotNullParameter(description, "description");
        Composer $composer = composer.startRestartGroup(1638753763);
        int $dirty = i;
        // Despite its name, this holds bit 0 of i2, the omitted flag for the modifier.
        int $changed = i2 & 1;
        if ($changed != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($dirty & 6) == 0) {
            if ($composer.changed(modifier)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            $dirty |= i4;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changed(iconStart) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer.changed(description) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= $composer.changed(iconEnd) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            // An omitted color counts as unchanged (8192) without asking the composer, because its
            // value is not known until the defaults block runs.
            $dirty |= ((i2 & 16) == 0 && $composer.changed(containerColor)) ? 16384 : 8192;
        }
        // Mask 9363 covers the force bit and all five slots. The body is skipped only when every
        // slot reports the same value.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // Default values are resolved inside their own group. On a forced restart with valid
            // defaults, the group is skipped and the values already passed in are kept.
            $composer.startDefaults();
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    // -57345 clears bits 13–15, the containerColor slot, so a defaulted color is
                    // not treated as known-unchanged by the calls below.
                    $dirty &= -57345;
                }
            } else {
                modifier2 = $changed != 0 ? Modifier.Companion : modifier;
                // The container color falls back to the theme color when not passed.
                if ((i2 & 16) != 0) {
                    containerColor = ColorsKt.getScrim();
                    $dirty &= -57345;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1638753763, $dirty, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuItemCO (LinkCardItem.kt:66)");
            }
            // The mask 2 leaves the vertical padding at its default, so only 16-spacing horizontal
            // padding is added.
            Modifier padding = PaddingKt.padding(modifier2, DimensionsKt.getSpacing16(), 0.0f, 2, null);
            // Unlike MenuCardItem, this semantics block captures nothing, so a single remembered
            // instance serves every pass.
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MenuCardItemsKt.setButtonSemantics((SemanticsPropertyReceiver) obj);
                    }
                };
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(padding, true, (Function1) it$iv);
            // Shifting $dirty right by 12 and masking with 14 moves the containerColor slot into
            // the first slot of colors(). For example, 16384 becomes 4, "different". The 510 mask
            // leaves every other color at the ListItemDefaults value.
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, ($dirty >> 12 & 14) | (shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27), 510);
            // The headline, leading and trailing lambdas are flagged static by 221190. The mask
            // 396 defaults the overline, supporting content and both elevations.
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(475300161, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuItemTitle(description, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer, 54), semanticsModifier, null, null, ComposableLambdaKt.rememberComposableLambda(1194527813, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuItemStartIcon(iconStart, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer, 54), ComposableLambdaKt.rememberComposableLambda(300592902, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuItemEndIcon(iconEnd, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer, 54), colors, 0.0f, 0.0f, $composer, 221190, 396);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // The color is captured after default resolution, so a restart receives the scrim
            // value rather than the default marker.
            final long containerColor2 = containerColor;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.updateMenuItem(modifier3, iconStart, description, iconEnd, containerColor2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Headline slot of the card's list item. It draws the description in the bodyMedium style.
     */
    private static final Unit MenuCardItemTitle(final String description, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445103139, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuCardItemCO.<anonymous>.<anonymous> (LinkCardItem.kt:41)");
            }
            // Mask 131070 sets bits 1–16, defaulting every argument between the text and the
            // style.
            TextKt.Text(description, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Leading slot of the card's list item. It paints iconRes as an image.
     */
    private static final Unit MenuCardItemIcon(final int iconRes, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-334609881, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuCardItemCO.<anonymous>.<anonymous> (LinkCardItem.kt:47)");
            }
            // The content description is null, and 48 marks it static. The card's cleared
            // semantics already carry the description, so the icon adds no text of its own. Mask
            // 124 defaults the modifier, alignment, scale, alpha and color filter.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline slot of MenuItem. It matches MenuCardItemTitle apart from its group key.
     */
    private static final Unit MenuItemTitle(final String description, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(475300161, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuItemCO.<anonymous> (LinkCardItem.kt:74)");
            }
            TextKt.Text(description, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Leading slot of MenuItem. It paints iconStart without a content description.
     */
    private static final Unit MenuItemStartIcon(final int iconStart, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1194527813, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuItemCO.<anonymous> (LinkCardItem.kt:80)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(iconStart, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing slot of MenuItem. It paints iconEnd without a content description.
     */
    private static final Unit MenuItemEndIcon(final int iconEnd, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(300592902, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuItemCO.<anonymous> (LinkCardItem.kt:86)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(iconEnd, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card content. A list item with the title as headline and the icon as leading content, on a
     * white container. In the flags, 24582 marks the headline and leading lambdas static, and 430
     * defaults the modifier, overline, supporting, trailing and elevation arguments.
     */
    private static final Unit MenuCardItemBody(final String description, final int iconRes, Composer composer, final int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1947486651, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuCardItemCO.<anonymous> (LinkCardItem.kt:39)");
            }
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(445103139, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuCardItemTitle(description, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, null, null, ComposableLambdaKt.rememberComposableLambda(-334609881, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return MenuCardItemsKt.MenuCardItemIcon(iconRes, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, ListItemDefaults.INSTANCE.colors(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27, 510), 0.0f, 0.0f, composer, 24582, 430);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs inside clearAndSetSemantics, which drops the semantics of everything in the card.
     * Setting the role and description here makes the card a single button named by the title.
     */
    private static final Unit clearAndDescribe(String title, SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.setRole(clearAndSetSemantics, Role.Companion.getButton());
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, title);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters MenuCardItem from the restart scope with the force bit set, so the body recomposes
     * even if no slot changed.
     */
    private static final Unit updateMenuCardItem(Modifier modifier, int iconRes, String description, int $changed, int $default, Composer composer, int i) {
        MenuCardItem(modifier, iconRes, description, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Gives the MenuItem row the Button role. Its merged child text then supplies the spoken
     * label.
     */
    private static final Unit setButtonSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.setRole($this$semantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }

    /**
     * Re-enters MenuItem with the force bit set. Combined with valid defaults, this makes the
     * defaults group keep the already-resolved modifier and color.
     */
    private static final Unit updateMenuItem(Modifier modifier, int iconStart, String description, int iconEnd, long containerColor, int $changed, int $default, Composer composer, int i2) {
        MenuItem(modifier, iconStart, description, iconEnd, containerColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
