/*
 * Floating action menu that recolours its main button and switches its spoken description whenever
 * it opens or closes. During construction it installs its own toggle handler on the parent class.
 * It keeps any caller's listener in a field so that handler can forward to it. The override of
 * setOnMenuToggleListener must not reach the parent, or it would replace that handler.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.belsanex.tmbmobile.R;
import com.github.clans.fab.FloatingActionMenu;

public class CustomFloatingActionMenu extends FloatingActionMenu {

    private FloatingActionMenu.OnMenuToggleListener onMenuToggleListener;
    private int normalColor, expandedColor;

    private void initMenu() {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        normalColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_red_tmb);
        expandedColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_black);
        super.setContentDescription(getContext().getString(R.string.accessibility_favourite_floating_button));
        super.setOnMenuToggleListener(this::onMenuToggled);
    }

    public CustomFloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMenu();
    }

    private void onMenuToggled(boolean opened) {
        // The caller's listener runs first and is optional.
        if (onMenuToggleListener != null) {
            onMenuToggleListener.onMenuToggle(opened);
        }

        int color;

        // Open uses black for both the normal and pressed states, closed uses the red colour, and
        // the description names the matching state.
        if (opened) {
            color = expandedColor;
            super.setContentDescription(getContext().getString(R.string.accessibility_favourite_floating_expanded_button));
        } else {
            color = normalColor;
            super.setContentDescription(getContext().getString(R.string.accessibility_favourite_floating_button));
        }

        setMenuButtonColorNormal(color);
        setMenuButtonColorPressed(color);
    }

    // Only stores the listener; the menu's own toggle listener forwards to it
    @Override
    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        onMenuToggleListener = listener;
    }
}
