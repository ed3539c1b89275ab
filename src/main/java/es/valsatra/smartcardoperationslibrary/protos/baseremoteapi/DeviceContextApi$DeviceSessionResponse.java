package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceSessionResponse extends
        GeneratedMessageLite<DeviceContextApi$DeviceSessionResponse,
                DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder> implements
        MessageLiteOrBuilder {
    public static final int RESPONSECODE_FIELD_NUMBER = 1;
    public static final int SESSIONINFO_FIELD_NUMBER = 2;
    private static final DeviceContextApi$DeviceSessionResponse DEFAULT_INSTANCE;

    private static volatile Parser<DeviceContextApi$DeviceSessionResponse> PARSER;

    private DeviceContextApi$DeviceSessionInfoProto sessionInfo_;

    private int responseCode_;

    static {
        DEFAULT_INSTANCE = new DeviceContextApi$DeviceSessionResponse();
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceSessionResponse.class,
                DEFAULT_INSTANCE);
    }

    // Prevent instantiation
    private DeviceContextApi$DeviceSessionResponse() {
    }

    public static DeviceContextApi$DeviceSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceContextApi$DeviceSessionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public DeviceContextApi$DeviceSessionInfoProto getSessionInfo() {
        return sessionInfo_ == null ? DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance() : sessionInfo_;
    }

    public boolean hasSessionInfo() {
        return sessionInfo_ != null;
    }

    private void setSessionInfo(
            DeviceContextApi$DeviceSessionInfoProto value) {
        value.getClass();

        sessionInfo_ = value;
    }

    private void mergeSessionInfo(
            DeviceContextApi$DeviceSessionInfoProto value) {
        value.getClass();
        // Merge into an existing non-default value, otherwise replace it
        if (sessionInfo_ != null && sessionInfo_ != DeviceContextApi$DeviceSessionInfoProto.getDefaultInstance()) {
            sessionInfo_ = DeviceContextApi$DeviceSessionInfoProto.newBuilder(sessionInfo_)
                    .mergeFrom(value).buildPartial();
            return;
        }
        sessionInfo_ = value;
    }

    private void clearSessionInfo() {

        sessionInfo_ = null;
    }

    private void clearResponseCode() {
        responseCode_ = 0;
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$DeviceSessionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder newBuilder() {
        return (DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder newBuilder(DeviceContextApi$DeviceSessionResponse prototype) {
        return (DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public DeviceContextApi$DeviceSessionResponse.ResponseCode getResponseCode() {
        DeviceContextApi$DeviceSessionResponse.ResponseCode result = DeviceContextApi$DeviceSessionResponse.ResponseCode.forNumber(
                responseCode_);
        return result == null ? DeviceContextApi$DeviceSessionResponse.ResponseCode.UNRECOGNIZED : result;
    }

    public int getResponseCodeValue() {
        return responseCode_;
    }

    private void setResponseCode(
            DeviceContextApi$DeviceSessionResponse.ResponseCode value) {
        responseCode_ = value.getNumber();
    }

    private void setResponseCodeValue(int value) {
        responseCode_ = value;
    }

    public enum ResponseCode implements
            Internal.EnumLite {
        OK(0),
        NOT_ALLOWED_APP_VERSION(1),
        VERSION_DEPRECATED(2),

        UNRECOGNIZED(-1),

        ;

        private static final Internal.EnumLiteMap<ResponseCode> internalValueMap =
                new Internal.EnumLiteMap<ResponseCode>() {
                    @Override
                    public DeviceContextApi$DeviceSessionResponse.ResponseCode findValueByNumber(
                            int number) {
                        return DeviceContextApi$DeviceSessionResponse.ResponseCode.forNumber(number);
                    }
                };
        private final int value;

        ResponseCode(int value) {
            this.value = value;
        }

        public static ResponseCode forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return NOT_ALLOWED_APP_VERSION;
                case 2:
                    return VERSION_DEPRECATED;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceSessionResponse();
            case NEW_BUILDER:
                return new DeviceContextApi$DeviceSessionResponse.DeviceSessionResponseBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "responseCode_",
                        "sessionInfo_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                "\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        info,
                        objects);
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER: {
                Parser<DeviceContextApi$DeviceSessionResponse> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceSessionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<DeviceContextApi$DeviceSessionResponse>(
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

    public static final class DeviceSessionResponseBuilder extends
            GeneratedMessageLite.Builder<DeviceContextApi$DeviceSessionResponse, DeviceSessionResponseBuilder> implements
            MessageLiteOrBuilder {
        private DeviceSessionResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
