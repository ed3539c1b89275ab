package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import es.valsatra.smartcardoperationslibrary.DirectOperationRequestOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceContextApi$DeviceVerification extends GeneratedMessageLite implements DirectOperationRequestOrBuilder {
    private static final DeviceContextApi$DeviceVerification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VERIFICATIONDATA_FIELD_NUMBER = 2;
    public static final int VERIFICATIONTYPE_FIELD_NUMBER = 1;
    private GrpcSerializedDataOuterClass$GrpcSerializedData verificationData_;
    private int verificationType_;

    public static final class DeviceVerificationBuilder extends GeneratedMessageLite.Builder implements DirectOperationRequestOrBuilder {
        private DeviceVerificationBuilder() {
            super(DeviceContextApi$DeviceVerification.DEFAULT_INSTANCE);
        }
    }

    // Registers the shared default instance with the protobuf runtime.
    static {
        DeviceContextApi$DeviceVerification deviceContextApi$DeviceVerification = new DeviceContextApi$DeviceVerification();
        DEFAULT_INSTANCE = deviceContextApi$DeviceVerification;
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceVerification.class, deviceContextApi$DeviceVerification);
    }

    private DeviceContextApi$DeviceVerification() {
    }

    private void clearVerificationData() {
        this.verificationData_ = null;
    }

    private void clearVerificationType() {
        this.verificationType_ = 0;
    }

    public static DeviceContextApi$DeviceVerification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeVerificationData(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
        value.getClass();
        GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.verificationData_;
        if (grpcSerializedDataOuterClass$GrpcSerializedData == null || grpcSerializedDataOuterClass$GrpcSerializedData == GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance()) {
            this.verificationData_ = value;
        } else {
            this.verificationData_ = (GrpcSerializedDataOuterClass$GrpcSerializedData) ((GrpcSerializedDataOuterClass$GrpcSerializedData.GrpcSerializedDataBuilder) GrpcSerializedDataOuterClass$GrpcSerializedData.newBuilder(this.verificationData_).mergeFrom(value)).buildPartial();
        }
    }

    public static DeviceVerificationBuilder newBuilder() {
        return (DeviceVerificationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceContextApi$DeviceVerification parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVerificationData(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
        value.getClass();
        this.verificationData_ = value;
    }

    private void setVerificationType(int value) {
        this.verificationType_ = value;
    }

    // Serves the operations the protobuf runtime requests for this message type.
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceVerification();
            case NEW_BUILDER:
                return new DeviceVerificationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\t", new Object[]{"verificationType_", "verificationData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceVerification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public GrpcSerializedDataOuterClass$GrpcSerializedData getVerificationData() {
        GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.verificationData_;
        return grpcSerializedDataOuterClass$GrpcSerializedData == null ? GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance() : grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    public int getVerificationType() {
        return this.verificationType_;
    }

    public boolean hasVerificationData() {
        return this.verificationData_ != null;
    }

    public static DeviceVerificationBuilder newBuilder(DeviceContextApi$DeviceVerification prototype) {
        return (DeviceVerificationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceContextApi$DeviceVerification parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeviceContextApi$DeviceVerification parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
