package es.valsatra.atm.ntiu;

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

public final class ATMNtiuApi$ATMOperationResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ATMNtiuApi$ATMOperationResult DEFAULT_INSTANCE = new ATMNtiuApi$ATMOperationResult();
    public static final int SCHEMATYPE_FIELD_NUMBER = 2;
    public static final int SUSDATA_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int schemaType_;
    private String susData_ = "";

    public static final class ATMOperationResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ATMOperationResultBuilder() {
            super(ATMNtiuApi$ATMOperationResult.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ATMNtiuApi$ATMOperationResult.class, DEFAULT_INSTANCE);
    }

    private ATMNtiuApi$ATMOperationResult() {
    }

    private void clearSchemaType() {
        this.schemaType_ = 0;
    }

    private void clearSusData() {
        this.susData_ = getDefaultInstance().getSusData();
    }

    public static ATMNtiuApi$ATMOperationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ATMOperationResultBuilder newBuilder() {
        return (ATMOperationResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ATMNtiuApi$ATMOperationResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSchemaType(int i) {
        this.schemaType_ = i;
    }

    private void setSusData(String str) {
        str.getClass();
        this.susData_ = str;
    }

    private void setSusDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.susData_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ATMNtiuApi$ATMOperationResult();
            case NEW_BUILDER:
                return new ATMOperationResultBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"susData_", "schemaType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ATMNtiuApi$ATMOperationResult.class) {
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

    public int getSchemaType() {
        return this.schemaType_;
    }

    public String getSusData() {
        return this.susData_;
    }

    public ByteString getSusDataBytes() {
        return ByteString.copyFromUtf8(this.susData_);
    }

    public static ATMOperationResultBuilder newBuilder(ATMNtiuApi$ATMOperationResult result) {
        return (ATMOperationResultBuilder) DEFAULT_INSTANCE.createBuilder(result);
    }

    public static ATMNtiuApi$ATMOperationResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ATMNtiuApi$ATMOperationResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }
}
