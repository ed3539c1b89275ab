package dependents.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;
import app.text.DateHelper;

import b3.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import java.util.Date;

import kotlin.Unit;

import s10.Function0;

import t10.Intrinsics;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import z0.TextKt;

public abstract class DependentsProfileItemKt {

    /**
     * One row per profile. The translated name sits on the left and the "valid until" date on the
     * right, and each takes half the width.
     */
    public static final void DependentsProfileItem(UserProfileBO profile, Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.j(profile, "profile");
        Composer $composer = composer.j(-197102681);
        if (($changed & 6) == 0) {
            $dirty = ($composer.E(profile) ? 4 : 2) | $changed;
        }
        // Under mask 3 the value 2 is the only pattern that skips. Anything else composes the row.
        if ($composer.q(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-197102681, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsProfileItem (DependentsProfileItem.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Of the four spacing arguments, mask 13 (binary 1101) leaves only the second one,
            // getSpacing8(), in effect. The zeros are placeholders. Horizontal getSpacing16() is
            // then applied outside it.
            Modifier modifierPaddingSymmetric = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing16(),
                    0.0F, 2, null);
            Alignment.Vertical centerVertically = Alignment.Companion.i();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.b(Arrangement.INSTANCE.m(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ComposedModifierKt.f($composer, modifierPaddingSymmetric);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv$iv = companion2.b();
            if ($composer.l() == null) {
                ComposablesKt.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv$iv);
            } else {
                $composer.t();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicyRowMeasurePolicy, companion2.f());
            Updater.i(nodeComposer, localMap, companion2.h());
            Updater.d(nodeComposer, compositeKeyHash, companion2.c());
            Updater.g(nodeComposer, companion2.a());
            Updater.i(nodeComposer, materializedModifier, companion2.g());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String translatedName = profile.getTranslatedName();
            // A null translated name shows as empty text.
            String str2 = translatedName == null ? "" : translatedName;
            // Mask 16777214 (0xFFFFFE, every bit but the lowest) keeps only the first argument, so
            // the bodySmall style changes just its colour, to outline.
            TextStyle of2 = TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Weight 1 on both texts splits the row evenly. Mask 11 (binary 1011) keeps only the
            // third spacing argument, getSpacing4().
            TextKt.i(str2, PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, of2, $composer, 0, 0, 65532);
            $composer.X(1479403195);
            // The label and the date are joined with one space.
            StringBuilder builder = new StringBuilder().append(StringResources_androidKt.b(ResourceIds2.validUntilLabel, $composer, 0)).append(" ");
            Date endValidity = profile.getEndValidity();
            String formattedEndValidity;
            // If endValidity is null, or formatting returns null, the text is the label followed
            // by a space and nothing else.
            if (endValidity == null || (formattedEndValidity = DateHelper.formatDateMadrid(endValidity)) == null) {
                formattedEndValidity = "";
            }
            String str4 = builder.append(formattedEndValidity).toString();
            $composer.Q();
            TextStyle of3 = TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Mask 14 (binary 1110) keeps only the first spacing argument. With the name's
            // getSpacing4() this leaves twice getSpacing4() between the two texts.
            TextKt.i(str4, PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0F, false, 2, null), DimensionsKt.getSpacing4(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, of3, $composer, 0, 0, 65532);
            $composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        ScopeUpdateScope endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            // The lambda registered here re-runs DependentsProfileItem with the original profile
            // and $changed.
            endRestartGroup.a((composer2, force) -> restartDependentsProfileItem(profile, $changed, (Composer) composer2, (Integer) force));
        }
    }

    private static final Unit restartDependentsProfileItem(UserProfileBO profile, int $changed, Composer composer, int force) {
        DependentsProfileItem(profile, composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }
}
