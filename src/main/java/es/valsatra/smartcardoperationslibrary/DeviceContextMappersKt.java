/*
 * Converts between the device-context protobuf messages and the library's SessionInfo,
 * DeviceSessionResult and Info types. toSessionInfo and toSessionInfoProto copy the same five
 * session fields in opposite directions. toSessionResult unwraps a server reply through
 * toSessionInfo, and toDeviceInfoProto builds an outgoing device description that embeds session
 * info through toSessionInfoProto.
 */
package es.valsatra.smartcardoperationslibrary;

import com.google.protobuf.ByteString;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceInfoProto;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceSessionInfoProto;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceSessionResponse;

public final class DeviceContextMappersKt {

    /**
     * Reads the raw integer of the response code rather than an enum constant, so codes this build
     * does not know still pass through.
     */
    public static final DeviceSessionResult toSessionResult(DeviceContextApi$DeviceSessionResponse response) {
        int responseCode = response.getResponseCodeValue();
        DeviceContextApi$DeviceSessionInfoProto sessionInfoProto = response.getSessionInfo();
        SessionInfo sessionInfo = toSessionInfo(sessionInfoProto);
        return new DeviceSessionResult(responseCode, sessionInfo);
    }

    public static final DeviceContextApi$DeviceInfoProto toDeviceInfoProto(Info info, SmartCardEnvironment environment) {
        Integer numericId = info.getNumericId();
        // Falls back to the environment code when the device has no numeric id
        int id = numericId != null ? numericId.intValue() : environment.getCode();
        // ByteString.copyFrom copies the instance-id and Android-id arrays, and the operating
        // system is always set to Android.
        DeviceContextApi$DeviceInfoProto.Builder builder = DeviceContextApi$DeviceInfoProto.newBuilder()
                .setInstanceId(ByteString.copyFrom(info.getInstanceId()))
                .setAndroidId(ByteString.copyFrom(info.getAndroidId()))
                .setOperatingSystem(DeviceContextApi$DeviceInfoProto.OperatingSystem.Android)
                .setManufacturer(info.getManufacturer())
                .setModel(info.getModel())
                .setOsVersion(info.getOsVersion())
                .setNumericId(id);
        SessionInfo state = info.getState();
        DeviceContextApi$DeviceSessionInfoProto sessionInfoProto;
        // A missing state yields the empty default session message instead of leaving the field
        // unset.
        if (state == null || (sessionInfoProto = toSessionInfoProto(state)) == null) {
            sessionInfoProto = DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance();
        }
        return builder.setSessionInfo(sessionInfoProto).build();
    }

    public static final DeviceContextApi$DeviceSessionInfoProto toSessionInfoProto(SessionInfo sessionInfo) {
        return DeviceContextApi$DeviceSessionInfoProto.newBuilder()
                .setSessionTag(sessionInfo.getSessionTag())
                .setSessionId(sessionInfo.getSessionId())
                .setSystemVersionAccess(sessionInfo.getSystemVersionAccess())
                .setExpiration(sessionInfo.getExpiration())
                .setSessionRefresh(sessionInfo.getSessionRefresh())
                .build();
    }

    /**
     * Unset fields come back as their protobuf defaults, such as empty strings and zero, rather
     * than null.
     */
    public static final SessionInfo toSessionInfo(DeviceContextApi$DeviceSessionInfoProto proto) {
        String sessionTag = proto.getSessionTag();
        String sessionId = proto.getSessionId();
        int systemVersionAccess = proto.getSystemVersionAccess();
        long expiration = proto.getExpiration();
        String sessionRefresh = proto.getSessionRefresh();
        return new SessionInfo(sessionTag, sessionId, systemVersionAccess, expiration, sessionRefresh);
    }

}
