/*
 * Binds the card animation screen's front and back card layouts and the card frame's click handler
 * from a view tree, and undoes all of it in unbind. The one-argument constructor roots the lookups
 * at the window's decor view. Unbind can run only once, because a second call throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanTestAnimationActivity_ViewBinding extends
        BaseToolbarBackActivity_ViewBinding {
    private DalbevanTestAnimationActivity target;

    private View frameCardsView;

    public DalbevanTestAnimationActivity_ViewBinding(DalbevanTestAnimationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanTestAnimationActivity_ViewBinding(final DalbevanTestAnimationActivity target,
            View source) {
        super(target, source);

        this.target = target;

        target.mCardFrontLayout = Utils.findRequiredView(source, R.id.card_front, "field 'mCardFrontLayout'");
        target.mCardBackLayout = Utils.findRequiredView(source, R.id.card_back, "field 'mCardBackLayout'");
        // A tap on the card frame goes through a debounced listener that passes the tapped view to
        // flipCard. The view is kept in a field so unbind can detach the listener.
        frameCardsView = Utils.findRequiredView(source, R.id.frame_cards, "method 'flipCard'");
        ((View)frameCardsView).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.flipCard(view);
            }
        });
    }

    @Override
    public void unbind() {
        DalbevanTestAnimationActivity target = this.target;
        // Because target is cleared before anything else, a repeated unbind fails here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardFrontLayout = null;
        target.mCardBackLayout = null;

        frameCardsView.setOnClickListener(null);
        frameCardsView = null;

        super.unbind();
    }
}
