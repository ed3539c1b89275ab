/*
 * Places the separator between the value and end columns: top and bottom are pinned to the parent,
 * its start follows valueRef's end and its end follows endRef's start. Its height fills the
 * constraints, so the separator spans the full row height, while its width is left at the default.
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

final class UnitLabelConstraints implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference valueRef;
    final ConstrainedLayoutReference endRef;

    UnitLabelConstraints(ConstrainedLayoutReference valueRef, ConstrainedLayoutReference endRef) {
        this.valueRef = valueRef;
        this.endRef = endRef;
    }

    @Override
    public Unit invoke(ConstrainScope $this$constrainAs) {
        ConstrainScope scope = $this$constrainAs;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        // Both horizontal links point at neighbouring children rather than the parent, so this
        // child is placed only relative to the two columns; EmissionsRowContent passes component1
        // as valueRef.
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.valueRef.getEnd(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), this.endRef.getStart(), 0.0f, 0.0f, 6, null);
        scope.setHeight(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }
}
