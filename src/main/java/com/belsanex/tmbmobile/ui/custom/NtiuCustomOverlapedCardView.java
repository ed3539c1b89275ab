/*
 * Shows one or two pass cards stacked front and back, filled from a CardInfo, and routes taps to a
 * CardListener. setSupport picks the passes and initial state, bindCard fills a card and then
 * rewires every click handler, and showEmptyCard draws a placeholder. The fields frontInstance,
 * backInstance, frontVisible, backVisible and clickEnabled are shared by these methods and the tap
 * handlers. Tapping the back card swaps what the two cards show, and the front card's buttons act
 * on whichever pass it currently shows. Handlers are attached only through bindCard, so none exist
 * until setSupport binds a pass.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import com.google.android.material.card.MaterialCardView;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;

import databinding.CustomCardBinding;
import databinding.OverlapedCardViewBinding;

import app.ui.util.ViewUtils;

import formatters.InstanceFormatter;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import resources.StringRes;

import support.CardInfo;

public final class NtiuCustomOverlapedCardView extends ConstraintLayout {

    /**
     * Receives user actions; every callback is skipped while listener is null, and the pass-level
     * ones are also skipped for blocked passes.
     */
    public interface CardListener {
        void onRecharge(InstanceBO instanceBO);

        void onChange(InstanceBO instanceBO);

        void onCardSelected(InstanceBO instanceBO);

        void onCancel();

        /**
         * activate carries the support's isActive flag from supportBO, not a value read from the
         * instance.
         */
        void onActiveToggled(InstanceBO instanceBO, boolean activate);
    }

    /**
     * Holds both card bindings; frontCustomCard also owns every action button wired in
     * bindClickListeners.
     */
    private OverlapedCardViewBinding binding;
    /**
     * Set by setSupport and read by the back-card swap, which throws NullPointerException if it is
     * still null.
     */
    private CardInfo supportBO;
    /**
     * Second pass in the multi-instance case; it stays null on a fresh single-instance view, which
     * makes a back-card tap swap the pass with the empty card instead.
     */
    private InstanceBO backInstance;
    /**
     * First pass chosen by setSupport; swaps never reassign it, they only change which card
     * displays it.
     */
    private InstanceBO frontInstance;
    /**
     * frontVisible true means the front card shows frontInstance; backVisible true means the front
     * card shows backInstance or the empty card. Both flip on every back-card tap.
     */
    private boolean frontVisible;
    private boolean backVisible;
    /**
     * Gates onCardSelected from the front card's root; cleared while that card shows the
     * placeholder, because showEmptyCard leaves the earlier root listener attached.
     */
    private boolean clickEnabled;
    private CardListener listener;

    /**
     * Used for XML inflation; delegates with defStyleAttr 0, so no default style attribute
     * applies.
     */
    public NtiuCustomOverlapedCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NtiuCustomOverlapedCardView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the two-card layout into this view; binding is not replaced afterwards.
        binding = OverlapedCardViewBinding.inflate(LayoutInflater.from(context), this);
        // Cards start selectable; only the single-instance swap turns this off.
        clickEnabled = true;
    }

    /**
     * hasMultipleInstances only enables sorting, while hasUserPass decides, for a single instance,
     * between showing the pass with an empty back card and showing the front card alone.
     */
    public final void setSupport(CardInfo supportBO, boolean hasUserPass, boolean hasMultipleInstances) {
        this.supportBO = supportBO;

        if (supportBO.isMultiInstance()) {
            // With sorting, an active pass moves to index 0 and becomes the front card, e.g.
            // [inactive A, active B] becomes [B, A]; sortedWith returns a new list and leaves
            // supportBO's list as it is.
            List<InstanceBO> sortedInstances = hasMultipleInstances
                    ? CollectionsKt.sortedWith(
                            supportBO.getInstances(),
                            new ActivePassComparator()
                    )
                    : supportBO.getInstances();

            View root = binding.backCustomCard.getRoot();
            // Shown explicitly because the single-instance branch hides the back card on calls
            // without a user pass.
            ViewUtils.show(root);

            // Needs at least two instances: get(1) throws IndexOutOfBoundsException on a shorter
            // list.
            frontInstance = sortedInstances.get(0);
            frontVisible = true;
            backVisible = false;
            backInstance = sortedInstances.get(1);

            CustomCardBinding front = binding.frontCustomCard;
            // Only the front card gets the onCardSelected root listener here (updateVisibility
            // true); the back root gets the swap handler from bindClickListeners.
            bindCard(front, sortedInstances.get(0), supportBO, true);

            CustomCardBinding back = binding.backCustomCard;
            bindCard(back, sortedInstances.get(1), supportBO, false);

        } else if (supportBO.isSingleInstance()) {
            // frontInstance comes from getInstances even when the pass drawn below is a primary or
            // secondary one; backInstance and backVisible keep their earlier values, null and
            // false on a fresh view.
            frontInstance = supportBO.getInstances().get(0);
            frontVisible = true;

            // With a user pass, the back card shows an empty placeholder that a tap can swap to
            // the front.
            if (hasUserPass) {
                CustomCardBinding content = binding.frontCustomCard;
                bindCard(content, supportBO.getInstances().get(0), supportBO, true);

                View backRoot = binding.backCustomCard.getRoot();
                ViewUtils.show(backRoot);

                CustomCardBinding back = binding.backCustomCard;
                showEmptyCard(back);
            } else {
                // Without a user pass only the front card is visible; it shows the first primary
                // instance, else the first secondary one, else the empty card.
                View backRoot = binding.backCustomCard.getRoot();
                ViewUtils.gone(backRoot);

                if (!supportBO.getPrimaryInstances().isEmpty()) {
                    CustomCardBinding front = binding.frontCustomCard;
                    bindCard(front, supportBO.getPrimaryInstances().get(0), supportBO, true);
                } else if (!supportBO.getSecondaryInstances().isEmpty()) {
                    CustomCardBinding front = binding.frontCustomCard;
                    bindCard(front, CollectionsKt.first(supportBO.getSecondaryInstances()), supportBO, true);
                } else {
                    CustomCardBinding front = binding.frontCustomCard;
                    showEmptyCard(front);
                }
            }
        } else {
            // Neither kind: both cards show placeholders, and since bindClickListeners runs only
            // from bindCard, this branch attaches no handlers and leaves the instance fields and
            // flags as they were.
            View backRoot = binding.backCustomCard.getRoot();
            ViewUtils.show(backRoot);

            CustomCardBinding front = binding.frontCustomCard;
            showEmptyCard(front);

            CustomCardBinding back = binding.backCustomCard;
            showEmptyCard(back);
        }
    }

    public final void setListener(CardListener listener) {
        this.listener = listener;
    }

    private void bindCard(
            CustomCardBinding cardBinding,
            InstanceBO passBO,
            CardInfo supportBO,
            boolean updateVisibility
    ) {
        cardBinding.emptySupportContainer.setVisibility(View.GONE);
        cardBinding.supportInfoContainer.setVisibility(View.VISIBLE);

        if (updateVisibility) {
            // The lambda captures passBO, so a later tap reports the pass bound at this moment; a
            // blocked pass or clickEnabled false suppresses it.
            cardBinding.getRoot().setOnClickListener(v -> {
                if (!InstanceBOKt.isBlocked(passBO) && clickEnabled) {
                    CardListener l = listener;
                    if (l != null) {
                        l.onCardSelected(passBO);
                    }
                }
            });
        }

        cardBinding.tvSupportTitle.setText(InstanceFormatter.getTitle(passBO));
        TextView supportNameText = cardBinding.tvSupportName;
        Context context = getContext();
        supportNameText.setText(InstanceFormatter.getSupportName(passBO, context));

        // Max is set before progress because ProgressBar clamps progress to the current max; with
        // an old max of 10, setting progress 15 first would store 10.
        cardBinding.pbSupport.setMax(InstanceFormatter.getMaxProgress(passBO));
        cardBinding.pbSupport.setProgress(InstanceFormatter.getProgress(passBO));

        TextView rechargeDetailSectionText = cardBinding.tvRechargeDetail;
        Context context2 = getContext();
        rechargeDetailSectionText.setText(InstanceFormatter.getRechargeDetail(passBO, context2));

        // Set from the label rule first, then forced to GONE below for blocked passes.
        cardBinding.mcvCheckActiveSupport.setVisibility(
                InstanceBOKt.mustShowActiveStatusLabel(passBO) ? View.VISIBLE : View.GONE);

        // A blocked pass shows the blocked overlays, loses its elevation and hides both title
        // buttons, whatever its label state.
        if (InstanceBOKt.isBlocked(passBO)) {
            MaterialCardView topBlocked = cardBinding.mcvTopBlockedSupport;
            topBlocked.setVisibility(View.VISIBLE);

            MaterialCardView blocked = cardBinding.mcvMainBlockedSupport;
            blocked.setVisibility(View.VISIBLE);

            View block = cardBinding.vBlock;
            block.setVisibility(View.VISIBLE);

            View cardActive = cardBinding.mcvCheckActiveSupport;
            cardActive.setVisibility(View.GONE);

            cardBinding.mcvSupport.setCardElevation(0);

            View titleSupport = cardBinding.btnRechargeSupportTitle;
            titleSupport.setVisibility(View.GONE);

            View titleChange = cardBinding.btnChangeSupportTitle;
            titleChange.setVisibility(View.GONE);
        } else {
            MaterialCardView topBlocked = cardBinding.mcvTopBlockedSupport;
            topBlocked.setVisibility(View.GONE);

            MaterialCardView blocked = cardBinding.mcvMainBlockedSupport;
            blocked.setVisibility(View.GONE);

            View block = cardBinding.vBlock;
            block.setVisibility(View.GONE);

            // Unblocked: the label rule picks between the selected and not-selected layouts, and
            // only the selected case shows the recharge and change title buttons.
            if (InstanceBOKt.mustShowActiveStatusLabel(passBO)) {
                LinearLayout selected = cardBinding.llSupportSelected;
                ViewUtils.show(selected);

                LinearLayout notSelected = cardBinding.llSupportNotSelected;
                ViewUtils.gone(notSelected);

                View titleSupport = cardBinding.btnRechargeSupportTitle;
                titleSupport.setVisibility(View.VISIBLE);

                View titleChange = cardBinding.btnChangeSupportTitle;
                titleChange.setVisibility(View.VISIBLE);
            } else {
                LinearLayout selected = cardBinding.llSupportSelected;
                ViewUtils.gone(selected);

                LinearLayout notSelected = cardBinding.llSupportNotSelected;
                ViewUtils.show(notSelected);

                cardBinding.btnRechargeSupportTitle.setVisibility(View.GONE);
                cardBinding.btnChangeSupportTitle.setVisibility(View.GONE);
            }
        }

        // Runs after the root listener above, so on the back card the swap handler replaces
        // onCardSelected; each setOnClickListener replaces the previous one, so repeated binds do
        // not stack handlers.
        bindClickListeners();
    }

    /**
     * Draws the placeholder without touching the instance fields, the flags or the root listener
     * set by an earlier bindCard.
     */
    private void showEmptyCard(CustomCardBinding cardBinding) {
        cardBinding.tvSupportTitle.setText(getContext().getString(StringRes.empty_card_title));
        cardBinding.mcvCheckActiveSupport.setVisibility(View.GONE);
        cardBinding.emptySupportContainer.setVisibility(View.VISIBLE);
        cardBinding.supportInfoContainer.setVisibility(View.GONE);

        MaterialCardView topBlocked = cardBinding.mcvTopBlockedSupport;
        ViewUtils.gone(topBlocked);

        MaterialCardView blocked = cardBinding.mcvMainBlockedSupport;
        ViewUtils.gone(blocked);

        View block = cardBinding.vBlock;
        ViewUtils.gone(block);
    }

    /**
     * Attaches the back-card swap and the front card's five buttons; the buttons read the flags at
     * tap time.
     */
    private void bindClickListeners() {
        // Tapping the back card swaps the contents of the front and back cards
        binding.backCustomCard.getRoot().setOnClickListener(v -> {
            // With a backInstance the two passes trade cards; without one, the single pass trades
            // places with the empty card.
            InstanceBO instanceBO = backInstance;
            Unit unit = null;
            if (instanceBO != null) {
                clickEnabled = true;

                // First tap with frontVisible true puts backInstance on the front and
                // frontInstance on the back; the next tap, with backVisible true, restores the
                // original layout.
                if (frontVisible) {
                    CustomCardBinding front = binding.frontCustomCard;
                    CardInfo support = supportBO;
                    Objects.requireNonNull(support);
                    // Rebinding the front card also moves its onCardSelected target to the pass
                    // now shown.
                    bindCard(front, instanceBO, support, true);

                    CustomCardBinding back = binding.backCustomCard;
                    InstanceBO front1 = frontInstance;
                    Objects.requireNonNull(front1);
                    CardInfo support1 = supportBO;
                    Objects.requireNonNull(support1);
                    // updateVisibility true gives the back root an onCardSelected listener, which
                    // the nested bindClickListeners call then overwrites with this swap handler.
                    bindCard(back, front1, support1, true);
                }

                if (backVisible) {
                    CustomCardBinding front2 = binding.frontCustomCard;
                    InstanceBO front3 = frontInstance;
                    Objects.requireNonNull(front3);
                    CardInfo support2 = supportBO;
                    Objects.requireNonNull(support2);
                    bindCard(front2, front3, support2, true);

                    CustomCardBinding back2 = binding.backCustomCard;
                    CardInfo support3 = supportBO;
                    Objects.requireNonNull(support3);
                    bindCard(back2, instanceBO, support3, true);
                }

                // Both flags flip together, so when they start opposite exactly one branch runs on
                // the next tap.
                frontVisible = !frontVisible;
                backVisible = !backVisible;
                // unit only marks that this path ran, so the empty-card path below is skipped.
                unit = Unit.INSTANCE;
            }

            if (unit == null) {
                if (frontVisible) {
                    // The front now shows the placeholder, so its leftover root listener is
                    // silenced through clickEnabled.
                    clickEnabled = false;
                    CustomCardBinding front4 = binding.frontCustomCard;
                    showEmptyCard(front4);

                    CustomCardBinding back3 = binding.backCustomCard;
                    InstanceBO front5 = frontInstance;
                    Objects.requireNonNull(front5);
                    CardInfo support4 = supportBO;
                    Objects.requireNonNull(support4);
                    bindCard(back3, front5, support4, true);
                }

                if (backVisible) {
                    // The pass returns to the front, so selection is allowed again.
                    clickEnabled = true;
                    CustomCardBinding back4 = binding.backCustomCard;
                    showEmptyCard(back4);

                    CustomCardBinding front6 = binding.frontCustomCard;
                    InstanceBO front7 = frontInstance;
                    Objects.requireNonNull(front7);
                    CardInfo support5 = supportBO;
                    Objects.requireNonNull(support5);
                    bindCard(front6, front7, support5, true);
                }

                frontVisible = !frontVisible;
                backVisible = !backVisible;
            }
        });

        // Acts on the pass the front card shows: frontInstance while frontVisible, otherwise
        // backInstance. A blocked front pass falls through to the backVisible check, which is
        // false while the flags are opposite, so nothing fires.
        binding.frontCustomCard.btnRechargeSupportTitle.setOnClickListener(v -> {
            if (frontVisible) {
                InstanceBO front = frontInstance;
                if (front != null) {
                    Objects.requireNonNull(front);
                    if (!InstanceBOKt.isBlocked(front)) {
                        CardListener l = listener;
                        if (l != null) {
                            InstanceBO front2 = frontInstance;
                            Objects.requireNonNull(front2);
                            l.onRecharge(front2);
                        }
                        // Stops the back-pass check once the front pass was handled, even when
                        // listener is null.
                        return;
                    }
                }
            }

            // After one multi-instance swap, frontVisible is false and backVisible true, so
            // onRecharge receives backInstance, the pass on the front card; in the single case
            // backInstance is null and the empty front card triggers nothing.
            if (backVisible) {
                InstanceBO back = backInstance;
                if (back != null) {
                    Objects.requireNonNull(back);
                    if (!InstanceBOKt.isBlocked(back) && listener != null) {
                        Objects.requireNonNull(backInstance);
                        listener.onRecharge(backInstance);
                    }
                }
            }
        });

        // Same routing as the recharge title button, but reports onActiveToggled.
        binding.frontCustomCard.btnChangeSupportTitle.setOnClickListener(v -> {
            if (frontVisible) {
                InstanceBO front = frontInstance;
                if (front != null) {
                    Objects.requireNonNull(front);
                    if (!InstanceBOKt.isBlocked(front)) {
                        CardListener l = listener;
                        if (l != null) {
                            InstanceBO front2 = frontInstance;
                            Objects.requireNonNull(front2);
                            CardInfo support = supportBO;
                            // activate is true only when supportBO is non-null and its isActive
                            // flag is set.
                            l.onActiveToggled(front2, support != null && support.isActive());
                        }
                        return;
                    }
                }
            }

            if (backVisible) {
                InstanceBO back = backInstance;
                if (back != null) {
                    Objects.requireNonNull(back);
                    if (!InstanceBOKt.isBlocked(back) && listener != null) {
                        Objects.requireNonNull(backInstance);
                        CardInfo support2 = supportBO;
                        listener.onActiveToggled(backInstance, support2 != null && support2.isActive());
                    }
                }
            }
        });

        // Cancel ignores the flags and the instances; it only needs a listener.
        binding.frontCustomCard.btnCancel.setOnClickListener(v -> {
            CardListener l = listener;
            if (l != null) {
                l.onCancel();
            }
        });

        // Same routing and blocked rule as the recharge title button.
        binding.frontCustomCard.btnRechargeSupport.setOnClickListener(v -> {
            if (frontVisible) {
                InstanceBO front = frontInstance;
                if (front != null) {
                    Objects.requireNonNull(front);
                    if (!InstanceBOKt.isBlocked(front)) {
                        CardListener l = listener;
                        if (l != null) {
                            InstanceBO front2 = frontInstance;
                            Objects.requireNonNull(front2);
                            l.onRecharge(front2);
                        }
                        return;
                    }
                }
            }

            if (backVisible) {
                InstanceBO back = backInstance;
                if (back != null) {
                    Objects.requireNonNull(back);
                    if (!InstanceBOKt.isBlocked(back) && listener != null) {
                        Objects.requireNonNull(backInstance);
                        listener.onRecharge(backInstance);
                    }
                }
            }
        });

        // Same routing again, reporting onChange.
        binding.frontCustomCard.btnChangeSupport.setOnClickListener(v -> {
            if (frontVisible) {
                InstanceBO front = frontInstance;
                if (front != null) {
                    Objects.requireNonNull(front);
                    if (!InstanceBOKt.isBlocked(front)) {
                        CardListener l = listener;
                        if (l != null) {
                            InstanceBO front2 = frontInstance;
                            Objects.requireNonNull(front2);
                            l.onChange(front2);
                        }
                        return;
                    }
                }
            }

            if (backVisible) {
                InstanceBO back = backInstance;
                if (back != null) {
                    Objects.requireNonNull(back);
                    if (!InstanceBOKt.isBlocked(back) && listener != null) {
                        Objects.requireNonNull(backInstance);
                        listener.onChange(backInstance);
                    }
                }
            }
        });
    }
}
