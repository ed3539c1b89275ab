/*
 * Fills the entry menu of shortcut cards in a RecyclerView and reports which shortcut was tapped.
 * Each list item pairs a first and an optional second DirectInitTypeEnum. The first one's id
 * becomes the view type, and onCreateViewHolder and onBindViewHolder map that id back to the enum.
 * LINES rows get a fixed bus/metro holder, BUS_ON_DEMAND rows get a logo holder, and every other
 * type gets a two-card holder. All holders send taps to the one shared listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.DirectInitTypeEnum;
import com.belsanex.tmbmobile.model.DoubleMenuItem;

import java.util.List;

public class DirectInitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each item's first entry must be non-null, because getItemViewType reads its id without a
     * check.
     */
    private final List<DoubleMenuItem> items;
    private final DirectInitSelectListener listener;

    public DirectInitAdapter(List<DoubleMenuItem> items, DirectInitSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a row whose first entry is LINES reports LINES's id. Rows of different
        // types thus never share a recycled holder, which keeps the casts in onBindViewHolder
        // valid.
        return items.get(position).getFirstItem().getId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is used rather than recomputing it from the item, so the cast
        // matches the class that onCreateViewHolder built for that same type.
        DirectInitTypeEnum dite = DirectInitTypeEnum.fromIdentifier(holder.getItemViewType());
        switch (dite) {
            case LINES:
                ((CardDirectInitLinesDoubleHolder) holder).bind();
                break;
            case BUS_ON_DEMAND:
                ((CardDirectIniLogoHolder) holder).bind(dite);
                break;
            default:
                ((CardDirectInitDoubleHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        // This switch must keep the same cases as the one in onBindViewHolder, or a holder would
        // be cast to the wrong class.
        DirectInitTypeEnum dite = DirectInitTypeEnum.fromIdentifier(viewType);
        switch (dite) {
            case LINES:
                v = inflater.inflate(R.layout.row_lines_card_direct_init, parent, false);
                return new CardDirectInitLinesDoubleHolder(v);
            case BUS_ON_DEMAND:
                v = inflater.inflate(R.layout.row_card_direct_ini_logo_item, parent, false);
                return new CardDirectIniLogoHolder(v);
            default:
                v = inflater.inflate(R.layout.row_card_direct_ini_vertical_double, parent, false);
                return new CardDirectInitDoubleHolder(v);
        }
    }

    /**
     * Shows one or two shortcut cards side by side. Because holders are recycled, bind() resets
     * every size and visibility it may have changed for an earlier item.
     */
    class CardDirectInitDoubleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_direct_init_card_first)
        ImageView ivIconCardFirst;
        @BindView(R.id.iv_direct_init_card_second)
        ImageView ivIconCardSecond;
        @BindView(R.id.tv_direct_init_card_title_first)
        TextView tvTitleFirst;
        @BindView(R.id.tv_direct_init_card_title_second)
        TextView tvTitleSecond;
        @BindView(R.id.tv_direct_init_card_description_first)
        TextView tvDescriptionFirst;
        @BindView(R.id.tv_direct_init_card_description_second)
        TextView tvDescriptionSecond;
        @BindView(R.id.cv_direct_init_first)
        CardView cvDirectInitFirst;
        @BindView(R.id.cv_direct_init_second)
        CardView cvDirectInitSecond;
        /**
         * The first card's width from the layout file, captured before any bind() can overwrite it
         * with MATCH_PARENT. It is used to restore that width when a two-entry item reuses this
         * holder.
         */
        private final int cardFirstWidth;

        CardDirectInitDoubleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Requires the binding above to have filled cvDirectInitFirst; reading it earlier
            // would throw.
            cardFirstWidth = cvDirectInitFirst.getLayoutParams().width;
        }

        private void onFirstItemClicked(DoubleMenuItem item, View view) {
            listener.onDirectInitSelected(item.getFirstItem());
        }

        private void onSecondItemClicked(DoubleMenuItem item, View view) {
            listener.onDirectInitSelected(item.getSecondItem());
        }

        public void bind(final DoubleMenuItem item) {
            if (item.getFirstItem() != null) {
                if (item.getFirstItem() == DirectInitTypeEnum.TICKETS) {
                    // Registers a listener that removes itself on its first layout callback and
                    // changes nothing else.
                    cvDirectInitFirst.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    cvDirectInitFirst.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                }
                tvTitleFirst.setText(item.getFirstItem().getTitleId());
                tvDescriptionFirst.setText(item.getFirstItem().getDescriptionId());
                ivIconCardFirst.setImageDrawable(ContextCompat.getDrawable(TMBApp.getInstance(),
                        item.getFirstItem().getDrawableIconId()));
                cvDirectInitFirst.setOnClickListener(view -> onFirstItemClicked(item, view));
                // The icon is reset to WRAP_CONTENT first, so a holder that last showed
                // T_MOBILITAT at full size goes back to normal. The same params object is then
                // enlarged again below only for T_MOBILITAT.
                ViewGroup.LayoutParams params = ivIconCardFirst.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivIconCardFirst.setLayoutParams(params);
                if (item.getFirstItem() == DirectInitTypeEnum.T_MOBILITAT) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ivIconCardFirst.setLayoutParams(params);
                }
            }

            if (item.getSecondItem() != null) {
                if (item.getSecondItem() == DirectInitTypeEnum.TICKETS) {
                    cvDirectInitSecond.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    cvDirectInitSecond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                }
                tvTitleSecond.setText(item.getSecondItem().getTitleId());
                tvDescriptionSecond.setText(item.getSecondItem().getDescriptionId());
                ivIconCardSecond.setImageDrawable(ContextCompat.getDrawable(TMBApp.getInstance(),
                        item.getSecondItem().getDrawableIconId()));
                cvDirectInitSecond.setOnClickListener(view -> onSecondItemClicked(item, view));
                // Shown again explicitly because an earlier single-entry item may have set it to
                // GONE in the branch below.
                cvDirectInitSecond.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams cardParams = cvDirectInitFirst.getLayoutParams();
                // Undoes the MATCH_PARENT that a single-entry bind gives the first card. Without
                // this, a recycled holder would show the first card at full width and squeeze the
                // second.
                cardParams.width = cardFirstWidth;
                cvDirectInitFirst.setLayoutParams(cardParams);
                ViewGroup.LayoutParams params = ivIconCardSecond.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivIconCardSecond.setLayoutParams(params);

                if (item.getSecondItem() == DirectInitTypeEnum.T_MOBILITAT) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ivIconCardSecond.setLayoutParams(params);
                }
            } else {
                // With no second entry the row holds one card: the second is removed from layout.
                cvDirectInitSecond.setVisibility(View.GONE);
                // The first card is widened to fill the row.
                ViewGroup.LayoutParams paramsLL = cvDirectInitFirst.getLayoutParams();
                paramsLL.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cvDirectInitFirst.setLayoutParams(paramsLL);
            }
        }
    }


    /**
     * A card showing only a logo with an optional title, used for BUS_ON_DEMAND rows.
     */
    class CardDirectIniLogoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_row_logo)
        ImageView ivRowLogo;
        @BindView(R.id.tv_row_logo)
        TextView tvRowLogo;
        @BindView(R.id.cv_row_logo)
        CardView cvLogo;

        CardDirectIniLogoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onLogoClicked(DirectInitTypeEnum item, View view) {
            listener.onDirectInitSelected(item);
        }

        public void bind(final DirectInitTypeEnum item) {
            ivRowLogo.setImageResource(item.getDrawableIconId());
            // A resource id of 0 means no title; the title view is made visible only when one
            // exists.
            if (item.getTitleId() != 0) {
                tvRowLogo.setVisibility(View.VISIBLE);
                tvRowLogo.setText(item.getTitleId());
            }
            // Sets the description as the card's content description for accessibility services,
            // since the card shows only a logo.
            if (item.getDescriptionId() != 0)
                cvLogo.setContentDescription(itemView.getContext().getString(item.getDescriptionId()));
            // The click reports the enum passed to bind(), which comes from the row's view type.
            cvLogo.setOnClickListener(view -> onLogoClicked(item, view));
        }
    }

    /**
     * A row with a bus lines card and a metro lines card. It ignores the item and always reports
     * BUS_LINES or METRO_LINES.
     */
    class CardDirectInitLinesDoubleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_bus_lines)
        CardView cvBusLines;
        @BindView(R.id.cv_metro_lines)
        CardView cvMetroLines;

        CardDirectInitLinesDoubleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onBusLinesClicked(View view) {
            listener.onDirectInitSelected(DirectInitTypeEnum.BUS_LINES);
        }

        private void onMetroLinesClicked(View view) {
            listener.onDirectInitSelected(DirectInitTypeEnum.METRO_LINES);
        }

        /**
         * Takes no item; rebinding a recycled holder just sets the same two listeners again.
         */
        public void bind() {
            cvBusLines.setOnClickListener(this::onBusLinesClicked);
            cvMetroLines.setOnClickListener(this::onMetroLinesClicked);
        }
    }

    /**
     * Implemented by the screen hosting the menu. It receives the enum of the card tapped, which
     * for a lines row is BUS_LINES or METRO_LINES rather than LINES.
     */
    public interface DirectInitSelectListener {
        void onDirectInitSelected(DirectInitTypeEnum item);
    }
}
