package app.loginfo;

/**
 * The client kind and device details the log transport sends with log requests (the name the
 * value class ClientInfo extends): datatransport's own ClientInfo, on which it is joined.
 */
public abstract class NamespaceMapper extends com.google.android.datatransport.cct.internal.ClientInfo {

  @Override
  public abstract AndroidInfo getAndroidClientInfo();

  public abstract static class Builder
      extends com.google.android.datatransport.cct.internal.ClientInfo.Builder {

    public abstract Builder setAndroidClientInfo(AndroidInfo androidClientInfo);

    /** The transport's form of the setter: its device details are this package's. */
    @Override
    public Builder setAndroidClientInfo(
        com.google.android.datatransport.cct.internal.AndroidClientInfo androidClientInfo) {
      return setAndroidClientInfo((AndroidInfo) androidClientInfo);
    }
  }
}
