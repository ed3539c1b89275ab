/*
 * Inflates a header layout into this ConstraintLayout, pins the square_container child to all four
 * parent edges at a 1:1 ratio, and shows a long value as text with a spoken description built from
 * two string resources.
 */
package app.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.belsanex.tmbmobile.R;
import app.ui.binding.HeaderIncludeBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeBadgeView extends ConstraintLayout {
    private HeaderIncludeBinding binding;

    /**
     * Default-argument bridge: mask bit 2 replaces attributeSet with null and bit 4 replaces
     * defStyleAttr with 0, so mask 6 calls the three-argument constructor with (context, null, 0).
     */
    public TimeBadgeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TimeBadgeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        HeaderIncludeBinding inflate = HeaderIncludeBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        applySquareConstraints();
    }

    private final void applySquareConstraints() {
        // The height is changed before the clone below, so the cloned constraint set records it
        // and applyTo keeps it.
        this.binding.headerLayout.getLayoutParams().height = 0;

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        int viewId = R.id.square_container;

        // Target id 0 is ConstraintSet.PARENT_ID, so each side of square_container is tied to this
        // layout with zero margin.
        constraintSet.connect(viewId, 4, 0, 4, 0);  // bottom -> bottom
        constraintSet.connect(viewId, 3, 0, 3, 0);  // top -> top
        constraintSet.connect(viewId, 6, 0, 6, 0);  // start -> start
        constraintSet.connect(viewId, 7, 0, 7, 0);  // end -> end

        constraintSet.setDimensionRatio(viewId, "1:1");        // aspect ratio 1:1

        constraintSet.applyTo(this);
    }

    public final void setTime(long time) {

        this.binding.headerText.setText(String.valueOf(time));
        // The description joins prefix, a space, the value and suffix, with no space before the
        // suffix: for 15 it reads prefix + " 15" + suffix.
        this.binding.headerText.setContentDescription( getContext().getString(R.string.time_description_prefix) + " " + time + getContext().getString(R.string.time_description_suffix));
    }
}
