/*
 * Caches the widgets of one main-menu row and fills them from a MainMenuItem. get keeps the
 * controller in the row view's tag, so a recycled row reuses its bound controller instead of
 * searching the view tree again. configure then pushes the title, icon, counter and disclosure
 * through the individual setters. The fields are assigned only by ButterKnife.inject inside get,
 * so a controller built directly with new has null widgets.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MainMenuItem;

public class MainMenuRowViewController {

    @InjectView(R.id.lbl_menu_item_title)
    TextView mTitleTextView;
    @InjectView(R.id.lbl_menu_item_counter)
    TextView mCounterTextView;
    @InjectView(R.id.lbl_menu_item_disclosure)
    ImageView mDisclosureImageView;

    /**
     * The tag must be null or a MainMenuRowViewController; any other tag object makes the cast
     * throw ClassCastException.
     */
    public static MainMenuRowViewController get(View view) {
        MainMenuRowViewController controller = (MainMenuRowViewController) view.getTag();
        if (controller == null) {
            controller = new MainMenuRowViewController();
            ButterKnife.inject(controller, view);
            view.setTag(controller);
        }
        return controller;
    }

    /**
     * Returns this so further setters can be chained. The setTitle and setIcon overloads used here
     * are picked by the static types of the item's getters.
     */
    public MainMenuRowViewController configure(MainMenuItem mainMenuItem) {
        setTitle(mainMenuItem.getTitle());
        setIcon(mainMenuItem.getIcon());
        setCount(mainMenuItem.getCount());
        setDisclosure(mainMenuItem.getDisplayDisclosure());
        return this;
    }

    public void setTitle(int titleResource) {
        // Zero or negative ids are skipped, so a reused row keeps whatever title it already
        // showed.
        if (titleResource > 0) {
            mTitleTextView.setText(titleResource);
        }
    }

    public void setTitle(String title) {
        if (title != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setIcon(Drawable iconResource) {
        // A null drawable removes the left icon, and the other three sides are cleared on every
        // call.
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(iconResource, null, null, null);
    }

    public void setIcon(int iconResource) {
        // A negative id is clamped to 0, which setCompoundDrawablesWithIntrinsicBounds treats as
        // no drawable, so the icon is removed.
        if (iconResource < 0) {
            iconResource = 0;
        }
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
    }

    public void setCount(int count) {
        // The text is always updated, but only a positive count is visible. For example, 3 shows
        // "3", while 0 or -1 is GONE and takes no space.
        mCounterTextView.setText(String.valueOf(count));
        mCounterTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setDisclosure(boolean showDisclosure) {
        mDisclosureImageView.setVisibility(showDisclosure ? View.VISIBLE : View.GONE);
    }
}
