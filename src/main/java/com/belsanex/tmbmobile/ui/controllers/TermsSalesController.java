/*
 * Builds a purchase-terms block: a checkbox with a label, plus two further text lines, each ending
 * in a tappable phrase. from() binds the four views once per root view and stores the controller
 * in the view tag. setupLinks then turns each label into prefix text followed by a clickable span,
 * which reports a URL string resource to a LinkClickListener.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

public class TermsSalesController {

  /**
   * Receives the URL string of the tapped link; the caller decides how to open it.
   */
  public interface LinkClickListener {
    void onUrlClicked(String url);
  }

  @BindView(R.id.checkbox_i_read_cvc)
  CheckBox mCheckboxIReadCvc;
  @BindView(R.id.tv_i_read_cvc)
  TextView mTvIReadCvc;
  @BindView(R.id.tv_show_personal_data)
  TextView mTvShowPersonalData;
  @BindView(R.id.tv_show_activity_registry)
  TextView mTvShowActivityRegistry;

  public static TermsSalesController from(View rootView) {
    TermsSalesController controller = (TermsSalesController) rootView.getTag();

    if (controller == null) {
      controller = new TermsSalesController();
      ButterKnife.bind(controller, rootView);
      rootView.setTag(controller);
    }

    return controller;
  }

  /**
   * Must run after from() has bound the views. listener may be null, in which case the spans still
   * render as links but taps do nothing. Calling it again replaces the texts and spans.
   */
  public void setupLinks(final LinkClickListener listener) {
    // One context, taken from a bound view, serves all three labels and is captured by the spans.
    final Context context = mTvIReadCvc.getContext();

    // Without LinkMovementMethod the ClickableSpan would still be drawn but would ignore taps.
    mTvIReadCvc.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString ss = new SpannableString(context.getString(R.string.tickets_refund_checkbox_text_link_1));
    // The span covers the whole link phrase, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps it
    // from growing when text is inserted at either edge.
    ss.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onUrlClicked(context.getString(R.string.signup_general_purchase_conditions_url));
        }
      }
    }, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // concat keeps the span of ss in its result, giving the plain label, a space, then the link.
    mTvIReadCvc.setText(TextUtils.concat(context.getString(R.string.tickets_refund_checkbox_text), " ", ss));
    // Link colour is set per view; all three links use color_gray.
    mTvIReadCvc.setLinkTextColor(ContextCompat.getColor(context, R.color.color_gray));



    mTvShowPersonalData.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString ssPersonalData = new SpannableString(context.getString(R.string.personal_data_protection_policy_underline));
    ssPersonalData.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        if(listener != null) {
          listener.onUrlClicked(context.getString(R.string.personal_data_protection_policy_url));
        }
      }
    }, 0, ssPersonalData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Both data-protection lines share personal_data_prefix before their link phrase.
    mTvShowPersonalData.setText(TextUtils.concat(context.getString(R.string.personal_data_prefix), " ", ssPersonalData));
    mTvShowPersonalData.setLinkTextColor(ContextCompat.getColor(context, R.color.color_gray));

    mTvShowActivityRegistry.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString ssActivityRegistry = new SpannableString(context.getString(R.string.personal_data_processing_activities_underline));
    ssActivityRegistry.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        if(listener != null) {
          listener.onUrlClicked(context.getString(R.string.personal_data_processing_activities_url));
        }
      }
    }, 0, ssActivityRegistry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvShowActivityRegistry.setText(TextUtils.concat(context.getString(R.string.personal_data_prefix), " ", ssActivityRegistry));
    mTvShowActivityRegistry.setLinkTextColor(ContextCompat.getColor(context, R.color.color_gray));
  }
}
