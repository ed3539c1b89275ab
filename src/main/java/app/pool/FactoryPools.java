/*
 * Wraps androidx Pools so that objects are created on demand when a pool is empty and are reset
 * before they go back. ResettingPool sits in front of a delegate pool: it calls a Factory on empty
 * acquires and a Resetter on every release. It also sets the released flag of Poolable objects to
 * false on acquire and true on release. The public methods build SynchronizedPool delegates.
 * createListPool and createDefault pool ArrayLists that are cleared on release.
 */
package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {
    /**
     * A shared resetter that leaves objects untouched; createPool(int, Factory) uses it.
     */
    private static final Resetter NO_OP_RESETTER = new Resetter() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Factory {
        Object create();
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Resetter {
        void reset(Object obj);
    }

    private static final class ResettingPool implements androidx.core.util.Pools.Pool {
        private final androidx.core.util.Pools.Pool delegate;
        private final Factory factory;
        private final Resetter resetter;

        ResettingPool(androidx.core.util.Pools.Pool pool, Factory factory, Resetter resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an instance from the pool, creating a new one when the pool is empty.
        @Override
        public Object acquire() {
            Object instance = this.delegate.acquire();
            // The factory runs only when the delegate has nothing to give, and the log line
            // appears only when the FactoryPools tag is loggable at VERBOSE.
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // Poolable instances are marked as not released whether they are new or reused.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setReleased(false);
            }
            return instance;
        }

        // Resets the instance and hands it back to the pool.
        @Override
        public boolean release(Object obj) {
            if (obj instanceof Poolable) {
                ((Poolable) obj).getPoolState().setReleased(true);
            }
            // The reset runs before the delegate sees the object, and it runs even when the
            // delegate then refuses it. SimplePool returns false when it is already full.
            this.resetter.reset(obj);
            return this.delegate.release(obj);
        }
    }

    private static androidx.core.util.Pools.Pool withDefaultResetter(androidx.core.util.Pools.Pool pool, Factory factory) {
        return createPool(pool, factory, getNoOpResetter());
    }

    private static androidx.core.util.Pools.Pool createPool(androidx.core.util.Pools.Pool pool, Factory factory, Resetter resetter) {
        return new ResettingPool(pool, factory, resetter);
    }

    private static Resetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    public static androidx.core.util.Pools.Pool createPool(int maxPoolSize, Factory factory) {
        // maxPoolSize must be positive, because SimplePool's constructor throws
        // IllegalArgumentException otherwise.
        return withDefaultResetter(new androidx.core.util.Pools.SynchronizedPool(maxPoolSize), factory);
    }

    /**
     * A list pool that keeps up to 20 idle lists.
     */
    public static androidx.core.util.Pools.Pool createDefault() {
        return createListPool(20);
    }

    public static androidx.core.util.Pools.Pool createListPool(int maxPoolSize) {
        return createPool(new androidx.core.util.Pools.SynchronizedPool(maxPoolSize), new Factory() {
            @Override
            public List create() {
                return new ArrayList();
            }
        }, new Resetter() {
            @Override
            public void reset(Object obj) {
                // Casts to List and clears it, so pooled lists come back empty from acquire.
                // Releasing an object that is not a List raises ClassCastException here.
                reset((List) obj);
            }

            public void reset(List list) {
                list.clear();
            }
        });
    }
}
