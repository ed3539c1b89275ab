package resource.wrapping;

import com.bumptech.glide.load.engine.Resource;
import app.util.keys.Preconditions;

/**
 * Holds one value; subclasses supply the release behaviour.
 */
public abstract class WrappedValueResource implements Resource {
    protected final Object value;

    public WrappedValueResource(Object value) {
        this.value = Preconditions.d(value);
    }

    @Override
    public final int a() {
        // Always reports 1, whatever the value; final so subclasses cannot change it.
        return 1;
    }

    @Override
    public void d() {

    }

    @Override
    public Class e() {
        return value.getClass();
    }

    @Override
    public final Object get() {
        return value;
    }
}
