package com.belsanex.tmbmobile.net.request;

import com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope;
import com.belsanex.tmbmobile.model.Session;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link ArivalTimesEnvelope}'s injected members.
 */
public final class ArivalTimesEnvelope$$InjectAdapter extends Binding<ArivalTimesEnvelope>
    implements MembersInjector<ArivalTimesEnvelope> {
  private Binding<Session> mSession; 
  
  private Binding<BaseSOAP11Envelope> supertype;

  /** Creates a binding for the injected fields in {@link ArivalTimesEnvelope}. */
  public ArivalTimesEnvelope$$InjectAdapter() {
    // This is a members-only binding: it provides no instance, and its key carries the "members/"
    // prefix that Dagger uses for field injection.
    super(null /* provides nothing */, "members/com.belsanex.tmbmobile.net.request.ArivalTimesEnvelope", NOT_SINGLETON, ArivalTimesEnvelope.class);
  }

  /** Used internally to link bindings/providers together at run time. */
  @Override
  @SuppressWarnings("unchecked") // Starting from raw types, the supertypes are raw types.
  public void attach(Linker linker) {
    // The key is the Session class name. A matching binding must exist in the object graph when
    // linking happens.
    mSession = (Binding<Session>)linker.requestBinding("com.belsanex.tmbmobile.model.Session", ArivalTimesEnvelope.class, getClass().getClassLoader());
    supertype = (Binding<BaseSOAP11Envelope>)linker.requestBinding("members/com.alexgilleran.icesoap.envelope.impl.BaseSOAP11Envelope", ArivalTimesEnvelope.class, getClass().getClassLoader(), false, true);
  }

  /** Used internally to gather the set of transitive dependencies. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported as members-injection dependencies so that the graph validates
    // them before injectMembers runs.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ArivalTimesEnvelope object) {
    // The subclass field is set first, then the BaseSOAP11Envelope members are injected through
    // the supertype binding.
    object.mSession = mSession.get();
    supertype.injectMembers(object);
  }

}
