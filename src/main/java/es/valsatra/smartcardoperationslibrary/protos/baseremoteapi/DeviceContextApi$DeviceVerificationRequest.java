package es.valsatra.smartcardoperationslibrary.protos.baseremoteapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import es.valsatra.smartcardoperationslibrary.DirectOperationRequestOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DeviceContextApi$DeviceVerificationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DeviceContextApi$DeviceVerificationRequest DEFAULT_INSTANCE;
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    public static final int DEVICEVERIFICATIONLIST_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private DeviceContextApi$DeviceInfoProto deviceInfo_;
    private Internal.ProtobufList deviceVerificationList_ = GeneratedMessageLite.emptyProtobufList();

    public static final class DeviceVerificationRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private DeviceVerificationRequestBuilder() {
            super(DeviceContextApi$DeviceVerificationRequest.DEFAULT_INSTANCE);
        }
    }

    // Registers the shared default instance with the protobuf runtime.
    static {
        DeviceContextApi$DeviceVerificationRequest deviceContextApi$DeviceVerificationRequest = new DeviceContextApi$DeviceVerificationRequest();
        DEFAULT_INSTANCE = deviceContextApi$DeviceVerificationRequest;
        GeneratedMessageLite.registerDefaultInstance(DeviceContextApi$DeviceVerificationRequest.class, deviceContextApi$DeviceVerificationRequest);
    }

    private DeviceContextApi$DeviceVerificationRequest() {
    }

    private void addAllDeviceVerificationList(Iterable<? extends DeviceContextApi$DeviceVerification> values) {
        ensureDeviceVerificationListIsMutable();
        AbstractMessageLite.addAll(values, this.deviceVerificationList_);
    }

    private void addDeviceVerificationList(int index, DeviceContextApi$DeviceVerification value) {
        value.getClass();
        ensureDeviceVerificationListIsMutable();
        this.deviceVerificationList_.add(index, value);
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void clearDeviceVerificationList() {
        this.deviceVerificationList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureDeviceVerificationListIsMutable() {
        Internal.ProtobufList deviceVerificationList_ = this.deviceVerificationList_;
        if (!deviceVerificationList_.isModifiable()) {
            this.deviceVerificationList_ = GeneratedMessageLite.mutableCopy(deviceVerificationList_);
        }
    }

    public static DeviceContextApi$DeviceVerificationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        if (deviceContextApi$DeviceInfoProto == null || deviceContextApi$DeviceInfoProto == DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
            this.deviceInfo_ = value;
        } else {
            this.deviceInfo_ = (DeviceContextApi$DeviceInfoProto) ((DeviceContextApi$DeviceInfoProto.Builder) DeviceContextApi$DeviceInfoProto.newBuilder(this.deviceInfo_).mergeFrom(value)).buildPartial();
        }
    }

    public static DeviceVerificationRequestBuilder newBuilder() {
        return (DeviceVerificationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceContextApi$DeviceVerificationRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDeviceVerificationList(int index) {
        ensureDeviceVerificationListIsMutable();
        this.deviceVerificationList_.remove(index);
    }

    private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
        value.getClass();
        this.deviceInfo_ = value;
    }

    private void setDeviceVerificationList(int index, DeviceContextApi$DeviceVerification value) {
        value.getClass();
        ensureDeviceVerificationListIsMutable();
        this.deviceVerificationList_.set(index, value);
    }

    // Serves the operations the protobuf runtime requests for this message type.
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceContextApi$DeviceVerificationRequest();
            case NEW_BUILDER:
                return new DeviceVerificationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"deviceInfo_", "deviceVerificationList_", DeviceContextApi$DeviceVerification.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceContextApi$DeviceVerificationRequest.class) {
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

    public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
        DeviceContextApi$DeviceInfoProto deviceContextApi$DeviceInfoProto = this.deviceInfo_;
        return deviceContextApi$DeviceInfoProto == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceContextApi$DeviceInfoProto;
    }

    public DeviceContextApi$DeviceVerification getDeviceVerificationList(int index) {
        return (DeviceContextApi$DeviceVerification) this.deviceVerificationList_.get(index);
    }

    public int getDeviceVerificationListCount() {
        return this.deviceVerificationList_.size();
    }

    public List<DeviceContextApi$DeviceVerification> getDeviceVerificationListList() {
        return this.deviceVerificationList_;
    }

    public DirectOperationRequestOrBuilder getDeviceVerificationListOrBuilder(int i) {
        return (DirectOperationRequestOrBuilder) this.deviceVerificationList_.get(i);
    }

    public List<? extends DirectOperationRequestOrBuilder> getDeviceVerificationListOrBuilderList() {
        return this.deviceVerificationList_;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    private void addDeviceVerificationList(DeviceContextApi$DeviceVerification value) {
        value.getClass();
        ensureDeviceVerificationListIsMutable();
        this.deviceVerificationList_.add(value);
    }

    public static DeviceVerificationRequestBuilder newBuilder(DeviceContextApi$DeviceVerificationRequest prototype) {
        return (DeviceVerificationRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeviceContextApi$DeviceVerificationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceContextApi$DeviceVerificationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
