package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceInfoProto;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.GrpcSerializedDataOuterClass$GrpcSerializedData;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SmartcardApi$DirectOperationRequest extends GeneratedMessageLite<SmartcardApi$DirectOperationRequest, SmartcardApi$DirectOperationRequest.DirectOperationRequestBuilder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    public static final int ISO14443INFO_FIELD_NUMBER = 3;
    public static final int OPERATIONTYPE_FIELD_NUMBER = 2;
    public static final int ORDERINFO_FIELD_NUMBER = 4;
    private static final SmartcardApi$DirectOperationRequest DEFAULT_INSTANCE;
    private static volatile Parser<SmartcardApi$DirectOperationRequest> PARSER;
    private DeviceContextApi$DeviceInfoProto deviceInfo_;
    private SmartcardApi$Iso14443Info iso14443Info_;
    private int operationType_;
    private GrpcSerializedDataOuterClass$GrpcSerializedData orderInfo_;

    private SmartcardApi$DirectOperationRequest() {
    }

    public static final class DirectOperationRequestBuilder extends GeneratedMessageLite.Builder<SmartcardApi$DirectOperationRequest, SmartcardApi$DirectOperationRequest.DirectOperationRequestBuilder> implements MessageLiteOrBuilder {
        private DirectOperationRequestBuilder() {
            super(SmartcardApi$DirectOperationRequest.DEFAULT_INSTANCE);
        }

        public DirectOperationRequestBuilder setOperationSlot(int i) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setOperationType(i);
            return this;
        }

        public DirectOperationRequestBuilder setDeviceInfo(DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setDeviceInfo(deviceContextApi$DeviceInfoProto);
            return this;
        }

        public DirectOperationRequestBuilder setData(GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setOrderInfo(grpcSerializedDataOuterClass$GrpcSerializedData);
            return this;
        }

        public DirectOperationRequestBuilder setIso14443Info(SmartcardApi$Iso14443Info smartcardApi$Iso14443Info) {
            copyOnWrite();
            ((SmartcardApi$DirectOperationRequest) this.instance).setIso14443Info(smartcardApi$Iso14443Info);
            return this;
        }
    }

    private void setIso14443Info(SmartcardApi$Iso14443Info smartcardApi$Iso14443Info) {
        if (smartcardApi$Iso14443Info != null) {
            this.iso14443Info_ = smartcardApi$Iso14443Info;
            return;
        }
        throw null;
    }

    private void clearIso14443Info() {
        this.iso14443Info_ = null;
    }

    private void setOperationType(int i) {
        this.operationType_ = i;
    }

    private void clearOperationType() {
        this.operationType_ = 0;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        return deviceContextApi$DeviceInfoProto == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceContextApi$DeviceInfoProto;
    }

    private void setDeviceInfo(DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto) {
        if (deviceContextApi$DeviceInfoProto != null) {
            this.deviceInfo_ = deviceContextApi$DeviceInfoProto;
            return;
        }
        throw null;
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto) {
        if (deviceContextApi$DeviceInfoProto != null) {
            DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto2 = this.deviceInfo_;
            if (deviceContextApi$DeviceInfoProto2 == null || deviceContextApi$DeviceInfoProto2 == DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
                this.deviceInfo_ = deviceContextApi$DeviceInfoProto;
            } else {
                this.deviceInfo_ = (DeviceContextApi$DeviceInfoProto) ((DeviceContextApi$DeviceInfoProto.Builder) DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom(deviceContextApi$DeviceInfoProto)).buildPartial();
            }
        } else {
            throw null;
        }
    }

    public boolean hasIso14443Info() {
        return this.iso14443Info_ != null;
    }

    public SmartcardApi$Iso14443Info getIso14443Info() {
        SmartcardApi$Iso14443Info smartcardApi$Iso14443Info = this.iso14443Info_;
        return smartcardApi$Iso14443Info == null ? SmartcardApi$Iso14443Info.getDefaultInstance() : smartcardApi$Iso14443Info;
    }

    private void mergeIso14443Info(SmartcardApi$Iso14443Info smartcardApi$Iso14443Info) {
        if (smartcardApi$Iso14443Info != null) {
            SmartcardApi$Iso14443Info smartcardApi$Iso14443Info2 = this.iso14443Info_;
            if (smartcardApi$Iso14443Info2 == null || smartcardApi$Iso14443Info2 == SmartcardApi$Iso14443Info.getDefaultInstance()) {
                this.iso14443Info_ = smartcardApi$Iso14443Info;
            } else {
                this.iso14443Info_ = (SmartcardApi$Iso14443Info) ((SmartcardApi$Iso14443Info.Iso14443InfoBuilder) SmartcardApi$Iso14443Info.newBuilder(this.iso14443Info_).mergeFrom(smartcardApi$Iso14443Info)).buildPartial();
            }
        } else {
            throw null;
        }
    }

    public int getOperationType() {
        return this.operationType_;
    }

    public boolean hasOrderInfo() {
        return this.orderInfo_ != null;
    }

    public GrpcSerializedDataOuterClass$GrpcSerializedData getOrderInfo() {
        GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData = this.orderInfo_;
        return grpcSerializedDataOuterClass$GrpcSerializedData == null ? GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance() : grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    private void setOrderInfo(GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
        grpcSerializedDataOuterClass$GrpcSerializedData.getClass();
        this.orderInfo_ = grpcSerializedDataOuterClass$GrpcSerializedData;
    }

    private void clearOrderInfo() {
        this.orderInfo_ = null;
    }

    private void mergeOrderInfo(GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
        grpcSerializedDataOuterClass$GrpcSerializedData.getClass();
        GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData2 = this.orderInfo_;
        if (grpcSerializedDataOuterClass$GrpcSerializedData2 == null || grpcSerializedDataOuterClass$GrpcSerializedData2 == GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance()) {
            this.orderInfo_ = grpcSerializedDataOuterClass$GrpcSerializedData;
            return;
        }
        this.orderInfo_ = (GrpcSerializedDataOuterClass$GrpcSerializedData) ((GrpcSerializedDataOuterClass$GrpcSerializedData.GrpcSerializedDataBuilder) GrpcSerializedDataOuterClass$GrpcSerializedData.newBuilder(this.orderInfo_).mergeFrom(grpcSerializedDataOuterClass$GrpcSerializedData)).buildPartial();
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SmartcardApi$DirectOperationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmartcardApi$DirectOperationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DirectOperationRequestBuilder newBuilder() {
        return (DirectOperationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DirectOperationRequestBuilder newBuilder(SmartcardApi$DirectOperationRequest smartcardApi$DirectOperationRequest) {
        return (DirectOperationRequestBuilder) DEFAULT_INSTANCE.createBuilder(smartcardApi$DirectOperationRequest);
    }

    static {
        SmartcardApi$DirectOperationRequest smartcardApi$DirectOperationRequest = new SmartcardApi$DirectOperationRequest();
        DEFAULT_INSTANCE = smartcardApi$DirectOperationRequest;
        GeneratedMessageLite.registerDefaultInstance(SmartcardApi$DirectOperationRequest.class, smartcardApi$DirectOperationRequest);
    }

    public static SmartcardApi$DirectOperationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmartcardApi$DirectOperationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmartcardApi$DirectOperationRequest();
            case NEW_BUILDER:
                return new DirectOperationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the four message fields listed below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\t\u0004\t", new Object[]{"deviceInfo_", "operationType_", "iso14443Info_", "orderInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SmartcardApi$DirectOperationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartcardApi$DirectOperationRequest.class) {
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
}
