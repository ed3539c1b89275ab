package screen.servicestatus;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import e1.ai_2;

import g3.z3_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import p1.m_2;

import s10.a_2;
import s10.p_2;
import s10.q_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

import app.composables.ColorTokensKt;

/**
 * Holds the fixed pieces of the service-status config alert dialog: two button labels and the
 * dialog body. Each is built once when the class loads, and the getters return that same instance
 * on every call.
 */
public final class ServicesStatusConfigAlertDialogComposables {

    public static final ServicesStatusConfigAlertDialogComposables INSTANCE = new ServicesStatusConfigAlertDialogComposables();

    /**
     * The key -175188165 is repeated in the c0_2.n call inside renderButtonTextOne. Change both
     * together.
     */
    private static q_2 buttonTextOne = m_2.c(-175188165, false,
            (q_2) (scope, composer, changed) -> renderButtonTextOne((r3_2) scope, (r_2) composer, (Integer) changed));

    private static q_2 buttonTextTwo = m_2.c(-1900030403, false,
            (q_2) (scope, composer, changed) -> renderButtonTextTwo((r3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * The key 2117337027 must match the one passed to c0_2.n in renderStatusDialogContent.
     */
    private static p_2 statusDialogContent = m_2.c(2117337027, false,
            (p_2) (composer, changed) -> renderStatusDialogContent((r_2) composer, (Integer) changed));

    /**
     * Dialog body: a horizontally centred column with a row (icon and title), then a message and a
     * note. The body is skipped only when (i & 3) equals 2 and bit 0 is clear.
     */
    private static final Unit renderStatusDialogContent(r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(2117337027, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$2117337027.<anonymous> (ServicesStatusConfigAlertDialog.kt:70)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 columnPadding = c3_2.p(companion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
            e_2.a_2 alignments = e_2.a;
            e_2.b_2 horizontalAlignment = alignments.g();
            j_2 arrangement = j_2.a;
            p0_2 columnPolicy = f0_2.a(arrangement.n(), horizontalAlignment, composer, 48);
            int cacheHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 currentCompositionLocalMap = composer.s();
            o_2 columnModifier = k_2.f(composer, columnPadding);
            c_2.a_2 nodeCompanion = c_2.l;
            a_2 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Opens the column node. While inserting, a new node is built from the constructor;
            // otherwise the existing one is reused. The x5_2 setters then apply the policy,
            // locals, hash and modifier.
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 composer3 = x5_2.c(composer);
            x5_2.i(composer3, columnPolicy, nodeCompanion.f());
            x5_2.i(composer3, currentCompositionLocalMap, nodeCompanion.h());
            x5_2.d(composer3, cacheHash, nodeCompanion.c());
            x5_2.g(composer3, nodeCompanion.a());
            x5_2.i(composer3, columnModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            o_2 rowPadding = c3_2.p(u3_2.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null);
            e_2.c_2 verticalAlignment = alignments.i();
            p0_2 rowPolicy = o3_2.b(arrangement.m(), verticalAlignment, composer, 48);
            int cacheHash2 = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 currentCompositionLocalMap2 = composer.s();
            o_2 rowModifier = k_2.f(composer, rowPadding);
            a_2 constructor2 = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Opens the row node nested inside the column.
            composer.J();
            if (composer.g()) {
                composer.V(constructor2);
            } else {
                composer.t();
            }
            r_2 composer5 = x5_2.c(composer);
            x5_2.i(composer5, rowPolicy, nodeCompanion.f());
            x5_2.i(composer5, currentCompositionLocalMap2, nodeCompanion.h());
            x5_2.d(composer5, cacheHash2, nodeCompanion.c());
            x5_2.g(composer5, nodeCompanion.a());
            x5_2.i(composer5, rowModifier, nodeCompanion.g());
            s3_2 rowScope = s3_2.a;
            // Mask 11 (0b1011) leaves only the third padding value, spacing8, explicit, so the gap
            // is only between the icon and the title.
            z0_2.c(b3.d_2.c(DrawableIds.configAlertIcon, composer, 0), "", c3_2.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F,
                    null, composer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
            String strStringResource = b3.h_2.b(ResourceIds2.configDialogTitle, composer, 0);
            z3_2 titleLargeBold = TypographyKt.getTitleLargeBold(composer, 0);
            ai_2.j(strStringResource, companion, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLargeBold, composer, 48,
                    0, 131064);
            // Closes the row. The message and note after this belong to the column, so moving this
            // line would pull them into the row beside the title.
            composer.w();
            String strStringResource2 = b3.h_2.b(ResourceIds2.configDialogMessage, composer, 0);
            z3_2 bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
            long error2 = ColorsKt.getError();
            o_2 fillMaxWidth = u3_2.h(companion, 0.0F, 1, null);
            float f3 = DimensionsKt.getSpacing16();
            // Mask 8 (0b1000) keeps start, top and end explicit (24, 16, 24). The bottom falls
            // back to its default.
            ai_2.j(strStringResource2, c3_2.r(fillMaxWidth, DimensionsKt.getSpacing24(), f3, DimensionsKt.getSpacing24(), 0.0F, 8, null), error2, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyLargeBold, composer, 0, 0, 131064);
            String strStringResource3 = b3.h_2.b(ResourceIds2.configDialogNote, composer, 0);
            z3_2 bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            long noteColor = ColorTokensKt.getTextSecondary();
            float f4 = DimensionsKt.getSpacing16();
            ai_2.j(strStringResource3, c3_2.r(companion, DimensionsKt.getSpacing24(), f4, DimensionsKt.getSpacing24(), 0.0F, 8, null), noteColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyMedium, composer, 384, 0, 131064);
            // Closes the column. Every J must be matched by exactly one w, or later nodes attach
            // to the wrong parent.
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
     * Dismiss label for a text button. renderButtonTextTwo differs only in using the confirm
     * string.
     */
    private static final Unit renderButtonTextOne(r3_2 textButtonScope, r_2 composer, int i) {
        t10.p_2.j(textButtonScope, "$this$TextButton");
        // Runs unless (i & 0x11) equals 16, that is, bit 4 is set and bit 0 is clear.
        if (composer.q((i & 0x11) != 16, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-175188165, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$-175188165.<anonymous> (ServicesStatusConfigAlertDialog.kt:62)");
            }
            ai_2.j(b3.h_2.b(ResourceIds2.configDialogDismiss, composer, 0), null, ColorsKt.getBorderStrong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131066);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderButtonTextTwo(r3_2 textButtonScope, r_2 composer, int i) {
        t10.p_2.j(textButtonScope, "$this$TextButton");
        if (composer.q((i & 0x11) != 16, i & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1900030403, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$-1900030403.<anonymous> (ServicesStatusConfigAlertDialog.kt:51)");
            }
            ai_2.j(b3.h_2.b(ResourceIds2.configDialogConfirm, composer, 0), null, ColorsKt.getBorderStrong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131066);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final q_2 getButtonTextOne() {
        return buttonTextOne;
    }

    public final q_2 getButtonTextTwo() {
        return buttonTextTwo;
    }

    public final p_2 getStatusDialogContent() {
        return statusDialogContent;
    }
}
