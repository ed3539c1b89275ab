package app.stops.details;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import badges.StopBadgeKt;

import focus.h0_2;

import app.composables.ColorTokensKt;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import app.ui.util.AppUtils;

import e1.ai_2;
import e1.d0_2;
import e1.hg;
import e1.nk_2;
import e1.qk_2;
import e1.r8_2;
import e1.tk_2;

import e2.r1_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import l0.g_2;

import p1.m_2;

import s10.l_2;
import s10.p_2;

import t3.i_2;

import animation.DimensionsKt;
import animation.TypographyKt;

import u2.p0_2;

import utils.ActivityUtils;

import x1.e_2;
import x1.o_2;

import y.l0_2;

/**
 * Composable toolbar for a stop's details. It shows a badge, an app bar with the stop icon and
 * back and subscribe actions, and then the stop's name as a large title.
 */
public abstract class StopDetailsToolbarKt {

    public static final void StopDetailsToolbar(o_2 modifier, LineStopBO lineStop, tk_2 scrollBehavior, boolean showBadge,
            r_2 composer, int changed, int defaults) {
        // Each of the four parameters takes two bits of dirty: modifier 0x6, lineStop 0x30,
        // scrollBehavior 0x180 and showBadge 0xc00. Within a pair the higher bit is set when the
        // check returns true, and the lower bit otherwise.
        int dirty = changed;
        r_2 restartComposer = composer.j(-690610499);
        // The defaults bits are 1 for modifier, 4 for scrollBehavior and 8 for showBadge. lineStop
        // has no default, so bit 2 is never read.
        int modifierDefault = defaults & 1;
        o_2 toolbarModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            toolbarModifier = modifier;
        } else if ((changed & 6) == 0) {
            toolbarModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            toolbarModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(lineStop) ? 32 : 16;
        }
        int scrollBehaviorDefault = defaults & 4;
        tk_2 toolbarScrollBehavior;
        if (scrollBehaviorDefault != 0) {
            dirty |= 0x180;
            toolbarScrollBehavior = scrollBehavior;
        } else if ((changed & 0x180) == 0) {
            toolbarScrollBehavior = scrollBehavior;
            dirty |= restartComposer.W(scrollBehavior) ? 256 : 128;
        } else {
            toolbarScrollBehavior = scrollBehavior;
        }
        int showBadgeDefault = defaults & 8;
        if (showBadgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.a(showBadge) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, which is every parameter on its lower bit with bit 0 clear.
        // Only that exact pattern takes the else branch and skips the body.
        if (restartComposer.q((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are substituted only here, so the passed value of a defaulted argument is
            // ignored. modifier becomes o_2.a_5, scrollBehavior becomes null and showBadge becomes
            // false.
            if (modifierDefault != 0) {
                toolbarModifier = o_2.a_5;
            }
            if (scrollBehaviorDefault != 0) {
                toolbarScrollBehavior = null;
            }
            if (showBadgeDefault != 0) {
                showBadge = false;
            }
            if (c0_2.j()) {
                c0_2.n(-690610499, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO (StopDetailsToolbar.kt:51)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            Activity contextActivity;
            if (context instanceof Activity) {
                contextActivity = (Activity) context;
            } else {
                contextActivity = null;
            }
            // Fall back to unwrapping the context when it is not an Activity itself
            Activity activity = contextActivity == null ? ActivityUtils.getActivity(context) : contextActivity;
            tk_2 appBarScrollBehavior;
            // With no scrollBehavior from the caller a default one is built on every run of the
            // body. Otherwise the caller's value is used unchanged.
            if (toolbarScrollBehavior == null) {
                restartComposer.X(2043258456);
                appBarScrollBehavior = qk_2.a.d(null, null, null, null, false, restartComposer, qk_2.k << 15, 31);
                restartComposer.Q();
            } else {
                restartComposer.X(2043257123);
                restartComposer.Q();
                appBarScrollBehavior = toolbarScrollBehavior;
            }
            // A single focus flag is stored once, starts false and is shared by the back and
            // subscribe buttons. Both listeners write to it, so both buttons take the highlight
            // colour together.
            Object rememberedFocus = restartComposer.C();
            if (rememberedFocus == r_2.a.a()) {
                rememberedFocus = e5_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(rememberedFocus);
            }
            g2_2 focusedState = (g2_2) rememberedFocus;
            float shadowElevation = DimensionsKt.getToolbarElevation();
            float tonalElevation = i_2.h(0);
            long containerColor = ColorTokensKt.getToolbarBackgroundColor();
            // These are effectively final copies, because toolbarModifier, showBadge and the
            // scroll behaviour are reassigned above and a Java lambda cannot capture them
            // directly.
            o_2 contentModifier = toolbarModifier;
            boolean contentShowBadge = showBadge;
            tk_2 contentScrollBehavior = appBarScrollBehavior;
            hg.c(null, null, containerColor, 0L, tonalElevation, shadowElevation, null,
                    m_2.e(1245028120, true,
                    (p_2) (group, groupChanged) -> toolbarContent(contentModifier, contentShowBadge,
                    contentScrollBehavior, lineStop, activity, focusedState, (r_2) group, (Integer) groupChanged),
                    restartComposer, 54), restartComposer, 12607872, 75);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // The restart captures toolbarScrollBehavior rather than appBarScrollBehavior. A null
            // argument therefore stays null, and the default behaviour is built again on the
            // rerun.
            o_2 restartModifier = toolbarModifier;
            tk_2 restartScrollBehavior = toolbarScrollBehavior;
            boolean restartShowBadge = showBadge;
            // changed and defaults are the caller's original masks, so a rerun repeats the same
            // default substitution.
            scope.a((group, groupChanged) -> restartStopDetailsToolbar(restartModifier, lineStop,
                    restartScrollBehavior, restartShowBadge, changed, defaults, (r_2) group, (Integer) groupChanged));
        }
    }

    private static final boolean isFocused(g2_2 focusedState) {
        return (Boolean) focusedState.getValue();
    }

    private static final Unit toolbarContent(o_2 modifier, boolean showBadge, tk_2 scrollBehavior, LineStopBO lineStop,
            Activity activity, g2_2 focusedState, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1245028120, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous> (StopDetailsToolbar.kt:66)");
            }
            // The caller's modifier also goes to the stop icon and the title, so its settings
            // apply in all three places.
            o_2 columnModifier = u3_2.h(modifier, 0.0F, 1, null);
            p0_2 measurePolicy = androidx.compose.foundation.layout.f0_2.a(j_2.a.n(), e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = x1.k_2.f(composer, columnModifier);
            c_2.a_2 nodeCompanion = c_2.l;
            s10.a_2 nodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, measurePolicy, nodeCompanion.f());
            x5_2.i(updater, localMap, nodeCompanion.h());
            x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
            x5_2.g(updater, nodeCompanion.a());
            x5_2.i(updater, materializedModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            // showBadge is passed straight through and is false when defaulted.
            StopBadgeKt.StopBadge(showBadge, ColorTokensKt.getBadgeColor(),
                    r1_2.j(ColorTokensKt.getToolbarBackgroundColor()), composer, 432, 0);
            qk_2 topAppBarDefaults = qk_2.a;
            long containerColor = ColorTokensKt.getToolbarBackgroundColor();
            long titleColor = ColorTokensKt.getToolbarContentColor();
            nk_2 colors = topAppBarDefaults.k(containerColor, ColorTokensKt.getToolbarBackgroundColor(), 0L, titleColor, 0L,
                    composer, qk_2.k << 15 | 0xc36, 20);
            d0_2.o(m_2.e(1369487005, true,
                    (p_2) (group, groupChanged) -> stopIconContent(lineStop, modifier, (r_2) group,
                    (Integer) groupChanged), composer, 54), null,
                    m_2.e(-912117797, true,
                    (p_2) (group, groupChanged) -> backButton(activity, focusedState, (r_2) group,
                    (Integer) groupChanged), composer, 54),
                    m_2.e(427252178, true,
                    (s10.q_2) (rowScope, group, groupChanged) -> subscribeAction(lineStop, activity, focusedState,
                    (r3_2) rowScope, (r_2) group, (Integer) groupChanged), composer, 54), 0.0F, null, colors,
                    scrollBehavior, composer, 3462, 50);
            String elementName;
            // A null lineStop or a null element name shows an empty title rather than dropping the
            // text.
            if (lineStop != null) {
                elementName = lineStop.getElementName();
            } else {
                elementName = null;
            }
            ai_2.j(elementName == null ? "" : elementName,
                    u3_2.h(androidx.compose.foundation.layout.c3_2.p(modifier, 0.0F, DimensionsKt.getSpacing8(), 1, null),
                    0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(r3.j_2.b.a()), 0L, 0, false, 0,
                    0, null, TypographyKt.getTitleLargeBold(composer, 0), composer, 0, 0, 130044);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit subscribeAction(LineStopBO lineStop, Activity activity, g2_2 focusedState, r3_2 rowScope,
            r_2 composer, int changed) {
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(427252178, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:112)");
            }
            // The subscribe action appears only for a non-null stop that canBeSubscribed accepts.
            // Otherwise the actions slot stays empty.
            if (lineStop != null && LineStopKt.canBeSubscribed(lineStop)) {
                composer.X(-2013335405);
                // The click handler is rebuilt when either check on activity or lineStop returns
                // true, or when nothing is stored yet.
                boolean invalid = composer.E(activity) | composer.E(lineStop);
                Object rememberedClick = composer.C();
                if (invalid || rememberedClick == r_2.a.a()) {
                    rememberedClick = (s10.a_2) () -> subscribeToLine(activity, lineStop);
                    composer.u(rememberedClick);
                }
                s10.a_2 onClick = (s10.a_2) rememberedClick;
                o_2.a_2 modifierCompanion = o_2.a_5;
                // The focus listener is stored once and never rebuilt. It only touches
                // focusedState, which the toolbar keeps in its own stored slot.
                Object rememberedFocusListener = composer.C();
                if (rememberedFocusListener == r_2.a.a()) {
                    rememberedFocusListener = (l_2) focusState -> onTitleFocusChanged(focusedState, (h0_2) focusState);
                    composer.u(rememberedFocusListener);
                }
                // Highlight the button background while it holds focus
                r8_2.c(onClick,
                        y.i_2.c(l0_2.b(c2.e_2.a(modifierCompanion, (l_2) rememberedFocusListener), false, null, 3, null),
                        isFocused(focusedState)
                                ? r1_2.n(ColorTokensKt.getFocusHighlightColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                                : ColorTokensKt.getUnfocusedBackgroundColor(), g_2.f()), false, null,
                        null, null, StopDetailsToolbarLambdas.INSTANCE.getSubscribeButtonIcon(), composer, 1572864, 60);
            } else {
                composer.X(-2018230832);
            }
            composer.Q();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * This does nothing when no Activity could be found for the context.
     */
    private static final Unit subscribeToLine(Activity activity, LineStopBO lineStop) {
        if (activity != null) {
            AppUtils.openSubscription(activity, lineStop);
        }
        return Unit.INSTANCE;
    }

    /**
     * This has the same effect as onNavigationFocusChanged, because both write the shared flag.
     */
    private static final Unit onTitleFocusChanged(g2_2 focusedState, h0_2 focusState) {
        setFocused(focusedState, focusState.a());
        return Unit.INSTANCE;
    }

    private static final Unit stopIconContent(LineStopBO lineStop, o_2 modifier, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1369487005, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:75)");
            }
            // No icon is drawn without a stop. 56 is the size handed to StopIcon.
            if (lineStop == null) {
                composer.X(493055972);
                composer.Q();
            } else {
                composer.X(493055973);
                StopIconKt.StopIcon(modifier, lineStop, i_2.h(56), null, composer, 384, 8);
                composer.Q();
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backButton(Activity activity, g2_2 focusedState, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-912117797, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsToolbarCO.<anonymous>.<anonymous>.<anonymous> (StopDetailsToolbar.kt:84)");
            }
            // The click handler is rebuilt when the activity check returns true or nothing is
            // stored yet.
            boolean invalid = composer.E(activity);
            Object rememberedClick = composer.C();
            if (invalid || rememberedClick == r_2.a.a()) {
                rememberedClick = (s10.a_2) () -> finishActivity(activity);
                composer.u(rememberedClick);
            }
            s10.a_2 onClick = (s10.a_2) rememberedClick;
            o_2.a_2 modifierCompanion = o_2.a_5;
            // This listener is stored once and also writes the shared flag, so focusing back
            // highlights the subscribe button too.
            Object rememberedFocusListener = composer.C();
            if (rememberedFocusListener == r_2.a.a()) {
                rememberedFocusListener = (l_2) focusState -> onNavigationFocusChanged(focusedState, (h0_2) focusState);
                composer.u(rememberedFocusListener);
            }
            r8_2.c(onClick,
                    y.i_2.c(l0_2.b(c2.e_2.a(modifierCompanion, (l_2) rememberedFocusListener), false, null, 3, null),
                    isFocused(focusedState)
                            ? r1_2.n(ColorTokensKt.getFocusHighlightColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)
                            : ColorTokensKt.getUnfocusedBackgroundColor(), g_2.f()), false, null, null,
                    null, StopDetailsToolbarLambdas.INSTANCE.getBackButtonIcon(), composer, 1572864, 60);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back is a no-op when no Activity was resolved.
     */
    private static final Unit finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onNavigationFocusChanged(g2_2 focusedState, h0_2 focusState) {
        setFocused(focusedState, focusState.a());
        return Unit.INSTANCE;
    }

    private static final Unit restartStopDetailsToolbar(o_2 modifier, LineStopBO lineStop, tk_2 scrollBehavior,
            boolean showBadge, int changed, int defaults, r_2 composer, int groupChanged) {
        // This reruns with the original defaults and with bit 0 of changed set.
        StopDetailsToolbar(modifier, lineStop, scrollBehavior, showBadge, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final void setFocused(g2_2 focusedState, boolean focused) {
        focusedState.setValue(focused);
    }
}
