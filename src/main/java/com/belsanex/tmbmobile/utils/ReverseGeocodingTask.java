package com.belsanex.tmbmobile.utils;

public class ReverseGeocodingTask {
}
