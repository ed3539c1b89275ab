/*
 * Renders a personal-information screen in Jetpack Compose from a DalbevanPersonalInfoViewModel,
 * calling the Composer API directly with explicit groups, remember slots and change bitmasks.
 * DalbevanPersonalInfoScreen gives BaseScreen the view model, a callback that sends the Default
 * intent and an effect handler; the handler sets a remembered boolean that shows an error dialog
 * until it is dismissed. BaseScreen's state reaches PersonalInfoScaffold, which builds a titled
 * screen whose button opens account deletion, and PersonalInfoContent, which turns the customer
 * record into strings for two cards. Each card lists InfoRow label/value pairs above a clickable
 * row that starts an edit activity, and four FocusRequesters chain top bar, both cards and bottom
 * bar.
 */
package ui.personalinfo.composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoState;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import app.text.DateHelper;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ErrorDialogKt;

import kotlin.Unit;

import app.ui.screens.SimpleScreenWithComposableDescriptionKt;

import com.belsanex.tmbmobile.R;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.focus.FocusOrderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.util.TransitionUtils;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ui.card.CardsKt;

import app.base.BaseScreenKt;

import app.customer2.CustomerExtensionsKt;

/**
 * Holds only static members. Each composable takes a Composer and an int of change flags in which
 * parameter i owns a three-bit slot starting at bit 3i+1. A slot of 0 means the caller did not
 * know, so the callee asks the Composer and writes 4 (changed) or 2 (same), both shifted into that
 * slot. Both low bits set marks a static argument, and bit 0 is passed separately to
 * shouldExecute.
 */
public abstract class DalbevanPersonalInfoScreenKt {
    /**
     * Click body for the mandatory card's edit row. It returns Unit so it fits the Function0 shape
     * that the remembered click lambda needs.
     */
    private static final Unit runAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MandatoryInfoCard. It reruns the card with the flags and defaults captured
     * on the first call, adding bit 0 through updateChangedFlags. The flag value that the restart
     * scope hands in as ignoredChanged is not read.
     */
    private static final Unit renderMandatoryInfoCard(
            Modifier modifier,
            String fullName,
            String birthDate,
            String idNumber,
            androidx.compose.ui.focus.FocusRequester previousFocusRequester,
            androidx.compose.ui.focus.FocusRequester selfFocusRequester,
            androidx.compose.ui.focus.FocusRequester nextFocusRequester,
            Function0 onEditClick,
            int changed,
            int defaults,
            Composer composer,
            int ignoredChanged) {
        // Passes defaults through unchanged, so an omitted onEditClick is again replaced by the
        // remembered no-op.
        MandatoryInfoCard(modifier, fullName, birthDate, idNumber, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. The view model is the only parameter, so its state sits in slot 0 (bits
     * 1-2, mask 6).
     */
    public static final void DalbevanPersonalInfoScreen(DalbevanPersonalInfoViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens the restart group that endRestartGroup closes further down. Both the executing
        // path and the skipping path must reach that close so that the groups stay balanced.
        Composer restartComposer = composer.startRestartGroup(22231875);
        // When the caller left slot 0 as 0, changedInstance decides it: 4 when a different
        // view-model instance arrives, 2 when it is the same one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // Skips the body only when slot 0 reads 2 and bit 0 is clear. For example, dirty = 2 gives
        // (2 & 3) == 2, so the body is skipped; dirty = 4 gives 0, which is not 2, so the body
        // runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(22231875, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO (DalbevanPersonalInfoScreen.kt:51)");
            }
            // The context comes from LocalContext. It is kept as is for the scaffold and the
            // sensorial-aid text, and it is also narrowed to an Activity for starting other
            // screens.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // activity is null when the context is not an Activity. Every open* helper checks for
            // null and then starts nothing, so the edit and delete actions become no-ops.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Remember slots are matched by call order. The reads here (focus requester, error
            // flag, dismiss lambda inside its branch, Default-intent lambda, effect handler) must
            // keep this sequence, or a slot would be cast to the wrong type.
            Object rememberedFocusRequester = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // getEmpty marks a slot that has never been written. The FocusRequester is therefore
            // created once, and the same instance is handed to both cards on every recomposition.
            if (rememberedFocusRequester == composerCompanion.getEmpty()) {
                rememberedFocusRequester = new androidx.compose.ui.focus.FocusRequester();
                restartComposer.updateRememberedValue(rememberedFocusRequester);
            }
            // Focus target of the additional info card
            androidx.compose.ui.focus.FocusRequester additionalInfoFocusRequester = (androidx.compose.ui.focus.FocusRequester) rememberedFocusRequester;
            Object rememberedErrorState = restartComposer.rememberedValue();
            if (rememberedErrorState == composerCompanion.getEmpty()) {
                // SnapshotStateKt.j is given Boolean.FALSE, so the dialog starts hidden. The
                // stored result is used as a MutableState and is read by isErrorDialogVisible and
                // written by handleEffect and dismissErrorDialog.
                rememberedErrorState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedErrorState);
            }
            MutableState errorDialogState = (MutableState) rememberedErrorState;
            // Reading the flag here ties this function's restart scope to it. When the value
            // flips, the branch below is composed again.
            if (isErrorDialogVisible(errorDialogState)) {
                // The two branches open replace groups with different keys. The remembered dismiss
                // lambda therefore exists only while the dialog branch is composed, and it is
                // dropped when the flag goes false.
                restartComposer.startReplaceGroup(885182221);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (rememberedDismiss == composerCompanion.getEmpty()) {
                    // Remembered with no key because it captures only errorDialogState, which is
                    // itself a remembered value that keeps its identity.
                    rememberedDismiss = (Function0) () -> dismissErrorDialog(errorDialogState);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                // Flags 48 set both low bits of slot 1 (bits 4-5), marking the dismiss lambda
                // static. Defaults 1 lets the first argument, passed as null, take its default.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) rememberedDismiss, restartComposer, 48, 1);
            } else {
                // The empty branch still opens a group, so the following endReplaceGroup is
                // balanced whichever way the condition goes.
                restartComposer.startReplaceGroup(882084639);
            }
            restartComposer.endReplaceGroup();
            // The Default-intent lambda captures viewModel, so a new view-model instance forces a
            // new lambda. Without this key, intents would keep going to the old instance.
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object rememberedOnResume = restartComposer.rememberedValue();
            if (viewModelChanged || rememberedOnResume == composerCompanion.getEmpty()) {
                // Sends DalbevanPersonalInfoIntent.Default to the current view model. The lambda
                // is passed as BaseScreen's fifth argument.
                rememberedOnResume = (Function0) () -> sendDefaultIntent(viewModel);
                restartComposer.updateRememberedValue(rememberedOnResume);
            }
            Function0 onResume = (Function0) rememberedOnResume;
            Object rememberedEffectHandler = restartComposer.rememberedValue();
            // Remembered with no key since the handler captures only the remembered error state.
            if (rememberedEffectHandler == composerCompanion.getEmpty()) {
                // Casts each incoming effect to DalbevanPersonalInfoEffect before handling it. A
                // different effect type here would fail the cast.
                rememberedEffectHandler = (Function1) effect -> handleEffect(errorDialogState, (DalbevanPersonalInfoEffect) effect);
                restartComposer.updateRememberedValue(rememberedEffectHandler);
            }
            // The content lambda receives the current DalbevanPersonalInfoState from BaseScreen.
            // In the flags, dirty & 0xe forwards the view-model slot, and 0x36000000 sets bits
            // 25-26 and 28-29, marking slots 8 and 9 (effect handler and content) static. Defaults
            // 238 (bits 1, 2, 3, 5, 6, 7) let the six null arguments use their defaults.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onResume, null, null, null, (Function1) rememberedEffectHandler,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(658972132, true,
                            (Function3) (state, innerComposer, innerChanged) -> PersonalInfoScaffold(activity, additionalInfoFocusRequester, context,
                                    (DalbevanPersonalInfoState) state, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x36000000, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when nothing relevant changed. skipToGroupEnd keeps the UI and
            // remembered values already written for this group.
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, it is given a lambda that recomposes only this function with
        // the captured view model and the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> renderDalbevanPersonalInfoScreen(viewModel, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Content body handed to BaseScreen for each state. It builds the screen frame with a title,
     * an icon, the content column and a delete-account button. The content lambda is filled by
     * SimpleScreenWithIconComposableContent with a column scope and three FocusRequesters.
     */
    private static final Unit PersonalInfoScaffold(Activity activity, androidx.compose.ui.focus.FocusRequester additionalInfoFocusRequester, Context context, DalbevanPersonalInfoState state, Composer composer, int changed) {
        // A null state throws here, before any UI is emitted.
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(658972132, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO.<anonymous> (DalbevanPersonalInfoScreen.kt:80)");
        }
        int titleRes = R.string.tmb_personal_info_title;
        int iconRes = R.drawable.ic_personal_info;
        // rememberComposableLambda keeps one lambda object across recompositions and refreshes
        // what it captures. The scaffold is therefore not handed a new lambda instance on each
        // pass.
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1399681667, true,
                (Function6) (scope, topbar, contentRequester, bottombar, innerComposer, innerChanged) -> PersonalInfoContent(state, additionalInfoFocusRequester, activity, context,
                        (ColumnScope) scope, (androidx.compose.ui.focus.FocusRequester) topbar, (androidx.compose.ui.focus.FocusRequester) contentRequester, (androidx.compose.ui.focus.FocusRequester) bottombar, (Composer) innerComposer, (Integer) innerChanged),
                composer, 54);
        int buttonTextRes = R.string.tmb_personal_info_delete_account;
        // openDeleteAccount captures activity, so the remembered click is rebuilt whenever the
        // Activity instance changes.
        boolean activityChanged = composer.changedInstance(activity);
        Object rememberedOnDelete = composer.rememberedValue();
        if (activityChanged || rememberedOnDelete == Composer.Companion.getEmpty()) {
            rememberedOnDelete = (Function0) () -> openDeleteAccount(activity);
            composer.updateRememberedValue(rememberedOnDelete);
        }
        // Title, icon and button text are resource ids, and the button runs rememberedOnDelete.
        // Flags 221184 set bits 13-14 and 16-17, marking slot 4 (null) and slot 5 (content)
        // static. Defaults 5 covers arguments 0 and 2.
        SimpleScreenWithComposableDescriptionKt.SimpleScreenWithIconComposableContent(null, titleRes, false, iconRes, null, content, buttonTextRes, (Function0) rememberedOnDelete, composer, 221184, 5);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps the customer record in state to display strings and lays out both cards in one focus
     * chain. The mandatory card gets previous = topbar, self = contentFocusRequester and next =
     * additionalInfoFocusRequester. The additional card gets previous = contentFocusRequester,
     * self = additionalInfoFocusRequester and next = bottombar.
     */
    private static final Unit PersonalInfoContent(DalbevanPersonalInfoState state, androidx.compose.ui.focus.FocusRequester additionalInfoFocusRequester, Activity activity, Context context, ColumnScope columnScope, androidx.compose.ui.focus.FocusRequester topbarFocusRequester, androidx.compose.ui.focus.FocusRequester contentFocusRequester, androidx.compose.ui.focus.FocusRequester bottombarFocusRequester, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$SimpleScreenWithIconComposableContentCO");
        Intrinsics.checkNotNullParameter(topbarFocusRequester, "topbarFocusRequester");
        Intrinsics.checkNotNullParameter(contentFocusRequester, "contentFocusRequester");
        Intrinsics.checkNotNullParameter(bottombarFocusRequester, "bottombarFocusRequester");
        // Only the three focus requesters are tracked, in slots 1 to 3 (masks 48, 384 and 3072).
        // The column scope in slot 0 and the captured state and activity are not compared here.
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(topbarFocusRequester) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(contentFocusRequester) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(bottombarFocusRequester) ? 2048 : 1024;
        }
        // 9360 is the sum of the "same" bits 16, 128, 1024 and 8192. The content is skipped only
        // when each of those slots reads same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 9361) != 9360, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1399681667, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO.<anonymous>.<anonymous> (DalbevanPersonalInfoScreen.kt:86)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each field calls getCustomerDalbeVan again and falls back to an empty string when
            // the customer or the field is null. This matters because the card parameters are
            // checked non-null, and a null would throw.
            CustomerDalbeVanBO customerDalbeVan = state.getCustomerDalbeVan();
            String fullName = customerDalbeVan != null ? CustomerDalbeVanBOKt.getFullName(customerDalbeVan) : null;
            if (fullName == null) {
                fullName = "";
            }
            CustomerDalbeVanBO customerDalbeVan2 = state.getCustomerDalbeVan();
            Date birthday;
            String birthDate;
            // The birthday is formatted only when both the customer and the date exist. For
            // example, a loaded customer with a null birthday gives null here, which then becomes
            // an empty string.
            if (customerDalbeVan2 != null && (birthday = customerDalbeVan2.getBirthday()) != null) {
                birthDate = utils.DateFormatter.formatDate(birthday);
            } else {
                birthDate = null;
            }
            if (birthDate == null) {
                birthDate = "";
            }
            CustomerDalbeVanBO customerDalbeVan3 = state.getCustomerDalbeVan();
            String documentNumber = customerDalbeVan3 != null ? customerDalbeVan3.getDocumentNumber() : null;
            if (documentNumber == null) {
                documentNumber = "";
            }
            // Uses | rather than || so that both changedInstance calls always run. Each call
            // occupies its own slot, and short-circuiting would shift later slots. A change to
            // either the state or the activity rebuilds the edit lambda.
            boolean mandatoryEditInvalid = composer.changedInstance(state) | composer.changedInstance(activity);
            Object rememberedMandatoryEdit = composer.rememberedValue();
            if (mandatoryEditInvalid || rememberedMandatoryEdit == Composer.Companion.getEmpty()) {
                // The customer is looked up inside the lambda, so the click acts on whatever
                // record the captured state holds at click time.
                rememberedMandatoryEdit = (Function0) () -> openEditMandatoryInfo(state, activity);
                composer.updateRememberedValue(rememberedMandatoryEdit);
            }
            Function0 onMandatoryInfoEdit = (Function0) rememberedMandatoryEdit;
            // Shifting dirty by 9 moves slot 1 to slot 4 and slot 2 to slot 5, which lines up the
            // topbar and content requesters with the card's previous and self positions.
            int shiftedDirty = dirty << 9;
            // The mask 0xe000 keeps the moved topbar bits (13-15) and 0x70000 keeps the moved
            // content bits (16-18). 0x180006 marks the modifier (bits 1-2) and nextFocusRequester
            // (bits 19-20) static. Defaults 0 means onEditClick is supplied.
            MandatoryInfoCard(modifierCompanion, fullName, birthDate, documentNumber, topbarFocusRequester, contentFocusRequester, additionalInfoFocusRequester, onMandatoryInfoEdit, composer, 0xe000 & shiftedDirty | 0x180006 | shiftedDirty & 0x70000, 0);
            CustomerDalbeVanBO customerDalbeVan4 = state.getCustomerDalbeVan();
            String city = customerDalbeVan4 != null ? customerDalbeVan4.getCity() : null;
            if (city == null) {
                city = "";
            }
            CustomerDalbeVanBO customerDalbeVan5 = state.getCustomerDalbeVan();
            String province = customerDalbeVan5 != null ? customerDalbeVan5.getProvince() : null;
            if (province == null) {
                province = "";
            }
            CustomerDalbeVanBO customerDalbeVan6 = state.getCustomerDalbeVan();
            String country = customerDalbeVan6 != null ? customerDalbeVan6.getCountry() : null;
            if (country == null) {
                country = "";
            }
            CustomerDalbeVanBO customerDalbeVan7 = state.getCustomerDalbeVan();
            // The sensorial-aid description needs the Context, presumably for string lookups. It
            // becomes the disability row of the additional card.
            String describeSensorialAidTypes = customerDalbeVan7 != null ? CustomerExtensionsKt.describeSensorialAidTypes(customerDalbeVan7, context) : null;
            if (describeSensorialAidTypes == null) {
                describeSensorialAidTypes = "";
            }
            CustomerDalbeVanBO customerDalbeVan8 = state.getCustomerDalbeVan();
            String phone = customerDalbeVan8 != null ? customerDalbeVan8.getPhone() : null;
            if (phone == null) {
                phone = "";
            }
            CustomerDalbeVanBO customerDalbeVan9 = state.getCustomerDalbeVan();
            String email = customerDalbeVan9 != null ? customerDalbeVan9.getEmail() : null;
            if (email == null) {
                email = "";
            }
            // Same double key as the mandatory edit lambda, evaluated without short-circuit so its
            // two slots stay aligned.
            boolean additionalEditInvalid = composer.changedInstance(state) | composer.changedInstance(activity);
            Object rememberedAdditionalEdit = composer.rememberedValue();
            if (additionalEditInvalid || rememberedAdditionalEdit == Composer.Companion.getEmpty()) {
                rememberedAdditionalEdit = (Function0) () -> openEditAdditionalInfo(state, activity);
                composer.updateRememberedValue(rememberedAdditionalEdit);
            }
            // dirty << 12 masked with 0x380000 moves the content slot to previousFocusRequester
            // (bits 19-21). 0xc00000 marks selfFocusRequester static. dirty << 15 masked with
            // 0xe000000 moves the bottombar slot to nextFocusRequester (bits 25-27). The string
            // and callback slots stay 0, so the card compares them itself.
            AdditionalInfoCard(city, province, country, describeSensorialAidTypes, phone, email, contentFocusRequester, additionalInfoFocusRequester, bottombarFocusRequester, (Function0) rememberedAdditionalEdit, composer,
                    dirty << 12 & 0x380000 | 0xc00000 | dirty << 15 & 0xe000000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts EditMandatoryInfoActivity with the current customer through TransitionUtils. Nothing
     * happens while the customer is still null or no Activity is available.
     */
    private static final Unit openEditMandatoryInfo(DalbevanPersonalInfoState state, Activity activity) {
        CustomerDalbeVanBO customer = state.getCustomerDalbeVan();
        if (customer != null && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, EditMandatoryInfoActivity.Companion.createIntent(activity, customer));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same guard as the mandatory edit, but starts EditAdditionalInfoActivity.
     */
    private static final Unit openEditAdditionalInfo(DalbevanPersonalInfoState state, Activity activity) {
        CustomerDalbeVanBO customer = state.getCustomerDalbeVan();
        if (customer != null && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, EditAdditionalInfoActivity.Companion.createIntent(activity, customer));
        }
        return Unit.INSTANCE;
    }

    /**
     * Needs only an Activity, not a customer, so it works before the record has loaded.
     */
    private static final Unit openDeleteAccount(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, DeleteAccountActivity.Companion.createIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the stored Boolean. Because the flag starts as Boolean.FALSE and is only set from
     * primitive booleans, the value is never null here.
     */
    private static final boolean isErrorDialogVisible(MutableState errorDialogState) {
        return (Boolean) errorDialogState.getValue();
    }

    /**
     * Restart lambda for the screen. It reruns the screen with the captured flags plus bit 0, and
     * the flag value handed in by the scope is not read.
     */
    private static final Unit renderDalbevanPersonalInfoScreen(DalbevanPersonalInfoViewModel viewModel, int changed, Composer composer, int ignoredChanged) {
        DalbevanPersonalInfoScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The single writer of the dialog flag, shared by the effect handler and the dismiss callback.
     */
    private static final void setErrorDialogVisible(MutableState errorDialogState, boolean visible) {
        errorDialogState.setValue(visible);
    }

    private static final Unit dismissErrorDialog(MutableState errorDialogState) {
        setErrorDialogVisible(errorDialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered Default-intent lambda given to BaseScreen.
     */
    private static final Unit sendDefaultIntent(DalbevanPersonalInfoViewModel viewModel) {
        viewModel.onIntent(DalbevanPersonalInfoIntent.Default.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Only the Default effect shows the error dialog, and any other effect is ignored. If the
     * dialog is already visible, writing true again leaves the state unchanged.
     */
    private static final Unit handleEffect(MutableState errorDialogState, DalbevanPersonalInfoEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (Intrinsics.areEqual(effect, DalbevanPersonalInfoEffect.Default.INSTANCE)) {
            setErrorDialogVisible(errorDialogState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Ten parameters fill ten slots, from city at bits 1-3 to onEditClick at bits 28-30. Each slot
     * the caller left as 0 is settled with changed(), or with changedInstance() for the lambda.
     */
    public static final void AdditionalInfoCard(String city, String province, String country, String disability, String phoneNumber, String email, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester selfFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onEditClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(disability, "disability");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(previousFocusRequester, "previousFocusRequester");
        Intrinsics.checkNotNullParameter(selfFocusRequester, "selfFocusRequester");
        Intrinsics.checkNotNullParameter(nextFocusRequester, "nextFocusRequester");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        // Opens the restart group closed by endRestartGroup after the body or the skip.
        Composer restartComposer = composer.startRestartGroup(-2124045382);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(city) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(province) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(country) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(disability) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(phoneNumber) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(email) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(previousFocusRequester) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(selfFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(nextFocusRequester) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(onEditClick) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the ten "same" bits (2, 16, 128, and so on up to 268435456). The
        // card is skipped only when every argument reads same and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124045382, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.AdditionalInfoCardCO (DalbevanPersonalInfoScreen.kt:194)");
            }
            // MaterialCard gets the spaced base modifier and a remembered content lambda. Flags
            // 100663296 (bits 25-26) mark the ninth argument static, and defaults 254 (bits 1-7)
            // let the seven null arguments use their defaults.
            CardsKt.MaterialCard(PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1636716590, true,
                            (kotlin.jvm.functions.Function2) (innerComposer, innerChanged) -> AdditionalInfoCardContent(city, province, country, disability, phoneNumber, email, selfFocusRequester, previousFocusRequester, nextFocusRequester, onEditClick,
                                    (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, the card can recompose alone with its captured arguments and
        // original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> renderAdditionalInfoCard(city, province, country, disability, phoneNumber, email, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Card body: a column of six InfoRow entries followed by an end-aligned clickable row holding
     * the edit label and an arrow icon. It checks only the flags its content lambda receives, so
     * it is skipped when those read exactly 2 in the low two bits.
     */
    private static final Unit AdditionalInfoCardContent(String city, String province, String country, String disability, String phoneNumber, String email, androidx.compose.ui.focus.FocusRequester selfFocusRequester, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onEditClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1636716590, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.AdditionalInfoCardCO.<anonymous> (DalbevanPersonalInfoScreen.kt:200)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, Dp.h(25), 0.0F, 10, null);
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignmentCompanion.getStart();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
            // The composite key hash identifies this node's position, which is why it is read
            // before the node is opened.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            // A missing applier means this is not running inside a UI composition, and
            // invalidApplier throws.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // createNode runs on first insertion and useNode reuses the existing node afterwards.
            // Each opened node must be closed by endNode; the two endNode calls at the end close
            // the row first and then the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Each Updater call pairs a value with a ComposeUiNode setter. The node's measure
            // policy, composition locals, key hash and modifier are applied whether the node was
            // just created or reused.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Six rows in fixed order. Labels come from string resources, and values are the
            // strings already defaulted upstream.
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleCity, composer, 0), city, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleProvince, composer, 0), province, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleCountry, composer, 0), country, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleDisability, composer, 0), disability, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titlePhone, composer, 0), phoneNumber, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleEmail, composer, 0), email, composer, 0);
            // The requesters are given as self, previous, next, which matches this method's
            // parameter order.
            Modifier focusOrderModifier = FocusOrderKt.focusOrder(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing16(), 5, null), selfFocusRequester, previousFocusRequester, nextFocusRequester);
            // changed() compares with equals. A different callback yields a new click lambda,
            // while an equal one keeps the remembered one.
            boolean onEditClickChanged = composer.changed(onEditClick);
            Object rememberedOnClick = composer.rememberedValue();
            if (onEditClickChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = (Function0) () -> runCallback(onEditClick);
                composer.updateRememberedValue(rememberedOnClick);
            }
            // The click is attached to the focus-ordered modifier. The row built next is
            // materialized from it, so the row carries both the focus order and the click.
            Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(focusOrderModifier, false, null, null, null, (Function0) rememberedOnClick, 15, null);
            // Text and icon are pushed to the end and centered vertically.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getEnd(), alignmentCompanion.getCenterVertically(), composer, 54);
            // The row repeats the node setup of the column, nested inside it.
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label text comes from a string resource distinct from the mandatory card's.
            String buttonText = StringResources_androidKt.stringResource(R.string.tmb_personal_info_additional_step1_title, composer, 0);
            TextStyle textStyle = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getBorderStrong();
            // The label uses the body-medium style and border-strong color, and spacing8 is passed
            // in its modifier.
            TextKt.j(buttonText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), textColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            // Arrow icon tinted with the same border-strong color as the label. 0x30 combined with
            // Painter.$stable sets both low bits of slot 1.
            IconKt.d(PainterResources_androidKt.painterResource(R.drawable.left_arrow_dark, composer, 0), null, null, ColorsKt.getBorderStrong(), composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
                    4);
            // Closes the row node.
            composer.endNode();
            // Closes the column node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click body for the additional card's edit row, which invokes the caller's callback.
     */
    private static final Unit runCallback(Function0 onEditClick) {
        onEditClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AdditionalInfoCard. It reruns the card with the captured arguments and
     * flags plus bit 0.
     */
    private static final Unit renderAdditionalInfoCard(String city, String province, String country, String disability, String phoneNumber, String email, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester selfFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onEditClick, int changed, Composer composer, int ignoredChanged) {
        AdditionalInfoCard(city, province, country, disability, phoneNumber, email, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a label above its value in a column. label owns bits 1-3 and value owns bits 4-6.
     */
    public static final void InfoRow(String label, String value, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Composer restartComposer = composer.startRestartGroup(46658531);
        int dirty;
        // Both branches start from changed. The else branch only keeps a slot the caller already
        // settled.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }
        // 19 masks bits 0, 1 and 4, and 18 is 2 + 16. The row is skipped only when both strings
        // read same and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(46658531, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.InfoRow (DalbevanPersonalInfoScreen.kt:244)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyKt.getBodyMedium(restartComposer, 0);
            // dirty & 0xe hands the label's slot to the Text as its first-argument slot. The label
            // is drawn in the outline color.
            TextKt.j(label, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    restartComposer, dirty & 0xe, 0, 131066);
            TextStyle valueStyle = TypographyKt.getBodyMedium(restartComposer, 0);
            // dirty >> 3 & 0xe shifts the value's slot (bits 4-6) down into the Text's
            // first-argument slot. spacing4 goes into the value's modifier.
            TextKt.j(value, PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, valueStyle, restartComposer, dirty >> 3 & 0xe, 0, 131068);
            // Closes the single column node opened for this row.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures label and value, so a restart redraws the last strings
            // this row was given.
            scope.updateScope((nextComposer, nextChanged) -> renderInfoRow(label, value, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for InfoRow, which adds bit 0 to the captured flags.
     */
    private static final Unit renderInfoRow(String label, String value, int changed, Composer composer, int ignoredChanged) {
        InfoRow(label, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Like AdditionalInfoCard, but it takes a modifier and allows onEditClick to be omitted
     * through the defaults mask. It has eight slots, from the modifier at bits 1-3 to onEditClick
     * at bits 22-24.
     */
    public static final void MandatoryInfoCard(Modifier modifier, String fullName, String birthDate, String idNumber, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester selfFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onEditClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(idNumber, "idNumber");
        Intrinsics.checkNotNullParameter(previousFocusRequester, "previousFocusRequester");
        Intrinsics.checkNotNullParameter(selfFocusRequester, "selfFocusRequester");
        Intrinsics.checkNotNullParameter(nextFocusRequester, "nextFocusRequester");
        Composer restartComposer = composer.startRestartGroup(1058749194);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(fullName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(birthDate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(idNumber) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(previousFocusRequester) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(selfFocusRequester) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(nextFocusRequester) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks onEditClick as not supplied
        int onEditClickDefault = defaults & 128;
        Function0 editAction = onEditClick;
        if (onEditClickDefault != 0) {
            // An omitted callback gets both low bits of its slot set (static), so it counts as
            // same in the skip test without consulting the Composer.
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changedInstance(onEditClick) ? 8388608 : 4194304;
        }
        // 4793490 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, which are the "same"
        // bits of all eight slots.
        if (restartComposer.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // When onEditClick is omitted, a no-op remembered once becomes the edit action. This
            // remember is reached only in that case.
            if (onEditClickDefault != 0) {
                Object rememberedDefault = restartComposer.rememberedValue();
                if (rememberedDefault == Composer.Companion.getEmpty()) {
                    rememberedDefault = (Function0) () -> doNothing();
                    restartComposer.updateRememberedValue(rememberedDefault);
                }
                editAction = (Function0) rememberedDefault;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1058749194, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.MandatoryInfoCardCO (DalbevanPersonalInfoScreen.kt:135)");
            }
            // The caller's modifier is the base that the card's spacing is added to.
            Modifier cardModifier = PaddingKt.o(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24());
            // A separate copy is needed because editAction is reassigned above, and Java lambdas
            // can capture only effectively final locals.
            Function0 cardAction = editAction;
            kotlin.jvm.functions.Function2 content = (innerComposer, innerChanged) -> MandatoryInfoCardContent(fullName, birthDate, idNumber, selfFocusRequester, previousFocusRequester, nextFocusRequester, cardAction, (Composer) innerComposer,
                    (Integer) innerChanged);
            // Same flags and defaults as the additional card's MaterialCard: the content lambda is
            // static and the seven nulls use their defaults.
            CardsKt.MaterialCard(cardModifier, null, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(603285490, true, content, restartComposer, 54), restartComposer, 100663296,
                    254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Same effectively-final copy for the restart lambda, which gets the resolved action
            // together with the original defaults.
            Function0 restartAction = editAction;
            scope.updateScope((nextComposer, nextChanged) -> renderMandatoryInfoCard(modifier, fullName, birthDate, idNumber, previousFocusRequester, selfFocusRequester, nextFocusRequester, restartAction, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Default edit action used when none is supplied.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Shows three InfoRow entries (full name, birthday, ID number) and the edit row. The layout
     * repeats AdditionalInfoCardContent, with a different label resource, Dp.h(7) passed for the
     * label and Text flags of 48.
     */
    private static final Unit MandatoryInfoCardContent(String fullName, String birthDate, String idNumber, androidx.compose.ui.focus.FocusRequester selfFocusRequester, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onEditClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(603285490, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.MandatoryInfoCardCO.<anonymous> (DalbevanPersonalInfoScreen.kt:141)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing24(), 0.0F, 10, null);
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignmentCompanion.getStart();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Values come in already defaulted, so an unloaded customer shows three labels with
            // empty values.
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleFullName, composer, 0), fullName, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleBirthday, composer, 0), birthDate, composer, 0);
            InfoRow(StringResources_androidKt.stringResource(R.string.tmb_screen_titleIdNumber, composer, 0), idNumber, composer, 0);
            // Requesters are given as self, previous, next, matching this method's parameter
            // order.
            Modifier focusOrderModifier = FocusOrderKt.focusOrder(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing16(), 5, null), selfFocusRequester, previousFocusRequester, nextFocusRequester);
            boolean onEditClickChanged = composer.changed(onEditClick);
            Object rememberedOnClick = composer.rememberedValue();
            // A different onEditClick rebuilds the click lambda, and an equal one keeps the
            // remembered instance.
            if (onEditClickChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = (Function0) () -> runAction(onEditClick);
                composer.updateRememberedValue(rememberedOnClick);
            }
            // The row built next uses this modifier, so the whole row, text and icon, is the click
            // and focus target.
            Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(focusOrderModifier, false, null, null, null, (Function0) rememberedOnClick, 15, null);
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getEnd(), alignmentCompanion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String buttonText = StringResources_androidKt.stringResource(R.string.tmb_personal_info_step1_title, composer, 0);
            TextStyle textStyle = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getBorderStrong();
            // Flags 48 set both low bits of slot 1, marking the label's modifier static; the
            // additional card passes 0 there.
            TextKt.j(buttonText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, Dp.h(7), 0.0F, 11, null), textColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
            IconKt.d(PainterResources_androidKt.painterResource(R.drawable.left_arrow_dark, composer, 0), null, null, ColorsKt.getBorderStrong(), composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
                    4);
            // Closes the row node and then, on the next call, the enclosing column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
