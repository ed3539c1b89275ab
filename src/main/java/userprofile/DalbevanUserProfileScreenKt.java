/*
 * Builds the user profile screen as a shared icon-titled scaffold hosting three clickable rows
 * (personal info, bonus, dependents) separated by thin dividers. The scaffold also receives an
 * unlink-account label and click handler. The outer composable keeps the current Context only if
 * it is an Activity, remembers a set of FocusRequesters, and captures both in a content lambda.
 * That lambda also receives the scaffold's own top bar, content and bottom bar requesters, and
 * uses all of them to chain focus across the rows. Every click handler is remembered and launches
 * its Activity with a transition, and does nothing when no Activity is available.
 */
package userprofile;

import android.app.Activity;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import focus.FocusChainKt;
import app.ui.screens.SimpleScreenWithComposableDescriptionKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.PersonalInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.unlinkAccount.UnlinkAccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

public abstract class DalbevanUserProfileScreenKt {

    public static final void DalbevanUserProfileScreen(Composer $composer, final int $changedInit) {
        Composer composerJComposer = $composer.startRestartGroup(169509223);
        // The screen has no parameters of its own, so only the runtime flags in $changedInit
        // decide whether the body runs.
        if (composerJComposer.shouldExecute($changedInit != 0, $changedInit & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(169509223, $changedInit, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.DalbevanUserProfileScreenCO (DalbevanUserProfileScreen.kt:41)");
            }
            Object objO = composerJComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any Context that is not an Activity becomes null here. Each open helper checks for
            // that null and then launches nothing.
            final Activity activity = objO instanceof Activity ? (Activity) objO : null;
            // The Empty sentinel only appears on the first composition, so the FocusRequesters are
            // created once and stored in the slot. Later compositions reuse the same requesters,
            // which keeps the focus chain pointing at live objects.
            Object obj = composerJComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (obj == composerCompanion.getEmpty()) {
                obj = FocusRequester.Companion.createRefs();
                composerJComposer.updateRememberedValue(obj);
            }
            final FocusRequester.Companion.FocusRequesterFactory slotsHolder = (FocusRequester.Companion.FocusRequesterFactory) obj;
            // Only the first and fourth components are taken, for the bonus and dependents rows.
            // The personal info row uses the scaffold's content requester instead.
            final FocusRequester bonusFocusRequester = slotsHolder.component1();
            final FocusRequester dependentsFocusRequester = slotsHolder.component4();
            // The key -64371770 matches the trace key inside SimpleScreenContent. The lambda
            // captures the two requesters and the activity, and forwards the scaffold's
            // ColumnScope, three requesters, composer and changed flags to SimpleScreenContent.
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-64371770, true, (Function6) new Function6() {
                public final Object invoke(Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
                    return SimpleScreenContent(bonusFocusRequester, activity, dependentsFocusRequester, (ColumnScope) obj2, (FocusRequester) obj3, (FocusRequester) obj4, (FocusRequester) obj5, (Composer) obj6, ((Integer) obj7).intValue());
                }
            }, composerJComposer, 54);
            // The handler is rebuilt only when the Activity instance differs from the last
            // composition or the slot is still empty. Otherwise the remembered Function0 is passed
            // again unchanged.
            boolean zE = composerJComposer.changedInstance(activity);
            Object objC = composerJComposer.rememberedValue();
            if (zE || objC == composerCompanion.getEmpty()) {
                objC = (Function0) new Function0() {
                    public final Object invoke() {
                        return openUnlinkAccount(activity);
                    }
                };
                composerJComposer.updateRememberedValue(objC);
            }
            // The default mask 5 (binary 101) means the first and third arguments, the null and
            // the false, take their defaults. Title, icon, content lambda, label and click handler
            // are all supplied.
            SimpleScreenWithComposableDescriptionKt.SimpleScreenWithIconComposableContent(null, ResourceIds2.userProfileTitle, false, DrawableIds.userProfileIcon, null, contentLambda, ResourceIds2.unlinkAccountLabel, (Function0) objC, composerJComposer, 221184, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerJComposer.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            scopeUpdateScopeM.updateScope((composer, changed) -> restartDalbevanUserProfileScreen($changedInit, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Launches the unlink-account screen through TransitionUtils, and returns Unit with no effect
     * when activity is null.
     */
    private static final Unit openUnlinkAccount(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, UnlinkAccountActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    // Re-runs the screen when its recompose scope is invalidated.
    private static final Unit restartDalbevanUserProfileScreen(int $changedInit, Composer composer, int changed) {
        DalbevanUserProfileScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changedInit | 1));
        return Unit.INSTANCE;
    }

    private static final Unit SimpleScreenContent(final FocusRequester bonusFocusRequester, final Activity activity, final FocusRequester dependentsFocusRequester, ColumnScope SimpleScreenWithIconComposableContent, FocusRequester topbar, FocusRequester content, FocusRequester bottomBar, Composer $composer, int $changed) {
        // These checks throw with the parameter name if the scaffold passes null for the scope or
        // any requester.
        Intrinsics.checkNotNullParameter(SimpleScreenWithIconComposableContent, "$this$SimpleScreenWithIconComposableContentCO");
        Intrinsics.checkNotNullParameter(topbar, "topbar");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(bottomBar, "bottomBar");
        // $dirty merges the caller's flags with this method's own comparisons, and each requester
        // owns a small group of bits. The low value in a group (16, 128, 1024) means the requester
        // is the same as before, and the high value (32, 256, 2048) means it changed. Each group
        // is filled only when the caller left it at zero.
        int $dirty = $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(topbar) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(content) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(bottomBar) ? 2048 : 1024;
        }
        // The body is skipped only when bits 4, 7, 10 and 13 are set and bit 0 is clear. For
        // example, 16 + 128 + 1024 from unchanged requesters plus 8192 from the caller totals
        // 9360, so the composer skips. If topbar differs, 32 replaces 16, bit 4 is clear, and the
        // body runs.
        if ($composer.shouldExecute(($dirty & 9361) != 9360, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-64371770, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.composables.DalbevanUserProfileScreenCO.<anonymous> (DalbevanUserProfileScreen.kt:56)");
            }
            // Focus moves topbar -> personal info -> bonus -> dependents -> bottom bar.
            Modifier modifierB = FocusChainKt.focusChain(PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null), content, topbar, bonusFocusRequester);
            // The same remember pattern as the outer screen keeps each row's click handler stable
            // until the Activity instance changes.
            boolean zE = $composer.changedInstance(activity);
            Object objC = $composer.rememberedValue();
            if (zE || objC == Composer.Companion.getEmpty()) {
                objC = (Function0) new Function0() {
                    public final Object invoke() {
                        return openPersonalInfo(activity);
                    }
                };
                $composer.updateRememberedValue(objC);
            }
            // Mask 15 sends the first four arguments to their defaults, so only the onClick
            // handler and the focus-chained modifier take effect.
            Modifier modifierP = ClickableKt.p(modifierB, false, null, null, null, (Function0) objC, 15, null);
            ListItemDefaults componentDefaults = ListItemDefaults.INSTANCE;
            long white = ColorsKt.getWhite();
            int i = ListItemDefaults.$stable;
            long j = 0;
            // Mask 510 defaults every color but the first, so the rows differ from the defaults
            // only in their white container color.
            ListItemColors componentColorsB = componentDefaults.b(white, j, j, j, j, j, j, j, j, $composer, i << 27, 510);
            UserProfileComposableSingletons userProfileComposableSingletons = UserProfileComposableSingletons.INSTANCE;
            // Mask 412 (binary 110011100) defaults arguments 2, 3, 4, 7 and 8. The row therefore
            // gets only the headline lambda, the modifier, the sixth-slot icon lambda and the
            // colors. Despite its getter name, that icon lambda draws the same trailing icon as
            // the other rows.
            ListItemKt.f(userProfileComposableSingletons.getTextWithIconLambda(), modifierP, null, null, null, userProfileComposableSingletons.getDependentsIconLambda(), componentColorsB, 0.0f, 0.0f, $composer, 196614, 412);
            // Each divider sits in a manually emitted box with a white background, built with the
            // same node steps as the error screen's column. The divider emitted before endNode
            // becomes the box's only child.
            Modifier dividerBoxModifier = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, dividerBoxModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, boxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            // One value of 1, wrapped by Dp.h, sizes both dividers, so changing it alters both.
            float dividerHeight = 1;
            // The divider modifier is padded by spacing16 in its first padding argument, sized
            // with the Dp value, and backgrounded with the divider color token. Divider mask 6
            // defaults its second and third arguments.
            DividerKt.e(BackgroundKt.d(SizeKt.i(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), Dp.h(dividerHeight)), ColorTokensKt.getDividerColor(), null, 2, null), 0.0f, 0L, $composer, 0, 6);
            $composer.endNode();
            // The bonus row names itself, with content before it and dependents after it, which
            // continues the chain from the first row.
            Modifier modifierB2 = FocusChainKt.focusChain(Modifier.Companion, bonusFocusRequester, content, dependentsFocusRequester);
            boolean zE2 = $composer.changedInstance(activity);
            Object objC2 = $composer.rememberedValue();
            if (zE2 || objC2 == Composer.Companion.getEmpty()) {
                objC2 = (Function0) new Function0() {
                    public final Object invoke() {
                        return openBonus(activity);
                    }
                };
                $composer.updateRememberedValue(objC2);
            }
            Modifier modifierP2 = ClickableKt.p(modifierB2, false, null, null, null, (Function0) objC2, 15, null);
            long white2 = ColorsKt.getWhite();
            long j2 = 0;
            // The colors are rebuilt with the same white container, so all three rows share one
            // look.
            ListItemColors componentColors = componentDefaults.b(white2, j2, j2, j2, j2, j2, j2, j2, j2, $composer, i << 27, 510);
            ListItemKt.f(userProfileComposableSingletons.getBonusTextLambda(), modifierP2, null, null, null, userProfileComposableSingletons.getProfileIconLambda(), componentColors, 0.0f, 0.0f, $composer, 196614, 412);
            // This second divider box repeats the first one exactly, so changes to one should be
            // mirrored in the other.
            Modifier dividerBoxModifier2 = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
            MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, dividerBoxModifier2);
            Function0 nodeFactory2 = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.c($composer);
            Updater.i(updater2, boxMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater2, compositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater2, compositeKeyHash2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater2, materializedModifier2, composeUiNodeCompanion.getSetModifier());
            DividerKt.e(BackgroundKt.d(SizeKt.i(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), Dp.h(dividerHeight)), ColorTokensKt.getDividerColor(), null, 2, null), 0.0f, 0L, $composer, 0, 6);
            $composer.endNode();
            // The last row hands focus onward to bottomBar, so moving forward from dependents
            // leaves the list for the scaffold's bottom bar.
            Modifier modifierB3 = FocusChainKt.focusChain(Modifier.Companion, dependentsFocusRequester, bonusFocusRequester, bottomBar);
            boolean zE3 = $composer.changedInstance(activity);
            Object objC3 = $composer.rememberedValue();
            if (zE3 || objC3 == Composer.Companion.getEmpty()) {
                objC3 = (Function0) new Function0() {
                    public final Object invoke() {
                        return openDependents(activity);
                    }
                };
                $composer.updateRememberedValue(objC3);
            }
            Modifier modifierP3 = ClickableKt.p(modifierB3, false, null, null, null, (Function0) objC3, 15, null);
            long white3 = ColorsKt.getWhite();
            long j3 = 0;
            ListItemColors componentColorsB2 = componentDefaults.b(white3, j3, j3, j3, j3, j3, j3, j3, j3, $composer, i << 27, 510);
            ListItemKt.f(userProfileComposableSingletons.getDependentsTextLambda(), modifierP3, null, null, null, userProfileComposableSingletons.getBackIconLambda(), componentColorsB2, 0.0f, 0.0f, $composer, 196614, 412);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted rows and dividers in place when $dirty reports
            // nothing changed.
            $composer.skipToGroupEnd();
        }
        // Unit is returned so this method can serve as the Function6 result of the content lambda.
        return Unit.INSTANCE;
    }

    /**
     * Every open helper follows this shape: start the target Activity's intent with a transition
     * when activity is non-null, and return Unit in all cases.
     */
    private static final Unit openPersonalInfo(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, PersonalInfoActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openBonus(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, BonusActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openDependents(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, DependentsActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }
}
