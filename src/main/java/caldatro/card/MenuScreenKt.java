/*
 * Builds the app's main menu screen with Jetpack Compose. MenuScreen remembers a login-prompt
 * flag, twenty-five FocusRequesters and a top-bar scroll behavior. It then passes a content lambda
 * to BaseScreen; that lambda receives a MenuState and renders MenuContent. MenuContent builds a
 * scaffold from MenuTopBarContent and MenuBody. MenuBody lays out the cards and items, and each
 * one gets a remembered lambda that starts an activity, runs a caller callback or logs an
 * analytics event. The subscriptions and MiteRel entries check authPresenter.isEnabled() first;
 * when it is false they set the shared flag, and the next composition of MenuScreen shows the
 * login prompt.
 */
package caldatro.card;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;

import app.analytics.AnalyticsTracker;
import app.composables.ColorTokensKt;
import app.dialog.UnderstoodDialogs;
import app.login.ViewModelContract;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.CaldatroScanQRFlowType;
import com.belsanex.tmbmobile.ui.caldatro.telraFenQR.TelraFenQRActivity;
import com.belsanex.tmbmobile.ui.configuration.help.ConfigurationHelpWebviewActivity;
import com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity;
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.belsanex.tmbmobile.ui.menu.main.MainIntent;
import com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexActivity;
import com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.MiteRelActivity;
import com.belsanex.tmbmobile.ui.rating.RatingAppActivity;
import com.belsanex.tmbmobile.ui.stories.StoriesActivity;
import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.main.ConfigActivity;
import com.belsanex.tmbmobile.ui.dalbevan.dev.main.DevMainActivity;
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsNavigation;
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink.UserRegistrationPendingLinkActivity;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan;

import dialogs.LoginPromptDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import menu.MenuState;

import modifiers.ConstrainKt;

import app.presentation.StateProvider;

import app.dalbevan.wus.WusDalbevanState;

/**
 * Holder for static composable functions and their click helpers. It has no instance state; every
 * piece of per-screen state lives in the Compose slot table or in the arguments passed down.
 */
public abstract class MenuScreenKt {

    /**
     * Entry composable. The ten arguments are threaded unchanged into the nested lambdas, and the
     * last int carries the caller's change flags. Each parameter has a 3-bit field in that int: 0
     * means the caller did not know whether the value changed, so the composer is asked. The
     * composer's answer is stored as 4 for changed or 2 for unchanged.
     */
    public static final void MenuScreen(StateProvider storiesPresenter, MainViewModel viewModel, AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, Function0 onJotmbeClick, Function0 onAttachUserDalbevanClick, Function0 onCaldatroClick, Function0 onShoppingClick, Function0 onLoginAction, Function0 onLogoutClick, Composer composer, int i) {
        int i2;
        // Opens a restart group under a fixed key so this call can be re-run on its own when state
        // it read changes. It must be balanced by the endRestartGroup call near the end of the
        // method.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1359456450);
        // Field 0 (bits 1–2) belongs to storiesPresenter. The bit worth 8 selects changedInstance
        // instead of changed. For example, i = 0 with an unchanged presenter makes i2 = 2.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composerStartRestartGroup.changed(storiesPresenter) : composerStartRestartGroup.changedInstance(storiesPresenter)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // viewModel is compared only by instance. Its answer lands in field 1 (bits 4–5), so a new
        // instance adds 32 and the same one adds 16.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(viewModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= ((i & 512) == 0 ? composerStartRestartGroup.changed(analyticsPresenter) : composerStartRestartGroup.changedInstance(analyticsPresenter)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composerStartRestartGroup.changed(authPresenter) : composerStartRestartGroup.changedInstance(authPresenter)) ? 2048 : 1024;
        }
        // The six callback fields that follow each use their own pair of powers of two in the same
        // way. The last one, onLogoutClick, ends up at bits 28–29.
        if ((i & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onJotmbeClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onAttachUserDalbevanClick) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCaldatroClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onShoppingClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onLoginAction) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onLogoutClick) ? 536870912 : 268435456;
        }
        // The body is skipped only when every parameter field reports unchanged and bit 0 of i2,
        // the force bit set by a re-run from the scope, is clear. Otherwise the whole screen is
        // composed again.
        if (composerStartRestartGroup.shouldExecute((i2 & 306783379) != 306783378, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1359456450, i2, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuScreenCO (MenuScreen.kt:86)");
            }
            // The Activity is taken from the current composition context. It becomes null when
            // that context is not an Activity. Every navigation helper below then does nothing
            // instead of starting an intent.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // The flag is created once, on the first composition, and is kept in the slot table
            // afterwards. The confirm, dismiss and login-gated click helpers all write to this
            // same object.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Whether the login prompt dialog is shown
            final MutableState mutableState = (MutableState) objRememberedValue;
            // Reading the flag here subscribes this restart group to it. Any write from a click
            // helper therefore re-runs MenuScreen, and the dialog appears or disappears.
            if (readBooleanState(mutableState)) {
                // Each branch opens a replace group with a different key. This keeps the dialog's
                // remembered lambdas in their own slots, so toggling the flag cannot shift later
                // remembered values such as the FocusRequesters.
                composerStartRestartGroup.startReplaceGroup(1975109102);
                // The test is true only when the onLoginAction field holds the changed answer. In
                // that case the confirm lambda is rebuilt so it never calls a stale callback.
                boolean z = (i2 & 234881024) == 67108864;
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (z || objRememberedValue2 == companion.getEmpty()) {
                    objRememberedValue2 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return MenuScreenKt.confirmLoginDialog(onLoginAction, mutableState);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                Function0 function0 = (Function0) objRememberedValue2;
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                // The dismiss lambda has no key. It captures only mutableState, which is itself
                // remembered and never replaced.
                if (objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return MenuScreenKt.dismissLoginDialog(mutableState);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                // The first lambda clears the flag and then runs onLoginAction, and the second
                // lambda only clears the flag. Either way the dialog group disappears on the next
                // composition.
                LoginPromptDialogKt.LoginPromptDialog(function0, (Function0) objRememberedValue3, null, composerStartRestartGroup, 48, 4);
            } else {
                composerStartRestartGroup.startReplaceGroup(1970114692);
            }
            // Closes whichever replace group the branch above opened. Both paths must reach this
            // line to keep the groups balanced.
            composerStartRestartGroup.endReplaceGroup();
            // Shared layout modifier for several cards, built from the Spacing20 and Spacing8
            // dimensions. It is not remembered, so it is rebuilt on every run of this body.
            final Modifier modifierPadding = PaddingKt.r(PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            // Twenty-five FocusRequesters are each remembered in their own slot, in a fixed order.
            // Reordering, adding or conditionally skipping one would shift the slots, so the
            // remembered objects would be read back under the wrong variables.
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            final FocusRequester focusRequester1 = (FocusRequester) objRememberedValue4;
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            final FocusRequester focusRequester2 = (FocusRequester) objRememberedValue5;
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            final FocusRequester focusRequester3 = (FocusRequester) objRememberedValue6;
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == companion.getEmpty()) {
                objRememberedValue7 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            final FocusRequester focusRequester4 = (FocusRequester) objRememberedValue7;
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue8 == companion.getEmpty()) {
                objRememberedValue8 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            final FocusRequester focusRequester5 = (FocusRequester) objRememberedValue8;
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue9 == companion.getEmpty()) {
                objRememberedValue9 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            final FocusRequester focusRequester6 = (FocusRequester) objRememberedValue9;
            Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue10 == companion.getEmpty()) {
                objRememberedValue10 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            final FocusRequester focusRequester7 = (FocusRequester) objRememberedValue10;
            Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue11 == companion.getEmpty()) {
                objRememberedValue11 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
            }
            final FocusRequester focusRequester8 = (FocusRequester) objRememberedValue11;
            Object objRememberedValue12 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue12 == companion.getEmpty()) {
                objRememberedValue12 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue12);
            }
            final FocusRequester focusRequester9 = (FocusRequester) objRememberedValue12;
            Object objRememberedValue13 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue13 == companion.getEmpty()) {
                objRememberedValue13 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue13);
            }
            final FocusRequester focusRequester10 = (FocusRequester) objRememberedValue13;
            Object objRememberedValue14 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue14 == companion.getEmpty()) {
                objRememberedValue14 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue14);
            }
            final FocusRequester focusRequester11 = (FocusRequester) objRememberedValue14;
            Object objRememberedValue15 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue15 == companion.getEmpty()) {
                objRememberedValue15 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue15);
            }
            final FocusRequester focusRequester12 = (FocusRequester) objRememberedValue15;
            Object objRememberedValue16 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue16 == companion.getEmpty()) {
                objRememberedValue16 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue16);
            }
            final FocusRequester focusRequester13 = (FocusRequester) objRememberedValue16;
            Object objRememberedValue17 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue17 == companion.getEmpty()) {
                objRememberedValue17 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue17);
            }
            final FocusRequester focusRequester14 = (FocusRequester) objRememberedValue17;
            Object objRememberedValue18 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue18 == companion.getEmpty()) {
                objRememberedValue18 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue18);
            }
            final FocusRequester focusRequester15 = (FocusRequester) objRememberedValue18;
            Object objRememberedValue19 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue19 == companion.getEmpty()) {
                objRememberedValue19 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue19);
            }
            final FocusRequester focusRequester16 = (FocusRequester) objRememberedValue19;
            Object objRememberedValue20 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue20 == companion.getEmpty()) {
                objRememberedValue20 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue20);
            }
            final FocusRequester focusRequester17 = (FocusRequester) objRememberedValue20;
            Object objRememberedValue21 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue21 == companion.getEmpty()) {
                objRememberedValue21 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue21);
            }
            final FocusRequester focusRequester18 = (FocusRequester) objRememberedValue21;
            Object objRememberedValue22 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue22 == companion.getEmpty()) {
                objRememberedValue22 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue22);
            }
            final FocusRequester focusRequester19 = (FocusRequester) objRememberedValue22;
            Object objRememberedValue23 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue23 == companion.getEmpty()) {
                objRememberedValue23 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue23);
            }
            final FocusRequester focusRequester20 = (FocusRequester) objRememberedValue23;
            Object objRememberedValue24 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue24 == companion.getEmpty()) {
                objRememberedValue24 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue24);
            }
            final FocusRequester focusRequester21 = (FocusRequester) objRememberedValue24;
            Object objRememberedValue25 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue25 == companion.getEmpty()) {
                objRememberedValue25 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue25);
            }
            final FocusRequester focusRequester22 = (FocusRequester) objRememberedValue25;
            Object objRememberedValue26 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue26 == companion.getEmpty()) {
                objRememberedValue26 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue26);
            }
            final FocusRequester focusRequester23 = (FocusRequester) objRememberedValue26;
            Object objRememberedValue27 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue27 == companion.getEmpty()) {
                objRememberedValue27 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue27);
            }
            final FocusRequester focusRequester24 = (FocusRequester) objRememberedValue27;
            Object objRememberedValue28 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue28 == companion.getEmpty()) {
                objRememberedValue28 = new FocusRequester();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue28);
            }
            final FocusRequester focusRequester25 = (FocusRequester) objRememberedValue28;
            // The app-bar state and the enter-always behavior are remembered by the library calls.
            // MenuContent reuses them for both the top bar and the nested-scroll connection.
            final TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composerStartRestartGroup, 0, 7), null, null, null, false, composerStartRestartGroup, TopAppBarDefaults.$stable << 15, 30);
            // Checked before the remembered value is read, so a different view model instance
            // forces a new lambda bound to it.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(viewModel);
            Object objRememberedValue29 = composerStartRestartGroup.rememberedValue();
            // Rebuilt only when the view model instance changes, so BaseScreen keeps the same
            // resume callback otherwise.
            if (zChangedInstance || objRememberedValue29 == companion.getEmpty()) {
                objRememberedValue29 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.sendLoadSubscriptionsIntent(viewModel);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue29);
            }
            // BaseScreen receives viewModel, the resume lambda and the content lambda; the other
            // slots are left at their defaults. In the flags, (i2 >> 3) & 14 moves viewModel's
            // field 1 (bits 4–6) into field 0 (bits 1–3). For example, a changed answer of 32
            // becomes 4.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, (Function0) objRememberedValue29, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1096249605, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    // The content lambda is remembered as a composable lambda under a fixed key.
                    // Its three arguments are cast to the MenuState, Composer and flags int that
                    // BaseScreen supplies.
                    return MenuScreenKt.MenuContent(scrollBehavior, storiesPresenter, activity, focusRequester25, focusRequester1, focusRequester2, focusRequester3, modifierPadding, focusRequester4, onJotmbeClick, focusRequester5, focusRequester6, focusRequester7, onAttachUserDalbevanClick, focusRequester8, focusRequester9, focusRequester10, onCaldatroClick, analyticsPresenter, viewModel, focusRequester11, onShoppingClick, focusRequester12, authPresenter, focusRequester13, focusRequester14, focusRequester15, focusRequester16, focusRequester17, focusRequester18, focusRequester19, focusRequester20, focusRequester21, focusRequester22, focusRequester23, focusRequester24, onLogoutClick, mutableState, (MenuState) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, ((i2 >> 3) & 14) | 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when nothing changed. The composer keeps the previous output of the whole
            // group, including the dialog and BaseScreen.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Returns null when nothing in this group read observable state. In that case no re-run
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The re-run lambda captures the original arguments and the original flags i,
                    // so a recomposition of this scope repeats the same call.
                    return MenuScreenKt.recomposeMenuScreen(storiesPresenter, viewModel, analyticsPresenter, authPresenter, onJotmbeClick, onAttachUserDalbevanClick, onCaldatroClick, onShoppingClick, onLoginAction, onLogoutClick, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the Boolean held by the flag. Being called during composition, it makes the caller
     * observe the flag.
     */
    private static final boolean readBooleanState(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * A write here invalidates every scope that read the flag, which is what brings the login
     * prompt up or down.
     */
    private static final void writeBooleanState(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * On each resume (BaseScreen's onResume), has the view model load the subscriptions card's lines
     * and stops; no navigation happens here.
     */
    private static final Unit sendLoadSubscriptionsIntent(MainViewModel mainViewModel) {
        mainViewModel.onIntent(MainIntent.LoadSubscriptions.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Clears the flag before calling the login action. The dialog is therefore hidden by the next
     * composition even if the action starts another screen.
     */
    private static final Unit confirmLoginDialog(Function0 function0, MutableState mutableState) {
        writeBooleanState(mutableState, false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Only hides the dialog; no login action runs.
     */
    private static final Unit dismissLoginDialog(MutableState mutableState) {
        writeBooleanState(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Body of BaseScreen's content lambda. It receives the current MenuState together with every
     * requester and callback that MenuScreen prepared, and forwards them into the scaffold's
     * top-bar and content slots.
     */
    private static final Unit MenuContent(final TopAppBarScrollBehavior scrollBehavior, final StateProvider storiesPresenter, final Activity activity, final FocusRequester focusRequester25, final FocusRequester focusRequester1, final FocusRequester focusRequester2, final FocusRequester focusRequester3, final Modifier modifierPadding, final FocusRequester focusRequester4, final Function0 onJotmbeClick, final FocusRequester focusRequester5, final FocusRequester focusRequester6, final FocusRequester focusRequester7, final Function0 onAttachUserDalbevanClick, final FocusRequester focusRequester8, final FocusRequester focusRequester9, final FocusRequester focusRequester10, final Function0 onCaldatroClick, final AnalyticsTracker analyticsPresenter, final MainViewModel viewModel, final FocusRequester focusRequester11, final Function0 onShoppingClick, final FocusRequester focusRequester12, final ViewModelContract authPresenter, final FocusRequester focusRequester13, final FocusRequester focusRequester14, final FocusRequester focusRequester15, final FocusRequester focusRequester16, final FocusRequester focusRequester17, final FocusRequester focusRequester18, final FocusRequester focusRequester19, final FocusRequester focusRequester20, final FocusRequester focusRequester21, final FocusRequester focusRequester22, final FocusRequester focusRequester23, final FocusRequester focusRequester24, final Function0 onLogoutClick, final MutableState mutableState, final MenuState state, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1096249605, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuScreenCO.<anonymous> (MenuScreen.kt:162)");
        }
        // The nestedScroll modifier links the scaffold to the scroll behavior's connection.
        // Scrolling inside MenuBody is then reported to the top bar's scroll behavior.
        ScaffoldKt.f(NestedScrollModifierKt.nestedScroll$default(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null), ComposableLambdaKt.rememberComposableLambda(-698844481, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // The top bar receives requesters 25, 1, 2 and 3. These same objects appear at the
                // end and start of the body's focus chain, which links the bar to the first and
                // last body items.
                return MenuScreenKt.MenuTopBarContent(storiesPresenter, scrollBehavior, activity, focusRequester25, focusRequester1, focusRequester2, focusRequester3, (Composer) obj, ((Integer) obj2).intValue());
            }
        }, composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(475507914, true, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                // The content slot passes its PaddingValues as the first lambda argument. MenuBody
                // applies it so the body starts below the top bar.
                return MenuScreenKt.MenuBody(state, modifierPadding, focusRequester3, focusRequester1, focusRequester4, onJotmbeClick, focusRequester5, focusRequester6, focusRequester7, onAttachUserDalbevanClick, activity, focusRequester8, focusRequester9, focusRequester10, onCaldatroClick, analyticsPresenter, viewModel, focusRequester11, onShoppingClick, focusRequester12, authPresenter, focusRequester13, focusRequester14, focusRequester15, focusRequester16, focusRequester17, focusRequester18, focusRequester19, focusRequester20, focusRequester21, focusRequester22, focusRequester23, focusRequester24, focusRequester25, onLogoutClick, mutableState, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
        }, composer, 54), composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the two top-bar callbacks, keyed on the Activity, and renders MenuTopBar with the
     * shared scroll behavior and four focus requesters.
     */
    private static final Unit MenuTopBarContent(StateProvider storiesPresenter, TopAppBarScrollBehavior scrollBehavior, final Activity activity, FocusRequester focusRequester25, FocusRequester focusRequester1, FocusRequester focusRequester2, FocusRequester focusRequester3, Composer composer, int i) {
        // With no parameter fields of its own, only bit 0 and the unchanged value 2 in bits 0–1
        // decide whether the bar can be skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-698844481, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuScreenCO.<anonymous>.<anonymous> (MenuScreen.kt:165)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Both callbacks are rebuilt only when the Activity instance changes, so MenuTopBar
            // sees stable lambdas across ordinary recompositions.
            boolean zChangedInstance = composer.changedInstance(activity);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.finishActivity(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            boolean zChangedInstance2 = composer.changedInstance(activity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openStories(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Passes the finish and stories callbacks along with requesters 25, 1, 2 and 3. The
            // flag constants are fixed per call site.
            MenuTopBarKt.MenuTopBar(companion, storiesPresenter, scrollBehavior, function0, (Function0) objRememberedValue2, focusRequester25, focusRequester1, focusRequester2, focusRequester3, composer, 115015686, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the hosting Activity when one exists. It is a no-op when the context is not an
     * Activity.
     */
    private static final Unit finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts StoriesActivity through TransitionUtils. It needs a non-null Activity both to build
     * the intent and to launch it.
     */
    private static final Unit openStories(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StoriesActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Scrolling column of menu entries. The order is: YouthCard, the DalbevanCard, the CaldaTro
     * card, shopping, subscriptions, alerts, an optional developer item, the map card, the next
     * card, help, settings, rating and the footer.
     */
    private static final Unit MenuBody(final MenuState state, Modifier modifierPadding, FocusRequester focusRequester3, FocusRequester focusRequester1, FocusRequester focusRequester4, final Function0 onJotmbeClick, FocusRequester focusRequester5, FocusRequester focusRequester6, FocusRequester focusRequester7, final Function0 onAttachUserDalbevanClick, final Activity activity, FocusRequester focusRequester8, FocusRequester focusRequester9, FocusRequester focusRequester10, final Function0 onCaldatroClick, final AnalyticsTracker analyticsPresenter, final MainViewModel viewModel, FocusRequester focusRequester11, final Function0 onShoppingClick, FocusRequester focusRequester12, final ViewModelContract authPresenter, FocusRequester focusRequester13, FocusRequester focusRequester14, FocusRequester focusRequester15, FocusRequester focusRequester16, FocusRequester focusRequester17, FocusRequester focusRequester18, FocusRequester focusRequester19, FocusRequester focusRequester20, FocusRequester focusRequester21, FocusRequester focusRequester22, FocusRequester focusRequester23, FocusRequester focusRequester24, FocusRequester focusRequester25, final Function0 onLogoutClick, final MutableState mutableState, PaddingValues innerPadding, Composer composer, int i) {
        // innerPadding is the only parameter with its own field. A changed answer adds 4 and an
        // unchanged one adds 2.
        if ((i & 6) == 0) {
            i |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Mask 19 covers bit 0, the innerPadding field and bit 4. The body is skipped only when
        // those bits equal 18, meaning innerPadding is unchanged, bit 4 is set and there is no
        // force bit.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(475507914, i, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MenuScreenCO.<anonymous>.<anonymous> (MenuScreen.kt:180)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The scroll state starts at 0 and is remembered. It keeps its position across
            // recompositions and resets only when this group leaves the composition.
            Modifier modifierScroll = ScrollKt.i(PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null), innerPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Children are stacked from the top and aligned to the start edge, matching a standard
            // Column.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash identifies this node's position. It is applied to the node
            // below along with the composition locals and the modifier.
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierScroll);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Fails fast when no applier is attached, because a layout node cannot be created
            // without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created from the constructor. On later
            // passes the existing node is reused, so the setters below only push values that
            // changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each ComposeUiNode setter is paired with its value: the measure policy, composition
            // locals, key hash and materialized modifier.
            Composer composer2 = Updater.c(composer);
            Updater.i(composer2, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(composer2, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(composer2, iCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(composer2, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer2, modifierMaterializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The name is passed only for a logged-in state. Otherwise YouthCard receives null.
            String userName = state.isLogged() ? state.getUserName() : null;
            // Focus wiring follows one pattern throughout: the first requester is the entry's own
            // and the second is the one before it. Here YouthCard gets 3, with 1 (the top bar's)
            // as its predecessor and 4 as its successor.
            Modifier modifierConstrainRefs = ConstrainKt.constrainRefs(modifierPadding, focusRequester3, focusRequester1, focusRequester4);
            // Keyed on the callback's value rather than its identity, so a new but equal callback
            // keeps the same remembered wrapper.
            boolean zChanged = composer.changed(onJotmbeClick);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.invokeJotmbeClick(onJotmbeClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The wrapper only forwards to onJotmbeClick. Passing the remembered wrapper instead
            // of the raw callback keeps the argument stable.
            YouthCardKt.YouthCard(modifierConstrainRefs, userName, (Function0) objRememberedValue, composer, 0, 0);
            // Both the customer state and the WUS state come from the current MenuState. The card
            // re-reads them on each composition of this body.
            StateCustomerDalbeVan dalbevanState = state.getDalbevanState();
            WusDalbevanState wusDalbevanState = state.getWusDalbevanState();
            boolean zChanged2 = composer.changed(onAttachUserDalbevanClick);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.invokeAttachUserDalbevanClick(onAttachUserDalbevanClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The five DalbevanCard callbacks below are keyed on the Activity, like the other
            // navigation lambdas. Only the attach-user callback, which forwards a caller function,
            // is keyed on that function instead.
            Function0 function0 = (Function0) objRememberedValue2;
            boolean zChangedInstance = composer.changedInstance(activity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openSupports(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function02 = (Function0) objRememberedValue3;
            boolean zChangedInstance2 = composer.changedInstance(activity);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openDalbevanConfig(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function03 = (Function0) objRememberedValue4;
            boolean zChangedInstance3 = composer.changedInstance(activity);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openOnBoardingPendingAccount(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function0 function04 = (Function0) objRememberedValue5;
            boolean zChangedInstance4 = composer.changedInstance(activity);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedInstance4 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openUserRegistrationPendingLink(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function0 function05 = (Function0) objRememberedValue6;
            boolean zChangedInstance5 = composer.changedInstance(activity);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChangedInstance5 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openSupportsWus(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue7);
            }
            // The card receives requesters 3 to 7. The CaldaTro card then starts its own chain at
            // 4 and 7, and shopping links back to 7.
            DalbevanCard.DalbevanCard(modifierPadding, dalbevanState, wusDalbevanState, focusRequester3, focusRequester4, focusRequester5, focusRequester6, focusRequester7, function0, function02, function03, function04, function05, (Function0) objRememberedValue7, composer, 14380032, 0, 0);
            // Scalar values are read from the state before the card is composed, so the card gets
            // plain booleans and the rental object.
            boolean zBooleanValue = state.getCaldatroSubscribed();
            boolean zBooleanValue2 = state.isCaldatroUserBlocked();
            CaldaTroRentalBO caldatroRental = state.getCaldatroRental();
            boolean zChanged3 = composer.changed(onCaldatroClick);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                objRememberedValue8 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.invokeCaldatroClick(onCaldatroClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function0 function06 = (Function0) objRememberedValue8;
            boolean zChangedInstance6 = composer.changedInstance(activity);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedInstance6 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                objRememberedValue9 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openCaldatroLink(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function0 function07 = (Function0) objRememberedValue9;
            // Keyed on the state and the Activity because the lambda reads getCaldatroRental from
            // the captured state only when it is clicked.
            boolean zChangedInstance7 = composer.changedInstance(state) | composer.changedInstance(activity);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChangedInstance7 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                objRememberedValue10 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openCaldatroQuaroDor(state, activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue10);
            }
            Function0 function08 = (Function0) objRememberedValue10;
            // Keyed on both captured objects, the Activity and the tracker, so the lambda never
            // logs to a replaced tracker.
            boolean zChangedInstance8 = composer.changedInstance(activity) | composer.changedInstance(analyticsPresenter);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChangedInstance8 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                objRememberedValue11 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openTelraFenQR(activity, analyticsPresenter);
                    }
                };
                composer.updateRememberedValue(objRememberedValue11);
            }
            Function0 function09 = (Function0) objRememberedValue11;
            // Rebuilt when any of the tracker, Activity or view model changes. All three are used
            // later, inside the dialog's confirm callback.
            boolean zChangedInstance9 = composer.changedInstance(analyticsPresenter) | composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object objRememberedValue12 = composer.rememberedValue();
            if (zChangedInstance9 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                objRememberedValue12 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.returnBike(analyticsPresenter, activity, viewModel);
                    }
                };
                composer.updateRememberedValue(objRememberedValue12);
            }
            // The CaldaTro card is driven by three state values: subscribed, user blocked and the
            // current rental, which may be null.
            CaldatroCardKt.CaldatroCard(modifierPadding, zBooleanValue, zBooleanValue2, caldatroRental, focusRequester4, focusRequester7, focusRequester8, focusRequester9, focusRequester10, function06, function07, function08, function09, (Function0) objRememberedValue12, composer, 115040256, 0, 0);
            // Built from the same calls and spacing values as MenuScreen's modifierPadding, but
            // recreated here. It serves as the base for the shopping, subscriptions, alerts and
            // developer items.
            Modifier modifierPadding2 = PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            // Shopping owns requester 10. Its predecessor is 7 and its successor is 11.
            Modifier modifierConstrainRefs2 = ConstrainKt.constrainRefs(modifierPadding2, focusRequester10, focusRequester7, focusRequester11);
            boolean zChanged4 = composer.changed(onShoppingClick);
            Object objRememberedValue13 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                objRememberedValue13 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.invokeShoppingClick(onShoppingClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue13);
            }
            // The remembered shopping wrapper is combined with the constrained modifier. The icon
            // and label come from fixed resource ids.
            MenuCardItemsKt.MenuCardItem(ClickableKt.p(modifierConstrainRefs2, false, null, null, null, (Function0) objRememberedValue13, 15, null), DrawableIds.ic_shopping, StringResources_androidKt.stringResource(ResourceIds2.menu_shopping, composer, 0), composer, 0, 0);
            // Subscriptions owns 11, after 10 and before 12.
            Modifier modifierConstrainRefs3 = ConstrainKt.constrainRefs(modifierPadding2, focusRequester11, focusRequester10, focusRequester12);
            boolean zChangedInstance10 = composer.changedInstance(authPresenter) | composer.changedInstance(activity);
            Object objRememberedValue14 = composer.rememberedValue();
            if (zChangedInstance10 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                objRememberedValue14 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.onSubscriptionsClick(authPresenter, activity, mutableState);
                    }
                };
                composer.updateRememberedValue(objRememberedValue14);
            }
            // Both the modifier lambda and the card lambda end in openSubscriptionsOrRequest. A
            // tap on either gives the same login check.
            Modifier modifierClickable = ClickableKt.p(modifierConstrainRefs3, false, null, null, null, (Function0) objRememberedValue14, 15, null);
            boolean zChangedInstance11 = composer.changedInstance(authPresenter) | composer.changedInstance(activity);
            Object objRememberedValue15 = composer.rememberedValue();
            if (zChangedInstance11 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                objRememberedValue15 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.onSubscriptionsCardClick(authPresenter, activity, mutableState);
                    }
                };
                composer.updateRememberedValue(objRememberedValue15);
            }
            // The whole MenuState is passed, so the card picks its own fields and recomposes when
            // the state instance changes.
            SubscriptionsCardKt.MenuSubscriptionsCard(modifierClickable, state, (Function0) objRememberedValue15, composer, 0, 0);
            // The alerts successor depends on mustShowLogs. It is 13, the developer item, when
            // that item exists, and 14, the map card, otherwise. The chain therefore never points
            // at a missing entry.
            Modifier modifierConstrainRefs4 = ConstrainKt.constrainRefs(modifierPadding2, focusRequester12, focusRequester11, state.getMustShowLogs() ? focusRequester13 : focusRequester14);
            boolean zChangedInstance12 = composer.changedInstance(authPresenter) | composer.changedInstance(activity);
            Object objRememberedValue16 = composer.rememberedValue();
            if (zChangedInstance12 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                objRememberedValue16 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openMiteRel(authPresenter, activity, mutableState);
                    }
                };
                composer.updateRememberedValue(objRememberedValue16);
            }
            // Alerts owns requester 12. A tap either opens MiteRel or raises the login prompt.
            MenuCardItemsKt.MenuCardItem(ClickableKt.p(modifierConstrainRefs4, false, null, null, null, (Function0) objRememberedValue16, 15, null), DrawableIds.ic_alerts, StringResources_androidKt.stringResource(ResourceIds2.menu_alerts, composer, 0), composer, 0, 0);
            // The developer item exists only while mustShowLogs is true. Its focus slot,
            // focusRequester13, is reachable only in that case.
            if (state.getMustShowLogs()) {
                // Developer branch group. The keys differ per branch so that the entries after it
                // keep their slots whether or not this item is composed.
                composer.startReplaceGroup(732064567);
                // Developer item owns 13, after 12 and before 14, which matches the alerts
                // successor chosen above.
                Modifier modifierConstrainRefs5 = ConstrainKt.constrainRefs(modifierPadding2, focusRequester13, focusRequester12, focusRequester14);
                boolean zChangedInstance13 = composer.changedInstance(activity);
                Object objRememberedValue17 = composer.rememberedValue();
                if (zChangedInstance13 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                    objRememberedValue17 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return MenuScreenKt.openDevMenu(activity);
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue17);
                }
                MenuCardItemsKt.MenuCardItem(ClickableKt.p(modifierConstrainRefs5, false, null, null, null, (Function0) objRememberedValue17, 15, null), DrawableIds.ic_developer, StringResources_androidKt.stringResource(ResourceIds2.menu_developer, composer, 0), composer, 0, 0);
            } else {
                // Empty branch. Its own group key still keeps the slot layout consistent when
                // mustShowLogs is false.
                composer.startReplaceGroup(715143310);
            }
            composer.endReplaceGroup();
            // The map card's predecessor is 12, not 13. This keeps the chain correct whichever
            // branch ran above.
            Modifier modifierConstrainRefs6 = ConstrainKt.constrainRefs(PaddingKt.p(companion, DimensionsKt.getSpacing8(), 0.0f, 2, null), focusRequester14, focusRequester12, focusRequester15);
            boolean zChangedInstance14 = composer.changedInstance(analyticsPresenter) | composer.changedInstance(activity);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChangedInstance14 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                objRememberedValue18 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openVelvaDex(analyticsPresenter, activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue18);
            }
            // A tap logs an analytics event and then opens VelvaDexActivity.
            MapCardKt.MapCard(ClickableKt.p(modifierConstrainRefs6, false, null, null, null, (Function0) objRememberedValue18, 15, null), composer, 0, 0);
            // This card uses the shared modifierPadding and owns 15, between 14 and 16.
            Modifier modifierConstrainRefs7 = ConstrainKt.constrainRefs(modifierPadding, focusRequester15, focusRequester14, focusRequester16);
            boolean zChangedInstance15 = composer.changedInstance(activity);
            Object objRememberedValue19 = composer.rememberedValue();
            if (zChangedInstance15 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                objRememberedValue19 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openHolaBarcelona(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue19);
            }
            HolaBarcelonaCardKt.HolaBarcelonaCard(ClickableKt.p(modifierConstrainRefs7, false, null, null, null, (Function0) objRememberedValue19, 15, null), composer, 0, 0);
            // A width of 1 dp for the two dividers below.
            float f = 1;
            // Divider whose height is set from the 1 dp value and whose background uses the
            // divider color token.
            DividerKt.e(BackgroundKt.d(SizeKt.i(modifierPadding, Dp.h(f)), ColorTokensKt.getDivider(), null, 2, null), 0.0f, 0L, composer, 0, 6);
            // The three list items below start from a bare Modifier, without the card padding, and
            // continue the chain from 16 through 18.
            Modifier modifierConstrainRefs8 = ConstrainKt.constrainRefs(companion, focusRequester16, focusRequester15, focusRequester17);
            boolean zChangedInstance16 = composer.changedInstance(activity);
            Object objRememberedValue20 = composer.rememberedValue();
            if (zChangedInstance16 || objRememberedValue20 == Composer.Companion.getEmpty()) {
                objRememberedValue20 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openHelp(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue20);
            }
            // Each MenuItem gets a leading icon, a label resource and the same trailing arrow
            // icon.
            MenuCardItemsKt.MenuItem(ClickableKt.p(modifierConstrainRefs8, false, null, null, null, (Function0) objRememberedValue20, 15, null), DrawableIds.ic_help, StringResources_androidKt.stringResource(ResourceIds2.menu_help, composer, 0), DrawableIds.ic_arrow, 0L, composer, 0, 16);
            // Settings owns 17, between 16 and 18.
            Modifier modifierConstrainRefs9 = ConstrainKt.constrainRefs(companion, focusRequester17, focusRequester16, focusRequester18);
            boolean zChangedInstance17 = composer.changedInstance(activity);
            Object objRememberedValue21 = composer.rememberedValue();
            if (zChangedInstance17 || objRememberedValue21 == Composer.Companion.getEmpty()) {
                objRememberedValue21 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openConfiguration(activity);
                    }
                };
                composer.updateRememberedValue(objRememberedValue21);
            }
            MenuCardItemsKt.MenuItem(ClickableKt.p(modifierConstrainRefs9, false, null, null, null, (Function0) objRememberedValue21, 15, null), DrawableIds.ic_settings, StringResources_androidKt.stringResource(ResourceIds2.menu_settings, composer, 0), DrawableIds.ic_arrow, 0L, composer, 0, 16);
            // Rating owns 18, between 17 and 19. The rating lambda is keyed on the Activity and
            // the tracker because it uses both.
            Modifier modifierConstrainRefs10 = ConstrainKt.constrainRefs(companion, focusRequester18, focusRequester17, focusRequester19);
            boolean zChangedInstance18 = composer.changedInstance(activity) | composer.changedInstance(analyticsPresenter);
            Object objRememberedValue22 = composer.rememberedValue();
            if (zChangedInstance18 || objRememberedValue22 == Composer.Companion.getEmpty()) {
                objRememberedValue22 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.openRatingApp(activity, analyticsPresenter);
                    }
                };
                composer.updateRememberedValue(objRememberedValue22);
            }
            MenuCardItemsKt.MenuItem(ClickableKt.p(modifierConstrainRefs10, false, null, null, null, (Function0) objRememberedValue22, 15, null), DrawableIds.ic_rating, StringResources_androidKt.stringResource(ResourceIds2.menu_rating, composer, 0), DrawableIds.ic_arrow, 0L, composer, 0, 16);
            // Second divider, built from the same calls as the first; it separates the list items
            // from the footer.
            DividerKt.e(BackgroundKt.d(SizeKt.i(modifierPadding, Dp.h(f)), ColorTokensKt.getDivider(), null, 2, null), 0.0f, 0L, composer, 0, 6);
            // Read during composition, so the footer gets the login state as of this pass.
            boolean zIsEnabled = authPresenter.isEnabled();
            boolean zChanged5 = composer.changed(onLogoutClick);
            Object objRememberedValue23 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue23 == Composer.Companion.getEmpty()) {
                objRememberedValue23 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return MenuScreenKt.invokeLogoutClick(onLogoutClick);
                    }
                };
                composer.updateRememberedValue(objRememberedValue23);
            }
            // The footer receives requesters 18 to 25 and 1. Requesters 25 and 1 are also the
            // first two given to MenuTopBar, so focus can pass from the footer back to the top
            // bar.
            FooterKt.Footer(modifierPadding, zIsEnabled, "20.35.0", focusRequester18, focusRequester19, focusRequester20, focusRequester21, focusRequester22, focusRequester23, focusRequester24, focusRequester25, focusRequester1, (Function0) objRememberedValue23, composer, 920350080, 54, 0);
            // Closes the column node opened by startReusableNode. Without it, later groups would
            // be attached inside the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when innerPadding and the forwarded values are unchanged. The previous column
            // output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the tap to the caller's callback; no state here changes.
     */
    private static final Unit invokeJotmbeClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeAttachUserDalbevanClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Opens SupportsActivity with the DEFAULT navigation value. openSupportsWus differs only in
     * passing WUS.
     */
    private static final Unit openSupports(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, SupportsActivity.Companion.intent(activity, SupportsNavigation.DEFAULT));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the Dalbevan configuration screen; it does nothing without an Activity.
     */
    private static final Unit openDalbevanConfig(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens OnBoardingPendingAccountActivity; it does nothing without an Activity.
     */
    private static final Unit openOnBoardingPendingAccount(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, OnBoardingPendingAccountActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens UserRegistrationPendingLinkActivity; it does nothing without an Activity.
     */
    private static final Unit openUserRegistrationPendingLink(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, UserRegistrationPendingLinkActivity.Companion.intent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as openSupports, but it passes SupportsNavigation.WUS so the supports screen starts in
     * that mode.
     */
    private static final Unit openSupportsWus(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, SupportsActivity.Companion.intent(activity, SupportsNavigation.WUS));
        }
        return Unit.INSTANCE;
    }

    private static final Unit invokeCaldatroClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The URL comes from a string resource and is resolved only at click time through the
     * Activity. It is then handed to IntentUtils.openUrl.
     */
    private static final Unit openCaldatroLink(Activity activity) {
        if (activity != null) {
            String string = activity.getString(ResourceIds2.caldatro_link);
            IntentUtils.openUrl(activity, string);
        }
        return Unit.INSTANCE;
    }

    /**
     * The rental is read at click time from the captured state. When it is null, or there is no
     * Activity, the tap does nothing.
     */
    private static final Unit openCaldatroQuaroDor(MenuState menuState, Activity activity) {
        CaldaTroRentalBO caldaTroRentalBO = menuState.getCaldatroRental();
        if (caldaTroRentalBO != null && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroQuaroDorActivity.Companion.newIntent(activity, caldaTroRentalBO));
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the QR scan flow for CaldaTro. The flow type and request label are fixed.
     */
    private static final Unit openTelraFenQR(Activity activity, AnalyticsTracker analyticsTracker) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, TelraFenQRActivity.Companion.newIntent(activity, "REQUESTED_BIKE_CODE", CaldatroScanQRFlowType.CALDATRO_FLOW));
        }
        // Logged even when the Activity is null, so one use_caldatro event is recorded per tap
        // whether or not the scan screen opens.
        analyticsTracker.trackCustomEvent("use_caldatro", "(Iniciar) obtenir bicicleta", null, null);
        return Unit.INSTANCE;
    }

    /**
     * The event is logged before the null check. The view model reload happens only after the user
     * confirms the dialog, not on the tap itself.
     */
    private static final Unit returnBike(final AnalyticsTracker analyticsTracker, final Activity activity, final MainViewModel mainViewModel) {
        analyticsTracker.trackCustomEvent("use_caldatro", "(iniciar) retornar bicicleta", null, null);
        if (activity != null) {
            // The dialog's callback captures the view model, Activity and tracker. No dialog is
            // shown without an Activity, so in that case the reload never runs.
            UnderstoodDialogs.showUnderstoodDialog(activity, new Function0() {
                @Override
                public final Object invoke() {
                    return MenuScreenKt.onBikeReturned(mainViewModel, activity, analyticsTracker);
                }
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends Reload with the Activity and then logs a second use_caldatro event recording that the
     * bike was returned.
     */
    private static final Unit onBikeReturned(MainViewModel mainViewModel, Activity activity, AnalyticsTracker analyticsTracker) {
        mainViewModel.onIntent(new MainIntent.Reload(activity));
        analyticsTracker.trackCustomEvent("use_caldatro", "Bicicleta retornada", null, null);
        return Unit.INSTANCE;
    }

    private static final Unit invokeShoppingClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Shared by the modifier's lambda on the subscriptions item; it delegates to the common check.
     */
    private static final Unit onSubscriptionsClick(ViewModelContract viewModelContract, Activity activity, MutableState mutableState) {
        openSubscriptionsOrRequest(viewModelContract, activity, mutableState);
        return Unit.INSTANCE;
    }

    /**
     * Shared by the card's own lambda; it delegates to the same check, so both paths behave alike.
     */
    private static final Unit onSubscriptionsCardClick(ViewModelContract viewModelContract, Activity activity, MutableState mutableState) {
        openSubscriptionsOrRequest(viewModelContract, activity, mutableState);
        return Unit.INSTANCE;
    }

    /**
     * With the contract enabled, it opens MiteRelActivity, or does nothing when there is no
     * Activity. With it disabled, it sets the flag so MenuScreen shows the login prompt on its
     * next composition.
     */
    private static final Unit openMiteRel(ViewModelContract viewModelContract, Activity activity, MutableState mutableState) {
        if (viewModelContract.isEnabled()) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, MiteRelActivity.Companion.intent(activity));
            }
        } else {
            writeBooleanState(mutableState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Developer menu, reachable only through the item shown when mustShowLogs is true.
     */
    private static final Unit openDevMenu(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, DevMainActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * The event is logged before the null check, so it is recorded even when no screen can be
     * opened.
     */
    private static final Unit openVelvaDex(AnalyticsTracker analyticsTracker, Activity activity) {
        analyticsTracker.trackCustomEvent("easter_egg", "Ver easter egg", null, null);
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, VelvaDexActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands a fixed package-name string to IntentUtils.openApp, which starts an external app
     * rather than a screen of this app.
     */
    private static final Unit openHolaBarcelona(Activity activity) {
        if (activity != null) {
            IntentUtils.openApp(activity, "com.holabarcelona");
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens ConfigurationHelpWebviewActivity; it does nothing without an Activity.
     */
    private static final Unit openHelp(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationHelpWebviewActivity.Companion.intent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens ConfigurationMainActivity; it does nothing without an Activity.
     */
    private static final Unit openConfiguration(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, ConfigurationMainActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation comes first and the event is logged afterwards. Unlike returnBike, the event is
     * recorded whether or not an Activity exists.
     */
    private static final Unit openRatingApp(Activity activity, AnalyticsTracker analyticsTracker) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, RatingAppActivity.Companion.intent(activity));
        }
        analyticsTracker.trackCustomEvent("rating_app", "Valorar app a l’store", null, null);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the caller's logout callback without touching the login flag.
     */
    private static final Unit invokeLogoutClick(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-run entry registered on the restart scope. Setting bit 0 through updateChangedFlags(i |
     * 1) makes the re-run compose the body instead of skipping it.
     */
    private static final Unit recomposeMenuScreen(StateProvider storiesPresenter, MainViewModel viewModel, AnalyticsTracker analyticsPresenter, ViewModelContract authPresenter, Function0 onJotmbeClick, Function0 onAttachUserDalbevanClick, Function0 onCaldatroClick, Function0 onShoppingClick, Function0 onLoginAction, Function0 onLogoutClick, int i, Composer composer, int i2) {
        MenuScreen(storiesPresenter, viewModel, analyticsPresenter, authPresenter, onJotmbeClick, onAttachUserDalbevanClick, onCaldatroClick, onShoppingClick, onLoginAction, onLogoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Opens the subscriptions screen, or shows the login prompt when there is no session
    private static final void openSubscriptionsOrRequest(ViewModelContract viewModelContract, Activity activity, MutableState mutableState) {
        // The login state is checked only at click time. When it is disabled the Activity is not
        // needed, and the flag alone brings up the prompt.
        if (viewModelContract.isEnabled()) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SubscriptionsActivity.launcher.createIntent(activity));
            }
        } else {
            writeBooleanState(mutableState, true);
        }
    }
}
