package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceSessionInfoProto extends
        GeneratedMessageLite<DeviceContextApi$DeviceSessionInfoProto, DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder> implements
        MessageLiteOrBuilder {
    public static final int SESSIONTAG_FIELD_NUMBER = 1;
    public static final int SESSIONID_FIELD_NUMBER = 2;
    public static final int SYSTEMVERSIONACCESS_FIELD_NUMBER = 3;
    public static final int EXPIRATION_FIELD_NUMBER = 4;
    public static final int SESSIONREFRESH_FIELD_NUMBER = 5;
    private static final DeviceContextApi$DeviceSessionInfoProto DEFAULT_INSTANCE;

    private static volatile Parser<DeviceContextApi$DeviceSessionInfoProto> PARSER;

    private String sessionTag_ = "";
    private String sessionId_ = "";

    private int systemVersionAccess_;

    private long expiration_;

    private String sessionRefresh_ = "";

    static {
        DEFAULT_INSTANCE = new DeviceContextApi$DeviceSessionInfoProto();
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceSessionInfoProto.class,
                DEFAULT_INSTANCE);
    }

    // Prevent instantiation
    private DeviceContextApi$DeviceSessionInfoProto() {
    }

    public static DeviceContextApi$DeviceSessionInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceContextApi$DeviceSessionInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearSessionTag() {

        sessionTag_ = getDefaultInstance().getSessionTag();
    }

    private void setSessionTag(String value) {
        value.getClass();

        sessionTag_ = value;
    }

    public String getSessionTag() {
        return sessionTag_;
    }

    public ByteString getSessionTagBytes() {
        return ByteString.copyFromUtf8(sessionTag_);
    }

    private void setSessionTagBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionTag_ = value.toStringUtf8();
    }

    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionId(String value) {
        value.getClass();

        sessionId_ = value;
    }

    public String getSessionId() {
        return sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }

    private void setSessionIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();
    }

    private void clearSystemVersionAccess() {

        systemVersionAccess_ = 0;
    }

    private void setSystemVersionAccess(int value) {

        systemVersionAccess_ = value;
    }

    public int getSystemVersionAccess() {
        return systemVersionAccess_;
    }

    private void clearExpiration() {

        expiration_ = 0L;
    }

    private void setExpiration(long value) {

        expiration_ = value;
    }

    public long getExpiration() {
        return expiration_;
    }

    private void clearSessionRefresh() {

        sessionRefresh_ = getDefaultInstance().getSessionRefresh();
    }

    private void setSessionRefresh(String value) {
        value.getClass();

        sessionRefresh_ = value;
    }

    public String getSessionRefresh() {
        return sessionRefresh_;
    }

    public ByteString getSessionRefreshBytes() {
        return ByteString.copyFromUtf8(sessionRefresh_);
    }

    private void setSessionRefreshBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionRefresh_ = value.toStringUtf8();
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionInfoProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder newBuilder() {
        return (DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder newBuilder(DeviceContextApi$DeviceSessionInfoProto prototype) {
        return (DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceSessionInfoProto();
            case NEW_BUILDER:
                return new DeviceContextApi$DeviceSessionInfoProto.DeviceSessionInfoBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sessionTag_",
                        "sessionId_",
                        "systemVersionAccess_",
                        "expiration_",
                        "sessionRefresh_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004" +
                                "\u0004\u0002\u0005\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        info,
                        objects);
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER: {
                Parser<DeviceContextApi$DeviceSessionInfoProto> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceSessionInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceContextApi$DeviceSessionInfoProto>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static final class DeviceSessionInfoBuilder extends
            GeneratedMessageLite.Builder<DeviceContextApi$DeviceSessionInfoProto, DeviceSessionInfoBuilder> implements
            MessageLiteOrBuilder {
        private DeviceSessionInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public DeviceSessionInfoBuilder setSystemVersionAccess(int value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceSessionInfoProto) instance).setSystemVersionAccess(value);
            return this;
        }

        public DeviceSessionInfoBuilder setSessionRefresh(String value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceSessionInfoProto) instance).setSessionRefresh(value);
            return this;
        }

        public DeviceSessionInfoBuilder setSessionTag(String value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceSessionInfoProto) instance).setSessionTag(value);
            return this;
        }

        public DeviceSessionInfoBuilder setExpiration(long value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceSessionInfoProto) instance).setExpiration(value);
            return this;
        }

        public DeviceSessionInfoBuilder setSessionId(String value) {
            copyOnWrite();
            ((DeviceContextApi$DeviceSessionInfoProto) instance).setSessionId(value);
            return this;
        }
    }
}
