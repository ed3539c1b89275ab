package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/* Sets the width and height of every view to the largest width among the views */
public abstract class ViewSizeUtils {
	/**
	 * Makes every view in the list a square whose side is the largest width among them. For
	 * example, widths 80, 120 and 100 all become 120×120. An empty list queues nothing.
	 */
	public static final void equalizeViewSizes(List<? extends View> view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		kotlin.jvm.internal.Ref.IntRef maxWidth = new kotlin.jvm.internal.Ref.IntRef();

		// Both loops only queue work. Widths are read and sizes applied after this method returns,
		// not during the call.
		for (final View view2 : view) {
			view2.post(() -> updateMaxWidth(view2, maxWidth));
		}

		// All width reads are queued ahead of all size writes, so every view's width counts toward
		// the maximum before any view is resized.
		for (final View view3 : view) {
			view3.post(() -> applyMaxSize(view3, maxWidth));
		}
	}

	private static final void updateMaxWidth(View view, kotlin.jvm.internal.Ref.IntRef maxWidth) {
		int width = view.getWidth();
		maxWidth.element = Math.max(maxWidth.element, width);
	}

	private static final void applyMaxSize(View view, kotlin.jvm.internal.Ref.IntRef maxWidth) {
		// The existing params object is changed in place, then set back so the view lays out again
		// with the new size.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		int size = maxWidth.element;
		params.height = size;
		params.width = size;
		view.setLayoutParams(params);
	}

	/**
	 * Makes a single view square, using its own width.
	 * This function:
	 * 1. Reads the width of the view
	 * 2. Applies that width to both width and height
	 * 3. Updates the view's layout parameters
	 */
	public static final void equalizeSingleViewSize(View view) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		kotlin.jvm.internal.Ref.IntRef maxWidth = new kotlin.jvm.internal.Ref.IntRef();

		// The read is queued before the write, so the size applied is the width the view had when
		// its first action ran.
		view.post(() -> updateSingleWidth(view, maxWidth));

		view.post(() -> applySingleSize(view, maxWidth));
	}

	private static final void updateSingleWidth(View view, kotlin.jvm.internal.Ref.IntRef maxWidth) {
		int width = view.getWidth();
		maxWidth.element = Math.max(maxWidth.element, width);
	}

	private static final void applySingleSize(View view, kotlin.jvm.internal.Ref.IntRef maxWidth) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		int size = maxWidth.element;
		params.height = size;
		params.width = size;
		view.setLayoutParams(params);
	}
}
