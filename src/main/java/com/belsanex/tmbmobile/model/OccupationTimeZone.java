package com.belsanex.tmbmobile.model;

public class OccupationTimeZone {
}
