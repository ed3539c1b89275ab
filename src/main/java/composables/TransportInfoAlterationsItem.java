package composables;

import android.content.Context;
import android.text.Spanned;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import b3.d_2;

import ui.card.CardKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.DisruptionDateBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import e1.ai_2;
import e1.w6_2;

import e2.r1_2;

import app.transport.format.BusAlertFormatter;
import app.transport.format.MetroAlertFormatter;

import g10.s_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import ui.composables.html.HtmlTextKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import maps.MapLinkKt;

import text.TextKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

/**
 * Composables for one alteration row each: a bus item drawn as a column, and a metro item wrapped
 * in a white card.
 */
public abstract class TransportInfoAlterationsItem {

    /**
     * Represents a bus alteration item.
     *
     * @param busAlert bus alert to be shown
     * @param locale user's locale
     * @param onClickAlertMap action to execute when a map button is clicked
     * @param composer the Composer for this composable function
     * @param changed marks the position in the Composer and the state of input parameters
     */
    public static final void busItem(final BusAlertBO busAlert, final String locale,
        final Function1 onClickAlertMap, r_2 composer, int changed) {
        // Each parameter owns a bit slot: busAlert mask 6, locale mask 48, onClickAlertMap mask
        // 384. A slot the caller left at zero is filled below with the higher bit (4, 32, 256)
        // when the check is true, else the lower one (2, 16, 128).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(busAlert, "busAlert");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onClickAlertMap, "onClickAlertMap");

        r_2 restartComposer = composer.j(1491007539);

        // Marks which parameters changed since the last composition
        if ((changed & 6) == 0) {
            dirty |= restartComposer.E(busAlert) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(locale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.E(onClickAlertMap) ? 256 : 128;
        }

        // 147 is bit 1 plus the low bits 2, 16 and 128. The body is skipped only when dirty & 147
        // equals 146, meaning every slot holds its low bit and bit 1 is clear. For example,
        // 2|16|128 skips, while 4|16|128 or any value with bit 1 set runs the body.
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1491007539, dirty, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsBusItem (TransportInfoAlterationsItem.kt:44)");
            }

            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());

            String description = BusAlertFormatter.describeBusAlert(busAlert, context);
            String busAlertText = BusAlertUtils.getBusAlertText(busAlert, context);
            // Bold alert label, then " - ", then the description. Both strings go through
            // fromHtml, so any markup they contain is parsed too.
            Spanned text = TextKt.fromHtml("<b>" + busAlertText + "</b> - " + description);

            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 background = i_2.d(
                c3_2.r(u3_2.C(modifierCompanion, null, false, 3, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getSpacing24(), 7, null),
                ColorsKt.getWhite(), null, 2, null);

            j_2 arrangement = j_2.a;
            j_2.m_2 top = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 measurePolicy = f0_2.a(top, alignment.k(), restartComposer, 0);
            int hash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 currentCompositionLocalMap = restartComposer.s();
            o_2 modifier = k_2.f(restartComposer, background);
            c_2.a_2 companion = c_2.l;
            Function0 constructor = companion.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }

            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(constructor);
            } else {
                restartComposer.t();
            }

            r_2 columnUpdater = x5_2.c(restartComposer);
            x5_2.i(columnUpdater, measurePolicy, companion.f());
            x5_2.i(columnUpdater, currentCompositionLocalMap, companion.h());
            x5_2.d(columnUpdater, hash, companion.c());
            x5_2.g(columnUpdater, companion.a());
            x5_2.i(columnUpdater, modifier, companion.g());
            j0_2 columnScope = j0_2.a;

            o_2 rowModifier = c3_2.r(
                c3_2.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing8(), 5, null);

            x1.e_2.c_2 centerVertically = alignment.i();
            p0_2 measurePolicy2 = o3_2.b(arrangement.m(), centerVertically, restartComposer, 48);
            int hash2 = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 localMap = restartComposer.s();
            o_2 modifier2 = k_2.f(restartComposer, rowModifier);
            Function0 factory = companion.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }

            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }

            r_2 rowUpdater = x5_2.c(restartComposer);
            x5_2.i(rowUpdater, measurePolicy2, companion.f());
            x5_2.i(rowUpdater, localMap, companion.h());
            x5_2.d(rowUpdater, hash2, companion.c());
            x5_2.g(rowUpdater, companion.a());
            x5_2.i(rowUpdater, modifier2, companion.g());
            s3_2 rowScope = s3_2.a;

            int icon = BusAlertUtils.getBusAlertIconRes(busAlert);
            z0_2.c(
                d_2.c(icon, restartComposer, 0),
                "",
                c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
                null,
                null,
                0.0F,
                null,
                restartComposer,
                0x30 | androidx.compose.ui.graphics.painter.a_2.g,
                120
            );

            String textStr = text.toString();
            z3_2 bodyMedium = TypographyKt.getBodyMedium(restartComposer, 0);
            ai_2.j(
                textStr,
                null,
                ColorsKt.getUnspecified(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                restartComposer,
                0,
                0,
                131066
            );
            // Closes the node begun before the icon. The divider, channel text and map link that
            // follow are therefore placed in the outer node, which is closed further down.
            restartComposer.w();

            w6_2.e(
                c3_2.p(u3_2.i(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing1()),
                    DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F,
                ColorTokensKt.getDivider(),
                restartComposer,
                384,
                2
            );

            String channelText = BusAlertFormatter.getChannelText(busAlert, locale);

            z3_2 htmlStyle = z3_2.c(
                TypographyKt.getBodyMedium(restartComposer, 0),
                ColorsKt.getUnspecified(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            );

            HtmlTextKt.HtmlText(
                channelText,
                c3_2.r(
                    c3_2.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                    0.0F, DimensionsKt.getSpacing12(), 0.0F, DimensionsKt.getSpacing16(), 5, null),
                htmlStyle,
                restartComposer,
                0,
                0
            );

            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The alert code is appended directly after the base path with no separator, so the
            // base path must keep its trailing slash.
            String linkUrl = String.format("%s%s",
                Arrays.copyOf(new Object[]{"https://apps.transit.example/alteracions/preview/maps/notice/code/",
                    busAlert.getCode()}, 2));
            Intrinsics.checkNotNullExpressionValue(linkUrl, "format(...)");

            o_2 modifier3 = c3_2.n(
                c3_2.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                DimensionsKt.getSpacing16());

            // 896 covers the whole third slot. The result is true only when onClickAlertMap's slot
            // holds exactly 256, not when it holds 128 or was set by the caller with other bits.
            boolean invalidate = (dirty & 896) == 256;

            // The callback captures both onClickAlertMap and busAlert, so a change in either must
            // rebuild it.
            boolean keyChanged = invalidate | restartComposer.E(busAlert);

            // Remembered click callback, recreated only when its inputs change
            Object newValue = restartComposer.C();
            // A new lambda is stored only when a key changed or the stored value is the r_2.a.a()
            // marker. Otherwise the earlier Function0 instance is reused, so the clickable
            // modifier receives the same callback across recompositions.
            if (keyChanged || newValue == r_2.a.a()) {
                newValue = (Function0) () -> invokeAlertClick(onClickAlertMap, busAlert);
                restartComposer.u(newValue);
            }

            o_2 clickableModifier = androidx.compose.foundation.b_2.p(modifier3, false, null, null, null,
                (Function0) newValue, 15, null);
            // The link shown is the built URL, and the tap is handled by the remembered callback,
            // not by opening the URL here.
            MapLinkKt.MapLink(linkUrl, "", null, null, clickableModifier, null, restartComposer, 3504, 32);

            restartComposer.w();

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }

        // When this is null, no restart lambda is registered and nothing re-runs this item on its
        // own.
        k4_2 scope = restartComposer.m();

        // Lets the runtime recompose this item with the same arguments
        if (scope != null) {
            // The original changed value is captured, not dirty, so bits computed in this pass are
            // recomputed on the next one.
            scope.a((composerArg, flagsArg) -> updateBusItem(
                busAlert,
                locale,
                onClickAlertMap,
                changed,
                (r_2) composerArg,
                (Integer) flagsArg));
        }
    }

    private static final Unit invokeAlertClick(final Function1 onClickAlertMap, final BusAlertBO busAlert) {
        onClickAlertMap.invoke(busAlert);
        return Unit.INSTANCE;
    }

    private static final Unit updateBusItem(final BusAlertBO busAlert, final String locale,
        final Function1 onClickAlertMap, final int changed, final r_2 composer, final int changedFlags) {
        // changed | 1 sets bit 1 before conversion. When that bit reaches dirty, the 146
        // comparison cannot match and the body runs instead of being skipped.
        busItem(busAlert, locale, onClickAlertMap, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composable for displaying information related to a metro alteration.
     *
     * @param metroAlert metro alert to be shown
     * @param locale user's locale
     * @param showStatus whether the status should be shown
     * @param composer the Composer for this composable function
     * @param changed marks the position in the Composer and the state of input parameters
     */
    public static final void metroItem(final MetroAlertBO metroAlert, final String locale, final boolean showStatus,
        r_2 composer, int changed) {
        int dirty = changed;

        Intrinsics.checkNotNullParameter(metroAlert, "metroAlert");
        Intrinsics.checkNotNullParameter(locale, "locale");

        // The same bit layout as busItem applies, with showStatus in the third slot (mask 384).
        r_2 restartComposer = composer.j(-1114156270);

        // Marks which parameters changed since the last composition
        if ((changed & 6) == 0) {
            dirty |= restartComposer.E(metroAlert) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(locale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.a(showStatus) ? 256 : 128;
        }

        // This is the same skip rule as in busItem: 147 versus 146 over the three slots plus bit
        // 1.
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1114156270, dirty, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsMetroItem (TransportInfoAlterationsItem.kt:106)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // The text is built here, outside the card content, and kept in a holder so the
            // content lambda can read it when the card invokes it.
            Ref.ObjectRef text = new Ref.ObjectRef();

            List<DisruptionDateBO> dates = metroAlert.getDisruptionDates();

            // Null dates produce the bold label alone, with no " - " and no date text. Any
            // non-null list, including an empty one, goes through s_2.e0.
            if (dates != null) {
                DisruptionDateBO firstDate = (DisruptionDateBO) s_2.e0(dates);
                String dateText = MetroAlertFormatter.describeDisruptionDates(firstDate, context);
                String alertText = MetroAlertUtils.getMetroAlertText(metroAlert, context, showStatus);
                text.element = TextKt.fromHtml("<b>" + alertText + "</b> - " + dateText);
            } else {
                String alertText = MetroAlertUtils.getMetroAlertText(metroAlert, context, showStatus);
                text.element = TextKt.fromHtml("<b>" + alertText + "</b>");
            }

            float radius = t3.i_2.h(0);
            long cardColor = ColorsKt.getWhite();

            // The card content is supplied as a lambda. metroItemContent therefore runs under the
            // card's own composer and flags, not restartComposer and dirty.
            CardKt.MaterialCard(
                c3_2.r(
                    u3_2.C(o_2.a_5, null, false, 3, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null),
                r1_2.j(cardColor),
                null,
                null,
                t3.i_2.d(radius),
                null,
                null,
                null,
                p1.m_2.e(1050113018, true,
                    (Function2) (contentComposer, contentFlags) -> metroItemContent(metroAlert, locale, text,
                        (r_2) contentComposer, (Integer) contentFlags),
                    restartComposer, 54),
                restartComposer,
                100687872,
                236
            );

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }

        k4_2 scopeUpdateScope = restartComposer.m();

        // Lets the runtime recompose this item with the same arguments
        if (scopeUpdateScope != null) {
            // As in busItem, the original changed is captured so the slot bits are recomputed on
            // restart.
            scopeUpdateScope.a((composerArg, flagsArg) -> updateMetroItem(
                metroAlert,
                locale,
                showStatus,
                changed,
                (r_2) composerArg,
                (Integer) flagsArg));
        }
    }

    private static final Unit metroItemContent(final MetroAlertBO metroAlert, final String locale,
        final Ref.ObjectRef text, final r_2 composer, final int changed) {
        // Only bits 1 and 2 are used. The content is skipped when changed & 3 equals 2, and runs
        // for 0, 1 or 3.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1050113018, changed, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsMetroItem.<anonymous> (TransportInfoAlterationsItem.kt:124)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = c3_2.r(
                c3_2.p(companion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F,
                DimensionsKt.getSpacing16(),
                0.0F,
                DimensionsKt.getSpacing8(),
                5,
                null);

            x1.e_2.c_2 centerVertically = x1.e_2.a.i();
            p0_2 measurePolicy = o3_2.b(j_2.a.m(), centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 modifierMaterialized = k_2.f(composer, modifier);

            c_2.a_2 node = c_2.l;
            Function0 constructor = node.b();

            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();

            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }

            r_2 composerUpdater = x5_2.c(composer);
            x5_2.i(composerUpdater, measurePolicy, node.f());
            x5_2.i(composerUpdater, map, node.h());
            x5_2.d(composerUpdater, compositeKeyHash, node.c());
            x5_2.g(composerUpdater, node.a());
            x5_2.i(composerUpdater, modifierMaterialized, node.g());
            s3_2 rowScope = s3_2.a;

            z0_2.c(
                d_2.c(MetroAlertUtils.getMetroAlertIconRes(metroAlert), composer, 0),
                "",
                c3_2.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
                null,
                null,
                0.0F,
                null,
                composer,
                androidx.compose.ui.graphics.painter.a_2.g | 0x30,
                120
            );

            // String.valueOf yields "null" rather than throwing if the holder is empty.
            String contentText = String.valueOf(text.element);
            z3_2 bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            ai_2.j(
                contentText,
                null,
                ColorsKt.getUnspecified(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                composer,
                0,
                0,
                131066
            );

            composer.w();

            // This divider sits inside the card and spans its full width.
            w6_2.e(
                u3_2.i(u3_2.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing1()),
                0.0F,
                ColorTokensKt.getDivider(),
                composer,
                384,
                2
            );

            // A null publication text becomes an empty string, so HtmlText always receives a
            // non-null value.
            String publicationText = MetroAlertFormatter.getPublicationText(metroAlert, locale);
            String finalLink = "";
            if (publicationText != null) {
                finalLink = publicationText;
            }

            z3_2 bodyMediumStyle = TypographyKt.getBodyMedium(composer, 0);
            z3_2 htmlStyle = z3_2.c(
                bodyMediumStyle,
                ColorsKt.getUnspecified(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            );

            HtmlTextKt.HtmlText(
                finalLink,
                c3_2.r(
                    c3_2.p(companion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                    0.0F,
                    DimensionsKt.getSpacing12(),
                    0.0F,
                    DimensionsKt.getSpacing16(),
                    5,
                    null),
                htmlStyle,
                composer,
                0,
                0
            );

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit updateMetroItem(final MetroAlertBO metroAlert, final String locale,
        final boolean showStatus, final int changed, final r_2 composer, final int changedFlags) {
        // This mirrors updateBusItem: bit 1 is set so that the re-entered call runs its body.
        metroItem(metroAlert, locale, showStatus, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
