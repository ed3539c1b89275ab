package caldatro.card;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b2.f_2;

import b3.d_2;
import b3.h_2;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO;

import app.semantics.region.f0_2;
import app.semantics.region.j_2;

import e1.ai_2;
import e1.v8_2;
import e1.w6_2;

import e2.r1_2;

import focus.FocusNavigationKt;

import formatting.RentalFormatter;

import g3.e_2;
import g3.f3_2;
import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import java.util.Date;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;
import s10.l_2;

import t10.p_2;

import t3.i_2;

import app.composables.ColorTokensKt;

import ui.card.MaterialCardKt;

import app.text.DateHelper;

import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Card composable for the bike service. What it shows, where focus moves next and what its actions
 * do all depend on isUnavailable, isSubscribed and whether a rental is present.
 */
public abstract class CaldatroCardKt {
    private static final Unit noopPreviousAction() {
        return Unit.INSTANCE;
    }

    private static final Unit noopCardAction() {
        return Unit.INSTANCE;
    }

    /**
     * Fixture with the current time as start, null as the second argument and empty strings in two
     * text positions. Any code reading it must handle those empty and null fields.
     */
    public static final CaldaTroRentalBO sampleRental() {
        return new CaldaTroRentalBO(new Date(), null, "Estaci\u00f3n 123 - Plaza Catalunya", "Estaci\u00f3 de Sants", "",
                "", 0.5, "23436", "RENT-456789", CaldaTroRentalTripStatusBO.VALID, "EXT-12345", Boolean.FALSE);
    }

    /**
     * Defaults mask bits: 1 modifier, 2 isSubscribed, 4 isUnavailable, 8 rental, 0x200
     * onSubscribeClick, 0x400 onUnavailableClick, 0x800 onRentalClick, 0x1000 onRentClick, 0x2000
     * onReturnClick. A defaulted rental is null and a defaulted flag is false.
     */
    public static final void CaldatroCard(o_2 modifier, boolean isSubscribed, boolean isUnavailable, CaldaTroRentalBO rental,
            c2.b0_2 previousFocusRequester, c2.b0_2 cardFocusRequester, c2.b0_2 subscribeActionFocusRequester,
            c2.b0_2 returnActionFocusRequester, c2.b0_2 nextFocusRequester, a_2 onSubscribeClick,
            a_2 onUnavailableClick, a_2 onRentalClick, a_2 onRentClick, a_2 onReturnClick, r_2 composer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        p_2.j(previousFocusRequester, "previousFocusRequester");
        p_2.j(cardFocusRequester, "cardFocusRequester");
        p_2.j(subscribeActionFocusRequester, "subscribeActionFocusRequester");
        p_2.j(returnActionFocusRequester, "returnActionFocusRequester");
        p_2.j(nextFocusRequester, "nextFocusRequester");
        r_2 restartComposer = composer.j(-374574546);
        // Compose change flags: defaulted and changed parameters
        int modifierDefault = defaults & 1;
        o_2 actualModifier;
        if (modifierDefault != 0) {
            // A defaulted slot is forced to 6. Its low bit is set, so the skip check treats it as
            // unchanged and the value is never compared.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // Per-slot encoding used throughout: a true composer check writes the upper bit (4
            // here, 32 for the next slot, and so on) and false writes the lower one (2, 16, …). A
            // caller-supplied nonzero slot is trusted as is.
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int subscribedDefault = defaults & 2;
        if (subscribedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(isSubscribed) ? 32 : 16;
        }
        int unavailableDefault = defaults & 4;
        if (unavailableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.a(isUnavailable) ? 256 : 128;
        }
        int rentalDefault = defaults & 8;
        if (rentalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.E(rental) ? 2048 : 1024;
        }
        // The five focus requesters have no default bit (defaults bits 0x10 to 0x100 are never
        // read), so callers must always pass them and they are always compared.
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.W(previousFocusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.W(cardFocusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.W(subscribeActionFocusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.W(returnActionFocusRequester) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.W(nextFocusRequester) ? 67108864 : 33554432;
        }
        int subscribeClickDefault = defaults & 0x200;
        if (subscribeClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.E(onSubscribeClick) ? 536870912 : 268435456;
        }
        int unavailableClickDefault = defaults & 0x400;
        if (unavailableClickDefault != 0) {
            // At this point dirty1 still equals changed1, so starting from changed1 here loses
            // nothing.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.E(onUnavailableClick) ? 4 : 2);
        }
        int rentalClickDefault = defaults & 0x800;
        if (rentalClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.E(onRentalClick) ? 32 : 16;
        }
        int rentClickDefault = defaults & 0x1000;
        if (rentClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.E(onRentClick) ? 256 : 128;
        }
        int returnClickDefault = defaults & 0x2000;
        if (returnClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.E(onReturnClick) ? 2048 : 1024;
        }
        a_2 resolvedUnavailableClick;
        CaldaTroRentalBO resolvedRental;
        a_2 resolvedSubscribeClick;
        a_2 resolvedRentalClick;
        a_2 resolvedRentClick;
        a_2 resolvedReturnClick;
        // Skip check for the ten slots of the first word. The mask 0x12492493 keeps bit 0 and the
        // low bit of each three-bit slot (bits 1, 4, 7 … 28). The body is skipped only when the
        // result equals 0x12492492, meaning every slot reads 2 ("same") or 6 and bit 0 is clear.
        // The second word does the same for its four slots with 0x493 against 1170 (0x492). For
        // example, if only isSubscribed reads 32, bit 4 is missing and the body runs.
        if (restartComposer.q((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = o_2.a_5;
            }
            if (subscribedDefault != 0) {
                isSubscribed = false;
            }
            if (unavailableDefault != 0) {
                isUnavailable = false;
            }
            if (rentalDefault != 0) {
                resolvedRental = null;
            } else {
                resolvedRental = rental;
            }
            a_2 subscribeClick;
            if (subscribeClickDefault != 0) {
                // Defaulted callbacks are no-op lambdas built once and stored in composition. The
                // same instance then survives recomposition and does not show up as a changed
                // argument to children.
                Object cached = restartComposer.C();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> noopFocusAction();
                    restartComposer.u(cached);
                }
                subscribeClick = (a_2) cached;
            } else {
                subscribeClick = onSubscribeClick;
            }
            if (unavailableClickDefault != 0) {
                Object cached = restartComposer.C();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> noopReturnAction();
                    restartComposer.u(cached);
                }
                resolvedUnavailableClick = (a_2) cached;
            } else {
                resolvedUnavailableClick = onUnavailableClick;
            }
            if (rentalClickDefault != 0) {
                Object cached = restartComposer.C();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> noopNextAction();
                    restartComposer.u(cached);
                }
                resolvedRentalClick = (a_2) cached;
            } else {
                resolvedRentalClick = onRentalClick;
            }
            if (rentClickDefault != 0) {
                Object cached = restartComposer.C();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> noopPreviousAction();
                    restartComposer.u(cached);
                }
                resolvedRentClick = (a_2) cached;
            } else {
                resolvedRentClick = onRentClick;
            }
            if (returnClickDefault != 0) {
                Object cached = restartComposer.C();
                if (cached == r_2.a.a()) {
                    cached = (a_2) () -> noopCardAction();
                    restartComposer.u(cached);
                }
                resolvedReturnClick = (a_2) cached;
            } else {
                resolvedReturnClick = onReturnClick;
            }
            if (c0_2.j()) {
                // This trace key must match the key used when this call's composer was started.
                c0_2.n(-374574546, dirty, dirty1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO (CaldatroCard.kt:83)");
            }
            // The context is captured by the content lambda and used only to format the rental
            // duration.
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // This semantics lambda captures nothing, so it is built once with no key. The card's
            // next focus target below is nextFocusRequester when unavailable, otherwise the return
            // action when a rental exists, otherwise the subscribe action.
            Object semanticsBlock = restartComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (semanticsBlock == composerCompanion.a()) {
                semanticsBlock = (l_2) receiver -> applyRole((f0_2) receiver);
                restartComposer.u(semanticsBlock);
            }
            // Focus skips the actions when the card is unavailable
            o_2 focusedModifier = FocusNavigationKt.focusNavigation(d3.t_2.c(actualModifier, true, (l_2) semanticsBlock),
                    cardFocusRequester, previousFocusRequester, isUnavailable ? nextFocusRequester
                            : resolvedRental != null ? returnActionFocusRequester : subscribeActionFocusRequester);
            // The cached card click is rebuilt only when one of the three values it captures reads
            // as changed. That means isUnavailable's slot equals 256 under 0x380,
            // onSubscribeClick's equals 0x20000000 under 0x70000000, or onUnavailableClick's
            // equals 4 under 0xe. A slot reading 6 for a default does not count, because the
            // stored lambda already captured that default.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object clickBlock = restartComposer.C();
            if (clickInvalid != 0 || clickBlock == composerCompanion.a()) {
                boolean unavailableForClick = isUnavailable;
                a_2 availableAction = subscribeClick;
                a_2 unavailableAction = resolvedUnavailableClick;
                clickBlock = (a_2) () -> dispatchChoice(unavailableForClick, availableAction, unavailableAction);
                restartComposer.u(clickBlock);
            }
            // The whole card is clickable, and dispatchChoice picks the handler at click time from
            // the captured isUnavailable.
            o_2 clickableModifier = ClickableKt.p(focusedModifier, false, null, null, null, (a_2) clickBlock, 15, null);
            a_2 contentSubscribeClick = subscribeClick;
            boolean contentUnavailable = isUnavailable;
            boolean contentSubscribed = isSubscribed;
            CaldaTroRentalBO contentRental = resolvedRental;
            a_2 contentRentalClick = resolvedRentalClick;
            a_2 contentRentClick = resolvedRentClick;
            a_2 contentReturnClick = resolvedReturnClick;
            s10.p_2 content = (contentComposer, contentChanged) -> CaldatroCardContentLambda(contentUnavailable,
                    contentSubscribed, contentRental, contentRentalClick, contentRentClick, contentSubscribeClick,
                    context, subscribeActionFocusRequester, cardFocusRequester, nextFocusRequester,
                    returnActionFocusRequester, contentReturnClick, (r_2) contentComposer, (Integer) contentChanged);
            resolvedSubscribeClick = contentSubscribeClick;
            // The key 307265814 given to the content lambda is the same key
            // CaldatroCardContentLambda reports in its trace. Change both together.
            MaterialCardKt.MaterialCard(clickableModifier, null, null, null, null, null, null, null,
                    m_2.e(307265814, true, content, restartComposer, 54), restartComposer, 100663296, 254);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            // On the skip path the incoming arguments become the resolved ones, so a later restart
            // re-passes exactly what this call received.
            restartComposer.N();
            resolvedRental = rental;
            resolvedRentalClick = onRentalClick;
            resolvedRentClick = onRentClick;
            resolvedReturnClick = onReturnClick;
            resolvedSubscribeClick = onSubscribeClick;
            resolvedUnavailableClick = onUnavailableClick;
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            o_2 restartModifier = actualModifier;
            boolean restartSubscribed = isSubscribed;
            boolean restartUnavailable = isUnavailable;
            CaldaTroRentalBO restartRental = resolvedRental;
            a_2 restartSubscribeClick = resolvedSubscribeClick;
            a_2 restartUnavailableClick = resolvedUnavailableClick;
            a_2 restartRentalClick = resolvedRentalClick;
            a_2 restartRentClick = resolvedRentClick;
            a_2 restartReturnClick = resolvedReturnClick;
            // The restart passes the resolved values with the original change words and defaults
            // mask, so defaulted slots resolve again to the same defaults.
            scope.a((scopeComposer, scopeChanged) -> recomposeCaldatroCard(restartModifier, restartSubscribed,
                    restartUnavailable, restartRental, previousFocusRequester, cardFocusRequester,
                    subscribeActionFocusRequester, returnActionFocusRequester, nextFocusRequester,
                    restartSubscribeClick, restartUnavailableClick, restartRentalClick, restartRentClick,
                    restartReturnClick, changed, changed1, defaults, (r_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Builds "label value" as one annotated string, giving label and value different weights from
     * the same weight table. Each push is popped in finally, so an exception while appending
     * cannot leave a style open on the builder.
     */
    private static final e_2 buildLabelPair(String label, String value) {
        e_2.b_2 builder = new e_2.b_2(0, 1, null);
        k3.r_2.a_2 fontWeights = k3.r_2.b;
        int labelStyle = builder.o(new f3_2(0L, 0L, fontWeights.d(), null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65531, null));
        try {
            builder.h(label);
        } finally {
            builder.m(labelStyle);
        }
        int valueStyle = builder.o(new f3_2(0L, 0L, fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65531, null));
        try {
            builder.h(value);
        } finally {
            builder.m(valueStyle);
        }
        return builder.p();
    }

    private static final Unit noopFocusAction() {
        return Unit.INSTANCE;
    }

    private static final Unit applyRole(f0_2 semantics) {
        p_2.j(semantics, "$this$semantics");
        d3.d0_2.m0(semantics, j_2.b.a());
        return Unit.INSTANCE;
    }

    /**
     * Exactly one handler runs per click. The unavailable handler wins whenever isUnavailable is
     * true, regardless of subscription.
     */
    private static final Unit dispatchChoice(boolean isUnavailable, a_2 onAvailableClick, a_2 onUnavailableClick) {
        if (!isUnavailable) {
            onAvailableClick.invoke();
        } else {
            onUnavailableClick.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit noopReturnAction() {
        return Unit.INSTANCE;
    }

    private static final Unit CaldatroCardContentLambda(boolean isUnavailable, boolean isSubscribed, CaldaTroRentalBO rental,
            a_2 onRentalClick, a_2 onRentClick, a_2 onSubscribeClick, Context context,
            c2.b0_2 subscribeActionFocusRequester, c2.b0_2 cardFocusRequester, c2.b0_2 nextFocusRequester,
            c2.b0_2 returnActionFocusRequester, a_2 onReturnClick, r_2 composer, int changed) {
        // Every branch below calls composer.X and composer.Q in matching pairs. Each layout node
        // opened with composer.J is closed by one composer.w before its parent closes. Keep both
        // pairings intact when editing a branch.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(307265814, changed, -1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO.<anonymous> (CaldatroCard.kt:120)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 cardModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.spacingLarge(), 0.0F,
                    2, null);
            x1.e_2.a_2 alignment = x1.e_2.a;
            x1.e_2.b_2 centerHorizontally = alignment.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            u2.p0_2 cardPolicy = ColumnKt.a(arrangement.n(), centerHorizontally, composer, 48);
            // Inlined layout node emission
            int cardKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 cardLocals = composer.s();
            o_2 cardMaterialized = k_2.f(composer, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 cardFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(cardFactory);
            } else {
                composer.t();
            }
            r_2 cardUpdater = x5_2.c(composer);
            x5_2.i(cardUpdater, cardPolicy, nodeCompanion.f());
            x5_2.i(cardUpdater, cardLocals, nodeCompanion.h());
            x5_2.d(cardUpdater, cardKeyHash, nodeCompanion.c());
            x5_2.g(cardUpdater, nodeCompanion.a());
            x5_2.i(cardUpdater, cardMaterialized, nodeCompanion.g());
            Painter logo = d_2.c(DrawableIds.caldatroLogo, composer, 0);
            o_2 logoModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingLarge(), 0.0F, 0.0F, 13, null);
            int painterStable = Painter.g;
            z0_2.c(logo, null, logoModifier, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            String title = h_2.b(StringIds.caldatroTitle, composer, 0);
            o_2 titleModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13, null);
            r3.j_2.a_2 textAlign = r3.j_2.b;
            ai_2.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign.a()), 0L, 0, false,
                    0, 0, null, TypographyKt.titleStyle(composer, 0), composer, 0, 0, 130044);
            // The unavailable notice and its inner card appear only while unavailable.
            // Unavailability also suppresses the subscribed row and the not-subscribed message
            // further down.
            if (isUnavailable) {
                composer.X(1687419990);
                o_2 noticeModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13,
                        null);
                x1.e_2.c_2 noticeAlignment = alignment.i();
                u2.p0_2 noticePolicy = RowKt.b(arrangement.m(), noticeAlignment, composer, 48);
                int noticeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 noticeLocals = composer.s();
                o_2 noticeMaterialized = k_2.f(composer, noticeModifier);
                a_2 noticeFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(noticeFactory);
                } else {
                    composer.t();
                }
                r_2 noticeUpdater = x5_2.c(composer);
                x5_2.i(noticeUpdater, noticePolicy, nodeCompanion.f());
                x5_2.i(noticeUpdater, noticeLocals, nodeCompanion.h());
                x5_2.d(noticeUpdater, noticeKeyHash, nodeCompanion.c());
                x5_2.g(noticeUpdater, nodeCompanion.a());
                x5_2.i(noticeUpdater, noticeMaterialized, nodeCompanion.g());
                z0_2.c(d_2.c(DrawableIds.warningIcon, composer, 0), null,
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null), null,
                        null, 0.0F, null, composer, painterStable | 0x30, 120);
                ai_2.j(h_2.b(StringIds.unavailableMessage, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                        r3.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, TypographyKt.bodyStyle(composer, 0), composer,
                        0, 0, 130046);
                composer.w();
                MaterialCardKt.MaterialCard(
                        PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.spacingMedium(), 0.0F,
                                0.0F, 13, null),
                        r1_2.j(ColorsKt.accentColor()), r1_2.j(r1_2.b.i()), null, i_2.d(i_2.h(0)), null, null, null,
                        CaldatroCardSingletons.INSTANCE.getUnavailableCardContent(), composer, 100688256, 232);
                composer.Q();
            } else {
                composer.X(1681633282);
                composer.Q();
            }
            // The subscribed row needs the subscription and availability together. The unavailable
            // state hides it even for subscribers.
            if (isSubscribed && !isUnavailable) {
                composer.X(1690411056);
                o_2 subscriptionModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                        DimensionsKt.spacingMedium(), 1, null);
                x1.e_2.c_2 subscriptionAlignment = alignment.i();
                u2.p0_2 subscriptionPolicy = RowKt.b(arrangement.h(), subscriptionAlignment, composer, 54);
                int subscriptionKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 subscriptionLocals = composer.s();
                o_2 subscriptionMaterialized = k_2.f(composer, subscriptionModifier);
                a_2 subscriptionFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(subscriptionFactory);
                } else {
                    composer.t();
                }
                r_2 subscriptionUpdater = x5_2.c(composer);
                x5_2.i(subscriptionUpdater, subscriptionPolicy, nodeCompanion.f());
                x5_2.i(subscriptionUpdater, subscriptionLocals, nodeCompanion.h());
                x5_2.d(subscriptionUpdater, subscriptionKeyHash, nodeCompanion.c());
                x5_2.g(subscriptionUpdater, nodeCompanion.a());
                x5_2.i(subscriptionUpdater, subscriptionMaterialized, nodeCompanion.g());
                RowScopeInstance subscriptionRowScope = RowScopeInstance.INSTANCE;
                x1.e_2.c_2 statusAlignment = alignment.i();
                Arrangement.Horizontal statusArrangement = arrangement.i();
                o_2 statusModifier = r3_2.c(subscriptionRowScope, modifierCompanion, 1.0F, false, 2, null);
                u2.p0_2 statusPolicy = RowKt.b(statusArrangement, statusAlignment, composer, 54);
                int statusKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 statusLocals = composer.s();
                o_2 statusMaterialized = k_2.f(composer, statusModifier);
                a_2 statusFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(statusFactory);
                } else {
                    composer.t();
                }
                r_2 statusUpdater = x5_2.c(composer);
                x5_2.i(statusUpdater, statusPolicy, nodeCompanion.f());
                x5_2.i(statusUpdater, statusLocals, nodeCompanion.h());
                x5_2.d(statusUpdater, statusKeyHash, nodeCompanion.c());
                x5_2.g(statusUpdater, nodeCompanion.a());
                x5_2.i(statusUpdater, statusMaterialized, nodeCompanion.g());
                v8_2.d(d_2.c(DrawableIds.subscribedIcon, composer, 0), null,
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, i_2.h(6), 0.0F, 11, null), 0L, composer,
                        painterStable | 0x1b0, 8);
                String subscribedText = h_2.b(StringIds.subscribedLabel, composer, 0);
                z3_2 subscribedStyle = TypographyKt.bodyStyle(composer, 0);
                long subscribedColor = ColorsKt.accentColor();
                ai_2.j(subscribedText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11,
                        null), subscribedColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subscribedStyle, composer, 0, 0, 131064);
                // This closes the status row. The divider and detail row that follow are siblings
                // inside the subscription row, which the second of the two closes after the detail
                // text shuts.
                composer.w();
                s_2.b(y.i_2.d(SizeKt.i(SizeKt.y(modifierCompanion, DimensionsKt.dividerWidth()),
                        DimensionsKt.spacingLarge()), ColorTokensKt.dividerColor(), null, 2, null), composer, 0);
                Arrangement.Horizontal detailArrangement = arrangement.m();
                o_2 detailModifier = r3_2.c(subscriptionRowScope, modifierCompanion, 1.0F, false, 2, null);
                u2.p0_2 detailPolicy = RowKt.b(detailArrangement, alignment.l(), composer, 6);
                int detailKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 detailLocals = composer.s();
                o_2 detailMaterialized = k_2.f(composer, detailModifier);
                a_2 detailFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(detailFactory);
                } else {
                    composer.t();
                }
                r_2 detailUpdater = x5_2.c(composer);
                x5_2.i(detailUpdater, detailPolicy, nodeCompanion.f());
                x5_2.i(detailUpdater, detailLocals, nodeCompanion.h());
                x5_2.d(detailUpdater, detailKeyHash, nodeCompanion.c());
                x5_2.g(detailUpdater, nodeCompanion.a());
                x5_2.i(detailUpdater, detailMaterialized, nodeCompanion.g());
                String detailText = h_2.b(StringIds.subscriptionDetail, composer, 0);
                z3_2 detailStyle = TypographyKt.bodyStyle(composer, 0);
                long detailColor = ColorTokensKt.secondaryTextColor();
                ai_2.j(detailText, PaddingKt.r(modifierCompanion, DimensionsKt.spacingSmall(), 0.0F, 0.0F, 0.0F, 14,
                        null), detailColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        detailStyle, composer, 384, 0, 131064);
                composer.w();
                composer.w();
                composer.Q();
            } else {
                composer.X(1692295763);
                // The not-subscribed message is shown only when available, so an unavailable card
                // shows neither subscription text.
                if (!isUnavailable) {
                    composer.X(1692342418);
                    String message = h_2.b(StringIds.notSubscribedMessage, composer, 0);
                    o_2 messageModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                            DimensionsKt.spacingMedium(), 1, null);
                    int centerAlign = textAlign.a();
                    z3_2 messageStyle = TypographyKt.bodyStyle(composer, 0);
                    ai_2.j(message, messageModifier, ColorTokensKt.secondaryTextColor(), null, 0L, null, null, null, 0L,
                            null, r3.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, messageStyle, composer, 384, 0,
                            130040);
                } else {
                    composer.X(1681633282);
                }
                composer.Q();
                composer.Q();
            }
            // The rental summary depends only on the rental being non-null, not on subscription or
            // availability.
            if (rental == null) {
                composer.X(1692985512);
                composer.Q();
            } else {
                composer.X(1692985513);
                // With the resources reading "Rental" and "Bike" and a vehicle code "42", the
                // title is "Rental (Bike 42)".
                String rentalTitle = h_2.b(StringIds.rentalTitle, composer, 0) + " ("
                        + h_2.b(StringIds.vehicleLabel, composer, 0) + " " + rental.getVehicleCode() + ")";
                String startLabel = h_2.b(StringIds.startLabel, composer, 0) + " ";
                Date startDate = rental.getStartDate();
                String startText;
                // Either a null start date or a null formatted result leaves the value empty. The
                // "start" label with its trailing space is still shown.
                if (startDate == null || (startText = DateHelper.formatDateTime(startDate)) == null) {
                    startText = "";
                }
                e_2 startInfo = buildLabelPair(startLabel, startText);
                // The leading space on the value mirrors the trailing space on the start label, so
                // both pairs read "label value" with a single space.
                e_2 durationInfo = buildLabelPair(h_2.b(StringIds.durationLabel, composer, 0),
                        " " + RentalFormatter.format(rental, context, false));
                MaterialCardKt.MaterialCard(
                        PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.spacingMedium(), 0.0F,
                                i_2.h(10), 5, null),
                        null, null, null, i_2.d(i_2.h(0)), null, null, null,
                        m_2.e(-2075850563, true,
                                (s10.p_2) (infoComposer, infoChanged) -> CaldatroInfoRow(rentalTitle, startInfo,
                                        durationInfo, (r_2) infoComposer, (Integer) infoChanged),
                                composer, 54),
                        composer, 100687872, 238);
                composer.Q();
            }
            w6_2.e(y.i_2.d(SizeKt.i(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13, null), i_2.h(1)), ColorTokensKt.dividerColor(), null,
                    2, null), 0.0F, 0L, composer, 0, 6);
            // Subscribers see the rent label and everyone else the subscribe label. The label is
            // used only by the button drawn when there is no rental.
            int actionLabel;
            if (isSubscribed) {
                actionLabel = StringIds.rentAction;
            } else {
                actionLabel = StringIds.subscribeAction;
            }
            // Handler priority: an active rental first, then subscription, then subscribe.
            a_2 mainAction;
            if (rental != null) {
                mainAction = onRentalClick;
            } else if (isSubscribed) {
                mainAction = onRentClick;
            } else {
                mainAction = onSubscribeClick;
            }
            o_2 actionsModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.spacingMedium(), 1, null);
            u2.p0_2 actionsPolicy = RowKt.b(arrangement.m(), alignment.l(), composer, 0);
            int actionsKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 actionsLocals = composer.s();
            o_2 actionsMaterialized = k_2.f(composer, actionsModifier);
            a_2 actionsFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(actionsFactory);
            } else {
                composer.t();
            }
            r_2 actionsUpdater = x5_2.c(composer);
            x5_2.i(actionsUpdater, actionsPolicy, nodeCompanion.f());
            x5_2.i(actionsUpdater, actionsLocals, nodeCompanion.h());
            x5_2.d(actionsUpdater, actionsKeyHash, nodeCompanion.c());
            x5_2.g(actionsUpdater, nodeCompanion.a());
            x5_2.i(actionsUpdater, actionsMaterialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // An extra leading element precedes the actions in every case except subscribed with a
            // rental.
            if (isSubscribed && rental != null) {
                composer.X(2037111398);
                composer.Q();
            } else {
                composer.X(2052885531);
                s_2.b(r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
                composer.Q();
            }
            // The main action button exists only without a rental. With a rental, the return
            // action below takes its place.
            if (rental == null) {
                composer.X(2053111986);
                String buttonLabel = h_2.b(actionLabel, composer, 0);
                // Focus wiring for the button: itself is the subscribe action requester, previous
                // is the card, next is nextFocusRequester. This matches the card's own next target
                // when there is no rental.
                o_2 buttonFocusModifier = FocusNavigationKt.focusNavigation(
                        r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), subscribeActionFocusRequester,
                        cardFocusRequester, nextFocusRequester);
                // The description lambda captures the label text, so it is rebuilt whenever the
                // resolved string changes, for example after a locale change.
                boolean labelChanged = composer.W(buttonLabel);
                Object descriptionBlock = composer.C();
                if (labelChanged || descriptionBlock == r_2.a.a()) {
                    descriptionBlock = (l_2) receiver -> setDescriptionText(buttonLabel, (f0_2) receiver);
                    composer.u(descriptionBlock);
                }
                o_2 describedModifier = d3.t_2.a(buttonFocusModifier, (l_2) descriptionBlock);
                // The click lambda captures isUnavailable and mainAction, and is rebuilt when
                // either changes.
                boolean clickChanged = composer.a(isUnavailable) | composer.W(mainAction);
                Object buttonClickBlock = composer.C();
                if (clickChanged || buttonClickBlock == r_2.a.a()) {
                    a_2 buttonAction = mainAction;
                    // The button stays visible while unavailable, but clicks are ignored then.
                    buttonClickBlock = (a_2) () -> invokeUnlessSelected(isUnavailable, buttonAction);
                    composer.u(buttonClickBlock);
                }
                o_2 buttonModifier = ClickableKt.p(describedModifier, false, null, null, null, (a_2) buttonClickBlock,
                        15, null);
                u2.p0_2 buttonPolicy = RowKt.b(arrangement.i(), alignment.i(), composer, 48);
                int buttonKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 buttonLocals = composer.s();
                o_2 buttonMaterialized = k_2.f(composer, buttonModifier);
                a_2 buttonFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(buttonFactory);
                } else {
                    composer.t();
                }
                r_2 buttonUpdater = x5_2.c(composer);
                x5_2.i(buttonUpdater, buttonPolicy, nodeCompanion.f());
                x5_2.i(buttonUpdater, buttonLocals, nodeCompanion.h());
                x5_2.d(buttonUpdater, buttonKeyHash, nodeCompanion.c());
                x5_2.g(buttonUpdater, nodeCompanion.a());
                x5_2.i(buttonUpdater, buttonMaterialized, nodeCompanion.g());
                // The bike icon marks the rent action, so it appears only for subscribers.
                if (isSubscribed) {
                    composer.X(1852257535);
                    z0_2.c(d_2.c(DrawableIds.bikeIcon, composer, 0), null,
                            PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null),
                            null, null, 0.0F, null, composer, painterStable | 0x30, 120);
                } else {
                    composer.X(1835010716);
                }
                composer.Q();
                String buttonText = h_2.b(actionLabel, composer, 0);
                z3_2 buttonStyle = TypographyKt.bodyStyle(composer, 0);
                ai_2.j(buttonText, null, ColorTokensKt.actionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, buttonStyle, composer, 384, 0, 131066);
                // The chevron is hidden exactly when clicks are ignored, so its presence signals
                // that the button does something.
                if (!isUnavailable) {
                    composer.X(1852847496);
                    v8_2.d(d_2.c(DrawableIds.chevronIcon, composer, 0), null,
                            SizeKt.t(modifierCompanion, DimensionsKt.spacingLarge()), ColorsKt.iconTint(), composer,
                            painterStable | 0x30, 0);
                } else {
                    composer.X(1835010716);
                }
                composer.Q();
                composer.w();
                composer.Q();
            } else {
                composer.X(2037111398);
                composer.Q();
            }
            // The return action needs a subscription, availability and a rental together. It is
            // the card's next focus target whenever a rental exists and the card is available.
            if (isSubscribed && !isUnavailable && rental != null) {
                composer.X(2055494491);
                composer.X(2037111398);
                composer.Q();
                o_2 returnFocusModifier = FocusNavigationKt.focusNavigation(
                        r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), returnActionFocusRequester,
                        cardFocusRequester, nextFocusRequester);
                // The click lambda captures isSubscribed and onReturnClick, and is rebuilt when
                // either changes.
                boolean returnChanged = composer.a(isSubscribed) | composer.W(onReturnClick);
                Object returnClickBlock = composer.C();
                if (returnChanged || returnClickBlock == r_2.a.a()) {
                    returnClickBlock = (a_2) () -> invokeIfSelected(isSubscribed, onReturnClick);
                    composer.u(returnClickBlock);
                }
                o_2 returnModifier = ClickableKt.p(returnFocusModifier, false, null, null, null, (a_2) returnClickBlock,
                        15, null);
                u2.p0_2 returnPolicy = RowKt.b(arrangement.i(), alignment.i(), composer, 54);
                int returnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 returnLocals = composer.s();
                o_2 returnMaterialized = k_2.f(composer, returnModifier);
                a_2 returnFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(returnFactory);
                } else {
                    composer.t();
                }
                r_2 returnUpdater = x5_2.c(composer);
                x5_2.i(returnUpdater, returnPolicy, nodeCompanion.f());
                x5_2.i(returnUpdater, returnLocals, nodeCompanion.h());
                x5_2.d(returnUpdater, returnKeyHash, nodeCompanion.c());
                x5_2.g(returnUpdater, nodeCompanion.a());
                x5_2.i(returnUpdater, returnMaterialized, nodeCompanion.g());
                String returnText = h_2.b(StringIds.returnAction, composer, 0);
                z3_2 returnStyle = TypographyKt.bodyStyle(composer, 0);
                ai_2.j(returnText, null, ColorTokensKt.actionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, returnStyle, composer, 384, 0, 131066);
                v8_2.d(d_2.c(DrawableIds.chevronIcon, composer, 0), null,
                        SizeKt.t(modifierCompanion, DimensionsKt.spacingLarge()), ColorsKt.iconTint(), composer,
                        painterStable | 0x30, 0);
                composer.w();
            } else {
                composer.X(2037111398);
            }
            composer.Q();
            // These two close the actions row and then the card's outer column, in that order.
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rental summary: a header row with icon and title, then the start and duration pairs side by
     * side. Both pairs get equal shares of the row width.
     */
    private static final Unit CaldatroInfoRow(String title, e_2 startInfo, e_2 durationInfo, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2075850563, changed, -1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroCard.kt:291)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 infoModifier = f_2.a(y.i_2.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.surfaceColor(), null,
                    2, null), l0.g_2.c(DimensionsKt.spacingMedium()));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            u2.p0_2 infoPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            int infoKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 infoLocals = composer.s();
            o_2 infoMaterialized = k_2.f(composer, infoModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 infoFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(infoFactory);
            } else {
                composer.t();
            }
            r_2 infoUpdater = x5_2.c(composer);
            x5_2.i(infoUpdater, infoPolicy, nodeCompanion.f());
            x5_2.i(infoUpdater, infoLocals, nodeCompanion.h());
            x5_2.d(infoUpdater, infoKeyHash, nodeCompanion.c());
            x5_2.g(infoUpdater, nodeCompanion.a());
            x5_2.i(infoUpdater, infoMaterialized, nodeCompanion.g());
            o_2 headerModifier = PaddingKt.p(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.spacingLarge(), 0.0F, 2, null), 0.0F, DimensionsKt.spacingMedium(), 1, null);
            x1.e_2.c_2 headerAlignment = alignment.i();
            u2.p0_2 headerPolicy = RowKt.b(arrangement.h(), headerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 headerLocals = composer.s();
            o_2 headerMaterialized = k_2.f(composer, headerModifier);
            a_2 headerFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(headerFactory);
            } else {
                composer.t();
            }
            r_2 headerUpdater = x5_2.c(composer);
            x5_2.i(headerUpdater, headerPolicy, nodeCompanion.f());
            x5_2.i(headerUpdater, headerLocals, nodeCompanion.h());
            x5_2.d(headerUpdater, headerKeyHash, nodeCompanion.c());
            x5_2.g(headerUpdater, nodeCompanion.a());
            x5_2.i(headerUpdater, headerMaterialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            z0_2.c(d_2.c(DrawableIds.stationIcon, composer, 0), null,
                    PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, Painter.g | 0x30, 120);
            ai_2.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.subtitleStyle(composer, 0), composer, 0, 0, 131070);
            composer.w();
            o_2 detailsModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.spacingLarge(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.spacingMedium(), 7,
                    null);
            x1.e_2.c_2 detailsAlignment = alignment.i();
            u2.p0_2 detailsPolicy = RowKt.b(arrangement.m(), detailsAlignment, composer, 48);
            int detailsKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 detailsLocals = composer.s();
            o_2 detailsMaterialized = k_2.f(composer, detailsModifier);
            a_2 detailsFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(detailsFactory);
            } else {
                composer.t();
            }
            r_2 detailsUpdater = x5_2.c(composer);
            x5_2.i(detailsUpdater, detailsPolicy, nodeCompanion.f());
            x5_2.i(detailsUpdater, detailsLocals, nodeCompanion.h());
            x5_2.d(detailsUpdater, detailsKeyHash, nodeCompanion.c());
            x5_2.g(detailsUpdater, nodeCompanion.a());
            x5_2.i(detailsUpdater, detailsMaterialized, nodeCompanion.g());
            ai_2.k(startInfo, r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.bodyStyle(composer, 0), composer, 0, 0,
                    262140);
            // There is a 12-unit gap on each side of a 1-unit-wide divider, so the start and
            // duration texts sit 12 + 1 + 12 = 25 units apart.
            float spacerWidth = 12;
            x3_2.a(SizeKt.y(modifierCompanion, i_2.h(spacerWidth)), composer, 6);
            s_2.b(y.i_2.d(SizeKt.i(SizeKt.y(modifierCompanion, i_2.h(1)), DimensionsKt.dividerHeight()), r1_2.b.d(),
                    null, 2, null), composer, 0);
            x3_2.a(SizeKt.y(modifierCompanion, i_2.h(spacerWidth)), composer, 6);
            ai_2.k(durationInfo, r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.bodyStyle(composer, 0), composer,
                    0, 0, 262140);
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * The receiver label names clearAndSetSemantics, so the button's children add no semantics of
     * their own. The button label is the only text it carries.
     */
    private static final Unit setDescriptionText(String description, f0_2 semantics) {
        p_2.j(semantics, "$this$clearAndSetSemantics");
        d3.d0_2.m0(semantics, j_2.b.a());
        d3.d0_2.Z(semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Used by the main action button. The guard matches the hidden chevron.
     */
    private static final Unit invokeUnlessSelected(boolean isUnavailable, a_2 action) {
        if (!isUnavailable) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by the return action. That action is only drawn when isSubscribed is true.
     */
    private static final Unit invokeIfSelected(boolean isSubscribed, a_2 action) {
        if (isSubscribed) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeCaldatroCard(o_2 modifier, boolean isSubscribed, boolean isUnavailable,
            CaldaTroRentalBO rental, c2.b0_2 previousFocusRequester, c2.b0_2 cardFocusRequester,
            c2.b0_2 subscribeActionFocusRequester, c2.b0_2 returnActionFocusRequester, c2.b0_2 nextFocusRequester,
            a_2 onSubscribeClick, a_2 onUnavailableClick, a_2 onRentalClick, a_2 onRentClick, a_2 onReturnClick,
            int changed, int changed1, int defaults, r_2 composer, int force) {
        // Bit 0 is set on the first change word before re-entry. Because the skip check compares
        // bit 0, a restart never takes the skip path.
        CaldatroCard(modifier, isSubscribed, isUnavailable, rental, previousFocusRequester, cardFocusRequester,
                subscribeActionFocusRequester, returnActionFocusRequester, nextFocusRequester, onSubscribeClick,
                onUnavailableClick, onRentalClick, onRentClick, onReturnClick, composer, h1.o3_2.a(changed | 1),
                h1.o3_2.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit noopNextAction() {
        return Unit.INSTANCE;
    }
}
