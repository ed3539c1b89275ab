package ui.personalinfo.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.d_2;
import b3.h_2;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoState;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.DalbevanPersonalInfoViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt;

import e1.ai_2;
import e1.v8_2;

import app.text.DateHelper;

import g3.z3_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import java.util.Date;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import dialogs.ErrorDialogKt;

import kotlin.b0_2;

import app.ui.screens.SimpleScreenWithComposableDescriptionKt;

import com.belsanex.tmbmobile.R;

import p1.f_2;
import p1.m_2;

import focus.FocusOrderKt;

import s10.a_2;
import s10.l_2;
import s10.q_2;
import s10.t_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import app.ui.util.TransitionUtils;

import x1.k_2;
import x1.o_2;

import ui.card.CardKt;

import app.base.BaseScreenKt;

import app.customer2.CustomerExtensionsKt;

public abstract class DalbevanPersonalInfoScreenKt {
    private static final b0_2 runAction(a_2 onClick) {
        onClick.invoke();
        return b0_2.a;
    }

    /**
     * Rerun entry for MandatoryInfoCard. It forces bit 0 and keeps the original defaults mask.
     */
    private static final b0_2 renderMandatoryInfoCard(
            o_2 modifier,
            String fullName,
            String birthDate,
            String idNumber,
            c2.b0_2 previousFocusRequester,
            c2.b0_2 selfFocusRequester,
            c2.b0_2 nextFocusRequester,
            a_2 onEditClick,
            int changed,
            int defaults,
            r_2 composer,
            int ignoredChanged) {
        MandatoryInfoCard(modifier, fullName, birthDate, idNumber, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, composer, o3_2.a(changed | 1), defaults);
        return b0_2.a;
    }

    /**
     * Personal info screen. It hands BaseScreen a callback that sends the Default intent as
     * onResume, and an effect handler that opens an error dialog. The content shows the mandatory
     * and additional info cards, each with an edit row, and a delete-account button.
     */
    public static final void DalbevanPersonalInfoScreen(DalbevanPersonalInfoViewModel viewModel, r_2 composer, int changed) {
        int dirty = changed;
        p_2.j(viewModel, "viewModel");
        r_2 restartComposer = composer.j(22231875);
        // The viewModel slot is checked only when the caller left it 0. A change writes 4 and no
        // change writes 2, so (dirty & 3) != 2 is true unless nothing changed and bit 0 is clear.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(viewModel) ? 4 : 2) | changed;
        }
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(22231875, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO (DalbevanPersonalInfoScreen.kt:51)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // The context may not be an Activity. In that case every navigation action below
            // becomes a no-op instead of failing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object rememberedFocusRequester = restartComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (rememberedFocusRequester == composerCompanion.a()) {
                // Created once and kept across recompositions. Both cards must share this exact
                // instance, because it is the mandatory card's "next" and the additional card's
                // "self".
                rememberedFocusRequester = new c2.b0_2();
                restartComposer.u(rememberedFocusRequester);
            }
            // Focus target of the additional info card
            c2.b0_2 additionalInfoFocusRequester = (c2.b0_2) rememberedFocusRequester;
            Object rememberedErrorState = restartComposer.C();
            if (rememberedErrorState == composerCompanion.a()) {
                // Starts false. Only handleEffect sets it true and only dismissErrorDialog sets it
                // false.
                rememberedErrorState = e5_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(rememberedErrorState);
            }
            g2_2 errorDialogState = (g2_2) rememberedErrorState;
            if (isErrorDialogVisible(errorDialogState)) {
                restartComposer.X(885182221);
                Object rememberedDismiss = restartComposer.C();
                if (rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = (a_2) () -> dismissErrorDialog(errorDialogState);
                    restartComposer.u(rememberedDismiss);
                }
                ErrorDialogKt.ErrorDialogWithoutMessage(null, (a_2) rememberedDismiss, restartComposer, 48, 1);
            } else {
                restartComposer.X(882084639);
            }
            restartComposer.Q();
            boolean viewModelChanged = restartComposer.E(viewModel);
            Object rememberedOnResume = restartComposer.C();
            // Rebuilt when the view model changes, so the Default intent always reaches the
            // current view model.
            if (viewModelChanged || rememberedOnResume == composerCompanion.a()) {
                rememberedOnResume = (a_2) () -> sendDefaultIntent(viewModel);
                restartComposer.u(rememberedOnResume);
            }
            a_2 onResume = (a_2) rememberedOnResume;
            Object rememberedEffectHandler = restartComposer.C();
            if (rememberedEffectHandler == composerCompanion.a()) {
                // No key is needed because the lambda captures only errorDialogState, which is
                // itself kept for the whole composition.
                rememberedEffectHandler = (l_2) effect -> handleEffect(errorDialogState, (DalbevanPersonalInfoEffect) effect);
                restartComposer.u(rememberedEffectHandler);
            }
            // The default mask 238 = 0b11101110 covers positions 1–3 and 5–7, exactly the six null
            // arguments. viewModel, onResume, the effect handler and the content are supplied.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, onResume, null, null, null, (l_2) rememberedEffectHandler,
                    m_2.e(658972132, true,
                            (q_2) (state, innerComposer, innerChanged) -> PersonalInfoScaffold(activity, additionalInfoFocusRequester, context,
                                    (DalbevanPersonalInfoState) state, (r_2) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x36000000, 238);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // changed | 1 sets bit 0, so the rerun never takes the skip branch.
            scope.a((nextComposer, nextChanged) -> renderDalbevanPersonalInfoScreen(viewModel, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Lays out the shared titled screen. The content lambda receives the topbar, content and
     * bottombar requesters used to chain focus through both cards.
     */
    private static final b0_2 PersonalInfoScaffold(Activity activity, c2.b0_2 additionalInfoFocusRequester, Context context, DalbevanPersonalInfoState state, r_2 composer, int changed) {
        p_2.j(state, "state");
        if (c0_2.j()) {
            c0_2.n(658972132, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO.<anonymous> (DalbevanPersonalInfoScreen.kt:80)");
        }
        int titleRes = R.string.tmb_personal_info_title;
        int iconRes = R.drawable.ic_personal_info;
        f_2 content = m_2.e(1399681667, true,
                (t_2) (scope, topbar, contentRequester, bottombar, innerComposer, innerChanged) -> PersonalInfoContent(state, additionalInfoFocusRequester, activity, context,
                        (i0_2) scope, (c2.b0_2) topbar, (c2.b0_2) contentRequester, (c2.b0_2) bottombar, (r_2) innerComposer, (Integer) innerChanged),
                composer, 54);
        int buttonTextRes = R.string.tmb_personal_info_delete_account;
        // Keyed on activity only, since opening account deletion does not read state.
        boolean activityChanged = composer.E(activity);
        Object rememberedOnDelete = composer.C();
        if (activityChanged || rememberedOnDelete == r_2.a.a()) {
            rememberedOnDelete = (a_2) () -> openDeleteAccount(activity);
            composer.u(rememberedOnDelete);
        }
        // Mask 5 = 0b101 marks positions 0 and 2, the null and false arguments.
        SimpleScreenWithComposableDescriptionKt.SimpleScreenWithIconComposableContentCO(null, titleRes, false, iconRes, null, content, buttonTextRes, (a_2) rememberedOnDelete, composer, 221184, 5);
        if (c0_2.j()) {
            c0_2.m();
        }
        return b0_2.a;
    }

    /**
     * Builds both cards from the customer in state. A null customer yields cards with every value
     * blank.
     */
    private static final b0_2 PersonalInfoContent(DalbevanPersonalInfoState state, c2.b0_2 additionalInfoFocusRequester, Activity activity, Context context, i0_2 columnScope, c2.b0_2 topbarFocusRequester, c2.b0_2 contentFocusRequester, c2.b0_2 bottombarFocusRequester, r_2 composer, int changed) {
        p_2.j(columnScope, "$this$SimpleScreenWithIconComposableContentCO");
        p_2.j(topbarFocusRequester, "topbarFocusRequester");
        p_2.j(contentFocusRequester, "contentFocusRequester");
        p_2.j(bottombarFocusRequester, "bottombarFocusRequester");
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.W(topbarFocusRequester) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.W(contentFocusRequester) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.W(bottombarFocusRequester) ? 2048 : 1024;
        }
        if (composer.q((dirty & 9361) != 9360, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1399681667, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.DalbevanPersonalInfoScreenCO.<anonymous>.<anonymous> (DalbevanPersonalInfoScreen.kt:86)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            CustomerDalbeVanBO customerDalbeVan = state.getCustomerDalbeVan();
            String fullName = customerDalbeVan != null ? CustomerDalbeVanBOKt.getFullName(customerDalbeVan) : null;
            // Any missing customer or missing field falls back to "", so each row always receives
            // a String and shows blank.
            if (fullName == null) {
                fullName = "";
            }
            CustomerDalbeVanBO customerDalbeVan2 = state.getCustomerDalbeVan();
            Date birthday;
            String birthDate;
            // The date is formatted only when a birthday exists; otherwise the row is blank.
            if (customerDalbeVan2 != null && (birthday = customerDalbeVan2.getBirthday()) != null) {
                birthDate = DateHelper.formatDate(birthday);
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
            // Rebuilt when state or activity changes, so the click uses the current ones.
            boolean mandatoryEditInvalid = composer.E(state) | composer.E(activity);
            Object rememberedMandatoryEdit = composer.C();
            if (mandatoryEditInvalid || rememberedMandatoryEdit == r_2.a.a()) {
                rememberedMandatoryEdit = (a_2) () -> openEditMandatoryInfo(state, activity);
                composer.u(rememberedMandatoryEdit);
            }
            a_2 onMandatoryInfoEdit = (a_2) rememberedMandatoryEdit;
            // Shifting by 9 moves this function's requester slots onto MandatoryInfoCard's. The
            // topbar slot at 0x70 lands on 0xE000 (previousFocusRequester), and the
            // contentRequester slot at 0x380 lands on 0x70000 (selfFocusRequester).
            int shiftedDirty = dirty << 9;
            // 0x180006 pre-fills the modifier slot (0x6) and the nextFocusRequester slot
            // (0x180000), so MandatoryInfoCard skips those two checks. The string slots stay 0 and
            // are checked on every call. The final 0 means no parameter is defaulted, so
            // onEditClick is always used as given.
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
            // The description needs the context, which is why the context is passed down to the
            // content.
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
            boolean additionalEditInvalid = composer.E(state) | composer.E(activity);
            Object rememberedAdditionalEdit = composer.C();
            if (additionalEditInvalid || rememberedAdditionalEdit == r_2.a.a()) {
                rememberedAdditionalEdit = (a_2) () -> openEditAdditionalInfo(state, activity);
                composer.u(rememberedAdditionalEdit);
            }
            // contentRequester's slot 0x380 shifted by 12 lands on previousFocusRequester
            // (0x380000). The bottombar slot 0x1C00 shifted by 15 lands on nextFocusRequester
            // (0xE000000). 0xC00000 pre-fills the selfFocusRequester slot. The six string slots
            // are left 0 and get checked.
            AdditionalInfoCard(city, province, country, describeSensorialAidTypes, phone, email, contentFocusRequester, additionalInfoFocusRequester, bottombarFocusRequester, (a_2) rememberedAdditionalEdit, composer,
                    dirty << 12 & 0x380000 | 0xc00000 | dirty << 15 & 0xe000000);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    private static final b0_2 openEditMandatoryInfo(DalbevanPersonalInfoState state, Activity activity) {
        CustomerDalbeVanBO customer = state.getCustomerDalbeVan();
        // Does nothing until a customer is loaded and an Activity is available, so an early tap is
        // ignored.
        if (customer != null && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, EditMandatoryInfoActivity.INSTANCE.newIntent(activity, customer));
        }
        return b0_2.a;
    }

    private static final b0_2 openEditAdditionalInfo(DalbevanPersonalInfoState state, Activity activity) {
        CustomerDalbeVanBO customer = state.getCustomerDalbeVan();
        // Same guard as the mandatory edit: both customer and activity must be present.
        if (customer != null && activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, EditAdditionalInfoActivity.INSTANCE.newIntent(activity, customer));
        }
        return b0_2.a;
    }

    private static final b0_2 openDeleteAccount(Activity activity) {
        // No-op without an Activity.
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, DeleteAccountActivity.INSTANCE.newIntent(activity));
        }
        return b0_2.a;
    }

    /**
     * The cast cannot meet null, since the state starts as FALSE and is only ever set from a
     * boolean.
     */
    private static final boolean isErrorDialogVisible(g2_2 errorDialogState) {
        return (Boolean) errorDialogState.getValue();
    }

    private static final b0_2 renderDalbevanPersonalInfoScreen(DalbevanPersonalInfoViewModel viewModel, int changed, r_2 composer, int ignoredChanged) {
        DalbevanPersonalInfoScreen(viewModel, composer, o3_2.a(changed | 1));
        return b0_2.a;
    }

    private static final void setErrorDialogVisible(g2_2 errorDialogState, boolean visible) {
        errorDialogState.setValue(visible);
    }

    private static final b0_2 dismissErrorDialog(g2_2 errorDialogState) {
        setErrorDialogVisible(errorDialogState, false);
        return b0_2.a;
    }

    private static final b0_2 sendDefaultIntent(DalbevanPersonalInfoViewModel viewModel) {
        viewModel.onIntent(DalbevanPersonalInfoIntent.Default.INSTANCE);
        return b0_2.a;
    }

    /**
     * Only the Default effect opens the error dialog; any other effect is ignored here.
     */
    private static final b0_2 handleEffect(g2_2 errorDialogState, DalbevanPersonalInfoEffect effect) {
        p_2.j(effect, "effect");
        if (p_2.e(effect, DalbevanPersonalInfoEffect.Default.INSTANCE)) {
            setErrorDialogVisible(errorDialogState, true);
        }
        return b0_2.a;
    }

    /**
     * Card listing city, province, country, sensorial aid description, phone and email, followed
     * by a focusable, clickable edit row.
     */
    public static final void AdditionalInfoCard(String city, String province, String country, String disability, String phoneNumber, String email, c2.b0_2 previousFocusRequester, c2.b0_2 selfFocusRequester, c2.b0_2 nextFocusRequester, a_2 onEditClick, r_2 composer, int changed) {
        int dirty = changed;
        p_2.j(city, "city");
        p_2.j(province, "province");
        p_2.j(country, "country");
        p_2.j(disability, "disability");
        p_2.j(phoneNumber, "phoneNumber");
        p_2.j(email, "email");
        p_2.j(previousFocusRequester, "previousFocusRequester");
        p_2.j(selfFocusRequester, "selfFocusRequester");
        p_2.j(nextFocusRequester, "nextFocusRequester");
        p_2.j(onEditClick, "onEditClick");
        r_2 restartComposer = composer.j(-2124045382);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(city) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(province) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(country) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.W(disability) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(phoneNumber) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.W(email) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.W(previousFocusRequester) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.W(selfFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.W(nextFocusRequester) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.E(onEditClick) ? 536870912 : 268435456;
        }
        // 306783378 sums the lower value of all ten slots (2, 16, 128, … 268435456), and adding
        // bit 0 gives the mask. Any check that chose its higher value, or a set bit 0, runs the
        // body.
        if (restartComposer.q((dirty & 306783379) != 306783378, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2124045382, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.AdditionalInfoCardCO (DalbevanPersonalInfoScreen.kt:194)");
            }
            CardKt.MaterialCard(c3_2.o(u3_2.h(o_2.a_5, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), null, null, null, null, null, null, null,
                    m_2.e(-1636716590, true,
                            (s10.p_2) (innerComposer, innerChanged) -> AdditionalInfoCardContent(city, province, country, disability, phoneNumber, email, selfFocusRequester, previousFocusRequester, nextFocusRequester, onEditClick,
                                    (r_2) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 100663296, 254);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // Rerun with bit 0 forced on, reusing the original arguments.
            scope.a((nextComposer, nextChanged) -> renderAdditionalInfoCard(city, province, country, disability, phoneNumber, email, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, changed,
                    (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The six rows appear in a fixed order, followed by the edit row. Only the edit row takes
     * focus and clicks.
     */
    private static final b0_2 AdditionalInfoCardContent(String city, String province, String country, String disability, String phoneNumber, String email, c2.b0_2 selfFocusRequester, c2.b0_2 previousFocusRequester, c2.b0_2 nextFocusRequester, a_2 onEditClick, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1636716590, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.AdditionalInfoCardCO.<anonymous> (DalbevanPersonalInfoScreen.kt:200)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // The end padding here is a fixed 25, while the mandatory card uses spacing 24.
            o_2 columnModifier = c3_2.r(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, i_2.h(25), 0.0F, 10, null);
            x1.e_2.a_2 alignmentCompanion = x1.e_2.a;
            x1.e_2.b_2 columnAlignment = alignmentCompanion.k();
            j_2 arrangement = j_2.a;
            p0_2 columnMeasurePolicy = f0_2.a(arrangement.n(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocalMap = composer.s();
            o_2 columnMaterializedModifier = k_2.f(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.l;
            a_2 columnFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocalMap, nodeCompanion.h());
            x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnMaterializedModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            InfoRow(h_2.b(R.string.tmb_screen_titleCity, composer, 0), city, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleProvince, composer, 0), province, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleCountry, composer, 0), country, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleDisability, composer, 0), disability, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titlePhone, composer, 0), phoneNumber, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleEmail, composer, 0), email, composer, 0);
            o_2 focusOrderModifier = FocusOrderKt.focusOrder(c3_2.r(u3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing16(), 5, null), selfFocusRequester, previousFocusRequester, nextFocusRequester);
            boolean onEditClickChanged = composer.W(onEditClick);
            Object rememberedOnClick = composer.C();
            // Rebuilt when onEditClick changes; otherwise the row would keep calling a stale
            // callback.
            if (onEditClickChanged || rememberedOnClick == r_2.a.a()) {
                rememberedOnClick = (a_2) () -> runCallback(onEditClick);
                composer.u(rememberedOnClick);
            }
            o_2 clickableModifier = androidx.compose.foundation.b_2.p(focusOrderModifier, false, null, null, null, (a_2) rememberedOnClick, 15, null);
            p0_2 rowMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.i(), alignmentCompanion.i(), composer, 54);
            int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocalMap = composer.s();
            o_2 rowMaterializedModifier = k_2.f(composer, clickableModifier);
            a_2 rowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
            x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
            x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            x5_2.g(rowUpdater, nodeCompanion.a());
            x5_2.i(rowUpdater, rowMaterializedModifier, nodeCompanion.g());
            s3_2 rowScope = s3_2.a;
            String buttonText = h_2.b(R.string.tmb_personal_info_additional_step1_title, composer, 0);
            z3_2 textStyle = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getBorderStrong();
            ai_2.j(buttonText, c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), textColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            v8_2.d(d_2.c(R.drawable.left_arrow_dark, composer, 0), null, null, ColorsKt.getBorderStrong(), composer, androidx.compose.ui.graphics.painter.a_2.g | 0x30,
                    4);
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    private static final b0_2 runCallback(a_2 onEditClick) {
        onEditClick.invoke();
        return b0_2.a;
    }

    private static final b0_2 renderAdditionalInfoCard(String city, String province, String country, String disability, String phoneNumber, String email, c2.b0_2 previousFocusRequester, c2.b0_2 selfFocusRequester, c2.b0_2 nextFocusRequester, a_2 onEditClick, int changed, r_2 composer, int ignoredChanged) {
        AdditionalInfoCard(city, province, country, disability, phoneNumber, email, previousFocusRequester, selfFocusRequester, nextFocusRequester, onEditClick, composer, o3_2.a(changed | 1));
        return b0_2.a;
    }

    /**
     * Label over value, both in the body style. The label uses the outline colour, and the value
     * has a small top gap.
     */
    public static final void InfoRow(String label, String value, r_2 composer, int changed) {
        p_2.j(label, "label");
        p_2.j(value, "value");
        r_2 restartComposer = composer.j(46658531);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(value) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16. Skip only when the label and value checks both chose their lower values
        // (2 and 16) and bit 0 is clear.
        if (restartComposer.q((dirty & 19) != 18, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(46658531, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.InfoRow (DalbevanPersonalInfoScreen.kt:244)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = c3_2.r(u3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null);
            p0_2 columnMeasurePolicy = f0_2.a(j_2.a.n(), x1.e_2.a.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(restartComposer, 0));
            o0_2 columnLocalMap = restartComposer.s();
            o_2 columnMaterializedModifier = k_2.f(restartComposer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.l;
            a_2 columnFactory = nodeCompanion.b();
            if (restartComposer.l() == null) {
                h1.m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(columnFactory);
            } else {
                restartComposer.t();
            }
            r_2 columnUpdater = x5_2.c(restartComposer);
            x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocalMap, nodeCompanion.h());
            x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnMaterializedModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            z3_2 labelStyle = TypographyKt.getBodyMedium(restartComposer, 0);
            ai_2.j(label, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    restartComposer, dirty & 0xe, 0, 131066);
            z3_2 valueStyle = TypographyKt.getBodyMedium(restartComposer, 0);
            // The value slot sits at bits 4–6 of dirty. Shifting right by 3 and masking with 0xe
            // moves it into the first slot of the text call, the same place label's bits go above.
            ai_2.j(value, c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, valueStyle, restartComposer, dirty >> 3 & 0xe, 0, 131068);
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // Rerun with bit 0 forced on.
            scope.a((nextComposer, nextChanged) -> renderInfoRow(label, value, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final b0_2 renderInfoRow(String label, String value, int changed, r_2 composer, int ignoredChanged) {
        InfoRow(label, value, composer, o3_2.a(changed | 1));
        return b0_2.a;
    }

    /**
     * Card with name, birth date and ID number plus an edit row. onEditClick may be omitted, in
     * which case it falls back to a no-op.
     */
    public static final void MandatoryInfoCard(o_2 modifier, String fullName, String birthDate, String idNumber, c2.b0_2 previousFocusRequester, c2.b0_2 selfFocusRequester, c2.b0_2 nextFocusRequester, a_2 onEditClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.j(modifier, "modifier");
        p_2.j(fullName, "fullName");
        p_2.j(birthDate, "birthDate");
        p_2.j(idNumber, "idNumber");
        p_2.j(previousFocusRequester, "previousFocusRequester");
        p_2.j(selfFocusRequester, "selfFocusRequester");
        p_2.j(nextFocusRequester, "nextFocusRequester");
        r_2 restartComposer = composer.j(1058749194);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(fullName) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(birthDate) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.W(idNumber) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.W(previousFocusRequester) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.W(selfFocusRequester) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartComposer.W(nextFocusRequester) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks onEditClick as not supplied
        int onEditClickDefault = defaults & 128;
        a_2 editAction = onEditClick;
        if (onEditClickDefault != 0) {
            // A missing onEditClick fills both bits of its slot (0x400000 | 0x800000) instead of
            // running a check. The skip test only looks at 0x400000, so a defaulted callback reads
            // as unchanged.
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.E(onEditClick) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the lower value of each slot: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304. The body is skipped only when every check chose its lower value and
        // bit 0 is clear. A defaulted onEditClick writes 12582912, which contains 4194304, so it
        // never forces a rerun on its own.
        if (restartComposer.q((dirty & 4793491) != 4793490, dirty & 1)) {
            if (onEditClickDefault != 0) {
                Object rememberedDefault = restartComposer.C();
                if (rememberedDefault == r_2.a.a()) {
                    // The default no-op is created once, so its identity stays the same across
                    // recompositions.
                    rememberedDefault = (a_2) () -> doNothing();
                    restartComposer.u(rememberedDefault);
                }
                editAction = (a_2) rememberedDefault;
            }
            if (c0_2.j()) {
                c0_2.n(1058749194, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.MandatoryInfoCardCO (DalbevanPersonalInfoScreen.kt:135)");
            }
            o_2 cardModifier = c3_2.o(u3_2.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing24());
            a_2 cardAction = editAction;
            // The content takes self before previous, while the card takes previous before self.
            // Keep this order when editing, or the focus chain is wired backwards.
            s10.p_2 content = (innerComposer, innerChanged) -> MandatoryInfoCardContent(fullName, birthDate, idNumber, selfFocusRequester, previousFocusRequester, nextFocusRequester, cardAction, (r_2) innerComposer,
                    (Integer) innerChanged);
            CardKt.MaterialCard(cardModifier, null, null, null, null, null, null, null, m_2.e(603285490, true, content, restartComposer, 54), restartComposer, 100663296,
                    254);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // The rerun passes the resolved action together with the original defaults. The
            // default bit therefore still applies, and the kept no-op is picked up again.
            a_2 restartAction = editAction;
            scope.a((nextComposer, nextChanged) -> renderMandatoryInfoCard(modifier, fullName, birthDate, idNumber, previousFocusRequester, selfFocusRequester, nextFocusRequester, restartAction, changed, defaults, (r_2) nextComposer,
                    (Integer) nextChanged));
        }
    }

    private static final b0_2 doNothing() {
        return b0_2.a;
    }

    /**
     * Three rows followed by a focusable, clickable edit row with text and arrow.
     */
    private static final b0_2 MandatoryInfoCardContent(String fullName, String birthDate, String idNumber, c2.b0_2 selfFocusRequester, c2.b0_2 previousFocusRequester, c2.b0_2 nextFocusRequester, a_2 onEditClick, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(603285490, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.composables.MandatoryInfoCardCO.<anonymous> (DalbevanPersonalInfoScreen.kt:141)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = c3_2.r(u3_2.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing24(), 0.0F, 10, null);
            x1.e_2.a_2 alignmentCompanion = x1.e_2.a;
            x1.e_2.b_2 columnAlignment = alignmentCompanion.k();
            j_2 arrangement = j_2.a;
            p0_2 columnMeasurePolicy = f0_2.a(arrangement.n(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocalMap = composer.s();
            o_2 columnMaterializedModifier = k_2.f(composer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.l;
            a_2 columnFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocalMap, nodeCompanion.h());
            x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnMaterializedModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            InfoRow(h_2.b(R.string.tmb_screen_titleFullName, composer, 0), fullName, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleBirthday, composer, 0), birthDate, composer, 0);
            InfoRow(h_2.b(R.string.tmb_screen_titleIdNumber, composer, 0), idNumber, composer, 0);
            o_2 focusOrderModifier = FocusOrderKt.focusOrder(c3_2.r(u3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing16(), 5, null), selfFocusRequester, previousFocusRequester, nextFocusRequester);
            // Rebuilt when onEditClick changes, so the row never calls an outdated action.
            boolean onEditClickChanged = composer.W(onEditClick);
            Object rememberedOnClick = composer.C();
            if (onEditClickChanged || rememberedOnClick == r_2.a.a()) {
                rememberedOnClick = (a_2) () -> runAction(onEditClick);
                composer.u(rememberedOnClick);
            }
            o_2 clickableModifier = androidx.compose.foundation.b_2.p(focusOrderModifier, false, null, null, null, (a_2) rememberedOnClick, 15, null);
            p0_2 rowMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.i(), alignmentCompanion.i(), composer, 54);
            int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 rowLocalMap = composer.s();
            o_2 rowMaterializedModifier = k_2.f(composer, clickableModifier);
            a_2 rowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
            x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
            x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            x5_2.g(rowUpdater, nodeCompanion.a());
            x5_2.i(rowUpdater, rowMaterializedModifier, nodeCompanion.g());
            s3_2 rowScope = s3_2.a;
            String buttonText = h_2.b(R.string.tmb_personal_info_step1_title, composer, 0);
            z3_2 textStyle = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getBorderStrong();
            // The trailing gap here is a fixed 7, while the additional card uses spacing 8. The
            // two edit rows are not identical.
            ai_2.j(buttonText, c3_2.r(modifierCompanion, 0.0F, 0.0F, i_2.h(7), 0.0F, 11, null), textColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
            v8_2.d(d_2.c(R.drawable.left_arrow_dark, composer, 0), null, null, ColorsKt.getBorderStrong(), composer, androidx.compose.ui.graphics.painter.a_2.g | 0x30,
                    4);
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }
}
