/*
 * Draws a horizontal bar of level indicators into a LinearLayout, one inflated segment per Level,
 * coloring the levels the user has reached. The three public entry points choose the compact size
 * or the arrow marker and all call renderLevels. renderLevels rebuilds the row from scratch on
 * each call. fromView binds the container once and caches the controller in the view tag.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.points.Level;

import java.util.List;

import utils.AccessLandingNavigator;

public class UserLevelsController {
    @BindView(R.id.layout_user_levels)
    LinearLayout layoutLevels;

    private void renderLevels(List<Level> levels, Level userLevel, boolean compact, boolean showArrow) {
        // A null list leaves the existing segments in place, while an empty list removes them and
        // adds none.
        if (levels != null) {
            Context context = layoutLevels.getContext();
            layoutLevels.removeAllViews();

            // The weight sum equals the number of segments added below.
            layoutLevels.setWeightSum(levels.size());

            for (int i = 0; i < levels.size(); i++) {

                Level level = levels.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.view_level_indicator, layoutLevels, false);

                TextView tvNumLevel = (TextView) view.findViewById(R.id.tv_num_level);
                View viewIndicator = view.findViewById(R.id.view_indicator);

                // A level is filled red when the user's id is at least the level's id, otherwise
                // light gray. With user id 2 and levels 1, 2, 3, the first two are red and the
                // third gray; a null userLevel leaves all of them gray.
                int color = androidx.core.content.ContextCompat.getColor(context, (userLevel == null || userLevel.getId() < level.getId()) ? R.color.color_gray_light_line : R.color.color_red_tmb);
                int textColor = androidx.core.content.ContextCompat.getColor(context, R.color.color_gray);
                if (showArrow) {
                    View viewIndicatorArrow = view.findViewById(R.id.view_arrow);
                    // Only the segment whose id equals the user's shows the arrow. INVISIBLE
                    // rather than GONE keeps the same space on every segment.
                    viewIndicatorArrow.setVisibility((userLevel != null && userLevel.getId() == level.getId()) ? View.VISIBLE : View.INVISIBLE);
                }

                tvNumLevel.setTextColor(textColor);
                tvNumLevel.setText(String.valueOf(level.getId()));

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(color);

                // Bar thickness in pixels is dpToPx of 16, or of 8 when compact. The corners below
                // use half of this, so a full bar is rounded by 8 and a compact one by 4 in the
                // same units.
                float radius = AccessLandingNavigator.dpToPx((int) (compact ? 8 : 16));

                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. With a single level only this branch runs, so only its left end is
                // rounded, and middle segments keep square corners.
                if (i == 0) {
                    // Adds radius only to first level
                    drawable.setCornerRadii(new float[]{radius / 2, radius / 2, 0, 0, 0, 0, radius / 2, radius / 2});
                } else if (i == levels.size() - 1) {
                    // Adds radius only to last level
                    drawable.setCornerRadii(new float[]{0, 0, radius / 2, radius / 2, radius / 2, radius / 2, 0, 0});
                }

                viewIndicator.setBackground(drawable);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewIndicator.getLayoutParams();
                // The params are changed before addView, so the new height applies when the
                // segment is laid out.
                layoutParams.height = (int) radius;
                layoutLevels.addView(view);

            }
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Public methods

    public static UserLevelsController fromView(View view) {
        UserLevelsController controller = (UserLevelsController) view.getTag();

        if (controller == null) {
            controller = new UserLevelsController();
            ButterKnife.bind(controller, view);
            view.setTag(controller);
        }

        return controller;
    }

    public void showLevels(List<Level> levels, Level userLevel) {
        renderLevels(levels, userLevel, false, false);
    }

    public void showCompactLevels(List<Level> levels, Level userLevel) {
        renderLevels(levels, userLevel, true, false);
    }

    public void showLevelsWithArrow(List<Level> levels, Level userLevel) {
        renderLevels(levels, userLevel, false, true);
    }
}
