package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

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

public final class SmartcardApi$SmartcardResponse extends GeneratedMessageLite<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardResponse.Builder> implements MessageLiteOrBuilder {
	public static final int COMMANDBATCHRESPONSE_FIELD_NUMBER = 2;
	private static final SmartcardApi$SmartcardResponse DEFAULT_INSTANCE;
	public static final int OPERATIONID_FIELD_NUMBER = 1;
	private static volatile Parser<SmartcardApi$SmartcardResponse> PARSER;
	private SmartcardApi$CommandBatchResponse commandBatchResponse_;
	private String operationId_ = "";

	private SmartcardApi$SmartcardResponse() {
	}

	private void clearCommandBatchResponse() {
		this.commandBatchResponse_ = null;
	}

	private void clearOperationId() {
		this.operationId_ = getDefaultInstance().getOperationId();
	}

	public static SmartcardApi$SmartcardResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeCommandBatchResponse(SmartcardApi$CommandBatchResponse commandBatchResponse) {
		commandBatchResponse.getClass();
		if (this.commandBatchResponse_ == null || this.commandBatchResponse_ == SmartcardApi$CommandBatchResponse.getDefaultInstance()) {
			this.commandBatchResponse_ = commandBatchResponse;
		} else {
			this.commandBatchResponse_ = (SmartcardApi$CommandBatchResponse) ((SmartcardApi$CommandBatchResponse.Builder) SmartcardApi$CommandBatchResponse.newBuilder(this.commandBatchResponse_).mergeFrom(commandBatchResponse)).buildPartial();
		}
	}

	public static SmartcardApi$SmartcardResponse.Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static SmartcardApi$SmartcardResponse parseDelimitedFrom(InputStream in) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, in);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Parser<SmartcardApi$SmartcardResponse> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setCommandBatchResponse(SmartcardApi$CommandBatchResponse commandBatchResponse) {
		commandBatchResponse.getClass();
		this.commandBatchResponse_ = commandBatchResponse;
	}

	private void setOperationId(String value) {
		value.getClass();
		this.operationId_ = value;
	}

	private void setOperationIdBytes(ByteString value) {
		AbstractMessageLite.checkByteStringIsUtf8(value);
		this.operationId_ = value.toStringUtf8();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
			case NEW_MUTABLE_INSTANCE:
				return new SmartcardApi$SmartcardResponse();
			case NEW_BUILDER:
				return new SmartcardApi$SmartcardResponse.Builder();
			case BUILD_MESSAGE_INFO:
				return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t", new Object[]{"operationId_", "commandBatchResponse_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				// Lazily create the parser with double-checked locking
				Parser<SmartcardApi$SmartcardResponse> p = PARSER;
				if (p == null) {
					synchronized(SmartcardApi$SmartcardResponse.class) {
						p = PARSER;
						if (p == null) {
							p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = p;
						}
					}
				}
				return p;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte)1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public SmartcardApi$CommandBatchResponse getCommandBatchResponse() {
		return this.commandBatchResponse_ == null ? SmartcardApi$CommandBatchResponse.getDefaultInstance() : this.commandBatchResponse_;
	}

	public String getOperationId() {
		return this.operationId_;
	}

	public ByteString getOperationIdBytes() {
		return ByteString.copyFromUtf8(this.operationId_);
	}

	public boolean hasCommandBatchResponse() {
		return this.commandBatchResponse_ != null;
	}

	public static SmartcardApi$SmartcardResponse.Builder newBuilder(SmartcardApi$SmartcardResponse prototype) {
		return (SmartcardApi$SmartcardResponse.Builder)((SmartcardApi$SmartcardResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype));
	}

	public static SmartcardApi$SmartcardResponse parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static SmartcardApi$SmartcardResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (SmartcardApi$SmartcardResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	static {
		SmartcardApi$SmartcardResponse defaultInstance = new SmartcardApi$SmartcardResponse();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(SmartcardApi$SmartcardResponse.class, defaultInstance);
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SmartcardApi$SmartcardResponse, SmartcardApi$SmartcardResponse.Builder> implements MessageLiteOrBuilder {
		private Builder() {
			super(SmartcardApi$SmartcardResponse.DEFAULT_INSTANCE);
		}

		public SmartcardApi$SmartcardResponse.Builder setResponse(SmartcardApi$CommandBatchResponse value) {
			this.copyOnWrite();
			((SmartcardApi$SmartcardResponse)this.instance).setCommandBatchResponse(value);
			return this;
		}

		public SmartcardApi$SmartcardResponse.Builder setSessionId(String value) {
			this.copyOnWrite();
			((SmartcardApi$SmartcardResponse)this.instance).setOperationId(value);
			return this;
		}
	}
}
