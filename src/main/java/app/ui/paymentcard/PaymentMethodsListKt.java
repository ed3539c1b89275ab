/*
 * Draws a full-width Column with one entry for each PaymentVO in paymentItems, in list order.
 * Items whose method is BIZUM, GOOGLE_PAY or CARD become PaymentCardItem rows. Each row gets a
 * title, an optional icon and two callbacks bound to that item. NONE items become
 * PaymentHeaderItem rows showing the credit card name. WhenMappings turns each PaymentMethodBO
 * ordinal into the case number the switches use. After each run the restart scope stores a lambda
 * that calls paymentMethodsListInternal, which calls PaymentMethodsList again with the same
 * arguments and the force bit set.
 */
package app.ui.paymentcard;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.payments.PaymentVO;
import com.melnenex.domain.usecase.models.customer.CreditCardBO;
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO;

import app.text.CardBrandMapper;
import app.payment.options.PaymentOptionsKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import icons.IconIds;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class PaymentMethodsListKt {
    /**
     * Adapts the selection callback so the remembered no-argument lambda can report which
     * PaymentVO it was built for and still return Unit.
     */
    private static final Unit invokePaymentMethodSelected$lambda$3$lambda$2$lambda$1(Function1 function1, PaymentVO paymentVO) {
        function1.invoke(paymentVO);
        return Unit.INSTANCE;
    }

    /**
     * Boxes the flag and hands both the item and the flag to onSaveCardChanged; the remembered
     * one-argument lambda calls this with the PaymentVO it captured.
     */
    private static final Unit invokeSaveCardChanged$lambda$6$lambda$5$lambda$4(Function2 function2, PaymentVO paymentVO, boolean z) {
        function2.invoke(paymentVO, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. The force bit makes the list re-run, and defaults makes the default modifier
     * apply again.
     */
    private static final Unit paymentMethodsListInternal(List paymentItems, Function1 onPaymentMethodSelected, Function2 onSaveCardChanged, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        PaymentMethodsList(paymentItems, onPaymentMethodSelected, onSaveCardChanged, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed holds three state bits per argument plus bit 0 as force: paymentItems in bits 1-3,
     * onPaymentMethodSelected in 4-6, onSaveCardChanged in 7-9 and modifier in 10-12. defaults bit
     * 3 marks modifier as left out.
     */
    public static final void PaymentMethodsList(final List paymentItems, final Function1 onPaymentMethodSelected, final Function2 onSaveCardChanged, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(paymentItems, "paymentItems");
        Intrinsics.checkNotNullParameter(onPaymentMethodSelected, "onPaymentMethodSelected");
        Intrinsics.checkNotNullParameter(onSaveCardChanged, "onSaveCardChanged");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2122505989);
        // When the caller gave no state for paymentItems, changedInstance compares it by identity:
        // 4 means changed, 2 means same. The two callbacks follow the same pattern with 32/16 and
        // 256/128 in their own slots.
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(paymentItems) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onPaymentMethodSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSaveCardChanged) ? 256 : 128;
        }
        int i5 = defaults & 8;
        if (i5 != 0) {
            // Bit 3 of defaults means modifier was left out. 3072 marks it static for the skip test.
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The body runs unless every argument reads as same or static and force is clear. Worked
        // example: all same gives 2+16+128+1024 = 1170, and 1170 & 1171 = 1170, so it skips. If
        // onPaymentMethodSelected changed, 32 replaces 16, the masked value becomes 1154 and the
        // body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The default is applied only in the executed branch, so a skipped run keeps the
            // caller's value, and that value is what the restart lambda receives.
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2122505989, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentMethodsListCO (PaymentMethodsList.kt:26)");
            }
            // Read once per run; of the title branches, only the default one (CARD) uses it,
            // through getPaymentLabel.
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier3 = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            // The key hash, current locals and materialized modifier are gathered before the node
            // starts because they are written onto it below.
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier3);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // invalidApplier is called when the composer has no applier, since a layout node
            // cannot be inserted without one.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Column layout node
            composerStartRestartGroup.startReusableNode();
            // On first composition a node is built from ComposeUiNode's constructor; on
            // recomposition the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // Each value is handed to Updater together with the ComposeUiNode.Companion setter it
            // belongs to: measure policy, locals, key hash, and then the modifier.
            Composer composerConstructor = Updater.c(composerStartRestartGroup);
            Updater.i(composerConstructor, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composerConstructor, compositionLocalMapCurrentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composerConstructor, iCurrentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(composerConstructor, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerConstructor, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Wrapping the loop in one group lets the composer treat the slots of all rows as a
            // single block when the item list changes.
            composerStartRestartGroup.startReplaceGroup(1455545676);
            Iterator it = paymentItems.iterator();
            while (it.hasNext()) {
                final PaymentVO paymentVO = (PaymentVO) it.next();
                PaymentMethodBO paymentMethod = paymentVO.getPaymentMethod();
                int[] iArr = WhenMappings.$SwitchMap$com$tmb$domain$usecase$models$customer$PaymentMethodBO;
                // The table yields 1 for BIZUM, 2 for GOOGLE_PAY, 3 for NONE and 4 for CARD. An
                // ordinal with no entry reads 0 and reaches the default branch, which throws
                // NoWhenBranchMatchedException.
                switch (iArr[paymentMethod.ordinal()]) {
                    case 1:
                    case 2:
                    case 4: {
                        composerStartRestartGroup.startReplaceGroup(1393389060);
                        String title;
                        // Same lookup again, so case 4 (CARD) falls to default. Each branch opens
                        // a group with its own key so slots from another method are never reused.
                        // The default group stays empty because getPaymentLabel is a plain call
                        // that reads context.
                        switch (iArr[paymentVO.getPaymentMethod().ordinal()]) {
                            case 1:
                                composerStartRestartGroup.startReplaceGroup(-93597364);
                                title = StringResources_androidKt.stringResource(ResourceIds.MDS_Lbl_BizumAccount, composerStartRestartGroup, 0);
                                composerStartRestartGroup.endReplaceGroup();
                                break;
                            case 2:
                                composerStartRestartGroup.startReplaceGroup(-93593977);
                                title = StringResources_androidKt.stringResource(ResourceIds.Payment_GooglePayAccount, composerStartRestartGroup, 0);
                                composerStartRestartGroup.endReplaceGroup();
                                break;
                            default:
                                composerStartRestartGroup.startReplaceGroup(-93591311);
                                composerStartRestartGroup.endReplaceGroup();
                                title = PaymentOptionsKt.getPaymentLabel(paymentVO, context);
                                break;
                        }
                        Integer numValueOf;
                        // Icon id: DrawableIds.bizum for BIZUM, IconIds.googlePay for GOOGLE_PAY,
                        // and otherwise the brand icon of the credit card. A CARD item with no
                        // credit card leaves it null.
                        switch (iArr[paymentVO.getPaymentMethod().ordinal()]) {
                            case 1:
                                numValueOf = DrawableIds.bizum;
                                break;
                            case 2:
                                numValueOf = IconIds.googlePay;
                                break;
                            default: {
                                CreditCardBO creditCard = paymentVO.getCreditCard();
                                if (creditCard != null) {
                                    numValueOf = CardBrandMapper.getBrandIcon(creditCard);
                                    break;
                                }
                                numValueOf = null;
                                break;
                            }
                        }
                        Painter painterResource;
                        // A null id gives no painter. The empty group in that branch keeps the
                        // slot layout matched between the two outcomes.
                        if (numValueOf != null) {
                            composerStartRestartGroup.startReplaceGroup(1394118428);
                            painterResource = PainterResources_androidKt.painterResource(numValueOf, composerStartRestartGroup, 0);
                            composerStartRestartGroup.endReplaceGroup();
                        } else {
                            composerStartRestartGroup.startReplaceGroup(1394199989);
                            composerStartRestartGroup.endReplaceGroup();
                            painterResource = null;
                        }
                        // z is true only for GOOGLE_PAY and BIZUM. Within this branch, that means
                        // z2 can be true only for a CARD item for which isWithoutCard holds.
                        boolean z = paymentVO.getPaymentMethod() == PaymentMethodBO.GOOGLE_PAY || paymentVO.getPaymentMethod() == PaymentMethodBO.BIZUM;
                        boolean z2 = PaymentOptionsKt.isWithoutCard(paymentVO) && !z;
                        boolean selected = paymentVO.getSelected();
                        boolean saveCard = paymentVO.getSaveCard();
                        // The select lambda is rebuilt when onPaymentMethodSelected is known to
                        // have changed (its bits equal 32) or when this paymentVO differs from the
                        // one last seen at this slot. Otherwise the remembered instance is reused,
                        // so the row gets the same callback object.
                        boolean zChanged = ((dirty & 112) == 32) | composerStartRestartGroup.changedInstance(paymentVO);
                        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new Function0() {
                                @Override
                                public final Unit invoke() {
                                    return PaymentMethodsListKt.invokePaymentMethodSelected$lambda$3$lambda$2$lambda$1(onPaymentMethodSelected, paymentVO);
                                }
                            };
                            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        // Same rule for the save-card lambda, keyed on onSaveCardChanged's bits
                        // equalling 256.
                        boolean zChanged2 = ((dirty & 896) == 256) | composerStartRestartGroup.changedInstance(paymentVO);
                        Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new Function1() {
                                @Override
                                public final Object invoke(Object obj) {
                                    return PaymentMethodsListKt.invokeSaveCardChanged$lambda$6$lambda$5$lambda$4(onSaveCardChanged, paymentVO, ((Boolean) obj).booleanValue());
                                }
                            };
                            composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                        }
                        // defaults 128 sets bit 7, marking the eighth parameter, passed here as
                        // null, as left out.
                        PaymentCardItemKt.paymentCardItem(title, painterResource, selected, z2, saveCard, function0, (Function1) objRememberedValue2, null, composerStartRestartGroup, Painter.$stable << 3, 128);
                        composerStartRestartGroup.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composerStartRestartGroup.startReplaceGroup(1392997747);
                        // NONE items render only a header. A missing card or name becomes empty
                        // text, which satisfies PaymentHeaderItem's non-null title check.
                        CreditCardBO creditCard2 = paymentVO.getCreditCard();
                        String name = creditCard2 != null ? creditCard2.getName() : null;
                        if (name == null) {
                            name = "";
                        }
                        // changed 0 makes PaymentHeaderItem compare the title itself, and defaults
                        // 2 tells it to use Modifier.Companion.
                        PaymentHeaderKt.PaymentHeaderItem(name, null, composerStartRestartGroup, 0, 2);
                        composerStartRestartGroup.endReplaceGroup();
                        break;
                    }
                    default:
                        composerStartRestartGroup.startReplaceGroup(-93614164);
                        composerStartRestartGroup.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the Column node opened by startReusableNode. The loop's replace group must
            // already be ended before this call.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        final Modifier modifier5 = modifier2;
        // endRestartGroup returns null when nothing read in this run can invalidate it; otherwise
        // the stored lambda lets the composer rerun this function on its own.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return PaymentMethodsListKt.paymentMethodsListInternal(paymentItems, onPaymentMethodSelected, onSaveCardChanged, modifier5, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Maps PaymentMethodBO ordinals to the case numbers used by the switches in
     * PaymentMethodsList.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$tmb$domain$usecase$models$customer$PaymentMethodBO;

        static {
            int[] is = new int[PaymentMethodBO.values().length];
            // Each assignment is guarded by NoSuchFieldError, so a constant absent from the
            // PaymentMethodBO present at run time leaves its slot at 0 instead of failing class
            // initialisation.
            try {
                is[PaymentMethodBO.BIZUM.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[PaymentMethodBO.GOOGLE_PAY.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            try {
                is[PaymentMethodBO.NONE.ordinal()] = 3;
            } catch (NoSuchFieldError e1) {}
            try {
                is[PaymentMethodBO.CARD.ordinal()] = 4;
            } catch (NoSuchFieldError e1) {}
            $SwitchMap$com$tmb$domain$usecase$models$customer$PaymentMethodBO = is;
        }
    }
}
