package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Top segment: its first linked edge follows the parent's start edge and its second follows the
 * circle's start edge. Both sides are tied to the parent.
 */
final class TopAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    TopAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), this.centerRef.getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
