package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import w3.e_2;
import w3.u_2;
import w3.z_2;

/**
 * Circle: one edge sits on topRef's a() edge and the other on bottomRef's e() edge, so it stays
 * between both segments. Both sides are tied to the parent.
 */
final class MiddleAnchorConstraints implements Function1 {

    final w3.f_2 topRef;

    final w3.f_2 bottomRef;

    MiddleAnchorConstraints(w3.f_2 topRef, w3.f_2 bottomRef) {
        this.topRef = topRef;
        this.bottomRef = bottomRef;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), this.topRef.a(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), this.bottomRef.e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
