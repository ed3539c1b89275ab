// Stand-in for Google Play services' maps engine, which a device loads (MapsInitializer, when a map
// view first starts) before the app asks CameraUpdateFactory for a camera move; Robolectric has no
// Play services, so the first move (the home tab's map centring on a location) throws and stops every
// Compose screen of the window. install() hands CameraUpdateFactory a delegate that keeps each update
// as the call it stands for (its name and arguments); the map itself, which only the engine draws,
// stays blank. The host installs it (tests) before a screen with a map opens.
package mapsengine;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public final class MapsEngineStandIn {
    private MapsEngineStandIn() {
    }

    public static void install() {
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(
                ICameraUpdateFactoryDelegate.class.getClassLoader(), new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? null
                        : ObjectWrapper.wrap(method.getName() + (args == null ? "[]" : Arrays.toString(args)))));
    }
}
