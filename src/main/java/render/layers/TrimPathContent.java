/*
 * Turns a ShapeTrimPath model into three keyframe animations (start, end and offset), along with
 * its name, hidden flag and trim type. The constructor registers each animation with the owning
 * layer, which advances them, and subscribes to all three. A change in any of them therefore
 * reaches onValueChanged. That method forwards the notification to every listener given to
 * addListener, in the order they were added. Consumers read the animations through the getters and
 * the trim type through getMode.
 */
package render.layers;

import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {

    private final String name;
    private final boolean hidden;
    /**
     * Holds raw AnimationListener entries. addListener does not check for duplicates, so a
     * listener added twice is notified twice per change.
     */
    private final List listeners = new ArrayList();
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation start;
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation end;
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation offset;
    private final com.airbnb.lottie.model.content.ShapeTrimPath.Type mode;

    public TrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.mode = trimPath.getType();
        this.start = trimPath.getStart().createAnimation();
        this.end = trimPath.getEnd().createAnimation();
        this.offset = trimPath.getOffset().createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);

        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            ((com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener) listeners.get(i)).onValueChanged();
        }
    }

    void addListener(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getEnd() {
        return end;
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getOffset() {
        return offset;
    }

    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation getStart() {
        return start;
    }

    com.airbnb.lottie.model.content.ShapeTrimPath.Type getMode() {
        return mode;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String getName() {
        return name;
    }
}
