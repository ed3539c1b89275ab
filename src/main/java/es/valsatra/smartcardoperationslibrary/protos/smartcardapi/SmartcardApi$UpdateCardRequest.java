package es.valsatra.smartcardoperationslibrary.protos.smartcardapi;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ByteString;

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi$DeviceInfoProto;
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.GrpcSerializedDataOuterClass$GrpcSerializedData;

import java.io.InputStream;

/**
 * UPDATE CARD REQUEST
 *
 **/
public final class SmartcardApi$UpdateCardRequest extends GeneratedMessageLite<es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest, es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.UpdateCardRequestBuilder> implements MessageLiteOrBuilder {
  public static final int DEVICEINFO_FIELD_NUMBER = 1;
  public static final int SUSNUMBER_FIELD_NUMBER = 2;
  public static final int ISO14443INFO_FIELD_NUMBER = 3;
  public static final int ORDERINFO_FIELD_NUMBER = 4;

  private DeviceContextApi$DeviceInfoProto deviceInfo_;

  private long susNumber_;

  private es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info iso14443Info_;

  private GrpcSerializedDataOuterClass$GrpcSerializedData orderInfo_;

  private SmartcardApi$UpdateCardRequest() {
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseDelimitedFrom(
      InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public DeviceContextApi$DeviceInfoProto getDeviceInfo() {
    return deviceInfo_ == null ? DeviceContextApi$DeviceInfoProto.getDefaultInstance() : deviceInfo_;
  }
  private void setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
    value.getClass();
  deviceInfo_ = value;
    
    }
  private void clearDeviceInfo() {  deviceInfo_ = null;
    
  }
  public boolean hasDeviceInfo() {
    return deviceInfo_ != null;
  }

  public long getSusNumber() {
    return susNumber_;
  }
  private void setSusNumber(long value) {
    
    susNumber_ = value;
  }
  private void clearSusNumber() {  susNumber_ = 0L;
  }

  public es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info getIso14443Info() {
    return iso14443Info_ == null ? es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info.getDefaultInstance() : iso14443Info_;
  }
  private void setIso14443Info(es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info value) {
    value.getClass();
  iso14443Info_ = value;
    
    }
  private void clearIso14443Info() {  iso14443Info_ = null;
    
  }
  public boolean hasIso14443Info() {
    return iso14443Info_ != null;
  }

  public GrpcSerializedDataOuterClass$GrpcSerializedData getOrderInfo() {
    return orderInfo_ == null ? GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance() : orderInfo_;
  }
  private void setOrderInfo(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
    value.getClass();
  orderInfo_ = value;
    
    }
  private void clearOrderInfo() {  orderInfo_ = null;
    
  }
  public boolean hasOrderInfo() {
    return orderInfo_ != null;
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.UpdateCardRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.UpdateCardRequestBuilder newBuilder(es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest();
      }
      case NEW_BUILDER: {
        return new es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.UpdateCardRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deviceInfo_",
            "susNumber_",
            "iso14443Info_",
            "orderInfo_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\u0002\u0003"
              + "\t\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest> parser = PARSER;
        if (parser == null) {
          synchronized (es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest DEFAULT_INSTANCE;
  static {
    es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest defaultInstance = new es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest();
    GeneratedMessageLite.registerDefaultInstance(es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest> PARSER;

  public static Parser<es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  private void mergeDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
    value.getClass();
  if (deviceInfo_ != null &&
        deviceInfo_ != DeviceContextApi$DeviceInfoProto.getDefaultInstance()) {
      deviceInfo_ =
        DeviceContextApi$DeviceInfoProto.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
    } else {
      deviceInfo_ = value;
    }
    
  }
  private void mergeIso14443Info(es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info value) {
    value.getClass();
  if (iso14443Info_ != null &&
        iso14443Info_ != es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info.getDefaultInstance()) {
      iso14443Info_ =
        es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info.newBuilder(iso14443Info_).mergeFrom(value).buildPartial();
    } else {
      iso14443Info_ = value;
    }
    
  }
  private void mergeOrderInfo(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
    value.getClass();
  if (orderInfo_ != null &&
        orderInfo_ != GrpcSerializedDataOuterClass$GrpcSerializedData.getDefaultInstance()) {
      orderInfo_ =
        (GrpcSerializedDataOuterClass$GrpcSerializedData) GrpcSerializedDataOuterClass$GrpcSerializedData.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
    } else {
      orderInfo_ = value;
    }
    
  }
  /**
   * UPDATE CARD REQUEST
   * 
   */
  public static final class UpdateCardRequestBuilder extends
      GeneratedMessageLite.Builder<
          es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest, UpdateCardRequestBuilder>
      implements
      MessageLiteOrBuilder {
    // Construct using es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$UpdateCardRequest.newBuilder()
    private UpdateCardRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public UpdateCardRequestBuilder setCardVersion(long value) {
      copyOnWrite();
      instance.setSusNumber(value);
      return this;
    }

    public UpdateCardRequestBuilder setDeviceInfo(DeviceContextApi$DeviceInfoProto value) {
      copyOnWrite();
      instance.setDeviceInfo(value);
      return this;
    }

    public UpdateCardRequestBuilder setData(GrpcSerializedDataOuterClass$GrpcSerializedData value) {
      copyOnWrite();
      instance.setOrderInfo(value);
      return this;
    }

    public UpdateCardRequestBuilder setIso14443Info(es.valsatra.smartcardoperationslibrary.protos.smartcardapi.SmartcardApi$Iso14443Info value) {
      copyOnWrite();
      instance.setIso14443Info(value);
      return this;
    }
  }

}
