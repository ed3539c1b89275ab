/*
 * A collapsible section: a header row with a title and an arrow toggles a card that holds a
 * RecyclerView, an empty-content message and an optional action button. The constructor inflates
 * the layout and binds the views, but no header click listener exists until one of the four setup
 * methods runs, so one of them must be called before the header responds. The only state is the
 * expanded flag. The setup methods, setTitle and the toggle handlers keep it in step with the
 * card's visibility and the arrow icon.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

public class CollapsibleRecyclerView extends LinearLayout {

    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrow;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.bt_custom_action)
    Button btCustomAction;
    @BindView(R.id.cv_content)
    CardView cvContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * True exactly when cvContent is VISIBLE and the arrow shows the up icon; every method that
     * writes this flag also sets both of those views.
     */
    private boolean expanded = false;

    public CollapsibleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating into this attaches the layout's children to this LinearLayout. It has to come
        // before binding, which looks the views up by id among them.
        inflate(getContext(), R.layout.custom_collapsible_recyclerview, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the empty-message label even when the message is empty, and leaves the action button's
     * visibility untouched. With expand false the card is GONE and the arrow points down, so the
     * first header tap expands it.
     */
    public void setupBasic(String groupTitle, String whenEmptyMessage, boolean expand) {
        cvContent.setVisibility(expand ? VISIBLE : GONE);
        tvGroupTitle.setText(groupTitle);
        tvEmptyContent.setText(whenEmptyMessage);
        tvEmptyContent.setVisibility(VISIBLE);
        ivArrow.setImageResource(expand ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
        expanded = expand;
        // Replaces any header listener set by an earlier setup call.
        layoutHeader.setOnClickListener(this::toggle);
    }

    public void setupWithAction(String groupTitle, String whenEmptyMessage, String actionTitle, ActionListener actionListener, boolean expand) {
        cvContent.setVisibility(expand ? VISIBLE : GONE);
        tvGroupTitle.setText(groupTitle);
        // An empty message hides the label instead of showing blank text. A null message throws
        // here because isEmpty is called on it.
        if (whenEmptyMessage.isEmpty()) {
            tvEmptyContent.setVisibility(GONE);
        } else {
            tvEmptyContent.setText(whenEmptyMessage);
            tvEmptyContent.setVisibility(VISIBLE);
        }
        ivArrow.setImageResource(expand ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
        expanded = expand;
        btCustomAction.setText(actionTitle);
        btCustomAction.setVisibility(VISIBLE);
        // The clicked view is passed along but not used; runAction only calls onAction on the
        // listener given here.
        btCustomAction.setOnClickListener(v -> runAction(actionListener, v));
        expanded = expand;
        layoutHeader.setOnClickListener(this::toggleFromAction);
    }

    private static void runAction(ActionListener actionListener, View v) {
        actionListener.onAction();
    }

    /**
     * Same as setupBasic except that an empty message hides the label; the action button is left
     * as it was.
     */
    public void setupWithEmptyCheck(String groupTitle, String whenEmptyMessage, boolean expand) {
        cvContent.setVisibility(expand ? VISIBLE : GONE);
        tvGroupTitle.setText(groupTitle);
        if (whenEmptyMessage.isEmpty()) {
            tvEmptyContent.setVisibility(GONE);
        } else {
            tvEmptyContent.setText(whenEmptyMessage);
            tvEmptyContent.setVisibility(VISIBLE);
        }
        ivArrow.setImageResource(expand ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
        expanded = expand;
        layoutHeader.setOnClickListener(this::toggleFromSetup);
    }

    /**
     * Besides changing the title, always collapses the section, whatever its prior state. The
     * header listener stays, so the next tap expands it again.
     */
    public void setTitle(String newTitle) {
        this.tvGroupTitle.setText(newTitle);
        this.cvContent.setVisibility(GONE);
        this.expanded = false;
        this.ivArrow.setImageResource(R.drawable.ic_black_arrow_down);
    }

    public void setupWithAdapter(String groupTitle, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, boolean expand) {
        tvGroupTitle.setText(groupTitle);
        rvContent.setAdapter(adapter);
        cvContent.setVisibility(expand ? VISIBLE : GONE);
        // Both the empty-message label and the action button are hidden, so only the header and
        // the list remain.
        tvEmptyContent.setVisibility(GONE);
        btCustomAction.setVisibility(GONE);
        ivArrow.setImageResource(expand ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
        expanded = expand;
        layoutHeader.setOnClickListener(this::toggleFromAdapter);
    }

    /**
     * Flips the flag first and derives both views from the new value. For example, expanded true
     * becomes false, the card goes GONE and the arrow shows the down icon. The other three
     * handlers do exactly the same.
     */
    private void toggle(View v) {
        expanded = !this.expanded;
        cvContent.setVisibility(this.expanded ? VISIBLE : GONE);
        ivArrow.setImageResource(this.expanded ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
    }

    private void toggleFromAction(View v) {
        expanded = !this.expanded;
        cvContent.setVisibility(this.expanded ? VISIBLE : GONE);
        ivArrow.setImageResource(this.expanded ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
    }

    private void toggleFromSetup(View v) {
        expanded = !this.expanded;
        cvContent.setVisibility(this.expanded ? VISIBLE : GONE);
        ivArrow.setImageResource(this.expanded ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
    }

    private void toggleFromAdapter(View v) {
        expanded = !this.expanded;
        cvContent.setVisibility(this.expanded ? VISIBLE : GONE);
        ivArrow.setImageResource(this.expanded ? R.drawable.ic_black_arrow_up : R.drawable.ic_black_arrow_down);
    }

    /**
     * Called with no arguments when the action button is tapped.
     */
    public interface ActionListener {
        void onAction();
    }
}
