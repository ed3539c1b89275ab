package com.belsanex.tmbmobile.utils.aws;

public class SensorTrace {
}
