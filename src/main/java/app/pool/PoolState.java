package app.pool;

/** Whether a pooled object (FactoryPools.Poolable) is back in its pool: set on release, cleared when handed out. */
public final class PoolState {
    private volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }
}
