/*
 * A Glide Resource holding one value, which Preconditions.checkNotNull rejects if null. It reports
 * a fixed size of 1 and the value's runtime class. recycle does nothing unless a subclass
 * overrides it.
 */
package resource.wrapping;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class WrappedValueResource implements Resource {
    protected final Object value;

    public WrappedValueResource(Object value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public final Object get() {
        return value;
    }
}
