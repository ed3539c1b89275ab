/*
 * Draws a stroke described by a ShapeStroke model and animates its color. The constructor passes
 * the model's cap, join, miter limit, opacity, width and dash settings to BaseLayer, and creates
 * the color animation. addValueCallback swaps in callbacks for stroke color or color filter. draw
 * applies the current color and any filter, then delegates to BaseLayer.draw.
 */
package render.layers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class SolidColorLayer extends BaseLayer {
    private final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation colorAnimation;
    private final com.airbnb.lottie.model.layer.BaseLayer animationHost;
    private com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation colorFilterAnimation;
    private final String layerName;
    private final boolean hidden;

    public SolidColorLayer(com.airbnb.lottie.LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.ShapeStroke layerModel) {
        super(lottieDrawable, layer, layerModel.getCapType().toPaintCap(), layerModel.getJoinType().toPaintJoin(), layerModel.getMiterLimit(), layerModel.getOpacity(), layerModel.getWidth(), layerModel.getLineDashPattern(), layerModel.getDashOffset());
        this.animationHost = layer;
        this.layerName = layerModel.getName();
        this.hidden = layerModel.isHidden();

        this.colorAnimation = layerModel.getColor().createAnimation();
        // Both steps are needed: the host layer advances the animation's progress, and the
        // listener registration routes each update back to this layer.
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void addValueCallback(Object property, com.airbnb.lottie.value.LottieValueCallback callback) {
        super.addValueCallback(property, callback);
        if (property == com.airbnb.lottie.LottieProperty.STROKE_COLOR) {
            this.colorAnimation.setValueCallback(callback);
        } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            // Any earlier filter animation is first removed from the host, so a replaced or
            // cleared filter stops being advanced. A null callback leaves no filter animation at
            // all.
            if (colorFilterAnimation != null) {
                this.animationHost.removeAnimation(this.colorFilterAnimation);
            }

            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation(callback);

                this.colorFilterAnimation.addUpdateListener(this);
                this.animationHost.addAnimation(this.colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return this.layerName;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) return;
        // The cast requires createAnimation to have returned a ColorKeyframeAnimation. The color
        // is set before super.draw so the stroke uses the current frame's value.
        this.i.setColor(((com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation) this.colorAnimation).getIntValue());

        if (this.colorFilterAnimation != null) {
            this.i.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
