package render.layers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the start, end and offset animations and the mode of one trim, and relays change
 * notifications from them to its own listeners.
 */
public class TrimPathContent implements Content, y7.a_2.b_2 {

    private final String name;
    private final boolean hidden;
    private final List listeners = new ArrayList();
    private final y7.a_2 start;
    private final y7.a_2 end;
    private final y7.a_2 offset;
    private final d8.s_2.a_2 mode;

    public TrimPathContent(e8.b_2 layer, d8.s_2 trimPath) {
        this.name = trimPath.c();
        this.hidden = trimPath.g();
        this.mode = trimPath.f();
        this.start = trimPath.e().a();
        this.end = trimPath.b().a();
        this.offset = trimPath.d().a();

        layer.i(start);
        layer.i(end);
        layer.i(offset);

        // This object is passed to each of the three animations; its b() forwards to every
        // listener added here.
        start.a(this);
        end.a(this);
        offset.a(this);
    }

    @Override
    public void c(List contentsBefore, List contentsAfter) {
    }

    @Override
    public void b() {
        // Listeners run in the order added. size() is read on every pass, so a listener added
        // during the loop is also called in this pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((y7.a_2.b_2) listeners.get(i)).b();
        }
    }

    void addListener(y7.a_2.b_2 listener) {
        listeners.add(listener);
    }

    public y7.a_2 getEnd() {
        return end;
    }

    public y7.a_2 getOffset() {
        return offset;
    }

    public y7.a_2 getStart() {
        return start;
    }

    d8.s_2.a_2 getMode() {
        return mode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
