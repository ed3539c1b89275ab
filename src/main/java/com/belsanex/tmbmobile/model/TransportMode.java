package com.belsanex.tmbmobile.model;

public enum TransportMode {
}
