/*
 * Stands in for play-services-wearable's data layer, which Google Play services (a host, on the
 * phone and on the watch) carries between devices; here both run in one process, so DataLayer
 * carries the watch's messages to the phone's listener service and the data items back.
 */
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import playservices.GoogleApiClient;
import playservices.Results;

/**
 * The network of two devices: the phone (whose app declares its listener service with the action
 * {@code com.google.android.gms.wearable.MESSAGE_RECEIVED} and its capabilities in the string
 * array {@code android_wear_capabilities}, as a phone app does) and the watch. A message sent to
 * the phone reaches that service (created once, on the application's context); data items put by
 * either side are kept, and every data listener hears of each change, on the main looper. While
 * the phone is out of reach ({@link #setPhoneReachable}), it declares no capability and messages
 * to it fail.
 */
public final class DataLayer implements DataApi, MessageApi, NodeApi, CapabilityApi {
    public static final String PHONE_NODE_ID = "phone";
    public static final String WATCH_NODE_ID = "watch";
    static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";

    private static final DataLayer INSTANCE = new DataLayer();

    private final Map<String, DataItem> mItems = new LinkedHashMap<>();
    private final List<DataListener> mListeners = new ArrayList<>();
    private final List<String> mMessages = new ArrayList<>();
    private WearableListenerService mPhoneService;
    private boolean mPhoneReachable = true;
    private int mRequestId;

    private DataLayer() {
    }

    static DataLayer get() {
        return INSTANCE;
    }

    /** Takes the phone out of reach (false) or brings it back. */
    public static void setPhoneReachable(boolean reachable) {
        INSTANCE.mPhoneReachable = reachable;
    }

    /** The paths of the messages the phone has received, in order. */
    public static List<String> messages() {
        return Collections.unmodifiableList(new ArrayList<>(INSTANCE.mMessages));
    }

    /** Forgets the data items, listeners, messages and the phone's service (between runs). */
    public static void reset() {
        INSTANCE.mItems.clear();
        INSTANCE.mListeners.clear();
        INSTANCE.mMessages.clear();
        INSTANCE.mPhoneService = null;
        INSTANCE.mPhoneReachable = true;
    }

    private static Node node(final String id, final String name) {
        return new Node() {
            @Override public String getId() { return id; }
            @Override public String getDisplayName() { return name; }
            @Override public boolean isNearby() { return true; }
            @Override public String toString() { return name; }
        };
    }

    private static Status success() {
        return new Status(0);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private Set<String> phoneCapabilities(Context context) {
        int id = context.getResources().getIdentifier("android_wear_capabilities", "array", context.getPackageName());
        return id == 0 ? Collections.<String>emptySet()
                : new HashSet<>(Arrays.asList(context.getResources().getStringArray(id)));
    }

    private WearableListenerService phoneService(Context context) {
        if (mPhoneService == null) {
            Intent intent = new Intent(MESSAGE_RECEIVED).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
            if (found == null || found.isEmpty()) {
                return null;
            }
            ServiceInfo info = found.get(0).serviceInfo;
            try {
                mPhoneService = (WearableListenerService) Class.forName(info.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The phone's listener service " + info.name + " could not be created", e);
            }
            mPhoneService.attach(context.getApplicationContext());
            mPhoneService.onCreate();
        }
        return mPhoneService;
    }

    @Override
    public PendingResult<GetCapabilityResult> getCapability(GoogleApiClient client, final String capability, int nodeFilter) {
        final Set<Node> nodes = new HashSet<>();
        if (mPhoneReachable && phoneCapabilities(client.getContext()).contains(capability)) {
            nodes.add(node(PHONE_NODE_ID, "Phone"));
        }
        return Results.<GetCapabilityResult>of(new GetCapabilityResult() {
            @Override public Status getStatus() { return success(); }
            @Override public CapabilityInfo getCapability() {
                return new CapabilityInfo() {
                    @Override public String getName() { return capability; }
                    @Override public Set<Node> getNodes() { return nodes; }
                };
            }
        });
    }

    /** The phone's side asks: the watch is connected to it. */
    @Override
    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        final List<Node> nodes = Collections.singletonList(node(WATCH_NODE_ID, "Watch"));
        return Results.<GetConnectedNodesResult>of(new GetConnectedNodesResult() {
            @Override public Status getStatus() { return success(); }
            @Override public List<Node> getNodes() { return nodes; }
        });
    }

    @Override
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, final String path, final byte[] data) {
        final Status status;
        if (!client.isConnected()) {
            status = new Status(17, "API not connected");
        } else if (!PHONE_NODE_ID.equals(nodeId) || !mPhoneReachable) {
            status = new Status(4000, "Target node not connected");
        } else {
            final WearableListenerService service = phoneService(client.getContext());
            if (service == null) {
                status = new Status(4000, "No listener on the target node");
            } else {
                status = success();
                final int requestId = ++mRequestId;
                mMessages.add(path);
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        service.onMessageReceived(new MessageEvent() {
                            @Override public String getPath() { return path; }
                            @Override public byte[] getData() { return data; }
                            @Override public String getSourceNodeId() { return WATCH_NODE_ID; }
                            @Override public int getRequestId() { return requestId; }
                            @Override public String toString() { return "MessageEvent{" + path + "}"; }
                        });
                    }
                });
            }
        }
        final int id = mRequestId;
        return Results.<SendMessageResult>of(new SendMessageResult() {
            @Override public Status getStatus() { return status; }
            @Override public int getRequestId() { return id; }
        });
    }

    @Override
    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        final DataItem item = new DataItem(Uri.parse("wear://" + PHONE_NODE_ID + request.mPath), request.mDataMap.copy());
        final Status status = client.isConnected() ? success() : new Status(17, "API not connected");
        if (status.isSuccess()) {
            mItems.put(request.mPath, item);
            final List<DataListener> listeners = new ArrayList<>(mListeners);
            onMain(new Runnable() {
                @Override
                public void run() {
                    for (DataListener listener : listeners) {
                        listener.onDataChanged(new DataEventBuffer(
                                Collections.singletonList(new DataEvent(DataEvent.TYPE_CHANGED, item))));
                    }
                }
            });
        }
        return Results.<DataItemResult>of(new DataItemResult() {
            @Override public Status getStatus() { return status; }
            @Override public DataItem getDataItem() { return item; }
        });
    }

    @Override
    public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client) {
        return Results.of(new DataItemBuffer(success(), new ArrayList<>(mItems.values())));
    }

    @Override
    public PendingResult<Status> addListener(GoogleApiClient client, DataListener listener) {
        mListeners.add(listener);
        return Results.of(success());
    }

    @Override
    public PendingResult<Status> removeListener(GoogleApiClient client, DataListener listener) {
        mListeners.remove(listener);
        return Results.of(success());
    }
}
