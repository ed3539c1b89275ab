package app.loginfo;

/**
 * The device details the log transport sends with each log request (the name the value class
 * AndroidClientInfo extends): datatransport's own AndroidClientInfo, on which it is joined.
 */
public abstract class AndroidInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {

  public abstract static class Builder
      extends com.google.android.datatransport.cct.internal.AndroidClientInfo.Builder {
  }
}
