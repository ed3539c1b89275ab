/*
 * Constraint block for the stop circle in StopCircleLayout. It takes the references of the top and
 * bottom segments and pairs the circle's top edge with topRef's bottom, its bottom edge with
 * bottomRef's top, and both sides with the parent. StopCircleLayout keeps one instance in
 * remembered state and rebuilds it when either reference reports a change.
 */
package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Circle: its top edge sits on topRef's bottom edge and its bottom edge on bottomRef's top edge, so it stays
 * between both segments. Both sides are tied to the parent.
 */
final class MiddleAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference topRef;

    final androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef;

    MiddleAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference topRef, androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef) {
        this.topRef = topRef;
        this.bottomRef = bottomRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        // A null scope is rejected here, before any anchor is read.
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), this.topRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), this.bottomRef.getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        // Entry used by constrainAs through the generic Function1 type. Any argument other than a
        // ConstrainScope fails at this cast.
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
