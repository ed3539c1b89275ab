/*
 * Constraint block for the upper line segment of StopCircleLayout. It pairs the segment's start
 * and end with the parent's, its top with the parent's top, and its bottom with the top of the
 * circle held in centerRef. Unlike the bottom segment's block it sets no height, so the segment
 * keeps whatever height its modifier chain gives it.
 */
package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Top segment: from the parent's top edge down to the circle's top edge, centred between the
 * parent's sides.
 */
final class TopAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    TopAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope is rejected here, before any anchor is read.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), this.centerRef.getTop(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Entry used by constrainAs; any argument other than a ConstrainScope fails at this cast.
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
