package ui.stories.composables;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;

import app.resources.DrawableIds;

import b3.d_2;

import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO;

import e1.r8_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.x5_2;

import kotlin.b0_2;

import s10.a_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

public abstract class StoryToolbarKt {

    /**
     * Draws the story logo and a close button over a full-width box; the logo and close icon
     * follow the template's theme.
     */
    public static final void StoryToolbar(final StorieTemplateTypeBO templateType, final a_2 onClose, h1.r_2 $composer, final int $changed) {
        int $dirty;
        p_2.j(templateType, "templateType");
        p_2.j(onClose, "onClose");
        h1.r_2 $composer2 = $composer.j(-280231621);
        // Bit group 6 holds templateType's change state; when the caller has not set it, compare
        // the ordinal to decide 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.e(templateType.ordinal()) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.E(onClose) ? 32 : 16;
        }
        // Skips drawing only when neither argument changed and the call is not forced; otherwise
        // recomposes.
        if ($composer2.q(($dirty & 19) != 18, $dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-280231621, $dirty, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryToolbarCO (StoryToolbar.kt:20)");
            }
            // Only LIGHT gets the light assets; every other template type falls back to the dark
            // ones.
            final boolean isLightTheme = templateType == StorieTemplateTypeBO.LIGHT;
            final int logoRes = isLightTheme ? DrawableIds.storyLogoLight : DrawableIds.storyLogoDark;
            final int closeIconRes = isLightTheme ? DrawableIds.storyCloseLight : DrawableIds.storyCloseDark;
            o_2.a_2 companion = o_2.a_5;
            o_2 boxModifier = u3_2.h(companion, 0.0f, 1, null);
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = s_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
            o0_2 localMap = $composer2.s();
            o_2 materializedModifier = k_2.f($composer2, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.l;
            a_2 factory = node.b();
            // Emit the layout node that hosts the logo and the close button
            if ($composer2.l() == null) {
                m_2.d();
            }
            $composer2.J();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused.
            if ($composer2.g()) {
                $composer2.V(factory);
            } else {
                $composer2.t();
            }
            h1.r_2 updater = x5_2.c($composer2);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            x_2 boxScope = y_2.a;
            androidx.compose.ui.graphics.painter.a_2 logoPainter = d_2.c(logoRes, $composer2, 0);
            float logoHeight = i_2.h(32);
            // Logo keeps a fixed 80 by 32 size regardless of the box width.
            z0_2.c(logoPainter, "Northwind Logo", boxScope.a(u3_2.v(companion, i_2.h(80), logoHeight), alignment.e()), null, u2.i_2.a.d(), 0.0f, null, $composer2, androidx.compose.ui.graphics.painter.a_2.g | 0x6030, 104);
            // Shifting by 3 moves onClose's bits into the first slot for the button call, e.g.
            // 0x20 >> 3 = 4, and 4 & 14 = 4.
            int i = $dirty >> 3;
            r8_2.c(onClose, boxScope.a(companion, alignment.f()), false, null, null, null,
                    p1.m_2.e(312848151, true, (s10.p_2) (composer, changed) -> StoryToolbarCloseIcon(closeIconRes, (h1.r_2) composer, (Integer) changed), $composer2, 54),
                    $composer2, (i & 14) | 1572864, 60);
            $composer2.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer2.N();
        }
        k4_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // On restart the same arguments and original flags are replayed, so the toolbar
            // redraws with its last inputs.
            endRestartGroup.a((composer, changed) -> StoryToolbarRestart(templateType, onClose, $changed, (h1.r_2) composer, (Integer) changed));
        }
    }

    private static final b0_2 StoryToolbarCloseIcon(int $iconRes, h1.r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(312848151, $changed, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryToolbarCO.<anonymous>.<anonymous> (StoryToolbar.kt:45)");
            }
            z0_2.c(d_2.c($iconRes, $composer, 0), "Close", null, null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 124);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    private static final b0_2 StoryToolbarRestart(StorieTemplateTypeBO $templateType, a_2 $onClose, int $changed, h1.r_2 composer, int changedFlags) {
        StoryToolbar($templateType, $onClose, composer, o3_2.a($changed | 1));
        return b0_2.a;
    }
}
