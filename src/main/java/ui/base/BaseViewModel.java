package ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for view models that exposes four flags and an event holder through StateHolder. Subclasses
 * change the flags only through the protected set/clear pairs, and the getters hand out these same
 * instances.
 */
public abstract class BaseViewModel extends ViewModel implements StateHolder {

    private final MutableLiveData empty;

    private final MutableLiveData events;

    private final MutableStateFlow processing;

    private final MutableLiveData refreshing;

    private final MutableLiveData saving;

    private final CoroutineDispatcher dispatcher;

    // The session's ends the view-model fragments act on (see StateHolder); no set/clear pair.
    private final MutableLiveData<Boolean> logout = new MutableLiveData<>();

    private final MutableLiveData<Boolean> redirect = new MutableLiveData<>();

    public BaseViewModel() {
        // Passes mask 1, so the null dispatcher is discarded and Dispatchers.getIO() is used instead. The
        // null never reaches the main constructor.
        this(null, 1, null);
    }

    /**
     * Inicializa el ViewModel con un dispatcher.
     *
     * @param dispatcher El dispatcher que se utilizará para las operaciones asíncronas.
     */
    public BaseViewModel(CoroutineDispatcher dispatcher) {
        super();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.saving = new MutableLiveData();
        this.refreshing = new MutableLiveData();
        this.empty = new MutableLiveData();
        this.events = new MutableLiveData();
        // Unlike the other flags, processing is built by i0_2.a with an explicit FALSE start
        // value, and getProcessing exposes it as g0_2.
        this.processing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Devuelve el dispatcher asociado al ViewModel para ejecutar coroutines.
     */
    public final CoroutineDispatcher getDispatcher() {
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
    public MutableLiveData getEvents() {
        return this.events;
    }

    protected final void setSaving() {
        this.saving.setValue(Boolean.TRUE);
    }

    protected final void setProcessing() {
        this.processing.setValue(Boolean.TRUE);
    }

    @Override // ui.base.StateHolder
    public StateFlow getProcessing() {
        return this.processing;
    }

    @Override // ui.base.StateHolder
    public MutableLiveData getEmpty() {
        return this.empty;
    }

    @Override // ui.base.StateHolder
    public MutableLiveData getRefreshing() {
        return this.refreshing;
    }

    @Override // ui.base.StateHolder
    public MutableLiveData getSaving() {
        return this.saving;
    }

    @Override // ui.base.StateHolder
    public MutableLiveData<Boolean> getLogout() {
        return this.logout;
    }

    @Override // ui.base.StateHolder
    public MutableLiveData<Boolean> getRedirect() {
        return this.redirect;
    }

    // Uses the default dispatcher when bit 0 of the mask is set.
    public BaseViewModel(CoroutineDispatcher dispatcher, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is read, and marker is never used. With bit 0 clear, the passed
        // dispatcher is kept as given.
        this((mask & 1) != 0 ? Dispatchers.getIO() : dispatcher);
    }
}
