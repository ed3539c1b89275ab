// Stand-in for Google Play services' maps engine, which a device loads (MapsInitializer, when a map
// view first starts) and which draws the maps; Robolectric has no Play services. install() hands the
// maps library the engine's creator in its place: CameraUpdateFactory and BitmapDescriptorFactory get
// delegates that keep each update or icon as the call it stands for, and every MapView gets a map
// that keeps its camera (moved by the updates), its markers and lines and the listeners the app registers, and
// reports each camera move as the engine does (move started, move, idle). Nothing is drawn: the maps
// stay blank. What a user does on the map, the host does through the engine: tap(point) calls the
// map-click listener; markers(), polylines() and polygons() are what the top map shows. The host installs it (tests)
// before a screen with a map opens.
package mapsengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsEngineStandIn {
    /** GoogleMap.OnCameraMoveStartedListener's reason for the app's own move. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;
    /** The maps made so far, the last one on top. */
    private static final List<EngineMap> maps = new ArrayList<>();

    private MapsEngineStandIn() {
    }

    public static void install() {
        maps.clear();
        ICameraUpdateFactoryDelegate updates = proxy(ICameraUpdateFactoryDelegate.class,
                (method, args) -> ObjectWrapper.wrap(new Update(method.getName(), args == null ? new Object[0] : args)));
        CameraUpdateFactory.zza(updates);
        zzf creator = proxy(zzf.class, (method, args) -> {
            switch (method.getName()) {
                case "zze":
                    return updates;
                case "zzj":
                    return proxy(com.google.android.gms.internal.maps.zzi.class,
                            (m, a) -> ObjectWrapper.wrap(m.getName() + (a == null ? "[]" : Arrays.toString(a))));
                case "zzg":
                    return new EngineMap((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0])).view;
                default:
                    return defaultFor(method);
            }
        });
        try {
            Field field = zzcc.class.getDeclaredField("zzc");
            field.setAccessible(true);
            field.set(null, creator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the top map at the point: its map-click listener hears of it. */
    public static void tap(LatLng point) {
        top().fire("setOnMapClickListener", point);
    }

    /** The markers the top map shows, as their options. */
    public static List<MarkerOptions> markers() {
        return new ArrayList<>(top().markers);
    }

    /** The lines the top map shows, as their options. */
    public static List<PolylineOptions> polylines() {
        return new ArrayList<>(top().polylines);
    }

    /** The areas the top map shows, as their options. */
    public static List<PolygonOptions> polygons() {
        return new ArrayList<>(top().polygons);
    }

    private static EngineMap top() {
        if (maps.isEmpty()) {
            throw new IllegalStateException("no map is shown");
        }
        return maps.get(maps.size() - 1);
    }

    /** A camera update, as the call that made it. */
    private static final class Update {
        final String name;
        final Object[] args;

        Update(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }

        CameraPosition apply(CameraPosition from) {
            switch (name) {
                case "newCameraPosition":
                    return (CameraPosition) args[0];
                case "newLatLng":
                    return new CameraPosition((LatLng) args[0], from.zoom, from.tilt, from.bearing);
                case "newLatLngZoom":
                    return new CameraPosition((LatLng) args[0], (Float) args[1], from.tilt, from.bearing);
                case "zoomTo":
                    return new CameraPosition(from.target, (Float) args[0], from.tilt, from.bearing);
                case "zoomIn":
                case "zoomOut":
                    return new CameraPosition(from.target, from.zoom + (name.equals("zoomIn") ? 1 : -1), from.tilt, from.bearing);
                default:
                    return from;
            }
        }
    }

    /** One map view and its map. */
    private static final class EngineMap {
        final IMapViewDelegate view;
        final IGoogleMapDelegate map;
        final Map<String, Object> listeners = new HashMap<>();
        final List<MarkerOptions> markers = new ArrayList<>();
        final List<PolylineOptions> polylines = new ArrayList<>();
        final List<PolygonOptions> polygons = new ArrayList<>();
        final Handler main = new Handler(Looper.getMainLooper());
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);

        EngineMap(Context context) {
            FrameLayout surface = new FrameLayout(context);
            map = proxy(IGoogleMapDelegate.class, this::onMap);
            view = proxy(IMapViewDelegate.class, (method, args) -> {
                switch (method.getName()) {
                    case "getView":
                        return ObjectWrapper.wrap(surface);
                    case "getMap":
                        return map;
                    case "getMapAsync":
                        ((com.google.android.gms.maps.internal.zzat) args[0]).zzb(map);
                        return null;
                    case "onCreate":
                        maps.add(this);
                        return null;
                    case "onDestroy":
                        maps.remove(this);
                        return null;
                    default:
                        return null;
                }
            });
        }

        private Object onMap(Method method, Object[] args) {
            String name = method.getName();
            if (name.startsWith("setOn") && args.length == 1) {
                listeners.put(name, args[0]);
                if (name.equals("setOnMapLoadedCallback") && args[0] != null) {
                    main.post(() -> fire(name));
                }
                return null;
            }
            switch (name) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                    move(((Update) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera), REASON_DEVELOPER_ANIMATION);
                    return null;
                case "addMarker":
                    return marker((MarkerOptions) args[0]);
                case "addPolyline":
                    polylines.add((PolylineOptions) args[0]);
                    return defaultFor(method);
                case "addPolygon":
                    polygons.add((PolygonOptions) args[0]);
                    return defaultFor(method);
                case "clear":
                    markers.clear();
                    polylines.clear();
                    polygons.clear();
                    return null;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                case "setMapStyle":
                    return true;
                default:
                    return defaultFor(method);
            }
        }

        /** The camera goes to the position; the engine then reports the move, as it does once drawn. */
        void move(CameraPosition to, int reason) {
            camera = to;
            main.post(() -> {
                fire("setOnCameraMoveStartedListener", reason);
                fire("setOnCameraMoveListener");
                fire("setOnCameraIdleListener");
            });
        }

        /** Calls the listener registered through the setter with the event's arguments, if any is. */
        void fire(String setter, Object... args) {
            Object listener = listeners.get(setter);
            if (listener == null) {
                return;
            }
            // The listener's one call, through its public interface (the wrapper class itself is not public).
            for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
                for (Class<?> contract : type.getInterfaces()) {
                    for (Method method : contract.getMethods()) {
                        if (method.getName().equals("zzb") && method.getParameterCount() == args.length) {
                            try {
                                method.invoke(listener, args);
                                return;
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                }
            }
        }

        /** A marker kept as its options, which the marker's setters change. */
        private Object marker(MarkerOptions options) {
            markers.add(options);
            return proxy(com.google.android.gms.internal.maps.zzah.class, (method, args) -> {
                switch (method.getName()) {
                    case "zzj":
                        return options.getPosition();
                    case "zzm":
                        return options.getTitle();
                    case "zzl":
                        return options.getSnippet();
                    case "zzk":
                        return "m" + System.identityHashCode(options);
                    case "zzw":
                        options.position((LatLng) args[0]);
                        return null;
                    case "zzA":
                        options.title((String) args[0]);
                        return null;
                    case "zzy":
                        options.snippet((String) args[0]);
                        return null;
                    case "zzo":
                        markers.remove(options);
                        return null;
                    case "zzg":
                        return System.identityHashCode(options);
                    case "zzE":
                        return ((com.google.android.gms.internal.maps.zzah) args[0]).zzk().equals("m" + System.identityHashCode(options));
                    default:
                        return defaultFor(method);
                }
            });
        }
    }

    private interface Handling {
        Object handle(Method method, Object[] args) throws Exception;
    }

    /** An implementation of the engine's interface: the handling's answers, equality by identity. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handling handling) {
        InvocationHandler handler = (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return args.length == 1 && proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return type.getSimpleName() + " stand-in";
                case "asBinder":
                    return null;
                default:
                    return handling.handle(method, args == null ? new Object[0] : args);
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** What a call the engine does nothing for answers: nothing, false, zero, or a stand-in that does nothing. */
    private static Object defaultFor(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        } else if (type == IObjectWrapper.class) {
            return ObjectWrapper.wrap(method.getName());
        } else if (type.isInterface()) {
            return proxy(type, (m, a) -> defaultFor(m));
        }
        return null;
    }
}
