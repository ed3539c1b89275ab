/*
 * Renders one dependent profile as a row of two texts. The first is the profile's translated name.
 * The second is the label from ResourceIds2.validUntilLabel, a space, and the end validity date
 * formatted by DateHelper. Both texts use a style derived from the body-small typography with
 * ColorsKt.getOutline passed in, and both take a 1.0F RowScope modifier. The row is emitted
 * directly as a layout node. DependentsProfileItem registers restartDependentsProfileItem so it
 * can be recomposed on its own.
 */
package dependents.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.ResourceIds2;
import app.text.DateHelper;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.material.TextKt;

public abstract class DependentsProfileItemKt {

    public static final void DependentsProfileItem(UserProfileBO profile, Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Composer $composer = composer.startRestartGroup(-197102681);
        // When the caller left the profile bits empty, they are computed here: 4 for a different
        // instance, 2 for the same one.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(profile) ? 4 : 2) | $changed;
        }
        // With profile as the only parameter, the body is skipped exactly when its bits read 2 and
        // the force bit is clear.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197102681, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.composables.DependentsProfileItem (DependentsProfileItem.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPaddingSymmetric = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing16(),
                    0.0F, 2, null);
            // Children are placed from the start and centered vertically, so texts of different
            // heights share one center line.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierPaddingSymmetric);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory$iv$iv = companion2.getConstructor();
            // The node is handled as in any inline layout: it fails without an applier, is created
            // when inserting, and is reused otherwise.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(nodeComposer, localMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materializedModifier, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String translatedName = profile.getTranslatedName();
            // A null translated name is shown as an empty text, so the row still has both text
            // slots.
            String str2 = translatedName == null ? "" : translatedName;
            // A new style object is derived on each composition; the validity text below builds an
            // identical one.
            TextStyle of2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.i(str2, PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, of2, $composer, 0, 0, 65532);
            // The replace group brackets the stringResource read used to build the validity text.
            $composer.startReplaceGroup(1479403195);
            // The label and a single space are always appended before the date part.
            StringBuilder builder = new StringBuilder().append(StringResources_androidKt.stringResource(ResourceIds2.validUntilLabel, $composer, 0)).append(" ");
            Date endValidity = profile.getEndValidity();
            String formattedEndValidity;
            // A null end date, or a null result from formatting, gives an empty date part. For
            // example, a label L with no date produces "L " with a trailing space.
            if (endValidity == null || (formattedEndValidity = DateHelper.formatDateMadrid(endValidity)) == null) {
                formattedEndValidity = "";
            }
            String str4 = builder.append(formattedEndValidity).toString();
            $composer.endReplaceGroup();
            TextStyle of3 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The validity text gets the same 1.0F RowScope modifier as the name text; the two
            // texts differ only in where getSpacing4 is passed.
            TextKt.i(str4, PaddingKt.r(RowScope.c(rowScopeInstance, companion, 1.0F, false, 2, null), DimensionsKt.getSpacing4(), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, of3, $composer, 0, 0, 65532);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup is null when nothing in this scope can trigger recomposition. Otherwise
        // the lambda reruns DependentsProfileItem with the same profile.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, force) -> restartDependentsProfileItem(profile, $changed, (Composer) composer2, (Integer) force));
        }
    }

    private static final Unit restartDependentsProfileItem(UserProfileBO profile, int $changed, Composer composer, int force) {
        // ORing 1 into $changed sets the force bit that shouldExecute checks, so the restarted
        // call runs its body.
        DependentsProfileItem(profile, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
