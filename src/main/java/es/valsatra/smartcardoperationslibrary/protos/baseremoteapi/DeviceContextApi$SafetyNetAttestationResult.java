package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$SafetyNetAttestationResult extends GeneratedMessageLite<DeviceContextApi$SafetyNetAttestationResult, DeviceContextApi$SafetyNetAttestationResult.Builder> implements MessageLiteOrBuilder {
    public static final int ATTESTATIONRESULT_FIELD_NUMBER = 2;
    private static volatile Parser<DeviceContextApi$SafetyNetAttestationResult> PARSER;
    private static final DeviceContextApi$SafetyNetAttestationResult DEFAULT_INSTANCE = new DeviceContextApi$SafetyNetAttestationResult();
    public static final int RESULTCODE_FIELD_NUMBER = 1;
    private String attestationResult_ = "";
    private int resultCode_;

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceContextApi$SafetyNetAttestationResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DeviceContextApi$SafetyNetAttestationResult.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$SafetyNetAttestationResult.class, DEFAULT_INSTANCE);
    }

    private DeviceContextApi$SafetyNetAttestationResult() {
    }

    private void clearAttestationResult() {
        this.attestationResult_ = getDefaultInstance().getAttestationResult();
    }

    private void clearResultCode() {
        this.resultCode_ = 0;
    }

    public static DeviceContextApi$SafetyNetAttestationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DeviceContextApi$SafetyNetAttestationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttestationResult(String value) {
        value.getClass();
        this.attestationResult_ = value;
    }

    private void setAttestationResultBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.attestationResult_ = value.toStringUtf8();
    }

    private void setResultCode(int value) {
        this.resultCode_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$SafetyNetAttestationResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0208", new Object[]{"resultCode_", "attestationResult_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceContextApi$SafetyNetAttestationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$SafetyNetAttestationResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAttestationResult() {
        return this.attestationResult_;
    }

    public ByteString getAttestationResultBytes() {
        return ByteString.copyFromUtf8(this.attestationResult_);
    }

    public int getResultCode() {
        return this.resultCode_;
    }

    public static Builder newBuilder(DeviceContextApi$SafetyNetAttestationResult prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$SafetyNetAttestationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceContextApi$SafetyNetAttestationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceContextApi$SafetyNetAttestationResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$SafetyNetAttestationResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
