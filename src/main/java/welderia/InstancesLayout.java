/*
 * Chooses up to two support instances and shows them in two stacked slots, each drawn by
 * WeldeRia.renderWeldeRia from a SupportCardState mapped with the Context and support type. The
 * support's kind and the two boolean flags decide which instances fill the slots. The choice lives
 * in two Ref.ObjectRef holders read by both slot lambdas and the index click handler, so a click
 * reports the instance that was drawn. An empty second slot can show the new-product card instead.
 * Small static helpers adapt the caller's callbacks to Unit-returning lambdas.
 */
package welderia;

import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import mapper.SupportCardStateMapperKt;

import ntiu.card.StackedTitlesLayoutKt;

import app.dalbevan.wus.SupportPurchase;

public abstract class InstancesLayout {
    /**
     * Wraps onNewProductClick for the first slot, which caches this wrapper as a remembered value.
     */
    private static final Unit invokeNewProductClickInLayout(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a three-bit flag slot in i. supportBO uses bits 1–3, then
     * sortByActivePass, allowSecondInstance and the five callbacks take the following slots, up to
     * bits 22–24 for onActivationInstanceClick. Restarts set bit 0.
     */
    public static final void renderInstancesLayout(SupportPurchase supportBO, boolean sortByActivePass, boolean allowSecondInstance, Function2 onChangeProductClick, Function1 onRechargeProductClick, Function1 onCardClick, Function0 onNewProductClick, Function1 onActivationInstanceClick, Composer composer, int i) {
        int i2 = i;
        // The null checks run before the restart group opens, so a null argument throws before any
        // group is started.
        Intrinsics.checkNotNullParameter(supportBO, "supportBO");
        Intrinsics.checkNotNullParameter(onChangeProductClick, "onChangeProductClick");
        Intrinsics.checkNotNullParameter(onRechargeProductClick, "onRechargeProductClick");
        Intrinsics.checkNotNullParameter(onCardClick, "onCardClick");
        Intrinsics.checkNotNullParameter(onNewProductClick, "onNewProductClick");
        Intrinsics.checkNotNullParameter(onActivationInstanceClick, "onActivationInstanceClick");
        Composer restartComposer = composer.startRestartGroup(-1943799272);
        // Only empty slots are filled. changedInstance compares object arguments with the stored
        // ones, and changed does the same for the booleans. The higher bit of a slot means
        // different and the lower bit the same, for example 32 or 16 for sortByActivePass.
        if ((i & 6) == 0) {
            i2 |= restartComposer.changedInstance(supportBO) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.changed(sortByActivePass) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.changed(allowSecondInstance) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartComposer.changedInstance(onChangeProductClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= restartComposer.changedInstance(onRechargeProductClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= restartComposer.changedInstance(onCardClick) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= restartComposer.changedInstance(onNewProductClick) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= restartComposer.changedInstance(onActivationInstanceClick) ? 8388608 : 4194304;
        }
        // The mask 4793491 keeps bit 0 and the lower bit of each slot; skipping is possible only
        // when the result is 4793490, every argument reported the same. If onCardClick changed,
        // its slot holds 131072 instead of 65536, the masked value becomes 4727954 and the body
        // runs.
        if (restartComposer.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1943799272, i2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstancesLayoutCO (InstancesLayout.kt:33)");
            }
            // The context is read once per run and handed to the mapper inside both slots.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Fresh holders each run. The slot lambdas below capture the holders rather than their
            // values, and the branches that follow fill them before the slots are composed.
            Ref.ObjectRef firstInstance = new Ref.ObjectRef();
            Ref.ObjectRef secondInstance = new Ref.ObjectRef();
            // Pick the instances shown in the first and second slot
            if (supportBO.isPassSupport()) {
                // compareValues(o2, o1) reverses Boolean order, so active passes (true) come
                // first, and sortedWith keeps equal items in their order. Example: [A false, B
                // true, C false] becomes [B, A, C]. Without the flag the support's own order is
                // used.
                List list = sortByActivePass ? CollectionsKt.sortedWith(supportBO.getInstances(), new Comparator() {
                    @Override
                    public final int compare(Object o1, Object o2) {
                        return ComparisonsKt.compareValues(((InstanceBO) o2).isTheActivePass(), ((InstanceBO) o1).isTheActivePass());
                    }
                }) : supportBO.getInstances();
                // getOrNull leaves a slot null when the list is shorter; an empty list leaves both
                // slots null.
                firstInstance.element = CollectionsKt.getOrNull(list, 0);
                secondInstance.element = CollectionsKt.getOrNull(list, 1);
            } else if (supportBO.isProductSupport()) {
                // Only with allowSecondInstance does a product support fill the second slot.
                // Otherwise only the first slot is filled: from primary instances if primary
                // products exist, else from secondary instances if secondary products exist, else
                // from all instances.
                if (allowSecondInstance) {
                    firstInstance.element = CollectionsKt.getOrNull(supportBO.getInstances(), 0);
                    secondInstance.element = CollectionsKt.getOrNull(supportBO.getInstances(), 1);
                } else if (!supportBO.getPrimaryProducts().isEmpty()) {
                    // If primary products exist but the primary instance list is empty, the first
                    // slot stays null; it does not fall through to the secondary list.
                    firstInstance.element = CollectionsKt.getOrNull(supportBO.getPrimaryInstances(), 0);
                } else if (!supportBO.getSecondaryProducts().isEmpty()) {
                    firstInstance.element = CollectionsKt.getOrNull(supportBO.getSecondaryInstances(), 0);
                } else {
                    firstInstance.element = CollectionsKt.getOrNull(supportBO.getInstances(), 0);
                }
            } else {
                // A support that is neither a pass nor a product support takes its first two
                // instances in their given order.
                firstInstance.element = CollectionsKt.getOrNull(supportBO.getInstances(), 0);
                secondInstance.element = CollectionsKt.getOrNull(supportBO.getInstances(), 1);
            }
            // The first slot lambda draws firstInstance, the second draws secondInstance with the
            // empty-card fallback, and the index lambda turns a clicked slot into an onCardClick
            // call.
            StackedTitlesLayoutKt.stackedTitlesLayout(PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getMarginDefault(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getMarginSmall(), 7, null),
                    ComposableLambdaKt.rememberComposableLambda(698646686, true, (Function2) (slotComposer, changed) -> renderSelectedInstanceInLayout(firstInstance, context, supportBO, onNewProductClick, onRechargeProductClick, onChangeProductClick, onActivationInstanceClick, (Composer) slotComposer, (Integer) changed), restartComposer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-302409185, true, (Function2) (slotComposer, changed) -> renderSelectedInstance(secondInstance, context, supportBO, onNewProductClick, onRechargeProductClick, onChangeProductClick, onActivationInstanceClick, allowSecondInstance, (Composer) slotComposer, (Integer) changed), restartComposer, 54),
                    0.0f, 400, index -> invokeInstanceIfNotBlocked(firstInstance, onCardClick, secondInstance, (Integer) index), restartComposer, 25008, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart passes the original i rather than i2, so every slot the caller left empty is
        // compared again on the rerun.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, changed) -> renderInstancesLayoutAt(supportBO, sortByActivePass, allowSecondInstance, onChangeProductClick, onRechargeProductClick, onCardClick, onNewProductClick, onActivationInstanceClick, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Second slot content. It draws the chosen instance when there is one; otherwise it shows the
     * empty card only if allowSecondInstance is true.
     */
    private static final Unit renderSelectedInstance(Ref.ObjectRef instanceRef, Context context, SupportPurchase supportBO, Function0 onNewProductClick, Function1 onRechargeProductClick, Function2 onChangeProductClick, Function1 onActivationInstanceClick, boolean allowSecondInstance, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-302409185, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstancesLayoutCO.<anonymous> (InstancesLayout.kt:114)");
            }
            Unit rendered = null;
            // Null and non-null instances use different replace-group keys, so switching between
            // them swaps the slot's content instead of reusing mismatched groups.
            if (((InstanceBO) instanceRef.element) == null) {
                composer.startReplaceGroup(1769414551);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1769414552);
                SupportCardState state = SupportCardStateMapperKt.toSupportCardState((InstanceBO) instanceRef.element, context, supportBO.getSupportType());
                // The new-product wrapper is rebuilt only when onNewProductClick changes or
                // nothing is stored yet, so WeldeRia gets the same instance across runs; the other
                // three lambdas are new objects on each run.
                boolean changed = composer.changed(onNewProductClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> invokeNewProductClick(onNewProductClick);
                    composer.updateRememberedValue(remembered);
                }
                // Null with defaults 2 selects the default modifier, and changed 0 leaves every
                // comparison to WeldeRia. onRechargeProductClick fills the recharge position,
                // onChangeProductClick the change position and onActivationInstanceClick the
                // activate position.
                WeldeRia.renderWeldeRia(state, null,
                        () -> invokeCardClick(onRechargeProductClick, instanceRef),
                        () -> invokeChangeProduct(onChangeProductClick, instanceRef, supportBO),
                        () -> invokeRecharge(onActivationInstanceClick, instanceRef),
                        (Function0) remembered, composer, 0, 2);
                composer.endReplaceGroup();
                rendered = Unit.INSTANCE;
            }
            // With no second instance, offer the new-product card when allowed
            if (rendered == null) {
                composer.startReplaceGroup(1770298238);
                // The allowed and not-allowed cases use separate inner group keys; the two
                // endReplaceGroup calls close the inner group, then the outer one.
                if (allowSecondInstance) {
                    composer.startReplaceGroup(1304049377);
                    boolean changed = composer.changed(onNewProductClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> invokeNewProductClickFallback(onNewProductClick);
                        composer.updateRememberedValue(remembered);
                    }
                    InstanceEmptyCard.EmptyCard(null, (Function0) remembered, composer, 0, 1);
                } else {
                    composer.startReplaceGroup(1298535531);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // A filled slot still opens and closes a group here, so the group sequence has the
                // same shape in both cases.
                composer.startReplaceGroup(1442550979);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The holder's element is read when the click happens, not when the lambda was built.
     */
    private static final Unit invokeCardClick(Function1 callback, Ref.ObjectRef instanceRef) {
        callback.invoke(instanceRef.element);
        return Unit.INSTANCE;
    }

    private static final Unit invokeNewProductClick(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeRecharge(Function1 callback, Ref.ObjectRef instanceRef) {
        callback.invoke(instanceRef.element);
        return Unit.INSTANCE;
    }

    /**
     * The support type is read from supportBO at click time and passed along with the instance.
     */
    private static final Unit invokeChangeProduct(Function2 callback, Ref.ObjectRef instanceRef, SupportPurchase supportBO) {
        callback.invoke(instanceRef.element, supportBO.getSupportType());
        return Unit.INSTANCE;
    }

    private static final Unit invokeNewProductClickFallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Index 0 targets the first slot and any other index the second; a null or blocked instance
     * makes the click do nothing. Example: index 1 with a blocked second instance calls nothing.
     */
    private static final Unit invokeInstanceIfNotBlocked(Ref.ObjectRef firstInstance, Function1 callback, Ref.ObjectRef secondInstance, int i) {
        if (i == 0) {
            InstanceBO instanceBO = (InstanceBO) firstInstance.element;
            if (instanceBO != null && !InstanceBOKt.isBlocked(instanceBO)) {
                callback.invoke(firstInstance.element);
            }
        } else {
            InstanceBO instanceBO2 = (InstanceBO) secondInstance.element;
            if (instanceBO2 != null && !InstanceBOKt.isBlocked(instanceBO2)) {
                callback.invoke(secondInstance.element);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for the restart scope. Bit 0 is added to the caller's original flags, which
     * updateChangedFlags adjusts before renderInstancesLayout is entered again.
     */
    private static final Unit renderInstancesLayoutAt(SupportPurchase supportBO, boolean sortByActivePass, boolean allowSecondInstance, Function2 onChangeProductClick, Function1 onRechargeProductClick, Function1 onCardClick, Function0 onNewProductClick, Function1 onActivationInstanceClick, int i, Composer composer, int i2) {
        renderInstancesLayout(supportBO, sortByActivePass, allowSecondInstance, onChangeProductClick, onRechargeProductClick, onCardClick, onNewProductClick, onActivationInstanceClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * First slot content: the same mapping and callback wiring as the second slot, but an empty
     * holder draws nothing and there is no empty-card fallback.
     */
    private static final Unit renderSelectedInstanceInLayout(Ref.ObjectRef instanceRef, Context context, SupportPurchase supportBO, Function0 onNewProductClick, Function1 onRechargeProductClick, Function2 onChangeProductClick, Function1 onActivationInstanceClick, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(698646686, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstancesLayoutCO.<anonymous> (InstancesLayout.kt:87)");
            }
            if (((InstanceBO) instanceRef.element) == null) {
                composer.startReplaceGroup(-28037028);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-28037027);
                SupportCardState state = SupportCardStateMapperKt.toSupportCardState((InstanceBO) instanceRef.element, context, supportBO.getSupportType());
                boolean changed = composer.changed(onNewProductClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // Cached like the second slot's wrapper, but in this slot's own remembered
                    // value.
                    remembered = (Function0) () -> invokeNewProductClickInLayout(onNewProductClick);
                    composer.updateRememberedValue(remembered);
                }
                WeldeRia.renderWeldeRia(state, null,
                        () -> invokeRechargeInLayout(onRechargeProductClick, instanceRef),
                        () -> invokeChangeProductInLayout(onChangeProductClick, instanceRef, supportBO),
                        () -> invokeCardClickInLayout(onActivationInstanceClick, instanceRef),
                        (Function0) remembered, composer, 0, 2);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These three helpers mirror the second slot's; each reads the instance from the holder at
     * click time.
     */
    private static final Unit invokeRechargeInLayout(Function1 callback, Ref.ObjectRef instanceRef) {
        callback.invoke(instanceRef.element);
        return Unit.INSTANCE;
    }

    private static final Unit invokeChangeProductInLayout(Function2 callback, Ref.ObjectRef instanceRef, SupportPurchase supportBO) {
        callback.invoke(instanceRef.element, supportBO.getSupportType());
        return Unit.INSTANCE;
    }

    private static final Unit invokeCardClickInLayout(Function1 callback, Ref.ObjectRef instanceRef) {
        callback.invoke(instanceRef.element);
        return Unit.INSTANCE;
    }
}
