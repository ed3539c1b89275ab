package ntiu.card.screens;

import android.app.Activity;

import analytics.AnalyticsPresenter;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.s4_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;
import b3.h_2;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import ui.card.CardKt;

import e1.ai_2;
import e1.w6_2;

import e2.r1_2;

import g10.s_2;

import g3.e0_2;
import g3.e_2;
import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import links.ExternalLinks;

import m0.d3_2;
import m0.e3_2;

import model.CardState;

import ntiu.card.NtiuCardLayoutKt;
import ntiu.card.NtiuReadAnotherCardButton;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import t10.p_2;

import t3.x_2;

import u2.p0_2;

import app.velsavik.VelsaVikViewModel;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

public abstract class NtiuBlockedCardScreenKt {

    /**
     * Draws the blocked-card screen for the card in presenter: an optional SUS data card, title,
     * description, a clickable link card, a divider and the read-another-card button. Nothing is
     * drawn while presenter.getCardState() is null.
     */
    public static final void NtiuBlockedCardScreen(final VelsaVikViewModel presenter, final AnalyticsPresenter analyticsPresenter, r_2 $composer, final int $changed) {
        int $dirty;
        p_2.j(presenter, "presenter");
        p_2.j(analyticsPresenter, "analyticsPresenter");
        r_2 $composer2 = $composer.j(-483130293);
        // $dirty records bits for each argument. Presenter takes 4 when the check reports a change
        // and 2 otherwise, and analyticsPresenter takes 32 or 16. Bits 8 and 64 in $changed choose
        // E over W for that argument.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer2.W(presenter) : $composer2.E(presenter)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.W(analyticsPresenter) : $composer2.E(analyticsPresenter)) ? 32 : 16;
        }
        // For example, with $changed 0 and both checks true, $dirty is 4 | 32 = 36, and 36 & 19 is
        // 0, not 18. With both checks false it is 2 | 16 = 18, so the first argument to q is
        // false.
        if ($composer2.q(($dirty & 19) != 18, $dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-483130293, $dirty, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.NtiuBlockedCardScreenCO (NtiuBlockedCardScreen.kt:57)");
            }
            Object localContext = $composer2.o(AndroidCompositionLocals_androidKt.d());
            // Stays null when the local context is not an Activity, and the link click then does
            // nothing.
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            CardState cardState = presenter.getCardState();
            // This path returns before the column node is opened, so no w is owed. It registers
            // its own rerun lambda because the registration at the end of the method is never
            // reached.
            if (cardState == null) {
                if (c0_2.j()) {
                    c0_2.m();
                }
                k4_2 scopeUpdateScopeM = $composer2.m();
                if (scopeUpdateScopeM != null) {
                    scopeUpdateScopeM.a((composer, force) -> rebuildScreenForRecompose$lambda$0(presenter, analyticsPresenter, $changed, (r_2) composer, (Integer) force));
                    return;
                }
                return;
            }
            o_2 screenModifier = i_2.d(u3_2.h(o_2.a_5, 0.0f, 1, null), ColorsKt.getScreenBackground(), null, 2, null);
            p0_2 measurePolicy = androidx.compose.foundation.layout.f0_2.a(j_2.a.n(), x1.e_2.a.k(), $composer2, 0);
            int compoundKeyHash = Long.hashCode(m_2.b($composer2, 0));
            o0_2 localMap = $composer2.s();
            c_2.a_2 composeUiNodeCompanion = c_2.l;
            o_2 materializedModifier = k_2.f($composer2, screenModifier);
            s10.a_2 nodeFactory = composeUiNodeCompanion.b();
            if ($composer2.l() == null) {
                m_2.d();
            }
            // Opens the column node that w closes after the button. Anything added in between must
            // keep this pairing, so no return may sit inside it.
            $composer2.J();
            if ($composer2.g()) {
                $composer2.V(nodeFactory);
            } else {
                $composer2.t();
            }
            r_2 updater = x5_2.c($composer2);
            x5_2.i(updater, measurePolicy, composeUiNodeCompanion.f());
            x5_2.i(updater, localMap, composeUiNodeCompanion.h());
            x5_2.d(updater, compoundKeyHash, composeUiNodeCompanion.c());
            x5_2.g(updater, composeUiNodeCompanion.a());
            x5_2.i(updater, materializedModifier, composeUiNodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            SusDataBO susDataBO = cardState.getSusData();
            if (susDataBO == null) {
                // Each branch opens a group with its own key and closes it with Q, keeping the
                // sequence balanced whether or not SUS data exists.
                $composer2.X(1563101985);
                $composer2.Q();
            } else {
                $composer2.X(1563101986);
                NtiuCardLayoutKt.SusDataCard(null, susDataBO, $composer2, 0, 1);
                $composer2.Q();
            }
            String title = h_2.b(ResourceIds2.blocked_card_title, $composer2, 0);
            z3_2 titleStyle = TypographyKt.getTitleStyle($composer2, 0);
            int presenterChangedBit = 1;
            int titleAlign = r3.j_2.b.a();
            o_2 titleWidth = u3_2.h(o_2.a_5, 0.0f, 1, null);
            float horizontalPadding = DimensionsKt.getContentPadding();
            ai_2.j(title, c3_2.p(titleWidth, horizontalPadding, 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 130044);
            String description = h_2.b(ResourceIds2.blocked_card_description, $composer2, 0);
            z3_2 descriptionStyle = TypographyKt.getBodyStyle($composer2, 0);
            int descriptionAlign = r3.j_2.b.a();
            o_2 descriptionWidth = u3_2.h(o_2.a_5, 0.0f, 1, null);
            float start = DimensionsKt.getContentPadding();
            float top = DimensionsKt.getSectionSpacing();
            ai_2.j(description, c3_2.r(descriptionWidth, start, top, DimensionsKt.getContentPadding(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, r3.j_2.h(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, $composer2, 0, 0, 130044);
            String linkText = h_2.b(ResourceIds2.blocked_card_link_text, $composer2, 0);
            // Link text followed by an inline external-link icon
            e_2.b_2 builder = new e_2.b_2(0, 1, null);
            builder.h(linkText);
            // The space keeps the link text from running into the inline icon.
            builder.h(" ");
            e3_2.a(builder, "externalLinkIcon", "[icon]");
            e_2 strAnnotatedString = builder.p();
            // The map key must match the id appended above, or the placeholder gets no content.
            // The placeholder is 16 by 16 in the units of x_2.h.
            Map inlineContent = g10.o0_2.f(TuplesKt.a("externalLinkIcon", new d3_2(new e0_2(x_2.h(16), x_2.h(16), g3.f0_2.a.c(), null), NtiuBlockedCardSingletons.INSTANCE.getLambda_1432406967())));
            o_2 cardWidth = u3_2.h(o_2.a_5, 0.0f, 1, null);
            o_2 cardModifier = c3_2.n(cardWidth, t3.i_2.h(20));
            boolean activityChanged = $composer2.E(activity);
            Object onLinkClick = $composer2.C();
            // The link callback is rebuilt only when activity differs from the stored one or the
            // slot still holds r_2.a.a(). Otherwise the stored lambda is reused.
            if (activityChanged || onLinkClick == r_2.a.a()) {
                onLinkClick = (s10.a_2) () -> invoke$lambda$6$lambda$2$lambda$1(activity);
                $composer2.u(onLinkClick);
            }
            float cardElevation = t3.i_2.h(0);
            // Clicking anywhere on the card opens the link. The content lambda key 1388811901
            // matches the trace key in the row body.
            CardKt.Card(androidx.compose.foundation.b_2.p(cardModifier, false, null, null, null, (s10.a_2) onLinkClick, 15, null), r1_2.j(ColorsKt.getCardBackground()), null, null, t3.i_2.d(cardElevation), null, null, null, p1.m_2.e(1388811901, true, (s10.p_2) (composer, changed) -> invoke$lambda$6$lambda$5(strAnnotatedString, inlineContent, (r_2) composer, (Integer) changed), $composer2, 54), $composer2, 100687872, 236);
            o_2 dividerModifier = c3_2.n(o_2.a_5, DimensionsKt.getContentPadding());
            long dividerColor = ColorsKt.getDividerColor();
            w6_2.e(dividerModifier, t3.i_2.h(1), dividerColor, $composer2, 48, 0);
            o_2 buttonModifier = s4_2.e(c3_2.r(c3_2.p(u3_2.h(o_2.a_5, 0.0f, 1, null), DimensionsKt.getInnerPadding(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getInnerPadding(), 7, null));
            // Recreate the click callback only when one of the presenters changed
            int analyticsChanged = ($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer2.E(analyticsPresenter)) ? 0 : 1;
            // Presenter counts as changed when its bits equal 4, or when bit 8 is set and E
            // reports a change. AnalyticsPresenter works the same way with 32 and bit 64. For
            // $dirty 36, invalid is 1 and the callback is rebuilt. For 18, with bits 8 and 64
            // clear, it stays 0 and the stored one is reused.
            int invalid = (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer2.E(presenter)) ? 0 : presenterChangedBit) | analyticsChanged;
            Object onReadCard = $composer2.C();
            if (invalid != 0 || onReadCard == r_2.a.a()) {
                onReadCard = (s10.a_2) () -> invoke$lambda$11$lambda$8$lambda$7(presenter, analyticsPresenter);
                $composer2.u(onReadCard);
            }
            NtiuReadAnotherCardButton.Button(buttonModifier, (s10.a_2) onReadCard, $composer2, 0, 0);
            // Closes the column node opened before the SUS data card.
            $composer2.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer2.N();
        }
        // Registered after both the drawn and the skipped branch, so the screen reruns with the
        // same arguments either way.
        k4_2 scopeUpdateScopeM2 = $composer2.m();
        if (scopeUpdateScopeM2 != null) {
            scopeUpdateScopeM2.a((composer, force) -> NtiuBlockedCardScreen$lambda$12(presenter, analyticsPresenter, $changed, (r_2) composer, (Integer) force));
        }
    }

    private static final Unit rebuildScreenForRecompose$lambda$0(VelsaVikViewModel $presenter, AnalyticsPresenter $analyticsPresenter, int $$changed, r_2 $composer, int $force) {
        // Passes the original $changed with bit 1 added, through o3_2.a.
        NtiuBlockedCardScreen($presenter, $analyticsPresenter, $composer, o3_2.a($$changed | 1));
        return Unit.a;
    }

    private static final Unit NtiuBlockedCardScreen$lambda$12(VelsaVikViewModel $presenter, AnalyticsPresenter $analyticsPresenter, int $$changed, r_2 $composer, int $force) {
        NtiuBlockedCardScreen($presenter, $analyticsPresenter, $composer, o3_2.a($$changed | 1));
        return Unit.a;
    }

    /**
     * A null activity makes the click a no-op. The URL is read from resources only at click time.
     */
    private static final Unit invoke$lambda$6$lambda$2$lambda$1(Activity activity) {
        if (activity != null) {
            String link = activity.getString(ResourceIds2.blocked_card_link_url);
            p_2.i(link, "getString(...)");
            ExternalLinks.open(activity, link);
        }
        return Unit.a;
    }

    /**
     * Card content: a row with a leading link icon and the annotated link text, whose inline
     * placeholder is filled from $inlineContent.
     */
    private static final Unit invoke$lambda$6$lambda$5(e_2 $strAnnotatedString, Map $inlineContent, r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1388811901, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.NtiuBlockedCardScreenCO.<anonymous>.<anonymous> (NtiuBlockedCardScreen.kt:142)");
            }
            o_2 rowWidth = u3_2.h(o_2.a_5, 0.0f, 1, null);
            o_2 rowModifier = c3_2.p(rowWidth, 0.0f, DimensionsKt.getSectionSpacing(), 1, null);
            x1.e_2.c_2 verticalAlignment = x1.e_2.a.i();
            p0_2 measurePolicy = androidx.compose.foundation.layout.o3_2.b(j_2.a.m(), verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode(m_2.b($composer, 0));
            o0_2 localMap = $composer.s();
            c_2.a_2 composeUiNodeCompanion = c_2.l;
            o_2 materializedModifier = k_2.f($composer, rowModifier);
            s10.a_2 nodeFactory = composeUiNodeCompanion.b();
            // Same node sequence as the screen column: J here is closed by w after the text.
            if ($composer.l() == null) {
                m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(nodeFactory);
            } else {
                $composer.t();
            }
            r_2 updater = x5_2.c($composer);
            x5_2.i(updater, measurePolicy, composeUiNodeCompanion.f());
            x5_2.i(updater, localMap, composeUiNodeCompanion.h());
            x5_2.d(updater, compoundKeyHash, composeUiNodeCompanion.c());
            x5_2.g(updater, composeUiNodeCompanion.a());
            x5_2.i(updater, materializedModifier, composeUiNodeCompanion.g());
            s3_2 rowScopeInstance = s3_2.a;
            z0_2.c(d_2.c(DrawableIds.ic_link_leading, $composer, 0), null, c3_2.r(o_2.a_5, DimensionsKt.getInnerPadding(), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
            z3_2 linkStyle = TypographyKt.getBodyStyle($composer, 0);
            ai_2.k($strAnnotatedString, c3_2.r(r3_2.c(rowScopeInstance, o_2.a_5, 1.0f, false, 2, null), DimensionsKt.getTextPadding(), 0.0f, t3.i_2.h(1), 0.0f, 10, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, $inlineContent, null, linkStyle, $composer, 0, 0, 196604);
            $composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }

    /**
     * The event is sent before onReadAnotherCard, so it is recorded even if that call throws.
     */
    private static final Unit invoke$lambda$11$lambda$8$lambda$7(VelsaVikViewModel $presenter, AnalyticsPresenter $analyticsPresenter) {
        trackCardEvent($analyticsPresenter);
        $presenter.onReadAnotherCard();
        return Unit.a;
    }

    private static final void trackCardEvent(AnalyticsPresenter analyticsPresenter) {
        // The strings are fixed literals, so this screen always reports suport_type as No aplica.
        analyticsPresenter.trackEvent("targeta_tmob", "(Iniciar) lectura de targeta", null, s_2.e(new Pair("suport_type", "No aplica")));
    }
}
