package com.belsanex.tmbmobile.api.wrappers;

public class GCMNotificationsWrapper {
}
