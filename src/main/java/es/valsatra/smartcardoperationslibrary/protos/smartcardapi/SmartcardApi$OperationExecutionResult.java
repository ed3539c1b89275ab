package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.GrpcSerializedDataOuterClass$GrpcSerializedData;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SmartcardApi$OperationExecutionResult extends GeneratedMessageLite<SmartcardApi$OperationExecutionResult, SmartcardApi$OperationExecutionResult.OperationExecutionResultBuilder> implements MessageLiteOrBuilder {
   public static final int CARDCONTENT_FIELD_NUMBER = 3;
   public static final int EXECUTEDOPERATIONSIDS_FIELD_NUMBER = 2;
   private static final SmartcardApi$OperationExecutionResult DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int STATUSDEPRECATED_FIELD_NUMBER = 1;
   public static final int STATUS_FIELD_NUMBER = 5;
   public static final int SUBSTATUS_FIELD_NUMBER = 4;
   private GrpcSerializedDataOuterClass$GrpcSerializedData cardContent_;
   private int statusDeprecated_;
   private Internal.ProtobufList<String> executedOperationsIds_ = emptyProtobufList();
   private int status_;
   private int subStatus_;

   private SmartcardApi$OperationExecutionResult() {
   }

   // Static accessors to the private mutators, for the builder.
   static void access$9400(SmartcardApi$OperationExecutionResult result, int value) {
      result.setStatusDeprecated(value);
   }

   static void access$9500(SmartcardApi$OperationExecutionResult result) {
      result.clearStatusDeprecated();
   }

   static void access$9600(SmartcardApi$OperationExecutionResult result, int index, String value) {
      result.setExecutedOperationsIds(index, value);
   }

   static void access$9700(SmartcardApi$OperationExecutionResult result, String value) {
      result.addExecutedOperationsIds(value);
   }

   static void access$9900(SmartcardApi$OperationExecutionResult result) {
      result.clearExecutedOperationsIds();
   }

   static void access$10000(SmartcardApi$OperationExecutionResult result, ByteString value) {
      result.addExecutedOperationsIdsBytes(value);
   }

   static void access$9800(SmartcardApi$OperationExecutionResult result, Iterable values) {
      result.addAllExecutedOperationsIds(values);
   }

   static void access$10100(SmartcardApi$OperationExecutionResult result, GrpcSerializedDataOuterClass$GrpcSerializedData value) {
      result.setCardContent(value);
   }

   static void access$10200(SmartcardApi$OperationExecutionResult result, GrpcSerializedDataOuterClass$GrpcSerializedData value) {
      result.mergeCardContent(value);
   }

   static void access$10300(SmartcardApi$OperationExecutionResult result) {
      result.clearCardContent();
   }

   static void access$10400(SmartcardApi$OperationExecutionResult result, int value) {
      result.setSubStatus(value);
   }

   static void access$10500(SmartcardApi$OperationExecutionResult result) {
      result.clearSubStatus();
   }

   static void access$10600(SmartcardApi$OperationExecutionResult result, int value) {
      result.setStatus(value);
   }

   static void access$10700(SmartcardApi$OperationExecutionResult result) {
      result.clearStatus();
   }

   static {
      SmartcardApi$OperationExecutionResult defaultInstance = new SmartcardApi$OperationExecutionResult();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SmartcardApi$OperationExecutionResult.class, defaultInstance);
   }

   private void addAllExecutedOperationsIds(Iterable<String> values) {
      this.ensureExecutedOperationsIdsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.executedOperationsIds_);
   }

   private void addExecutedOperationsIds(String value) {
      value.getClass();
      this.ensureExecutedOperationsIdsIsMutable();
      this.executedOperationsIds_.add(value);
   }

   private void addExecutedOperationsIdsBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureExecutedOperationsIdsIsMutable();
      this.executedOperationsIds_.add(value.toStringUtf8());
   }

   private void clearCardContent() {
      this.cardContent_ = null;
   }

   private void clearExecutedOperationsIds() {
      this.executedOperationsIds_ = emptyProtobufList();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   private void clearStatusDeprecated() {
      this.statusDeprecated_ = 0;
   }

   private void clearSubStatus() {
      this.subStatus_ = 0;
   }

   private void ensureExecutedOperationsIdsIsMutable() {
      Internal.ProtobufList<String> list = this.executedOperationsIds_;
      if (!list.isModifiable()) {
         this.executedOperationsIds_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static SmartcardApi$OperationExecutionResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeCardContent(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
      value.getClass();
      GrpcSerializedDataOuterClass$GrpcSerializedData current = this.cardContent_;
      if (current != null && current != GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance()) {
         GrpcSerializedDataOuterClass$GrpcSerializedData.GrpcSerializedDataBuilder builder = GrpcSerializedDataOuterClass$GrpcSerializedData.newBuilder(this.cardContent_);
         this.cardContent_ = (GrpcSerializedDataOuterClass$GrpcSerializedData)((GrpcSerializedDataOuterClass$GrpcSerializedData.GrpcSerializedDataBuilder)builder.mergeFrom(value)).buildPartial();
      } else {
         this.cardContent_ = value;
      }
   }

   public static OperationExecutionResultBuilder newBuilder() {
      return (OperationExecutionResultBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static OperationExecutionResultBuilder newBuilder(SmartcardApi$OperationExecutionResult prototype) {
      return (OperationExecutionResultBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SmartcardApi$OperationExecutionResult parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SmartcardApi$OperationExecutionResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SmartcardApi$OperationExecutionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCardContent(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
      value.getClass();
      this.cardContent_ = value;
   }

   private void setExecutedOperationsIds(int index, String value) {
      value.getClass();
      this.ensureExecutedOperationsIdsIsMutable();
      this.executedOperationsIds_.set(index, value);
   }

   private void setStatus(int value) {
      this.status_ = value;
   }

   private void setStatusDeprecated(int value) {
      this.statusDeprecated_ = value;
   }

   private void setSubStatus(int value) {
      this.subStatus_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SmartcardApi$OperationExecutionResult();
      case NEW_BUILDER:
         return new OperationExecutionResultBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"statusDeprecated_", "executedOperationsIds_", "cardContent_", "subStatus_", "status_"};
         // Encoded field layout used by the protobuf lite runtime.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u021a\u0003\t\u0004\u0004\u0005\u0004", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            synchronized(SmartcardApi$OperationExecutionResult.class) {
               created = PARSER;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }

            return created;
         } else {
            return parser;
         }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public GrpcSerializedDataOuterClass$GrpcSerializedData getCardContent() {
      GrpcSerializedDataOuterClass$GrpcSerializedData content = this.cardContent_;
      GrpcSerializedDataOuterClass$GrpcSerializedData result;
      if (content == null) {
         result = GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance();
      } else {
         result = content;
      }

      return result;
   }

   public String getExecutedOperationsIds(int index) {
      return (String)this.executedOperationsIds_.get(index);
   }

   public ByteString getExecutedOperationsIdsBytes(int index) {
      return ByteString.copyFromUtf8((String)this.executedOperationsIds_.get(index));
   }

   public int getExecutedOperationsIdsCount() {
      return this.executedOperationsIds_.size();
   }

   public List<String> getExecutedOperationsIdsList() {
      return this.executedOperationsIds_;
   }

   public int getStatus() {
      return this.status_;
   }

   @Deprecated
   public int getStatusDeprecated() {
      return this.statusDeprecated_;
   }

   public int getSubStatus() {
      return this.subStatus_;
   }

   public boolean hasCardContent() {
      boolean present;
      if (this.cardContent_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class OperationExecutionResultBuilder extends GeneratedMessageLite.Builder<SmartcardApi$OperationExecutionResult, OperationExecutionResultBuilder> implements MessageLiteOrBuilder {
      private OperationExecutionResultBuilder() {
         super(SmartcardApi$OperationExecutionResult.DEFAULT_INSTANCE);
      }
   }
}
