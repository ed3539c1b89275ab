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

public final class GrpcSerializedDataOuterClass$GrpcSerializedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final GrpcSerializedDataOuterClass$GrpcSerializedData DEFAULT_INSTANCE = new GrpcSerializedDataOuterClass$GrpcSerializedData();
    private ByteString data_ = ByteString.EMPTY;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcSerializedDataOuterClass$GrpcSerializedData.class, DEFAULT_INSTANCE);
    }

    private GrpcSerializedDataOuterClass$GrpcSerializedData() {
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcSerializedDataBuilder newBuilder() {
        return (GrpcSerializedDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.data_ = byteString;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSerializedDataOuterClass$GrpcSerializedData();
            case NEW_BUILDER:
                return new GrpcSerializedDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"type_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcSerializedDataOuterClass$GrpcSerializedData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public ByteString getData() {
        return this.data_;
    }

    public int getType() {
        return this.type_;
    }

    public static final class GrpcSerializedDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        private GrpcSerializedDataBuilder() {
            super(GrpcSerializedDataOuterClass$GrpcSerializedData.DEFAULT_INSTANCE);
        }

        public GrpcSerializedDataBuilder setData(ByteString byteString) {
            copyOnWrite();
            ((GrpcSerializedDataOuterClass$GrpcSerializedData) this.instance).setData(byteString);
            return this;
        }

        public GrpcSerializedDataBuilder setType(int i) {
            copyOnWrite();
            ((GrpcSerializedDataOuterClass$GrpcSerializedData) this.instance).setType(i);
            return this;
        }
    }

    public static GrpcSerializedDataBuilder newBuilder(GrpcSerializedDataOuterClass$GrpcSerializedData grpcSerializedDataOuterClass$GrpcSerializedData) {
        return (GrpcSerializedDataBuilder) DEFAULT_INSTANCE.createBuilder(grpcSerializedDataOuterClass$GrpcSerializedData);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GrpcSerializedDataOuterClass$GrpcSerializedData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcSerializedDataOuterClass$GrpcSerializedData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
