package ui.base;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.t0_2;

import e20.c1_2;
import e20.k0_2;

import h20.g0_2;
import h20.i0_2;
import h20.s_2;

import t10.DefaultConstructorMarker;
import t10.Intrinsics;

/**
 * Base for view models that exposes four flags and an event holder through StateHolder. Subclasses
 * change the flags only through the protected set/clear pairs, and the getters hand out these same
 * instances.
 */
public abstract class BaseViewModel extends t0_2 implements StateHolder {

    private final a0_2 empty;

    private final a0_2 events;

    private final s_2 processing;

    private final a0_2 refreshing;

    private final a0_2 saving;

    private final k0_2 dispatcher;

    public BaseViewModel() {
        // Passes mask 1, so the null dispatcher is discarded and c1_2.b() is used instead. The
        // null never reaches the main constructor.
        this(null, 1, null);
    }

    /**
     * Inicializa el ViewModel con un dispatcher.
     *
     * @param dispatcher El dispatcher que se utilizará para las operaciones asíncronas.
     */
    public BaseViewModel(k0_2 dispatcher) {
        super();
        Intrinsics.j(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.saving = new a0_2();
        this.refreshing = new a0_2();
        this.empty = new a0_2();
        this.events = new a0_2();
        // Unlike the other flags, processing is built by i0_2.a with an explicit FALSE start
        // value, and getProcessing exposes it as g0_2.
        this.processing = i0_2.a(Boolean.FALSE);
    }

    /**
     * Devuelve el dispatcher asociado al ViewModel para ejecutar coroutines.
     */
    public final k0_2 getDispatcher() {
        return this.dispatcher;
    }

    protected final void clearRefreshing() {
        this.refreshing.setValue(Boolean.FALSE);
    }

    protected final void clearEmpty() {
        this.empty.setValue(Boolean.FALSE);
    }

    protected final void clearSaving() {
        this.saving.setValue(Boolean.FALSE);
    }

    protected final void clearProcessing() {
        this.processing.setValue(Boolean.FALSE);
    }

    protected final void setRefreshing() {
        this.refreshing.setValue(Boolean.TRUE);
    }

    protected final void setEmpty() {
        this.empty.setValue(Boolean.TRUE);
    }

    @Override // ui.base.StateHolder
    public a0_2 getEvents() {
        return this.events;
    }

    protected final void setSaving() {
        this.saving.setValue(Boolean.TRUE);
    }

    protected final void setProcessing() {
        this.processing.setValue(Boolean.TRUE);
    }

    @Override // ui.base.StateHolder
    public g0_2 getProcessing() {
        return this.processing;
    }

    @Override // ui.base.StateHolder
    public a0_2 getEmpty() {
        return this.empty;
    }

    @Override // ui.base.StateHolder
    public a0_2 getRefreshing() {
        return this.refreshing;
    }

    @Override // ui.base.StateHolder
    public a0_2 getSaving() {
        return this.saving;
    }

    // Uses the default dispatcher when bit 0 of the mask is set.
    public BaseViewModel(k0_2 dispatcher, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is read, and marker is never used. With bit 0 clear, the passed
        // dispatcher is kept as given.
        this((mask & 1) != 0 ? c1_2.b() : dispatcher);
    }
}
