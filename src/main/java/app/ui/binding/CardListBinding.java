/*
 * Gathers typed references to the views of the card_list layout: a Compose host, a header card
 * with an icon, a content layout, an action button, nine cards, a nested header-toolbar section
 * and nine text views. inflate creates the tree and hands its root to bind. bind finds the 24
 * children one after another and stops at the first missing one, throwing with its resource name.
 * Otherwise it builds the binding in a single call to the private constructor. That constructor is
 * the only place the public final fields are set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
    /**
     * Top of the bound tree; bind casts the passed view to LinearLayout only after every child
     * lookup has succeeded.
     */
    private final LinearLayout rootView;

    public final ComposeView composeView;

    public final MaterialCardView headerCard;

    public final LineIconView iconView;

    public final LinearLayout contentLayout;

    public final MaterialButton actionButton;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final MaterialCardView thirdCard;

    public final MaterialCardView fourthCard;

    public final MaterialCardView fifthCard;

    public final MaterialCardView sixthCard;

    public final MaterialCardView seventhCard;

    public final MaterialCardView eighthCard;

    public final MaterialCardView ninthCard;

    /**
     * Held as a binding rather than a view: the view found under card_list_summary is wrapped by
     * HeaderToolbarBinding.bind before construction.
     */
    public final HeaderToolbarBinding summary;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView extraText;

    public final TextView noteText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView amountText;

    private CardListBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
            @NonNull MaterialCardView headerCard, @NonNull LineIconView iconView,
            @NonNull LinearLayout contentLayout, @NonNull MaterialButton actionButton,
            @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
            @NonNull MaterialCardView thirdCard, @NonNull MaterialCardView fourthCard,
            @NonNull MaterialCardView fifthCard, @NonNull MaterialCardView sixthCard,
            @NonNull MaterialCardView seventhCard, @NonNull MaterialCardView eighthCard,
            @NonNull MaterialCardView ninthCard, @NonNull HeaderToolbarBinding summary,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull TextView labelText, @NonNull TextView extraText, @NonNull TextView noteText,
            @NonNull TextView dateText, @NonNull TextView countText, @NonNull TextView amountText) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.headerCard = headerCard;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.eighthCard = eighthCard;
        this.ninthCard = ninthCard;
        this.summary = summary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.countText = countText;
        this.amountText = amountText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated without parent-derived layout params and is
     * not attached anywhere.
     */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflater from attaching. With a non-null parent it
        // still builds layout params for the root, and attachment is left to the explicit addView
        // below.
        View root = inflater.inflate(LayoutIds.card_list, parent, false);
        // With attachToParent true and a null parent, the addView call throws
        // NullPointerException, so both must be given together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardListBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id it is about to look for into id before searching. A break
        // therefore leaves the failing id in place for the error after the block, and the lookups
        // after it are skipped.
        missingId: {
            id = ResourceIds.card_list_compose;
            // findChildViewById is generic, so assigning its result to ComposeView checks the
            // found view's class. A view with this id but another type raises ClassCastException
            // instead of taking the break.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ResourceIds.card_list_header_card;
            MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_icon;
            LineIconView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.card_list_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.card_list_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The nine cards are checked first to ninth. If, say, the fourth is absent, the first
            // five lookups have already passed and id holds card_list_fourth_card when the break
            // fires. The fifth to ninth cards and everything after them are never searched.
            id = ResourceIds.card_list_first_card;
            MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_second_card;
            MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_third_card;
            MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_fourth_card;
            MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_fifth_card;
            MaterialCardView fifthCard = ViewBindings.findChildViewById(rootView, id);
            if (fifthCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_sixth_card;
            MaterialCardView sixthCard = ViewBindings.findChildViewById(rootView, id);
            if (sixthCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_seventh_card;
            MaterialCardView seventhCard = ViewBindings.findChildViewById(rootView, id);
            if (seventhCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_eighth_card;
            MaterialCardView eighthCard = ViewBindings.findChildViewById(rootView, id);
            if (eighthCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_ninth_card;
            MaterialCardView ninthCard = ViewBindings.findChildViewById(rootView, id);
            if (ninthCard == null) {
                break missingId;
            }

            id = ResourceIds.card_list_summary;
            // Found as a plain View, since only its presence is tested here; its typed children
            // are reached through the nested binding built next.
            View summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            // The nested bind runs before id moves on to the title lookup. If it throws, that
            // exception leaves this method directly and does not pass through the missing-id
            // message below.
            HeaderToolbarBinding binding_summary = HeaderToolbarBinding.bind(summary);

            id = ResourceIds.card_list_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_extra;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_note;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_count;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ResourceIds.card_list_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // Reached only when all 24 lookups found a view. Because the root cast happens here, a
            // missing child is always reported before a wrong root type.
            return new CardListBinding((LinearLayout) rootView, composeView, headerCard, iconView,
                contentLayout, actionButton, firstCard, secondCard, thirdCard, fourthCard, fifthCard,
                sixthCard, seventhCard, eighthCard, ninthCard, binding_summary, titleText, subtitleText,
                valueText, labelText, extraText, noteText, dateText, countText, amountText);
        }
        // getResourceName turns the saved int id into its full package:type/entry name for the
        // message. Callers that handle an incomplete layout see a NullPointerException carrying
        // that text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
