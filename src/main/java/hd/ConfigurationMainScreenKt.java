package hd;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import b3.PainterResources_androidKt;

import b3.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.configuration.accesibility.main.ConfigurationAccesibilityActivity;
import com.belsanex.tmbmobile.ui.configuration.language.ConfigurationLanguageActivity;
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsActivity;

import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.ComposablesKt;
import h1.CompositionLocalMap;
import h1.Composer;
import h1.Updater;
import h1.RecomposeScopeImplKt;

import app.composables.ToolBarKt;

import animation.DimensionsKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.Function0;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ScrollKt;
import y.ImageKt;

import ui.card.CardKt;

import app.ui.util.TransitionUtils;

public abstract class ConfigurationMainScreenKt {

    /**
     * Configuration entry screen: a toolbar, a header image, a full-width accessibility card, and
     * a row holding the language and permissions cards. Each card opens its own settings activity.
     */
    public static final void ConfigurationMainScreen(Composer composer, int changed) {
        Composer restartComposer = composer.j(-1263287292);
        // With changed == 0 the first argument is false, and the screen takes the
        // restartComposer.N() branch.
        if (restartComposer.q(changed != 0, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1263287292, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.composables.ConfigurationMainScreenCO (ConfigurationMainScreen.kt:42)");
            }
            // The local context need not be an Activity. In that case activity stays null, and all
            // three card clicks do nothing because each launcher checks for null.
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // Scrollable column holding the toolbar, the header image and the option cards
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = ScrollKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), ScrollKt.d(0, restartComposer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.n();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignments.k(), restartComposer, 0);
            int hashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier composedModifier = ComposedModifierKt.f(restartComposer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            Composer updateComposer = Updater.c(restartComposer);
            Updater.i(updateComposer, measurePolicy, nodeCompanion.f());
            Updater.i(updateComposer, localMap, nodeCompanion.h());
            Updater.d(updateComposer, hashCode, nodeCompanion.c());
            Updater.g(updateComposer, nodeCompanion.a());
            Updater.i(updateComposer, composedModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ToolBarKt.ToolBar(StringResources_androidKt.b(ResourceIds2.configurationTitle, restartComposer, 0), null, null, null, false, null, null, restartComposer, 0, 126);
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.configurationHeader, restartComposer, 0), "", PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24()), null, null, 0.0F, null, restartComposer, Painter.$stable | 48, 120);
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null);
            // The stored lambda from restartComposer.C() is reused unless
            // restartComposer.E(activity) is true or the stored value equals
            // Composer.Companion.a(). A replacement captures the current activity. The language
            // and permissions cards repeat the same pattern.
            boolean accessibilityChanged = restartComposer.E(activity);
            Object accessibilityClick = restartComposer.C();
            if (accessibilityChanged || accessibilityClick == Composer.Companion.a()) {
                Activity activity1 = activity;
                accessibilityClick = (Function0) () -> launchAccessibilityConfiguration(activity1);
                restartComposer.u(accessibilityClick);
            }
            Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) accessibilityClick, 15, null);
            ConfigurationMainComposables composables = ConfigurationMainComposables.instance;
            // Card content comes from ConfigurationMainComposables, whose objects are built once.
            // Every recomposition therefore passes the same content object here.
            CardKt.MaterialCard(clickableModifier, null, null, null, null, null, null, null, composables.getFirstMenuItem(), restartComposer, 100663296, 254);
            // Row with the language and permissions cards side by side, sharing the tallest card's height
            Modifier maxHeightModifier = IntrinsicKt.a(SizeKt.h(modifierCompanion, 0.0F, 1, null), IntrinsicSize.Max);
            MeasurePolicy rowMeasure = RowKt.b(arrangement.m(), alignments.l(), restartComposer, 0);
            int rowHashCode = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.s();
            Modifier rowModifier = ComposedModifierKt.f(restartComposer, maxHeightModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(rowFactory);
            } else {
                restartComposer.t();
            }
            Composer rowComposer = Updater.c(restartComposer);
            Updater.i(rowComposer, rowMeasure, nodeCompanion.f());
            Updater.i(rowComposer, rowLocalMap, nodeCompanion.h());
            Updater.d(rowComposer, rowHashCode, nodeCompanion.c());
            Updater.g(rowComposer, nodeCompanion.a());
            Updater.i(rowComposer, rowModifier, nodeCompanion.g());
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            // A weight of 0.5 on both cards splits the width left after the spacer equally.
            // Filling the height lets the shorter card stretch to the row height set by
            // IntrinsicSize.Max. The spacing20 on the start side lines up with the horizontal
            // spacing20 of the accessibility card above.
            Modifier weightedModifier = PaddingKt.r(PaddingKt.p(SizeKt.d(RowScope.c(scope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 0.0F, 14, null);
            boolean languageChanged = restartComposer.E(activity);
            Object languageClick = restartComposer.C();
            if (languageChanged || languageClick == Composer.Companion.a()) {
                Activity activity1 = activity;
                languageClick = (Function0) () -> launchLanguageConfiguration(activity1);
                restartComposer.u(languageClick);
            }
            CardKt.MaterialCard(ClickableKt.p(weightedModifier, false, null, null, null, (Function0) languageClick, 15, null), null, null, null, null, null, null, null, composables.getSecondMenuItem(), restartComposer, 100663296, 254);
            // Gap between the two cards. With equal weights, a row 328 wide with a gap of 8 leaves
            // 160 for each card.
            SpacerKt.a(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing8()), restartComposer, 0);
            // Mirror of the language card: spacing20 on the end side only. Both outer edges of the
            // row then line up with the full-width card above.
            Modifier weightedModifier2 = PaddingKt.r(PaddingKt.p(SizeKt.d(RowScope.c(scope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing20(), 0.0F, 11, null);
            boolean permissionsChanged = restartComposer.E(activity);
            Object permissionsClick = restartComposer.C();
            if (permissionsChanged || permissionsClick == Composer.Companion.a()) {
                Activity activity1 = activity;
                permissionsClick = (Function0) () -> launchPermissionsConfiguration(activity1);
                restartComposer.u(permissionsClick);
            }
            CardKt.MaterialCard(ClickableKt.p(weightedModifier2, false, null, null, null, (Function0) permissionsClick, 15, null), null, null, null, null, null, null, null, composables.getThirdMenuItem(), restartComposer, 100663296, 254);
            // The first w closes the row's J and the second closes the column's J. They must stay
            // in this order.
            restartComposer.w();
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // Reached on both branches. A restart lambda is registered only when restartComposer.m()
        // returns a non-null scope.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> recomposeConfigurationMainScreen(changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Does nothing when activity is null, so clicks are ignored when the screen is not hosted in
     * an Activity. The two launchers below behave the same way.
     */
    private static final Unit launchAccessibilityConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationAccesibilityActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit launchLanguageConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationLanguageActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit launchPermissionsConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationPermissionsActivity.companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 always sets the low bit before the value goes through RecomposeScopeImplKt.a;
     * for example, 0 becomes 1 and 2 becomes 3.
     */
    private static final Unit recomposeConfigurationMainScreen(int changed, Composer composer, int changed1) {
        ConfigurationMainScreen(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
