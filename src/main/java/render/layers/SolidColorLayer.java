package render.layers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

/**
 * Draws a solid-colour layer whose colour comes from colorAnimation and can be tinted by an
 * optional colour filter animation supplied through a value callback.
 */
public class SolidColorLayer extends BaseLayer {
    private final y7.a_2 colorAnimation;
    private final e8.b_2 animationHost;
    private y7.a_2 colorFilterAnimation;
    private final String layerName;
    private final boolean hidden;

    public SolidColorLayer(com.airbnb.lottie.n_2 lottieDrawable, e8.b_2 layer, d8.r_2 layerModel) {
        super(lottieDrawable, layer, layerModel.b().b(), layerModel.e().b(), layerModel.g(), layerModel.i(), layerModel.j(), layerModel.f(), layerModel.d());
        this.animationHost = layer;
        this.layerName = layerModel.h();
        this.hidden = layerModel.k();

        this.colorAnimation = layerModel.c().a();
        this.colorAnimation.a(this);
        layer.i(colorAnimation);
    }

    @Override
    public void addValueCallback(Object property, j8.c_2 callback) {
        super.addValueCallback(property, callback);
        // Properties are matched by reference (==), not equals(), so only these exact constant
        // instances trigger the special handling.
        if (property == v7.t_2.b) {
            this.colorAnimation.n(callback);
        } else if (property == v7.t_2.K) {
            if (colorFilterAnimation != null) {
                // The previous filter animation goes to animationHost.F before it is replaced, so
                // the old and new ones are never both held.
                this.animationHost.F(this.colorFilterAnimation);
            }

            // A null callback leaves no filter animation, so draw skips the setColorFilter step.
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new y7.q_2(callback);

                this.colorFilterAnimation.a(this);
                this.animationHost.i(this.colorAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return this.layerName;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden layers return before the paint is touched or super.draw runs.
        if (hidden) return;
        // Colour and filter are set before super.draw so that call sees this frame's values.
        this.i.setColor(((y7.b_2) this.colorAnimation).p());

        if (this.colorFilterAnimation != null) {
            this.i.setColorFilter((ColorFilter) colorFilterAnimation.h());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
