/*
 * Places the end column of the emissions row: its end, top and bottom are pinned to the parent,
 * and its start is linked to the end of the reference held in unitRef. The width fills whatever
 * the constraints leave, so the column takes the space between the separator and the parent's end
 * edge.
 */
package wl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;

final class EndLabelConstraints implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference unitRef;

    EndLabelConstraints(ConstrainedLayoutReference unitRef) {
        this.unitRef = unitRef;
    }

    @Override
    public Unit invoke(ConstrainScope $this$constrainAs) {
        ConstrainScope scope = $this$constrainAs;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
        // This start link ties the column to the separator; without it the start side would have
        // no anchor and the fill-to-constraints width would have no start bound.
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.unitRef.getEnd(), 0.0f, 0.0f, 6, null);
        return Unit.INSTANCE;
    }
}
